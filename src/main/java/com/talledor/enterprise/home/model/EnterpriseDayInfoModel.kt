/*
 * Gson maps a JSON response to these nested classes. The top level carries a success flag, server
 * time and timezone strings, and a Details object. Details carries its own success flag and a list
 * of items, each with a title and a list of strings.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName annotation ties its property to a capitalized JSON key, so renaming a Kotlin
 * property leaves parsing unchanged.
 */
data class EnterpriseDayInfoModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class Item(
            @SerializedName("InnerItems") val innerItems: List<String>,
            @SerializedName("Title") val title: String
        )
    }
}
