package com.talledor.signup.model

/**
 * What the sign-up steps have gathered so far, kept as JSON in prefs.userInfo. The names are the
 * bundle keys' constant names the steps pass the same values under.
 */
data class UserInfoModel(
    var ARG_NAME: String = "",
    var ARG_GID: String = "",
    var ARG_EMAIL: String = "",
    var ARG_FBUSER_ID: String = "",
    var ARG_FBUSER_TOKEN: String = "",
    var ARG_DOB: String = "",
    var ARG_DISP_DATE: String = "",
    var ARG_TOB: String = "",
    var ARG_POB: String = "",
    var ARG_LAT: String = "",
    var ARG_LON: String = "",
    var ARG_LOC_OFFSET: String = "",
    var ARG_LOC_PRES: String = ""
)
