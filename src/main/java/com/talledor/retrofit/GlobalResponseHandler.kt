/*
 * Post-processes every response passed in by the GetRetrofit clients. It reads the body text once
 * and wraps that text in a new body so Retrofit can still parse it. It also checks JSON for a
 * server-requested logout. When LogOffFlag is "Y", it shows the server message, clears stored
 * notification data, logs out and restarts at StartupActivity, yet still returns the response.
 * Each of these steps has its own try, so one failure does not skip the next.
 */
package com.talledor.retrofit

import android.content.Intent
import com.talledor.App
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.centerToast
import com.talledor.utils.prefs
import okhttp3.MediaType
import okhttp3.Response
import okhttp3.ResponseBody
import org.json.JSONObject
import timber.log.Timber

object  GlobalResponseHandler {

    /**
     * Status 500 skips the JSON checks, and a body that is not JSON returns early with the copied
     * body. If reading the body fails, for example because it is null, the exception is logged and
     * the original response is returned.
     */
    fun handle(response:Response):Response{
        try {
            val contentType: MediaType?
            val content:String
            val body: ResponseBody? = response.body
            contentType = body!!.contentType()
            content=body!!.string()
            // string() consumes and closes the original body, so any response returned after this
            // point must carry this rebuilt copy.
            val responseBody = ResponseBody.create(contentType, content)
            if (response.code != 500) {
                val json = try {
                    JSONObject(content)
                } catch (e: Exception) {
                    Timber.d(e)
                    return response.newBuilder().body(responseBody).build()
                }
                // The comparison is exact and case-sensitive, so "y" does not trigger a logout.
                if (json.has("LogOffFlag") && json.getString("LogOffFlag").equals("Y")) {
                    if (json.has("Message")) {
                        try {
                            centerToast(App.appContext,json.getString("Message"))
                        } catch (logoff: Exception) {
                            Timber.d("NEED TO INVESTIGATE")
                        }
                    }
                    try {
                        prefs.localNotificationLastUpdateTimeStamp=0;
                        prefs.localNotificationModel=null
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                    try {
                        NativeUtils.logout(App.appContext)
                        // CLEAR_TASK together with NEW_TASK empties the back stack, leaving
                        // StartupActivity as the only screen. NEW_TASK is also required because
                        // the application context is not an activity.
                        val goto = Intent(App.appContext, StartupActivity::class.java)
                        goto.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        goto.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        goto.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        goto.putExtra("Goto", "profile")
                        App.appContext?.startActivity(goto)
                        return response.newBuilder().body(responseBody).build()
                    } catch (logoff: Exception) {
                        Timber.d(logoff)
                    }
                }
            }
            return response.newBuilder().body(responseBody).build()
        } catch (e: Exception) {
            Timber.d(e)
        }
        return response
    }
}
