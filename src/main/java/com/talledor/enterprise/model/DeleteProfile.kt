package com.talledor.enterprise.model

data class DeleteProfile(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Has its own SuccessFlag, separate from the outer response's SuccessFlag.
     */
    data class DetailsModel(
        val ProfileId: String,
        val ProfileImage: String,
        val ProfileName: String,
        val SuccessFlag: String,
        val UserToken: String
    )
}
