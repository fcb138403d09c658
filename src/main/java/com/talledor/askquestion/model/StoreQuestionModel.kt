package com.talledor.askquestion.model

/**
 * The outer SuccessFlag and the one inside DetailsModel are separate fields.
 */
data class StoreQuestionModel(val Details: DetailsModel, val ServerCurrentTime: String, val SuccessFlag: String, val Timezone: String, val Tz: String)
{
    data class DetailsModel(val QuestionId: Int, val SuccessFlag: String)

}
