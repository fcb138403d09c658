package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {

    data class NotificationsModel(
        @SerializedName("Details")
        val details: Details = Details(),
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String,
    ) {
        data class Details(
            val Items: ArrayList<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val count: String = "",
            val end: String = "",
            val start: String = "",
        ) {
            data class Item(
                val DateCreated: String,
                val Id: String,
                val Message: String,
                val Title: String,
                val ProfileId: String,
                val RefValue: String,
                val Type: String
            )
        }
    }

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson calls,
     * leaving absent fields at these defaults.
     */
    data class OrdersModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Message: String = "",
            val UserKeyId: String = "",
            val OrderId: String = "",
        )
    }

}
