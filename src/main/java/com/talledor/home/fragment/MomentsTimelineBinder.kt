/*
 * Builds a horizontal timeline of moments for one dashboard row and keeps a time label in step
 * with its scrolling. Invoking it flattens the model into a list of inner details. Each detail
 * with a parsable start and end becomes a coloured bar, placed at 0.75 dp per minute from midnight
 * of the fragment's selected day, in one of three rows chosen by type. The same pass records a
 * timing section per bar. A scroll listener then maps the scroll offset back to a clock time and
 * shows the type and title of the last section it has passed.
 */
package com.talledor.home.fragment

import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter
import com.talledor.home.model.MomentsModel
import com.talledor.home.model.MomentsModel.DetailsModel.Item.Detail.InnerDetail
import com.talledor.home.model.MomentsTimingSection
import com.talledor.utils.L
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * A function object that is called with a model. Each call rebuilds the holder's timeline from
 * scratch, using the fragment's inflater, resources and selected calendar.
 */
internal class MomentsTimelineBinder(private val viewHolder: DashboardAdapter.MomentsGraphViewHolder?,
                                         val fragment: HomeNewFragment) : (MomentsModel) -> Unit {

        override fun invoke(model: MomentsModel) {

            // Filled in the drawing loop and read later by the scroll listener, so it holds only
            // items whose dates parsed.
            val timeArray: MutableList<MomentsTimingSection> = ArrayList()
            val innerDetailsList: MutableList<InnerDetail> = ArrayList()
            // Flattening keeps source order. That order decides which section wins in the scroll
            // loop below.
            for (item in model.details.items) {
                for (innerDetail in item.details) {
                    for (item in innerDetail.innerDetails) {
                        innerDetailsList.add(item)
                    }
                }
            }

            visible(viewHolder!!.rlRootlayer)
            // Clearing first keeps repeated invocations from stacking several timelines in the
            // row.
            viewHolder?.llWholeContainer?.removeAllViews()
            val layout: View = fragment.layoutInflater.inflate(R.layout.dashboard_moments_timeline_section, null)
            val rlContainer = layout.findViewById<FrameLayout>(R.id.rlContainer)
            val verticalScrollView = layout.findViewById<HorizontalScrollView>(R.id.horizontalScroll)
            for (j in innerDetailsList.indices) {
                val item = innerDetailsList[j]
                val layoutItem: View = fragment.layoutInflater.inflate(R.layout.home_item_timeline, null)
                val txtMomentsTime = layoutItem.findViewById<AppCompatTextView>(R.id.txtMomentsTime)
                val txtMomentsName = layoutItem.findViewById<AppCompatTextView>(R.id.txtMomentsName)
                val llBgLayer = layoutItem.findViewById<LinearLayoutCompat>(R.id.llBgLayer)
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                // Any exception, such as an unparsable date, is logged and skips only this item:
                // no section is recorded and no view is added.
                try {
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    val startTime = Calendar.getInstance()
                    startTime.time = fragment.calendar.time
                    // Setting AM_PM to AM before HOUR to 0 yields midnight of the selected day,
                    // which is the zero point of the horizontal axis.
                    startTime[Calendar.AM_PM] = Calendar.AM
                    startTime[Calendar.HOUR] = 0
                    startTime[Calendar.MINUTE] = 0
                    startTime[Calendar.SECOND] = 0
                    val startTimeSelectionValue = startTime.timeInMillis
                    startTime.time = format.parse(item.startTimeFrmt.date)
                    val startTimeValue = startTime.timeInMillis
                    txtMomentsTime.text = item.startTime + " " + item.endTime
                    val resources = fragment.resources
                    // For example, a 06:00 start is 360 minutes, or 270 dp, which is 540 px at
                    // density 2. A full day of 1440 minutes spans 1080 dp.
                    val minutesValueToDp =
                        TimeUnit.MILLISECONDS.toMinutes(startTimeValue - startTimeSelectionValue).toFloat() * .75f
                    println(":// minutesToDp-- $minutesValueToDp")
                    val startPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        minutesValueToDp,
                        resources.displayMetrics
                    ).toInt()
                    // Reusing the calendar is fine because the midnight value was already copied
                    // out as a long.
                    startTime.time = format.parse(item.endTimeStFrmt.date)
                    val endTimeValue = startTime.timeInMillis
                    val endTimeValueToDp = TimeUnit.MILLISECONDS.toMinutes(endTimeValue - startTimeSelectionValue)
                        .toFloat() * .75f
                    val endPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        endTimeValueToDp,
                        resources.displayMetrics
                    ).toInt()
                    // The section gets the pixel start and end and a colour chosen by type,
                    // ignoring case. Any unrecognised type falls back to the silence colour.
                    timeArray.add(
                        MomentsTimingSection(
                            startPx,
                            endPx,
                            item.startTime + " - " + item.endTime,
                            item.type,
                            item.title,
                            item.key,
                            null,
                            if (item.type.equals("Golden", ignoreCase = true)) {
                                ContextCompat.getColor(fragment.requireActivity(), R.color.ep_golden1)
                            } else if (item.type.equals("Productivity", ignoreCase = true)) {
                                ContextCompat.getColor(
                                    fragment.requireActivity(),
                                    R.color.ep_productive1
                                )
                            } else if (item.type.equals(
                                    "Silence",
                                    ignoreCase = true
                                )
                            ) {
                                ContextCompat.getColor(fragment.requireActivity(), R.color.ep_silence1)
                            } else {
                                ContextCompat.getColor(fragment.requireActivity(), R.color.ep_silence1)
                            },
                            0
                        )
                    )
                    // Each type gets its own row through a top margin of 30, 100 or 165 dp, and
                    // startPx sets the left offset. The right and bottom margins are raw pixels. A
                    // type matching none of the three adds no view, yet its section is still
                    // recorded.
                    if (item.type.equals("Golden", ignoreCase = true)) {
                        params.setMargins(
                            startPx,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                30f,
                                resources.displayMetrics
                            ).toInt(),
                            100,
                            300
                        )
                        layoutItem.layoutParams = params
                        txtMomentsName.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.ep_golden1))
                        llBgLayer.setBackgroundResource(R.drawable.home_timeline_golden_bg)
                        // The bar spans endPx - startPx pixels, so 06:00 to 07:00 at density 2
                        // gives 90 px. The height is 50 raw pixels, not dp.
                        llBgLayer.layoutParams =
                            LinearLayoutCompat.LayoutParams(endPx - startPx, 50)
                        rlContainer.addView(layoutItem)
                    } else if (item.type.equals("Productivity", ignoreCase = true)) {
                        params.setMargins(
                            startPx,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                100f,
                                resources.displayMetrics
                            ).toInt(),
                            100,
                            300
                        )
                        layoutItem.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                fragment.requireActivity(),
                                R.color.ep_productive1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.home_timeline_productive_bg)
                        llBgLayer.layoutParams =
                            LinearLayoutCompat.LayoutParams(endPx - startPx, 50)
                        rlContainer.addView(layoutItem)
                    } else if (item.type.equals("Silence", ignoreCase = true)) {
                        params.setMargins(
                            startPx,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                165f,
                                resources.displayMetrics
                            ).toInt(),
                            100,
                            50
                        )
                        layoutItem.layoutParams = params
                        txtMomentsName.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.ep_silence1))
                        llBgLayer.setBackgroundResource(R.drawable.home_timeline_silence_bg)
                        llBgLayer.layoutParams =
                            LinearLayoutCompat.LayoutParams(endPx - startPx, 50)
                        rlContainer.addView(layoutItem)
                    }
                } catch (ex: java.lang.Exception) {
                    L.e("error", ex.toString())
                }
            }
            // The section is attached only after every item has been placed inside it.
            viewHolder?.llWholeContainer?.addView(layout)

            //SCROLL TIMELINE AND UPDATE CURRENT TIME BASED ON SCROLL
            println(":// smooth scroll value- " + fragment.calendar.time)
            // This starts from the current moment, moves it to the selected date and then resets
            // it to midnight. The scroll listener reuses and mutates this same object.
            val startTimeSelectionValue = Calendar.getInstance()
            startTimeSelectionValue[fragment.calendar[Calendar.YEAR], fragment.calendar[Calendar.MONTH]] =
                fragment.calendar[Calendar.DATE]
            startTimeSelectionValue[Calendar.AM_PM] = Calendar.AM
            startTimeSelectionValue[Calendar.HOUR] = 0
            startTimeSelectionValue[Calendar.MINUTE] = 0
            startTimeSelectionValue[Calendar.SECOND] = 0

            println(":// smooth scroll value- " + fragment.calendar.time)
            println(":// smooth scroll value- " + startTimeSelectionValue.time)

            val minuteStarttimeSelectionValue = startTimeSelectionValue.timeInMillis

            // This keeps the current clock time on the selected date, so the difference below is
            // the current time of day whichever date is selected.
            val endTimeSelectionValue = Calendar.getInstance()
            endTimeSelectionValue[fragment.calendar[Calendar.YEAR], fragment.calendar[Calendar.MONTH]] =
                fragment.calendar[Calendar.DATE]
            val minuteEndtimeSelectionValue = endTimeSelectionValue.timeInMillis

            println(":// smooth scroll value-11 " + endTimeSelectionValue.time)

            // Minutes since midnight, scaled at 0.75 dp per minute. For example, at 12:00 noon this
            // is 720 min, which gives 540 dp.
            val currentTimeStpe =
                TimeUnit.MILLISECONDS.toMinutes(minuteEndtimeSelectionValue - minuteStarttimeSelectionValue)
                    .toFloat() * .75f
            val currentTimePx =
                fragment.resources.let {
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        currentTimeStpe, it.displayMetrics
                    )
                }.toInt()
            println(":// currentTimePx $currentTimePx")

            val outerView: HorizontalScrollView = verticalScrollView
            val observerInner: ViewTreeObserver = verticalScrollView.getViewTreeObserver()
            // Runs on every scroll change and recomputes both labels from the current offset
            // alone.
            val scrollListener = ViewTreeObserver.OnScrollChangedListener {
                // Skips the update when the fragment has no context, since resources are read
                // below.
                if (outerView != null && fragment.context != null) {
                    val outerScrollX = outerView.getScrollX()
                    // Converting to dp puts the offset on the same 0.75 dp per minute scale as the
                    // bars.
                    val outerScrollXDp =
                        (outerScrollX.toFloat() / fragment.resources.displayMetrics.density).toInt()
                    val currentTime = currentTimeStpe.toInt()
                    // Every section whose start is at or left of the scroll position overwrites
                    // the labels. The last such section in list order wins, not necessarily the
                    // nearest one.
                    for (section in timeArray) {
                        val sectionStartIndex = section.time
                        // section.time is treated as a pixel offset and converted to dp before
                        // comparing.
                        val sectionStartIndexDp =
                            (sectionStartIndex.toFloat() / fragment.resources.displayMetrics.density).toInt()

                        if (outerScrollXDp >= sectionStartIndexDp) {

                            // Resetting to midnight before adding stops minutes from piling up
                            // across repeated callbacks.
                            startTimeSelectionValue[Calendar.AM_PM] = Calendar.AM
                            startTimeSelectionValue[Calendar.HOUR] = 0
                            startTimeSelectionValue[Calendar.MINUTE] = 0
                            startTimeSelectionValue[Calendar.SECOND] = 0
                            // Dividing dp by 0.75 gives minutes, so a scroll of 540 dp becomes 720
                            // minutes and shows "12:00 PM".
                            startTimeSelectionValue.add(Calendar.MINUTE, (outerScrollXDp / 0.75).toInt())
                            val time = SimpleDateFormat(
                                "h:mm a",
                                Locale.US
                            ).format(startTimeSelectionValue.time)

                            // The label reads "Now" when the scroll position is up to 10 dp, about
                            // 13 minutes, past the current time. With now at 540 dp, a scroll of
                            // 545 shows "Now" and 551 shows "Time".
                            if (currentTime <= outerScrollXDp && currentTime > outerScrollXDp - 10) {
                                viewHolder?.txtSelectedTime?.text = "Now : $time"
                            } else {
                                viewHolder?.txtSelectedTime?.text = "Time : $time"
                            }

                            // This match ignores case, as the drawing above does.
                            if (section.type
                                    .equals("Golden", ignoreCase = true)
                            ) {
                                section.type
                                viewHolder?.imgTimeline?.setImageResource(R.drawable.ep_timeline_golden)
                            } else if (section.type
                                    .equals("Productivity", ignoreCase = true)
                            ) {
                                section.type
                                viewHolder?.imgTimeline?.setImageResource(R.drawable.ep_timeline_productivity)
                            } else if (section.type
                                    .equals("Silence", ignoreCase = true)
                            ) {
                                section.type
                                viewHolder?.imgTimeline?.setImageResource(R.drawable.ep_timeline_silence)
                            }
                            viewHolder?.txtSelectedMoment?.text = section.title.toString()
                        }
                    }
                }
            }
            // If the view is not yet attached, this observer is a temporary one that Android
            // merges into the window's observer on attach.
            observerInner.addOnScrollChangedListener(scrollListener)
            // On attach, removing before adding leaves exactly one registration on the window's
            // observer. On detach, removal stops callbacks once the view leaves the window.
            verticalScrollView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                    v.viewTreeObserver.addOnScrollChangedListener(scrollListener)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    v.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
                }
            })
        }
    }
