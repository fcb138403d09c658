/*
 * Shows a modal time-entry dialog with hour and minute fields and, in 12-hour mode, an AM/PM
 * spinner, then reports the entered time to a caller's listener as zero-padded 24-hour strings.
 * DisplayDialog and EpDisplayDialog follow the same path and differ only in theme and layout. Each
 * converts the initial 24-hour time into the display format, builds a new TimeDialog, and wires
 * both text fields and the Set button to one of two validators chosen by the timeFormat
 * preference. It then pre-fills the fields and shows the dialog. The instance these methods are
 * called on only supplies the context; the dialog shown is the new instance.
 */
package com.talledor.dialogs

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.talledor.R
import com.talledor.utils.getPrefs
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeDialog : Dialog {
    var mcontext: Context

    constructor(context: Context) : super(context) {
        mcontext = context
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mcontext = context
    }

    constructor(
        context: Context,
        cancelable: Boolean,
        cancelListener: DialogInterface.OnCancelListener?
    ) : super(context, cancelable, cancelListener) {
        mcontext = context
    }

    /**
     * InitialHours is read as a 24-hour value and both arguments must be plain digit strings,
     * because Integer.valueOf throws NumberFormatException on empty or non-numeric text before any
     * view is built.
     */
    fun DisplayDialog(InitialHours: String, InitialMinutes: String, timeListener: TimeListener?) {
        var tempHour = InitialHours
        val mHour: Int
        val mMin: Int
        mHour = Integer.valueOf(tempHour)
        mMin = Integer.valueOf(InitialMinutes)

        // Index into the AM/PM spinner: 0 selects "Am" and 1 selects "Pm". In 24-hour mode it
        // stays 0 because the spinner is hidden there.
        var noonInt: Int
        // The preference is compared ignoring case, and any value other than "24_HOUR" falls into
        // the 12-hour path.
        if (getPrefs().timeFormat.equals("24_HOUR", true)) {
            noonInt = 0
        } else {
            // Convert the 24-hour initial time into a 12-hour hour and an AM/PM spinner index
            val timeinHRMIN = "$mHour:$mMin"
            val inFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
            var date: Date? = null
            try {
                // Example: InitialHours "14" and InitialMinutes "05" give "14:5", which formats as
                // "2:05 PM". The split on the space makes noonInt 1, and the split on ":" makes
                // tempHour "2". For "00" and "30" the result is "12:30 AM", so the hour field
                // shows 12 with index 0.
                date = inFormat.parse(timeinHRMIN)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Locale.US keeps the marker as the literal "AM"/"PM" that the comparison below
            // expects, whatever the device language.
            val outFormat = SimpleDateFormat("h:mm a", Locale.US)
            val goal = outFormat.format(date)

            val NoonAmorPM = goal.split(" ").toTypedArray()
            noonInt = if (NoonAmorPM.size > 1) {
                if (NoonAmorPM[1].equals("AM", ignoreCase = true)) {
                    0
                } else {
                    1
                }
            } else {
                0
            }
            // Only the hour is rewritten; the minutes field later receives InitialMinutes exactly
            // as passed, not the reformatted minutes.
            tempHour = goal.split(":").toTypedArray()[0]
        }

        // The views and listeners below all belong to this new instance, so the dismiss calls in
        // the callbacks close the dialog that is actually shown.
        val dialog = TimeDialog(context, R.style.DateTimeDialog)
        dialog.setTitle("")
        dialog.setContentView(R.layout.dialog_time)

        val errorTxt = dialog.findViewById<TextView>(R.id.errorTextView)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        // The error label starts hidden; each validator run hides it first and shows it again only
        // when a check fails.
        errorTxt.visibility = View.GONE
        val editTextHours = dialog.findViewById<EditText>(R.id.editTextHours)
        val editTextMinutes = dialog.findViewById<EditText>(R.id.editTextMinutes)
        val spinnerNoon = dialog.findViewById<Spinner>(R.id.spinnerNoon)
        val ButtonSet = dialog.findViewById<TextView>(R.id.ButtonSet)
        val ButtonCancel = dialog.findViewById<TextView>(R.id.ButtonCancel)
        // Only assigned in the 12-hour branch; in 24-hour mode the spinner gets no adapter and
        // stays hidden.
        var adapter: ArrayAdapter<String?>

        if (getPrefs().timeFormat.equals("24_HOUR", true)) {
            spinnerNoon.visibility = View.GONE

            txtTitle.text = context.getString(R.string.enter_time_in_24_hr_format)
        } else {
            txtTitle.text = context.getString(R.string.enter_time_in_12_hr_format)

            spinnerNoon.visibility = View.VISIBLE

            // Order matters: positions 0 and 1 must match the noonInt values, and validateFields
            // compares the selected text with "Am". Renaming or reordering these entries would
            // break both the pre-selection and the AM/PM conversion.
            val states =
                arrayOf("Am", "Pm")

            adapter = ArrayAdapter<String?>(context, R.layout.spinner_text, states)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            spinnerNoon.setAdapter(adapter)
        }

        // Re-validates on every keystroke with a null listener. That only shows or hides the error
        // label and never reports the time or closes the dialog.
        editTextHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The preference is read again on each change instead of being taken from the
                // branch chosen above.
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Mirrors the hours watcher so an edit to either field refreshes the error message.
        editTextMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        // Set is the only place a real listener reaches a validator. A valid time is reported and
        // the dialog closes; otherwise the error stays visible and the dialog remains open.
        ButtonSet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The soft keyboard is hidden before validating, so any error message is not
                // covered by the keyboard.
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        timeListener,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        timeListener,
                        dialog
                    )
                }
            }
        })
        // Closes without calling the listener, so the caller receives no time.
        ButtonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        // The watchers are already attached, so these calls run validation at once. Setting the
        // hours while the minutes field is still empty briefly shows the "enter minutes" error.
        // Setting the minutes then re-validates and clears it if both values are in range.
        editTextHours.setText(tempHour)
        editTextMinutes.setText(InitialMinutes)
        spinnerNoon.setSelection(noonInt)

        // With cancel disabled, back presses and outside touches do not close the dialog; only
        // Cancel or a valid Set does.
        dialog.setCancelable(false)
        val window = dialog.window
        // The window exists once the content view is set; the !! throws if it does not.
        val wlp = window!!.attributes

        wlp.gravity = Gravity.CENTER
        wlp.dimAmount = 0.2f
        window.attributes = wlp
        dialog.show()
    }

    /**
     * Follows the same steps as DisplayDialog but uses the EpDateTimeDialog theme and the
     * ep_dialog_time layout. That layout needs the same view IDs, because the lookups below are
     * identical.
     */
    fun EpDisplayDialog(InitialHours: String, InitialMinutes: String, timeListener: TimeListener?) {
        var tempHour = InitialHours
        val mHour: Int
        val mMin: Int
        mHour = Integer.valueOf(tempHour)
        mMin = Integer.valueOf(InitialMinutes)

        var noonInt: Int
        if (getPrefs().timeFormat.equals("24_HOUR", true)) {
            noonInt = 0
        } else {
            // Convert the 24-hour initial time into a 12-hour hour and an AM/PM spinner index
            val timeinHRMIN = "$mHour:$mMin"
            val inFormat: SimpleDateFormat = SimpleDateFormat("HH:mm", Locale.US)
            var date: Date? = null
            try {
                date = inFormat.parse(timeinHRMIN)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            val outFormat = SimpleDateFormat("h:mm a", Locale.US)
            val goal = outFormat.format(date)

            val NoonAmorPM = goal.split(" ").toTypedArray()
            noonInt = if (NoonAmorPM.size > 1) {
                if (NoonAmorPM[1].equals("AM", ignoreCase = true)) {
                    0
                } else {
                    1
                }
            } else {
                0
            }
            tempHour = goal.split(":").toTypedArray()[0]
        }

        // The theme and layout chosen here are the only differences from DisplayDialog.
        val dialog = TimeDialog(context, R.style.EpDateTimeDialog)
        dialog.setTitle("")
        dialog.setContentView(R.layout.ep_dialog_time)

        val errorTxt = dialog.findViewById<TextView>(R.id.errorTextView)
        val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
        errorTxt.visibility = View.GONE
        val editTextHours = dialog.findViewById<EditText>(R.id.editTextHours)
        val editTextMinutes = dialog.findViewById<EditText>(R.id.editTextMinutes)
        val spinnerNoon = dialog.findViewById<Spinner>(R.id.spinnerNoon)
        val ButtonSet = dialog.findViewById<TextView>(R.id.ButtonSet)
        val ButtonCancel = dialog.findViewById<TextView>(R.id.ButtonCancel)
        var adapter: ArrayAdapter<String?>

        if (getPrefs().timeFormat.equals("24_HOUR", true)) {
            spinnerNoon.visibility = View.GONE

            txtTitle.text = context.getString(R.string.enter_time_in_24_hr_format)
        } else {
            txtTitle.text = context.getString(R.string.enter_time_in_12_hr_format)

            spinnerNoon.visibility = View.VISIBLE

            val states =
                arrayOf("Am", "Pm")

            adapter = ArrayAdapter<String?>(context, R.layout.spinner_text, states)
            adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
            spinnerNoon.setAdapter(adapter)
        }

        editTextHours.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        editTextMinutes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        null,
                        dialog
                    )
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        ButtonSet.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val imm =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                if (getPrefs().timeFormat.equals("24_HOUR", true)) {
                    validate24HourFormat(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        timeListener,
                        dialog
                    )
                } else {
                    validateFields(
                        errorTxt,
                        editTextHours,
                        editTextMinutes,
                        spinnerNoon,
                        timeListener,
                        dialog
                    )
                }
            }
        })
        ButtonCancel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })
        editTextHours.setText(tempHour)
        editTextMinutes.setText(InitialMinutes)
        spinnerNoon.setSelection(noonInt)

        dialog.setCancelable(false)
        val window = dialog.window
        val wlp = window!!.attributes

        wlp.gravity = Gravity.CENTER
        wlp.dimAmount = 0.2f
        window.attributes = wlp
        dialog.show()
    }

    /**
     * Checks run in a fixed order: hours present, hours at most 23, minutes present, minutes at
     * most 59. The first failure sets the message and stops the chain. toInt throws
     * NumberFormatException if a field holds anything but an integer.
     */
    private fun validate24HourFormat(
        errorTxt: TextView, editTextHours: EditText, editTextMinutes: EditText,
        spinnerNoon: Spinner,
        timeListener: TimeListener?, timedigLOG: TimeDialog
    ) {
        errorTxt.visibility = View.GONE
        val mHours = editTextHours.getText().toString()
        val mMinutes = editTextMinutes.getText().toString()
        if (mHours.length == 0) {
            errorTxt.text = context.getString(R.string.str_pls_enter_hours)
            errorTxt.visibility = View.VISIBLE
        } else if (mHours.toInt() > 23) {
            errorTxt.text = context.getString(R.string.str_max_hours24)
            errorTxt.visibility = View.VISIBLE
        } else if (mMinutes.length == 0) {
            errorTxt.text = context.getString(R.string.str_pls_enter_minutes)
            errorTxt.visibility = View.VISIBLE
        } else if (mMinutes.toInt() > 59) {
            errorTxt.text = context.getString(R.string.str_max_minutes)
            errorTxt.visibility = View.VISIBLE
        } else {
            // A null listener means the call came from a text watcher, so a valid time only leaves
            // the error label hidden.
            if (timeListener != null) {
                var temp_h = mHours
                var temp_m = mMinutes
                // Pads single digits so the listener always gets at least two characters; hours
                // "7" and minutes "5" become "07" and "05". Longer input such as "007" is passed
                // through unchanged.
                if (temp_h.length == 1) {
                    temp_h = "0$temp_h"
                }
                if (temp_m.length == 1) {
                    temp_m = "0$temp_m"
                }
                timeListener.onTimeSet(temp_h, temp_m)
                timedigLOG.dismiss()
            }
        }
    }

    /**
     * Validates 12-hour input and converts it to 24-hour strings for the listener. Hours 0 through
     * 12 pass the range check, since only values above 12 are rejected. The AM/PM spinner then
     * decides the final hour.
     */
    private fun validateFields(
        errorTxt: TextView, editTextHours: EditText, editTextMinutes: EditText,
        spinnerNoon: Spinner,
        timeListener: TimeListener?, timedigLOG: TimeDialog
    ) {
        errorTxt.visibility = View.GONE
        val mHours = editTextHours.getText().toString()
        val mMinutes = editTextMinutes.getText().toString()
        if (mHours.length == 0) {
            errorTxt.text = context.getString(R.string.str_pls_enter_hours)
            errorTxt.visibility = View.VISIBLE
        } else if (mHours.toInt() > 12) {
            errorTxt.text = context.getString(R.string.str_max_hours)
            errorTxt.visibility = View.VISIBLE
        } else if (mMinutes.length == 0) {
            errorTxt.text = context.getString(R.string.str_pls_enter_minutes)
            errorTxt.visibility = View.VISIBLE
        } else if (mMinutes.toInt() > 59) {
            errorTxt.text = context.getString(R.string.str_max_minutes)
            errorTxt.visibility = View.VISIBLE
        } else if (mHours.toInt() == 0 && mMinutes.toInt() == 0) {
            errorTxt.text = context.getString(R.string.str_pls_add_at_least_one_minute)
            errorTxt.visibility = View.VISIBLE
        } else {
            if (timeListener != null) {
                // Convert the 12-hour input to a 24-hour hour value
                if (spinnerNoon.selectedItem.toString()
                        .equals("Am", ignoreCase = true)
                ) {
                    // AM maps 12 to 0 and keeps 1 to 11. Examples: 12:30 AM gives "00","30"; 0:15
                    // AM gives "00","15"; 9:05 AM gives "09","05".
                    var temp_h = mHours.toInt()
                    if (temp_h == 12) {
                        temp_h -= 12
                    }
                    var temp_h_text = temp_h.toString()
                    var temp_m = mMinutes
                    if (temp_h_text.length == 1) {
                        temp_h_text = "0$temp_h_text"
                    }
                    if (temp_m.length == 1) {
                        temp_m = "0$temp_m"
                    }

                    timeListener.onTimeSet(temp_h_text, temp_m)
                    timedigLOG.dismiss()
                } else {
                    // PM adds 12 to any hour below 12 and leaves 12 as is. Examples: 3:45 PM gives
                    // "15","45"; 12:10 PM gives "12","10"; 0:20 PM gives "12","20".
                    var temp_h = mHours.toInt()
                    if (temp_h < 12) {
                        temp_h += 12
                    }
                    var temp_h_text = temp_h.toString()
                    var temp_m = mMinutes
                    if (temp_h_text.length == 1) {
                        temp_h_text = "0$temp_h_text"
                    }
                    if (temp_m.length == 1) {
                        temp_m = "0$temp_m"
                    }
                    timeListener.onTimeSet(temp_h_text, temp_m)
                    timedigLOG.dismiss()
                }
            }
        }
    }

    /**
     * Callers subclass this to receive the chosen time. onTimeSet gets the 24-hour hour and the
     * minutes as strings padded to at least two digits, and it runs before the dialog is
     * dismissed.
     */
    abstract class TimeListener {
        abstract fun onTimeSet(datehours: String?, mMinute: String?)
    }
}
