/*
 * Shows a notification-access prompt and finishes with RESULT_OK on every button path, so the
 * caller gets the same result whether access was granted, refused, or skipped. On creation it logs
 * an analytics event and a screen view. Tapping the permission text either finishes at once or
 * opens the system permission dialog, whose callback then finishes. The launcher is a property
 * initializer, so it is registered during construction, before the activity starts, which the
 * Activity Result API requires.
 */
package com.talledor.askquestion.ui.activity

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityAskQuestionsNotificationPermissionBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event

class AskQuestionsNotificationPermissionActivity : BaseActivity() {
    private lateinit var binding : ActivityAskQuestionsNotificationPermissionBinding

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog. The result is OK whether or not the permission was granted.
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            setResult(Activity.RESULT_OK)
            finish()
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("askaquestion_notificationaccess")
        CIOScreenView("askaquestion_notificationaccess")
        setContentView(R.layout.activity_ask_questions_notification_permission)
        binding = ActivityAskQuestionsNotificationPermissionBinding.inflate(layoutInflater)
        setContentView(binding.root)


        binding.tvNotifPermission.setOnClickListener {

            // The branches are checked in order. If the permission is already held, or the system
            // says a rationale should be shown, the activity closes without asking. Only in the
            // remaining case is the system dialog launched.
            when {
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                ) == PackageManager.PERMISSION_GRANTED -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
                else -> {
                    // You can directly ask for the permission.
                    requestPermissionLauncher.launch(
                        Manifest.permission.POST_NOTIFICATIONS)
                }
            }
        }

        // Skipping returns the same RESULT_OK as the other paths.
        binding.tvNotNow.setOnClickListener {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }
}
