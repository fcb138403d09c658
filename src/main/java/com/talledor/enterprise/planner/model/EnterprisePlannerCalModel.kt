package com.talledor.enterprise.planner.model

/**
 * Every property is non-nullable, so each value must be supplied whenever an instance is
 * constructed.
 */
data class EnterprisePlannerCalModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {

    data class DetailsModel(
        val Items: List<Item>,
        val NextFetchDateTime: String,
        val SuccessFlag: String
    ) {

        /**
         * SortTime is the only numeric field. Flags and TotalScore are kept as text and must be
         * parsed by callers before comparing or doing arithmetic.
         */
        data class Item(
            val ColorCode: String,
            val ColorText: String,
            val CrownFlag: String,
            val Date: String,
            val DateFrameText: String,
            val DayArray: List<DayArrayModel>,
            val HighlightText: List<HighlightTextModel>,
            val SortTime: Int,
            val SubTitle: String,
            val Title: String,
            val TodayHighlightFlag: String,
            val TotalScore: String,
            val Type: String
        ) {

            data class DayArrayModel(
                val HighlisghtFlag: String,
                val Text: String
            )

            data class HighlightTextModel(
                val Text: String
            )
        }
    }
}
