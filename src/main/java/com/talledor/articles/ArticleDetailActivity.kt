/*
 * Shows one article. onCreate resolves the article id from an intent extra or a deep-link URI and
 * sets up the list and buttons. getData then fetches the detail asynchronously and fills the
 * header views and adapter. The share button stays hidden until a response with an item arrives;
 * getBranchLink hides it while a short link is built and shows it again in its callback.
 * isOpenedFromPush routes back navigation through the default activity. App.isFromPushNotification
 * is app-wide state: a deep-link open sets it to "Y" and getData resets it to "N".
 */
package com.talledor.articles

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityArticleDetailBinding
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.hidden
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.net.URL
import java.util.HashMap
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ArticleDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityArticleDetailBinding
    /**
     * Falls back to "1" when neither the extra nor the deep-link query supplies an id.
     */
    var articleId = ""
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter
    private var isOpenedFromPush = false
    /**
     * Filled by getData from the loaded title and subtitle. It stays empty until a response
     * arrives, which is also when the share button first becomes visible.
     */
    var ShareTitle = ""
    var ShareDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception during setup is logged rather than rethrown, so the activity stays open
        // with whatever was initialised before the failure.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityArticleDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setupSlider()
            event("article_detail", true)
            println(":// articles details activity ")
            articleId = intent.getStringExtra("articleId") ?: "1"
            // A VIEW intent with data is a deep link. It counts as opened from push unless FromApp
            // is exactly "Y": a missing extra gives true, and FromApp="N" gives true.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action?.equals(Intent.ACTION_VIEW, true)!!) {
                    isOpenedFromPush =
                        !intent.hasExtra("FromApp") || intent.getStringExtra("FromApp") != "Y"
                    // If the deep link is rejected, the splash screen opens and setup stops before
                    // the adapter, listeners or request are created.
                    if (!canOpenDeeplink("\"align27:\\/\\/articledetails\"")) {
                        gotoSplashActivity(this)
                        return
                    }
                    App.isFromPushNotification = "Y"
                    // The deep-link query id overrides the extra id, and a missing query id falls
                    // back to "1".
                    articleId = intent.data?.getQueryParameter("id") ?: "1"
                }
            }
            // This extra only ever sets the flag to true, independent of the deep-link branch
            // above.
            val isPush = intent.getStringExtra("isFromPush") ?: "N"
            if (isPush == "Y") {
                isOpenedFromPush = true
            }
            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
            binding.recyclerView.isNestedScrollingEnabled = false
            // The adapter starts with an empty item and receives the real model in getData's
            // response callback.
            val itemModel = ArticleModel.DetailModel.ItemModel()
            articleDetailsAdapter = ArticleDetailsAdapter(this, itemModel)
            binding.recyclerView.adapter = articleDetailsAdapter
            binding.imageBack.setOnClickListener {
                onBackPressed()
            }
            binding.imageShare.hidden()
            binding.imageShare.setOnClickListener {
                // Hiding the button on tap prevents a second tap from starting another link
                // request until getBranchLink's callback shows it again.
                binding.imageShare.hidden()
                getBranchLink()
            }
            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                val mScrollY = binding.nestedScrollView.scrollY
            }
            getData(articleId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Builds the query from stored location and cache prefs and enqueues the request. The callback
     * runs later, so the push-flag reset at the end happens before the response arrives.
     */
    fun getData(id: String) {
        binding.progressBar.visible()

        val map = HashMap<String, String>()
        map["Id"] = id
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset
        map["CacheVersion"] = prefs.articleVersion
        map["UpdatedVersionFlag"] = "AA"
        RetrofitService.api().getDiscoverDetail("public", map).enqueue(object :
            Callback<ArticleModel> {
            override fun onResponse(call: Call<ArticleModel>, response: Response<ArticleModel>) {
                try {
                    binding.progressBar.gone()
                    // first() throws on an empty list. The surrounding catch logs it and leaves
                    // the views unchanged, with the share button still hidden.
                    val model = response.body()?.details?.items?.first()
                    if (model != null) {
                        // In night mode the banner loads only if its URL contains /align/images/.
                        // For example, the path /align/images/a.png becomes
                        // /align/dark_images/a.png before signing; any other URL leaves the image
                        // unloaded.
                        if (this@ArticleDetailActivity.isNightModeEnabled()) {
                            var banner = model.bannerImage
                            if (banner.contains("/align/images/")) {
                                banner = banner.replace("/align/images/", "/align/dark_images/")
                                // URL.file keeps the path and query and drops the scheme and host,
                                // so only the object path is signed.
                                val path: String = URL(banner).file
                                banner = CreatePreSignedUrl.gets3Imageurl(path)
                                binding.articleImageView.load(banner)
                            }
                        } else {
                            val path: String = URL(model.bannerImage).file
                            val banner = CreatePreSignedUrl.gets3Imageurl(path)
                            binding.articleImageView.load(banner)
                        }

                        binding.articleTitle.text = model.title
                        binding.articleCaption.text = model.subTitle
                        ShareTitle = model.title + " - " + model.subTitle
                        ShareDescription = model.title + " - " + model.subTitle
                        binding.imageShare.visible()
                        if (model.readTimeText.isNotEmpty()) {
                            binding.articleReadingTime.visible()
                        } else {
                            binding.articleReadingTime.gone()
                        }
                        binding.articleReadingTime.text = model.readTimeText
                        articleDetailsAdapter.setData(model)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // The share button stays hidden on failure, because only a response with an item shows
            // it.
            override fun onFailure(call: Call<ArticleModel>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }
        })
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * The deep-link path carries articleId, so opening the generated link reaches onCreate's
     * deep-link branch with the same id.
     */
    private fun getBranchLink() {
        val buo = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)
        // App Link Having Deep Link Path Identifier
        val lp = LinkProperties()
            .setCampaign("Article Details")
            .setFeature("Article Details")
            .addControlParameter(
                "\$deeplink_path",
                "align27://articledetails?id=$articleId"
            )
        // The error argument is ignored, so the share sheet opens and the button reappears even
        // when link creation fails.
        buo.generateShortUrl(this@ArticleDetailActivity, lp) { url, _ ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(
                    this@ArticleDetailActivity,
                    null,
                    ShareTitle,
                    "$ShareDescription\n\n$url"
                )
            } else {
                share(
                    this@ArticleDetailActivity,
                    null,
                    ShareTitle,
                    "$ShareDescription\n\n$url"
                )
            }
            binding.imageShare.visible()
        }

    }

    override fun onBackPressed() {
        // When the screen was opened from push, the default activity is started before the normal
        // back handling finishes this one.
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }
}
