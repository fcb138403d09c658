package com.talledor.models

// Nested models for a together filter, transit details, daily predictions and their items.
object Models {

    data class TogetherFilterModel(
        val Id: String,
        val Name: String
    )

    /**
     * Every parameter has a default, so TransitDetailModel() builds an empty instance with blank
     * strings and an empty DetailsModel.
     */
    data class TransitDetailModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {

        /**
         * Lists default to empty rather than null, so callers can iterate them without null
         * checks.
         */
        data class DetailsModel(

            val DailyPredictions: List<DailyPrediction> = ArrayList(),
            val Description: String = "",
            val ShareTitle: String = "",
            val ShareDescription: String = "",
            val SignName: String = "",
            val Items: List<Item> = ArrayList(),
            val SuccessFlag: String = "",
            val count: String = "",
            val end: String = "",
            val start: String = "",
            val ZodiacDescription: List<ZodiacDescriptionModel> = emptyList()
        ) {

            /**
             * Unlike the enclosing models, this has no defaults, so every field must be supplied.
             */
            data class DailyPrediction(
                val Details: List<Detail>,
                val Title: String,
                val Type: String
            ) {

                data class Detail(
                    val SubTitle: String,
                    val Tagline: String,
                    val TimeFrameTxt: String,
                    val Title: String
                )
            }

            /**
             * A plain class with only private properties and no body, so outside code gets no
             * getters, equals, hashCode or copy. Its values are reachable only through reflection.
             */
            class Item(

                private val LeftText: String,
                private val CycleHighlightedText: List<HighlightTextModel>,
                private val Planet: String,
                private val ColorText: String,
                private val DateTimeTitle: String,
                private val Description: String,
                private val DescriptionArray: List<String>,
                private val SubscriptionDisplayType: List<String>,

                private val EndTime: String,
                private val Id: String,
                private val StartTime: String,
                private val SubTitle: String,
                private val Title: String,
                private val YouDescription: List<String>,
                private val BottomDescription: List<String>,
                private val TriggerContent : TriggerContentModel,
                private val ForYouDescription: List<ForYouDescriptionModel>,
            )
        }
    }

}
