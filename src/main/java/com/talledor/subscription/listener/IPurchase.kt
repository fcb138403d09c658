/*
 * Callback contract with one method per purchase event kind, each handed a single String payload
 * by the caller.
 */
package com.talledor.subscription.listener

interface IPurchase {

    fun yearlyPurchase(data: String)
    fun sixmonthPurchase(data: String)
    fun monthlyPurchase(data: String)
    fun lifetimePurchase(data: String)
    fun restorePurchase(data: String)
    fun promoteYearlyPurhcase(data: String)
    fun backtoPremium(data: String)

}
