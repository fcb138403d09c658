/*
 * Shows a paged vertical list of discover articles for one category and redraws it each time the
 * view model's landing live data emits. onCreate takes the category from an extra or from an
 * ACTION_VIEW deep link, sets up the adapter and observer, and requests page 1. A scroll listener
 * then requests later pages. The scroll listener, the observer and the listener callbacks share
 * page, count, end and isLoading: isLoading is set before a page fetch and cleared by the observer
 * or by any failure callback. The share button builds a Branch short link back to this category.
 * The static isReload flag makes onResume refetch page 1 without cache.
 */
package com.talledor.discover.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityDiscoverSeeAllBinding
import com.talledor.discover.adapter.DiscoverSeeAllAdapter
import com.talledor.discover.listener.DiscoverListener
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.viewmodel.DiscoverViewModel
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.hidden
import com.talledor.utils.prefs
import com.talledor.utils.share
import com.talledor.utils.shareAndroid13
import com.talledor.utils.visible
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject

class DiscoverSeeAllActivity : BaseActivity(), DiscoverListener {

    private lateinit var binding: ActivityDiscoverSeeAllBinding
    companion object {
        /**
         * This flag is shared by every instance through the companion object. When it is true,
         * onResume refetches page 1 with a new cache version, and the next observer emission
         * clears it.
         */
        var isReload = false
    }

    /**
     * This is true for an ACTION_VIEW launch unless the FromApp extra is exactly "Y"
     * (case-sensitive). It decides whether back navigation opens the default activity.
     */
    var isOpenedFromPush = false

    /**
     * The view model is created lazily with a provider scoped to this activity, so the listener
     * set in onCreate and the observer both use the same instance.
     */
    @get:Inject
    val viewModel: DiscoverViewModel by lazy {
        ViewModelProvider(this).get(DiscoverViewModel::class.java)
    }
    private lateinit var discoverSeeAllAdapter: DiscoverSeeAllAdapter

    /**
     * Rows collected across pages. The same list is handed to the adapter after every response.
     */
    private var items = ArrayList<DiscoverLandingModel.DetailsModel.Item.Detail>()
    var CategoryType: String = "General"
    var ShareTitle: String=""
    var ShareDescription: String=""
    /**
     * Both counters are copied from each non-empty response, and paging continues only while end
     * is below count. For example, end 15 and count 40 allow another request, while end 40 and
     * count 40 stop it.
     */
    private var count: Int = 0
    private var end: Int = 0
    /**
     * 1-based page number sent as "Page". onResume resets it to 1 when reloading.
     */
    private var page = 1
    private var isLoading = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDiscoverSeeAllBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel.setListener(this)

        CategoryType = intent.getStringExtra("CategoryType") ?: "General"

        if (intent != null && intent.data != null && intent.action != null) {
            if (intent.action!!.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                if (intent.hasExtra("FromApp")) {
                    isOpenedFromPush =
                        !intent.getStringExtra("FromApp").equals("Y", ignoreCase = false)
                } else {
                    isOpenedFromPush = true
                }
                // If this check fails, the splash screen opens and onCreate returns before the
                // adapter, observer and first fetch are set up.
                if (!canOpenDeeplink("\"align27:\\/\\/articledetails\"")) {
                    gotoSplashActivity(this)
                    return
                }
                App.isFromPushNotification = "Y"
                // The deep link's type replaces the extra's value before the adapter is built and
                // the analytics event is logged.
                CategoryType = intent?.data?.getQueryParameter("type") ?: "General"
            }
        }
        // The event name uses the lowercased category, so "General" logs "discover_general".
        event("discover_${CategoryType.lowercase()}", true)

        binding.layShare.setOnClickListener {
            // The button stays hidden while the link is generated, which blocks repeated taps.
            // getBranchLink shows it again on both success and error.
            hidden(binding.layShare)
            getBranchLink()
        }
        discoverSeeAllAdapter = DiscoverSeeAllAdapter(
            this, mutableListOf(), CategoryType
        )
        binding.imgBack.setOnClickListener {
            this.onBackPressed()
        }
        // With nested scrolling off, the enclosing scroll view does the scrolling, and paging is
        // driven by that view's scroll listener.
        binding.recyclrView.isNestedScrollingEnabled = false
        binding.recyclrView.setHasFixedSize(true)
        binding.recyclrView.setAdapter(discoverSeeAllAdapter)

        binding.recyclrView.layoutManager=
        LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        viewModel.discoverLandingLiveData.observe(this, Observer {
            println(":// details sections ${it.details}")
            isLoading = false
            isReload = false
            ShareTitle=it.details.shareTitle
            ShareDescription=it.details.shareDescription
            binding.tvDiscoverTitile.setText(it.details.headerTitle)
            if (it.details.headerSubTitle.isNotEmpty()) {
                binding.tvDiscoverDesc.setText(it.details.headerSubTitle)
                visible(binding.tvDiscoverDesc)
            }

            // Only the first group's details become rows. A response counts as empty when there
            // are no groups or the first group has no details.
            if (it.details.items.isNotEmpty() && it.details.items.get(0).details.isNotEmpty()) {
                println(":// entered  if ")
                // With exactly one group whose first row has id "SUBSCRIPTION", the empty message
                // is shown above the rows. With several groups it is hidden. With one group and
                // any other id, the empty text keeps its current state.
                if(it.details.items.size == 1){
                    if(it.details.items.get(0).details.isNotEmpty() && it.details.items.get(0).details.get(0).id.equals("SUBSCRIPTION")){
                        binding.tvEmptyText.setText(it.details.emptyMessage)
                        visible(binding.tvEmptyText)
                    }
                }else{
                    gone(binding.tvEmptyText)
                }
                val detail = it.details.items.get(0).details
                println(":// details item $detail")

                count = it.details.count.toInt()
                end = it.details.end.toInt()

                // Page 1 replaces the list, including after a reload. Later pages append to it.
                if (page == 1) {
                    items.clear()
                    items.addAll(detail)
                } else {
                    items.addAll(detail)
                }

                println(":// entered  if ${items.size}")
                discoverSeeAllAdapter.setData(items)
            }else{
                println(":// entered  else ${items.size}")
                // An empty first page clears the list and shows the empty message. An empty later
                // page changes nothing, so the rows already loaded stay.
                if(page == 1){
                    items.clear()
                    println(":// entered  else-1 ${items.size}")
                    discoverSeeAllAdapter.setData(items)
                    discoverSeeAllAdapter.notifyDataSetChanged()
                    visible(binding.tvEmptyText)
                    binding.tvEmptyText.setText(it.details.emptyMessage)
                }
            }
        })

        getData()

        // Loads the next page once the scroll view reaches its bottom
        binding.nestedScrollView.viewTreeObserver
            .addOnScrollChangedListener {
                // The last child of the scroll view is measured, because its bottom edge marks the
                // end of the content.
                val view: View =
                    binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)

                // Example: child bottom 2400, view height 800 and scrollY 1600 give diff 0, which
                // triggers the next page.
                val diff =
                    view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView.scrollY)

                // A page is requested only when the last child's bottom sits exactly at the
                // visible bottom (diff 0), end is below count and no page is loading. It adds one
                // to page before fetching.
                if (diff == 0 && end < count && !isLoading) {
                    isLoading = true
                    page += 1
                    getData()
                }
            }
    }

    /**
     * The header defaults to "public", and onResume passes "no-cache". Each request asks for 15
     * rows of the current page, dated today in yyyy-MM-dd form with the US locale.
     */
    private fun getData(header: String = "public") {
        val cal = Calendar.getInstance(Locale.US)
        println("Check ArticleVersion ==>${prefs.articleVersion}")

        val map = HashMap<String, String>()
        map["Latitude"] = prefs.latitude
        map["Longitude"] = prefs.longitude
        map["LocationOffset"] = prefs.locationOffset
        map["UpdateVersionFlag"] = "C"
        map["CategoryType"] = CategoryType
        map["ListType"] = ""
        map["Page"] = page.toString()
        map["Limit"] = "15"
        map["CacheVersion"] = prefs.articleVersion
        map["UpdatedVersionFlag"] = "AA"
        map["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(cal.time)
        map["TriggerFlag"] = "Y"

        // The result comes back through discoverLandingLiveData, and progress and errors through
        // this activity's listener methods.
        viewModel.discoverLanding(map, "articles", header)
    }

    override fun onStarted() {
        visible(binding.ProgressBar)
    }

    override fun onSuccess() {
        gone(binding.ProgressBar)
    }

    override fun onFailure(message: String) {
        // Clearing isLoading here lets a later scroll to the bottom retry the same page, because
        // page has already been incremented.
        isLoading = false
        gone(binding.ProgressBar)
    }

    override fun onShowToast(message: String) {
        // Like onFailure, this re-enables paging and hides the progress bar.
        isLoading = false
        gone(binding.ProgressBar)
    }

    override fun noInternet(isNetAvl: Boolean) {
        // The same reset happens whether or not a network is reported.
        isLoading = false
        gone(binding.ProgressBar)
    }

    /**
     * Builds a Branch object from the title and description of the latest response. Its deep link
     * path points back to this category's list.
     */
    private fun getBranchLink() {
        val buo = BranchUniversalObject()
            .setTitle(ShareTitle)
            .setContentDescription(ShareDescription)

        val lp = LinkProperties()
            .setCampaign("Article Details")
            .setFeature("Article Details")
            .addControlParameter(
                "\$deeplink_path",
                "align27://discovercategorylist?type=$CategoryType"
            )
        buo.generateShortUrl(this, lp) { url, error ->
            if (error != null || url == null) {
                visible(binding.layShare)
                return@generateShortUrl
            }
            // On Android 13 and above the Android 13 share helper is used. Both paths send the
            // description, a blank line, then the URL.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                shareAndroid13(this, null, ShareTitle, "$ShareDescription\n\n$url")
            } else {
                share(this, null, ShareTitle, "$ShareDescription\n\n$url")
            }
            visible(binding.layShare)
        }
    }

    override fun onResume() {
        super.onResume()
        if (isReload) {
            // A new time-based article version is sent as CacheVersion, and the fetch uses the
            // "no-cache" header.
            prefs.articleVersion = "" + System.currentTimeMillis()
            page = 1
            getData(header = "no-cache")
        }
    }

    override fun onBackPressed() {
        // When opened from a push or external link, the default activity is started and this one
        // finished before the normal back handling runs.
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
        super.onBackPressed()
    }
}
