/*
 * Shows one article's detail screen. onCreate takes the article id from the "articleId" extra, or
 * from the "id" query parameter of a VIEW intent that carries data. It then sets up the list and
 * buttons and calls getData, which fetches the article and fills the title, colors, banner image
 * and adapter. The bookmark button calls addFavourties or removeFav depending on isBookMark; each
 * flips that flag and the icon on a successful response. Share builds a Branch short link that
 * points back to this article. isOpenedFromPush makes back navigation open the default activity.
 */
package com.talledor.discover.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.View
import android.view.ViewTreeObserver.OnScrollChangedListener
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.articles.ArticleDetailsAdapter
import com.talledor.articles.ArticleModel
import com.talledor.databinding.ActivityWisdomDetails1Binding
import com.talledor.dialogs.ProgressHUD
import com.talledor.discover.dialog.BookMarkDialog
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.hidden
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible

import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties

import java.net.URL
import java.util.HashMap
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Holds the per-screen state that onCreate, the network callbacks and the click handlers share.
 */
class WisdomDetailsActivity : BaseActivity() {
    /**
     * Assigned in onCreate before any listener is attached or any request is sent.
     */
    private lateinit var binding: ActivityWisdomDetails1Binding
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter

    /**
     * Decides which request the bookmark button sends. getData sets it only to true, when
     * favouriteFlag is "Y"; only a successful removeFav sets it back to false.
     */
    var isBookMark = false
    /**
     * Set when a VIEW intent lacks FromApp "Y", or when the isFromPush extra is "Y"; onBackPressed
     * reads it.
     */
    private var isOpenedFromPush = false
    /**
     * Falls back to "1" when no id arrives by extra or by query parameter.
     */
    var articleId = ""
    /**
     * Both share strings stay empty until getData succeeds; the share button stays hidden until
     * then.
     */
    var shareTitle = ""
    var shareDescription = ""

    /**
     * Matches '<', then any run of quoted strings or characters other than quotes and '>', then
     * '>'. For example, "a <b>x</b>" matches at "<b>", while "3 < 4" has no match.
     */
    private val HTML_PATTERN = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"
    /**
     * Compiled once per instance and used only by hasHTMLTags.
     */
    private val pattern = Pattern.compile(HTML_PATTERN)

    override fun onCreate(savedInstanceState: Bundle?) {

        // Any exception in setup is logged and swallowed, which can leave the screen partly
        // initialised.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityWisdomDetails1Binding.inflate(layoutInflater);
            setContentView(binding.getRoot())
            setupSlider()
            event("article_detail", true)
            println(":// articles details activity ")
            articleId = intent.getStringExtra("articleId")?:"1"
            if (intent != null && intent.data != null) {
                if (intent!!.action != null && intent!!.action!!
                        .equals(Intent.ACTION_VIEW, ignoreCase = true)
                ) {
                    // A VIEW intent counts as a push or external open unless the FromApp extra is
                    // exactly "Y".
                    if (!intent.hasExtra("FromApp") || intent.getStringExtra("FromApp") != "Y") {
                        isOpenedFromPush = true
                    }
                    // When canOpenDeeplink rejects this literal, the splash screen opens and
                    // onCreate returns before the adapter, listeners and data load are set up.
                    if (!canOpenDeeplink("\"align27:\\/\\/articledetails\"")) {
                        gotoSplashActivity(this)
                        return
                    }
                    // getData, addFavourties and removeFav each reset this global flag to "N"
                    // right after they enqueue their request.
                    App.isFromPushNotification = "Y"
                    // The query parameter replaces any id from the extra; a missing parameter
                    // gives "1".
                    articleId = intent?.data?.getQueryParameter("id") ?: "1"
                }
            }
            // Checked separately, so a plain in-app launch with isFromPush "Y" also enables the
            // push back behaviour.
            if ((intent.getStringExtra("isFromPush") ?: "N") == "Y") {
                isOpenedFromPush = true
            }
            val context: Context = binding.recyclerView.getContext()
            val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            binding.recyclerView.setLayoutManager(layoutManager)
            // The list sits inside nestedScrollView, so it does not run its own nested scrolling.
            binding.recyclerView.setNestedScrollingEnabled(false)
            // Starts with an empty ItemModel; getData calls setData once the article arrives.
            articleDetailsAdapter = ArticleDetailsAdapter(this, ArticleModel.DetailModel.ItemModel())
            binding.recyclerView.setAdapter(articleDetailsAdapter)
            binding.imageBack.setOnClickListener { this.onBackPressed() }
            binding.imageShare.hidden()
            // Hiding the button on tap stops a second link request until the Branch callback shows
            // it again.
            binding.imageShare.setOnClickListener {
                binding.imageShare.hidden()
                getBranchLink()
            }
            binding.imageFav.setOnClickListener {
                if (isBookMark) {
                    removeFav(articleId)
                } else {
                    addFavourties(articleId)
                }
            }
            binding.nestedScrollView.getViewTreeObserver()
                .addOnScrollChangedListener(OnScrollChangedListener {
                    binding.nestedScrollView.getScrollY()
                })
            // Uses articleId after any deep-link override above.
            getData(articleId)
        } catch (t: Exception) {
            Timber.e(t)
        }

    }

    /**
     * Posts ArticleId to add a bookmark. The icon, flag, dialog and
     * DiscoverSeeAllActivity.isReload change only on a successful HTTP status.
     */
    private fun addFavourties(actId: String) {
        binding.progressBar.visible()
        val params = HashMap<String, String>()
        params["ArticleId"] = actId
        RetrofitService.api().addFavourties(params).enqueue(object : Callback<Models.CommonModel?> {
            override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                try {
                    binding.progressBar.gone()
                    // On an unsuccessful status only the spinner is hidden; isBookMark and the
                    // icon keep their values.
                    if (!response.isSuccessful) return
                    isBookMark = true
                    binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                    // onResponse runs for every HTTP status; only a successful one reaches here.
                    // A null body throws at resp!!, which skips only the dialog and the reload
                    // flag.
                    val resp = response.body()
                    resp!!.details.message
                    BookMarkDialog.show(this@WisdomDetailsActivity, "ADDED")
                    DiscoverSeeAllActivity.isReload = true
                } catch (t: Exception) {
                    Timber.e(t)
                }
            }
        })
        // Runs right after the request is enqueued, before the response arrives.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Mirror of addFavourties: on success it clears isBookMark, shows the unfilled icon and the
     * "REMOVED" dialog.
     */
    fun removeFav(id: String) {
        binding.progressBar.visible()
        val params = HashMap<String, String?>()
        params["ArticleId"] = id
        RetrofitService.api().removeFavourties(params).enqueue(object : Callback<Models.CommonModel?> {
            override fun onFailure(call: Call<Models.CommonModel?>, t: Throwable) {
                binding.progressBar.gone()
                Timber.e(t)
            }

            override fun onResponse(call: Call<Models.CommonModel?>, response: Response<Models.CommonModel?>) {
                try {
                    binding.progressBar.gone()
                    if (!response.isSuccessful) return
                    isBookMark = false
                    binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                    val resp = response.body()
                    resp!!.details.message
                    BookMarkDialog.show(this@WisdomDetailsActivity, "REMOVED")
                    DiscoverSeeAllActivity.isReload = true
                } catch (t: Exception) {
                    Timber.e(t)
                }
            }
        })
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }


    /**
     * Requests the article by id together with location, cache version and theme. It then fills
     * every view from the first item of the response.
     */
    fun getData(id: String) {
        binding.progressBar.visible()
        val isDarkMode: String
        // A selectedMode of "dark" in any case gives "Y". An empty mode follows the system night
        // mode. Any other value, such as "LIGHT", gives "N".
        isDarkMode = if (prefs.selectedMode.equals("DARK", ignoreCase = true)) {
            "Y"
        } else if (prefs.selectedMode == "") {
            if (isNightModeEnabled(this)) "Y" else "N"
        } else {
            "N"
        }

        val params = HashMap<String, String?>()
        params["Id"] = id
        params["Latitude"] = prefs.latitude
        params["Longitude"] = prefs.longitude
        params["LocationOffset"] = prefs.locationOffset
        params["CacheVersion"] = prefs.articleVersion
        params["UpdatedVersionFlag"] = "AA"
        params["DarkTheme"] = isDarkMode
        params["TriggerFlag"] = "Y"


        // Two indicators run together; both onFailure and onResponse hide both.
        ProgressHUD.show(this)
        val call: Call<ArticleModel>? =
            RetrofitService.api("articles_details")?.getDiscoverDetailNew("public", params)
        call?.enqueue(object : Callback<ArticleModel> {
            override fun onFailure(call: Call<ArticleModel>, t: Throwable) {
                binding.progressBar.gone()
                ProgressHUD.hide()
                Timber.e(t)
            }

            override fun onResponse(
                call: Call<ArticleModel>,
                response: Response<ArticleModel>
            ) {
                try {
                    ProgressHUD.hide()
                    binding.progressBar.gone()
                    // The body is null on an unsuccessful status, so nothing on screen changes in
                    // that case.
                    val resp: ArticleModel? = response.body()
                    var detailItemModel: ArticleModel.DetailModel.ItemModel? = null
                    if (resp != null) {
                        // first() throws NoSuchElementException on an empty items list. The catch
                        // below logs it and the screen stays unfilled.
                        detailItemModel = resp.details?.items?.first()
                    }
                    if (detailItemModel != null) {


                        // In night mode the banner's dark copy is loaded only when bannerImage
                        // contains "/align/images/". Otherwise the image view keeps its previous
                        // content.
                        if (isNightModeEnabled(this@WisdomDetailsActivity)) {
                            val darkImage = detailItemModel.bannerImage

                            if (darkImage.contains("/align/images/")) {
                                val darkImage = darkImage.replace(
                                    "/align/images/", "/align/dark_images/"
                                )


                                val imgObj = URL(darkImage)
                                val newUrl =
                                    CreatePreSignedUrl.gets3Imageurl(imgObj.file)
                                binding.articleImageView.load(newUrl)

                            }
                        } else {
                            // Light mode uses imageBG, not bannerImage.
                            val imgObj = URL(detailItemModel.imageBG)
                            val newUrl =
                                CreatePreSignedUrl.gets3Imageurl(imgObj.file)
                            binding.articleImageView.load(newUrl)
                        }

                        binding.articleTitle.text = detailItemModel.title
                        binding.txtPageTitle.text = detailItemModel.title
                        binding.articleCaption.text = detailItemModel.subTitle

                        // A "N" flag does not clear a true value left from an earlier bookmark
                        // action.
                        if (detailItemModel.favouriteFlag == "Y") {
                            isBookMark = true
                        }
                        if (isBookMark) {
                            binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                        } else {
                            binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                        }
                        // With title "Calm" and subTitle "Breathe", both share strings become
                        // "Calm - Breathe".
                        shareTitle = detailItemModel.title + " - " + detailItemModel.subTitle
                        shareDescription =
                            detailItemModel.title + " - " + detailItemModel.subTitle
                        binding.imageShare.visible()

                        if (detailItemModel.titleDescription.isNotEmpty()) {
                            binding.articleReadingTime.visible()
                            // The plain text is set first; the HTML branch below then replaces it
                            // with the styled spans.
                            binding.articleReadingTime.text = detailItemModel.titleDescription
                            // Links inside the description take titleTextColor, not
                            // titleDescriptionColor.
                            if (hasHTMLTags(detailItemModel.titleDescription)) {
                                val textView = binding.articleReadingTime
                                setTextViewHTML(
                                    textView,
                                    detailItemModel.titleDescription,
                                    detailItemModel.titleTextColor
                                )
                            } else {
                                binding.articleReadingTime.text =
                                    detailItemModel.titleDescription
                            }

                        } else {
                            binding.articleReadingTime.gone()
                        }

                        // Each color value must be bare hex; "1A2B3C" becomes "#1A2B3C". An empty
                        // or invalid value throws IllegalArgumentException, which skips the
                        // remaining colors and the adapter update.
                        binding.articleReadingTime.setTextColor(
                            Color.parseColor("#" + detailItemModel.titleDescriptionColor)
                        )
                        binding.articleTitle.setTextColor(
                            Color.parseColor("#" + detailItemModel.titleTextColor)
                        )
                        binding.rlRootlayer.setBackgroundColor(
                            Color.parseColor("#" + detailItemModel.descriptionBGColor)
                        )
                        binding.llDescriptionBox.setBackgroundColor(
                            Color.parseColor("#" + detailItemModel.boxColor)
                        )
                        // The adapter receives the whole item plus the text color it should use
                        // for the body.
                        articleDetailsAdapter.setData(
                            detailItemModel, detailItemModel.descriptionTextColor
                        )
                    }
                } catch (t: Exception) {
                    Timber.e(t)
                }
            }
        })

        // Runs as soon as the request is enqueued, not after the article loads.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    private fun getBranchLink() {

        val buo: BranchUniversalObject = BranchUniversalObject()
            .setTitle(shareTitle)
            .setContentDescription(shareDescription)


        val lp: LinkProperties = LinkProperties()
            .setCampaign("Article Details") //setting campaign name
            .setFeature("Article Details")
            .addControlParameter(
                "\$deeplink_path",
                "align27://articledetails?id=" + articleId
            )


        // The callback is asynchronous. The share button is shown again whether or not link
        // generation failed.
        buo.generateShortUrl(this, lp) { url, error ->

            if (error != null) Timber.e(error.message)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(this, null, shareTitle, shareDescription + "\n\n" + url)
            } else {
                share(this, null, shareTitle, shareDescription + "\n\n" + url)
            }
            binding.imageShare.visible()
        }

    }

    /**
     * Parses the HTML into spans and swaps each URLSpan for a custom ClickableSpan and color.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder: SpannableStringBuilder = SpannableStringBuilder(sequence)
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, taps on the ClickableSpans would not reach onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Places a ClickableSpan and a color span over the same range as the given URLSpan, then
     * removes the URLSpan.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")
                    if (span?.url!!.startsWith("align27://")) {
                        val url = span?.url.toString().split("://")
                        // A '?' at index 0 or no '?' at all takes the branch that passes the whole
                        // remainder as the path.
                        if (url[1].indexOf("?") > 0) {
                            val pair = url[1].substringBefore("&").split("=", limit = 2)
                            L.m("deeplink value", pair[0])
                            // getOrElse gives "" when the segment has no '='.
                            L.m("id value", pair.getOrElse(1) { "" })
                            openDeeplinkFromWeb(
                                this@WisdomDetailsActivity,
                                span.url,
                                pair[0].split("?")[0],
                                pair.getOrElse(1) { "" }
                            )
                        } else {
                            openDeeplinkFromWeb(this@WisdomDetailsActivity, span.url, url[1])
                        }
                    } else {
                        // Any scheme other than align27 goes to canOpenUrl; a null URL becomes "".
                        canOpenUrl(this@WisdomDetailsActivity, span?.url ?: "")
                    }
                }
            }
            // Reuses the original span's flags so the new span keeps the link's range behaviour.
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#" + textColor)),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // With the URLSpan gone, a tap resolves to the custom span alone.
            strBuilder.removeSpan(span)
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    /**
     * Returns true if any tag-like match appears anywhere in the text. Any exception is logged and
     * counts as no tags.
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (t: Exception) {
            Timber.e(t)
            false
        }
    }

    /**
     * After a push or external open, the default activity is launched and this one finished;
     * super.onBackPressed still runs afterwards.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }

}
