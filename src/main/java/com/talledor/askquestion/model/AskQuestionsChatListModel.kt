package com.talledor.askquestion.model

data class AskQuestionsChatListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Counts and page numbers are held as String, so they must be parsed before any arithmetic or
     * numeric comparison.
     */
    data class DetailsModel(
        val Items: List<Item>,
        val NotificationCount: String,
        val RemainingPDF: String,
        val TotalPDF: String,
        val SuccessFlag: String,
        val count: String,
        val current_page: String,
        val end: String,
        val last_page: String,
        val start: String,
        val total: String
    ) {
        /**
         * DateHeader, RemainingSec and UserReadFlag are var, so an item can be changed in place
         * after it is built. DateHeader and RemainingSec default to "" and 0 when the constructor
         * does not set them.
         */
        data class Item(
            val DateCreated: String,
            var DateHeader: String = "",
            var RemainingSec: Long = 0,
            val DateOfBirth: String,
            val DateUpdated: String,
            val Feedback: String,
            val FeedbackType: String,
            val Latitude: String,
            val LocationOffset: String,
            val Longitude: String,
            val Place: String,
            val ProfileId: String,
            val Question: String,
            val QuestionPostTime: String,
            val CompletedDateTime: String,
            val AnswerExpectTime: String,
            val CurrentTime: String,
            val AnswerReceivedOn: String,
            val CompletedFlag: String,
            val QuestionCategory: String,
            val QuestionId: String,
            val QuestionType: String,
            val UserReadDateTime: String,
            var UserReadFlag: String,
            val UserToken: String
        )
    }
}
