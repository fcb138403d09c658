/*
 * Handles a profile picked in ProfileSelectDialog for HoraActivity. A profile that has a location
 * becomes the activity's active profile and its image is shown at once. Otherwise its details go
 * into the activity's temp fields and, through defaultLocationAlert, the user can open
 * LocationSearchActivity to choose a location.
 */
package com.talledor.hora

import android.content.Intent
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants
import com.talledor.utils.defaultLocationAlert

class HoraProfileSelectListener(private val activity: HoraActivity) :
    ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(
        profileId: String,
        profileName: String,
        profileImage: String,
        hasLocation: Boolean
    ) {
        if (hasLocation) {
            activity.profileId = profileId
            activity.profileImage = profileImage
            activity.profileName = profileName
            activity.setProfileImage(profileImage, profileName)
        } else {
            // The active profile fields stay unchanged here; this pick is kept only in the temp
            // fields.
            activity.tempProfileId = profileId
            activity.tempProfileName = profileName
            activity.tempProfileImage = profileImage
            // Profile has no location yet: let the user pick one
            activity.defaultLocationAlert(profileName) {
                val intent = Intent(activity, LocationSearchActivity::class.java)
                // The search result returns to HoraActivity tagged with
                // profileDefaultLocationRequestCode.
                activity.startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
            }
        }
    }
}
