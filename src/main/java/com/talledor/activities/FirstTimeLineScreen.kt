/*
 * Offers the user calendar access before the timeline opens. "Not now" goes straight on with read
 * access off. "Turn on" asks for read and write calendar permission, or goes on at once with read
 * access on when both are already held. Every exit goes through moveToTimelinePage, which stores
 * the choice in prefs before opening TimelineActivity.
 */
package com.talledor.activities

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.utils.prefs
import com.talledor.utils.gotoActivity
import timber.log.Timber

class FirstTimeLineScreen : BaseActivity() {

    companion object {
        /**
         * Must match the code checked in onRequestPermissionsResult; results with any other code
         * are ignored here.
         */
        private const val REQUEST_CALENDER = 1001
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is only logged, so the screen can stay open without its click
        // listeners.
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_first_time_line)

            findViewById<TextView>(R.id.tvNotNow)
                .setOnClickListener {
                    moveToTimelinePage(false)
                }

            findViewById<TextView>(R.id.tvTurnOn)
                .setOnClickListener {
                    // Both permissions are requested together when either one is missing.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(
                            this,
                            arrayOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR),
                            REQUEST_CALENDER
                        )
                    } else {
                        moveToTimelinePage(true)
                    }
                }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == REQUEST_CALENDER) {
            // Goes on with read access when at least one of the two is granted; if both are denied
            // nothing happens, and the user stays here to choose again.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) == PackageManager.PERMISSION_GRANTED) {
                moveToTimelinePage(true)
            }
        }
    }

    private fun moveToTimelinePage(readAccess : Boolean) {
        prefs.timelineNewTagViewed = true
        // True only on the "Turn on" paths, false for "Not now".
        prefs.canReadEvents = readAccess
        gotoActivity(TimelineActivity::class, finish = true)
    }
}
