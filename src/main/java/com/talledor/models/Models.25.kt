package com.talledor.models

import java.util.ArrayList

/**
 * Only groups the nested model types and has no members of its own; nested classes here are not
 * inner, so they never hold a reference to a Models instance.
 */
class Models {

    /* For Dashboard model */
    data class DashboardModel(
        private val Details: DetailsModel
    ) {
        /**
         * The name Details is reused at every level with a different type: DetailsModel here,
         * List<Item> inside, ArrayList<Detail> in Item, and a plain String in Detail.
         */
        data class DetailsModel(
            private val Details: List<Item>
        ) {
            /**
             * Details and InnerDetails are var ArrayLists, and like every constructor property
             * they feed the generated equals and hashCode, so mutating or reassigning them changes
             * the hash of an Item already stored in a hash-based set or map. copy() is shallow:
             * copies share the same list instances.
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
                 * TodayHighlightFlag, CrownFlag, CategoryColour, CategoryImage, SectionTitle, Type
                 * and Title are var and take part in equals and hashCode, so changing them has the
                 * same hashing effect as in Item.
                 */
                data class Detail(
                    private val Date: String,
                    private val TotalScore: String,
                    private val ColorText: String,
                    private val HighLightColorText: String,
                    private val Day: String,
                    private val UnlockDays: String,
                    private var TodayHighlightFlag: String,
                    private var CrownFlag: String,
                    private var CategoryColour: String,
                    private var CategoryImage: String,
                    private val Category: String,
                    private val CategoryName: String,
                    private val InnerDetails: List<InnerDetailModel>,
                    private val InnerItems: List<InnerItemsModel>,
                    private val StartTime: String,
                    private val EndTime: String,
                    private val SortTime: Int,
                    private val Details: String,
                    private var SectionTitle: String,
                    private var Type: String,
                    private var Title: String,
                    private val Timings: List<TimingsModel>,
                    private val SubTitle: String,
                    private val SubType: String,
                    private val Id: String,
                    private val Image: String,
                    private val CategoryTextColor: String,
                    private val Description: String,
                    private val SectionColor: String,
                    private val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                    private val MoonSign: String,
                    private val ReadText: String,
                    private val DateTimeTitle: String,
                    private val LeftText: String,
                    private val PlanetTags: List<String>,
                    private val SubscriptionDisplayType: List<String>,
                    private val CycleHighlightedText: List<HighlightTextModel>,
                    private val Planet: String,
                    private val HighlightText: List<HighlightTextModel>,
                    private val TitleArray: List<TitleArrayModel>,
                    private val Url: String,
                    private val CompletedFlag: String,
                    private val ColorCode: String,
                    private val CategoryFlag: String,
                    private val OrderFlag: String,
                    private val TimingText: String,
                    private val Text: String,
                    private val BackgroundImage: String,
                    private val ImageLink: String,
                    private val BottomDescription: String,
                    private val ButtonIcon: String,
                    private val ButtonText: String,
                    private val LinkType: String,
                    private val Link: String,
                    private val SubText: String,
                    private val DetailsFlag: String,
                    private val StartColor: String,
                    private val EndColor: String,
                    private val ButtonColor: String,
                    private val DayInfoDetails: List<DayInfoDetailsModel>
                )
            }
        }
    }
}
