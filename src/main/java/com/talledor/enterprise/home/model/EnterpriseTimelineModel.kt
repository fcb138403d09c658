/*
 * Gson-mapped list of timeline entries, each with raw start and end time strings, a parsed
 * date-and-timezone object for each, a title, a type and a highlight flag.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

/**
 * No parameter has a default, so Gson builds these without a Kotlin constructor and a missing key
 * leaves a non-null property holding null.
 */
data class EnterpriseTimelineModel(
    @SerializedName("Items") val items: List<Item>,
    @SerializedName("SuccessFlag") val successFlag: String
){
    data class Item(
        @SerializedName("EndTime") val endTime: String,
        @SerializedName("EndTimeStFrmt") val endTimeStFrmt: EndTimeStFrmtModel,
        @SerializedName("HighlightFlag") val highlightFlag: String,
        @SerializedName("StartTime") val startTime: String,
        @SerializedName("StartTimeFrmt") val startTimeFrmt: StartTimeFrmtModel,
        @SerializedName("Title") val title: String,
        @SerializedName("Type") val type: String
    ){
        data class StartTimeFrmtModel(
            val date: String,
            val timezone: String,
            val timezone_type: Int
        )

        data class EndTimeStFrmtModel(
            val date: String,
            val timezone: String,
            val timezone_type: Int
        )
    }
}
