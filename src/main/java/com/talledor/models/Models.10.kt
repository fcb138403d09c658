package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models{

    /**
     * No parameter has a default, so Gson builds this without a constructor, and a missing key
     * leaves its non-null property null at runtime.
     */
    data class CalendarFaqModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String
        ) {
            data class Item(
                @SerializedName("Question")
                var question: String,
                @SerializedName("Answer")
                var answer: String,
                @SerializedName("AnswerSection")
                val answerSection: List<AnswerSection>,
                @SerializedName("Content")
                val content: List<Content>,
                @SerializedName("Title")
                val Title: String
            ) {
                data class AnswerSection(
                    @SerializedName("Details")
                    val Details: List<String>,
                    @SerializedName("Type")
                    val Type: String
                )

                /**
                 * Gson key matching is case-sensitive, and these keys are lowercase except Index.
                 */
                data class Content(
                    @SerializedName("Index")
                    val Index: String,
                    @SerializedName("redirectpath")
                    val redirectpath: String,
                    @SerializedName("type")
                    val type: String,
                    @SerializedName("url")
                    val url: String,
                    @SerializedName("value")
                    val value: String
                )
            }
        }
    }

    /**
     * Without SerializedName, Gson matches JSON keys to these property names exactly, so renaming
     * a property changes the expected key.
     */
    data class CalendarInsertIcsMode(
        val Details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-arg constructor; Gson uses it, and keys
     * missing from the JSON keep these defaults.
     */
    data class CalendarModel(
        var SuccessFlag:String="",
        var Details:DetailsModel = DetailsModel(),
        var ServerCurrentTime:String="",
        var Timezone:String="",
        var Tz:String=""
    ){
        /**
         * Gson fills these private fields by reflection.
         */
        data class DetailsModel(
            private var SuccessFlag: String?=null,
            private val DummyDataFlag: String?=null,
            private val GenericContent: String?=null,
            private val GenericButtonText: String?=null,
            private val ProfileName1: String?=null
        )
    }

}
