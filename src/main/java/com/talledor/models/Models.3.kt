package com.talledor.models

class Models {
    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor, and an
     * omitted value becomes an empty string or list rather than null.
     */
    data class AuroModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * HeadingHighlight uses the highlight type nested in NewCategoryModel, so changing that
         * type changes this model too.
         */
        data class DetailsModel(
            val Items: ItemsModel = ItemsModel(),
            val SuccessFlag: String = "",
            val HeadingContent: String = "",
            val HeadingHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList()
        ) {
            data class ItemsModel(
                val BottomArray: List<BottomArrayModel> = emptyList(),
                val TopArray: List<TopArrayModel> = emptyList()
            ) {
                /**
                 * ChoiceCount is text with default "0", so callers must parse it before doing
                 * arithmetic.
                 */
                data class BottomArrayModel(
                    val Type: String = "",
                    val Text: String = "",
                    val Gender: String = "",
                    val QuestionText: String = "",
                    val ChoiceCount: String = "0",
                    val CaptionText: String = "",
                    val RandomNumberTxt: String = "",
                    val SubscriptionFlag: String = "",
                    val PanchapakshiFlag: String = "",
                    val MaxProfileCount: String = "",
                    val TotalCount: String = ""
                )

                /**
                 * This is a plain class, not a data class, so equality is by identity and no copy
                 * or componentN functions exist.
                 */
                class TopArrayModel(
                    private var Text: String,
                    private val AgreeFlag: String,
                    private val Type: String,
                    private val AnswerType: String,
                    private val Id: String,
                    private val FeedbackFlag: String,
                    private val ContentText: String,
                    private val ReadMoreType: String?,
                    private val PopupDescription: String,
                    private val Rituals: List<Ritual?>?,
                    private val Details: List<Detail?>?,
                    private val TransitDetails: List<Detail?>?,
                    private var ColorCode: String,
                    private var Title: String,
                    private var PopupHighlightText: List<HighlightTextModel>,
                    private val HighlightTextArray: List<HighlightTextModel>?,
                    private val LocalChoiceCount: String,
                    private val LocalQuestion: String,
                    private val LocalRandomNumberText: String,
                    private var FromAirshipURL: String,
                    private var EndFlag: String,
                )
            }
        }
    }
}
