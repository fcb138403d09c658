/*
 * Shows one enterprise member's moments for a chosen day, fetched through EnterpriseViewModel and
 * drawn in nested RecyclerViews. onCreate reads the member and the profile list from intent extras
 * as Gson JSON, fills the header and makes the first getMomentsData request. The day arrows, the
 * calendar picker and the member popup each change calendar or the selected profile and then call
 * getMomentsData again. Each response reaches a single momentsLiveData observer, which stores it,
 * records the picker date bounds and rebuilds the moments list filtered by
 * selectedMomentsTypeFilter; the category strip re-filters that stored response without a new
 * request. A location picked in LocationSearchActivity gets an offset from GetUTC and is sent
 * through epLocationUpdate, after which the moments are reloaded.
 */
package com.talledor.enterprise.home.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.databinding.ActivityEpMomentsDetailBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.custom.EpCalendarPicker
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.model.EnterpriseProfileListModel.DetailsModel
import com.talledor.enterprise.model.EnterpriseTeamMomentsModel
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.gone
import com.talledor.utils.inflate
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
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
import org.json.JSONException
import timber.log.Timber

/**
 * Implements EnterpriseListener so the view model can report request start, success and failure
 * back to this screen, which toggles the shimmer and ProgressHUD in response.
 */
class EnterpriseMemberDetailsActivity : AppCompatActivity(), EnterpriseListener {

    private lateinit var binding : ActivityEpMomentsDetailBinding

    /**
     * Member opened on this screen, parsed from the "Json" extra; it stays a default ProfileModel
     * when that extra is missing or empty.
     */
    var epProfileModel = DetailsModel.ProfileModel()
    /**
     * Profile list parsed from the "epProfileList" extra; showPopupWindow builds its rows from
     * details.profiles.
     */
    var epProfileListModel = EnterpriseProfileListModel()
    var epSelectedMasterToken = ""
    /**
     * Profile whose moments are requested; starts as the opened member's id, changes when a popup
     * row is picked, and is also sent with a location change.
     */
    var seletedProfileId = ""
    /**
     * User token paired with seletedProfileId, sent as PersonalUserToken on a location change.
     */
    var selectedMemberUserToken = ""
    var seletedProfileName = ""
    private var inflaterprofile: LayoutInflater? = null
    /**
     * Popup rows as maps with keys Key, UserToken, Description and ProfileImage. It is filled only
     * when the popup opens, so until then getMomentsData falls back to epProfileModel.
     */
    private val eplist = java.util.ArrayList<HashMap<String, String>>()
    /**
     * Day being viewed; the arrows and the picker move it, and getMomentsData formats it as
     * yyyy-MM-dd for the request.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    /**
     * Set by changeLocationEnterpriseUser after showing ProgressHUD; the listener callbacks and
     * the moments observer hide the HUD only while this is true.
     */
    var isprogressShowing = false
    /**
     * Becomes true on the first response, after which onStarted no longer swaps the list for the
     * shimmer, so later reloads keep the current rows on screen.
     */
    var isFirstLoaded = false
    /**
     * Category label highlighted in the strip, kept in its displayed form, e.g. "Excellent".
     */
    var selectedMomentsType: String = "All"
    /**
     * One background thread for Lottie JSON downloads, so the downloads run one at a time;
     * onDestroy shuts it down.
     */
    private val momentsExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Item type value that moments are filtered by, mapped from the label, e.g. label "Excellent"
     * gives "Golden"; "All" turns filtering off.
     */
    var selectedMomentsTypeFilter: String ="All"

    /**
     * Created on first access, which is setListener in onCreate, and scoped to this activity
     * through ViewModelProvider.
     */
    @get:Inject
    val epViewModel: EnterpriseViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseViewModel::class.java)
    }

    /**
     * Latest moments response; the category strip filters this copy instead of asking the server
     * again.
     */
    var enterpriseTeamMomentsList = EnterpriseTeamMomentsModel()

    /**
     * Place, latitude and longitude come back from the location search; member_locoffset is filled
     * later by the GetUTC callback.
     */
    var member_place = ""
    var member_lat = ""
    var member_lon = ""
    var member_locoffset = ""

    /**
     * Date range bounds in yyyy-MM-dd, taken from every response. While they are empty,
     * validatePrevNext matches neither, so both arrows stay visible.
     */
    var pickerStartDate = ""
    var pickerEndDate = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEpMomentsDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The listener is set before any request so that onStarted and the later callbacks of the
        // first load reach this activity.
        epViewModel.setListener(this)

        inflaterprofile = this.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        epProfileModel = DetailsModel.ProfileModel()
        var profileJson: String? = ""
        var epProfileListJson = ""
        // A missing extra becomes an empty string, which skips the matching Gson parse below and
        // keeps the default model.
        profileJson = intent.getStringExtra("Json") ?: ""
        epProfileListJson = intent.getStringExtra("epProfileList") ?: ""

        println("profileJson Activity==> " + epProfileListJson)
        // Only non-empty JSON is parsed; a malformed string would make Gson throw here, inside
        // onCreate.
        if (profileJson.isNotEmpty() && profileJson!!.isNotEmpty()) {
            epProfileModel = Gson().fromJson(profileJson, DetailsModel.ProfileModel::class.java)
        }
        // With no image path the header shows a white circle with the profile name over it; a
        // later response with dayColorData can replace both.
        if (epProfileModel.profileImagePath.isNullOrEmpty()) {
            //Show Text
            binding.epProfileImage.setImageResource(R.drawable.ep_white_circle)
            binding.tvProfileInitial.visible()
            binding.tvProfileInitial.text = epProfileModel.profileName
        } else
        { /// Show pic
            loadCircleCache(binding.epProfileImage, epProfileModel.profileImagePath)
            binding.tvProfileInitial.gone()
        }

        if (epProfileListJson.isNotEmpty()) {
            epProfileListModel = Gson().fromJson(epProfileListJson, EnterpriseProfileListModel::class.java)
        }
        println("size ==> " + epProfileListModel.details.profiles.size)

        // The first request targets the member that was opened; a popup pick changes these later.
        seletedProfileId = epProfileModel.profileId
        selectedMemberUserToken = epProfileModel.userToken
        // The label uses the language from prefs.selectlanguagecode, while the request date in
        // getMomentsData is always formatted with Locale.US.
        binding.monthName.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)

        binding.tvProfileName.text = epProfileModel.profileName

        // Moves back one day, redraws the label, updates arrow visibility against the picker
        // bounds, then reloads the moments for the new day.
        binding.calPrev.setOnClickListener {
            calendar.add(Calendar.DATE, -1)

            binding.monthName.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
            validatePrevNext()
            getMomentsData()
        }


        // Opens the picker at the current day, limited to the bounds from the last response.
        binding.monthName.setOnClickListener {

            showCalendarPicker(binding.monthName)

        }

        // Same steps as the previous arrow, one day forward.
        binding.calNext.setOnClickListener {
            calendar.add(Calendar.DATE, +1)
            binding.monthName.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
            validatePrevNext()
            getMomentsData()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        // Labels shown in the category strip; the click handler in RecyclerBottomAdapter maps
        // Excellent, Persist and Attention to other type values before filtering.
        val datasets = java.util.ArrayList<String>()
        datasets.add("All")
        datasets.add("Supreme")
        datasets.add("Excellent")
        datasets.add("Persist")
        datasets.add("Attention")


        // The strip scrolls horizontally and starts with "All" highlighted, because
        // selectedMomentsType starts as "All".
        binding.recyclerMomentsCategory.setHasFixedSize(true)
        binding.recyclerMomentsCategory.setLayoutManager(LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false))
        binding.recyclerMomentsCategory.setAdapter(RecyclerBottomAdapter(datasets))

        // The first call also registers the moments observer that every later reload reuses.
        getMomentsData()

        binding.layImage.setOnClickListener {
            showPopupWindow(binding.layImage)
        }

        // Request code 222 is the one onActivityResult handles to start a location update.
        binding.epChangeLoc.setOnClickListener {
            val intent = Intent(this, LocationSearchActivity::class.java)
            startActivityForResult(intent, 222)
        }

    }

    /**
     * Compares the viewed day, as yyyy-MM-dd, with the picker bounds: at the start date only the
     * next arrow shows, at the end date only the previous one, otherwise both. When start and end
     * are the same day, the first branch wins and only the next arrow stays visible.
     */
    private fun validatePrevNext() {
        val selDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        if (selDate == pickerStartDate) {
            binding.calPrev.gone()
            binding.calNext.visible()
        } else if(selDate == pickerEndDate) {
            binding.calPrev.visible()
            binding.calNext.gone()
        } else {
            binding.calPrev.visible()
            binding.calNext.visible()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown stops new downloads from being queued; tasks already queued still run, and
        // their posted results are dropped by the adapterPosition check if the row has moved on.
        momentsExecutor.shutdown()
    }

    /**
     * Builds the request map for the viewed day and selected profile, asks the view model for
     * moments, and attaches the result observer once.
     */
    private fun getMomentsData() {
        binding.recyclerMoments.removeAllViews()
        // Locale.US keeps the request date format independent of the display language.
        val strCurrentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

        val hashMapAll = HashMap<String, String>()
        hashMapAll["UserToken"] = prefs.userToken
        // MasterToken is read from EnterpriseDashboardActivity.selectedMasterToken, not from a
        // field of this class.
        hashMapAll["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
        hashMapAll["UpdatedVersionFlag"] = "A"

        // PersonalToken is sent as a JSON string holding the ProfileId and UserToken of the chosen
        // profile.
        val json = PersonalDataModel()
        // Once the popup has filled eplist, the selected id is looked up there; if no row matches,
        // ProfileId and UserToken stay empty strings in the request.
        if (eplist.size > 0) {
            for (i in eplist.indices) {
                val hm = eplist[i]
                if (seletedProfileId == hm["Key"]!!) {
                    json.ProfileId = hm["Key"]!!
                    json.UserToken = hm["UserToken"]!!
                    break
                }
            }
        } else {
            json.ProfileId = epProfileModel.profileId
            json.UserToken = epProfileModel.userToken
        }
        val gson = Gson()
        val jsonProfiles = gson.toJson(json)

        hashMapAll["PersonalToken"] = jsonProfiles
        hashMapAll["Date"] = strCurrentDate

        // The request goes out before the observer is attached; LiveData still hands the latest
        // value to an observer once it becomes active.
        epViewModel.epMomentsList(hashMapAll)
        // The guard keeps one observer for the activity's lifetime. Because it reads fields such
        // as selectedMomentsTypeFilter when each result arrives, later calls need no new observer.
        if (!epViewModel.momentsLiveData.hasObservers())
        epViewModel.momentsLiveData.observe(this, Observer {
            if (isprogressShowing) {
                ProgressHUD.hide()
            }
            isFirstLoaded = true
            println("ep List data ==> " + it)
            enterpriseTeamMomentsList = it

            // The bounds are refreshed on every response, so the picker and the arrows follow the
            // range the server returns.
            pickerStartDate = enterpriseTeamMomentsList.details.pickerStartDate
            pickerEndDate = enterpriseTeamMomentsList.details.pickerEndDate

            binding.recyclerMoments.setHasFixedSize(true)
            binding.recyclerMoments.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false))

           // Filtering is an exact, case-sensitive match on item.type, e.g. filter "Golden" keeps
           // only items whose type is "Golden". The category click handler repeats this logic, so
           // the two must change together.
           if(!selectedMomentsTypeFilter.equals("All",ignoreCase = true)) {
                val momentsList = ArrayList<EnterpriseTeamMomentsModel.DetailsModel.Item>()
                for(i in 0 until enterpriseTeamMomentsList.details.items.size){
                    if(enterpriseTeamMomentsList.details.items[i].type == selectedMomentsTypeFilter) {
                        momentsList.add(enterpriseTeamMomentsList.details.items[i])
                    }
                }
                binding.recyclerMoments.setAdapter(RecyclerMomentsAdapter(momentsList))
            }else
           {
               binding.recyclerMoments.setAdapter(RecyclerMomentsAdapter(enterpriseTeamMomentsList.details.items))
           }

            // Only the first dayColorData entry is used; with none, the header keeps what onCreate
            // set.
            if (enterpriseTeamMomentsList.details.dayColorData.size > 0) {
                val dayColorData = enterpriseTeamMomentsList.details.dayColorData[0]
                binding.tvProfileName.text = dayColorData.profileName
                // A non-empty image path is shown in both the detail image and the header;
                // otherwise both get a white circle with the profile name as text.
                if (dayColorData.profileImagePath.length > 0) {
                    binding.epMemberDetInitial.gone()
                    binding.epMemberImageDetail.visible()
                    loadCircleCache(binding.epMemberImageDetail, dayColorData.profileImagePath)
                    loadCircleCache(binding.epProfileImage, dayColorData.profileImagePath)
                    binding.tvProfileInitial.gone()
                } else {
                    binding.epMemberImageDetail.setImageResource(R.drawable.ep_white_circle)
                    binding.epMemberDetInitial.visible()
                    binding.epProfileImage.setImageResource(R.drawable.ep_white_circle)
                    binding.tvProfileInitial.visible()
                    binding.tvProfileInitial.text = dayColorData.profileName
                }
                // The highlighter ring is tinted with textColor, given as hex digits without '#',
                // e.g. "FF8800" becomes "#FF8800". Color.parseColor throws
                // IllegalArgumentException on any other form.
                var unwrappedDrawable = AppCompatResources.getDrawable(
                    this,
                    R.drawable.ic_profile_highlighter
                )!!
                val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
                DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#" + dayColorData.textColor))
                binding.imgProfileSelected.setImageDrawable(wrappedDrawable)
                println("DayColor ==> " + dayColorData.title)
                binding.epDayInfo.text = dayColorData.title
                binding.epDayDesc.text = dayColorData.subTitle

                // Create a gradient background
                if (dayColorData.stripeColor.isNullOrEmpty()) {
                    binding.epDayInfo.setBackgroundColor(Color.WHITE)
                }
                else {
                    val gradientDrawable = GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, // Direction of the gradient
                        intArrayOf(
                            Color.parseColor("#" + dayColorData.textColor),  // Starting color
                            Color.WHITE  // Ending color
                        )
                    )

                    // Set the background of the TextView
                    binding.epDayInfo.background = gradientDrawable
                }



                // Location text and the change-location button label both come from the response.
                binding.epLocInfo.text = dayColorData.locationInfoText
                binding.epMemberDetInitial.text = dayColorData.profileName
                binding.epChangeLoc.text = dayColorData.locationInfoButton

            }
        })
    }

    /**
     * Opens a focusable, wrap-content popup under the anchor with the profiles from
     * epProfileListModel; picking a row switches the selected profile and reloads the moments.
     */
    fun showPopupWindow(anchorView: View) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_dialog_enterprises, null)
        // Create the popup window
        val popupWindow = PopupWindow(
            view,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        val listview = view.findViewById<ListView>(R.id.lstview)

        try {
            // eplist is rebuilt every time the popup opens, so its rows match epProfileListModel
            // at that moment, in the same order.
            eplist.clear()
            for (item in epProfileListModel.details.profiles.indices) {
                val objdata = epProfileListModel.details.profiles[item]
                val hm = HashMap<String, String>()
                hm["Key"] = objdata.profileId
                hm["UserToken"] = objdata.userToken
                hm["Description"] = objdata.profileName
                hm["ProfileImage"] = objdata.profileImagePath
                eplist.add(hm)
            }

            val persons = AdapterPersons()
            listview?.adapter = persons

            // Uses the row position as an index into eplist, which the adapter also reads, so the
            // positions line up. seletedProfileName is stored but not sent with any request.
            listview.setOnItemClickListener { _, _, position, _ ->
                seletedProfileId = eplist[position]["Key"]!!
                seletedProfileName = eplist[position]["Description"]!!
                selectedMemberUserToken = eplist[position]["UserToken"]!!
                println("Clicked ProfileImage  ==> " + eplist[position]["ProfileImage"])

                getMomentsData()
                popupWindow.dismiss()
            }

        } catch (e: JSONException) {
            Timber.d(e)
        }
        val x = 0
        val y = 0
        // Drops down right under the anchor with zero x and y offsets.
        popupWindow.showAsDropDown(anchorView, x, y)
    }

    /**
     * The shimmer replaces the list only before the first response; later reloads leave the old
     * rows visible until the new ones arrive.
     */
    override fun onStarted() {
        println("onstarted")
        if(!isFirstLoaded) {
            binding.shimmerLayout.visible()
            binding.recyclerMoments.gone()
        }
    }

    /**
     * Hides the HUD if a location change showed it, then swaps the shimmer for the list.
     */
    override fun onSuccess() {
        if(isprogressShowing){
            ProgressHUD.hide()
        }
        binding.shimmerLayout.gone()
        binding.recyclerMoments.visible()
    }

    /**
     * Only the HUD is hidden; shimmer and list visibility stay as they were, and the message is
     * not shown.
     */
    override fun onFailure(message: String) {
        if (isprogressShowing) {
            ProgressHUD.hide()
        }
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    /**
     * Popup list adapter whose rows come from eplist, inflated with inflaterprofile, which
     * onCreate sets.
     */
    private inner class AdapterPersons : BaseAdapter() {
        override fun getCount(): Int {
            return eplist.size
        }

        override fun getItem(position: Int): Any {
            return eplist[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View? {
            // A row view is inflated only when no convertView is given; a recycled view brings its
            // ViewHolder in its tag.
            var v = convertView
            val holder: ViewHolder
            if (convertView == null) {
                holder = ViewHolder()
                v = inflaterprofile!!.inflate(R.layout.item_ep_profile_select, null)
                holder.textView = v.findViewById(R.id.relation) as TextView?
                holder.imgProfile = v.findViewById(R.id.img_profile) as AppCompatImageView?
                holder.tvInitial = v.findViewById(R.id.tv_initial) as AppCompatTextView?
                holder.llRootLayer = v.findViewById(R.id.llRootLayer) as RelativeLayout?
                v.tag = holder

            } else holder = v!!.tag as ViewHolder
            // A non-empty ProfileImage loads the picture and hides the initial; an empty one shows
            // a placeholder circle with the profile name over it.
            val name: String = eplist[position]["ProfileImage"]!!
            if (name.isNotEmpty() && name.length > 0) {
                holder.tvInitial!!.gone()
                loadCircleCache(
                    (holder.imgProfile)!!,
                    eplist[position]["ProfileImage"]
                )
            } else {
                holder.tvInitial!!.visible()
                holder.imgProfile!!.setImageResource(R.drawable.home_circle_highlights_unactive)
                holder.tvInitial!!.text = eplist[position]["Description"]
            }

            // The name color is set on every bind, so recycled rows always get ep_black.
            holder.textView!!.setTextColor(
                ContextCompat.getColor(
                    this@EnterpriseMemberDetailsActivity,
                    R.color.ep_black
                )
            )

            holder.textView?.text = eplist[position]["Description"]
            return v
        }

        inner class ViewHolder {
            var textView: TextView? = null
            var imgProfile: AppCompatImageView? = null
            var tvInitial: AppCompatTextView? = null
            var llRootLayer: RelativeLayout? = null

        }

    }

    /**
     * Property names are capitalized so that Gson writes the JSON keys ProfileId and UserToken.
     */
    inner class PersonalDataModel(var ProfileId: String = "", var UserToken: String = "")

    /**
     * Handles only request code 222 and does not check resultCode. A cancelled search usually
     * gives null data, so the latitude is empty and no update is sent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 222) {
            try {
                member_place = data?.getStringExtra("PLACE") ?: ""
                member_lat =
                    data?.getStringExtra("LATITUDE") ?: ""
                member_lon = data?.getStringExtra("LONGITUDE") ?: ""

                println("memberPlace ==> " + member_place)

                // A location update needs the network and a latitude. GetUTC reports the offset in
                // a callback; a null result becomes the text "null" through toString.
                if (NativeUtils.isNetworkAvailable(this)) {
                    if (member_lat.isNotEmpty()) {
                        GetUTC(
                            this, member_lat, member_lon, object : GetUTC.Callback {
                            override fun onResponse(result: String?) {
                            member_locoffset = result.toString()
                            println("member_locoffset ==> " + member_locoffset)
                            changeLocationEnterpriseUser(member_lat, member_lon, member_locoffset, member_place)
                        } })
                    }
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Shows the HUD, marks it as showing, and sends the new location for the selected profile.
     * Whatever result arrives reloads the moments, and the moments observer then hides the HUD.
     */
    private fun changeLocationEnterpriseUser(m_lat: String, m_lon: String, m_locOffset: String, m_place: String) {
        ProgressHUD.show(this)
        isprogressShowing = true

        val hashMap = HashMap<String, String>()
        hashMap["PersonalProfileId"] = seletedProfileId
        hashMap["PersonalUserToken"] = selectedMemberUserToken
        hashMap["DashLatitude"] = m_lat
        hashMap["DashLongitude"] = m_lon
        hashMap["DashLocationOffset"] = m_locOffset
        hashMap["DashPlace"] = m_place
        hashMap["UserToken"] = prefs.userToken
        hashMap["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken

        println("Change Location member enterprise called ==> ")
        epViewModel.epLocationUpdate(hashMap)
        // Same single-observer guard as in getMomentsData; every later location change reuses this
        // observer, which reloads the moments.
        if (!epViewModel.locationUpdateLiveData.hasObservers())
        epViewModel.locationUpdateLiveData.observe(this, androidx.lifecycle.Observer {
            getMomentsData()
        })
    }

    /**
     * The picker returns day, month and year as separate strings, joined and parsed with "dd MM
     * yyyy". After that the flow is the same as an arrow tap: set the calendar, redraw the label,
     * update the arrows, reload.
     */
    private fun showCalendarPicker(atv: TextView) {
        EpCalendarPicker.showNew(this, calendar.time, pickerStartDate, pickerEndDate, object : EpCalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
              val dt = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                calendar.time = dt!!

                atv.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(calendar.time)
                validatePrevNext()
                getMomentsData()
            }
        })
    }

    private fun loadCalendar(value: Int) {
    }

    /**
     * One row per moment: title, time text, an image or a Lottie animation, a color set by type,
     * and a nested list of peak-performance profiles.
     */
    inner class RecyclerMomentsAdapter(val items: List<EnterpriseTeamMomentsModel.DetailsModel.Item>) : RecyclerView.Adapter<RecyclerMomentsAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tv_moment_title: AppCompatTextView
            val tv_moment_duration: AppCompatTextView
            val imgMoment: AppCompatImageView
            val img_more_info: AppCompatImageView
            val animation_view: LottieAnimationView
            val rvSupremeMemberList: RecyclerView
            val flRootlayer: RelativeLayout
            init {
                tv_moment_title = v.findViewById(R.id.tv_moment_title)
                tv_moment_duration = v.findViewById(R.id.tv_moment_duration)
                imgMoment = v.findViewById(R.id.img_moment)
                img_more_info = v.findViewById(R.id.img_more_info)
                animation_view = v.findViewById(R.id.anim_view)
                rvSupremeMemberList = itemView.findViewById(R.id.rvSupremeMemberList)
                flRootlayer = v.findViewById(R.id.flRootlayer)
            }
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.layout_ep_item_moments))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            try {

                // The background is reset on every bind because rows are recycled and the Supreme
                // branch below replaces it.
                holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_bg)
                holder.tv_moment_title.text = item.title
                holder.tv_moment_duration.text = item.displayDateTime
                // "IMAGE" is matched ignoring case and "JSON" is matched exactly. Any other
                // imageType leaves both views as the recycled row last had them.
                if (item.imageType.equals("IMAGE", true)) {
                    // URL.file is the path plus any query. It goes to gets3Imageurl to build the
                    // address that is loaded; a malformed imagePath throws here and the outer
                    // catch skips the rest of the bind.
                    val imgPath = URL(item.imagePath)
                    var file = imgPath.file
                    var imageUrl = CreatePreSignedUrl.gets3Imageurl(file)
                    println("Load Image URL ==> " + imageUrl)
                    holder.animation_view.gone()
                    holder.imgMoment.visible()
                    loadCircleCache(holder.imgMoment, imageUrl)
                } else if (item.imageType.equals("JSON")) {
                    holder.imgMoment.gone()
                    holder.animation_view.visible()
                    try {
                        var file: String = URL(item.imagePath).file
                        val jsonUrl = CreatePreSignedUrl.getPreSignedURL2(file)
                        val executorService: ExecutorService = momentsExecutor

                        // Download the animation JSON off the main thread, then play it on the view
                        executorService.execute {
                            val urlConnection: URL = URL(jsonUrl)
                            // If the read fails, the stack trace is printed and this task ends
                            // without touching the view.
                            val response: String = try { urlConnection.readText() } catch (e: Exception) { e.printStackTrace(); return@execute }
                            holder.animation_view.post {
                                if (holder.adapterPosition == position) {
                                    holder.animation_view.setAnimationFromJson(response)
                                    holder.animation_view.playAnimation()
                                }
                            }

                        }


                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
                // Both naming forms are accepted: "Golden" or "Excellent", and "Productivity" or
                // "Persist". Every other type, including "Silence", gets the ep_silence1 color.
                // Only "Supreme" also changes the row background.
                when (item.type) {
                    "Supreme" -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                this@EnterpriseMemberDetailsActivity,
                                R.color.ep_supreme
                            )
                        )
                        holder.flRootlayer.setBackgroundResource(R.drawable.ep_listitem_golden_highlight)
                    }
                    "Golden", "Excellent" -> {
                        holder.tv_moment_title.setTextColor(
                            ContextCompat.getColor(
                                this@EnterpriseMemberDetailsActivity,
                                R.color.ep_golden1
                            )
                        )
                    }
                    "Productivity", "Persist" -> {
                        holder.tv_moment_title?.setTextColor(
                            ContextCompat.getColor(
                                this@EnterpriseMemberDetailsActivity,
                                R.color.ep_productive1
                            )
                        )

                    }
                    else -> {
                        holder.tv_moment_title?.setTextColor(
                            ContextCompat.getColor(
                                this@EnterpriseMemberDetailsActivity,
                                R.color.ep_silence1
                            )
                        )
                    }
                }
                // Each bind with peak-performance profiles builds a fresh vertical nested list;
                // rows without them hide it.
                if (item.peakPerfomamceProfile.size > 0) {
                    holder.rvSupremeMemberList.visible()
                    holder.rvSupremeMemberList.setHasFixedSize(true)
                    holder.rvSupremeMemberList.setLayoutManager(
                        LinearLayoutManager(
                            this@EnterpriseMemberDetailsActivity,
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                    )
                    holder.rvSupremeMemberList.setAdapter(
                        EnterpriseSupremeMembersListAdapter(
                            item.peakPerfomamceProfile
                        )
                    )
                } else {
                    holder.rvSupremeMemberList.gone()
                }
                // The more-info icon is hidden on every row.
                holder.img_more_info.gone()
                holder.itemView.visible()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

    }

    /**
     * Nested list inside a moment row: one entry per peak-performance profile, with the display
     * name and either an image or the profile name as text.
     */
    inner class EnterpriseSupremeMembersListAdapter(val items: List<EnterpriseTeamMomentsModel.DetailsModel.Item.PeakPerfomamceProfileModel>) : RecyclerView.Adapter<EnterpriseSupremeMembersListAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val lay_personal_moments_detail: RelativeLayout
            val txtSupremeProfileName: AppCompatTextView
            val txtInitial: AppCompatTextView
            val imgUserProfile: AppCompatImageView
            init {
                lay_personal_moments_detail = itemView.findViewById(R.id.lay_personal_moments_detail)
                txtSupremeProfileName = itemView.findViewById(R.id.txtSupremeProfileName)
                txtInitial = itemView.findViewById(R.id.txtInitial)
                imgUserProfile = itemView.findViewById(R.id.imgUserProfile)


            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewtype: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_enterprise_supreme_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.txtSupremeProfileName.text = item.profileDisplayName
                // The initial text is set for every row; the branches below only decide whether it
                // stays visible.
                holder.txtInitial.text = item.profileName
                if (item.userProfileImage.isNullOrEmpty()) {
                    //Show Text
                    holder.txtInitial.text = item.profileName
                    holder.txtInitial.visible()

                } else {/// Show pic
                    // Image addresses on the host checked here are rebuilt from their path through
                    // gets3Imageurl; any other address is loaded unchanged.
                    if (item.userProfileImage.contains("us-west-2.amazonaws.com")) {
                        val imgPathArr = URL(item.userProfileImage)
                        val file = imgPathArr.file
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(file)
                        loadCircleCache(holder.imgUserProfile, imageUrl)
                        holder.txtInitial.gone()
                    } else {
                        loadCircleCache(holder.imgUserProfile, item.userProfileImage)
                    }
                    holder.txtInitial.gone()
                }

                println(":// EnterpriseSupremeMembersListAdapter " + item.profileName)
                println(":// EnterpriseSupremeMembersListAdapter --- " + item.userProfileImage)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Horizontal category strip. It highlights the chosen label and, on tap, re-filters the stored
     * response into a new RecyclerMomentsAdapter.
     */
    inner class RecyclerBottomAdapter(val items: java.util.ArrayList<String>) : RecyclerView.Adapter<RecyclerBottomAdapter.ViewHolder>() {
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvMomentsType: AppCompatTextView = v.findViewById(R.id.tv_moments_type)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_moments_type_select))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.tvMomentsType.text = items[position]

            // The row is highlighted when its label matches selectedMomentsType, ignoring case;
            // all other rows get a transparent background and gray text.
            if (selectedMomentsType.equals(
                    items[position],
                    ignoreCase = true
                )
            ) {
                holder.tvMomentsType.setBackgroundResource(R.drawable.ic_ep_moments_selector)
                holder.tvMomentsType.setTextColor(
                    ContextCompat.getColor(
                        this@EnterpriseMemberDetailsActivity,
                        R.color.ep_blue
                    )
                )
            } else {
                holder.tvMomentsType.setBackgroundColor(
                    ContextCompat.getColor(
                        this@EnterpriseMemberDetailsActivity,
                        android.R.color.transparent
                    )
                )
                holder.tvMomentsType.setTextColor(
                    ContextCompat.getColor(
                        this@EnterpriseMemberDetailsActivity,
                        R.color.ep_gray1
                    )
                )
            }

            // The tap maps the label to the type value in the data: Excellent gives Golden,
            // Persist gives Productivity, Attention gives Silence, and All and Supreme stay as
            // they are. notifyDataSetChanged then redraws every label so the highlight moves.
            holder.tvMomentsType.setOnClickListener {
                selectedMomentsType =items[position]
                // Map the displayed category to the moment type used in the data
                if( selectedMomentsType =="Excellent"){
                    selectedMomentsTypeFilter = "Golden"
                }else if( selectedMomentsType =="Persist"){
                    selectedMomentsTypeFilter = "Productivity"
                } else if( selectedMomentsType =="Attention"){
                    selectedMomentsTypeFilter = "Silence"
                }else{
                    selectedMomentsTypeFilter = selectedMomentsType
                }
                notifyDataSetChanged()
                // Filters the last stored response with the same exact type match as the moments
                // observer, so changing the category sends no request.
                if(!selectedMomentsTypeFilter.equals("All",ignoreCase = true)) {
                    val momentsList = ArrayList<EnterpriseTeamMomentsModel.DetailsModel.Item>()
                    for(i in 0 until enterpriseTeamMomentsList.details.items.size){
                        if(enterpriseTeamMomentsList.details.items[i].type == selectedMomentsTypeFilter) {
                            momentsList.add(enterpriseTeamMomentsList.details.items[i])
                        }
                    }
                    binding.recyclerMoments.setAdapter(RecyclerMomentsAdapter(momentsList))
                }else{
                    binding.recyclerMoments.setAdapter(RecyclerMomentsAdapter(enterpriseTeamMomentsList.details.items))
                }
            }
        }
        override fun getItemCount(): Int {
            return items.size
        }

    }

}
