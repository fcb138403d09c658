package com.talledor.moments

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-argument constructor. An absent
 * SuccessFlag then reads as "N".
 */
data class MomentsModel(

    @SerializedName("SuccessFlag")
    val SuccessFlag: String = "N",

    @SerializedName("Details")
    val Details: DetailModel = DetailModel()
) {
    /**
     * Flags are strings, not booleans, so callers compare against values like "N".
     */
    data class DetailModel(

        @SerializedName("SuccessFlag")
        val SuccessFlag: String = "N",

        @SerializedName("PickerStartDate")
        val PickerStartDate: String = "",

        @SerializedName("PickerEndDate")
        val PickerEndDate: String = "",

        @SerializedName("ShowMomentGraphFlag")
        val ShowMomentGraphFlag: String = "",

        @SerializedName("Items")
        val Items: List<ItemModel> = mutableListOf()
    ) {
        data class ItemModel(

            @SerializedName("Type")
            val Type: String = "",

            @SerializedName("Title")
            val Title: String = "",


            @SerializedName("SubTitle")
            val SubTitle: String = "",

            @SerializedName("Details")
            val Details: List<DetailModel> = mutableListOf()


        ) {
            /**
             * Inside ItemModel, the name DetailModel resolves to this class, not the outer Details
             * type. Both are distinct types.
             */
            data class DetailModel(

                @SerializedName("Category")
                var Category: String = "",

                @SerializedName("CategoryUrl")
                var CategoryUrl: String = "",

                var Dummyparams: String = "",

                @SerializedName("CategoryImage")
                var CategoryImage: String = "",

                @SerializedName("CategoryColour")
                var CategoryColour: String = "",

                @SerializedName("InnerDetails")
                val InnerDetails: List<InnerDetailModel> = mutableListOf(),

                var SelectedFlag: String = "",

                var SubTitle: String = "",

                ) {
                /**
                 * MomentTag and CategoryUrl have no default, so this class has no no-argument
                 * constructor. Gson then builds it without running the constructor, and the
                 * defaults below are not applied. An absent key leaves its field null despite the
                 * non-null type.
                 */
                data class InnerDetailModel(

                    @SerializedName("Type")
                    val Type: String = "",

                    @SerializedName("Title")
                    val Title: String = "",

                    @SerializedName("Key")
                    val Key: String = "",

                    @SerializedName("StartTime")
                    val StartTime: String = "",

                    @SerializedName("EndTime")
                    val EndTime: String = "",

                    @SerializedName("StartTimeFrmt")
                    val StartTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),

                    @SerializedName("EndTimeStFrmt")
                    val EndTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),

                    @SerializedName("HighlightFlag")
                    val HighlightFlag: String = "",

                    val MomentTag: String,

                    val CategoryUrl: String,

                    @SerializedName("ShowReminderOption")
                    val ShowReminderOption: String = "",
                ) {
                    /**
                     * Same shape as EndTimeStFrmtModel but a separate type. A missing
                     * timezone_type stays 0.
                     */
                    data class StartTimeFrmtModel(
                        @SerializedName("date")
                        val date: String = "",

                        @SerializedName("timezone_type")
                        val timezone_type: Int = 0,

                        @SerializedName("timezone")
                        val timezone: String = "",
                    )

                    data class EndTimeStFrmtModel(
                        @SerializedName("date")
                        val date: String = "",

                        @SerializedName("timezone_type")
                        val timezone_type: Int = 0,

                        @SerializedName("timezone")
                        val timezone: String = "",
                    )

                }
            }
        }
    }
}
