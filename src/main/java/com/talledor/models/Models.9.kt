package com.talledor.models

import com.google.gson.annotations.SerializedName

/**
 * Nested data classes are not inner, so they can be built and parsed without a Models instance.
 */
class Models {
    /**
     * Gson matches JSON keys only by the case-sensitive SerializedName strings, so Kotlin property
     * names can be renamed freely but the strings cannot. This SuccessFlag is separate from the
     * one inside Details.
     */
    data class CalendarDetailsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String,
    ) {
        /**
         * Every value, including coordinates and times, arrives as a string for callers to parse.
         * Gson ignores Kotlin nullability, so a missing key still yields null.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("AccessToken")
            val accessToken: String?,
            @SerializedName("SyncDateTime")
            val SsyncDateTime: String,
            @SerializedName("InputData")
            val inputData: String,
            @SerializedName("Latitude")
            val latitude: String,
            @SerializedName("Longitude")
            val longitude: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("Place")
            val place: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("TitleText")
            val TitleText: String,
            @SerializedName("LastEmailed")
            val LastEmailed: String,
            @SerializedName("DateFormated")
            val DateFormated: String,
            @SerializedName("MomentStartTime")
            val momentStartTime: String,
            @SerializedName("MomentEndTime")
            val momentEndTime: String,
            @SerializedName("Button1")
            val Button1: String,
            @SerializedName("Button2")
            val Button2: String,
            @SerializedName("Button3")
            val Button3: String
        )
    }
}
