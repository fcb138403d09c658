/*
 * Handles the server reply to a thumbs-up request using the owner activity's state. A "Y" success
 * flag toggles feedbackType between THUMBS_UP and empty, updating the liked icon and feedback
 * layout, and then may offer the app rating dialog. A failed call only hides the progress HUD and
 * logs the error.
 */
package com.talledor.activities

import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.ResponseModel
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileDetailThumbsUpCallback(private val owner: ProfileDetailActivity) : Callback<ResponseModel> {
    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) = owner.run {
        ProgressHUD.hide()
        val model = response.body()
        if (model != null) {
            if (model.successFlag == "Y") {

                // Selecting the same feedback again clears it
                if (feedbackType != "THUMBS_UP") {
                    feedbackType = "THUMBS_UP"
                    event("birthchart_thumbs_up")
                    binding.layFeedback.gone()
                    clearImages()
                    binding.imgThumbsUp.setImageResource(R.drawable.aq_feedback_liked)
                } else {
                    feedbackType = ""
                    clearImages()
                }
                // This is checked on every successful reply, whether the choice was set or
                // cleared, so the rating dialog keeps appearing until the preference flag is set.
                if (!prefs.isUserAppRateTriggered)
                    showAppRatingDialog()
            }
        }
    }

    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
        ProgressHUD.hide()
        Timber.e(t)
    }

}
