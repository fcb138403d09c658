/*
 * Shows and edits the user's settings, writing each choice to the shared prefs object and sending
 * it to the server through GetRetrofit. onCreate picks the visible sections from the type or
 * ShowLayout extra, or from a notificationsettings deep link, and fills the controls from cached
 * prefs. It then wires the listeners and starts getSettings last. That response overwrites prefs
 * and controls with server values and attaches the toggle listeners again. Reminder toggles also
 * reschedule local notifications through NativeUtils and may ask for exact-alarm or notification
 * permission. Location comes from the device (MyLocation plus Geocoder) or from
 * LocationSearchActivity under request code 10, followed by a UTC offset lookup.
 */
package com.talledor.activities

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Dialog
import android.app.WallpaperManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.PromoCodeSheet
import com.talledor.bottomsheets.ReferalBottomSheet
import com.talledor.databinding.ActivityNewSettingsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.home.DashboardNewActivity
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.models.Models.ProfilePurhcaseData
import com.talledor.models.Models.SettingsModel
import com.talledor.profile.ManageProfilesActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.together.TogetherDetailFragment
import com.talledor.utils.Constants
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.MyLocation
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getDeviceOffset
import com.talledor.utils.prefs
import com.talledor.utils.getUTC
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Lifecycle duties: onCreate builds the screen and starts the server sync, onResume refreshes the
 * labels and toggles that depend on state changed in other screens, and onStop and onDestroy
 * release the MyLocation timer. Most handlers wrap their work in try/catch and only log failures,
 * so an error leaves the screen showing whatever state it had reached.
 */
class SettingsActivity : BaseActivity() {

    /**
     * Assigned in onCreate before any view is touched. The nested callback classes reach the views
     * through their activity reference, for example SnoozeTimeListener writes tvValueSnooze
     * through activity.binding.
     */
    lateinit var binding: ActivityNewSettingsBinding

    /**
     * Set true in onCreate for any ACTION_VIEW intent that carries data, whatever its host.
     * onBackPressed reads it to go to the default activity instead of the normal back behaviour.
     */
    private var isOpenedFromPush = false

    /**
     * Companion fields belong to the class, not to one instance, so they outlive this activity.
     * The three FriendsWanted strings are overwritten by getSettings only when
     * showFriendsWantedSectionFlag is Y. Until then they keep the empty default or the values from
     * an earlier response.
     */
    companion object {
        var PromocodeSent=false
        var FriendsWantedInputCaption:String=""
        var FriendsWantedInputPlaceholderText:String=""
        var FriendsWantedInputValidationText:String=""
    }

    /**
     * notificationPermission launches this to open the app's system details page. getSettings runs
     * on return whatever the result code. Its last step re-reads hasNotificationPermission, so the
     * reminder toggles match any change the user made there.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// NotifyCommonTriggerActivity landing " + result.resultCode.toString())
                getSettings()
        }

    /**
     * alarmPermission1 uses this when it opens the app details page in its rationale branch. The
     * result code is only printed, and nothing is rescheduled on return.
     */
    val alarmPermissionResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// NotifyCommonTriggerActivity landing " + result.resultCode.toString())
        }


    /**
     * Asks for POST_NOTIFICATIONS directly. Only a grant triggers getSettings, which re-syncs
     * every toggle with the server and with the notification switch. A denial runs nothing, so the
     * toggles keep the state the click gave them.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            getSettings()
        }
    }

    /**
     * Receives the return from the system exact-alarm page opened by permissionAert or
     * alarmPermission1. Local notifications are rescheduled only on RESULT_OK. Any other result
     * code leaves the schedule as it was.
     */
    private val alarmPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {

        if (it.resultCode == Activity.RESULT_OK) {
            NativeUtils.setLocalNotifications("")
        }

    }

    /**
     * A separate SharedPreferences file, opened in onCreate under its own name and not through
     * prefs. Its only write here sets AlarmFlag to true just before CreateAlarm opens.
     */
    internal lateinit var mUserRegPref: SharedPreferences

    /**
     * Chooses which sections onCreate reveals. It comes from the type extra, then the ShowLayout
     * extra when type is empty, and the deep-link value wins over both. getSettings compares it
     * with subscription, ignoring case, to decide whether to fetch the purchase data.
     */
    var pageType = ""
    /**
     * Only ever set to Notification, and only when an ACTION_VIEW intent has the host
     * notificationsettings, compared ignoring case. When non-empty it replaces whatever the extras
     * gave.
     */
    var deepLinkPageType = ""



    /**
     * The raw ShowLayout extra. It becomes pageType only when the type extra is missing or holds
     * an empty string.
     */
    var showLayout = ""

    /**
     * The order of steps matters. Views are inflated before use, pageType is resolved before the
     * section switch, and controls are first set from cached prefs. getSettings is started last so
     * its response finds every listener already attached. One outer try covers the setup, so an
     * exception part way through is logged and the remaining listeners are never attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Deep-link handling needs a non-null intent, data and action, so a normal launch without
        // data skips it. The host falls back to an empty string, so a Uri with no host still marks
        // the screen as opened from a link but leaves deepLinkPageType empty.
        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                if ((intent?.data?.host ?: "").equals(
                        "notificationsettings", ignoreCase = true
                    )
                ) {
                    deepLinkPageType = "Notification"
                }

            }
        }

        setupSlider()

        var en = JSONObject()
        en.put("Key", "en")
        en.put("Value", "English")

        var hi = JSONObject()
        hi.put("Key", "hi")
        hi.put("Value", "Hindi")

        var es = JSONObject()
        es.put("Key", "es")
        es.put("Value", "Spanish")

        // Seeds the pending picker choice with the current language. NewLanguageAdapter marks the
        // row whose key equals selLanguageCode whenever that value is non-empty, so the active
        // language shows as selected when the dialog opens.
        selLanguageCode=prefs.language
        selLanguageName=prefs.selectlanguage


        println(":// settings lang $newLanguageList")


        try {

            // Cleared each time this screen is created, before any section or listener is set up.
            App.combinedNotificationIsRunning = false

            // Every section starts hidden, and the when on pageType below reveals only the ones
            // wanted. The same seven layouts are hidden again by allLayoutGone.
            gone(binding.layoutSubscription)
            gone(binding.layoutCustomization)
            gone(binding.layoutAccount)
            gone(binding.layoutNotifications)
            gone(binding.layoutLocationSettings)

            gone(binding.layoutSupport)
            gone(binding.layoutReferralProgram)


            // A missing extra and a null value both end as an empty string through the elvis
            // operator. Example: type absent, ShowLayout set to Support and a notificationsettings
            // link give pageType Notification, because the deep-link value is applied last.
            pageType = (if (intent.hasExtra("type")) {
                intent.extras?.get("type") as String?
            } else {
                null
            }) ?: ""

            showLayout = (if (intent.hasExtra("ShowLayout")) {
                intent.extras?.get("ShowLayout") as String?
            } else {
                null
            }) ?: ""

            if (pageType.isEmpty()) {
                pageType = showLayout
            }

            if (deepLinkPageType.isNotEmpty()) {
                pageType = deepLinkPageType
            }

            // Both rows open a sheet through supportFragmentManager with an empty argument Bundle.
            // getSettings later removes rlReferal's listener and makes the row non-clickable when
            // the user already has a referral code.
            binding.rlDeleteAccount.setOnClickListener {
                val activity: DeleteAccountActivity
                val bundle = Bundle()
                activity = DeleteAccountActivity()
                activity.arguments = bundle
                activity.show(supportFragmentManager, activity.tag)
            }

            binding.rlReferal.setOnClickListener {
                val activity: ReferalBottomSheet
                val bundle = Bundle()
                activity = ReferalBottomSheet()
                activity.arguments = bundle
                activity.show(supportFragmentManager, activity.tag)
            }

            binding.tvSelLanguage.text=prefs.selectlanguage

            // setLang builds its rows from newLanguageList. getSettings fills that list only when
            // showUserLanguage is Y, and otherwise hides llChangeLanguage, so a dialog opened
            // before the response has no rows.
            binding.tvChangeLanguages.setOnClickListener {
                setLang()
            }

            // The lowercase support and subscription values skip allLayoutGone, since everything
            // is already hidden, and log a CIOScreenView. The capitalised forms call event with
            // true instead. Any other value, including an empty one, shows account, notifications,
            // location and customisation, but not support or subscription.
            when (pageType) {
                "Customization" -> {
                    allLayoutGone()
                    event("customisation_settings", true)
                    visible(binding.layoutCustomization)
                }
                "support" -> {
                    event("support")
                    CIOScreenView("support")
                    visible(binding.layoutSupport)
                }
                "Support" -> {
                    event("support", true)
                    allLayoutGone()
                    visible(binding.layoutSupport)
                }
                "subscription" -> {
                    event("subscription")
                    CIOScreenView("subscription")
                    visible(binding.layoutSubscription)
                }
                "Subscription" -> {
                    event("subscription", true)
                    allLayoutGone()
                    visible(binding.layoutSubscription)
                }
                "Notification" -> {
                    allLayoutGone()
                    event("notification_settings", true)
                    visible(binding.layoutNotifications)
                    // Checked as soon as the notification page opens. On API 31 and above, without
                    // exact-alarm access, the explanation dialog appears right away.
                    alarmPermission()
                }
                "AccountSettings" -> {
                    event("account_settings", true)
                    allLayoutGone()
                    visible(binding.layoutAccount)
                }
                "Location" -> {
                    event("location_settings", true)
                    allLayoutGone()
                    visible(binding.layoutLocationSettings)
                }
                else -> {
                    event("settings")
                    CIOScreenView("settings")
                    visible(binding.layoutAccount)
                    visible(binding.layoutNotifications)
                    visible(binding.layoutLocationSettings)
                    visible(binding.layoutCustomization)
                }
            }

            mUserRegPref = getSharedPreferences(
                "DailyInsight_Pref",
                Context.MODE_PRIVATE
            )

            // A provisional listener. The GetPurchasedItemsNew callback below sets it again, and
            // removes it for a lifetime purchase.
            binding.tvValuePlan.setOnClickListener {
                gotoActivity(this, SubscriptionActivity::class)
            }

            binding.back.setOnClickListener {
                onBackPressed()
            }

            // The two transit options act as a pair: the tapped one is checked, the other cleared,
            // and the pref written before setSettings. With default arguments setSettings shows no
            // HUD and passes an empty mode, so its response changes neither the night mode nor the
            // page.
            binding.tvAsc.setOnClickListener {
                binding.tvAsc.setChecked(true)
                binding.tvMoon.setChecked(false)
                prefs.transitMode = "Ascendant"
                setSettings()
            }

            binding.tvMoon.setOnClickListener {
                binding.tvAsc.setChecked(false)
                binding.tvMoon.setChecked(true)
                prefs.transitMode = "Moon"
                setSettings()
            }

            // userMode is compared exactly, so only BEGINNER checks tvBeginner, and any other
            // value, empty included, shows Advanced. uiMode is compared ignoring case, so only a
            // value equal to NEW checks tvNew.
            if (prefs.userMode.equals("BEGINNER")) {
                binding.tvBeginner.setChecked(true)
                binding.tvAdvanced.setChecked(false)
            } else {
                binding.tvBeginner.setChecked(false)
                binding.tvAdvanced.setChecked(true)
            }

            if (prefs.uiMode.equals("NEW",true)) {
                binding.tvNew.setChecked(true)
                binding.tvDefault.setChecked(false)
            } else {
                binding.tvDefault.setChecked(true)
                binding.tvNew.setChecked(false)
            }

            // Switching to DEFAULT requires Pricing.hasSubscription(). Without it the user is sent
            // to SubscriptionActivity and both options keep their checked state. tvNew below has
            // no such check, so anyone can switch to NEW.
            binding.tvDefault.setOnClickListener {
                try {
                    if (Pricing.hasSubscription()) {
                        binding.tvDefault.setChecked(true)
                        binding.tvNew.setChecked(false)
                        prefs.uiMode = "DEFAULT"
                        setSettingsUIMode()
                        HomeNewFragment.refresh = true
                    } else {
                        gotoActivity(this, SubscriptionActivity::class)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }

            binding.tvNew.setOnClickListener {
                binding.tvNew.setChecked(true)
                binding.tvDefault.setChecked(false)
                prefs.uiMode = "NEW"
                setSettingsUIMode()
                HomeNewFragment.refresh = true
            }

            // A user mode change empties dashboardVersion, marks HomeNewFragment for refresh and
            // stores the current time in milliseconds in dummyQueryParamHome. Each change
            // therefore leaves a different value there. tvAdvanced below does the same steps with
            // ADVANCED.
            binding.tvBeginner.setOnClickListener {
                binding.tvBeginner.setChecked(true)
                binding.tvAdvanced.setChecked(false)
                prefs.dashboardVersion = ""
                prefs.userMode = "BEGINNER"
                setSettings()
                HomeNewFragment.refresh = true
                prefs.dummyQueryParamHome = "${System.currentTimeMillis()}"
            }

            // Only the local flag changes before setSettings. getSettings later overwrites
            // isAdvanceRitualEnabled from ritualsVedicFlag and rechecks these two options from it.
            binding.tvBasicRituals.setOnClickListener {
                binding.tvBasicRituals.setChecked(true)
                binding.tvAdvancedRituals.setChecked(false)
                prefs.isAdvanceRitualEnabled = false
                setSettings()
            }

            binding.tvAdvancedRituals.setOnClickListener {
                binding.tvBasicRituals.setChecked(false)
                binding.tvAdvancedRituals.setChecked(true)
                prefs.isAdvanceRitualEnabled = true
                setSettings()
            }

            // The comparison with the stored mode is case-sensitive. A tap on the option already
            // stored makes no request. setSettings with a mode and true shows the HUD. The
            // response handler then switches AppCompatDelegate from prefs.selectedMode, which is
            // written here first.
            binding.radioDarkmode.setOnClickListener {
                try {
                    if (!prefs.selectedMode
                            .equals("DARK")
                    ) {
                        binding.radioDarkmode.setChecked(true)
                        binding.radioDefault.setChecked(false)
                        prefs.selectedMode = "DARK"
                        setSettings("DARK", true)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            binding.radioDefault.setOnClickListener {
                try {
                    if (!prefs.selectedMode
                            .equals("LIGHT")
                    ) {
                        binding.radioDarkmode.setChecked(false)
                        binding.radioDefault.setChecked(true)
                        prefs.selectedMode = "LIGHT"
                        setSettings("LIGHT", true)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // rahuNode is written before the checks move. getSettings later replaces it with the
            // server value and checks trueNode only for TrueNode, ignoring case; any other value
            // checks meanNode.
            binding.meanNode.setOnClickListener {
                prefs.rahuNode = "MeanNode"
                binding.trueNode.setChecked(false)
                binding.meanNode.setChecked(true)
                setSettings()
            }

            binding.trueNode.setOnClickListener {
                prefs.rahuNode = "TrueNode"
                binding.meanNode.setChecked(false)
                binding.trueNode.setChecked(true)
                setSettings()
            }

            binding.rlPromoCode.setOnClickListener {
                val sheetFragment = PromoCodeSheet()
                sheetFragment.show(supportFragmentManager, sheetFragment.tag)
            }


            binding.tvAdvanced.setOnClickListener {
                binding.tvBeginner.setChecked(false)
                binding.tvAdvanced.setChecked(true)
                prefs.userMode = "ADVANCED"
                prefs.dashboardVersion = ""
                setSettings()
                HomeNewFragment.refresh = true
                prefs.dummyQueryParamHome = "${System.currentTimeMillis()}"
            }

            // Opens the store's subscription page in whatever app handles ACTION_VIEW. When no
            // handler exists the exception is only logged and nothing is shown.
            binding.layoutManageYourSubscription.setOnClickListener {
                try {
                    val url = "https://play.google.com/store/account/subscriptions"
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // The radios are preset before rgTimeFormat gets its listener, so this first check
            // sends no request. An empty timeFormat leaves both radios unchecked. Any non-empty
            // value other than 24_HOUR checks the 12-hour radio.
            if (prefs.timeFormat.isNotEmpty()) {
                if (prefs.timeFormat
                        .equals("24_HOUR")
                ) {
                    binding.radioTwentyFourForamt.setChecked(true)
                } else {
                    binding.radioTwelveForamt.setChecked(true)
                }
            }

            // Each choice stores a SimpleDateFormat pattern and a format name.
            // setTimeFormatSettings sends the name and, on success, rewrites the alerts label.
            // Example: choosing 12-hour turns a stored alarm of 18:30 into 06:30 PM.
            binding.rgTimeFormat.setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.radioTwelveForamt -> {
                        prefs.selectedTimeFormat = "hh:mm a"
                        prefs.timeFormat = "12_HOUR"
                        setTimeFormatSettings()
                    }
                    R.id.radioTwentyFourForamt -> {
                        prefs.selectedTimeFormat = "HH:mm"
                        prefs.timeFormat = "24_HOUR"
                        setTimeFormatSettings()
                    }
                }
            }

            binding.layoutManageProfile.setOnClickListener {
                gotoActivity(this, ManageProfilesActivity::class)
            }

            binding.tvKeyChangePassword.setOnClickListener {
                gotoActivity(this, ChangedPasswordActivity::class)
            }

            binding.tvValueLoggedInAs.text = prefs.email


            // Both branches show the stored city. With device location on, loadDeviceLocation runs
            // again on every open, so the city, coordinates and offset are refreshed from a new
            // fix when permission and a location are available.
            if (prefs.isDeviceLocationEnabled) {
                binding.tvValueSetLocation.text = prefs.city
                binding.usePhoneLocationToggle.setChecked(true)
                binding.tvValueUsePhoneLocation.text = getString(R.string.str_on)
                loadDeviceLocation()
            } else {
                binding.tvValueSetLocation.text = prefs.city
                binding.usePhoneLocationToggle.setChecked(false)
                binding.tvValueUsePhoneLocation.text = getString(R.string.str_off)
            }

            binding.tvSetLocationChange.setOnClickListener {
                loadCustomLocation()
            }

            // The branch follows the stored flag, not the switch's checked state. When device
            // location is on, a tap opens the place search. When it is off, a tap asks for the
            // device location.
            binding.usePhoneLocationToggle.setOnClickListener {
                if (prefs.isDeviceLocationEnabled) {
                    loadCustomLocation()
                } else {
                    loadDeviceLocation()
                }
            }

            binding.chatToggle.setChecked(prefs.isChatEnabled)

            // Only the pref flips here. Nothing is sent to the server and no notification is
            // rescheduled.
            binding.chatToggle.setOnClickListener {
                if (prefs.isChatEnabled) {
                    prefs.isChatEnabled = false
                } else {
                    prefs.isChatEnabled = true
                }
            }

            binding.wallpaperToggle.setChecked(prefs.isSetWallpaperEnabled)

            // Turning the wallpaper option off clears the chosen target and unchecks the switch.
            // Turning it on sets the flag before the target dialog opens, and the dismiss listener
            // below can take it back.
            binding.wallpaperToggle.setOnClickListener {
                if (prefs.isSetWallpaperEnabled) {
                    prefs.wallpapersetTo = ""
                    binding.wallpaperToggle.setChecked(false)
                    prefs.isSetWallpaperEnabled = false
                } else {
                    prefs.isSetWallpaperEnabled = true
                    val builder = AlertDialog.Builder(this)
                    val viewGroup: ViewGroup = findViewById(android.R.id.content)
                    val dialogView: View = LayoutInflater.from(it.context)
                        .inflate(R.layout.dialog_wallpaper_set, viewGroup, false)
                    builder.setView(dialogView)
                    val alertDialog = builder.create()
                    val tv_done = dialogView.findViewById<TextView>(R.id.tv_done)
                    val rdo_group = dialogView.findViewById<RadioGroup>(R.id.rdo_group)

                    // Targets are saved as Home, Lock or Both, so these comparisons ignore case to
                    // match them. An empty target preselects nothing, and the user must tap a
                    // radio for the dismiss listener to keep the option on.
                    if (prefs.wallpapersetTo.equals("home", true)) {
                        dialogView.findViewById<RadioButton>(R.id.rdo_home).setChecked(true)
                    } else if (prefs.wallpapersetTo.equals("lock", true)) {
                        dialogView.findViewById<RadioButton>(R.id.rdo_lock).setChecked(true)
                    } else if (prefs.wallpapersetTo.equals("both", true)) {
                        dialogView.findViewById<RadioButton>(R.id.rdo_both).setChecked(true)
                    }

                    // Any checked id other than rdo_home and rdo_lock is saved as Both.
                    rdo_group.setOnCheckedChangeListener { group, checkedId ->
                        if (checkedId.equals(R.id.rdo_home)) {
                            prefs.wallpapersetTo = "Home"
                        } else if (checkedId.equals(R.id.rdo_lock)) {
                            prefs.wallpapersetTo = "Lock"
                        } else {
                            prefs.wallpapersetTo = "Both"
                        }
                    }

                    // Clearing fetchWallpaperDate makes setWallpaper's once-a-day check pass, so a
                    // fetch runs now even if one already happened today. setWallpaper does nothing
                    // while offline, so the option then stays on without a fetch.
                    tv_done.setOnClickListener {
                        alertDialog.dismiss()
                        binding.wallpaperToggle.setChecked(true)
                        prefs.fetchWallpaperDate = ""
                        prefs.setWallpaper = ""
                        setWallpaper()
                    }

                    // After the dialog closes, the toggle shows on only when a wallpaper target
                    // was chosen. The enabled pref, set to true before the dialog opened, is
                    // cleared again when no target was chosen.
                    alertDialog.setOnDismissListener {
                        if (prefs.wallpapersetTo.length > 0) {
                            binding.wallpaperToggle.setChecked(true)
                        } else {
                            binding.wallpaperToggle.setChecked(false)
                            prefs.isSetWallpaperEnabled = false
                        }
                    }
                    alertDialog.show()
                }
            }

            // Reordering needs a network. Offline, a toast shows and ReorderDashboardActivity does
            // not open.
            binding.layoutReorder.setOnClickListener {
                try {
                    if (isNetworkAvailable(this)) {
                        startActivity(
                            Intent(
                                this,
                                ReorderDashboardActivity::class.java
                            )
                        )
                    } else {
                        toast(this, getString(R.string.str_make_sure_device))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // A snoozeStartTime of zero or less means no window, and the label shows off. Stored
            // times are printed with the 24-hour HH:mm pattern whatever timeFormat says. Example:
            // a start at 22:00 and an end at 06:30 show as 22:00 - 06:30.
            if (prefs.snoozeStartTime > 0) {
                val snoozestartTime = Date(prefs.snoozeStartTime)
                val snoozeEndTime = Date(prefs.snoozeEndTime)

                binding.tvValueSnooze.setText(
                    SimpleDateFormat(
                        "HH:mm", Locale.US
                    ).format(snoozestartTime)
                        .toString() + " - " + SimpleDateFormat(
                        "HH:mm",
                        Locale.US
                    ).format(snoozeEndTime)
                )
            } else {
                binding.tvValueSnooze.setText(getString(R.string.str_off))
            }

            // The start picker opens at the stored start, or at now. The end passed on is the
            // stored end, or one hour (3,600,000 ms) after that start. Example with nothing stored
            // at 21:15: the start picker shows 21:15 and the end picker will open at 22:15.
            binding.tvSnoozeChange.setOnClickListener {
                event("snooze_notification")
                CIOScreenView("snooze_notification")

                val currentTime = if (prefs.snoozeStartTime > 0) {
                    Date(prefs.snoozeStartTime)
                } else {
                    Date()
                }
                val selectedEndTime = if (prefs.snoozeEndTime > 0) {
                    Date(prefs.snoozeEndTime)
                } else {
                    Date(currentTime.time + (1 * 60 * 60 * 1000))
                }

                TimeDialog(this).DisplayDialog(
                    currentTime.hours.toString(),
                    currentTime.minutes.toString(),
                    SnoozeStartTimeListener(this, selectedEndTime)
                )
            }

            binding.tvAlertsChange.setOnClickListener {
                // AlarmFlag is written to the separate preference file right before CreateAlarm
                // opens.
                mUserRegPref.edit().putBoolean("AlarmFlag", true).apply()
                gotoActivity(this, CreateAlarm::class)
            }

            // The first states come from cached prefs. moments and chandrastama also need
            // hasSubscription, and panchapakshi needs personalizedTiming, so a stored true shows
            // off without them. getSettings overwrites these states later and forces all reminder
            // toggles off while notifications are disabled.
            binding.horaToggle.setChecked(prefs.isHoraEnabled)
            binding.memberExclusiveToggle.setChecked(prefs.isMemberExclusiveToggle)
            binding.momentsToggle.setChecked(Pricing.hasSubscription() && prefs.isMomentsEnabled)
            binding.chandrastamaToggle.setChecked(Pricing.hasSubscription() && prefs.isChandrastamaEnabled)
            binding.nakshatraToggle.setChecked(prefs.isNakshatraEnabled)
            binding.dailyToggle.setChecked(prefs.isTalleDorEnabled)
            binding.panchapakshiToggle.setChecked((Pricing.personalizedTiming && prefs.isPanchapakshiEnabled))
            // The listeners attached here are attached again after each getSettings response. Each
            // setOnClickListener call replaces the previous one, so a toggle never holds two
            // listeners.
            setActionForHora()
            setActionForMembersExclusive()
            setActionForChandrastama()
            setActionForPanchapakshi()
            setActionForMoments()
            setActionNakshatra()
            setActionTalleDor()

            // Opens the URL in prefs.alignFaq. getProiflePurhcaseDate replaces that value with
            // helpLink when the purchase response carries a non-empty one.
            binding.layoutFAQ.setOnClickListener {
                event("faq")
                CIOScreenView("faq")
                val url = prefs.alignFaq
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                startActivity(intent)
            }

            // Builds an ACTION_SEND email with type message/rfc822, a fixed subject and an empty
            // body, and shows a chooser. An ActivityNotFoundException shows a toast. Any other
            // error is only logged.
            binding.layoutReportaProblem.setOnClickListener {
                try {
                    val to = arrayOf("info@app.example")
                    val bcc = arrayOf("")
                    val subject =
                        " App - Android - V4.3.9.6 Report a Problem"
                    val message = ""
                    val emailIntent = Intent(Intent.ACTION_SEND)
                    emailIntent.data = Uri.parse("mailto:")
                    emailIntent.type = "message/rfc822"
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, to)
                    emailIntent.putExtra(Intent.EXTRA_CC, bcc)
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
                    emailIntent.putExtra(Intent.EXTRA_TEXT, message)
                    try {
                        startActivity(
                            Intent.createChooser(
                                emailIntent, "Send mail..."
                            )
                        )
                    } catch (ex: ActivityNotFoundException) {
                        toast(
                            this,
                            getString(R.string.str_no_email_client)
                        )
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Opens the stored redeem URL with ACTION_VIEW. An empty or unusable value fails
            // inside the try and is only logged.
            binding.layoutRedeem.setOnClickListener {
                try {
                    val url = prefs.redeemUrl
                    val i = Intent(Intent.ACTION_VIEW)
                    i.data = Uri.parse(url)
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // The profile name, email and user token from prefs go to NativeUtils.genLink. No
            // network check is made here first.
            binding.layoutRefer.setOnClickListener {
                NativeUtils.genLink(this, prefs.profileName,prefs.email,prefs.userToken)
            }

            // Logs the terms event and screen view, then opens the fixed terms page. A missing
            // browser is only logged.
            binding.layoutTermsofService.setOnClickListener {
                try {
                    event("terms")
                    CIOScreenView("terms")
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://app.example/terms"
                        )
                    )
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Logs the privacy event and screen view, then opens the fixed privacy page, with the
            // same logged-only failure handling as the terms row.
            binding.layoutPrivacyPolicy.setOnClickListener {
                try {
                    event("privacy")
                    CIOScreenView("privacy")
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "https://app.example/privacy-policy"
                        )
                    )
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            binding.layoutRateonthePlayStore.setOnClickListener {
                try {
                    NativeUtils.logBranchEvent(this, BRANCH_STANDARD_EVENT.RATE.getName())
                    val i = Intent(
                        Intent.ACTION_VIEW, Uri.parse(
                            "market://details?id=$packageName"
                        )
                    )
                    startActivity(i)
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // OnSuccess first resets the label to upgrade with a listener to SubscriptionActivity.
            // It then applies monthly, yearly and lifetime in that order, so the last true flag
            // wins. Example: monthly and lifetime both true show lifetime with no click listener.
            // The work is posted through runOnUiThread.
            GetPurchasedItemsNew(true,
                this,
                object : GetPurchasedItemsNew.CallBack {
                    override fun OnSuccess(
                        purchasedSKUs: ArrayList<String>,
                        purchasedTokens: ArrayList<String>,
                        purchasedSubSKUs: ArrayList<String>,
                        purchasedSubTokens: ArrayList<String>
                    ) {
                        runOnUiThread {
                            binding.tvValuePlan.setText(getString(R.string.str_upgrade))
                            binding.tvValuePlan.setOnClickListener {
                                gotoActivity(this@SettingsActivity, SubscriptionActivity::class)
                            }

                            if (Pricing.monthly) {
                                binding.tvValuePlan.setText(getString(R.string.str_monthly))
                            }

                            if (Pricing.yearly) {
                                binding.tvValuePlan.setText(getString(R.string.str_yearly))
                            }

                            if (Pricing.lifeTime) {
                                binding.tvValuePlan.setText(getString(R.string.str_lifetime))
                                binding.tvValuePlan.setOnClickListener(null)
                            }
                        }
                    }
                }, true
            )

            // Started after every listener is attached, so the response can replace the toggle
            // listeners and checked states set above.
            getSettings()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Hides the same seven sections as the start of onCreate. The pageType branches that must show
     * a single section call it before their visible call.
     */
    private fun allLayoutGone() {
        gone(binding.layoutSubscription)
        gone(binding.layoutCustomization)
        gone(binding.layoutAccount)
        gone(binding.layoutNotifications)
        gone(binding.layoutLocationSettings)

        gone(binding.layoutSupport)
        gone(binding.layoutReferralProgram)
    }

    /**
     * Each click runs in order. alarmPermission may open the exact-alarm dialog without waiting.
     * The pref flips and the toggle mirrors it. localNotificationLastUpdateTimeStamp is zeroed
     * before setLocalNotifications. Turning the toggle on also prompts for battery optimisations
     * and notification permission. setSettings then runs without a HUD.
     */
    fun setActionForHora() {
        binding.horaToggle.setOnClickListener {
            try {
                alarmPermission()
                prefs.isHoraEnabled = !prefs.isHoraEnabled
                binding.horaToggle.setChecked(prefs.isHoraEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
                if (prefs.isHoraEnabled) {
                    NativeUtils.batteryOptimizations(this)
                    notificationPermission()
                }
                setSettings()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Unlike the reminder toggles, this one neither zeroes the timestamp nor reschedules local
     * notifications. It only flips the pref, mirrors the toggle and calls setSettings.
     */
    fun setActionForMembersExclusive() {
        binding.memberExclusiveToggle.setOnClickListener {
            try {
                alarmPermission()
                prefs.isMemberExclusiveToggle = !prefs.isMemberExclusiveToggle
                binding.memberExclusiveToggle.setChecked(prefs.isMemberExclusiveToggle)
                setSettings()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The dialog can't be closed by back or by an outside touch, so OK is the only way out. OK
     * re-checks the API level and canScheduleExactAlarms before opening the system page, so
     * nothing opens when access was granted meanwhile. A RESULT_OK return reschedules through
     * alarmPermissionLauncher.
     */
    private fun permissionAert() {
        try {

            val dialog: AlertDialog
            val layoutInflaterAndroid = layoutInflater
            val view = layoutInflaterAndroid.inflate(R.layout.layout_custom_common_alert, null)
            val setupDialog = AlertDialog.Builder(this)
            view.findViewById<TextView>(R.id.txt)
                .setText(getString(R.string.str_schedule_alarm))

            val ok = view.findViewById<TextView>(R.id.ok)
            ok.text = getString(R.string.str_continue)
            setupDialog.setView(view)
            setupDialog.setCancelable(false)
            dialog = setupDialog.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            ok.setOnClickListener {
                try {

                    dialog.dismiss()

                    val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                        val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                        intent.data = Uri.fromParts("package", packageName, null)
                        alarmPermissionLauncher.launch(intent)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // The window background is made transparent, so only the inflated layout is drawn.
            if (dialog.window != null) {
                dialog.window!!
                    .setBackgroundDrawableResource(android.R.color.transparent)
            }
        } catch (e: JSONException) {
            Timber.d(e)
        }
    }

    /**
     * Does nothing below API 31 or when exact alarms are already allowed. Every reminder click
     * calls it first, so the dialog can appear on top while the click goes on to change the toggle
     * and prefs.
     */
    private fun alarmPermission() {
        try {
            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                permissionAert()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Same sequence as setActionForHora, applied to isNakshatraEnabled and nakshatraToggle, with
     * no subscription check at click time.
     */
    fun setActionNakshatra() {
        binding.nakshatraToggle.setOnClickListener {
            try {
                alarmPermission()
                prefs.isNakshatraEnabled = !prefs.isNakshatraEnabled
                binding.nakshatraToggle.setChecked(prefs.isNakshatraEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
                if (prefs.isNakshatraEnabled) {
                    NativeUtils.batteryOptimizations(this)
                    notificationPermission()
                }
                setSettings()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Same sequence as setActionForHora. The onCreate and onResume states also require
     * hasSubscription, but this click flips isChandrastamaEnabled without checking it.
     */
    fun setActionForChandrastama() {
        println(":// ")

        binding.chandrastamaToggle.setOnClickListener {
            try {
                alarmPermission()
                prefs.isChandrastamaEnabled = !prefs.isChandrastamaEnabled
                binding.chandrastamaToggle.setChecked(prefs.isChandrastamaEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
                if (prefs.isChandrastamaEnabled) {
                    NativeUtils.batteryOptimizations(this)
                    notificationPermission()
                }
                setSettings()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Without personalizedTiming the pref stays as it is and PurchasePersonalized opens. With it,
     * the toggle shows personalizedTiming and the pref both true, the same rule used in onCreate,
     * onResume and getSettings.
     */
    fun setActionForPanchapakshi() {
        binding.panchapakshiToggle.setOnClickListener {
            try {
                alarmPermission()
                if (Pricing.personalizedTiming) {
                    prefs.isPanchapakshiEnabled = !prefs.isPanchapakshiEnabled
                    binding.panchapakshiToggle.setChecked((Pricing.personalizedTiming && prefs.isPanchapakshiEnabled))
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    NativeUtils.setLocalNotifications("")
                    if (Pricing.personalizedTiming && prefs.isPanchapakshiEnabled) {
                        NativeUtils.batteryOptimizations(this)
                        notificationPermission()
                    }
                    setSettings()
                } else {

                    gotoActivity(this, PurchasePersonalized::class)

                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Gated on hasSubscription. Otherwise SubscriptionActivity opens with the map p holding Type
     * MOMENTS, PremiumTagType SETTINGS and sectionName MOMENTS. In the subscribed path
     * setLocalNotifications runs after the permission prompts, while the other reminder toggles
     * call it before them.
     */
    fun setActionForMoments() {
        binding.momentsToggle.setOnClickListener {
            try {
                alarmPermission()
                if (Pricing.hasSubscription()) {
                    prefs.isMomentsEnabled = !prefs.isMomentsEnabled
                    binding.momentsToggle.setChecked(Pricing.hasSubscription() && prefs.isMomentsEnabled)
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    if (Pricing.hasSubscription() && prefs.isMomentsEnabled) {
                        NativeUtils.batteryOptimizations(this)
                        notificationPermission()
                    }

                    NativeUtils.setLocalNotifications("")
                    setSettings()
                } else {
                    val p: HashMap<String, String> = HashMap()
                    p["Type"] = "MOMENTS"
                    p["PremiumTagType"] = "SETTINGS"
                    p["sectionName"] = "MOMENTS"

                    gotoActivity(this, SubscriptionActivity::class, p)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * getAlarm is read as HH:mm. In 12-hour mode it is parsed and printed as hh:mm a, so 07:05
     * becomes 07:05 AM. A parse failure is printed and leaves the label unchanged. The moments and
     * panchapakshi toggles are recomputed from Pricing on every resume, so a purchase finished
     * elsewhere shows on return.
     */
    override fun onResume() {
        super.onResume()
        try {
            if (prefs.timeFormat.equals("12_HOUR", true)) {
                val sdf = SimpleDateFormat("HH:mm", Locale.US)
                val d = sdf.parse(NativeUtils.getAlarm(this))
                val out = SimpleDateFormat("hh:mm a", Locale.US)
                binding.tvValueAlerts.setText(out.format(d))

            } else {
                binding.tvValueAlerts.text = NativeUtils.getAlarm(this)
            }


            binding.momentsToggle.setChecked(Pricing.hasSubscription() && prefs.isMomentsEnabled)
            binding.panchapakshiToggle.setChecked((Pricing.personalizedTiming && prefs.isPanchapakshiEnabled))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Transit mode and user mode are passed, and API.setSettings fills in the other settings from
     * prefs. mode and reloadPage affect only the handling of the response.
     */
    private fun setSettings(
        mode: String = "",
        showProgress: Boolean = false,
        reloadPage: Boolean = false,
    ) {
        // Offline nothing happens: no HUD, no request, and prefs changed by the caller stay
        // changed locally without reaching the server. The HUD is shown only when showProgress is
        // true.
        try {
            if (isNetworkAvailable(this)) {
                if (showProgress) {
                    ProgressHUD.show(this)
                }
                GetRetrofit.api()
                    .setSettings(prefs.transitMode, prefs.userMode).enqueue(
                        SettingsCallback(showProgress, mode, this, reloadPage)
                    )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * A nested class that reaches the activity through an explicit reference. onFailure hides the
     * HUD whatever showProgress was. onResponse runs its steps without checking isSuccessful, so
     * an error status still applies the night mode and the reload.
     */
    private class SetSettingsCallback(
        val showProgress: Boolean,
        val mode: String,
        val activity: SettingsActivity,
        val reloadPage: Boolean = false
    ) : Callback<SettingsModel> {
        override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
            ProgressHUD.hide()
            t.printStackTrace()
        }

        override fun onResponse(call: Call<SettingsModel>, response: Response<SettingsModel>) {
            try {
                if (showProgress) {
                    ProgressHUD.hide()
                }

                // mode only decides whether to act. The night mode comes from prefs.selectedMode,
                // ignoring case. Example: mode LIGHT with a stored DARK still sets MODE_NIGHT_YES.
                if (mode.isNotEmpty()) {
                    if (prefs.selectedMode.equals(
                            "DARK", true
                        )
                    ) {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                    } else {
                        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                    }
                }

                // With reloadPage, alarms are unset and local notifications rescheduled, then the
                // default activity starts and this one finishes. The language change in setLang
                // relies on this step.
                if (reloadPage) {
                    NativeUtils.unsetAlarm(activity)
                    NativeUtils.setLocalNotifications("")

                    gotoDefaultActivity(activity)
                    activity.finish()

                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        }

    }

    /**
     * Offline nothing is sent and dashboardVersion keeps its value, though the caller has already
     * saved the new uiMode and flagged HomeNewFragment for refresh.
     */
    private fun setSettingsUIMode() {
        try {
            if (isNetworkAvailable(this)) {
                prefs.dashboardVersion = ""
                HomeNewFragment.refresh = true
                GetRetrofit.api().setSettingsUIMode(prefs.uiMode).enqueue(
                    SettingsUiModeCallback()
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The server reply is not read. Failures are only printed, and the local uiMode stays as the
     * caller set it.
     */
    private class SetSettingsUIModeCallback : Callback<SettingsModel> {
        override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<SettingsModel>, response: Response<SettingsModel>) {
        }
    }

    // Snooze window: picks the start time, then the end time, and stores both.
    private class SnoozeTimeListener(
        val activity: SettingsActivity,
        val selectedEndTime: Date
    ) : TimeDialog.TimeListener() {
        /**
         * Calendar.getInstance gives the current date and time. The chosen hour and minute replace
         * the current ones and seconds and milliseconds are zeroed, so start is today at the
         * picked time. Null strings count as 0. The end picker opens at selectedEndTime's hour and
         * minute.
         */
        override fun onTimeSet(datehours: String?, mMinute: String?) {
            val hour = datehours?.toInt() ?: 0
            val minute = mMinute?.toInt() ?: 0
            val start = Calendar.getInstance()
            start.set(Calendar.HOUR_OF_DAY, hour)
            start.set(Calendar.MINUTE, minute)
            start.set(Calendar.SECOND, 0)
            start.set(Calendar.MILLISECOND, 0)
            TimeDialog(activity).DisplayDialog(
                selectedEndTime.hours.toString(),
                selectedEndTime.minutes.toString(),
                object : TimeDialog.TimeListener() {
                    // Nothing is stored until this second pick, and then both values are written
                    // together. Both instants fall on today's date, so a window from 22:00 to
                    // 06:00 is stored with end millis earlier than start millis, and the label
                    // reads 22:00 - 06:00.
                    override fun onTimeSet(datehours: String?, mMinute: String?) {
                        val hour = datehours?.toInt() ?: 0
                        val minute = mMinute?.toInt() ?: 0
                        val end = Calendar.getInstance()
                        end.set(Calendar.HOUR_OF_DAY, hour)
                        end.set(Calendar.MINUTE, minute)
                        end.set(Calendar.SECOND, 0)
                        end.set(Calendar.MILLISECOND, 0)
                        prefs.snoozeStartTime = start.timeInMillis
                        prefs.snoozeEndTime = end.timeInMillis
                        activity.binding.tvValueSnooze.setText(
                            SimpleDateFormat("HH:mm", Locale.US).format(start.time) + " - " +
                                    SimpleDateFormat("HH:mm", Locale.US).format(end.time)
                        )
                    }
                }
            )
        }
    }

    /**
     * Shows the HUD and hides it on both success and failure. The request is sent with F. A null
     * body or null details leaves the profile count, the plan label and both progress views
     * unchanged.
     */
    private fun getProiflePurhcaseDate() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                GetRetrofit.api().profilePurhcaseData("F").enqueue(object :
                    Callback<ProfilePurhcaseData> {
                    override fun onFailure(call: Call<ProfilePurhcaseData>, t: Throwable) {
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<ProfilePurhcaseData>,
                        response: Response<ProfilePurhcaseData>,
                    ) {
                        try {

                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                response.body()?.apply {
                                    this.details?.let { data ->

                                        if (Pricing.hasSubscription()) {
                                            binding.txtProfileCount.text =
                                                data.profileCount.toString() + "/" + data.maxProfileCount.toString()
                                        } else {
                                            binding.txtProfileCount.text = "1/1"
                                        }

                                        gone(binding.profileProgress)

                                        // A null or empty displaySubscriptionStatus keeps the
                                        // label set by the purchase check in onCreate.
                                        if (data.displaySubscriptionStatus!=null && data.displaySubscriptionStatus.isNotEmpty()) {

                                            binding.tvValuePlan.text = data.displaySubscriptionStatus
                                            visible(binding.tvValuePlan)
                                        }

                                        gone(binding.accountTypeProgress)

                                        // Only a non-empty helpLink replaces the FAQ URL that the
                                        // layoutFAQ row opens.
                                        if (data.helpLink.isNullOrEmpty()
                                                .not()
                                        ) prefs.alignFaq = data.helpLink
                                    }

                                }

                            }


                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Offline nothing runs. On failure only the purchase data is still requested, and only on the
     * subscription page. A response that isn't successful is ignored. A successful one with a null
     * body, details or items skips the settings but still runs the purchase-data step and the
     * notification-permission step after them.
     */
    private fun getSettings() {
        try {
            println(":// getSettings called ")
            if (isNetworkAvailable(this)) {
                GetRetrofit.api().getSettings().enqueue(object : Callback<SettingsModel?> {
                    override fun onFailure(call: Call<SettingsModel?>, t: Throwable) {
                        if (pageType.equals("subscription", true)) {
                            getProiflePurhcaseDate()
                        }
                        t.printStackTrace()
                        println(":// getSettings onFailure ${Unit}")
                    }

                    override fun onResponse(
                        call: Call<SettingsModel?>, response: Response<SettingsModel?>,
                    ) {
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let { result ->
                                    result.details?.let { data ->
                                        data.items?.let { itemData ->
                                            if (itemData.transitMode.equals("Ascendant")) {
                                                prefs.transitMode = "Ascendant"
                                                binding.tvAsc.setChecked(true)
                                                binding.tvMoon.setChecked(false)
                                            } else {
                                                prefs.transitMode = "Moon"
                                                binding.tvAsc.setChecked(false)
                                                binding.tvMoon.setChecked(true)
                                            }

                                            println(":// items.DeleteAccountSet ${itemData.deleteAccountSet}")
                                            // The deleteAccountSet object is saved as a Gson JSON
                                            // string. A null value leaves the earlier saved string
                                            // in place.
                                            itemData.deleteAccountSet?.let {
                                                prefs.deleteAccountSet =
                                                    Gson().toJson(
                                                        it
                                                    )
                                            }

                                            // Y shows the language row and replaces
                                            // newLanguageList with the server list. Any other
                                            // value hides the row and keeps the list as it was.
                                            if(itemData.showUserLanguage.equals("Y", ignoreCase = true)){
                                                visible(binding.llChangeLanguage)
                                                newLanguageList=itemData.userLanguage
                                            }else{
                                                gone(binding.llChangeLanguage)
                                            }

                                            if (itemData.showMemberExclusiveFlag.equals(
                                                    "Y",
                                                    ignoreCase = true)
                                            ) {

                                                visible(binding.rlMembersExclusive)

                                            } else {

                                                gone(binding.rlMembersExclusive)
                                            }

                                            // When the user already has a code, the row's listener
                                            // is removed and the row stops being clickable, so
                                            // ReferalBottomSheet can't open, and the code is shown
                                            // in txtCode. Otherwise txtCode is hidden.
                                            if (itemData.showFriendsWantedSectionFlag.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            ) {

                                                visible(binding.txtDivReferal)
                                                visible(binding.rlReferal)

                                                binding.txtReferal.setText(itemData.friendsWantedInputCaption)
                                                FriendsWantedInputCaption=itemData.friendsWantedInputCaption
                                                FriendsWantedInputPlaceholderText=itemData.friendsWantedInputPlaceholderText
                                                FriendsWantedInputValidationText=itemData.friendsWantedInputValidationText

                                                if(itemData.userFriendsWanted.isNullOrEmpty().not()){
                                                    binding.rlReferal.setOnClickListener(null)
                                                    binding.rlReferal.isClickable=false
                                                    binding.txtCode.setText(itemData.userFriendsWanted)
                                                }else{
                                                    gone(binding.txtCode)
                                                }

                                            } else {
                                                gone(binding.txtDivReferal)
                                                gone(binding.rlReferal)
                                            }

                                            // Stored without touching the time-format radios or
                                            // the alerts label. The next onResume formats the
                                            // label from it.
                                            prefs.timeFormat = itemData.timeFormat
                                            // Each reminder block runs in the same order: check
                                            // the toggle from the server flag, copy the toggle's
                                            // state into prefs, then attach the click handler.
                                            // Every response replaces the handler attached in
                                            // onCreate.
                                            binding.horaToggle.setChecked(
                                                itemData.HORA.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            )
                                            prefs.isHoraEnabled = binding.horaToggle.isChecked()
                                            setActionForHora()

                                            binding.memberExclusiveToggle.setChecked(
                                                itemData.memberExclusiveFlag.equals(
                                                    "Y",
                                                    ignoreCase = true
                                                ))
                                            prefs.isMemberExclusiveToggle = binding.memberExclusiveToggle.isChecked()
                                            setActionForMembersExclusive()


                                            binding.chandrastamaToggle.setChecked(
                                                itemData.chandrastamaNotificationFlag.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            )
                                            prefs.isChandrastamaEnabled = binding.chandrastamaToggle.isChecked()
                                            setActionForChandrastama()


                                            // Because the pref copies the toggle, a server Y
                                            // without personalizedTiming leaves the toggle
                                            // unchecked and stores isPanchapakshiEnabled as false.
                                            binding.panchapakshiToggle.setChecked(
                                                (itemData.PANCHAPAKSHI.equals(
                                                    "Y", ignoreCase = true
                                                ) && Pricing.personalizedTiming)
                                            )
                                            prefs.isPanchapakshiEnabled = binding.panchapakshiToggle.isChecked()
                                            setActionForPanchapakshi()


                                            // The same copy-back applies: MOMENTS Y without a
                                            // subscription is stored as false in isMomentsEnabled.
                                            binding.momentsToggle.setChecked(
                                                itemData.MOMENTS.equals(
                                                    "Y", ignoreCase = true
                                                ) && Pricing.hasSubscription()
                                            )
                                            prefs.isMomentsEnabled = binding.momentsToggle.isChecked()
                                            setActionForMoments()


                                            binding.nakshatraToggle.setChecked(
                                                itemData.nakshatraNotification.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            )
                                            prefs.isNakshatraEnabled = binding.nakshatraToggle.isChecked()
                                            setActionNakshatra()


                                            binding.dailyToggle.setChecked(
                                                itemData.talleDorFlag.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            )
                                            prefs.isTalleDorEnabled = binding.dailyToggle.isChecked()
                                            setActionTalleDor()

                                            // Written to prefs before the comparison. Only new, in
                                            // any case, checks tvNew, and anything else checks
                                            // tvDefault.
                                            prefs.uiMode = itemData.uIMode
                                            if (prefs.uiMode.equals("new", true)) {
                                                binding.tvNew.setChecked(true)
                                                binding.tvDefault.setChecked(false)
                                            } else {
                                                binding.tvNew.setChecked(false)
                                                binding.tvDefault.setChecked(true)
                                            }

                                            // Compared exactly, so a lowercase beginner checks
                                            // tvAdvanced.
                                            prefs.userMode = itemData.userMode
                                            if (prefs.userMode == "BEGINNER") {
                                                binding.tvBeginner.setChecked(true)
                                                binding.tvAdvanced.setChecked(false)
                                            } else {
                                                binding.tvBeginner.setChecked(false)
                                                binding.tvAdvanced.setChecked(true)
                                            }

                                            // Both flags are compared case-sensitively with Y. A
                                            // null or lowercase value stores false.
                                            if (itemData.ritualsVedicFlag != null && itemData.ritualsVedicFlag.equals(
                                                    "Y"
                                                )
                                            ) {
                                                prefs.isAdvanceRitualEnabled =
                                                    true
                                            } else {
                                                prefs.isAdvanceRitualEnabled =
                                                    false
                                            }

                                            if (itemData.showCalendarTriggerFlag.equals("Y")) {
                                                prefs.showCalendarTriggerFlag = true
                                            } else {
                                                prefs.showCalendarTriggerFlag = false
                                            }

                                            if (prefs.isAdvanceRitualEnabled) {
                                                binding.tvAdvancedRituals.setChecked(true)
                                                binding.tvBasicRituals.setChecked(false)
                                            } else {
                                                binding.tvBasicRituals.setChecked(true)
                                                binding.tvAdvancedRituals.setChecked(false)
                                            }


                                            println(":// isNightModeEnabled check--3 ${prefs.selectedMode}")

                                            // An empty or null stored mode is filled from the
                                            // device's current night mode, so after this step it
                                            // is DARK or LIGHT. Only those two values, ignoring
                                            // case, move the radios; any other stored value leaves
                                            // them as they were.
                                            if (prefs.selectedMode.isNullOrEmpty()) {

                                                if (isNightModeEnabled(this@SettingsActivity)) {
                                                    println(":// isNightModeEnabled check--1 ")
                                                    prefs.selectedMode = "DARK"
                                                } else {
                                                    println(":// isNightModeEnabled check--2 ")
                                                    prefs.selectedMode = "LIGHT"
                                                }

                                            }

                                            if (prefs.selectedMode.equals(
                                                    "DARK", true
                                                )
                                            ) {
                                                binding.radioDarkmode.setChecked(true)
                                                binding.radioDefault.setChecked(false)
                                            } else if (prefs.selectedMode
                                                    .equals("LIGHT", true)
                                            ) {
                                                binding.radioDarkmode.setChecked(false)
                                                binding.radioDefault.setChecked(true)
                                            }

                                            // The server value is stored as it arrives, even when
                                            // it matches neither TrueNode nor MeanNode.
                                            prefs.rahuNode = itemData.rahuNode
                                            if (itemData.rahuNode.equals(
                                                    "TrueNode", ignoreCase = true
                                                )
                                            ) {
                                                binding.meanNode.setChecked(false)
                                                binding.trueNode.setChecked(true)
                                            } else {
                                                binding.meanNode.setChecked(true)
                                                binding.trueNode.setChecked(false)
                                            }

                                            // Both promo views follow the same flag. Any value
                                            // other than Y, ignoring case, hides them.
                                            if (itemData.promotionalSection.equals(
                                                    "Y", ignoreCase = true
                                                )
                                            ) {
                                                visible(binding.rlPromoCode)
                                                visible(binding.rlPromoView)
                                            } else {
                                                gone(binding.rlPromoCode)
                                                gone(binding.rlPromoView)
                                            }

                                        }

                                    }

                                }

                                // Requested after the settings are applied, so
                                // displaySubscriptionStatus can overwrite the plan label set
                                // earlier.
                                if (pageType.equals("subscription", true)) {
                                    getProiflePurhcaseDate()
                                }

                                // The OS-level notification switch decides the displayed state
                                // last. When notifications are blocked, every reminder toggle is
                                // shown off even though the prefs saved above keep the server
                                // values. When they are allowed, the daily toggle shows the
                                // saved talleDorFlag value.
                                if (!hasNotificationPermission()) {
                                    binding.horaToggle.setChecked(false)
                                    binding.panchapakshiToggle.setChecked(false)
                                    binding.dailyToggle.setChecked(false)
                                    binding.chandrastamaToggle.setChecked(false)
                                    binding.momentsToggle.setChecked(false)
                                    binding.nakshatraToggle.setChecked(false)
                                } else {
                                    binding.dailyToggle.setChecked(prefs.isTalleDorEnabled)
                                }

                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The switch shows checked while LocationSearchActivity is open. Request code 10 ties the
     * result to onActivityResult, which on RESULT_OK stores the place and sets the switch off.
     */
    private fun loadCustomLocation() {
        try {
            binding.usePhoneLocationToggle.setChecked(true)
            startActivityForResult(
                Intent(this, LocationSearchActivity::class.java),
                10
            )
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * enableLocationPermission reports through CallBack. onDone logs location_enabled and starts
     * setCurrentLocation. onCancel logs location_disabled, unchecks the switch and shows a
     * non-cancelable alert whose only button dismisses it. Prefs don't change on cancel, so
     * isDeviceLocationEnabled keeps its earlier value.
     */
    private fun loadDeviceLocation() {
        enableLocationPermission(object : BaseActivity.CallBack {
            override fun onDone() {
                logAdustEventWithToken(
                    Constants.location_enabled,
                    "location_enabled"
                )
                setCurrentLocation()
            }

            override fun onCancel() {
                logAdustEventWithToken(
                    Constants.location_disabled,
                    "location_disabled"
                )
                binding.usePhoneLocationToggle.setChecked(false)
                val alertDialogBuilder = AlertDialog.Builder(this@SettingsActivity)
                // set title
                alertDialogBuilder.setTitle(getString(R.string.str_location_alert_title))
                // set dialog message
                alertDialogBuilder
                    .setMessage(getString(R.string.str_location_alert_description))
                    .setCancelable(false)
                    .setNeutralButton(getString(R.string.str_ok)) { dialog, id -> dialog.dismiss() }
                // create alert dialog
                val alertDialog = alertDialogBuilder.create()
                // show it
                alertDialog.show()
            }
        })
    }

    /**
     * Kept so onStop and onDestroy can cancel its timer. Each setCurrentLocation call replaces it
     * with a new instance.
     */
    private var myLocation: MyLocation? = null
    /**
     * The HUD shows until gotLocation runs or getLocation returns false. On false, the HUD hides
     * and the switch unchecks. A dialog then offers the location source settings when the GPS
     * provider is off; otherwise a toast shows.
     */
    private fun setCurrentLocation() {
        try {
            ProgressHUD.show(this)

            val locationResult: MyLocation.LocationResult =
                object : MyLocation.LocationResult() {
                    // A null location only hides the HUD, so prefs and the switch stay unchanged.
                    // Otherwise getGeocoder runs here before placeName copies prefs.city.
                    // placeName gets the geocoded city when one was found and the previous city
                    // otherwise. Only the view updates are posted through runOnUiThread.
                    override fun gotLocation(location: Location?) {

                        ProgressHUD.hide()
                        if (location != null) {

                            getGeocoder(
                                location.latitude.toString(), location.longitude.toString()
                            )
                            prefs.placeName = prefs.city
                            TogetherDetailFragment.isRefresh = true
                            prefs.latitude = location.latitude.toString()
                            prefs.longitude = location.longitude.toString()
                            prefs.isDeviceLocationEnabled = true
                            prefs.locationOffset = getDeviceOffset().toString()


                            runOnUiThread {

                                binding.tvValueSetLocation.text = prefs.city

                                binding.usePhoneLocationToggle.setChecked(true)
                                binding.tvValueUsePhoneLocation.text = getString(R.string.str_on)

                            }


                        }


                    }
                }
            myLocation = MyLocation()
            if (!myLocation!!.getLocation(this, locationResult)) {

                ProgressHUD.hide()
                binding.usePhoneLocationToggle.setChecked(false)
                val manager = getSystemService(LOCATION_SERVICE) as LocationManager
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val alertDialogBuilder = AlertDialog.Builder(this)
                    alertDialogBuilder.setMessage(getString(R.string.str_gps_enable)).setCancelable(
                        false
                    ).setPositiveButton(
                        getString(
                            R.string.str_yes
                        )
                    ) { dialog, id -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
                        .setNegativeButton(
                            getString(R.string.str_no)
                        ) { dialog, id -> dialog.cancel() }
                    val alert = alertDialogBuilder.create()
                    alert.show()
                } else {
                    toast(
                        this, getString(R.string.str_gps_enable_toast)
                    )
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            ProgressHUD.hide()
        }
    }


    /**
     * Only one field is written: the first non-empty of locality, adminArea and countryName goes
     * to city, state or country. Example: no locality but an adminArea writes prefs.state and
     * leaves prefs.city as it was. Empty coordinates skip the lookup, and Geocoder exceptions are
     * only logged.
     */
    private fun getGeocoder(lat: String, lang: String) {
        try {
            if (lat.length > 0 && lang.length > 0) {
                val gcd = Geocoder(this, Locale.getDefault())
                var addresses: List<Address>?
                addresses = gcd.getFromLocation(lat.toDouble(), lang.toDouble(), 1)
                if (addresses != null && addresses.size > 0) {
                    val city = addresses[0].locality
                    val state = addresses[0].adminArea
                    val country = addresses[0].countryName
                    if (city != null && city.length > 0) {
                        prefs.city = city
                    } else if (state != null && state.length > 0) {
                        prefs.state = state
                    } else if (country != null && country.length > 0) {
                        prefs.country = country
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Only RESULT_OK for request 10 is handled. Missing extras become empty strings. Device
     * location is switched off and the UTC offset is looked up for the new coordinates.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            try {
                prefs.city = data?.getStringExtra("PLACE") ?: ""
                prefs.latitude = data?.getStringExtra("LATITUDE") ?: ""
                prefs.longitude = data?.getStringExtra("LONGITUDE") ?: ""
                prefs.placeName = prefs.city
                TogetherDetailFragment.isRefresh = true
                prefs.isDeviceLocationEnabled = false
                binding.tvValueSetLocation.text = prefs.city
                binding.usePhoneLocationToggle.setChecked(false)
                binding.tvValueUsePhoneLocation.text = getString(R.string.str_off)
                getAndStoreLocationOffset()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * getUTC runs in doInBackground with the stored coordinates. onPostExecute hides the HUD and
     * stores the offset only when it is non-null, keeping the old one otherwise. Offline nothing
     * runs, so the old offset stays with the new coordinates.
     */
    private fun getAndStoreLocationOffset() {
        if (isNetworkAvailable(this)) {
            object : AsyncTask<Void?, Void?, String?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    ProgressHUD.show(this@SettingsActivity)
                }

                override fun doInBackground(vararg params: Void?): String? {
                    return getUTC(
                        this@SettingsActivity,
                        prefs.latitude,
                        prefs.longitude
                    )
                }

                override fun onPostExecute(result: String?) {
                    ProgressHUD.hide()

                    if (result != null) {
                        println(":// onPostExecute result $result")
                        prefs.locationOffset = result
                    }
                }

            }.execute()
        }
    }

    /**
     * DashboardNewActivity.DATE_UPDATE is set only on a successful response. The alerts label is
     * then reformatted the same way onResume does it. The HUD hides on both success and failure.
     */
    private fun setTimeFormatSettings() {
        try {
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                GetRetrofit.api().setSettingsTimeFormat(prefs.timeFormat).enqueue(object :
                    Callback<SettingsModel> {
                    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }

                    override fun onResponse(
                        call: Call<SettingsModel>, response: Response<SettingsModel>,
                    ) {
                        try {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                DashboardNewActivity.DATE_UPDATE = true
                                try {
                                    if (prefs.timeFormat.equals(
                                            "12_HOUR", true
                                        )
                                    ) {
                                        val sdf = SimpleDateFormat(
                                            "HH:mm", Locale.US
                                        )
                                        val d = sdf.parse(NativeUtils.getAlarm(this@SettingsActivity))
                                        val out = SimpleDateFormat(
                                            "hh:mm a", Locale.US
                                        )
                                        binding.tvValueAlerts.setText(out.format(d))


                                    } else {
                                        binding.tvValueAlerts.text =
                                            NativeUtils.getAlarm(this@SettingsActivity)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Leaving the screen cancels the MyLocation timer and drops the instance.
     */
    override fun onStop() {
        super.onStop()
        if (myLocation != null) {
            myLocation!!.cancelTimer()
            myLocation = null
        }
    }

    /**
     * Repeats the onStop cleanup, which covers an instance started after onStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (myLocation != null) {
            myLocation!!.cancelTimer()
            myLocation = null
        }
    }

    /**
     * Fetches at most once per day: today as yyyy-MM-dd is compared with fetchWallpaperDate, and
     * the request is skipped when they match. The map sends ProfileId, Date and IsFromWallpaper Y.
     * The callback gets the date and the WallpaperManager wrapped in a Ref.ObjectRef.
     */
    private fun setWallpaper() {
        try {
            if (isNetworkAvailable(this)) {
                val cal = Calendar.getInstance()
                val currDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
                if (!prefs.fetchWallpaperDate.equals(currDate)) {

                    val map: HashMap<String, String> = HashMap<String, String>()
                    map.put("ProfileId", prefs.profileId)
                    map.put("Date", currDate)
                    map.put("IsFromWallpaper", "Y")
                    val manager = WallpaperManager.getInstance(App.appContext)

                    GetRetrofit.api().getWallpaperData(map)
                        .enqueue(
                            WallpaperCallback(currDate, this, Ref.ObjectRef<WallpaperManager>().apply { element = manager })
                        )


                } else {
                    println(":// already fetched today")
                }

            }
            println(":// checklog wallpaper")
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Records currDate only on a successful response. A failed or rejected fetch leaves the date
     * as it was, so the next setWallpaper call tries again the same day.
     */
    private class SetWallpaperCallback<T>(
        val currDate: String,
        val activity: SettingsActivity,
        val manager: WallpaperManager
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            t.printStackTrace()
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (response.isSuccessful) {
                prefs.fetchWallpaperDate = currDate
            }
        }
    }

    /**
     * selLanguageCode and selLanguageName hold the pending choice from the picker. They reach
     * prefs only when ButtonSet is pressed, and a dismissed dialog leaves the pending values set.
     */
    var languageList = ArrayList<String>()
    var newLanguageList=ArrayList<Models.SettingsModel.DetailsModel.Item.LanguageModel>()
    var selLanguageCode=""
    var selLanguageName=""

    /**
     * On Set, the code is written to both selectlanguagecode and language, and isDiscoverCache,
     * articleVersion and togetherDataChanged are reset. languageSet runs and alarms are unset and
     * rescheduled. setSettings then runs with the HUD and reloadPage, so the response restarts at
     * the default activity. Offline, setSettings sends nothing and the screen stays open with the
     * new language saved.
     */
    private fun setLang() {
        val dialog: Dialog
        dialog = Dialog(this, R.style.DateTimeDialog)
        dialog.setContentView(R.layout.layout_language)
        val recyclerView: RecyclerView = dialog.findViewById(R.id.recycler_view)
        val btnset: AppCompatButton = dialog.findViewById(R.id.ButtonSet)
        btnset.setOnClickListener {
            try {
                dialog.dismiss()
                prefs.selectlanguage = selLanguageName
                prefs.selectlanguagecode = selLanguageCode
                prefs.language = selLanguageCode

                prefs.isDiscoverCache = false
                prefs.articleVersion = ""
                binding.tvSelLanguage.text=prefs.selectlanguage
                prefs.togetherDataChanged = ""
                NativeUtils.languageSet(this)
                NativeUtils.unsetAlarm(this)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
                setSettings(showProgress = true, reloadPage = true)

            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        recyclerView.setHasFixedSize(true)
        recyclerView.setNestedScrollingEnabled(false)
        val layoutManager: LinearLayoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setNestedScrollingEnabled(false)
        languageList= ArrayList<String>()
        languageList.add("English")
        languageList.add("हिन्दी")
        val languageAdapter = NewLanguageAdapter()
        recyclerView.setAdapter(languageAdapter)
        dialog.show()
    }

    /**
     * Lists newLanguageList, not languageList, and marks one row with lay_selecter.
     */
    private inner class NewLanguageAdapter :
        RecyclerView.Adapter<NewLanguageAdapter.ViewHolder?>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(
                R.layout.item_language_select, parent, false
            )
            return ViewHolder(v)
        }

        /**
         * The marker follows selLanguageCode when it is non-empty, and prefs.selectlanguagecode
         * otherwise. Example: with keys en and hi and selLanguageCode hi, only the hi row shows
         * lay_selecter.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            try {

                holder.l_name.text = newLanguageList[position].title
                if (selLanguageCode.length == 0) {
                    if (newLanguageList[position].key == prefs.selectlanguagecode) {
                        holder.lay_selecter.visibility = View.VISIBLE
                    } else {
                        holder.lay_selecter.visibility = View.GONE
                    }
                } else {
                    if (newLanguageList[position].key == selLanguageCode) {
                        holder.lay_selecter.visibility = View.VISIBLE
                    } else {
                        holder.lay_selecter.visibility = View.GONE
                    }
                }


                // position is captured when the row is bound. notifyDataSetChanged rebinds every
                // row after a tap, so the marker moves to the tapped row and the captured
                // positions are renewed.
                holder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        try {
                            selLanguageCode = newLanguageList[position].key
                            selLanguageName = newLanguageList[position].title
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        notifyDataSetChanged()
                    }
                })

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int {
            return newLanguageList.size
        }

        inner class ViewHolder(v: View) :
            RecyclerView.ViewHolder(v) {
            var l_name: AppCompatTextView = v.findViewById(R.id.l_name)
            var lay_selecter: RelativeLayout = v.findViewById(R.id.lay_selecter)
        }
    }

    /**
     * Acts only when app notifications are off and POST_NOTIFICATIONS is not granted. When a
     * rationale should be shown, it opens the app details page, returning through startForResult.
     * Otherwise it asks for the permission directly through requestPermissionLauncher.
     */
    fun notificationPermission() {
        try {
            if (!hasNotificationPermission() && ContextCompat.checkSelfPermission(
                    this, Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.setData(uri)
                    startForResult.launch(intent)
                } else {
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A granted SCHEDULE_EXACT_ALARM reschedules local notifications and returns. When a rationale
     * applies, the app details page opens through alarmPermissionResult. Otherwise, on API 31 and
     * above without exact-alarm access, the system exact-alarm page opens through
     * alarmPermissionLauncher.
     */
    fun alarmPermission1() {
        try {
            println(":// SCHEDULE_EXACT_ALARM -3 ")
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.SCHEDULE_EXACT_ALARM
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                println(":// SCHEDULE_EXACT_ALARM -0 ")
                NativeUtils.setLocalNotifications("")
                return
            }else if (shouldShowRequestPermissionRationale(
                    Manifest.permission.SCHEDULE_EXACT_ALARM
                )
            ) {
                println(":// SCHEDULE_EXACT_ALARM -1 ")
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", packageName, null)
                intent.setData(uri)
                alarmPermissionResult.launch(intent)
                return
            }

            val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
                val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
                intent.data = Uri.fromParts("package", packageName, null)
                alarmPermissionLauncher.launch(intent)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Reads the app-level notification switch. notificationPermission uses it to decide whether to
     * ask, and getSettings uses it to force every reminder toggle off.
     */
    private fun hasNotificationPermission(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    /**
     * Applies the same canScheduleExactAlarms test that alarmPermission uses before it shows its
     * dialog.
     */
    fun isAlarmPermissionGranted(): Boolean {
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            alarmManager.canScheduleExactAlarms()
        } else {
            true // Permission not required for versions below Android 12
        }
    }

    /**
     * Unlike the other reminder toggles, turning this on prompts for neither battery optimisations
     * nor notification permission, and no setSettings request is sent. Only the pref, the switch
     * and the local notification schedule change.
     */
    fun setActionTalleDor() {
        binding.dailyToggle.setOnClickListener {
            try {
                alarmPermission()
                prefs.isTalleDorEnabled = !prefs.isTalleDorEnabled
                binding.dailyToggle.setChecked(prefs.isTalleDorEnabled)
                prefs.localNotificationLastUpdateTimeStamp = 0L
                NativeUtils.setLocalNotifications("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * A screen opened from an ACTION_VIEW link returns to the default activity instead of the
     * normal back behaviour.
     */
    override fun onBackPressed() {
        if(isOpenedFromPush){
            gotoDefaultActivity(this)
        }else{
            super.onBackPressed()
        }
    }


}
