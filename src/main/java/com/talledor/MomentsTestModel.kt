/*
 * Immutable nested value types describe a result holding a details block, whose items group
 * details by category, each detail carrying inner entries with start and end times, images and
 * linked profiles. Nesting runs MomentsTestModel to DetailsModel to Item to Detail to InnerDetail,
 * and only InnerDetail owns the time and profile leaf types. Every property is non-null, so each
 * value must be supplied at construction. As data classes, they compare by value and change only
 * through copy.
 */
package com.talledor

data class MomentsTestModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Flags here, like SuccessFlag on the outer model, are held as String rather than Boolean, so
     * readers must compare text.
     */
    data class DetailsModel(
        val DummyDataFlag: String,
        val Items: List<Item>,
        val NextFetchDateTime: String,
        val PickerEndDate: String,
        val PickerStartDate: String,
        val ProfileName: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val Details: List<Detail>,
            val SubTitle: String,
            val Title: String,
            val Type: String
        ) {
            data class Detail(
                val Category: String,
                val InnerDetails: List<InnerDetail>,
                val SelectedFlag: String
            ) {
                /**
                 * Times appear twice: as plain strings in StartTime and EndTime, and as
                 * date-plus-timezone objects in the two Frmt fields.
                 */
                data class InnerDetail(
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
                     * Same three properties as StartTimeFrmtModel, but a separate type, so one
                     * cannot stand in for the other without copying fields.
                     */
                    data class EndTimeStFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
                    )

                    /**
                     * One element per linked profile; an empty list holds no profiles.
                     */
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
    }
}
