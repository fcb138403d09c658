package com.talledor.models

class Models {

    class MomentsModels {

        class Details {

            /**
             * GenericHighlight defaults to an empty list, so callers may omit it and get no
             * highlights instead of null.
             */
            data class Item(
                val Details: List<Detail>,
                val ProfileName: String,
                val SubTitle: String,
                val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
                val Title: String,
                val ButtonText: String,
                val Type: String
            )

            /**
             * Detail declares no properties; TimingsModel is only nested inside it and is not a
             * Detail.
             */
            class Detail {

                /**
                 * Only Title has a default (empty); all times are held as strings.
                 */
                data class TimingsModel(
                    val DaySection: String,
                    val EndTime: String,
                    val InnerDetail: List<String>,
                    val StartTime: String,
                    val TimeStamp: String,
                    val Type: String,
                    val end_24: String,
                    val highlightFlag: String,
                    val start_24: String,
                    val Title: String = ""
                )
            }
        }

    }
}
