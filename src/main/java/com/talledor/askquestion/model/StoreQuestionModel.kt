/*
 * Maps the JSON reply to storing a question: Gson fills each field from the key named in its
 * SerializedName annotation.
 */
package com.talledor.askquestion.model

import com.google.gson.annotations.SerializedName

data class StoreQuestionModel(@SerializedName("Details") val details: DetailsModel, @SerializedName("ServerCurrentTime") val serverCurrentTime: String, @SerializedName("SuccessFlag") val successFlag: String, @SerializedName("Timezone") val timezone: String, @SerializedName("Tz") val tz: String)
{
    /**
     * A nested object with its own success flag, separate from the one on the outer envelope.
     */
    data class DetailsModel(@SerializedName("QuestionId") val questionId: Int, @SerializedName("SuccessFlag") val successFlag: String)

}
