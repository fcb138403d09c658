/*
 * Dialog button listener that starts EditProfile's DeleteProfile task for the current ProfileId,
 * whichever button index was pressed.
 */
package com.talledor.activities

import android.content.DialogInterface

class DeleteProfileClickListener(val editProfile: EditProfile) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        editProfile.DeleteProfile(editProfile.ProfileId).execute()
    }
}
