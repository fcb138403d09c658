package com.talledor.utils

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import java.util.Timer
import java.util.TimerTask

/**
 * Gets one location fix from the GPS or the network provider, whichever answers first. When
 * neither answers within 20 seconds, the newer of their last known locations is handed on, or
 * null. gotLocation may run on a timer thread, so callers post UI work to the main thread.
 */
class MyLocation {
    private var timer: Timer? = null
    private var locationManager: LocationManager? = null
    private var locationResult: LocationResult? = null
    private var gpsEnabled = false
    private var networkEnabled = false

    private val locationListenerGps: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            deliver(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    private val locationListenerNetwork: LocationListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            deliver(location)
        }

        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onProviderDisabled(provider: String) {}
    }

    /**
     * Returns false, and never calls result, when no provider is enabled or the location
     * permission is missing. Must be called on a thread with a Looper (the main thread).
     */
    fun getLocation(context: Context, result: LocationResult): Boolean {
        locationResult = result
        if (locationManager == null) {
            locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        }
        try {
            gpsEnabled = locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (e: Exception) {
        }
        try {
            networkEnabled = locationManager!!.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (e: Exception) {
        }
        if (!gpsEnabled && !networkEnabled) return false
        try {
            if (gpsEnabled) {
                locationManager!!.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0f, locationListenerGps)
            }
            if (networkEnabled) {
                locationManager!!.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0f, locationListenerNetwork)
            }
        } catch (e: SecurityException) {
            return false
        }
        timer = Timer()
        timer!!.schedule(GetLastLocation(), 20000)
        return true
    }

    /**
     * Stops the wait and the updates; no result is delivered afterwards.
     */
    fun cancelTimer() {
        timer?.cancel()
        locationManager?.removeUpdates(locationListenerGps)
        locationManager?.removeUpdates(locationListenerNetwork)
    }

    @Synchronized
    private fun deliver(location: Location?) {
        val result = locationResult ?: return
        locationResult = null
        cancelTimer()
        result.gotLocation(location)
    }

    private inner class GetLastLocation : TimerTask() {
        override fun run() {
            locationManager?.removeUpdates(locationListenerGps)
            locationManager?.removeUpdates(locationListenerNetwork)
            var gpsLocation: Location? = null
            var networkLocation: Location? = null
            try {
                if (gpsEnabled) gpsLocation = locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)
                if (networkEnabled) networkLocation = locationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            } catch (e: SecurityException) {
            }
            if (gpsLocation != null && networkLocation != null) {
                deliver(if (gpsLocation.time > networkLocation.time) gpsLocation else networkLocation)
            } else {
                deliver(gpsLocation ?: networkLocation)
            }
        }
    }

    abstract class LocationResult {
        abstract fun gotLocation(location: Location?)
    }
}
