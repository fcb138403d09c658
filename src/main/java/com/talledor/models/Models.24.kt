package com.talledor.models

/**
 * Every type here is a nested class, not an inner class, so none needs a Models instance to be
 * created.
 */
class Models {

    /**
     * Details is private with no accessor, so nothing outside this class can read it. Equality
     * here is identity, because this is not a data class.
     */
    class DashboardModel(
        private val Details: DetailsModel
    ) {
        class DetailsModel {
            /**
             * All properties are private, yet the generated equals, hashCode, toString and copy
             * still use every one of them. Every argument is required, because none has a default.
             */
            data class Item(
                private val Type: String,
                private val Title: String,
                private val SubText: String,
                private val Url: String,
                private val Link: String,
                private val LinkType: String,
                private val SubTitle: String,
                private val Description: String,
                private val ButtonText: String,
                private val CategoryImage: String,
                private val CategoryColour: String,
                private val ColorText: String,
                private val BackgroundImage: String,
                private val Image: String,
                private val ReadText: String,
                private val MoonSign: String,
                private val HighlightText: List<HighlightTextModel>,
                private val ColorCode: String,
                private val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                private var Details: ArrayList<Detail>,
                private var InnerDetails: ArrayList<InnerDetailModel>,
                private val DayInfoDetails: List<DayInfoDetailsModel>
            ) {

                /**
                 * Every parameter has a default, so Detail() can be built with no arguments. Unset
                 * strings are "" rather than null. Lists default to empty: each instance gets its
                 * own ArrayList, or the shared read-only emptyList(). Some properties are var and
                 * feed the generated hashCode, so changing one while the object is a HashSet
                 * element or HashMap key stops it from being found.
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
                    val InnerDetails: List<InnerDetailModel> = ArrayList(),
                    val InnerItems: List<InnerItemsModel> = ArrayList(),
                    val StartTime: String = "",
                    val EndTime: String = "",
                    val SortTime: Int = 0,
                    val Details: String = "",
                    var SectionTitle: String = "",
                    var Type: String = "",
                    var Title: String = "",
                    val Timings: List<TimingsModel> = ArrayList(),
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
                    val CategoryFlag:String="",
                    val OrderFlag:String="",
                    val TimingText:String="",
                    val Text:String="",
                    val BackgroundImage:String="",
                    val ImageLink:String="",
                    val BottomDescription:String="",
                    val ButtonIcon:String="",
                    val ButtonText:String="",
                    val LinkType:String="",
                    val Link:String="",
                    val SubText:String="",
                    val DetailsFlag:String="",
                    val StartColor:String="",
                    val EndColor:String="",
                    val ButtonColor:String="",
                    val DayInfoDetails: List<DayInfoDetailsModel> = emptyList()
                )

            }
        }
    }
}
