package com.talledor.enterprise.settings.model

import java.util.ArrayList

/**
 * Every property has a default, so the model can be built with no arguments, and absent values are
 * empty strings rather than null. This SuccessFlag is separate from Details.SuccessFlag, and
 * nothing here keeps the two in step.
 */
data class EnterpriseSettingsModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    /**
     * Items defaults to an empty list, not null. PurchaseCount is text and must be parsed before
     * any arithmetic.
     */
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val OrganizationName: String = "",
        val PurchaseCount: String = "",
        val EmailText: String = "",
        val Role: String = "",
        val ProfileDetails: ProfileDetailModel = ProfileDetailModel(),
        val EmailSubject: String = "",
        val HelpLink: String = "",
        val PrivacyLink: String = "",
        val AboutLink: String = "",
        val ContactEmail: String = "",
        val SuccessFlag: String = ""
    ) {
        data class Item(
            val Image: String = "",
            val SubTitle: String = "",
            val SubType: String = "",
            val Title: String = ""
        )

        /**
         * Coordinates, offsets and flags are all strings; an empty string marks an unset value.
         * The birth and Dash location fields are stored independently.
         */
        data class ProfileDetailModel(
            val Email: String = "",
            val ProfileId: String = "",
            val UserToken: String = "",
            val ProfileName: String = "",
            val Latitude: String = "",
            val Longitude: String = "",
            val ZodiacSign: String = "",
            val LocationOffset: String = "",
            val Place: String = "",
            val Gender: String = "",
            val ProfileImage: String = "",
            val DateOfBirth: String = "",
            val DashLatitude: String = "",
            val DashLongitude: String = "",
            val DashLocationOffset: String = "",
            val DashPlace: String = "",
            val LocationPreference: String = "",
            val BirthTimeZoneFormatted: String = "",
            val DashTimeZoneFormatted: String = "",
            val DateCreated: String = "",
            val MasterFlag: String = "",
            val DefaultLocationSetFlag: String = "",
            val Relationship: String = "",
            val EnterpriseRelationship: String = "",
            val UserRole: String = "",
            val UserLinkedFlag: String = ""
        )
    }
}
