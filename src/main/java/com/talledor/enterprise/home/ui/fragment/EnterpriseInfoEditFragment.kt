/*
 * Shows one workspace member's profile in a bottom sheet and offers actions on that member, chosen
 * by the viewer's role in the organisation. The fragment arguments carry the member as a JSON
 * string, which onViewCreated decodes with Gson into profileModel. onViewCreated then applies
 * gone()/visible() to each action row and attaches the click handlers. A role change goes through
 * epviewModel and removal goes through viewModel; both results arrive as LiveData emissions, which
 * set flags on the shared EnterpriseWorkspaceMembersActivity.viewModel and close the sheet. Tokens
 * come from static fields on EnterpriseDashboardActivity, so those must be filled before the sheet
 * opens.
 */
package com.talledor.enterprise.home.ui.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.talledor.R
import com.talledor.databinding.FragmentEnterpriseInfoEditBinding
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.settings.ui.activity.EnterpriseWorkspaceMembersActivity
import com.talledor.enterprise.ui.activity.EnterpriseAddProfileActivity
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale

import javax.inject.Inject

import timber.log.Timber

class EnterpriseInfoEditFragment : BottomSheetDialogFragment() {
    /**
     * Holds the view binding from onCreateView until onDestroyView. The binding getter below
     * throws outside that window, which is why onViewCreated goes through _binding?. calls.
     */
    private var _binding: FragmentEnterpriseInfoEditBinding? = null
    lateinit var epViewModel: EnterpriseViewModel

    /**
     * Created on first use through ViewModelProvider(this), so it is scoped to this fragment, not
     * to the host activity. It serves the removal request and its result.
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java) }
    /**
     * A separate fragment-scoped EnterpriseViewModel instance, used only for the manager role
     * update.
     */
    val epviewModel by lazy { ViewModelProvider(this).get(EnterpriseViewModel::class.java) }

    /**
     * Filled from the fragment arguments in onViewCreated. Each of these three fields stays ""
     * when its key is absent.
     */
    var userItemString = ""
    var linkString = ""
    var organizationRole = ""

    /**
     * Assigned once in onViewCreated and read by every click handler. If decoding throws, the
     * outer catch skips all later setup, so no handler or observer is attached.
     */
    private lateinit var profileModel: EnterpriseProfileListModel.DetailsModel.Item.UserProfile
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before onCreateDialog builds the dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.EpAppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // When the sheet is shown, the standard Material bottom sheet frame is found by its id and
        // forced to STATE_EXPANDED, so it opens at full height instead of the collapsed peek
        // height.
        dialog.setOnShowListener {
            val d = it as BottomSheetDialog
            val bottomSheet = d.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the frame lookup returns null, a new detached FrameLayout is passed to
            // BottomSheetBehavior.from instead.
            val behavior = BottomSheetBehavior.from(bottomSheet ?: FrameLayout(requireContext()))
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment returns the root itself and the framework
        // attaches it.
        _binding = FragmentEnterpriseInfoEditBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Shares the first linkDetails entry's sharelink as plain text through a chooser. With three
     * entries only index 0 is sent. With an empty list the shared text is "".
     */
    fun AddMember(){
        var linkURL: String? = ""
        if (EnterpriseDashboardActivity.epListDetailModel.linkDetails.size > 0) {
            linkURL =
                EnterpriseDashboardActivity.epListDetailModel.linkDetails[0].sharelink
        }
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        sendIntent.type = "text/plain"
        sendIntent.putExtra(Intent.EXTRA_TEXT, linkURL)
        startActivity(Intent.createChooser(sendIntent, "Share via"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // One try wraps all setup. Any exception is logged with Timber and every step after the
        // failing one is skipped.
        try {
            arguments?.let {
                userItemString = it.getString("userItemString", "")
                linkString = it.getString("linkString", "")
                // The argument key is "organisationRole", while the field is organizationRole.
                organizationRole = it.getString("organisationRole", "")

            }
            profileModel = Gson().fromJson(userItemString, EnterpriseProfileListModel.DetailsModel.Item.UserProfile::class.java)

            // First visibility pass, comparing roles case-insensitively. Owner removes
            // layAddMember and layManager, though layManager can return in the second pass below.
            // Manager removes layManager, layRemoveWorkspace and layAddMember. Any other role
            // removes layRemoveWorkspace, layAddMember and layEdit. layAddMember gets gone() in
            // all three branches.
            if(organizationRole.equals("Owner", ignoreCase = true)){
                _binding?.layAddMember?.gone()
                _binding?.layManager?.gone()
            }
            else if(organizationRole.equals("Manager", ignoreCase = true)){
                _binding?.layManager?.gone()
                _binding?.layRemoveWorkspace?.gone()
                _binding?.layAddMember?.gone()
            }else{
                _binding?.layRemoveWorkspace?.gone()
                _binding?.layAddMember?.gone()
                _binding?.layEdit?.gone()
                // This comparison is case-sensitive. layEdit is restored only when the shown
                // member's userToken equals the stored prefs.userToken.
                if (profileModel.userToken.equals(prefs.userToken)) {
                    _binding?.layEdit?.visible()
                }
            }

            // A null or empty image path keeps the initial view. Otherwise the image is loaded
            // into epInfoImage and the initial view is removed.
            if(profileModel.profileImage.isNullOrEmpty()){
                _binding?.epUserInitial?.visible()
            }else{
                _binding?.epInfoImage?.loadCircleCache(profileModel.profileImage)
                _binding?.epInfoImage?.visible()
                _binding?.epUserInitial?.gone()
                println(":// profileModel.ProfileImagePath ${profileModel.profileImage}")
            }


            // The full profileName is put into the initial view as well as the name view.
            _binding?.epUserInitial?.text = profileModel.profileName
            _binding?.epUserName?.text = profileModel.profileName
            println(":// userrole ${profileModel.userRole}")
            // Second pass, for Owner only. userRole "user" labels layManager to make the member a
            // manager, "manager" labels it to dismiss them, and any other role applies gone().
            if(organizationRole.equals("Owner", ignoreCase = true)){
                _binding?.layManager?.visible()
                if(profileModel.userRole.equals("user", ignoreCase = true)){
                    _binding?.tvManager?.text = getString(R.string.str_ep_make_as_manager)
                }else if(profileModel.userRole.equals("manager", ignoreCase = true)){
                    _binding?.tvManager?.text = getString(R.string.str_ep_dismiss_as_manager)
                }else{
                    _binding?.layManager?.gone()
                }
                // This check is case-sensitive and runs after the userRole check, so it alone
                // decides layManager's final visibility. For example, userRole "admin" with flag
                // "Y" leaves the row visible with tvManager's unchanged text.
                if(profileModel.userLinkedFlag.equals("Y")){
                    _binding?.layManager?.visible()
                }else{
                    _binding?.layManager?.gone()
                }
            }

            _binding?.imgClose?.setOnClickListener {
                dismiss()
            }

            _binding?.layManager?.setOnClickListener {
                // For Owner, user becomes "MANAGER" and manager becomes "USER". Any other
                // combination sends RoleType as "".
                var roleType = ""
                if(organizationRole.equals("Owner", ignoreCase = true)){
                     if(profileModel.userRole.equals("user", ignoreCase = true)){
                          roleType = "MANAGER"//if Owner and USER --> Update as MANAGER
                     }
                    if(profileModel.userRole.equals("manager", ignoreCase = true)){
                            roleType = "USER" //if Owner and MANAGER --> Update as USER
                    }
                }

                val dataMap = HashMap<String, String>()
                // The token is taken from epListDetailModel.masterToken, while removal and edit
                // use selectedMasterToken.
                dataMap["MasterToken"] = EnterpriseDashboardActivity.epListDetailModel.masterToken
                dataMap["ProfileId"] = profileModel.profileId
                dataMap["RoleType"] = roleType
                epviewModel.epManagerRoleUpdate(dataMap)
                // Removing earlier observers first stops repeated taps from stacking handlers. A
                // new observer also receives any value the LiveData already holds, so the toast
                // and dismiss can fire from a previous result.
                epviewModel.enterpriseManagerRolerLiveData.removeObservers(viewLifecycleOwner)
                epviewModel.enterpriseManagerRolerLiveData.observe(viewLifecycleOwner){ data ->
                    println("success data ==> $data")
                    // Sets the update flag on the members activity's static viewModel, so that
                    // screen can react after this sheet closes.
                    EnterpriseWorkspaceMembersActivity.viewModel.setProfileUpdate(true)
                    toast(getString(R.string.str_ep_role_updated))
                    dismiss()
                }
            }

            _binding?.layAddMember?.setOnClickListener {
                AddMember()
            }

            _binding?.layEdit?.setOnClickListener {
                // The edit path depends on whether this member is the master profile. The two
                // launch maps differ only in hideBirthDetail and ProfileImage, which are sent for
                // non-master profiles only.
                if (profileModel.profileId.equals(prefs.masterProfileId)){
                    // dateOfBirth is read as "yyyy-MM-dd HH:mm:ss". For example, "1990-04-15
                    // 08:30:00" gives Date "15-04-1990" and Time "08:30:00"; an empty or other
                    // value gives empty Date and Time. Locale.US keeps the digits ASCII whatever
                    // the device locale.
                    val batchDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val date = runCatching { batchDateFormat.parse(profileModel.dateOfBirth) }.getOrNull()
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    val inputDate =  date?.let { format.format(it) } ?: ""
                    val format2 = SimpleDateFormat("HH:mm:ss", Locale.US)
                    val time_String  =  date?.let { format2.format(it) } ?: ""
                    // Passes every profile field as a string-keyed map, with IsEdit "Y", and then
                    // closes this sheet.
                    requireActivity().gotoActivity(EnterpriseAddProfileActivity::class
                        , mapOf("IsEdit" to "Y" ,"MasterToken" to EnterpriseDashboardActivity.selectedMasterToken
                        , "ProfileName" to profileModel.profileName,"Place" to profileModel.place,
                        "Latitude" to profileModel.latitude,"Longitude" to profileModel.longitude,"LocationOffset" to profileModel.locationOffset,
                        "DashLatitude" to profileModel.dashLatitude,"DashLongitude" to profileModel.dashLongitude,"DashLocationOffset" to profileModel.dashLocationOffset,
                        "DashPlace" to profileModel.dashPlace,"Relationship" to profileModel.enterpriseRelationship,"MasterFlag" to profileModel.masterFlag,
                        "ProfileId" to profileModel.profileId, "Gender" to profileModel.gender, "LocationPreference" to profileModel.locationPreference,
                        "UserToken" to profileModel.userToken, "Date" to inputDate, "Time" to time_String))
                    dismiss()
                }else{
                    // Date and Time are derived the same way as in the master branch above.
                    val batchDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val date = runCatching { batchDateFormat.parse(profileModel.dateOfBirth) }.getOrNull()
                    val format = SimpleDateFormat("dd-MM-yyyy", Locale.US)
                    val inputDate =  date?.let { format.format(it) } ?: ""
                    val format2 = SimpleDateFormat("HH:mm:ss", Locale.US)
                    val time_String  =  date?.let { format2.format(it) } ?: ""

                    requireActivity().gotoActivity(EnterpriseAddProfileActivity::class
                        , mapOf("IsEdit" to "Y" ,"hideBirthDetail" to "Y", "MasterToken" to EnterpriseDashboardActivity.selectedMasterToken, "ProfileName" to profileModel.profileName
                        ,"ProfileImage" to profileModel.profileImage,
                        "Place" to profileModel.place,"Latitude" to profileModel.latitude,"Longitude" to profileModel.longitude,"LocationOffset" to profileModel.locationOffset,
                        "DashLatitude" to profileModel.dashLatitude,"DashLongitude" to profileModel.dashLongitude,"DashLocationOffset" to profileModel.dashLocationOffset,"DashPlace" to profileModel.dashPlace,
                        "Relationship" to profileModel.enterpriseRelationship, "MasterFlag" to profileModel.masterFlag,"ProfileId" to profileModel.profileId,
                        "Gender" to profileModel.gender,
                        "LocationPreference" to profileModel.locationPreference, "Date" to inputDate, "UserToken" to profileModel.userToken, "Time" to time_String))
                    dismiss()
                }
            }

           println(":// onViewCreated ${userItemString}")
           println(":// onViewCreated ${linkString}")

            _binding?.layRemoveWorkspace?.setOnClickListener {
                deleteConfirmation()
            }
            // Registered once per view and tied to viewLifecycleOwner. Each removal result sets
            // the removed flag on this fragment's viewModel and on the members activity's shared
            // one, then closes the sheet.
            viewModel.epRemoveLiveData.observe(viewLifecycleOwner){
                // A separate try so that a failure here is logged without reaching the setup
                // catch.
                try{
                    viewModel.setProfileRemoved(true)
                    EnterpriseWorkspaceMembersActivity.viewModel.setProfileRemoved(true)
                    dismiss()
                }catch (e : Exception){
                    Timber.e(e)
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds a confirmation dialog from ep_simple_alert. It cannot be cancelled through the
     * builder, the dialog or an outside touch, so only ok or txtCancel close it.
     */
    private fun deleteConfirmation() {
        try {
            // The layout is inflated with a null parent because the AlertDialog owns its view.
            val viewDialog = layoutInflater.inflate(R.layout.ep_simple_alert, null)
            val builder = AlertDialog.Builder(requireActivity())
            viewDialog.findViewById<TextView>(R.id.txt)
                .setText(getString(R.string.str_delete_profile))
            val ok = viewDialog.findViewById<TextView>(R.id.ok)
            val txtCancel = viewDialog.findViewById<TextView>(R.id.txtCancel)
            builder.setView(viewDialog)
            builder.setCancelable(false)
            val storeListAlert = builder.create()
            storeListAlert.setCancelable(false)
            storeListAlert.setCanceledOnTouchOutside(false)
            storeListAlert.show()
            // Closes the dialog first, then sends the removal request. The result comes back
            // through the epRemoveLiveData observer registered in onViewCreated.
            ok.setOnClickListener {
                try {
                    storeListAlert.dismiss()
                    val dataMap = HashMap<String, String>()
                    // Uses selectedMasterToken together with the ProfileId of the member shown in
                    // this sheet.
                    dataMap["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
                    dataMap["ProfileId"] = profileModel.profileId
                    viewModel.removeEnterprise(
                        dataMap
                    )
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            txtCancel.setOnClickListener {
                storeListAlert.dismiss()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
