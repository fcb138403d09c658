package com.talledor.enterprise.model

/**
 * Every field is required and non-null, Timezone and Tz included. Flags are strings, so any check
 * on them compares text.
 */
data class EnterpriseTeamNameModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
) {
    /**
     * copy() is shallow, so a copy shares this same WorkspaceDetails MutableList, and changes
     * through either one show in both.
     */
    data class DetailsModel(
            val SuccessFlag: String,
            val WorkspaceDetails: MutableList<Item> = mutableListOf()
    ) {
        /**
         * Every field has a default, so an Item can be built with no arguments. Counts such as
         * MaxProfileCount stay text and may be empty, so check them before parsing.
         */
        data class Item(
                val DateCreated: String = "",
                val MasterToken: String = "",
                val MaxProfileCount: String = "",
                val OrganisationName: String = "",
                val OrganisationRole: String = "",
                val OrganisationProfileImage: String = "",
                val UserProfileCount: String = "",
                val UserProfileList: MutableList<UserProfileItemModel> = mutableListOf(),
                val JoinScreenDetails: MutableList<JoinScreenDetailModel> = mutableListOf(),
                val LinkDetails: MutableList<LinkDetailsItemModel> = mutableListOf(),
        ) {

            /**
             * These highlight lists are read-only, unlike the MutableList fields of Item.
             */
            data class JoinScreenDetailModel(
                val SubHighlight: List<SubHighlightModel>,
                val SubTitle: String,
                val Title: String,
                val TitleHighlight: List<TitleHighlightModel>
            ) {
                data class SubHighlightModel(
                    val Text: String
                )

                data class TitleHighlightModel(
                    val Text: String
                )
            }

            data class LinkDetailsItemModel(
                 val MasterToken: String,
                 val LinkToken: String,
                 val LinkMaxCount: String,
                 val ExpireFlag: String,
                 val DeleteFlag: String,
                 val Sharelink: String,
                 val DateCreated: String,
                 val DateUpdated: String,
                )

            /**
             * No field has a default, so every one must be supplied. Coordinates and offsets stay
             * as text.
             */
            data class UserProfileItemModel(
                    val BirthTimeZoneFormatted: String,
                    val DashLatitude: String,
                    val DashLocationOffset: String,
                    val DashLongitude: String,
                    val DashPlace: String,
                    val DashTimeZoneFormatted: String,
                    val DateCreated: String,
                    val DateOfBirth: String,
                    val DefaultLocationSetFlag: String,
                    val Email: String,
                    val Gender: String,
                    val Latitude: String,
                    val LocationOffset: String,
                    val LocationPreference: String,
                    val Longitude: String,
                    val MasterFlag: String,
                    val Place: String,
                    val ProfileId: String,
                    val ProfileImage: String,
                    val ProfileName: String,
                    val Relationship: String,
                    val ZodiacSign: String
            )
        }
    }
}
