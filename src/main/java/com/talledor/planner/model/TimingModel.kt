/*
 * Maps the JSON of a timing response into Kotlin objects through Gson: a TimingModel wraps one
 * DetailsModel, whose Items each hold Detail entries, which in turn hold InnerDetail entries with
 * start and end times. Every JSON key is bound through @SerializedName, so renaming a Kotlin
 * property leaves the wire format unchanged, while editing an annotation string changes which key
 * is read. Flags arrive as strings rather than booleans and dates as unparsed text, so the code
 * that reads these objects does any interpreting. Some nested types come from Models and
 * MomentsModel, which ties this shape to theirs.
 */
package com.talledor.planner.model

import com.google.gson.annotations.SerializedName
import com.talledor.models.Models
import com.talledor.moments.MomentsModel

/**
 * SuccessFlag appears both here and inside DetailsModel, and the two map to separate properties,
 * so a reader must choose which level it checks.
 */
data class TimingModel(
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
     * NextFetchDateTime, PickerStartDate and PickerEndDate stay as raw strings, in whatever format
     * the payload sends.
     */
    data class DetailsModel(
        @SerializedName("DummyDataFlag")
        val dummyDataFlag: String,
        @SerializedName("Items")
        val items: List<Item>,
        @SerializedName("NextFetchDateTime")
        val nextFetchDateTime: String,
        @SerializedName("PickerEndDate")
        val pickerEndDate: String,
        @SerializedName("PickerStartDate")
        val pickerStartDate: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        /**
         * NotificationText and DayInfoDetails default to empty lists in the constructor.
         * DayInfoDetails reuses the dashboard item's type, so a change to that class also changes
         * this model.
         */
        data class Item(
            @SerializedName("ButtonText")
            val buttonText: String,
            @SerializedName("Details")
            val details: List<Detail>,
            @SerializedName("SubTitle")
            val subTitle: String,
            @SerializedName("HeaderTitle")
            val headerTitle: String,
            @SerializedName("Title")
            val title: String,
            @SerializedName("DisplayExplanationFlag")
            val displayExplanationFlag: String,
            @SerializedName("Type")
            val type: String,
            @SerializedName("NotificationText")
            val notificationText: List<NotificationTextModel> = emptyList(),
            @SerializedName("DayInfoDetails")
            val dayInfoDetails: List<Models.DashboardModel.DetailsModel.Item.DayInfoDetailsModel> = emptyList()
        ) {
            /**
             * Every property here is read-only except categoryUrl, a var that defaults to an empty
             * string and can be overwritten after the object is built.
             */
            data class Detail(
                @SerializedName("ButtonText")
                val buttonText: String,
                @SerializedName("Category")
                val category: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("Id")
                val id: String,
                @SerializedName("TabText")
                val tabText: String,
                @SerializedName("Type")
                val type: String,
                @SerializedName("ImageLink")
                val imageLink: String,
                @SerializedName("CategoryColour")
                val categoryColour: String,
                @SerializedName("CategoryImage")
                val categoryImage: String,
                @SerializedName("InnerDetails")
                val innerDetails: List<InnerDetail>,
                @SerializedName("Link")
                val link: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("SectionColor")
                val sectionColor: String,
                @SerializedName("SectionTitle")
                val sectionTitle: String,
                @SerializedName("SelectedFlag")
                val selectedFlag: String,
                @SerializedName("SubText")
                val subText: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("CategoryUrl")
                var categoryUrl:String = ""
            ) {
                // StartTime and EndTime hold raw strings, while StartTimeFrmt and EndTimeStFrmt
                // hold structured forms typed from MomentsModel, each defaulting to a new
                // no-argument instance. Key and ShowReminderOption default to empty strings.
                data class InnerDetail(
                    @SerializedName("Key")
                    val key: String = "",
                    @SerializedName("EndTime")
                    val endTime: String,
                    @SerializedName("HighlightFlag")
                    val highlightFlag: String,
                    @SerializedName("StartTime")
                    val startTime: String,
                    @SerializedName("StartTimeFrmt")
                    val startTimeFrmt: MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel.StartTimeFrmtModel = MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel.StartTimeFrmtModel(),
                    @SerializedName("EndTimeStFrmt")
                    val endTimeStFrmt: MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel.EndTimeStFrmtModel = MomentsModel.DetailModel.ItemModel.CategoryModel.InnerDetailModel.EndTimeStFrmtModel(),
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("MomentTag")
                    val momentTag: String,
                    @SerializedName("Type")
                    val type: String,
                    @SerializedName("CategoryUrl")
                    val categoryUrl: String,
                    @SerializedName("Category")
                    val category: String,
                    @SerializedName("ShowReminderOption")
                    val showReminderOption: String = ""
                ) {

                    data class StartTimeFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
                    )
                }

            }

            /**
             * All four properties have defaults, either empty strings or an empty list, so the
             * constructor can be called with no arguments.
             */
            data class NotificationTextModel(
                @SerializedName("Text")
                val text: String = "",
                @SerializedName("StartTime")
                val startTime: String = "",
                @SerializedName("CurrentFlag")
                val currentFlag: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<Models.HighlightTextModel> = emptyList()
            )

        }
    }
}
