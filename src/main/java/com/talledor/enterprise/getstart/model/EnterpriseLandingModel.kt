package com.talledor.enterprise.getstart.model

/**
 * Flags here are held as String, not Boolean, so checks compare text. This level and DetailsModels
 * each carry their own SuccessFlag.
 */
data class EnterpriseLandingModel(
    val Details: DetailsModels,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModels(
        val Items: ItemsModel,
        val SuccessFlag: String
    ) {
        data class ItemsModel(
            val EnterPrise: EnterPriseModel,
            val Team: TeamModel,
            val Together: TogetherModel
        ) {
            data class EnterPriseModel(
                val BetaText: BetaText,
                val ButtonText: String,
                val LaunchText: String,
                val ShowNotifyButtonFlag: String,
                val SubText: String,
                val Title: String
            )

            data class BetaText(
                val Description: String,
                val HyperLink: String,
                val MailMessage: String,
                val MailSubject: String
            )

            /**
             * Nothing in the model stops Details from being empty.
             */
            data class TeamModel(
                val Details: List<Detail>,
                val Image: String,
                val ImageType: String,
                val SubTitle: String,
                val Title: String
            )

            /**
             * Only HeadingType has a default. InfoPopUpType follows it with none, so a caller can
             * leave HeadingType out only by passing InfoPopUpType as a named argument.
             */
            data class Detail(
                val ButtonText: String,
                val Description: String,
                val Image: String,
                val ImageType: String,
                val Title: String,
                val Type: String,
                val HeadingType: String = "",
                val InfoPopUpType: String
            )

            data class TogetherModel(
                val ButtonText: String,
                val Description: String,
                val Highlight: Highlight,
                val SubText: String,
                val Title: String
            )

            data class Highlight(
                val Text: String
            )
        }
    }
}
