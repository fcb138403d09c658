package com.talledor.models

class Models {

    /**
     * All fields are non-null Strings, so flags and times stay unparsed here.
     */
    data class NotificationTriggerModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        /**
         * Has its own SuccessFlag, separate from the outer one.
         */
        data class DetailsModel(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * Data-class equality compares all twelve fields.
             */
            data class Item(
                val Button: String,
                val Description: String,
                val DisplayPage: String,
                val ImagePath: String,
                val Link: String,
                val NotificationDisabledCheck: String,
                val ShowBasedUserSubscription: String,
                val SubscriptionCheckFlag: String,
                val Title: String,
                val TriggerType: String,
                val Type: String,
                val UserTimeVisit: String
            )
        }
    }
}
