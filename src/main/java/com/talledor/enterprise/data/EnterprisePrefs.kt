/*
 * Stores the intro-screen flag in a private SharedPreferences file.
 */
package com.talledor.enterprise.data

import android.content.Context
import android.content.SharedPreferences

class EnterprisePrefs(context: Context) {
    val prefs: SharedPreferences =
        context.getSharedPreferences("Align27_Prefs", Context.MODE_PRIVATE)

    /**
     * Reads false until first written. The setter saves with apply(), which writes asynchronously.
     */
    var firstTimeIntroScreen: Boolean
        get() = prefs.getBoolean("firstTimeIntroScreen", false)
        set(value) = prefs.edit().putBoolean("firstTimeIntroScreen", value).apply()
}
