/*
 * Pairs a purchase with the device type and an optional signature.
 */
package com.talledor.enterprise.purchase.model

data class EnterpriseStoreResponseModel(
    val appPurchaseResponse: EnterprisePurchaseResponseModel,
    val deviceType: String,
    val mSignature: String? = null
)
