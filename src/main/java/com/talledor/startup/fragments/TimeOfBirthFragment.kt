/*
 * Lets the user pick a time of birth on three wheels (hour 1–12, minute 0–59, AM/PM) and writes it
 * into the hour and minute of the shared WizardActivity.calendar. The hour and AM/PM listeners
 * build a 12-hour string from all three wheels and convert it to 24-hour values. The minute
 * listener sets only the minute. When the view is built, the wheels are filled and then set to the
 * calendar's current time, so reopening the page shows the stored value.
 */
package com.talledor.startup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.aigestudio.wheelpicker.WheelPicker
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.startup.WizardActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.isNightModeEnabled
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class TimeOfBirthFragment : Fragment() {


    private lateinit var wheelHours: WheelPicker
    private lateinit var wheelMinutes: WheelPicker
    private lateinit var wheelType: WheelPicker
    private lateinit var animation_view: LottieAnimationView

    /**
     * The wheels' item lists, which the listeners index by position. They are cleared before each
     * refill, so a rebuilt view does not get duplicate items.
     */
    private val hours = ArrayList<Int>()
    private val minutes = ArrayList<Int>()
    private val types = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("signup_tob")
        CIOScreenView("signup_tob")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val mView = inflater.inflate(R.layout.fragment_timeofbirth, container, false)

        animation_view = mView.findViewById(R.id.animation_view)
        wheelHours = mView.findViewById(R.id.wheelHours)
        wheelMinutes = mView.findViewById(R.id.wheelMinutes)
        wheelType = mView.findViewById(R.id.wheelType)


        // A new hour needs the AM/PM wheel too. Example: position 11 (hour 12), minute 30 and AM
        // give "12:30 AM", which becomes "00:30", so HOUR_OF_DAY is set to 0 and MINUTE to 30.
        wheelHours.setOnItemSelectedListener { _, _, position ->
            val timeInString =
                "${hours[position]}:${minutes[wheelMinutes.currentItemPosition]} ${types[wheelType.currentItemPosition]}"
            val date =
                SimpleDateFormat("h:mm a", Locale.US).parse(timeInString)
            val outTime = SimpleDateFormat("HH:mm", Locale.US).format(date)

            // The "HH:mm" output always splits into two numeric parts: 24-hour hour, then minute.
            val time = outTime.split(":")
            WizardActivity.calendar.set(Calendar.HOUR_OF_DAY, time[0].toInt())
            WizardActivity.calendar.set(Calendar.MINUTE, time[1].toInt())
        }

        // The minute does not depend on AM/PM, so it is written straight from the list.
        wheelMinutes.setOnItemSelectedListener { _, _, position ->
            WizardActivity.calendar.set(Calendar.MINUTE, minutes[position])
        }

        // Same conversion as the hour listener, using the new AM/PM position. Example: hour 3,
        // minute 15, PM gives "15:15".
        wheelType.setOnItemSelectedListener { _, _, position ->
            val timeInString =
                "${hours[wheelHours.currentItemPosition]}:${minutes[wheelMinutes.currentItemPosition]} ${types[position]}"
            val date =
                SimpleDateFormat("h:mm a", Locale.US).parse(timeInString)
            val outTime = SimpleDateFormat("HH:mm", Locale.US).format(date)

            val time = outTime.split(":")
            WizardActivity.calendar.set(Calendar.HOUR_OF_DAY, time[0].toInt())
            WizardActivity.calendar.set(Calendar.MINUTE, time[1].toInt())
        }


        //Set up the data
        hours.clear()
        // Hours are 1..12, so wheel position equals hour minus one.
        for (i in 1..12) {
            hours.add(i)
        }
        wheelHours.data = hours

        minutes.clear()
        for (i in 0..59) {
            minutes.add(i)
        }
        wheelMinutes.data = minutes

        types.clear()
        types.add("AM")
        types.add("PM")
        wheelType.data = types

        try {
            // Example: a calendar at 14:05 formats as "2:05 PM". That selects hour position 1,
            // minute position 5 and AM/PM position 1. Any parse error is only logged, and the
            // wheels keep their default positions.
            val localTime =
                SimpleDateFormat("h:mm a", Locale.US).format(WizardActivity.calendar.time)
            val time = localTime.split(":")
            wheelHours.selectedItemPosition = hours.indexOf(time[0].toInt())
            val timeType = time[1].split(" ")
            wheelMinutes.selectedItemPosition = minutes.indexOf(timeType[0].toInt())
            // The check ignores case; any marker other than "am" selects PM.
            if (timeType[1].equals("am", ignoreCase = true)) {
                wheelType.selectedItemPosition = 0
            } else {
                wheelType.selectedItemPosition = 1
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        return mView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            // Swaps in the dark animation when night mode is on; a failure is logged and the
            // default animation stays.
            if (requireContext().isNightModeEnabled()) {
                animation_view.setAnimation("fs_timer_dark.json")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Plays the animation each time the page resumes; errors are logged at debug level.
            animation_view.playAnimation()
        } catch (e: Exception) {
            Timber.d(e)
        }

    }
}
