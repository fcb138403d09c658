/*
 * Copies the saved profile's fields from the server detail JSON into a result Intent and decides
 * how EditProfile exits after the confirm tap. A chosen picture with a known id goes to the
 * picture upload. Otherwise goto_ and subscription status pick the result. Exceptions are logged
 * and swallowed.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.talledor.utils.Pricing
import com.talledor.utils.prefs
import org.json.JSONObject
import timber.log.Timber

class AddProfileClickListener(val detail: JSONObject, val editProfile: EditProfile,val dialog: AlertDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        try {
            // Resets the stored profile version, which CacheClearCallback compares with the
            // server's version to decide whether to clear the profile file cache.
            prefs.profileVersion = ""
            var name = ""
            var place = ""
            var latitude = ""
            var longitude = ""
            var offset = ""
            var imageUrl = ""
            // Keys are read in order, and the first missing one throws, so the fields after it
            // stay empty. ProfileId is read last, so any missing key leaves editProfile.ProfileId
            // at its earlier value.
            try {
                val jData = detail.getJSONObject("Data")
                name = jData.getString("ProfileName")
                place = jData.getString("DashPlace")
                latitude = jData.getString("DashLatitude")
                longitude = jData.getString("DashLongitude")
                offset = jData.getString("DashLocationOffset")
                imageUrl = jData.getString("ProfileImage")
                editProfile.ProfileId = jData.getString("ProfileId")
            } catch (e: Exception) {
                Timber.d(e)
            }
            val intent = Intent()
            intent.putExtra("PROFILEID", editProfile.ProfileId)
            intent.putExtra("PROFILENAME", name)
            intent.putExtra("PROFILEIMAGE", imageUrl)
            intent.putExtra("OFFSET", offset)
            intent.putExtra("PLACE", place)
            intent.putExtra("LATITUDE", latitude)
            intent.putExtra("LONGITUDE", longitude)
            val profileId = editProfile.ProfileId
            // Only a chosen picture together with a non-empty id starts the upload. This branch
            // dismisses the dialog but sets no result and does not finish the activity itself.
            if (editProfile.pictureFile != null && profileId != null && !profileId.isEmpty()) {
                System.out.println(":// AddProfileTask -4 " + editProfile.ProfileId)
                editProfile.updateProfilePicture(true, false, intent)
                dialog.dismiss()
            } else {
                // If goto_ is null, the !! throws and the outer catch logs it, so nothing is
                // dismissed or returned.
                if (editProfile.goto_!! == "TOGETHER") {
                    // Both branches return RESULT_OK, but only subscribers get the Intent carrying
                    // the profile extras. Others get an empty Intent.
                    if (Pricing.hasSubscription()) {
                        editProfile.setResult(Activity.RESULT_OK, intent)
                        editProfile.finish()
                        dialog.dismiss()
                        System.out.println(":// AddProfileTask -0 " + editProfile.goto_)
                        System.out.println(":// AddProfileTask -0 " + editProfile.ProfileId)
                    } else {
                        val adv_intent = Intent()
                        editProfile.setResult(Activity.RESULT_OK, adv_intent)
                        editProfile.finish()
                        dialog.dismiss()
                        System.out.println(":// AddProfileTask -0 " + editProfile.goto_)
                        System.out.println(":// AddProfileTask -0 " + editProfile.ProfileId)
                    }
                } else {
                    prefs.profileVersion = "" + System.currentTimeMillis()

                    // The result is set for BIRTH_CHART; every other non-TOGETHER goto_ goes
                    // back instead.
                    if(editProfile.goto_.equals("BIRTH_CHART",ignoreCase = true)) {
                        // The BIRTH_CHART result carries no Intent, so the caller gets RESULT_OK
                        // without the profile extras.
                        editProfile.setResult(Activity.RESULT_OK)
                        editProfile.finish()
                        dialog.dismiss()
                    } else {
                        dialog.dismiss()
                        editProfile.onBackPressed()
                    }
                    System.out.println(":// AddProfileTask -1 " + editProfile.goto_)
                }
            }
            System.out.println(":// AddProfileTask -2 " + editProfile.goto_)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
