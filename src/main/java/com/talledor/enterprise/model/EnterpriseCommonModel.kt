/*
 * Gson maps a response onto EnterpriseCommonModel by the SerializedName keys, and its Details
 * holds only a Message and its own SuccessFlag.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * The outer keys match DeleteProfile's, and only the Details shape differs.
 */
data class EnterpriseCommonModel(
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
