package com.talledor.articles

/**
 * Every property has a default, so ArticleModel() builds an empty result with SuccessFlag "N" and
 * no items. Flags and counts are kept as Strings.
 */
data class ArticleModel(
    val SuccessFlag: String = "N",
    val Details: DetailModel = DetailModel()
)
{
    /**
     * count, start and end hold numeric text defaulting to "0" and must be parsed before use.
     */
    data class DetailModel(
        val SuccessFlag: String = "N",
        val count: String = "0",
        val start: String = "0",
        val end: String = "0",
        val ShareTitle: String = "",
        val ShareDescription: String = "",
        val Items: List<ItemModel> = emptyList()

    ){
        /**
         * Content defaults to an empty list, so an item without content iterates as empty rather
         * than null.
         */
        data class ItemModel(
            val Id: String = "",
            val Title: String = "",
            val SubTitle: String = "",
            val FavouriteFlag: String = "",
            val TitleDescription: String = "",
            val BannerImage: String = "",
            val Image: String = "",
            val ReadTimeText: String = "",
            val CategoryName: String = "",
            val imageBG: String = "",
            val pageType: String = "",
            val SubscriptionTrigger: String = "",
            val TrialContentTrigger: String = "",
            val TrialContentTriggerText: String = "",
            val preloadBGColor: String = "",
            val descriptionBGColor: String = "",
            val descriptionTextColor: String = "",
            val boxColor: String = "",
            val titleTextColor: String = "",
            val titleDescriptionColor: String = "",
            val Content: List<ContentModel> = emptyList()
        )
        {

            data class ContentModel(
                val type: String = "",
                val value_font_family: String = "",
                val value: String = "",
                val Index: String = "",
                val url: String = "",
                val redirectpath: String = "",
                val HighlightText: List<HighlightTextModel> = emptyList()
            ){
                /**
                 * Text and Link are var, unlike the rest, so changing them after use as a hash key
                 * alters equals and hashCode.
                 */
                data class HighlightTextModel(
                    var Text: String = "",
                    var Link: String = ""
                )
            }
        }
    }
}
