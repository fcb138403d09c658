/*
 * Gson maps a JSON response onto nested Kotlin data classes for personality profile sections, from
 * the top-level envelope down to single rich-text description pieces. Data flows one way: the
 * parser fills AspectsOfYourLifeModel, which holds one DetailsModel, whose PersonalityDetail boxes
 * each carry InnerItem entries, each with InnerContentModel blocks built from DescriptionModel
 * fragments. Most keys are mapped through @SerializedName. Properties without it are matched by
 * their Kotlin name, so snake_case keys such as score_value must appear in the JSON exactly as
 * spelled here. Flags, limits and indexes arrive as strings and are left for callers to interpret.
 */
package com.talledor.personalityprofile.model

import com.google.gson.annotations.SerializedName
import com.talledor.articles.ArticleModel

/**
 * The envelope keeps the server time and timezone fields as raw strings with no conversion to date
 * types, so any time arithmetic has to parse them first.
 */
data class AspectsOfYourLifeModel(
    @SerializedName("Details")
    val details: DetailsModel,
    @SerializedName("ServerCurrentTime")
    val serverCurrentTime: String,
    @SerializedName("SuccessFlag")
    val successFlag: String,
    @SerializedName("Timezone")
    val timezone: String,
    @SerializedName("Tz")
    val tz: String
) {
    /**
     * FeedbackCharacterLimit and ShowFeedbackOption stay strings, so a caller that needs a number
     * or a boolean must convert them, for example "250" to 250, and handle text that does not
     * convert.
     */
    data class DetailsModel(
        @SerializedName("Feedback")
        val feedback: String,
        @SerializedName("FeedbackCharacterLimit")
        val feedbackCharacterLimit: String,
        @SerializedName("FeedbackType")
        val feedbackType: String,
        @SerializedName("GenericButtonText")
        val genericButtonText: String,
        @SerializedName("GenericText")
        val genericText: String,
        @SerializedName("PersonalityDetails")
        val personalityDetails: ArrayList<PersonalityDetail>,
        @SerializedName("ShowFeedbackOption")
        val showFeedbackOption: String,
        @SerializedName("SuccessFlag")
        val successFlag: String
    ) {
        data class PersonalityDetail(
            @SerializedName("BoxType")
            val boxType: String,
            @SerializedName("SectionType")
            val sectionType: String,
            @SerializedName("AndroidBundleId")
            val androidBundleId: String,
            @SerializedName("BackgroundColor")
            val backgroundColor: String,
            @SerializedName("BackgroundImage")
            val backgroundImage: String,
            @SerializedName("BoxPaidType")
            val boxPaidType: String,
            @SerializedName("SectionBoxType")
            val sectionBoxType: String,
            @SerializedName("Description")
            val description: String,
            @SerializedName("DetailsBackgroundColor")
            val detailsBackgroundColor:String,
            @SerializedName("DetailsBackgroundImage")
            val detailsBackgroundImage:String,
            @SerializedName("HeaderIconPath")
            val headerIconPath:String,
            @SerializedName("PresignedBackgroundImage")
            var presignedBackgroundImage: String,
            @SerializedName("Link")
            val link: String,
            @SerializedName("LinkType")
            val linkType: String,
            @SerializedName("Planet")
            val planet: String,
            @SerializedName("SelectedIndex")
            var selectedIndex: Int = 0,
            @SerializedName("SubtextTransitionName")
            var subtextTransitionName: String,
            @SerializedName("TextTransitionName")
            var textTransitionName: String,
            @SerializedName("ImageTransitionName")
            var imageTransitionName: String,
            @SerializedName("Title")
            val title: String,
            val iOSBundleId: String,
            @SerializedName("InnerItems")
            val innerItems: ArrayList<InnerItem>
        ) {
            // Shaped much like PersonalityDetail, this adds header-image fields and an
            // InnerContent list. selectedKey has no annotation and so maps from a key named
            // selectedKey. With the same constructor-less creation, the "" defaults on
            // headerTopImage, headerImageTitle, showDetailsHeaderFlag and the transition names
            // apply only when code constructs the object directly. When Gson builds it and a key
            // is missing, those fields may be null.
            data class InnerItem(
                var selectedKey: String = "",
                @SerializedName("BackgroundColor")
                val backgroundColor: String,
                @SerializedName("DetailsBackgroundColor")
                val detailsBackgroundColor:String,
                @SerializedName("BackgroundImage")
                val backgroundImage: String,
                @SerializedName("ShowDetailsHeaderFlag")
                val showDetailsHeaderFlag: String ="",
                @SerializedName("BoxPaidType")
                val boxPaidType: String,
                @SerializedName("SectionBoxType")
                val sectionBoxType: String,
                @SerializedName("BoxType")
                val boxType: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("GridDescription")
                val gridDescription: String,
                @SerializedName("HeaderTopImage")
                val headerTopImage: String = "",
                @SerializedName("HeaderImageTitle")
                val headerImageTitle :String = "",
                @SerializedName("HeaderImageStoryFlag")
                val headerImageStoryFlag: String = "",
                @SerializedName("HeaderImageDescription")
                val headerImageDescription: String,
                @SerializedName("PresignedBackgroundImage")
                var presignedBackgroundImage: String,
                @SerializedName("ImageTransitionName")
                var imageTransitionName : String = "",
                @SerializedName("TextTransitionName")
                var textTransitionName :String = "",
                @SerializedName("SubtextTransitionName")
                var subtextTransitionName :String = "",
                @SerializedName("SelectedIndex")
                var selectedIndex: Int = 0,
                @SerializedName("DetailsBackgroundImage")
                val detailsBackgroundImage: String,
                @SerializedName("HeaderIconPath")
                val headerIconPath: String,
                @SerializedName("AndroidBundleId")
                val androidBundleId: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("LinkType")
                val linkType: String,
                @SerializedName("SectionType")
                val sectionType: String,
                @SerializedName("IndividualPageFlag")
                val individualPageFlag: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("InnerContent")
                val innerContent: List<InnerContentModel>
            ) {
                // The house number is kept as a string, for example "7", so any numeric use needs
                // parsing. The empty-list default for description holds only for instances built
                // in code, for the constructor reason given above.
                data class InnerContentModel(
                    @SerializedName("Description")
                    val description: ArrayList<DescriptionModel> = ArrayList(),
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("PlanetHouseNumber")
                    val planetHouseNumber: String,
                    @SerializedName("PlanetKey")
                    val planetKey: String,
                    @SerializedName("Title")
                    val title: String
                ) {
                    data class DescriptionModel(
                        val bgcolor: String,
                        val title: String,
                        val score_value: ArrayList<scoreValueModel> = ArrayList(),
                        val valueInner: List<ValueInner>,
                        val value_font_family: String,
                        val type: String = "",
                        val value: String = "",
                        @SerializedName("Index")
                        val index:String = "",
                        val url:String = "",
                        val redirectpath:String = "",
                        @SerializedName("HighlightText")
                        val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList()
                        ) {
                        /**
                         * Its own valueInner list refers back to ValueInner, so the JSON can nest
                         * to any depth. Code that walks it must recurse until a level has no
                         * children, and should allow for a null list when the key is absent.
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
                            @SerializedName("Index")
                            val index:String = "",
                            val redirectpath:String = "",
                            @SerializedName("HighlightText")
                            val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = emptyList(),
                        )
                        /**
                         * Every parameter has a default, so Kotlin generates a no-argument
                         * constructor. Gson uses that constructor, so keys absent from the JSON
                         * leave title, subDesc or percentValue as "" rather than null.
                         * PercentValue is still a string, so a value such as "72" must be parsed
                         * before it is used as a number.
                         */
                        data class scoreValueModel(

                            @SerializedName("Title")
                            val title: String = "",
                            @SerializedName("SubDesc")
                            val subDesc:String = "",
                            @SerializedName("PercentValue")
                            val percentValue:String = ""

                        )
                    }
                 }
            }
        }
    }
}
