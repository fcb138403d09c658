package com.talledor.planner.model

/**
 * Properties carry no name mapping, so renaming one may break reading the response.
 */
data class GoodDayForModel(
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
            val ImagePath: String,
            val MuhurtaId: String,
            val Title: String
        )
    }
}
