package com.talledor.enterprise.home.model

/**
 * SuccessFlag exists both here and in Details as two separate values.
 */
data class EnterpriseWorkspaceRemoveModel(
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
