package com.talledor.models

class Models {

    /**
     * SuccessFlag is private and defaults to null.
     */
    data class UnlockedPackagesModel(
        private val SuccessFlag: String? = null) {
        /**
         * Every parameter has a default, so Kotlin also emits a no-argument constructor and nested
         * models start empty rather than null. The private flags can't be read from outside, yet
         * they still count in equals, hashCode and toString.
         */
        data class DetailsModel (
            private val SuccessFlag: String = "",
            private val SubscriptionStatus: String = "",
            private val SixMonthFlag: String = "",
            private val HideAskQuestionLandingPage: String = "",
            private val SubscriptionFlag: String = "",
            private val ShowPromotionYearly: String = "",
            private val ShowPromotionYearlyTxt: String = "",
            private val PromotionYearlyOfferTxt: String = "",
            private val TrialStatusFlag: String = "",
            val ExpiredDateTime: String = "",
            val AutoRenewingFlag: String = "",
            val RenewStateText: String = "",
            val RenewStateTitle: String = "",
            val RenewLink: String = "",
            val CalendarTrialMessage : String = "",
            val TogetherTrialMessage : String = "",
            val Products : ProductsModel = ProductsModel(),
            val UserCountDown: UserCountDownModel = UserCountDownModel(),
            val PremiumArray:  List<SubscriptionsDetails> = ArrayList(),
            val AndroidBundleId: List<String> = ArrayList(),
            val PremiumTag: List<PremiumTagModel> = ArrayList(),
            val HoroscopeReport: HoroscopeModel = HoroscopeModel(),


            )  {
            /**
             * These fields are var, so an instance's hashCode can change after assignment; avoid
             * using it as a set element or map key.
             */
            data class HoroscopeModel(
                    var Name: String = "",
                    var Description: String = "",
                    var Image: String = "",
                    var Items: List<ItemModel> = ArrayList()
            ){
                data class ItemModel(
                        var Name: String = "",
                        var Price: String = "",
                        var ProductIdentifier : String = "",
                        var AndroidProuduct: String = "",
                        var PurchaseFlag: String = ""
                )
            }

        }
    }
}
