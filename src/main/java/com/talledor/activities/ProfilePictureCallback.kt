/*
 * Handles the server reply to a profile picture upload. It hides the progress indicator, checks
 * the reply and, on success, shows the new image in place of the name initial. Afterwards the
 * constructor flags choose the exit, whatever the outcome: a non-null intent returns a result and
 * finishes, otherwise needToFinish goes back. A network failure only hides the progress indicator
 * and leaves the screen open.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.view.View
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * showMsg controls only the success toast. When intent is given, it is filled with the image URL
 * and returned as the activity result.
 */
class ProfilePictureCallback(
    private val showMsg: Boolean,
    private val editProfile: EditProfile,
    private val intent: Intent?,
    private val needToFinish: Boolean
): Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        var imageUrl = ""
        try {
            ProgressHUD.hide()
            if (response.isSuccessful) {
                // An empty or malformed body throws here. The catch shows an error, and the exit
                // logic below still runs.
                val result = response.body()!!.string()
                val responseObject = JSONObject(result)
                Timber.d("Photo Upload %s", response)
                val mData = responseObject.getJSONObject("Details")
                val successFlag = responseObject.getString("SuccessFlag")
                // Both the top-level SuccessFlag and the one inside Details must be "Y". If either
                // fails, the generic error toast is shown.
                if (successFlag == "Y") {
                    if (mData.getString("SuccessFlag") == "Y") {
                        if (showMsg) {
                            toast(editProfile, editProfile.getString(R.string.str_profile_pic_upload))
                        }
                        // Resets the stored profile version, the value CacheClearCallback compares
                        // against the server's.
                        prefs.profileVersion = ""
                        imageUrl = mData.getString("ImageUrl")
                        loadCircleNoCache(editProfile.myimage!!, imageUrl)
                        editProfile.name_char!!.visibility = View.GONE
                    } else {
                        toast(editProfile, editProfile.getString(R.string.str_oops_something_wrong))
                    }
                } else {
                    toast(editProfile, editProfile.getString(R.string.str_oops_something_wrong))
                }
            } else {
                toast(editProfile, editProfile.getString(R.string.str_oops_something_wrong))
            }
        } catch (e: Exception) {
            Timber.d(e)
            toast(editProfile, editProfile.getString(R.string.str_oops_something_wrong))
        }
        // This runs after the try even when parsing failed, so the caller still gets RESULT_OK,
        // with PROFILEIMAGE as an empty string in that case.
        if (intent != null) {
            editProfile.updateCacheClearFlag()
            intent.putExtra("PROFILEIMAGE", imageUrl)
            editProfile.setResult(Activity.RESULT_OK, intent)
            editProfile.finish()
        } else if (needToFinish) {
            editProfile.onBackPressed()
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        try {
            ProgressHUD.hide()
            Timber.d(t)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
