package com.talledor.articles

/**
 * Every property has a default, so DiscoverModel() builds an empty response: SuccessFlag "N" and a
 * DetailModel with no Items.
 */
data class DiscoverModel(
    val SuccessFlag: String="N",
    val Details: DetailModel= DetailModel()
    ) {
    data class DetailModel(
        val SuccessFlag: String="N",
        val count: String="",
        val end: String="",
        val HeaderTitle: String="",
        val HeaderBannerImage: String="",
        val SearchBoxText: String="",
        val Items: List<ItemModel> = listOf(),
        ) {
        data class ItemModel(
            val Title: String="",
            val Type: String="",
            val pageType: String="",
            val Details: List<DetailsModel> = listOf(),
        ){
            /**
             * One entry; its pageType and CategoryName decide which screen the adapter opens.
             */
            data class DetailsModel(
                val Id: String="",
                val Title: String="",
                val SubTitle: String="",
                val BannerImage: String="",
                val CategoryKey: String="",
                val CategoryName: String="",
                val ImagePath: String="",
                val pageType: String="",
                val Image: String="",
                )
        }
    }

}
