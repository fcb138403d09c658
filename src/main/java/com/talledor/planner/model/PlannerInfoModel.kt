/*
 * Describes, for Gson, the JSON shape of a planner response. A top-level envelope holds the server
 * time, timezone and success flag, and wraps one DetailModel with paging counters, share text and
 * a list of items. Each item carries display text, image references and colour strings, plus a
 * list of description blocks. Each block may hold highlighted text with links. Every value,
 * including flags, counts and indices, is kept as a string, so callers must parse any number they
 * need.
 */
package com.talledor.planner.model

import com.google.gson.annotations.SerializedName
data class PlannerInfoModel(
        @SerializedName("Details")
        val details: DetailModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
) {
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
    ) {
        data class ItemModel(
                @SerializedName("Id")
                val id: String = "",
                @SerializedName("BackgroundImage")
                val backgroundImage: String = "",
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
                val preloadBGColor: String = "",
                val descriptionBGColor: String = "",
                val descriptionTextColor: String = "",
                val boxColor: String = "",
                val titleTextColor: String = "",
                val titleDescriptionColor: String = "",
                @SerializedName("Description")
                val description: List<DescriptionModel> = emptyList()
        ) {
            // The snake_case names value_font_family and redirectpath are matched to their JSON
            // keys verbatim, and index and shouldShowNotification arrive as strings rather than
            // numbers or booleans.
            data class DescriptionModel(
                    val type: String = "",
                    val value_font_family: String = "",
                    val value: String = "",
                    @SerializedName("ShouldShowNotification")
                    val shouldShowNotification: String = "",
                    @SerializedName("Index")
                    val index: String = "",
                    val url: String = "",
                    val redirectpath: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = emptyList()
            ) {
                /**
                 * Unlike the other models, both fields here are var, so text and link can be
                 * reassigned after parsing.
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
