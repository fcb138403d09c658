/*
 * Models the JSON reply for a question's details, which Gson maps onto these classes by the
 * @SerializedName keys, so those strings must match the server's keys exactly while the Kotlin
 * names are free. The top level wraps one DetailsModel, which holds the Item list plus counters
 * and flags. Every value, including counts, flags and times, is kept as a String, so callers must
 * parse them.
 */
package com.talledor.askquestion.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields without running Kotlin's constructor checks, so a key missing from the
 * JSON can leave a property declared non-null holding null at runtime.
 */
data class QuestionDetailsModel(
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
     * SuccessFlag appears both here and on the outer model, and each level's value is read
     * separately.
     */
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("NotificationCount")
        val notificationCount: String,
        @SerializedName("RemainingPDF")
        val remainingPDF: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("FollowupQuestionFlag")
        val followupQuestionFlag: String,
        @SerializedName("ShowFeedbackOption")
        val showFeedbackOption: String,
        @SerializedName("FollowupQuestionButtonText")
        val followupQuestionButtonText: String,
        @SerializedName("FollowupQuestionPurchaseFlag")
        val followupQuestionPurchaseFlag: String,
        @SerializedName("TotalPDF")
        val totalPDF: String,
    )

    /**
     * One asked question with its answer, status flags and timestamps, all kept as raw strings
     * with no format enforced here.
     */
    data class Item(

        @SerializedName("Answer")
        val answer: String,
        @SerializedName("CompletedFlag")
        val completedFlag: String,
        @SerializedName("Feedback")
        val feedback: String,
        @SerializedName("FeedbackType")
        val feedbackType: String,
        @SerializedName("Question")
        val question: String,
        @SerializedName("QuestionId")
        val questionId: String,
        @SerializedName("UserReadDateTime")
        val userReadDateTime: String,
        @SerializedName("UserReadFlag")
        val userReadFlag: String,
        @SerializedName("AnswerExpectTime")
        val answerExpectTime: String,
        @SerializedName("CurrentTime")
        val currentTime: String,
        @SerializedName("QuestionPostTime")
        val questionPostTime: String,
        @SerializedName("ProfileName")
        val profileName: String,
        @SerializedName("CompletedDateTime")
        val completedDateTime: String,
        @SerializedName("Place")
        val place: String,
        @SerializedName("CompletedBy")
        val completedBy: String,
        @SerializedName("DateCreated")
        val dateCreated: String,
        @SerializedName("UserToken")
        val userToken: String,
    )
}
