package com.talledor.enterprise.model

/**
 * Same outer fields as DeleteProfile; only the nested Details fields differ.
 */
data class EnterpriseCommonModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Message: String,
        val SuccessFlag: String
    )
}
