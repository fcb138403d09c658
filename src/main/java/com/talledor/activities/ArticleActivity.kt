/*
 * Shows one article: the title and header image come straight from the launching intent, and the
 * body is fetched by id and rendered in a WebView. The body HTML is built by joining the
 * description of every returned item in order, then loaded with an empty base URL. A progress HUD
 * covers the request and is hidden on both success and failure. With no network nothing is
 * requested and the WebView stays empty.
 */
package com.talledor.activities

import android.os.Bundle
import com.talledor.R
import com.talledor.databinding.ActivityArticleBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadOriginal
import com.talledor.utils.toast
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ArticleActivity @Inject constructor() : BaseActivity() {
    private lateinit var binding: ActivityArticleBinding
    /**
     * Article id read from the "id" extra; it stays empty when the extra is absent, and getData
     * sends it unchanged.
     */
    private var Id: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding=ActivityArticleBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSlider()

        event("good_reads")
        CIOScreenView("good_reads")

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // A missing extra and a null value both fall back to an empty string, as do the title and
        // image below.
        Id =if (intent.hasExtra("id"))intent.extras!!["id"] as String? ?:"" else ""

        binding.tvTitle.text = if (intent.hasExtra("title")) (intent.extras!!["title"] as CharSequence?)?:"" else ""
        loadOriginal(
            binding.imageArticle,
            if (intent.hasExtra("image")) (intent.extras!!["image"] as String?)?:"" else ""
        )
        // JavaScript is switched on before getData runs, so it is already set when the fetched
        // HTML loads.
        binding.webView.settings.javaScriptEnabled = true
        getData()
    }

    private fun getData() {
        // When offline there is no HUD, no toast and no request.
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            GetRetrofit.api().getArticleDetails(Id)
                .enqueue(object : Callback<Models.ArticleModel> {
                    // On a transport failure the HUD is hidden, the error logged and a generic
                    // try-later toast shown.
                    override fun onFailure(call: Call<Models.ArticleModel>, t: Throwable) {
                        ProgressHUD.hide()
                        Timber.d(t)
                        toast(this@ArticleActivity, getString(R.string.str_oops_try_later))
                    }

                    override fun onResponse(
                        call: Call<Models.ArticleModel>,
                        response: Response<Models.ArticleModel>
                    ) {
                        ProgressHUD.hide()
                        // A non-success response or a null body only hides the HUD and leaves the
                        // WebView blank.
                        if (response.isSuccessful) {
                            response.body()?.let {
                                var html = ""
                                // Descriptions are joined with no separator, e.g. "<p>a</p>" and
                                // "<p>b</p>" give "<p>a</p><p>b</p>"; an empty items list loads an
                                // empty page.
                                for (items in it.details.items) {
                                    html += items.description
                                }
                                binding.webView.loadDataWithBaseURL(
                                    "",
                                    html,
                                    "text/html",
                                    "UTF-8",
                                    ""
                                )
                            }
                        }
                    }

                })
        }
    }
}
