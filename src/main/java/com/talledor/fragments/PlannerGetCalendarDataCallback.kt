/*
 * When the purchased-items lookup succeeds, it restarts the fragment's timer on the UI thread: it
 * marks the timer running, loads the total seconds saved in prefs and calls runTimer. The purchase
 * lists themselves are not read.
 */
package com.talledor.fragments

import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.prefs

class PlannerGetCalendarDataCallback(private val fragment: PlannerFragment) :
    GetPurchasedItemsNew.CallBack {

    override fun OnSuccess(
        purchasedSKUs: ArrayList<String>,
        purchasedTokens: ArrayList<String>,
        purchasedSubSKUs: ArrayList<String>,
        purchasedSubTokens: ArrayList<String>
    ) {
        fragment.requireActivity().runOnUiThread {
            fragment.running = true
            fragment.seconds = prefs.userCountTotalSeconds
            fragment.runTimer()
        }
    }
}
