package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Property names match the JSON keys exactly because Gson maps by field name; only the
     * "Details" key is renamed, to the lowercase details.
     */
    data class SubscriptionListModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class Details(
            val Items: List<Item>,
            val SuccessFlag: String
        )

        data class Item(
            val Amount: String,
            val ExpireDateTime: String,
            val OrderId: String,
            val Status: String,
            val SubscriptionType: String
        )
    }

    data class SubscriptionsModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class Details(
            val Message: String,
            val OrderId: String,
            val SuccessFlag: String,
            val UserKeyId: String
        )
    }

    /**
     * Every parameter has a default, so Kotlin generates a no-argument constructor, which Gson
     * uses; keys missing from the JSON then keep these defaults.
     */
    data class TimeEntries(
        val startTime: String = "",
        val endTime: String = "",
        val currentScore: Int = 0,
        val previousScore: Int = 0,
        val nextScore: Int = 0,
        val currentStartTime: Long = 0L,
        val previousStartTime: Long = 0L,
        val nextStartTime: Long = 0L,
        val type: String = ""
    )


    /**
     * All parameters have defaults, giving the no-argument constructor Gson needs to keep these
     * values for absent keys.
     */
    data class TimeLine(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    )

}
