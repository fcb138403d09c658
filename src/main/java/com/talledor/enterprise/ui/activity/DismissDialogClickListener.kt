/*
 * Click listener that only dismisses its dialog, whichever view was clicked.
 */
package com.talledor.enterprise.ui.activity

import android.app.Dialog
import android.view.View

internal class DismissDialogClickListener(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}
