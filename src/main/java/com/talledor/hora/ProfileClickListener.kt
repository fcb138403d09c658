/*
 * Opens the profile picker anchored to the tapped view and applies the choice to the fragment. A
 * profile that has a location becomes current at once. A profile without one is kept in the temp
 * fields while the user is asked to choose a default location.
 */
package com.talledor.hora

import android.content.Intent
import android.view.View

import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants
import com.talledor.utils.defaultLocationAlert

class ProfileClickListener(private val fragment: PanchapakshiSheetFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // view!! throws if onClick is called with a null view.
        ProfileSelectDialog.show(fragment.activity, view!!, fragment.profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                if (hasLocation) {
                    // The sort flag flips on every accepted pick, so two picks in a row restore
                    // its earlier value.
                    fragment.selectedSortTypeByTime = !fragment.selectedSortTypeByTime
                    fragment.profileId = profileId
                    fragment.profileImage = profileImage
                    fragment.profileName = profileName
                    fragment.setProfileImage(profileImage, profileName)
                } else {
                    fragment.tempProfileId = profileId
                    fragment.tempProfileName = profileName
                    fragment.tempProfileImage = profileImage
                    fragment.activity!!.defaultLocationAlert(profileName) {
                        // The search result comes back to the fragment under
                        // profileDefaultLocationRequestCode. The temp fields hold the chosen
                        // profile until then.
                        fragment.startActivityForResult(Intent(fragment.activity, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                    }
                }

            }
        })
    }
}
