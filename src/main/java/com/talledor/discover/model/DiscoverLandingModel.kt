package com.talledor.discover.model

import com.talledor.models.Models

/**
 * Three nested levels: the landing holds one DetailsModel, whose Items are sections, each holding
 * its own list of Detail entries. Flags and dates stay as raw Strings.
 */
data class DiscoverLandingModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * count, start and end are Strings, so any arithmetic on them needs parsing first.
     */
    data class DetailsModel(
        val Items: List<Item>,
        val HeaderTitle: String,
        val HeaderSubTitle: String = "",
        val HeaderBannerImage: String,
        val NextFetchDateTime: String,
        val count: String,
        val start: String,
        val end: String,
        val SearchBoxText: String,
        val ShareTitle: String,
        val ShareDescription: String,
        val EmptyMessage: String,
        val SuccessFlag: String
    ) {
        data class Item(
            val Details: List<Detail>,
            val SeeAllFlag: String,
            val SubscriptionTrigger: String,
            val TrialContentTrigger: String,
            val TrialContentTriggerText: String,
            val Title: String,
            val Id: String,
            val Type: String
        ) {
            /**
             * Type, the trigger fields and HighlightText have defaults ("" and an empty list), so
             * only these can be left out when building a Detail.
             */
            data class Detail(
                val BannerImage: String,
                val BlogLink: String,
                val CategoryName: String,
                val Description: String,
                val Iconpath: String,
                val Id: String,
                val ArticleId:String,
                val Type: String = "",
                val SubscriptionTrigger: String = "",
                val TrialContentTrigger: String = "",
                val TrialContentTriggerText: String = "",
                val Image: String,
                val Link: String,
                val LinkType: String,
                val ReadTimeText: String,
                val SubTitle: String,
                val Title: String,
                val WebBannerImage: String,
                val HighlightText: List<Models.HighlightTextModel> = listOf(),
                val pageType: String
            )
        }
    }
}
