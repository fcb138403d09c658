package com.talledor.subscription

import com.talledor.dialogs.ProgressHUD
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.utils.GetPurchasedItemsNew

/**
 * On success this hides the progress HUD and marks Home for a refresh. None of the returned
 * purchase or token lists are read.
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
            HomeNewFragment.refresh = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
