/*
 * Receives the purchased product SKUs, subscription SKUs and their tokens from
 * GetPurchasedItemsNew and takes no action on them.
 */
package com.talledor.home

import com.talledor.utils.GetPurchasedItemsNew

class PurchaseDataCallback : GetPurchasedItemsNew.CallBack {
        override fun OnSuccess(
            purchasedSKUs: ArrayList<String>,
            purchasedTokens: ArrayList<String>,
            purchasedSubSKUs: ArrayList<String>,
            purchasedSubTokens: ArrayList<String>
        ) {
        }

    }
