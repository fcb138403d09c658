package com.talledor.subscription.data

import com.talledor.articles.ArticleModel

/**
 * SuccessFlag, ServerCurrentTime and the other flags and times are plain Strings, so callers
 * compare or parse text. Details carries its own SuccessFlag, separate from this one.
 */
data class SubscriptionModel(
    val Details: DetailsModel,
                         val ServerCurrentTime: String,
                        val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val HeaderImagePath: String,
        val ThumbnailImage : String,
        val BackgroundColor: String,
                            val SubcriptionTypeVersion: String,
        val NextFetchDateTime: String,
                            val HeaderVideoLink: String,
                            val Items: ArrayList<Item>,
        val SuccessFlag: String
    ) {
        /**
         * The ArrayList fields are mutable and copy() is shallow, so a copied Item shares these
         * lists with the original.
         */
        data class Item(
            val InnerItems: ArrayList<InnerItemModel>,
            val RateDetails: ArrayList<RateDetailItem>,
            val HightlightTitle: ArrayList<String> = arrayListOf(),
            val Title: String,
            val ContainerColor: String,
            val HeaderTitle: String,
            val TitleColor: String,
            val SubText: String,
            val Image: String,
            val ShowDividerFlag: String,
            val Type: String,
            val ThumbnailImage : String,
            val HeaderImagePath: String,
            val HeaderVideoLink: String,
            val Description: ArrayList<DescriptionModel> = arrayListOf()
        ) {
            /**
             * AnswerSet is a list of rows of AnswerSetModel, while AnswerSets is a flat list of
             * AnswerSetX. The two have different shapes and element types.
             */
            data class InnerItemModel(
                val AnswerSet: List<List<AnswerSetModel>> = arrayListOf(),
            
                val AnswerSets: List<AnswerSetX> = arrayListOf(),
            
                val BackgroundColor: String,
                val BackGroundImagepath: String,
                val ButtonLink: String,
                val ButtonText: String,
                val DetailIconPath: String,
                val HighlightText: List<HighlightTextModel>,
                val Image: String = "",
                val ImageLink: String,
                val TYPE: String,
                val IndexKey: String,
                val Items: ArrayList<ItemX>,
                val Link: String = "",
                val Question: String,
                val QuestionId: String,
                val ShowDividerFlag: String,
                val SubText: String,
                val TitleColor: String,
                val SubTextColor: String,
                val SubTextHighlightText: List<String>,
                val Title: String,
                val TitleHighlightText: List<String>
            ) {
                
                data class ItemX(
                    val Image: String,
                    val Title: String,
                    val HighlightTitle: ArrayList<String> = arrayListOf()
                )
              data class AnswerSetX(
                val type: String,
                val value: String,
                val Index: String,
                val url: String,
                val redirectpath: String,
                val value_font_family: String
              )
                
                /**
                 * HighlightText is List<Any>, so each element needs a type check before use.
                 */
                data class AnswerSetModel(
                    val Colour: String,
                    val Description: String,
                    val HighlightText: List<Any>,
                    val Type: String,
                    val ImagePath: String,
                    val JsonName: String,
                    val Key: String,
                    val DeepLink: String,
                    val ButtonText: String,
                    val VideoPath: String,
                    val InnerImage: String,
                    val UrlType: String,
                    val Url: String
                )
                data class HighlightTextModel(
                    val Colour: String,
                    val Text: String
                )
            }

            data class RateDetailItem(
                val Title: String,
                val TitleColor: String,
                val Imagepath: String
            )

            /**
             * HighlightText uses the article model's HighlightTextModel, not the nested one below,
             * so changing that article type also changes this model.
             */
            data class DescriptionModel(
            
                val type: String = "",
            
                val value_font_family: String = "",
            
                val score_value: ArrayList<scoreValueModel> = arrayListOf(),
            
                val valueInner: List<ValueInner>,
            
                val bgcolor: String,
            
                val value: String = "",
            
                val Index: String = "",
                
                val url: String = "",
            
                val redirectpath: String = "",
            
                val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
            ) {
                
                /**
                 * ValueInner nests itself through valueInner, which has no default. Every level
                 * must pass a list, and an empty list ends the nesting.
                 */
                data class ValueInner(
                    val type: String,
                    val url: String,
                    val value: String = "",
                    val value_font_family: String,
                    val bgcolor: String,
                    val colour: String,
                    val title: String = "",
                    val valueInner: List<ValueInner>,
                    val Index: String = "",
                    val redirectpath: String = "",
                    val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
                )
                
                /**
                 * PercentValue is text and defaults to "", so it has to be parsed before any
                 * arithmetic.
                 */
                data class scoreValueModel(
                    val Title: String = "",
                    val SubDesc: String = "",
                    val PercentValue: String = ""
                )
                /**
                 * The fields are var, so equals and hashCode change after mutation. Don't mutate
                 * an instance held as a set element or map key.
                 */
                data class HighlightTextModel(
                    var Text: String = "",
                    var Link: String = ""
                )
            }
        }
    }
}
