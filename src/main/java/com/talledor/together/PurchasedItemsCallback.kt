/*
 * Once the purchased-items lookup reports success, it restarts the fragment's timer on the UI
 * thread from the total seconds saved in preferences.
 */
package com.talledor.together

import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.prefs

/**
 * Purchased-items callback in `TogetherDetailFragment.getCalendarData()`.
 */
class PurchasedItemsCallback(
    private val fragment: TogetherDetailFragment
) : GetPurchasedItemsNew.CallBack {

    override fun OnSuccess(
        purchasedSKUs: ArrayList<String>,
        purchasedTokens: ArrayList<String>,
        purchasedSubSKUs: ArrayList<String>,
        purchasedSubTokens: ArrayList<String>
    ) {
        // requireActivity throws if the fragment is no longer attached.
        val activity = fragment.requireActivity()
        activity.runOnUiThread(Runnable {
            // The running flag and the saved seconds are set before runTimer is called.
            fragment.running = true
            fragment.seconds = prefs.userCountTotalSeconds
            fragment.runTimer()
        })
    }
}
