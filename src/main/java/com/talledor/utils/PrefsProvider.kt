/*
 * Supplies App.prefs, throwing NullPointerException while it is still null.
 */
package com.talledor.utils

import com.talledor.App

object PrefsProvider : () -> Prefs {
    override fun invoke() =
        App.prefs!!
}
