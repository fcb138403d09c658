package com.talledor.together

import androidx.fragment.app.Fragment
import com.talledor.models.Models

class TogetherDetailFragment : Fragment() {
    /**
     * Starts empty. It is a separate property from DayModel.GenericCosmicTimeline, and neither is
     * copied into the other here.
     */
    var GenericCosmicTimeline: String = ""

    /**
     * Every parameter has a default, so Kotlin also emits a no-argument constructor. Defaults are
     * evaluated per instance, so each model gets its own empty list. The var fields take part in
     * equals, hashCode and copy, so changing one after the model is used as a map key or set
     * member breaks lookups. The nullable highlight lists start empty but may be null, so readers
     * must check for null.
     */
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var highlight: Boolean = false,
        var UnlockDays: String = "",
        var isWeekEnd: Boolean = false,
        var ColorCode: String = "",
        var Title: String = "",
        var SubTitle: String = "",
        var DateFrameText: String = "",
        var HighlightText: List<Models.HighlightTextModel> = arrayListOf(),
        val DummyDataFlag: String = "",
        val GenericCosmicTimeline: String = "",
        val GenericButtonText: String = "",
        var GenericContent: String = "",
        var GenericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = arrayListOf(),
        val TitleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = arrayListOf(),
        var CrownImageLink: String = "",
        var CrownFlag: String = "",
        var ProfileStrongerTextHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = arrayListOf(),
        var ProfileStrongerText: String = "",
        var StrongerProfileId: String = "",
        var Profile1ColorCode: String = "",
        var Profile2ColorCode: String = "",
        var Profile1PanchaPakshiActivity: String = "",
        var Profile2PanchaPakshiActivity: String = "",
        var Profile1HoraName: String = "",
        var Profile2HoraName: String = "",
        var Profile1PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = arrayListOf(),
        var Profile2PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = arrayListOf(),
        var Profile1HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = arrayListOf(),
        var Profile2HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = arrayListOf(),
        val GreenDayCountText: String = "",
        val CommonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel> = arrayListOf(),
        val AuspiciousDayText: String = "",
        val GraphTitle: String = "",
        val ShowDayInfoPopupFlag: String = "",
        var ColorSummary: Models.CalendarModel.DetailsModel.ColorSummaryModel = Models.CalendarModel.DetailsModel.ColorSummaryModel(),
        var HappeningNow: List<Models.CalendarModel.DetailsModel.HappeningNowModel> = arrayListOf(),
    )
}
