package com.talledor.models

class Models {

    class PersonalityProfileModel {

        class DetailsModel {

            class DetailsItem {
                /**
                 * Every field defaults to empty, so this can be built with no arguments.
                 * HighlightText reuses the item type nested under NewCategoryModel.
                 */
                data class TopGridSectionModel(
                    val Title: String = "",
                    val ImageSign: String = "",
                    val ImagePath: String = "",
                    val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                    val ImageType: String = ""
                )

            }

            /**
             * Both fields default to empty strings rather than null.
             */
            data class FeedbackTextModel(
                val Title: String = "",
                val Description: String = ""
            )

            data class WrongChartInfoModel(
                val Title: String = "",
                val Link: String = ""
            )
        }
    }

}
