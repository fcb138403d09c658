/*
 * Handles the settings request's result: it hides the progress HUD if this callback was built with
 * showProgress, then, when a mode was given, broadcasts that mode locally and restarts at the
 * default activity; reloadPage triggers the same restart without a broadcast.
 */
package com.talledor.activities

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.SettingsModel
import com.talledor.utils.gotoDefaultActivity
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsCallback(
    private val showProgress: Boolean,
    private val mode: String,
    private val activity: SettingsActivity,
    private val reloadPage: Boolean
) :
    Callback<SettingsModel> {

    override fun onResponse(call: Call<SettingsModel>, response: Response<SettingsModel>) {
        try {
            if (showProgress) {
                ProgressHUD.hide()
            }
            if (response.isSuccessful) {
                val settingsModel = response.body()
                settingsModel?.details
            }
            // Runs whether or not the response succeeded; an empty mode means no broadcast and no
            // navigation.
            if (mode.isNotEmpty()) {
                // Local receivers for action MODE_CHANGES read the new mode from the extra MODE.
                LocalBroadcastManager.getInstance(activity).sendBroadcast(
                    Intent("MODE_CHANGES")
                        .putExtra("MODE", mode)
                )
                activity.gotoDefaultActivity()
                activity.finish()
            }
            if (reloadPage) {
                activity.gotoDefaultActivity()
                activity.finish()
            }
        } catch (e: Exception) {
            // Any exception thrown above is printed and not passed on to Retrofit.
            e.printStackTrace()
        }
    }

    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
        // On failure only the HUD is hidden; nothing is broadcast and the activity stays open.
        if (showProgress) {
            ProgressHUD.hide()
        }
    }

}
