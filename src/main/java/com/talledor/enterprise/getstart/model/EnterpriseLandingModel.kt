/*
 * Data classes mirror the JSON of an enterprise landing response so Gson can turn it into one
 * typed tree, each @SerializedName pairing a property with its capitalised JSON key. The root
 * holds server time, time zone and a success flag beside a Details block. Inside it, Items splits
 * into three sections: EnterPrise, Team and Together. The classes hold values only; other code
 * reads the parsed tree.
 */
package com.talledor.enterprise.getstart.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the parsed response; successFlag is held as the raw string from the JSON, not converted
 * to a boolean.
 */
data class EnterpriseLandingModel(
    @SerializedName("Details") val details: DetailsModels,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    /**
     * Has its own SuccessFlag, separate from the root's, with the payload under Items.
     */
    data class DetailsModels(
        @SerializedName("Items") val items: ItemsModel,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * Groups the three landing sections, one property per JSON key.
         */
        data class ItemsModel(
            @SerializedName("EnterPrise") val enterPrise: EnterPriseModel,
            @SerializedName("Team") val team: TeamModel,
            @SerializedName("Together") val together: TogetherModel
        ) {
            /**
             * Text for the enterprise section; showNotifyButtonFlag stays a string, so callers
             * compare its text.
             */
            data class EnterPriseModel(
                @SerializedName("BetaText") val betaText: BetaText,
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("LaunchText") val launchText: String,
                @SerializedName("ShowNotifyButtonFlag") val showNotifyButtonFlag: String,
                @SerializedName("SubText") val subText: String,
                @SerializedName("Title") val title: String
            )

            /**
             * Holds a description and link with a mail subject and message.
             */
            data class BetaText(
                @SerializedName("Description") val description: String,
                @SerializedName("HyperLink") val hyperLink: String,
                @SerializedName("MailMessage") val mailMessage: String,
                @SerializedName("MailSubject") val mailSubject: String
            )

            /**
             * Team section whose Details array becomes a list of Detail entries.
             */
            data class TeamModel(
                @SerializedName("Details") val details: List<Detail>,
                @SerializedName("Image") val image: String,
                @SerializedName("ImageType") val imageType: String,
                @SerializedName("SubTitle") val subTitle: String,
                @SerializedName("Title") val title: String
            )

            /**
             * The empty headingType default applies when a Detail is built from Kotlin code.
             */
            data class Detail(
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Image") val image: String,
                @SerializedName("ImageType") val imageType: String,
                @SerializedName("Title") val title: String,
                @SerializedName("Type") val type: String,
                @SerializedName("HeadingType") val headingType: String = "",
                @SerializedName("InfoPopUpType") val infoPopUpType: String
            )

            /**
             * Closing section, with its highlighted text wrapped in a Highlight object.
             */
            data class TogetherModel(
                @SerializedName("ButtonText") val buttonText: String,
                @SerializedName("Description") val description: String,
                @SerializedName("Highlight") val highlight: Highlight,
                @SerializedName("SubText") val subText: String,
                @SerializedName("Title") val title: String
            )

            /**
             * Wraps a single Text value.
             */
            data class Highlight(
                @SerializedName("Text") val text: String
            )
        }
    }
}
