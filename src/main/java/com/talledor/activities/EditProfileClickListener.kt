/*
 * Closes the given dialog, then makes EditProfile go back as on a back press.
 */
package com.talledor.activities

import android.view.View
import androidx.appcompat.app.AlertDialog

class EditProfileClickListener (val dialog: AlertDialog, val editProfile: EditProfile) : View.OnClickListener{
    override fun onClick(view: View) {
        dialog.dismiss()
        editProfile.onBackPressed()
    }
}
