/*
 * Gson mapping for a profile-insert response: an envelope with server time, a success flag and
 * timezone fields wraps a DetailsModel, which holds a profile id, its own success flag and a
 * DataModel of per-profile fields.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

data class InsertProfileModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("ProfileId") val profileId:String="",
        @SerializedName("Data") val data: DataModel= DataModel(),
        @SerializedName("SuccessFlag") val successFlag: String
    )
    {
        /**
         * Every field has a default, so DataModel() gives the empty value used as DetailsModel's
         * default data, with pada at 0.
         */
        data class DataModel(

            @SerializedName("Ascendant") val ascendant: String="",
            @SerializedName("Naksahtra") val naksahtra: String="",
            @SerializedName("Pada") val pada: Int=0,
            @SerializedName("ProfileId") val profileId: String="",
            @SerializedName("Sign") val sign: String="",
            @SerializedName("TimezoneId") val timezoneId: String=""


        )
    }
}
