package com.talledor.fragments

import android.content.Intent

import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.Constants
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.prefs

class HomeNewProfileSelect(val fragment: HomeNewFragment): ProfileSelectDialog.Companion.OnProfileSelect {

    override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
        // Only a profile that has a location becomes active. It is stored in both the fragment and
        // prefs, so the choice persists.
        if (hasLocation) {
            fragment.profileId = profileId
            fragment.profileName = profileName
            fragment.profileImage = profileImage

            prefs.profileId = profileId
            prefs.profileName = profileName
            prefs.profileImage = profileImage

            println(":// profile image $profileImage")
            fragment.setProfileImage()
        }else{
            // Remember the selection until a location has been chosen for the profile
            fragment.tempProfileId = profileId
            fragment.tempProfileName = profileName
            fragment.tempProfileImage = profileImage
            fragment.activity?.defaultLocationAlert(profileName){
                // The result returns to this fragment under request code profileDefaultLocationRequestCode. activity!! throws if
                // the fragment has detached before the callback runs.
                fragment.startActivityForResult(Intent(fragment.activity!!, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
            }
        }
    }
}
