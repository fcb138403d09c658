/*
 * Declares the JSON reply for a profile list as nested immutable data classes: an outer envelope
 * with server time and timezone fields holds a details block, which holds the profile entries.
 * Gson matches each property to its JSON key through @SerializedName, not the Kotlin name, so a
 * property can be renamed freely while each annotation string must stay equal to its key.
 */
package com.talledor.report.model

import com.google.gson.annotations.SerializedName

/**
 * The outer SuccessFlag is separate from the one inside Details; both are plain text, and nothing
 * here relates one to the other.
 */
data class ReportProfileListModel(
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
     * selectedProfileCount arrives as text and is never compared with profileList here, so the two
     * can disagree; an empty array parses to an empty list.
     */
    data class DetailsModel(
        @SerializedName("ProfileList")
        val profileList: List<ProfileModel>,
        @SerializedName("SelectedProfileCount")
        val selectedProfileCount: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        /**
         * Every field, including coordinates, offsets and flags, stays a String, so numeric or
         * boolean use needs parsing elsewhere. Gson fills these objects by reflection, so a key
         * absent from the JSON leaves its property null despite the non-null Kotlin type.
         */
        data class ProfileModel(
            @SerializedName("BirthTimeZoneFormatted")
            val birthTimeZoneFormatted: String,
            @SerializedName("DashLatitude")
            val dashLatitude: String,
            @SerializedName("DashLocationOffset")
            val dashLocationOffset: String,
            @SerializedName("DashLongitude")
            val dashLongitude: String,
            @SerializedName("DashPlace")
            val dashPlace: String,
            @SerializedName("DashTimeZoneFormatted")
            val dashTimeZoneFormatted: String,
            @SerializedName("DateCreated")
            val dateCreated: String,
            @SerializedName("DateOfBirth")
            val dateOfBirth: String,
            @SerializedName("DefaultLocationSetFlag")
            val defaultLocationSetFlag: String,
            @SerializedName("Gender")
            val gender: String,
            @SerializedName("Latitude")
            val latitude: String,
            @SerializedName("LocationOffset")
            val locationOffset: String,
            @SerializedName("LocationPreference")
            val locationPreference: String,
            @SerializedName("Longitude")
            val longitude: String,
            @SerializedName("MasterFlag")
            val masterFlag: String,
            @SerializedName("Place")
            val place: String,
            @SerializedName("ProfileId")
            val profileId: String,
            @SerializedName("ProfileImage")
            val profileImage: String,
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("Relationship")
            val relationship: String,
            @SerializedName("Selected")
            val selected: String,
            @SerializedName("ZodiacSign")
            val zodiacSign: String
        )
    }
}
