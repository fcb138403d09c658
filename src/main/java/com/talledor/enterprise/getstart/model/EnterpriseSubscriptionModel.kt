/*
 * Describes the JSON shape of an enterprise subscription response for Gson: top-level status and
 * time fields wrap a Details object, which holds the screen text and a list of purchasable
 * subscriptions. Each property is bound to its PascalCase JSON key through @SerializedName, and
 * every parameter has a default, so Kotlin emits a no-argument constructor and keys missing from
 * the JSON keep those defaults.
 */
package com.talledor.enterprise.getstart.model

import com.google.gson.annotations.SerializedName

/**
 * Root of the response; the flag and time fields stay raw strings, with no parsing into booleans
 * or dates here.
 */
data class EnterpriseSubscriptionModel(
    @SerializedName("Details") val details: DetailsModel = DetailsModel(),
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String = "",
    @SerializedName("SuccessFlag") val successFlag: String = "",
    @SerializedName("Timezone") val timezone: String = " ",
    @SerializedName("Tz") val tz: String = ""
) {
    data class DetailsModel(
        @SerializedName("SubscriptionContent") val subscriptionContent: SubscriptionContentModel = SubscriptionContentModel(),
        @SerializedName("EmailContent") val emailContent: String = "",
        @SerializedName("SuccessFlag") val successFlag: String = ""
    ) {
        /**
         * Text and offers for the subscription screen. SubHighlight is typed as List<Any>, so Gson
         * fills it with generic values instead of a fixed model.
         */
        data class SubscriptionContentModel(
            @SerializedName("BottomDescription") val bottomDescription: String = "",
            @SerializedName("ButtonText") val buttonText: String = "",
            @SerializedName("EmailLink") val emailLink: List<EmailLinkModel> = mutableListOf<EmailLinkModel>(),
            @SerializedName("EmailContent") val emailContent: String = "",
            @SerializedName("SubHighlight") val subHighlight: List<Any> = listOf(),
            @SerializedName("SubTitle") val subTitle: String = "",
            @SerializedName("Subscriptions") val subscriptions: ArrayList<Subscription> = ArrayList<Subscription>(),
            @SerializedName("Title") val title: String = "",
            @SerializedName("DurationTxt") val durationTxt: String = "",
            @SerializedName("TitleHighlight") val titleHighlight: List<TitleHighlightModel> = listOf(),
            @SerializedName("Type") val type: String = ""
        ) {
            data class EmailLinkModel(
                @SerializedName("Text") val text: String = ""
            )

            /**
             * One purchasable plan. packType and iOSProductId have no annotation, so Gson matches
             * them by their field names; packType is a var and can be changed after parsing.
             */
            data class Subscription(
                @SerializedName("AndroidProductId") val androidProductId: String = "",
                @SerializedName("DurationTxt") val durationTxt: String = "",
                @SerializedName("Price") val price: String = "",
                @SerializedName("SubTitle") val subTitle: String = "",
                var packType: String = "",
                @SerializedName("Title") val title: String = "",
                val iOSProductId: String = ""
            )


            data class TitleHighlightModel(
                @SerializedName("Text") val text: String = ""
            )
        }
    }
}
