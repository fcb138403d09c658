package com.talledor.discover.model

class WebinarRSVPJoinModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Carries its own SuccessFlag, separate from the outer model's SuccessFlag.
     */
    data class DetailsModel(
        val EmptyMessage: String,
        val Message: String,
        val SuccessFlag: String
    )
}
