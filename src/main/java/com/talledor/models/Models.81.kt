package com.talledor.models

import com.google.gson.annotations.SerializedName

/**
 * Only a namespace: the nested classes are not inner, so they are created without a Models
 * instance.
 */
class Models {

    /* ===================== RITUALS CATEGORY ===================== */

    data class RitualsCategoryModel(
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
         * No property has a default, so there is no no-argument constructor. Gson then builds
         * instances without running the constructor, and a key missing from the JSON leaves a
         * non-null property null.
         */
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("FeaturedList")
            val featuredList: List<FeaturedList>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class FeaturedList(
                @SerializedName("Id")
                val Id: String,
                @SerializedName("Category")
                val Category: String,
                @SerializedName("Image")
                val Image: String,
                @SerializedName("FeaturedFlag")
                val FeaturedFlag: String,
                @SerializedName("ColorCode")
                val colorCode: String
            )

            data class Item(
                @SerializedName("Category")
                val category: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("Image")
                val image: String
            )
        }
    }

    /** Every property has a default, so the class also has a no-argument constructor. */
    data class RitualsListModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    )
}
