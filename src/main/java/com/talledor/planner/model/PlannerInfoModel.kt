package com.talledor.planner.model

/**
 * No field here has a default, so all five must be supplied when building it.
 */
data class PlannerInfoModel(
        val Details: DetailModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
) {
    /**
     * Every field has a default, so an empty DetailModel() is valid: SuccessFlag is "N", count,
     * start and end are "0", and Items is empty. The numbers are held as strings, so parse them
     * before doing arithmetic.
     */
    data class DetailModel(
            val SuccessFlag: String = "N",
            val count: String = "0",
            val start: String = "0",
            val end: String = "0",
            val ShareTitle: String = "",
            val ShareDescription: String = "",
            val Items: List<ItemModel> = emptyList()
    ) {
        data class ItemModel(
                val Id: String = "",
                val BackgroundImage: String = "",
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
                val preloadBGColor: String = "",
                val descriptionBGColor: String = "",
                val descriptionTextColor: String = "",
                val boxColor: String = "",
                val titleTextColor: String = "",
                val titleDescriptionColor: String = "",
                val Description: List<DescriptionModel> = emptyList()
        ) {
            data class DescriptionModel(
                    val type: String = "",
                    val value_font_family: String = "",
                    val value: String = "",
                    val ShouldShowNotification: String = "",
                    val Index: String = "",
                    val url: String = "",
                    val redirectpath: String = "",
                    val HighlightText: List<HighlightTextModel> = emptyList()
            ) {
                /**
                 * Unlike the other models, Text and Link are var, so a highlight can be changed
                 * after it is built.
                 */
                data class HighlightTextModel(
                        var Text: String = "",
                        var Link: String = ""
                )
            }
        }
    }
}
