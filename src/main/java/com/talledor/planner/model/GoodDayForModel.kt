/*
 * Maps a good-day JSON response through Gson. Each field binds to the capitalized key in its
 * SerializedName, and the nested Details carry the returned list of items.
 */
package com.talledor.planner.model

import com.google.gson.annotations.SerializedName
data class GoodDayForModel(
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
    /**
     * Has its own SuccessFlag beside the outer one; both stay plain strings, not booleans.
     */
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        data class Item(
            @SerializedName("ImagePath")
            val imagePath: String,
            @SerializedName("MuhurtaId")
            val muhurtaId: String,
            @SerializedName("Title")
            val title: String
        )
    }
}
