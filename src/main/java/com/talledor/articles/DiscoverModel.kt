/*
 * Describes the shape of a discover response that Gson reads from JSON. An outer flag wraps one
 * details block, which holds header texts and a list of sections, and each section holds a list of
 * entries. Every property has a default, so each class has a no-argument constructor and a key
 * missing from the JSON keeps its default.
 */
package com.talledor.articles

import com.google.gson.annotations.SerializedName

data class DiscoverModel(
    @SerializedName("SuccessFlag")
    val successFlag: String="N",
    @SerializedName("Details")
    val details: DetailModel= DetailModel()
    ) {
    /**
     * Flags are strings, with "N" as the default. Annotated keys are capitalised, while count, end
     * and pageType have no annotation and are matched by their exact property names.
     */
    data class DetailModel(
        @SerializedName("SuccessFlag")
        val successFlag: String="N",
        val count: String="",
        val end: String="",
        @SerializedName("HeaderTitle")
        val headerTitle: String="",
        @SerializedName("HeaderBannerImage")
        val headerBannerImage: String="",
        @SerializedName("SearchBoxText")
        val searchBoxText: String="",
        @SerializedName("Items")
        val items: List<ItemModel> = listOf(),
        ) {
        data class ItemModel(
            @SerializedName("Title")
            val title: String="",
            @SerializedName("Type")
            val type: String="",
            val pageType: String="",
            @SerializedName("Details")
            val details: List<DetailsModel> = listOf(),
        ){
            /**
             * In the recents list, id goes out as articleId, bannerImage is signed to load the
             * image, and title is shown. categoryName and pageType choose which screen opens.
             */
            data class DetailsModel(
                @SerializedName("Id")
                val id: String="",
                @SerializedName("Title")
                val title: String="",
                @SerializedName("SubTitle")
                val subTitle: String="",
                @SerializedName("BannerImage")
                val bannerImage: String="",
                @SerializedName("CategoryKey")
                val categoryKey: String="",
                @SerializedName("CategoryName")
                val categoryName: String="",
                @SerializedName("ImagePath")
                val imagePath: String="",
                val pageType: String="",
                @SerializedName("Image")
                val image: String="",
                )
        }
    }

}
