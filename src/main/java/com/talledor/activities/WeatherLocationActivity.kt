package com.talledor.activities

/**
 * The place picker for a profile's default location: location search, which returns PLACE,
 * LATITUDE and LONGITUDE.
 */
typealias WeatherLocationActivity = com.talledor.location.LocationSearchActivity
