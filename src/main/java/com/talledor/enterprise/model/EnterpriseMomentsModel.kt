/*
 * Describes a JSON response as nested data classes that Gson fills by reflection. Each
 * @SerializedName ties a Kotlin property to its exact JSON key, so a property can be renamed
 * freely, but editing an annotation string breaks the mapping. Data nests downward: the response
 * holds details, details hold a list of sections, each section holds entries, and each entry holds
 * two lists of profile records. Flags, times and zone numbers stay strings, so converting them to
 * numbers or booleans is left to the code that reads them.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Top-level response. Its SuccessFlag and the one inside details are separate values, read from
 * different levels of the JSON.
 */
data class EnterpriseMomentsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Wraps the section list; the items keep the order of the JSON array.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * One titled section; its innerItems keep the order of the JSON array.
         */
        data class Item(
            @SerializedName("InnerItems") val innerItems: List<InnerItem>,
            @SerializedName("Section") val section: String,
            @SerializedName("Title") val title: String
        ) {
            /**
             * One entry within a section. Only the var properties can be reassigned after parsing,
             * such as iconPath, title, type, subTitle and colorCode; everything else is fixed once
             * built. orderTimeStamp is the only Int here, so a non-numeric JSON value for it makes
             * Gson fail the whole parse.
             */
            data class InnerItem(
                @SerializedName("BirthTimeZoneNumber") val birthTimeZoneNumber: String,
                @SerializedName("ChandrastamaTime") val chandrastamaTime: String,
                @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String,
                @SerializedName("Gender") val gender: String,
                @SerializedName("MasterFlag") val masterFlag: String,
                @SerializedName("OrderTimeStamp") val orderTimeStamp: Int,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("IconPath") var iconPath:String ="",
                @SerializedName("Title") var title:String ="",
                @SerializedName("Type") var type:String = "",
                @SerializedName("SubTitle") var subTitle:String = "",
                @SerializedName("ColorCode") var colorCode:String= "",
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("StartTime") val startTime: String,
                @SerializedName("EndTime") val endTime: String,
                @SerializedName("ImagePath") val imagePath: String,
                @SerializedName("ImageType") val imageType: String,
                @SerializedName("CurrentMomentFlag") val currentMomentFlag: String = "",
                @SerializedName("Relationship") val relationship: String,
                @SerializedName("TransitTimeZoneNumber") val transitTimeZoneNumber: String,
                @SerializedName("UserProfileImage") val userProfileImage: String,
                @SerializedName("InnerProfileList") val innerProfileList: List<ProfileInnerItem>,
                @SerializedName("PeakPerfomamceProfile") val peakPerfomamceProfile: List<PeakPerfomamceProfile>
            )

            /**
             * A smaller profile record than ProfileInnerItem, holding identity and display fields
             * plus a user token.
             */
            data class PeakPerfomamceProfile(
                @SerializedName("UserToken") val userToken: String,
                @SerializedName("ProfileId") val profileId: String,
                @SerializedName("ProfileName") val profileName: String,
                @SerializedName("UserProfileImage") val userProfileImage: String,
                @SerializedName("ProfileDisplayName") val profileDisplayName: String
            )

            /**
             * Every parameter has a default, so Kotlin also emits a no-argument constructor. Gson
             * uses that constructor, so keys missing from the JSON keep their defaults. For
             * example, ProfileInnerItem() gives type "ADD", orderTimeStamp 0 and an empty string
             * for every other field.
             */
            data class ProfileInnerItem(
                @SerializedName("BirthTimeZoneNumber") var birthTimeZoneNumber: String = "",
                @SerializedName("ChandrastamaTime") var chandrastamaTime: String = "",
                @SerializedName("ColorCode") var colorCode: String = "",
                @SerializedName("ColorText") var colorText: String = "",
                @SerializedName("CrownFlag") var crownFlag: String = "",
                @SerializedName("Date") var date: String = "",
                @SerializedName("DefaultLocationSetFlag") var defaultLocationSetFlag: String = "",
                @SerializedName("Gender") var gender: String = "",
                @SerializedName("MasterFlag") var masterFlag: String = "",
                @SerializedName("OrderTimeStamp") var orderTimeStamp: Int = 0,
                @SerializedName("ProfileId") var profileId: String = "",
                @SerializedName("ProfileImagePath") var profileImagePath: String = "",
                @SerializedName("ProfileName") var profileName: String= "",
                @SerializedName("Relationship") var relationship: String = "",
                @SerializedName("Title") var title: String = "",
                @SerializedName("TotalScore") var totalScore: String = "",
                @SerializedName("TransitTimeZoneNumber") var transitTimeZoneNumber: String= "",
                @SerializedName("Type") var type: String ="ADD",
                @SerializedName("UserProfileImage") var userProfileImage: String=""
            )
        }
    }
}
