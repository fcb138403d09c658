package com.talledor.models

class Models {
    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a
     * field left unset is "" rather than null. The two section titles are nullable but still
     * default to "", so they are null only when null is passed explicitly.
     */
    data class TransitDetailModel(
        val SuccessFlag: String = "",
        val SubscriptionStatus: String = "",
        val FreeTrialFlag: String = "",
        val HideAskQuestionLandingPage: String = "",
        val LatestTransitSectionTitle: String? = "",
        val TransitHistorySectionTitle: String? = "",
        val WhyThisTransitText: String = "",
        val Details: DetailsModel = DetailsModel(),
        val CurrentTime: String = "",
        val Timezone: String = ""

    ) {
        /**
         * This is a plain class, not a data class, so equality is by reference and toString shows
         * no fields.
         */
        class DetailsModel(
            val Items: List<Item> = emptyList()
        ) {
            /**
             * Item declares no properties and only scopes TriggerContentModel, so entries in Items
             * carry no fields of their own.
             */
            class Item {
                data class TriggerContentModel(
                    val Title: String = "",
                    val HighlightText: String = "",
                    val BackgroundColor: String = "",
                    val ButtonText: String = "",
                    val BoxColor: String = "",
                    val ButtonBackgroundColor: String = "",
                    val ButtonTextColor: String = "",
                    val LinkType: String = "",
                    val Link: String = ""
                )
            }

            data class ZodiacDescriptionModel(
                val Title: String = "",
                val TitleColorCode: String = "",
                val Type: String = "",
                val BackGroundCode: String = "",
                val BackGroundOpacity: String = "",
                val Items: List<String> = emptyList()
            )
        }
    }

    data class UnlockedPackagesModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * SuccessFlag and HideAskQuestionLandingPage also appear on the enclosing models, and each
         * level holds its own value. Flags are strings rather than booleans, so callers compare
         * text.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val SubscriptionStatus: String = "",
            val SixMonthFlag: String = "",
            val HideAskQuestionLandingPage: String = "",

            val SubscriptionFlag: String = "",
            val ShowPromotionYearly: String = "",
            val ShowPromotionYearlyTxt: String = "",
            val PromotionYearlyOfferTxt: String = "",
            val TrialStatusFlag: String = "",
            val ExpiredDateTime: String = "",
            val AutoRenewingFlag: String = "",

            val RenewStateText: String = "",
            val RenewStateTitle: String = "",
            val RenewLink: String = "",
            val CalendarTrialMessage: String = "",
            val TogetherTrialMessage: String = "",

            val Products: ProductsModel = ProductsModel(),
            val UserCountDown: UserCountDownModel = UserCountDownModel(),

            val PremiumArray: List<SubscriptionsDetails> = ArrayList(),
            val AndroidBundleId: List<String> = ArrayList(),
            val PremiumTag: List<PremiumTagModel> = ArrayList(),
            val HoroscopeReport: HoroscopeModel = HoroscopeModel()

        )
    }
}
