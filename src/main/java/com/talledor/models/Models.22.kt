package com.talledor.models

/**
 * Nested classes here are not inner, so each can be built without an instance of its enclosing
 * class.
 */
class Models {

    class DashboardModel(
        private val Details: DetailsModel

    ) {
        class DetailsModel(
            private val DummyDataFlag: String,

            ) {
            /**
             * Every parameter has a default, so Kotlin also emits a no-argument constructor, and
             * absent fields read as "" or an empty list, never null. Only Details,
             * ProfileDisplayCommonText and InnerDetails are var ArrayLists that can be reassigned
             * or appended after construction. equals, hashCode and copy cover all fields, lists
             * included.
             */
            data class Item(
                val Type: String = "",
                val Caption: String = "",
                val DisplayExplanationFlag: String = "",
                val Title: String = "",
                val HeaderTitle: String = "",
                val SubText: String = "",
                val UrlType: String = "",
                val Url: String = "",
                val Link: String = "",
                val LinkType: String = "",
                val GraphTitle: String = "",
                val SubTitle: String = "",
                val Description: String = "",
                val ButtonText: String = "",
                val CategoryImage: String = "",
                val CategoryColour: String = "",
                val ColorText : String = "",
                val BackgroundImage : String = "",
                val Icon: String = "",
                val ImagePath: String = "",
                val Image: String = "",
                val TextColor: String = "",
                val ButtonTextColor: String = "",
                val ReadText: String = "",
                val MoonSign: String = "",
                val HighlightText: List<HighlightTextModel> = listOf(),
                val TitleHighlight: List<TitleHighlightModel> = listOf(),
                val ColorCode: String = "",
                val GenericText: String = "",
                val CheckedFlag: String = "",
                val DummyDataFlag: String = "",
                val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
                var Details: ArrayList<Detail> = arrayListOf(),
                var ProfileDisplayCommonText: ArrayList<ProfileDisplayCommonTextModel> = arrayListOf(),
                var InnerDetails: ArrayList<InnerDetailModel> = arrayListOf(),
                val NotificationText: List<NotificationTextModel> = listOf(),
                val AnimationText: AnimationTextModel = AnimationTextModel(),
                val DayInfoDetails: List<DayInfoDetailsModel> = listOf(),

                )

        }

    }


}
