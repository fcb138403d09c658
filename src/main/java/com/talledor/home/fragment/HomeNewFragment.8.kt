package com.talledor.home.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.OnHomeRefreshListener
import com.talledor.utils.OnProfileSelectListener
import com.talledor.utils.Pricing
import com.talledor.utils.addImage
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.inflate
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.visible
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import timber.log.Timber

class HomeNewFragment : Fragment(), OnHomeRefreshListener,OnProfileSelectListener {

    lateinit var _progressBar            : ProgressBar
    private var timeLineLoaded = false
    private lateinit var txtPremium: TextView
    var profileId               : String? = null
    var profileName             : String? = null
    var profileImage            : String? = null
    lateinit var handler: Handler
    private val running = false
    private var seconds = 0


    /**
     * Maps a nakshatra, sign or planet name to its large drawable. Matching is exact and
     * case-sensitive; null or any other name returns 0, which callers must treat as "no image".
     */
    fun getImageForNakstra(nak: String?): Int {
        when (nak) {
            "Ashwini" -> return   R.drawable.ic_predicition_ashwini
            "Bharani" -> return   R.drawable.ic_predicition_bharani
            "Krittika" -> return  R.drawable.ic_predicition_krittika
            "Rohini" -> return  R.drawable.ic_predicition_rohini
            "Mrigashirsha" -> return  R.drawable.ic_predicition_mrigashira
            "Ardra" -> return  R.drawable.ic_predicition_ardra
            "Punarvasu" -> return  R.drawable.ic_predicition_punarvasu
            "Pushya" -> return  R.drawable.ic_predicition_pushya
            "Ashlesha" -> return  R.drawable.ic_predicition_ashlesha
            "Magha" -> return  R.drawable.ic_predicition_magha
            "Purva Phalguni" -> return  R.drawable.ic_predicition_pphalguni
            "Uttara Phalguni" -> return  R.drawable.ic_predicition_uphalguni
            "Hasta" -> return  R.drawable.ic_predicition_hasta
            "Chitra" -> return  R.drawable.ic_predicition_chitra
            "Swati" -> return  R.drawable.ic_predicition_swati
            "Vishakha" -> return  R.drawable.ic_predicition_vishakha
            "Anuradha" -> return  R.drawable.ic_predicition_anuradha
            "Jyeshtha" -> return  R.drawable.ic_predicition_jyeshtha
            "Mula" -> return  R.drawable.ic_predicition_mula
            "Purva Ashadha" -> return  R.drawable.ic_predicition_pashada
            "Uttara Ashadha" -> return  R.drawable.ic_predicition_uashada
            "Shravana" -> return  R.drawable.ic_predicition_shravana
            "Dhanishta" -> return  R.drawable.ic_predicition_dhanishtha
            "Shatabhisha" -> return  R.drawable.ic_predicition_shatabhisha
            "Purva Bhadrapada" -> return  R.drawable.ic_predicition_pbhadrapada
            "Uttara Bhadrapada" -> return  R.drawable.ic_predicition_ubhadrapada
            "Revati" -> return  R.drawable.ic_predicition_revati
            "Gemini" -> return  R.drawable.ic_predicition_gemini
            "Aries" -> return  R.drawable.ic_predicition_aries
            "Taurus" -> return  R.drawable.ic_predicition_taurus
            "Cancer" -> return  R.drawable.ic_predicition_cancer
            "Leo" -> return  R.drawable.ic_predicition_leo
            "Virgo" -> return  R.drawable.ic_predicition_virgo
            "Libra" -> return  R.drawable.ic_predicition_libra
            "Scorpio" -> return  R.drawable.ic_predicition_scorpio
            "Aquarius" -> return  R.drawable.ic_predicition_aquarius
            "Pisces" -> return  R.drawable.ic_predicition_pisces
            "Sagittarius" -> return  R.drawable.ic_predicition_sagittarius
            "Capricorn" -> return  R.drawable.ic_predicition_capricorn
            "Moon" -> return  R.drawable.ic_predicition_moon
            "Sun" -> return  R.drawable.ic_predicition_sun
            "Mars" -> return  R.drawable.ic_predicition_mars
            "Mercury" -> return  R.drawable.ic_predicition_mercury
            "Jupiter" -> return  R.drawable.ic_predicition_jupiter
            "Venus" -> return  R.drawable.ic_predicition_venus
            "Saturn" -> return  R.drawable.ic_predicition_saturn
            "Rahu" -> return  R.drawable.ic_predicition_rahu
            "Ketu" -> return  R.drawable.ic_predicition_ketu
        }
        return 0
    }

    /**
     * Only the nine planet names have small icons. Signs, nakshatras, null or unknown names return
     * 0.
     */
    fun getSmallImageForPlanet(nak: String?): Int {
        when (nak) {
            "Moon" -> return  R.drawable.ic_predicition_small_moon
            "Sun" -> return  R.drawable.ic_predicition_small_sun
            "Mars" -> return  R.drawable.ic_predicition_small_mars
            "Mercury" -> return  R.drawable.ic_predicition_small_mercury
            "Jupiter" -> return  R.drawable.ic_predicition_small_jupiter
            "Venus" -> return  R.drawable.ic_predicition_small_venus
            "Saturn" -> return  R.drawable.ic_predicition_small_saturn
            "Rahu" -> return  R.drawable.ic_predicition_small_rahu
            "Ketu" -> return  R.drawable.ic_predicition_small_ketu
        }
        return 0
    }

    /**
     * Highlights the first case-insensitive match of text with a colored background and white
     * text. A color other than GREEN, AMBER or RED (any case) gives the plain string with no span,
     * as does blank or missing text. For example, "Good day".viewHightlight("day", "red") spans
     * indices 5 to 8.
     */
    fun String.viewHightlight(
        text: String, color: String
    ): SpannableStringBuilder {

        val builder = SpannableStringBuilder()

        if (text.trim() != "") {
            val startIndexOfLink = this.indexOf(text, 0, true)
            val endIndex = startIndexOfLink + text.length

            if (startIndexOfLink >= 0 && endIndex >= 0) {

                if (startIndexOfLink >= 0 && endIndex >= 0) {
                    builder.append(this)
                    if (color.equals("GREEN", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.GREEN),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    } else if (color.equals("AMBER", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.YELLOW),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    } else if (color.equals("RED", ignoreCase = true)) {
                        builder.setSpan(
                            BackgroundColorSpan(Color.RED),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for background

                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            startIndexOfLink,
                            endIndex,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        ) // for text color
                    }

                }
            } else {
                builder.append(this)
            }
        } else {
            builder.append(this)
        }
        return builder
    }

    /**
     * Appends one entry to the shared dataList. The last flag is true only for the entry equal to
     * it.
     */
    fun addList(
        item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        ritualDate: String
    ) {
        // Lifetime access is checked first and stores an empty flag instead of monthRitualFlag.
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.Companion.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    "",
                    item.id,
                    ritualDate,
                    item.detailDate ?: "",
                    null,
                    item == it
                )
            )
        } else if (!item.subscriptionDisplayType.contains("YEARLY") && item.subscriptionDisplayType.size != 0) {
            if (item.subscriptionDisplayType.isEmpty()) {
                RitualsDetailBottomFragment.Companion.dataList.add(
                    Models.RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        item.detailDate ?: "",
                        null,
                        item == it
                    )
                )
            }
        } else if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial) {
            // Reached when YEARLY is present or the display-type list is empty, and the user holds
            // a monthly, yearly or trial plan.
            RitualsDetailBottomFragment.Companion.dataList.add(
                Models.RitualsScrollModels(
                    profileId,
                    monthRitualFlag,
                    item.id,
                    ritualDate,
                    item.detailDate ?: "",
                    null,
                    item == it
                )
            )
        }
    }

    fun showBottomSheet() {
        event("dashboard_ritual_details", false)
        // Nothing opens while the shared list is empty, so addList must fill it before this is
        // called. The event is logged either way.
        if (RitualsDetailBottomFragment.Companion.dataList.size > 0) {
            startActivity(
                Intent(
                    requireActivity(),
                    RitualsDetailBottomFragment::class.java
                )
            )
        }
    }

    /**
     * load only shows the progress bar; hiding it is left to SettingsCallback. No request is sent
     * while offline.
     */
    private fun setSettings(load: Boolean = false, refresh: Boolean = false) {
        try {
            if (load) {
                _progressBar.visible()
            }

            if (NativeUtils.isNetworkAvailable(requireActivity())) {
                GetRetrofit.api().setSettings(prefs.transitMode, prefs.userMode)
                    .enqueue(SettingsCallback(load, this@HomeNewFragment, refresh))
            }
        } catch (e: Exception) {
            // Exceptions, including requireActivity on a detached fragment, are logged and
            // swallowed.
            Timber.d(e)
        }
    }


    private fun runTimer() {
        try {
            // Handler() binds to the calling thread's Looper, so this must run on a thread that
            // has one.
            handler = Handler()
            val runnable: Runnable = object : Runnable {
                override fun run() {
                    // For example, seconds = 3725 gives 1 hour, 2 minutes and 5 seconds.
                    val hours = seconds / 3600
                    val minutes = seconds % 3600 / 60
                    val secs = seconds % 60
                    val time = String.format(
                        Locale.getDefault(),
                        "%d" + getString(R.string.str_hr) + " ",
                        hours, minutes, secs
                    )
                    val minsOnly = String.format(
                        Locale.getDefault(), "%02d" + getString(R.string.str_mins),
                        minutes
                    )

                    // Text is set only while the fragment is attached to an activity.
                    if (activity != null) {
                        txtPremium.setText(getString(R.string.str_expires_in) + " " + time + " " + minsOnly)
                        txtPremium.addImage(
                            "[clock]",
                            R.drawable.img_timer_clock,
                            50,
                            50
                        )
                    }
                    if (running) {
                        seconds--
                    }
                    // Reschedules itself every second and keeps running until its callbacks are
                    // removed from handler.
                    handler.postDelayed(this, 1000)
                }
            }
            handler.post(runnable)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Parses as UTC by default. A new SimpleDateFormat is built per call because instances are not
     * thread-safe. Throws ParseException when the string does not match the format.
     */
    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        println(":// String.toDate ${parser.calendar}")
        return parser.parse(this)
    }

    /**
     * Formats in the device time zone by default, so toDate followed by formatTo converts a UTC
     * string to local time.
     */
    fun Date.formatTo(
        dateFormat: String,
        timeZone: TimeZone = TimeZone.getDefault()
    ): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    override fun onProfileSelected() {
        try {
            profileId = prefs.profileId
            profileName = prefs.profileName
            profileImage = prefs.profileImage
            // Reset so the timeline loads again for the newly selected profile.
            timeLineLoaded = false
            println(":// dashboardData called 7 ")
            getDashboard("no-cache")

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun openDeepLink(deeplink_url: String) {
        if (deeplink_url.startsWith("align27://")) {
            var deeplnkUrl = deeplink_url.toString()
            var abc = deeplnkUrl.split("://")
            // The check is > 0, so a '?' at index 0 takes the plain branch.
            if (abc!![1].indexOf("?") > 0) {
                var key = abc!![1].split("=")
                L.m("deeplink value", key[0])
                L.m("id value", key[1])
                requireActivity().openDeeplinkFromWeb(
                    deeplink_url,
                    key[0].split("?")[0],
                    key[1]
                )
            } else requireActivity().openDeeplinkFromWeb(deeplink_url, abc!![1])
        } else {
            requireActivity().canOpenUrl(deeplink_url)
        }
    }

    /**
     * Maps text length to a card height in px through stepped dp bands. For example, length 100
     * gives 230 dp, which is 460 px at density 2.0.
     */
    fun setHeight(len : Int) : Int {
        return if (len < 60) dpToPx(195)
        else if (len >= 60 && len < 80) dpToPx(220)
        else if (len >= 80 && len < 110) dpToPx(230)
        else if (len >= 110 && len <  140) dpToPx(250)
        else if ( len >=  140 && len <  170) dpToPx(270)
        else if ( len >= 170 && len < 200) dpToPx(290)
        else if ( len >= 200 && len < 235) dpToPx(310)
        else if( len >= 235 && len <  270) dpToPx(330)
        else if  ( len >= 270 && len < 310) dpToPx(350)
        else if (len >= 310 && len < 340) dpToPx(370)
        else if (len >= 340 && len < 370) dpToPx(390)
        else if (len >= 400 && len < 430) dpToPx(410)
        else dpToPx(430)
    }

    fun pxToDp(px: Int): Int {
        // Density is densityDpi / 160; at 480 dpi that is 3.0, so 600 px gives 200 dp. System
        // display metrics are used, not this fragment's context.
        val dpi = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).let { aspectRatio ->
            aspectRatio
        }
        return ((px/dpi).roundToInt())

    }

    // Converts density-independent pixels (dp) to pixels (px)
    fun dpToPx(dp: Int): Int {
        // At 480 dpi the density is 3.0, so 195 dp becomes 585 px. The result is rounded to the
        // nearest pixel.
        val density = (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT).let { aspectRatio ->
            aspectRatio
        }
        return (dp * density).roundToInt()
    }

    /**
     * Bolds the first case-sensitive match of each non-blank phrase. Phrases that are not found
     * are skipped, and later repeats of a phrase stay plain.
     */
    private fun String.highLight(highlights: List<String>): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.append(this)
        try {
            for (h in highlights) {
                if (h.trim() != "") {
                    val startIndexOfLink = this.indexOf(h, 0)
                    val endIndex = startIndexOfLink + h.length
                    if (startIndexOfLink >= 0 && endIndex >= 0) {
                        builder.setSpan(
                            StyleSpan(Typeface.BOLD), startIndexOfLink,
                            endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }catch (e: Exception){
            Timber.e(e)
        }

        return builder
    }

    /**
     * An empty link does nothing. Only the exact type "deep_link" goes through canOpenUrl with
     * "Y"; any other type opens with ACTION_VIEW. Failures, such as having no activity to handle
     * the link, are logged.
     */
    fun openLinkTypeCardClicked(Link: String, LinkType: String) {
        try {
            if (Link.isNotEmpty()) {
                if (LinkType.equals("deep_link")) {
                    requireActivity().canOpenUrl(
                        Link, "Y"
                    )
                } else {
                    activity?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Link)))
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Items may be null, and null entries still count toward getItemCount.
     */
    private inner class AddOnsNewAdapter(val items :List<Models.DashboardModel.DetailsModel.Item.Detail?>) : RecyclerView.Adapter<AddOnsNewAdapter.ViewHolder>() {

        override fun getItemCount(): Int = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = parent.inflate(R.layout.item_tools_new)
            return ViewHolder(view)
        }

    }

}
