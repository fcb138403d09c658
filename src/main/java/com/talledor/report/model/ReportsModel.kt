package com.talledor.report.model

/**
 * Every field is a non-null String with no default, so any code building this model must supply
 * all five values.
 */
data class ReportsModel(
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
        /**
         * Each Item holds its own list of ItemX rows under a Title and SubTitle.
         */
        data class Item(
            val Items: List<ItemX>,
            val SubTitle: String,
            val Title: String,
            val Type: String
        ) {
            data class ItemX(
                val ColourCode: String,
                val SubTitle: String,
                val Title: String
            )
        }
    }
}
