package com.talledor.models

/**
 * Models holds no state; the nested classes are not inner, so they are built without any Models
 * instance.
 */
class Models {

    /**
     * Every property is non-null with no default, so each value must be supplied when an instance
     * is built.
     */
    data class ChandrastamaModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * This SuccessFlag is separate from the outer one, and nothing here keeps the two in
         * agreement.
         */
        data class DetailsModel(
            val InfoTxt: InfoTxtModel,
            val Items: List<Item>,
            val SuccessFlag: String,

            val ShowNotifyButtonFlag: String,
            val NotifyButtonText: String,
            val NotifySuccessMessage: String

        ) {
            data class InfoTxtModel(
                val Description: String,
                val ShortDescription: String,
                val Image: String,
                val SubTitle: String,
                val Title: String,
                val Weblink: String
            )

            data class Item(
                val InnerItems: List<InnerItem>,
                val MonthTimeStamp: Int,
                val Title: String
            ) {
                data class InnerItem(
                    val ChandraAstamaDate: String,
                    val DateString: Int,
                    val DaysLeft: String,
                    val ProfileId: String,
                    val ProfileName: String,
                    val RemindarText: String,
                    val Sign: String,
                    val SubText: String
                )
            }
        }
    }
}
