package com.talledor.askquestion.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetQuestionsModel(
    @SerializedName("Details")
    val Details: DetailsModel,
    @SerializedName("ServerCurrentTime")
    val ServerCurrentTime: String,
    @SerializedName("SuccessFlag")
    val SuccessFlag: String,
    @SerializedName("Timezone")
    val Timezone: String,
    @SerializedName("Tz")
    val Tz: String
) {
    @Keep
    data class DetailsModel(
        @SerializedName("Items")
        val Items: List<Item>,
        @SerializedName("RemainingPDF")
        val RemainingPDF: String,
        @SerializedName("NotificationCount")
        val NotificationCount: String,
        @SerializedName("SuccessFlag")
        val SuccessFlag: String,
        @SerializedName("TotalPDF")
        val TotalPDF: String,
        @SerializedName("HeaderSection")
        val HeaderSection: HeaderSectionModel = HeaderSectionModel()
    ) {
        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson starts from
         * these empty values, and any key missing from the JSON keeps its default.
         */
        @Keep
        data class HeaderSectionModel(
            @SerializedName("Title")
            val Title: String = "",
            @SerializedName("SubTitle")
            val SubTitle: String = "",
            @SerializedName("MoreText")
            val MoreText: String = "",
            @SerializedName("HighlightText")
            val HighlightText: List<HighlightTextModel> = arrayListOf()
        ) {
            @Keep
            data class HighlightTextModel(
                var Text: String = "",
                var Link: String = ""
            )
        }
        @Keep
        data class Item(
            @SerializedName("ColorCode")
            val ColorCode: String,
            @SerializedName("ImagePath")
            var ImagePath: String,
            @SerializedName("Questions")
            val Questions: List<String>,
            @SerializedName("SelectedImagePath")
            val SelectedImagePath: String,
            @SerializedName("Title")
            val Title: String,
            @SerializedName("ButtonEndColor")
            val ButtonEndColor: String,
            @SerializedName("ButtonStartColor")
            val ButtonStartColor: String,
            @SerializedName("BorderImage")
            var BorderImage: String,
            @SerializedName("Image")
            val Image: String,
            @SerializedName("Type")
            val Type: String,
            @SerializedName("Position")
            var Position:Int=0
        )
    }
}
