/*
 * Models a settings response as nested, immutable data classes that Gson fills from JSON by the
 * keys named in each @SerializedName. The top level carries server time and timezone strings
 * around a Details block, and Details holds links, email text, a list of Item entries and one
 * ProfileDetailModel. Every parameter has a default, so Kotlin generates a no-argument constructor
 * and keys missing from the JSON keep those defaults: an empty string, an empty list or an empty
 * nested object.
 */
package com.talledor.enterprise.settings.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * SuccessFlag is read here and again inside Details as two independent fields, so a caller must
 * choose which one to check. Both stay empty strings when their key is absent.
 */
data class EnterpriseSettingsModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = "",
    @SerializedName("Tz") val tz: String = ""
) {
    /**
     * Counts and flags such as PurchaseCount stay as text, so "3" arrives as the string "3" and
     * any arithmetic needs parsing by the caller. Items defaults to an empty list, so iterating it
     * is possible without a null check when the key is missing.
     */
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item> = ArrayList(),
        @SerializedName("OrganizationName") val organizationName: String = "",
        @SerializedName("PurchaseCount") val purchaseCount: String = "",
        @SerializedName("EmailText") val emailText: String = "",
        @SerializedName("Role") val role: String = "",
        @SerializedName("ProfileDetails") val profileDetails: ProfileDetailModel = ProfileDetailModel(),
        @SerializedName("EmailSubject") val emailSubject: String = "",
        @SerializedName("HelpLink") val helpLink: String = "",
        @SerializedName("PrivacyLink") val privacyLink: String = "",
        @SerializedName("AboutLink") val aboutLink: String = "",
        @SerializedName("ContactEmail") val contactEmail: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        /**
         * Describes one entry of the Items array. Its four text fields fall back to empty strings
         * individually.
         */
        data class Item(
            @SerializedName("Image") val image: String = "",
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("SubType") val subType: String = "",
            @SerializedName("Title") val title: String = ""
        )

        /**
         * Coordinates, offsets and dates are kept as raw strings with no conversion. The
         * Dash-prefixed location fields are separate from the unprefixed ones, and nothing here
         * copies one set into the other.
         */
        data class ProfileDetailModel(
            @SerializedName("Email") val email: String = "",
            @SerializedName("ProfileId") val profileId: String = "",
            @SerializedName("UserToken") val userToken: String = "",
            @SerializedName("ProfileName") val profileName: String = "",
            @SerializedName("Latitude") val latitude: String = "",
            @SerializedName("Longitude") val longitude: String = "",
            @SerializedName("ZodiacSign") val zodiacSign: String = "",
            @SerializedName("LocationOffset") val locationOffset: String = "",
            @SerializedName("Place") val place: String = "",
            @SerializedName("Gender") val gender: String = "",
            @SerializedName("ProfileImage") val profileImage: String = "",
            @SerializedName("DateOfBirth") val dateOfBirth: String = "",
            @SerializedName("DashLatitude") val dashLatitude: String = "",
            @SerializedName("DashLongitude") val dashLongitude: String = "",
            @SerializedName("DashLocationOffset") val dashLocationOffset: String = "",
            @SerializedName("DashPlace") val dashPlace: String = "",
            @SerializedName("LocationPreference") val locationPreference: String = "",
            @SerializedName("BirthTimeZoneFormatted") val birthTimeZoneFormatted: String = "",
            @SerializedName("DashTimeZoneFormatted") val dashTimeZoneFormatted: String = "",
            @SerializedName("DateCreated") val dateCreated: String = "",
            @SerializedName("MasterFlag") val masterFlag: String = "",
            @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String = "",
            @SerializedName("Relationship") val relationship: String = "",
            @SerializedName("EnterpriseRelationship") val enterpriseRelationship: String = "",
            @SerializedName("UserRole") val userRole: String = "",
            @SerializedName("UserLinkedFlag") val userLinkedFlag: String = ""
        )
    }
}
