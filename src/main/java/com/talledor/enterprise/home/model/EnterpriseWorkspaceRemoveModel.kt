/*
 * Uses the same outer JSON keys as EnterpriseWorkspaceDetailsModel. Here, Details holds only a
 * Message string and its own success flag, with no item list, and Gson binds each by its
 * SerializedName key.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

data class EnterpriseWorkspaceRemoveModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Message") val message: String,
        @SerializedName("SuccessFlag") val successFlag: String
    )
}
