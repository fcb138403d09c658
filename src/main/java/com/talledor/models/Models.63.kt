package com.talledor.models

import androidx.annotation.Keep

class Models {

    /*================== PERSONALITY PROFILE SCREEN START =====================*/
    class PersonalityProfileModel{
        class DetailsModel{
            /**
             * Every property has a default, so a no-argument constructor exists and absent values
             * come through as empty strings, empty lists or an empty header instead of null.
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
                val Title: String = "",
            ) {

              @Keep
                data class ContentItem(
                    val Description: String = "",
                    val Image: String = "",
                    val Title: String = "",
                    val PlanetKey: String = "",
                )

                @Keep
                data class PlanetsListModel(
                    val Planet: String = "",
                    val DisplayText: String = "",
                    val HighlightPlanet: String = "",
                    val PlanetKey: String = "",
                    val ImageKey: String = "",
                    val FillColorCode: String = "",
                    val Sign: String = "",
                    val House: String = "",
                )

                /**
                 * HighlightText reuses the nested type from NewCategoryModel, so changes there
                 * also change this header's shape.
                 */
                @Keep
                data class ProfileHeaderArrayModel(
                    val Title: String = "",
                    val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                )
            }
        }
    }




}
