package com.talledor.models

/**
 * Models holds no state; its nested classes are not inner, so they are built without a Models
 * instance.
 */
class Models {

    /**
     * Every property is a non-null String with no default, so each must be given a value at
     * construction.
     */
    data class RitualsByTagModel(
        val Details: DetailsModel,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class DetailsModel(
            val Items: ItemsModel,
            val NextFetchDateTime: String,
            val PickerEndDate: String,
            val PickerStartDate: String,
            val SuccessFlag: String
        ) {

            data class ItemsModel(
                val BackgroundColorCode: String,
                val BackgroundImage: String,
                val CategoryIcon: String,
                val Description: String,
                val InnerItems: List<InnerItem>,
                val SubTitle: String,
                val Title: String
            ) {

                /**
                 * equals and hashCode use all five properties, so items sharing a Key but
                 * differing in Name are unequal.
                 */
                data class InnerItem(
                    val ColorCode: String,
                    val Image: String,
                    val BannerImage: String,
                    val Key: String,
                    val Name: String
                )

            }
        }
    }
}
