/*
 * Maps a JSON role-list response for Gson: an envelope with server time, timezone and a success
 * flag wraps a list of title and type role items.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

data class EnterpriseRoleListModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: ArrayList<ItemModel> = ArrayList(),
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        data class ItemModel(
            @SerializedName("Title") val title: String,
            @SerializedName("Type") val type: String
        )
    }
}
