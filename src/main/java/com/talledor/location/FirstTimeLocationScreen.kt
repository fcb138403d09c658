package com.talledor.location

/**
 * Shown once, the first time the older home screen opens: the user sets a location by hand, which
 * is stored as CustomLocationScreen stores it.
 */
class FirstTimeLocationScreen : CustomLocationScreen()
