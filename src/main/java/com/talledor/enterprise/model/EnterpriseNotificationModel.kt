/*
 * Maps a JSON notification response for Gson: an envelope with server time, timezone and a success
 * flag wraps a details object holding the notification items and their count. Every property has a
 * default, so Kotlin generates a no-argument constructor that Gson can call, leaving keys absent
 * from the JSON at these empty values.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

data class EnterpriseNotificationModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<ItemModel> = ArrayList(),
        @SerializedName("NotificationCount") val notificationCount: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        data class ItemModel(
            @SerializedName("AddManagerFlag") val addManagerFlag: String = "",
            @SerializedName("HighlightText") val highlightText: List<String> = ArrayList(),
            @SerializedName("ProfileId") val profileId: String = "",
            @SerializedName("ProfileImage") val profileImage: String = "",
            @SerializedName("ProfileName") val profileName: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("Title") val title: String = ""
        )
    }
}
