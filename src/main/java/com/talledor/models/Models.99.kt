package com.talledor.models

class Models {
    /**
     * Every field has a default, so a no-argument constructor also exists; absent values stay
     * empty strings or lists, never null.
     */
    data class UpcomingDaysModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<Item> = emptyList(),
            val SubscriptionFlag: String = "",
            val NextFetchTime: String = "",
            val SubscriptionText: String = ""
        ) {
            /**
             * Flags, dates and colour codes stay raw strings; nothing here parses them.
             */
            data class Item(
                val Date: String = "",
                val ColorText: String = "",
                val ColorCode: String = "",
                val TodayHighlightFlag: String = "",
                val Day: String = "",
                val Dina: String = ""
            )
        }
    }
}
