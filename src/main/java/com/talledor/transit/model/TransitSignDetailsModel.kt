package com.talledor.transit.model

/**
 * SuccessFlag appears here and in Details as separate strings; nothing here links the two.
 */
data class TransitSignDetailsModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val NextFetchDateTime: String,
        val SuccessFlag: String,
        val ZodiacDescription: List<ZodiacDescriptionModel>
    ) {
        data class Item(
            val Description: String,
            val ShareDescription: String,
            val ShareLink: String,
            val ShareTitle: String,
            val SignName: String,
            val Text: String,
            val DetailsBackgroundImage: String,
            val DetailsBackgroundColor: String,
            val SignSubTitle: String = "",
            val ZodiacDescription: List<ZodiacDescriptionX>
        ) {
            /**
             * Same fields as ZodiacDescriptionModel, yet the two are distinct types and cannot be
             * assigned to each other.
             */
            data class ZodiacDescriptionX(
                val BackGroundCode: String,
                val BackGroundOpacity: String,
                val Items: List<String>,
                val Title: String,
                val TitleColorCode: String,
                val Type: String
            )
        }

        data class ZodiacDescriptionModel(
            val BackGroundCode: String,
            val BackGroundOpacity: String,
            val Items: List<String>,
            val Title: String,
            val TitleColorCode: String,
            val Type: String
        )
    }
}
