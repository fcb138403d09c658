package com.talledor.planner.model

import com.talledor.models.Models.CalendarModel.DetailsModel.SpecialProfilesModel
import com.talledor.models.Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import com.talledor.planner.model.CalendarModel.DetailsModel.CalendarHintModel
import com.talledor.planner.model.CalendarModel.DetailsModel.HighlightTextModel
import com.talledor.planner.model.CalendarModel.DetailsModel.Item.DayArrayModel
import com.talledor.planner.model.CalendarModel.DetailsModel.Item.SpecialEventListModel

/**
 * Every field has a default, so an instance can be built with no arguments. As a data class,
 * equals, hashCode and copy cover the mutable vars too, so toggling isExpanded or highlight
 * changes equality and the hash. GenericContent, GenericHighlight, EventTypeList and EventType
 * start empty but are nullable, so readers must still handle null.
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
    var HighlightText: List<HighlightTextModel> = emptyList(),
    val DummyDataFlag: String = "N",
    val GenericCosmicTimeline: String = "",
    val GenericButtonText: String = "",
    var isExpanded: Boolean = false,
    var weekNumber: Int = 0,
    var GenericContent: String? = "",
    var GenericHighlight: List<HighlightText>? = emptyList(),
    val TitleArray: List<TitleArrayModel> = emptyList(),
    var CrownImageLink: String = "",
    var CrownFlag: String = "",
    var EventUrl: String = "",
    var Key: String = "",
    var Percentage: String = "",
    var ColorText: String = "",
    var ImageType: String = "",
    var SpecialProfiles: List<SpecialProfilesModel> = emptyList(),
    var DateText: String = "",
    var SpecialEventList: List<SpecialEventListModel> = emptyList(),
    var EventTypeList: List<CalendarHintModel>? = emptyList(),
    var EventType: List<String>? = emptyList(),
    var DayArray: List<DayArrayModel> = emptyList(),
)
