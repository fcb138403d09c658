/*
 * Callback for GetPurchasedItemsNew that, on success, only hides the progress HUD and ignores all
 * four returned lists.
 */
package com.talledor.subscription

import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.GetPurchasedItemsNew

class FreeUserRestoreSubsCallback internal constructor() : GetPurchasedItemsNew.CallBack {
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
