/*
 * Describes the JSON shape of a sign-details response for Gson, where each @SerializedName ties a
 * capitalized JSON key to a Kotlin property. The nesting follows the payload: a top-level wrapper
 * holds one details block plus flag and zone strings, the details block holds the list of sign
 * items and shared description blocks, and each item holds its own description blocks. Every
 * scalar, including flags, fetch time, colors and opacity, stays a raw string, so any parsing is
 * left to whoever reads these classes.
 */
package com.talledor.transit.model

import com.google.gson.annotations.SerializedName

data class TransitSignDetailsModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
) {
    /**
     * This block has its own SuccessFlag, read separately from the one on the wrapper, so callers
     * may need to check both.
     */
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("NextFetchDateTime")
        val nextFetchDateTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("ZodiacDescription")
        val zodiacDescription: List<ZodiacDescriptionModel>
    ) {
        data class Item(
            @SerializedName("Description")
            val description: String,
            @SerializedName("ShareDescription")
            val shareDescription: String,
            @SerializedName("ShareLink")
            val shareLink: String,
            @SerializedName("ShareTitle")
            val shareTitle: String,
            @SerializedName("SignName")
            val signName: String,
            @SerializedName("Text")
            val text: String,
            @SerializedName("DetailsBackgroundImage")
            val detailsBackgroundImage: String,
            @SerializedName("DetailsBackgroundColor")
            val detailsBackgroundColor: String,
            @SerializedName("SignSubTitle")
            val signSubTitle: String = "",
            @SerializedName("ZodiacDescription")
            val zodiacDescription: List<ZodiacDescriptionX>
        ) {
            /**
             * Uses the same six JSON keys as ZodiacDescriptionModel, so item-level and
             * details-level description blocks parse identically but as distinct types.
             */
            data class ZodiacDescriptionX(
                @SerializedName("BackGroundCode")
                val backGroundCode: String,
                @SerializedName("BackGroundOpacity")
                val backGroundOpacity: String,
                @SerializedName("Items")
                val items: List<String>,
                @SerializedName("Title")
                val title: String,
                @SerializedName("TitleColorCode")
                val titleColorCode: String,
                @SerializedName("Type")
                val type: String
            )
        }

        data class ZodiacDescriptionModel(
            @SerializedName("BackGroundCode")
            val backGroundCode: String,
            @SerializedName("BackGroundOpacity")
            val backGroundOpacity: String,
            @SerializedName("Items")
            val items: List<String>,
            @SerializedName("Title")
            val title: String,
            @SerializedName("TitleColorCode")
            val titleColorCode: String,
            @SerializedName("Type")
            val type: String
        )
    }
}
