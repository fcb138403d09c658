/*
 * Gson maps a questions response onto these nested classes, matching each field to the JSON key in
 * its SerializedName. The top level wraps a Details object together with the server time, a
 * success flag and timezone strings. Details holds the question items, string-typed counters and
 * an optional header section. The header section holds highlighted text with links.
 */
package com.talledor.askquestion.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops the shrinker from removing or renaming these classes, which Gson fills by reflection.
 */
@Keep
data class GetQuestionsModel(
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
     * Counters such as TotalPDF arrive as strings, so callers must parse them. This class has
     * required parameters and so no no-arg constructor, which means the headerSection default is
     * applied only when the class is built from Kotlin.
     */
    @Keep
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("RemainingPDF")
        val remainingPDF: String,
        @SerializedName("NotificationCount")
        val notificationCount: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("TotalPDF")
        val totalPDF: String,
        @SerializedName("HeaderSection")
        val headerSection: HeaderSectionModel = HeaderSectionModel()
    ) {
        /**
         * Every parameter has a default, so Kotlin adds a no-arg constructor that Gson can use.
         * Keys missing from the JSON then keep an empty string or an empty list.
         */
        @Keep
        data class HeaderSectionModel(
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("SubTitle")
            val subTitle: String = "",
            @SerializedName("MoreText")
            val moreText: String = "",
            @SerializedName("HighlightText")
            val highlightText: List<HighlightTextModel> = arrayListOf()
        ) {
            @Keep
            data class HighlightTextModel(
                @SerializedName("Text")
                var text: String = "",
                @SerializedName("Link")
                var link: String = ""
            )
        }
        /**
         * Gson sets position only when the JSON has a Position key. Otherwise the int stays 0. The
         * var fields can be reassigned after parsing.
         */
        @Keep
        data class Item(
            @SerializedName("ColorCode")
            val colorCode: String,
            @SerializedName("ImagePath")
            var imagePath: String,
            @SerializedName("Questions")
            val questions: List<String>,
            @SerializedName("SelectedImagePath")
            val selectedImagePath: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("ButtonEndColor")
            val buttonEndColor: String,
            @SerializedName("ButtonStartColor")
            val buttonStartColor: String,
            @SerializedName("BorderImage")
            var borderImage: String,
            @SerializedName("Image")
            val image: String,
            @SerializedName("Type")
            val type: String,
            @SerializedName("Position")
            var position:Int=0
        )
    }
}
