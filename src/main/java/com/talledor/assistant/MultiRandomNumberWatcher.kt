/*
 * Checks the number typed into a field after every edit and warns when it falls outside the
 * allowed range.
 */
package com.talledor.assistant

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import com.talledor.R
import com.talledor.utils.centerToast

class MultiRandomNumberWatcher(private val editText: EditText, private val activity: AssistantActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {

        if (editText.text.toString().trim().isNotEmpty()) {
            val number = editText.text.toString().toInt()
            // Only 0 and values above 249 show the toast and move focus back to the field, e.g.
            // "250" warns while "249" does not; the text itself is left unchanged.
            if (number == 0 || number > 249) {
                centerToast(
                    activity,
                    activity.getString(R.string.str_random_number_min_max)
                )
                editText.requestFocus()
            }
        }

    }
}
