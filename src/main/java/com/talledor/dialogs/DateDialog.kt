/*
 * Builds and shows modal date pickers: a year-only picker, a day/month/year picker in two themed
 * variants, and a month/year picker bounded by two ISO dates. Each display method inflates a fresh
 * DateDialog and uses the receiver only for its context and its validation helpers. It wires text
 * watchers, the month spinner and the OK/Cancel buttons to a validator, then fills in the starting
 * values and shows the dialog. Watchers and spinner selection call the validator with a null
 * listener, so they only update the error text; the OK button passes the real listener, which
 * receives the date before the dialog closes, and only when every check passes.
 */
package com.talledor.dialogs

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import com.talledor.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import timber.log.Timber

/**
 * A Dialog subclass whose instances serve two roles: the one the caller holds supplies the context
 * and the validation helpers, while the Display methods build and show new instances with a
 * date-picker theme and layout.
 */
class DateDialog : Dialog {

    /**
     * The three constructors pass straight through to the matching Dialog constructors, so a plain
     * context is enough to get a launcher for the picker methods.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener)


    /*
 * ++++++++++++++++++++++++++++++++++++++++++++++
 * Date listener Class
 * ++++++++++++++++++++++++++++++++++++++++++++++
 */
    abstract class DateListener {

        // Receives the chosen date both as text and as numbers, so callers can show it or compute
        // with it. iMonth is 1-based (January is 1), while sMonth is either the spinner's month
        // label or a fixed "01", depending on which picker fired.
        abstract fun onDateSet(sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int, iYear: Int)

    }


    /*
  * ++++++++++++++++++++++++++++++++++++++++++++++
  * Date Picker Show Function
  * ++++++++++++++++++++++++++++++++++++++++++++++
  */

    fun DisplayYearDialog(year: Int, dateListener: DateListener) {
        // The receiver's context is reused for the new dialog, so the receiver itself is never
        // shown by this method.
        val mContext = context
        val dialog = DateDialog(mContext, R.style.DateTimeDialog)
        dialog.setTitle("")
        dialog.setContentView(R.layout.dialog_date)

        val dialogTitle = dialog.findViewById<TextView>(R.id.textView)
        dialogTitle.text = context.getString(R.string.str_choose_year)

        val tvMsg = dialog.findViewById<TextView>(R.id.errorTextView)
        // The error line starts hidden and is only revealed by the watcher or the OK handler when
        // the year fails a check.
        tvMsg.visibility = View.GONE

        val edtDate = dialog.findViewById<EditText>(R.id.editTextDate)
        val spinMonth = dialog.findViewById<Spinner>(R.id.spinnerMonths)
        val edtYear = dialog.findViewById<EditText>(R.id.editTextYear)
        // Only the year field is used here; the day field and month spinner of the shared layout
        // are hidden.
        edtDate.visibility = View.GONE
        spinMonth.visibility = View.GONE

        val btnOk = dialog.findViewById<TextView>(R.id.ButtonSet)
        val btnCancel = dialog.findViewById<TextView>(R.id.ButtonCancel)

        // Runs the same two year checks as the OK button on every edit, so the message tracks the
        // text as it is typed without ever closing the dialog.
        edtYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                val sYear = edtYear!!.text.toString()

                // Fewer than four characters counts as no year yet. For example, "199" asks for a
                // year, while "1899" reaches the range test below and is rejected as below 1900.
                if (sYear.isEmpty() || sYear.length < 4) {
                    tvMsg.text = context.getString(R.string.str_pls_enter_year)
                    tvMsg.visibility = View.VISIBLE
                } else if (Integer.parseInt(sYear) > 2100 || Integer.parseInt(sYear) < 1900) {
                    tvMsg.text = context.getString(R.string.str_min_max_year)
                    tvMsg.visibility = View.VISIBLE
                } else {
                    tvMsg.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        btnOk.setOnClickListener {
            val sYear = edtYear!!.text.toString()

            if (sYear.isEmpty() || sYear.length < 4) {
                tvMsg.text = context.getString(R.string.str_pls_enter_year)
                tvMsg.visibility = View.VISIBLE
            } else if (Integer.parseInt(sYear) > 2100 || Integer.parseInt(sYear) < 1900) {
                tvMsg.text = context.getString(R.string.str_min_max_year)
                tvMsg.visibility = View.VISIBLE
            } else {
                tvMsg.visibility = View.GONE
                // Day and month are fixed at 1 and the day/month text at "01", so a picked year of
                // 2015 reaches the listener as ("01", "01", "2015", 1, 1, 2015).
                dateListener.onDateSet("01", "01", sYear, Integer.parseInt("1"), 1, Integer.parseInt(sYear))
                dialog.dismiss()
            }
        }

        btnCancel.setOnClickListener { dialog.dismiss() }

        // The watcher is attached before this text is set, so setting the initial year already
        // runs validation, and an out-of-range starting year shows its message straight away.
        val sY: String = "" + year

        edtYear.setText(sY)

        // With cancelling turned off, the back key and outside touches do not close the dialog;
        // only Cancel or a successful OK dismisses it.
        dialog.setCancelable(false)
        val window = dialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        var window1 = dialog.window
        val lp = window1!!.attributes
        // Dims what lies behind the dialog to 20%; assigning the attributes back to the window
        // below applies the change before show().
        lp.dimAmount = 0.2f

        window1 = dialog.window
        window1!!.attributes = lp
        dialog.show()
    }

    /**
     * month is the 0-based spinner position and day is any integer shown as text. The OK button
     * hands the listener a 1-based month, so passing month 1 (February) gives iMonth 2.
     */
    fun DisplayDialog(title: String?, day: Int, month: Int, year: Int, dateListener: DateListener?) {

        val mContext = context
        val dateDialog = DateDialog(mContext, R.style.DateTimeDialog)
        dateDialog.setTitle("")
        dateDialog.setContentView(R.layout.dialog_date)
        // A null or empty title keeps whatever text the layout already has in the title view.
        if (title != null && title.length > 0) {
            val dialogTitle = dateDialog.findViewById<TextView>(R.id.textView)
            dialogTitle.text = title
        }

        val tvMsg = dateDialog.findViewById<TextView>(R.id.errorTextView)
        tvMsg.visibility = View.GONE

        val edtDate = dateDialog.findViewById<EditText>(R.id.editTextDate)
        val spinMonth = dateDialog.findViewById<Spinner>(R.id.spinnerMonths)
        val edtYear = dateDialog.findViewById<EditText>(R.id.editTextYear)

        val btnOk = dateDialog.findViewById<TextView>(R.id.ButtonSet)
        val btnCancel = dateDialog.findViewById<TextView>(R.id.ButtonCancel)


        // Day edits, year edits and month selection all feed the same validator with a null
        // listener, so the error line always reflects the current combination of the three fields.
        edtDate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        edtYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        // Only this path passes the caller's listener; if that listener is null, a valid date
        // neither reports nor closes the dialog.
        btnOk.setOnClickListener { validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, dateListener) }

        btnCancel.setOnClickListener { dateDialog.dismiss() }

        // The labels are in calendar order, so a spinner position equals the 0-based Calendar
        // month used by the validators.
        val monthAdapter = ArrayAdapter(context, R.layout.spinner_text, arrayOf(
                context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)))

        monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        spinMonth.adapter = monthAdapter
        spinMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        val sDay = "" + day
        // Setting the day runs validation while the year field is still empty, which briefly sets
        // the enter-year message; setting the year next runs it again, and the validator hides the
        // message first, so only real problems remain.
        edtDate.setText(sDay)

        // Done before the year is set; the spinner listener re-runs validation once the selection
        // is delivered.
        spinMonth.setSelection(month)

        val sYear = "" + year

        edtYear.setText(sYear)

        dateDialog.setCancelable(false)
        val window = dateDialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        var window1 = dateDialog.window
        val lp = window1!!.attributes
        lp.dimAmount = 0.2f

        window1 = dateDialog.window
        window1!!.attributes = lp
        dateDialog.show()

    }

    /**
     * Same flow as the day/month/year picker, but themed with EpDateTimeDialog and the ep_
     * layouts, which must contain the same view ids.
     */
    fun EpDisplayDialog(title: String?, day: Int, month: Int, year: Int, dateListener: DateListener?) {

        val mContext = context
        // A separate theme and the layouts loaded below are the only differences from
        // DisplayDialog; validation and listener behaviour are shared.
        val dateDialog = DateDialog(mContext, R.style.EpDateTimeDialog)
        dateDialog.setTitle("")
        dateDialog.setContentView(R.layout.ep_dialog_date)
        if (title != null && title.isNotEmpty()) {
            val dialogTitle = dateDialog.findViewById<TextView>(R.id.textView)
            dialogTitle.text = title
        }

        val tvMsg = dateDialog.findViewById<TextView>(R.id.errorTextView)
        tvMsg.visibility = View.GONE

        val edtDate = dateDialog.findViewById<EditText>(R.id.editTextDate)
        val spinMonth = dateDialog.findViewById<Spinner>(R.id.spinnerMonths)
        val edtYear = dateDialog.findViewById<EditText>(R.id.editTextYear)

        val btnOk = dateDialog.findViewById<TextView>(R.id.ButtonSet)
        val btnCancel = dateDialog.findViewById<TextView>(R.id.ButtonCancel)


        edtDate.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        edtYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })

        btnOk.setOnClickListener { validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, dateListener) }

        btnCancel.setOnClickListener { dateDialog.dismiss() }

        val monthAdapter = ArrayAdapter(context, R.layout.ep_spinner_text, arrayOf(
                context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)))

        monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        spinMonth.adapter = monthAdapter
        spinMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateFields(tvMsg, edtDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        val sDay = "" + day
        edtDate.setText(sDay)

        // month is the 0-based position, and the listener later receives it plus one.
        spinMonth.setSelection(month)

        val sYear = "" + year

        edtYear.setText(sYear)

        dateDialog.setCancelable(false)
        val window = dateDialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        var window1 = dateDialog.window
        val lp = window1!!.attributes
        lp.dimAmount = 0.2f

        window1 = dateDialog.window
        window1!!.attributes = lp
        dateDialog.show()

    }

    /**
     * Checks the day, then the year, then that the day fits the month, and shows only the first
     * failing message. Each call starts by hiding the message, so a now-valid input clears an
     * earlier error. The listener is called and the dialog dismissed only when dateListener is
     * non-null, which happens only from the OK button.
     */
    private fun validateFields(tvMsg: TextView, edtDate: EditText, spinMonth: Spinner, edtYear: EditText, dateDialog: DateDialog, dateListener: DateListener?) {

        tvMsg.visibility = View.GONE

        val sDay: String = edtDate.text.toString()
        val sYear: String = edtYear.text.toString()

        if (sDay.isEmpty()) {

            tvMsg.text = context.getString(R.string.str_pls_enter_day)
            tvMsg.visibility = View.VISIBLE

        } else if (Integer.parseInt(sDay) == 0) {

            tvMsg.text = context.getString(R.string.str_min_day)
            tvMsg.visibility = View.VISIBLE

        } else if (Integer.parseInt(sDay) > 31) {

            tvMsg.text = context.getString(R.string.str_max_day)
            tvMsg.visibility = View.VISIBLE

        } else {

            // Uses the same year rule as the year-only picker: four or more characters, and a
            // value from 1900 through 2100 inclusive.
            if (sYear.isEmpty() || sYear.length < 4) {
                tvMsg.text = context.getString(R.string.str_pls_enter_year)
                tvMsg.visibility = View.VISIBLE
            } else if (Integer.parseInt(sYear) > 2100 || Integer.parseInt(sYear) < 1900) {
                tvMsg.text = context.getString(R.string.str_min_max_year)
                tvMsg.visibility = View.VISIBLE
            } else {
                // Number of days in the selected month of the entered year
                val maxDays = GregorianCalendar(Integer.parseInt(sYear), spinMonth.selectedItemPosition, 1)
                        .getActualMaximum(Calendar.DAY_OF_MONTH)
                // GregorianCalendar months are 0-based like the spinner, so the position is used
                // directly. For example, day 30 with February (position 1) in 2024 gives maxDays
                // 29, and the message names 29; in 2023 the limit is 28.
                if (maxDays < Integer.parseInt(sDay)) {
                    tvMsg.text = context.getString(R.string.str_max_day_in_month, maxDays)
                    tvMsg.visibility = View.VISIBLE
                } else {
                    if (dateListener != null) {
                        // The reported month label is the spinner's text, while the numeric month
                        // is position + 1. So 5, March, 2021 becomes ("5", label, "2021", 5, 3,
                        // 2021).
                        dateListener.onDateSet(sDay, spinMonth.selectedItem.toString(), sYear, Integer.parseInt(sDay), spinMonth.selectedItemPosition + 1, Integer.parseInt(sYear))
                        dateDialog.dismiss()
                    }

                }
            }

        }
    }

    /**
     * Month/year picker limited to the span between minDate and maxDate, both expected as
     * yyyy-MM-dd. month is the 0-based spinner position and the year is typed; the day is always
     * reported as 1.
     */
    fun DisplayDialog(title: String?, month: Int, year: Int, dateListener: DateListener?, minDate: String, maxDate: String) {

        val mContext = context
        val dateDialog = DateDialog(mContext, R.style.DateTimeDialog)
        dateDialog.setTitle("")
        dateDialog.setContentView(R.layout.dialog_date)
        if (title != null && title.length > 0) {
            val dialogTitle = dateDialog.findViewById<TextView>(R.id.textView)
            dialogTitle.text = title
        }

        val tvMsg = dateDialog.findViewById<TextView>(R.id.errorTextView)
        tvMsg.visibility = View.GONE

        val edtDate = dateDialog.findViewById<EditText>(R.id.editTextDate)
        // The day field is hidden because the limits below compare only year and month.
        edtDate.visibility = View.GONE

        val spinMonth = dateDialog.findViewById<Spinner>(R.id.spinnerMonths)
        val edtYear = dateDialog.findViewById<EditText>(R.id.editTextYear)

        val btnOk = dateDialog.findViewById<TextView>(R.id.ButtonSet)
        val btnCancel = dateDialog.findViewById<TextView>(R.id.ButtonCancel)


        // Only the year field and the spinner trigger checks here, both without a listener, so
        // they can show or clear the range message but never close the dialog.
        edtYear.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                validateFieldsForDateFinder(tvMsg, minDate, maxDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })


        // The bounds are passed as strings and re-parsed on every validation, including each
        // keystroke.
        btnOk.setOnClickListener { validateFieldsForDateFinder(tvMsg, minDate, maxDate, spinMonth, edtYear, dateDialog, dateListener) }

        btnCancel.setOnClickListener { dateDialog.dismiss() }

        val monthAdapter = ArrayAdapter(context, R.layout.spinner_text, arrayOf(
                context.getString(R.string.str_jan), context.getString(R.string.str_feb), context.getString(R.string.str_mar),
                context.getString(R.string.str_apr), context.getString(R.string.str_may), context.getString(R.string.str_jun),
                context.getString(R.string.str_jul), context.getString(R.string.str_aug), context.getString(R.string.str_sep),
                context.getString(R.string.str_oct), context.getString(R.string.str_nov), context.getString(R.string.str_dec)))

        monthAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown)
        spinMonth.adapter = monthAdapter
        spinMonth.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                validateFieldsForDateFinder(tvMsg, minDate, maxDate, spinMonth, edtYear, dateDialog, null)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }

        // month is the 0-based month position. The day field is hidden because this
        // picker always reports day 1.
        spinMonth.setSelection(month)
        val sYear = "" + year

        edtYear.setText(sYear)

        dateDialog.setCancelable(false)
        val window = dateDialog.window
        val wlp = window!!.attributes
        wlp.gravity = Gravity.CENTER
        var window1 = dateDialog.window
        val lp = window1!!.attributes
        lp.dimAmount = 0.2f

        window1 = dateDialog.window
        window1!!.attributes = lp
        dateDialog.show()
    }

    /**
     * Checks the typed year and selected month against the months of minDate and maxDate, both
     * inclusive; the day parts of the bounds are ignored. If a bound fails to parse, the exception
     * is logged and that bound keeps the current date from Calendar.getInstance.
     */
    @SuppressLint("SimpleDateFormat")
    private fun validateFieldsForDateFinder(tvMsg: TextView, minDate: String, maxDate: String, spinMonth: Spinner, edtYear: EditText, dateDialog: DateDialog, dateListener: DateListener?) {

        val calMin = Calendar.getInstance(Locale.US)
        val calMax = Calendar.getInstance(Locale.US)

        try {
            val inputFormatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)

            calMin.time = inputFormatter.parse(minDate)
            calMax.time = inputFormatter.parse(maxDate)

        } catch (e: Exception) {
            // A bound that fails to parse is only logged, and the check goes on with the current
            // date as that bound.
            Timber.d(e)
        }

        // The message is hidden before checking, so a selection that is now valid clears a stale
        // range error.
        tvMsg.visibility = View.GONE

        val sYear: String = edtYear.text.toString()
        // The 0-based spinner position is turned into a string here and parsed back below for the
        // month comparisons.
        val sMonth: String = spinMonth.selectedItemPosition.toString()

        if (sYear.isEmpty() || sYear.length < 4) {
            tvMsg.text = context.getString(R.string.str_pls_enter_year)
            tvMsg.visibility = View.VISIBLE
        } else if (Integer.parseInt(sYear) < calMin.get(Calendar.YEAR) || Integer.parseInt(sYear) > calMax.get(Calendar.YEAR)) {
            tvMsg.text = context.getString(R.string.str_min_max_dates, SimpleDateFormat("MMM yyyy", Locale.US).format(calMin.time), SimpleDateFormat("MMM yyyy", Locale.US).format(calMax.time))
            tvMsg.visibility = View.VISIBLE
        } else {

            // In the minimum year, months before the minimum month are rejected. When both bounds
            // share one year, the upper month is checked here too, because the max-year branch
            // below is never reached in that case. With bounds 2020-03-15 and 2024-08-01, February
            // 2020 (position 1 < 2) fails and March 2020 passes.
            if (Integer.parseInt(sYear) == calMin.get(Calendar.YEAR)) {
                if (Integer.parseInt(sMonth) < calMin.get(Calendar.MONTH) || (Integer.parseInt(sYear) == calMax.get(Calendar.YEAR) && Integer.parseInt(sMonth) > calMax.get(Calendar.MONTH))) {
                    tvMsg.text = context.getString(R.string.str_min_max_dates, SimpleDateFormat("MMM yyyy", Locale.US).format(calMin.time), SimpleDateFormat("MMM yyyy", Locale.US).format(calMax.time))
                    tvMsg.visibility = View.VISIBLE
                } else {
                    if (dateListener != null) {
                        dateListener.onDateSet("1", spinMonth.selectedItem.toString(), sYear, 1, spinMonth.selectedItemPosition + 1, Integer.parseInt(sYear))
                        dateDialog.dismiss()
                    }

                }
            } else if (Integer.parseInt(sYear) == calMax.get(Calendar.YEAR)) {
                // In the maximum year only the upper month limit applies. With the same bounds,
                // September 2024 (position 8 > 7) fails and August 2024 passes.
                if (Integer.parseInt(sMonth) > calMax.get(Calendar.MONTH)) {
                    tvMsg.text = context.getString(R.string.str_min_max_dates, SimpleDateFormat("MMM yyyy", Locale.US).format(calMin.time), SimpleDateFormat("MMM yyyy", Locale.US).format(calMax.time))
                    tvMsg.visibility = View.VISIBLE
                } else {
                    if (dateListener != null) {
                        // Reports day 1 as the text "1", unlike the year-only picker, which sends
                        // "01".
                        dateListener.onDateSet("1", spinMonth.selectedItem.toString(), sYear, 1, spinMonth.selectedItemPosition + 1, Integer.parseInt(sYear))
                        dateDialog.dismiss()
                    }
                }
            } else {
                // Any year strictly between the two bound years accepts every month.
                if (dateListener != null) {
                    dateListener.onDateSet("1", spinMonth.selectedItem.toString(), sYear, 1, spinMonth.selectedItemPosition + 1, Integer.parseInt(sYear))
                    dateDialog.dismiss()
                }

            }

        }
    }
}
