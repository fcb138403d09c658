/*
 * Shows a paged list of webinar videos for one category, optionally topped by an RSVP block for an
 * upcoming session, and lets the user register, join, share or turn on notifications. onCreate
 * wires click handlers and two observers on DiscoverViewModel, then calls getData; the response
 * arrives through webinarVideosLiveData, whose observer stores it in detailsModel, updates the
 * paging counters and RSVP views, and merges items into the adapter. Scrolling to the bottom
 * raises page and calls getData again, while the DiscoverListener callbacks toggle the progress
 * bar and clear isLoading. Returning from settings, granting permission, closing the alert and
 * onResume with a reload flag all reset page to 1 and reload.
 */
package com.talledor.discover.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityVideoListBinding
import com.talledor.discover.adapter.WebinarRSVPAdpater
import com.talledor.discover.adapter.WebinarVideosAdapter
import com.talledor.discover.listener.DiscoverListener
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.discover.viewmodel.DiscoverViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.hidden
import com.talledor.utils.prefs
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.BranchError
import io.branch.referral.util.LinkProperties
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class VideoListActivity : BaseActivity(), DiscoverListener {
    private lateinit var binding: ActivityVideoListBinding
    private lateinit var webinarVideosAdapter: WebinarVideosAdapter
    /**
     * Created on first access through ViewModelProvider, so the first use in onCreate
     * (setListener) happens once the activity exists, and later accesses reuse that instance.
     */
    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }
    /**
     * One-based page sent as the Page parameter; every full reload sets it back to 1 so the
     * observer replaces items instead of appending.
     */
    private var page: Int = 1
    /**
     * Accumulates every loaded page; the adapter is handed this same list through setData.
     */
    private var items= ArrayList<WebinarVideosModel.DetailsModel.Item>()
    /**
     * Last webinar response; the tvRSVP and tvRSVPJoin handlers read its trigger flags, so before
     * the first response they see the defaults of a fresh WebinarVideosModel.
     */
    var detailsModel= WebinarVideosModel()
    /**
     * end and count are parsed from the response strings, falling back to 0 when not numeric; with
     * both at 0 the scroll listener never asks for another page.
     */
    private var end = 0
    private var count = 0
    /**
     * Blocks duplicate page requests: set by the scroll listener, cleared by the observer and by
     * the failure callbacks.
     */
    private var isLoading = false

    /**
     * Starts as "General", is replaced by the CategoryType extra and then by a deep link's type
     * parameter, and is sent with every request.
     */
    var CategoryType = "General"
    /**
     * Decides whether back navigation goes through gotoDefaultActivity.
     */
    var isOpenedFromPush=false
    companion object{
        var isReload = false
    }
    /**
     * These fields are filled from the latest response and read later by the share, register and
     * join handlers.
     */
    var ShareTitle=""
    var ShareDescription=""
    var RSVPShareTitle=""
    var RSVPShareDescription=""
    var ObjectId=""
    var ReportType=""
    var WebinarId=""
    var ZoomLink=""
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityVideoListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            viewModel.setListener(this)
            CategoryType = intent.getStringExtra("CategoryType") ?: "General"
            event("webinar",true)

            // Link handling applies only when the intent has both data and an action, and the
            // action matches ACTION_VIEW ignoring case.
            if (intent!=null&&intent.data!=null&&intent.action!=null){
                val appLinkAction = intent.action
                if(appLinkAction.equals(Intent.ACTION_VIEW,ignoreCase = true)){
                    // A missing FromApp extra gives true, "Y" gives false, and any other value
                    // such as "N" gives true.
                    isOpenedFromPush=!intent.hasExtra("FromApp")||!intent.getStringExtra("FromApp").equals("Y")

                    // When canOpenDeeplink returns false the splash screen takes over and onCreate
                    // returns before any listener, observer or request below is set up.
                    if (!canOpenDeeplink("\"dailyinsights:\\/\\/articledetails\"")){
                        gotoSplashActivity(this)
                        return
                    }else{
                        App.isFromPushNotification = "Y"
                        CategoryType=intent?.data?.getQueryParameter("type")?:"General"
                    }
                }
            }

            // The share button hides itself while the short link is built; getBranchLink's
            // callback shows it again, whether the link succeeded or not.
            binding.layShare.setOnClickListener {
                println(" Share Title == > ${ShareTitle}")
                println(" ShareDescription == > ${ShareDescription}")
                binding.layShare.hidden()
                getBranchLink(ShareTitle, ShareDescription)
            }
            binding.tvRSVP.setOnClickListener {
                // Gate shared with tvRSVPJoin: subscriptionTrigger "Y" in any case opens
                // SubscriptionActivity, otherwise trialContentTrigger "Y" shows its text in the
                // alert, otherwise the action goes ahead.
                if(detailsModel.details.subscriptionTrigger.equals("Y",true)){
                    gotoActivity(SubscriptionActivity::class, mapOf(
                        "Type" to "wenbinar_rsvp",
                        "PremiumTagType" to "WEBINAR_VIDEO",
                        "sectionName" to "WEBINAR_VIDEO"
                    ))
                }else if (detailsModel.details.trialContentTrigger.equals("Y",true)){
                    succcessAlert(detailsModel.details.trialContentTriggerText)
                }else{
                    // The result comes back through webinarRSVPJoinLiveData; closing that alert
                    // reloads page 1, which refreshes rsvpCompletdFlag and so the button shown.
                    sendRSVPRegistration()
                }
            }
            binding.tvRSVPJoin.setOnClickListener {
                if(detailsModel.details.subscriptionTrigger.equals("Y",true)){
                    gotoActivity(SubscriptionActivity::class, mapOf(
                        "Type" to "wenbinar_rsvp",
                        "PremiumTagType" to "WEBINAR_VIDEO",
                        "sectionName" to "WEBINAR_VIDEO"
                    ))
                }else if (detailsModel.details.trialContentTrigger.equals("Y",true)){
                    succcessAlert(detailsModel.details.trialContentTriggerText)
                }else{
                    // Opens the ZoomLink stored from the latest RSVP block.
                    canOpenUrl(ZoomLink)
                }

            }
            // Shares the RSVP title and description rather than the list's; unlike layShare this
            // button is not hidden while the link is built.
            binding.tvRSVPShare.setOnClickListener {
                getBranchLink(RSVPShareTitle, RSVPShareDescription)

            }

            binding.tvEnableNotification.setOnClickListener {
                notificationPermission()
            }



            // Starts empty and is filled by the observer; it receives CategoryType as it stands
            // after any deep link override.
            webinarVideosAdapter = WebinarVideosAdapter(this, emptyList(), CategoryType)
            binding.imgBack.setOnClickListener {
                onBackPressed()
            }
            // The paging below watches nestedScrollView's scroll position, not this
            // RecyclerView's.
            binding.recyclrView.apply {
                isNestedScrollingEnabled = false
                setHasFixedSize(true)
                adapter = webinarVideosAdapter
                layoutManager =
                    LinearLayoutManager(this@VideoListActivity, LinearLayoutManager.VERTICAL, false)
            }

            // Shows the server message from an RSVP registration; the alert's OK button reloads
            // the list.
            viewModel.webinarRSVPJoinLiveData.observe(this){
                println(":// details sections $it")
                succcessAlert(it.details.message)
            }


            // Main response handler; runs for the first load, each further page and each reload.
            viewModel.webinarVideosLiveData.observe(this) {
                println(":// details sections $it")
                detailsModel = it
                isLoading = false
                count = it.details.count.toIntOrNull() ?: 0
                end = it.details.end.toIntOrNull() ?: 0
                // Clears the flag onResume checks, so the same reload is not repeated on the next
                // resume.
                DiscoverSeeAllActivity.isReload = false
                ShareTitle=it.details.shareTitle
                ShareDescription=it.details.shareDescription


                // With an RSVP block the header and buttons come from it; without one the general
                // title and description are used and the RSVP heading is hidden.
                if (it.details.RSVP != null) {
                    RSVPShareTitle=it.details.RSVP.shareTitle
                    RSVPShareDescription=it.details.RSVP.shareDescription
                    // The share label is wrapped in u tags so Html.fromHtml renders it underlined.
                    if (!it.details.RSVP.shareButtonText.isNullOrEmpty()){
                        binding.tvRSVPShare.text = Html.fromHtml("<u>" + it.details.RSVP.shareButtonText + "</u>")
                        binding.tvRSVPShare.visible()
                    }else{
                        binding.tvRSVPShare.gone()
                    }
                    binding.tvDiscoverTitile.text = it.details.RSVP.title
                    if (it.details.RSVP.subText.isNotEmpty()) {
                        binding.tvDiscoverDesc.visible()
                        binding.tvDiscoverDesc.text = it.details.RSVP.subText
                    }else{
                        binding.tvDiscoverDesc.gone()
                    }

                    binding.tvRSVPTitle.text = it.details.RSVP.rsvpTitle
                    binding.tvRSVPDesc.text = it.details.RSVP.rsvpSubTitle
                    // The RSVP panel is shown only when rsvpTitle is not empty.
                    if (!it.details.RSVP.rsvpTitle.isNullOrEmpty()) {
                        binding.layRSVP.visible()
                    } else {
                        binding.layRSVP.gone()
                    }

                    binding.tvRSVPExistTitle.visible()
                    binding.tvRSVPExistTitle.text=it.details.rsvpExistTitle
                    binding.tvRSVP.text=it.details.RSVP.buttonText
                    binding.tvRSVPJoin.text=it.details.RSVP.buttonText
                    binding.tvEnableNotification.text=it.details.RSVP.notificationButtonText
                    ObjectId=it.details.RSVP.objectId
                    ReportType=it.details.RSVP.reportType
                    WebinarId=it.details.RSVP.webinarId
                    ZoomLink=it.details.RSVP.zoomLink
                    // "N" shows the register button; "Y" shows join when notifications are on and
                    // the enable-notification button when they are off; any other value leaves all
                    // three buttons as they were.
                    if (it.details.RSVP.rsvpCompletdFlag.equals("N")){
                        binding.tvRSVP.visible()
                        binding.tvRSVPJoin.gone()
                        binding.tvEnableNotification.gone()
                    }else if (it.details.RSVP.rsvpCompletdFlag.equals("Y")){
                        if (hasNotificationPermission()){
                            binding.tvRSVP.gone()
                            binding.tvRSVPJoin.visible()
                            binding.tvEnableNotification.gone()
                        }else{
                            binding.tvRSVP.gone()
                            binding.tvRSVPJoin.gone()
                            binding.tvEnableNotification.visible()
                        }

                    }

                    println("RSVPItem.RsvpExistTitle ==> ${it.details.rsvpExistTitle}")

                    // A new RSVP adapter is built from RSVP.content on each response.
                    binding.recyclrRSVPView.apply {
                        isNestedScrollingEnabled = false
                        setHasFixedSize(true)
                        layoutManager =
                            LinearLayoutManager(this@VideoListActivity, LinearLayoutManager.VERTICAL, false)
                        adapter = WebinarRSVPAdpater(
                            this@VideoListActivity, it.details.RSVP.content
                        )
                    }
                }else{
                    binding.tvRSVPExistTitle.gone()
                    println("RSVPItem.RsvpExistTitle ==> GONE")
                    binding.tvDiscoverTitile.text = it.details.title
                    // An empty description leaves tvDiscoverDesc's visibility as it was.
                    if (it.details.description.isNotEmpty()) {
                        binding.tvDiscoverDesc.text = it.details.description
                        binding.tvDiscoverDesc.visible()
                    }
                }

                // Page 1 replaces the list and later pages append; e.g. page 1 with 15 items then
                // page 2 with 15 leaves 30 items in the adapter.
                if (it.details.items.size > 0) {
                    if (it.details.items.size > 0) {
                        println(":// entered  if ")
                        it.details.items.apply {
                            println(":// details item $this")
                            if (page == 1) {
                                binding.tvEmptyText.gone()
                                items.clear()
                                items.addAll(this)
                            } else {
                                items.addAll(this)
                            }
                            println(":// entered  if ${items.size}")
                            webinarVideosAdapter.setData(items)
                        }
                    }
                } else {
                    // An empty page 1 clears the list and shows emptyMessage; an empty later page
                    // changes nothing.
                    println(":// entered  else ${items.size}")
                    if (page == 1) {
                        items.clear()
                        println(":// entered  else-1 ${items.size}")
                        webinarVideosAdapter.setData(items)
                        webinarVideosAdapter.notifyDataSetChanged()
                        binding.tvEmptyText.visible()
                        binding.tvEmptyText.text = it.details.emptyMessage
                    }
                }
            }
            // Issued after both observers are registered, so the first response reaches them.
            getData()

            // Load the next page once the list is scrolled to the bottom
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                // Takes the scroll view's last child, whose bottom edge marks the end of the
                // content.
                val view: View =
                    binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)
                val diff: Int =
                    view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)
                // Runs on every scroll change. diff is 0 only when the last child's bottom meets
                // the visible bottom, e.g. bottom 2400, height 1800, scrollY 600. The next page is
                // requested only while end < count and no page is loading.
                if (diff == 0 && end < count && !isLoading) {
                    // isLoading is set before the request so scroll events arriving before the
                    // response cannot fetch the same page again.
                    isLoading = true
                    page += 1
                    getData()
                }
            }
            event("webinar",true)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Sends the ObjectId, ReportType and WebinarId from the latest RSVP block; header defaults to
     * "public".
     */
    private fun sendRSVPRegistration(header:String="public"){
        val map=HashMap<String,String>()
        map["ObjectId"]=ObjectId
        map["ReportType"]=ReportType
        map["WebinarId"]=WebinarId
        viewModel.webinarRSVPRegister(map, "",header)
    }
    /**
     * Builds the list request from stored location, offset and cache version plus the current
     * page, a fixed limit of 15 and today's date as yyyy-MM-dd in the US locale; reload paths pass
     * "no-cache" as header.
     */
    private fun getData(header:String="public"){
        val calendar = Calendar.getInstance(Locale.US)
        println("Check ArticleVersion ==>" + prefs.articleVersion)
        val articleMap = HashMap<String, String>()
        articleMap["Latitude"] = prefs.latitude
        articleMap["Longitude"] = prefs.longitude
        articleMap["LocationOffset"] = prefs.locationOffset
        articleMap["UpdateVersionFlag"] = "C"
        articleMap["CategoryType"] = CategoryType
        articleMap["ListType"] = ""
        articleMap["Page"] = page.toString()
        articleMap["Limit"] = "15"
        articleMap["CacheVersion"] = prefs.articleVersion
        articleMap["UpdatedVersionFlag"] = "AA"
        val todayDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        articleMap["Date"] = todayDate
        viewModel.webinarVideos(articleMap, "",header)
    }


    /**
     * Progress bar shown when the view model reports a request start.
     */
    override fun onStarted() {
        binding.ProgressBar.visible()
    }

    override fun onSuccess() {
        binding.ProgressBar.gone()
    }

    /**
     * This and the next two callbacks clear isLoading so a later scroll can request again.
     */
    override fun onFailure(message: String) {
        isLoading = false
        binding.ProgressBar.gone()
    }

    override fun onShowToast(message: String) {
        isLoading = false
        binding.ProgressBar.gone()
    }

    override fun noInternet(isNetAvl: Boolean) {
        isLoading = false
        binding.ProgressBar.gone()
    }

    /**
     * Builds a Branch object and link properties carrying the webinarvideo deeplink path, then
     * asks asynchronously for a short URL. The callback shares description, blank line and URL, or
     * title and URL when the description is empty, through shareAndroid13 on Android 13 or later
     * and share otherwise; an error is only logged.
     */
    private fun getBranchLink(shareTitle: String, shareDesc: String) {
        val branchUniversalObject = BranchUniversalObject().setTitle(shareTitle)
            .setContentDescription(shareDesc)
        val linkProperties =
            LinkProperties().setCampaign("Webinar Video")
                .setFeature("Webinar Video")
                .addControlParameter("\$deeplink_path", "talledor://webinarvideo")
        branchUniversalObject.generateShortUrl(
            this,
            linkProperties
        ) { url: String?, error: BranchError? ->
            if (error != null) Timber.e(error.message)
            else if (shareDesc.length > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareAndroid13(
                        this,
                        null,
                        shareTitle,
                        "$shareDesc\n\n$url"
                    )
                } else {
                    share(
                        this,
                        null,
                        shareTitle, "$shareDesc\n\n$url")
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    shareAndroid13(
                        this,
                        null,
                        shareTitle,
                        "$shareTitle\n\n$url"
                    )
                } else {
                    share(this, null, shareTitle, "$shareTitle\n\n$url")
                }
            }
            // Runs after success or error, undoing the hide done by layShare's click handler.
            binding.layShare.visible()

        }
    }

    override fun onResume() {
        super.onResume()
        // The flag belongs to DiscoverSeeAllActivity; a new millisecond value in
        // prefs.articleVersion changes the CacheVersion sent, and page 1 is fetched with
        // "no-cache".
        if (DiscoverSeeAllActivity.isReload) {
            prefs.articleVersion=System.currentTimeMillis()
                .toString() + ""
            page = 1
            getData("no-cache")
        }
    }

    override fun onBackPressed() {
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }
    /**
     * Acts only when notifications are off and POST_NOTIFICATIONS is not granted. If the rationale
     * should be shown, it opens the app's settings page through startForResult; otherwise it asks
     * for the permission directly.
     */
    fun notificationPermission(){
        try {
            if (!hasNotificationPermission()) {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    if (shouldShowRequestPermissionRationale(
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    ) {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", packageName, null)
                        intent.data = uri
                        startForResult.launch(intent)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
    /**
     * Whatever result code settings returns, page 1 is reloaded so the observer re-checks
     * hasNotificationPermission and picks the join or enable-notification button.
     */
    val startForResult =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result: ActivityResult ->
                println(":// NotifyCommonTriggerActivity landing " + result.resultCode)
                page = 1
                getData()
            })
    private fun hasNotificationPermission(): Boolean {
        // Checks whether notifications are enabled for the app, not the permission alone; the
        // observer and notificationPermission both rely on it.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }
    /**
     * A denial does nothing; only a grant reloads the list.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission granted: reload the list
            page = 1
            getData()
        }
    }

    /**
     * Shows msg in a custom dialog that back presses and outside touches cannot close, so only OK
     * dismisses it.
     */
    private fun succcessAlert(msg: String?) {
        try {
            val layoutInflater = layoutInflater
            val dialog = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(this)
            val text = dialog.findViewById<TextView>(R.id.txt)
            text.text = msg
            val ok = dialog.findViewById<TextView>(R.id.ok)
            builder.setView(dialog)
            builder.setCancelable(false)
            val alertDialog = builder.create()
            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.show()
            // OK resets page to 1 and reloads with "no-cache"; the catch also calls getData, so
            // the reload runs even if dismiss throws.
            ok.setOnClickListener { v: View? ->
                page = 1
                try {
                    alertDialog.dismiss()
                    getData("no-cache")
                } catch (e: Exception) {
                    e.printStackTrace()
                    getData("no-cache")
                }
            }
            val window = alertDialog.window
            // A transparent window background lets the custom layout's own background show.
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

}
