/*
 * Describes an FAQ response for Gson: a wrapper with a success flag, server time and timezone
 * around a Details block. That block holds the title, subtitle, highlights, string pagination
 * values and the questions, each question with an ordered list of answer pieces.
 */
package com.talledor.faq

import com.google.gson.annotations.SerializedName

import com.talledor.models.Models

data class FaqModel(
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
    data class DetailsModel(
        @SerializedName("Items")
        val items: ArrayList<Item>,
        @SerializedName("SubTitle")
        val subTitle: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Title")
        val title: String,
        @SerializedName("TitleHighlight")
        val titleHighlight: List<Models.HighlightTextModel> = emptyList(),
        val current_page: String,
        val last_page: String,
        val total: String
    ) {
        data class Item(
            @SerializedName("AnswerSet")
            val answerSet: List<AnswerSetModel>,
            @SerializedName("Question")
            val question: String,
            @SerializedName("QuestionId")
            val questionId: String
        ) {
            /**
             * Index is a string, so sorting on it compares text: "10" sorts before "9".
             */
            data class AnswerSetModel(
                val type: String,
                val value: String,
                val value_font_family: String,
                val DESCRIPTION: String,
                @SerializedName("HighlightText")
                val highlightText: String,
                val url: String,
                @SerializedName("Index")
                val index: String,
                val redirectpath: String

            )
        }
    }
}
