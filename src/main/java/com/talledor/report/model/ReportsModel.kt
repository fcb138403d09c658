/*
 * Describes the reports response that Gson builds from JSON: an envelope holds a details block,
 * whose items are titled sections, each listing rows of title, subtitle and colour code.
 */
package com.talledor.report.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName gives the exact capitalised JSON key, so renaming a Kotlin property is
 * harmless but changing an annotation string breaks parsing.
 */
data class ReportsModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("ServerCurrentTime")
    val serverCurrentTime: String,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        data class Item(
            @SerializedName("Items")
            val items: List<ItemX>,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("Type")
            val type: String
        ) {
            /**
             * Innermost row; colourCode is kept as the raw string from the JSON.
             */
            data class ItemX(
                @SerializedName("ColourCode")
                val colourCode: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String
            )
        }
    }
}
