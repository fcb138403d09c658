/*
 * Decides which personality-profile content to show. It reads section and type from the intent
 * extras, and an ACTION_VIEW deep link can overwrite them. It then collects profile fields,
 * falling back to the stored master profile, and packs them into a Bundle. FINGER_REPORT opens the
 * finger report or the subscription screen; every other section goes to the details fragment. The
 * shared isOpenedFromPush flag is set by deeplinkFlow, consumed once in onCreate and checked again
 * in onBackPressed.
 */
package com.talledor.personalityprofile.ui

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityPersonalityProfileContentListBinding
import com.talledor.enterprise.listener.IClickListener
import com.talledor.listener.ICommonListener
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.getPrefs
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import timber.log.Timber

class PersonalityProfileContentListActivity : BaseActivity(), ICommonListener,IClickListener {

    /**
     * Lives in the companion, so it is shared by every instance and outlives a single activity. It
     * is set true by deeplinkFlow and reset right after use in onCreate.
     */
    companion object{
        var isOpenedFromPush = false
    }


    private lateinit var _binding: ActivityPersonalityProfileContentListBinding
    private var profileId = ""
    private var profileImage = ""
    private var profileName = ""
    private var profileGender = ""
    private var isFromPush = ""
    private var type = ""
    private var section = ""
    private var contentType =""
    var model = ReportProductDetailsModel.DetailsModel.ItemsModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any exception during setup is logged with Timber and skips the rest of this block, but
        // initUi below still runs.
        try {

            _binding = ActivityPersonalityProfileContentListBinding.inflate(layoutInflater)
            setContentView(_binding.root)

            this.section = if (intent.hasExtra("Section")) {
                intent.extras?.get("Section") as String?
            } else {
                null
            } ?: ""

            this.type = if (intent.hasExtra("Type")) {
                intent.extras?.get("Type") as String?
            } else {
                ""
            } ?: ""

            println("Section Before ==> $section")

            // Runs after the extras are read, so a VIEW link's section and type query parameters
            // replace the extra values, with a missing parameter becoming "".
            deeplinkFlow()

            println("Section After ==> $section")

            // contentType is assigned here from the detailSectionType extra, which is why the
            // push/section decision below must come after this call.
            getData()

            val bundle = Bundle()
            bundle.putString("ProfileId", profileId)
            bundle.putString("ProfileImage", profileImage)
            bundle.putString("ProfileName", profileName)
            bundle.putString("Gender", profileGender)
            bundle.putString("isFromPush", isFromPush)
            bundle.putString("selectedType", section)

            // Example: for a deep link with section=X, contentType becomes X and isFromPush
            // becomes "Y". For Section="A" with no detailSectionType extra, contentType becomes
            // "A". The bundle's isFromPush entry was already stored above, so this change only
            // affects onBackPressed.
            if (isOpenedFromPush){
                contentType = section
                isOpenedFromPush = false
                isFromPush = "Y"
            }else if (contentType.isEmpty() && section.isNotEmpty()){
                contentType = section
            }

            bundle.putString("detailSectionType", contentType)

            bundle.putString("innerSection", type)

            // This branch does not use the bundle. PlanetsOnFingersActivity opens only with a
            // subscription; otherwise the subscription screen opens with the YOUR_BIRTH_CHART tag.
            // This activity is not finished here.
            if (section == "FINGER_REPORT") {

                if (Pricing.hasSubscription()) {
                    val intent : Intent = Intent(this, PlanetsOnFingersActivity::class.java)
                    startActivity(intent)
                }else{
                    gotoActivity(SubscriptionActivity::class, mapOf("PremiumTagType" to "YOUR_BIRTH_CHART"))
                }


            } else {
                // Hands the bundle to the details fragment as its arguments through the
                // personality_profile nav host.
                findNavController(R.id.personality_profile).navigate(R.id.personalityProfileDetailsFragment, bundle)
            }


            println(":// PersonalityProfileContentListActivity type $type")
            println(":// PersonalityProfileContentListActivity contentType $contentType")
            println(":// PersonalityProfileContentListActivity contentType $section")

        } catch (e: Exception) {
            Timber.e(e)
        }

        initUi()
    }

    /**
     * Acts only when the intent has both data and an action equal to ACTION_VIEW, ignoring case.
     * Failures are logged at debug level.
     */
    private fun deeplinkFlow() {
        try {

            val intentAction = intent?.action
            val data = intent?.data
            if (data != null && intentAction != null) {
                if (intentAction.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    section = data.getQueryParameter("section") ?: ""
                    type = data.getQueryParameter("type") ?: ""
                    println(":// deeplink type $type")
                    println(":// deeplink type $section")
                }
            }

        }catch (e:java.lang.Exception){
            Timber.d(e)
        }

    }

    /**
     * Missing or null extras fall back as follows: the profile id, image and name come from the
     * master profile in prefs, gender becomes "", isFromPush becomes "N" and detailSectionType
     * becomes "".
     */
    private fun getData() {
        profileId =
            if (intent.hasExtra("ProfileId")) {
                intent.extras?.get("ProfileId") as String?
            } else {
                null
            } ?: getPrefs().masterProfileId

        profileImage =
            if (intent.hasExtra("ProfileImage")) {
                intent.extras?.get("ProfileImage") as String?
            } else {
                null
            } ?: getPrefs().masterProfileImage

        profileName =
            if (intent.hasExtra("ProfileName")) {
                intent.extras?.get("ProfileName") as String?
            } else {
                null
            } ?: getPrefs().masterProfileName

        profileGender = if (intent.hasExtra("Gender")) {
            intent.extras?.get("Gender") as String?
        } else {
            null
        }?:""

        isFromPush = if (intent.hasExtra("isFromPush")) {
            intent.extras?.get("isFromPush") as String?
        } else {
            null
        } ?: "N"

        contentType = if (intent.hasExtra("detailSectionType")) {
            intent.extras?.get("detailSectionType") as String?
        } else {
            ""
        } ?: ""

        println(":// getData contentType $contentType")

    }

    private fun initUi() {


    }

    /**
     * When the screen came from a push (isFromPush "Y") or the shared flag is still set, this goes
     * to the default activity; otherwise it finishes. super.onBackPressed runs afterwards in both
     * cases.
     */
    override fun onBackPressed() {
        println(":// onBackPressed $isFromPush")
        println(":// onBackPressed $isOpenedFromPush")

        if (isFromPush.equals("Y") || isOpenedFromPush){
            gotoDefaultActivity(this)
        }else{
            finish()
        }

        super.onBackPressed()
    }

    /**
     * Each ICommonListener and IClickListener callback below is an empty no-op.
     */
    override fun onStarted() {

    }

    override fun onSuccess() {

    }

    override fun onFailure(message: String) {

    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(value: String) {

    }

}
