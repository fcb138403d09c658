/*
 * Lets the user pick an alarm time on three wheels (hour, minute and AM/PM) and saves it through
 * NativeUtils. The wheels show 12-hour or 24-hour values depending on prefs.timeFormat. The stored
 * time is converted to that format to preselect the wheels. onItemSelected keeps the selected text
 * in sync, and the save button converts it back to 24-hour "HH:mm" before handing it to setAlarm
 * and createAlarm.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.aigestudio.wheelpicker.WheelPicker
import com.talledor.R
import com.talledor.utils.CIOScreenView
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.prefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import timber.log.Timber

class CreateAlarm : BaseActivity(), WheelPicker.OnItemSelectedListener {

    /**
     * onItemSelected indexes these lists by wheel position, so each list must hold exactly the
     * items its wheel shows.
     */
    private val hrs: MutableList<String> = ArrayList()
    private val mins: MutableList<String> = ArrayList()
    private val timeType: MutableList<String> = ArrayList()

    /**
     * Used unchanged if the stored alarm cannot be read, and later replaced by the wheel text,
     * which is not always zero-padded.
     */
    private var selectedMinute = "00"
    private var selectedHour = "8"
    private var amPm = "AM"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_reminder)

        event("create_alarm")
        CIOScreenView( "create_alarm")

        setupSlider()

        val wheelPickerLess = findViewById<WheelPicker>(R.id.main_wheel_left)
        wheelPickerLess.onItemSelectedListener = this

        val wheelPickerCenter = findViewById<WheelPicker>(R.id.main_wheel_center)
        wheelPickerCenter.onItemSelectedListener = this

        val wheelPickerTime = findViewById<WheelPicker>(R.id.wheelType)
        wheelPickerTime.onItemSelectedListener = this

        try {

            val time = NativeUtils.getAlarm(applicationContext)

            // A value without a colon makes the index below throw; the catch only logs it and the
            // defaults stay.
            val splitterTime: List<String> = time.split(":".toRegex())

            selectedHour = splitterTime[0]
            selectedMinute = splitterTime[1]


            if (prefs.timeFormat.equals("12_HOUR", ignoreCase = true)) {
                @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("HH:mm", Locale.US)
                val dt = sdf.parse("$selectedHour:$selectedMinute")
                // Example: a stored "20:30" formats as "08:30:PM", giving hour "08", minute "30"
                // and PM.
                val sdfs = SimpleDateFormat("hh:mm:a", Locale.US)
                val time24 = sdfs.format(dt)

                val times = time24.split(":".toRegex())

                selectedHour = times[0]
                selectedMinute = times[1]
                amPm = times[2]

                if (amPm.equals("AM", ignoreCase = true)) wheelPickerTime.selectedItemPosition = 0
                else wheelPickerTime.selectedItemPosition = 1

                // In 12-hour mode the hour list runs "1" to "12", so hour 8 sits at position 7.
                wheelPickerLess.selectedItemPosition = selectedHour.toInt() - 1
                wheelPickerCenter.selectedItemPosition = selectedMinute.toInt()

            } else {
                wheelPickerLess.selectedItemPosition = selectedHour.toInt()
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }


        if (!prefs.timeFormat.equals("24_HOUR", ignoreCase = true)) {

            // Adds "1" through "12" and stops right after adding 12.
            var i = 1
            do {
                if (i == 0) {
                    hrs.add("00")
                } else {
                    hrs.add("" + i)
                }
                if (i == 12) {
                    break
                }
                i++
            } while (true)

            timeType.add("AM")
            timeType.add("PM")

            wheelPickerTime.data = timeType

            wheelPickerTime.visibility = View.VISIBLE
        } else {
            wheelPickerTime.visibility = View.GONE
            // The 24-hour list is "00", "1" … "23", so each hour's position equals its value.
            for (i in 0..23) {
                if (i == 0) {
                    hrs.add("00")
                } else {
                    hrs.add("" + i)
                }
            }
        }

        //for the hours
        wheelPickerLess.data = hrs

        //for the minutes
        for (i in 0..59) {
            // Only zero is padded, giving "00", "1" … "59", so a minute's position equals its
            // numeric value.
            if (i == 0) {
                mins.add("00")
            } else {
                mins.add("" + i)
            }
        }

        wheelPickerCenter.data = mins
        // Set after the data is assigned; in 24-hour mode this is the only place the minute wheel
        // receives the stored minute.
        wheelPickerCenter.selectedItemPosition = selectedMinute.toInt()


        findViewById<View>(R.id.imageBack).setOnClickListener { onBackPressed() }

        findViewById<View>(R.id.reminder_add_tv)
            .setOnClickListener {
                try {
                    var time = "$selectedHour:$selectedMinute"
                    if (!prefs.timeFormat.equals("24_HOUR", ignoreCase = true)) {
                        @SuppressLint("SimpleDateFormat") val sdf =
                            SimpleDateFormat("hh:mm a", Locale.US)
                        // Example: the wheels showing "8", "30" and "PM" parse as 8:30 PM and
                        // format to "20:30", so the saved time is always 24-hour.
                        val dt = sdf.parse("$selectedHour:$selectedMinute $amPm")
                        val sdfs = SimpleDateFormat("HH:mm", Locale.US)
                        val time24 = sdfs.format(dt)

                        val times = time24.split(":".toRegex())

                        time = "${times[0]}:${times[1]}"
                    }

                    NativeUtils.setAlarm(this@CreateAlarm, time)
                    val created = NativeUtils.createAlarm(this@CreateAlarm, time)


                    // The screen closes only when createAlarm reports success, and otherwise stays
                    // open for another try.
                    if (created) {
                        finish()
                    }
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
            }
    }

    override fun onItemSelected(picker: WheelPicker, data: Any, position: Int) {
        // One listener serves all three wheels; the view id decides which selection is updated.
        when (picker.id) {
            R.id.main_wheel_left -> {
                selectedHour = hrs[position]
            }
            R.id.main_wheel_center -> {
                selectedMinute = mins[position]
            }
            R.id.wheelType -> {
                amPm = timeType[position]
            }
        }
    }
}
