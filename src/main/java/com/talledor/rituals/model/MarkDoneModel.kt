package com.talledor.rituals.model

/**
 * Every field defaults to an empty value, and SuccessFlag appears both here and inside Details.
 */
class MarkDoneModel(
        val Details: DetailsModel = DetailsModel(),
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val EmptyMsg: String = "",
        val Tz: String = "",
) {
    data class DetailsModel(
            val SuccessFlag: String = ""
    )
}
