/*
 * Shows a single personality-profile section for one profile. The section item arrives as JSON in
 * the intent and is drawn at once. The activity then asks the view model for the full profile
 * details, and when the LiveData delivers them it redraws using the inner item whose section type
 * matches. The profile id, name and image start from prefs, can be overridden by intent extras,
 * and can be changed through the profile picker. onCreate's order matters: initViews must assign
 * item before the observer or loadData can read it, and getDetails uses the profile fields
 * initViews has just set.
 */
package com.talledor.personalityprofile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityDyanmicIndividualModuleBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.enterprise.listener.IClickListener
import com.talledor.location.LocationSearchActivity
import com.talledor.personalityprofile.adapter.SignDetailsAdapter
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel.DetailsModel.PersonalityDetailModel.InnerItem
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.report.model.ReportProductDetailsModel.DetailsModel.ItemsModel.Sign
import com.talledor.report.ui.ReportsActivity
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.toast
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.loadGlideCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import java.net.URL
import java.util.HashMap
import javax.inject.Inject
import timber.log.Timber

class DyanmicIndividualModuleActivity : BaseActivity(), PersonalityProfileListener, IClickListener {


    /**
     * Created lazily on first access through ViewModelProvider scoped to this activity, so every
     * call here shares one PersonalityViewModel instance.
     */
    @get:Inject
    val viewModel: PersonalityViewModel by lazy {
        ViewModelProvider(this).get(PersonalityViewModel::class.java)
    }
    private lateinit var binding: ActivityDyanmicIndividualModuleBinding

    /**
     * These are prefs defaults; initViews replaces each one with its intent extra when that extra
     * is present.
     */
    var profileId: String = prefs.masterProfileId
    var profileImage: String = prefs.masterProfileImage
    var profileName: String = prefs.masterProfileName
    /**
     * Holds a picked profile that still needs a default location; it becomes the current profile
     * only after onActivityResult's save succeeds.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Assigned in initViews from the intent JSON and possibly replaced in updateData; loadData
     * reads it, so it must be assigned before loadData runs.
     */
    private lateinit var item: InnerItem
    var sourceType = ""
    var detailSectionType = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDyanmicIndividualModuleBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        updateData()
        updateProfile()
        getDetails()
    }

    private fun initViews() {
        try {
            val context = this
            val gson = Gson()

            // A missing extra becomes an empty string through the elvis fallback.
            val content: String? = intent?.getStringExtra("content") ?: ""
            val selectedType: String? = intent?.getStringExtra("selectedType") ?: ""

            detailSectionType = intent?.getStringExtra("detailSectionType") ?: ""

            sourceType = intent?.getStringExtra("sourceType") ?: ""
            profileId = intent?.getStringExtra("ProfileId") ?: prefs.masterProfileId
            profileImage = intent?.getStringExtra("ProfileImage") ?: prefs.masterProfileImage
            profileName = intent?.getStringExtra("ProfileName") ?: prefs.masterProfileName

            println(":// details PersonalityProfileContentDetailsActivity --  ${detailSectionType}")
            println(":// details PersonalityProfileContentDetailsActivity --  ${content}")
            println(":// details PersonalityProfileContentDetailsActivity --  ${selectedType}")
            println(":// details PersonalityProfileContentDetailsActivity --  ${intent?.getStringExtra("ProfileImage")}")

            detailSectionType.lowercase().event()
            detailSectionType.lowercase().CIOScreenView()

            viewModel.setListener(this)

            // The event name is built from the lowercased section type, so "LOVE" gives
            // "love_profile_picker".
            binding.layoutProfilePicker.setOnClickListener {
                (detailSectionType.lowercase() + "_profile_picker").event(true)
                showProfileDialog(it)
            }

            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // content must hold an InnerItem as JSON; a parse failure goes to the catch below,
            // which rethrows it.
            item = gson.fromJson(content, InnerItem::class.java)
            binding.txtDescription.text = item.description
            if (!item.presignedBackgroundImage.isNullOrEmpty()) {
                binding.imgBackground.loadGlideCache(item.presignedBackgroundImage)
            } else if (!item.detailsBackgroundImage.isNullOrEmpty()) {
                var imagePath = URL(item.detailsBackgroundImage).file
                val gets3Imageurl = CreatePreSignedUrl.gets3Imageurl(imagePath)
                binding.imgBackground.loadGlideCache(gets3Imageurl)
            } else if (!item.backgroundImage.isNullOrEmpty()) {
                var imagePath = URL(item.backgroundImage).file
                val gets3Imageurl = CreatePreSignedUrl.gets3Imageurl(imagePath)
                binding.imgBackground.loadGlideCache(gets3Imageurl)
            }

            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.lalyout_climb)
            binding.recyclerView.layoutAnimation = controller
            binding.recyclerView.itemAnimator = DefaultItemAnimator()
            println(":// my content $item")
            println(":// dynamic source type $sourceType")

            loadData()
        } catch (e: Exception) {
            // Rethrowing means any failure during setup propagates out of onCreate instead of
            // being logged.
            throw e
        }
    }

    private fun loadData() {
        try {
            binding.txtSectionTitle.text = item.title

            // Only "N", in any case, hides the profile holder and description; a null flag or any
            // other value leaves them as they are.
            if (item.showProfilePictureFlag != null && item.showProfilePictureFlag.equals("N", true)) {
                binding.profileHolder.gone()
                binding.txtDescription.gone()
            }

            // Each call hides the background image and shows the list, whichever image initViews
            // loaded.
            binding.imgBackground.gone()
            // Resets the list to vertical, replacing whatever layout manager initViews set.
            binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            val mAdapter = SignDetailsAdapter(item.innerContent, item.detailsBackgroundColor,"SPECIAL_GRAPH")
            binding.recyclerView.adapter = mAdapter
            binding.recyclerView.visible()
        } catch (e: Exception) {
            // Errors are only printed, so the views keep whatever state they reached before the
            // failure.
            e.printStackTrace()
        }
    }

    private fun updateData() {
        // On each emission every inner item of every personality entry is checked, and the last
        // one whose sectionType matches detailSectionType (ignoring case) wins. If none match,
        // item keeps its previous value and loadData draws it again.
        viewModel.getProfileDetails().observe(this) { profileDetailsModel ->
            try {
                for (personality in profileDetailsModel.details.personalityDetails) {
                    for (inner in personality.innerItems) {
                        if (inner.sectionType.equals(detailSectionType, true)) {
                            item = inner
                        }
                    }
                }
                loadData()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

    }

    /**
     * Each call starts a new request for the current profileId, using the location stored in
     * prefs. The result comes back through the LiveData observed in updateData, not through a
     * return value.
     */
    private fun getDetails() {
        val params = hashMapOf<String, String>()
        params["ProfileId"] = profileId
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["IncludeChartDataFlag"] = "Y"
        params["IncludePersonalityDetailsFlag"] = "Y"
        params["FormatContentFlag"] = "Y"
        params["UpdatedVersionFlag"] = "PP"
        // The section type is sent empty; the section is chosen on the client side by the match in
        // updateData.
        params["DetailSectionType"] = ""
        params["NakshatraAnalysisFlag"] = "Y"
        params["TopImageHideFlag"] = "Y"

        viewModel.getProfileDetails(params)
    }

    /**
     * Called after initViews in onCreate, so the description set from the item is overwritten with
     * the possessive name; profileName "X" gives "X's".
     */
    private fun updateProfile() {
        try {
            binding.tvProfileName.text = profileName

            // If there is an image, the circular photo is shown and the name hidden; otherwise the
            // name is shown over a placeholder drawable.
            if (profileImage.isNotEmpty()) {
                if (profileImage.isNotEmpty()) {
                    binding.imgProfileImage.loadCircleNoCache(profileImage)
                    binding.imgProfileImage.visible()
                }
                binding.tvProfileName.gone()
            } else {
                binding.tvProfileName.visible()
                binding.imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
            }
            binding.txtDescription.text = "$profileName's"

            // Without an image, txtInitial shows the whole profileName, not only its first letter.
            if (profileImage.isNotEmpty()) {
                binding.txtInitial.gone()
                binding.imgOuterCircle.loadCircleCache(profileImage)
            } else {
                binding.txtInitial.visible()
                binding.txtInitial.text = profileName
                binding.imgOuterCircle.setImageResource(R.drawable.ic_blue_circle)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showProfileDialog(view: View) {
        // Only subscribers can switch profiles. Everyone else is sent to SubscriptionActivity with
        // the picker type, premium tag and current section name.
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(
                this,
                view,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        pid: String,
                        pname: String,
                        pimage: String,
                        hasLocation: Boolean
                    ) {
                        try {
                            // A profile that already has a location is switched to and fetched at
                            // once. Otherwise it is parked in the temp fields and the user is
                            // prompted to search for a location, and the switch finishes in
                            // onActivityResult.
                            if (hasLocation) {
                                profileId = pid
                                profileName = pname
                                profileImage = pimage
                                updateProfile()
                                getDetails()
                            } else {
                                tempProfileId = pid
                                tempProfileName = pname
                                tempProfileImage = pimage
                                defaultLocationAlert(this@DyanmicIndividualModuleActivity, pname) {
                                    val intent =
                                        Intent(this@DyanmicIndividualModuleActivity, LocationSearchActivity::class.java)
                                    startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                    }
                })
        } else {
            val hashMap = mapOf<String, Any>(
                "Type" to "PROFILE_PICKER",
                "PremiumTagType" to "YOUR_BIRTH_CHART",
                "sectionName" to detailSectionType
            )
            gotoActivity(SubscriptionActivity::class, hashMap)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // All three must hold; an empty tempProfileId means no picker choice is waiting for a
        // location. Missing place or coordinate extras are passed on as empty strings.
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == Activity.RESULT_OK && tempProfileId.isNotEmpty()) {
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, data?.getStringExtra("PLACE") ?: "",
                data?.getStringExtra("LATITUDE") ?: "", data?.getStringExtra("LONGITUDE") ?: "",
                object : NativeUtils.ListenerProfileDefaultLocation {
                    // Runs only after the location save succeeds: the parked profile becomes
                    // current, the header is redrawn and the details are fetched again.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        updateProfile()
                        getDetails()
                    }

                    override fun onFailure() {
                        // On failure the current profile stays unchanged and only a toast is
                        // shown.
                        toast(this@DyanmicIndividualModuleActivity, getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * The view model's status callbacks are empty, so start, failure, toast and connectivity
     * events cause no change in this screen.
     */
    override fun onFailure(message: String) {

    }

    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    override fun onBackPressed() {

        super.onBackPressed()
    }

    /**
     * obj must be a Sign; any other type throws ClassCastException, which is logged. Only signs
     * whose selectedFlag is "Y" (in any case) open ReportsActivity, with this activity's title and
     * the sign key.
     */
    override fun itemClick(obj: Any?) {
        try {
            val data = (obj as Sign)
            if (data.selectedFlag.equals("Y", true)) {
                startActivity(Intent(this, ReportsActivity::class.java).putExtra("Title", getTitle()).putExtra("sign_key", data.signKey))

            }


        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * The string and map click overloads ignore their input.
     */
    override fun itemClick(value: String) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

}
