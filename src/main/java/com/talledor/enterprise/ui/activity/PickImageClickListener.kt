/*
 * Closes the chooser dialog and opens an image picker. On Android 13 and later it uses the system
 * photo picker through the activity's launcher. Older versions use ACTION_PICK, and the result
 * returns under the activity's gallery request code.
 */
package com.talledor.enterprise.ui.activity

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View

internal class PickImageClickListener(
    private val dialog: Dialog,
    private val activity: EnterpriseAddProfileActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.pickSingleMediaLauncher.launch(Intent(MediaStore.ACTION_PICK_IMAGES))
        } else {
            val pickPhoto = Intent(Intent.ACTION_PICK)
            pickPhoto.type = "image/*"
            activity.startActivityForResult(pickPhoto, activity.PICK_FROM_GALLERY)
        }
    }
}
