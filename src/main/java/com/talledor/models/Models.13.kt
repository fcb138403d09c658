package com.talledor.models

// Data holders for day emoji lists, filters, happening-now entries, hints and calendar detail items.
class Models {

    class CalendarModel {

        class DetailsModel {

            /**
             * Private lateinit fields: reading any of them before it is assigned throws
             * UninitializedPropertyAccessException rather than returning an empty value.
             */
            private lateinit var CrownImageLink: String
            private lateinit var ImageType: String
            private lateinit var GenericContent: String
            private lateinit var GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
            private lateinit var HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
            private lateinit var Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
            private lateinit var Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
            private lateinit var Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>
            private lateinit var Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>

            /**
             * Every constructor parameter has a default, so Kotlin also generates a no-argument
             * constructor for this class; the same holds for the other data classes here.
             */
            data class DayEmojisListModel(
                val Key: String = "",
                val Description: String = "",
                val SubText: String = ""
            )

            /**
             * The default ArrayList is created anew for each instance, so instances never share
             * one DisplaySection list.
             */
            data class FilterDataModel(
                val Key: String = "",
                val Value: String = "",
                val ProfileId: String = "",
                val DisplaySection: ArrayList<String> = ArrayList()
            )

            data class HappeningNowModel(
                val Title: String = "",
                val InnerItems: List<HappeningNowInnerItem> = emptyList()
            ) {
                data class HappeningNowInnerItem(
                    val HoraName: String = "",
                    val ColorCode: String = "",
                    val InnerText: String = ""
                )
            }

            data class Hint(
                val Image: String = "",
                val Text: String = "",
                val Type: String = ""
            )

            /**
             * All properties are private, so other code cannot read them. They still take part in
             * the generated equals, hashCode, toString and copy.
             */
            data class Item(
                private val Date: String = "",
                private val TotalScore: String = "",
                private val ColorText: String = "",
                private val CrownImageLink: String = "",
                private val ImageType: String = "",
                private val ColorCode: String = "",
                private val Key: String = "",
                private val ProfileStrongerText: String = "",
                private val ProfileStrongerTextHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                private val StrongerProfileId: String = "",
                private val Profile1ColorCode: String = "",
                private val Profile2ColorCode: String = "",
                private val Profile1PanchaPakshiActivity: String = "",
                private val Profile2PanchaPakshiActivity: String = "",
                private val Profile1HoraName: String = "",
                private val Profile2HoraName: String = "",
                private val Title: String = "",
                private val SubTitle: String = "",
                private val DateFrameText: String = "",
                private val TodayHighlightFlag: String = "",
                private val GenericContent: String = "",
                private val GenericHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                private val UnlockDays: String = "",
                private val HighlightText: List<HighlightTextModel> = emptyList(),
                private val CrownFlag: String = "",
                private val Profile1PanchaPakshiActivityHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
                private val Profile2PanchaPakshiActivityHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
                private val Profile1HoraNameHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
                private val Profile2HoraNameHighlight:
                        List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = emptyList(),
                private val ColorSummary: ColorSummaryModel = ColorSummaryModel(),
                private val HappeningNow: List<HappeningNowModel> = emptyList(),
                private val Percentage: String = "",
                private val SpecialProfiles: List<SpecialProfilesModel> = emptyList()
            )
        }
    }
}
