/*
 * Holds the fields of a completed store purchase: order, product, state, time and token.
 */
package com.talledor.enterprise.purchase.model

data class EnterprisePurchaseResponseModel(
    val acknowledged: Boolean,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String
)
