/*
 * Shows a bottom sheet with one day's summary card and a horizontally scrollable timeline of team
 * moments. onCreate copies the string arguments into fields, and onViewCreated uses them to fill
 * and animate the card before getData requests the timeline from the view model using
 * master_token. Each returned entry is inflated and placed at a horizontal offset of 1.67 dp per
 * minute since the start of the current day, plus 50 dp. Its offset and label are also appended to
 * timeList. Once the view is scrolled, the scroll listener reads timeList to show the time and
 * moment type at the scroll position, and the listener callbacks switch between the loading
 * shimmer and the content.
 */
package com.talledor.enterprise.home.ui.fragment

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.FragmentEnterpriseTimelineBinding
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.card.MaterialCardView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class EnterpriseTimelineFragment : BottomSheetDialogFragment(), EnterpriseListener {
    private var _binding: FragmentEnterpriseTimelineBinding? = null
    /**
     * Throws if read while _binding is null, so most of the code uses _binding with safe calls
     * instead.
     */
    private val binding get() = _binding!!

    data class MomentsModels(
        var type: String = "",
        var time: String = "",
        var position: Int = 0
    )

    /**
     * One timeline entry as placed on screen: time is its left offset in pixels, display is its
     * "start - end" text and type is the moment type.
     */
    data class TimingSection(
        var time: Int = 0,
        var display: String = "",
        var type: String = "",
    )

    var type = ""
    var date = ""
    var day = ""
    var day_content = ""
    var percent = ""
    var member = ""
    var master_token = ""

    /**
     * The view model is created lazily from this fragment's ViewModelProvider, on first access in
     * getData.
     */
    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this).get(EnterpriseHomeViewModel::class.java)
    }

    /**
     * Filled once for every parsed entry, in list order, and read by the scroll listener to decide
     * which moment label to show.
     */
    var timeList = ArrayList<TimingSection>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here, before the dialog is created, for the bottom sheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        try {
            // Any missing key leaves its field as an empty string, which later yields 0% progress
            // and no colour theme.
            arguments?.let { bundle ->
                type = bundle.getString("type", "")
                date = bundle.getString("date", "")
                day = bundle.getString("day", "")
                day_content = bundle.getString("day_content", "")
                percent = bundle.getString("percent", "")
                member = bundle.getString("member", "")
                master_token = bundle.getString("master_token", "")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The sheet is expanded only once the dialog is shown, because the design_bottom_sheet
        // container exists only then.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                    ?: FrameLayout(requireContext())
            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnterpriseTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cardTop = view.findViewById<MaterialCardView>(R.id.cardTop)
        // Sets the transition name so cardTop can take part in a shared-element transition under
        // "card_trans".
        ViewCompat.setTransitionName(cardTop, "card_trans")

        // Grows the vertical line from 250 to 2500 pixels over four seconds, relaying it out on
        // each frame; safe calls keep it from crashing if the binding is cleared mid-animation.
        val animator = ValueAnimator.ofInt(250, 2500)
        animator.duration = 4000
        animator.addUpdateListener { animation ->
            val height = animation.animatedValue as Int
            val layoutParams = _binding?.verticalView?.layoutParams
            layoutParams?.height = height
            _binding?.verticalView?.requestLayout()
        }
        animator.start()
        // The card is filled from the argument fields straight away, while the timeline fills in
        // later when the request returns.
        loadCardData()
        getData()
    }

    fun loadCardData() {
        var drawable: Drawable? = null
        // The type is matched ignoring case, so "red" and "Red" both pick the red arrow, gradient
        // and progress drawable.
        when {
            type.equals("RED", true) -> {
                _binding?.imgArrow?.setImageResource(R.drawable.ep_day_red_arrow)
                _binding?.rlLayerTop?.setBackgroundResource(R.drawable.enterprise_gradient_red)
                drawable = requireActivity().getDrawable(R.drawable.red_progress_drawable)
            }
            type.equals("AMBER", true) -> {
                _binding?.imgArrow?.setImageResource(R.drawable.ep_day_amber_arrow)
                _binding?.rlLayerTop?.setBackgroundResource(R.drawable.enterprise_gradient_amber)
                drawable = requireActivity().getDrawable(R.drawable.amber_progress_drawable)
            }
            type.equals("GREEN", true) -> {
                _binding?.imgArrow?.setImageResource(R.drawable.ep_day_green_arrow)
                _binding?.rlLayerTop?.setBackgroundResource(R.drawable.enterprise_gradient_green)
                drawable = requireActivity().getDrawable(R.drawable.green_progress_drawable)
            }
            else -> {

            }
        }

        _binding?.txtDate?.text = date
        _binding?.txtDay?.text = day
        _binding?.txtDayDes?.text = day_content
        _binding?.txtMembersCount?.text = member
        _binding?.progressBar?.progressDrawable = drawable

        // percent is parsed as a float and truncated, so "72.8" animates the bar to 72, and a
        // non-numeric value animates it to 0.
        val animation: ObjectAnimator =
            ObjectAnimator.ofInt(_binding?.progressBar, "progress", (percent.toFloatOrNull() ?: 0f).toInt())
        animation.duration = 5000
        animation.interpolator = DecelerateInterpolator()
        animation.start()

        // The text counts from 0 to the same truncated value in three seconds, so it finishes
        // before the five-second bar animation.
        val countUp = ValueAnimator.ofInt(0, (percent.toFloatOrNull() ?: 0f).toInt())
        countUp.duration = 3000
        countUp.addUpdateListener {
            _binding?.txtProgressCount?.text = "${it.animatedValue}%"
        }
        countUp.start()
    }

    private fun getData() {
        // The listener is registered before the request so that onStarted and onSuccess can reach
        // this fragment.
        viewModel.setListener(this)
        val params = HashMap<String, String>()
        params["MasterToken"] = master_token
        viewModel.getTimeline(params)
        var llParams: LinearLayout.LayoutParams

        // Each emission appends new views and timeList entries, and adds another scroll listener,
        // without removing earlier ones.
        viewModel.timeLineLiveData.observe(this) {
            it.items.let {
                for (data in it) {
                    var view =
                        layoutInflater.inflate(R.layout.ep_item_timeline, null)
                    var timeLine = view.findViewById<TextView>(R.id.txt_title_moments)

                    llParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )

                    println(":// timeline graph ${data.endTimeStFrmt.date}")

                    try {
                        // The reference is today at 12 AM with seconds cleared, so the difference
                        // below gives the minutes from the start of the day to the entry start.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                        val cal: Calendar = Calendar.getInstance()
                        cal.set(Calendar.AM_PM, 0)
                        cal.set(Calendar.HOUR, 0)
                        cal.set(Calendar.MINUTE, 0)
                        cal.set(Calendar.SECOND, 0)

                        val referenceMillis = cal.timeInMillis
                        // If startTimeFrmt.date does not match the pattern, parse throws, the
                        // catch logs the error and this entry is skipped.
                        cal.setTime(dateFormat.parse(data.startTimeFrmt.date))
                        val startTimeMillis = cal.timeInMillis

                        timeLine.text = "${data.startTime} - ${data.endTime}"

                        val interval1_minutes = TimeUnit.MILLISECONDS.toMinutes(
                            startTimeMillis - referenceMillis
                        ).toFloat()

                        // 1 min = 1.67 dp
                        val time = interval1_minutes * 1.67f + 50
                        val time_dp = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            time, resources.displayMetrics
                        ).toInt()

                        // Every parsed entry is recorded here, including ones whose type is none
                        // of the three matched below and which are therefore never drawn.
                        timeList.add(
                            TimingSection(
                                time = time_dp, display = "${data.startTime} - ${data.endTime}",
                                type = data.type
                            )
                        )

                        // The three types are laid out in rows by their top margin of 180, 300 or
                        // 420 dp. The right and bottom margins are raw pixels.
                        if (data.type == "Golden") {
                            llParams.setMargins(
                                (time_dp),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    180f,
                                    resources.displayMetrics
                                ).toInt(), 100, 300
                            )
                            view.layoutParams = llParams
                            timeLine.setBackgroundResource(R.drawable.ep_timeline_golden_bg)
                            _binding?.rlContainer?.addView(view)
                        } else if (data.type == "Productivity") {
                            llParams.setMargins(
                                (time_dp),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    300f,
                                    resources.displayMetrics
                                ).toInt(), 100, 300
                            )
                            view.layoutParams = llParams
                            timeLine.setBackgroundResource(R.drawable.ep_timeline_productive_bg)
                            _binding?.rlContainer?.addView(view)
                        } else if (data.type == "Silence") {
                            llParams.setMargins(
                                (time_dp),
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    420f,
                                    resources.displayMetrics
                                ).toInt(), 100, 200
                            )
                            view.layoutParams = llParams
                            timeLine.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                            _binding?.rlContainer?.addView(view)
                        }
                    } catch (e: Exception) {
                        L.e("error", e.toString())
                    }
                }

                // The current time uses the same minutes-from-12 AM scale without the 50 dp
                // offset, so the view scrolls until the current minute sits at the left edge.
                val cal: Calendar = Calendar.getInstance()
                cal.set(Calendar.AM_PM, 0)
                cal.set(Calendar.HOUR, 0)
                cal.set(Calendar.MINUTE, 0)
                cal.set(Calendar.SECOND, 0)

                val referenceMillis = cal.timeInMillis
                val startTimeMillis = Calendar.getInstance().timeInMillis
                val mins =
                    TimeUnit.MILLISECONDS.toMinutes(startTimeMillis - referenceMillis).toFloat()
                val time =
                    (mins * 1.67f) // 1 min = 1.67 dp
                val time_dp = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    time, resources.displayMetrics
                ).toInt()
                // Throws if the binding has been cleared before the data arrives.
                _binding?.horizontalScroll!!.smoothScrollBy(time_dp, 0)

                _binding!!.horizontalScroll?.viewTreeObserver?.addOnScrollChangedListener {
                    // The scroll position is converted back to dp so it can be compared with each
                    // section's offset, which is converted the same way.
                    val horizontalX = (_binding!!.horizontalScroll.scrollX / resources.displayMetrics.density).toInt()

                    // Every section whose offset the left edge (plus 50 dp) has reached overwrites
                    // the labels, so the last such entry in list order wins.
                    for (time in timeList) {
                        println(":// horizontal time ${(time.time / resources.displayMetrics.density).toInt()}")
                        val sectionDp = (time.time / resources.displayMetrics.density).toInt()
                        // Adding 50 dp matches the 50 dp added to each entry, so a 09:30 entry at
                        // 1001 dp is selected once the left edge reaches 951 dp.
                        if ((horizontalX + 50) >= sectionDp) {
                            // The captured calendar is reset to 12 AM on each pass because add()
                            // below changes it.
                            cal.set(Calendar.AM_PM, 0)
                            cal.set(Calendar.HOUR, 0)
                            cal.set(Calendar.MINUTE, 0)
                            cal.set(Calendar.SECOND, 0)
                            // For example, a left edge at 951 dp gives 951 / 1.67 ≈ 569 minutes,
                            // shown as "Now : 9:29 AM".
                            val minutes = horizontalX / 1.67
                            cal.add(Calendar.MINUTE, minutes.toInt())

                            val hMinuteFormatter = SimpleDateFormat("h:mm a", Locale.US)
                            val upDatedTime = hMinuteFormatter.format(cal.time)

                            println(":// selected time ${time.time}")
                            println(":// selected time dp $minutes")
                            println(":// selected time dp $sectionDp")
                            println(":// selected time ------- ")
                            _binding?.txtSelectedTime?.text = "Now : $upDatedTime"
                            _binding?.txtSelectedMoment?.text = "Team in ${time.type}"

                        }
                    }
                    println(":// horizontal scrolldp $horizontalX")
                }
            }
        }
    }

    /**
     * While loading, only the shimmer is visible and the title and highlight areas are hidden.
     */
    override fun onStarted() {
        _binding?.shimmer?.visible()
        _binding?.rlTitleContainer?.gone()
        _binding?.rlTimelineHighlight?.gone()
    }

    override fun onSuccess() {
        _binding?.shimmer?.gone()
        _binding?.rlTitleContainer?.visible()
        _binding?.rlTimelineHighlight?.visible()
    }

    /**
     * Hides the shimmer without showing the content, so the title and highlight areas stay hidden.
     */
    override fun noInternet(isNetAvl: Boolean) {
        _binding?.shimmer?.gone()
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }
}
