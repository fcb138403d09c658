/*
 * Shows a web page or PDF in a WebView. onCreate reads the "URL" extra and takes one of two paths:
 * a URL ending in .pdf opens inside the Google Docs viewer with long press and the context menu
 * blocked, and any other URL gets the saved language code as a lang parameter unless it already
 * has one. onBackPressed steps back through the WebView's history before closing the screen.
 */
package com.talledor.activities

import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talledor.databinding.ActivityWebPageBinding
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.prefs

class WebPageActivity : BaseActivity() {

    private lateinit var binding: ActivityWebPageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("web")
        CIOScreenView("web")

        setupSlider()
        binding.back.setOnClickListener {
            onBackPressed()
        }

        binding.webView.settings.javaScriptEnabled = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, this stops the WebView from darkening pages on its own under a
            // dark theme.
            binding.webView.settings.isAlgorithmicDarkeningAllowed = false
        }

        // A missing or null extra becomes an empty string, which takes the non-PDF branch and
        // loads just "?lang=" plus the code.
        val url = if (intent.hasExtra("URL")) {
            intent.extras?.get("URL") as String?
        } else {
            null
        } ?: ""
        println(
            "loadurl ==> " + url + "?lang=" + prefs.selectlanguagecode
        )



        binding.webView.settings.javaScriptEnabled = true

        // The check is case-sensitive and looks at the whole string, so "a.pdf?x=1" takes the
        // other branch.
        if (url.endsWith(".pdf")) {
            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Hide the viewer's share button
                    binding.webView.loadUrl("javascript:(function() { " + "var shareButton = document.querySelector('[aria-label=\"Share\"]');" + "if (shareButton) { shareButton.style.display = 'none'; }" + "})()")
                }
            }

            // Disable long click
            binding.webView.setOnLongClickListener { true }

            // Disable context menu
            binding.webView.isLongClickable = false
            binding.webView.setOnCreateContextMenuListener { menu, v, menuInfo ->
                menu.clear() // Remove all menu items
            }


            // Load PDF through Google Docs Viewer
            val googleDocsUrl = "https://docs.google.com/gview?embedded=true&url=$url"
            binding.webView.loadUrl(googleDocsUrl)
        } else {

            // Load other URLs with the selected language
            if (url.contains("?lang=") || url.contains("&lang=")) {
                binding.webView.loadUrl(url)
            } else {
                val separator = if (url.contains("?")) "&" else "?"
                binding.webView.loadUrl("$url${separator}lang=" + prefs.selectlanguagecode)
            }
            binding.webView.webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                    view.loadUrl(url!!)
                    return false
                }
            }
        }
    }

    override fun onBackPressed() {
        // Goes back one page while the WebView has history; the activity closes only when none is
        // left.
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            finish()
        }
    }


}
