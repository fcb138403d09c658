package com.talledor.fragments

import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chahinem.pageindicator.PageIndicator
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.ChartLandscapeActivity
import com.talledor.models.Models
import com.talledor.moments.MomentsBottomSheet
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Pricing
import com.talledor.utils.addImage
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

/**
 * Planner screen: builds the moments, today-at-a-glance and timeline cards for the date in
 * calendar and runs the premium countdown shown in txtPremium.
 */
class PlannerFragment : Fragment() {

    private lateinit var lay_planner_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var layoutContainer: LinearLayout

    lateinit var calendar: Calendar
    private lateinit var layoutContainer1: LinearLayout
    private lateinit var handler: Handler
    var running = false
    private var profileId: String? = null
    private var profileName: String? = null
    private var profileImage: String? = null
    private var GenericCosmicTimeline: String? = null
    var seconds = 0
    private lateinit var txtPremium: TextView

    /**
     * Clears both containers, so only the subscription prompt stays. Any exception is logged, and
     * the containers may be left empty.
     */
    private fun loadGenericContent(model: Models.CalendarModel) {
        try {
            layoutContainer1.removeAllViews()
            layoutContainer.removeAllViews()
            val viewForGoToAstrodiffer = inflate(layoutContainer1, R.layout.free_user_subs_layer)
            val initiallyInflatedViewForGoToAstrodiffer =
                viewForGoToAstrodiffer.findViewById<TextView>(R.id.tv_button)
            val buttonViewForGoToAstrodiffer =
                viewForGoToAstrodiffer.findViewById<TextView>(R.id.txtPurchaseDescriptions)
            val llRootlayer = viewForGoToAstrodiffer.findViewById<LinearLayout>(R.id.llRootlayer)
            buttonViewForGoToAstrodiffer.text = setSpanHightLightWithFont(
                model.details.genericEmptyHeader,
                model.details.genericEmptyHeaderHighlight,
                requireActivity()
            )
            initiallyInflatedViewForGoToAstrodiffer.text = model.details.genericButtonText
            // The whole root layer is the click target, not only the button text.
            llRootlayer.setOnClickListener {
                activity?.let { gotoActivity(it, SubscriptionActivity::class) }
            }
            layoutContainer.addView(viewForGoToAstrodiffer)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    fun newGetCalendarSelectedDateData(unlockDays: Boolean) {

        println(":// unlockDays ${unlockDays}")

        // Returns before anything is cleared, so when days stay locked, whatever layoutContainer
        // already shows is kept.
        if(!unlockDays)
            return

        layoutContainer.removeAllViews()
        val initiallyInflatedViewForGoToAstrodiffer =
            inflate(layoutContainer, R.layout.item_root_moments)

        val llMomentsRootContainer =
            initiallyInflatedViewForGoToAstrodiffer.findViewById<View>(R.id.llMomentsRootContainer)
        val pbMoments =
            initiallyInflatedViewForGoToAstrodiffer.findViewById<ProgressBar>(R.id.pbMoments)


        val viewForGoToAstrodiffer2 =
            inflate(layoutContainer, R.layout.item_dashboard_today_glance_new)
        val llTodayGlanceRootContainer =
            viewForGoToAstrodiffer2.findViewById<RecyclerView>(R.id.recycler_today_glance)
        val pageIndicator = viewForGoToAstrodiffer2.findViewById<PageIndicator>(R.id.pageIndicator)

        // The activity null check runs first because requireActivity() throws while the fragment
        // is detached.
        if (activity != null && requireActivity().isNetworkAvailable()) {
            visible(pbMoments)
            visible(lay_planner_details)
            gone(lay_connection_error)

            // The date uses Locale.US so the yyyy-MM-dd digits stay ASCII whatever the device
            // locale is.
            val map = hashMapOf<String, Any?>(
                "DisplayFormat" to "PLANNER",
                "ProfileId" to profileId,
                "Date" to SimpleDateFormat(
                    "yyyy-MM-dd",
                    Locale.US
                ).format(calendar.time),
                "Latitude" to getPrefs().latitude,
                "Longitude" to getPrefs().longitude,
                "LocationOffset" to getPrefs().locationOffset,
                "MomentsVersion" to getPrefs().momentsVersion,
                "UpdatedVersionFlag" to "D",
                "TodayAtAGlanceFlag" to "Y",
                "ProfileVersion" to getPrefs().profileVersion
            )
            val momentsRequest = RetrofitService.api().getPlanerMoments("public", map)
            // The callback gets the exact view instances inflated above, so the response fills
            // these cards.
            val callback = CalendarSelectedDateCallback(pbMoments, llMomentsRootContainer, this, llTodayGlanceRootContainer, pageIndicator)
            momentsRequest.enqueue(callback)
        } else {
            gone(lay_planner_details)
            visible(lay_connection_error)
        }
        // Both cards are added in the online and the offline branch, so their order in the
        // container is always moments, then glance, then timeline.
        layoutContainer.addView(initiallyInflatedViewForGoToAstrodiffer)
        layoutContainer.addView(viewForGoToAstrodiffer2)

        val initiallyInflatedViewForGoToAstrodiffer2 =
            inflate(layoutContainer, R.layout.item_planner_timeline_box)



        val viewForGoToAstrodiffer3 =
            initiallyInflatedViewForGoToAstrodiffer2.findViewById<TextView>(R.id.txtContent)

        viewForGoToAstrodiffer3.text = GenericCosmicTimeline


        // The gradient spans roughly half of the measured text width
        val textPaintForGoToAstrodiffer = viewForGoToAstrodiffer3.paint
        val textSizeForGoToAstrodiffer = viewForGoToAstrodiffer3.text.toString()
        val textRatioForGoToAstrodiffer =
            textPaintForGoToAstrodiffer.measureText(textSizeForGoToAstrodiffer)
        if (isNightModeEnabled(requireContext())) {
            // Worked example: text measuring 440 px gives a gradient end x of 200 px, with the end
            // y at the text size. CLAMP keeps the second color past that point.
            val textShaderForGoToAstrodiffer: Shader = LinearGradient(
                0f,
                0f,
                textRatioForGoToAstrodiffer / 2.2f,
                viewForGoToAstrodiffer3.textSize,
                intArrayOf(
                    Color.parseColor("#a48fff"),
                    Color.parseColor("#ffd41f")
                ),
                null,
                Shader.TileMode.CLAMP
            );
            viewForGoToAstrodiffer3.paint.shader = textShaderForGoToAstrodiffer

        } else {
            val textShaderForGoToAstrodiffer: Shader = LinearGradient(
                0f,
                0f,
                textRatioForGoToAstrodiffer / 2.2f,
                viewForGoToAstrodiffer3.textSize,
                intArrayOf(
                    Color.parseColor("#1b008f"),
                    Color.parseColor("#F7CB6B")
                ),
                null,
                Shader.TileMode.CLAMP
            )
            viewForGoToAstrodiffer3.paint.shader = textShaderForGoToAstrodiffer
        }
        // The shader was set straight on the paint, so a redraw is forced to apply it.
        viewForGoToAstrodiffer3.invalidate()
        initiallyInflatedViewForGoToAstrodiffer2.setOnClickListener {
            // Subscription is checked at click time, so a purchase made after the card was built
            // takes effect without rebuilding it.
            if (Pricing.hasSubscription())
            {
                val i = Intent(activity, ChartLandscapeActivity::class.java)
                i.putExtra("profileId", profileId)
                i.putExtra(
                    "date",
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                )
                startActivity(i)
            }
            else {
                activity?.let {
                    gotoActivity(it, SubscriptionActivity::class, mapOf(Pair("Type", "TIMELINE_GRAPH")))
                }
            }
        }

        layoutContainer.addView(initiallyInflatedViewForGoToAstrodiffer2)
    }

    internal fun openMomentDetails() {
        try {
            if (Pricing.hasSubscription()) {
                val transitionCallback = Bundle().apply {
                    putString("profileId", profileId)
                    putString("profileName", profileName)
                    putString("profileImage", profileImage)
                    putString("Page", "PLANNER")
                }
                val fileGetTask = MomentsBottomSheet().apply {
                    arguments = transitionCallback
                }
                val versionSupportMode =
                    SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                // The date is handed over through the static setter before show(), not through the
                // arguments bundle.
                MomentsBottomSheet.setPreviousDate(versionSupportMode)
                // A failed cast to BaseActivity lands in the catch below and is only logged.
                fileGetTask.show(
                    (activity as BaseActivity).supportFragmentManager,
                    fileGetTask.tag
                )
            } else {
                activity?.let { gotoActivity(it, SubscriptionActivity::class) }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    internal fun runTimer() {
        handler = Handler()
        val runnable: Runnable = object : Runnable {
            override fun run() {
                // Worked example: seconds = 3725 gives hours 1, minutes 2 and secs 5.
                val hours = seconds / 3600
                val minutes = (seconds % 3600) / 60
                val secs = seconds % 60
                // Only hours is consumed by this pattern. String.format ignores the extra
                // arguments.
                val val1Format = String.format(Locale.getDefault(), "%d"+getString(R.string.str_hr)+" ", hours, minutes, secs)
                // Minutes are zero-padded, so 2 shows as "02".
                val val2Format = String.format(Locale.getDefault(), "%02d"+getString(R.string.str_mins), minutes)

                if (activity != null) {
                    txtPremium.text =
                        getString(R.string.str_expires_in) + " " + val1Format + " " + val2Format
                    addImage(txtPremium, "[clock]", R.drawable.img_timer_clock, 50, 50)
                }
                // The tick reschedules every second even while running is false. In that case the
                // text refreshes but the count stays fixed.
                if (running) {
                    seconds--
                }
                getHandler().postDelayed(this, 1000)
            }
        }
        handler.post(runnable)
    }


    override fun onDestroy() {
        super.onDestroy()
        handler.removeMessages(0)
    }



    /**
     * Maps a length to a card height that rises in 15 dp steps. Worked example: 150 gives 265 dp,
     * and anything from 370 up gives 370 dp.
     */
    internal fun setHeight(length: Int): Int {
        println(":// layer height ${length}")
        return if (length < 110)
            dpToPx(220)
        else if (length >= 110 && length < 140)
            dpToPx(235)
        else if (length >= 110 && length < 140)
            dpToPx(250)
        else if (length >= 140 && length < 170)
            dpToPx(265)
        else if (length >= 170 && length < 200)
            dpToPx(280)
        else if (length >= 200 && length < 235)
            dpToPx(295)
        else if (length >= 235 && length < 270)
            dpToPx(310)
        else if (length >= 270 && length < 310)
            dpToPx(325)
        else if (length >= 310 && length < 340)
            dpToPx(340)
        else if (length >= 340 && length < 370)
            dpToPx(355)
        else
            dpToPx(370)
    }


    fun pxToDp(px: Int): Int {
        // Divides by the density factor densityDpi / 160 from the system display, not from the
        // fragment's context. At 480 dpi, 300 px gives 100 dp.
        return Math.round(px / (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }

    fun dpToPx(dp: Int): Int {
        // At 480 dpi the factor is 3, so 220 dp gives 660 px. Math.round rounds the fractional
        // results of other densities.
        return Math.round(dp * (Resources.getSystem().displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT))
    }


    private fun getPlannerListenerShowCaseBuilder(view: View) {
    }

    private fun getProfileData() {
    }


}
