package com.talledor.location

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.getUTC
import com.talledor.utils.prefs
import timber.log.Timber

/**
 * Lets the user pick a place by hand when the device location is not used. Started for a result
 * (a profile's default location), it hands the pick back as "PLACE", "LATITUDE" and "LONGITUDE".
 * Started plainly, it stores the pick as the user's location, as the onboarding manual-location
 * step does, with the place's UTC offset, and closes.
 */
open class CustomLocationScreen : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, LocationSearchActivity::class.java), SEARCH)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SEARCH) return
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        if (callingActivity != null) {
            setResult(RESULT_OK, data)
            finish()
            return
        }
        try {
            prefs.city = data.getStringExtra("PLACE") ?: ""
            prefs.latitude = data.getStringExtra("LATITUDE") ?: ""
            prefs.longitude = data.getStringExtra("LONGITUDE") ?: ""
            prefs.placeName = data.getStringExtra("PLACE") ?: ""
            prefs.isDeviceLocationEnabled = false
            storeLocationOffset()
        } catch (e: Exception) {
            Timber.d(e)
            finish()
        }
    }

    @SuppressLint("StaticFieldLeak")
    private fun storeLocationOffset() {
        object : AsyncTask<Void?, Void?, String?>() {
            override fun onPreExecute() {
                ProgressHUD.show(this@CustomLocationScreen)
            }

            override fun doInBackground(vararg params: Void?): String? {
                return getUTC(prefs.latitude, prefs.longitude)
            }

            override fun onPostExecute(result: String?) {
                ProgressHUD.hide()
                if (!result.isNullOrEmpty()) prefs.locationOffset = result
                setResult(RESULT_OK)
                finish()
            }
        }.execute()
    }

    companion object {
        private const val SEARCH = 1002
    }
}
