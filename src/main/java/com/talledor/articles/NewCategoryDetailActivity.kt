/*
 * Shows one article category as a two-column grid and loads its entries page by page from the
 * articles API. onCreate reads the category from the intent, sends analytics and sets up the grid,
 * then requests page 1 through getData. A scroll listener calls loadMore for later pages while the
 * server's end figure is below its count. Both requests append entries of type "CATEGORIES" to the
 * shared items list and give the whole list to the grid's adapter, and statsflagLoading stops a
 * second page request from starting while one is in flight.
 */
package com.talledor.articles

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.talledor.App
import com.talledor.activities.BaseActivity
import com.talledor.databinding.NewActivityCategoryDetailBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.CIOScreenView
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.visible
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class NewCategoryDetailActivity : BaseActivity() {
    /**
     * Holds the last page that arrived; loadMore asks for page + 1 and stores it back here only
     * after that page's response comes in.
     */
    private var page: Int = 1
    /**
     * count and end are overwritten from every response, and more pages are requested only while
     * end < count; with count 40, page 1 gives end 15, page 2 gives end 30 and page 3 gives end
     * 40, so paging then stops.
     */
    private var count: Int = 0
    private var end: Int = 0
    private lateinit var discoverAdapter: DiscoverAdapter
    private lateinit var discoverCategoryAdapter: DiscoverCategoryAdapter
    private lateinit var discoverRecentsAdapter: DiscoverRecentsAdapter
    /**
     * Set before a page request and cleared in its response, failure and offline paths, so
     * repeated scroll events at the bottom do not start overlapping requests.
     */
    private var statsflagLoading: Boolean = false
    /**
     * Grows across pages and is never cleared, so each setData call receives every entry loaded so
     * far.
     */
    private var items: ArrayList<DiscoverModel.DetailModel.ItemModel.DetailsModel> = ArrayList()
    /**
     * Sent as the CategoryType query parameter by both requests; "Transit" fires the transit
     * analytics events and an empty value fires article_detail.
     */
    var CategoryType: String = ""

    private lateinit var binding : NewActivityCategoryDetailBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NewActivityCategoryDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A setup failure is only logged, and the first page is still requested after this block.
        try {
            CategoryType = intent.getStringExtra("CategoryType") ?: ""
            if(CategoryType == "Transit"){
                event("transit_category")
                CIOScreenView("transit_category")
            } else if(CategoryType == ""){
                event("article_detail", true)
            }

            discoverAdapter = DiscoverAdapter(this, emptyList())
            discoverCategoryAdapter = DiscoverCategoryAdapter(this, emptyList())
            discoverRecentsAdapter = DiscoverRecentsAdapter(this, emptyList())

            binding.recyclerViewArticles.setHasFixedSize(true)
            // With nested scrolling off, the outer NestedScrollView does the scrolling, and its
            // position is what triggers paging below.
            binding.recyclerViewArticles.isNestedScrollingEnabled = false
            binding.recyclerViewArticles.layoutManager = GridLayoutManager(this, 2)
            // Only the recents adapter is attached, so the grid shows the accumulated CATEGORIES
            // entries.
            binding.recyclerViewArticles.adapter = discoverRecentsAdapter
        } catch (e: Exception) {
            Timber.e(e)
        }
        // Passed as the first argument of getDiscoverList for the first page and every later page.
        val header = "public"
        getData(header)

        // Load the next page once the scroll view reaches its bottom
        binding.nestedScrollView.viewTreeObserver
            .addOnScrollChangedListener {
                // diff is the gap between the bottom of the scroll view's last child and the
                // bottom of the visible area; a child bottom of 2400 with height 1800 and scrollY
                // 600 gives 0, meaning the end has been reached.
                val view: View = binding.nestedScrollView.getChildAt(binding.nestedScrollView.childCount - 1)

                val diff: Int = view.bottom - (binding.nestedScrollView.height + binding.nestedScrollView
                    .scrollY)

                // Only an exact zero counts, so paging starts just when the view is scrolled fully
                // down.
                if (diff == 0) {
                    if(end < count && !statsflagLoading){
                        statsflagLoading = true
                        // The next page is requested; the page number advances only once it arrives.
                        loadMore(header, page + 1)
                    }
                }
            }

        binding.imageBack.setOnClickListener{
            finish()
        }
    }

    private fun getData(header: String, page: Int = 1) {
        if (isNetworkAvailable(this)) {
            gone(binding.layConnectionError)
            visible(binding.layoutDiscoverDetails)
            visible(binding.ProgressBar)
            // Requests 15 entries per page and sends the cached article version with the "AA"
            // flag.
            val queryParams: MutableMap<String, String> = HashMap()
            queryParams["Latitude"] = prefs.latitude
            queryParams["Longitude"] = prefs.longitude
            queryParams["LocationOffset"] = prefs.locationOffset
            queryParams["CategoryType"] = CategoryType
            queryParams["ListType"] = ""
            queryParams["Page"] = page.toString()
            queryParams["Limit"] = "15"
            queryParams["UpdatedVersionFlag"] = "AA"
            queryParams["CacheVersion"] = prefs.articleVersion
            System.out.println(":// discover start ")
            // If no API interface is returned, nothing is enqueued and neither callback runs.
            val call = RetrofitService.api("articles")?.let { apiInterface ->
                apiInterface.getDiscoverList(header, queryParams)
            }
            call?.enqueue(object : Callback<DiscoverModel> {
                override fun onFailure(call: Call<DiscoverModel>, t: Throwable) {
                    visible(binding.layConnectionError)
                    gone(binding.ProgressBar)
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<DiscoverModel>,
                    response: Response<DiscoverModel>
                ) {
                    try {
                        gone(binding.ProgressBar)
                        // With an empty body the error layout is shown, then the !! below throws,
                        // and the catch logs it and clears the loading flag.
                        if (response.body() == null) visible(binding.layConnectionError)
                        val data: DiscoverModel = response.body()!!
                        count = data.details.count.toInt()
                        end = data.details.end.toInt()
                        // Receives every item of the response, not just the CATEGORIES entries.
                        discoverAdapter.setData(data.details.items)

                        // URL.file keeps the path and query of the banner URL, which is then
                        // turned into a presigned image URL. A malformed banner URL is logged and
                        // the title and grid items still load.
                        try {
                            // URL.file keeps the path and query of the banner URL, which is then
                            // turned into a presigned image URL; a malformed banner URL is logged
                            // and the title and grid items still load.
                            val headerUrl = CreatePreSignedUrl.gets3Imageurl(URL(data.details.headerBannerImage).file)
                            binding.articleImageView.load(headerUrl)
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        binding.articleTitle.text = data.details.headerTitle
                        for (i in data.details.items.indices) {
                            val model = data.details.items[i]
                            // Only entries of type "CATEGORIES" reach the grid; their details are
                            // appended in response order.
                            if (model.type == "CATEGORIES") {
                                items.addAll(model.details)
                                discoverRecentsAdapter.setData(items)
                            }
                        }
                        statsflagLoading = false
                    } catch (e: Exception) {
                        Timber.e(e)
                        statsflagLoading = false
                    }
                }
            })
        } else {
            visible(binding.layConnectionError)
            gone(binding.layoutDiscoverDetails)
        }
        // Runs as soon as the request is queued, or right away when offline, without waiting for
        // the result, so the push link is cleared on every path.
        if (App.pushLink == "discover") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Unlike getData, this shows no progress bar, hides ProgressHUD, does not set the header image
     * or title, and sends the "C" flag with today's date instead of the cached version.
     */
    private fun loadMore(header: String, page: Int = 1) {
        if (isNetworkAvailable(this)) {
            gone(binding.layConnectionError)
            visible(binding.layoutDiscoverDetails)
            val calender = Calendar.getInstance(Locale.US)
            val queryParams: MutableMap<String, String> = HashMap()
            queryParams["Latitude"] = prefs.latitude
            queryParams["Longitude"] = prefs.longitude
            queryParams["LocationOffset"] = prefs.locationOffset
            queryParams["UpdateVersionFlag"] = "C"
            queryParams["ListType"] = ""
            queryParams["CategoryType"] = CategoryType
            queryParams["Page"] = page.toString()
            queryParams["Limit"] = "15"
            // Date format for server
            val dateformate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formatedDate = dateformate.format(calender.time)
            queryParams["Date"] = formatedDate
            val call = RetrofitService.api("articles")?.let { apiInterface ->
                apiInterface.getDiscoverList(header, queryParams)
            }
            call?.enqueue(object : Callback<DiscoverModel> {
                override fun onFailure(call: Call<DiscoverModel>, t: Throwable) {
                    statsflagLoading = false
                    visible(binding.layConnectionError)
                    ProgressHUD.hide()
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<DiscoverModel>,
                    response: Response<DiscoverModel>
                ) {
                    try {
                        ProgressHUD.hide()
                        System.out.println(":// discover end ")
                        val data: DiscoverModel = response.body()!!
                        count = data.details.count.toInt()
                        end = data.details.end.toInt()
                        // The page number advances only here, so after a failure or an offline
                        // attempt the next scroll asks for the same page again.
                        this@NewCategoryDetailActivity.page = page

                        for (i in data.details.items.indices) {
                            val model = data.details.items[i]
                            if (model.type == "CATEGORIES") {
                                items.addAll(model.details)
                                discoverRecentsAdapter.setData(items)
                            }
                        }
                        statsflagLoading = false
                    } catch (e: Exception) {
                        Timber.e(e)
                        statsflagLoading = false
                    }
                }
            })
        } else {
            visible(binding.layConnectionError)
            // Clearing the flag when offline lets a later scroll to the bottom retry the request.
            statsflagLoading = false
            gone(binding.layoutDiscoverDetails)
        }
        if (App.pushLink == "discover") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }
}
