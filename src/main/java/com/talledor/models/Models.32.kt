package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {
    
    /**
     * Gson fills details from the "Details" key; every other field matches its exact property
     * name, so renaming one leaves it unset.
     */
    data class DiscoverSearchModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class Details(
            val Message: String,
            val Items: ArrayList<Item>,
            val SuccessFlag: String
        ) {
            data class Item(
                val Id: String,
                val Title: String,
                val pageType: String,
                val SubTile: String,
                var BannerImage: String,
                val Image: String,
                val Keyword: ArrayList<String>

            )
        }
    }

    data class EmotiDetailModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * All parameters have defaults, so Kotlin adds a no-argument constructor and keys absent
         * from the JSON keep these values.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<Item> = emptyList(),
            val Text: String? = ""
        ) {
            data class Item(
                val Text: String = "",
                val Times: String = ""
            )
        }
    }



   
}
