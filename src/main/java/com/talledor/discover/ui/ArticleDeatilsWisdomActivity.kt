/*
 * Shows one article's details. onCreate takes the article id from the "articleId" extra, or from
 * the "id" query parameter of a VIEW deep link, and falls back to "1"; getData then fetches the
 * article and fills the header views, colours, image and adapter. The bookmark button calls the
 * add or remove endpoint according to isBookMark, which getData also sets from the server's
 * favouriteFlag. Sharing stays hidden until getData has filled ShareTitle and ShareDescription.
 * HTML title descriptions go through setTextViewHTML, which turns each link into a coloured
 * clickable span that opens a deep link or a URL.
 */
package com.talledor.discover.ui

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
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
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.articles.ArticleDetailsAdapter
import com.talledor.articles.ArticleModel
import com.talledor.databinding.ActivityArticleDeatilsWisdomBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.discover.dialog.BookMarkDialog
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.getPrefs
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
import java.util.regex.Pattern

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class ArticleDeatilsWisdomActivity : BaseActivity() {
    private lateinit var binding: ActivityArticleDeatilsWisdomBinding
    private lateinit var articleDetailsAdapter: ArticleDetailsAdapter
    /**
     * When true, back navigation first opens the default activity through gotoDefaultActivity and
     * finishes this one.
     */
    private var isOpenedFromPush = false
    /**
     * Picks which endpoint the bookmark button calls. getData can only set it to true, when
     * favouriteFlag is "Y"; only a successful remove clears it.
     */
    var isBookMark = false

    /**
     * Used for the details request, both bookmark calls and the share deep link path.
     */
    var articleId = ""
    /**
     * Empty until getData succeeds. Both share fields then hold "title - subTitle", e.g. "Calm -
     * Breathing".
     */
    var ShareTitle = ""
    var ShareDescription = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Any exception thrown during setup is logged, and every step after it is skipped,
        // including the getData request.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityArticleDeatilsWisdomBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setupSlider()
            event("article_detail", true)
            println(":// articles details activity ")

            articleId = intent.getStringExtra("articleId") ?: "1"

            // Only an intent with a data URI and a VIEW action counts as a deep link. Its "id"
            // query parameter replaces the extra, with the same fallback of "1".
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action.equals(Intent.ACTION_VIEW, true)) {
                    // If there is no FromApp extra, the screen counts as opened from outside. "Y"
                    // gives false, and any other value gives true.
                    isOpenedFromPush = if (intent.hasExtra("FromApp")) !intent.getStringExtra("FromApp").equals("Y") else true
                    // If this check fails, the user is sent to the splash screen and setup stops
                    // before any views are wired or data is requested.
                    if (!canOpenDeeplink("\"dailyinsights:\\/\\/articledetails\"")) {
                        gotoSplashActivity(this)
                        return
                    }
                    // This global flag is set back to "N" by each network method right after it
                    // enqueues its request.
                    App.isFromPushNotification = "Y"
                    val id = intent?.data?.getQueryParameter("id")
                    articleId = id ?: "1"
                }
            }

            // The isFromPush extra can only switch isOpenedFromPush on. It never clears a value
            // set by the deep-link branch.
            val isFromPush = intent.getStringExtra("isFromPush") ?: "N"
            if (isFromPush.equals("Y")) isOpenedFromPush = true

            binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
            binding.recyclerView.isNestedScrollingEnabled = false

            // The adapter starts with an empty ItemModel. Its real content comes later from
            // getData through setData.
            articleDetailsAdapter =
                ArticleDetailsAdapter(this, ArticleModel.DetailModel.ItemModel())
            binding.recyclerView.adapter = articleDetailsAdapter


            binding.imageBack.setOnClickListener { onBackPressed() }
            // Share stays hidden until getData has the share text. A tap hides it again while the
            // link is generated, and getBranchLink shows it when the callback returns.
            hidden(binding.imageShare)
            binding.imageShare.setOnClickListener {
                hidden(binding.imageShare)
                getBranchLink()
            }
            // The icon and isBookMark change only on a successful response, so a failed call
            // leaves the toggle as it was.
            binding.imageFav.setOnClickListener {
                if (isBookMark) removeFav(articleId)
                else addFavourties(articleId)
            }


            binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
                binding.nestedScrollView.scrollY
            }
            getData(articleId)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Shows both the inline progress bar and the HUD. On success it marks the article as
     * bookmarked, shows the "ADDED" dialog and flags DiscoverSeeAllActivity to reload. A
     * non-success response only hides the indicators.
     */
    private fun addFavourties(id: String) {
        visible(binding.progressBar)
        val params = HashMap<String, String>()
        params["ArticleId"] = id
        ProgressHUD.show(this)
        RetrofitService.api().addFavourties(params).enqueue(object : Callback<Models.CommonModel> {
            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                gone(binding.progressBar)
                ProgressHUD.hide()
                Timber.e(t)
            }

            override fun onResponse(call: Call<Models.CommonModel>, response: Response<Models.CommonModel>) {
                try {
                    gone(binding.progressBar)
                    ProgressHUD.hide()
                    if (!response.isSuccessful) return
                    isBookMark = true
                    binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                    // The value is not used. If the body is null, the !! throws and the catch logs
                    // it, which skips the dialog and the reload flag, while isBookMark and the
                    // icon have already changed.
                    response.body()!!.details.message
                    BookMarkDialog.show(this@ArticleDeatilsWisdomActivity, "ADDED")
                    DiscoverSeeAllActivity.isReload = true
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })
        // This runs right after enqueue, not after the response arrives.
        if (App.isFromPushNotification == "Y") App.isFromPushNotification = "N"
    }

    /**
     * Works like addFavourties in reverse, but shows only the inline progress bar and no HUD.
     */
    fun removeFav(id: String) {
        visible(binding.progressBar)
        val params = HashMap<String, String>()
        params["ArticleId"] = id
        RetrofitService.api().removeFavourties(params)
            .enqueue(object : Callback<Models.CommonModel> {
                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    gone(binding.progressBar)
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    try {
                        gone(binding.progressBar)
                        if (!response.isSuccessful) return
                        isBookMark = false
                        binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                        response.body()!!.details.message
                        BookMarkDialog.show(this@ArticleDeatilsWisdomActivity, "REMOVED")
                        DiscoverSeeAllActivity.isReload = true
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

            })
        if (App.isFromPushNotification == "Y") App.isFromPushNotification = "N"
    }

    fun getData(id: String) {

        visible(binding.progressBar)
        // "Y" when the stored mode is "DARK" in any case, or when no mode is stored and the system
        // is in night mode. For example, "" with night mode on gives "Y", and "LIGHT" gives "N".
        val selectedMode =
            if (getPrefs().selectedMode.equals("DARK", true) || (getPrefs().selectedMode == "" && isNightModeEnabled(
                    this@ArticleDeatilsWisdomActivity))
            ) "Y" else "N"

        val query = HashMap<String, String>()
        query["Id"] = id
        query["Latitude"] = getPrefs().latitude
        query["Longitude"] = getPrefs().longitude
        query["LocationOffset"] = getPrefs().locationOffset
        query["CacheVersion"] = getPrefs().articleVersion
        query["UpdatedVersionFlag"] = "AA"
        query["DarkTheme"] = selectedMode
        query["TriggerFlag"] = "Y"


        ProgressHUD.show(this@ArticleDeatilsWisdomActivity)
        // If api returns null, the safe call makes no request and no callback runs.
        val articleCall = RetrofitService.api("articles_details")?.getDiscoverDetailNew("public", query)
        articleCall?.enqueue(object : Callback<ArticleModel> {
            override fun onFailure(call: Call<ArticleModel>, t: Throwable) {
                gone(binding.progressBar)
                ProgressHUD.hide()
                Timber.e(t)
            }

            override fun onResponse(call: Call<ArticleModel>, response: Response<ArticleModel>) {
                try {
                    gone(binding.progressBar)
                    ProgressHUD.hide()
                    val data = response.body()

                    // Only the first item is used. A null body, details or items skips everything
                    // silently. An empty list makes first() throw, the catch logs it, and nothing
                    // is filled in.
                    data?.details?.items?.first()?.let { item ->

                        if (isNightModeEnabled(this@ArticleDeatilsWisdomActivity)) {
                            val strongBold = item.imageBG
                            if (strongBold.contains("/insights/images/")) {
                                val darkImage = strongBold.replace("/insights/images/", "/insights/dark_images/")
                                val url = URL(darkImage).file
                                val image_url = CreatePreSignedUrl.gets3Imageurl(url)
                                load(binding.articleImageView, image_url)
                            }
                        } else {
                            val url = URL(item.imageBG).file
                            val image_url = CreatePreSignedUrl.gets3Imageurl(url)
                            load(binding.articleImageView, image_url)
                        }
                        binding.articleTitle.text = item.title
                        binding.txtPageTitle.text = item.title
                        // This can only set true, so a previous true is never cleared here.
                        if (item.favouriteFlag.equals("Y")) isBookMark = true
                        if (isBookMark)
                            binding.imageFav.setImageResource(R.drawable.ic_discover_bookmarked)
                        else binding.imageFav.setImageResource(R.drawable.ic_discover_bookmark)
                        // The caption always shows subTitle. The subtitle view is hidden when
                        // subTitle is empty.
                        binding.articleCaption.text = item.subTitle
                        if (item.subTitle.isNotEmpty())
                            binding.articleSubTitle.text = item.subTitle
                        else {
                            gone(binding.articleSubTitle)
                        }
                        // Type3 and Type4 pages swap the title and subtitle for txtPageTitle, show
                        // titleDescription in articleReadingTime and use a taller image.
                        if (item.pageType.equals("Type4") || item.pageType.equals("Type3")) {
                            gone(binding.articleTitle)
                            gone(binding.articleSubTitle)
                            visible(binding.txtPageTitle)
                            if (item.titleDescription.isNotEmpty()) {
                                visible(binding.articleReadingTime)
                                binding.articleReadingTime.text = item.titleDescription

                                // For HTML, setTextViewHTML replaces the plain text just set, and
                                // links are coloured with titleTextColor.
                                if (hasHTMLTags(item.titleDescription)) {
                                    setTextViewHTML(binding.articleReadingTime,
                                        item.titleDescription,
                                        item.titleTextColor)
                                } else {
                                    binding.articleReadingTime.text = item.titleDescription
                                }
                            } else {
                                gone(binding.articleReadingTime)
                            }

                            // 600 dp is converted to pixels using screen density. At density 2.75
                            // this gives 1650 px.
                            binding.articleImageView.layoutParams.height =
                                (600 * resources.displayMetrics.density).toInt()
                            binding.articleImageView.requestLayout()

                            if (item.titleDescription.isNotEmpty()) visible(binding.articleReadingTime)
                            // An empty colour is skipped. Color.parseColor throws on a malformed
                            // value, and the catch below then skips every step still left in this
                            // block, including the share setup and adapter data.
                            if (!item.titleTextColor.isNullOrEmpty())
                                binding.txtPageTitle.setTextColor(Color.parseColor("#${item.titleTextColor}"))
                            if (!item.titleDescriptionColor.isNullOrEmpty())
                                binding.articleReadingTime.setTextColor(Color.parseColor("#${item.titleDescriptionColor}"))
                        } else {
                            // Every other page type hides the page title view.
                            gone(binding.txtPageTitle)
                        }

                        if (!item.boxColor.isNullOrEmpty())
                            // The "CC" prefix is the alpha byte of an AARRGGBB colour, which is
                            // 204/255, or about 80% opacity. It parses only when boxColor is six
                            // hex digits.
                            binding.articleReadingTime.setBackgroundColor(Color.parseColor("#CC${item.boxColor}"))

                        visible(binding.rlContentBg)
                        if (!item?.descriptionBGColor.isNullOrEmpty()) {
                            // The rounded-corner drawable is wrapped and tinted with
                            // descriptionBGColor, then used as the description layer background.
                            val mDrawable: Drawable = AppCompatResources.getDrawable(
                                this@ArticleDeatilsWisdomActivity, R.drawable.top_rounded_corners
                            )!!
                            val wrappedDrawable: Drawable = DrawableCompat.wrap(mDrawable)
                            DrawableCompat.setTint(wrappedDrawable, Color.parseColor("#${item.descriptionBGColor}"))
                            binding.llDescriptionLayer.background = wrappedDrawable
                            visible(binding.rlContentBg)
                        }

                        if (!item?.descriptionTextColor.isNullOrEmpty()) {
                            binding.articleSubTitle.setTextColor(Color.parseColor("#${item.descriptionTextColor}"))
                        }

                        // titleTextColor colours articleTitle for every page type, not only for
                        // Type3 and Type4.
                        if (!item?.titleTextColor.isNullOrEmpty()) {
                            binding.articleTitle.setTextColor(Color.parseColor("#${item.titleTextColor}"))
                        }

                        if (!item?.preloadBGColor.isNullOrEmpty()) {
                            binding.rlTopLayer.setBackgroundColor(Color.parseColor("#${item.preloadBGColor}"))
                        }

                        ShareTitle = item.title + " - " + item.subTitle
                        ShareDescription = item.title + " - " + item.subTitle
                        visible(binding.imageShare)

                        // This is reached only if no colour parse above has thrown. Otherwise the
                        // adapter keeps its empty item.
                        articleDetailsAdapter.setData(item, item.descriptionTextColor)
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        })

        // As in the bookmark calls, the flag is reset as soon as the request is queued.
        if (App.isFromPushNotification == "Y") App.isFromPushNotification = "N"
    }

    private fun getBranchLink() {
        val link = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)
        val linkProperties = LinkProperties()
            .setCampaign("Article Details")
            .setFeature("Article Details")
            .addControlParameter("\$deeplink_path", "talledor://articledetails?id=$articleId")
        link.generateShortUrl(this, linkProperties) { url, error ->
            if (error != null) Timber.e(error.message)
            else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(this, null, ShareTitle, ShareDescription + "\n\n" + url)
            } else {
                share(this, null, ShareTitle, ShareDescription + "\n\n" + url)
            }
            visible(binding.imageShare)
        }
    }

    /**
     * When opened from a push, the default activity is started and finish is called, and
     * super.onBackPressed still runs afterwards.
     */
    override fun onBackPressed() {
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }

    /**
     * Reports whether the text contains at least one tag-like match. "a <b>x</b>" gives true. "3 <
     * 4" gives false, because no ">" closes the "<".
     */
    private fun hasHTMLTags(text: String): Boolean {
        return try {
            pattern.matcher(text).find()
        } catch (e: java.lang.Exception) {
            Timber.e(e)
            false
        }
    }


    /**
     * After "<", each character is either a whole double-quoted or single-quoted run, or a
     * character that is not a quote or ">". This means a ">" inside a quoted attribute value does
     * not end the match.
     */
    private val HTML_PATTERN: String = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>"

    /**
     * Matches any HTML tag.
     */
    private val pattern: Pattern = Pattern.compile(HTML_PATTERN)


    /**
     * Parses the HTML and replaces every URLSpan with a coloured clickable span.
     * LinkMovementMethod must be set, or taps on those spans are not delivered.
     */
    fun setTextViewHTML(text: TextView, html: String?, textColor: String) {
        val sequence: CharSequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls: Array<URLSpan> =
            strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span, textColor)
        }
        text.text = strBuilder
        text.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Copies the link's range and flags, then adds the click handler and colour, then removes the
     * original URLSpan so only this handler remains. If the colour fails to parse, the clickable
     * span is already attached and the URLSpan stays.
     */
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan?, textColor: String) {
        try {
            val start = strBuilder.getSpanStart(span)
            val end = strBuilder.getSpanEnd(span)
            val flags = strBuilder.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// span url ${span?.url}")
                    if (span?.url!!.startsWith("talledor://")) {
                        val deepLink = span?.url.toString().split("://")
                        if (deepLink[1].indexOf("?", 0) > 0) {
                            val deepLinkValue = deepLink[1].substringBefore("&").split("=", limit = 2)
                            L.m("deeplink value", deepLinkValue[0])
                            L.m("id value", deepLinkValue.getOrElse(1) { "" })
                            openDeeplinkFromWeb(
                                this@ArticleDeatilsWisdomActivity, span?.url!!, deepLinkValue[0].split("?")[0],
                                deepLinkValue.getOrElse(1) { "" }
                            )
                        } else {
                            openDeeplinkFromWeb(
                                this@ArticleDeatilsWisdomActivity, span?.url!!, deepLink[1]
                            )
                        }

                    } else {
                        // Any other scheme goes to canOpenUrl. A null URL becomes an empty string.
                        canOpenUrl(this@ArticleDeatilsWisdomActivity, span?.url ?: "")
                    }
                }
            }
            strBuilder.setSpan(clickable, start, end, flags)
            strBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#${textColor}")),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            strBuilder.removeSpan(span)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

}
