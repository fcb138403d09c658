/*
 * Runs the app's main screen: a bottom bar of five tabs that swap fragments in one container, a
 * side drawer of account, help, share and logout entries with a team (workspace) section, and
 * start-up routing for deep links and redirect extras. onCreate wires every listener, schedules or
 * cancels the daily alarm, starts the install-referrer read, then picks a tab from the intent. A
 * deep-link host maps to a tab, to a one-shot flag in the companion object, or back to splash when
 * canOpenDeeplink refuses. selectTab builds the tab's fragment, restyles the bar through one of
 * the select*Tab methods, and replaces the container only when a fragment of the same class is not
 * already shown; onBackPressed and syncTabBar keep the bar matched after a pop. The companion
 * object holds process-wide state (binding, view models, flags) that outlives any single instance
 * and is overwritten by each new one.
 */
package com.talledor.home

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PurchasePersonalized
import com.talledor.activities.ReorderDashboardActivity
import com.talledor.activities.SettingsActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.articles.DiscoverFragment
import com.talledor.bottomsheets.AddOnsAddRemoveBottomSheet
import com.talledor.bottomsheets.InfoNowSectionBottom
import com.talledor.databinding.ActivityDashboardNewBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.getstart.ui.activity.EnterpriseGetStartActivity
import com.talledor.enterprise.home.ui.activity.EnterpriseTeamListActivity
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.viewmodel.EnterpriseViewModel
import com.talledor.home.fragment.DashboardTabFragment
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.fragments.PlannerFragment
import com.talledor.fragments.NewTransitsFragment
import com.talledor.fragments.NewRitualsFragment
import com.talledor.fragments.RitualsFragment
import com.talledor.models.Models
import com.talledor.profile.ManageProfilesActivity
import com.talledor.profile.PersonalityProfilesActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.startup.GetStartActivity
import com.talledor.together.SelectTogetherViewModel
import com.talledor.utils.BottonTabItems
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.openAuro
import com.talledor.utils.openCalendar
import com.talledor.utils.openRitualDetail
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.material.navigation.NavigationView
import com.google.android.material.radiobutton.MaterialRadioButton

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlin.jvm.internal.Ref

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class DashboardNewActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener, IPermissions {

    /**
     * Assigned inside onCreate's try before the drawer listeners are added. onBackPressed and
     * onNavigationItemSelected look the drawer up by id again instead of reading this field.
     */
    lateinit var drawerLayout: DrawerLayout
    /**
     * Created once with the instance and never moved in this class, so the "shownow" branch
     * formats the date the activity was created, e.g. "2024-03-09" style yyyy-MM-dd in US locale.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Read when the instance is created and again by updateHomeData.
     */
    private var profileId = prefs.profileId
    /**
     * Snapshot like profileId; sent with it to the Now bottom sheet in the "shownow" branch, so
     * that sheet shows whatever profile was current at creation or at the last updateHomeData
     * call.
     */
    private var profileName = prefs.profileName
    private var profileImage = prefs.profileImage
    /**
     * Created on first access, scoped to this activity through ViewModelProvider, so the same
     * instance comes back for the activity's lifetime, including across configuration changes.
     */
    val epHomeViewModel: EnterpriseHomeViewModel by lazy { ViewModelProvider(this)[EnterpriseHomeViewModel::class.java] }

    /**
     * Reads the tab's x at call time and animates the highlight line to x + 50 px: a tab at x =
     * 300 sends the line to 350. Before the first layout pass a view's x is still 0, so a call
     * that early sends the line to 50.
     */
    private fun animateToCenter(view: View) {
        val tvTop = findViewById<TextView>(R.id.tvTopHighlightLine)
        val xposition:Float = view.x
        System.out.println(":// check viewx $xposition")
//        animate() provides the simplest, easy-to-use means of performing property animations
        tvTop.animate().x(view.x + 50)
    }

    /**
     * Writes the flag that onCreate's deep-link path checks. Nothing in this class sets it back,
     * so while it stays "true" later VIEW launches take the redirect/restore path instead of the
     * host switch.
     */
    private fun clearPushIntentData() {
        prefs.messageOpened = "true"
    }

    /**
     * Sends prefs.timeFormat, which the radio listener in onCreate has already written as
     * "12_HOUR" or "24_HOUR". With no network nothing is sent and no HUD appears, and
     * askedTimeFormat stays unset, so the dialog comes back on the next normal launch while
     * firstTimeLocationScreen is true.
     */
    private fun setTimeFormatSettings() {
        try {
            if (isNetworkAvailable(this)) {
                // The HUD is hidden in both onResponse and onFailure, so every enqueued request
                // that completes removes it.
                ProgressHUD.show(this)
                val retro = GetRetrofit.api().setSettingsTimeFormat(prefs.timeFormat)
                retro.enqueue(object : Callback<Models.SettingsModel> {
                    override fun onResponse(call: Call<Models.SettingsModel>, response: Response<Models.SettingsModel>) {
                        ProgressHUD.hide()
                        // An HTTP error still hides the HUD but leaves askedTimeFormat unchanged,
                        // so the user is asked again later.
                        if (response.isSuccessful) {
                            try {
                                System.out.println(":// open home ")
                                // Marked before the restart so the new instance's normal launch
                                // path skips the time-format dialog.
                                prefs.askedTimeFormat = "Y"
                                // Restarts this screen so everything shown is rebuilt with the new
                                // format.
                                val home = Intent(this@DashboardNewActivity, DashboardNewActivity::class.java)
                                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                // CLEAR_TASK only takes effect together with NEW_TASK; the pair
                                // finishes every activity in the task and starts this one as the
                                // new root.
                                home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(home)
                            } catch (err: Exception) {
                                Timber.d(err)
                            }

                        }
                    }
                    override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                        // The chosen format is still stored locally, because the radio listener
                        // wrote prefs before Save was tapped; only the server copy and
                        // askedTimeFormat are left behind.
                        ProgressHUD.hide()
                    }
                })
            }
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Back first closes an open drawer. Otherwise it pops the last tab transaction, since
     * selectTab adds every replace to the back stack. Example: Home, then Planner, then Discover;
     * back shows Planner again and syncTabBar restyles the bar for it. When the pop leaves the
     * container empty the activity finishes.
     */
    override fun onBackPressed() {
        try {
            val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START)
            } else {
                super.onBackPressed()
                // Read after the pop so the bar follows the fragment now in the container, not the
                // one just removed.
                val currentFragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
                if (currentFragment == null) {
                    finish()
                } else {
                    syncTabBar(currentFragment)
                }
            }
        } catch (err: Exception) {
            Timber.d(err)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stored in the companion object, so a newer instance overwrites it. It must be set before
        // epMenuList runs, because that observer reads binding.layAddWorkspace and
        // binding.layEpCreate.
        binding = ActivityDashboardNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        rlFloatingShortCut = binding.includeLayout.rlFloatingShortCut
        // Created before any selectTab call, since the two-argument selectTab calls
        // viewModel.setTogether.
        viewModel = ViewModelProvider(this)[SelectTogetherViewModel::class.java]
        event("Dashboard")
        val timeZone = TimeZone.getDefault()
        val timezone: String = timeZone.id
        System.out.println(":// current time zone $timezone")
        try {
            // Every drawer listener below sits in one try, so an exception part way leaves the
            // later entries without click handlers; the catch only logs.
            drawerLayout = findViewById(R.id.drawer_layout)
            val drawerToggle = DashboardDrawerToggle(this, drawerLayout)
            drawerLayout.addDrawerListener(drawerToggle)
            drawerLayout.addDrawerListener(SideMenuDrawerListener())
            drawerToggle.syncState()
            // Starts the workspace request and registers its observer; the team rows stay as laid
            // out until the first result arrives.
            epMenuList()

            // The team section's entry: the user's workspaces, each opening its dashboard.
            binding.layEnterprise.setOnClickListener {
                gotoActivity(EnterpriseTeamListActivity::class)
            }

            findViewById<RelativeLayout>(R.id.layoutSubscription).setOnClickListener {
                gotoActivity(SubscriptionActivity::class)
            }

            findViewById<TextView>(R.id.tvCharts).setOnClickListener {
                gotoActivity(PersonalityProfilesActivity::class)
            }

            findViewById<TextView>(R.id.tvManageProfiles).setOnClickListener {
                gotoActivity(ManageProfilesActivity::class)
            }

            findViewById<TextView>(R.id.tvSubscription).setOnClickListener {
                // SettingsActivity is reused for several drawer entries; the "type" extra picks
                // the section, here "subscription". The same screen opens for "account",
                // "settings", "notification" and "support" below.
                gotoActivity(SettingsActivity::class, mapOf("type" to "subscription"))
            }

            findViewById<TextView>(R.id.tvAccount).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "account"))
            }

            // Logs a Branch share event, then builds a share link from the current profile name,
            // email and token read from prefs at click time.
            findViewById<TextView>(R.id.tvReferralProgram).setOnClickListener {
                NativeUtils.logBranchEvent(this@DashboardNewActivity, BRANCH_STANDARD_EVENT.SHARE.getName())
                NativeUtils.genLink(this@DashboardNewActivity, prefs.profileName, prefs.email, prefs.userToken)
            }

            findViewById<TextView>(R.id.tvSettings).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "settings"))
            }

            findViewById<TextView>(R.id.tvNotifications).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "notification"))
            }

            findViewById<TextView>(R.id.tvSupport).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "support"))
            }

            // The label text is fixed here rather than read from package info.
            findViewById<TextView>(R.id.tvAppVersion).text = "VERSION 4.1.0.4"

            // Logout clears the cached local notification data in its own try, so a failure there
            // does not stop the logout itself; then the session is cleared and the start screen
            // opens with the task cleared. The drawer's lay_logout row repeats these same steps.
            findViewById<TextView>(R.id.tvLogout).setOnClickListener {
                try {
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    prefs.localNotificationModel = null
                } catch (err: Exception) {
                    Timber.d(err)
                }
                NativeUtils.logout(this@DashboardNewActivity)
                gotoActivityClearAll(GetStartActivity::class)
            }

            // Each social link opens in whatever app handles the URL. If none does, startActivity
            // throws ActivityNotFoundException, which is only logged.
            findViewById<ImageView>(R.id.imageInstagram).setOnClickListener {
                try {
                    val uriUrl = Uri.parse("https://www.instagram.com/sampleapp/")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                } catch (err: Exception) {
                    Timber.d(err)
                }

            }

            findViewById<ImageView>(R.id.imageYoutube).setOnClickListener {
                try {
                    val uriUrl = Uri.parse("https://www.youtube.com/channel/UCsampleapp")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                } catch (err: Exception) {
                    Timber.d(err)
                }

            }

            findViewById<ImageView>(R.id.imageFacebook).setOnClickListener {
                try {
                    val uriUrl = Uri.parse("https://www.facebook.com/sampleapp/")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                } catch (err: Exception) {
                    Timber.d(err)
                }

            }

            findViewById<LinearLayout>(R.id.lay_Calendar).setOnClickListener {
                openCalendar(this@DashboardNewActivity)
            }

            // The add-ons sheet gets its profile from prefs at click time, not from the instance's
            // snapshot fields, so it follows profile changes without updateHomeData.
            findViewById<LinearLayout>(R.id.lay_add_ons).setOnClickListener {
                val bundle = Bundle()
                bundle.putString("profileId", prefs.profileId)
                bundle.putString("profileName", prefs.profileName)
                bundle.putString("profileImage", prefs.profileImage)
                val previewardDateBottomSheet = AddOnsAddRemoveBottomSheet()
                previewardDateBottomSheet.arguments = bundle
                previewardDateBottomSheet.show(supportFragmentManager, previewardDateBottomSheet.tag)
            }

            findViewById<LinearLayout>(R.id.lay_subscription).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "subscription"))
            }

            findViewById<LinearLayout>(R.id.lay_manage_profile).setOnClickListener {
                gotoActivity(ManageProfilesActivity::class)
            }

            // Same share flow as the tvReferralProgram entry: Branch event first, then the
            // generated link.
            findViewById<LinearLayout>(R.id.lay_share_app).setOnClickListener {
                NativeUtils.logBranchEvent(this@DashboardNewActivity, BRANCH_STANDARD_EVENT.SHARE.getName())
                NativeUtils.genLink(this@DashboardNewActivity, prefs.profileName, prefs.email, prefs.userToken)
            }

            findViewById<LinearLayout>(R.id.lay_settings).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "settings"))
            }

            // Reordering needs a connection; without one the user only sees a toast and the screen
            // does not open.
            findViewById<LinearLayout>(R.id.lay_rearrange).setOnClickListener {
                try {
                    if (isNetworkAvailable(this@DashboardNewActivity)) {
                        val dashBoardActivity = Intent(this@DashboardNewActivity, ReorderDashboardActivity::class.java)
                        startActivity(dashBoardActivity)
                    } else {
                        toast(this@DashboardNewActivity, getString(R.string.str_make_sure_device))
                    }
                } catch (err: Exception) {
                    Timber.d(err)
                }
            }

            // Opens the store listing for this package through a market: URI; with no app able to
            // handle it the exception is only logged.
            findViewById<LinearLayout>(R.id.lay_rate_app).setOnClickListener {
                try {
                    NativeUtils.logBranchEvent(this@DashboardNewActivity, BRANCH_STANDARD_EVENT.RATE.getName())
                    val uriUrl = Uri.parse("market://details?id=$packageName")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                } catch (err: Exception) {
                    Timber.d(err)
                }
            }

            // Opens whatever helpLink holds at click time, so a value stored after onCreate is
            // still used.
            findViewById<LinearLayout>(R.id.lay_use).setOnClickListener {
                try {
                    canOpenUrl(helpLink)
                } catch (err: Exception) {
                    Timber.d(err)
                }
            }

            findViewById<LinearLayout>(R.id.lay_support).setOnClickListener {
                gotoActivity(SettingsActivity::class, mapOf("type" to "support"))
            }

            findViewById<LinearLayout>(R.id.lay_logout).setOnClickListener {
                try {
                    prefs.localNotificationLastUpdateTimeStamp = 0L
                    prefs.localNotificationModel = null
                } catch (err: Exception) {
                    Timber.d(err)
                }
                NativeUtils.logout(this@DashboardNewActivity)
                gotoActivityClearAll(GetStartActivity::class)
            }
        } catch (err: Exception) {
            Timber.d(err)
        }

        // "AlarmFlag" defaults to true, so with no stored value the daily alarm is created. This
        // runs on every creation, including recreation after rotation; false cancels instead.
        val alarmPrefs = getSharedPreferences("DailyInsight_Pref", Context.MODE_PRIVATE)
        if (alarmPrefs.getBoolean("AlarmFlag", true)) {
            NativeUtils.createAlarm(this, NativeUtils.getAlarm(this))
        } else {
            NativeUtils.cancelAlarm(this)
        }
        // Runs on every creation; ReferrerSetupListener decides what reaches sendReferals.
        getReferrerDetails()

        // Each tab goes through selectTab, which restyles the bar and replaces the fragment only
        // when a different class is shown.
        findViewById<LinearLayout>(R.id.tabHome).setOnClickListener{
            selectTab(BottonTabItems.HOME)
        }
        findViewById<LinearLayout>(R.id.tabPlanner).setOnClickListener{
            selectTab(BottonTabItems.PLANNER)
        }
        findViewById<LinearLayout>(R.id.tabDiscover).setOnClickListener{
            selectTab(BottonTabItems.DISCOVER)
        }
        findViewById<LinearLayout>(R.id.tabPrediction).setOnClickListener{
            selectTab(BottonTabItems.TRANSITS)
        }
        findViewById<LinearLayout>(R.id.tabRituals).setOnClickListener{
            selectTab(BottonTabItems.RITUALS)
        }

        // A "rituals" redirect selects Rituals right away. The normal-launch and messageOpened
        // branches below read the same extra and can call selectTab for Rituals again.
        val open_Rituals = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
        if (open_Rituals == "rituals") {
            selectTab(BottonTabItems.RITUALS)
        }

        var openNow = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
        // Only raises the flag; of the code here, only the "shownow" branch reads and clears it,
        // so after this redirect it stays true in the companion object.
        if (openNow == "nowpopup") {
            openNowPopup = true
        }
        try {
            // The deep-link path needs a VIEW action with data. detail starts as the URI host, or
            // "" when there is none.
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                System.out.println(":// open deeplink ")
                App.isFromPushNotification = "Y"
                var detail = intent?.data?.host ?: ""
                // The three shortcut intents carry a bare string with no scheme or host. Example:
                // data "plannershortcut" has a null host, so detail starts as "" and is replaced
                // with "showplanner".
                if (intent?.data?.toString() == "plannershortcut") {
                    detail = "showplanner"
                } else if (intent?.data?.toString() == "ritualsshortcut") {
                    detail = "showrituals"
                } else if (intent?.data?.toString() == "transitshortcut") {
                    detail = "showtransitspage"
                }
                // Hosts other than the four tab hosts get Home first on a fresh start, so
                // popup-flag hosts such as "showhorapage" land on Home. Tab hosts skip this to
                // avoid loading Home before their own tab; recreation keeps the restored fragment.
                if (!detail.equals("showplanner", ignoreCase = true) && !detail.equals("showrituals", ignoreCase = true) && !detail.equals("showtransitspage", ignoreCase = true) && !detail.equals("discover", ignoreCase = true)) {
                    if (savedInstanceState == null) {
                        selectTab(BottonTabItems.HOME)
                    }
                }

                // While the flag is "true" the host is not acted on; only the Home preselection
                // above and the redirect/restore choice below apply.
                if (prefs.messageOpened.equals("true", true)) {
                    val open_rituals = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
                    // Fresh creation without a "rituals" redirect goes to Home. Otherwise it is
                    // Rituals for a "rituals" redirect, and recreation keeps the restored tab.
                    // Reselecting the tab already shown only refreshes the tab bar, because
                    // selectTab keeps the current fragment.
                    if (savedInstanceState == null && open_rituals != "rituals") {
                        System.out.println(":// open home ")
                        selectTab(BottonTabItems.HOME)
                    } else {
                        val redirectTo = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
                        if (redirectTo == "rituals") {
                            System.out.println(":// open rituals ")
                            selectTab(BottonTabItems.RITUALS)
                        } else {
                            val restored = supportFragmentManager.findFragmentById(R.id.frameContainer)
                            if (restored != null) syncTabBar(restored) else selectTab(BottonTabItems.HOME)
                        }
                    }
                } else {
                    // The switch is case-sensitive and has no default. An unmatched host only gets
                    // the Home preselection and then clearPushIntentData. A branch that sends the
                    // user to splash returns first, so clearPushIntentData is skipped and the flag
                    // stays as it was.
                    when (detail) {
                        "showplanner" -> {
                            // canOpenDeeplink receives the quoted, escaped string exactly as
                            // written; a false result sends the user to splash and ends onCreate.
                            val isPlanner = canOpenDeeplink("\"sampleapp:\\/\\/showplanner\"")
                            if (isPlanner) {
                                System.out.println(":// deeplink modules showplanner")
                                // pushLink is recorded before the tab is selected, so it is
                                // already set when the tab's fragment is built.
                                App.pushLink = "showplanner"
                                selectTab(BottonTabItems.PLANNER)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showhorapage" -> {
                            // These hosts only raise a companion flag and record pushLink; the
                            // screen stays on the preselected Home tab.
                            openHoraPopup = true
                            App.pushLink = "showhorapage"
                        }
                        "showpanchapakshi" -> {
                            openPanchapakshiPopup = true
                            App.pushLink = "showpanchapakshi"
                        }
                        "showcalendar" -> {
                            App.pushLink = "showcalendar"
                            // The calendar opens directly over the preselected Home tab.
                            openCalendar(this@DashboardNewActivity)
                        }
                        "showritualsdetail" -> {
                            System.out.println(":// showrituals when entered ")
                            val isRitual = canOpenDeeplink("\"sampleapp:\\/\\/showrituals\"")
                            if (isRitual) {
                                App.pushLink = "showritualsdetail"
                                // Rituals is selected first so the detail screen opens on top of
                                // the Rituals tab.
                                selectTab(BottonTabItems.RITUALS)
                                // Missing query parameters fall back to "fromPush". With that
                                // default subscription type none of the plan checks below match,
                                // so the detail opens without a plan check.
                                val ritualID = intent?.data?.getQueryParameter("Id")
                                        ?: "fromPush"
                                val subscriptionType = intent?.data?.getQueryParameter("SubscriptionDisplayType")
                                        ?: "fromPush"
                                var ritualDate = intent?.data?.getQueryParameter("RitualDate")
                                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                                // With no RitualDate, today's date in the device's time zone is
                                // used, formatted yyyy-MM-dd.
                                if (ritualDate == null) {
                                    ritualDate = sdf.format(Date()).toString()
                                }
                                // Plan gates use substring matches in this order. Example:
                                // "YEARLY" with only a monthly plan opens SubscriptionActivity
                                // with NeedPurchase=Yearly and IsUpgrade=Y; with no plan IsUpgrade
                                // is N. A type containing both "MONTHLY" and "YEARLY" takes the
                                // monthly gate, since that is checked first.
                                if (subscriptionType.contains("MONTHLY", true)) {
                                    if (Pricing.hasSubscription()) {
                                        val profileId = prefs.profileId
                                        openRitualDetail(profileId, ritualID, ritualDate)
                                    } else {
                                        gotoActivity(SubscriptionActivity::class, mapOf("NeedPurchase" to "Monthly"))
                                    }
                                } else if (subscriptionType.contains("YEARLY", true)) {
                                    // Lifetime also satisfies the yearly gate, while the lifetime
                                    // gate below accepts only lifetime.
                                    if (Pricing.yearly || Pricing.lifeTime) {
                                        val profileId = prefs.profileId
                                        openRitualDetail(profileId, ritualID, ritualDate)
                                    } else {
                                        var isUpgrade = "N"
                                        if (Pricing.monthly) {
                                            isUpgrade = "Y"
                                        }
                                        gotoActivity(SubscriptionActivity::class, mapOf("NeedPurchase" to "Yearly", "IsUpgrade" to isUpgrade))
                                    }
                                } else if (subscriptionType.contains("LIFETIME", true)) {
                                    if (Pricing.lifeTime) {
                                        val profileId = prefs.profileId
                                        openRitualDetail(profileId, ritualID, ritualDate)
                                    } else {
                                        gotoActivity(SubscriptionActivity::class, mapOf("NeedPurchase" to "Lifetime"))
                                    }
                                } else {
                                    val profileId = prefs.profileId
                                    openRitualDetail(profileId, ritualID, ritualDate)
                                }
                            } else {
                                System.out.println(":// showrituals when entered-1 ")
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showtransitspage" -> {
                            val isPrediction = canOpenDeeplink("\"sampleapp:\\/\\/showtransitspage\"")
                            if (isPrediction) {
                                App.pushLink = "showtransitspage"
                                selectTab(BottonTabItems.TRANSITS)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showmuhurtafinder" -> {
                            openMuhurthaListPopup = true
                            App.pushLink = "showmuhurtafinder"
                        }
                        "momentsdetail" -> {
                            openMomentsPopup = true
                            App.pushLink = "momentsdetail"
                        }
                        "showauro" -> {
                            // Both parameters default to "" and reach openAuro unchanged when the
                            // permission check passes.
                            val advId = intent?.data?.getQueryParameter("url") ?: ""
                            val advName = intent?.data?.getQueryParameter("text") ?: ""
                            val isAuro = canOpenDeeplink("\"sampleapp:\\/\\/showauro\"")
                            if (isAuro) {
                                App.pushLink = "showauro"
                                openAuro(this@DashboardNewActivity, advId, advName)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showrituals" -> {
                            val isRitual = canOpenDeeplink("\"sampleapp:\\/\\/showrituals\"")
                            if (isRitual) {
                                System.out.println(":// deeplink modules showrituals")
                                App.pushLink = "showrituals"
                                selectTab(BottonTabItems.RITUALS)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showpanchang" -> {
                            openPanchangPopup = true
                            App.pushLink = "showpanchang"
                        }
                        "showpanchank" -> {
                            openPanchankPopup = true
                            App.pushLink = "showpanchank"
                        }
                        "showdayinfo" -> {
                            openDayInfoPopup = true
                            App.pushLink = "showdayinfo"
                        }
                        "discover" -> {
                            val isDiscover = canOpenDeeplink("\"sampleapp:\\/\\/discover\"")
                            if (isDiscover) {
                                App.pushLink = "discover"
                                selectTab(BottonTabItems.DISCOVER)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "showtiminggrid" -> {
                            openTimingGridPopup = true
                            App.pushLink = "showtiminggrid"
                        }
                        "showassistance" -> {
                            openAssistancePopup = true
                            App.pushLink = "showassistance"
                        }
                        "showaddons" -> {
                            openAddonsPopup = true
                            App.pushLink = "showaddons"
                        }
                        "showmuhurtafinderdetail" -> {
                            // "-" stands for a missing Id in the companion field; the popup flag
                            // is raised either way.
                            detailId = intent?.data?.getQueryParameter("Id")
                                    ?: "-"
                            openMuhurthaDetailPopup = true
                            App.pushLink = "showmuhurtafinderdetail"
                        }
                        "ritualscategorylist" -> {
                            // Uses the same permission check as "showrituals". pushLink is set
                            // before selectTab because the Rituals case consumes
                            // "ritualscategorylist": it adds Type=CATEGORY, clears pushLink, and
                            // so builds RitualsFragment instead of NewRitualsFragment.
                            val isRitual = canOpenDeeplink("\"sampleapp:\\/\\/showrituals\"")
                            if (isRitual) {
                                System.out.println(":// deeplink modules showrituals")
                                App.pushLink = "ritualscategorylist"
                                selectTab(BottonTabItems.RITUALS)
                            } else {
                                gotoSplashActivity(this@DashboardNewActivity)
                                return
                            }
                        }
                        "shownow" -> {
                            // The flag is raised and then cleared within this branch, so it ends
                            // false whichever way the purchase check goes.
                            openNowPopup = true
                            App.pushLink = "shownow"

                            if (openNowPopup) {
                                openNowPopup = false
                                // check already purchased or not
                                if (Pricing.personalizedTiming) {
                                    System.out.println(":// purchased $openNowPopup")
                                    val now = Bundle()
                                    now.putString("profileId", profileId)
                                    now.putString("profileName", profileName)
                                    now.putString("profileImage", profileImage)
                                    now.putString("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time))
                                    val infoNowSectionBottom = InfoNowSectionBottom()
                                    infoNowSectionBottom.arguments = now
                                    infoNowSectionBottom.show(supportFragmentManager, infoNowSectionBottom.tag)
                                } else {
                                    System.out.println(":// notpurchased $openNowPopup")
                                    gotoActivity(PurchasePersonalized::class, mapOf("PageName" to "TimingGrid"))
                                }
                            }
                        }
                    }
                    // Reached only when no branch returned, so a splash redirect leaves
                    // messageOpened unchanged.
                    clearPushIntentData() // we need clear this intent after loading app
                }
            } else {
                // Normal launch. A "rituals" redirect opens Rituals; otherwise fresh creation opens
                // Home and recreation keeps the restored tab.
                val open_rituals = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
                if (savedInstanceState == null && open_rituals != "rituals") {
                    System.out.println(":// open home ")
                    selectTab(BottonTabItems.HOME)
                } else {
                    val redirectTo = if (intent.hasExtra("redirectTo")) intent.extras?.get("redirectTo") as String? else null
                    if (redirectTo == "rituals") {
                        System.out.println(":// open rituals ")
                        selectTab(BottonTabItems.RITUALS)
                    } else {
                        val restored = supportFragmentManager.findFragmentById(R.id.frameContainer)
                        if (restored != null) syncTabBar(restored) else selectTab(BottonTabItems.HOME)
                    }
                }
                // The first-time flag gates both the time-format dialog and the local notification
                // setup; when it is false neither runs.
                try {
                    System.out.println(":// location called " + prefs.firstTimeLocationScreen)
                    System.out.println(":// location called " + System.currentTimeMillis())
                    if (prefs.firstTimeLocationScreen) {
                        System.out.println(":// combined notification called  ${prefs.askedTimeFormat}")
                        if (prefs.askedTimeFormat != "Y") {
                            L.m("time Format dialog ", "show")
                            // The dialog is only built while askedTimeFormat is not "Y". Closing
                            // it without Save leaves that flag unset, so the user is asked again
                            // on a later launch.
                            val radioButtonDialog = Dialog(this@DashboardNewActivity, R.style.DateTimeDialog)
                            radioButtonDialog.setContentView(R.layout.choose_hour_format)
                            val mButton12hrs = radioButtonDialog.findViewById<MaterialRadioButton>(R.id.rb_hr12)
                            val mButton24hrs = radioButtonDialog.findViewById<MaterialRadioButton>(R.id.rb_hr24)
                            val mRadioGrp = radioButtonDialog.findViewById<RadioGroup>(R.id.rgrp_Hour)
                            val mBtnSave: AppCompatTextView = radioButtonDialog.findViewById(R.id.btn_save)


                            // Handler for the Radio Group
                            mRadioGrp.setOnCheckedChangeListener { group, checkedId ->
                                if (checkedId == R.id.rb_hr12) {
                                    // Each change of radio button writes prefs at once, before
                                    // Save. Example: 14:05 shows as "02:05 PM" with "hh:mm a" and
                                    // as "14:05" with "HH:mm". Tapping Save without a choice sends
                                    // whatever timeFormat was already stored.
                                    prefs.selectedTimeFormat = "hh:mm a"
                                    prefs.timeFormat = "12_HOUR"
                                } else if (checkedId == R.id.rb_hr24) {
                                    prefs.selectedTimeFormat = "HH:mm"
                                    prefs.timeFormat = "24_HOUR"
                                }
                            }

                            // Save closes the dialog and sends the format; a successful response
                            // restarts this activity.
                            mBtnSave.setOnClickListener {
                                radioButtonDialog.dismiss()
                                setTimeFormatSettings()
                            }
                            radioButtonDialog.show()
                        }
                        // Runs on every launch with firstTimeLocationScreen true, whether or not
                        // the dialog is shown, and before the user answers it.
                        NativeUtils.setLocalNotifications("")
                    } else {
                        System.out.println(":// combined notification not called")
                    }
                } catch (err: Exception) {
                    Timber.d(err)
                }
            }
            System.out.println(":// prefs.TimeFormat ${prefs.timeFormat}")
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Drawer entries have their own click listeners, so this only closes the drawer; returning
     * true lets NavigationView mark the item as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        drawer.closeDrawer(GravityCompat.START)
        return true
    }

    /**
     * The home tab asks on its first launch; whatever the answer, the notification prompt follows.
     */
    override fun showLocationPermission() {
        enableLocationPermission(object : CallBack {
            override fun onDone() = showNotificationPermission()
            override fun onCancel() = showNotificationPermission()
        })
    }

    /**
     * Asks for notifications where the system needs a grant; once granted the home tab confirms it.
     * Once answered, or when there is nothing to ask, the home tab does what its first launch left.
     */
    override fun showNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, or
        // when already granted, there is nothing to ask and the home tab is told straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Stored before the request because the answer arrives asynchronously. A grant also
            // shows the confirmation alert, while a refusal only reports that the question was
            // answered.
            NotificationCallback = object : CallBack {
                override fun onDone() {
                    homeTab()?.showNotificationConfirmationAlert()
                    homeTab()?.onPermissionsAnswered()
                }

                override fun onCancel() {
                    homeTab()?.onPermissionsAnswered()
                }
            }
            ActivityCompat.requestPermissions(
                this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), PERMISSION_NOTIFICATIONS
            )
        } else {
            homeTab()?.onPermissionsAnswered()
        }
    }

    /**
     * Looks for HomeNewFragment among the direct child fragments of any DashboardTabFragment and
     * returns the first match. It returns null whenever Home is not loaded, for example while
     * Planner is shown, so every caller's ?. call is skipped.
     */
    private fun homeTab() = supportFragmentManager.fragments.filterIsInstance<DashboardTabFragment>()
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HomeNewFragment>().firstOrNull()

    /**
     * Marks the tab that matches the fragment shown in the container.
     */
    private fun syncTabBar(fragment: Fragment) {
        // Restyles the bar only; no fragment is created. Both ritual fragment classes map to the
        // Rituals tab, and any other fragment type leaves the bar unchanged.
        when (fragment) {
            is DashboardTabFragment -> selectHomeTab()
            is PlannerFragment -> selectPlannerTab()
            is DiscoverFragment -> selectDiscoverTab()
            is NewTransitsFragment -> selectPredictionTab()
            is RitualsFragment, is NewRitualsFragment -> selectRitualsTab()
        }
    }

    /**
     * The home tab calls this when its dashboard request ends; the profile it shows may have
     * changed in prefs since this activity was created.
     */
    fun updateHomeData() {
        // Reads all three values together so the Now sheet never mixes two profiles.
        profileId = prefs.profileId
        profileName = prefs.profileName
        profileImage = prefs.profileImage
    }

    /**
     * Refreshes the saved help link when the drawer is opened from the home tab.
     */
    fun getProiflePurhcaseData() {
        // The flag is always "F" here; ProfilePurhcaseDataCallback receives the result.
        GetRetrofit.api().profilePurhcaseData("F").enqueue(ProfilePurhcaseDataCallback())
    }

    /**
     * Fills the drawer's team section from the user's workspaces, as the workspace drawer does:
     * the create prompt shows while there is none, and it and the add row open the team start
     * screen, its plans, or creation with an available master token.
     */
    private fun epMenuList() {
        // Stored in the companion object, so code holding only the class can reach the latest
        // instance. The request carries the user token and two "Y" flags.
        epViewModel = ViewModelProvider(this)[EnterpriseViewModel::class.java]
        val params = HashMap<String, String>()
        params["UserToken"] = prefs.userToken
        params["NonEnterpriseTriggerFlag"] = "Y"
        params["UpdatedVersionFlag"] = "Y"
        epViewModel.epMenuList(params)
        // The observer is tied to this activity's lifecycle, so results arrive only while it is
        // started and stop on destroy. Each result replaces both click listeners with a closure
        // over that result, so a tap always uses the latest list.
        epViewModel.listLiveData.observe(this) {
            // The hide flag is compared case-sensitively, unlike workspacePurchaseAvailable below,
            // which ignores case.
            if (it.details.addWorkspaceHideFlag.equals("Y")) {
                gone(binding.layAddWorkspace)
            } else {
                visible(binding.layAddWorkspace)
            }
            // The create prompt shows only while the list is empty; with one or more workspaces
            // the entry above is the way to the team list.
            if (it.details.items.size > 0) gone(binding.layEpCreate) else visible(binding.layEpCreate)
            // Routing example: with a master token and purchase flag "Y", creation opens with that
            // token. With no token and two workspaces, the plans page opens with instantBack=Y.
            // With no token and no workspaces, the plain team start screen opens.
            val addWorkspace = View.OnClickListener { _ ->
                if (!it.details.availableMasterToken.isNullOrEmpty() &&
                    it.details.workspacePurchaseAvailable.equals("Y", true)
                ) {
                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "CREATEORG")
                            .putExtra("master_token", it.details.availableMasterToken)
                    )
                } else if (it.details.items.size >= 1) {
                    startActivity(
                        Intent(this, EnterpriseGetStartActivity::class.java)
                            .putExtra("goto", "SUBS").putExtra("instantBack", "Y")
                    )
                } else {
                    startActivity(Intent(this, EnterpriseGetStartActivity::class.java))
                }
            }
            binding.layEpCreate.setOnClickListener(addWorkspace)
            binding.layAddWorkspace.setOnClickListener(addWorkspace)
        }
    }

    /**
     * Reads the install referrer; ReferrerSetupListener hands a new referral click to sendReferals.
     */
    private fun getReferrerDetails() {
        try {
            // The client is held in a mutable holder and passed with this activity to the
            // listener, so the listener gets the client as well as the activity.
            val referrerClient = Ref.ObjectRef<InstallReferrerClient?>()
            referrerClient.element = InstallReferrerClient.newBuilder(this).build()
            // startConnection returns at once; the listener is called later. An exception from
            // building or connecting is only logged.
            referrerClient.element!!.startConnection(ReferrerSetupListener(referrerClient, this))
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Posts the click time, install time and instant-experience value; SendReferralsCallback is
     * given the click time.
     */
    fun sendReferals(referrerUrl: String, referrerClickTime: String, appInstallTime: String, instantExperienceLaunched: String) {
        GetRetrofit.api().sendReferal(referrerClickTime, appInstallTime, instantExperienceLaunched).enqueue(SendReferralsCallback(referrerClickTime))
    }

    override fun onRestart() {
        super.onRestart()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Each select*Tab method logs an analytics event, slides the highlight line, and sets all five
     * icons and labels so exactly one tab shows as active. syncTabBar also calls them after a back
     * pop or a restore, so the event is logged then as well.
     */
    fun selectDiscoverTab() {
        try {
            event("Discover")
            val discover = findViewById<LinearLayout>(R.id.tabDiscover)
            animateToCenter(discover)

            findViewById<ImageView>(R.id.tabHomeImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_home))
            findViewById<ImageView>(R.id.tabPlannerImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_planner))
            findViewById<ImageView>(R.id.tabDiscoverImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_discover_active))
            findViewById<ImageView>(R.id.tabPredictionImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_predictions))
            findViewById<ImageView>(R.id.tabRitualsImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_ritual))

            findViewById<TextView>(R.id.tabHomeText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPlannerText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabDiscoverText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected_color))
            findViewById<TextView>(R.id.tabPredictionText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabRitualsText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

/**
 * Active icon and selected colour go to Home; the other four get their plain icons and the
 * unselected colour.
 */
fun selectHomeTab() {
    try {
        event("Home")
        val home = findViewById<LinearLayout>(R.id.tabHome)
        animateToCenter(home)

        findViewById<ImageView>(R.id.tabHomeImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_home_active))
        findViewById<ImageView>(R.id.tabPlannerImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_planner))
        findViewById<ImageView>(R.id.tabDiscoverImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_discover))
        findViewById<ImageView>(R.id.tabPredictionImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_predictions))
        findViewById<ImageView>(R.id.tabRitualsImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_ritual))

        findViewById<TextView>(R.id.tabHomeText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected_color))
        findViewById<TextView>(R.id.tabPlannerText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
        findViewById<TextView>(R.id.tabDiscoverText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
        findViewById<TextView>(R.id.tabPredictionText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
        findViewById<TextView>(R.id.tabRitualsText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))

    } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Same pattern with Planner active; the event name is "Planner".
     */
    fun selectPlannerTab() {
        try {
            event("Planner")
            val planner = findViewById<LinearLayout>(R.id.tabPlanner)
            animateToCenter(planner)

            findViewById<ImageView>(R.id.tabHomeImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_home))
            findViewById<ImageView>(R.id.tabPlannerImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_planner_active))
            findViewById<ImageView>(R.id.tabDiscoverImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_discover))
            findViewById<ImageView>(R.id.tabPredictionImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_predictions))
            findViewById<ImageView>(R.id.tabRitualsImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_ritual))

            findViewById<TextView>(R.id.tabHomeText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPlannerText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected_color))
            findViewById<TextView>(R.id.tabDiscoverText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPredictionText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabRitualsText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))

        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * The Transits tab uses the tabPrediction views; its event name is "Transits".
     */
    fun selectPredictionTab() {
        try {
            event("Transits")
            val transits = findViewById<LinearLayout>(R.id.tabPrediction)
            animateToCenter(transits)

            findViewById<ImageView>(R.id.tabHomeImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_home))
            findViewById<ImageView>(R.id.tabPlannerImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_planner))
            findViewById<ImageView>(R.id.tabDiscoverImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_discover))
            findViewById<ImageView>(R.id.tabPredictionImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_predictions_active))
            findViewById<ImageView>(R.id.tabRitualsImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_ritual))

            findViewById<TextView>(R.id.tabHomeText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPlannerText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabDiscoverText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPredictionText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected_color))
            findViewById<TextView>(R.id.tabRitualsText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))

        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Same pattern with Rituals active, used for both ritual fragment classes.
     */
    fun selectRitualsTab() {
        try {
            event("Rituals")
            val ritual = findViewById<LinearLayout>(R.id.tabRituals)
            animateToCenter(ritual)

            findViewById<ImageView>(R.id.tabHomeImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_home))
            findViewById<ImageView>(R.id.tabPlannerImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_planner))
            findViewById<ImageView>(R.id.tabDiscoverImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_discover))
            findViewById<ImageView>(R.id.tabPredictionImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_predictions))
            findViewById<ImageView>(R.id.tabRitualsImage).setImageDrawable(resources.getDrawable(R.drawable.ic_bt_ritual_active))

            findViewById<TextView>(R.id.tabHomeText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPlannerText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabDiscoverText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabPredictionText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_un_selected_color))
            findViewById<TextView>(R.id.tabRitualsText).setTextColor(ContextCompat.getColor(this, R.color.bottom_tab_selected_color))
        } catch (err: Exception) {
            Timber.d(err)
        }
    }

    /**
     * Restyling happens before the already-shown check, so selecting the current tab logs the
     * event and moves the line but keeps the fragment. A new fragment instance is built on every
     * call, even when it is then dropped.
     */
    fun selectTab(item: BottonTabItems) {
        try {
            var fragment: Fragment?

            fragment = when (item) {
                BottonTabItems.HOME -> {
                    selectHomeTab()
                    DashboardTabFragment()
                }
                BottonTabItems.PLANNER -> {
                    selectPlannerTab()
                    PlannerFragment()
                }
                BottonTabItems.DISCOVER -> {
                    selectDiscoverTab()
                    DiscoverFragment()
                }
                BottonTabItems.TRANSITS -> {
                    selectPredictionTab()
                    NewTransitsFragment()
                }
                BottonTabItems.RITUALS -> {
                    selectRitualsTab()
                    // The argument bundle decides the fragment class: it stays empty unless a
                    // category link or widget extras fill it.
                    val ritualsFragment = RitualsFragment()
                    val bundle = Bundle()
                    System.out.println(":// show rituals tab ")
                    // Consumes the category link: pushLink is cleared so a later Rituals selection
                    // opens the normal tab.
                    if (App.pushLink.equals("ritualscategorylist", true)) {
                        bundle.putString("Type", "CATEGORY")
                        App.pushLink = ""
                    }
                    // Widget extras are used once per process. After the first use
                    // showRitualFromWidget is set true and "Open" is removed from the intent, so
                    // later Rituals selections and recreations do not open the widget's ritual
                    // again. Nothing in this class resets the companion flag.
                    val dailyWIdgetOpen = intent.hasExtra("Open") && !showRitualFromWidget
                    if (dailyWIdgetOpen) {
                        bundle.putString("Open", "OPEN_DETAIL")

                        // Missing widget values are passed as "".
                        val ritualId = intent.getStringExtra("RitualId") ?: ""
                        bundle.putString("RitualId", ritualId)

                        val ritualProfileId = intent.getStringExtra("ProfileId") ?: ""
                        bundle.putString("ProfileId", ritualProfileId)

                        val ritualProfileName = intent.getStringExtra("ProfileName") ?: ""
                        bundle.putString("ProfileName", ritualProfileName)

                        val ritualDetailDate = intent.getStringExtra("DetailDate") ?: ""
                        bundle.putString("DetailDate", ritualDetailDate)
                        System.out.println(":// dashboard is not null " + intent.getStringExtra("RitualId"))
                        showRitualFromWidget = true
                        intent.removeExtra("Open")
                    } else {
                        System.out.println(":// dont have details")
                    }
                    ritualsFragment.arguments = bundle
                    // The tab is NewRitualsFragment. Only RitualsFragment reads the arguments
                    // above (its category tab, a widget's ritual), so those open it.
                    if (bundle.isEmpty) NewRitualsFragment() else ritualsFragment
                }
            }

            // The check compares classes only. RitualsFragment and NewRitualsFragment count as
            // different, so switching between them replaces the fragment.
            val shownFragment = supportFragmentManager.findFragmentById(R.id.frameContainer)
            if (fragment is DashboardTabFragment && shownFragment is DashboardTabFragment) {
                Timber.d("HomeFragment Already Loaded")
            } else if (fragment is PlannerFragment && shownFragment is PlannerFragment) {
                Timber.d("PlannerFragment Already Loaded")
            } else if (fragment is DiscoverFragment && shownFragment is DiscoverFragment) {
                Timber.d("DiscoverFragment Already Loaded")
            } else if (fragment is NewTransitsFragment && shownFragment is NewTransitsFragment) {
                Timber.d("NewTransitsFragment Already Loaded")
            } else if (fragment is RitualsFragment && shownFragment is RitualsFragment
                || fragment is NewRitualsFragment && shownFragment is NewRitualsFragment) {
                Timber.d("RitualsFragment Already Loaded")
                System.out.println(":// rituals fragment opend")
            } else {
                // Each replace is added to the back stack under no name, so every tab change is
                // one back step; onBackPressed walks through them and finishes once the container
                // is empty.
                val fragmentTransaction = supportFragmentManager.beginTransaction()
                fragmentTransaction.replace(R.id.frameContainer, fragment)
                fragmentTransaction.addToBackStack(null)
                fragmentTransaction.commit()
                System.out.println(":// rituals fragment opend-1 ")
            }
        } catch (err: Exception) {
            Timber.d(err)
        }

    }

    /**
     * Selects the tab, then asks the home screen to show its "together" page.
     */
    fun selectTab(item: BottonTabItems, tab: String) {
        // The fragment transaction from selectTab may still be pending when setTogether is called;
        // viewModel must already be set, which onCreate does before any tab selection. "together"
        // is matched ignoring case; any other value only selects the tab.
        selectTab(item)
        if (tab.equals("together", true)) {
            viewModel.setTogether(true)
        }
    }

    /**
     * Everything here is process-wide: it survives recreation and is shared by every instance,
     * with each new onCreate overwriting the lateinit members. Reading a lateinit member before
     * any onCreate has assigned it throws UninitializedPropertyAccessException.
     */
    companion object {
        var DATE_UPDATE = false
        var openHoraPopup = false
        var openPanchapakshiPopup = false
        var openMuhurthaListPopup = false
        var openMuhurthaDetailPopup = false
        /**
         * Holds the Id from a "showmuhurtafinderdetail" link, or "-" when the link had none.
         */
        var detailId = ""
        var openMomentsPopup = false
        var openPanchangPopup = false
        var openPanchankPopup = false
        var openDayInfoPopup = false
        /**
         * Raised by the "nowpopup" redirect and by the "shownow" host; only the "shownow" branch
         * clears it.
         */
        var openNowPopup = false
        var openTimingGridPopup = false
        var openAssistancePopup = false
        var openAddonsPopup = false
        var openCalendarPopup = false
        var openRitualsCategoryPopup = false
        /**
         * Becomes true once widget extras have opened a ritual; it stops the same extras being
         * used again in this process.
         */
        var showRitualFromWidget: Boolean = false
        /**
         * Read at click time by the drawer's help entry, so a replacement stored later takes
         * effect without rebinding.
         */
        var helpLink: String = "http://sampleapp.example/"
        var openChandrastamaPopup = false
        var NOTIFICATION_DISPLAYING = false
        var refresh = false
        var selectHomeIdentifier = "You"
        /**
         * Renames the property's JVM setter. Without it the setter would be named
         * setKeyRituals(boolean) on the JVM and clash with the explicit method below.
         */
        @set:JvmName("updateKeyRituals")
        var keyRituals = false
        fun setKeyRituals(keyRituals: Boolean) { this.keyRituals = keyRituals }
        /**
         * The property getter is getClickable, so isClickable does not clash; only the setter
         * would collide with setClickable and is renamed.
         */
        @set:JvmName("updateClickable")
        var clickable = true
        fun isClickable() = clickable
        fun setClickable(clickable: Boolean) { this.clickable = clickable }
        /**
         * Assigned first thing in onCreate after super.onCreate; epMenuList's observer reads it.
         */
        lateinit var binding: ActivityDashboardNewBinding
        lateinit var rlFloatingShortCut: RelativeLayout
        lateinit var viewModel: SelectTogetherViewModel
        /**
         * Set by epMenuList on each creation, so it always points at the newest instance's view
         * model.
         */
        lateinit var epViewModel: EnterpriseViewModel
    }
}
