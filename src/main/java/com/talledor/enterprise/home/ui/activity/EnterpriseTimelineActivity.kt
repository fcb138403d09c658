/*
 * Shows a detail screen for one enterprise day card and its timeline. onCreate reads the card's
 * string values from the launching Intent, then loadCardData colors and animates the header from
 * them, then getData asks EnterpriseHomeViewModel for the timeline. Each timeline item becomes a
 * labeled block on a horizontal strip, placed 1.67 dp per minute after midnight plus 50 dp, at a
 * height chosen by its type. The view model reports progress through the EnterpriseListener
 * callbacks, which swap a shimmer placeholder for the content. A scroll listener turns the scroll
 * offset back into a clock time and names the type of the last section passed.
 */
package com.talledor.enterprise.home.ui.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.transition.TransitionInflater
import android.util.TypedValue
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseTimelineBinding
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.r0adkll.slidr.Slidr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class EnterpriseTimelineActivity : BaseActivity(), EnterpriseListener {

    private lateinit var binding: ActivityEnterpriseTimelineBinding

    @get:Inject
    val viewModel by lazy {
        ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java)
    }

    /**
     * Holds one entry per parsed timeline item, with positions in pixels; the scroll listener
     * searches it to find which section the viewport has reached.
     */
    var timeList = ArrayList<TimingSection>()

    /**
     * These values are filled by dataFromIntent and read by loadCardData and getData, so they hold
     * "" until dataFromIntent runs and stay "" for any missing extra.
     */
    var type = ""
    var date = ""
    var day = ""
    var day_content = ""
    var percent = ""
    var member = ""
    var master_token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseTimelineBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Swipe-to-close is attached only when pullDownTopClose returns a non-null config.
        pullDownTopClose()?.let { Slidr.attach(this, it) }
        val inflater = TransitionInflater.from(this)
        window.sharedElementEnterTransition =
            inflater.inflateTransition(R.transition.card_transition)
        binding.cardTop.transitionName = "timeline"

        // Grows verticalView from 250 to 2500 pixels over four seconds; each frame writes the
        // height into the layout params and calls requestLayout so the new height is measured.
        val animator = ValueAnimator.ofInt(250, 2500)
        animator.duration = 4000

        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int

            val params = binding.verticalView.layoutParams
            params.height = height

            binding.verticalView.requestLayout()
        }

        binding.imageBack.setOnClickListener {
            finish()
        }
        animator.start()

        // dataFromIntent must come first, because loadCardData and getData read the fields it
        // fills.
        dataFromIntent()
        loadCardData()
        getData()
    }

    private fun dataFromIntent() {
        try {
            intent?.let {
                type = it.getStringExtra("type").orEmpty()
                date = it.getStringExtra("date").orEmpty()
                day = it.getStringExtra("day").orEmpty()
                day_content = it.getStringExtra("day_content").orEmpty()
                percent = it.getStringExtra("percent").orEmpty()
                member = it.getStringExtra("member").orEmpty()
                master_token = it.getStringExtra("master_token").orEmpty()
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Type matching ignores case, so "red" and "Red" both pick the red assets; any other type
     * leaves the arrow and background unchanged and sets a null progress drawable.
     */
    fun loadCardData() {
        var progressDrawable: Drawable? = null
        if (type.equals("RED", true)) {
            binding.imgArrow.setImageResource(R.drawable.ep_day_red_arrow)
            binding.rlLayerTop.setBackgroundResource(R.drawable.enterprise_gradient_red)
            progressDrawable = getDrawable(R.drawable.red_progress_drawable)
        } else if (type.equals("AMBER", true)) {
            binding.imgArrow.setImageResource(R.drawable.ep_day_amber_arrow)
            binding.rlLayerTop.setBackgroundResource(R.drawable.enterprise_gradient_amber)
            progressDrawable = getDrawable(R.drawable.amber_progress_drawable)
        } else if (type.equals("GREEN", true)) {
            binding.imgArrow.setImageResource(R.drawable.ep_day_green_arrow)
            binding.rlLayerTop.setBackgroundResource(R.drawable.enterprise_gradient_green)
            progressDrawable = getDrawable(R.drawable.green_progress_drawable)
        }
        binding.txtDate.text = date
        binding.txtDay.text = day
        binding.txtDayDes.text = day_content
        binding.txtMembersCount.text = member

        binding.progressBar.progressDrawable = progressDrawable
        // The percent string is parsed as a float and truncated, so "72.6" animates the bar to 72,
        // and a non-numeric or empty value animates it to 0.
        val progressAnim =
            ObjectAnimator.ofInt(binding.progressBar, "progress", percent.toFloatOrNull()?.toInt() ?: 0)
        progressAnim.duration = 5000
        progressAnim.interpolator = DecelerateInterpolator()
        progressAnim.start()

        // The label counts up from 0 over three seconds, while the bar takes five seconds with
        // deceleration.
        val percentAnim = ValueAnimator.ofInt(0, percent.toFloatOrNull()?.toInt() ?: 0)
        percentAnim.duration = 3000
        percentAnim.addUpdateListener {
            binding.txtProgressCount.text = "${it.animatedValue}%"
        }
        percentAnim.start()
    }

    private fun getData() {
        // The listener is set before the request so onStarted and later callbacks reach this
        // activity.
        viewModel.setListener(this)
        val params = HashMap<String, String>()
        params["MasterToken"] = master_token
        viewModel.getTimeline(params)
        // Every emission inflates new item views into rlContainer, appends to timeList and
        // registers another scroll listener.
        viewModel.timeLineLiveData.observe(this@EnterpriseTimelineActivity) {
            it.items.forEachIndexed { index, element ->
                val momentView = layoutInflater.inflate(R.layout.ep_item_timeline, null)
                val textViewMoments =
                    momentView.findViewById<View>(R.id.txt_title_moments) as TextView
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )

                println(":// timeline graph ${element.endTimeStFrmt.date}")
                try {

                    val simpleDateFormat =
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                    // Clears AM_PM, hour, minute and second to get today's midnight as the
                    // reference point; milliseconds keep their current value.
                    val cals: Calendar = Calendar.getInstance()
                    cals[Calendar.AM_PM] = 0
                    cals[Calendar.HOUR] = 0
                    cals[Calendar.MINUTE] = 0
                    cals[Calendar.SECOND] = 0
                    val miliStart: Long = cals.timeInMillis

                    // A parse failure throws into the catch below, so that item is logged and
                    // skipped before anything is added to timeList or the container.
                    cals.time = simpleDateFormat.parse(element.startTimeFrmt.date)

                    val miliEnd = cals.timeInMillis
                    textViewMoments.text = "${element.startTime} - ${element.endTime}"


                    // Converts minutes after midnight to a left margin: a 09:30 start gives 570
                    // minutes, 570 × 1.67 = 951.9, plus 50 makes 1001.9 dp, then converted to
                    // pixels for the current density.
                    val dp = (TimeUnit.MILLISECONDS.toMinutes(miliEnd - miliStart) * 1.67f).let {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            (it + 50),
                            resources.displayMetrics
                        ).toInt()
                    }

                    // Repeats the same calculation, so TimingSection gets the same pixel value for
                    // both startTime and endTime.
                    val px = (TimeUnit.MILLISECONDS.toMinutes(miliEnd - miliStart) * 1.67f).let {
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            (it + 50),
                            resources.displayMetrics
                        ).toInt()
                    }

                    // The section is recorded before the type check, so items of any type count
                    // for scroll lookup, even those the branches below never draw.
                    timeList.add(TimingSection(dp, px, "${element.startTime} - ${element.endTime}", element.type))

                    // Type decides the row: Golden sits 180 dp down, Productivity 300 dp and
                    // Silence 420 dp, while the left margin places it in time.
                    if (element.type == "Golden") {
                        val finalTop = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            180f,
                            resources.displayMetrics
                        ).toInt()
                        layoutParams.setMargins(dp, finalTop, 100, 300)
                        momentView.layoutParams = layoutParams
                        textViewMoments.setBackgroundResource(R.drawable.ep_timeline_golden_bg)
                        binding.rlContainer.addView(momentView)
                    } else if (element.type == "Productivity") {
                        val finalTop = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            300f,
                            resources.displayMetrics
                        ).toInt()
                        layoutParams.setMargins(dp, finalTop, 100, 300)
                        momentView.layoutParams = layoutParams
                        textViewMoments.setBackgroundResource(R.drawable.ep_timeline_productive_bg)
                        binding.rlContainer.addView(momentView)
                    } else if (element.type == "Silence") {
                        val finalTop = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            420f,
                            resources.displayMetrics
                        ).toInt()
                        layoutParams.setMargins(dp, finalTop, 100, 200)
                        momentView.layoutParams = layoutParams
                        textViewMoments.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        binding.rlContainer.addView(momentView)
                    }
                } catch (ex: Exception) {
                    L.e("error", ex.toString())
                }
            }

            // Scroll to the current time of day
            val cal: Calendar = Calendar.getInstance()
            // Resets to midnight again to measure how far into today the current moment is.
            cal[Calendar.AM_PM] = 0
            cal[Calendar.HOUR] = 0
            cal[Calendar.MINUTE] = 0
            cal[Calendar.SECOND] = 0
            val miliStart: Long = cal.timeInMillis

            val miliEnd = Calendar.getInstance().timeInMillis

            // Uses the same 1.67 dp per minute scale without the 50 dp offset: at 14:00, 840
            // minutes gives 1402.8 dp, and the strip scrolls that far so the current time is in
            // view.
            val px = (TimeUnit.MILLISECONDS.toMinutes(miliEnd - miliStart).toFloat() * 1.67f).let {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    it,
                    resources.displayMetrics
                ).toInt()
            }

            binding.horizontalScroll.smoothScrollBy(px, 0)
            binding.horizontalScroll.viewTreeObserver.addOnScrollChangedListener {
                // Converts the scroll offset from pixels back to dp, the unit the minute scale is
                // defined in.
                val dpXValue =
                    (binding.horizontalScroll.scrollX / resources.displayMetrics.density).toInt()

                timeList.forEach {
                    // Section positions are stored in pixels, so they are divided by density for
                    // the comparison with the scroll offset.
                    val dpStart =
                        (it.startTime / resources.displayMetrics.density).toInt()

                    val dpStartWithOne = 50

                        // A section matches once the scroll offset plus 50 dp reaches its start;
                        // because every matching section rewrites the labels, the last match in
                        // list order is the one shown.
                        if ((dpXValue + dpStartWithOne) >= dpStart) {
                            // cal is shared across calls, so it is reset to midnight before each
                            // add, or the minutes would pile up.
                            cal[Calendar.AM_PM] = 0
                            cal[Calendar.HOUR] = 0
                            cal[Calendar.MINUTE] = 0
                            cal[Calendar.SECOND] = 0

                            // Inverts the 1.67 dp per minute scale: a 900 dp offset gives 538.9,
                            // truncated to 538 minutes, which formats as 8:58 AM.
                            val seconds = (dpXValue / 1.670)
                            cal.add(Calendar.MINUTE, seconds.toInt())

                            val simpleDateFormat =
                                SimpleDateFormat("h:mm a", Locale.US)

                            val time: String = simpleDateFormat.format(cal.time)

                            println(":// selected time ${it.startTime}")
                            println(":// selected time dp $seconds")
                            println(":// selected time dp $dpStart")
                            println(":// selected time ------- ")

                            binding.txtSelectedTime.text = "Now : $time"
                            binding.txtSelectedMoment.text = "Team in ${it.type}"


                        }

                }


                println(":// horizontal scrolldp $dpXValue")

            }
        }
    }

    override fun onStarted() {
        // While loading, the shimmer replaces the title and highlight sections; onSuccess swaps
        // them back.
        visible(binding.shimmer)
        gone(binding.rlTitleContainer)
        gone(binding.rlTimelineHighlight)
    }

    override fun onSuccess() {
        gone(binding.shimmer)
        visible(binding.rlTitleContainer)
        visible(binding.rlTimelineHighlight)
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
        // Only the shimmer is hidden here, so the title and highlight sections stay hidden when
        // there is no connection.
        gone(binding.shimmer)
    }

    data class MomentsModels(var type: String = "", var time: String = "", var position: Int = 0)
    /**
     * startTime and endTime are pixel offsets from the strip's left edge; display holds the "start
     * - end" label and type the item's timeline type.
     */
    data class TimingSection(
        var startTime: Int = 0,
        var endTime: Int = 0,
        var display: String = "",
        var type: String = ""
    )
}
