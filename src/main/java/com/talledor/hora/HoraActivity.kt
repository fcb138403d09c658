/*
 * Shows one day of timed rows for a profile on one of three pages, Panchak, Hora or Panchapakshi,
 * picked by PageName from intent extras or a deep link. onCreate works out the profile, the date
 * and the page, and checks the purchase flags for external launches. It then calls
 * setProfileImage, which starts that page's Retrofit fetch. The callback stores the model and
 * calls sort, which turns the items into string-keyed row maps plus eight blank rows, binds a
 * fresh adapter and highlights the row flagged "Y". The shared selectedPosition drives row colors
 * and the detail panel built by loadDescriptions, and after the scroll listeners are added it
 * follows the first fully visible row whenever scrolling stops.
 */
package com.talledor.hora

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PurchasePersonalized
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityHoraBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.setSpan
import com.talledor.utils.toast
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.r0adkll.slidr.Slidr

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * PageName is only assigned in onCreate, so each instance serves one page for its whole life; only
 * the date and the profile change afterwards.
 */
class HoraActivity : BaseActivity() {

    private lateinit var binding: ActivityHoraBinding

    /**
     * Holds the last model received for each page. The fetch callbacks replace it and call sort,
     * and the adapters' click handlers, the scroll listener and loadDescriptions all read it back.
     */
    private var horaModel: Models.HoraModel = Models.HoraModel()
    private var panchapakshiModel: Models.PanchapakshiModel = Models.PanchapakshiModel()
    private var panchakModel: Models.PanchakModel = Models.PanchakModel()
    /**
     * The day being shown. Every fetch formats it as yyyy-MM-dd for the request, and the header
     * shows it as "EEE, MMM dd", so it must be updated before a fetch starts.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)

    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var tvProfileName: TextView

    /**
     * The current profile, sent with every fetch. onCreate sets it from extras or prefs, and
     * afterwards only a successful default-location save in onActivityResult replaces it.
     */
    var profileId: String = ""
    var profileImage: String = ""
    var profileName: String = ""

    /**
     * The profile waiting to become current. onActivityResult copies these three into the current
     * profile fields only when NativeUtils reports that the location was saved.
     */
    var tempProfileId: String = ""
    var tempProfileName: String = ""
    var tempProfileImage: String = ""


    /**
     * Adapter index of the first completely visible row, written by the second scroll listener; it
     * is -1 when no row fits fully in view.
     */
    private var scrollPosition = 0
    /**
     * Index of the last completely visible row. The idle listener compares it with the hora item
     * count to choose a Slidr close mode.
     */
    var lastCompleteVisibleItem = 0
    var lastItemVisibled = false
    /**
     * Guards updateViewWhileScroll, which every setByTime schedules. Without it, each successful
     * fetch would stack another pair of listeners on the same RecyclerView.
     */
    private var scrollListenersAdded = false

    /**
     * Date changes flip this flag and setNorth sets it. Every successful fetch passes through
     * setNorth in setByTime, so the flag ends up true after one.
     */
    var selectedSortTypeByTime = false
    /**
     * The highlighted row, shared by all three adapters, the scroll listener and loadDescriptions.
     * It indexes both the row map list and the model's allItems, so only values below
     * allItems.size point at a real item.
     */
    var selectedPosition = 0

    private lateinit var mLayoutInflater: LayoutInflater
    /**
     * setByTime replaces this on every fetch. The scroll listener reads the field each time it
     * fires, so it always queries the manager currently on the list.
     */
    private lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Set for local notifications, push extras and VIEW intents. It sends close and back to the
     * dashboard with the stack cleared, and it makes onCreate check the page's purchase flag
     * before loading.
     */
    private var isOpenedFromPush = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHoraBinding.inflate(layoutInflater)
        setContentView(binding.root)

        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker

        // At first only the top area closes on swipe; the idle-scroll listener later attaches
        // full-screen closing while the list sits at its top.
        pullDownTopClose()?.let { Slidr.attach(this, it) }

        println("Hora ==>")

        // Each of these extras falls back to a default when it is absent or not of the cast type:
        // the safe cast yields null and the elvis operator supplies the saved preference or
        // default.
        profileId = if (intent.hasExtra("profileId")) {
            intent.extras?.get("profileId") as String?
        } else {
            null
        } ?: prefs.profileId

        profileName = if (intent.hasExtra("profileName")) {
            intent.extras?.get("profileName") as String?
        } else {
            null
        } ?: prefs.profileName

        profileImage = if (intent.hasExtra("profileImage")) {
            intent.extras?.get("profileImage") as String?
        } else {
            null
        } ?: prefs.profileImage

        // Defaults to the Panchapakshi page. Every branch compares PageName with these same string
        // resources, so it must equal one of the three strings for the hora and panchak branches
        // to match.
        PageName = if (intent.hasExtra("PageName")) {
            intent.extras?.get("PageName") as String?
        } else {
            null
        } ?: getString(R.string.str_panchapakshi)

        // Local notifications pass the flag as the text "true"; push launches pass a Boolean under
        // fromPush. Either one marks the launch as external.
        val isFromNotification = if (intent.hasExtra("IsFromLocalNotification")) {
            intent.extras?.get("IsFromLocalNotification") as String?
        } else {
            null
        } ?: ""

        val isFromPush = if (intent.hasExtra("fromPush")) {
            intent.extras?.get("fromPush") as Boolean?
        } else {
            null
        } ?: false

        if (isFromNotification == "true" || isFromPush) {
            isOpenedFromPush = true
        }

        // The date extra must be yyyy-MM-dd. Without it, today's date is formatted and parsed
        // back, which leaves the calendar at midnight today. An empty extra skips the parse and
        // leaves the calendar at the current instant.
        val todayDate = if (intent.hasExtra("date")) {
            intent.extras?.get("date") as String?
        } else {
            null
        } ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        if (todayDate.isNotEmpty()) {
            calendar.time = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).parse(todayDate)
        }

        // The background stays plain white until a fetch succeeds. After that, panchak and
        // panchapakshi switch to the orange gradient, and hora uses the selected row's own colors.
        val llHoraListLayerpPaint =
            binding.llHoraListLayer.background as GradientDrawable
        llHoraListLayerpPaint.colors = intArrayOf(
            Color.parseColor("#FFFFFF"),
            Color.parseColor("#FFFFFF")
        )

        // Deep links and shortcuts pick the page to show
        intent?.let { intent ->
            if (intent.data != null && intent.action != null && intent.action!!.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )
            ) {
                // Any VIEW intent with data counts as external, even when its host matches none of
                // the three pages, so close and back then go to the dashboard.
                isOpenedFromPush = true
                val host = intent.data?.host ?: ""
                // Each recognised host first asks canOpenDeeplink. When it refuses, the splash
                // screen opens and onCreate returns before the date header, listeners or first
                // fetch are set up.
                if (host == "showpanchank") {
                    if (canOpenDeeplink("\"align27:\\/\\/showpanchank\"")) {
                        PageName = getString(R.string.str_panchak)
                        event("panchak")
                        CIOScreenView("panchak")
                    } else {
                        gotoSplashActivity(this)
                        return
                    }

                } else if (host == "showpanchapakshi" || intent.data?.toString()
                        .equals("panchapakshishortcut")
                ) {
                    // Also reached from a shortcut whose whole data string is
                    // "panchapakshishortcut". Without the personalized-timing purchase, the
                    // purchase screen opens, but onCreate carries on with PageName unchanged.
                    if (canOpenDeeplink("\"align27:\\/\\/showpanchapakshi\"")) {
                        if (Pricing.personalizedTiming) {
                            PageName = getString(R.string.str_panchapakshi)
                            event("panchapakshi")
                            CIOScreenView("panchapakshi")
                        } else {
                            gotoActivity(
                                PurchasePersonalized::class,
                                mapOf("PageName" to "Panchapakshi")
                            )
                        }
                    } else {
                        gotoSplashActivity(this)
                        return
                    }

                } else if (host == "showhorapage" || intent.data?.toString()
                        .equals("horashortcut")
                ) {
                    // Also reached from a shortcut whose whole data string is "horashortcut"; only
                    // the hora page and its events are set here.
                    if (canOpenDeeplink("\"align27:\\/\\/showhorapage\"")) {
                        PageName = getString(R.string.str_hora)
                        event("hora")
                        CIOScreenView("hora")
                    } else {
                        gotoSplashActivity(this)
                        return
                    }
                }
            }
        }

        mLayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Only external launches are gated here. Panchak needs Pricing.pachak; otherwise the
        // subscription screen opens and this activity finishes. Panchapakshi needs
        // personalizedTiming; otherwise the purchase screen opens. Each path that passes calls
        // setProfileImage, which starts the first fetch, so a blocked page never loads data.
        if (isOpenedFromPush) {
            if (PageName == getString(R.string.str_panchak)) {
                if (Pricing.pachak) {
                    setProfileImage(profileImage, profileName)
                } else {
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "from" to "pushNotification",
                            "Type" to "HORA",
                            "PremiumTagType" to "DASHBOARD",
                            "sectionName" to "HORA"
                        )
                    )
                    finish()
                }
            } else if (PageName == getString(R.string.str_panchapakshi)) {
                if (Pricing.personalizedTiming) {
                    setProfileImage(profileImage, profileName)
                } else {
                    gotoActivity(
                        PurchasePersonalized::class,
                        mapOf(
                            "from" to "pushNotification"
                        )
                    )
                }
            } else {
                setProfileImage(profileImage, profileName)
            }
        } else {
            setProfileImage(profileImage, profileName)
        }

        // The header uses the user's chosen language. Request dates always use Locale.US, which
        // keeps their digits ASCII whatever the language.
        binding.tvDate.text = SimpleDateFormat(
            "EEE, MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        binding.layDate.setOnClickListener { showCalendarPicker() }

        // Same routing as onBackPressed: external launches go to the dashboard with the stack
        // cleared.
        binding.imgClose.setOnClickListener {
            if (isOpenedFromPush)
                gotoActivityClearAll(DashboardNewActivity::class)
            else
                super.onBackPressed()
        }

        // Moves the calendar one day back and fetches that day for the current page.
        binding.imageCalPrevious.setOnClickListener { setTime(-1) }
        binding.imageCal.setOnClickListener { showCalendarPicker() }

        layoutProfilePicker.setOnClickListener {
            profilePickerEvent()
            ProfileSelectDialog.show(
                this, it, profileId,
                HoraProfileSelectListener(this)
            )
        }

        // Any PageName that is neither panchak nor hora logs as panchapakshi, which matches the
        // default set above.
        if (PageName == getString(R.string.str_panchak)) {
            logAdustEventWithToken(Constants.panchak, "panchak")
        } else if (PageName == getString(R.string.str_hora)) {
            logAdustEventWithToken(Constants.hora, "hora")
        } else {
            logAdustEventWithToken(Constants.panchapakshi, "panchapakshi")
        }
        // Attached once, here. Each fetch swaps the layout manager and adapter in setByTime but
        // does not attach it again.
        val startSnapHelper = SnapHelperOneByOne()
        startSnapHelper.attachToRecyclerView(binding.recyclerView)
    }

    /**
     * Sends analytics for the profile picker using the same three-way page split as elsewhere;
     * panchapakshi covers every other PageName.
     */
    private fun profilePickerEvent() {
        if (PageName == getString(R.string.str_panchak)) {
            event("panchak_profile_picker", true)
        } else if (PageName == getString(R.string.str_hora)) {
            event("hora_profile_picker", true)
        } else {
            event("panchapakshi_profile_picker", true)
        }

    }

    private fun datePickerEvent() {
        if (PageName == getString(R.string.str_panchak)) {
            event("panchak_date_picker", true)
        } else if (PageName == getString(R.string.str_hora)) {
            event("hora_date_picker", true)
        } else {
            event("panchapakshi_date_picker", true)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private var isFirstTime = true

    /**
     * Refreshes the profile chip and refetches the current page's day. The picture comes from the
     * profileImage field rather than the imageUrl argument; every caller here passes that field,
     * so the two agree. With no picture, the name text and a placeholder icon show instead.
     * Exceptions are logged, and the list keeps its old rows.
     */
    fun setProfileImage(imageUrl: String, name: String) {
        try {
            if (profileImage.isNotEmpty())
            {
                imgProfileImage.loadCircleNoCache(profileImage)
                tvProfileName.gone()
            }
            else
            {
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
            }
            tvProfileName.text = name

            isFirstTime = true
            if (PageName == getString(R.string.str_panchak)) {
                getPanchak()
            } else if (PageName == getString(R.string.str_hora)) {
                getHora()
            } else {
                getPanchapakshi()
            }

        } catch (e: Exception) {
            Timber.d(e);
        }
    }


    /**
     * Declared after its first use in onCreate, which Kotlin allows for properties; it stays ""
     * only until onCreate assigns it.
     */
    private var PageName: String = ""

    /**
     * day is an offset in days; Calendar carries the change across month and year ends, so -1 on
     * the 1st of a month gives the last day of the month before. With zero, the method only
     * redraws the header and refetches.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) calendar.add(Calendar.DAY_OF_MONTH, day)
        binding.tvDate.text = SimpleDateFormat(
            "EEE, MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        isFirstTime = true
        // Flipped here, but a successful fetch goes through setNorth and sets it back to true.
        selectedSortTypeByTime = !selectedSortTypeByTime

        if (PageName == getString(R.string.str_panchak)) {
            getPanchak()
        } else if (PageName == getString(R.string.str_hora)) {
            getHora()
        } else {
            getPanchapakshi()
        }
    }

    /**
     * Called only after a response with successFlag "Y". It clears the page's row list again,
     * since the callbacks already did, and rebuilds it from that page's model.
     */
    private fun sort() {

        if (PageName == getString(R.string.str_panchak)) {
            panchakMapList.clear()
            setByTime(panchakModel)
        } else if (PageName == getString(R.string.str_hora)) {
            horaMapList.clear()
            setByTime(horaModel)
        } else {
            panchpakshiMapList.clear()
            setByTime(panchapakshiModel)
        }
    }

    /**
     * Builds the panchak list: one row map per item plus eight blank rows, a new adapter and
     * layout manager, and the orange gradient. It then selects the first item flagged "Y", scrolls
     * to it and fills the detail panel.
     */
    private fun setByTime(model: Models.PanchakModel) {
        setNorth()

        for (item in model.details.allItems) {
            val row: HashMap<String, String> = HashMap()
            row["CalcData"] = item.calcData
            row["CalcDataKey"] = item.calcDataKey
            row["CurrentFlag"] = item.currentFlag
            row["StartTime"] = item.startTime
            row["EndTime"] = item.endTime
            row["Key"] = item.key

            panchakMapList.add(row)
        }

        // Pad the list with blank rows
        for (i in 0 until 8) {
            // With these rows, the last real rows can scroll up into the first fully visible slot,
            // which the idle listener turns into the selection. Taps on blank rows do nothing,
            // because their positions are not below allItems.size.
            val data: HashMap<String, String> = HashMap()
            data["CalcData"] = ""
            data["CalcDataKey"] = ""
            data["CurrentFlag"] = ""
            data["StartTime"] = ""
            data["EndTime"] = ""
            data["Key"] = ""


            panchakMapList.add(data)
        }

        // A new adapter is created on each fetch. The lateinit field lets the fetch callbacks
        // notify it once an isInitialized check passes.
        panchakAdapter = RecyclerAdapterPanchankByTime(panchakMapList)

        linearLayoutManager = LinearLayoutManager(application)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = panchakAdapter

        val llHoraListLayerpPaint =
            binding.llHoraListLayer.background as GradientDrawable
        llHoraListLayerpPaint.colors = intArrayOf(
            Color.parseColor("#F39600"),
            Color.parseColor("#F5C700")
        )

        // The loop bound comes from panchakModel and the rows from model, but sort always passes
        // panchakModel, so both are the same list. The loop stops at the first "Y". If no item is
        // flagged, selectedPosition keeps its value from the previous day.
        for (position in 0 until panchakModel.details.allItems.size) {
            if (model.details.allItems[position].currentFlag.equals("Y")) {
                println(":// Current Flag $position")
                selectedPosition = position

                break
            }
        }

        binding.recyclerView.scrollToPosition(selectedPosition)
        loadDescriptions(panchakModel, selectedPosition)

        // On the first successful fetch, the listeners are added 2000 ms later, so the
        // scrollToPosition above runs before they exist. On later fetches, the guard in
        // updateViewWhileScroll makes this call do nothing.
        Handler().postDelayed({

            try {
                updateViewWhileScroll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 2000)
    }

    private fun setByActivity(model: Models.PanchakModel) {
        setSouth()
        binding.recyclerView.setHasFixedSize(true)

        linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = linearLayoutManager
    }

    private var horaMapList = ArrayList<HashMap<String, String>>()
    private var panchpakshiMapList = ArrayList<HashMap<String, String>>()
    private var panchakMapList = ArrayList<HashMap<String, String>>()

    /**
     * Same build as the panchak version, with the hora keys and without setHasFixedSize. It leaves
     * the gradient alone; getHora colors it from the selected row after sort returns. This loop
     * has no break, so the last "Y" item wins.
     */
    private fun setByTime(model: Models.HoraModel) {
        setNorth()

        for (item in model.details.allItems) {
            val row: HashMap<String, String> = HashMap()
            // Color codes are stored as given and later prefixed with "#", so Color.parseColor
            // needs them as six or eight hex digits.
            row["HoraName"] = item.horaName
            row["CurrentFlag"] = item.currentFlag
            row["StartTime"] = item.startTime
            row["EndTime"] = item.endTime
            row["TopColorCode"] = item.topColorCode
            row["BottomColorCode"] = item.bottomColorCode
            horaMapList.add(row)
        }

        // Pad the list with blank rows
        for (i in 0 until 8) {
            val data: HashMap<String, String> = HashMap()
            data["HoraName"] = ""
            data["CurrentFlag"] = ""
            data["StartTime"] = ""
            data["EndTime"] = ""
            data["TopColorCode"] = ""
            data["BottomColorCode"] = ""


            horaMapList.add(data)
        }


        println(":// horaMapList size ${horaMapList.size}")
        horaAdapter = RecyclerAdapterHoraByTime(horaMapList)

        linearLayoutManager = LinearLayoutManager(application)
        binding.recyclerView.layoutManager = linearLayoutManager
        binding.recyclerView.adapter = horaAdapter

        for (position in 0 until horaModel.details.allItems.size) {
            if (horaModel.details.allItems[position].currentFlag.equals("Y")) {
                selectedPosition = position

            }
        }

        binding.recyclerView.scrollToPosition(selectedPosition)
        loadDescriptions(horaModel, selectedPosition)


        Handler().postDelayed({
            try {
                updateViewWhileScroll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 2000)
    }

    private fun setByActivity(model: Models.HoraModel) {
        println(":// set activity called ")
        setSouth()
        binding.recyclerView.setHasFixedSize(true)

        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        binding.recyclerView.layoutManager = linearLayoutManager
    }

    /**
     * Same build with the panchapakshi keys and the orange gradient. As in the hora version, the
     * search has no break, so the last "Y" item becomes the selection.
     */
    private fun setByTime(model: Models.PanchapakshiModel) {
        setNorth()
        for (item in model.details.allItems) {
            val row: HashMap<String, String> = HashMap()
            row["Activity"] = item.activity
            row["CurrentFlag"] = item.currentFlag
            row["StartTime"] = item.startTime
            row["EndTime"] = item.endTime

            panchpakshiMapList.add(row)
        }

        // Pad the list with blank rows
        for (i in 0 until 8) {
            val data: HashMap<String, String> = HashMap()
            data["Activity"] = ""
            data["CurrentFlag"] = ""
            data["StartTime"] = ""
            data["EndTime"] = ""

            panchpakshiMapList.add(data)
        }

        linearLayoutManager = LinearLayoutManager(application)


        // Setup layout manager for items
        binding.recyclerView.layoutManager = linearLayoutManager



        panchaPakshiAdapter = RecyclerAdapterPanchapakshiByTime(panchpakshiMapList)
        binding.recyclerView.adapter = panchaPakshiAdapter

        val llHoraListLayerpPaint =
            binding.llHoraListLayer.background as GradientDrawable

        llHoraListLayerpPaint.colors = intArrayOf(
            Color.parseColor("#F39600"),
            Color.parseColor("#F5C700")
        )

        for (position in 0 until panchapakshiModel.details.allItems.size) {
            if (model.details.allItems[position].currentFlag.equals("Y")) {
                selectedPosition = position


            }
        }

        binding.recyclerView.scrollToPosition(selectedPosition)
        loadDescriptions(panchapakshiModel, selectedPosition)


        Handler().postDelayed({

            try {
                updateViewWhileScroll()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }, 2000)
    }

    private fun setByActivity(model: Models.PanchapakshiModel) {
        setSouth()
        binding.recyclerView.setHasFixedSize(true)

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
    }

    fun onCurrentItemChanged(viewHolder: RecyclerView.ViewHolder?, position: Int) {

    }

    /**
     * Adds two scroll listeners, once per activity. The second records the first and last
     * completely visible positions on every scroll. The first acts when scrolling stops: it picks
     * a Slidr close mode and moves the selection to the first fully visible row.
     */
    private fun updateViewWhileScroll() {
        if (scrollListenersAdded) return
        scrollListenersAdded = true

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The end check below uses horaModel's item count on every page. With 12 hora
                    // items, a last fully visible row of 10 or 11 keeps top-only closing.
                    // Otherwise, full-screen closing needs the first fully visible row to be 0 or
                    // 1.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {


                        // Full-screen swipe-to-close only while the list is at its top
                        if (lastCompleteVisibleItem != horaModel.details.allItems.size - 1 && lastCompleteVisibleItem != horaModel.details.allItems.size - 2) {
                            if (scrollPosition == 0 || scrollPosition == 1) {
                                pullDownFullClose()?.let { Slidr.attach(this@HoraActivity, it) }
                            } else {
                                pullDownTopClose()?.let { Slidr.attach(this@HoraActivity, it) }

                            }
                        } else {
                            pullDownTopClose()?.let { Slidr.attach(this@HoraActivity, it) }
                        }
                        // -1 means no row is fully visible. When a different row reaches the top
                        // slot, it becomes the selection: with row 1 selected and row 3 now first
                        // fully visible, row 3 is selected and the panel and row colors update.
                        if (scrollPosition != -1 && selectedPosition != scrollPosition) {


                            selectedPosition = scrollPosition

                            // The first model that has items decides which page is refreshed,
                            // checked in the order hora, panchapakshi, panchak. The hora branch
                            // also recolors the gradient from the newly selected item.
                            if (horaModel.details.allItems.size > 0) {
                                val llHoraListLayerpPaint =
                                    binding.llHoraListLayer.background as GradientDrawable
                                llHoraListLayerpPaint.colors = intArrayOf(

                                    Color.parseColor(
                                        "#${
                                            horaModel.details.allItems[selectedPosition].topColorCode
                                        }"
                                    ),
                                    Color.parseColor(
                                        "#${
                                            horaModel.details.allItems[selectedPosition]
                                                .bottomColorCode
                                        }"
                                    )
                                )

                                loadDescriptions(horaModel, selectedPosition)
                                // Rebinding every row dims the old selection to white_40 and turns
                                // the new one white.
                                horaAdapter.notifyDataSetChanged()
                            } else if (panchapakshiModel.details.allItems.size > 0) {
                                loadDescriptions(panchapakshiModel, selectedPosition)
                                panchaPakshiAdapter.notifyDataSetChanged()
                            } else if (panchakModel.details.allItems.size > 0) {
                                loadDescriptions(panchakModel, selectedPosition)
                                panchakAdapter.notifyDataSetChanged()
                            }


                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }


            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

            }
        })

        // This listener reads the linearLayoutManager field at each call, so after a refetch it
        // queries the manager that setByTime just installed.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                try {
                    super.onScrolled(rv, dx, dy)


                    // Either value is -1 (RecyclerView.NO_POSITION) when no row fits fully in
                    // view.
                    scrollPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                    lastCompleteVisibleItem =
                        linearLayoutManager.findLastCompletelyVisibleItemPosition()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        })


    }

    /**
     * Panchak rows. It reads the row maps it was built with but checks taps against panchakModel,
     * so the blank padding rows at allItems.size and beyond do nothing when tapped.
     */
    private inner class RecyclerAdapterPanchankByTime(val items: ArrayList<HashMap<String, String>>) :
        RecyclerView.Adapter<RecyclerAdapterPanchankByTime.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            println(":// panchak adapter ${item["CalcData"]}")

            // Only the selected row is full white; all others use white_40. Every selection change
            // rebinds all rows, so this check alone decides the highlighting.
            if (selectedPosition == position) {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                holder.tvKey.setTextColor(resources.getColor(R.color.white))
            } else {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
                holder.tvKey.setTextColor(resources.getColor(R.color.white_40))
            }

            // Blank rows hold "" under this key, so the non-null assertion holds for every row
            // that setByTime builds.
            val inputString = item["CalcData"]!!

            // A value of exactly two space-separated words, such as "Alpha Beta", shows a bold
            // "Alpha" followed by "Beta". One word, three or more words, or a blank row ("" splits
            // into one part) shows the whole value in bold.
            var data = inputString.split(" ")

            if (data.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>" + data[0] + "</b> " + data[1])
            } else {
                holder.tvKey.text = Html.fromHtml("<b>" + item["CalcData"] + "</b>")
            }

            holder.tvStartTime.text = item["StartTime"]

            // position is captured at bind time. notifyDataSetChanged rebinds every row, so each
            // handler is refreshed with its current position. The colors set here show the change
            // at once, before the rebind.
            holder.layoutTimeline.setOnClickListener {

                if (position < panchakModel.details.allItems.size) {
                    selectedPosition = position
                    holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                    holder.tvKey.setTextColor(resources.getColor(R.color.white))
                    loadDescriptions(panchakModel, selectedPosition)
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvStartTime: TextView = v.findViewById(R.id.tvStartTime)
            val tvNow: TextView = v.findViewById(R.id.tvNow)
            val layoutTimeline: LinearLayout = v.findViewById(R.id.layoutTimeline)
        }

    }

    /**
     * Same as the panchak adapter, with the Activity value in place of CalcData and
     * panchapakshiModel bounding the taps.
     */
    private inner class RecyclerAdapterPanchapakshiByTime(val items: ArrayList<HashMap<String, String>>) :
        RecyclerView.Adapter<RecyclerAdapterPanchapakshiByTime.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            val inputString = item["Activity"]!!

            var data = inputString.split(" ")

            if (data.size == 2) {
                holder.tvKey.text = Html.fromHtml("<b>" + data[0] + "</b> " + data[1])
            } else {
                holder.tvKey.text = Html.fromHtml("<b>" + item["Activity"] + "</b>")
            }

            if (selectedPosition == position) {

                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                holder.tvKey.setTextColor(resources.getColor(R.color.white))

            } else {

                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
                holder.tvKey.setTextColor(resources.getColor(R.color.white_40))

            }
            holder.tvStartTime.text = item["StartTime"]

            holder.layoutTimeline.setOnClickListener {

                if (position < panchapakshiModel.details.allItems.size) {
                    selectedPosition = position
                    holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                    holder.tvKey.setTextColor(resources.getColor(R.color.white))
                    loadDescriptions(panchapakshiModel, selectedPosition)
                    notifyDataSetChanged()
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvStartTime: TextView = v.findViewById(R.id.tvStartTime)
            val tvNow: TextView = v.findViewById(R.id.tvNow)
            val layoutTimeline: LinearLayout = v.findViewById(R.id.layoutTimeline)
        }

    }

    /**
     * Hora rows: the plain hora name, its start time and a planet icon matched on HoraName.
     */
    private inner class RecyclerAdapterHoraByTime(val items: ArrayList<HashMap<String, String>>) :
        RecyclerView.Adapter<RecyclerAdapterHoraByTime.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.layout_hora_row_item))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]

            holder.tvKey.text = item["HoraName"]
            holder.tvStartTime.text = item["StartTime"]

            if (selectedPosition == position) {

                println(":// CurrentFlag ${item["CurrentFlag"]}")
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                holder.tvKey.setTextColor(resources.getColor(R.color.white))

            } else {
                holder.tvStartTime.setTextColor(resources.getColor(R.color.white_40))
                holder.tvKey.setTextColor(resources.getColor(R.color.white_40))
            }

            // A tap on a real row also recolors the list background from that row's own map; for
            // example, TopColorCode "F39600" becomes "#F39600". A code that Color.parseColor
            // cannot read throws here.
            holder.layoutTimeline.setOnClickListener {

                if (position < horaModel!!.details.allItems.size) {

                    selectedPosition = position
                    holder.tvStartTime.setTextColor(resources.getColor(R.color.white))
                    holder.tvKey.setTextColor(resources.getColor(R.color.white))
                    loadDescriptions(horaModel, selectedPosition)


                    val llHoraListLayerpPaint =
                        binding.llHoraListLayer.background as GradientDrawable
                    llHoraListLayerpPaint.colors = intArrayOf(

                        Color.parseColor("#" + item["TopColorCode"]),
                        Color.parseColor("#" + item["BottomColorCode"])
                    )

                    notifyDataSetChanged()
                }
            }

            // Matches the English planet names exactly. Blank padding rows and any other name
            // clear the icon, which keeps a recycled holder from showing a planet left from an
            // earlier row.
            when (item["HoraName"]) {
                "Saturn" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_saturn);
                }
                "Mercury" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mercury);
                }
                "Sun" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_sun);
                }
                "Mars" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_mars);
                }
                "Moon" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_moon);
                }
                "Venus" -> {

                    holder.imagePlanet.load(R.drawable.ic_transit_planet_venus);
                }
                "Jupiter" -> {


                    holder.imagePlanet.load(R.drawable.ic_transit_planet_jupiter);
                }
                else -> {
                    holder.imagePlanet.setImageDrawable(null)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val imagePlanet: ImageView = v.findViewById(R.id.imagePlanet)
            val tvKey: TextView = v.findViewById(R.id.tvKey)
            val tvStartTime: TextView = v.findViewById(R.id.tvStartTime)
            val tvNow: TextView = v.findViewById(R.id.tvNow)
            val layoutTimeline: LinearLayout = v.findViewById(R.id.layoutTimeline)
        }

    }

    /**
     * Created on the first successful fetch for their page. Until then, only the
     * isInitialized-guarded notifies in the fetch callbacks may touch them.
     */
    private lateinit var horaAdapter: RecyclerAdapterHoraByTime
    private lateinit var panchakAdapter: RecyclerAdapterPanchankByTime
    private lateinit var panchaPakshiAdapter: RecyclerAdapterPanchapakshiByTime


    private fun setNorth() {
        selectedSortTypeByTime = true
    }

    private fun setSouth() {
        selectedSortTypeByTime = false
    }

    /**
     * Opens the date picker on the shown day and logs the picker event for the current page.
     */
    private fun showCalendarPicker() {
        datePickerEvent()
        CalendarPicker.show(this@HoraActivity,
            calendar.time,
            object : CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, MM: String, yyyy: String) {
                    // The picker returns day, month and year as separate strings. They are joined
                    // with spaces and parsed with the matching "dd MM yyyy" pattern in Locale.US.
                    val dt = SimpleDateFormat(
                        "dd MM yyyy",
                        Locale.US
                    ).parse("$dd $MM $yyyy")

                    binding.tvDate.text = SimpleDateFormat(
                        "EEE, MMM dd",
                        Locale(prefs.selectlanguagecode)
                    ).format(dt)


                    isFirstTime = true
                    selectedSortTypeByTime = !selectedSortTypeByTime

                    // calendar must change before the fetch below, which formats calendar.time
                    // into the request date.
                    calendar.time = dt

                    if (PageName == getString(R.string.str_panchak)) {
                        getPanchak()
                    } else if (PageName == getString(R.string.str_hora)) {
                        getHora()
                    } else {
                        getPanchapakshi()
                    }
                }
            })

    }

    // region ======================API Call==========================
    private fun getPanchak() {
        // With no network, nothing happens: no spinner, no message, and the old rows stay, even
        // though the header may already show the new day.
        if (isNetworkAvailable(this@HoraActivity)) {
            ProgressHUD.show(this@HoraActivity)
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(calendar.time)
            // Retrofit on Android delivers these callbacks on the main thread, so they can touch
            // views directly. Both paths hide the spinner first.
            GetRetrofit.api().getPanchak(profileId, date).enqueue(object :
                Callback<Models.PanchakModel> {
                override fun onFailure(call: Call<Models.PanchakModel>, t: Throwable) {
                    ProgressHUD.hide()
                    // The rows of the day shown before are dropped, as the header already names
                    // the new day.
                    panchakMapList.clear()
                    if (this@HoraActivity::panchakAdapter.isInitialized) panchakAdapter.notifyDataSetChanged()
                    toast(this@HoraActivity, getString(R.string.str_oops_try_later))
                    Timber.d(t)
                }

                override fun onResponse(
                    call: Call<Models.PanchakModel>,
                    response: Response<Models.PanchakModel>
                ) {
                    ProgressHUD.hide()
                    try {
                        // Rows are cleared before the success check, so an HTTP error or a
                        // successFlag other than "Y" leaves an empty list instead of the previous
                        // day's rows.
                        panchakMapList.clear()
                        if (this@HoraActivity::panchakAdapter.isInitialized) panchakAdapter.notifyDataSetChanged()
                        // Panchak and panchapakshi set their title before the success check; hora
                        // sets its title only on HTTP success.
                        binding.txtTimingTitle.text = getString(R.string.timings)
                        if (response.isSuccessful()) {
                            binding.rlPageHeader.visible()

                            // A null body falls back to a default model, and sort runs only when
                            // successFlag is "Y".
                            panchakModel = response.body() ?: Models.PanchakModel()

                            if (panchakModel!!.successFlag == "Y") {
                                sort()
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
    }

    /**
     * Same flow as getPanchak, using getHoralist; the title switches to the hora string only on
     * HTTP success.
     */
    private fun getHora() {
        if (isNetworkAvailable(this@HoraActivity)) {
            ProgressHUD.show(this@HoraActivity)
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(calendar.time)
            GetRetrofit.api().getHoralist(profileId, date)
                .enqueue(object : Callback<Models.HoraModel> {
                    override fun onFailure(
                        call: Call<Models.HoraModel>,
                        t: Throwable
                    ) {
                        ProgressHUD.hide()
                        horaMapList.clear()
                        if (this@HoraActivity::horaAdapter.isInitialized) horaAdapter.notifyDataSetChanged()
                        toast(this@HoraActivity, getString(R.string.str_oops_try_later))
                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<Models.HoraModel>,
                        response: Response<Models.HoraModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            horaMapList.clear()
                            if (this@HoraActivity::horaAdapter.isInitialized) horaAdapter.notifyDataSetChanged()
                            if (response.isSuccessful()) {

                                horaModel = response.body() ?: Models.HoraModel()
                                binding.txtTimingTitle.text = getString(R.string.str_hora)
                                binding.rlPageHeader.visible()
                                if (horaModel!!.successFlag == "Y") {
                                    println(":// gethora called ")
                                    sort()

                                    // After sort, selectedPosition points at the flagged item, and
                                    // the gradient takes that item's two color codes. This needs
                                    // selectedPosition to index a real item, which the
                                    // flagged-item search in setByTime provides.
                                    val llHoraListLayerpPaint =
                                        binding.llHoraListLayer.background as GradientDrawable
                                    llHoraListLayerpPaint.colors = intArrayOf(

                                        Color.parseColor(
                                            "#${
                                                horaModel.details.allItems[selectedPosition].topColorCode
                                            }"
                                        ),
                                        Color.parseColor(
                                            "#${
                                                horaModel.details.allItems[selectedPosition]
                                                    .bottomColorCode
                                            }"
                                        )
                                    )

                                }
                            }
                        } catch (e: java.lang.Exception) {
                            Timber.d(e)

                        }
                    }
                })
        }
    }

    /**
     * Same flow as getPanchak, using getPanchapakshi and the timings title.
     */
    private fun getPanchapakshi() {
        if (isNetworkAvailable(this@HoraActivity)) {
            ProgressHUD.show(this@HoraActivity)
            val date = SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.US
            ).format(calendar.time)
            GetRetrofit.api().getPanchapakshi(profileId, date)
                .enqueue(object : Callback<Models.PanchapakshiModel> {
                    override fun onFailure(
                        call: Call<Models.PanchapakshiModel>,
                        t: Throwable
                    ) {
                        ProgressHUD.hide()
                        panchpakshiMapList.clear()
                        if (this@HoraActivity::panchaPakshiAdapter.isInitialized) panchaPakshiAdapter.notifyDataSetChanged()
                        toast(this@HoraActivity, getString(R.string.str_oops_try_later))
                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<Models.PanchapakshiModel>,
                        response: Response<Models.PanchapakshiModel>
                    ) {
                        ProgressHUD.hide()
                        try {
                            panchpakshiMapList.clear()
                            if (this@HoraActivity::panchaPakshiAdapter.isInitialized) panchaPakshiAdapter.notifyDataSetChanged()
                            binding.txtTimingTitle.text = getString(R.string.timings)
                            if (response.isSuccessful()) {
                                binding.rlPageHeader.visible()
                                panchapakshiModel = response.body()
                                    ?: Models.PanchapakshiModel()
                                if (panchapakshiModel!!.successFlag == "Y") {
                                    sort()
                                }
                            }


                        } catch (e: java.lang.Exception) {
                            Timber.d(e)
                        }
                    }
                })
        }
    }

    //endregion

    private fun <T> loadDescriptions(model: T, position: Int) {
        // Rebuilds the detail panel under the list for one selected item, choosing a branch by the
        // model's runtime type. The panel is cleared first, so each call replaces its contents.
        // Any exception, such as a position outside allItems, is printed and leaves the panel
        // cleared or partly built.
        try {
            binding.layoutDescriptions.removeAllViews()
            if (model is Models.PanchapakshiModel) {
                // Panchapakshi shows a title row with the item's activity and time range, then the
                // group entries that share its key, then a header named after the page, then the
                // explanations.
                val selectedItem =
                    model.details.allItems[position]
                val key = selectedItem.key

                var view: View = binding.layoutDescriptions.inflate(R.layout.selected_title_time_layout)
                var txtNameOfItem =
                    view.findViewById<TextView>(R.id.txtNameOfItem)
                var txtTime =
                    view.findViewById<TextView>(R.id.txtTime)

                val inputString = selectedItem.activity
                var data = inputString.split(" ")
                if (data.size == 2) {
                    txtNameOfItem.text = Html.fromHtml("<b>" + data[0] + "</b> " + data[1])
                } else {
                    txtNameOfItem.text = Html.fromHtml("<b>" + selectedItem.activity + "</b>")
                }
                txtTime.text = selectedItem.startTime + " - " + selectedItem!!.endTime

                binding.layoutDescriptions.addView(view)

                // Only the first group whose key matches, ignoring case, is shown: a label line,
                // then one line per inner start-end range.
                for (item in model.details.groupItems) {

                    if (item.key.equals(key, ignoreCase = true)) {

                        view = binding.layoutDescriptions.inflate(R.layout.pancha_time_item)

                        txtTime =
                            view.findViewById<View>(R.id.txtTime) as TextView

                        val s =
                            item.activity + " " + getString(R.string.str_timings_today)

                        txtTime.alpha = 0.5f
                        txtTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                        val ss = SpannableStringBuilder(s)

                        val fontMedium: Typeface = TypefaceCompat.create(
                            this, ResourcesCompat.getFont(this, R.font.inter_medium),
                            Typeface.BOLD
                        )

                        val fontRegular: Typeface = TypefaceCompat.create(
                            this, ResourcesCompat.getFont(this, R.font.inter_regular),
                            Typeface.NORMAL
                        )

                        // Splits the label by font. With a six-character activity, characters 0 to
                        // 6 use bold inter_medium, and 6 to the end, starting with the space, use
                        // inter_regular. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
                        // edge out of each span.
                        ss.setSpan(
                            CustomTypefaceSpan("inter_medium", fontMedium),
                            0,
                            item.activity.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        ss.setSpan(
                            CustomTypefaceSpan("inter_regular", fontRegular),
                            item.activity.length,
                            s.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        txtTime.setText(ss, TextView.BufferType.SPANNABLE)

                        txtTime.textSize = 13f

                        binding.layoutDescriptions.addView(view)
                        for (inner in item.innerItems) {

                            view = binding.layoutDescriptions.inflate(R.layout.pancha_time_item)

                            txtTime =
                                view.findViewById(R.id.txtTime)

                            txtTime.text = inner.startTime + " - " + inner.endTime
                            binding.layoutDescriptions.addView(view)
                        }
                        break
                    }
                }

                view = binding.layoutDescriptions.inflate(R.layout.panch_header_layout)
                var tvInfoTitle =
                    view.findViewById<TextView>(R.id.tvInfoTitle)
                var imageInfo =
                    view.findViewById<ImageView>(R.id.imageInfo)
                // The info icon opens the bottom sheet that matches PageName, through showInfo.
                imageInfo.setOnClickListener {

                    showInfo()
                }
                tvInfoTitle.text = PageName
                binding.layoutDescriptions.addView(view)
                // Each explanation with a non-empty title becomes "title - description", with the
                // title passed to setSpan as the highlight; entries with an empty title are
                // skipped.
                for (info in model.details.explaination) {

                    view = binding.layoutDescriptions.inflate(R.layout.item_description)

                    val desc =
                        view.findViewById<TextView>(R.id.tvText)

                    val headingModel: ArrayList<Models.HighlightTextModel> = ArrayList()
                    headingModel.addAll(
                        listOf(Models.HighlightTextModel(info.title))
                    )

                    if (info.title.length > 0) {

                        desc.text = setSpan(info.title + " - " + info.description, headingModel)

                        binding.layoutDescriptions.addView(view)
                    }
                }
            } else if (model is Models.PanchakModel) {
                println(":// pancah selected item $position")
                // Panchak uses the same layout as above, keyed by calcDataKey and labelled with
                // calcData.
                val selectedItem = model.details.allItems[position]

                val key = selectedItem.calcDataKey

                var view = binding.layoutDescriptions.inflate(R.layout.selected_title_time_layout)
                var txtNameOfItem =
                    view.findViewById<TextView>(R.id.txtNameOfItem)
                var txtTime =
                    view.findViewById<TextView>(R.id.txtTime)

                val inputString = selectedItem!!.calcData
                var data = inputString.split(" ")
                if (data.size == 2) {
                    txtNameOfItem.text = Html.fromHtml("<b>" + data[0] + "</b> " + data[1])
                } else {
                    txtNameOfItem.text = Html.fromHtml("<b>" + selectedItem!!.calcData + "</b>")
                }

                txtTime.text = selectedItem.startTime + " - " + selectedItem!!.endTime
                binding.layoutDescriptions.addView(view)

                for (item in model.details.groupItems) {

                    if (item.calcDataKey.equals(key, ignoreCase = true)) {

                        view = binding.layoutDescriptions.inflate(R.layout.pancha_time_item)

                        txtTime =
                            view.findViewById<View>(R.id.txtTime) as TextView

                        val s =
                            item.calcData + " " + getString(R.string.str_timings_today)

                        txtTime.alpha = 0.5f
                        txtTime.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)

                        val ss = SpannableStringBuilder(s)

                        val fontMedium: Typeface = TypefaceCompat.create(
                            this, ResourcesCompat.getFont(this, R.font.inter_medium),
                            Typeface.BOLD
                        )

                        val fontRegular: Typeface = TypefaceCompat.create(
                            this, ResourcesCompat.getFont(this, R.font.inter_regular),
                            Typeface.NORMAL
                        )

                        ss.setSpan(
                            CustomTypefaceSpan("inter_medium", fontMedium),
                            0,
                            item.calcData.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        ss.setSpan(
                            CustomTypefaceSpan("inter_regular", fontRegular),
                            item.calcData.length,
                            s.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        txtTime.setText(ss, TextView.BufferType.SPANNABLE)

                        txtTime.textSize = 13f

                        binding.layoutDescriptions.addView(view)
                        for (inner in item.innerItems) {

                            view = binding.layoutDescriptions.inflate(R.layout.pancha_time_item)

                            txtTime =
                                view.findViewById(R.id.txtTime)

                            txtTime.text = inner.startTime + " - " + inner.endTime

                            binding.layoutDescriptions.addView(view)
                        }
                        break
                    }
                }

                view = binding.layoutDescriptions.inflate(R.layout.panch_header_layout)
                var tvInfoTitle =
                    view.findViewById<TextView>(R.id.tvInfoTitle)
                var imageInfo =
                    view.findViewById<ImageView>(R.id.imageInfo)

                tvInfoTitle.text = PageName
                imageInfo.setOnClickListener {
                    showInfo()
                }
                binding.layoutDescriptions.addView(view)

                for (info in model.details.explaination) {

                    view = binding.layoutDescriptions.inflate(R.layout.item_description)

                    val desc =
                        view.findViewById<TextView>(R.id.tvText)

                    val headingModel: ArrayList<Models.HighlightTextModel> = ArrayList()
                    headingModel.addAll(
                        listOf(Models.HighlightTextModel(info.title))
                    )

                    // Unlike panchapakshi, a title with an empty description shows the title
                    // alone. Every other entry, including one with an empty title, shows "title -
                    // description".
                    if (info.title.length > 0 && info.description.length == 0) {
                        desc.text = setSpan(info.title, headingModel)

                        binding.layoutDescriptions.addView(view)
                    } else {
                        desc.text = setSpan(info.title + " - " + info.description, headingModel)
                        binding.layoutDescriptions.addView(view)
                    }
                }
            } else if (model is Models.HoraModel) {
                binding.layoutDescriptions.removeAllViews()
                // Reads the horaModel field instead of model; every caller passes that same field,
                // so the two agree.
                val selectedItem =
                    horaModel.details.allItems[position]

                var view =
                    binding.layoutDescriptions.inflate(R.layout.layout_hora_description)


                val image_planet = view.findViewById<ImageView>(R.id.imagePlanet)
                val txtHoraName = view.findViewById<TextView>(R.id.txtHoraName)
                val txtHoraTime = view.findViewById<TextView>(R.id.txtHoraTime)
                val imageInfo = view.findViewById<ImageView>(R.id.imageInfo)
                val llHoraInfo = view.findViewById<LinearLayout>(R.id.llHoraInfo)
                val txtDescription = view.findViewById<TextView>(R.id.txtDescription)

                txtHoraName.text = selectedItem.horaName
                imageInfo.visible()

                // The whole info row, not just the icon, opens the hora bottom sheet.
                llHoraInfo.setOnClickListener {
                    val args = Bundle()
                    args.putString("Type", "HORA")
                    val detailFragment = InfoBottomDetail()
                    detailFragment.arguments = args
                    detailFragment.show(supportFragmentManager, detailFragment.getTag())
                }

                txtHoraTime.text = selectedItem.startTime + " - " + selectedItem.endTime

                // The panel icon is matched on horaNameKey, while the list rows match on horaName;
                // both use the same English planet names.
                when (selectedItem.horaNameKey) {
                    "Saturn" -> {

                        image_planet.load(R.drawable.ic_transit_planet_saturn);
                    }
                    "Mercury" -> {

                        image_planet.load(R.drawable.ic_transit_planet_mercury);
                    }
                    "Sun" -> {

                        image_planet.load(R.drawable.ic_transit_planet_sun);
                    }
                    "Mars" -> {

                        image_planet.load(R.drawable.ic_transit_planet_mars);
                    }
                    "Moon" -> {

                        image_planet.load(R.drawable.ic_transit_planet_moon);
                    }
                    "Venus" -> {

                        image_planet.load(R.drawable.ic_transit_planet_venus);
                    }
                    "Jupiter" -> {

                        image_planet.load(R.drawable.ic_transit_planet_jupiter);
                    }
                    else -> {
                        image_planet.setImageDrawable(null)
                    }
                }

                // The description comes from the first explanation whose titleKey equals the
                // selected horaNameKey. With no match, the text view keeps whatever the layout
                // gave it.
                for (info in horaModel.details.explaination) {
                    val headingModel: ArrayList<Models.HighlightTextModel> = ArrayList()
                    headingModel.addAll(
                        listOf(Models.HighlightTextModel(info.title))
                    )

                    if (info.titleKey.equals(selectedItem!!.horaNameKey)) {

                        txtDescription.text = setSpan(info.description, headingModel)
                        break
                    }
                }
                binding.layoutDescriptions.addView(view)

                // The fade and slide-up play on the whole panel each time a tap, a scroll stop or
                // a fetch rebuilds it.
                val set = AnimationSet(true)
                val fade_in = AnimationUtils.loadAnimation(this, R.anim.fade_in)
                val up_from_bottom = AnimationUtils.loadAnimation(this, R.anim.up_from_bottom)
                set.addAnimation(fade_in)
                set.addAnimation(up_from_bottom)
                binding.layoutDescriptions.startAnimation(set)

            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the info bottom sheet with Type PANCHAK, HORA or PANCHAPAKSHI; PANCHAPAKSHI covers any
     * other PageName.
     */
    private fun showInfo() {
        if (PageName == getString(R.string.str_panchak)) {
            val args = Bundle()
            args.putString("Type", "PANCHAK")
            val detailFragment = InfoBottomDetail()
            detailFragment.arguments = args
            detailFragment.show(supportFragmentManager, detailFragment.getTag())
        } else if (PageName == getString(R.string.str_hora)) {
            val args = Bundle()
            args.putString("Type", "HORA")
            val detailFragment = InfoBottomDetail()
            detailFragment.arguments = args

            detailFragment.show(supportFragmentManager, detailFragment.getTag())
        } else {
            val args = Bundle()
            args.putString("Type", "PANCHAPAKSHI")
            val detailFragment = InfoBottomDetail()
            detailFragment.arguments = args
            detailFragment.show(supportFragmentManager, detailFragment.getTag())
        }
    }

    private fun isBeforeTime(startTime: String): Boolean {
        try {
            val dateStart = SimpleDateFormat("HH:mm").parse(startTime)

            // Move the parsed time onto today's date
            val c = Calendar.getInstance()
            val year = c[Calendar.YEAR]
            val month = c[Calendar.MONTH]
            val day_of_month = c[Calendar.DAY_OF_MONTH]

            c.time = dateStart
            c[Calendar.YEAR] = year
            c[Calendar.MONTH] = month
            c[Calendar.DAY_OF_MONTH] = day_of_month

            return Calendar.getInstance().before(c)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Completes a profile switch that needed a default location. The returned place and
     * coordinates, or "" when absent, are saved for tempProfileId. Only on success do the temp
     * values become the current profile and the page refetch through setProfileImage. On failure a
     * toast shows, and the current profile stays.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val address = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longintue = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(this,tempProfileId,address,latitude,longintue,object : NativeUtils.ListenerProfileDefaultLocation{
                override fun onSuccess() {
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage
                    setProfileImage(profileImage, profileName)
                }

                override fun onFailure() {
                    toast(this@HoraActivity,getString(R.string.str_oops_try_later))
                }

            })
        }
    }

    /**
     * External launches go to the dashboard with the back stack cleared; all other launches use
     * normal back navigation.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush)
            gotoActivityClearAll(DashboardNewActivity::class)
        else
            super.onBackPressed()
    }


}
