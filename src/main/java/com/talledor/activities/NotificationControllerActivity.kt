/*
 * Shows the server's notification settings as a set of per-category toggles and lets the user
 * either grant the notification permission or decline with "not now". onCreate wires the two
 * buttons and calls getSettings, whose callback fills each toggle, copies it into prefs, attaches
 * the toggle's click handler and then hides rows through updateController. The permission path
 * runs from the launcher or the button to sendToken, then setSettings, and ends with finish() on a
 * successful reply. All state is shared through prefs, and ProgressHUD is shown in one method and
 * hidden in whichever network callback ends the chain.
 */
package com.talledor.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.databinding.ActivityNotificationControllerBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.notifications.NotificationsPermissionActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NotificationControllerActivity : BaseActivity() {
    private lateinit var _binding: ActivityNotificationControllerBinding
    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity reaches STARTED. The callback calls sendToken whether or not the user
     * granted the permission; the two permission prefs are set only on a grant.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            prefs.notificationScreen
            sendToken()
            if (isGranted) {
                // FCM SDK (and your app) can post notifications.
                println(":// permission granted ")
                prefs.notificationScreen = true
                prefs.notificationPermission = true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityNotificationControllerBinding.inflate(layoutInflater)
        setContentView(_binding.root)

        _binding.tvNotifPermission.setOnClickListener {
            System.out.println("if 1")
            when {
                // Already granted: no dialog is shown, and the method goes straight to registering
                // the push token.
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    sendToken()
                    // FCM SDK (and your app) can post notifications.
                }

                // True when the user has denied the permission before. Instead of asking again,
                // the code offers a Snackbar action that opens the system settings page for this
                // app.
                shouldShowRequestPermissionRationale(
                    Manifest.permission
                        .POST_NOTIFICATIONS
                ) -> {
                    Snackbar.make(
                        findViewById(R.id.parent_layout),
                        getString(R.string.str_notifications_permission),
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(
                            getString(R.string.str_settings)
                        ) { // Open the app's system settings page
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            // The "package" scheme URI names this app, so the details screen opens
                            // on its own entry rather than a generic list.
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        .show()
                }

                else -> {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        // Clears all six category flags, including TalleDor, before posting "N". The "N" is sent
        // as is and not recomputed, so the server is told notifications are off.
        _binding.tvNotNow.setOnClickListener {
            prefs.isHoraEnabled = false
            prefs.isChandrastamaEnabled = false
            prefs.isMomentsEnabled = false
            prefs.isNakshatraEnabled = false
            prefs.isPanchapakshiEnabled = false
            prefs.isTalleDorEnabled = false
            event("notification_not_now")
            setSettings("N")
        }
        // Runs after the button listeners exist. The toggle click handlers are attached only
        // inside this call's success callback, so if it is offline or fails, the toggles have no
        // handlers.
        getSettings()
    }

    /**
     * Hides the row and divider of each category whose pref is already true, so only categories
     * still off stay visible. Nakshatra and daily rows are not touched here.
     */
    private fun updateController() {
        if (prefs.isHoraEnabled) {
            gone(_binding.rlHoraLayer)
            gone(_binding.horaDivider)
        }
        if (prefs.isPanchapakshiEnabled) {
            gone(_binding.rlPanchapakshi)
            gone(_binding.panchapakshiDivider)
        }
        if (prefs.isChandrastamaEnabled) {
            gone(_binding.rlMoonLayer)
            gone(_binding.moonDivider)
        }
        if (prefs.isChandrastamaEnabled) {
            gone(_binding.rlMoonLayer)
            gone(_binding.moonDivider)
        }
        if (prefs.isMomentsEnabled) {
            gone(_binding.rlMoments)
            gone(_binding.momementsDivider)
        }
    }

    /**
     * Sends the stored city, FCM token, coordinates and offset. Retrofit calls onResponse for any
     * HTTP reply, including error codes, so setSettings("N") follows even a rejected upload; that
     * method's callback hides the HUD shown here. On a transport failure the HUD is hidden and the
     * activity stays open.
     */
    private fun sendToken() {
        ProgressHUD.show(this)
        val map = HashMap<String, Any>()
        map["Place"] = prefs.city
        map["PushToken"] = prefs.fcmToken
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset
        RetrofitService.api().onboardPushToken(map).enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                setSettings("N")
            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                Timber.e(t)
            }
        })

    }

    /**
     * Pushes transit mode, user mode and a Y/N notification flag to the server, and finishes the
     * activity once the reply is successful.
     */
    private fun setSettings(notificationEnableFlag: String = "Y") {
        try {
            // Set before the network check, so the screen counts as seen even when offline and
            // nothing is sent.
            prefs.notificationScreen = true
            // Any argument other than "N" is recomputed from five category prefs, and TalleDor is
            // not among them. Example: argument "Y" with only isTalleDorEnabled true gives "N";
            // argument "Y" with isHoraEnabled true gives "Y". The argument "N" always passes
            // through unchanged.
            var notificationEnableFlagNew =
                if (notificationEnableFlag != "N") if (prefs.isHoraEnabled || prefs.isChandrastamaEnabled || prefs.isMomentsEnabled || prefs.isNakshatraEnabled || prefs.isPanchapakshiEnabled) "Y" else "N" else notificationEnableFlag

            if (NativeUtils.isNetworkAvailable(this)) {
                GetRetrofit.api().setSettingsNew(
                    prefs.transitMode,
                    prefs.userMode,
                    notificationEnableFlagNew
                ).enqueue(object : Callback<Models.SettingsModel> {
                    override fun onResponse(
                        call: Call<Models.SettingsModel>, response: Response<Models.SettingsModel>
                    ) {
                        try {
                            ProgressHUD.hide()
                            // On a non-2xx reply the HUD is hidden but no events fire and the
                            // activity stays open.
                            if (response.isSuccessful) {
                                val result = response.body()
                                // One analytics event is logged for each category whose pref is on
                                // at reply time, so changes made while the request was in flight
                                // are counted.
                                if (prefs.isHoraEnabled) event("notification_hora")
                                if (prefs.isChandrastamaEnabled) event("notification_moon")
                                if (prefs.isMomentsEnabled) event("notification_moments")
                                if (prefs.isNakshatraEnabled) event("notification_nakshatra")
                                if (prefs.isPanchapakshiEnabled) event("notification_pancha_pakshi")
                                if (prefs.isTalleDorEnabled) event("notification_daily_insights")

                                prefs.notificationController = true
                                println(":// dashboardData called 6 ")
                                finish()
                                result?.details
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Loads the settings and fills the toggles from them. The HUD is shown first and must be
     * hidden on every exit path: offline, the reply callback, the failure callback and the outer
     * catch.
     */
    private fun getSettings() {
        try {
            ProgressHUD.show(this)
            println(":// getSettings called ")
            if (!isNetworkAvailable(this)) {
                ProgressHUD.hide()
                return
            }
            GetRetrofit.api().getSettings().enqueue(object : Callback<Models.SettingsModel?> {
                override fun onResponse(
                    call: Call<Models.SettingsModel?>, response: Response<Models.SettingsModel?>
                ) {
                    try {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            val response = response.body()
                            // Nothing is updated unless both details and items are present, so a
                            // body without them leaves the layout defaults and prefs unchanged.
                            response?.details?.let {
                                it.items?.let { details ->
                                    prefs.timeFormat = it.items.timeFormat
                                    with(_binding) {
                                        // Each category follows the same order: set the toggle
                                        // from a case-insensitive "Y", copy the toggle into its
                                        // pref, then attach the click handler. The pref must be
                                        // copied after isChecked is set, because it reads the
                                        // toggle.
                                        horaToggle.isChecked =
                                            details.HORA.equals("Y", ignoreCase = true)
                                        prefs.isHoraEnabled = horaToggle.isChecked
                                        setActionForHora()

                                        chandrastamaToggle.isChecked =
                                            details.chandrastamaNotificationFlag.equals(
                                                "Y",
                                                ignoreCase = true
                                            )
                                        prefs.isChandrastamaEnabled =
                                            chandrastamaToggle.isChecked
                                        setActionForChandrastama()

                                        // Panchapakshi is shown on only when the server says "Y"
                                        // and Pricing.personalizedTiming is true. The pref
                                        // copies the toggle, so it stays false without that
                                        // entitlement even if the server has it on.
                                        panchapakshiToggle.isChecked = (details.PANCHAPAKSHI.equals(
                                            "Y", ignoreCase = true
                                        ) && Pricing.personalizedTiming)

                                        prefs.isPanchapakshiEnabled =
                                            panchapakshiToggle.isChecked
                                        setActionForPanchapakshi()

                                        // Like Panchapakshi, this needs a second condition,
                                        // Pricing.hasSubscription(). Example: server "Y" without a
                                        // subscription leaves the toggle unchecked and
                                        // isMomentsEnabled false.
                                        momentsToggle.isChecked =
                                            (details.MOMENTS.equals("Y", ignoreCase = true) && Pricing.hasSubscription())
                                        prefs.isMomentsEnabled = momentsToggle.isChecked
                                        setActionForMoments()

                                        nakshatraToggle.isChecked =
                                            details.nakshatraNotification.equals(
                                                "Y",
                                                ignoreCase = true
                                            )
                                        prefs.isNakshatraEnabled = nakshatraToggle.isChecked
                                        setActionNakshatra()

                                        dailyToggle.isChecked =
                                            details.talleDorFlag.equals(
                                                "Y",
                                                ignoreCase = true
                                            )
                                        prefs.isTalleDorEnabled = dailyToggle.isChecked
                                        setActionTalleDor()

                                        // The stored userMode is what setSettings later sends back
                                        // to the server.
                                        prefs.uiMode = details.uIMode
                                        prefs.userMode = details.userMode

                                        // Unlike the toggles, this comparison is case-sensitive:
                                        // "Y" sets the pref true, while "y", any other value or
                                        // null sets it false.
                                        if (details.ritualsVedicFlag != null && details.ritualsVedicFlag.equals(
                                                "Y"
                                            )
                                        ) prefs.isAdvanceRitualEnabled =
                                            true else prefs.isAdvanceRitualEnabled = false
                                        // Also case-sensitive: only an exact "Y" turns
                                        // showCalendarTriggerFlag on.
                                        if (details.showCalendarTriggerFlag.equals("Y")) prefs.showCalendarTriggerFlag =
                                            true else prefs.showCalendarTriggerFlag = false
                                        // Called after every pref above is written, so rows are
                                        // hidden according to the values just loaded from the
                                        // server.
                                        updateController()

                                    }

                                }


                            }

                        }
                    } catch (e: Exception) {
                        // The HUD was already hidden at the top of the try, so an exception while
                        // binding only leaves the toggles partly filled.
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<Models.SettingsModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    t.printStackTrace()
                    println(":// getSettings onFailure " + Unit)
                }
            })
        } catch (e: Exception) {
            ProgressHUD.hide()
            Timber.d(e)
        }
    }

    /**
     * The handler flips the pref instead of reading isChecked, then forces the toggle to match it,
     * so the pref stays the source of truth. The change is local only; nothing reaches the server
     * until setSettings runs. The timestamp is reset to 0L before
     * NativeUtils.setLocalNotifications("") is called.
     */
    fun setActionForHora() {
        _binding.horaToggle.setOnClickListener {
            try {
                prefs.isHoraEnabled = !prefs.isHoraEnabled
                _binding.horaToggle.isChecked = prefs.isHoraEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same flip, sync and reset sequence as the Hora handler, applied to isNakshatraEnabled.
     */
    fun setActionNakshatra() {
        _binding.nakshatraToggle.setOnClickListener { view: View? ->
            try {
                prefs.isNakshatraEnabled = !prefs.isNakshatraEnabled
                _binding.nakshatraToggle.setChecked(prefs.isNakshatraEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same flip, sync and reset sequence, applied to isTalleDorEnabled. This flag does not count
     * toward the computed flag in setSettings.
     */
    fun setActionTalleDor() {
        _binding.dailyToggle.setOnClickListener { view: View? ->
            try {
                prefs.isTalleDorEnabled = !prefs.isTalleDorEnabled
                _binding.dailyToggle.setChecked(prefs.isTalleDorEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same flip, sync and reset sequence, applied to isChandrastamaEnabled.
     */
    fun setActionForChandrastama() {
        println(":// ")
        _binding.chandrastamaToggle.setOnClickListener {
            try {
                prefs.isChandrastamaEnabled = !prefs.isChandrastamaEnabled
                _binding.chandrastamaToggle.isChecked = prefs.isChandrastamaEnabled
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")

            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same flip, sync and reset sequence. A user can turn Panchapakshi on here even when
     * getSettings forced it off for lack of Pricing.personalizedTiming.
     */
    fun setActionForPanchapakshi() {
        _binding.panchapakshiToggle.setOnClickListener {
            try {
                prefs.isPanchapakshiEnabled = !prefs.isPanchapakshiEnabled
                _binding.panchapakshiToggle.setChecked(prefs.isPanchapakshiEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same flip, sync and reset sequence; as with Panchapakshi, the subscription check from
     * getSettings is not repeated here.
     */
    fun setActionForMoments() {
        _binding.momentsToggle.setOnClickListener {
            try {
                prefs.isMomentsEnabled = !prefs.isMomentsEnabled
                _binding.momentsToggle.setChecked(prefs.isMomentsEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Opens NotificationsPermissionActivity only on API 33 (TIRAMISU) or later, where
     * POST_NOTIFICATIONS is a runtime permission, and only if the permission is not yet recorded
     * and the screen has not been marked shown. notificationScreen is set before navigating, so
     * the screen opens at most once while that pref stays true.
     */
    fun notificationPermission() {
        try {
            if (!prefs.notificationPermission) if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (!prefs.notificationScreen) {
                    prefs.notificationScreen = true
                    gotoActivity(
                        this, NotificationsPermissionActivity::class
                    )
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
