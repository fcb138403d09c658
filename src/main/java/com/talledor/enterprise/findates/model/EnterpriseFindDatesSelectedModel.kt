package com.talledor.enterprise.findates.model

/**
 * SuccessFlag appears both here and in DetailsModel as two separate values, and every field is a
 * non-null String.
 */
data class EnterpriseFindDatesSelectedModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
){
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ){
        /**
         * Fav_Metals, Types_Available and Types_Available_URL are List<Any>, so their element
         * types are unchecked and readers must cast.
         */
        data class Item(
            val Category: String,
            val Chandra_Bala: String,
            val Content_text: String,
            val Day: String,
            val Day_Name: String,
            val End_Time: String,
            val Fav_Metals: List<Any>,
            val Main_Time: String,
            val Nakshatra: String,
            val Nakshatra_ID: String,
            val Nakshatra_Suffix: String,
            val PeakPerfomamceProfile: List<PeakPerfomamceProfileModel>,
            val Split_Flag: String,
            val Start_Time: String,
            val Tara_Bala: String,
            val Time: String,
            val Types_Available: List<Any>,
            val Types_Available_URL: List<Any>
        ){
            /**
             * Equality covers all six strings, so two entries with the same ProfileId but
             * different InnerDateTime are not equal.
             */
            data class PeakPerfomamceProfileModel(
                val ProfileDisplayName: String,
                val ProfileId: String,
                val ProfileName: String,
                val InnerDateTime: String,
                val UserProfileImage: String,
                val UserToken: String
            )
        }
    }
}
