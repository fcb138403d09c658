/*
 * Describes the JSON shape of an enterprise workspace response so Gson can map it onto Kotlin
 * objects. Each @SerializedName gives the exact JSON key, so Kotlin property names can change
 * freely but the annotation strings must match the server. Data flows one way, from the top-level
 * envelope through DetailsModel to a list of workspace Items, and each Item holds its user
 * profiles, join-screen texts and share links. Every scalar, including counts, flags, times and
 * coordinates, is typed String, so callers parse them when needed.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

/**
 * Envelope around the payload. It carries its own SuccessFlag, separate from the one inside
 * DetailsModel, plus server time and zone strings.
 */
data class EnterpriseTeamNameModel(
        @SerializedName("Details") val details: DetailsModel,
        @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("Timezone") val timezone: String,
        @SerializedName("Tz") val tz: String
) {
    /**
     * Because successFlag has no default, Kotlin generates no no-argument constructor here. The
     * empty-list default for workspaceDetails therefore applies when this class is built from
     * Kotlin code, not through a Gson constructor call.
     */
    data class DetailsModel(
            @SerializedName("SuccessFlag") val successFlag: String,
            @SerializedName("WorkspaceDetails") val workspaceDetails: MutableList<Item> = mutableListOf()
    ) {
        /**
         * Every parameter has a default, so Kotlin generates a no-argument constructor. Gson can
         * call it, letting keys missing from the JSON keep "" or an empty list. MaxProfileCount
         * and UserProfileCount arrive as strings, so any comparison between them needs conversion
         * first.
         */
        data class Item(
                @SerializedName("DateCreated") val dateCreated: String = "",
                @SerializedName("MasterToken") val masterToken: String = "",
                @SerializedName("MaxProfileCount") val maxProfileCount: String = "",
                @SerializedName("OrganisationName") val organisationName: String = "",
                @SerializedName("OrganisationRole") val organisationRole: String = "",
                @SerializedName("OrganisationProfileImage") val organisationProfileImage: String = "",
                @SerializedName("UserProfileCount") val userProfileCount: String = "",
                @SerializedName("UserProfileList") val userProfileList: MutableList<UserProfileItemModel> = mutableListOf(),
                @SerializedName("JoinScreenDetails") val joinScreenDetails: MutableList<JoinScreenDetailModel> = mutableListOf(),
                @SerializedName("LinkDetails") val linkDetails: MutableList<LinkDetailsItemModel> = mutableListOf(),
        ) {

            /**
             * SubHighlight and TitleHighlight share the same single-Text shape but are separate
             * types. Each must keep its own key mapping.
             */
            data class JoinScreenDetailModel(
                @SerializedName("SubHighlight") val subHighlight: List<SubHighlightModel>,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String,
                @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlightModel>
            ) {
                data class SubHighlightModel(
                    @SerializedName("Text") val text: String
                )

                data class TitleHighlightModel(
                    @SerializedName("Text") val text: String
                )
            }

            /**
             * Repeats MasterToken, which also appears on Item, so a link can be matched back to
             * its workspace. ExpireFlag and DeleteFlag are strings, not booleans.
             */
            data class LinkDetailsItemModel(
                 @SerializedName("MasterToken") val masterToken: String,
                 @SerializedName("LinkToken") val linkToken: String,
                 @SerializedName("LinkMaxCount") val linkMaxCount: String,
                 @SerializedName("ExpireFlag") val expireFlag: String,
                 @SerializedName("DeleteFlag") val deleteFlag: String,
                 @SerializedName("Sharelink") val sharelink: String,
                 @SerializedName("DateCreated") val dateCreated: String,
                 @SerializedName("DateUpdated") val dateUpdated: String,
                )

            /**
             * Holds two location sets: plain Latitude, Longitude, Place and offset fields, and
             * Dash-prefixed counterparts. Both are mapped separately and neither is derived from
             * the other in this class.
             */
            data class UserProfileItemModel(
                    @SerializedName("BirthTimeZoneFormatted") val birthTimeZoneFormatted: String,
                    @SerializedName("DashLatitude") val dashLatitude: String,
                    @SerializedName("DashLocationOffset") val dashLocationOffset: String,
                    @SerializedName("DashLongitude") val dashLongitude: String,
                    @SerializedName("DashPlace") val dashPlace: String,
                    @SerializedName("DashTimeZoneFormatted") val dashTimeZoneFormatted: String,
                    @SerializedName("DateCreated") val dateCreated: String,
                    @SerializedName("DateOfBirth") val dateOfBirth: String,
                    @SerializedName("DefaultLocationSetFlag") val defaultLocationSetFlag: String,
                    @SerializedName("Email") val email: String,
                    @SerializedName("Gender") val gender: String,
                    @SerializedName("Latitude") val latitude: String,
                    @SerializedName("LocationOffset") val locationOffset: String,
                    @SerializedName("LocationPreference") val locationPreference: String,
                    @SerializedName("Longitude") val longitude: String,
                    @SerializedName("MasterFlag") val masterFlag: String,
                    @SerializedName("Place") val place: String,
                    @SerializedName("ProfileId") val profileId: String,
                    @SerializedName("ProfileImage") val profileImage: String,
                    @SerializedName("ProfileName") val profileName: String,
                    @SerializedName("Relationship") val relationship: String,
                    @SerializedName("ZodiacSign") val zodiacSign: String
            )
        }
    }
}
