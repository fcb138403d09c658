package com.talledor.enterprise.model

/**
 * Flag and time-zone values are held as strings, so checks on them compare text, not booleans or
 * numbers.
 */
data class EnterpriseMomentsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        data class Item(
            val InnerItems: List<InnerItem>,
            val Section: String,
            val Title: String
        ) {
            /**
             * IconPath, Title, Type, SubTitle and ColorCode are mutable and take part in equals,
             * hashCode and copy. Changing one after the item is stored in a set or used as a map
             * key breaks later lookups.
             */
            data class InnerItem(
                val BirthTimeZoneNumber: String,
                val ChandrastamaTime: String,
                val DefaultLocationSetFlag: String,
                val Gender: String,
                val MasterFlag: String,
                val OrderTimeStamp: Int,
                val ProfileId: String,
                var IconPath:String ="",
                var Title:String ="",
                var Type:String = "",
                var SubTitle:String = "",
                var ColorCode:String= "",
                val ProfileName: String,
                val StartTime: String,
                val EndTime: String,
                val ImagePath: String,
                val ImageType: String,
                val CurrentMomentFlag: String = "",
                val Relationship: String,
                val TransitTimeZoneNumber: String,
                val UserProfileImage: String,
                val InnerProfileList: List<ProfileInnerItem>,
                val PeakPerfomamceProfile: List<PeakPerfomamceProfile>
            )

            data class PeakPerfomamceProfile(
                val UserToken: String,
                val ProfileId: String,
                val ProfileName: String,
                val UserProfileImage: String,
                val ProfileDisplayName: String
            )

            /**
             * Every parameter has a default, so on the JVM this class also gets a no-argument
             * constructor. An instance built with no arguments has Type "ADD" and every other text
             * field empty.
             */
            data class ProfileInnerItem(
                var BirthTimeZoneNumber: String = "",
                var ChandrastamaTime: String = "",
                var ColorCode: String = "",
                var ColorText: String = "",
                var CrownFlag: String = "",
                var Date: String = "",
                var DefaultLocationSetFlag: String = "",
                var Gender: String = "",
                var MasterFlag: String = "",
                var OrderTimeStamp: Int = 0,
                var ProfileId: String = "",
                var ProfileImagePath: String = "",
                var ProfileName: String= "",
                var Relationship: String = "",
                var Title: String = "",
                var TotalScore: String = "",
                var TransitTimeZoneNumber: String= "",
                var Type: String ="ADD",
                var UserProfileImage: String=""
            )
        }
    }
}
