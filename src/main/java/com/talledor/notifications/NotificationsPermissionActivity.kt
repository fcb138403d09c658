/*
 * Shows a screen that asks for the POST_NOTIFICATIONS permission and reports the user's choice.
 * Tapping the permission text checks the current state and then does nothing, shows a snackbar
 * that links to the app's system settings, or launches the system request, whose result arrives in
 * the launcher's callback. On each result while the notificationScreen preference is false,
 * sendToken posts the stored push token and location to the server. A grant also logs an event,
 * closes the screen and sets both preference flags, while tapping the not-now text logs a
 * different event and closes the screen.
 */
package com.talledor.notifications

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityNotificationsPermissionBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.Constants
import com.talledor.utils.getPrefs
import com.talledor.utils.logAdustEventWithToken
import com.google.android.material.snackbar.Snackbar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NotificationsPermissionActivity : BaseActivity() {

    /**
     * Assigned in onCreate before either click listener is attached, so the listeners can use it.
     */
    private lateinit var binding: ActivityNotificationsPermissionBinding

    // Handles the user's response to the system permission dialog.
    private val requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (!getPrefs().notificationScreen) {
                // This runs whether the permission was granted or denied. Because
                // notificationScreen is only set to true after a grant, each denied request sends
                // the token again.
                sendToken()
            }
            if (isGranted) {
                // Permission is granted. Continue the action or workflow in your
                // app.
                println(":// permission granted ")
                logAdustEventWithToken( Constants.notification_enabled, "notification_enabled")
                finish()
                // These writes come after finish(), which only schedules the close, so they still
                // run within this callback.
                getPrefs().notificationScreen=true
                getPrefs().notificationPermission=true
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNotificationsPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.tvNotifPermission.setOnClickListener {
            when {
                // The cases are checked in order: an existing grant comes first, then the
                // rationale case, and the system dialog is launched only when neither applies.
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    // Already granted; nothing to do.

                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    // Explain why the permission is needed and offer a shortcut to the
                    // app's system settings.
                    val snackbar = Snackbar.make(
                        findViewById(R.id.parent_layout),
                        getString(R.string.str_notifications_permission),
                        Snackbar.LENGTH_LONG
                    )
                        .setAction(getString(R.string.str_settings)) {
                            // Builds a package URI from this app's packageName so the settings
                            // screen opens on this app's details page, where notifications can be
                            // turned on by hand.
                            val intent: Intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            val uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            startActivity(intent)
                        }
                    snackbar.show()

                }
                else -> {
                    // You can directly ask for the permission.
                    // The registered ActivityResultCallback gets the result of this request.
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS
                    )

                }
            }

        }


        // Closes the screen without asking and leaves both preference flags unchanged.
        binding.tvNotNow.setOnClickListener {
            logAdustEventWithToken( Constants.notification_disabled, "notification_disabled")
            finish()
        }
    }


    //--------------------------------------
    //Send push Token -------------------
    //--------------------------------------
    private fun sendToken() {
        // Collects the city, push token, coordinates and location offset from preferences into a
        // single map body.
        val paramObj: MutableMap<String, Any> = HashMap<String, Any>()

        paramObj["Place"] = getPrefs().city
        paramObj["PushToken"] = getPrefs().fcmToken
        paramObj["Latitude"] = getPrefs().latitude
        paramObj["Longitude"] = getPrefs().longitude
        paramObj["LocationOffset"] = getPrefs().locationOffset

        //Call API
        val call = RetrofitService.api().onboardPushToken(paramObj)
        // The request runs asynchronously, so sendToken returns at once. A successful response is
        // ignored, and only a failure is handled.
        call.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>,
            ) {


            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                // Hides any progress indicator and logs the error. Nothing is retried.
                ProgressHUD.hide()
                Timber.e(t)
            }
        })

    }


}
