package com.talledor.askquestion.model

data class AskQuetionsLandingModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val BUTTON_COLOR_END: String,
            val BUTTON_COLOR_START: String,
            val BUTTON_TEXT: String,
            val FEEDBACK_LIST: List<FEEDBACKLIST>,
            val INNER_ITEMS: List<INNERITEMS>,
            val TITLE: String
        ) {
            /**
             * TitleHighlightText is typed List<Any>, unlike SubTextHighlightText, so its elements
             * need a type check before use as text.
             */
            data class FEEDBACKLIST(
                val SubText: String,
                val SubTextHighlightText: List<String>,
                val TestimonialStartLink: String,
                val Title: String,
                val TitleHighlightText: List<Any>
            )

            /**
             * HighlightText holds wrapper objects, not plain strings; read each entry's Text
             * field.
             */
            data class INNERITEMS(
                val Description: String,
                val HighlightText: List<HighlightTextModel>,
                val ImagePath: String
            ) {
                data class HighlightTextModel(
                    val Text: String
                )
            }
        }
    }
}
