package com.talledor.personalityprofile.model

import com.talledor.articles.ArticleModel

/**
 * Top-level response; SuccessFlag is also repeated inside DetailsModel, and either copy may need
 * checking.
 */
data class AspectsOfYourLifeModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Flags and limits such as ShowFeedbackOption and FeedbackCharacterLimit are kept as String,
     * so any boolean or numeric reading is left to the caller.
     */
    data class DetailsModel(
        val Feedback: String,
        val FeedbackCharacterLimit: String,
        val FeedbackType: String,
        val GenericButtonText: String,
        val GenericText: String,
        val PersonalityDetails: ArrayList<PersonalityDetail>,
        val ShowFeedbackOption: String,
        val SuccessFlag: String
    ) {
        /**
         * The var fields (SelectedIndex, PresignedBackgroundImage, transition names) take part in
         * the generated equals and hashCode, so changing one changes equality. Avoid doing that
         * while an instance is a key in a hashed collection.
         */
        data class PersonalityDetail(
            val BoxType: String,
            val SectionType: String,
            val AndroidBundleId: String,
            val BackgroundColor: String,
            val BackgroundImage: String,
            val BoxPaidType: String,
            val SectionBoxType: String,
            val Description: String,
            val DetailsBackgroundColor:String,
            val DetailsBackgroundImage:String,
            val HeaderIconPath:String,
            var PresignedBackgroundImage: String,
            val Link: String,
            val LinkType: String,
            val Planet: String,
            var SelectedIndex: Int = 0,
            var SubtextTransitionName: String,
            var TextTransitionName: String,
            var ImageTransitionName: String,
            val Title: String,
            val iOSBundleId: String,
            val InnerItems: ArrayList<InnerItem>
        ) {
            /**
             * copy() is shallow, so a copy shares the same InnerContent list and nested ArrayLists
             * with the source.
             */
            data class InnerItem(
                var selectedKey: String = "",
                val BackgroundColor: String,
                val DetailsBackgroundColor:String,
                val BackgroundImage: String,
                val ShowDetailsHeaderFlag: String ="",
                val BoxPaidType: String,
                val SectionBoxType: String,
                val BoxType: String,
                val Description: String,
                val GridDescription: String,
                val HeaderTopImage: String = "",
                val HeaderImageTitle :String = "",
                val HeaderImageStoryFlag: String = "",
                val HeaderImageDescription: String,
                var PresignedBackgroundImage: String,
                var ImageTransitionName : String = "",
                var TextTransitionName :String = "",
                var SubtextTransitionName :String = "",
                var SelectedIndex: Int = 0,
                val DetailsBackgroundImage: String,
                val HeaderIconPath: String,
                val AndroidBundleId: String,
                val Link: String,
                val LinkType: String,
                val SectionType: String,
                val IndividualPageFlag: String,
                val Title: String,
                val InnerContent: List<InnerContentModel>
            ) {
                /**
                 * Description defaults to a new empty ArrayList only when the constructor omits
                 * it.
                 */
                data class InnerContentModel(
                    val Description: ArrayList<DescriptionModel> = ArrayList(),
                    val Image: String,
                    val PlanetHouseNumber: String,
                    val PlanetKey: String,
                    val Title: String
                ) {
                    /**
                     * HighlightText reuses the article model's highlight type, so both screens
                     * share one shape for highlights.
                     */
                    data class DescriptionModel(
                        val bgcolor: String,
                        val title: String,
                        val score_value: ArrayList<scoreValueModel> = ArrayList(),
                        val valueInner: List<ValueInner>,
                        val value_font_family: String,
                        val type: String = "",
                        val value: String = "",
                        val Index:String = "",
                        val url:String = "",
                        val redirectpath:String = "",
                        val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
                        ) {
                        /**
                         * ValueInner nests itself through valueInner. A traversal ends only at an
                         * empty list and must recurse to any depth.
                         */
                        data class ValueInner(
                            val type: String,
                            val url: String,
                            val value: String = "",
                            val value_font_family: String,
                            val bgcolor: String,
                            val colour: String,
                            val title: String = "",
                            val valueInner: List<ValueInner>,
                            val Index:String = "",
                            val redirectpath:String = "",
                            val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList(),
                        )
                        /**
                         * All fields default to "", and PercentValue is a String, so it has to be
                         * parsed before use as a number.
                         */
                        data class scoreValueModel(

                            val Title: String = "",
                            val SubDesc:String = "",
                            val PercentValue:String = ""

                        )
                    }
                 }
            }
        }
    }
}
