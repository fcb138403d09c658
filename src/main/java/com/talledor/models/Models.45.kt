package com.talledor.models

class Models {
    class MomentsModels {
        class Details {
            class Detail {

                /**
                 * Only colour, image, title and the two format models have defaults; every other
                 * field must be supplied when constructing.
                 */
                data class InnerDetail(
                    val DaySection: String
                    ,val EndTime: String
                    ,val InnerDetail: List<String>
                    ,val StartTime: String
                    ,val TimeStamp: String
                    ,val Type: String
                    ,val CategoryColour: String = ""
                    ,val CategoryImage: String = ""
                    ,val end_24: String
                    ,val highlightFlag: String
                    ,val StartTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel()
                    ,val EndTimeFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel()
                    ,val start_24: String
                    ,val Title: String = ""){

                    /**
                     * Same fields as StartTimeFrmtModel but a separate type, so a start value
                     * cannot be passed where an end value is expected.
                     */
                    data class EndTimeStFrmtModel(
                        val date: String = ""
                        ,val timezone_type: Int = 0
                        ,val timezone: String = "")
                    data class StartTimeFrmtModel(
                        val date: String = ""
                        ,val timezone_type: Int = 0
                        ,val timezone: String = "")
                }
                data class HighlightText(
                    val Text: String
                )
            }
        }
    }
}
