package com.talledor.enterprise.getstart.model

/**
 * Every property has a default, so a no-argument instance has all fields empty. Timezone alone
 * defaults to a space, which isBlank() treats as blank but isEmpty() does not.
 */
data class EnterpriseSubscriptionModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = " ",
    val Tz: String = ""
) {
    data class DetailsModel(
        val SubscriptionContent: SubscriptionContentModel = SubscriptionContentModel(),
        val EmailContent: String = "",
        val SuccessFlag: String = ""
    ) {
        data class SubscriptionContentModel(
            val BottomDescription: String = "",
            val ButtonText: String = "",
            val EmailLink: List<EmailLinkModel> = mutableListOf<EmailLinkModel>(),
            val EmailContent: String = "",
            val SubHighlight: List<Any> = listOf(),
            val SubTitle: String = "",
            val Subscriptions: ArrayList<Subscription> = ArrayList<Subscription>(),
            val Title: String = "",
            val DurationTxt: String = "",
            val TitleHighlight: List<TitleHighlightModel> = listOf(),
            val Type: String = ""
        ) {
            data class EmailLinkModel(
                val Text: String = ""
            )

            /**
             * packType is the only var and is part of equals and hashCode, so changing it on an
             * instance held in a HashSet loses it.
             */
            data class Subscription(
                val AndroidProductId: String = "",
                val DurationTxt: String = "",
                val Price: String = "",
                val SubTitle: String = "",
                var packType: String = "",
                val Title: String = "",
                val iOSProductId: String = ""
            )


            data class TitleHighlightModel(
                val Text: String = ""
            )
        }
    }
}
