/*
 * Models a nested JSON response as Gson-mapped Kotlin data classes, where each @SerializedName
 * ties a property to a JSON key. Parsing runs top-down. The root holds a DetailsModel, which
 * carries a header-style DetailsItem, chart data, feedback text and a list of
 * PersonalityDetailModel sections. Their InnerItems hold InnerContentModel pages, whose
 * DescriptionModel blocks can nest ValueInner trees. The classes hold no logic; the only state
 * that can change after parsing lives in a few var properties such as selected, selectedKey and
 * the transition names.
 */
package com.talledor.personalityprofile.model

import com.google.gson.annotations.SerializedName
import com.talledor.articles.ArticleModel
import com.talledor.models.Models

/**
 * Root of the response. Every parameter has a default, so Kotlin also emits a no-argument
 * constructor that Gson can use, and a key missing from the JSON keeps its default; for example,
 * no SuccessFlag leaves successFlag as "N". selected is a var, so callers can change it after
 * parsing. Because it is a constructor property, its value also takes part in equals, hashCode and
 * copy.
 */
data class PersonalityProfileDetailsModel(
    @SerializedName("SuccessFlag")
    val successFlag: String = "N",
    @SerializedName("Details")
    val details: DetailsModel = DetailsModel(),
    @SerializedName("Selected")
    var selected: String = "0",
) {
    /**
     * Payload under the root's Details key, so the JSON nests a second Details object inside it
     * (Details.Details), plus a second SuccessFlag separate from the root's. Flags such as
     * showFeedbackOption and feedbackType are kept as raw strings, so callers compare text. All
     * parameters have defaults, so an absent list key arrives as an empty ArrayList.
     */
    data class DetailsModel(
        @SerializedName("Details")
        val details: DetailsItem = DetailsItem(),
        @SerializedName("SuccessFlag")
        val successFlag: String = "N",
        @SerializedName("GenericText")
        val genericText: String = "",
        @SerializedName("GenericButtonText")
        val genericButtonText: String = "",
        @SerializedName("FeedbackText")
        val feedbackText: ArrayList<FeedbackTextModel> = arrayListOf(),
        @SerializedName("Feedback")
        val feedback: String = "",
        @SerializedName("ShowFeedbackOption")
        val showFeedbackOption: String = "",
        @SerializedName("FeedbackType")
        val feedbackType: String = "",
        @SerializedName("ChartData")
        val chartData: ArrayList<ChartDataModel> = arrayListOf(),
        @SerializedName("PersonalityDetails")
        val personalityDetails: ArrayList<PersonalityDetailModel> = arrayListOf()
    ) {
        /**
         * Header content of the profile: birth data and place strings, heading texts, an image,
         * the top grid, a planet list and description blocks. Its description list uses this
         * class's own DescriptionModel, not the same-named class nested in InnerContentModel.
         * profileHeaderArray defaults to an empty ProfileHeaderArrayModel, so a missing key yields
         * an object with a blank title and no highlights.
         */
        data class DetailsItem(
            @SerializedName("Content")
            val content: List<ContentItem> = listOf(),
            @SerializedName("TopGridSection")
            val topGridSection: List<TopGridSectionModel> = listOf(),
            @SerializedName("PlanetsList")
            val planetsList: List<PlanetsListModel> = listOf(),
            @SerializedName("DateOfBirth")
            val dateOfBirth: String = "",
            @SerializedName("Description")
            val description: List<DescriptionModel> = listOf(),
            @SerializedName("HeadingTxt")
            val headingTxt: String = "",
            @SerializedName("HeaderTitle")
            val headerTitle: String = "",
            @SerializedName("Place")
            val place: String = "",
            @SerializedName("HouseRedirectText")
            val houseRedirectText: String = "",
            @SerializedName("VedicSignDescription")
            val vedicSignDescription: String = "",
            @SerializedName("ProfileHeaderArray")
            val profileHeaderArray: ProfileHeaderArrayModel = ProfileHeaderArrayModel(),
            @SerializedName("Image")
            val image: String = "",
            @SerializedName("ProfileName")
            val profileName: String = "",
            @SerializedName("Title")
            val title: String = ""
        ) {
            /**
             * One content entry. planetKey is a plain string, and nothing here enforces that it
             * matches PlanetsListModel.planetKey or InnerContentModel.planetKey.
             */
            data class ContentItem(
                @SerializedName("Description")
                val description: String = "",
                @SerializedName("Image")
                val image: String = "",
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("PlanetKey")
                val planetKey: String = ""
            )

            data class DescriptionModel(
                val type: String,

                val value_font_family: String,
                val value: String
            )

            /**
             * A planet row. Every field is a string, even house, so any numeric use needs parsing
             * by the reader; fillColorCode and highlightPlanet are likewise kept as text.
             */
            data class PlanetsListModel(
                @SerializedName("Planet")
                val planet: String = "",
                @SerializedName("DisplayText")
                val displayText: String = "",
                @SerializedName("HighlightPlanet")
                val highlightPlanet: String = "",
                @SerializedName("PlanetKey")
                val planetKey: String = "",
                @SerializedName("ImageKey")
                val imageKey: String = "",
                @SerializedName("FillColorCode")
                val fillColorCode: String = "",
                @SerializedName("Sign")
                val sign: String = "",
                @SerializedName("House")
                val house: String= "",
                @SerializedName("SectionType")
                val sectionType: String= "",
            )

            /**
             * Reuses HighlightText from Models.NewCategoryModel rather than declaring its own, so
             * a change to that class changes how this key is parsed.
             */
            data class ProfileHeaderArrayModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf()
            )

            /**
             * A top-grid cell, also reusing the Models HighlightText type. imageType is a free
             * string beside imageSign and imagePath, and nothing here decides which image applies.
             */
            data class TopGridSectionModel(
                @SerializedName("Title")
                val title: String = "",
                @SerializedName("ImageSign")
                val imageSign: String = "",
                @SerializedName("ImagePath")
                val imagePath: String = "",
                @SerializedName("HighlightText")
                val highlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
                @SerializedName("ImageType")
                val imageType: String = ""
            )
        }

        /**
         * One section in personalityDetails. None of its parameters has a default, so every
         * construction in Kotlin must pass boxType, sectionType and innerItems, and the class has
         * no no-argument constructor.
         */
        data class PersonalityDetailModel(
            @SerializedName("BoxType")
            val boxType: String ,
            @SerializedName("SectionType")
            val sectionType: String ,
            @SerializedName("InnerItems")
            val innerItems: List<InnerItem>,
        ) {
            data class InnerItem(
                var selectedKey: String = "",
                @SerializedName("BackgroundColor")
                val backgroundColor: String ,
                @SerializedName("DetailsBackgroundColor")
                val detailsBackgroundColor: String ,
                @SerializedName("BackgroundImage")
                val backgroundImage: String ,
                @SerializedName("HeaderIconPath")
                val headerIconPath: String ,
                @SerializedName("BoxPaidType")
                val boxPaidType: String ,
                @SerializedName("SectionBoxType")
                val sectionBoxType: String ,
                @SerializedName("ShowProfilePictureFlag")
                val showProfilePictureFlag: String ,
                @SerializedName("BoxType")
                val boxType: String ,
                @SerializedName("GridDescription")
                val gridDescription: String ,
                @SerializedName("Description")
                val description: String ,
                @SerializedName("PresignedBackgroundImage")
                var presignedBackgroundImage: String ,
                @SerializedName("ImageTransitionName")
                var imageTransitionName: String = "" ,
                @SerializedName("TextTransitionName")
                var textTransitionName: String = "" ,
                @SerializedName("SubtextTransitionName")
                var subtextTransitionName: String = "" ,
                @SerializedName("DetailsBackgroundImage")
                val detailsBackgroundImage: String ,
                @SerializedName("AndroidBundleId")
                val androidBundleId: String ,
                @SerializedName("Link")
                val link: String ,
                @SerializedName("LinkType")
                val linkType: String ,
                @SerializedName("SectionType")
                val sectionType: String ,
                @SerializedName("IndividualPageFlag")
                val individualPageFlag: String ,
                @SerializedName("GridFlag")
                val gridFlag: String ,
                @SerializedName("Title")
                val title: String ,
                @SerializedName("SelectedIndex")
                val selectedIndex: String ,
                @SerializedName("ShowDetailsHeaderFlag")
                val showDetailsHeaderFlag: String ,
                @SerializedName("InnerContent")
                val innerContent: List<InnerContentModel>
            ) {
                // A page of content within a box. Its description list resolves to the
                // DescriptionModel nested just below, the one with score values and ValueInner
                // trees. Only that list has a default; the other six parameters must be supplied.
                data class InnerContentModel(
                    @SerializedName("Title")
                    val title: String,
                    @SerializedName("PlanetKey")
                    val planetKey: String,
                    @SerializedName("Image")
                    val image: String,
                    @SerializedName("Description")
                    val description: ArrayList<DescriptionModel> = arrayListOf(),
                    @SerializedName("PageTitle")
                    val pageTitle: String,
                    @SerializedName("PageSubTitle")
                    val pageSubTitle: String,
                    @SerializedName("PlanetHouseNumber")
                    val planetHouseNumber: String,

                    ) {
                    data class DescriptionModel (
                        val type: String = "",
                        val value_font_family: String = "",
                        val score_value: ArrayList<scoreValueModel> = arrayListOf(),
                        val valueInner: List<ValueInner>,
                        val bgcolor: String,
                        @SerializedName("TriggerContent")
                        val triggerContent: TriggerContentModel = TriggerContentModel(),
                        val value: String = "",
                        @SerializedName("LinkType")
                        val linkType: String = "",
                        @SerializedName("Link")
                        val link: String = "",
                        val buttonText: String = "",
                        @SerializedName("Index")
                        val index: String = "",
                        val url: String = "",
                        val title: String = "",
                        val subTitle: String = "",
                        val box_color_start: String = "",
                        val dark_box_color_start: String = "",
                        val dark_box_color_end: String = "",
                        val box_color_end: String = "",
                        val image_path: String = "",
                        val image_type: String = "" ,
                        val redirectpath: String = "",
                        val innerItems: ArrayList<PercentInnerItems> = arrayListOf() ,
                        @SerializedName("HighlightText")
                        val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = listOf(),
                        ) {
                        // Text and Link pair with var fields and "" defaults, so it can be built
                        // empty and filled in afterwards.
                        data class HighlightTextModel(
                            @SerializedName("Text")
                            var text: String = "",
                            @SerializedName("Link")
                            var link: String = "",
                            )

                        // One entry of a block's innerItems. value is a string, so any numeric use
                        // must be parsed by the reader. Link, LinkType and buttonText let an entry
                        // carry its own action next to the block's own link fields.
                        data class PercentInnerItems (
                            val title: String = "",
                            val color: String = "",
                            val value: String = "",
                            val type: String = "",
                            val value_font_family: String = "",
                            @SerializedName("Link")
                            val link: String = "",
                            @SerializedName("LinkType")
                            val linkType: String = "",
                            val buttonText: String = "",
                            )


                        // Recursive node: valueInner holds further ValueInner items, forming a
                        // tree whose depth comes only from the JSON. A reader walking it stops at
                        // an empty list, since the type sets no depth limit. type, url,
                        // value_font_family, bgcolor, colour and valueInner have no defaults.
                        data class ValueInner (
                            val type: String,
                            val url: String,
                            val value: String = "",
                            val value_font_family: String,
                            val bgcolor: String,
                            val colour: String,
                            val title: String = "",
                            val valueInner: List<ValueInner>,
                            @SerializedName("Index")
                            val index: String = "",
                            val redirectpath: String = "",
                            @SerializedName("HighlightText")
                            val highlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = listOf(),


                            )
                        // One score row. percentValue is a string, so a value such as "75" stays
                        // text and must be converted before any arithmetic.
                        data class scoreValueModel(
                            @SerializedName("Title")
                            val title: String = "",
                            @SerializedName("SubDesc")
                            val subDesc: String = "",
                            @SerializedName("PercentValue")
                            val percentValue: String = "",
                            )

                        // Action content attached to a block. Every field is a string with a ""
                        // default, including colour values such as buttonBackgroundColor, which
                        // the reader must interpret. Because the block's triggerContent defaults
                        // to an empty instance, a missing TriggerContent key still gives an
                        // object.
                        data class TriggerContentModel(
                            @SerializedName("Title")
                            val title: String = "",
                            @SerializedName("HighlightText")
                            val highlightText: String = "",
                            @SerializedName("BackgroundColor")
                            val backgroundColor: String = "",
                            @SerializedName("ButtonText")
                            val buttonText: String = "",
                            @SerializedName("BoxColor")
                            val boxColor: String = "",
                            @SerializedName("ButtonBackgroundColor")
                            val buttonBackgroundColor: String = "",
                            @SerializedName("ButtonTextColor")
                            val buttonTextColor: String = "" ,
                            @SerializedName("LinkType")
                            val linkType: String = "",
                            @SerializedName("Link")
                            val link: String = "",

                            )
                        }
                }
            }
        }
        /**
         * Chart payload for one chartType, holding two lists, northChartData and southChartData,
         * of the same ChartItemModel shape; nothing here ties their sizes or order together.
         */
        data class ChartDataModel(
            @SerializedName("ChartType")
            val chartType: String = "",
            @SerializedName("NorthChartData")
            val northChartData: ArrayList<ChartItemModel> = arrayListOf(),
            @SerializedName("SouthChartData")
            val southChartData: ArrayList<ChartItemModel> = arrayListOf()
        ) {
            /**
             * One cell of a chart list. signNumber is the only Int in this model tree, and a
             * missing key leaves it 0. innerPlanets and planets are separate string lists, and
             * lagnaFlag and retroFlag are raw strings.
             */
            data class ChartItemModel(
                @SerializedName("SignNumber")
                val signNumber: Int = 0 ,
                @SerializedName("InnerPlanets")
                val innerPlanets: ArrayList<String> = arrayListOf(),
                @SerializedName("LagnaFlag")
                val lagnaFlag: String = "",
                @SerializedName("RetroFlag")
                val retroFlag: String = "",
                @SerializedName("Planets")
                val planets: ArrayList<String> = arrayListOf()
            )
        }

        /**
         * Title and description pair listed in DetailsModel.feedbackText, separate from
         * DetailsModel.feedback, which is a single string.
         */
        data class FeedbackTextModel(
            @SerializedName("Title")
            val title : String = "",
            @SerializedName("Description")
            val description : String = "",
        )
    }
}
