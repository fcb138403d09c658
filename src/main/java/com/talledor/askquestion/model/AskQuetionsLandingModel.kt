/*
 * Gson-mapped landing response: an envelope of server time, timezone and success flag wraps a list
 * of items, each with button colours and text, a title, feedback entries, and inner items pairing
 * an image path with highlighted description text.
 */
package com.talledor.askquestion.model

import com.google.gson.annotations.SerializedName

data class AskQuetionsLandingModel(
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
        val items: List<Item>,
        @SerializedName("SuccessFlag")
        val successFlag: String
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
             * Unlike subTextHighlightText, titleHighlightText is typed List<Any>, so its elements
             * keep Gson's generic JSON types rather than String.
             */
            data class FEEDBACKLIST(
                @SerializedName("SubText")
                val subText: String,
                @SerializedName("SubTextHighlightText")
                val subTextHighlightText: List<String>,
                @SerializedName("TestimonialStartLink")
                val testimonialStartLink: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("TitleHighlightText")
                val titleHighlightText: List<Any>
            )

            data class INNERITEMS(
                @SerializedName("Description")
                val description: String,
                @SerializedName("HighlightText")
                val highlightText: List<HighlightTextModel>,
                @SerializedName("ImagePath")
                val imagePath: String
            ) {
                /**
                 * Highlight entries here are objects with a Text key, not bare strings as in
                 * FEEDBACKLIST.
                 */
                data class HighlightTextModel(
                    @SerializedName("Text")
                    val text: String
                )
            }
        }
    }
}
