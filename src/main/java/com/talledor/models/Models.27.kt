package com.talledor.models

/**
 * Every level above InnerDetailModel has defaults, so Models() yields a tree of empty strings and
 * empty lists rather than nulls.
 */
data class Models(
    val `data`: DashboardModel = DashboardModel()
) {
    data class DashboardModel(
        val Details: DetailsModel = DetailsModel(),
        val Now: String = "",
        val StartDate: String = "",
        val EndDate: String = "",
        val Areas: List<String> = emptyList()
    ) {
        data class DetailsModel(
            val Items: List<Item> = emptyList(),
        ) {
            data class Item(
                val Details: List<Detail> = emptyList()
            ) {
                data class Detail(
                    val InnerDetailModel: List<InnerDetailModel> = emptyList(),
                    val Text: String = ""
                ) {
                    /**
                     * SubTextHighlight has no default, so unlike every other class here this one
                     * cannot be built with no arguments; callers must always pass a list, even an
                     * empty one.
                     */
                    data class InnerDetailModel(
                        val Type: String = "",
                        val Title: String = "",
                        val SubText: String = "",
                        val SubTextHighlight: List<SubtextHighlightModel>,
                        val ImagePath: String = "",
                        val DisplayTime: String = "",
                        val MomentTag: String = "",
                        val StartTimeFrmt: StartTimeFrmtModel = StartTimeFrmtModel(),
                        val EndTimeStFrmt: EndTimeStFrmtModel = EndTimeStFrmtModel(),
                        val StartTime: String = "",
                        val EndTime: String = "",
                        val CategoryUrl: String = "",
                        val HighlightFlag: String = ""
                    ) {
                        data class SubtextHighlightModel(
                            val Text: String = ""
                        )

                        /**
                         * Same fields as EndTimeStFrmtModel but a separate type, so equal values
                         * in the two never compare equal.
                         */
                        data class StartTimeFrmtModel(
                            val date: String = "",
                            val timezone_type: Int = 0,
                            val timezone: String = ""
                        )

                        data class EndTimeStFrmtModel(
                            val date: String = "",
                            val timezone_type: Int = 0,
                            val timezone: String = ""
                        )
                    }
                }
            }
        }
    }
}
