/*
 * Runs the device-location step of sign-up: a tap on the continue view asks the host BaseActivity
 * for location permission, then reads the current position through MyLocation. On success the
 * latitude, longitude, device offset and a timestamp are stored in prefs, a reverse-geocoded place
 * name is stored when one is found, and the screen moves to the notification preference screen. A
 * declined permission leads to the manual location screen instead, and a location read that fails
 * to start shows a GPS prompt or a toast. The shared ProgressHUD is shown before the read and
 * hidden on its result, on a failed start or on an exception.
 */
package com.talledor.signup.ui.fragment

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.FragmentLocationAccessBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.MyLocation
import com.talledor.utils.deviceOffset
import com.talledor.utils.prefs
import com.talledor.utils.toast
import timber.log.Timber
import java.util.Locale

class LocationAccessFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView. Callbacks that may arrive after the view
     * is gone go through _binding with safe calls, so they do nothing instead of throwing through
     * binding.
     */
    private var _binding: FragmentLocationAccessBinding? = null
    private val binding get() = _binding!!
    /**
     * A new MyLocation is made on each setCurrentLocation call, and this field keeps the latest
     * one referenced after that method returns.
     */
    private var myLocation: MyLocation? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // Registered disabled, so back presses are not intercepted
            requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            }
        }catch (e:Exception){
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLocationAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This tap is the only path in this class to loadDeviceLocation, and from there to the
        // permission request.
        _binding?.txtContinue?.setOnClickListener {
            System.out.println("location get clicked")
            loadDeviceLocation()
        }
        // If a latitude, a longitude and an offset are already stored, this refreshes the timestamp
        // and leaves the screen at once.
        if (!prefs.latitude.isNullOrEmpty() && !prefs.longitude.isNullOrEmpty() && !prefs.locationOffset.isNullOrEmpty()) {
            prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
            System.out.println(":// location update ${prefs.latitude}")
            prefs.firstTimeLocationScreen = true
            _binding?.root?.findNavController()?.navigate(R.id.notificationPreferenceFragment)
        }
    }

    /**
     * Needs the host to be a BaseActivity; with any other host the cast throws, the exception is
     * only logged and the tap does nothing. onDone leads on to the location read, and onCancel
     * leads to the manual entry screen.
     */
    private fun loadDeviceLocation() {
        try {
            (requireActivity() as BaseActivity).enableLocationPermission(object : BaseActivity.CallBack {
                override fun onDone() {
                    setCurrentLocation()
                }

                override fun onCancel() {
                    _binding?.root?.findNavController()?.navigate(R.id.manualLocationFragment)
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun setCurrentLocation() {
        try {
            ProgressHUD.show(requireActivity())
            val locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    ProgressHUD.hide()
                    if (location != null) {
                        // Geocoding runs before the prefs writes, but its own try/catch means a
                        // geocoder failure still lets the coordinates be stored and the navigation
                        // happen. Coordinates are kept as Double text, e.g. 12.9716 is stored as
                        // "12.9716".
                        getGeoCoder(location.latitude.toString(), location.longitude.toString())
                        prefs.latitude = location.latitude.toString()
                        prefs.longitude = location.longitude.toString()
                        prefs.locationOffset = deviceOffset.toString()
                        prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                        System.out.println(":// location update ${prefs.latitude}")
                        prefs.firstTimeLocationScreen = true
                        _binding?.root?.findNavController()
                            ?.navigate(R.id.notificationPreferenceFragment)
                    } else {
                        // A null location leaves prefs untouched and the user on this screen. The
                        // HUD was already hidden above, so a new tap is needed to try again.
                        System.out.println(":// location not update ${prefs.latitude}")
                    }
                }
            }
            myLocation = MyLocation()
            // A false return means the read did not start. The HUD is hidden here, and the GPS
            // provider state picks between a settings prompt and a toast. The !! turns a null
            // result into an exception for the catch below.
            if (!myLocation?.getLocation(requireContext(), locationResult)!!) {
                ProgressHUD.hide()

                val manager =
                    requireActivity().getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // With GPS off, a non-cancelable dialog offers the system location settings and No
                // only dismisses it. This class does not restart the read after the user comes
                // back, so another tap on continue is needed.
                if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(requireContext())
                    builder.setMessage(getString(R.string.str_gps_enable))
                        .setCancelable(
                            false
                        )
                        .setPositiveButton(getString(R.string.str_yes)) { dialog, which ->
                            startActivity(
                                Intent(
                                    Settings.ACTION_LOCATION_SOURCE_SETTINGS
                                )
                            )
                        }
                        .setNegativeButton(getString(R.string.str_no)) { dialog, which -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                } else {
                    // GPS is on yet the read still did not start, so only a toast is shown.
                    toast(getString(R.string.str_gps_enable_toast))
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            // Any exception above hides the HUD so it is not left on screen, including a failed
            // MyLocation start or a detached fragment in requireActivity.
            ProgressHUD.hide()
        }
    }

    /**
     * Reverse-geocodes a single result and keeps only its most specific non-empty field. A
     * locality fills city and placeName; otherwise adminArea fills state and placeName; otherwise
     * countryName fills country alone and leaves placeName as it was. For example, a result with
     * no locality but an adminArea sets state and placeName to that area and leaves city
     * unchanged. Empty input strings skip the lookup, and parse or geocoder exceptions are caught
     * and logged.
     */
    private fun getGeoCoder(strLat: String, strLong: String) {
        try {
            if (strLat.isNotEmpty() && strLong.isNotEmpty()) {
                val geocoder = Geocoder(requireContext(), Locale.getDefault())
                val addresses: List<Address>? =
                    geocoder.getFromLocation(strLat.toDouble(), strLong.toDouble(), 1)
                if (addresses?.isNotEmpty() == true) {
                    System.out.println(":// locality updated ")
                    val locality = addresses[0].locality
                    val adminArea = addresses[0].adminArea
                    val countryName = addresses[0].countryName
                    if (!locality.isNullOrEmpty()) {
                        prefs.city = locality
                        prefs.placeName = locality
                    } else if (!adminArea.isNullOrEmpty()) {
                        prefs.state = adminArea
                        prefs.placeName = adminArea
                    } else if (!countryName.isNullOrEmpty()) {
                        prefs.country = countryName
                    }
                } else {
                    println(":// locality notupdated $addresses")
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
