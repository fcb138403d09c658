/*
 * Gson-mapped response to a like action: an envelope with server time, timezone and success flag
 * wraps details that echo the question id.
 */
package com.talledor.askquestion.model

import com.google.gson.annotations.SerializedName

data class AqLikedModel(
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
     * This inner success flag is separate from the envelope's SuccessFlag, and both are kept as
     * strings.
     */
    data class DetailsModel(
        @SerializedName("QuestionId")
        val questionId: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    )
}
