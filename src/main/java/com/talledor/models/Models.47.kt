package com.talledor.models

class Models {

    // ==================== DATA CLASSES FOR MOON PHASE ====================
    data class MoonPhaseModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Items may be empty, because nothing here requires at least one entry.
         */
        data class DetailsModel(
            val Items: List<Item>,
            val RefreshDateTime: String,
            val SuccessFlag: String
        ) {
            /**
             * Every field is a non-null String, ids and dates included, so any numeric or date
             * handling happens outside this class.
             */
            data class Item(
                val MoonPhase: String,
                val MoonPhaseImage: String,
                val Planet: String,
                val SignName: String,
                val TithiId: String,
                val BackgroundImageLarge: String,
                val BackgroundImageSmall: String,
                val SignNameImage: String,
                val DisplayDate: String,
                val TitleColorCode: String,
                val TithiName: String,
                val VedicDay: String
            )
        }
    }
}
