/*
 * Resolves an article id from either an intent extra or a VIEW intent's URI, fetches that
 * article's details with Retrofit, then forwards to a screen chosen from the response. onCreate
 * fills articleId and fromApp and sets the app-wide App.isFromPushNotification flag before calling
 * getData. getData shows the progress bar, queues the request and clears the flag. The callback
 * routes the article to a subscription screen or a detail screen. When fromApp is "Y" this screen
 * finishes itself as it forwards; otherwise it stays in the back stack and the target gets
 * isFromPush "Y".
 */
package com.talledor.articles

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityArticleDetailLinkBinding
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.prefs
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.HashMap

class ArticleDetailLinkActivity : BaseActivity() {

    var articleId: String = ""
    var fromApp: String = ""

    private var isOpenedFromPush: Boolean = false
    private lateinit var binding: ActivityArticleDetailLinkBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityArticleDetailLinkBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An intent with no "articleId" extra falls back to "1"; a deep link below overrides this
        // value anyway.
        articleId = intent.getStringExtra("articleId") ?: "1"
        fromApp = intent.getStringExtra("FromApp") ?: ""
        println(" Check FromApp  ==> ${intent.getStringExtra("FromApp")}")
        // Only a VIEW intent that carries a data URI counts as a deep link; other intents keep the
        // extra-based id.
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(
                Intent.ACTION_VIEW, ignoreCase = true
            )
        ) {
            // A VIEW intent marked FromApp "Y" came from inside the app, so both flags are set to
            // not-from-push; any other VIEW intent sets the app-wide flag to "Y".
            isOpenedFromPush = true
            if (fromApp == "Y") {
                isOpenedFromPush = false
                App.isFromPushNotification = "N"

            } else {
                App.isFromPushNotification = "Y"
            }
            val data = intent?.data
            // The id comes from the URI's "id" query parameter, so a URI whose query is id=42
            // gives articleId "42"; a URI without it falls back to "1".
            articleId = data?.getQueryParameter("id") ?: "1"
        }

        getData(articleId)
    }

    fun getData(id: String) {
        binding.progressBar.visible()
        // Request body for the detail call; location and cache version come from stored
        // preferences, and the two flags are fixed strings.
        val param: MutableMap<String, Any?> = HashMap()
        param["Id"] = id
        param["Latitude"] = prefs.latitude
        param["Longitude"] = prefs.longitude
        param["LocationOffset"] = prefs.locationOffset
        param["CacheVersion"] = prefs.articleVersion
        param["UpdatedVersionFlag"] = "AA"
        param["TriggerFlag"] = "Y"

        RetrofitService.api().getDiscoverDetailNew("public", param)
            .enqueue(object : Callback<ArticleModel?> {
                override fun onResponse(
                    call: Call<ArticleModel?>,
                    response: Response<ArticleModel?>
                ) {
                    try {
                        binding.progressBar.gone()
                        // first() throws on an empty item list and !! throws on a null body,
                        // details or items; the catch below logs either, tells the user and closes this screen.
                        val model = response.body()?.details?.items?.first()!!
                        val pageType = model.pageType
                        // A case-insensitive "Y" sends the user to the subscription screen instead
                        // of the article, and this screen is not finished on that path.
                        if (model.subscriptionTrigger.equals("Y", true)) {
                            if(pageType=="Type5"){
                                // Type5 content also passes member-exclusive extras so the
                                // subscription screen knows which premium section to show.
                                gotoActivity(this@ArticleDetailLinkActivity, SubscriptionActivity::class, mapOf(
                                    "from" to "pushNotification",
                                    "PremiumTagType" to "MEMBER_EXCLUSIVE",
                                    "sectionName" to "MEMBER_EXCLUSIVE"
                                ))
                            }else{
                                gotoActivity(this@ArticleDetailLinkActivity, SubscriptionActivity::class, mapOf("from" to "pushNotification"))

                            }
                        } else {
                            // Routing by pageType: "Type2" opens WisdomDetailsActivity, "Type5"
                            // opens MemberExclusiveDetailActivity, any other non-empty value opens
                            // ArticleDeatilsWisdomActivity, and an empty value opens
                            // ArticleDetailActivity.
                            when (pageType) {

                                "Type2" -> {
                                    val intent = Intent(
                                        this@ArticleDetailLinkActivity,
                                        WisdomDetailsActivity::class.java
                                    )
                                    // The id forwarded is this activity's articleId, which is the
                                    // requested id and not a value read from the response.
                                    intent.putExtra("articleId", articleId)
                                    if (fromApp == "Y") {
                                        // finish() only schedules this screen to close, so the
                                        // startActivity call after it still runs and opens the
                                        // target.
                                        finish()
                                        startActivity(intent)
                                    } else {
                                        intent.putExtra("isFromPush", "Y")
                                        startActivity(intent)
                                    }

                                }

                                "Type5" -> {
                                    val intent = Intent(
                                        this@ArticleDetailLinkActivity,
                                        MemberExclusiveDetailActivity::class.java
                                    )
                                    intent.putExtra("articleId", articleId)
                                    if (fromApp == "Y") {
                                        finish()
                                        startActivity(intent)
                                    } else {
                                        intent.putExtra("isFromPush", "Y")
                                        startActivity(intent)
                                    }
                                    println(":// page 5 article $model")
                                }

                                else -> {
                                    if (pageType.isNotEmpty()) {
                                        val intent = Intent(
                                            this@ArticleDetailLinkActivity,
                                            ArticleDeatilsWisdomActivity::class.java
                                        )
                                        intent.putExtra("articleId", articleId)
                                        if (fromApp == "Y") {
                                            finish()
                                            startActivity(intent)
                                        } else {
                                            intent.putExtra("isFromPush", "Y")
                                            startActivity(intent)
                                        }
                                    } else {
                                        val intent = Intent(
                                            this@ArticleDetailLinkActivity,
                                            ArticleDetailActivity::class.java
                                        )
                                        intent.putExtra("articleId", articleId)
                                        if (fromApp == "Y") {
                                            finish()
                                            startActivity(intent)
                                        } else {
                                            intent.putExtra("isFromPush", "Y")
                                            startActivity(intent)
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.e(e)
                        Toast.makeText(this@ArticleDetailLinkActivity, "Unable to open this article", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }

                // A network failure only hides the spinner and logs the error; no message is shown
                // and the screen stays open.
                override fun onFailure(call: Call<ArticleModel?>, t: Throwable) {
                    binding.progressBar.gone()
                    Timber.e(t)
                }
            })
        // enqueue returns right away, so this reset runs before the response arrives. By the time
        // the callback routes the user, the flag is already "N".
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

}
