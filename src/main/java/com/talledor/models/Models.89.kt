package com.talledor.models

class Models {
    //Purchase pojo
    data class StorePurchaseModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Flags and times are kept as strings, so callers compare text, and an empty string means
         * no value was set.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val SubscriptionFlag: String = "",
            val SubscriptionStaus: String = "",
            val SubscriptionUserToken: String = "",
            val ProductExistFlag: String = "",
            val PurchaseId: String = "",
            val ExpiredDateTime: String = ""
        )
    }

    data class StoryDetailModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {

    }
}
