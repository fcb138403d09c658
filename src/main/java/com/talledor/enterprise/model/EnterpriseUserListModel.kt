package com.talledor.enterprise.model

/**
 * All four fields are required and non-null. SuccessFlag appears both here and inside Details, and
 * the two are separate values.
 */
data class EnterpriseUserListModel (
        val Details: DetailsModel,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
) {
    /**
     * AddProfileHighlightText has no default, so there is no zero-argument constructor and every
     * caller must pass it. Counts, limits and flags are Strings that default to "", so check for
     * empty before parsing them as numbers.
     */
    data class DetailsModel (
        var AddButtonDisable: String = "",
        var AddProfileDesc: String = "",
        var AddProfileHighlightText: List<Any>,
        var BirthChartTitle: String = "",
        var BrowserAPIKey: String = "",
        var EnterPriseDetails: EnterPriseDetailsModel = EnterPriseDetailsModel(),
        var EnterpriseProfileImage: Any = "",
        var EnterpriseProfileName: String = "",
        var Items: List<Item> = ArrayList(),
        var MaxProfileCount: String = "",
        var NextFetchDateTime: String = "",
        var ProfileDescription: String = "",
        var ProfileDescriptionHightlightTxt: List<ProfileDescriptionHightlightTxtModel> = ArrayList(),
        var ProfilePackCount: String = "",
        var RelationshipOptions: List<RelationshipOption> = ArrayList(),
        var RequestProfileCount: String = "",
        var RequestProfileItems: List<RequestProfileItem> = ArrayList(),
        var SuccessFlag: String = "",
        var count: String = "",
        var end: String = "",
        var iOSPlaceAPIKey: String = "",
        var start: String = ""
    ) {
        data class EnterPriseDetailsModel (
                val ProfileImage: String = "",
                val ProfileName: String = "",
                val ShareButtonText: String = "",
                val ShareText: String = "",
                val ShareUrl: String = ""
        )

        /**
         * The properties are mutable vars that take part in equals and hashCode. Changing one
         * while the Item sits in a hash-based set or map key breaks lookups.
         */
        data class Item (
                var BirthTimeZoneFormatted: String = "",
                var DashLatitude: String = "",
                var DashLocationOffset: String = "",
                var DashLongitude: String = "",
                var DashPlace: String = "",
                var DashTimeZoneFormatted: String = "",
                var DateCreated: String = "",
                var DateOfBirth: String = "",
                var DefaultLocationSetFlag: String = "",
                var Gender: String = "",
                var Latitude: String = "",
                var LocationOffset: String = "",
                var LocationPreference: String = "",
                var Longitude: String = "",
                var MasterFlag: String = "",
                var Place: String = "",
                var ProfileId: String = "",
                var ProfileImage: String = "",
                var ProfileName: String="",
                var Relationship: String = "",
                var ZodiacSign: String = "",
                var Type: String = "",
        )

        data class ProfileDescriptionHightlightTxtModel (
                val Text: String
        )

        data class RelationshipOption (
                val Description: String,
                val Key: String
        )

        /**
         * Unlike Item, ZodiacSign has no default here, so a RequestProfileItem cannot be built
         * without it.
         */
        data class RequestProfileItem (
                var DashLatitude: String = "",
                var DashLocationOffset: String = "",
                var DashLongitude: String = "",
                var DashPlace: String = "",
                var DateCreated: String = "",
                var DateOfBirth: String = "",
                var DefaultLocationSetFlag: String = "",
                var Gender: String = "",
                var Latitude: String = "",
                var LocationOffset: String = "",
                var Longitude: String = "",
                var MasterFlag: String = "",
                var Place: String = "",
                var ProfileId: String = "",
                var ProfileImage: String = "",
                var ProfileName: String="",
                var Relationship: String = "",
                var ZodiacSign: String
        )
    }
}
