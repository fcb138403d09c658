package com.talledor.report.model

/**
 * Every field, flags and coordinates included, is a String, so callers must parse or compare the
 * text themselves.
 */
data class ReportProfileListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * SelectedProfileCount is stored text, not computed from ProfileList, so the two can disagree.
     */
    data class DetailsModel(
        val ProfileList: List<ProfileModel>,
        val SelectedProfileCount: String,
        val SuccessFlag: String
    ) {
        /**
         * Equality compares all fields, so two entries with the same ProfileId are still unequal
         * if any other field differs.
         */
        data class ProfileModel(
            val BirthTimeZoneFormatted: String,
            val DashLatitude: String,
            val DashLocationOffset: String,
            val DashLongitude: String,
            val DashPlace: String,
            val DashTimeZoneFormatted: String,
            val DateCreated: String,
            val DateOfBirth: String,
            val DefaultLocationSetFlag: String,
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
            val Selected: String,
            val ZodiacSign: String
        )
    }
}
