package com.talledor.enterprise.model

/**
 * All properties are non-null Strings, and equality compares every nested field.
 */
data class EnterpriseDetailsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val EnterPriseDetails: EnterPriseDetailsModel,
        val Items: List<Item>,
        val PickerStartDate: String,
        val NotificationCount: String,
        val PickerEndDate: String,
        val SuccessFlag: String
    ) {
        /**
         * This nested type differs from the outer EnterpriseDetailsModel only by the capital P.
         * Outside this file it is named DetailsModel.EnterPriseDetailsModel.
         */
        data class EnterPriseDetailsModel(
            val ProfileImage: String,
            val ProfileName: String,
            val TotalProfileCount: String
        )

        data class Item(
            val InnerItems: List<InnerItem>,
            val ProfileColorPercentage: List<ProfileColorPercentageModel>,
            val Section: String,
            val SubTitle: String,
            val Title: String
        ) {

            /**
             * Percentage, TotalCount and CrownFlag are plain text, so nothing here checks that
             * they are numeric or within any range.
             */
            data class ProfileColorPercentageModel(
                val ColorText: String,
                val CrownFlag: String,
                val ColorCode: String,
                val DateText: String,
                val CrownPath: String,
                val ImageType: String,
                val Key: String,
                val Percentage: String,
                val SpecialProfiles: List<SpecialProfile>,
                val SubTitle: String,
                val Title: String,
                val TotalCount: String
            ) {

                /**
                 * Every field defaults to an empty string, so an instance can be built with none
                 * of them given. Absent values therefore read as "" rather than null.
                 */
                data class SpecialProfile(
                    val BirthTimeZoneNumber: String="",
                    val ColorCode: String="",
                    val ColorText: String="",
                    val CrownFlag: String="",
                    val Date: String="",
                    val DefaultLocationSetFlag: String="",
                    val Gender: String="",
                    val HighlightColor: String="",
                    val MasterFlag: String="",
                    val ProfileDisplayName: String="",
                    val ProfileId: String="",
                    val ProfileImagePath: String="",
                    val ProfileDisplayDesc: String="",
                    val ProfileName: String="",
                    val ProfileType: String="",
                    val Relationship: String="",
                    val TextColor: String="",
                    val Title: String="",
                    val TotalScore: String="",
                    val TransitTimeZoneNumber: String="",
                    val Type: String="",
                    val UserRole: String=""
                )
            }

            /**
             * Unlike SpecialProfile, no field has a default, so every one of these nineteen values
             * must be supplied to construct an item.
             */
            data class InnerItem(
                val BirthTimeZoneNumber: String,
                val ColorCode: String,
                val ColorText: String,
                val CrownFlag: String,
                val Date: String,
                val DefaultLocationSetFlag: String,
                val Gender: String,
                val HighlightColor: String,
                val MasterFlag: String,
                val ProfileId: String,
                val ProfileImagePath: String,
                val ProfileName: String,
                val Relationship: String,
                val TextColor: String,
                val Title: String,
                val TotalScore: String,
                val TransitTimeZoneNumber: String,
                val Type: String,
                val UserRole: String
            )
        }
    }
}
