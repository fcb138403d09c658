/*
 * Describes the JSON shape of a calendar response as Gson-mappable Kotlin data classes, with no
 * parsing or logic of its own. CalendarModel wraps one DetailsModel, which carries page-level
 * texts, images and lists plus the Items array. Each Item nests DayArrayModel,
 * SpecialEventListModel and HighlightTextModel lists. Every property takes its JSON key from its
 * SerializedName annotation, so the annotation string, not the Kotlin name, must match the
 * server's key. Several nested types come from com.talledor.models.Models, including ones under
 * Models.CalendarModel, which are separate classes from the ones declared here.
 */
package com.talledor.planner.model

import com.google.gson.annotations.SerializedName
import com.talledor.models.Models

/**
 * Top level of the response: the details payload plus a status flag and two timezone strings, all
 * kept as raw strings with no conversion. A SuccessFlag key also appears inside DetailsModel, so
 * the two levels are read independently and can disagree.
 */
data class CalendarModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
) {
    /**
     * Parameters without defaults must be supplied when this is built in Kotlin, while the later
     * ones default to empty strings or empty lists. Some highlight lists are nullable and others
     * are not, so readers must null-check only the nullable ones. ProfileColorCodeContent,
     * FilterData and TogetherTrigger are var, so code holding a parsed instance may replace them
     * after parsing. Because data-class equals, hashCode and copy include these fields, a
     * replacement changes equality. The HighlightText key at this level maps to the shared Models
     * highlight type, unlike the HighlightText key inside Item.
     */
    data class DetailsModel(
        @SerializedName("CalendarHint")
        val calendarHint: List<CalendarHintModel>,
        @SerializedName("EventTypeList")
        val eventTypeList: List<CalendarHintModel>,
        @SerializedName("ColorCodeList")
        val colorCodeList: List<ColorCodeModel>,
        @SerializedName("CosmicTimelineGraphImage")
        val cosmicTimelineGraphImage: String,
        @SerializedName("CrownImageLink")
        val crownImageLink: String,
        @SerializedName("DummyDataFlag")
        val dummyDataFlag: String,
        @SerializedName("EmptyButtonText")
        val emptyButtonText: String,
        @SerializedName("GenericButtonText")
        val genericButtonText: String,
        @SerializedName("GenericContent")
        val genericContent: String,
        @SerializedName("GenericCosmicTimeline")
        val genericCosmicTimeline: String,
        @SerializedName("GenericEmptyHeader")
        val genericEmptyHeader: String,
        @SerializedName("GenericEmptyHeaderHighlight")
        val genericEmptyHeaderHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("GraphTitle")
        val graphTitle: String,
        @SerializedName("HighlightText")
        val highlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("NextFetchDateTime")
        val nextFetchDateTime: String,
        @SerializedName("ProfileName")
        val profileName: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("ProfileName1")
        val profileName1: String = "",
        @SerializedName("ProfileName2")
        val profileName2: String = "",
        @SerializedName("GreenDayCountText")
        val greenDayCountText: String = "",
        @SerializedName("CommonDayColorContent")
        val commonDayColorContent: List<Models.CalendarModel.DetailsModel.CommonDayColorContentModel> = listOf(),
        @SerializedName("AuspiciousDayText")
        val auspiciousDayText: String = "",
        @SerializedName("ProfileNameTimeZone1")
        val profileNameTimeZone1: String = "",
        @SerializedName("ProfileNameTimeZone2")
        val profileNameTimeZone2: String = "",
        @SerializedName("GenericHeader")
        val genericHeader: String = "",
        @SerializedName("GenericHeaderHighlight")
        val genericHeaderHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
        @SerializedName("GenericHighlight")
        val genericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
        @SerializedName("TitleArray")
        val titleArray: List<Models.DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),
        @SerializedName("Profile1PanchaPakshiActivityHighlight")
        val profile1PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("Profile2PanchaPakshiActivityHighlight")
        val profile2PanchaPakshiActivityHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("Profile1HoraNameHighlight")
        val profile1HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("Profile2HoraNameHighlight")
        val profile2HoraNameHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),
        @SerializedName("ImageType")
        val imageType: String = "",
        @SerializedName("ProfileColorCodeContent")
        var profileColorCodeContent: ArrayList<Models.CalendarModel.DetailsModel.ProfileColorCodeContentModel> = arrayListOf(),
        @SerializedName("FilterData")
        var filterData: ArrayList<Models.CalendarModel.DetailsModel.FilterDataModel> = arrayListOf(),
        @SerializedName("TogetherTrigger")
        var togetherTrigger: Models.CalendarModel.DetailsModel.TogetherTriggerModel = Models.CalendarModel.DetailsModel.TogetherTriggerModel(),
        @SerializedName("ShowDayInfoPopupFlag")
        val showDayInfoPopupFlag: String = "",
        @SerializedName("PickerStartDate")
        val pickerStartDate: String = "",
        @SerializedName("PickerEndDate")
        val pickerEndDate: String = "",
        @SerializedName("DayEmojisList")
        val dayEmojisList: List<Models.CalendarModel.DetailsModel.DayEmojisListModel> = arrayListOf(),
    ) {
        // One labelled image entry with a Type and an InfoType. It is used for both the
        // CalendarHint and EventTypeList arrays, so changing its fields changes how both JSON
        // arrays are read.
        data class CalendarHintModel(
            @SerializedName("Image")
            val image: String,
            @SerializedName("Text")
            val text: String,
            @SerializedName("Type")
            val type: String,
            @SerializedName("InfoType")
            val infoType: String
        )

        // A start and end colour tagged by Type. Both colours stay as the server's strings, so any
        // colour parsing has to happen where they are used.
        data class ColorCodeModel(
            @SerializedName("StartColour")
            val startColour: String,
            @SerializedName("EndColour")
            val endColour: String,
            @SerializedName("Type")
            val type: String
        )

        // One entry of the Items array. Flags such as CrownFlag, ChandrashtamaFlag and
        // TodayHighlightFlag, and numbers such as TotalScore and UnlockDays, arrive as strings, so
        // callers must compare or convert them themselves. Only GenericHighlight and DayArray have
        // defaults. GenericHighlight is also var, so it can be replaced after parsing. The
        // OverAllSucessFlag spelling is the JSON key, and changing it in the annotation would stop
        // that flag being read.
        data class Item(
            @SerializedName("BirthBird")
            val birthBird: String,
            @SerializedName("ChandrashtamaFlag")
            val chandrashtamaFlag: String,
            @SerializedName("ColorCode")
            val colorCode: String,
            @SerializedName("ColorText")
            val colorText: String,
            @SerializedName("CrownFlag")
            val crownFlag: String,
            @SerializedName("EventUrl")
            val eventUrl: String,
            @SerializedName("EventType")
            val eventType: List<String>,
            @SerializedName("Date")
            val date: String,
            @SerializedName("DateFrameText")
            val dateFrameText: String,
            @SerializedName("GenericContent")
            val genericContent: String,
            @SerializedName("GenericHighlight")
            var genericHighlight: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
            @SerializedName("DayArray")
            val dayArray: List<DayArrayModel> = listOf(),
            @SerializedName("SpecialEventList")
            val specialEventList: List<SpecialEventListModel>,
            @SerializedName("HighlightText")
            val highlightText: List<HighlightTextModel>,
            @SerializedName("OverAllSucessFlag")
            val overAllSucessFlag: String,
            @SerializedName("RulingBirdNight")
            val rulingBirdNight: String,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("TodayHighlightFlag")
            val todayHighlightFlag: String,
            @SerializedName("TotalScore")
            val totalScore: String,
            @SerializedName("UnlockDays")
            val unlockDays: String
        ) {
            // A single day cell with a flag, text and image. The HighlisghtFlag key is matched
            // exactly, so changing its spelling in the annotation would leave the flag unread.
            data class DayArrayModel(
                @SerializedName("HighlisghtFlag")
                val highlisghtFlag: String,
                @SerializedName("Text")
                val text: String,
                @SerializedName("Image")
                val image: String
            )

            // A special event attached to a day item. LinkType, RitualId and Link are kept side by
            // side as plain strings, and nothing here ties any of them to a particular LinkType
            // value.
            data class SpecialEventListModel(
                @SerializedName("Image")
                val image: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("RitualId")
                val ritualId: String,
                @SerializedName("Link")
                val link: String
            )
        }

        // A text-only highlight used by Item.highlightText. It is declared inside DetailsModel
        // rather than Item, and it is a different type from the Models highlight type used by
        // DetailsModel's own HighlightText key.
        data class HighlightTextModel(
            @SerializedName("Text")
            val text: String
        )
    }
}
