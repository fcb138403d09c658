/*
 * Reply shape for an answer request: an envelope with server time and flags, Details holding Items
 * with the question and answer.
 */
package com.talledor.aichat.model

data class AuroAnswerModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: ItemsModel,
        val SuccessFlag: String
    ) {
        data class ItemsModel(
            val Answer: String,
            val Question: String
        )
    }
}
