package com.talledor.subscription

import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.GetPurchasedItemsNew

/**
 * On success this only hides the progress HUD. None of the returned purchase or token lists are
 * read.
 */
class SubscriptionRestoreSubsCallback internal constructor() : GetPurchasedItemsNew.CallBack {
    override fun OnSuccess(
        purchasedSKUs: ArrayList<String>,
        purchasedTokens: ArrayList<String>,
        purchasedSubSKUs: ArrayList<String>,
        purchasedSubTokens: ArrayList<String>
    ) {
        try {
            ProgressHUD.hide()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
