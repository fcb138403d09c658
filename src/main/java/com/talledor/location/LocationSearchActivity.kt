package com.talledor.location

/**
 * The place search most screens open: the same city search, returning "PLACE", "LATITUDE" and
 * "LONGITUDE" to the caller.
 */
class LocationSearchActivity : LocationSearchCitiesActivity()
