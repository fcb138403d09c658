package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {

    data class MomentsModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor and absent keys keep
         * these values.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<Item> = listOf(),
            val VideoUrl: String = "",
            val SubscriptionFlag: String = "",
            val NextFetchTime: String = "",
            val SubscriptionText: String = "",
            val Descriptions: List<Description> = listOf()
        ) {

            data class Description(
                val Type: String = "",
                val Title: String = "",
                val Description: String = ""
            )

            data class Item(
                val Details: List<Detail> = listOf(),
                val DownTitle: String = "",
                val SubTitle: String = "",
                val SubType: String = "",
                val SubTitleHighlight: Any = Any(),
                val Url: String = "",
                val VideoUrl: String = "",
                val Title: String = "",
                val TitleKey: String = "",
                val C_Title: String = ""
            ) {

                data class Detail(
                    val BgColorCode: String = "",
                    val Description: String = "",
                    val TextColorCode: String = "",
                    val Title: String = "",
                    val Type: String = ""
                )
            }
        }

    }

    public class MomentsModels{
        /**
         * Maps the key "Details" onto the lowercase field; the other fields match by their exact
         * names.
         */
        @SerializedName("Details")
        private val details: Details? = null
        private val SuccessFlag: String? = null
        private val Timezone: String? = null

        private val ServerCurrentTime: String? = null
    }
}
