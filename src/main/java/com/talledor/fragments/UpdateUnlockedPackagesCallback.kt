package com.talledor.fragments

import com.talledor.utils.GetPurchasedItems

/**
 * Receives the store's purchases for the home screen's refresh; the screen does nothing more with
 * them.
 */
class UpdateUnlockedPackagesCallback(val fragment: HomeNewFragment) : GetPurchasedItems.CallBack {
    override fun OnSuccess(
        purchasedSKUs: ArrayList<String>,
        purchasedTokens: ArrayList<String>,
        purchasedSubSKUs: ArrayList<String>,
        purchasedSubTokens: ArrayList<String>
    ) {
    }
}
