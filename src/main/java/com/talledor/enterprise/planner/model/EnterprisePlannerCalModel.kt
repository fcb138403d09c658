/*
 * Gson reads a JSON response into these nested immutable objects: the root holds a details block,
 * the details hold a list of items, and each item holds its own day and highlight lists. Each
 * SerializedName annotation ties a property to its exact JSON key, so Kotlin property names can
 * change freely while the annotation strings must match the payload.
 */
package com.talledor.enterprise.planner.model

import com.google.gson.annotations.SerializedName

/**
 * The success flag and both timezone fields stay raw strings, with no parsing here.
 */
data class EnterprisePlannerCalModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {

    /**
     * The next-fetch time stays a string, so callers must parse it themselves.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("NextFetchDateTime") val nextFetchDateTime: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {

        /**
         * SortTime is the only numeric field here; dates, scores, colours and flags all arrive as
         * strings.
         */
        data class Item(
            @SerializedName("ColorCode") val colorCode: String,
            @SerializedName("ColorText") val colorText: String,
            @SerializedName("CrownFlag") val crownFlag: String,
            @SerializedName("Date") val date: String,
            @SerializedName("DateFrameText") val dateFrameText: String,
            @SerializedName("DayArray") val dayArray: List<DayArrayModel>,
            @SerializedName("HighlightText") val highlightText: List<HighlightTextModel>,
            @SerializedName("SortTime") val sortTime: Int,
            @SerializedName("SubTitle") val subTitle: String,
            @SerializedName("Title") val title: String,
            @SerializedName("TodayHighlightFlag") val todayHighlightFlag: String,
            @SerializedName("TotalScore") val totalScore: String,
            @SerializedName("Type") val type: String
        ) {

            /**
             * Keep the annotation string exactly as written, because it must match the key the
             * payload sends.
             */
            data class DayArrayModel(
                @SerializedName("HighlisghtFlag") val highlisghtFlag: String,
                @SerializedName("Text") val text: String
            )

            /**
             * Each highlight entry wraps a single text value.
             */
            data class HighlightTextModel(
                @SerializedName("Text") val text: String
            )
        }
    }
}
