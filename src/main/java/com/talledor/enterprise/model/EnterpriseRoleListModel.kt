package com.talledor.enterprise.model

data class EnterpriseRoleListModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * Only Items has a default; every other field here and above must be supplied.
     */
    data class DetailsModel(
        val Items: ArrayList<ItemModel> = ArrayList(),
        val SuccessFlag: String
    ) {
        data class ItemModel(
            val Title: String,
            val Type: String
        )
    }
}
