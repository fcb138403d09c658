/*
 * Runs the wrapped info-now action on every click, ignoring which view was clicked.
 */
package com.talledor.fragments

import android.view.View

class AddOnsInfoNowSectionClickListener(private val open: AddOnsInfoNowSectionAction) :
    View.OnClickListener {
    override fun onClick(view: View) {
        open.invoke()
    }
}
