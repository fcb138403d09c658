/*
 * Declares two callbacks, one that shows the location permission prompt and one that shows the
 * notification permission prompt.
 */
package com.talledor.home

interface IPermissions {

    fun showLocationPermission()
    fun showNotificationPermission()

}
