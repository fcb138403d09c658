package com.talledor.models

class Models {

    class StoryDetailModel(private val SuccessFlag: String) {

        /**
         * DetailsModel() is valid with no items and an empty SuccessFlag, which is separate from
         * the private one on StoryDetailModel.
         */
        data class DetailsModel(val Items: kotlin.collections.List<Item> = kotlin.collections.ArrayList(), val SuccessFlag: String = "") {
            /**
             * Every field but SubTextHighlight and TitleHighlight defaults to an empty string or
             * list, so those two must always be passed and Item gets no no-argument constructor.
             */
            data class Item(val BgImage: String                   = "",
                            val ButtonText: String                = "",
                            val Description: String               = "",
                            val ImageLink: String                 = "",
                            val InnerDetails: List<InnerDetail>   = kotlin.collections.ArrayList(),
                            val Link: String                      = "",
                            val LinkType: String                  = "",
                            val SectionDetailType: String         = "",
                            val SectionLineColor: String          = "",
                            val BgColorCode: String               = "",
                            val SectionTitle: String              = "",
                            val StrengthWeekness: String          = "",
                            val HighlightText: kotlin.collections.ArrayList<String>  = kotlin.collections.ArrayList(),
                            val SectionType: String               = "",
                            val SubText: String                   = "",
                            val DateTxt: String                   = "",
                            val SubTextHighlight : List<Any>,
                            val TextBgColour: String              = "",
                            val ButtonTextColor: String           = "",
                            val Title: String                     = "",
                            val TitleHighlight : List<Any>
            ) {
                // All fields default, including an empty MainTitleModel, so InnerDetail() is
                // valid.
                data class InnerDetail(val Description: String = "",
                                       val MainTitle: MainTitleModel     = MainTitleModel(),
                                       val Title: String     = ""
                ) {
                    data class MainTitleModel(val Color: String = "", val Text: String = "")
                }
            }
        }
    }
}
