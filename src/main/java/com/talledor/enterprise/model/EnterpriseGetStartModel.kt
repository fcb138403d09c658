package com.talledor.enterprise.model

/**
 * Flags and times stay raw strings; nothing here converts them.
 */
data class EnterpriseGetStartModel(
  val Details: DetailsModel,
  val ServerCurrentTime: String,
  val SuccessFlag: String,
  val Timezone: String,
  val Tz: String
){
  data class DetailsModel(
    val EnterPriseDetails: EnterPriseDetailsModel,
    val Items: Item,
    val SuccessFlag: String
  ){
    data class EnterPriseDetailsModel(
      val ProfileImage: String,
      val ProfileName: String,
      val ShareUrl: String,
      val ShareText: String,
      val ShareButtonText: String,
    )

    /**
     * All fields default to empty strings and BetaText to an empty BetaTextModel, so Item() needs
     * no arguments.
     */
    data class Item(
      val ButtonText: String = "",
      val SubText: String = "",
      val Title: String = "",
      val LaunchText: String = "",
      val ShowNotifyButtonFlag: String = "",
      val BetaText : BetaTextModel = BetaTextModel(),
    ) {
      data class BetaTextModel(
        val Description: String = "",
        val HyperLink: String = "",
        val MailMessage: String = "",
        val MailSubject: String = "",
      )
    }
  }
}
