/*
 * Nested data classes mirror a JSON response, and each @SerializedName maps a capitalized JSON key
 * to a camel-case Kotlin property. The top level carries server time, timezone and success-flag
 * strings plus a details object. The details object holds profile and share fields, an item of
 * display texts and its own success flag. The flags stay raw strings, so callers compare the text
 * themselves.
 */
package com.talledor.enterprise.model

import com.google.gson.annotations.SerializedName

data class EnterpriseGetStartModel(
  @SerializedName("Details") val details: DetailsModel,
  @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
  @SerializedName("SuccessFlag") val successFlag: String,
  @SerializedName("Timezone") val timezone: String,
  @SerializedName("Tz") val tz: String
){
  /**
   * The inner SuccessFlag is separate from the outer one, so the two can differ.
   */
  data class DetailsModel(
    @SerializedName("EnterPriseDetails") val enterPriseDetails: EnterPriseDetailsModel,
    @SerializedName("Items") val items: Item,
    @SerializedName("SuccessFlag") val successFlag: String
  ){
    data class EnterPriseDetailsModel(
      @SerializedName("ProfileImage") val profileImage: String,
      @SerializedName("ProfileName") val profileName: String,
      @SerializedName("ShareUrl") val shareUrl: String,
      @SerializedName("ShareText") val shareText: String,
      @SerializedName("ShareButtonText") val shareButtonText: String,
    )

    /**
     * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can call,
     * and keys missing from the JSON keep these empty values.
     */
    data class Item(
      @SerializedName("ButtonText") val buttonText: String = "",
      @SerializedName("SubText") val subText: String = "",
      @SerializedName("Title") val title: String = "",
      @SerializedName("LaunchText") val launchText: String = "",
      @SerializedName("ShowNotifyButtonFlag") val showNotifyButtonFlag: String = "",
      @SerializedName("BetaText") val betaText : BetaTextModel = BetaTextModel(),
    ) {
      /**
       * The defaults also let Item build an empty BetaTextModel when BetaText is absent.
       */
      data class BetaTextModel(
        @SerializedName("Description") val description: String = "",
        @SerializedName("HyperLink") val hyperLink: String = "",
        @SerializedName("MailMessage") val mailMessage: String = "",
        @SerializedName("MailSubject") val mailSubject: String = "",
      )
    }
  }
}
