package com.talledor.enterprise.model

data class InsertProfileModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val ProfileId:String="",
        val Data: DataModel= DataModel(),
        val SuccessFlag: String
    )
    {
        /**
         * Each field defaults to an empty string or zero Pada, so a DataModel built without
         * arguments carries no profile values.
         */
        data class DataModel(

            val Ascendant: String="",
            val Naksahtra: String="",
            val Pada: Int=0,
            val ProfileId: String="",
            val Sign: String="",
            val TimezoneId: String=""


        )
    }
}
