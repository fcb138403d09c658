/*
 * Lets the user pick a place by hand instead of using device location. A tap on the location field
 * opens LocationSearchActivity, and its OK result writes the place name, latitude and longitude
 * into prefs, marks device location as off and starts a background task. That task finds the
 * country name by reverse geocoding and the UTC offset through getUTC, stores them and then moves
 * to the notification preference screen. The result launcher is a field, so it is registered
 * before the fragment is created, as the Activity Result API requires.
 */
package com.talledor.signup.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentManualLocationBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.utils.NativeUtils
import com.talledor.utils.getUTC
import com.talledor.utils.prefs
import timber.log.Timber
import java.io.IOException
import java.util.Locale

class ManualLocationFragment : Fragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; late callbacks use _binding with safe
     * calls.
     */
    private var _binding: FragmentManualLocationBinding? = null
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentManualLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding?.txtLocation?.setOnClickListener {
            startForResult.launch(Intent(requireContext(), LocationSearchActivity::class.java))
        }
    }


    /**
     * Extras are read under the keys PLACE, LATITUDE and LONGITUDE, and a missing extra becomes an
     * empty string. Any result code other than RESULT_OK, such as a back press from the search
     * screen, changes nothing.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: androidx.activity.result.ActivityResult ->
            println(":// startForResult landing ${result.toString()}")
            val intent = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                try {
                    // PLACE fills both city and placeName, so the label set below shows the chosen
                    // place.
                    prefs.city = intent?.getStringExtra("PLACE") ?: ""
                    prefs.latitude = intent?.getStringExtra("LATITUDE") ?: ""
                    prefs.longitude = intent?.getStringExtra("LONGITUDE") ?: ""
                    prefs.placeName = intent?.getStringExtra("PLACE") ?: ""
                    _binding?.txtLocation?.text =
                        prefs.placeName
                    prefs.isDeviceLocationEnabled = false
                    // Called last, after the coordinates are in prefs, because the task reads them
                    // from prefs and not from the intent.
                    getAndStoreLocationOffset()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }

    /**
     * Returns the first geocoder result's country name, or an empty string when the fragment has
     * no context, no result comes back, the field is null or an IOException is thrown. No path
     * shown returns null. Other exception types go up to the caller. The geocoder call blocks,
     * which is why it is called from doInBackground.
     */
    fun getCountryName(latitude: Double, longitude: Double): String? {
        var countryName = ""
        val gcd = Geocoder(context ?: return countryName, Locale.getDefault())
        var addresses: List<Address>?
        try {
            addresses = gcd.getFromLocation(latitude, longitude, 1)
            if (addresses != null && !addresses.isEmpty())
                countryName =
                    addresses[0].countryName ?: ""
            return countryName
        } catch (e: IOException) {
        }

        return countryName
    }

    @SuppressLint("StaticFieldLeak")
    private fun getAndStoreLocationOffset() {
        // Without a network nothing runs: no offset or country is stored and the screen does not
        // change.
        if (NativeUtils.isNetworkAvailable(requireContext())) {
            // Captured on the main thread, so doInBackground uses this reference instead of asking
            // the fragment for its activity from the worker thread.
            val hostActivity = requireActivity()
            object : AsyncTask<Void?, Void?, String?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    ProgressHUD.show(requireActivity())
                }

                override fun doInBackground(vararg args: Void?): String? {
                    // Runs on the worker thread. prefs.latitude and prefs.longitude must hold
                    // decimal text such as "12.97", which the result callback wrote just before.
                    prefs.country = getCountryName(
                        prefs.latitude.toDouble(),
                        prefs.longitude.toDouble()
                    ).orEmpty()
                    return hostActivity.getUTC(
                        prefs.latitude,
                        prefs.longitude
                    )
                }

                override fun onPostExecute(result: String?) {
                    ProgressHUD.hide()
                    // A null offset keeps the previous locationOffset, and navigation happens
                    // either way.
                    if (result != null) {
                        prefs.locationOffset = result
                    }
                    prefs.firstTimeLocationScreen = true
                    _binding?.root?.findNavController()
                        ?.navigate(R.id.notificationPreferenceFragment)
                }
            }.execute()
        }
    }
}
