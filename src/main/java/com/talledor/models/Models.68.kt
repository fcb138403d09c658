package com.talledor.models

class Models {
    /**
     * Details is a plain class, so two PredictionModels are equal only when they share the same
     * DetailsModel instance.
     */
    data class PredictionModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String

    ) {

    /**
     * Only GenericHighlight and MainTitle have defaults, so callers may omit just those.
     */
    data class DailyPrediction(
        val Details: List<Detail>,
        val Title: String,
        val MoonPhaseImage:String,
        val MoonSignImage:String,
        val ButtonText:String,
        val Type: String,
        val GenericText:String,
        val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
        val MainTitle: String= "",
    ) {
        data class Detail(
            val SubTitle: String,
            val Tagline: String,
            val TimeFrameTxt: String,
            val MoonSign: String,
            val Title: String
        )
    }

    /**
     * All properties are private and no members read them, so code outside this class cannot get
     * these values back. It is not a data class, so equality is by reference.
     */
    class DetailsModel(
        private val DailyPredictions: List<DailyPrediction>,
        private val YourPersonalSummary: List<YourPersonalSummary>,
        private val Description: String,
        private val SubTitle: String,
        private val Items: List<Item>,
        private val ListItems: List<ItemDetail>,
        private val NoSubscriptionSet: SubscriptionSet,
        private val SuccessFlag: String,
        private val count: String,
        private val end: String,
        private val start: String
    )
}
    class PredictionDetailModel(
    ) {
        class DetailsModel(
        ) {
            class Item(
            ) {
                /**
                 * Every field has a default, so callers can pass only the fields they set.
                 */
                data class TriggerContentModel(
                    val Title: String = "",
                    val HighlightText: String = "",
                    val BackgroundColor: String = "",
                    val ButtonBackgroundColor: String = "",
                    val ButtonText: String = "",
                    val BoxColor: String = "",
                    val ButtonTextColor: String = "",
                    val LinkType: String = "",
                    val Link: String = ""

                )

            }

        }
    }
}
