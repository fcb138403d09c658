/*
 * Opens the Places autocomplete widget full screen, limited to cities, as soon as this screen is
 * created, and hands the chosen city's name and coordinates back to the caller as string extras.
 * onCreate sets up the Places SDK if needed and starts the widget with request code 1001.
 * onActivityResult handles only that request code. A result code other than OK or canceled can
 * send one email notification to the server. The isPlaceErrorNotifIcationSent pref controls this:
 * a good response sets it, and a later successful pick clears it.
 */
package com.talledor.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.talledor.App
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.TypeFilter
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode

import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

open class LocationSearchCitiesActivity : FragmentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_location_search)

            // Places.initialize runs only if the SDK has not been set up yet in this process, so
            // the first initialization picks the key that is used later.
            if(!Places.isInitialized()) {
                // The four key parts are joined in order into one key. If any part is empty, the
                // fixed key written here is used instead.
                if(App.PLACES_KEY_1.isEmpty() || App.PLACES_KEY_2.isEmpty() || App.PLACES_KEY_3.isEmpty() || App.PLACES_KEY_4.isEmpty()){
                    Places.initialize(applicationContext, "YOUR_PLACES_API_KEY", Locale("en"))
                    println(":// local key integrated")
                }else {
                    Places.initialize(applicationContext, App.PLACES_KEY_1 + App.PLACES_KEY_2 + App.PLACES_KEY_3 + App.PLACES_KEY_4, Locale("en"))
                    println(":// server key integrated")
                }
            }
            println(":// kry key integrated ${prefs.isPlaceErrorNotifIcationSent}")

            // Specify the types of place data to return.
            val fields = listOf(Place.Field.NAME, Place.Field.LAT_LNG)

            // Start the autocomplete intent.
            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setTypeFilter(TypeFilter.CITIES)
                    .build(this)
            // 1001: autocomplete request code
            startActivityForResult(intent, 1001)
        } catch (e: Exception) {
            // An exception while setting up or launching the widget is only logged. No result is
            // set and finish() is not called here.
            Timber.d(e)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1001 with data is handled here; a cancel without data just closes the screen.
        if (requestCode == 1001 && data != null) {
            // There are three cases: OK returns the place, canceled closes the screen, and any
            // other code may send the error notification.
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    Timber.d("place name = %s", place.name)
                    Timber.d("place latitude = %s", place.latLng?.latitude)
                    Timber.d("place longitude = %s", place.latLng?.longitude)

                    val intent = Intent()
                    intent.putExtra("PLACE", place.name)
                    // If latLng is null, the safe call gives a null Double, and toString() turns
                    // it into the text "null". The caller then gets "null" for both coordinates.
                    intent.putExtra("LATITUDE", place.latLng?.latitude.toString())
                    intent.putExtra("LONGITUDE", place.latLng?.longitude.toString())
                    setResult(Activity.RESULT_OK, intent)
                    // Clearing the flag after a successful pick lets a later failure send the
                    // notification again.
                    prefs.isPlaceErrorNotifIcationSent = false
                    finish()
                }
                Activity.RESULT_CANCELED -> {
                    println(":// getalertapiissue cancel ${prefs.isPlaceErrorNotifIcationSent}")
                    finish()
                }
                else -> {
                    // The email goes out only while the flag is false. notifyEmail then closes the
                    // screen itself.
                    if(!prefs.isPlaceErrorNotifIcationSent)
                        notifyEmail()
                    else
                        finish()
                }
            }
        } else if (requestCode == 1001 && resultCode == Activity.RESULT_CANCELED) {
            finish()
        }
    }

    /**
     * Shows the progress HUD and asks the server to send the notification. The screen closes once
     * the call succeeds or fails. Without a network it closes at once and sends nothing.
     */
    private fun notifyEmail() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api().emailNotification()
                .enqueue(object : Callback<Models.CommonModel> {
                    // On failure the flag stays unchanged, so the next error result will try
                    // again.
                    override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                        ProgressHUD.hide()
                        finish()
                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<Models.CommonModel>,
                        response: Response<Models.CommonModel>,
                    ) {
                        try {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                val body = response.body();
                                // The flag is set only when the body's success flag equals "Y",
                                // ignoring case, so "y" also counts. Any other reply leaves it
                                // unchanged.
                                if (body != null && body.details.successFlag.equals("Y", true)) {
                                    prefs.isPlaceErrorNotifIcationSent = true
                                }
                            }
                            finish()
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
        } else {
            finish()
        }
    }
}
