/*
 * Supplies App.localPrice, throwing NullPointerException while it is still null.
 */
package com.talledor.utils

import com.talledor.App

object LocalPriceProvider : () -> LocalPrice {
    override fun invoke() =
        App.localPrice!!
}
