package com.talledor.models

/**
 * Used only as a namespace. Nested classes here are not inner, so DetailsModel holds no reference
 * to a Models or CalendarModel instance and is created directly as
 * Models.CalendarModel.DetailsModel(...).
 */
class Models {
    /**
     * Model class for the calendar.
     */

    class CalendarModel {
        /**
         * Flag indicating whether the data was successfully retrieved.
         */
        private lateinit var SuccessFlag: String


        /**
         * Every parameter has a default, so DetailsModel() builds an empty instance, and Kotlin
         * also emits a no-argument JVM constructor. Text fields default to "", but DummyDataFlag
         * defaults to "N". The five highlight lists for HighlightText, Pancha Pakshi activity and
         * hora name are nullable, unlike the other lists, so readers must check them for null.
         * SuccessFlag, Items, CalendarHint, ProfileColorCodeContent, FilterData and
         * TogetherTrigger are var, and equals and hashCode cover every constructor property.
         * Reassigning one of these after the object is placed in a hash-based set or map key
         * changes its hash and strands the entry. copy() is shallow, so a copy shares the same
         * list objects, and changes made through the ArrayList fields show in both instances.
         */
        data class DetailsModel(
            /**
             * Flag indicating whether the data was successfully retrieved.
             */
            var SuccessFlag: String = "",

            /**
             * Flag indicating whether the data is dummy data.
             */
            val DummyDataFlag: String = "N",

            /**
             * Generic content text.
             */
            val GenericContent: String = "",

            /**
             * Generic button text.
             */
            val GenericButtonText: String = "",

            /**
             * Name of the first profile in the calendar view.
             */
            val ProfileName1: String = "",

            /**
             * Name of the second profile in the calendar view.
             */
            val ProfileName2: String = "",

            /**
             * Text for the count of green days.
             */
            val GreenDayCountText: String = "",

            val CommonDayColorContent: List<CommonDayColorContentModel> = listOf(),

            /**
             * Text for auspicious days.
             */
            val AuspiciousDayText: String = "",

            /**
             * Time zone of the first profile in the calendar view.
             */
            val ProfileNameTimeZone1: String = "",

            /**
             * Time zone of the second profile in the calendar view.
             */
            val ProfileNameTimeZone2: String = "",

            /**
             * Timeline text shown in the cosmic section.
             */
            val GenericCosmicTimeline: String = "",

            /**
             * Generic header text for the empty state.
             */
            val GenericEmptyHeader: String = "",

            /**
             * Highlight text for the generic empty header.
             */
            val GenericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Generic header text for the calendar view.
             */
            val GenericHeader: String = "",

            /**
             * Highlighted text details for the generic header.
             */
            val GenericHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Generic highlight text information for the calendar view.
             */
            val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),

            /**
             * Title entries.
             */
            val TitleArray: List<DashboardModel.DetailsModel.Item.Detail.TitleArrayModel> = listOf(),

            /**
             * Text displayed to highlight specific information.
             */
            val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight text for the Pancha Pakshi activity of profile 1.
             */
            val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight text for the Pancha Pakshi activity of profile 2.
             */
            val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight details for Profile 1 hora name.
             */
            val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Highlight details for Profile 2 hora name.
             */
            val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = listOf(),

            /**
             * Calendar items.
             */
            var Items: List<Item> = ArrayList(),

            /**
             * Link to the crown image.
             */
            val CrownImageLink: String = "",

            /**
             * Defines the type of image used.
             */
            val ImageType: String = "",

            /**
             * Hints shown in the calendar view.
             */
            var CalendarHint: ArrayList<Hint> = arrayListOf(),

            /**
             * Profile color code content.
             */
            var ProfileColorCodeContent: ArrayList<ProfileColorCodeContentModel> = arrayListOf(),

            /**
             * Filter data.
             */
            var FilterData: ArrayList<FilterDataModel> = arrayListOf(),

            /**
             * Together trigger content.
             */
            var TogetherTrigger: TogetherTriggerModel = TogetherTriggerModel(),

            /**
             * Graph title text.
             */
            val GraphTitle: String = "",

            /**
             * Flag for showing the day info popup.
             */
            val ShowDayInfoPopupFlag: String = "",

            /**
             * Start date of the picker.
             */
            val PickerStartDate: String = "",

            /**
             * End date of the picker.
             */
            val PickerEndDate: String = "",

            /**
             * Emojis for days.
             */
            val DayEmojisList: List<DayEmojisListModel> = ArrayList(),
        )
    }
}
