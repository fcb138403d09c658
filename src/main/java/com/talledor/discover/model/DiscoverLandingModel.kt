/*
 * Describes the JSON payload of a discover landing screen as nested immutable data classes that
 * Gson maps by the keys in each SerializedName annotation. The response holds one DetailsModel,
 * which holds a list of Item sections, and each section holds a list of Detail entries. Flags and
 * counts are kept as strings, just as they appear in the payload.
 */
package com.talledor.discover.model

import com.google.gson.annotations.SerializedName

import com.talledor.models.Models

/**
 * Top-level response. The success flag exists both here and inside DetailsModel, and each is
 * mapped on its own. Timezone and Tz are also read as two separate keys.
 */
data class DiscoverLandingModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
) {
    /**
     * Header, search, share and empty-state texts for the landing page, plus the list of sections.
     * The count, start and end fields have no annotation, so their JSON keys are the lowercase
     * property names themselves. The header subtitle default of "" applies only when this class is
     * built directly in Kotlin.
     */
    data class DetailsModel(
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("HeaderTitle")
        val headerTitle: String,
        @SerializedName("HeaderSubTitle")
        val headerSubTitle: String = "",
        @SerializedName("HeaderBannerImage")
        val headerBannerImage: String,
        @SerializedName("NextFetchDateTime")
        val nextFetchDateTime: String,
        val count: String,
        val start: String,
        val end: String,
        @SerializedName("SearchBoxText")
        val searchBoxText: String,
        @SerializedName("ShareTitle")
        val shareTitle: String,
        @SerializedName("ShareDescription")
        val shareDescription: String,
        @SerializedName("EmptyMessage")
        val emptyMessage: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        /**
         * One section of the landing page, such as a titled row of entries. Its subscription and
         * trial fields sit at section level, while Detail can carry its own copies of the same
         * fields.
         */
        data class Item(
            @SerializedName("Details")
            val details: List<Detail>,
            @SerializedName("SeeAllFlag")
            val seeAllFlag: String,
            @SerializedName("SubscriptionTrigger")
            val subscriptionTrigger: String,
            @SerializedName("TrialContentTrigger")
            val trialContentTrigger: String,
            @SerializedName("TrialContentTriggerText")
            val trialContentTriggerText: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("Id")
            val id: String,
            @SerializedName("Type")
            val type: String
        ) {
            /**
             * A single entry shown in a section. pageType has no annotation, so its key is
             * "pageType". The "" defaults and the empty highlight list take effect only for direct
             * Kotlin construction.
             */
            data class Detail(
                @SerializedName("BannerImage")
                val bannerImage: String,
                @SerializedName("BlogLink")
                val blogLink: String,
                @SerializedName("CategoryName")
                val categoryName: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("Iconpath")
                val iconpath: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("ArticleId")
                val articleId:String,
                @SerializedName("Type")
                val type: String = "",
                @SerializedName("SubscriptionTrigger")
                val subscriptionTrigger: String = "",
                @SerializedName("TrialContentTrigger")
                val trialContentTrigger: String = "",
                @SerializedName("TrialContentTriggerText")
                val trialContentTriggerText: String = "",
                @SerializedName("Image")
                val image: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("ReadTimeText")
                val readTimeText: String,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("WebBannerImage")
                val webBannerImage: String,
                @SerializedName("HighlightText")
                val highlightText: List<Models.HighlightTextModel> = listOf(),
                val pageType: String
            )
        }
    }
}
