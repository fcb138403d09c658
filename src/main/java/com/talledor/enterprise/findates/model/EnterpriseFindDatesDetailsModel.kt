/*
 * Gson-mapped model of a date lookup response. The top level carries the server's current time,
 * timezone and a success flag, and wraps a DetailsModel that holds calendar entries and items as
 * lists of nested data classes. Each property is bound to its JSON key by @SerializedName, so a
 * Kotlin name can differ from its wire name. Gson fills these classes by reflection and does not
 * check Kotlin nullability, so a key absent from the JSON can leave a non-null property holding
 * null.
 */
package com.talledor.enterprise.findates.model

import com.google.gson.annotations.SerializedName

data class EnterpriseFindDatesDetailsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("CalendarColor") val calendarColor: String,
        @SerializedName("CalendarData") val calendarData: List<CalendarDataModel>,
        @SerializedName("Categorize") val categorize: List<Any>,
        @SerializedName("CategorizeText") val categorizeText: String,
        @SerializedName("CategoryFlag") val categoryFlag: String,
        @SerializedName("DescriptionText") val descriptionText: List<String>,
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("MuhurtaName") val muhurtaName: String,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Pairs each date string with its colour codes and highlight flag, all left unparsed.
         */
        data class CalendarDataModel(
            @SerializedName("Colour_Code") val colour_Code: String,
            @SerializedName("Date") val date: String,
            @SerializedName("HighlightFlag") val highlightFlag: String,
            @SerializedName("Text_Color") val text_Color: String
        )

        /**
         * Start, end and main times are plain strings, so any date or time parsing happens outside
         * these classes.
         */
        data class Item(
            @SerializedName("Chandra_Bala") val chandra_Bala: String,
            @SerializedName("Content_text") val content_text: String,
            @SerializedName("Day") val day: String,
            @SerializedName("Day2") val day2: String,
            @SerializedName("Day_Name") val day_Name: String,
            @SerializedName("Day_Name2") val day_Name2: String,
            @SerializedName("End_Time") val end_Time: String,
            @SerializedName("Fav_Metals") val fav_Metals: List<Any>,
            @SerializedName("Main_Time") val main_Time: String,
            @SerializedName("Nakshatra") val nakshatra: String,
            @SerializedName("Nakshatra_ID") val nakshatra_ID: String,
            @SerializedName("Nakshatra_Suffix") val nakshatra_Suffix: String,
            @SerializedName("PeakPerfomamceProfile") val peakPerfomamceProfile: List<PeakPerfomamceProfile>,
            @SerializedName("Split_Flag") val split_Flag: String,
            @SerializedName("Start_Time") val start_Time: String,
            @SerializedName("Tara_Bala") val tara_Bala: String,
            @SerializedName("Time") val time: String,
            @SerializedName("Time1") val time1: String,
            @SerializedName("Time2") val time2: String,
            @SerializedName("Tithi_Name") val tithi_Name: String,
            @SerializedName("Types_Available") val types_Available: List<TypesAvailable>,
            @SerializedName("Types_Available_URL") val types_Available_URL: List<String>
        )

        /**
         * Reached through Item's PeakPerfomamceProfile list, one entry per profile.
         */
        data class PeakPerfomamceProfile(
            @SerializedName("ProfileId") val profileId: String,
            @SerializedName("ProfileName") val profileName: String,
            @SerializedName("ProfileDisplayName") val profileDisplayName: String,
            @SerializedName("InnerDateTime") val innerDateTime: String,
            @SerializedName("UserProfileImage") val userProfileImage: String,
            @SerializedName("UserToken") val userToken: String,
        )
    }

    /**
     * Item names this outer-level class by its simple name, which Kotlin resolves through the
     * enclosing class's scope.
     */
    data class TypesAvailable(
        @SerializedName("Caption") val caption: String,
        @SerializedName("Type") val type: String,
        @SerializedName("Type_URL") val type_URL: String
    )
}
