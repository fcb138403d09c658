/*
 * Describes an article-list JSON response that Gson maps into nested data classes. The top level
 * holds a flag and a details block. The details block carries paging counters, share text and a
 * list of items. Each item carries its display text, image references, color strings, trigger
 * fields and an ordered list of content blocks, and each block may hold highlighted text with
 * links. Every property has a default, so all of these classes can be built with no arguments.
 */
package com.talledor.articles

import com.google.gson.annotations.SerializedName

/**
 * The top-level success flag defaults to "N", and details defaults to an empty DetailModel.
 */
data class ArticleModel(
    @SerializedName("SuccessFlag")
    val successFlag: String = "N",
    @SerializedName("Details")
    val details: DetailModel = DetailModel()
)
{
    /**
     * count, start and end have no SerializedName, so Gson matches them by their lowercase
     * property names. They stay strings defaulting to "0", so callers must parse them before using
     * them as numbers.
     */
    data class DetailModel(
        @SerializedName("SuccessFlag")
        val successFlag: String = "N",
        val count: String = "0",
        val start: String = "0",
        val end: String = "0",
        @SerializedName("ShareTitle")
        val shareTitle: String = "",
        @SerializedName("ShareDescription")
        val shareDescription: String = "",
        @SerializedName("Items")
        val items: List<ItemModel> = emptyList()

    ){
        /**
         * Properties without SerializedName (imageBG, pageType and the color fields) are matched
         * by their exact camelCase names, while the rest use capitalized keys.
         */
        data class ItemModel(
            @SerializedName("Id")
            val id: String = "",
            @SerializedName("Title")
            val title: String = "",
            @SerializedName("SubTitle")
            val subTitle: String = "",
            @SerializedName("FavouriteFlag")
            val favouriteFlag: String = "",
            @SerializedName("TitleDescription")
            val titleDescription: String = "",
            @SerializedName("BannerImage")
            val bannerImage: String = "",
            @SerializedName("Image")
            val image: String = "",
            @SerializedName("ReadTimeText")
            val readTimeText: String = "",
            @SerializedName("CategoryName")
            val categoryName: String = "",
            val imageBG: String = "",
            val pageType: String = "",
            @SerializedName("SubscriptionTrigger")
            val subscriptionTrigger: String = "",
            @SerializedName("TrialContentTrigger")
            val trialContentTrigger: String = "",
            @SerializedName("TrialContentTriggerText")
            val trialContentTriggerText: String = "",
            val preloadBGColor: String = "",
            val descriptionBGColor: String = "",
            val descriptionTextColor: String = "",
            val boxColor: String = "",
            val titleTextColor: String = "",
            val titleDescriptionColor: String = "",
            @SerializedName("Content")
            val content: List<ContentModel> = emptyList()
        )
        {

            // type, url and redirectpath are read under their own names, and value_font_family
            // keeps its underscore key. highlightText defaults to an empty list.
            data class ContentModel(
                val type: String = "",
                val value_font_family: String = "",
                val value: String = "",
                @SerializedName("Index")
                val index: String = "",
                val url: String = "",
                val redirectpath: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<HighlightTextModel> = emptyList()
            ){
                /**
                 * text and link are var, unlike every other property in these classes, so they can
                 * be reassigned after parsing.
                 */
                data class HighlightTextModel(
                    @SerializedName("Text")
                    var text: String = "",
                    @SerializedName("Link")
                    var link: String = ""
                )
            }
        }
    }
}
