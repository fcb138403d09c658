package com.talledor.models

class Models {

    /**
     * All properties are private, so code outside this class cannot read Details or the flags.
     * Equals, hashCode and toString still use them.
     */
    data class PredictionDetailModel(
        private val Details: DetailsModel,
        private val ServerCurrentTime: String,
        private val SuccessFlag: String,
        private val Timezone: String,
        private val Tz: String
    ) {
        /**
         * Every parameter has a default, so DetailsModel() builds an empty instance whose Items is
         * an empty Item with no Text entries.
         */
        data class DetailsModel(
            val Email: String = "",
            val Items: Item = Item(),
            val ProfileName: String = "",
            val SuccessFlag: String = ""
        ) {
            data class Item(
                val EndTime: String = "",
                val FeedbackFlag: String = "",
                val FeedbackNakshatraId: String = "",
                val TriggerContent: TriggerContentModel = TriggerContentModel(),
                val FeedbackSign: String = "",
                val HeadingTxt: String = "",
                val NakshatraTxt: String = "",
                val StartTime: String = "",
                val TagLine: String = "",
                val Text: List<Texts> = ArrayList()
            ) {
                /**
                 * No field here has a default, so every value must be supplied.
                 */
                data class Texts(
                    val ContentHighlightArray: List<Any>,
                    val ContentType: String,
                    val HighlightArray: List<HighlightTextModel>,
                    val Image: String,
                    val NakshatraId: String,
                    val NakshatraImage: String,
                    val PlanetImage: String,
                    val SignImage: String,
                    val TithiType: String,
                    val Text: String,
                    val Title: String
                )
            }

        }
    }
}
