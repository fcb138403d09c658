package com.talledor.enterprise.home.model

data class  EnterpriseWorkspaceDetailsModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    data class DetailsModel(
        val Items: List<Item>,
        val SuccessFlag: String
    ) {
        /**
         * Every field, including MaxProfileCount and SubscriptionFlag, is a String, so callers
         * must parse them; nothing here checks their format.
         */
        data class Item(
            val APId: String,
            val MasterToken: String,
            val MaxProfileCount: String,
            val PToken: String,
            val ProdutType: String,
            val PurchasePlatform: String,
            val SubscriptionFlag: String
        )
    }
}
