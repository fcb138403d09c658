package com.talledor.enterprise.findates.model

data class EnterpriseFindDatesDetailsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Carries its own SuccessFlag, separate from the top-level one; the two are distinct fields
     * and nothing here ties their values together.
     */
    data class DetailsModel(
        val CalendarColor: String,
        val CalendarData: List<CalendarDataModel>,
        val Categorize: List<Any>,
        val CategorizeText: String,
        val CategoryFlag: String,
        val DescriptionText: List<String>,
        val Items: List<Item>,
        val MuhurtaName: String,
        val SuccessFlag: String
    ) {
        data class CalendarDataModel(
            val Colour_Code: String,
            val Date: String,
            val HighlightFlag: String,
            val Text_Color: String
        )

        /**
         * Fav_Metals, like Categorize above, is List<Any>, so elements need a type check or cast
         * before use.
         */
        data class Item(
            val Chandra_Bala: String,
            val Content_text: String,
            val Day: String,
            val Day2: String,
            val Day_Name: String,
            val Day_Name2: String,
            val End_Time: String,
            val Fav_Metals: List<Any>,
            val Main_Time: String,
            val Nakshatra: String,
            val Nakshatra_ID: String,
            val Nakshatra_Suffix: String,
            val PeakPerfomamceProfile: List<PeakPerfomamceProfile>,
            val Split_Flag: String,
            val Start_Time: String,
            val Tara_Bala: String,
            val Time: String,
            val Time1: String,
            val Time2: String,
            val Tithi_Name: String,
            val Types_Available: List<TypesAvailable>,
            val Types_Available_URL: List<String>
        )

        data class PeakPerfomamceProfile(
            val ProfileId: String,
            val ProfileName: String,
            val ProfileDisplayName: String,
            val InnerDateTime: String,
            val UserProfileImage: String,
            val UserToken: String,
        )
    }

    /**
     * Declared on the outer class, not inside DetailsModel; Item still names it unqualified
     * because nested classes see their enclosing classes' nested types.
     */
    data class TypesAvailable(
        val Caption: String,
        val Type: String,
        val Type_URL: String
    )
}
