package com.talledor.models

import com.talledor.utils.getCurrentDateTimeString

class Models {

    // Ritual Models
    data class RitualsModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {

        /**
         * Picker dates default to getCurrentDateTimeString() evaluated at construction time, so
         * instances built at different moments get different defaults; the end date passes 90.
         * TotalRitualsCount is a string defaulting to "0".
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val PickerStartDate: String = getCurrentDateTimeString(),
            val GreenDayCountText: String = "",
            val AuspiciousDayText: String = "",
            val GraphTitle: String = "",
            val ShowDayInfoPopupFlag: String = "",
            val PickerEndDate: String = getCurrentDateTimeString(90),
            val Description: String = "",
            val TotalRitualsCount: String = "0",
            val Items: List<Item> = emptyList(),
            val ListCategory: List<Category> = emptyList()
        ) {
            /**
             * Each Item groups RitualInnerItem entries under one Title, and Items defaults to an
             * empty list.
             */
            data class Item(
                val Title: String = "",
                val Items: List<RitualInnerItem> = emptyList()
            )

            data class Category(
                val Id: String = "",
                val Category: String = "",
                val Image: String = "",
                val Type: String = "",
                val SubscriptionFlag: String = ""
            )
        }
    }


}
