package com.talledor.home.model

/**
 * Every property is non-nullable with no default, so an instance needs every value supplied. Flags
 * are held as String, not Boolean, so checks on them must compare text.
 */
data class MomentsModel (
        val Details: DetailsModel,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
) {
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
        ){
            data class Detail(
                    val Category: String,
                    val InnerDetails: List<InnerDetail>,
                    val SelectedFlag: String
            ) {
                /**
                 * Times are stored both as plain strings and as nested models, and nothing here
                 * keeps the two in step.
                 */
                data class InnerDetail(
                        val EndTime: String,
                        val EndTimeStFrmt: EndTimeStFrmtModel,
                        val HighlightFlag: String,
                        val MomentTag: String,
                        val StartTime: String,
                        val StartTimeFrmt: StartTimeFrmtModel,
                        val Title: String,
                        val Key: String,
                        val Type: String
                ){
                        /**
                         * This has the same fields as StartTimeFrmtModel but is a distinct type,
                         * so the two are not interchangeable and never compare equal.
                         */
                        data class EndTimeStFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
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
