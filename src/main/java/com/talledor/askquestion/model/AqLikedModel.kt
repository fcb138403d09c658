package com.talledor.askquestion.model

data class AqLikedModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Carries its own SuccessFlag, independent of the outer model's SuccessFlag.
     */
    data class DetailsModel(
        val QuestionId: String,
        val SuccessFlag: String
    )
}
