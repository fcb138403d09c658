package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {
    data class PredictionSheetModel(val SuccessFlag: String,
                                    val Details: DetailsModel) {
        data class DetailsModel(val SuccessFlag: String,
                                val Items: List<Item>)
        {
            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson builds
             * through it, and keys absent from the response stay "".
             */
            data class Item(val Text:String="",
                            val Image:String="",
                            val SignName:String="",
                            val NakshatraId:String="",
                            val NakshatraImage:String="",
                            val PlanetImage:String="")
        }
    }

    /**
     * Kotlin names may change freely, but the annotation strings must match the server keys
     * exactly, including the lowercase "helpLink".
     */
    data class ProfilePurhcaseData(
            @SerializedName("Details")
            val details: Details,
            @SerializedName("ServerCurrentTime")
            val serverCurrentTime: String,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Timezone")
            val timezone: String,
            @SerializedName("Tz")
            val tz: String
    ) {
        /**
         * Counts and flags arrive as strings; parse them before comparing.
         */
        data class Details(
                @SerializedName("ConnectFBFlag")
                val connectFBFlag: String,
                @SerializedName("FirstName")
                val firstName: String,
                @SerializedName("LastName")
                val lastName: String,
                @SerializedName("MaxProfileCount")
                val maxProfileCount: String,
                @SerializedName("ProfileCount")
                val profileCount: String,
                @SerializedName("PurchasedPackFlag")
                val purchasedPackFlag: String,
                @SerializedName("SubscriptionStatus")
                val subscriptionStatus: String,
                @SerializedName("DisplaySubscriptionStatus")
                val displaySubscriptionStatus: String,
                @SerializedName("SuccessFlag")
                val successFlag: String,
                @SerializedName("helpLink")
                val helpLink: String)
    }

    /**
     * All defaults give a no-arg constructor, so missing fields keep these values.
     */
    data class ProfileUserModel(val Details: ProfileUserModel.Detail= ProfileUserModel.Detail(),
                                val ServerCurrentTime: String = "",
                                val SuccessFlag: String= "",
                                val Timezone: String= "",
                                val Tz: String = ""
    )
}
