/*
 * Shows a calendar landing screen and passes a Google server auth code to the backend. The title,
 * description and button text are read from stored preferences. The button opens the sync bottom
 * sheet. When a sign-in result arrives with the expected request code, the auth code is saved to
 * preferences, wrapped in JSON and sent as a local "ACCESS_TOKEN" broadcast. This activity's own
 * receiver, registered only between onStart and onStop, forwards that JSON to an API call. A
 * successful response opens the sync bottom sheet again.
 */
package com.talledor.activities

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.talledor.bottomsheets.CalendarSyncNowBottomSheet
import com.talledor.databinding.ActivityCalendarLoginBinding
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.L
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CalendarLoginActivity : BaseActivity() {
    val TAG = "ServerAuthCodeActivity"
    private lateinit var binding: ActivityCalendarLoginBinding
    /**
     * onActivityResult handles only results with this request code; results with any other code
     * are ignored.
     */
    private val RC_GET_AUTH_CODE = 1001

    var handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalendarLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        event("calendar")
        CIOScreenView("calendar")

        // The screen texts come from preferences, so changing these stored values changes the
        // landing copy without touching the layout.
        binding.btnClendarSync.setText(getPrefs().calendarLandingButtonText)
        binding.txtTitle.setText(getPrefs().calendarLandingTitle)
        binding.txtDes.setText(getPrefs().calendarLandingSubText)

        // The bottom sheet gets an empty argument bundle, the same as the one shown after a
        // successful token upload.
        binding.btnClendarSync.setOnClickListener {
            val bundle = Bundle()
            val bottomSheet = CalendarSyncNowBottomSheet().apply {
                arguments = bundle
            }
            bottomSheet.show(supportFragmentManager, bottomSheet.tag)
        }
        binding.imgBack.setOnClickListener {
            super@CalendarLoginActivity.onBackPressed()
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        println(":// onactivty reslut $resultCode")
        println(":// onactivty reslut $requestCode")
        // A cancelled or failed sign-in gives a result code other than RESULT_OK, so nothing is
        // saved or broadcast.
        if (requestCode == RC_GET_AUTH_CODE && resultCode == Activity.RESULT_OK) {

            val task: Task<GoogleSignInAccount> =
                GoogleSignIn.getSignedInAccountFromIntent(data)

            try {
                // getResult throws ApiException when sign-in failed; the catch below only prints
                // it, so preferences and the backend are left unchanged.
                val account =
                    task.getResult(ApiException::class.java)!!

                val authCode = account.serverAuthCode.toString()

                // JSON Pass
                val tokenData = JSONObject()
                // The payload has the form {"serverAuthCode":"<code>"} and is sent to the API as a
                // string.
                tokenData.put("serverAuthCode", authCode)

                getPrefs().serverAuthCode = authCode

                // This broadcast is handled by resetViewsReceiver below, but only while that
                // receiver is registered, which is between onStart and onStop.
                LocalBroadcastManager.getInstance(this).sendBroadcast(
                    Intent("ACCESS_TOKEN").putExtra("DATA", tokenData.toString())
                )
            } catch (e: ApiException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Reads the JSON string from the "DATA" extra and starts the upload; intents without that
     * extra are not expected here.
     */
    private val resetViewsReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            callAddAccessToken(intent.getStringExtra("DATA")!!)
        }
    }

    private fun callAddAccessToken(jsonResponse: String) {

        // The stored user token goes with the auth-code JSON, so the backend can link the code to
        // the signed-in user.
        val call: Call<Models.CommonModel> = GetRetrofit.apiCustomLocation()
            .addAccessToken(jsonResponse, getPrefs().userToken)
        // enqueue runs the request asynchronously, so this method returns before any response
        // arrives.
        call.enqueue(object : Callback<Models.CommonModel?> {
            override fun onResponse(
                call: Call<Models.CommonModel?>,
                response: Response<Models.CommonModel?>
            ) {
                try {
                    // Only HTTP 2xx responses count as success; any other status is just logged
                    // with its code, and the user sees nothing.
                    if (response.isSuccessful) {
                        L.m(":// response 11- ", "${response.body()}");
                        val bottomSheet = CalendarSyncNowBottomSheet().apply {
                            arguments = Bundle()
                        }
                        bottomSheet.show(supportFragmentManager, bottomSheet.tag)
                    } else {
                        L.m(":// response 121 ", "${response.code()}")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network or conversion failures are only logged and show no message.
            override fun onFailure(call: Call<Models.CommonModel?>, throwable: Throwable) {
                Timber.d(throwable)
            }
        })
    }

    override fun onStop() {
        try {
            super.onStop()
            // Pairs with the registration in onStart, so each start/stop cycle registers and
            // removes the receiver once.
            LocalBroadcastManager.getInstance(this!!).unregisterReceiver(resetViewsReceiver)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onStart() {
        try {
            super.onStart()
            // The filter action must match the action of the broadcast sent from onActivityResult.
            val filter = IntentFilter("ACCESS_TOKEN")
            LocalBroadcastManager.getInstance(this!!)
                .registerReceiver(resetViewsReceiver, filter)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
