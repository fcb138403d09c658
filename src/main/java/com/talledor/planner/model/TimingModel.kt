package com.talledor.planner.model

import com.talledor.models.Models
import com.talledor.moments.MomentsModel

/**
 * Every flag in this model is a String rather than a Boolean, so its value is whatever text was
 * supplied.
 */
data class TimingModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val DummyDataFlag: String,
        val Items: List<Item>,
        val NextFetchDateTime: String,
        val PickerEndDate: String,
        val PickerStartDate: String,
        val SuccessFlag: String
    ) {
        /**
         * NotificationText and DayInfoDetails default to empty lists and may be omitted; every
         * other field is required and non-null.
         */
        data class Item(
            val ButtonText: String,
            val Details: List<Detail>,
            val SubTitle: String,
            val HeaderTitle: String,
            val Title: String,
            val DisplayExplanationFlag: String,
            val Type: String,
            val NotificationText: List<NotificationTextModel> = emptyList(),
            val DayInfoDetails: List<Models.DashboardModel.DetailsModel.Item.DayInfoDetailsModel> = emptyList()
        ) {
            /**
             * CategoryUrl is the only mutable field. Data class equals and hashCode include it, so
             * reassigning it on an instance used as a hash key breaks lookup.
             */
            data class Detail(
                val ButtonText: String,
                val Category: String,
                val Description: String,
                val Id: String,
                val TabText: String,
                val Type: String,
                val ImageLink: String,
                val CategoryColour: String,
                val CategoryImage: String,
                val InnerDetails: List<InnerDetail>,
                val Link: String,
                val LinkType: String,
                val SectionColor: String,
                val SectionTitle: String,
                val SelectedFlag: String,
                val SubText: String,
                val Title: String,
                var CategoryUrl:String = ""
            ) {
                /**
                 * Key and ShowReminderOption default to "", and both time-format fields default to
                 * new MomentsModel instances, so only the remaining fields are required.
                 */
                data class InnerDetail(
                    val Key: String = "",
                    val EndTime: String,
                    val HighlightFlag: String,
                    val StartTime: String,
                    val StartTimeFrmt: MomentsModel.DetailModel.ItemModel.DetailModel_2.InnerDetailModel.StartTimeFrmtModel = MomentsModel.DetailModel.ItemModel.DetailModel_2.InnerDetailModel.StartTimeFrmtModel(),
                    val EndTimeStFrmt: MomentsModel.DetailModel.ItemModel.DetailModel_2.InnerDetailModel.EndTimeStFrmtModel = MomentsModel.DetailModel.ItemModel.DetailModel_2.InnerDetailModel.EndTimeStFrmtModel(),
                    val Title: String,
                    val MomentTag: String,
                    val Type: String,
                    val CategoryUrl: String,
                    val Category: String,
                    val ShowReminderOption: String = ""
                ) {

                    data class StartTimeFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
                    )
                }

            }

            /**
             * Every field has a default, so NotificationTextModel() yields an empty entry.
             */
            data class NotificationTextModel(
                val Text: String = "",
                val StartTime: String = "",
                val CurrentFlag: String = "",
                val HighlightText: List<Models.HighlightTextModel> = emptyList()
            )

        }
    }
}
