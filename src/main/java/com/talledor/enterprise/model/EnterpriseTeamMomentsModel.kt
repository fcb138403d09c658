package com.talledor.enterprise.model

/**
 * Every property has a default, so a missing value reads as an empty string, empty list or zero,
 * never null. Because all parameters have defaults, Kotlin also generates a no-argument
 * constructor.
 */
class EnterpriseTeamMomentsModel(
    val Details: DetailsModel = DetailsModel(),
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    /**
     * Unlike the outer class, which compares by identity, this is a data class, so equality and
     * copy() use these fields.
     */
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val DayColorData : List<DayColorDataModel> = ArrayList(),
        val NextFetchDateTime: String = "",
        val PickerStartDate: String = "",
        val PickerEndDate: String = "",
        val SuccessFlag: String = ""
    ) {
        data class Item(
            val EndTime: String = "",
            val EndTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),
            val HighlightFlag: String = "",
            val ImagePath: String = "",
            val ImageType: String = "",
            val Id: String = "",
            val StartTime: String = "",
            val ReminderText: String = "",
            val StartTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),
            val Title: String = "",
            val Text: String = "",
            val DisplayDateTime: String = "",
            val Type: String = "",
            val PeakPerfomamceProfile: List<PeakPerfomamceProfileModel> = ArrayList(),
            val timeZoneId: String = "",
        ) {
            data class EndTimeStFrmtModel(
                val date: String = "",
                val timezone: String = "",
                val timezone_type: Int = 0
            )

            /**
             * This has the same fields as EndTimeStFrmtModel but is a distinct type, so the two
             * are not interchangeable.
             */
            data class StartTimeFrmtModel(
                val date: String = "",
                val timezone: String = "",
                val timezone_type: Int = 0
            )

            data class PeakPerfomamceProfileModel(
                val UserToken: String = "",
                val ProfileId: String = "",
                val ProfileName: String = "",
                val ProfileDisplayName: String = "",
                val UserProfileImage: String = ""
            )
        }

        /**
         * HighlightText is typed as a mutable ArrayList, unlike the List fields, so holders can
         * change it in place. copy() shares that same list instance.
         */
        data class DayColorDataModel(
            val Key: String = "",
            val Date: String= "",
            val ColorText : String = "",
            val Title: String = "",
            val SubTitle : String = "",
            val StripeColor: String = "",
            val DateText : String = "",
            val TodayHighlightFlag : String = "",
            val LocationInfoText: String  = "",
            val LocationInfoButton: String  = "",
            val Type: String  = "",
            val ColorCode : String = "",
            val HighlightText : ArrayList<String> = ArrayList(),
            val CrownFlag : String = "",
            val ProfileImagePath : String = "",
            val TextColor : String = "",
            val ProfileName : String = "",
            val CrownImagePath : String = "",
            val ImageType : String = ""
        )
    }
}
