/*
 * Intercepts every link the WebView tries to load and hands it to another app through an
 * ACTION_VIEW intent instead of loading it in place. Four custom URL schemes are each paired with
 * a package name, and a link with one of those schemes is opened only when appInstalledOrNot
 * reports that package present. Any other URL is opened directly, and a missing handler is
 * ignored.
 */
package com.talledor.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class MyWebViewClient(val activity: Activity) : WebViewClient() {

    /**
     * Returns true for every URL, so the WebView itself never navigates. A scheme link whose
     * paired package is absent is dropped and nothing is shown.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        when {
            url.toString().startsWith("sattva://") -> {
                val isInstalled = appInstalledOrNot(activity, "com.meditation.tracker.android")
                if (isInstalled)
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }

            url.toString().startsWith("cosmicinsight://") -> {
                val isInstalled = appInstalledOrNot(activity, "gman.vedicastro")
                if (isInstalled) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                }
            }
            url.toString().startsWith("japa108://") -> {
                val isInstalled = appInstalledOrNot(activity, "com.gman.japa")
                if (isInstalled) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                }
            }
            url.toString().startsWith("align27://") -> {
                val isInstalled = appInstalledOrNot(activity, "com.talledor")
                if (isInstalled) {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

                }
            }


            else -> {
                // Ordinary web links and any unlisted scheme end up here, so they open outside the
                // WebView rather than inside it.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: ActivityNotFoundException) {
                    // No installed app handles this link; ignore it.
                }
            }
        }
        return true
    }
}
