/*
 * Gson maps a response body onto DeleteProfile, matching each property to the JSON key named in
 * its SerializedName, so renaming a Kotlin property leaves the mapping intact.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

data class DeleteProfile(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * The nested Details object carries its own SuccessFlag, separate from the outer one.
     */
    data class DetailsModel(
        @SerializedName("ProfileId") val profileId: String,
        @SerializedName("ProfileImage") val profileImage: String,
        @SerializedName("ProfileName") val profileName: String,
        @SerializedName("SuccessFlag") val successFlag: String,
        @SerializedName("UserToken") val userToken: String
    )
}
