/*
 * Builds the personal settings screen. It inflates the layout, starts two network requests whose
 * callbacks fill in the version and subscription labels, and wires each row to a destination. Most
 * rows open SettingsActivity with a "ShowLayout" extra that names a section. Other rows open chat,
 * profile management, the reorder dashboard, an add-ons bottom sheet, or external store and
 * privacy links. updateAvailble is set by the getSettings callback and read by the version row's
 * click, so a tap before that response arrives does nothing.
 */
package com.talledor.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.talledor.R
import com.talledor.aichat.ui.activity.AiChatActivity
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.databinding.ActivityPersonalSettingsBinding
import com.talledor.models.Models.ProfilePurhcaseData
import com.talledor.models.Models.SettingsModel
import com.talledor.profile.ManageProfilesActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import com.talledor.utils.visible
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PersonalSettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any listener or request callback can read it.
     */
    private lateinit var binding: ActivityPersonalSettingsBinding
    /**
     * Starts false and becomes true only when the settings response reports a version string
     * different from the built-in one.
     */
    var updateAvailble = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("settings", true)
        // Both requests run asynchronously and are skipped silently when there is no network, so
        // the labels set below may never be replaced.
        getSettings()
        getProiflePurhcaseDate()


        binding.back.setOnClickListener {
            finish()
        }

        binding.layAuro.setOnClickListener {
            gotoActivity(AiChatActivity::class)

        }

        binding.layManageProfiles.setOnClickListener {
            gotoActivity(ManageProfilesActivity::class)

        }

        binding.layTools.setOnClickListener {

        }
        binding.layVersion.setOnClickListener {
            // Does nothing until the settings callback has flagged an update.
            if (updateAvailble) {
                openPlayStore()
            }
        }


        binding.layRearrangeDashboard.setOnClickListener {
            try {
                // The subscription check comes first, so non-subscribers reach the subscription
                // screen even offline. Subscribers also need a connection before the reorder
                // screen opens.
                if (Pricing.hasSubscription()) {
                    if (isNetworkAvailable(this)) {
                        startActivity(Intent(this, ReorderDashboardActivity::class.java))
                    }else{
                        toast(this, getString(R.string.str_make_sure_device))
                    }
                } else {
                    // These extras tell the subscription screen which entry point and section sent
                    // the user there.
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf("PremiumTagType" to "PERSONAL_SETTINGS",
                            "sectionName" to "REORDER_DASHBOARD"))
                }
            }catch (e:Exception){
                Timber.d(e)
            }

        }

        binding.tvAppVersionName.text = "4.3.9.6"
        binding.tvLogginAs.text = getPrefs().email
        binding.layTools.setOnClickListener {
            // Passes the current profile's id, name and image from prefs as the bottom sheet's
            // arguments.
            var b = Bundle()
            b.putString("profileId", getPrefs().profileId)
            b.putString("profileName", getPrefs().profileName)
            b.putString("profileImage", getPrefs().profileImage)
            val fragment = AddOnsAddRemoveBottomSheet()
            fragment.arguments = b
            fragment.show(supportFragmentManager, fragment.tag)
        }

        binding.layCustomization.setOnClickListener {
            // Six rows share SettingsActivity, and the ShowLayout value selects which section it
            // displays.
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "Customization"))
        }

        binding.layNotification.setOnClickListener {
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "Notification"))
        }

        binding.laySubscription.setOnClickListener {
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "Subscription"))
        }

        binding.layAccountSettings.setOnClickListener {
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "AccountSettings"))
        }

        binding.layLocation.setOnClickListener {
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "Location"))

        }

        binding.laySupport.setOnClickListener {
            gotoActivity(SettingsActivity::class, mapOf("ShowLayout" to "Support"))

        }

        binding.layPrivacy.setOnClickListener {
            try {
                event("privacy")
                CIOScreenView("privacy")
                // ACTION_VIEW on an https URL opens whatever app handles it. If no app handles it,
                // the exception is caught and only logged.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy-policy")))
            }catch (e:Exception){
                Timber.d(e)
            }
        }

        binding.layRate.setOnClickListener {
            try {
                // The Branch rate event is logged before the launch, so it is recorded even if
                // opening the store then fails.
                NativeUtils.logBranchEvent(
                    this,
                    BRANCH_STANDARD_EVENT.RATE.getName()
                )
                // Uses the market scheme with the running packageName. With no Play Store app the
                // exception is only logged, and there is no browser fallback as in openPlayStore.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)))
            }catch (e:Exception){
                Timber.d(e)
            }
        }
    }

    /**
     * Fetches server settings and compares the server's Android version with the built-in one. It
     * updates the version labels and the update flag on the main-thread callback.
     */
    private fun getSettings() {
        try {
            println(":// getSettings called ")

            if (isNetworkAvailable(this)) {
                GetRetrofit.api().getSettings().enqueue(object : Callback<SettingsModel> {
                    override fun onResponse(
                        call: Call<SettingsModel>, response: Response<SettingsModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                // A null body, details or items ends the chain silently, leaving
                                // the labels and the flag unchanged.
                                response.body()?.let { serverResponse ->
                                    serverResponse.details?.let { details ->
                                        details.items?.let { data ->
                                            if ("4.3.9.6" == data.androidVersion) {
                                                binding.tvVersionAvailable.text = "Version Name"
                                            } else {
                                                updateAvailble = true
                                                binding.tvVersionAvailable.text = "Update Available"
                                            }
                                            binding.tvAppVersionNameLeft.text =
                                                data.androidVersion
                                            binding.tvAppVersionName.text =
                                                data.androidVersion
                                        }
                                    }
                                }
                            }
                        }catch (e:Exception){
                            Timber.d(e)
                        }
                    }

                    // A failure is only printed, so the flag stays false and the labels keep the
                    // built-in version.
                    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
                        println(":// getSettings onFailure ${t.printStackTrace()}")
                    }
                })
            }
        }catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * Requests purchase data with the argument "F" while the progress bar is shown. It reveals the
     * subscription status label only when the response carries a non-empty status.
     */
    private fun getProiflePurhcaseDate() {
        try {
            if (isNetworkAvailable(this)) {
                binding.progressBar.visible()
                GetRetrofit.api().profilePurhcaseData("F")
                    .enqueue(object : Callback<ProfilePurhcaseData> {
                        override fun onResponse(
                            call: Call<ProfilePurhcaseData>, response: Response<ProfilePurhcaseData>
                        ) {
                            try {
                                if (response.isSuccessful) {
                                    // The bar is hidden here only for successful responses, and in
                                    // onFailure for failed calls.
                                    binding.progressBar.gone()
                                    response.body()?.let { serverResponse ->
                                        serverResponse.details?.let { aa ->
                                            if (aa.displaySubscriptionStatus?.length ?: -1 > 0) {
                                                binding.tvSubscriptionStattus.text =
                                                    aa.displaySubscriptionStatus
                                                binding.tvSubscriptionStattus.visible()
                                            }
                                        }
                                    }
                                }
                            }catch (e:Exception){
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(call: Call<ProfilePurhcaseData>, t: Throwable) {
                            binding.progressBar.gone()
                        }
                    })
            }
        }catch (e:Exception){
            Timber.d(e)
        }
    }

    /**
     * Reached only from the version row once an update has been flagged. It uses a fixed package
     * id rather than packageName.
     */
    private fun openPlayStore() {
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=com.talledor")
                )
            )
        } catch (e: ActivityNotFoundException) {
            //if GooglePlay app is not installed , it will open in Web Browser
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.talledor")
                )
            )
        }
    }
}
