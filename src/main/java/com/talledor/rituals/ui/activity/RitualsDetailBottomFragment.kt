/*
 * Shows ritual details as horizontally snapping pages, one per entry of the companion dataList.
 * Only subscribers see them; anyone else is sent to the subscription screen and the activity
 * finishes. A page binds from its entry's cached data or, while that is null, fetches through
 * getRitualDetail, which stores the result back into dataList and calls bindData to build views by
 * description item type. selectedPosition ties together the scroll listener, the previous/next
 * buttons and the page indicator. All pages share one ExoPlayer preview, tracked by isPlaying and
 * playingPosition, and calendar entries are tracked as a JSON list of ritual ids in prefs.
 */
package com.talledor.rituals.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.CalendarContract
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.WebPageActivity
import com.talledor.calendar.CalendarHelper
import com.talledor.databinding.RitualsDetailsBottomChantBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.download.DownloadIntentService
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.RitualDetailsModel
import com.talledor.models.Models.RitualDetailsModel.DetailsModel.ItemsModel
import com.talledor.models.Models.RitualsScrollModels
import com.talledor.personalityprofile.ui.PersonalityProfileContentDetailsActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.YoutubePlayerActivity
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.getstyleFromText
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadGlideCache
import com.talledor.utils.setSpan
import com.talledor.utils.setSpanWithLink
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.talledor.utils.CIOScreenView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ClippingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.util.Util
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Hashtable
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

/**
 * Request code that showPermission uses for the calendar permission request and that
 * onRequestPermissionsResult matches to continue with createDeleteEvents.
 */
internal const val REQUEST_WRITE_CALENDAR = 3021

/**
 * Despite its name this is an activity. RitualDetailCallback reads its binding, selectedPosition
 * and isNeedRefresh directly, and LinkClickableSpan casts it to Activity.
 */
@SuppressLint("NotifyDataSetChanged")
class RitualsDetailBottomFragment : BaseActivity() {
    lateinit var binding: RitualsDetailsBottomChantBinding
    /**
     * Read from prefs at construction, then replaced in onCreate by
     * PersonalityProfileContentDetailsActivity.profileId when that is non-empty. It only feeds the
     * page built from a deep link; every other page uses its own model.profileId.
     */
    var profileId: String = getPrefs().masterProfileId
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * One adapter instance, attached in onCreate only on the subscriber path.
     */
    private var recyler_adapter = RecyclerAdapter()

    @JvmField
    var selectedPosition = 0
    /**
     * Holds "Y" or "N" from the IsFromSearch extra and decides which paywall extras a
     * non-subscriber is sent with.
     */
    private var isFromSearch = "N"
    /**
     * True when the activity was started from a VIEW intent that did not come from inside the app;
     * back then leads to the default activity.
     */
    private var isOpenedFromPush = false

    /**
     * While true, every onBindViewHolder discards that page's cached data and getRitualDetail
     * sends no-cache. RitualDetailCallback sets it back to false after a successful load.
     */
    @JvmField
    var isNeedRefresh = false

    /**
     * A launch treated as a push goes to the default activity instead of returning to whatever was
     * below it.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush)
            gotoDefaultActivity(this)
        else
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("ritual_detail")
        CIOScreenView("ritual_detail")
        isFromSearch = intent?.getStringExtra("IsFromSearch") ?: "N"
        // Marks the screen as open; the back image, onStop and onDestroy set it false again.
        sheetOpened = true
        if (!PersonalityProfileContentDetailsActivity.profileId.isNullOrEmpty())
            profileId = PersonalityProfileContentDetailsActivity.profileId!!

        binding = RitualsDetailsBottomChantBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A VIEW intent with data replaces dataList with one page built from the link's Id and
        // RitualDate query parameters. Because dataList lives in the companion, any list a caller
        // prepared is dropped.
        try {
            val action = intent?.action
            val data = intent?.data
            if (data != null && action != null) {
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    val pushIntent = intent
                    // Counts as a push unless FromApp equals "Y"; a missing extra and any other
                    // value, such as "N", both count.
                    isOpenedFromPush = !pushIntent.hasExtra("FromApp") ||
                            !pushIntent.getStringExtra("FromApp").equals("Y")
                    // A link without Id yields the literal ritual id "fromPush". A link without
                    // RitualDate yields today's date as yyyy-MM-dd in the device time zone.
                    val ritual_id = intent.data?.getQueryParameter("Id") ?: "fromPush"
                    val ritual_date = intent.data?.getQueryParameter("RitualDate") ?:
                        SimpleDateFormat(
                            "yyyy-MM-dd", Locale.US
                        ).format(Date())
                    dataList = mutableListOf()
                    dataList.add(RitualsScrollModels(profileId, "", ritual_id, ritual_date, "", null, true))
                }
            }
        } catch (e: Exception) {
            try {
                Timber.d(e)
            } catch (e: Exception) {
                Timber.e(e)
                return
            }
        }
        try {
            // sheetOpened is cleared here as well as in onStop, so it is already false by the time
            // finish runs.
            binding.imgBack.setOnClickListener {
                System.out.println(":// img_close $sheetOpened")
                sheetOpened = false
                finish()
            }
            // Moves back one page. The bounds check keeps selectedPosition at 0 or above,
            // viewOperations updates the buttons, and the indicator steps once to stay in line
            // with the scroll.
            binding.txtPre.setOnClickListener {
                if (selectedPosition > 0) {
                    selectedPosition--
                    viewOperations()
                    binding.recyclerView.scrollToPosition(selectedPosition)
                    binding.pageIndicator.swipePrevious()
                }
            }
            // Moves forward one page. The bounds check keeps selectedPosition at or below
            // dataList.size - 1, and the indicator steps once in step with the scroll.
            binding.txtNext.setOnClickListener {
                System.out.println(":// binding.imgNext clicked ")
                if (selectedPosition < dataList.size - 1) {
                    selectedPosition++
                    viewOperations()
                    binding.recyclerView.scrollToPosition(selectedPosition)
                    binding.pageIndicator.swipeNext()
                }
            }
            if (Pricing.hasSubscription()) {
                visible(binding.layBottom)
                // Every scroll event recomputes selectedPosition and stops the chant preview.
                // findFirstCompletelyVisibleItemPosition returns -1 while two pages are half
                // visible. With 3 pages, -1 matches neither 0 nor 2, so viewOperations shows both
                // buttons until the snap settles.
                binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        try {
                            selectedPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                            isPlaying = false
                            // The player is released and playingPosition cleared before
                            // notifyDataSetChanged, so every rebound chant row shows the play icon
                            // again.
                            if (mediaPlayer != null) {
                                mediaPlayer!!.setPlayWhenReady(false)
                                mediaPlayer!!.stop()
                                mediaPlayer!!.release()
                                playingPosition = ""
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            }
                            viewOperations()
                            // A single page needs no navigation bar.
                            if (selectedPosition == 0 && dataList.size == 1)
                                gone(binding.layBottom)
                            else {
                                visible(binding.layBottom)
                                System.out.println(":// selected position when addOnScrollListener $selectedPosition")
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })

                // PagerSnapHelper makes each fling settle on one full-width page, which gives
                // findFirstCompletelyVisibleItemPosition a real index once scrolling stops. The
                // layout manager is assigned after the listener is added, and the listener reads
                // it only when scrolling happens.
                binding.recyclerView.setHasFixedSize(true)
                linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.recyclerView.layoutManager = linearLayoutManager
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.recyclerView)
                binding.recyclerView.adapter = recyler_adapter
                binding.pageIndicator.attachTo(binding.recyclerView)
                // Posted so it runs after the first layout pass. It picks the first dataList entry
                // with isSelected set, scrolls there, and steps the indicator forward once per
                // earlier page. A selected third entry gives selectedPosition 2 and two swipeNext
                // calls; with no selected entry, position 0 stays current.
                binding.recyclerView.post(Runnable {
                    kotlin.run {
                        run {
                            var i = 0
                            for (model in dataList) {
                                if (model.isSelected) {
                                    selectedPosition = i
                                    binding.recyclerView.scrollToPosition(selectedPosition)
                                    for (i in 0 until selectedPosition) {
                                        binding.pageIndicator.swipeNext()
                                    }
                                    break
                                }
                                i++
                            }
                        }
                    }
                })
            } else {
                // Without a subscription the pages are never set up. The paywall opens with
                // from=search and PremiumTagType SEARCH when isFromSearch is "Y", otherwise with
                // pushNotification and RITUALS, and this activity finishes. The recycler then has
                // no adapter, which the adapter?. calls elsewhere allow for.
                gone(binding.layBottom)
                if (isFromSearch == "Y")
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf("from" to "search", "PremiumTagType" to "SEARCH", "sectionName" to "RITUAL_DETAILS")
                    )
                else
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf("from" to "pushNotification", "PremiumTagType" to "RITUALS", "sectionName" to "RITUAL_DETAILS")
                    )
                finish()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows the previous/next buttons for selectedPosition. The check for 0 comes first, so with 4
     * pages, 0 hides previous, 3 hides next, and 1 and 2 show both. With one page it shows next,
     * so callers hide layBottom separately when dataList has one entry.
     */
    private fun viewOperations() {
        if (selectedPosition == 0) {
            gone(binding.txtPre)
            visible(binding.txtNext)
        } else if (selectedPosition == dataList.size - 1) {
            visible(binding.txtPre)
            gone(binding.txtNext)
        } else {
            visible(binding.txtPre)
            visible(binding.txtNext)
        }
    }

    /**
     * Unregisters the download receiver that DOWNLOAD items register in bindData; any exception is
     * only printed. It also clears sheetOpened and DashboardNewActivity.showRitualFromWidget.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            System.out.println(":// onDestroy ${DashboardNewActivity.keyRituals}")
            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        sheetOpened = false
        DashboardNewActivity.showRitualFromWidget = false
    }

    /**
     * Fetches one page's details and binds them into the views passed in. Without a network
     * nothing is requested and the spinner stays hidden, so the page stays empty until it is bound
     * again.
     */
    private fun getRitualDetail(
        position: Int, profileId: String, monthRitualFlag: String,
        ritualId: String, date: String, s: String, progressBar: ProgressBar,
        tvTimingText: TextView, ritual_category_name: TextView, layout_container: LinearLayout,
        lay_add_reminder: LinearLayout, llAddCalendar: LinearLayout,
        txt_add_calendar: TextView, img_add_remove: ImageView, ritual_catagory_image: ImageView,
        ritual_circle: ImageView, tvHeaderText: TextView
    ) {
        try {
            if (NativeUtils.isNetworkAvailable(this)) {
                visible(progressBar)
                val params = HashMap<String, String>()
                // The model's detailDate, passed as s, takes precedence. With s empty and date
                // set, the request sends Date equal to date.
                if (s.isNotEmpty())
                    params["Date"] = s
                else params["Date"] = date
                params["RitualId"] = ritualId
                params["ProfileId"] = profileId
                params["MonthRitualFlag"] = monthRitualFlag
                params["UpdatedVersionFlag"] = "C"
                params["RitualsMasterVersion"] = getPrefs().ritualsMasterVersion
                // With public cache control a cached response may be reused; with no-cache the
                // server must revalidate, which is used while a refresh is pending.
                val cacheControl = if (isNeedRefresh)
                    "no-cache"
                else "public"
                val callback = GetRetrofit.api().getRitualDetail(cacheControl, params)
                callback.enqueue(object : Callback<RitualDetailsModel> {
                    // On Android, Retrofit delivers this on the main thread. A null body returns
                    // with the data still null, so the next bind of this position fetches again.
                    // Otherwise the body is cached at dataList[position], so later binds skip the
                    // network.
                    override fun onResponse(call: Call<RitualDetailsModel>, response: Response<RitualDetailsModel>) {
                        gone(progressBar)
                        val body = response.body() ?: return
                        dataList[position].data = body
                        bindData(
                            body, profileId, monthRitualFlag, ritualId,
                            date, s, progressBar, tvTimingText, ritual_category_name,
                            layout_container, lay_add_reminder, llAddCalendar,
                            txt_add_calendar, img_add_remove, ritual_catagory_image,
                            ritual_circle, tvHeaderText
                        )
                    }

                    override fun onFailure(call: Call<RitualDetailsModel>, t: Throwable) {
                        gone(progressBar)
                        Timber.e(t)
                    }
                })
            }
            // Clears the pending push-link markers on App once the first detail request has been
            // attempted, whether or not a network was available.
            if (App.pushLink == "showritualsdetail") {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Fills one page's views from dataBuffer, and does nothing unless successFlag is "Y". Each
     * field's view is shown or hidden explicitly, which matters because view holders are reused
     * across pages. layout_container is rebuilt from the description list. Any exception, such as
     * a bad color code, is logged and the rest of the page is left as it was.
     */
    fun bindData(
        dataBuffer: RitualDetailsModel, profileId: String, monthRitualFlag: String, ritualId: String, date: String,
        s: String, progressBar: ProgressBar, tvTimingText: TextView, ritual_category_name: TextView,
        layout_container: LinearLayout, lay_add_reminder: LinearLayout, llAddCalendar: LinearLayout,
        txt_add_calendar: TextView, img_add_remove: ImageView, ritual_catagory_image: ImageView,
        ritual_circle: ImageView, tvHeaderText: TextView
    ) {
        try {
            if (dataBuffer.successFlag == "Y") {
                System.out.println(":// notification updated ")
                // Reminder and calendar actions exist only for items with a start time.
                if (dataBuffer.details.items.startTiming.isNotEmpty()) {
                    System.out.println(":// start time ${dataBuffer.details.items.startTiming}")
                    try {
                        // The start time is parsed as local time in yyyy-MM-dd HH:mm:ss. If it has
                        // passed, both buttons are hidden: with startTiming at 06:00:00 today and
                        // the clock at 07:00, nowMillis is larger, so both go. A value that cannot
                        // be parsed shows both buttons.
                        val now = Calendar.getInstance()
                        val nowMillis = now.timeInMillis
                        val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                            dataBuffer.details.items.startTiming
                        )
                        now.time = startDate
                        if (nowMillis > now.timeInMillis) {
                            gone(llAddCalendar)
                            gone(lay_add_reminder)
                        } else {
                            visible(llAddCalendar)
                            visible(lay_add_reminder)
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        visible(llAddCalendar)
                        visible(lay_add_reminder)
                    }

                    // Schedules a local alarm at startTiming, keyed by the item id read as an Int.
                    // A non-numeric id throws NumberFormatException, which is logged, and no toast
                    // appears.
                    lay_add_reminder.setOnClickListener {
                        try {
                            event("ritual_add_reminder", false)
                            val mCalendar = Calendar.getInstance(Locale.US)
                            val startDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(
                                dataBuffer.details.items.startTiming
                            )
                            mCalendar.time = startDate
                            val id = dataBuffer.details.items.id.toInt()
                            NativeUtils.setRitualsAlarm(id, this, mCalendar.time, dataBuffer.details.items.reminderText)
                            toast(this, getString(R.string.str_notification_scheduled))

                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                    // selectItem and calendarRituals are shared by all pages, so the click points
                    // them at this page's item before createDeleteEvents decides between adding
                    // and removing. Both calendar permissions are required; without them the
                    // explanation dialog comes first.
                    llAddCalendar.setOnClickListener {
                        selectItem = dataBuffer.details.items
                        calendarRituals = ArrayList<String>()
                        event("ritual_add_to_calendar", false)
                        if (ContextCompat.checkSelfPermission(
                                this, Manifest.permission.WRITE_CALENDAR
                            ) == PackageManager.PERMISSION_GRANTED &&
                            ContextCompat.checkSelfPermission(
                                this, Manifest.permission.READ_CALENDAR
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            try {
                                createDeleteEvents()
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        } else {
                            permissionAlert()
                        }
                    }
                    // Also set on every bind, so between clicks it points at whichever page was
                    // bound last.
                    selectItem = dataBuffer.details.items
                    // Loads the saved ritual ids, stored as a JSON array of strings, to choose the
                    // calendar label. When the saved string is empty, calendarRituals keeps
                    // whatever it held before.
                    if (getPrefs().getRitualsCalendarListModel().isNotEmpty()) {

                        val myJson = getPrefs().getRitualsCalendarListModel()
                        val response = JSONArray(myJson)
                        L.m("rituals_list", myJson)
                        calendarRituals = ArrayList()
                        for (i in 0 until response.length()) {
                            val ritual = response.getString(i)
                            L.m("upcom_remind_add", ritual)
                            calendarRituals.add(ritual)
                        }
                    }
                    // Has the same effect as a contains check. The loop stops at the first id
                    // equal to selectItem.id, which gives the remove label, or at the last index,
                    // which gives the add label. With saved ids "12" and "40", id "40" matches at
                    // index 1, while id "7" reaches index 1 without a match and gets the add
                    // label.
                    if (calendarRituals.size > 0) {
                        for (i in calendarRituals.indices) {
                            try {
                                val removedItem = calendarRituals[i]
                                if (removedItem == selectItem.id) {
                                    txt_add_calendar.text =
                                        getString(R.string.str_remove_from_calendar)
                                    img_add_remove.setImageResource(R.drawable.ic_unpin_to_top)
                                    break
                                } else if (i == calendarRituals.size - 1) {
                                    txt_add_calendar.text =
                                        getString(R.string.str_add_to_calendar_emoji)
                                    img_add_remove.setImageResource(R.drawable.ic_pin_to_top)
                                    break
                                }
                            } catch (e: Exception) {
                                L.e("error", e.toString())
                            }
                        }
                    } else {
                        txt_add_calendar.text = getString(R.string.str_add_to_calendar_emoji)
                        img_add_remove.setImageResource(R.drawable.ic_pin_to_top)
                    }
                } else {
                    // Without a start time there is nothing to remind about, so both actions are
                    // hidden.
                    gone(lay_add_reminder)
                    gone(llAddCalendar)
                }
                System.out.println(":// chk CheckTopRitualsFlag ${dataBuffer.details.items.checkTopRitualsFlag}")
                System.out.println(":// chk TopRitualPinned ${dataBuffer.details.items.topRitualPinned}")
                // An image URL containing the media host is loaded through a presigned URL built
                // from URL.file, which is the path plus any query string. Any other URL loads as
                // given.
                if (dataBuffer.details.items.image.isNotEmpty()) {
                    visible(ritual_catagory_image)
                    if (dataBuffer.details.items.image.contains("https://media.example")) {
                        val rawImage: String = URL(dataBuffer.details.items.image).file
                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(rawImage)
                        load(ritual_catagory_image, imageUrl)
                    } else
                        load(ritual_catagory_image, dataBuffer.details.items.image)
                    System.out.println(":// top imageUrl ${dataBuffer.details.items.image}")
                } else
                    gone(ritual_catagory_image)

                // The circle needs both colorCode and backgroundColorCode, and it is tinted with
                // backgroundColorCode, so "FF8800" becomes #FF8800. When colorCode is set but
                // backgroundColorCode is empty, the circle's visibility is left unchanged. An
                // invalid hex value makes parseColor throw, and the outer catch skips the rest of
                // the page.
                if (dataBuffer.details.items.colorCode!!.isNotEmpty()) {
                    if (dataBuffer.details.items.backgroundColorCode!!.isNotEmpty()) {
                        ritual_circle.setColorFilter(
                            Color.parseColor("#" + dataBuffer.details.items.backgroundColorCode),
                            PorterDuff.Mode.SRC_IN
                        )
                        visible(ritual_circle)
                    }
                } else {
                    gone(ritual_circle)
                }
                // Visibility is decided by categoryDisplay, but the text shown is
                // ritauslDisplayTagsEmoji.
                if (dataBuffer.details.items.categoryDisplay.isNotEmpty()) {
                    visible(ritual_category_name)
                    ritual_category_name.text = dataBuffer.details.items.ritauslDisplayTagsEmoji
                } else
                    gone(ritual_category_name)

                if (!dataBuffer.details.items.timingText.isNullOrEmpty()) {
                    visible(tvTimingText)
                    tvTimingText.text = dataBuffer.details.items.timingText
                } else
                    gone(tvTimingText)

                if (!dataBuffer.details.items.text.isNullOrEmpty()) {
                    visible(tvHeaderText)
                    tvHeaderText.text = dataBuffer.details.items.text
                } else
                    gone(tvHeaderText)
                /**
                 * Added Dynamic View
                 */
                layout_container.removeAllViews()

                // The container has just been cleared, so each bind rebuilds it with one inflated
                // view per recognised item type, in list order. Unrecognised types add nothing.
                if (dataBuffer.details.items.description.isNotEmpty()) {

                    // counts the chant items only; used as the play button tag
                    var index = 0
                    for (item in dataBuffer.details.items.description) {

                        // These three types share one layout. highlightText spans are applied, and
                        // LinkMovementMethod lets any clickable spans respond to taps.
                        if (item.type == "DESCRIPTION" || item.type == "NAKSHATRA_TIME" || item.type == "TITHI_TIME") {
                            val view = layout_container.inflate(R.layout.item_rituals_description)
                            val tvText = view.findViewById<TextView>(R.id.tvText)
                            val text = item.caption
                            tvText.text = text.setSpan(item.highlightText)
                            tvText.movementMethod = LinkMovementMethod.getInstance()
                            layout_container.addView(view)
                        } else if (item.type == "LIST") {
                            val view = layout_container.inflate(R.layout.item_rituals_list)
                            val tvText = view.findViewById<TextView>(R.id.tvText)
                            tvText.text =
                                item.caption.setSpanWithLink(item.highlightText, item.linkText)
                            tvText.movementMethod = LinkMovementMethod.getInstance()
                            layout_container.addView(view)
                        } else if (item.type == "CHANT") {
                            val view = layout_container.inflate(R.layout.item_rituals_chant)
                            val tvSubTitle = view.findViewById<TextView>(R.id.tvSubTitle)
                            val lay_chant =
                                view.findViewById<LinearLayoutCompat>(R.id.lay_chant)
                            val rlChantNow : RelativeLayout = view.findViewById(R.id.rlChantNow)
                            val lay_watch : RelativeLayout = view.findViewById(R.id.lay_watch)
                            val tvChantNow : TextView = view.findViewById(R.id.tvChantNow)
                            val tvVideoTitle: AppCompatTextView = view.findViewById(R.id.tvVideoTitle)
                            //lay2
                            val lay_chant2 = view.findViewById<LinearLayoutCompat>(R.id.lay_chant2)
                            val rlChantNow2: RelativeLayout = view.findViewById(R.id.rlChantNow2)
                            val lay_watch2: RelativeLayout = view.findViewById(R.id.lay_watch2)
                            val tvChantNow2: TextView = view.findViewById(R.id.tvChantNow2)
                            val tvVideoTitle2: AppCompatTextView = view.findViewById(R.id.tvVideoTitle2)

                            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                            val imgPlayMantra: ImageView = view.findViewById(R.id.imgPlayMantra)
                            val llPlayChant: LinearLayoutCompat = view.findViewById(R.id.llPlayChant)
                            val rlMantra: RelativeLayout = view.findViewById(R.id.rlMantra)
                            // The tag is this chant's index within the page and is compared as a
                            // string with playingPosition; the second chant gets tag 1 and matches
                            // playingPosition "1".
                            rlMantra.tag = index
                            // Rebinding while this chant plays keeps its pause icon.
                            if (playingPosition == rlMantra.tag.toString()) {
                                visible(imgPlayMantra)
                                imgPlayMantra.setImageResource(R.drawable.exo_icon_pause)
                            }
                            // Audio rows are recognised by an audioLinkTitle of "Play" in any
                            // case, and they hide both link-button layouts.
                            if (item.audioLinkTitle.equals("Play", true)) {
                                visible(llPlayChant)
                                gone(lay_chant)
                                gone(lay_chant2)
                                rlMantra.setOnClickListener {
                                    itemClicked = true
                                    System.out.println(":// selected tag $playingPosition")
                                    val fileUri: Uri = if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.M)
                                        Uri.parse(item.audioLink)
                                    else
                                        Uri.parse(item.audioLink)
                                    // A preview that is already playing is stopped and released,
                                    // and all pages are rebound to reset their icons, before the
                                    // new preview starts. In both branches the tapped row shows
                                    // the pause icon and then becomes playingPosition.
                                    if (isPlaying) {
                                        if (mediaPlayer != null) {
                                            mediaPlayer!!.setPlayWhenReady(false)
                                            isPlaying = false
                                            mediaPlayer!!.stop()
                                            mediaPlayer!!.release()
                                        }
                                        binding.recyclerView.adapter?.notifyDataSetChanged()
                                        System.out.println(":// end of play")
                                        playPreviewSong(fileUri, rlChantNow)
                                        imgPlayMantra.setImageResource(R.drawable.exo_icon_pause)
                                    } else {
                                        System.out.println(":// state pause ")
                                        playPreviewSong(fileUri, rlChantNow)
                                        imgPlayMantra.setImageResource(R.drawable.exo_icon_pause)
                                    }
                                    playingPosition = rlMantra.tag.toString()
                                    itemClicked = false
                                }
                                System.out.println(":// after played updated $itemClicked")
                                // itemClicked is reset before each click handler returns. So at
                                // bind time this shows the play icon on every audio chant except
                                // the one marked as playing while isPlaying is true.
                                if (!itemClicked && !(isPlaying && playingPosition == rlMantra.tag.toString())) {
                                    visible(imgPlayMantra)
                                    imgPlayMantra.setImageResource(R.drawable.exo_icon_play)
                                    itemClicked = false
                                }
                            } else {
                                gone(llPlayChant)
                            }
                            // Counts only CHANT items, so other item types between chants do not
                            // shift the tags.
                            index++

                            if (item.colorCode.isNotEmpty()) {
                                // Both button backgrounds take the item color through SRC_ATOP, so
                                // colorCode "4A90E2" tints them #4A90E2. An invalid code throws
                                // into the outer catch.
                                var background = lay_chant.background
                                background.setColorFilter(
                                    PorterDuffColorFilter(
                                        Color.parseColor("#" + item.colorCode),
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                )
                                lay_chant.background = background
                                background = lay_chant2.background
                                background.setColorFilter(
                                    PorterDuffColorFilter(
                                        Color.parseColor("#" + item.colorCode),
                                        PorterDuff.Mode.SRC_ATOP
                                    )
                                )
                                lay_chant2.background = background
                            }

                            if (item.caption.isNotEmpty()) {
                                visible(tvSubTitle)
                                tvSubTitle.text = item.caption
                            } else
                                gone(tvSubTitle)

                            if (item.title.isNotEmpty()) {
                                visible(tvTitle)
                                L.m("Before Title String", item.title)
                                // Turns each two-character sequence of backslash and n in the
                                // title into a real line break, so "Line one\nLine two" shows on
                                // two lines.
                                val titleTemp = item.title.replace("\\n", System.getProperty("line.separator")!!)
                                L.m("After Title String", titleTemp)
                                tvTitle.text = titleTemp
                                // The same title feeds both link layouts, so whichever one is
                                // shown has it.
                                tvVideoTitle2.text = titleTemp
                                tvVideoTitle.text = titleTemp
                            } else
                                gone(tvTitle)

                            // Link buttons appear only for items with button text, a URL and no
                            // audio link. A title over 25 characters switches to the second
                            // layout, so a 30-character title shows lay_chant2. All four tap
                            // targets open the same URL.
                            if (item.buttonTxt.isNotEmpty() && item.url.isNotEmpty() && (item.audioLink == null || item.audioLink.isEmpty())) {

                                if (tvVideoTitle.text.length > 25) {
                                    gone(lay_chant)
                                    visible(lay_chant2)
                                } else {
                                    visible(lay_chant)
                                    gone(lay_chant2)
                                }
                                rlChantNow.setOnClickListener {
                                    canOpenUrl(item.url)
                                }
                                rlChantNow2.setOnClickListener {
                                    canOpenUrl(item.url)
                                }
                                lay_watch.setOnClickListener {
                                    canOpenUrl(item.url)
                                }
                                lay_watch2.setOnClickListener {
                                    canOpenUrl(item.url)
                                }
                                tvChantNow.text = item.buttonTxt
                                tvChantNow2.text = item.buttonTxt
                            } else {
                                gone(lay_chant2)
                                gone(lay_chant)
                            }
                            layout_container.addView(view)
                        } else if (item.type == "IMAGE") {
                            val view = layout_container.inflate(R.layout.item_rituals_image)
                            val imageView = view.findViewById<AppCompatImageView>(R.id.imageRitual)
                            if (!item.image.isNullOrEmpty()) {
                                if (item.image.contains("https://media.example")) {
                                    val rawImage: String = URL(item.image).file
                                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(rawImage)
                                    System.out.println(":// ituals image $imageUrl")
                                    load(imageView, imageUrl)
                                } else
                                    load(imageView, item.image)
                            }
                            imageView.setOnClickListener {
                                if (item.linkType.equals("deep_link", true))
                                    canOpenUrl(item.url, "Y")
                                else if (item.linkType.equals("web", true))
                                    gotoActivity(
                                        WebPageActivity::class,
                                        mapOf("URL" to item.url)
                                    )
                                else
                                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(item.url)))
                            }
                            layout_container.addView(view)
                        } else if (item.type == "DOWNLOAD") {
                            val view = layout_container.inflate(R.layout.item_ritual_download)
                            val imageView = view.findViewById<ImageView>(R.id.imageRitual)
                            val txtHeader = view.findViewById<TextView>(R.id.txt_header)
                            val txtDownload = view.findViewById<TextView>(R.id.txt_download)
                            downloadMessage = item.message
                            txtHeader.text = set_Span(item.caption, item.highlightText)
                            txtDownload.text = item.buttonText
                            load(imageView, item.image)
                            txtDownload.setOnClickListener {
                                // From API 33 the download service starts at once, with no storage
                                // permission check. Below that, READ_EXTERNAL_STORAGE is requested
                                // when missing, and granting it only shows a toast, so the user
                                // must tap again to download.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    try {
                                        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        val intent = Intent(this, DownloadIntentService::class.java)
                                        intent.putExtra("DOWNLOAD_PATH", downloadDir.absolutePath)
                                        intent.putExtra("FILE_NAME", dataBuffer.details.items.id + "_mobile.jpg")
                                        intent.putExtra("FILE_URL", item.downloadUrl)
                                        startService(intent)

                                    } catch (e: Exception) {
                                        Timber.e(e)
                                    }
                                } else {
                                    if (ContextCompat.checkSelfPermission(
                                            this, Manifest.permission.READ_EXTERNAL_STORAGE
                                        ) != PackageManager.PERMISSION_GRANTED
                                    ) {
                                        ActivityCompat.requestPermissions(
                                            this,
                                            arrayOf(
                                                Manifest.permission.READ_EXTERNAL_STORAGE
                                            ), PERMISSION_CODE_STORAGE
                                        )
                                    } else {
                                        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                        val intent = Intent(this, DownloadIntentService::class.java)
                                        intent.putExtra("DOWNLOAD_PATH", downloadDir.absolutePath)
                                        intent.putExtra("FILE_NAME", dataBuffer.details.items.id + "_mobile.jpg")
                                        intent.putExtra("FILE_URL", item.downloadUrl)
                                        startService(intent)
                                    }
                                }
                            }
                            // The outcome arrives as a local broadcast on UPDATE_DOWNLOAD_STATUS.
                            // The receiver is unregistered in onDestroy.
                            val intentFilter = IntentFilter(Constants.UPDATE_DOWNLOAD_STATUS)
                            // Unregistering first keeps a single registration even when several
                            // DOWNLOAD items are bound or the page is rebound.
                            LocalBroadcastManager.getInstance(this).unregisterReceiver(updateProgressReceiver)
                            LocalBroadcastManager.getInstance(this)
                                .registerReceiver(updateProgressReceiver, intentFilter)
                            System.out.println(":// imageUrl ${item.image}")
                            layout_container.addView(view)

                        } else if (item.type.equals("weblink", true)) {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_weblink)
                            val tvWebLinkTitle: AppCompatTextView = view.findViewById(R.id.tvWebLinkTitle)
                            val lay_main = view.findViewById<LinearLayoutCompat>(R.id.lay_main)
                            val tvOpen: AppCompatTextView = view.findViewById(R.id.tvOpen)
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvWebLinkTitle.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvWebLinkTitle, item.caption)
                            else
                                tvWebLinkTitle.text = item.caption
                            lay_main.setOnClickListener {
                                if (item.externalFlag == "Y")
                                    canOpenUrl(item.url)
                                else
                                    gotoActivity(WebPageActivity::class, mapOf("URL" to item.url))
                            }
                            tvOpen.text = item.buttonText
                            layout_container.addView(view)
                        } else if (item.type.equals("LIST_NUMBER", true)) {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_list_numbers)
                            val tvContent : AppCompatTextView = view.findViewById(R.id.tvContent)
                            val tvIndex : AppCompatTextView = view.findViewById(R.id.tvIndex)
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvContent.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvContent, item.caption)
                            else
                                tvContent.text = item.caption
                            tvIndex.text = item.index
                            tvIndex.setTextAppearance(this, fontFamily)
                            layout_container.addView(view)
                        }
                        else if (item.type.equals("LIST_BULLET", true)) {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_list_bullet)
                            val tvContent : AppCompatTextView = view.findViewById(R.id.tvContent)
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvContent.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvContent, item.caption)
                            else
                                tvContent.text = item.caption
                            layout_container.addView(view)
                        }
                        else if(item.type.equals("TITLE",true))
                        {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_title)
                            val layout_main : LinearLayoutCompat = view.findViewById(R.id.layout_main)
                            val tvTitle : TextView = view.findViewById(R.id.tvTitle)
                            if (!item.backgroundColor.isNullOrEmpty())
                                layout_main.setBackgroundColor(Color.parseColor("#"+item.backgroundColor))
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvTitle.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvTitle, item.caption)
                            else
                                tvTitle.text = item.caption
                            layout_container.addView(view)
                        }
                        else if(item.type.equals("video",true))
                        {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_video)
                            val layMain : LinearLayoutCompat = view.findViewById(R.id.lay_main)
                            val tvVideoTitle : AppCompatTextView = view.findViewById(R.id.tvVideoTitle)
                            val tvWatch : AppCompatTextView = view.findViewById(R.id.tvWatch)
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvVideoTitle.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvVideoTitle, item.caption)
                            else
                                tvVideoTitle.text = item.caption
                            layMain.setOnClickListener {
                                var myIntent = Intent(this@RitualsDetailBottomFragment, YoutubePlayerActivity::class.java)
                                if (item.url.isNotEmpty()) {
                                    myIntent.putExtra("Url", item.url)
                                    startActivity(myIntent)
                                }
                            }
                            tvWatch.text = item.buttonText
                            layout_container.addView(view)
                        }
                        else if (item.type.equals("LIST_IMAGE", true)) {
                            val view = layout_container.inflate(R.layout.item_three_day_rituals_list_image)
                            val tvContent : AppCompatTextView = view.findViewById(R.id.tvContent)
                            val imgView : AppCompatImageView = view.findViewById(R.id.imgView)
                            val fontFamily = item.value_font_family.getstyleFromText()
                            tvContent.setTextAppearance(this, fontFamily)
                            if (hasHTMLTags(item.caption))
                                setTextViewHTML(tvContent, item.caption)
                            else
                                tvContent.text = item.caption
                            if (item.imagePath.contains("amazonaws.com")) {
                                val imagePath = item.imagePath
                                if (isNightModeEnabled(this)) {
                                    if (imagePath.contains("/align/images/")) {
                                        val url = imagePath.replace("/align/images/", "/align/dark_images/")
                                        val rawImage: String = java.net.URL(url).file
                                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(rawImage)
                                        println(" load Image Url ==> $imageUrl")
                                        load(imgView, imageUrl)
                                    } else {
                                        val rawImage: String = java.net.URL(imagePath).file
                                        val imageUrl = CreatePreSignedUrl.gets3Imageurl(rawImage)
                                        load(imgView, imageUrl)
                                    }
                                } else {
                                    val url = item.imagePath
                                    val rawImage: String = java.net.URL(url).file
                                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(rawImage)
                                    load(imgView, imageUrl)
                                }
                            } else {
                                loadGlideCache(imgView, item.imagePath)
                            }

                            layout_container.addView(view)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The one preview player shared by every page. playPreviewSong replaces it, and the scroll
     * listener, onStop and a new chant tap release it.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null
    /**
     * String form of the playing chant's tag; an empty string means no chant is marked as playing.
     * Tags restart at 0 on every page.
     */
    var playingPosition: String = ""
    /**
     * Request code for the storage permission asked for by DOWNLOAD items before API 33.
     */
    private val PERMISSION_CODE_STORAGE = 102
    /**
     * Success text for the download toast, taken from the most recently bound DOWNLOAD item.
     */
    var downloadMessage: String = ""
    /**
     * Shows downloadMessage when a download-status broadcast says the download completed,
     * whichever item started it, and the try-later message when it failed.
     */
    internal var updateProgressReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                println(":// download wallpaper")
                // Any value of DOWNLOAD_COMPLETED other than "Y", including a missing extra, shows
                // the try-later message.
                toast(this@RitualsDetailBottomFragment,
                    if (intent.getStringExtra(Constants.DOWNLOAD_COMPLETED) == "Y") downloadMessage
                    else getString(R.string.str_oops_try_later))
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // region HTML
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (e: Exception) {
            Timber.e(e)
            false
        }
    }

    /**
     * A < followed by quoted runs or any characters other than quotes and >, then >. It must stay
     * above pattern, because property initializers run in declaration order.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)

    /**
     * Parses the HTML and replaces every URLSpan with a blue ClickableSpan that opens its URL
     * through canOpenUrl. Setting LinkMovementMethod is what lets those spans receive taps.
     */
    fun setTextViewHTML(text: TextView, html: String) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * The replacement keeps the original span's start, end and flags. Removing the URLSpan
     * afterwards stops its own default click from firing as well.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        val clickable: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                canOpenUrl(span.url)
            }
        }
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.setSpan(
            ForegroundColorSpan(Color.BLUE),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        strBuilder.removeSpan(span)
    }
    //endregion

    override fun onStop() {
        try {
            super.onStop()
            sheetOpened = false
            DashboardNewActivity.showRitualFromWidget = false
            if (mediaPlayer != null) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                playingPosition = ""
            }
            isPlaying = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebinds every page so play icons and calendar labels reflect any change made while the
     * screen was hidden.
     */
    override fun onStart() {
        super.onStart()
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * True only while a chant click handler is running.
     */
    var itemClicked = false
    /**
     * Set true as soon as a preview starts preparing, so a second tap during buffering takes the
     * stop-and-replace path. STATE_READY sets it again; STATE_ENDED, scrolling and onStop clear
     * it.
     */
    private var isPlaying = false

    /**
     * Builds a fresh player with an adaptive track selector and the default load control, wraps
     * the URI in an extractor source, and starts it playing.
     */
    private fun playPreviewSong(fileUri: Uri, rlChantNow: RelativeLayout) {
        try {
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)

            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)

            //Create the loadControl
            val loadControl: LoadControl = DefaultLoadControl()

            isPlaying = true
            // A new player is built on every call, after any previous instance is released.
            mediaPlayer?.release()
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
            val dataSourceFactory = DefaultDataSourceFactory(this, Util.getUserAgent(this, "align27"))
            val videoSource = ExtractorMediaSource(
                fileUri,
                dataSourceFactory, DefaultExtractorsFactory(), null, null
            )
            // plays only the first 30 seconds
            var updatedVideoSource: ClippingMediaSource? = null
            // The clip ends at 30 seconds, passed as 30,000,000 microseconds.
            updatedVideoSource = ClippingMediaSource(
                videoSource, 0, TimeUnit.SECONDS.toMicros(30)
            )

            // resetPosition true and resetState false start playback from the beginning of the
            // clip.
            mediaPlayer!!.prepare(updatedVideoSource, true, false)

            mediaPlayer!!.addListener(object : ExoPlayer.EventListener {
                override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                    println("Not yet implemented")
                }

                override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                    println("Not yet implemented")
                }

                override fun onLoadingChanged(isLoading: Boolean) {
                    println("Not yet implemented")
                }

                // READY hides the progress HUD and rebinds the pages. ENDED stops the player,
                // clears isPlaying and rebinds, so the playing row goes back to the play icon. All
                // other states are ignored.
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            try {
                                isPlaying = true
                                ProgressHUD.hide()
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        Player.STATE_ENDED -> {
                            try {
                                System.out.println(":// onPlayerStateChanged $playbackState")
                                mediaPlayer!!.setPlayWhenReady(false)
                                mediaPlayer!!.stop()
                                isPlaying = false
                                binding.recyclerView.adapter?.notifyDataSetChanged()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

                override fun onRepeatModeChanged(repeatMode: Int) {
                    println("Not yet implemented")
                }

                override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
                    println("Not yet implemented")
                }

                // An error only hides the progress HUD; isPlaying and playingPosition stay as they
                // were.
                override fun onPlayerError(error: ExoPlaybackException) {
                    println("Not yet implemented")
                    try {
                        ProgressHUD.hide()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onPositionDiscontinuity(reason: Int) {
                    println("Not yet implemented")
                }

                override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                    println("Not yet implemented")
                }

                override fun onSeekProcessed() {
                    println("Not yet implemented")
                }
            })
            // Playback begins as soon as the player reaches the ready state.
            mediaPlayer!!.setPlayWhenReady(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A storage result only shows a toast and never starts the download. For the calendar,
     * grantResults[0] is the READ_CALENDAR result, given the order in which showPermission
     * requests them; if granted, the flow goes straight to createDeleteEvents.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE_STORAGE -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, "Permission given", Toast.LENGTH_SHORT).show()
                }
                return
            }
            REQUEST_WRITE_CALENDAR -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    createDeleteEvents()
                } else {
                    Toast.makeText(this, "Permission Denied", Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }

    }

    /**
     * Bolds and colors the first occurrence of each highlight text in fullText. With "Chant 108
     * times" and the highlight "108", the span runs from 6 to 9. Text that is not found gives -1
     * and is skipped. A null entry throws, and the exception is caught, so the remaining
     * highlights are not applied.
     */
    private fun set_Span(fullText: String, highlightText: List<HighlightTextModel?>): SpannableStringBuilder {
        val mBuilder = SpannableStringBuilder()
        mBuilder.append(fullText)
        try {
            for (i in highlightText.indices) {
                val txtColor = highlightText[i]!!.text.toString()
                if (txtColor.isNotEmpty()) {
                    val startIndex = fullText.indexOf(txtColor)
                    val endIndex = startIndex + txtColor.length

                    if (startIndex >= 0 && endIndex >= 0) {
                        mBuilder.setSpan(
                            StyleSpan(Typeface.BOLD), startIndex, endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        mBuilder.setSpan(
                            ForegroundColorSpan(
                                ContextCompat.getColor(
                                    this, R.color.txt_color_black
                                )
                            ), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mBuilder
    }

    /**
     * The item that calendar actions work on. It is set on every bind and again on a calendar tap.
     */
    private var selectItem: ItemsModel = ItemsModel()
    /**
     * In-memory copy of the ritual ids saved in prefs as a JSON array, one per calendar entry
     * added from this screen.
     */
    private var calendarRituals: ArrayList<String> = ArrayList()
    /**
     * Maps calendar display names to calendar id strings, as returned by
     * CalendarHelper.listCalendarId.
     */
    private var calendarIdTable: Hashtable<String, String>? = null

    /**
     * Decides whether a calendar tap adds or removes an entry, after reloading the saved ids from
     * prefs.
     */
    fun createDeleteEvents() {

        if (getPrefs().getRitualsCalendarListModel().isNotEmpty()) {

            val myJson = getPrefs().getRitualsCalendarListModel()
            val response = JSONArray(myJson)
            L.m("rituals_list", myJson)
            calendarRituals = ArrayList()
            for (i in 0 until response.length()) {
                val ritual = response.getString(i)
                L.m("upcom_remind_add", ritual)
                calendarRituals.add(ritual)
            }
        }
        // At the first saved id equal to selectItem.id, a confirmation dialog offers deleteEvent.
        // Reaching the last index without a match, or having no ids at all, inserts a new event.
        if (calendarRituals.size > 0) {

            for (i in calendarRituals.indices) {
                try {
                    val removedItem = calendarRituals[i]
                    if (removedItem == selectItem.id) {
                        val builder = AlertDialog.Builder(this)
                        builder.setCancelable(false)
                        builder.setTitle("")
                        builder.setMessage(getString(R.string.str_delete_calendar_event))
                        builder.setPositiveButton(getString(R.string.str_yes)) { dialog, which ->
                            deleteEvent()
                            dialog.dismiss()
                        }
                        builder.setNegativeButton(getString(R.string.str_no)) { dialog, which -> dialog.dismiss() }
                        val alert = builder.create()
                        alert.show()
                        break
                    } else if (i == calendarRituals.size - 1) {
                        insertEventSample()
                        break
                    }
                } catch (e: Exception) {
                    L.e("error", e.toString())
                }
            }
        } else {
            insertEventSample()
        }

    }

    /**
     * Picks the calendar whose name equals the user's email, or else the first name that looks
     * like an email, and saves it as str_calendar_mail. Failing both, it uses index 0.
     */
    fun insertEventSample() {
        // The calendar names are copied into a list so they can be picked by index.
        calendarIdTable = CalendarHelper.listCalendarId(this)
        var nameOfEvent = calendarIdTable!!
        var arrCalendar = ArrayList<String>()
        val mapEnum = nameOfEvent.keys()
        while (mapEnum.hasMoreElements()) {
            arrCalendar.add(mapEnum.nextElement() as String)
        }
        var exist = false
        var calendar_pos = 0
        var calendar_id = 0
        for (i in arrCalendar.indices) {
            val strCalendar = arrCalendar[i]
            // The first pass looks for a calendar named exactly like the saved email and records
            // it as str_calendar_mail.
            if (getPrefs().email != null && getPrefs().email!!.isNotEmpty()) {
                if (strCalendar == getPrefs().email) {
                    exist = true
                    calendar_pos = i
                    getPrefs().str_calendar_mail = strCalendar
                    break
                }
            }
        }
        // The second pass takes the first calendar whose name is a full email address. If neither
        // pass matches, str_calendar_mail keeps its previous value.
        if (!exist) {

            for (i in arrCalendar.indices) {
                val strCalendar = arrCalendar[i]
                if (validEmail(strCalendar)) {
                    getPrefs().str_calendar_mail = strCalendar
                    calendar_pos = i
                    break
                }
            }
        }
        // Without any calendars, nothing is inserted or saved.
        if (arrCalendar.isEmpty()) return
        val strCalendar = arrCalendar[calendar_pos]
        L.m("CalendarString", strCalendar)
        nameOfEvent = calendarIdTable!!
        // A missing key or an id that is not numeric throws out of this method before any event is
        // created.
        calendar_id = nameOfEvent[strCalendar]!!.toInt()

        L.m("CalendarId", calendar_id.toString())
        getPrefs().str_calendar_id = calendar_id.toString()

        // Each end time starts at the current time and stays there if its string fails to parse.
        val beginTime = Calendar.getInstance()
        val endTime = Calendar.getInstance()
        val fromValue = selectItem.startTiming
        val toValue = selectItem.endTiming

        try {
            val fromDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(fromValue)
            beginTime.time = fromDate
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
        try {
            val toDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(toValue)
            endTime.time = toDate
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val startMillis = beginTime.timeInMillis
        val endMillis = endTime.timeInMillis
        // Creates the event, titled with the item's text, in the chosen calendar.
        var eventID = CalendarHelper.MakeNewCalendarEntry(this,
            selectItem.text, "", "Somewhere", startMillis, endMillis, false, true,
            calendar_id, 1440
        )
        L.m("size ", " ==>" + calendarRituals.size)
        // The id is appended and the whole list saved, so bindData shows the remove label from
        // then on. notifyDataSetChanged at the end rebinds the pages to show it.
        calendarRituals.add(selectItem.id)
        L.m("EventId", " " + eventID)
        getPrefs().setRitualsCalendarListModel(calendarRituals)

        try {

            // Confirms the new entry in a custom dialog that shows the ritual text; the OK button
            // dismisses it.
            val view = layoutInflater.inflate(R.layout.layout_custom_common_alert, null)
            val builder = AlertDialog.Builder(this)
            val alertTextView = view.findViewById(R.id.txt) as TextView
            alertTextView.text = selectItem.text
            val alertButton = view.findViewById(R.id.ok) as TextView
            val txtTitle = view.findViewById(R.id.txtTitle) as TextView
            txtTitle.text = getString(R.string.str_reminder_added)
            visible(txtTitle)
            val imgHeader = view.findViewById<ImageView>(R.id.imgHeader)
            visible(imgHeader)
            builder.setView(view)
            builder.setCancelable(false)

            val alertDialog = builder.create()

            alertDialog.setCancelable(false)
            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.show()
            alertButton.setOnClickListener {
                try {
                    alertDialog.dismiss()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
            val window = alertDialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)

        } catch (e: Exception) {
            L.e("error", e.toString())
        }
        binding.recyclerView.adapter!!.notifyDataSetChanged()
    }

    /**
     * True only when the whole string matches the platform's email address pattern.
     */
    private fun validEmail(email: String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()

    }

    /**
     * Deletes the calendar events added for selectItem, then drops its id from the saved list and
     * rebinds the pages so the add label returns.
     */
    private fun deleteEvent() {
        val proj = arrayOf(
            CalendarContract.Events.CALENDAR_ID,
            CalendarContract.Events.TITLE,
            CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.DTSTART,
            CalendarContract.Events.DTEND,
            CalendarContract.Events.ALL_DAY,
            CalendarContract.Events.EVENT_LOCATION,
            CalendarContract.Events.ACCOUNT_NAME,
            CalendarContract.Events._ID
        )
        val beginCal = Calendar.getInstance()
        val endCal = Calendar.getInstance()
        val startTiming = selectItem.startTiming
        val endTiming = selectItem.endTiming
        System.out.println(":// selectItemDateOfBirth $startTiming")
        try {
            val fromDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(startTiming)
            beginCal.time = fromDate
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
        try {
            val toDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(endTiming)
            endCal.time = toDate
        } catch (e: Exception) {
            L.e("error", e.toString())
        }

        val begTime = beginCal.timeInMillis
        System.out.println(":// calendar start time ${beginCal.time}")
        val endTime = endCal.timeInMillis
        System.out.println(":// calendar end time ${endCal.time}")


        System.out.println(":// select Mail ${getPrefs().str_calendar_mail}")
        // Selects events whose start lies within the item's start-to-end window, are not marked
        // deleted, and belong to the saved calendar account. The times are inlined as numbers and
        // only the account name is a bound argument. An item running 06:00 to 07:00 matches an
        // event starting at 06:30 but not one starting at 07:30.
        val whereU = ("(( " + CalendarContract.Events.DTSTART + " >= " + begTime + " ) AND ( " + CalendarContract.Events.DTSTART + " <= "
                + endTime + " ) AND ( " + CalendarContract.Events.DELETED + " != 1 ))"
                + " AND " + CalendarContract.Events.ACCOUNT_NAME
                + " = ?")
        val whereArgs = arrayOf(getPrefs().str_calendar_mail.toString())

        val cursor =
            contentResolver.query(CalendarContract.Events.CONTENT_URI, proj, whereU, whereArgs, null)!!
        if (cursor.count > 0) {
            if (cursor.moveToFirst()) {
                do {
                    System.out.println(":// column 0 ${cursor.getString(0)}")
                    System.out.println(":// column 1 ${cursor.getString(1)}")
                    System.out.println(":// column 2 ${cursor.getString(2)}")
                    System.out.println(":// column 3 ${cursor.getString(3)}")
                    System.out.println(":// column 4 ${cursor.getString(4)}")
                    System.out.println(":// column 5 ${cursor.getString(5)}")
                    System.out.println(":// column 6 ${cursor.getString(6)}")
                    System.out.println(":// column 7 ${cursor.getString(7)}")
                    System.out.println(":// column 8 ${cursor.getString(8)}")
                    // Column 8 is _ID and column 1 is TITLE, following the order of proj.
                    val id = cursor.getString(8)
                    System.out.println(":// column ----------- ")
                    val title = cursor.getString(1)
                    // Only events whose title contains the item text are deleted. A toast appears
                    // for each row that DeleteCalendarEntry reports as 1.
                    if (title.contains(selectItem.text)) {
                        val result = CalendarHelper.DeleteCalendarEntry(App.appContext, id.toInt())
                        if (result == 1) {
                            toast(this, getString(R.string.str_rituals_deleted))
                        }
                    }
                } while (cursor.moveToNext())
            }
        }
        // The id is removed from the saved list whether or not any event was deleted.
        cursor.close()
        calendarRituals.remove(selectItem.id)
        L.m("size ", " ==>" + calendarRituals.size)
        getPrefs().setRitualsCalendarListModel(calendarRituals)
        binding.recyclerView.adapter!!.notifyDataSetChanged()

    }

    /**
     * Explains why calendar access is needed. Yes continues to showPermission; the button colors
     * are set after show, because the buttons only exist once the dialog is shown.
     */
    private fun permissionAlert() {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setCancelable(true)
            builder.setMessage(getString(R.string.str_calendar_permission_desc))
            builder.setPositiveButton(android.R.string.yes) { dialog, which ->
                showPermission()
            }
            builder.setNegativeButton(android.R.string.no) { dialog, which ->
                builder.create().dismiss()
            }
            builder.show().apply {
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(
                    ContextCompat.getColor(
                        this@RitualsDetailBottomFragment,
                        R.color.color_both_black
                    )
                )
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(
                    ContextCompat.getColor(
                        this@RitualsDetailBottomFragment,
                        R.color.color_both_black
                    )
                )
            }

        } catch (e: Exception) {
            L.e("Error", e.toString())
        }

    }

    /**
     * Checks both calendar permissions again. If they are granted it goes straight to
     * createDeleteEvents; otherwise it requests both, and the result arrives under
     * REQUEST_WRITE_CALENDAR. The rationale check only logs.
     */
    private fun showPermission() {
        try {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) ==
                PackageManager.PERMISSION_GRANTED
            ) createDeleteEvents()
            else {
                println(":// showPermission-1 ")
                if (shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR) &&
                    shouldShowRequestPermissionRationale(Manifest.permission.READ_CALENDAR)
                ) {
                    println(":// showPermission-2 ")
                }
                println(":// showPermission-3 ")
                requestPermissions(
                    arrayOf(
                        Manifest.permission.READ_CALENDAR,
                        Manifest.permission.WRITE_CALENDAR
                    ), REQUEST_WRITE_CALENDAR
                )
            }
        } catch (e: Exception) {
            L.e("error", e.toString())
        }
    }

    /**
     * One page per dataList entry, each using the item_ritual_detail_sheet_item layout.
     */
    inner class RecyclerAdapter : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent inflate R.layout.item_ritual_detail_sheet_item)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * A pending refresh drops the cached data first, so the page fetches again. Cached data is
         * bound straight away, and the navigation bar is set as in viewOperations, hidden for a
         * single page. Missing data starts a request into this holder's views.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = dataList[position]
            System.out.println(":// selected position when onBindViewHolder $selectedPosition")
            if (isNeedRefresh) {
                binding.recyclerView.removeAllViews()
                model.data = null
            }
            if (model.data != null) {
                bindData(
                    model.data!!, model.profileId, model.monthRitualFlag, model.ritualId, model.date,
                    model.detailDate, holder.progressBar, holder.tvTimingText, holder.ritual_category_name,
                    holder.layoutContainer, holder.lay_add_reminder, holder.llAddCalendar, holder.txt_add_calendar,
                    holder.img_add_remove, holder.ritual_catagory_image, holder.ritual_circle,
                    holder.tvHeaderText
                )
                if (selectedPosition == 0 && dataList.size == 1)
                    gone(binding.layBottom)
                else {
                    visible(binding.layBottom)
                    if (selectedPosition == 0) {
                        gone(binding.txtPre)
                        visible(binding.txtNext)
                    } else if (selectedPosition == dataList.size - 1) {
                        visible(binding.txtPre)
                        gone(binding.txtNext)
                    } else {
                        visible(binding.txtPre)
                        visible(binding.txtNext)
                    }
                    System.out.println(":// selected position when scrool $selectedPosition")
                }


            } else {
                getRitualDetail(
                    position,
                    model.profileId,
                    model.monthRitualFlag,
                    model.ritualId,
                    model.date,
                    model.detailDate,
                    holder.progressBar,
                    holder.tvTimingText,
                    holder.ritual_category_name,
                    holder.layoutContainer,
                    holder.lay_add_reminder,
                    holder.llAddCalendar,
                    holder.txt_add_calendar,
                    holder.img_add_remove,
                    holder.ritual_catagory_image,
                    holder.ritual_circle,
                    holder.tvHeaderText
                )
            }

        }

        /**
         * Holds one page's views, which are passed one by one to bindData and getRitualDetail.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val progressBar: ProgressBar = view.findViewById(R.id.ProgressBar)
            val tvTimingText: TextView = view.findViewById(R.id.tvTimingText)
            val ritual_category_name: TextView = view.findViewById(R.id.ritual_category_name)
            val layoutContainer: LinearLayout = view.findViewById(R.id.layoutContainer)
            val lay_add_reminder: LinearLayout = view.findViewById(R.id.lay_add_reminder)
            val llAddCalendar: LinearLayout = view.findViewById(R.id.llAddCalendar)
            val txt_add_calendar: TextView = view.findViewById(R.id.txt_add_calendar)
            val img_add_remove: ImageView = view.findViewById(R.id.img_add_remove)
            val ritual_catagory_image: ImageView = view.findViewById(R.id.ritual_catagory_image)
            val ritual_circle: ImageView = view.findViewById(R.id.ritual_circle)
            val tvHeaderText: TextView = view.findViewById(R.id.tvHeaderText)
        }
    }

    /**
     * State that outlives any one activity instance. sheetOpened is true while this screen is
     * open. dataList is the page list: onCreate replaces it for deep links, and getRitualDetail
     * and RitualDetailCallback write fetched details into it by position.
     */
    companion object {
        var sheetOpened = false

        var dataList: MutableList<RitualsScrollModels> = ArrayList()
    }
}
