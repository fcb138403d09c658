package com.talledor.models

import java.util.ArrayList

// ContentItem, PlanetsListModel, ProfileHeaderArrayModel, TopGridSectionModel,
// FeedbackTextModel and WrongChartInfoModel are declared elsewhere in Models.
class Models {
    // 1. PersonalityProfileModel
    data class PersonalityProfileModel(
        val SuccessFlag: String = "N", val Details: DetailsModel = DetailsModel()
    ) {
        /**
         * Every parameter has a default, so Kotlin also generates a no-argument constructor. This
         * SuccessFlag is separate from the outer one, and nothing keeps the two in sync.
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
            val WrongChartInfo: ArrayList<WrongChartInfoModel> = arrayListOf(),
            val ChartData: ArrayList<ChartDataModel> = arrayListOf()
        ) {

            /**
             * copy() is shallow, so a copied instance shares these ArrayList objects with the
             * original.
             */
            data class ChartDataModel(
                val ChartType: String = "",
                val NorthChartData: ArrayList<ChartItemModel> = arrayListOf(),
                val SouthChartData: ArrayList<ChartItemModel> = arrayListOf()
            ) {
                /**
                 * SignNumber defaults to 0, and the flags stay strings rather than booleans.
                 */
                data class ChartItemModel(
                    val SignNumber: Int = 0,
                    val InnerPlanets: ArrayList<String> = arrayListOf(),
                    val LagnaFlag: String = "",
                    val RetroFlag: String = "",
                    val Planets: ArrayList<String> = arrayListOf()
                )
            }

            /**
             * The emptyList() defaults are read-only, unlike the ArrayList fields above.
             */
            data class DetailsItem(
                val Content: List<ContentItem> = emptyList(),
                val TopGridSection: List<TopGridSectionModel> = emptyList(),
                val PlanetsList: List<PlanetsListModel> = emptyList(),
                val DateOfBirth: String = "",
                val Description: String = "",
                val HeadingTxt: String = "",
                val Place: String = "",
                val HouseRedirectText: String = "",
                val VedicSignDescription: String = "",
                val ProfileHeaderArray: ProfileHeaderArrayModel = ProfileHeaderArrayModel(),
                val Image: String = "",
                val ProfileName: String = "",
                val Title: String = ""
            )

        }
    }

    // 2. PersonalDetailModel
    class PersonalDetailModel {
        /**
         * This only groups WeeklyItem. It is a different type from
         * PersonalityProfileModel.DetailsModel despite the shared name.
         */
        class DetailsModel {
            data class WeeklyItem(
                val Title: String = "", val Date: String = "", val Description: String = ""
            )
        }
    }
}
