package com.talledor.personalityprofile.model

import com.talledor.articles.ArticleModel
import com.talledor.models.Models

/**
 * Selected is the only var at this level and, like every constructor property of a data class,
 * feeds equals and hashCode. Don't mutate an instance while it is a key in a hash-based
 * collection.
 */
data class PersonalityProfileDetailsModel(
    val SuccessFlag: String = "N",
    val Details: DetailsModel = DetailsModel(),
    var Selected: String = "0",
) {
    /**
     * Details and SuccessFlag repeat names used one level up. The two levels are separate values
     * and nothing here keeps them in step.
     */
    data class DetailsModel(
        val Details: DetailsItem = DetailsItem(),
        val SuccessFlag: String = "N",
        val GenericText: String = "",
        val GenericButtonText: String = "",
        val FeedbackText: ArrayList<FeedbackTextModel> = arrayListOf(),
        val Feedback: String = "",
        val ShowFeedbackOption: String = "",
        val FeedbackType: String = "",
        val ChartData: ArrayList<ChartDataModel> = arrayListOf(),
        val PersonalityDetails: ArrayList<PersonalityDetailModel> = arrayListOf()
    ) {
        data class DetailsItem(
            val Content: List<ContentItem> = listOf(),
            val TopGridSection: List<TopGridSectionModel> = listOf(),
            val PlanetsList: List<PlanetsListModel> = listOf(),
            val DateOfBirth: String = "",
            val Description: List<DescriptionModel> = listOf(),
            val HeadingTxt: String = "",
            val HeaderTitle: String = "",
            val Place: String = "",
            val HouseRedirectText: String = "",
            val VedicSignDescription: String = "",
            val ProfileHeaderArray: ProfileHeaderArrayModel = ProfileHeaderArrayModel(),
            val Image: String = "",
            val ProfileName: String = "",
            val Title: String = ""
        ) {
            data class ContentItem(
                val Description: String = "",
                val Image: String = "",
                val Title: String = "",
                val PlanetKey: String = ""
            )

            /**
             * This shares its simple name with the DescriptionModel nested in InnerContentModel.
             * Qualify it by its enclosing class. None of its three fields has a default, so all
             * must be passed.
             */
            data class DescriptionModel(
                val type: String,

                val value_font_family: String,
                val value: String
            )

            data class PlanetsListModel(
                val Planet: String = "",
                val DisplayText: String = "",
                val HighlightPlanet: String = "",
                val PlanetKey: String = "",
                val ImageKey: String = "",
                val FillColorCode: String = "",
                val Sign: String = "",
                val House: String= "",
                val SectionType: String= "",
            )

            data class ProfileHeaderArrayModel(
                val Title: String = "",
                val HighlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf()
            )

            data class TopGridSectionModel(
                val Title: String = "",
                val ImageSign: String = "",
                val ImagePath: String = "",
                val HighlightText: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = listOf(),
                val ImageType: String = ""
            )
        }

        /**
         * No property here has a default, so every constructor call must supply all three,
         * including InnerItems (an empty list when there is nothing to show).
         */
        data class PersonalityDetailModel(
            val BoxType: String ,
            val SectionType: String ,
            val InnerItems: List<InnerItem>,
        ) {
            /**
             * selectedKey, PresignedBackgroundImage and the three transition names are var and
             * take part in equals and hashCode. Changing one after creation changes the item's
             * hash, and two items that differ only in these fields compare unequal.
             */
            data class InnerItem(
                var selectedKey: String = "",
                val BackgroundColor: String ,
                val DetailsBackgroundColor: String ,
                val BackgroundImage: String ,
                val HeaderIconPath: String ,
                val BoxPaidType: String ,
                val SectionBoxType: String ,
                val ShowProfilePictureFlag: String ,
                val BoxType: String ,
                val GridDescription: String ,
                val Description: String ,
                var PresignedBackgroundImage: String ,
                var ImageTransitionName: String = "" ,
                var TextTransitionName: String = "" ,
                var SubtextTransitionName: String = "" ,
                val DetailsBackgroundImage: String ,
                val AndroidBundleId: String ,
                val Link: String ,
                val LinkType: String ,
                val SectionType: String ,
                val IndividualPageFlag: String ,
                val GridFlag: String ,
                val Title: String ,
                val SelectedIndex: String ,
                val ShowDetailsHeaderFlag: String ,
                val InnerContent: List<InnerContentModel>
            ) {
                data class InnerContentModel(
                    val Title: String,
                    val PlanetKey: String,
                    val Image: String,
                    val Description: ArrayList<DescriptionModel> = arrayListOf(),
                    val PageTitle: String,
                    val PageSubTitle: String,
                    val PlanetHouseNumber: String,

                    ) {
                    data class DescriptionModel (
                        val type: String = "",
                        val value_font_family: String = "",
                        val score_value: ArrayList<scoreValueModel> = arrayListOf(),
                        val valueInner: List<ValueInner>,
                        val bgcolor: String,
                        val TriggerContent: TriggerContentModel = TriggerContentModel(),
                        val value: String = "",
                        val LinkType: String = "",
                        val Link: String = "",
                        val buttonText: String = "",
                        val Index: String = "",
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
                        val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = listOf(),
                        ) {
                        data class HighlightTextModel(
                            var Text: String = "",
                            var Link: String = "",
                            )

                        data class PercentInnerItems (
                            val title: String = "",
                            val color: String = "",
                            val value: String = "",
                            val type: String = "",
                            val value_font_family: String = "",
                            val Link: String = "",
                            val LinkType: String = "",
                            val buttonText: String = "",
                            )


                        /**
                         * ValueInner is recursive. Each node carries its own valueInner list,
                         * which has no default, so a leaf must be built with an empty list, and
                         * any walk over the tree has to descend through it.
                         */
                        data class ValueInner (
                            val type: String,
                            val url: String,
                            val value: String = "",
                            val value_font_family: String,
                            val bgcolor: String,
                            val colour: String,
                            val title: String = "",
                            val valueInner: List<ValueInner>,
                            val Index: String = "",
                            val redirectpath: String = "",
                            val HighlightText: List<ArticleModel.DetailModel.ItemModel.ContentModel.HighlightTextModel> = listOf(),


                            )
                        data class scoreValueModel(
                            val Title: String = "",
                            val SubDesc: String = "",
                            val PercentValue: String = "",
                            )

                        data class TriggerContentModel(
                            val Title: String = "",
                            val HighlightText: String = "",
                            val BackgroundColor: String = "",
                            val ButtonText: String = "",
                            val BoxColor: String = "",
                            val ButtonBackgroundColor: String = "",
                            val ButtonTextColor: String = "" ,
                            val LinkType: String = "",
                            val Link: String = "",

                            )
                        }
                }
            }
        }
        /**
         * The North and South layouts are two independent lists. Nothing in this class ties either
         * one to ChartType or requires them to have the same length.
         */
        data class ChartDataModel(
            val ChartType: String = "",
            val NorthChartData: ArrayList<ChartItemModel> = arrayListOf(),
            val SouthChartData: ArrayList<ChartItemModel> = arrayListOf()
        ) {
            data class ChartItemModel(
                val SignNumber: Int = 0 ,
                val InnerPlanets: ArrayList<String> = arrayListOf(),
                val LagnaFlag: String = "",
                val RetroFlag: String = "",
                val Planets: ArrayList<String> = arrayListOf()
            )
        }

        data class FeedbackTextModel(
            val Title : String = "",
            val Description : String = "",
        )
    }
}
