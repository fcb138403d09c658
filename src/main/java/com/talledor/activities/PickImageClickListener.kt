/*
 * Closes the chooser dialog and opens an image picker for EditProfile, choosing the API by Android
 * version.
 */
package com.talledor.activities

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.provider.MediaStore
import android.view.View
import timber.log.Timber

class PickImageClickListener(val dialog: Dialog,val editProfile: EditProfile) : View.OnClickListener{
    override fun onClick(v: View?) {
        try {
            dialog.dismiss()
            // Android 13 and up use the system photo picker through the registered launcher. Older
            // versions fall back to ACTION_PICK, whose result returns to EditProfile under request
            // code PICK_FROM_GALLERY.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                editProfile.pickSingleMediaLauncher.launch(
                    Intent(MediaStore.ACTION_PICK_IMAGES)
                )
            }
            else{
                val photoPickerIntent = Intent(Intent.ACTION_PICK)
                photoPickerIntent.type = "image/*"
                editProfile.startActivityForResult(photoPickerIntent, editProfile.PICK_FROM_GALLERY)

            }
        }
        catch (e:Exception){
            Timber.e(e)
        }

    }
}
