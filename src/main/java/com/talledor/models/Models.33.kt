package com.talledor.models

class Models {
    /**
     * Unlike DetailsModel, all fields here must be supplied.
     */
    data class EmotiModel(
            val Details: EmotiModel.DetailsModel,
            val ServerCurrentTime: String,
            val SuccessFlag: String,
            val Timezone: String,
            val Tz: String
    ) {

        /**
         * Every field has a default, so this can be built with no arguments; Description and Text
         * still accept null.
         */
        data class DetailsModel(
                val SuccessFlag: String="",
                val Items: List<EmotiModel.DetailsModel.Item> = emptyList(),
                val Description: String?="",
                val Text : String? = ""
        ) {
            data class Item(
                    val Name: String="",
                    val Type: String="",
                    val Image: String=""
            )
        }
    }
}
