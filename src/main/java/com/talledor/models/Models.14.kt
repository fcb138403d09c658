package com.talledor.models

// Response models. CalendarModel.DetailsModel holds the calendar detail fields; its Item data class
// describes a single calendar entry.

class Models {

    class CalendarModel {

        /**
         * Every parameter is nullable, so an absent field is stored as null rather than failing
         * construction.
         */
        class DetailsModel(
                private val GenericContent: String?,
                private val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
                private val CrownImageLink: String?,
                private val ImageType: String?
        ) {
            /**
             * Every field has a default, so on the JVM Kotlin also generates a no-argument
             * constructor, and callers can set only the fields they need. As a data class, equals,
             * hashCode and copy cover every field, including the list contents. The four Profile
             * PanchaPakshi and HoraName highlight lists default to null, while the other lists
             * default to empty, so only those four need a null check. List elements are nullable
             * in every list. HighlightText holds HighlightTextModel, not the NewCategoryModel
             * highlight type used by the other lists.
             */
            data class Item(
                    val Date: String = "",
                    val TotalScore: String = "",

                    val ColorText: String = "",

                    val CrownImageLink: String = "",

                    val ImageType: String = "",

                    val ColorCode: String = "",

                    val Key: String = "",

                    val ProfileStrongerText: String = "",

                    val ProfileStrongerTextHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?> = emptyList(),

                    val StrongerProfileId: String = "",

                    val Profile1ColorCode: String = "",


                    val Profile2ColorCode: String = "",

                    val Profile1PanchaPakshiActivity: String = "",

                    val Profile2PanchaPakshiActivity: String = "",

                    val Profile1HoraName: String = "",

                    val Profile2HoraName: String = "",

                    val Title: String = "",

                    val SubTitle: String = "",


                    val DateFrameText: String = "",

                    val TodayHighlightFlag: String = "",

                    val GenericContent: String = "",

                    val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?> = emptyList(),

                    val UnlockDays: String = "",
                    val HighlightText: List<HighlightTextModel?> = emptyList(),

                    val CrownFlag: String = "",

                    val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = null,

                    val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = null,

                    val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = null,

                    val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>? = null,

                    val ColorSummary: ColorSummaryModel = ColorSummaryModel(),

                    val HappeningNow: List<HappeningNowModel> = emptyList(),

                    val Percentage: String = "",

                    val SpecialProfiles: List<SpecialProfilesModel?> = emptyList(),
            )

        }
    }
}
