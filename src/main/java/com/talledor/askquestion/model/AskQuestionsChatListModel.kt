/*
 * Describes the JSON shape of a paged list of question records, which Gson maps onto these nested
 * data classes using the keys in the @SerializedName annotations. The outer class carries server
 * time and status fields. DetailsModel carries the page of Item entries plus counters. Each Item
 * is one question with its timing, location and read state. Numbers, flags and timestamps all
 * arrive as strings, so callers must convert them themselves.
 */
package com.talledor.askquestion.model

import com.google.gson.annotations.SerializedName

/**
 * SuccessFlag appears both here and inside Details as separate fields, and Gson fills each one
 * from its own level of the JSON.
 */
data class AskQuestionsChatListModel(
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
     * The six paging fields from count to total have no annotation, so Gson matches them by the
     * property names as written, and renaming one of these properties changes the JSON key it
     * reads.
     */
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("NotificationCount")
        val notificationCount: String,
        @SerializedName("RemainingPDF")
        val remainingPDF: String,
        @SerializedName("TotalPDF")
        val totalPDF: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        val count: String,
        val current_page: String,
        val end: String,
        val last_page: String,
        val start: String,
        val total: String
    ) {
        /**
         * Only dateHeader, remainingSec and userReadFlag are var, so they alone can be changed in
         * place after parsing. dateHeader and remainingSec also declare defaults of an empty
         * string and zero.
         */
        data class Item(
            @SerializedName("DateCreated")
            val dateCreated: String,
            @SerializedName("DateHeader")
            var dateHeader: String = "",
            @SerializedName("RemainingSec")
            var remainingSec: Long = 0,
            @SerializedName("DateOfBirth")
            val dateOfBirth: String,
            @SerializedName("DateUpdated")
            val dateUpdated: String,
            @SerializedName("Feedback")
            val feedback: String,
            @SerializedName("FeedbackType")
            val feedbackType: String,
            @SerializedName("Latitude")
            val latitude: String,
            @SerializedName("LocationOffset")
            val locationOffset: String,
            @SerializedName("Longitude")
            val longitude: String,
            @SerializedName("Place")
            val place: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("Question")
            val question: String,
            @SerializedName("QuestionPostTime")
            val questionPostTime: String,
            @SerializedName("CompletedDateTime")
            val completedDateTime: String,
            @SerializedName("AnswerExpectTime")
            val answerExpectTime: String,
            @SerializedName("CurrentTime")
            val currentTime: String,
            @SerializedName("AnswerReceivedOn")
            val answerReceivedOn: String,
            @SerializedName("CompletedFlag")
            val completedFlag: String,
            @SerializedName("QuestionCategory")
            val questionCategory: String,
            @SerializedName("QuestionId")
            val questionId: String,
            @SerializedName("QuestionType")
            val questionType: String,
            @SerializedName("UserReadDateTime")
            val userReadDateTime: String,
            @SerializedName("UserReadFlag")
            var userReadFlag: String,
            @SerializedName("UserToken")
            val userToken: String
        )
    }
}
