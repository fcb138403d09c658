/*
 * Describes the JSON shape of a dates-selection response so Gson can map it into nested immutable
 * Kotlin objects. The outer object carries server time and timezone, Details wraps a list of
 * items, and each item may list profile entries. Gson matches each property by its SerializedName
 * key rather than its Kotlin name, so properties can be renamed freely but the annotation strings
 * must match the server keys exactly.
 */
package com.talledor.enterprise.findates.model

import com.google.gson.annotations.SerializedName

data class EnterpriseFindDatesSelectedModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
){
    /**
     * Has its own SuccessFlag, separate from the outer one, and both are kept as raw strings.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ){
        data class Item(
            @SerializedName("Category") val category: String,
            @SerializedName("Chandra_Bala") val chandra_Bala: String,
            @SerializedName("Content_text") val content_text: String,
            @SerializedName("Day") val day: String,
            @SerializedName("Day_Name") val day_Name: String,
            @SerializedName("End_Time") val end_Time: String,
            @SerializedName("Fav_Metals") val fav_Metals: List<Any>,
            @SerializedName("Main_Time") val main_Time: String,
            @SerializedName("Nakshatra") val nakshatra: String,
            @SerializedName("Nakshatra_ID") val nakshatra_ID: String,
            @SerializedName("Nakshatra_Suffix") val nakshatra_Suffix: String,
            @SerializedName("PeakPerfomamceProfile") val peakPerfomamceProfile: List<PeakPerfomamceProfileModel>,
            @SerializedName("Split_Flag") val split_Flag: String,
            @SerializedName("Start_Time") val start_Time: String,
            @SerializedName("Tara_Bala") val tara_Bala: String,
            @SerializedName("Time") val time: String,
            @SerializedName("Types_Available") val types_Available: List<Any>,
            @SerializedName("Types_Available_URL") val types_Available_URL: List<Any>
        ){
            /**
             * Holds one profile tied to the enclosing item, and InnerDateTime stays an unparsed
             * string.
             */
            data class PeakPerfomamceProfileModel(
                @SerializedName("ProfileDisplayName") val profileDisplayName: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("InnerDateTime") val innerDateTime: String,
                @SerializedName("UserProfileImage") val userProfileImage: String,
                @SerializedName("UserToken") val userToken: String
            )
        }
    }
}
