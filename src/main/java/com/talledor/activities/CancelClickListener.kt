/*
 * Dialog button listener that cancels the dialog it was pressed on, if any.
 */
package com.talledor.activities

import android.content.DialogInterface

class CancelClickListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.cancel()
    }
}
