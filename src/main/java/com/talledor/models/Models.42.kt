package com.talledor.models

class Models {

    /**
     * Every field has a default, so these models can be built with no arguments.
     */
    data class LocalNotificationModel(

        val SuccessFlag: String = "",
        val Details: DetailModel = DetailModel(),
    ) {

        data class DetailModel(
            val SuccessFlag: String = "",
            val NextFetchDate: String = "",
            val Items: List<Item> = emptyList(),
        ) {

            /**
             * AlertTitle and AlertSubTitle are var, so they can be reassigned after construction;
             * the other fields cannot.
             */
            data class Item(
                var AlertTitle: String = "",
                var AlertSubTitle: String = "",
                val Title: String = "",
                val Type: String = "",
                val OrderObj: Int = 0,
                val StartTime: String = "",
                val EndTime: String = ""
            )

        }
    }
}
