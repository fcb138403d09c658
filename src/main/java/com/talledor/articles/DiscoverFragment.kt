/*
 * Shows a discover screen with three lists: a vertical list of all returned sections, a category
 * list, and a two-column grid of recent articles that grows page by page. On start it either
 * renders a JSON copy of the first page kept in prefs or fetches that page from the server, stores
 * it, and then renders it from prefs, so both paths share loadDataFromLocal. A separate version
 * check can discard the on-disk article cache and force a fresh first page. Scrolling the outer
 * NestedScrollView to its bottom calls loadMore, which appends further recent items. The fields
 * page, count, end and statsflagLoading carry the paging state between these calls.
 */
package com.talledor.articles

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.deleteFileCache
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DiscoverFragment : Fragment() {
    /**
     * The adapters are created empty in onCreateView and later filled through setData, so every
     * method below needs onCreateView to have run first.
     */
    private lateinit var discoverAdapter: DiscoverAdapter
    private lateinit var discoverRecentsAdapter: DiscoverRecentsAdapter
    private lateinit var discoverCategoryAdapter: DiscoverCategoryAdapter
    private lateinit var progressBar: ProgressBar
    private lateinit var recyclerView: RecyclerView
    private lateinit var layout_discover_details: LinearLayout
    private lateinit var lay_connection_error: LinearLayout
    private lateinit var recyclerViewCategory: RecyclerView
    private lateinit var recyclerViewArticles: RecyclerView
    private lateinit var nestedScrollView: NestedScrollView

    private lateinit var tvSectionTitle: TextView
    /**
     * Recent articles collected across all loaded pages; it is cleared when page one is rendered
     * and appended to by loadMore, and the recents adapter is always given this same list.
     */
    private var items = arrayListOf<DiscoverModel.DetailModel.ItemModel.DetailsModel>()

    /**
     * Set just before a next page is requested and cleared on every result path, so a second
     * bottom-of-scroll event cannot start an overlapping request.
     */
    var statsflagLoading: Boolean = false
    /**
     * Last page requested; it is reset to 1 on each first-page render and stepped back by one when
     * a loadMore attempt fails.
     */
    var page = 1
    /**
     * count and end come from the server's details block; another page is requested only while end
     * is below count.
     */
    var count = 1
    var end = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =  inflater.inflate(R.layout.fragment_discover, container, false)
        try {
            progressBar = view.findViewById(R.id.ProgressBar)
            recyclerView = view.findViewById(R.id.recyclerView)
            recyclerViewCategory = view.findViewById(R.id.recyclerViewcategory)
            recyclerViewArticles = view.findViewById(R.id.recyclerViewArticles)
            layout_discover_details = view.findViewById(R.id.layout_discover_details)
            lay_connection_error = view.findViewById(R.id.lay_connection_error)
            tvSectionTitle = view.findViewById(R.id.tvSectionTitle)
            nestedScrollView = view.findViewById(R.id.nestedScrollView)

            // Nested scrolling is turned off so the outer NestedScrollView does the scrolling,
            // which is why paging is detected on the NestedScrollView in onViewCreated.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
                var ydy = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    nestedScrollView.setActivated(true)
                }
            })

            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
            // A pool size of 0 for view type 0 means rows of that type are never kept for reuse;
            // each one is newly created when it scrolls into view.
            recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0)
            recyclerViewCategory.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)

            discoverAdapter = DiscoverAdapter(requireActivity(), listOf())
            discoverCategoryAdapter = DiscoverCategoryAdapter(requireActivity(), listOf())
            discoverRecentsAdapter = DiscoverRecentsAdapter(requireActivity(), listOf())

            recyclerView.adapter = discoverAdapter
            recyclerViewCategory.adapter = discoverCategoryAdapter
            recyclerViewCategory.getRecycledViewPool().setMaxRecycledViews(0, 0)

            recyclerViewArticles.setHasFixedSize(true)
            recyclerViewArticles.setNestedScrollingEnabled(false);
            recyclerViewArticles.layoutManager = GridLayoutManager(activity, 2)
            recyclerViewArticles.adapter = discoverRecentsAdapter
            recyclerViewArticles.getRecycledViewPool().setMaxRecycledViews(0, 0)
        } catch (e: Exception) {
            Timber.e(e)
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            // Choice of source: stored JSON plus the cache flag renders locally; flag false
            // fetches with "no-cache"; flag true but empty stored string fetches with "public".
            // For example, a first launch with the flag unset takes the "no-cache" branch.
            val discoverStr = prefs.discoverModel
            val noOfArticleCache = discoverStr.length
            if (noOfArticleCache > 0 && prefs.isDiscoverCache) {
                loadDataFromLocal()
            } else if (!prefs.isDiscoverCache) {
                getData("no-cache")
            } else {
                getData("public")
            }
            // Runs after the first-page load has been started, and may start a second "no-cache"
            // fetch if the server reports a new article version.
            updateCacheClearFlagAndDashboard()
            var previousY = -1

            nestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    nestedScrollView: NestedScrollView,
                    scrollX: Int,
                    scrollY: Int,
                    oldScrollX: Int,
                    oldScrollY: Int,
                ) {
                    println("scrollY  ==>$scrollY")
                    println("previousY  ==>$previousY")
                    println("end  ==>$end")
                    println("count  ==>$count")
                    println("statsflagLoading  ==>$statsflagLoading")

                    // The last child holds the whole scrollable content, so its bottom edge is the
                    // content height.
                    val view: View = nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1)
                    // Zero means the viewport touches the content bottom. For example, a child
                    // bottom of 3000, a view height of 1000 and scrollY of 2000 give 3000 - (1000
                    // + 2000) = 0.
                    val diff: Int = view.getBottom() - (nestedScrollView.getHeight() + nestedScrollView.getScrollY())

                    // Load the next page once the bottom is reached and more items remain
                    if (diff == 0) {
                        // For example, end 15 and count 40 with no request running moves page from
                        // 1 to 2 and asks for page 2; once end reaches count nothing more is
                        // requested.
                        if (end < count && !statsflagLoading) {
                            statsflagLoading = true
                            page = page + 1
                            loadMore("public", page)
                        }
                    }
                }
            })
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Asks the server for the current article version and compares it with the one saved in prefs.
     * On a difference it deletes the "articles" folder under the app cache dir, saves the new
     * version, and reloads page one with "no-cache". A failed request and a matching version both
     * leave everything unchanged.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            println(":// cache call start ")
            val apiParams: MutableMap<String, String?> = HashMap()
            apiParams["UpdatedVersionFlag"] = "Y"
            val call: Call<Models.CacheModel> = GetRetrofit.api().getCacheFlag(apiParams)
            call.enqueue(object : Callback<Models.CacheModel?> {
                override fun onResponse(call: Call<Models.CacheModel?>?, response: Response<Models.CacheModel?>) {
                    try {
                        if (response.isSuccessful) {
                            val cacheModel: Models.CacheModel? = response.body()
                            if (cacheModel != null) {
                                try {
                                    if (cacheModel.details.articleVersion != prefs.articleVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "articles")
                                        prefs.articleVersion = cacheModel.details.articleVersion
                                        getData("no-cache")
                                    }
                                } catch (e: java.lang.Exception) {
                                    Timber.d(e)
                                }
                            }
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<Models.CacheModel?>?, t: Throwable?) {}
            })
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }

    /**
     * Loads page one (the page argument defaults to 1) and passes header to getDiscoverList as
     * given. With no activity or no network it only shows the connection error layout.
     */
    private fun getData(header: String, page: Int = 1) {
        // Check Connection
        if (activity != null && isNetworkAvailable(requireActivity())) {
            gone(lay_connection_error)
            visible(layout_discover_details)
            visible(progressBar)

            val mCal: Calendar = Calendar.getInstance(Locale.US)
            val apiParams: MutableMap<String, String?> = HashMap()
            apiParams["Latitude"] = prefs.latitude
            apiParams["Longitude"] = prefs.longitude
            apiParams["LocationOffset"] = prefs.locationOffset
            apiParams["UpdateVersionFlag"] = "C"
            apiParams["ListType"] =""
            apiParams["Page"] = page.toString()
            apiParams["Limit"] = "15"
            // The saved article version goes out with the request; loadMore sends no CacheVersion.
            apiParams["CacheVersion"] = prefs.articleVersion
            apiParams["UpdatedVersionFlag"] = "AA"
            // The date is today on the device clock, formatted like 2000-01-31 with US locale so
            // the digits stay ASCII.
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate: String = df.format(mCal.time)
            apiParams["Date"] =  formattedDate

            println(":// discover start ")
            val call = RetrofitService.api("articles")?.getDiscoverList(header, apiParams)
            call?.enqueue(object : Callback<DiscoverModel?> {
                override fun onResponse(
                    call: Call<DiscoverModel?>?,
                    response: Response<DiscoverModel?>
                ) {
                    try {
                        // The flag is set before the body is read, so it becomes true even if the
                        // null check on the next lines throws.
                        prefs.isDiscoverCache = true
                        gone(progressBar)
                        val articleModel: DiscoverModel? = response.body()
                        // A null body throws here. The catch then only logs and clears
                        // statsflagLoading, and the previous stored JSON stays in place.
                        prefs.setdiscoverModel(articleModel!!)

                        // Rendering reads the JSON back from prefs, so what is shown always
                        // matches what the next cold start will load from the cache.
                        loadDataFromLocal()

                    } catch (e: java.lang.Exception) {
                        Timber.e(e)
                        statsflagLoading = false
                    }
                }

                override fun onFailure(call: Call<DiscoverModel?>?, t: Throwable) {
                    visible(lay_connection_error)
                    gone(progressBar)
                    Timber.e(t)
                }
            })
        } else {
            visible(lay_connection_error)
            gone(layout_discover_details)
        }

        // Clear the pending push notification link.
        if (App.pushLink.equals("discover")) {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Parses the stored first page and resets paging to it. count and end are parsed with toInt,
     * which throws on text that is not a number; the exception reaches the caller's try block
     * before statsflagLoading is cleared.
     */
    private fun loadDataFromLocal() {
        gone(progressBar)
        val discoverStr: String = prefs.discoverModel
        val discoverModel = Gson().fromJson(discoverStr, DiscoverModel::class.java)

        count = discoverModel.details.count.toInt()

        println("discover item count ==> 292 $count")

        prefs.discoverHint = discoverModel.details.searchBoxText
        end = discoverModel.details.end.toInt()

        // The main list gets every section, while the loop below sends only the category and
        // recent sections to their own views.
        discoverAdapter.setData(discoverModel.details.items)

        var isCategory = false

        // This data is the first page, so the accumulated recent list starts over.
        this.items.clear()
        page = 1

        for(pos in 0..discoverModel.details.items.size -1){
            val items = discoverModel.details.items[pos]
            if(items.type == "CATEGORIES"){
                // A CATEGORIES entry hands the full section list to the category adapter, not only
                // that entry.
                discoverCategoryAdapter.setData(discoverModel.details.items)
                isCategory = true
            }
            if(items.type == "RECENT"){
                tvSectionTitle.text = items.title
                // When more than one RECENT section is present, their details are all appended and
                // the title of the last one is shown.
                this.items.addAll(items.details)
                discoverRecentsAdapter.setData(this.items)
            }
        }

        // The category list is hidden when no CATEGORIES section exists; nothing here makes it
        // visible again.
        if(!isCategory){
            gone(recyclerViewCategory)
        }

        statsflagLoading = false
    }

    /**
     * Fetches one further page and appends only its RECENT items. It does not touch prefs, so the
     * stored JSON still holds page one only. The page parameter shadows the field of the same
     * name.
     */
    fun loadMore(header: String, page: Int = 1) {
        // Check Connection
        if (activity != null && isNetworkAvailable(requireActivity())) {
            gone(lay_connection_error)
            visible(layout_discover_details)

            val mCal: Calendar = Calendar.getInstance(Locale.US)
            val apiParams: MutableMap<String, String?> = HashMap()
            apiParams["Latitude"] = prefs.latitude
            apiParams["Longitude"] = prefs.longitude
            apiParams["LocationOffset"] = prefs.locationOffset
            apiParams["UpdateVersionFlag"] = "C"
            apiParams["ListType"] =""
            apiParams["Page"] = page.toString()
            apiParams["Limit"] = "15"
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val formattedDate: String = df.format(mCal.time)
            apiParams["Date"] =  formattedDate

            val call = RetrofitService.api("articles")?.getDiscoverList(header, apiParams)
            call?.enqueue(object : Callback<DiscoverModel?> {
                override fun onResponse(
                    call: Call<DiscoverModel?>?,
                    response: Response<DiscoverModel?>
                ) {
                    try {
                        // Hides ProgressHUD, although nothing in this class shows it.
                        ProgressHUD.hide()
                        println(":// discover end ")
                        // A null body throws here and is caught below, which clears
                        // statsflagLoading while leaving page advanced.
                        val articleModel: DiscoverModel = response.body()!!

                        // count and end are replaced by the new page's values, so the next
                        // bottom-of-scroll check uses the latest server totals.
                        count = articleModel.details.count.toInt()

                        println("discover item count ==> 363 $count")

                        end = articleModel.details.end.toInt()

                        for(pos in 0..articleModel.details.items.size -1){
                            val items = articleModel.details.items[pos]
                            if(items.type == "RECENT"){
                                this@DiscoverFragment.items.addAll(items.details)
                                discoverRecentsAdapter.setData(this@DiscoverFragment.items)
                            }
                        }
                        statsflagLoading = false

                    } catch (e: java.lang.Exception) {
                        Timber.e(e)
                        statsflagLoading = false
                    }
                }
                override fun onFailure(call: Call<DiscoverModel?>?, t: Throwable) {
                    visible(lay_connection_error)
                    ProgressHUD.hide()
                    Timber.e(t)
                    // Steps the page field back so the next scroll to the bottom asks for the same
                    // page again. For example, a failed request for page 3 sets the field to 2,
                    // and the next request increments it back to 3.
                    this@DiscoverFragment.page = page - 1
                    statsflagLoading = false
                }
            })
        } else {
            visible(lay_connection_error)
            gone(layout_discover_details)
            // Without a connection the page is rolled back the same way and the loading flag is
            // cleared, so a later scroll can retry.
            this.page = page - 1
            statsflagLoading = false
        }

        // Clear the pending push notification link.
        if (App.pushLink.equals("discover")) {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    override fun onResume() {
        super.onResume()
    }

}
