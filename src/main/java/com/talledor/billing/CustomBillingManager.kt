package com.talledor.billing

import android.app.Activity

/**
 * The name some screens use for [BillingManager]; the upgrade flow and everything else is its own.
 */
class CustomBillingManager(activity: Activity, updatesListener: CustomBillingManager.BillingUpdatesListener) :
    BillingManager(activity, updatesListener) {

    interface BillingUpdatesListener : BillingManager.BillingUpdatesListener
}
