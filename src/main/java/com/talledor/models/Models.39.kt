package com.talledor.models

class Models {
    /**
     * Every field has a default, so Kotlin also generates a no-argument constructor.
     */
    data class HoraModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    )

    data class HighlightTextModel(
        val Text: String = ""
    )

}
