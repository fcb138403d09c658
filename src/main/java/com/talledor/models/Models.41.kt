package com.talledor.models

/**
 * Container for the app's data model classes.
 */
class Models {

    /** Key rituals with their details and time zone. */
    data class KeyRitualsModel(
        val Details: DetailsModel,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Details: List<Detail>,
            val NextFetchDateTime: String,
            val SuccessFlag: String
        ) {
            /**
             * Only the two background colours default, to empty strings; every other field must be
             * given when building a Detail.
             */
            data class Detail(
                val Description: String,
                val Link: String,
                val LinkType: String,
                val SubText: String,
                val Title: String,
                val BgColor1: String = "",
                val BgColor2: String = "",
                val BackgroundImage: String,
                val ImageLink: String
            )
        }
    }

    /**
     * Both fields default to empty strings, so LinkText() needs no arguments.
     */
    data class LinkText(
        val Text: String = "",
        val Link: String = ""
    )
}
