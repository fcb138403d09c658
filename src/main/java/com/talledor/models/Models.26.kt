package com.talledor.models

/**
 * This only groups the nested model types and holds no state.
 */
class Models {

    /**
     * This is not a data class, so equality is by reference and there is no generated copy or
     * toString.
     */
    class DashboardModel(
        val Details: DetailsModel
    ) {
        /**
         * Item is required and non-null, though the list may be empty.
         */
        data class DetailsModel(
            val Item: List<Item>,
        ) {
            /**
             * Every property is nullable with "" or an empty list as its default. A default
             * applies only when an argument is omitted, so an explicit null is kept and readers
             * must still handle null. Details and InnerDetails are mutable lists held in var
             * properties, and both count toward equals and hashCode.
             */
            data class Item(
                val Type: String? = "",
                val Title: String? = "",
                val SubText: String? = "",
                val Url: String? = "",
                val Link: String? = "",
                val LinkType: String? = "",
                val SubTitle: String? = "",
                val Description: String? = "",
                val ButtonText: String? = "",
                val CategoryImage: String? = "",
                val CategoryColour: String? = "",
                val ColorText: String? = "",
                val BackgroundImage: String? = "",
                val Image: String? = "",
                val ReadText: String? = "",
                val MoonSign: String? = "",
                val HighlightText: List<HighlightTextModel>? = emptyList(),
                val ColorCode: String? = "",
                val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
                var Details: ArrayList<Detail>? = arrayListOf(),
                var InnerDetails: ArrayList<InnerDetailModel>? = arrayListOf(),
                val DayInfoDetails: List<DayInfoDetailsModel>? = emptyList()
            ) {
                /**
                 * SortTime is the only constructor parameter without a default, so every Detail
                 * must be built with it. The var properties take part in the generated equals and
                 * hashCode, so changing one after the Detail is placed in a hash-based set or map
                 * breaks lookups there.
                 */
                data class Detail(
                    val Date: String = "",
                    val TotalScore: String = "",
                    val ColorText: String = "",
                    val HighLightColorText: String = "",
                    val Day: String = "",
                    val UnlockDays: String = "",
                    var TodayHighlightFlag: String = "",
                    var CrownFlag: String = "",
                    var CategoryColour: String = "",
                    var CategoryImage: String = "",
                    val Category: String = "",
                    val CategoryName: String = "",
                    val InnerDetails: List<InnerDetailModel> = emptyList(),
                    val InnerItems: List<InnerItemsModel> = emptyList(),
                    val StartTime: String = "",
                    val EndTime: String = "",
                    val SortTime: Int,
                    val Details: String = "",
                    var SectionTitle: String = "",
                    var Type: String = "",
                    var Title: String = "",
                    val Timings: List<TimingsModel> = emptyList(),
                    val SubTitle: String = "",
                    val SubType: String = "",
                    val Id: String = "",
                    val Image: String = "",
                    val CategoryTextColor: String = "",
                    val Description: String = "",
                    val SectionColor: String = "",
                    val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                    val MoonSign: String = "",
                    val ReadText: String = "",
                    val DateTimeTitle: String = "",
                    val LeftText: String = "",
                    val PlanetTags: List<String> = emptyList(),
                    val SubscriptionDisplayType: List<String> = emptyList(),
                    val CycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    val Planet: String = "",
                    val HighlightText: List<HighlightTextModel> = emptyList(),
                    val TitleArray: List<TitleArrayModel> = emptyList(),
                    val Url: String = "",
                    val CompletedFlag: String = "",
                    val ColorCode: String = "",
                    val CategoryFlag: String = "",
                    val OrderFlag: String = "",
                    val TimingText: String = "",
                    val Text: String = "",
                    val BackgroundImage: String = "",
                    val ImageLink: String = "",
                    val BottomDescription: String = "",
                    val ButtonIcon: String = "",
                    val ButtonText: String = "",
                    val LinkType: String = "",
                    val Link: String = "",
                    val SubText: String = "",
                    val DetailsFlag: String = "",
                    val StartColor: String = "",
                    val EndColor: String = "",
                    val ButtonColor: String = "",
                    val DayInfoDetails: List<DayInfoDetailsModel> = emptyList()
                ) {
                    // This pairs a Title with its entries, and an empty list is the default.
                    data class DayInfoDetailsModel(
                        val Title: String = "",
                        val InnerDetails: List<InnerDetailsModel> = emptyList()
                    ) {
                        data class InnerDetailsModel(
                            val Type: String = "",
                            val Description: String = "",
                        )
                    }
                }
            }
        }
    }
}
