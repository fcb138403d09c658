package com.talledor.models

// Nested data classes for special ritual details, their items, and the inner items within those.
object Models {
    /**
     * Every field has a default, so a no-argument instance holds empty strings and empty details.
     */
    data class SpecialRitualsModels(
        val Details: DetailsModels = DetailsModels(),
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Items is a mutable var that starts null, so callers must handle details that have no
         * items.
         */
        data class DetailsModels(
            var Items: ItemsModel? = null,
            val NextFetchDateTime: String = "",
            val DummyDataFlag: String = "",
            val SuccessFlag: String = ""
        ) {
            /**
             * Unlike the outer classes, no field has a default, so every value must be supplied.
             */
            data class ItemsModel(
                val BackgroundColorCode: String,
                val BackgroundImage: String,
                val CategoryIcon: String,
                val Description: String,
                val InnerItems: List<InnerItem>,
                val SubTitle: String,
                val Title: String
            ) {
                data class InnerItem(
                    val BackgroundColorCode: String,
                    val CategoryImage: String,
                    val Key: String,
                    val SignImageName: String,
                    val Title: String
                )
            }
        }
    }

}
