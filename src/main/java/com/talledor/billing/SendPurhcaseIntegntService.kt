/*
 * Reads a saved user token and purchase details from App.prefs on the IntentService's worker
 * thread and, when all four values are present, passes a product, order and purchase token to
 * UpdatePurchase. The only result is console or Timber logging, and every exception is caught, so
 * the service never rethrows.
 */
package com.talledor.billing

import android.app.IntentService
import android.content.Intent
import com.talledor.App
import timber.log.Timber

class SendPurhcaseIntegntService : IntentService("SendPurhcaseIntegntService") {


    override fun onHandleIntent(intent: Intent?) {
        try {
            System.out.println(":// SendPurhcaseIntegntService onHandleIntent ")


            val tokenStatus = App.prefs?.userToken

            val productId = App.prefs?.productId
            val orderId = App.prefs?.orderId
            val purchaseToken = App.prefs?.purchaseToken

            // Each of the four values must be non-null and non-empty; for example, an empty
            // orderId skips the call entirely.
            if (tokenStatus != null && tokenStatus.isNotEmpty() && productId != null && productId.isNotEmpty() && orderId != null && orderId.isNotEmpty() && purchaseToken != null && purchaseToken.isNotEmpty()) {
                storePurchaseData(
                    com.talledor.utils.prefs.productId,
                    com.talledor.utils.prefs.orderId,
                    com.talledor.utils.prefs.purchaseToken
                )
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun storePurchaseData(productId: String, orderId: String, purchaseToken: String) {
        try {
            UpdatePurchase(false, this, object : UpdatePurchase.CallBack {
                // UpdatePurchase reports back here, and the success flag is only printed.
                override fun OnSuccess(success: Boolean) {
                    try {
                        System.out.println(":// successfully stored $success")
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

            }, productId, orderId, purchaseToken)

        } catch (e: Exception) {
            // Exceptions thrown while constructing UpdatePurchase are logged and not propagated.
            Timber.d(e)
        }
    }

    companion object
}
