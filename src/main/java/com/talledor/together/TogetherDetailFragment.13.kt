package com.talledor.together

import androidx.fragment.app.Fragment
import com.talledor.models.Models
import com.talledor.models.Models.HighlightTextModel
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import java.util.Calendar

class TogetherDetailFragment : Fragment() {

    private var GenericCosmicTimeline: String = ""

    /**
     * Companion state is shared by every instance of this fragment and is not part of its saved
     * state, so it does not survive a process restart. Each lateinit property below throws
     * UninitializedPropertyAccessException if read before it is first assigned.
     */
    companion object {
        lateinit var calendar: Calendar
        /**
         * These flags start false and keep whatever value the last writer left, even across
         * fragment instances.
         */
        var isRefresh = false
        var isChartOpen = false
        var isSelectProfile1 = false
        lateinit var selectedProfile: String
        /**
         * Profile location values are held as strings, so any numeric use must parse them first.
         */
        lateinit var profile1Lat: String
        lateinit var profile1Lon: String
        lateinit var profile1Place: String
        lateinit var profile1LocOffset: String
        lateinit var profile1TimeZone: String

        lateinit var profile2Lat: String
        lateinit var profile2Lon: String
        lateinit var profile2Place: String
        lateinit var profile2LocOffset: String
        lateinit var profile2TimeZone: String

        lateinit var selectFilterKey: String
        lateinit var selectFilterName: String
        lateinit var momentFilterName: String
        lateinit var momentFilterKey: String
    }

    /**
     * Every parameter has a default, so DayModel() builds an empty day with dummyDataFlag "N".
     * genericHighlight and profile1PanchaPakshiActivityHighlight default to empty but may be set
     * to null, so readers must handle null.
     */
    class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var highlight: Boolean = false,
        var unlockDays: String = "",
        var isWeekEnd: Boolean = false,
        var colorCode: String = "",
        var title: String = "",
        var subTitle: String = "",
        var dateFrameText: String = "",
        var highlightText: List<HighlightTextModel> = emptyList(),
        val dummyDataFlag: String = "N",
        val genericCosmicTimeline: String = "",
        val genericButtonText: String = "",
        var genericContent: String = "",
        var genericHighlight: List<HighlightText>? = emptyList(),
        val titleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = emptyList(),
        var crownImageLink: String = "",
        var crownFlag: String = "",
        var profileStrongerTextHighlight: List<HighlightText> = emptyList(),
        var profileStrongerText: String = "",
        var strongerProfileId: String = "",
        var profile1ColorCode: String = "",
        var profile2ColorCode: String = "",
        var profile1PanchaPakshiActivity: String = "",
        var profile2PanchaPakshiActivity: String = "",
        var profile1HoraName: String = "",
        var profile2HoraName: String = "",
        var profile1PanchaPakshiActivityHighlight: List<HighlightText>? = emptyList(),
        private var profile2PanchaPakshiActivityHighlight: List<HighlightText>? = emptyList(),
        private var profile1HoraNameHighlight: List<HighlightText>? = emptyList(),
        private var profile2HoraNameHighlight: List<HighlightText>? = emptyList(),

        private val greenDayCountText: String = "",
        private val commonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel> = emptyList(),
        private val auspiciousDayText: String = "",
        private val graphTitle: String = "",
        private val showDayInfoPopupFlag: String = "",
        private var colorSummary: Models.CalendarModel.DetailsModel.ColorSummaryModel = Models.CalendarModel.DetailsModel.ColorSummaryModel(),
        private var happeningNow: List<Models.CalendarModel.DetailsModel.HappeningNowModel> = emptyList()
    )

}
