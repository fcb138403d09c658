/*
 * Maps a JSON response onto a tree of Gson data classes: a top-level success flag and a
 * DetailModel, whose items each hold a list of categories, whose categories each hold inner
 * details with start and end time objects. Flags arrive as strings, and both success flags default
 * to "N", so an absent flag reads as "N". Each SerializedName gives the exact JSON key Gson
 * matches for that field.
 */
package com.talledor.moments

import com.google.gson.annotations.SerializedName

/**
 * The successFlag here and the one inside details are separate keys at different depths, and each
 * defaults to "N" on its own.
 */
data class MomentsModel(

    @SerializedName("SuccessFlag")
    val successFlag: String = "N",

    @SerializedName("Details")
    val details: DetailModel = DetailModel()
) {
    /**
     * pickerStartDate and pickerEndDate stay raw strings with no date parsing here; an absent
     * Items key leaves an empty list rather than null.
     */
    data class DetailModel(

        @SerializedName("SuccessFlag")
        val successFlag: String = "N",

        @SerializedName("PickerStartDate")
        val pickerStartDate: String = "",

        @SerializedName("PickerEndDate")
        val pickerEndDate: String = "",

        @SerializedName("ShowMomentGraphFlag")
        val showMomentGraphFlag: String = "",

        @SerializedName("Items")
        val items: List<ItemModel> = mutableListOf()
    ) {
        /**
         * Here the key Details maps to a list of categories, unlike the top-level Details, which
         * is a single object.
         */
        data class ItemModel(

            @SerializedName("Type")
            val type: String = "",

            @SerializedName("Title")
            val title: String = "",


            @SerializedName("SubTitle")
            val subTitle: String = "",

            @SerializedName("Details")
            val details: List<CategoryModel> = mutableListOf()


        ) {
            /**
             * Unlike the classes above it, most fields are var and innerDetails is a MutableList,
             * so a category can be changed in place after parsing, for example its selectedFlag;
             * data class equality and hashCode use whatever values the fields hold at that moment.
             */
            data class CategoryModel(

                @SerializedName("Category")
                var category: String = "",

                @SerializedName("CategoryUrl")
                var categoryUrl: String = "",

                @SerializedName("Dummyparams")
                var dummyparams: String = "",

                @SerializedName("CategoryImage")
                var categoryImage: String = "",

                @SerializedName("CategoryColour")
                var categoryColour: String = "",

                @SerializedName("InnerDetails")
                val innerDetails: MutableList<InnerDetailModel> = mutableListOf(),

                @SerializedName("SelectedFlag")
                var selectedFlag: String = "",

                @SerializedName("SubTitle")
                var subTitle: String = "",

                ) {
                /**
                 * Every parameter has a default, so Gson can use the no-argument constructor and
                 * an absent key keeps its default below.
                 */
                data class InnerDetailModel(

                    @SerializedName("Type")
                    val type: String = "",

                    @SerializedName("Title")
                    val title: String = "",

                    @SerializedName("Key")
                    val key: String = "",

                    @SerializedName("StartTime")
                    val startTime: String = "",

                    @SerializedName("EndTime")
                    val endTime: String = "",

                    @SerializedName("StartTimeFrmt")
                    val startTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),

                    @SerializedName("EndTimeStFrmt")
                    val endTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),

                    @SerializedName("HighlightFlag")
                    val highlightFlag: String = "",

                    @SerializedName("MomentTag")
                    val momentTag: String = "",

                    @SerializedName("CategoryUrl")
                    val categoryUrl: String = "",

                    @SerializedName("ShowReminderOption")
                    val showReminderOption: String = "",
                ) {
                    /**
                     * Reads a nested time object whose keys are lowercase snake_case, unlike the
                     * PascalCase keys elsewhere; if timezone_type is absent it stays 0.
                     */
                    data class StartTimeFrmtModel(
                        @SerializedName("date")
                        val date: String = "",

                        @SerializedName("timezone_type")
                        val timezone_type: Int = 0,

                        @SerializedName("timezone")
                        val timezone: String = "",
                    )

                    /**
                     * Same keys and shape as StartTimeFrmtModel but a distinct type, so a value of
                     * one cannot be passed where the other is expected.
                     */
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
