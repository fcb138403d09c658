package com.talledor.enterprise.planner.ui.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.talledor.R
import com.talledor.databinding.FragmentEnterprisePlannerBinding
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.ui.fragment.EnterpriseDayInfoBottomSheet
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.planner.adapter.EnterprisePlannerAdavantageListAdapter
import com.talledor.fragments.PlannerFragment
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.google.gson.Gson
import java.net.URL
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class EnterprisePlannerFragment() : Fragment(), EnterpriseListener {
    private var _binding: FragmentEnterprisePlannerBinding? = null
    /**
     * This throws when the view is not present. The rest of this fragment uses _binding?. instead,
     * so late callbacks do nothing.
     */
    private val binding get() = _binding!!
    /**
     * Each map is read by the "Key" and "UserToken" entries.
     */
    private val eplist = ArrayList<HashMap<String, String>>()
    private var epSelectedMasterToken = ""
    private var epSelectedEnterpriseName = ""
    private var epSelectedProfileId = ""
    lateinit var timeList: ArrayList<TimingSection>
    lateinit var calendar: Calendar
    private lateinit var item: EnterpriseListDetailModel.DetailsModel.Item
    var timelineData: ArrayList<EnterprisePlannerTimelineModel.DetailsModel.Item> =
        arrayListOf()
    private lateinit var selectedDay: PlannerFragment.DayModel

    /**
     * time and totalTime are pixel offsets along the timeline. color is a resolved colour value,
     * not a resource id.
     */
    data class TimingSection(
        val time: Int,
        val totalTime: Int,
        val startTime: String,
        val type: String,
        val title: String,
        val key: String,
        val animView: LottieAnimationView? = null,
        val color: Int,
        val index: Int = 0
    )

    private fun getMinutesFromTimeSection(time: TimingSection): Int {
        return getMinutesFromTime(time.startTime)
    }

    private fun getMinutesFromTime(time: String): Int {
        // This expects "H:mm" with numeric parts. Example: "09:30" gives 9 × 60 + 30 = 570. Fewer
        // than two parts or a non-number throws.
        val (hours, minutes) = time.split(":").map { it.toInt() }
        return hours * 60 + minutes
    }

    /**
     * Gson uses these property names as the JSON keys, so renaming them changes the PersonalToken
     * payload.
     */
    inner class PersonalDataModel(var ProfileId: String = "", var UserToken: String = "")

    // gets the timeline data according to selected day
    @SuppressLint("ClickableViewAccessibility")
    private fun getTimelieData() {

        val bgShape = AppCompatResources.getDrawable(
            requireActivity(),
            R.drawable.ep_rounded_cream
        )
        val wrappedDrawable = DrawableCompat.wrap(bgShape!!)

        _binding?.cardTop?.setOnClickListener {
            val dayInfoJson = Gson().toJson(selectedDay)
            val supremelist = Gson().toJson(selectedDay.specialProfiles)
            println(":// cardclick top $supremelist")
            val bottomSheetFragment = EnterpriseDayInfoBottomSheet()
            val args = Bundle()
            args.putString("dayinfo", dayInfoJson)
            args.putString("supremelist", supremelist)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }
        _binding?.rlCurveLayer?.setOnClickListener {
            val dayInfoJson = Gson().toJson(selectedDay)
            val supremelist = Gson().toJson(selectedDay.specialProfiles)
            println(":// cardclick top $supremelist")
            val bottomSheetFragment = EnterpriseDayInfoBottomSheet()
            val args = Bundle()
            args.putString("dayinfo", dayInfoJson)
            args.putString("supremelist", supremelist)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                bottomSheetFragment.tag
            )
        }

        /**
         * A colorCode other than these four leaves the header views as they were.
         */
        if (selectedDay.colorCode == "AMBER") {
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_amber)
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_amber_progress)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_amber_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_amber_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_amber)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "GREEN") {
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_green_progress)
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_green)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_green_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_green_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_green)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "RED") {
            _binding?.imgPercnetage?.setImageResource(R.drawable.ep_red_progress)
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_gradient_red)
            _binding?.imgArrow?.setBackgroundResource(R.drawable.ep_day_red_arrow)
            _binding?.animationView?.gone()
            _binding?.imgCrown?.gone()
            _binding?.rlDaysPercnet?.visible()
            _binding?.rlCrownView?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_red_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_red)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

        } else if (selectedDay.colorCode == "CROWN") {
            println(":// entered crown regions- ")
            _binding?.rlLayerTop?.setBackgroundResource(R.drawable.ep_power_bg)
            _binding?.rlCrownView?.visible()
            _binding?.rlDaysPercnet?.gone()
            _binding?.imgCurveBg?.setImageResource(R.drawable.ep_power_curve)
            DrawableCompat.setTint(
                wrappedDrawable,
                requireActivity().resources.getColor(R.color.ep_home_card_power)
            )
            _binding?.rlTopSectionBg?.setBackgroundDrawable(bgShape)

            // In the crown case, animationView and imgCrown change only for IMAGE or JSON, so any
            // other imageType keeps their prior visibility.
            if (selectedDay.imageType == "IMAGE") {
                println(":// crown json- " + selectedDay.imageType)
                _binding?.animationView?.gone()
                _binding?.imgCrown?.visible()
            } else if (selectedDay.imageType == "JSON") {
                _binding?.animationView?.visible()
                _binding?.imgCrown?.gone()
                try {
                    val url = URL(selectedDay.crownImageLink)
                    val file: String = CreatePreSignedUrl.getPreSignedURL2(url.file)
                    println(":// crown json- $file")
                    val executorService = Executors.newSingleThreadExecutor()
                    // The network read runs off the main thread, and the result is applied on the
                    // view's thread. The surrounding catch covers only URL parsing and signing,
                    // because readText runs later on the executor thread.
                    executorService.execute {
                        val anim = URL(file).readText()
                        // If the view was destroyed in the meantime, _binding is null and nothing
                        // is posted.
                        _binding?.animationView?.post {
                            _binding?.animationView?.setAnimationFromJson(anim)
                            _binding?.animationView?.playAnimation()
                            _binding?.animationView?.repeatCount = LottieDrawable.INFINITE
                        }
                    }
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            }
        }

        // creating highlight members list
        _binding?.rvHighlightMembers?.setHasFixedSize(true)
        _binding?.rvHighlightMembers?.isNestedScrollingEnabled = false
        /**
         * Zero or one profile is shown in a single column, and two or more in a two-column grid.
         */
        if (selectedDay.specialProfiles.size <= 1) {
            _binding?.rvHighlightMembers?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        } else {
            _binding?.rvHighlightMembers?.layoutManager =
                GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
        }
        _binding?.rvHighlightMembers?.adapter =
            EnterprisePlannerAdavantageListAdapter(selectedDay.specialProfiles)
        _binding?.rvHighlightMembers?.adapter?.notifyDataSetChanged()
        // check if the list have values then display the list or hide
        if (selectedDay.specialProfiles.size > 0) {
            _binding?.rvHighlightMembers?.visible()
            _binding?.rlCurveLayer?.visible()
        } else {
            _binding?.rvHighlightMembers?.gone()
            _binding?.rlCurveLayer?.gone()

        }

        try {
            if (selectedDay.percentage?.isNotEmpty() == true) {
                val start = 0
                // The percentage string is parsed as a float and truncated. Example: "72.6" counts
                // up to 72. A non-numeric value throws and is logged, and the counter text stays
                // unchanged.
                val end = selectedDay.percentage?.toFloat()?.toInt()
                val valueAnimator = ValueAnimator.ofInt(start!!, end!!)
                valueAnimator.duration = 1000
                valueAnimator.addUpdateListener { animation ->
                    val animatedValue = animation.animatedValue
                    _binding?.txtProgressCount?.text = "$animatedValue%"
                }
                valueAnimator.start()

            }
        } catch (e: java.lang.Exception) {
            Timber.e(e)
        }

        /**
         * The title, colour text and date are updated only when a title is present. Otherwise the
         * previous values stay.
         */
        if (selectedDay.title?.isNotEmpty() == true) {
            _binding?.txtDayDes?.text = selectedDay.title
            _binding?.txtDay?.text = selectedDay.colorText

            val sdf = SimpleDateFormat("MMM dd, EEE", Locale.US)
            val currentDate = sdf.format(calendar.time)
            _binding?.txtDate?.text = currentDate
        }
        // listener=======================================================================
        viewModel.setListener(this)

        val dataMap = HashMap<String, String>()
        dataMap["MasterToken"] = epSelectedMasterToken
        dataMap["UpdatedVersionFlag"] = "A"
        /**
         * The request date uses the selected day in fixed yyyy-MM-dd form, with US locale so
         * digits do not vary with the device language.
         */
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val currentDate = sdf.format(calendar.time)
        dataMap["Date"] = currentDate

        /**
         * Any enterprise name other than "team", compared ignoring case, sends a PersonalToken. If
         * no entry in eplist matches the selected profile, the token still goes out with empty
         * ProfileId and UserToken.
         */
        if (!epSelectedEnterpriseName.equals("team", true)) {
            // create personaltoken model and send as a part of the above map
            val model = PersonalDataModel()
            // iterate and select sprofile with the key
            for (profile in eplist) {
                // Every entry visited must have a "Key", and the matched one a "UserToken", or the
                // !! throws.
                if (epSelectedProfileId == profile["Key"]!!) {
                    model.ProfileId = profile["Key"]!!
                    model.UserToken = profile["UserToken"]!!
                    break
                }
            }
            val gson = Gson()
            val jsonString = gson.toJson(model)
            dataMap["PersonalToken"] = jsonString
        }

        viewModel.getPlannerTimeline(dataMap)



        /**
         * This observer's lifetime is tied to the activity, not the fragment view. View access
         * goes through _binding?, so calls made after the view is gone do nothing.
         */
        viewModel.epPlannerTimeLineLiveData.observe(requireActivity() as LifecycleOwner) {
            println(":// epPlannerTimeLineLiveData called ${it.details.items.size}")
            timelineData = it.details.items
            // Each emission replaces the previously drawn timeline section.
            _binding?.llWholeContainer?.removeAllViews()
            val layoutInflater = layoutInflater.inflate(
                R.layout.ep_planner_timeline_section,
                null
            )
            // get the container
            val rlcontainer = layoutInflater.findViewById<FrameLayout>(R.id.rlContainer)

            val horizontalview =
                layoutInflater.findViewById<HorizontalScrollView>(R.id.horizontalScroll)

            // Item timestamps must match this pattern exactly, or parsing throws and that item is
            // skipped.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

            for (i in it.details.items) {
                val itemView =
                    this@EnterprisePlannerFragment.layoutInflater.inflate(R.layout.ep_item_timeline, null)
                val txtMomentsTime = itemView.findViewById<AppCompatTextView>(R.id.txtMomentsTime)
                val txtMomentsName = itemView.findViewById<AppCompatTextView>(R.id.txtMomentsName)
                val llBgLayer = itemView.findViewById<LinearLayoutCompat>(R.id.llBgLayer)
                val params = LinearLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

                println(":// timeline graph " + i.endTimeStFrmt.date)

                try {
                    // Set the start time for the beginning of the starting hour of the day
                    val startTime = Calendar.getInstance()
                    startTime.time = calendar.time // Set to the selected day
                    // With AM and HOUR 0 this is midnight. Milliseconds are not reset and carry
                    // over from calendar.
                    startTime.set(Calendar.AM_PM, Calendar.AM)
                    startTime.set(Calendar.HOUR, 0)
                    startTime.set(Calendar.MINUTE, 0)
                    startTime.set(Calendar.SECOND, 0)
                    val startTimeCompare = startTime.timeInMillis

                    println(":// timelin calenadr ${startTime.time}")

                    val scalendar = Calendar.getInstance()
                    scalendar.time = sdf.parse(i.startTimeFrmt.date)
                    val calendarTime = scalendar.timeInMillis

                    println(":// timelin calenadr ${scalendar.time}")
                    println(":// timelin calenadr ${i.startTimeFrmt.date}")
                    println(":// timelin calenadr------ ")

                    // showing moments time according to day
                    txtMomentsTime.text = "${i.startTime} ${i.endTime}"
                    // showing moments name
                    txtMomentsName.text = i.shortTitle.toString()

                    // Offsets are measured from midnight of the selected day, not from the first
                    // item.
                    val timeDiff = calendarTime - startTimeCompare

                    val metrics = resources.displayMetrics
                    val startminutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)
                    val offsetsdp = 3.33f
                    // The scale is 3.33 dp per minute (about 200 dp per hour) plus a 50 dp lead.
                    // Example: a 09:00 start gives 540 min × 3.33 + 50 = 1848.2 dp, which is about
                    // 3696 px at density 2.
                    val startoffsetInPixels = startminutes * offsetsdp + 50f

                    val marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        startoffsetInPixels,
                        metrics
                    ).toInt()

                    val ecalendar = Calendar.getInstance()
                    // The parsed end time feeds no value, but a malformed endTimeStFrmt still
                    // throws here and the whole item is skipped by the catch below.
                    ecalendar.time = sdf.parse(i.endTimeStFrmt.date)
                    ecalendar.timeInMillis

                    // This is computed from timeDiff, the start difference, so totalTime equals
                    // the start offset without the 50 dp lead. Example: 540 min gives 1798.2 dp.
                    val endminutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff)

                    val endoffsetInPixels = endminutes * offsetsdp
                    val marginEnd = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        endoffsetInPixels,
                        metrics
                    ).toInt()

                    // populating animation value into list for performing before and after
                    val starttiming =
                        "${i.startTime} - ${i.endTime}"
                    val type = i.type
                    val timetotal = i.title
                    val timekey = i.key
                    // The colour is matched ignoring case, and unknown types fall back to the
                    // silence colour.
                    val timecolor = if (i.type.equals("Supreme", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_supreme
                        )

                    } else if (i.type.equals("Golden", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_golden1
                        )

                    } else if (i.type.equals("Productivity", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_productive1
                        )

                    } else if (i.type.equals("Silence", true)) {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_silence1
                        )

                    } else {
                        ContextCompat.getColor(
                            requireActivity(),
                            R.color.ep_silence1
                        )

                    }

                    // The entry is added before the type checks, so an item whose type matches
                    // none of the rows below still enters timeList and can drive the scroll
                    // header, though it gets no view. If timeList is uninitialized, the access
                    // throws, and the catch skips the item.
                    timeList.add(
                        TimingSection(
                            marginStart,
                            marginEnd,
                            starttiming,
                            type,
                            timetotal,
                            timekey,
                            color = timecolor
                        )
                    )


                    // Each known type gets its own row: top margins of 100, 170, 240 and 310 dp,
                    // 70 dp apart. Only the left margin follows the time. The right and bottom
                    // margins are raw pixels, not dp.
                    if (i.type.equals("Supreme", true)) {
                        val topStartdp = 100f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_supreme
                            )
                        )
                        itemView.layoutParams = params
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_golden_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Golden", true)) {
                        val topStartdp = 170f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_golden1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Productivity", true)) {
                        val topStartdp = 240f
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 300)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_productive1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    } else if (i.type.equals("Silence", true)) {
                        val topStartdp = 310F
                        val topStartInPx = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            topStartdp,
                            metrics
                        ).toInt()
                        params.setMargins(marginStart, topStartInPx, 100, 50)
                        itemView.layoutParams = params
                        txtMomentsName.setTextColor(
                            ContextCompat.getColor(
                                requireActivity(),
                                R.color.ep_silence1
                            )
                        )
                        llBgLayer.setBackgroundResource(R.drawable.ep_timeline_silence_bg)
                        rlcontainer.addView(itemView)

                    }
                } catch (e: Exception) {
                    L.e("error", e.toString())
                }
            }

            // The section is attached only after all items are placed in it.
            _binding?.llWholeContainer?.addView(layoutInflater)
            // scrollLogic========================================
            println(":// smooth scroll value- " + calendar.time)
            val todaycalendar = Calendar.getInstance()
            // This takes the date of the selected day. The time fields are cleared next, leaving
            // midnight as the base for the scroll position and for the header time computed while
            // scrolling.
            todaycalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(
                    Calendar.DAY_OF_MONTH
                )
            )
            todaycalendar.set(Calendar.AM_PM, Calendar.AM)
            todaycalendar.set(Calendar.HOUR, 0)
            todaycalendar.set(Calendar.MINUTE, 0)
            todaycalendar.set(Calendar.SECOND, 0)
            println(":// smooth scroll value- " + calendar.time)
            println(":// smooth scroll value- " + todaycalendar.time)

            val caleStartTime = todaycalendar.timeInMillis

            val currentcalendar = Calendar.getInstance()
            // This keeps the current clock time but moves it onto the selected date, so the
            // difference below is the time of day now, whichever date is selected.
            currentcalendar.set(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(
                    Calendar.DAY_OF_MONTH
                )
            )
            val caleNowTime = currentcalendar.timeInMillis

            println(":// smooth scroll value-11 ${currentcalendar.time}")

            val mins = TimeUnit.MILLISECONDS.toMinutes(caleNowTime - caleStartTime)
            // Example: at 14:30 now, 870 min × 3.33 gives 2897.1 dp. Unlike the items, there is no
            // 50 dp lead here.
            val currtentsl = mins * 3.33f


            val scrollX = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                currtentsl,
                resources.displayMetrics
            ).toInt()

            println(":// currentTimePx $scrollX")

            val observer = horizontalview.viewTreeObserver

            observer.addOnScrollChangedListener {
                if (horizontalview != null && context != null) {
                    val scrollXPx = horizontalview.scrollX
                    // Scroll pixels are converted back to dp so they compare on the same scale as
                    // item.time divided by density.
                    val scrollXDp = (scrollXPx / resources.displayMetrics.density).toInt()
                    for (item in timeList) {
                        val timeDp = (item.time / resources.displayMetrics.density).toInt()
                        item.time
                        resources.displayMetrics.density
                        // item.time holds start minutes × 3.33 dp plus the 50 dp lead, so adding
                        // 50 to the scroll offset cancels that lead. The test then reads as
                        // "scrolled minutes ≥ item start minutes". The loop does not break, so the
                        // last qualifying entry in timeList order sets the header.
                        if (scrollXDp + 50 >= timeDp) {
                            todaycalendar.set(
                                Calendar.AM_PM,
                                Calendar.AM
                            ) // 0 for AM, 1 for PM
                            todaycalendar.set(Calendar.HOUR, 0)
                            todaycalendar.set(
                                Calendar.MINUTE,
                                0
                            ) // Reset minutes
                            todaycalendar.set(
                                Calendar.SECOND,
                                0
                            ) // Reset seconds
                            // todaycalendar is reset to midnight on every pass and the scrolled
                            // minutes are re-added. Example: 1998 dp / 3.33 gives 600 min, shown
                            // as 10:00 AM.
                            todaycalendar.add(
                                Calendar.MINUTE,
                                ((scrollXDp / 3.33).toInt())
                            ) // Add scrolled minutes

                            val sdf = SimpleDateFormat("h:mm a", Locale.US)
                            val formattedTime = sdf.format(todaycalendar.time)

                            if (scrollX > scrollXDp + 50 && scrollX < scrollXDp - 10) {
                                _binding?.txtSelectedTime?.text =
                                    "Now : $formattedTime"
                            } else {
                                _binding?.txtSelectedTime?.text =
                                    "Time : $formattedTime"
                            }

                            // Matching here is case-sensitive, unlike the placement and colour
                            // checks above, so only exact type strings change the icon.
                            if (item.type == "Supreme") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_crown
                                )
                            } else if (item.type == "Golden") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_golden
                                )
                            } else if (item.type == "Productivity") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_productivity
                                )
                            } else if (item.type == "Silence") {
                                item.type
                                _binding?.imgTimeline?.setImageResource(
                                    R.drawable.ep_timeline_silence
                                )
                            }
                            _binding?.txtSelectedMoment?.text = item.title.toString()
                            _binding?.txtSelectedMoment?.setTextColor(item.color)

                        }
                    }

                }
            }


            // Posting waits for layout, so the scroll view has a measured height. smoothScrollBy
            // is relative; it starts from 0 on this freshly inflated section.
            horizontalview.post {
                try {
                    horizontalview.smoothScrollBy(scrollX, 0)
                    val height = horizontalview.height
                    println(":// horizontal scroll height $height")
                    // This grows the vertical line from 0 to the scroll view height plus 30 px
                    // over two seconds.
                    val vext =
                        ValueAnimator.ofInt(
                            0,
                            height + 30
                        )

                    vext.duration = 2000 // Duration in milliseconds

                    vext.addUpdateListener { animation ->
                        val animatedValue = animation.animatedValue as Int
                        if (_binding?.verticalView != null) {
                            _binding?.verticalView!!.layoutParams.height = animatedValue
                            _binding?.verticalView!!.requestLayout()
                        }
                    }

                    vext.start()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * This binds one string per row from timeSlots, in the given order.
     */
    inner class TimeTextAdapter(private val timeSlots: List<String>) :
        RecyclerView.Adapter<TimeTextAdapter.TimeTextViewHolder>() {

        inner class TimeTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val timeTextView: TextView = itemView.findViewById(R.id.timeTextView)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): TimeTextViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.ep_item_timeline_time, parent, false)

            return TimeTextViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: TimeTextViewHolder,
            position: Int
        ) {
            holder.timeTextView.text = timeSlots[position]
        }

        override fun getItemCount(): Int {
            return timeSlots.size
        }
    }


}
