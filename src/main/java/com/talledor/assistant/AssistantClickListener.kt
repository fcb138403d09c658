/*
 * Each click is handed to handleClick together with the clicked view and the three text views,
 * activity and text this listener was built with.
 */
package com.talledor.assistant

import android.view.View
import android.widget.TextView

class AssistantClickListener(
    private val firstView: TextView,
    private val secondView: TextView,
    private val thirdView: TextView,
    private val activity: AssistantActivity,
    private val text: String
) : View.OnClickListener {

    override fun onClick(v: View) {
        handleClick(firstView, secondView, thirdView, activity, text, v)
    }
}
