/*
 * Handles the server reply to a thumbs-down sent from an alert dialog. It runs inside the owner
 * activity, so feedbackType, binding and clearImages belong to that activity. Only a body with
 * success flag "Y" toggles the feedback, dismisses the dialog and calls ResponseDialog. A failed
 * call hides the progress HUD and logs the error.
 */
package com.talledor.activities

import androidx.appcompat.app.AlertDialog
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.ResponseModel
import com.talledor.utils.event
import com.talledor.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfileDetailSuccessAlertCallback(private val owner: ProfileDetailActivity, private val dialog: AlertDialog) : Callback<ResponseModel> {

    override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
        owner.run {
            ProgressHUD.hide()
            val model = response.body()
            if (model != null) {
                if (model.successFlag == "Y") {
                    // Sending thumbs-down again while already THUMBS_DOWN clears the choice back
                    // to an empty type.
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

                    // This is reached only on success, so a null body or any other flag leaves the
                    // dialog open.
                    dialog.dismiss()
                    ResponseDialog()
                }
            }
        }

    }

    override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
        ProgressHUD.hide()
        Timber.e(t)
    }

}
