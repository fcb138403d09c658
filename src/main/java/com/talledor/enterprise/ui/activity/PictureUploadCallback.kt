/*
 * Handles the response of a profile picture upload for the add-profile screen. Both the outer
 * SuccessFlag and the Details SuccessFlag must be "Y" before anything changes. Then the new image
 * is shown as a circle, the name initial is hidden, the screen is left and the member and
 * dashboard screens are flagged for refresh. Any other outcome shows a generic error toast. A
 * failed call hides the progress overlay and leaves the screen, and exceptions on either path are
 * only logged.
 */
package com.talledor.enterprise.ui.activity

import android.view.View
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.settings.ui.activity.EnterpriseWorkspaceMembersActivity
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.toast
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

internal class PictureUploadCallback(
    private val showMsg: Boolean,
    private val activity: EnterpriseAddProfileActivity,
    private val needToFinish: Boolean
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody?>) {
        try {
            println("Process upload Picture Success ")
            ProgressHUD.hide()
            if (response.isSuccessful) {
                // A null body throws here and goes to the catch, which only logs it.
                val resData = response.body()!!.string()
                val jsonObject = JSONObject(resData)
                Timber.d("Photo Upload %s", response)

                // Details is read before either flag is checked, so a missing Details object
                // throws even when the outer flag is not "Y".
                val details = jsonObject.getJSONObject("Details")
                if (jsonObject.getString("SuccessFlag") == "Y") {

                    if (details.getString("SuccessFlag") == "Y") {

                        if (showMsg) activity.toast(activity.getString(R.string.str_profile_pic_upload))

                        activity.binding.image!!.loadCircleNoCache(details.getString("ImageUrl"))

                        activity.binding.nameChar!!.visibility = View.GONE

                        activity.onBackPressed()

                        EnterpriseWorkspaceMembersActivity.refresh = true
                        EnterpriseDashboardActivity.refresh = true

                    } else {
                        activity.toast(activity.getString(R.string.str_oops_something_wrong))
                    }

                } else {
                    activity.toast(activity.getString(R.string.str_oops_something_wrong))
                }

            } else {
                activity.toast(activity.getString(R.string.str_oops_something_wrong))
            }
            // This runs after every handled response, successful or not. With needToFinish set, a
            // successful upload reaches onBackPressed here a second time.
            if (needToFinish) activity.onBackPressed()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * The screen is left even though the upload failed, and no error toast is shown.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        try {
            println("Process upload Picture Failed ")
            ProgressHUD.hide()
            Timber.d(t)
            activity.onBackPressed()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
