package com.talledor.models

class Models {

    // Personal Details related
    data class PersonalDetailModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Every field has a default, so an absent value reads as an empty string or empty list,
         * never null.
         */
        data class DetailsModel(
            val ListItems: List<Item> = ArrayList(),
            val PlanetsFilter: List<String> = ArrayList(),
            val Items: WeeklyItem = WeeklyItem(),
            val SuccessFlag: String = "",
            val Title: String = ""
        ) {
            /**
             * Groups DetailItem entries under one Caption; both default to empty.
             */
            data class Item(
                val Details: List<DetailItem> = ArrayList(),
                val Caption: String = ""
            )
        }
    }
}
