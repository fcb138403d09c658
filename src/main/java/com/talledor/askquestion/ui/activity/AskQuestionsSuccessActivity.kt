/*
 * Shows a success screen and logs an analytics event and a screen view. The "got it" and close
 * controls run the same check. On Android 13 and later, when POST_NOTIFICATIONS is not held, they
 * hand off to AskQuestionsNotificationPermissionActivity through gotoActivity. Otherwise they
 * finish with RESULT_OK. A third control opens the chat history and leaves this screen open.
 */
package com.talledor.askquestion.ui.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityAskQuestionsSuccessBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gotoActivity

class AskQuestionsSuccessActivity : BaseActivity() {
    private lateinit var binding : ActivityAskQuestionsSuccessBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionsSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)

        event("askaquestion_success")
        CIOScreenView("askaquestion_success")

        binding.tvGotit.setOnClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that,
            // notifications need no runtime grant, so the else branch finishes with OK straight
            // away.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Check the permission
                val permissionCheck = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // FCM SDK (and your app) can post notifications.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    // For example, on an API 34 device with the permission not granted, the
                    // permission screen is opened and this activity finishes. No result is set on
                    // this path, so the caller receives the default RESULT_CANCELED rather than
                    // OK.
                    gotoActivity(AskQuestionsNotificationPermissionActivity::class)
                    finish()
                }
            } else {
                // OS doesn't support Android 13+
                // User can directly start getting notifications
                setResult(RESULT_OK)
                finish()
            }
        }

        // This repeats the "got it" logic line for line, so a change to one handler has to be made
        // in the other as well to keep them in step.
        binding.imgClose.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // Check the permission
                val permissionCheck = ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.POST_NOTIFICATIONS
                )
                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    // FCM SDK (and your app) can post notifications.
                    setResult(RESULT_OK)
                    finish()
                } else {
                    gotoActivity(AskQuestionsNotificationPermissionActivity::class)
                    finish()
                }
            } else {
                // OS doesn't support Android 13+
                // User can directly start getting notifications
                setResult(RESULT_OK)
                finish()
            }
        }
        // This does not call finish, so leaving the history screen returns here.
        binding.txtPreviousAnswers.setOnClickListener {
            gotoActivity(AskQuestionsChatHistory::class)
        }
    }
}
