/*
 * Gives the JSON shape of a moments response as nested Kotlin data classes for Gson to fill. The
 * data runs down one path: the response holds one details object, which holds items, each with
 * details, each with inner details that carry start and end time objects. Every flag is kept as a
 * String, so any check on its value is made by the caller.
 */
package com.talledor.home.model

import com.google.gson.annotations.SerializedName
data class MomentsModel (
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
     * Carries its own SuccessFlag, apart from the one on the outer response.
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
            @SerializedName("ProfileName")
            val profileName: String,
            @SerializedName("SuccessFlag")
            val successFlag: String
    ) {
        /**
         * Title and SubTitle here belong to the item, not to the inner entries below.
         */
        data class Item(
                @SerializedName("Details")
                val details: List<Detail>,
                @SerializedName("SubTitle")
                val subTitle: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Type")
                val type: String
        ){
            data class Detail(
                    @SerializedName("Category")
                    val category: String,
                    @SerializedName("InnerDetails")
                    val innerDetails: List<InnerDetail>,
                    @SerializedName("SelectedFlag")
                    val selectedFlag: String
            ) {
                /**
                 * Each entry holds its times twice: as the plain StartTime and EndTime strings,
                 * and as the parsed time objects.
                 */
                data class InnerDetail(
                        @SerializedName("EndTime")
                        val endTime: String,
                        @SerializedName("EndTimeStFrmt")
                        val endTimeStFrmt: EndTimeStFrmtModel,
                        @SerializedName("HighlightFlag")
                        val highlightFlag: String,
                        @SerializedName("MomentTag")
                        val momentTag: String,
                        @SerializedName("StartTime")
                        val startTime: String,
                        @SerializedName("StartTimeFrmt")
                        val startTimeFrmt: StartTimeFrmtModel,
                        @SerializedName("Title")
                        val title: String,
                        @SerializedName("Key")
                        val key: String,
                        @SerializedName("Type")
                        val type: String
                ){
                        data class EndTimeStFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
                )
                        /**
                         * Same fields as the end time model, kept as a separate class.
                         */
                        data class StartTimeFrmtModel(
                        val date: String,
                        val timezone: String,
                        val timezone_type: Int
                )
                }
            }
        }
    }
}
