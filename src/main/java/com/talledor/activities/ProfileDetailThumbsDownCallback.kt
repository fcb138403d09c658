/*
 * Handles the server reply to a thumbs-down request and works on the owner activity's state
 * through run. A body with success flag "Y" switches feedbackType to THUMBS_DOWN, logs an
 * analytics event, hides the feedback layout and shows the disliked icon. If the type was already
 * THUMBS_DOWN, it clears the choice instead.
 */
package com.talledor.activities

import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.ResponseModel
import com.talledor.utils.event
import com.talledor.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileDetailThumbsDownCallback(owner: ProfileDetailActivity) : Callback<ResponseModel> {
    private val owner: ProfileDetailActivity = owner
    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
        owner.run {
            ProgressHUD.hide()
            // A null body or any flag other than "Y" changes nothing beyond hiding the progress
            // HUD.
            val model = response.body()
            if (model != null) {
                if (model.successFlag == "Y") {
                    if (feedbackType != "THUMBS_DOWN") {
                        feedbackType = "THUMBS_DOWN"
                        event("birthchart_thumbs_down")
                        binding.layFeedback.gone()
                        clearImages()
                        binding.imgThumbsDown.setImageResource(R.drawable.aq_feedback_disliked)
                    } else {
                        feedbackType = ""
                        clearImages()
                    }
                }
            }
        }
    }

    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
        ProgressHUD.hide()
        Timber.e(t)
    }
}
