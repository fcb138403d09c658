package com.talledor.enterprise.model

/**
 * Every property has a default, so EnterpriseListDetailModel() builds an empty instance whose
 * Details is an empty DetailsModel rather than null. Flags and times are kept as plain strings.
 */
data class EnterpriseListDetailModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val AddMemberDetails: List<AddMemberDetail> = arrayListOf(),
        val Items: List<Item> = arrayListOf(),
        val SuccessFlag: String = "",
        val AvailableMasterToken: String = "",
        val AddWorkspaceHideFlag: String = "",
        val LandingScreenDisplay: String = "",
        val EmailText: String = "",
        val EmailSubject: String = "",
        val ContactEmail: String = "",
        val WorkspacePurchaseAvailable: String = "",
        val UserAlreadyExist: String = "",
        val UserErrorMessage: String = "",
        val OwnerErrorMessage: String = "",
        val NonEnterprisePopup: NonEnterprisePopupModel = NonEnterprisePopupModel()
    ) {
        /**
         * EmailLink is typed List<Any>, so its elements carry no element type and must be checked
         * before use.
         */
        data class AddMemberDetail(
            val BottomDescription: String = "",
            val ButtonText: String = "",
            val EmailLink: List<Any> = arrayListOf(),
            val SubHighlight: List<SubHighlightModel> = arrayListOf(),
            val SubTitle: String = "",
            val Title: String = "",
            val TitleHighlight: List<TitleHighlightModel> = arrayListOf(),
            val Type: String = ""
        ) {
            data class SubHighlightModel(
                val Text: String
            )

            data class TitleHighlightModel(
                val Text: String
            )
        }

        /**
         * Counts such as MaxProfileCount and TotalProfileCount are strings, so callers must
         * convert them, and the default "" is not a number.
         */
        data class Item(
            val DateCreated: String = "",
            val MasterToken: String = "",
            val SubscriptionFlag: String = "",
            val CreateFlag: String = "",
            val MaxProfileCount: String = "",
            val OrganisationName: String = "",
            val OrganisationProfileImage: String = "",
            val OrganisationRole: String = "",
            val ProductType: String = "",
            val TotalProfileCount: String = "",
            val UserProfileCount: String = "",
            val UserProfileList: List<UserProfileItemModel> = arrayListOf(),
            val JoinScreenDetails: List<JoinScreenDetailModel> = arrayListOf(),
            val LinkDetails: List<LinkDetailsItemModel> = arrayListOf()

        ) {

            /**
             * Unlike the enclosing classes, nothing here has a default, so every argument must be
             * supplied when constructing one.
             */
            data class JoinScreenDetailModel(
                val SubHighlight: List<SubHighlightModel>,
                val SubTitle: String,
                val Title: String,
                val TitleHighlight: List<TitleHighlightModel>
            ) {
                /**
                 * Because this is nested in JoinScreenDetailModel, it is a distinct type from the
                 * AddMemberDetail highlight class of the same name, and the two are not
                 * interchangeable.
                 */
                data class SubHighlightModel(
                    val Text: String
                )

                data class TitleHighlightModel(
                    val Text: String
                )
            }

            /**
             * As in JoinScreenDetailModel, every field is a required constructor argument.
             */
            data class LinkDetailsItemModel(
                val MasterToken: String,
                val LinkToken: String,
                val LinkMaxCount: String,
                val ExpireFlag: String,
                val DeleteFlag: String,
                val Sharelink: String,
                val DateCreated: String,
                val DateUpdated: String
            )

            /**
             * Every field is required, and coordinates and offsets are strings that callers must
             * parse.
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

        data class NonEnterprisePopupModel(
            val Title: String = "",
            val SubTitle: String = "",
            val Description: String = "",
            val ImageType: String = "",
            val Image: String = "",
            val LinkType: String = "",
            val Link: String = ""
        )
    }
}
