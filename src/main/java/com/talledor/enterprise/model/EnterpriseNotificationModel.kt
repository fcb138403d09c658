package com.talledor.enterprise.model

/**
 * Every field has a default, so an instance can be built with no arguments; missing values read as
 * empty strings or empty lists.
 */
data class EnterpriseNotificationModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
) {
    data class DetailsModel(
        val Items: List<ItemModel> = ArrayList(),
        val NotificationCount: String = "",
        val SuccessFlag: String = ""
    ) {
        data class ItemModel(
            val AddManagerFlag: String = "",
            val HighlightText: List<String> = ArrayList(),
            val ProfileId: String = "",
            val ProfileImage: String = "",
            val ProfileName: String = "",
            val ButtonText: String = "",
            val Title: String = ""
        )
    }
}
