package com.talledor.enterprise.home.model

/**
 * No property has a default, so every value must be supplied when constructing.
 */
data class EnterpriseTimelineModel(
    val Items: List<Item>,
    val SuccessFlag: String
){
    data class Item(
        val EndTime: String,
        val EndTimeStFrmt: EndTimeStFrmtModel,
        val HighlightFlag: String,
        val StartTime: String,
        val StartTimeFrmt: StartTimeFrmtModel,
        val Title: String,
        val Type: String
    ){
        data class StartTimeFrmtModel(
            val date: String,
            val timezone: String,
            val timezone_type: Int
        )

        /**
         * Same shape as StartTimeFrmtModel, yet a separate type that cannot be used in its place.
         */
        data class EndTimeStFrmtModel(
            val date: String,
            val timezone: String,
            val timezone_type: Int
        )
    }
}
