/*
 * Gson fills these fields from a JSON response by their SerializedName keys, with the Details
 * object nested inside.
 */
package com.talledor.discover.model

import com.google.gson.annotations.SerializedName

class WebinarRSVPJoinModel(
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
     * SuccessFlag appears both here and at the top level, and each is read from its own JSON
     * object.
     */
    data class DetailsModel(
        @SerializedName("EmptyMessage")
        val emptyMessage: String,
        @SerializedName("Message")
        val message: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    )
}
