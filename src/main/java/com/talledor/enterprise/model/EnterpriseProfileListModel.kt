package com.talledor.enterprise.model

/**
 * SuccessFlag here is separate from DetailsModel.SuccessFlag, and the two are never synced.
 */
data class EnterpriseProfileListModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
)  {

    /**
     * Every parameter has a default, so a missing field yields an empty string or empty list
     * rather than null. Each default call builds a new list, so instances never share one.
     * Profiles, ManagerList and MemberList are var with read-only List types, so a change means
     * assigning a new list.
     */
    data class DetailsModel(
        val AddMemberDetails: List<AddMemberDetail> = arrayListOf(),
        val Items: List<Item> = arrayListOf(),
        var Profiles: List<ProfileModel> = arrayListOf(),
        var ManagerList: List<ManagerModel> = arrayListOf(),
        var MemberList: List<ProfileModel> = arrayListOf(),
        val PickerStartDate: String = "",
        val PickerEndDate: String = "",
        val SuccessFlag: String = "",
        val AddManager: AddManagerModel = AddManagerModel(),
        val CrownPath: String = "",
        val ImageType: String = ""
    ) {

        /**
         * Unlike its siblings, no parameter here has a default, so every field must be supplied
         * when building an Item. Counts such as MaxProfileCount are Strings and must be parsed
         * before comparing: compared as text, "10" sorts before "9".
         */
        data class Item(
            val LinkDetails: LinkDetailsModel,
            val MasterToken: String,
            val MasterUserToken: String,
            val MaxProfileCount: String,
            val OrganisationName: String,
            val OrganisationProfileImage: String,
            val OrganisationRole: String,
            val UserProfileCount: String,
            val UserProfileList: List<UserProfile>,
            val ManagerList: List<ManagerListModel>
        ) {

            data class LinkDetailsModel(
                val DateCreated: String,
                val DateUpdated: String,
                val DeleteFlag: String,
                val ExpireFlag: String,
                val LinkMaxCount: String,
                val LinkToken: String,
                val MasterToken: String,
                val Sharelink: String
            )

            data class ManagerListModel(
                val BirthTimeZoneFormatted: String,
                val DashLatitude: String,
                val DashLocationOffset: String,
                val DashLongitude: String,
                val UserToken: String,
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
                val UserRole: String,
                val UserLinkedFlag: String,
                val ZodiacSign: String
            )


            /**
             * isChecked is a var in the primary constructor, so it takes part in equals and
             * hashCode. Flipping it changes the hash, and an instance already held in a HashSet or
             * used as a HashMap key can no longer be found.
             */
            data class UserProfile(
                val BirthTimeZoneFormatted: String = "",
                val DashLatitude: String = "",
                val DashLocationOffset: String = "",
                val DashLongitude: String = "",
                val UserToken: String = "",
                val DashPlace: String = "",
                val DashTimeZoneFormatted: String = "",
                val DateCreated: String = "",
                val DateOfBirth: String = "",
                val DefaultLocationSetFlag: String = "",
                val Email: String = "",
                val Gender: String = "",
                val Latitude: String = "",
                val LocationOffset: String = "",
                val LocationPreference: String = "",
                val Longitude: String = "",
                val MasterFlag: String = "",
                val Place: String = "",
                val ProfileId: String = "",
                val ProfileImage: String = "",
                val ProfileName: String = "",
                val Relationship: String = "",
                val EnterpriseRelationship: String = "",
                val UserRole: String = "",
                var isChecked: Boolean = false,
                val UserLinkedFlag: String = "",
                val ZodiacSign: String = ""
            )
        }


        /**
         * isDeleted is a mutable constructor property, so toggling it changes equality and the
         * hash, just as isChecked does. This type has the same fields as ManagerModel, but the two
         * are distinct types and never compare equal.
         */
        data class ProfileModel(
            val BirthTimeZoneNumber: String = "",
            val ColorCode: String = "",
            val ColorText: String = "",
            val CrownFlag: String = "",
            val Date: String = "",
            val DefaultLocationSetFlag: String = "",
            val Gender: String = "",
            val HighlightColor: String = "",
            val MasterFlag: String = "",
            val ProfileId: String = "",
            val UserToken: String = "",
            var isDeleted: Boolean = false,
            val ProfileImagePath: String = "",
            val ProfileName: String = "",
            val Email: String = "",
            val Relationship: String = "",
            val TextColor: String = "",
            val Title: String = "",
            val TotalScore: String = "",
            val TransitTimeZoneNumber: String = "",
            val Type: String = "",
            val PinnedFlag: String = "",
            val UserRole: String = ""
        )

        /**
         * EmailLink is typed List<Any>, so each element must be checked or cast before use. This
         * type and its nested types take no defaults.
         */
        data class AddMemberDetail(
            val BottomDescription: String,
            val ButtonText: String,
            val EmailLink: List<Any>,
            val SubHighlight: List<SubHighlight>,
            val SubTitle: String,
            val Title: String,
            val TitleHighlight: List<TitleHighlight>,
            val Type: String
        )

        data class SubHighlight(
            val Text: String
        )

        data class TitleHighlight(
            val Text: String
        )

        data class ManagerModel(
            val BirthTimeZoneNumber: String = "",
            val ColorCode: String = "",
            val ColorText: String = "",
            val CrownFlag: String = "",
            val Date: String = "",
            val DefaultLocationSetFlag: String = "",
            val Gender: String = "",
            val HighlightColor: String = "",
            val MasterFlag: String = "",
            val ProfileId: String = "",
            val UserToken: String = "",
            var isDeleted: Boolean = false,
            val ProfileImagePath: String = "",
            val ProfileName: String = "",
            val Email: String = "",
            val Relationship: String = "",
            val TextColor: String = "",
            val Title: String = "",
            val TotalScore: String = "",
            val TransitTimeZoneNumber: String = "",
            val Type: String = "",
            val PinnedFlag: String = "",
            val UserRole: String = ""

        )


        data class AddManagerModel(
            val Title: String = "",
            val SubTitle: String = "",
            val HighlightText: String = "",
            val Link: String = "",
            val Icon: String = ""
        )
    }
}
