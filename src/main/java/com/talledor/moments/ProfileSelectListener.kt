/*
 * Handles a profile picked in the profile dialog. If the profile already has a location, the sheet
 * takes its id, name and image and loads data right away. If not, the choice is held in the
 * sheet's temp fields, and an alert is shown. From the alert, the user can start a location search
 * whose result comes back to the sheet.
 */
package com.talledor.moments

import android.content.Intent
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants
import com.talledor.utils.defaultLocationAlert

class ProfileSelectListener(
    private val sheet: MomentsBottomSheet
) : ProfileSelectDialog.Companion.OnProfileSelect {
    override fun onProfileSelect(
        profileId: String,
        profileName: String,
        profileImage: String,
        hasLocation: Boolean
    ) {
        if (hasLocation) {
            sheet.profileId = profileId
            sheet.profileName = profileName
            sheet.profileImage = profileImage
            sheet.getData()
        } else {
            // The pick waits in the temp fields while the location search runs. The sheet's
            // current profile fields stay unchanged until then.
            sheet.tempProfileId = profileId
            sheet.tempProfileName = profileName
            sheet.tempProfileImage = profileImage
            sheet.activity?.let {
                defaultLocationAlert(it, profileName) {
                    val i = Intent(sheet.activity, LocationSearchActivity::class.java)
                    // Request code profileDefaultLocationRequestCode marks this location search when its result returns to the
                    // sheet.
                    sheet.startActivityForResult(i, Constants.profileDefaultLocationRequestCode)
                }
            }
        }
    }
}
