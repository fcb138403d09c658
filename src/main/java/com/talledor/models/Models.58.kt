package com.talledor.models

// Holds the nested panchang models: the panchang wrapper, its details with items and timing
// sections, and the item and detail types beneath them.
class Models {

    /**
     * Every property has a default, so PanchangModel() builds with no arguments and an unset value
     * is an empty string or empty DetailsModel, never null.
     */
    data class PanchangModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    ) {

        /**
         * Items and TimingSection default to empty lists, so they can be iterated without null
         * checks.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<Item> = emptyList(),
            val Description: String = "",
            val TimingSection: List<TimingSectionModel> = emptyList(),
            val TimingDescription: String = "",
        ) {

            data class Item(
                val Caption: String = "",
                val Description: String = "",
                val Type: String = "",
                val Details: List<Detail> = emptyList(),
            ) {

                data class Detail(
                    val Title: String = "",
                    val Caption: String = "",
                    val Description: String = "",
                    val SubText: String = "",
                    val HighLightText: String = "",
                )
            }

            /**
             * CurrentFlag is a String, not a Boolean, and is "" when unset.
             */
            data class TimingSectionModel(
                val CurrentFlag: String = "",
                val Title: String = "",
                val Key: String = "",
                val Description: String = "",
            )
        }
    }
}
