package com.talledor.models

/**
 * Nested classes here are not inner, so each can be built without an instance of its outer class.
 */
public class Models {
    class CalendarModel(
        private var SuccessFlag: String,
    ) {
        /**
         * Every property is private, so nothing outside reads them, yet equals, hashCode and
         * toString still use all of them. Only HighlightText and the four Profile highlight lists
         * accept null; the other lists must be passed non-null.
         */
        data class DetailsModel(
            private var SuccessFlag: String,
            private val DummyDataFlag: String,
            private val GenericContent: String,
            private val GenericButtonText: String,
            private val ProfileName1: String,
            private val ProfileName2: String,
            private val GreenDayCountText: String,
            private val CommonDayColorContent: List<CommonDayColorContentModel>,
            private val AuspiciousDayText: String,
            private val ProfileNameTimeZone1: String,
            private val ProfileNameTimeZone2: String,
            private val GenericCosmicTimeline: String,
            private val GenericEmptyHeader: String,
            private val GenericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            private val GenericHeader: String,
            private val GenericHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            private val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            private val TitleArray: List<DashboardModel.DetailsModel.Item.Detail.TitleArrayModel>,
            private val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
            private val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
            private val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
            private val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
            private val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>?,
            private var Items: List<Item>,
            private val CrownImageLink: String,
            private val ImageType: String,
            private var CalendarHint: ArrayList<Hint>,
            private var ProfileColorCodeContent: ArrayList<ProfileColorCodeContentModel>,
            private var FilterData: ArrayList<FilterDataModel>,
            private var TogetherTrigger: TogetherTriggerModel,
            private val GraphTitle: String,
            private val ShowDayInfoPopupFlag: String,
            private val PickerStartDate: String,
            private val PickerEndDate: String,
            private val DayEmojisList: List<DayEmojisListModel>,
        ) {
            // Every field defaults to an empty string, so an omitted value reads as empty rather
            // than null.
            data class ColorSummaryModel(
                val Key: String = "",
                val Description: String = "",
                val SubText: String = "",
                val CrownLink: String = "",
                val Title: String = "",
            )

            // With all defaults, a no-argument construction is allowed and yields all-empty
            // fields.
            data class CommonDayColorContentModel(
                val Key: String = "",
                val Description: String = "",
                val ImageLink: String = "",
            )
        }
    }
}
