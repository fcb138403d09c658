/*
 * Shows a dashboard with three tabs (today, tomorrow, calendar) and swaps today and tomorrow child
 * screens into a container through child fragment transactions. Tab taps, horizontal flings on the
 * main layout and the calendar picker's date callback all restyle the tabs and record the current
 * tab in the shared companion `selected` string. The view model lives in the companion and is
 * created in onCreate, which must run before onViewCreated registers its observers. The two
 * argument strings read in onCreate are passed on to every child screen that is loaded.
 */
package com.talledor.enterprise.home.ui.fragment

import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.databinding.EnterpriseHomeDashboardBinding
import com.talledor.enterprise.custom.EpCalendarPicker
import com.talledor.enterprise.home.model.EnterpriseDatepickerModel
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.utils.Constants
import com.talledor.utils.logAdustEventWithToken
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.abs

@AndroidEntryPoint
class EnterpriseHomeFragment : Hilt_EnterpriseHomeFragment(), EnterpriseListener {

    private var _binding: EnterpriseHomeDashboardBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView; most code goes through
     * `_binding?.`, so calls made after the view is destroyed do nothing.
     */
    private val binding get() = _binding!!
    private lateinit var gestureDetector: GestureDetector

    /**
     * Filled from datePickerLimitLiveData and used as the picker's range; null bounds are passed
     * to the picker as empty strings.
     */
    var datepickerModel = EnterpriseDatepickerModel()
    var jsonString = ""
    var addDetailString = ""
    /**
     * Holds the last date chosen in the picker, starting at the current time, and is the date the
     * picker opens on.
     */
    var calendar: Calendar = Calendar.getInstance()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = EnterpriseHomeDashboardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.tvToday?.setOnClickListener {
            // Tapping Today while it is already selected does nothing, so the current child is not
            // replaced again.
            if (selected == "today") {
            } else {
                selectedToday()
                loadFragment(EnterpriseTodayFragment())
            }
        }

        // This tap has no such check, so tapping Tomorrow again replaces the child and adds
        // another back stack entry.
        _binding?.tvTomorrow?.setOnClickListener {
            selectedTomorrow()
            loadFragment(EnterpriseTomorrowFragment())
        }

        // Only opens the picker; the calendar tab is highlighted once a date has been picked.
        _binding?.tvCalendar?.setOnClickListener {
            showCalendarPicker()
        }

        // These observers are tied to the fragment view's lifecycle.
        viewModel.gotoMomentsLiveData.observe(viewLifecycleOwner) {
        }
        // Saves the limits here so the next time the picker opens, its range is bounded by them.
        viewModel.datePickerLimitLiveData.observe(viewLifecycleOwner) {
            println(":// calendar data $it")
            datepickerModel.startDate = it.startDate
            datepickerModel.endDate = it.endDate
        }
        // Each time the view is created, the Today tab is shown, whatever `selected` held before.
        selectedToday()
        loadFragment(EnterpriseTodayFragment())
        // The touch listener returns the detector's result, and onDown returns true, so the layout
        // takes in the whole gesture and onFling can fire.
        gestureDetector = GestureDetector(requireContext(), MyGestureListener())
        _binding?.layMain?.setOnTouchListener { _, event -> gestureDetector.onTouchEvent(event) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun unselectAllTab() {
        // An empty key matches neither swipe handler, so no fling changes the tab until a tab is
        // selected again.
        selected = ""
        _binding?.tvToday?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvTomorrow?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvCalendar?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvToday?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvTomorrow?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvCalendar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
    }

    /**
     * The chosen tab gets the rounded background and dark text, and the other two tabs go
     * transparent with light text; the next two methods follow the same pattern.
     */
    private fun selectedToday() {
        selected = "today"
        _binding?.tvToday?.setBackgroundResource(R.drawable.white_60_opacity_with_16_top_corner)
        _binding?.tvTomorrow?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvCalendar?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvToday?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_black_50)
        )
        _binding?.tvTomorrow?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvCalendar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
    }

    private fun selectedTomorrow() {
        selected = "tomorrow"
        _binding?.tvTomorrow?.setBackgroundResource(R.drawable.white_60_opacity_with_16_top_corner)
        _binding?.tvToday?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvCalendar?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvToday?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvTomorrow?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_black_50)
        )
        _binding?.tvCalendar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
    }

    /**
     * Only restyles the tabs; the child screen already shown stays in the container.
     */
    private fun selectedCalendar() {
        selected = "calendar"
        _binding?.tvCalendar?.setBackgroundResource(R.drawable.white_60_opacity_with_16_top_corner)
        _binding?.tvToday?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvTomorrow?.setBackgroundResource(android.R.color.transparent)
        _binding?.tvToday?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvTomorrow?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_white_50)
        )
        _binding?.tvCalendar?.setTextColor(
            ContextCompat.getColor(requireContext(), R.color.ep_black_50)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Scoped to this fragment but stored in the companion, where the observers and the
            // picker callback read it.
            viewModel = ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
            arguments?.let {
                // A missing key gives an empty string rather than null.
                jsonString = it.getString("jsonString", "")
                addDetailString = it.getString("addDetailString", "")
            }
            logAdustEventWithToken(Constants.enterprise, "enterprise")
        } catch (e: Exception) {
            // A failure anywhere in this block is logged, and creation goes on.
            Timber.e(e)
        }
    }

    private fun loadFragment(fragment: Fragment) {
        val bundle = Bundle()
        bundle.putString("jsonString", jsonString)
        bundle.putString("addDetailString", addDetailString)
        val transaction = childFragmentManager.beginTransaction()
        transaction.replace(R.id.fragment_container, fragment)
        // Arguments are set before commit; the transaction runs later, so the child has them when
        // it is attached.
        fragment.arguments = bundle
        // Each load adds a child back stack entry, so Back returns to the previously loaded child.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    inner class MyGestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * The distance threshold is in pixels, and the velocity threshold is in pixels per second.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100
        override fun onFling(
            e1: MotionEvent?,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            try {
                // A null first event makes `!!` throw, which the catch below handles, so that
                // fling is ignored.
                val diffY = e2.y - e1!!.y
                val diffX = e2.x - e1.x
                // Example: diffX −150 and diffY 40 at velocityX −500 is horizontal and passes both
                // thresholds; diffX is negative, so swipeRight runs. A positive diffX runs
                // swipeLeft.
                if (abs(diffX) > abs(diffY)) {
                    if (abs(diffX) > SWIPE_THRESHOLD && abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            swipeLeft()
                        } else {
                            swipeRight()
                        }
                    }
                } else {
                    // Vertical flings that pass the thresholds are accepted but change nothing.
                    if (abs(diffY) > SWIPE_THRESHOLD && abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    }
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
            // Reports the fling as handled even when no tab changed.
            return true
        }

        /**
         * Steps forward: Today goes to Tomorrow (loading its child), and Tomorrow goes to Calendar
         * (highlight only, no picker). On Calendar it does nothing.
         */
        fun swipeRight() {
            if (selected.equals("Today", ignoreCase = true)) {
                selectedTomorrow()
                loadFragment(EnterpriseTomorrowFragment())
            } else if (selected.equals("tomorrow", ignoreCase = true)) {
                selectedCalendar()
            }
        }
        /**
         * Steps back: Calendar goes to Tomorrow, and Tomorrow goes to Today, each loading its
         * child. On Today it does nothing.
         */
        fun swipeLeft() {
            if (selected.equals("Calendar", ignoreCase = true)) {
                selectedTomorrow()
                loadFragment(EnterpriseTomorrowFragment())
            } else if (selected.equals("tomorrow", ignoreCase = true)) {
                selectedToday()
                loadFragment(EnterpriseTodayFragment())
            }
        }

        override fun onDown(event: MotionEvent): Boolean {
            // Claiming the down event lets the detector keep tracking the gesture so it can report
            // a fling.
            return true
        }
    }

    private fun showCalendarPicker() {
        EpCalendarPicker.showNew(activity, calendar.time, datepickerModel.startDate ?: "", datepickerModel.endDate ?: "",
            object : EpCalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                // Builds the date again from the three picked parts using a fixed US locale; a
                // ParseException from malformed parts is not caught here.
                val date: Date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                calendar.time = date
                // Passes the chosen date to the view model, then highlights the calendar tab.
                viewModel.setCalendar(calendar)
                selectedCalendar()
            }
        })
    }

    companion object {
        /**
         * Shared by every instance of this fragment and set in onCreate.
         */
        lateinit var viewModel: EnterpriseHomeViewModel
        /**
         * Starts as "Today"; the swipe handlers compare keys ignoring case, but the tap check for
         * today is case-sensitive.
         */
        var selected = "Today"
    }

    /**
     * The listener callbacks below are empty, so these events cause no UI change here.
     */
    override fun onStarted() {
    }

    override fun onSuccess() {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

}
