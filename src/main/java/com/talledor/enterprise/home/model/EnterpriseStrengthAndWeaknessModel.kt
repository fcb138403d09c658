/*
 * Gson-mapped response holding server time, timezone fields and a success flag, with DetailsModel
 * nesting a list of cards that each carry a title, colour codes, an image URL and text lines.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson uses; keys
 * absent from the JSON keep these empty values instead of null.
 */
data class EnterpriseStrengthAndWeaknessModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
){
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = ArrayList(),
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ){
        /**
         * Colour codes are plain strings, and nothing here checks their format.
         */
        data class Item(
            @SerializedName("BackgroundColorCode") val backgroundColorCode: String = "",
            @SerializedName("ImageUrl") val imageUrl: String = "",
            @SerializedName("InnerItems") val innerItems: List<String> = ArrayList(),
            @SerializedName("Title") val title: String = "",
            @SerializedName("TitleColorCode") val titleColorCode: String = ""
        )
    }
}
