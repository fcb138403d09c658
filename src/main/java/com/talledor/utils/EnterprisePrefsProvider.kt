/*
 * Supplies App.e_prefs, throwing NullPointerException while it is still null.
 */
package com.talledor.utils

import com.talledor.App
import com.talledor.enterprise.data.EnterprisePrefs

object EnterprisePrefsProvider : () -> EnterprisePrefs {
    override fun invoke() =
        App.e_prefs!!
}
