/*
 * Shows the members and managers of the selected workspace for one chosen day, and lets owners
 * add, delete and pin members. onCreate reads the JSON arguments. onViewCreated fills the header
 * from the static state of EnterpriseDashboardActivity and calls getListDetails. getListDetails
 * requests the profile list through EnterpriseViewModel, and its observer builds two RecyclerView
 * adapters. The adapters bind the rows and send delete and pin actions to deleteMember and
 * pinnedUnpinnedMember, which call EnterpriseHomeViewModel and then reload or update the host
 * menu. The fragment, its adapters and the picker share `calendar` (the selected day) and
 * `epProfilelistDetailModel` (the last response), and the host activity must implement
 * EPMenuListCommunicator.
 */
package com.talledor.enterprise.home.ui.fragment

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.aitsuki.swipe.SwipeItemLayout
import com.talledor.R
import com.talledor.databinding.EnterpriseMembersFragmentBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.common.EnterpriseWebviewActivity
import com.talledor.enterprise.custom.EpCalendarPicker
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.listener.EPMenuListCommunicator
import com.talledor.enterprise.home.ui.activity.EnterpriseAssignManagerActivity
import com.talledor.enterprise.home.ui.activity.EnterpriseMemberDetailsActivity
import com.talledor.enterprise.home.ui.activity.EnterpriseStrengthWeaknesActvitiy
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.models.Models
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.invisible
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson

import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import timber.log.Timber

/**
 * Implements EnterpriseListener so that loading callbacks can swap the shimmer placeholder for the
 * member list. Most view access uses the nullable `_binding` with safe calls, so a callback that
 * arrives without a view does nothing instead of throwing.
 */
class EnterpriseMembersFragment : Fragment(), EnterpriseListener {
    /**
     * Assigned in onCreateView. Every other method reads it through safe calls, so it tolerates
     * being null before the view exists.
     */
    private var _binding: EnterpriseMembersFragmentBinding? = null
    /**
     * The host activity, captured in onAttach. Deleting, pinning and a refresh in onResume ask it
     * to rebuild its menu list.
     */
    private var menuListLsitener: EPMenuListCommunicator? = null
    /**
     * Reassigned on each getListDetails call. ViewModelProvider(this) returns the same instance
     * for this fragment's store, so the reassignment does not lose state.
     */
    lateinit var epViewModel: EnterpriseViewModel
    /**
     * Keeps showConfirmationDialog from stacking dialogs. It is set once a dialog is shown and
     * cleared only when the user taps the positive button or the close icon.
     */
    var shownConfirmationDialog: Boolean = false
    /**
     * The selected day. It starts at today and changes only through the calendar picker. It is
     * formatted as yyyy-MM-dd for requests and as "MMM dd, EEE" for the two date labels.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Holds the last profile-list response. Both adapters read its crown settings, the delete
     * action edits its profiles, and AddMember takes its share link.
     */
    var epProfilelistDetailModel: EnterpriseProfileListModel = EnterpriseProfileListModel()
    /**
     * Rewritten on every load that has at least one item, with the first item's linkDetails
     * serialised by Gson.
     */
    var linkString: String = ""

    /**
     * Shared by every instance of this fragment. When it is true, onResume reloads the list and
     * asks the host to update its menu.
     */
    companion object {
        var refresh = false
    }

    /**
     * A non-null view of `_binding`. It throws if read before onCreateView, and it is used here
     * only to return the root view.
     */
    private val binding get() = _binding!!

    /**
     * Both are parsed from the arguments in onCreate. Because they are lateinit, reading either
     * one after a missing or failed parse throws UninitializedPropertyAccessException.
     */
    lateinit var addDetails: EnterpriseListDetailModel.DetailsModel.AddMemberDetail
    lateinit var item: EnterpriseListDetailModel.DetailsModel.Item

    /**
     * Kept as the raw argument text so that the add-profile bottom sheet receives the same JSON
     * unchanged.
     */
    var jsonString: String = ""
    var addDetailString: String = ""
    /**
     * The pickable date range from the latest response. While the start value is empty, taps on
     * either date row are ignored.
     */
    var pickerStartDate = ""
    var pickerEndDate = ""

    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java)
    }
    /**
     * Downloads crown animation JSON on one background thread, so the tasks run one at a time in
     * submission order.
     */
    private val crownExecutor: ExecutorService = Executors.newSingleThreadExecutor()

    override fun onDestroy() {
        super.onDestroy()
        // After shutdown, any queued downloads still finish, but new execute calls throw
        // RejectedExecutionException. The adapters catch and print that exception inside their
        // crown try blocks.
        crownExecutor.shutdown()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = EnterpriseMembersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails at attach time with ClassCastException unless the host implements
        // EPMenuListCommunicator. This keeps later menu updates from running against a host that
        // cannot handle them.
        if (context is EPMenuListCommunicator)
            menuListLsitener = context
        else
            throw ClassCastException("$context must implement EPMenuListCommunicator")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        println(("EP_Member viewCreated"))

        // Both labels start at today, formatted in the user's chosen language: abbreviated month,
        // two-digit day, abbreviated weekday.
        _binding?.tvDate?.text =
            SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
        _binding?.tvDateMember?.text =
            SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)

        // Starts the asynchronous load first. The header below is filled at once from the
        // dashboard's static item, not from the response.
        getListDetails()
        val epListDetailModel: EnterpriseListDetailModel.DetailsModel.Item =
            EnterpriseDashboardActivity.epListDetailModel

        _binding?.enterpriseName?.text = epListDetailModel.organisationName

        // The plural form is used only above 1: "3" gives "3 members", while "1" and "0" give the
        // singular. An empty count skips toInt and shows " member".
        if (epListDetailModel.userProfileCount.isNotEmpty() && epListDetailModel.userProfileCount.toInt() > 1)
            _binding?.enterpriseMembers?.text = epListDetailModel.userProfileCount + " members"
        else
            _binding?.enterpriseMembers?.text = epListDetailModel.userProfileCount + " member"

        // Shows the organisation image when a path exists. Otherwise the image is hidden and a
        // text initial is shown instead.
        if (epListDetailModel.organisationProfileImage.isNotEmpty()) {
            _binding?.enterpriseInitial?.gone()
            _binding?.epOrgImage?.loadCircleCache(epListDetailModel.organisationProfileImage)
        } else {
            _binding?.enterpriseInitial?.visible()
            // Names longer than two characters are reduced to their first character ("Nova" gives
            // "N"). Names of one or two characters are shown whole ("AB" stays "AB").
            if (epListDetailModel.organisationName.length > 2)
                _binding?.enterpriseInitial?.text = epListDetailModel.organisationName.substring(
                    0,
                    1
                )
            else
                _binding?.enterpriseInitial?.text =
                    epListDetailModel.organisationName

        }

        // Swaps the tappable title bar for the search field. tvCancel swaps them back.
        _binding?.imgSearchIcon?.setOnClickListener {
            _binding?.layEdtSearch?.visible()
            _binding?.layClick?.gone()
        }

        _binding?.rlAddProfile?.setOnClickListener {

            // Both counts are clamped to at least 0, so negative static values behave like 0.
            var userCount: Int =
                if (EnterpriseDashboardActivity.userCount > 0)
                    EnterpriseDashboardActivity.userCount
                else
                    0
            var maxCount: Int =
                if (EnterpriseDashboardActivity.maxCount > 0)
                    EnterpriseDashboardActivity.maxCount
                else
                    0
            println("userCount ==> $userCount")
            println("maxCount ==> $maxCount")

            // Three outcomes follow. With 20 used of a limit of 20, the upgrade email opens. With
            // 12 used of a limit of 10 (or 25 of 20), the subscription path runs. With 5 of 10, or
            // 20 of 25, the add-profile bottom sheet opens.
            if (userCount >= maxCount && userCount == 20) {
                contactUpgrade()
            } else if (userCount >= maxCount) {

                val requestMap = HashMap<String, String>()
                requestMap["MasterToken"] =
                    EnterpriseDashboardActivity.selectedMasterToken

                // In the at-limit case, managers get no response at all. The return happens before
                // any request or spinner.
                if (EnterpriseDashboardActivity.epListDetailModel.organisationRole == "MANAGER") {
                    return@setOnClickListener
                }

                // The order matters here. Old observers are removed first so that repeated taps do
                // not stack them. The current value is then captured so that the immediate replay
                // LiveData gives a new observer can be told apart from the fresh response.
                viewModel.getWorkspaceDetails(requestMap)
                ProgressHUD.show(requireActivity())
                viewModel.getWorkspaceDetailsLiveData.removeObservers(viewLifecycleOwner)
                val cachedDetails = viewModel.getWorkspaceDetailsLiveData.value
                viewModel.getWorkspaceDetailsLiveData.observe(viewLifecycleOwner) { workspaceDetails ->
                    if (workspaceDetails === cachedDetails) return@observe
                    ProgressHUD.hide()
                    // When the response has no items, empty strings are passed for the token, the
                    // id and the count.
                    showConfirmationDialog(
                        workspaceDetails.details.items.getOrNull(0)?.pToken ?: "",
                        workspaceDetails.details.items.getOrNull(0)?.aPId ?: "",
                        workspaceDetails.details.items.getOrNull(0)?.maxProfileCount ?: ""
                    )
                }
            } else {
                // Clears the bottom sheet's shared needToClose flag before a new sheet is created.
                EnterpriseCommonBottomSheet.needToClose = false
                val bottomSheet = EnterpriseCommonBottomSheet()
                val args = Bundle()

                // Forwards the original argument strings unchanged under the same keys.
                args.putString("jsonString", jsonString)
                args.putString("addDetailString", addDetailString)
                bottomSheet.arguments = args
                bottomSheet.show(
                    requireActivity().supportFragmentManager,
                    bottomSheet.tag
                )
            }
        }

        _binding?.tvCancel?.setOnClickListener {
            _binding?.layEdtSearch?.gone()
            _binding?.layClick?.visible()
        }

        _binding?.llMangerSection?.setOnClickListener {
            // Opens manager assignment for the currently selected workspace token.
            requireActivity().gotoActivity(
                EnterpriseAssignManagerActivity::class,
                mapOf("MasterToken" to EnterpriseDashboardActivity.selectedMasterToken)
            )
        }

        _binding?.layoutDataPicker?.setOnClickListener {
            // Both date rows change the same `calendar`. Only the tapped label is rewritten, and
            // the list is reloaded for the new day.
            if (pickerStartDate.isNotEmpty()) {
                _binding?.tvDate?.let { showCalendarPicker(it) }
            }
        }

        _binding?.layoutDataPickerMembers?.setOnClickListener {
            if (pickerStartDate.isNotEmpty()) {
                _binding?.tvDateMember?.let { showCalendarPicker(it) }
            }
        }
    }

    /**
     * Shares the first item's share link as plain text through the system chooser. If linkDetails
     * is null, empty text is shared. This needs at least one item in the last response, or
     * indexing items[0] throws.
     */
    fun AddMember() {
        var shareUrl: String = ""
        if (epProfilelistDetailModel.details.items[0].linkDetails != null)
            shareUrl = epProfilelistDetailModel.details.items[0].linkDetails!!.sharelink
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareUrl)
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    /**
     * Builds a non-cancellable dialog saying the member limit has been reached. Back and outside
     * taps are ignored, so only the positive button or the close icon can dismiss it. If a dialog
     * is already flagged as shown, this one is built but never shown.
     */
    internal fun showConfirmationDialog(
        pToken: String,
        pId: String,
        maxProfileCount: String
    ) {
        try {
            val alertDialog: AlertDialog
            val dialogBuilder: AlertDialog.Builder
            val view =
                layoutInflater.inflate(R.layout.ep_cutom_simple_alert, null)
            dialogBuilder =
                AlertDialog.Builder(requireActivity())
            val tvContent = view.findViewById<TextView>(R.id.txtTitle)
            val img_close = view.findViewById<AppCompatImageView>(R.id.img_close)
            tvContent.text = getString(R.string.str_ep_member_reached)
            val tvPositive = view.findViewById<TextView>(R.id.txtPositive)
            dialogBuilder.setView(view)
            dialogBuilder.setCancelable(false)
            alertDialog = dialogBuilder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            if (!shownConfirmationDialog) alertDialog.show()
            shownConfirmationDialog = true
            tvPositive.setOnClickListener(View.OnClickListener {
                try {
                    // Opens the get-start flow on its "SUBS" screen with the workspace token and
                    // the values from the workspace details. The dialog is dismissed and the flag
                    // cleared only after startActivity returns, so a failed start leaves both in
                    // place.
                    startActivity(
                        Intent(requireContext(), EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "SUBS")
                            .putExtra("instantBack", "Y")
                            .putExtra("master_token", EnterpriseDashboardActivity.selectedMasterToken)
                            .putExtra("ptoken", pToken)
                            .putExtra("pid", pId)
                            .putExtra("membercount", maxProfileCount)
                    )
                    alertDialog.dismiss()
                    shownConfirmationDialog = false
                } catch (e: java.lang.Exception) {
                    Timber.e(e)
                }
            })
            img_close.setOnClickListener(View.OnClickListener {
                shownConfirmationDialog = false
                alertDialog.dismiss()
            })
        } catch (e: java.lang.Exception) {
            // Any failure while inflating or building the dialog is logged at debug level and
            // nothing is shown.
            Timber.d(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println(("EP_Member onCreate"))
        try {
            val args = arguments
            if (args != null) {
                // Missing keys fall back to empty strings, so the Gson parse below always receives
                // a non-null string.
                jsonString = args.getString("jsonString", "") ?: ""
                addDetailString = args.getString("addDetailString", "") ?: ""

                val gson = Gson()
                // If either parse fails, or yields nothing for empty input, the exception is
                // caught below and the lateinit fields stay unset.
                addDetails = gson.fromJson(
                    addDetailString,
                    EnterpriseListDetailModel.DetailsModel.AddMemberDetail::class.java
                )
                item =
                    gson.fromJson(jsonString, EnterpriseListDetailModel.DetailsModel.Item::class.java)
                println(":// addetails addDetails members $addDetails")
                println(":// addetails item memers ${item.masterToken}")
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun getListDetails() {
        try {
            // Uses Locale.US so that the request date keeps ASCII digits whatever language the
            // user has chosen.
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = calendar.time
            val strDate = sdf.format(date)

            // Requests the list for the current workspace and the selected day, then shows the
            // shimmer until the observer runs.
            epViewModel = ViewModelProvider(this).get(EnterpriseViewModel::class.java)

            val requestMap = HashMap<String, String>()
            requestMap["MasterToken"] =
                EnterpriseDashboardActivity.selectedMasterToken
            requestMap["Date"] = strDate
            epViewModel.epProfileList(requestMap)
            _binding?.shimmerLayout?.visible()
            _binding?.recyclerMembers?.gone()

            // Clearing observers first keeps exactly one observer across repeated calls from the
            // picker, from pinning and from onResume. There is no identity check, so a value
            // already held is replayed to the new observer before the new response arrives.
            epViewModel.epProfileListLiveData.removeObservers(viewLifecycleOwner)
            epViewModel.epProfileListLiveData.observe(viewLifecycleOwner) { element ->
                println("ep profiile List data ==> $element")
                println("ep profiile List data ==> ${element.details.profiles.size}")

                // Exceptions thrown inside this observer are not caught by the surrounding try,
                // which covers only the request setup.
                _binding?.layTopManagers?.visible()
                _binding?.layTopMembers?.visible()

                var list: MutableList<Models.HighlightTextModel> = arrayListOf()
                list.add(Models.HighlightTextModel(element.details.addManager.highlightText))
                _binding?.txtManagerTitle?.text = element.details.addManager.title
                val managerDescription = element.details.addManager.subTitle
                // Colours the highlight text inside the manager subtitle and makes the whole
                // description open the response's link.
                _binding?.txtManagerDes?.let {
                    spanHighLight(
                        managerDescription,
                        element.details.addManager.highlightText,
                        it,
                        element.details.addManager.link
                    )
                }

                _binding?.shimmerLayout?.gone()
                _binding?.recyclerMembers?.visible()

                epProfilelistDetailModel = element
                // The picker bounds are refreshed on every response, so the first response enables
                // the date rows.
                pickerStartDate = epProfilelistDetailModel.details.pickerStartDate
                pickerEndDate = epProfilelistDetailModel.details.pickerEndDate

                // Counts, headers and adapters are touched only when there is at least one item.
                // An empty items list leaves the previous counts and adapters on screen.
                if (epProfilelistDetailModel.details.items.size > 0) {
                    val itemList = epProfilelistDetailModel.details.items[0]
                    linkString =
                        Gson().toJson(itemList.linkDetails)
                    // toInt throws NumberFormatException for non-numeric counts, which stops this
                    // observer before the lists are built.
                    val userprofilecount: Int =
                        itemList.userProfileCount.toInt()
                    val maxcount: Int =
                        itemList.maxProfileCount.toInt()

                    println("Percentage Users ==> ${epProfilelistDetailModel.details.profiles.size}")

                    // Shown as used over maximum, for example 7 of 20 profiles gives "7/20".
                    _binding?.tvMemebersCount?.text = "$userprofilecount/$maxcount"
                    // The role is compared without regard to case, and only owners see the top
                    // member bar and its divider.
                    if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("OWNER", true)) {
                        _binding?.layMemberTop?.visible()
                        _binding?.viewTopDivider?.visible()
                    } else {
                        _binding?.layMemberTop?.gone()
                        _binding?.viewTopDivider?.gone()
                    }


                    // The non-empty check is on profiles, but the adapter is built from
                    // memberList.
                    if (epProfilelistDetailModel.details.profiles.size > 0) {
                        _binding?.recyclerMembers?.visible()
                        _binding?.recyclerMembers?.setHasFixedSize(true)
                        _binding?.recyclerMembers?.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        _binding?.recyclerMembers?.adapter =
                            MemebersAdapter(epProfilelistDetailModel.details.memberList)
                    }

                    if (epProfilelistDetailModel.details.managerList.size > 0) {
                        // Uses the plural string when there are two or more managers and the
                        // singular string for exactly one.
                        if (epProfilelistDetailModel.details.managerList.size > 1) {
                            _binding?.tvHintManager?.text = getString(R.string.str_ep_managers)
                        } else
                            _binding?.tvHintManager?.text = getString(R.string.str_ep_manager)

                        // With managers present, the date picker sits in the manager header. The
                        // member header's picker is made invisible, which keeps its space.
                        _binding?.layoutDataPickerMembers?.invisible()
                        _binding?.recyclerManager?.visible()
                        _binding?.recyclerManager?.visible()
                        _binding?.layoutDataPicker?.visible()
                        _binding?.recyclerManager?.setHasFixedSize(true)
                        _binding?.recyclerManager?.layoutManager =
                            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                        _binding?.recyclerManager?.adapter =
                            ManagerAdapter(epProfilelistDetailModel.details.managerList)

                    } else {
                        // With no managers, the member top bar is shown whatever the role, the
                        // manager list is removed, and the manager picker is hidden but keeps its
                        // space.
                        _binding?.layMemberTop?.visible()
                        _binding?.recyclerManager?.gone()
                        _binding?.layoutDataPicker?.invisible()
                    }
                }

            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onStarted() {
        // A listener callback that hides the list behind the shimmer while a request runs.
        // onSuccess reverses it and also shows the manager list.
        println(":// onStarted called")
        _binding?.recyclerMembers?.gone()
        _binding?.shimmerLayout?.visible()
    }

    override fun onSuccess() {
        _binding?.shimmerLayout?.gone()
        _binding?.recyclerMembers?.visible()
        _binding?.recyclerManager?.visible()
    }

    override fun onFailure(message: String) {}
    override fun noInternet(isNetAvl: Boolean) {}
    override fun onShowToast(message: String) {}

    override fun onResume() {
        super.onResume()
        println(("EP_Member onResume"))

        // Reloads only when the shared flag is set. A failing menu update is printed and does not
        // stop the resume.
        if (refresh) {
            getListDetails()
            try {
                menuListLsitener?.updateMenuList()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showCalendarPicker(timeline: TextView) {
        // Opens the picker at the selected day, limited to the response's start and end dates.
        EpCalendarPicker.showNew(activity, calendar.time, pickerStartDate,
            pickerEndDate, object : EpCalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, MM: String, yyyy: String) {
                    // The three picked parts are joined with spaces and parsed with the matching
                    // "dd MM yyyy" pattern under Locale.US, then the tapped label is reformatted
                    // in the user's language.
                    val date = "$dd $MM $yyyy"
                    calendar.time = SimpleDateFormat("dd MM yyyy", Locale.US).parse(date)
                    timeline.text =
                        SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(
                            calendar.time
                        )

                    // Reloads the list for the newly picked day.
                    getListDetails()
                }
            })
    }

    /**
     * Binds member rows. Owners can swipe a row to reveal delete and pin actions, and a tap opens
     * the member's details.
     */
    inner class MemebersAdapter(enterpriseUsersListModel: List<EnterpriseProfileListModel.DetailsModel.ProfileModel>) :
        RecyclerView.Adapter<MemebersAdapter.ViewHolder>() {

        var enterpriseUsersList: List<EnterpriseProfileListModel.DetailsModel.ProfileModel>
        /**
         * Remembers the most recently opened swipe row so that opening another row can close it.
         */
        var previousSwipeItemLayout: SwipeItemLayout? = null

        init {
            enterpriseUsersList = enterpriseUsersListModel
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_ep_profiles))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val epMemberDetItem = enterpriseUsersList[position]

            // Deleted rows stay in the list and keep their position, but their swipe container is
            // hidden.
            if (epMemberDetItem.isDeleted) {
                holder.mSwipeItemLayout.gone()
            }else{
                holder.mSwipeItemLayout.visible()
            }
            //----------------------------------------Bind Data-----------------------------------------------------------------------

            holder.tvEpMemberName.text = epMemberDetItem.profileName
            holder.tvEpUserRole.text = epMemberDetItem.userRole
            holder.tvEpMemberDayInfo.text = epMemberDetItem.title

            //----------------------------------------Manage Color-----------------------------------------------------------------------
            val profileSelectedDrawable: Drawable? =
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_profile_highlighter
                )
            // textColor is expected without the leading "#": for example "FF8800" becomes
            // "#FF8800". Color.parseColor throws IllegalArgumentException for malformed values.
            val wrappedProfileSelectedDrawable =
                DrawableCompat.wrap(profileSelectedDrawable!!)
            DrawableCompat.setTint(
                wrappedProfileSelectedDrawable,
                Color.parseColor("#" + epMemberDetItem.textColor)
            )

            holder.imgProfileSelected.setImageDrawable(wrappedProfileSelectedDrawable)
            // Made visible again on every bind because holders are recycled. Owner and Manager get
            // fixed colours, User hides the label, and any other role keeps the label with its
            // current colour.
            holder.tvEpUserRole.visible()
            if (epMemberDetItem.userRole.equals("Owner", ignoreCase = true)) {
                holder.tvEpUserRole.setTextColor(Color.parseColor("#3577F5"))
            } else if (epMemberDetItem.userRole.equals("Manager", ignoreCase = true)) {
                holder.tvEpUserRole.setTextColor(Color.parseColor("#ACADAD"))
            } else if (epMemberDetItem.userRole.equals("User", ignoreCase = true)) {
                holder.tvEpUserRole.gone()
            }

            //----------------------------------------Load User Profile Image-----------------------------------------------------------------------
            if (epMemberDetItem.profileImagePath.isNotEmpty()) {
                // Loads the profile photo when a path exists. Otherwise the initial is shown,
                // using the same rule as the organisation header: first character for names longer
                // than two.
                holder.tvEpMemberImage.loadCircleCache(epMemberDetItem.profileImagePath)
                println("ProfileImage ==> ${epMemberDetItem.profileImagePath}")
                holder.tvEpUserInitial.gone()
            } else {
                holder.tvEpUserInitial.visible()

                if (epMemberDetItem.profileName.length > 2) {
                    holder.tvEpUserInitial.text =
                        epMemberDetItem.profileName.substring(0, 1)
                } else {
                    holder.tvEpUserInitial.text = epMemberDetItem.profileName
                }
            }
            //----------------------------------------color Code__________________________________________
            holder.imgType.visible()
            // Resets the arrow to visible and hides the crown before the branch runs, because a
            // recycled row may carry state from its earlier binding.
            holder.rlCrownView.gone()
            when {
                // The colour code is matched without regard to case. Any other value, including an
                // empty one, shows the crown instead of an arrow.
                epMemberDetItem.colorCode.equals("RED", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_red_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_red)
                }
                epMemberDetItem.colorCode.equals("GREEN", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_green_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_green)
                }
                epMemberDetItem.colorCode.equals("AMBER", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_amber_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_amber)
                }
                else -> {
                    holder.imgType.gone()
                    holder.rlCrownView.visible()
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_crown)

                    // The crown is a Lottie animation only when imageType is exactly "JSON".
                    // Otherwise it is loaded as an image.
                    if (epProfilelistDetailModel.details.imageType == "JSON") {
                        // load from LottieVIew
                        holder.animation_view.visible()
                        holder.imgCrown.gone()

                        try {
                            // URL.file keeps the path and query of crownPath and drops the scheme
                            // and host before signing. A malformed crownPath throws
                            // MalformedURLException, which the catch below prints.
                            val signedUrlJSON =
                                CreatePreSignedUrl.getPreSignedURL2(URL(epProfilelistDetailModel.details.crownPath).file)

                            println(":// crown json $signedUrlJSON")

                            // readText downloads the whole body on the crown thread, and a failed
                            // download ends the task without touching the view. post then applies
                            // the JSON on the main thread, where Lottie views must be changed.
                            crownExecutor.execute {
                                val stream = URL(signedUrlJSON)

                                val json = try { stream.readText() } catch (e: Exception) { e.printStackTrace(); return@execute }

                                holder.animation_view.post {
                                    holder.animation_view.setAnimationFromJson(json)
                                    holder.animation_view.playAnimation()
                                    // Loops the crown animation without end.
                                    holder.animation_view.repeatCount = LottieDrawable.INFINITE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.imgCrown.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(
                                    epProfilelistDetailModel.details.crownPath
                                ).file
                            )
                        )
                    }
                }
            }


            //----------------------------------------listSize__________________________________________
            val listSize = enterpriseUsersList.size - 1
            println("listSize  ==> $listSize")
            println("pos  ==> $position")
            // Hides the divider under the last row: with 5 rows, listSize is 4 and only position 4
            // has no divider.
            if (listSize == position) {
                holder.view_divider.gone()
            } else {
                holder.view_divider.visible()
            }

            // Only workspace owners get the delete action.
            if (EnterpriseDashboardActivity.epListDetailModel.organisationRole.equals("OWNER", ignoreCase = true)) {
                holder.lay_delete.visible()
            } else {
                holder.lay_delete.gone()
            }

            holder.lay_delete.setOnClickListener {

                var deleteConfirmationString =
                    getString(R.string.str_delete_profile_from_workspace)
                println("deleteConfirmationString 1 ==> $deleteConfirmationString")
                // Fills the placeholders in the confirmation text with this member's name and the
                // selected workspace name.
                deleteConfirmationString = deleteConfirmationString.replace("[MEMBER_NAME]", epMemberDetItem.profileName)
                println("deleteConfirmationString 2 ==> $deleteConfirmationString")
                deleteConfirmationString = deleteConfirmationString.replace(
                    "[WORKSPACE_NAME]", EnterpriseDashboardActivity.selectedWorkspaceName
                )
                println("deleteConfirmationString 3 ==> $deleteConfirmationString")
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setTitle("")
                builder.setMessage(deleteConfirmationString)
                // Rebuilds profiles without the chosen id and calls deleteMember once for each
                // matching entry. After the last index it stores the filtered list and sets a
                // fresh adapter. For example, profiles [a, b, c] with b deleted gives one request
                // and a two-row list. With empty profiles the loop never runs and profiles stays
                // empty.
                builder.setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->

                    val del_profileId = epMemberDetItem.profileId

                    val listUsers = epProfilelistDetailModel.details.profiles
                    epProfilelistDetailModel.details.profiles = arrayListOf()
                    val notdelteddUsers : ArrayList<EnterpriseProfileListModel.DetailsModel.ProfileModel> = arrayListOf()

                    for (index in listUsers.indices) {
                        val profileId = listUsers[index].profileId
                        val profileModel = listUsers[index]

                            if (del_profileId == profileId) {
                                deleteMember(del_profileId)
                            } else {
                                notdelteddUsers.add(profileModel)
                            }

                        if (index == listUsers.size - 1) {
                            epProfilelistDetailModel.details.profiles = notdelteddUsers
                            _binding?.recyclerMembers?.adapter = MemebersAdapter(epProfilelistDetailModel.details.profiles)
                        }
                    }
                    dialog.dismiss()
                }

                builder.setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()
            }

            // The pin label shows the opposite of the current state: pinned rows offer unpin.
            if (epMemberDetItem.pinnedFlag == "Y") {
                holder.img_pin.setImageResource(R.drawable.ic_unpin_to_top)
                holder.tv_pin.text = getString(R.string.str_unpin)
            } else {
                holder.img_pin.setImageResource(R.drawable.ic_pin_profile)
                holder.tv_pin.text = getString(R.string.str_pin)
            }

            holder.lay_pin.setOnClickListener {

                // Toggles the flag: "Y" becomes "N", and any other value, including empty, becomes
                // "Y".
                val pinnedFlag = if (epMemberDetItem.pinnedFlag == "Y") {
                    "N"
                } else
                    "Y"
                pinnedUnpinnedMember(epMemberDetItem.profileId, pinnedFlag, epMemberDetItem)
            }

            // Keeps only one row swiped open at a time
            holder.mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                override fun onSwipeOpen(view: SwipeItemLayout?) {
                    // Opening a different row closes the previously open row. Reopening the same
                    // row changes nothing.
                    if (previousSwipeItemLayout != null && previousSwipeItemLayout != view) {
                        previousSwipeItemLayout?.close()
                    }
                    previousSwipeItemLayout = view
                }

                override fun onSwipeClose(view: SwipeItemLayout?) {}
            })

            //----------------------------------------Click Handle-----------------------------------------------------------------------

            holder.imgInfo.setOnClickListener {
                println("Clicked epMemberDetItem ==> ${epMemberDetItem.profileId} ${epMemberDetItem.profileName}")

                // Opens the member's strength view with the profile id, user token, image path and
                // name.
                startActivity(Intent(requireContext(), EnterpriseStrengthWeaknesActvitiy::class.java)
                    .putExtra("ProfileId", epMemberDetItem.profileId)
                    .putExtra("UserToken", epMemberDetItem.userToken)
                    .putExtra("profileImage", epMemberDetItem.profileImagePath)
                    .putExtra("profileName", epMemberDetItem.profileName)
                )
            }

            holder.itemView.setOnClickListener {
                // Passes the tapped profile and the whole last response as JSON so that the
                // details screen needs no fetch of its own.
                val profileJson = Gson().toJson(epMemberDetItem)
                val listJson = Gson().toJson(epProfilelistDetailModel)
                println("profileJson Fragment==> $listJson")
                startActivity(Intent(requireContext(), EnterpriseMemberDetailsActivity::class.java)
                    .putExtra("Json", profileJson)
                    .putExtra("epProfileList", listJson))
            }
        }

        /**
         * Counts deleted rows too, since they are hidden rather than removed.
         */
        override fun getItemCount() = enterpriseUsersList.size


        /**
         * Looks up each row view once per holder so that binding does not search the layout again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEpMemberName: AppCompatTextView
            val tvEpUserInitial: AppCompatTextView
            val tvEpMemberImage: AppCompatImageView
            val tvEpMemberDayInfo: AppCompatTextView
            val imgProfileSelected: AppCompatImageView
            val imgType: AppCompatImageView
            val imgCrown: AppCompatImageView
            val animation_view: LottieAnimationView
            val rlCrownView: RelativeLayout
            val tvEpUserRole: AppCompatTextView
            val view_divider: AppCompatTextView
            val imgInfo: AppCompatImageView
            val lay_delete: LinearLayoutCompat
            val lay_pin: LinearLayoutCompat
            val img_pin: AppCompatImageView
            val tv_pin: AppCompatTextView
            val mSwipeItemLayout: SwipeItemLayout

            init {
                tvEpMemberName = itemView.findViewById(R.id.ep_member_name)
                tvEpUserInitial = itemView.findViewById(R.id.ep_user_initial)
                tvEpMemberImage = itemView.findViewById(R.id.ep_member_image)
                tvEpMemberDayInfo = itemView.findViewById(R.id.ep_member_day_info)
                imgProfileSelected = itemView.findViewById(R.id.imgProfileSelected)
                imgType = itemView.findViewById(R.id.imgType)
                imgCrown = itemView.findViewById(R.id.imgCrown)
                animation_view = itemView.findViewById(R.id.animation_view)
                rlCrownView = itemView.findViewById(R.id.rlCrownView)
                tvEpUserRole = itemView.findViewById(R.id.ep_user_role)
                view_divider = itemView.findViewById(R.id.view_divider)
                imgInfo = itemView.findViewById(R.id.imgInfo)
                lay_delete = itemView.findViewById(R.id.layoutDelete)
                lay_pin = itemView.findViewById(R.id.layoutPin)
                img_pin = itemView.findViewById(R.id.img_pin)
                tv_pin = itemView.findViewById(R.id.tv_pin)
                mSwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
            }
        }
    }

    /**
     * Binds manager rows with the same row layout and the same colour, crown and image rules as
     * the member adapter, but with the row actions hidden.
     */
    inner class ManagerAdapter(enterpriseUsersListModel: List<EnterpriseProfileListModel.DetailsModel.ManagerModel>) :
        RecyclerView.Adapter<ManagerAdapter.ViewHolder>() {

        var enterpriseUsersList: List<EnterpriseProfileListModel.DetailsModel.ManagerModel>
        var previousSwipeItemLayout: SwipeItemLayout? = null

        init {
            enterpriseUsersList = enterpriseUsersListModel
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_ep_profiles))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val epMemberDetItem = enterpriseUsersList[position]

            // As with members, deleted managers keep their position but are hidden.
            if (epMemberDetItem.isDeleted) {
                holder.mSwipeItemLayout.gone()
            }else{
                holder.mSwipeItemLayout.visible()
            }
            //----------------------------------------Bind Data-----------------------------------------------------------------------

            holder.tvEpMemberName.text = epMemberDetItem.profileName
            holder.tvEpUserRole.text = epMemberDetItem.userRole
            holder.tvEpMemberDayInfo.text = epMemberDetItem.title

            //----------------------------------------Manage Color-----------------------------------------------------------------------
            val profileSelectedDrawable: Drawable? =
                AppCompatResources.getDrawable(
                    requireActivity(),
                    R.drawable.ic_profile_highlighter
                )
            val wrappedProfileSelectedDrawable =
                DrawableCompat.wrap(profileSelectedDrawable!!)
            // The same tint rule as the member rows: textColor without "#", and malformed values
            // throw.
            DrawableCompat.setTint(
                wrappedProfileSelectedDrawable,
                Color.parseColor("#" + epMemberDetItem.textColor)
            )

            holder.imgProfileSelected.setImageDrawable(wrappedProfileSelectedDrawable)
            holder.tvEpUserRole.visible()
            if (epMemberDetItem.userRole.equals("Owner", ignoreCase = true)) {
                holder.tvEpUserRole.setTextColor(Color.parseColor("#3577F5"))
            } else if (epMemberDetItem.userRole.equals("Manager", ignoreCase = true)) {
                holder.tvEpUserRole.setTextColor(Color.parseColor("#ACADAD"))
            } else if (epMemberDetItem.userRole.equals("User", ignoreCase = true)) {
                holder.tvEpUserRole.gone()
            }

            // Both swipe actions are hidden on every manager row.
            holder.lay_delete.gone()
            holder.lay_pin.gone()

            //----------------------------------------Load User Profile Image-----------------------------------------------------------------------
            if (epMemberDetItem.profileImagePath.isNotEmpty()) {
                holder.tvEpMemberImage.loadCircleCache(epMemberDetItem.profileImagePath)
                println("ProfileImage ==> ${epMemberDetItem.profileImagePath}")
                holder.tvEpUserInitial.gone()
            } else {
                holder.tvEpUserInitial.visible()

                if (epMemberDetItem.profileName.length > 2) {
                    holder.tvEpUserInitial.text =
                        epMemberDetItem.profileName.substring(0, 1)
                } else {
                    holder.tvEpUserInitial.text = epMemberDetItem.profileName
                }
            }
            //----------------------------------------color Code__________________________________________
            holder.imgType.visible()
            holder.rlCrownView.gone()
            when {
                epMemberDetItem.colorCode.equals("RED", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_red_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_red)
                }
                epMemberDetItem.colorCode.equals("GREEN", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_green_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_green)
                }
                epMemberDetItem.colorCode.equals("AMBER", ignoreCase = true) -> {
                    holder.imgType.setBackgroundResource(R.drawable.ep_day_amber_arrow)
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_amber)
                }
                else -> {
                    holder.imgType.gone()
                    holder.rlCrownView.visible()
                    holder.tvEpMemberDayInfo.setBackgroundResource(R.drawable.ep_moments_gradient_crown)

                    // The crown download shares the fragment's single crown thread with the member
                    // list, so member and manager downloads run one after another.
                    if (epProfilelistDetailModel.details.imageType == "JSON") {
                        // load from LottieVIew
                        holder.animation_view.visible()
                        holder.imgCrown.gone()

                        try {
                            val signedUrlJSON =
                                CreatePreSignedUrl.getPreSignedURL2(URL(epProfilelistDetailModel.details.crownPath).file)

                            println(":// crown json $signedUrlJSON")

                            crownExecutor.execute {
                                val stream = URL(signedUrlJSON)

                                val json = try { stream.readText() } catch (e: Exception) { e.printStackTrace(); return@execute }

                                holder.animation_view.post {
                                    holder.animation_view.setAnimationFromJson(json)
                                    holder.animation_view.playAnimation()
                                    holder.animation_view.repeatCount = LottieDrawable.INFINITE
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        holder.imgCrown.load(
                            CreatePreSignedUrl.gets3Imageurl(
                                URL(
                                    epProfilelistDetailModel.details.crownPath
                                ).file
                            )
                        )
                    }
                }
            }


            //----------------------------------------listSize__________________________________________
            val listSize = enterpriseUsersList.size - 1
            println("listSize  ==> $listSize")
            println("pos  ==> $position")
            // The last manager row hides its divider, using the same index rule as the member
            // list.
            if (listSize == position) {
                holder.view_divider.gone()
            } else {
                holder.view_divider.visible()
            }

            holder.lay_delete.setOnClickListener {

                var deleteConfirmationString =
                    getString(R.string.str_delete_profile_from_workspace)
                println("deleteConfirmationString 1 ==> $deleteConfirmationString")
                deleteConfirmationString = deleteConfirmationString.replace("[MEMBER_NAME]", epMemberDetItem.profileName)
                println("deleteConfirmationString 2 ==> $deleteConfirmationString")
                deleteConfirmationString = deleteConfirmationString.replace(
                    "[WORKSPACE_NAME]", EnterpriseDashboardActivity.selectedWorkspaceName
                )
                println("deleteConfirmationString 3 ==> $deleteConfirmationString")
                val builder = AlertDialog.Builder(requireContext())
                builder.setCancelable(false)
                builder.setTitle("")
                builder.setMessage(deleteConfirmationString)
                // Edits the member profiles list, not the manager list, and rebuilds the member
                // adapter after the last index.
                builder.setPositiveButton(getString(R.string.str_yes)) { dialog, _ ->

                    val del_profileId = epMemberDetItem.profileId

                    val listUsers = epProfilelistDetailModel.details.profiles
                    epProfilelistDetailModel.details.profiles = arrayListOf()
                    val notdelteddUsers : ArrayList<EnterpriseProfileListModel.DetailsModel.ProfileModel> = arrayListOf()

                    for (index in listUsers.indices) {
                        val profileId = listUsers[index].profileId
                        val profileModel = listUsers[index]

                            if (del_profileId == profileId) {
                                deleteMember(del_profileId)
                            } else {
                                notdelteddUsers.add(profileModel)
                            }

                        if (index == listUsers.size - 1) {
                            epProfilelistDetailModel.details.profiles = notdelteddUsers
                            _binding?.recyclerMembers?.adapter = MemebersAdapter(epProfilelistDetailModel.details.profiles)
                        }
                    }
                    dialog.dismiss()
                }

                builder.setNegativeButton(getString(R.string.str_no)) { dialog, _ ->
                    dialog.dismiss()
                }

                val dialog = builder.create()
                dialog.show()
            }

            if (epMemberDetItem.pinnedFlag == "Y") {
                holder.img_pin.setImageResource(R.drawable.ic_unpin_to_top)
                holder.tv_pin.text = getString(R.string.str_unpin)
            } else {
                holder.img_pin.setImageResource(R.drawable.ic_pin_profile)
                holder.tv_pin.text = getString(R.string.str_pin)
            }

            holder.lay_pin.setOnClickListener {
                epMemberDetItem.pinnedFlag == "Y"
            }

            // Keeps only one row swiped open at a time
            holder.mSwipeItemLayout.addSwipeListener(object : SwipeItemLayout.SwipeListener {
                // Tracks open rows separately from the member adapter, so one member row and one
                // manager row can be open together.
                override fun onSwipeOpen(view: SwipeItemLayout?) {
                    if (previousSwipeItemLayout != null && previousSwipeItemLayout != view) {
                        previousSwipeItemLayout?.close()
                    }
                    previousSwipeItemLayout = view
                }

                override fun onSwipeClose(view: SwipeItemLayout?) {}
            })

            //----------------------------------------Click Handle-----------------------------------------------------------------------

            holder.imgInfo.setOnClickListener {
                println("Clicked epMemberDetItem ==> ${epMemberDetItem.profileId} ${epMemberDetItem.profileName}")
                startActivity(Intent(requireContext(), EnterpriseStrengthWeaknesActvitiy::class.java)
                    .putExtra("ProfileId", epMemberDetItem.profileId)
                    .putExtra("UserToken", epMemberDetItem.userToken)
                    .putExtra("profileImage", epMemberDetItem.profileImagePath)
                    .putExtra("profileName", epMemberDetItem.profileName)
                )
            }

            holder.itemView.setOnClickListener {
                // The details screen receives this manager serialised as JSON, together with the
                // whole last response.
                val profileJson = Gson().toJson(epMemberDetItem)
                val listJson = Gson().toJson(epProfilelistDetailModel)
                println("profileJson Fragment==> $listJson")
                startActivity(Intent(requireContext(), EnterpriseMemberDetailsActivity::class.java)
                    .putExtra("Json", profileJson)
                    .putExtra("epProfileList", listJson))
            }
        }

        override fun getItemCount() = enterpriseUsersList.size


        /**
         * The same view lookups as the member holder, because both use the same row layout.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvEpMemberName: AppCompatTextView
            val tvEpUserInitial: AppCompatTextView
            val tvEpMemberImage: AppCompatImageView
            val tvEpMemberDayInfo: AppCompatTextView
            val imgProfileSelected: AppCompatImageView
            val imgType: AppCompatImageView
            val imgCrown: AppCompatImageView
            val animation_view: LottieAnimationView
            val rlCrownView: RelativeLayout
            val tvEpUserRole: AppCompatTextView
            val view_divider: AppCompatTextView
            val imgInfo: AppCompatImageView
            val lay_delete: LinearLayoutCompat
            val lay_pin: LinearLayoutCompat
            val img_pin: AppCompatImageView
            val tv_pin: AppCompatTextView
            val mSwipeItemLayout: SwipeItemLayout

            init {
                tvEpMemberName = itemView.findViewById(R.id.ep_member_name)
                tvEpUserInitial = itemView.findViewById(R.id.ep_user_initial)
                tvEpMemberImage = itemView.findViewById(R.id.ep_member_image)
                tvEpMemberDayInfo = itemView.findViewById(R.id.ep_member_day_info)
                imgProfileSelected = itemView.findViewById(R.id.imgProfileSelected)
                imgType = itemView.findViewById(R.id.imgType)
                imgCrown = itemView.findViewById(R.id.imgCrown)
                animation_view = itemView.findViewById(R.id.animation_view)
                rlCrownView = itemView.findViewById(R.id.rlCrownView)
                tvEpUserRole = itemView.findViewById(R.id.ep_user_role)
                view_divider = itemView.findViewById(R.id.view_divider)
                lay_delete = itemView.findViewById(R.id.layoutDelete)
                lay_pin = itemView.findViewById(R.id.layoutPin)
                img_pin = itemView.findViewById(R.id.img_pin)
                tv_pin = itemView.findViewById(R.id.tv_pin)
                imgInfo = itemView.findViewById(R.id.imgInfo)
                mSwipeItemLayout = itemView.findViewById(R.id.swipe_layout)
            }
        }
    }

    /**
     * Sends a removal for one profile in the current workspace. The observer then marks the
     * profile as removed on the view model and asks the host to update its menu.
     */
    fun deleteMember(del_profileId: String) {
        val requestMap = HashMap<String, String>()
        requestMap["MasterToken"] =
            EnterpriseDashboardActivity.selectedMasterToken
        requestMap["ProfileId"] = del_profileId
        viewModel.removeEnterprise(requestMap)

        // There is no identity check here, so a value already held from an earlier removal is
        // delivered to the new observer at once.
        viewModel.epRemoveLiveData.removeObservers(viewLifecycleOwner)
        viewModel.epRemoveLiveData.observe(viewLifecycleOwner) { element ->
            try {
                viewModel.setProfileRemoved(true)
                menuListLsitener?.updateMenuList()
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Sends the new pin flag and puts the full profile JSON under PersonalToken. When the fresh
     * result arrives, the menu is updated and the list reloads.
     */
    fun pinnedUnpinnedMember(del_profileId: String, pinnedFlag: String, epMemberDetItem: EnterpriseProfileListModel.DetailsModel.ProfileModel) {
        val requestMap = HashMap<String, String>()
        requestMap["MasterToken"] =
            EnterpriseDashboardActivity.selectedMasterToken
        requestMap["ProfileId"] = del_profileId
        requestMap["PinnedFlag"] = pinnedFlag
        val profileJson = Gson().toJson(epMemberDetItem)
        requestMap["PersonalToken"] = profileJson
        viewModel.pinnedEnterprise(requestMap)

        viewModel.epPinnedLiveData.removeObservers(viewLifecycleOwner)
        // Captures the current value so that the LiveData replay to the new observer is skipped,
        // and only a response after this request triggers the reload.
        val cachedPin = viewModel.epPinnedLiveData.value
        viewModel.epPinnedLiveData.observe(viewLifecycleOwner) { element ->
            if (element === cachedPin) return@observe
            try {
                menuListLsitener?.updateMenuList()
                getListDetails()
            } catch (e: java.lang.Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * Colours only the first case-sensitive match of the highlight inside the description. For
     * example, "Add a manager now" with "manager" colours indices 6 to 13.
     */
    fun spanHighLight(
        des: String = "",
        hightLight: String = "",
        textView: AppCompatTextView,
        link: String = ""
    ) {
        try {
            val ss: Spannable = SpannableString(des)

            // When the highlight is missing, indexOf returns -1 and substring throws. The catch
            // below then logs it, and the text and click handler stay unset.
            val indexTagBegin = des.indexOf(hightLight, 0, false)
            val indexTagEnd = indexTagBegin + hightLight.length
            val doubleStr = des.substring(indexTagBegin, indexTagEnd)
            println(doubleStr)
            ss.setSpan(
                ForegroundColorSpan(Color.BLUE),
                indexTagBegin, indexTagEnd,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = ss
            // The whole text view is clickable, not only the coloured part, and it opens the link
            // in the app's web view.
            textView.setOnClickListener {
                activity.gotoActivity(
                    EnterpriseWebviewActivity::class,
                    mapOf("URL" to link)
                )
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Opens a mail composer addressed to the configured contact, with the stored subject and body,
     * for the case where the profile limit is reached.
     */
    private fun contactUpgrade() {

        val emailTO: Array<String> = arrayOf(prefs.epContactEmail)
        val emailCC: Array<String> = arrayOf("")

        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.data = Uri.parse("mailto:")
        emailIntent.type = "message/rfc822"

        emailIntent.putExtra(Intent.EXTRA_EMAIL, emailTO)
        emailIntent.putExtra(Intent.EXTRA_CC, emailCC)

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, prefs.epEmailSubject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, prefs.epEmailText)

        // When no app can take the mail intent, a toast is shown instead of crashing.
        try {
            startActivity(Intent.createChooser(emailIntent, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            toast(getString(R.string.str_no_email_client))
        }
    }

}
