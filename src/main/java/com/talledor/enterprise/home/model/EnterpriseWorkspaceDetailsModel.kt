/*
 * Gson fills these nested classes from JSON, matching each property to the key in its
 * SerializedName annotation. An outer envelope holding server time, timezone and a success flag
 * wraps Details, which has its own success flag and a list of Items. Every leaf value, counts and
 * flags included, is a String, so callers parse them themselves.
 */
package com.talledor.enterprise.home.model

import com.google.gson.annotations.SerializedName

data class  EnterpriseWorkspaceDetailsModel(
    @SerializedName("Details") val details: DetailsModel,
    @SerializedName("ServerCurrentTime") val serverCurrentTime: String,
    @SerializedName("SuccessFlag") val successFlag: String,
    @SerializedName("Timezone") val timezone: String,
    @SerializedName("Tz") val tz: String
) {
    data class DetailsModel(
        @SerializedName("Items") val items: List<Item>,
        @SerializedName("SuccessFlag") val successFlag: String
    ) {
        /**
         * A Kotlin property here can be renamed freely, but editing an annotation string changes
         * which JSON key fills it.
         */
        data class Item(
            @SerializedName("APId") val aPId: String,
            @SerializedName("MasterToken") val masterToken: String,
            @SerializedName("MaxProfileCount") val maxProfileCount: String,
            @SerializedName("PToken") val pToken: String,
            @SerializedName("ProdutType") val produtType: String,
            @SerializedName("PurchasePlatform") val purchasePlatform: String,
            @SerializedName("SubscriptionFlag") val subscriptionFlag: String
        )
    }
}
