/*
 * Shows one personality section (aspects of life, strengths and weaknesses, or soul purpose) for a
 * chosen profile, as a two-column grid of items, above a horizontal strip of the user's profiles.
 * onCreate reads the intent extras, registers the activity as the view model's listener, requests
 * the section, binds the observer and fetches the profile list. Each response fills the grid.
 * Tapping an item either opens the subscription screen or opens the detail screen with a
 * shared-element animation. Switching profile through the dialog or the strip rewrites profileId,
 * profileName and profileImage and requests the section again; the temp fields hold a dialog
 * choice until its default location is saved.
 */
package com.talledor.personalityprofile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.ChangeImageTransform
import android.transition.ChangeTransform
import android.transition.Transition
import android.transition.TransitionSet
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.EditProfile
import com.talledor.databinding.ActivityAspectsYourLifeBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.personalityprofile.adapter.AspectsOfYourLifeAdapter
import com.talledor.personalityprofile.adapter.ProfileListAdapter
import com.talledor.personalityprofile.listener.IProfileClickListener
import com.talledor.personalityprofile.listener.PersonalityProfileClickListener
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.visible
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.toast
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import javax.inject.Inject

class AspectsOfYourLifeActivity : BaseActivity(), PersonalityProfileListener,PersonalityProfileClickListener,IProfileClickListener {

    lateinit var binding: ActivityAspectsYourLifeBinding


    /**
     * Lazy, so the ViewModelProvider is first built in initViews, after the activity is attached,
     * and every later access returns the same instance.
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this).get(PersonalityViewModel::class.java) }

    private var profileId: String = ""
    private var profileImage: String = ""
    private var profileName: String = ""
    private var profileGender: String = ""
    private var selectedType: String = ""
    /**
     * These three temp fields hold a profile picked in the dialog that has no location yet; they
     * only become the current profile after onActivityResult saves a location for it.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""

    /**
     * Holds the most recently clicked grid item and is reassigned on every listItem call.
     */
    private lateinit var innerItem: AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem

    /**
     * Assigned only when a profile fetch succeeds; startAddProfile and loadProfileList read it, so
     * the strip must have loaded before either runs.
     */
    private lateinit var profileList: MutableList<Models.ProfileUserModel.Detail.Item>

     /**
      * Falls back to this value when the intent has no extra; it is sent to the server, passed to
      * the grid adapter and compared without regard to case in onCreate.
      */
     var detailSectionType = "ASPECTS_OF_YOUR_LIFE"
     var pageTitle = ""
    /**
     * JSON of the whole latest response, handed to the detail screen; it stays empty until the
     * first response arrives.
     */
    private var fullContent  = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAspectsYourLifeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        println(":// AspectsOfYourLifeActivity called")
        // getData must run first, because getDetails inside initViews reads profileId and
        // detailSectionType.
        getData()
        initViews()
        viewBindings()
        getProfileData()
        // Logs one analytics screen name per known section type; any other type logs nothing.
        if(detailSectionType.equals("ASPECTS_OF_YOUR_LIFE",ignoreCase = true)){
            event("prediction_houses")
            CIOScreenView("prediction_houses")
        }else if(detailSectionType.equals("YOUR_STRENGTHS_WEAKNESSES",ignoreCase = true)){
            event("nakshatra_reading")
            CIOScreenView("nakshatra_reading")
        }else if(detailSectionType.equals("YOUR_SOUL_PURPOSE",ignoreCase = true)){
            event("soul_planet")
            CIOScreenView("soul_planet")
        }
    }

    private fun getData() {
        intent?.apply {
            // A missing extra falls back to the master profile stored in prefs; if the intent
            // itself is null, all fields keep their empty defaults.
            profileId = getStringExtra("ProfileId") ?: getPrefs().masterProfileId
            profileImage = getStringExtra("ProfileImage") ?: getPrefs().masterProfileImage
            profileName = getStringExtra("ProfileName") ?: getPrefs().masterProfileName
            profileGender = getStringExtra("Gender") ?: ""
            selectedType = getStringExtra("selectedType") ?: ""
            detailSectionType = getStringExtra("detailSectionType") ?: "ASPECTS_OF_YOUR_LIFE"
            pageTitle = getStringExtra("pageTitle") ?: ""
        }

    }

    private fun initViews() {
        this.viewModel.setListener(this)
        // The request is sent before viewBindings attaches the observer; LiveData replays its
        // latest value to a new observer, so a response that arrives early is still shown.
        getDetails()
        updateProfile()

    }
    private fun updateProfile() {
        binding.apply {
            tvProfileName.text = profileName
            // With an image URL the avatar is shown and the name hidden; with none, the name is
            // shown beside a placeholder icon. The inner check repeats the outer one.
            if(profileImage.isNotEmpty())
            {
                if(profileImage.isNotEmpty()) {
                    loadCircleNoCache(imgProfileImage, profileImage)
                    visible(imgProfileImage)
                }
                gone(tvProfileName)
            }else{
                visible(tvProfileName)
                imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
            }
        }
    }

    private fun getDetails() {
        // Request parameters for the section. UpdatedVersionFlag is written twice, and the map
        // keeps the last value, so "PP" is what gets sent.
        val settings = HashMap<String, String>()
        settings["ProfileId"] = profileId
        settings["Latitude"] = getPrefs().latitude
        settings["Longitude"] = getPrefs().longitude
        settings["LocationOffset"] = getPrefs().locationOffset
        settings["UpdatedVersionFlag"] = "A"
        settings["IncludeChartDataFlag"] = "Y"
        settings["IncludePersonalityDetailsFlag"] = "Y"
        settings["FormatContentFlag"] = "Y"
        settings["UpdatedVersionFlag"] = "PP"
        settings["DetailSectionType"] = detailSectionType
        settings["NakshatraAnalysisFlag"] = "Y"
        settings["TopImageHideFlag"] = "Y"

        viewModel.aspectsOfYourLife(settings)
    }

    private fun viewBindings() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.layoutProfilePicker.setOnClickListener {
            showProfileDialog(it)
        }
        // Runs on every emission. It builds the grid from the first personalityDetails entry's
        // innerItems only. Any exception is logged, so a malformed response leaves the grid as it
        // was.
        viewModel.aspectsOfLife.observe(this) {
            try {
            binding.txtPageTitle.text = pageTitle
                fullContent =Gson().toJson(it)
                it.details.personalityDetails?.let { personalityDetails ->
                    binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
                    val controller =
                        AnimationUtils.loadLayoutAnimation(this, R.anim.layout_animation)
                    binding.recyclerView.layoutAnimation = controller
                    binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    println(":// presonalityDetails " + personalityDetails.size)
                    // Guards the [0] index; an empty list keeps the previous adapter, so the grid
                    // still shows the earlier profile's items.
                    if (personalityDetails.isNullOrEmpty().not()) {
                        binding.recyclerView.adapter =
                            AspectsOfYourLifeAdapter(personalityDetails[0].innerItems, this,detailSectionType)
                    }
                }
            }catch (e:Exception){
                Timber.e(e)
            }
        }
    }

    private fun showProfileDialog(view: View) {
        // Choosing a profile from the dialog needs a subscription; without one, the subscription
        // screen opens with fixed tag values.
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(
                this,
                view,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(pid: String, pname: String, pimage: String, hasLocation: Boolean) {
                        try {
                            // A profile with a location is switched to at once. One without a
                            // location is stashed in the temp fields, and the user is sent to pick
                            // a location first.
                            if (hasLocation) {
                                profileId = pid
                                profileName = pname
                                profileImage = pimage
                                getDetails()
                                updateProfile()
                            } else {
                                tempProfileId = pid
                                tempProfileName = pname
                                tempProfileImage = pimage
                                defaultLocationAlert(this@AspectsOfYourLifeActivity, pname) {
                                    val intent = Intent(
                                        this@AspectsOfYourLifeActivity,
                                        LocationSearchActivity::class.java
                                    )
                                    // This request code must match the check in onActivityResult,
                                    // or the pending profile is never applied.
                                    startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }

                },
            )
        } else {
            gotoActivity(
                this,
                SubscriptionActivity::class, mapOf(
                    "PremiumTagType" to "YOUR_BIRTH_CHART",
                    "sectionName" to "PROFILE_PICKER"
                )
            )
        }

    }

    /**
     * Builds a set that runs bounds, image-matrix and transform changes all at the same time.
     */
    private fun getTransition(): Transition? {
        val transitionSet = TransitionSet()
        transitionSet.ordering = TransitionSet.ORDERING_TOGETHER
        transitionSet.addTransition(ChangeBounds())
        transitionSet.addTransition(ChangeImageTransform())
        transitionSet.addTransition(ChangeTransform())
        return transitionSet
    }

    /**
     * The progress HUD is shown when the view model starts a request and hidden on success or on
     * failure; messages passed to onShowToast are ignored.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {

    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful location pick while a profile is pending; any missing extra is
        // sent as an empty string.
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == Activity.RESULT_OK && tempProfileId.isNotEmpty()) {
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // The switch to the pending profile happens only after the location is saved;
                    // on failure, the current profile stays and a toast appears.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        getDetails()
                        updateProfile()
                    }

                    override fun onFailure() {
                        toast(this@AspectsOfYourLifeActivity, getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Launched from listItem for paid items. A RESULT_OK return re-requests the section, so items
     * can be shown again once a purchase is made; any other result leaves the screen unchanged.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// startForResult landing " + result.resultCode)
            if (result.resultCode == Activity.RESULT_OK) {
                getDetails()
            }
        }

    /**
     * After EditProfile returns, with any result code, the strip is emptied and fetched again, so
     * a newly added profile shows up.
     */
    val startAddProfile =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// startAddProfile ")
            profileList.clear()
            getProfileData()
        }

    /**
     * Adapter callback for a grid tap. An item whose boxPaidType is not "FREE" needs a
     * subscription; otherwise the item opens in the detail screen. Example: a "PAID" item with no
     * subscription goes to the subscription screen with its bundle id and title.
     */
    override fun listItem(obj: Any?, textView: AppCompatTextView, imagevView: AppCompatImageView, subText: AppCompatTextView?) {
        innerItem = obj as AspectsOfYourLifeModel.DetailsModel.PersonalityDetail.InnerItem

        println(":// innerItem ${innerItem.sectionType}")
        println(":// innerItem ${innerItem.title}")
        if (innerItem.boxPaidType != "FREE" &&  Pricing.hasSubscription().not()) {
            val intent = Intent(Intent(this, SubscriptionActivity::class.java))
            intent.putExtra("productId", innerItem.androidBundleId)
            intent.putExtra("productTitle", innerItem.title)
            startForResult.launch(intent)

        } else {

            try {
                println(":// listItem clicked ${innerItem.boxPaidType}")
                println(":// listItem clicked ${Pricing.addOnProducts}")
                println(":// listItem clicked ${innerItem.androidBundleId}")
                println(":// listItem clicked ${innerItem.sectionType}")

                val gson = Gson()
                val innerItemJson = gson.toJson(innerItem)
                // The transition names set on these views must equal the names in the Pairs below,
                // or the shared elements do not animate.
                ViewCompat.setTransitionName(textView, innerItem.textTransitionName)
                ViewCompat.setTransitionName(imagevView, innerItem.imageTransitionName)
                if (subText != null) {
                    ViewCompat.setTransitionName(subText, innerItem.subtextTransitionName)
                }

                println(":// innerItem.TextTransitionName ${innerItem.textTransitionName}")

                val intent = Intent(
                    this, AspectsOfYourLifeDetailsActivity::class.java
                )
                // Both the tapped item and the full response are passed as JSON strings, so the
                // detail screen needs no new request.
                intent.putExtra("content", innerItemJson)
                intent.putExtra("full_content", fullContent)


                intent.putExtra(
                    "SectionType", innerItem.sectionType
                )

                val textPair = Pair.create<View, String>(textView, innerItem.textTransitionName)
                val imagePair = Pair.create<View, String>(imagevView, innerItem.imageTransitionName)
                val subTextPair = subText?.let { Pair.create<View, String>(it, innerItem.subtextTransitionName) }

                // The subtext view is optional, so the animation uses three shared elements when
                // it exists and two when it does not.
                val options = if (subTextPair != null) {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, textPair, imagePair, subTextPair)
                } else {
                    ActivityOptionsCompat.makeSceneTransitionAnimation(this, textPair, imagePair)
                }
                startActivity(intent, options.toBundle())
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * The remaining listener callbacks do nothing on this screen.
     */
    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    /**
     * The "ADD" id is the placeholder entry added in getProfileData and opens profile creation.
     * Any other entry switches profile at once, with no subscription or location check, and the
     * strip is rebuilt with the new id.
     */
    override fun profileClicked(item: Models.ProfileUserModel.Detail.Item) {
        try {
            if (item.profileId == "ADD") {
                val intent = Intent(this, EditProfile::class.java)
                intent.putExtra("From", "BIRTH_CHART")
                startAddProfile.launch(intent)
            } else {
                profileId = item.profileId
                profileName = item.profileName
                profileImage = item.profileImage

                loadProfileList()
                getDetails()
                updateProfile()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Fetches the profile strip only when a network is available; otherwise it does nothing, and
     * profileList stays unassigned. A null service or call also ends it silently.
     */
    private fun getProfileData() {
        try {
            if (this.isNetworkAvailable()) {

                val service = GetRetrofit.api("profile")
                if (service != null) {
                    val call = service.getProfileDataGridFlag(
                        "public", profileVersion = getPrefs().profileVersion
                    )
                    if (call != null) {
                        call.enqueue(object : Callback<Models.ProfileUserModel> {
                            override fun onResponse(
                                call: Call<Models.ProfileUserModel>,
                                response: Response<Models.ProfileUserModel>
                            ) {
                                try {
                                    // The strip is built only for an HTTP success whose body has
                                    // successFlag "Y"; every other response, and every exception,
                                    // is just logged.
                                    if (response.isSuccessful) {
                                        val model = response.body()
                                        if (model != null && model.successFlag == "Y") {
                                            println(":// getProfileData ${model.details}")

                                            binding.recyclerViewProfile.layoutManager =
                                                LinearLayoutManager(
                                                    this@AspectsOfYourLifeActivity,
                                                    LinearLayoutManager.HORIZONTAL,
                                                    false
                                                )
                                            binding.recyclerViewProfile.itemAnimator =
                                                DefaultItemAnimator()
                                            // Example: 9 profiles give 10 entries, including
                                            // "ADD"; 10 or more profiles give no "ADD" entry.
                                            profileList = model.details.items.toMutableList()
                                            // Offer an "add profile" entry while fewer than 10 profiles exist
                                            if (profileList.size < 10) profileList.add(
                                                Models.ProfileUserModel.Detail.Item(
                                                    profileId = "ADD", profileName = "Add Profile"
                                                )
                                            )
                                            loadProfileList()
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }

                            // A network failure leaves the strip empty and is only logged at debug
                            // level.
                            override fun onFailure(
                                call: Call<Models.ProfileUserModel>, t: Throwable
                            ) {
                                Timber.d(t)
                            }

                        })
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Replaces the adapter each time, passing the current profileId, so the strip is redrawn from
     * the current list.
     */
    private fun loadProfileList() {
        binding.recyclerViewProfile.adapter =
            ProfileListAdapter(profileList, profileId, this)
    }

}
