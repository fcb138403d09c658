package com.talledor.signup.ui.fragment

/**
 * Bundles are read back by these literal strings, so values must match the keys used by the other
 * signup fragments.
 */
private const val ARG_DISP_DATE = "display_date"
private const val ARG_DOB = "dob_st"
private const val ARG_EMAIL = "Email"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"
private const val ARG_GID = "GID"
private const val ARG_LAT = "lat"
private const val ARG_LOC_OFFSET = "locationOffset"
private const val ARG_LOC_PRES = "arg_loc_pres"
private const val ARG_LON = "lon"
private const val ARG_NAME = "name"
private const val ARG_POB = "pob_st"
private const val ARG_TOB = "tob_st"
