package com.talledor.faq

import com.talledor.models.Models

data class FaqModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Only TitleHighlight has a default. The paging values current_page, last_page and total are
     * strings and must be parsed before comparing pages.
     */
    data class DetailsModel(
        val Items: ArrayList<Item>,
        val SubTitle: String,
        val SuccessFlag: String,
        val Title: String,
        val TitleHighlight: List<Models.HighlightTextModel> = emptyList(),
        val current_page: String,
        val last_page: String,
        val total: String
    ) {
        data class Item(
            val AnswerSet: List<AnswerSetModel>,
            val Question: String,
            val QuestionId: String
        ) {
            data class AnswerSetModel(
                val type: String,
                val value: String,
                val value_font_family: String,
                val DESCRIPTION: String,
                val HighlightText: String,
                val url: String,
                val Index: String,
                val redirectpath: String

            )
        }
    }
}
