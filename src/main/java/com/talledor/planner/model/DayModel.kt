/*
 * Holds everything shown for one calendar day: date parts, colours, titles, highlight lists,
 * events and special profiles, plus view state such as expansion and week number. Gson fills the
 * annotated properties from PascalCase JSON keys, while the unannotated ones keep their Kotlin
 * names and are usually set by the code that builds the calendar. Every constructor parameter has
 * a default, so Kotlin also emits a no-argument constructor, and keys missing from the JSON keep
 * these defaults, for example dummyDataFlag as "N" and empty lists.
 */
package com.talledor.planner.model

import com.google.gson.annotations.SerializedName
import com.talledor.models.Models.CalendarModel.DetailsModel.SpecialProfilesModel
import com.talledor.models.Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel
import com.talledor.models.Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText
import com.talledor.planner.model.CalendarModel.DetailsModel.CalendarHintModel
import com.talledor.planner.model.CalendarModel.DetailsModel.HighlightTextModel
import com.talledor.planner.model.CalendarModel.DetailsModel.Item.DayArrayModel
import com.talledor.planner.model.CalendarModel.DetailsModel.Item.SpecialEventListModel

/**
 * As a data class, equals, hashCode and copy cover every property, UI flags like isExpanded and
 * highlight included, so toggling one makes the day unequal to its earlier copy. The highlightText
 * and genericHighlight fields use two different imported highlight types.
 */
data class DayModel(
    val day: String = "",
    val month: String = "",
    val year: String = "",
    var layoutColorCode: String = "",
    var highlight: Boolean = false,
    @SerializedName("UnlockDays")
    var unlockDays: String = "",
    var isWeekEnd: Boolean = false,
    @SerializedName("ColorCode")
    var colorCode: String = "",
    @SerializedName("Title")
    var title: String = "",
    @SerializedName("SubTitle")
    var subTitle: String = "",
    @SerializedName("DateFrameText")
    var dateFrameText: String = "",
    @SerializedName("HighlightText")
    var highlightText: List<HighlightTextModel> = emptyList(),
    @SerializedName("DummyDataFlag")
    val dummyDataFlag: String = "N",
    @SerializedName("GenericCosmicTimeline")
    val genericCosmicTimeline: String = "",
    @SerializedName("GenericButtonText")
    val genericButtonText: String = "",
    var isExpanded: Boolean = false,
    var weekNumber: Int = 0,
    @SerializedName("GenericContent")
    var genericContent: String? = "",
    @SerializedName("GenericHighlight")
    var genericHighlight: List<HighlightText>? = emptyList(),
    @SerializedName("TitleArray")
    val titleArray: List<TitleArrayModel> = emptyList(),
    @SerializedName("CrownImageLink")
    var crownImageLink: String = "",
    @SerializedName("CrownFlag")
    var crownFlag: String = "",
    @SerializedName("EventUrl")
    var eventUrl: String = "",
    @SerializedName("Key")
    var key: String = "",
    @SerializedName("Percentage")
    var percentage: String = "",
    @SerializedName("ColorText")
    var colorText: String = "",
    @SerializedName("ImageType")
    var imageType: String = "",
    @SerializedName("SpecialProfiles")
    var specialProfiles: List<SpecialProfilesModel> = emptyList(),
    @SerializedName("DateText")
    var dateText: String = "",
    @SerializedName("SpecialEventList")
    var specialEventList: List<SpecialEventListModel> = emptyList(),
    @SerializedName("EventTypeList")
    var eventTypeList: List<CalendarHintModel>? = emptyList(),
    @SerializedName("EventType")
    var eventType: List<String>? = emptyList(),
    @SerializedName("DayArray")
    var dayArray: List<DayArrayModel> = emptyList(),
)
