/*
 * Shows one member-exclusive article, reached from inside the app or from a VIEW deep link, and
 * lets the user bookmark or share it. onCreate resolves the article id and whether the screen was
 * opened from a push, then wires the click handlers and the detail adapter before calling getData.
 * The getData callback fills the header views, sets the bookmark icon and stores the share text
 * that getBranchLink later reads. Bookmark add and remove requests toggle isBookMark only when the
 * server reply succeeds. Back navigation goes to the default activity when the screen was opened
 * from a push.
 */
package com.talledor.discover.ui

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.articles.ArticleDetailsAdapter
import com.talledor.articles.ArticleModel
import com.talledor.databinding.ActivityMemberExclusiveDetailBinding
import com.talledor.discover.dialog.BookMarkDialog
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.hidden
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.load
import com.talledor.utils.prefs
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.net.URL
import retrofit2.Call
import retrofit2.Response
import timber.log.Timber

class MemberExclusiveDetailActivity : BaseActivity() {

    lateinit var binding: ActivityMemberExclusiveDetailBinding
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter
    /**
     * Decides whether a tap on imageFav removes or adds the bookmark. It is set from favouriteFlag
     * in getData and after each successful add or remove reply.
     */
    var isBookMark = false
    /**
     * Read by onBackPressed. It is set from the deep-link FromApp check or from the isFromPush
     * extra.
     */
    private var isOpenedFromPush: Boolean = false
    var articleId: String = ""
    /**
     * ShareTitle and ShareDescription stay empty until getData succeeds, and both get the same
     * "title - subTitle" text.
     */
    var ShareTitle = ""
    var ShareDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        println(" MemberExclusiveDetailActivity ==> OnCreate")
        binding = ActivityMemberExclusiveDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The id comes from the extra, falling back to "1". A matching deep link below overrides
        // it with the id query parameter.
        articleId = intent.getStringExtra("articleId") ?: "1"
        //handleFromDeepLink
        if (intent != null && intent.data != null && intent.action != null && intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
            // FromApp is compared case-sensitively, so a missing extra or "y" counts as a push
            // open, and only exactly "Y" does not.
            isOpenedFromPush = !intent.hasExtra("FromApp") || !intent.getStringExtra("FromApp").equals("Y", ignoreCase = false)
            // When the link is refused, the splash screen opens and onCreate returns before any
            // view is wired or data is loaded.
            if (canOpenDeeplink("\"dailyinsights:\\/\\/articledetails\"")) {
                App.isFromPushNotification = "Y"
                articleId = intent?.data?.getQueryParameter("id") ?: "1"
            } else {
                gotoSplashActivity(this)
                return
            }
        }

        // This extra can only switch isOpenedFromPush on; it never clears a value set by the
        // deep-link branch.
        val isFromPush = intent.getStringExtra("isFromPush") ?: "N"

        if (isFromPush.equals("Y")) {
            isOpenedFromPush = true
        }

        event("discover_member_exclusive_article" + articleId, true)

        // The button is hidden until the generateShortUrl callback shows it again, so it cannot be
        // tapped again while a link is being built.
        binding.layShare.setOnClickListener {
            binding.layShare.hidden()
            getBranchLink()
        }

        binding.imageFav.setOnClickListener {
            println("BookMark ==> ${isBookMark}")
            if (isBookMark) {
                removeFav(articleId)
            } else {
                addFavourties(articleId)
            }
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Nested scrolling is turned off so the list scrolls with its parent layout instead of on
        // its own.
        binding.recyclerView.isNestedScrollingEnabled = false
        // The adapter starts with an empty ItemModel, and getData replaces it through setData once
        // the reply arrives.
        articleDetailsAdapter = ArticleDetailsAdapter(this, ArticleModel.DetailModel.ItemModel())
        binding.recyclerView.adapter = articleDetailsAdapter

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }
        getData(articleId)
    }

    fun getData(id: String) {
        binding.progressBar.visible()
        // Dark is "Y" when the saved mode is "DARK" in any case, or when no mode is saved and the
        // system night mode is on. Any other saved mode gives "N".
        val darkMode = if (prefs.selectedMode.equals("DARK", true) || (prefs.selectedMode.equals("") && isNightModeEnabled(this))) "Y" else "N"
        val params = HashMap<String, String>()
        params["Id"] = id
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["CacheVersion"] = prefs.articleVersion
        params["UpdatedVersionFlag"] = "AA"
        params["DarkTheme"] = darkMode
        params["TriggerFlag"] = "Y"
        // The request is asynchronous. The callbacks run later, and the code after enqueue runs
        // right away.
        RetrofitService.api("articles_details")?.getDiscoverDetailNew("public", params)?.enqueue(object : retrofit2.Callback<ArticleModel> {
            override fun onFailure(call: Call<ArticleModel>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<ArticleModel>, response: Response<ArticleModel>) {
                try {
                    binding.progressBar.gone()
                    // A null body or items list throws a NullPointerException, and an empty list
                    // makes first() throw. Either is caught below, after the progress bar is
                    // already hidden.
                    val item = response.body()?.details?.items!!.first()
                    // Colors arrive as bare hex, so "1A2B3C" becomes "#1A2B3C". A malformed value
                    // makes parseColor throw, which skips every later step in this block.
                    binding.llDescriptionBox.setBackgroundColor(Color.parseColor("#" +item.boxColor))
                    binding.tvTag.text = item.categoryName
                    binding.tvTitle.text = item.title
                    binding.tvTitle.setTextColor(Color.parseColor("#" + item.titleTextColor))
                    binding.tvTag.setTextColor(Color.parseColor("#" + item.titleDescriptionColor))
                    binding.layPreload.setBackgroundColor(Color.parseColor("#" + item.preloadBGColor))
                    binding.layDescriptionLayer.setBackgroundColor(Color.parseColor("#" + item.descriptionBGColor))

                    val SignUrl = CreatePreSignedUrl.gets3Imageurl(URL(item.imageBG).file)
                    println("SignUrl ===> $SignUrl")
                    binding.articleImageView.load(SignUrl)

                    // A flag other than "Y" leaves isBookMark at its current value.
                    if (item.favouriteFlag.equals("Y")) {
                        isBookMark = true
                    }

                    if (isBookMark) {
                        binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                    } else {
                        binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                    }

                    ShareTitle = item.title + " - " + item.subTitle
                    ShareDescription = item.title + " - " + item.subTitle

                    // Once the header views are filled, the article body goes to the adapter
                    // together with its text color.
                    articleDetailsAdapter.setData(item, item.descriptionTextColor)

                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })

        // This reset runs as soon as the request is queued, not after the reply.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    private fun addFavourties(id: String) {
        binding.progressBar.visible()
        val params = HashMap<String, String>()
        params["ArticleId"] = id
        // Both callbacks hide the progress bar. onFailure covers network errors, and any exception
        // in onResponse is only logged.
        RetrofitService.api().addFavourties(params).enqueue(object : retrofit2.Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                try {
                    // Retrofit calls onResponse for HTTP error codes too, so only a successful
                    // reply marks the article bookmarked.
                    binding.progressBar.gone()
                    if (!response.isSuccessful) return
                    isBookMark = true

                    binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                    val message = response.body()!!.details.message
                    BookMarkDialog.show(this@MemberExclusiveDetailActivity, "ADDED")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
        // Like the other requests, this reset runs as soon as the request is queued.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Mirrors addFavourties with the remove endpoint. It clears isBookMark and shows the plain
     * icon only on a successful reply.
     */
    fun removeFav(id: String) {
        binding.progressBar.visible()
        val params = HashMap<String, String>()
        params["ArticleId"] = id
        RetrofitService.api().removeFavourties(params).enqueue(object : retrofit2.Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                try {
                    binding.progressBar.gone()
                    // An HTTP error reply leaves the bookmark state and icon unchanged.
                    if (!response.isSuccessful) return
                    isBookMark = false

                    binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                    val message = response.body()!!.details.message
                    BookMarkDialog.show(this@MemberExclusiveDetailActivity, "REMOVED")
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * When opened from a push, the default activity is started and this one finished before the
     * normal back handling runs.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Builds a Branch short link whose deep-link path carries articleId, then shares the stored
     * title with the description and the link appended.
     */
    private fun getBranchLink() {
        val buo = BranchUniversalObject()
                .setTitle(ShareTitle)
                .setContentDescription(ShareDescription)
        val lp = LinkProperties().setCampaign("Article Details").setFeature("Article Details")
                .addControlParameter("\$deeplink_path", "talledor://articledetails?id=${articleId}")

        // The callback shows layShare again whether or not link creation fails. An error is only
        // logged and nothing is shared.
        buo.generateShortUrl(this, lp) { url, error ->
            if (error != null) Timber.e(error.message)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(this, null, ShareTitle, ShareDescription + "\n\n" + url)
            } else {
                share(this, null, ShareTitle, ShareDescription + "\n\n" + url)
            }
            binding.layShare.visible()
        }

    }
}
