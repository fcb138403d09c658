/*
 * Displays the web page whose address arrives in the launching intent's "URL" extra, with
 * JavaScript enabled. Links the page opens load in this same WebView. The back button first steps
 * back through the page history and closes the screen only when no earlier page remains.
 */
package com.talledor.enterprise.common

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseWebviewBinding
import com.talledor.utils.prefs
import timber.log.Timber

class EnterpriseWebviewActivity : BaseActivity() {
    private lateinit var binding: ActivityEnterpriseWebviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseWebviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An exception during setup is logged and swallowed, so the inflated layout still shows.
        try {
            setupSlider()
            binding.imageBack.setOnClickListener { onBackPressed() }
            binding.webView.settings.javaScriptEnabled = true

            // This setting exists only from API 33, so the guard avoids calling it on older
            // devices. Turning it off keeps the page's own colors under a dark theme.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                binding.webView.settings.isAlgorithmicDarkeningAllowed = false
            }

            // A missing extra becomes an empty string, so loadUrl always receives a non-null
            // value.
            val url = intent.getStringExtra("URL") ?: ""
            println("loadurl ==> $url?lang=${prefs.selectlanguagecode}")
            binding.webView.loadUrl(url)
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.webViewClient = object : WebViewClient() {
                // Returning true after loading the link here keeps navigation inside this view. A
                // null URL returns false, which leaves the WebView to handle it.
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    println(":// webview loaded")
                    view.loadUrl(url ?: return false)
                    return true
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else {
            super.onBackPressed()
            finish()
        }
    }
}
