package com.talledor.models

/**
 * These nested classes only group types by name and hold no state.
 */
class Models {

    class ProfileUserModel {

        class Detail {

            /**
             * Every field defaults to "", so Item() builds with no arguments. ProfileId is the
             * only var; reassigning it changes equals and hashCode, which cover all twenty fields.
             */
            data class Item(
                    val DashLatitude: String = "",
                    val DashLongitude: String = "",
                    val DashLocationOffset: String = "",
                    val DashPlace: String = "",
                    val DateCreated: String = "",
                    val DateOfBirth: String = "",
                    val Latitude: String = "",
                    val LocationOffset: String = "",
                    val Longitude: String = "",
                    val MasterFlag: String = "",
                    val DashTimeZoneFormatted: String = "",
                    val Place: String = "",
                    val Gender: String = "",
                    var ProfileId: String = "",
                    val ProfileImage: String = "",
                    val LocationPreference: String = "",
                    val ZodiacSign: String = "",
                    val DefaultLocationSetFlag: String = "",
                    val ProfileName: String = "",
                    val Relationship: String = ""
            )

            data class ProfileDescriptionHightlightText(val Text: String = "")

            /**
             * Both fields default to "", so an empty option is a valid value.
             */
            data class RelationshipOption(val Description: String = "", val Key: String = "")
        }
    }
}
