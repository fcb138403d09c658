package com.talledor.enterprise.home.model

/**
 * Every property is non-null with no default, so an instance always carries a value for each
 * field.
 */
data class EnterprisePlannerTimelineModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: ArrayList<Item>,
        val NextFetchDateTime: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val DisplayDateTime: String,
            val EndTime: String,
            val EndTimeStFrmt: EndTimeStFrmtModel,
            val HighlightFlag: String,
            val ImagePath: String,
            val ImageType: String,
            val PeakPerfomamceProfile: List<PeakPerfomamceProfileModel>,
            val StartTime: String,
            val StartTimeFrmt: StartTimeFrmtModel,
            val Title: String,
            val Type: String,
            val ShortTitle: String,
            val Key: String,
            val timeZoneId: String
        ) {
            /**
             * This has the same fields as StartTimeFrmtModel but is a separate type, so a start
             * value cannot be passed where an end value is expected.
             */
            data class EndTimeStFrmtModel(
                val date: String,
                val timezone: String,
                val timezone_type: Int
            )

            data class PeakPerfomamceProfileModel(
                val UserToken: String,
                val ProfileId: String,
                val ProfileName: String,
                val UserProfileImage: String,
                val ProfileDisplayName: String
            )

            data class StartTimeFrmtModel(
                val date: String,
                val timezone: String,
                val timezone_type: Int
            )
        }
    }
}
