/*
 * Shows a personality-profile landing screen for one profile. It asks PersonalityViewModel for
 * that profile's details, renders the returned sections in a vertical list, and opens a detail
 * activity for a tapped entry, chosen from the entry's sectionType, gridFlag, innerContent and
 * sectionBoxType. Fragment arguments read in onCreate pick the profile, the contentType that
 * shapes the request, and two optional deep-link keys, selectedType and innerSection; when
 * selectedType is set, each details response also walks every entry and opens the matching screen
 * or the subscription screen without a tap. A horizontal profile strip, filled from a separate
 * profile-list request, and a picker dialog both switch profiles by overwriting profileId,
 * profileName and profileImage and then calling getDetails, updateProfile and loadProfileList.
 * Because getData runs in onCreate and _binding is set in onCreateView, all view work starts from
 * onViewCreated.
 */
package com.talledor.personalityprofile.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.EditProfile
import com.talledor.databinding.ActivityProfileDetailsBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.models.Models.ProfileUserModel
import com.talledor.personalityprofile.adapter.PersonalityProfileBaseAdapter
import com.talledor.personalityprofile.adapter.ProfileListAdapter
import com.talledor.personalityprofile.listener.IProfileClickListener
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.ui.AspectsOfYourLifeActivity
import com.talledor.personalityprofile.ui.BirthChartViewActivity
import com.talledor.personalityprofile.ui.DyanmicIndividualModuleActivity
import com.talledor.personalityprofile.ui.KarmaStoredInChakrasActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentDetailsActivity
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.personalityprofile.ui.PersonalityProfileDetailDynamicContent
import com.talledor.personalityprofile.ui.PlanetsOnFingersActivity
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenUrl
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Implements PersonalityProfileListener so the view model given this fragment in initViews can
 * drive the progress HUD through onStarted, onSuccess and onFailure, and IProfileClickListener so
 * ProfileListAdapter can report taps on the profile strip through profileClicked. All profile
 * state lives in plain fields of this instance and is shared by the tap handler, the deep-link
 * pass, the picker dialog and the strip.
 */
class PersonalityProfileLandingFragment : Fragment(), PersonalityProfileListener,
    IProfileClickListener {

    /**
     * Built through ViewModelProvider with this fragment as owner, so it is scoped to the fragment
     * rather than the host activity. Being lazy, the first access, which is setListener in
     * initViews, creates it.
     */
    val viewModel: PersonalityViewModel by lazy {
        ViewModelProvider(this).get(PersonalityViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; every other read happens in onViewCreated or in callbacks started
     * from there, since reading a lateinit property before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _binding: ActivityProfileDetailsBinding

    /**
     * Assigned only by a successful profile-list response in getProfileData. It holds the server's
     * profiles plus, when there are fewer than ten, a trailing ADD entry. Until that first
     * assignment, loadProfileList's read throws and is logged inside loadProfileList.
     */
    private lateinit var profileList: MutableList<Models.ProfileUserModel.Detail.Item>
    /**
     * The entry last tapped in the details list. listItem assigns it through a cast before any
     * routing reads it, so the cast relies on the adapter passing an InnerItem as obj.
     */
    lateinit var innerItem: PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
    /**
     * These three start from prefs when the fragment object is constructed, getData may replace
     * them from arguments, and every profile switch overwrites all three together. They feed the
     * details request, the header avatar or name, and the profile extras of every screen opened
     * from here.
     */
    var profileId = prefs.masterProfileId
    var profileImage = prefs.masterProfileImage
    var profileName = prefs.masterProfileName
    private var profileGender = ""
    /**
     * Deep-link target read from the selectedType argument. When non-empty, every details response
     * auto-opens each entry whose sectionType matches it, ignoring case, and may open the
     * subscription screen for paid entries.
     */
    private var selectedType = ""
    /**
     * Read from the detailSectionType argument. It decides the analytics event in onCreate,
     * whether the profile strip is shown, the DetailSectionType request parameter and the
     * sourceType extra passed on.
     */
    var contentType = ""
    /**
     * Read from the innerSection argument. In the deep-link pass, an entry whose sectionType
     * equals it exactly, and which did not already match selectedType, gets it as selectedKey and
     * is opened.
     */
    private var innerSection = ""
    /**
     * getData must run first because the event choice depends on contentType. An empty contentType
     * logs the landing event; a non-empty one logs the reading event only for BIRTH_CHART_READING
     * in any letter case, and any other value, for example 2024_REPORT, logs nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            getData()
            if (contentType.isNotEmpty()) {
                if (contentType.equals("BIRTH_CHART_READING", true)) {
                    event("birth_chart_reading")
                    CIOScreenView("birth_chart_reading")
                }
            } else {
                event("birth_chart_landing")
                CIOScreenView("birth_chart_landing")
            }
        } catch (ex: Exception) {
            // Any exception from argument reading or analytics is only logged, so fragment
            // creation still continues with whatever fields were already set.
            Timber.e(ex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, which the fragment manager attaches itself;
        // the binding is kept so all later view access goes through it.
        _binding = ActivityProfileDetailsBinding.inflate(inflater, container, false)
        return _binding.root
    }

    /**
     * Order matters here: initViews registers the listener, fires the details request and fills
     * the header, then viewBindings attaches click handlers and the observer that renders the
     * response and runs the deep-link pass.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewBindings()
        // The strip is shown and fetched only for a non-empty contentType other than BIRTH_CHART,
        // compared ignoring case. For example, an argument of birth_chart hides it, while
        // 2024_REPORT or BIRTH_CHART_READING shows it and calls getProfileData.
        if (contentType.isNotEmpty() && !contentType.equals("BIRTH_CHART", true)) {
            visible(_binding.recyclerViewProfile)
            getProfileData()
        } else {
            gone(_binding.recyclerViewProfile)
        }
        println(":// PersonalityProfileDetailsFragment $contentType")
    }
    /**
     * Fetches the profile list asynchronously and, on success, rebuilds the horizontal strip. No
     * request starts when isNetworkAvailable is false, and failures are only logged, so the strip
     * keeps whatever it last showed.
     */
    private fun getProfileData() {
        try {
            if (requireActivity().isNetworkAvailable()) {
                // apply keeps the nullable Call as this, so enqueue runs only when both
                // GetRetrofit.api and getProfileDataGridFlag returned non-null; otherwise nothing
                // happens and no error is reported.
                GetRetrofit.api("profile")?.getProfileDataGridFlag(
                    "public", profileVersion = prefs.profileVersion
                ).apply {
                    this?.enqueue(object : Callback<ProfileUserModel> {
                        override fun onFailure(call: Call<ProfileUserModel>, t: Throwable) {
                            Timber.d(t)
                        }

                        // Runs later, after the request completes. Any exception raised while
                        // handling it, including requireActivity once the fragment is detached, is
                        // caught and logged by the try below.
                        override fun onResponse(
                            call: Call<ProfileUserModel>,
                            response: Response<ProfileUserModel>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    response.body()?.let {
                                        // Only a body whose successFlag is exactly Y counts. A
                                        // successful HTTP response with another flag or a null
                                        // body changes neither profileList nor the strip.
                                        if (it.successFlag == "Y") {
                                            println(":// getProfileData ${it.details}")
                                            // A new horizontal layout manager and animator are set
                                            // on each successful load, including the reload after
                                            // adding a profile, so each load starts the strip from
                                            // a fresh layout.
                                            _binding.recyclerViewProfile.layoutManager = LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                                            _binding.recyclerViewProfile.itemAnimator = DefaultItemAnimator()
                                            // toMutableList makes a new list, so appending the ADD
                                            // entry below leaves the response's own items
                                            // untouched.
                                            profileList = it.details.items.toMutableList()
                                            println(":// profile list before ${profileList.size}")
                                            // count is the size before the append, so add(count,
                                            // ...) places the entry last. With 9 profiles the list
                                            // becomes 10 with ADD at index 9; with 10 or more
                                            // profiles, no ADD entry is added and the strip offers
                                            // no way to add a profile.
                                            val count = profileList.size
                                            if (profileList.size < 10){
                                                println("entered addd profile  PPLF")
                                                // trailing entry that opens the add-profile screen
                                                profileList.add(count,
                                                    ProfileUserModel.Detail.Item(
                                                        profileId = "ADD",
                                                        profileName = "Add Profile"
                                                    )
                                                )
                                            }
                                            println(":// profile list after-- ${profileList.size}")
                                            // Binds the new list together with the current
                                            // profileId; this is the first point at which
                                            // profileList is initialized.
                                            loadProfileList()
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    })
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    /**
     * Each key falls back on its own: missing ProfileId, ProfileImage or ProfileName keep the
     * master profile from prefs, and the other keys become empty strings. With no arguments at all
     * nothing changes, leaving the master profile and empty contentType, selectedType and
     * innerSection, which is the plain landing case.
     */
    private fun getData() {
        arguments?.let { arguments ->
            profileId = arguments.getString("ProfileId") ?: prefs.masterProfileId
            profileImage = arguments.getString("ProfileImage") ?: prefs.masterProfileImage
            profileName = arguments.getString("ProfileName") ?: prefs.masterProfileName
            profileGender = arguments.getString("Gender") ?: ""
            selectedType = arguments.getString("selectedType") ?: ""
            contentType = arguments.getString("detailSectionType") ?: ""
            innerSection = arguments.getString("innerSection") ?: ""
        }
    }

    /**
     * setListener comes before getDetails so the view model has this fragment as listener before
     * the request starts; updateProfile then fills the header from the fields getData left.
     */
    private fun initViews() {
        viewModel.setListener(this)
        getDetails()
        updateProfile()
    }

    /**
     * With a non-empty image URL the circular image is loaded and shown and the name hidden. With
     * an empty URL the name is shown and a placeholder drawable set, while the image view's
     * visibility is left as it was. It is called after each profile switch so the header follows
     * the three current fields.
     */
    private fun updateProfile() {
        _binding.apply {
            tvProfileName.text = profileName
            if (profileImage.isNotEmpty()) {
                imgProfileImage.loadCircleNoCache(profileImage)
                visible(imgProfileImage)
                gone(tvProfileName)
            } else {
                visible(tvProfileName)
                imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
            }
        }
    }

    /**
     * Builds the details request from the current profileId and hands it to the view model.
     * Nothing is returned here; the result reaches the observer registered in viewBindings, which
     * rebuilds the list and reruns the deep-link pass.
     */
    private fun getDetails() {
        val params = HashMap<String, String>()
        params["ProfileId"] = profileId
        // Latitude, longitude and offset are read from prefs on every call, so they follow the
        // stored location in prefs, not the profile being shown.
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["IncludeChartDataFlag"] = "Y"
        params["IncludePersonalityDetailsFlag"] = "Y"
        params["FormatContentFlag"] = "Y"
        params["UpdatedVersionFlag"] = "PP"
        params["FingerReportFlag"] = "Y"
        params["NakshatraAnalysisFlag"] = "Y"
        params["TopImageHideFlag"] = "Y"
        // Exact, case-sensitive match: only 2024_REPORT is sent as an empty DetailSectionType, and
        // every other contentType, including the empty landing value, is sent unchanged.
        if (contentType == "2024_REPORT") {
            params["DetailSectionType"] = ""
        } else {
            params["DetailSectionType"] = contentType
        }
        println(":// final params $params")
        viewModel.getProfileDetails(params)
    }

    /**
     * Switching through the picker requires a subscription. A subscriber gets the dialog anchored
     * at the tapped view with the current profileId; without a subscription the subscription
     * screen opens instead. Switching from the strip in profileClicked has no such check.
     */
    private fun showProfileDialog(view: View) {
            if (Pricing.hasSubscription()) {
                ProfileSelectDialog.show(activity as Activity?, view, profileId,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(pid: String, pname: String, pimage: String, hasLocation: Boolean) {
                            try {
                                // A profile that already has a location switches at once: the
                                // fields are replaced, then details, header and strip refresh.
                                // Without a location, the choice waits in the temp fields until
                                // onActivityResult saves a default location for it.
                                if (hasLocation) {
                                    profileId = pid
                                    profileName = pname
                                    profileImage = pimage
                                    getDetails()
                                    updateProfile()
                                    loadProfileList()
                                } else {
                                    tempProfileId = pid
                                    tempProfileName = pname
                                    tempProfileImage = pimage
                                    // activity?.let skips the prompt when the fragment is
                                    // detached. The alert's action starts the location search
                                    // through this fragment with
                                    // profileDefaultLocationRequestCode, the code onActivityResult
                                    // checks for.
                                    activity?.let { ctx ->
                                        ctx.defaultLocationAlert(pname) {
                                            val intent = Intent(requireActivity(),
                                                LocationSearchActivity::class.java)
                                            startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                                        }
                                    }
                                }
                            } catch (ex: Exception) {
                                Timber.e(ex)
                            }
                        }
                    })
            } else {
                // These values tag the subscription request with the profile picker and the
                // add-profile feature, unlike the tap path, which sends the landing section and
                // the tapped entry's sectionType.
                val map = mapOf<String, String>(
                    "PremiumTagType" to "YOUR_BIRTH_CHART",
                    "sectionName" to "PROFILE_PICKER",
                    "FILTER_EVENT" to "Y",
                    "FEATURE" to "ADD_PROFILE",
                    "MODULE" to "BIRTH_CHART_READING"
                )
                activity?.gotoActivity(SubscriptionActivity::class,map)
            }
    }


    /**
     * These are written only when the picked profile has no location. The shown profile fields
     * take them once the location search's place is saved as that profile's default.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Handles only the location search started from showProfileDialog and only with RESULT_OK. A
     * cancel leaves both the temp fields and the shown profile unchanged. Missing PLACE, LATITUDE
     * or LONGITUDE extras are passed as empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == Activity.RESULT_OK) {
            NativeUtils.setProfileDefaultLocation(requireActivity(), tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // The held profile becomes current only after its default location has been
                    // saved, then the same three refresh calls as an immediate switch run.
                    override fun onSuccess() {
                        try {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            getDetails()
                            updateProfile()
                            loadProfileList()
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    }

                    // On failure the shown profile stays as it was and only a retry-later message
                    // appears; the temp fields keep the unsaved choice until the next pick
                    // overwrites them.
                    override fun onFailure() {
                        toast(this@PersonalityProfileLandingFragment, context?.getString(R.string.str_oops_try_later))
                    }
                })
        }
    }




    /**
     * Wires the header controls and registers the one observer that renders every details
     * response. It is called once from onViewCreated, after initViews has already started the
     * first request.
     */
    private fun viewBindings() {
        _binding.apply {
            imageBack.setOnClickListener {
                // isOpenedFromPush is read through the class name, so one value is shared by all
                // instances. When it is set, back goes through the activity's normal back
                // handling; otherwise the activity is finished directly.
                if (PersonalityProfileContentListActivity.isOpenedFromPush) {
                    requireActivity().onBackPressed()
                } else {
                    requireActivity().finish()
                }
            }
            layoutProfilePicker.setOnClickListener {
                showProfileDialog(it)
            }
        }

        // The host activity is the lifecycle owner here. Each response replaces the header title,
        // layout manager and adapter, then reruns the deep-link pass; because selectedType is
        // never cleared, a later profile switch with the same selectedType opens the matching
        // screen again.
        viewModel.getProfileDetails().observe(requireActivity()) { response ->
            try {
                println("HeaderTitle ==>" + response.details.details.headerTitle)
                val headerTitle = response.details.details.headerTitle
                _binding.txtPageTitle.text = headerTitle
                // personalityDetails is the list of sections; each section's innerItems are the
                // tappable entries that the adapter shows and that the deep-link pass walks.
                val detailModel = response.details.personalityDetails
                println(":// viewModel.profileDetails $detailModel")
                _binding.recyclerView.layoutManager =
                    LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false)
                // The click listener is created for each response and captures it, so full_content
                // on a tap serializes the response the tapped entry came from.
                val adapter = PersonalityProfileBaseAdapter(
                    requireActivity(),
                    detailModel,
                    object : PersonalityProfileClickListener {
                        // Handles a tap on one entry. Entries whose boxPaidType is not FREE,
                        // ignoring case, open only with a subscription and otherwise send the user
                        // to the subscription screen tagged with the entry's sectionType. Free
                        // entries open directly. Both opening paths choose the target with the
                        // same rules and send the same extras.
                        override fun listItem(
                            obj: Any?,
                            textView: AppCompatTextView,
                            imageView: AppCompatImageView,
                            subText: AppCompatTextView?
                        ) {
                            innerItem = obj as PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
                            println(":// innerItem--1--> ${innerItem.boxPaidType}")
                            println(":// innerItem--1--> ${innerItem.title}")
                            println(":// innerItem--1--> ${innerItem}")
                            println(":// innerItem--1--> ${innerItem.sectionType}")
                            println(":// innerItem--1--> ${innerItem.gridFlag}")
                            if (!innerItem.boxPaidType.equals("FREE", true)) {
                                if (Pricing.hasSubscription()) {
                                    try {
                                        // content is the tapped entry alone and full_content the
                                        // entire response, both as JSON strings for the extras.
                                        val gson = Gson()
                                        val content = gson.toJson(innerItem)
                                        ViewCompat.setTransitionName(textView, innerItem.textTransitionName)
                                        ViewCompat.setTransitionName(imageView, innerItem.imageTransitionName)
                                        if (subText != null) {
                                            ViewCompat.setTransitionName(subText, innerItem.subtextTransitionName)
                                        }
                                        val full_content = gson.toJson(response)
                                        // The default target is
                                        // PersonalityProfileContentDetailsActivity; each branch
                                        // below replaces it with the screen for the entry's type.
                                        var intent: Intent? = Intent(
                                            requireActivity(),
                                            PersonalityProfileContentDetailsActivity::class.java
                                        )
                                        // sectionType is compared exactly and case-sensitively.
                                        // The three life-aspect types open
                                        // AspectsOfYourLifeActivity, and BIRTH_CHART,
                                        // KARMAS_STORED_IN_CHAKRAS and FINGER_REPORT open their
                                        // own screens. Any other type falls to the flag rules,
                                        // which ignore case: for example a type FOO with gridFlag
                                        // y, non-empty innerContent and sectionBoxType
                                        // special_graph opens
                                        // PersonalityProfileDetailDynamicContent.
                                        if ((innerItem.sectionType == "ASPECTS_OF_YOUR_LIFE") ||
                                            (innerItem.sectionType == "YOUR_SOUL_PURPOSE") ||
                                            innerItem.sectionType == "YOUR_STRENGTHS_WEAKNESSES"
                                        ) {
                                            intent = Intent(
                                                requireActivity(),
                                                AspectsOfYourLifeActivity::class.java
                                            )
                                        } else if(innerItem.sectionType == "BIRTH_CHART"){
                                            intent = Intent(
                                                requireActivity(),
                                                BirthChartViewActivity::class.java
                                            )
                                        } else if(innerItem.sectionType == "KARMAS_STORED_IN_CHAKRAS"){
                                            intent = Intent(
                                                requireActivity(),
                                                KarmaStoredInChakrasActivity::class.java)
                                        } else if(innerItem.sectionType == "FINGER_REPORT"){
                                            intent = Intent(
                                                requireActivity(),
                                                PlanetsOnFingersActivity::class.java
                                            )
                                        } else {
                                            // gridFlag Y: entries with innerContent open a detail
                                            // screen, SPECIAL_GRAPH choosing the dynamic one, and
                                            // entries with null or empty innerContent open
                                            // PersonalityProfileContentListActivity.
                                            if (!innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals(
                                                    "Y",
                                                    true
                                                )
                                            ) {
                                                println(":// inner gridflag came ${innerItem.gridFlag}")
                                                if (!innerItem.innerContent.isNullOrEmpty()) {
                                                    intent =
                                                        if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                                "SPECIAL_GRAPH",
                                                                true
                                                            )
                                                        ) {
                                                            Intent(
                                                                requireActivity(),
                                                                PersonalityProfileDetailDynamicContent::class.java
                                                            )
                                                        } else {
                                                            Intent(
                                                                requireActivity(),
                                                                PersonalityProfileContentDetailsActivity::class.java
                                                            )
                                                        }
                                                } else {
                                                    intent = Intent(
                                                        requireActivity(),
                                                        PersonalityProfileContentListActivity::class.java
                                                    )
                                                }
                                            } else {
                                                // gridFlag N: SPECIAL_GRAPH opens
                                                // DyanmicIndividualModuleActivity and anything else
                                                // the details screen. A null, empty or other
                                                // gridFlag lands on
                                                // PersonalityProfileContentDetailsActivity whatever
                                                // sectionBoxType says.
                                                if (!innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals(
                                                        "N",
                                                        true
                                                    )
                                                ) {
                                                    intent =
                                                        if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                                "SPECIAL_GRAPH",
                                                                true
                                                            )
                                                        ) {
                                                            Intent(
                                                                requireActivity(),
                                                                DyanmicIndividualModuleActivity::class.java
                                                            )
                                                        } else {
                                                            Intent(
                                                                requireActivity(),
                                                                PersonalityProfileContentDetailsActivity::class.java
                                                            )
                                                        }

                                                } else {
                                                    intent = Intent(
                                                        requireActivity(),
                                                        PersonalityProfileContentDetailsActivity::class.java
                                                    )
                                                }
                                                println(":// saturn detail $full_content")
                                                println(":// saturn detail $content")
                                                println(":// saturn detail ${innerItem.sectionType}")
                                            }
                                        }

                                        // On a tap, detailSectionType carries the entry's own
                                        // sectionType and sourceType the fragment's contentType,
                                        // together with the current profile's id, image and name.
                                        intent?.putExtra("content", content)
                                        intent?.putExtra("full_content", full_content)
                                        intent?.putExtra("detailSectionType", innerItem.sectionType)
                                        intent?.putExtra("pageTitle", innerItem.title)
                                        intent?.putExtra("ProfileId", profileId)
                                        intent?.putExtra("ProfileImage", profileImage)
                                        intent?.putExtra("ProfileName", profileName)
                                        intent?.putExtra("sourceType", contentType)
                                        println(":// sourceType--2 $contentType")
                                        println(":// innerItem.SectionType--- ${innerItem.sectionType}")
                                        println(":// innerItem.SectionType--- $full_content")
                                        // Any exception while serializing or launching, for
                                        // example no matching activity, is logged by the catch
                                        // below and the tap has no other effect.
                                        startActivity(intent)
                                    } catch (ex: Exception) {
                                        Timber.e(ex)
                                    }
                                } else {
                                    println(":// innerItem.SectionType ${innerItem.sectionType}")
                                    // Checking activity first avoids requireActivity, which throws
                                    // once the fragment is detached; a detached fragment simply
                                    // ignores the tap.
                                    if (activity != null) {
                                        // FEATURE stays empty here and MODULE is the tapped
                                        // entry's sectionType, so the subscription screen receives
                                        // the entry that was locked.
                                        val map = mapOf<String, String>(
                                            "PremiumTagType" to "YOUR_BIRTH_CHART",
                                            "sectionName" to "LANDING",
                                            "FILTER_EVENT" to "Y",
                                            "FEATURE" to "",
                                            "MODULE" to innerItem.sectionType
                                        )
                                        requireActivity().gotoActivity(
                                            SubscriptionActivity::class, map
                                        )
                                    }
                                }
                            } else {
                                // Free entries skip the subscription check but repeat the
                                // subscribed branch's routing table and extras, so changing one
                                // copy without the other makes free and paid entries of the same
                                // type open different screens.
                                try {
                                    val gson = Gson()
                                    val content = gson.toJson(innerItem)
                                    ViewCompat.setTransitionName(textView, innerItem.textTransitionName)
                                    ViewCompat.setTransitionName(imageView, innerItem.imageTransitionName)
                                    if (subText != null) {
                                        ViewCompat.setTransitionName(subText, innerItem.subtextTransitionName)
                                    }
                                    val full_content = gson.toJson(response)
                                    var intent: Intent? = Intent(
                                        requireActivity(),
                                        PersonalityProfileContentDetailsActivity::class.java
                                    )
                                    if ((innerItem.sectionType == "ASPECTS_OF_YOUR_LIFE") ||
                                        (innerItem.sectionType == "YOUR_SOUL_PURPOSE") ||
                                        innerItem.sectionType == "YOUR_STRENGTHS_WEAKNESSES"
                                    ) {
                                        intent = Intent(
                                            requireActivity(),
                                            AspectsOfYourLifeActivity::class.java
                                        )
                                    } else if(innerItem.sectionType == "BIRTH_CHART") {
                                        intent = Intent(
                                            requireActivity(),
                                            BirthChartViewActivity::class.java
                                        )
                                    } else if(innerItem.sectionType == "KARMAS_STORED_IN_CHAKRAS"){
                                        intent = Intent(
                                            requireActivity(),
                                            KarmaStoredInChakrasActivity::class.java)
                                    } else if(innerItem.sectionType == "FINGER_REPORT"){
                                        intent = Intent(
                                            requireActivity(),
                                            PlanetsOnFingersActivity::class.java
                                        )
                                    } else {
                                        if (!innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals(
                                                "Y",
                                                true
                                            )
                                        ) {
                                            println(":// inner gridflag came ${innerItem.gridFlag}")
                                            if (!innerItem.innerContent.isNullOrEmpty()) {
                                                intent =
                                                    if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                            "SPECIAL_GRAPH",
                                                            true
                                                        )
                                                    ) {
                                                        Intent(
                                                            requireActivity(),
                                                            PersonalityProfileDetailDynamicContent::class.java
                                                        )
                                                    } else {
                                                        Intent(
                                                            requireActivity(),
                                                            PersonalityProfileContentDetailsActivity::class.java
                                                        )
                                                    }
                                            } else {
                                                intent = Intent(
                                                    requireActivity(),
                                                    PersonalityProfileContentListActivity::class.java
                                                )
                                            }
                                        } else {
                                            if (!innerItem.gridFlag.isNullOrEmpty() && innerItem.gridFlag.equals(
                                                    "N",
                                                    true
                                                )
                                            ) {
                                                intent =
                                                    if (!innerItem.sectionBoxType.isNullOrEmpty() && innerItem.sectionBoxType.equals(
                                                            "SPECIAL_GRAPH",
                                                            true
                                                        )
                                                    ) {
                                                        Intent(
                                                            requireActivity(),
                                                            DyanmicIndividualModuleActivity::class.java
                                                        )
                                                    } else {
                                                        Intent(
                                                            requireActivity(),
                                                            PersonalityProfileContentDetailsActivity::class.java
                                                        )
                                                    }
                                            } else {
                                                intent = Intent(
                                                    requireActivity(),
                                                    PersonalityProfileContentDetailsActivity::class.java
                                                )
                                            }
                                            println(":// saturn detail $full_content")
                                            println(":// saturn detail $content")
                                            println(":// saturn detail ${innerItem.sectionType}")
                                        }
                                    }

                                    // Same extras as the paid path: the entry's sectionType as
                                    // detailSectionType, contentType as sourceType and the current
                                    // profile identity.
                                    intent?.putExtra("content", content)
                                    intent?.putExtra("full_content", full_content)
                                    intent?.putExtra("detailSectionType", innerItem.sectionType)
                                    intent?.putExtra("pageTitle", innerItem.title)
                                    intent?.putExtra("ProfileId", profileId)
                                    intent?.putExtra("ProfileImage", profileImage)
                                    intent?.putExtra("ProfileName", profileName)
                                    intent?.putExtra("sourceType", contentType)
                                    println(":// sourceType--2 $contentType")
                                    println(":// innerItem.SectionType--- ${innerItem.sectionType}")
                                    println(":// innerItem.SectionType--- $full_content")
                                    startActivity(intent)
                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                }
                            }
                        }

                        // Only listItem is used by this screen; these other listener methods do
                        // nothing with their input.
                        override fun itemClick(obj: Any?) {}
                        override fun itemClick(values: HashMap<String, String>) {}

                        override fun itemClick(value: String) {}
                    })
                _binding.recyclerView.adapter = adapter
                // detailModel[0] throws on an empty section list. The outer catch then logs it and
                // the deep-link pass below never runs, although the adapter has already been set.
                println(":// presonalityDetails ${detailModel[0].boxType}")
                println(":// presonalityDetails ${detailModel[0].innerItems.size}")
                try {
                    println(":// landing selectedType $selectedType")
                    println(":// landing selectedType ${detailModel.size}")
                    // Runs on every response while selectedType is non-empty. Every entry of every
                    // section is checked in order, and each match starts its own activity, so two
                    // matching entries start two screens; a 2024_REPORT match instead opens the
                    // report link and return@observe ends the whole pass for this response.
                    if (selectedType.isNotEmpty()) {
                        // the subscription screen is opened at most once per update, and not when
                        // the link names a free item, which opens below instead
                        var disForFree = detailModel.any { item ->
                            item.innerItems.any { inner ->
                                inner.boxPaidType.equals("FREE", true) &&
                                    (selectedType.equals(inner.sectionType, true) || inner.sectionType == innerSection)
                            }
                        }
                        // The paid-with-subscription branch and the free branch at the end follow
                        // the same two rules: a sectionType equal to selectedType ignoring case
                        // opens by selectedType, otherwise a sectionType exactly equal to
                        // innerSection opens by the entry's flags.
                        detailModel.forEach { item ->
                            item.innerItems.forEach { inner ->
                                try {
                                    // content is serialized before the entry is changed; the
                                    // innerSection branches serialize again after setting
                                    // selectedKey so their extra carries it.
                                    val gson = Gson()
                                    val content = gson.toJson(inner)
                                    val full_content = gson.toJson(response)
                                    println(":// inner.SectionType ${inner.sectionType}")
                                    println(":// inner.selectedType $selectedType")
                                    if (!inner.boxPaidType.equals("FREE", true)) {
                                        if (Pricing.hasSubscription()) {
                                            if (selectedType.equals(inner.sectionType, true)) {
                                                inner.textTransitionName = ""
                                                inner.imageTransitionName = ""
                                                inner.subtextTransitionName = ""
                                                // This routing keys on selectedType, not
                                                // sectionType, and differs from the tap path:
                                                // BIRTH_CHART_READING opens
                                                // PersonalityProfileContentListActivity. Example:
                                                // selectedType finger_report matches an entry
                                                // FINGER_REPORT through the case-insensitive check,
                                                // but the exact comparisons here miss the
                                                // FINGER_REPORT branch, so it falls through to the
                                                // flag rules.
                                                val intent =
                                                    if (selectedType == "BIRTH_CHART") {
                                                        Intent(
                                                            requireActivity(),
                                                            BirthChartViewActivity::class.java
                                                        )
                                                    } else if(selectedType == "BIRTH_CHART_READING"){
                                                        Intent(
                                                            requireActivity(),
                                                            PersonalityProfileContentListActivity::class.java
                                                        )
                                                    } else if(selectedType == "KARMAS_STORED_IN_CHAKRAS"){
                                                        Intent(
                                                            requireActivity(),
                                                            KarmaStoredInChakrasActivity::class.java)
                                                    } else if(selectedType == "FINGER_REPORT"){
                                                        Intent(
                                                            requireActivity(),
                                                            PlanetsOnFingersActivity::class.java
                                                        )
                                                    } else {
                                                        if (selectedType.equals("2024_REPORT", true)) {
                                                            requireActivity().canOpenUrl(
                                                                "talledor://horoscopereport", "N"
                                                            )
                                                            // return@observe leaves the observer lambda, so no
                                                            // later entries are checked and nothing else is
                                                            // started for this response.
                                                            return@observe
                                                        } else if ((selectedType == "ASPECTS_OF_YOUR_LIFE") ||
                                                            (selectedType == "YOUR_SOUL_PURPOSE") ||
                                                            (selectedType == "YOUR_STRENGTHS_WEAKNESSES")
                                                        ) {
                                                            Intent(
                                                                requireActivity(),
                                                                AspectsOfYourLifeActivity::class.java
                                                            )
                                                        } else {
                                                            if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals("Y",true)) {
                                                                println(":// inner gridflag came ${inner.gridFlag}")
                                                                if (!inner.innerContent.isNullOrEmpty()) {
                                                                    if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                                        Intent(
                                                                            requireActivity(),
                                                                            PersonalityProfileDetailDynamicContent::class.java)
                                                                    } else {
                                                                        Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                                    }
                                                                } else {
                                                                    Intent(requireActivity(),PersonalityProfileContentListActivity::class.java)
                                                                }
                                                            } else {
                                                                val detailIntent = if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals("N",true)) {
                                                                    if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                                        Intent(requireActivity(), DyanmicIndividualModuleActivity::class.java)
                                                                    } else {
                                                                        Intent(requireActivity(),PersonalityProfileContentDetailsActivity::class.java)
                                                                    }
                                                                } else {
                                                                    Intent(requireActivity(),PersonalityProfileContentDetailsActivity::class.java)
                                                                }
                                                                println(":// saturn detail $full_content")
                                                                println(":// saturn detail ${inner.sectionType}")
                                                                detailIntent
                                                            }
                                                        }
                                                    }
                                                println(":// deeplink flow--1 ${inner.gridFlag}")
                                                println(":// deeplink flow--1 ${inner.sectionBoxType}")
                                                println(":// deeplink flow--2 ${selectedType}")
                                                println(":// deeplink flow--2 ${contentType}")
                                                // detailSectionType here is selectedType rather than
                                                // the entry's sectionType, and selectedType and
                                                // innerSection are both forwarded so the next screen
                                                // receives the same deep-link keys.
                                                intent.putExtra("content", content)
                                                intent.putExtra("full_content", full_content)
                                                intent.putExtra("selectedType", selectedType)
                                                intent.putExtra("detailSectionType", selectedType)
                                                intent.putExtra("innerSection", innerSection)
                                                intent.putExtra("ProfileId", profileId)
                                                intent.putExtra("ProfileImage", profileImage)
                                                intent.putExtra("ProfileName", profileName)
                                                intent.putExtra("sourceType", contentType)
                                                println(":// sourceType--1 $contentType")
                                                startActivity(intent)
                                            } else {
                                                // Exact, case-sensitive match on innerSection.
                                                // selectedKey is written to the entry before it is
                                                // serialized again, so the content extra includes
                                                // it.
                                                if (inner.sectionType == innerSection) {
                                                    inner.selectedKey = innerSection
                                                    val content = gson.toJson(inner)
                                                    val intent = if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals("Y",true)) {
                                                        println(":// inner gridflag came ${inner.gridFlag}")
                                                        if (!inner.innerContent.isNullOrEmpty()) {
                                                            if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                                Intent(requireActivity(), PersonalityProfileDetailDynamicContent::class.java)
                                                            } else {
                                                                Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                            }
                                                        } else {
                                                            Intent(requireActivity(), PersonalityProfileContentListActivity::class.java)
                                                        }
                                                    } else {
                                                        // This rule differs from the selectedType branch:
                                                        // once Y is ruled out, any non-empty gridFlag other
                                                        // than N opens the details screen, and only a null,
                                                        // empty or N gridFlag lets SPECIAL_GRAPH choose
                                                        // DyanmicIndividualModuleActivity. Example: gridFlag
                                                        // X with SPECIAL_GRAPH opens
                                                        // PersonalityProfileContentDetailsActivity, while
                                                        // gridFlag N with SPECIAL_GRAPH opens
                                                        // DyanmicIndividualModuleActivity.
                                                        val detailIntent = if (!inner.gridFlag.isNullOrEmpty() && !inner.gridFlag.equals("N",true)) {
                                                            Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                        } else if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                            Intent(requireActivity(), DyanmicIndividualModuleActivity::class.java)
                                                        } else {
                                                            Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                        }
                                                        println(":// saturn detail $full_content")
                                                        println(":// saturn detail ${inner.sectionType}")
                                                        detailIntent
                                                    }
                                                    intent.putExtra("content", content)
                                                    intent.putExtra("full_content", full_content)
                                                    intent.putExtra("selectedType", selectedType)
                                                    intent.putExtra(
                                                        "detailSectionType",
                                                        selectedType
                                                    )
                                                    intent.putExtra("innerSection", innerSection)
                                                    intent.putExtra("ProfileId", profileId)
                                                    intent.putExtra("ProfileImage", profileImage)
                                                    intent.putExtra("ProfileName", profileName)
                                                    intent.putExtra("sourceType", contentType)
                                                    println(":// deeplink flow--3 ${inner.gridFlag}")
                                                    println(":// deeplink flow--3 ${inner.individualPageFlag}")
                                                    println(":// deeplink flow--3 ${inner.sectionBoxType}")
                                                    println(":// deeplink flow--3 ${selectedType}")
                                                    println(":// deeplink flow--3 ${contentType}")
                                                    println(":// sourceType ${contentType}")
                                                    startActivity(intent)
                                                }
                                            }
                                        } else {
                                            // Without a subscription, a paid entry whose
                                            // sectionType equals selectedType exactly acts only
                                            // for 2024_REPORT; any other exact match does nothing.
                                            // Every other paid entry may open the subscription
                                            // screen, but disForFree allows that only once per
                                            // response and not at all when a free entry matched.
                                            if (inner.sectionType == selectedType) {
                                                if (selectedType.equals("2024_REPORT", true)) {
                                                    requireActivity().canOpenUrl(
                                                        "talledor://horoscopereport", "N"
                                                    )
                                                    return@observe
                                                }
                                            } else if (!disForFree) {
                                                // Example: selectedType FINGER_REPORT, no free
                                                // match, paid entries BIRTH_CHART then
                                                // FINGER_REPORT. The first sets disForFree and opens
                                                // the subscription screen, and the second matches
                                                // exactly and is skipped.
                                                disForFree = true
                                                if (activity != null) {
                                                    val map = mapOf<String, String>(
                                                        "PremiumTagType" to "YOUR_BIRTH_CHART"
                                                    )
                                                    requireActivity().gotoActivity(
                                                        SubscriptionActivity::class, map
                                                    )
                                                }
                                            }
                                        }
                                    } else {
                                        // Free entries use the same selectedType routing as
                                        // subscribed paid entries, including the
                                        // BIRTH_CHART_READING and 2024_REPORT cases, so both
                                        // copies have to change together for free and paid deep
                                        // links to reach the same screens.
                                        if (selectedType.equals(inner.sectionType, true)) {
                                            inner.textTransitionName = ""
                                            inner.imageTransitionName = ""
                                            inner.subtextTransitionName = ""
                                            val intent =
                                                if (selectedType == "BIRTH_CHART") {
                                                    Intent(
                                                        requireActivity(),
                                                        BirthChartViewActivity::class.java
                                                    )
                                                } else if(selectedType == "BIRTH_CHART_READING"){
                                                    Intent(
                                                        requireActivity(),
                                                        PersonalityProfileContentListActivity::class.java
                                                    )
                                                } else if(selectedType == "KARMAS_STORED_IN_CHAKRAS"){
                                                    Intent(
                                                        requireActivity(),
                                                        KarmaStoredInChakrasActivity::class.java)
                                                } else if(selectedType == "FINGER_REPORT"){
                                                    Intent(
                                                        requireActivity(),
                                                        PlanetsOnFingersActivity::class.java
                                                    )
                                                } else {
                                                    if (selectedType.equals("2024_REPORT", true)) {
                                                        requireActivity().canOpenUrl(
                                                            "talledor://horoscopereport", "N"
                                                        )
                                                        return@observe
                                                    } else if ((selectedType == "ASPECTS_OF_YOUR_LIFE") ||
                                                        (selectedType == "YOUR_SOUL_PURPOSE") ||
                                                        selectedType == "YOUR_STRENGTHS_WEAKNESSES"
                                                    ) {
                                                        Intent(requireActivity(), AspectsOfYourLifeActivity::class.java)
                                                    } else {
                                                        if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals(
                                                                "Y",
                                                                true
                                                            )
                                                        ) {
                                                            println(":// inner gridflag came ${inner.gridFlag}")
                                                            if (!inner.innerContent.isNullOrEmpty()) {
                                                                if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals(
                                                                        "SPECIAL_GRAPH",
                                                                        true
                                                                    )
                                                                ) {
                                                                    Intent(
                                                                        requireActivity(),
                                                                        PersonalityProfileDetailDynamicContent::class.java
                                                                    )
                                                                } else {
                                                                    Intent(
                                                                        requireActivity(),
                                                                        PersonalityProfileContentDetailsActivity::class.java
                                                                    )
                                                                }
                                                            } else {
                                                                Intent(
                                                                    requireActivity(),
                                                                    PersonalityProfileContentListActivity::class.java
                                                                )
                                                            }
                                                        } else {
                                                            val detailIntent = if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals(
                                                                    "N",
                                                                    true
                                                                )
                                                            ) {
                                                                if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals(
                                                                        "SPECIAL_GRAPH",
                                                                        true
                                                                    )
                                                                ) {
                                                                    Intent(
                                                                        requireActivity(),
                                                                        DyanmicIndividualModuleActivity::class.java
                                                                    )
                                                                } else {
                                                                    Intent(
                                                                        requireActivity(),
                                                                        PersonalityProfileContentDetailsActivity::class.java
                                                                    )
                                                                }
                                                            } else {
                                                                Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                            }
                                                            println(":// saturn detail $full_content")
                                                            println(":// saturn detail ${inner.sectionType}")
                                                            detailIntent
                                                        }
                                                    }
                                                }
                                            println(":// deeplink flow--1 ${inner.gridFlag}")
                                            println(":// deeplink flow--1 ${inner.sectionBoxType}")
                                            println(":// deeplink flow--2 ${selectedType}")
                                            println(":// deeplink flow--2 ${contentType}")
                                            intent.putExtra("content", content)
                                            intent.putExtra("full_content", full_content)
                                            intent.putExtra("selectedType", selectedType)
                                            intent.putExtra("detailSectionType", selectedType)
                                            intent.putExtra("innerSection", innerSection)
                                            intent.putExtra("ProfileId", profileId)
                                            intent.putExtra("ProfileImage", profileImage)
                                            intent.putExtra("ProfileName", profileName)
                                            intent.putExtra("sourceType", contentType)
                                            println(":// sourceType--1 $contentType")
                                            startActivity(intent)
                                        } else {
                                            // Same innerSection rule as the subscribed branch,
                                            // including the differing gridFlag check where Y is
                                            // ruled out; selectedKey is set before the entry is
                                            // serialized.
                                            if (inner.sectionType == innerSection) {
                                                inner.selectedKey = innerSection
                                                val content = gson.toJson(inner)
                                                var intent = if (!inner.gridFlag.isNullOrEmpty() && inner.gridFlag.equals("Y",true)) {
                                                    println(":// inner gridflag came ${inner.gridFlag}")
                                                    if (!inner.innerContent.isNullOrEmpty()) {
                                                        if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                            Intent(requireActivity(), PersonalityProfileDetailDynamicContent::class.java)
                                                        } else {
                                                            Intent(requireActivity(),PersonalityProfileContentDetailsActivity::class.java)
                                                        }
                                                    } else {
                                                        Intent(requireActivity(), PersonalityProfileContentListActivity::class.java)
                                                    }
                                                } else {
                                                    val detailIntent = if (!inner.gridFlag.isNullOrEmpty() && !inner.gridFlag.equals("N",true)) {
                                                        Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                    } else if (!inner.sectionBoxType.isNullOrEmpty() && inner.sectionBoxType.equals("SPECIAL_GRAPH",true)) {
                                                        Intent(requireActivity(), DyanmicIndividualModuleActivity::class.java)
                                                    } else {
                                                        Intent(requireActivity(), PersonalityProfileContentDetailsActivity::class.java)
                                                    }
                                                    println(":// saturn detail $full_content")
                                                    println(":// saturn detail ${inner.sectionType}")
                                                    detailIntent
                                                }
                                                intent.putExtra("content", content)
                                                intent.putExtra("full_content", full_content)
                                                intent.putExtra("selectedType", selectedType)
                                                intent.putExtra("detailSectionType", selectedType)
                                                intent.putExtra("innerSection", innerSection)
                                                intent.putExtra("ProfileId", profileId)
                                                intent.putExtra("ProfileImage", profileImage)
                                                intent.putExtra("ProfileName", profileName)
                                                intent.putExtra("sourceType", contentType)
                                                println(":// deeplink flow--3 ${inner.gridFlag}")
                                                println(":// deeplink flow--3 ${inner.individualPageFlag}")
                                                println(":// deeplink flow--3 ${inner.sectionBoxType}")
                                                println(":// deeplink flow--3 ${selectedType}")
                                                println(":// deeplink flow--3 ${contentType}")
                                                println(":// sourceType ${contentType}")
                                                startActivity(intent)
                                            }
                                        }
                                    }
                                    println(":// content sel content--1 selectedType $selectedType")
                                    println(":// content sel content--1 contentType $contentType")
                                    println(":// content sel content--1 innerSection $innerSection")
                                    println(":// content sel content--1 SectionType ${inner.sectionType}")
                                    println(":// content sel content--1------------ ")
                                } catch (ex: Exception) {
                                    Timber.e(ex)
                                }
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Timber.e(ex)
                }
            } catch (ex: Exception) {
                Timber.e(ex)
            }
        }
    }

    /**
     * Sets a new adapter built from profileList and the current profileId, so callers must update
     * profileId before calling. When profileList was never assigned, as before the first profile
     * response or when the strip is hidden, the access throws and is logged here.
     */
    private fun loadProfileList() {
        try {
            _binding.recyclerViewProfile.adapter = ProfileListAdapter(profileList, profileId, this)
            _binding.recyclerViewProfile.adapter?.notifyDataSetChanged()
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }



    /**
     * Progress callbacks from the listener registered in initViews: the HUD is shown on start and
     * hidden on both success and failure.
     */
    override fun onStarted() {
        ProgressHUD.show(requireActivity())
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The failure message is not shown; the list keeps whatever the observer last rendered.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {

    }

    /**
     * ADD is the entry appended in getProfileData; tapping it opens EditProfile through
     * startAddProfile, which reloads the strip afterwards. Any other entry becomes the current
     * profile directly, without the subscription check the picker dialog applies.
     */
    override fun profileClicked(item: ProfileUserModel.Detail.Item) {
        try {

            if (item.profileId == "ADD") {
                val intent = Intent(requireActivity(), EditProfile::class.java)
                intent.putExtra("From","BIRTH_CHART")
                startAddProfile.launch(intent)
            } else {
                // loadProfileList runs before getDetails so the rebuilt strip receives the new
                // profileId right away, before the details response arrives.
                profileId = item.profileId
                profileName = item.profileName
                profileImage = item.profileImage
                loadProfileList()
                getDetails()
                updateProfile()
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
    /**
     * Registered in a property initializer, which meets the Activity Result API rule that
     * launchers be registered before the fragment is created. The callback ignores the result
     * code, so even a cancelled EditProfile clears and reloads the strip. profileList is already
     * set here, since the ADD entry that launches this only exists after a successful load.
     */
    val startAddProfile: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback { result ->
            println(":// startAddProfile ")
            // Clearing first means an offline or failed reload leaves profileList empty rather
            // than holding the list from before the new profile was added.
            profileList.clear()
            getProfileData()


        })


    override fun noInternet(isNetAvl: Boolean) {
    }
}
