package com.talledor.askquestion.model

/**
 * Every field here, including flags, counts and times, is declared as a non-null String. Callers
 * must parse or compare the text themselves.
 */
data class QuestionDetailsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val NotificationCount: String,
        val RemainingPDF: String,
        val SuccessFlag: String,
        val FollowupQuestionFlag: String,
        val ShowFeedbackOption: String,
        val FollowupQuestionButtonText: String,
        val FollowupQuestionPurchaseFlag: String,
        val TotalPDF: String,
    )

    /**
     * Each Item is one entry of DetailsModel.Items, and its fields are text as well.
     */
    data class Item(

        val Answer: String,
        val CompletedFlag: String,
        val Feedback: String,
        val FeedbackType: String,
        val Question: String,
        val QuestionId: String,
        val UserReadDateTime: String,
        val UserReadFlag: String,
        val AnswerExpectTime: String,
        val CurrentTime: String,
        val QuestionPostTime: String,
        val ProfileName: String,
        val CompletedDateTime: String,
        val Place: String,
        val CompletedBy: String,
        val DateCreated: String,
        val UserToken: String,
    )
}
