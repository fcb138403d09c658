package com.talledor.models

class Models{
    class NewCategoryModel{
        class DetailsModel {
            /**
             * This is not a data class, so two instances with the same Title and Key are still
             * unequal.
             */
            class RitualInnerItem(
                val Title: String,
                val Key: String
            ) {

                /**
                 * RitualCompletedFlag is the only var. Because this is a data class, equals and
                 * hashCode include it, so toggling it changes the item's hash while it sits in a
                 * hash-based set or map.
                 */
                data class InnerListItem(
                    val Id: String,
                    val CompletedFlag: String,
                    val ColorCode: String,
                    val Image: String,
                    val CategoryFlag: String,
                    val CategoryDisplay: String,
                    val OrderFlag: String,
                    val TimingText: String,
                    val DetailsFlag: String,
                    val CheckTopRitualsFlag: String,
                    val RitauslDisplayTags:String,
                    val RitauslDisplayTagsEmoji: String,
                    val TopRitualPinned: String,
                    val AppendTextId: String,
                    val EndTiming: String,
                    val StartTiming: String,
                    val Text: String,
                    val HeaderTitle: String,
                    val SubText: String,
                    val DetailDate: String,
                    val TimingDisplayText: String,
                    val ShowRitualCheckBoxFlag: String,
                    var RitualCompletedFlag : String,
                    val OrderRanking: String,
                    val Title: String,
                    val Key: String,
                    val RitauslDisplayTagsKey: String,
                    val CategoryImage: String
                    , val SubscriptionDisplayType:List<String>
                )
            }
        }
    }

    /**
     * Every parameter has a default, so NewRitualsModel() gives blank strings and an empty
     * DetailsModel.
     */
    data class NewRitualsModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * This is NewRitualsModel's own DetailsModel, separate from NewCategoryModel.DetailsModel.
         * All its properties are private, so code outside this class cannot read them.
         */
        class DetailsModel(
            private val SuccessFlag: String = "",
            private val HeaderSubTitle: String = "",
            private val RitualsVedicFlag: String = "",
            private val ShowVedicPopupFlag: String = "",
            private val HeaderSubTitleHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
            private val NoSubscriptionSet: SubscriptionSet = SubscriptionSet(),
            private val PickerStartDate: String = "",
            private val PickerEndDate: String = "",
            private val Items : List<NewRitualInnerItem> = listOf(),
            private val VedicRitualsList : List<NewRitualInnerItem.InnerListItem> = listOf()
        )
    }
}
