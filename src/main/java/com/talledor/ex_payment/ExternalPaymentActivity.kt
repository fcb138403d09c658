/*
 * Shows an external payment page in a WebView, using the launching intent's "URL" extra as the
 * address. onCreate inflates the layout and starts loading the URL. It then turns on JavaScript,
 * wide-viewport fitting and cache-free loading. It also installs a client that keeps every
 * navigation inside the same WebView. A progress bar stays up until the client reports a finished
 * page or an error, and the layout's back control hands off to DashboardNewActivity through
 * gotoActivityClearAll.
 */
package com.talledor.ex_payment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityExternalPaymentBinding
import com.talledor.home.DashboardNewActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.visible
import timber.log.Timber

class ExternalPaymentActivity : BaseActivity() {
    private lateinit var binding: ActivityExternalPaymentBinding

    // System back is ignored; the back button leads to the dashboard instead
    override fun onBackPressed() {
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExternalPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.back.setOnClickListener {
            gotoActivityClearAll(this@ExternalPaymentActivity, DashboardNewActivity::class)
        }

        // The intent must carry a String "URL" extra: if it is missing, the !! throws
        // NullPointerException, and a non-String value fails the cast, either way aborting
        // onCreate.
        binding.webView.loadUrl((if (intent.hasExtra("URL")) intent?.extras?.get("URL") as String? else null)!!)
        println(":// emila got ${if (intent.hasExtra("URL")) intent?.extras?.get("URL") else null}")

        // Configure the WebView
        val webSettings: WebSettings = binding.webView.getSettings()
        webSettings.setLoadWithOverviewMode(true)
        webSettings.setUseWideViewPort(true)
        webSettings.setJavaScriptEnabled(true)

        // Always load from the network, bypassing the cache
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and newer, the page keeps its own colors even under a dark theme.
            binding.webView.getSettings().setAlgorithmicDarkeningAllowed(false)
        }


        binding.pbar.visible()

        binding.webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // Load every navigated URL inside this WebView
                try {
                    println(":// setWebViewClient $url")
                    // A null url makes !! throw, the catch only logs it, and returning true still
                    // drops that navigation.
                    view.loadUrl(url!!)
                } catch (e: Exception) {
                    Timber.e(e)
                }
                // Returning true tells the WebView the navigation has already been handled here.
                return true
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.pbar.gone()
            }
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                // Hiding the bar here as well as in onPageFinished means a failed load also clears
                // it.
                binding.pbar.gone()
            }
        })


    }
}
