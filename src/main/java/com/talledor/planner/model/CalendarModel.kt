package com.talledor.planner.model

import com.talledor.models.Models

/**
 * Details carries its own SuccessFlag, separate from the top-level one here. Timezone and Tz are
 * both kept as plain strings.
 */
data class CalendarModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Properties without defaults must be supplied to the constructor. The rest can be omitted.
     * Some highlight lists default to empty yet are nullable, so readers still have to handle
     * null. ProfileColorCodeContent, FilterData and TogetherTrigger are var. Reassigning them
     * changes equals and hashCode. copy() shares the same ArrayList instances rather than
     * duplicating them.
     */
    data class DetailsModel(
        val CalendarHint: List<CalendarHintModel>,
        val EventTypeList: List<CalendarHintModel>,
        val ColorCodeList: List<ColorCodeModel>,
        val CosmicTimelineGraphImage: String,
        val CrownImageLink: String,
        val DummyDataFlag: String,
        val EmptyButtonText: String,
        val GenericButtonText: String,
        val GenericContent: String,
        val GenericCosmicTimeline: String,
        val GenericEmptyHeader: String,
        val GenericEmptyHeaderHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val GraphTitle: String,
        val HighlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val Items: List<Item>,
        val NextFetchDateTime: String,
        val ProfileName: String,
        val SuccessFlag: String,
        val ProfileName1: String = "",
        val ProfileName2: String = "",
        val GreenDayCountText: String = "",
        val CommonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel> = listOf(),
        val AuspiciousDayText: String = "",
        val ProfileNameTimeZone1: String = "",
        val ProfileNameTimeZone2: String = "",
        val GenericHeader: String = "",
        val GenericHeaderHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
        val GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
        val TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),
        val Profile1PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val Profile2PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val Profile1HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val Profile2HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        val ImageType: String = "",
        var ProfileColorCodeContent: ArrayList<Models.CalendarModel.DetailsModel.ProfileColorCodeContentModel> = arrayListOf(),
        var FilterData: ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel> = arrayListOf(),
        var TogetherTrigger: Models.CalendarModel.DetailsModel.TogetherTriggerModel = Models.CalendarModel.DetailsModel.TogetherTriggerModel(),
        val ShowDayInfoPopupFlag: String = "",
        val PickerStartDate: String = "",
        val PickerEndDate: String = "",
        val DayEmojisList: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = arrayListOf(),
    ) {
        // EventTypeList reuses this type as well as CalendarHint.
        data class CalendarHintModel(
            val Image: String,
            val Text: String,
            val Type: String,
            val InfoType: String
        )

        data class ColorCodeModel(
            val StartColour: String,
            val EndColour: String,
            val Type: String
        )

        // Flags, TotalScore and UnlockDays are strings, so any numeric or boolean use needs
        // parsing. GenericHighlight is the only var here. DayArray defaults to empty, but
        // SpecialEventList has no default and is required.
        data class Item(
            val BirthBird: String,
            val ChandrashtamaFlag: String,
            val ColorCode: String,
            val ColorText: String,
            val CrownFlag: String,
            val EventUrl: String,
            val EventType: List<String>,
            val Date: String,
            val DateFrameText: String,
            val GenericContent: String,
            var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
            val DayArray: List<DayArrayModel> = listOf(),
            val SpecialEventList: List<SpecialEventListModel>,
            val HighlightText: List<HighlightTextModel>,
            val OverAllSucessFlag: String,
            val RulingBirdNight: String,
            val SubTitle: String,
            val Title: String,
            val TodayHighlightFlag: String,
            val TotalScore: String,
            val UnlockDays: String
        ) {
            data class DayArrayModel(
                val HighlisghtFlag: String,
                val Text: String,
                val Image: String
            )

            data class SpecialEventListModel(
                val Image: String,
                val Title: String,
                val Description: String,
                val LinkType: String,
                val RitualId: String,
                val Link: String
            )
        }

        // Item.HighlightText uses this local type, not the shared HighlightText type used by
        // DetailsModel's highlight lists. The two are not interchangeable.
        data class HighlightTextModel(
            val Text: String
        )
    }
}
