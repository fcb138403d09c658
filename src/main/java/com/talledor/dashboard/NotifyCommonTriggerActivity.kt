/*
 * Shows a notification prompt built from a JSON item passed as the "data" extra, then reports the
 * user's choice to the server and closes. Every exit path calls sendController: the secondary
 * link, an already granted permission, the permission dialog result, and the return from the app
 * settings screen. sendController posts the trigger type with notificationEnabled as "Y" or "N".
 * Both result launchers are created as property initializers, so they are registered before the
 * activity starts, as AndroidX requires.
 */
package com.talledor.dashboard

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.talledor.databinding.ActivityNotifyCommonTriggerBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import java.util.HashMap

class NotifyCommonTriggerActivity : AppCompatActivity() {

    private lateinit var _binding: ActivityNotifyCommonTriggerBinding
    /**
     * Filled in onCreate from the intent; sendController reads its triggerType, so reporting
     * relies on that parse having succeeded.
     */
    private lateinit var notifModel: Models.NotificationTriggerModel.DetailsModel.Item
    /**
     * Sent as "Y" or "N". It is set when the permission is granted or after returning from the
     * settings screen; every other path sends "N".
     */
    var notificationEnabled = false
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            prefs.notificationScreen
            // A grant is also recorded in prefs; a denial reports with notificationEnabled left as
            // it was.
            if (isGranted) {
                println(":// permission granted ")
                prefs.notificationScreen=true
                prefs.notificationPermission=true
                notificationEnabled = true
                sendController()
            }else{
                sendController()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            _binding = ActivityNotifyCommonTriggerBinding.inflate(layoutInflater)
            setContentView(_binding.root)
            // The link reports without asking for permission, so the status sent is whatever
            // notificationEnabled holds at that moment.
            _binding.txtMayBeLayer.setOnClickListener {
                sendController()
            }
            _binding.txtButton.setOnClickListener {

                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS
                    )
                    == PackageManager.PERMISSION_GRANTED
                ) {
                    notificationEnabled = true
                    sendController()

                    println(":// NotifyCommonTriggerActivity GRANTED ")
                } else if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startForResult.launch(intent)
                } else {
                    // Directly ask for the permission
                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            val parcelable = intent.getStringExtra("data")
            println(":// parcelable $parcelable")
            notifModel = Gson().fromJson(
                parcelable,
                Models.NotificationTriggerModel.DetailsModel.Item::class.java
            )

            _binding.tvDescription.text = notifModel.description
            _binding.txtMayBeLayer.text =
                Html.fromHtml("<u>${notifModel.link}</u>")
            _binding.tvTitle.text =
                notifModel.title
            _binding.txtButton.text =
                notifModel.button

            // URL.file keeps the path and any query of imagePath, which is turned into a presigned
            // URL; a malformed imagePath throws here, after the texts are already set.
            _binding.imgView1.load(CreatePreSignedUrl.gets3Imageurl(URL(notifModel.imagePath).file))

            println(":// parcelable ${notifModel.description}")

        } catch (e: Exception) {
            // Any setup failure, including bad JSON in the extra, is only logged and the screen
            // stays open.
            Timber.e(e)
        }
    }

    private fun sendController() {
        ProgressHUD.show(this)
        // Inside apply, this is the map itself, and it is what the API call receives.
        HashMap<String, String>().apply {
            put("NotificationTriggerType", notifModel.triggerType)
            put("NotificationStatus", if (notificationEnabled){
                "Y"
            }else{
                "N"
            })

            RetrofitService.api().setNotificationController(this).enqueue(
                object : Callback<Models.CommonModel> {
                    // On a network failure the HUD is hidden and the activity stays open, so the
                    // user can tap again.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {

                        ProgressHUD.hide()
                        Timber.e(t)

                    }

                    override fun onResponse(
                        call: Call<Models.CommonModel>, response: Response<Models.CommonModel>
                    ) {
                        // Any response, whatever its HTTP status, hides the HUD and closes the
                        // screen.
                        ProgressHUD.hide()
                        finish()
                    }
                })
        }

    }

    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            println(":// NotifyCommonTriggerActivity landing ${result.resultCode}")
            // The result code is not used; the flag is read again from the system, since the user
            // may have changed it in settings.
            notificationEnabled = hasNotificationPermission()
            sendController()

        }

    private fun hasNotificationPermission(): Boolean {
        // Reports whether the user currently allows notifications for this app.
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }


}
