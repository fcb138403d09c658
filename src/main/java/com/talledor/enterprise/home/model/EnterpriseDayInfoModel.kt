package com.talledor.enterprise.home.model

/**
 * Every field is non-null without defaults; SuccessFlag exists both here and inside Details.
 */
data class EnterpriseDayInfoModel(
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
            val InnerItems: List<String>,
            val Title: String
        )
    }
}
