/*
 * Runs a discover search screen with two lists. One is a searchable list of items that is filtered
 * as the user types. The other is a trending list with sticky section headers. On create, a
 * cache-version check runs first and decides whether getSearchData asks for "public" or "no-cache"
 * data. The loaded items are kept in sourceList, and filterModules copies the matches into models,
 * which RecyclerViewAdapter draws. featureSearch separately builds the mixed title/item dataList
 * behind FloatingHeaderAdapter. Taps in either list open a detail screen chosen from the item's
 * type and pageType. searchAdapter is assigned only inside getSearchData, so filterModules relies
 * on that call having already run.
 */
package com.talledor.discover.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.CategoryDetailActivity
import com.talledor.activities.SpecialTransitsDetailsListActivity
import com.talledor.activities.TransitDetailActivity
import com.talledor.articles.ArticleDetailActivity
import com.talledor.databinding.ActivityDiscoverSearchBinding
import com.talledor.fragments.NewRitualsFragment
import com.talledor.header.StickyHeaderItemDecoration
import com.talledor.header.StickyHeaderItemDecoration.StickyHeaderInterface
import com.talledor.models.Models
import com.talledor.models.Models.CacheModel
import com.talledor.models.Models.DiscoverSearchModel
import com.talledor.models.Models.RitualsScrollModels
import com.talledor.models.Models.SearchKeywordModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.CIOScreenView
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadFromAwsWithCache
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The fields hold state shared by the text watcher, both network callbacks and both adapters.
 * sourceList is the full set that can be searched, models is its filtered view, and dataList feeds
 * the trending list.
 */
class DiscoverSearchActivity: BaseActivity() {

    private lateinit var binding: ActivityDiscoverSearchBinding
    private lateinit var searchAdapter: RecyclerViewAdapter
    /**
     * The filtered items that RecyclerViewAdapter shows, in display order. filterModules rebuilds
     * this list on every text change and after each load.
     */
    private var models = ArrayList<Models.DiscoverSearchModel.Details.Item>()
    /**
     * Every loaded item whose bannerImage was rewritten without error. filterModules searches only
     * this list, never the raw response.
     */
    private var sourceList = ArrayList<Models.DiscoverSearchModel.Details.Item>()
    private var searchProcutList = ArrayList<Models.DiscoverSearchModel.Details.Item>()
    /**
     * A scratch list that getSearchData clears on each successful response and then fills with the
     * items that survived URL rewriting, before they are copied into sourceList.
     */
    private var priorityList = ArrayList<Models.DiscoverSearchModel.Details.Item>()
    /**
     * The current day as yyyy-MM-dd in US locale, set by featureSearch. The trending click
     * handlers pass it in their intents, so it stays empty until featureSearch has run.
     */
    private var date = ""
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * A mixed list for the trending adapter: each String entry is a section title and each other
     * entry is an item of that section. Whether a row is a header is decided only by the `is
     * String` check.
     */
    val dataList = ArrayList<Any>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup below runs inside one try, so an exception in any step is logged and the
        // remaining steps, such as the listeners and the trending request, are skipped.
        super.onCreate(savedInstanceState)

        try {
            binding = ActivityDiscoverSearchBinding.inflate(layoutInflater)
            val view = binding.root
            setContentView(view)

            event("discover_search")
            CIOScreenView("discover_search")

            binding.edtSearch.hint = prefs.discoverHint
            // Starts the cache-version request; its callback is what triggers the search list
            // load.
            updateCacheClearFlagAndDashboard()

            /**
             * Back button click
             */

            binding.imgBack.setOnClickListener {
                super.onBackPressed()
            }

            /**
             * Check application is running dark mode or light mode
             */
            if (isNightModeEnabled(this))
                // The background image is shown only in night mode and hidden otherwise.
                visible(binding.imgBackground)
            else
                gone(binding.imgBackground)

            /**
             * Image CLear operation in edit text
             */
            binding.imgClear.setOnClickListener {
                // Setting empty text also fires onTextChanged with length 0, which restores the
                // trending views and runs filterModules on the empty string, leaving models empty.
                binding.edtSearch.setText("")
                binding.imgClear.setImageResource(R.drawable.ic_search_xml)
            }

            binding.txtCancel.setOnClickListener {
                onBackPressed()
            }

            /**
             * Edittext text change listener
             */
            binding.edtSearch?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Called on every keystroke, so each change re-filters the whole sourceList
                    // and notifies the adapter.
                    val len = s.toString().length
                    // A non-empty query hides the trending section. Clearing the text brings it
                    // back.
                    if (len > 0) {
                        binding.imgClear.setImageResource(R.drawable.ic_baseline_close)
                        gone(binding.trendingRecyclerView)
                        gone(binding.txtTrendingNow)
                    } else {
                        binding.imgClear.setImageResource(R.drawable.ic_search_xml)
                        visible(binding.trendingRecyclerView)
                        visible(binding.txtTrendingNow)
                    }
                    filterModules(s.toString())
                }

                override fun afterTextChanged(editable: Editable) {}
            })

            val inputMethodManager: InputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // Focus is requested before showSoftInput so the keyboard opens on the search field at
            // once.
            binding.edtSearch.requestFocus()
            inputMethodManager.showSoftInput(binding.edtSearch, 0)

            // The argument becomes the KeyWord field of the trending request, not a cache header.
            featureSearch("public")

        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Asks the server for the current article version with UpdatedVersionFlag "Y" and compares it
     * with the saved prefs.searchArticleVersion. A mismatch deletes the "articles" cache folder,
     * saves the new version and loads with "no-cache". A match, an unsuccessful response or a
     * failure loads with "public". A successful response with a null body loads nothing.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            println(":// cache call start ")
            val request = HashMap<String, String>()
            request["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(request).enqueue(object : Callback<CacheModel> {
                override fun onResponse(
                    call: Call<CacheModel>,
                    response: Response<CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                try {
                                    // Example: saved version "3", server "4" gives a cache delete,
                                    // a saved "4" and a "no-cache" load. On the next open both are
                                    // "4", so the load uses "public".
                                    if (it.details.articleVersion != prefs.searchArticleVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "articles")
                                        prefs.searchArticleVersion = it.details.articleVersion
                                        getSearchData("no-cache")
                                    } else {
                                        getSearchData("public")
                                    }
                                } catch (e: Exception) {
                                    timber.log.Timber.d(e)
                                    // If reading details throws, the list still loads with
                                    // "public".
                                    getSearchData("public")
                                }

                            }
                        } else {
                            getSearchData("public")
                        }
                    } catch (e: java.lang.Exception) {
                        timber.log.Timber.d(e)
                    }
                }

                // On failure the search list still loads, allowing a cached response.
                override fun onFailure(call: Call<CacheModel>, t: Throwable) {
                    getSearchData("public")
                }
            })
        } catch (e: java.lang.Exception) {
            timber.log.Timber.d(e)
        }
    }

    /**
     * Filters the loaded list by keyword, prefix matches first
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun filterModules(filterModules: String?) {
        try {
            // Ranks matches in two tiers: items with a keyword that starts with the query come
            // first, then items with a keyword that only contains it. The comparison ignores case,
            // and each tier keeps the order of sourceList.
            models.clear()
            // Null or empty text leaves models cleared, so the list empties and txtNoItem is
            // hidden. The full list is never shown without a query.
            if (filterModules != null && filterModules.isNotEmpty()) {
                var productNames: ArrayList<Models.DiscoverSearchModel.Details.Item> =
                    java.util.ArrayList()
                var products: ArrayList<Models.DiscoverSearchModel.Details.Item> =
                    java.util.ArrayList()

                // Each item is added once, by its first matching keyword
                sourceList.forEach { list ->
                    for (keyword in list.keyword) {
                        if (keyword.lowercase().startsWith(filterModules.lowercase())) {
                            productNames.add(list)
                            break
                        } else if (keyword.lowercase().contains(filterModules.lowercase())) {
                            products.add(list)
                            break
                        }
                    }
                }

                models.clear()
                models.addAll(productNames)
                // Example: items A ["moon"], B ["full moon"] and C ["sun"] with query "mo" give
                // models = [A, B]; C is left out.
                models.addAll(products)
            }

            // Clearing the recycled view pool makes the list bind new holders instead of reusing
            // old ones.
            binding.recyclerView.recycledViewPool.clear()
            searchAdapter.notifyDataSetChanged()
            // txtNoItem appears only when there is a non-empty query with no match. An empty query
            // hides it even though the list is empty.
            if (models.size > 0 || filterModules.isNullOrEmpty()) gone(binding.txtNoItem) else visible(binding.txtNoItem)

        } catch (e: java.lang.Exception) {
            L.e(e.toString(), "")
        }
    }

    /**
     * Get Search data api hit here
     */
    private fun getSearchData(cacheHeader: String) {
        // Without a network nothing happens here, and searchAdapter is not created.
        if (this.isNetworkAvailable()) {
            Calendar.getInstance(Locale.US)
            val request = java.util.HashMap<String, String>()
            request["UserToken"] = prefs.userToken
            request["UpdatedVersionFlag"] = "AA"
            // A new adapter is attached before the request, so the list first shows whatever
            // models holds now.
            searchAdapter = RecyclerViewAdapter()
            binding.recyclerView.adapter = searchAdapter
            println(":// discover start ")
            // cacheHeader ("public" or "no-cache") is passed through to searchList. api() returns
            // a nullable service, and if it is null no request is sent.
            GetRetrofit.api("discoversearch")?.searchList(cacheHeader, request)
                ?.enqueue(object : Callback<DiscoverSearchModel> {
                    override fun onFailure(call: Call<DiscoverSearchModel>, t: Throwable) {
                        Timber.e(t)
                    }

                    override fun onResponse(
                        call: Call<DiscoverSearchModel>,
                        response: Response<DiscoverSearchModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                response.body()?.let { model ->
                                    if (model.successFlag == "Y") {
                                        binding.recyclerView.setHasFixedSize(true)
                                        // A single-column grid, so the rows are drawn one per
                                        // line.
                                        val layoutManager = GridLayoutManager(this@DiscoverSearchActivity, 1)
                                        binding.recyclerView.layoutManager = layoutManager
                                        binding.recyclerView.isNestedScrollingEnabled = false
                                        if (model.details.items.size > 0) {
                                            gone(binding.txtNoItem)
                                            visible(binding.recyclerView)
                                            // Keeps the response list as returned, before the URL
                                            // rewriting below changes its items in place.
                                            searchProcutList = model.details.items
                                            priorityList.clear()
                                            // Each bannerImage is replaced in place by a presigned
                                            // URL built from the path part of the original URL. A
                                            // malformed URL throws, and that item is logged and
                                            // left out.
                                            model.details.items.forEach { model ->
                                                try {
                                                    // url.file is the path plus any query string of the
                                                    // original URL, and CreatePreSignedUrl turns that
                                                    // path into the address that is stored back on the
                                                    // item.
                                                    val url: URL = java.net.URL(model.bannerImage)
                                                    val imagepath: String = url.file
                                                    val bannerImageUrl: String = CreatePreSignedUrl.gets3Imageurl(imagepath)
                                                    model.bannerImage = (bannerImageUrl)
                                                    priorityList.add(model)
                                                } catch (e: Exception) {
                                                    Timber.e(e)
                                                }
                                            }
                                            // The rewritten items are appended to sourceList
                                            // rather than replacing it.
                                            sourceList.addAll(priorityList)
                                            // Re-runs the filter with the current text, so a query
                                            // typed before the data arrived shows its results now.
                                            filterModules(binding.edtSearch.text.toString())
                                        } else {
                                            visible(binding.txtNoItem)
                                            // When the response has no items, the server's message
                                            // is shown in txtNoItem instead of the list.
                                            binding.txtNoItem.text = model.details.message
                                            gone(binding.recyclerView)
                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            Timber.e(exception)
                        }
                    }
                })
        }
    }

    /**
     * article feature search key api hit here
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun featureSearch(key: String = "") {
        // Loads the trending sections for today and flattens them into dataList for
        // FloatingHeaderAdapter. It also sets the date field used later by the click handlers.
        try {
            //Date Format
            val calendar = Calendar.getInstance(Locale.US)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            date = sdf.format(calendar.time)
            val request = HashMap<String, String>()
            request["KeyWord"] = key
            request["PageType"] = "DISCOVER"
            request["ProfileId"] = prefs.masterProfileId
            // The Date field is set here and then set again below with a value formatted the same
            // way from the same calendar.
            request["Date"] = date
            request["DiscoverPageTypeFlag"] = "AA"
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
            val date = simpleDateFormat.format(calendar.time)
            request["Date"] = date

            GetRetrofit.api().getFeatureSearchList(request)
                .enqueue(object : Callback<SearchKeywordModel> {
                    override fun onResponse(
                        call: Call<SearchKeywordModel>,
                        response: Response<SearchKeywordModel>
                    ) {
                        try {
                            if (response.isSuccessful) {
                                val dataModel = response.body()
                                if (dataModel != null) {

                                    // Flattening example: sections "Rituals" [r1, r2] and
                                    // "Transits" [t1] give ["Rituals", r1, r2, "Transits", t1], so
                                    // positions 0 and 3 are headers.
                                    dataList.clear()
                                    visible(binding.trendingRecyclerView)
                                    dataModel.details.items.forEach { item ->
                                        dataList.add(item.title)
                                        item.listItems.forEach { listItem ->
                                            listItem.type = item.type
                                            dataList.add(listItem)
                                        }
                                    }

                                    // A new layout manager and adapter are built for every
                                    // successful response, and a StickyHeaderItemDecoration
                                    // reading from the same adapter is added.
                                    viewManager = LinearLayoutManager(this@DiscoverSearchActivity)
                                    viewAdapter =
                                        FloatingHeaderAdapter(dataList, this@DiscoverSearchActivity)
                                    binding.trendingRecyclerView.apply {
                                        // fixed size
                                        setHasFixedSize(true)
                                        // specify a linear layout manager
                                        layoutManager = viewManager
                                        // define an adapter
                                        adapter = viewAdapter
                                    }.addItemDecoration(
                                        StickyHeaderItemDecoration(
                                            binding.trendingRecyclerView,
                                            viewAdapter as StickyHeaderInterface
                                        )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            timber.log.Timber.d(e)
                        }
                    }

                    // A failure is ignored, so the trending section keeps whatever it showed
                    // before.
                    override fun onFailure(call: Call<SearchKeywordModel>, t: Throwable) {

                    }
                })
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
    }

    /**
     * Adapter for the sticky header recyclerview
     */
    inner class FloatingHeaderAdapter(val dataList: List<Any>, val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        StickyHeaderInterface {

        /**
         * View type 0 (a String title) inflates the in-list header layout; every other type
         * inflates the item row layout.
         */
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            return if (viewType == 0) ViewHolderHeader(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_chandrasatam_detail_box,
                    parent, false
                )
            ) else ViewHolderItem(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_search_list, parent, false)
            )
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        override fun getItemViewType(position: Int): Int {
            // A String entry is a header (0); anything else is an item (1).
            return if (dataList[position] !is String) {
                1
            } else {
                0
            }
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dataItem = dataList[position]

            if (holder is ViewHolderItem) {

                // Every non-String entry is cast to ItemsModel, so any other type in dataList
                // would throw here.
                holder.txtName.text = (dataItem as SearchKeywordModel.DetailsModel.Item.ItemsModel).title


                // An empty title or subtitle hides its TextView instead of leaving a blank line.
                if (dataItem.title.isNotEmpty()) {
                    visible(holder.txtName)
                } else {
                    gone(holder.txtName)
                }

                if (dataItem.subTitle.isNotEmpty()) {
                    visible(holder.txtTime)
                } else {
                    gone(holder.txtTime)
                }

                holder.txtTime.text = (dataItem).subTitle

                // Both image and bannerImage must be present for the picture card to show. The
                // image loaded is built from bannerImage.
                if ((dataItem).image.isNotEmpty() && !dataItem.bannerImage.isNullOrEmpty()) {
                    val imagepath: String = java.net.URL(dataItem.image).file
                    val bannerImageUrl: String = CreatePreSignedUrl.gets3Imageurl(imagepath)
                    val bannerImagepath: String = java.net.URL(dataItem.bannerImage).file
                    val signedBannerImageUrl: String = CreatePreSignedUrl.gets3Imageurl(bannerImagepath)
                    println(" ImageUrl ==> $bannerImageUrl")
                    println(" BannerImageUrl ==> $signedBannerImageUrl")
                    load(holder.imgSign, signedBannerImageUrl)
                    visible(holder.materialCardView)
                    visible(holder.imgDummy)
                } else {
                    gone(holder.materialCardView)
                    gone(holder.imgDummy)
                }
                holder.layoutItem.setOnClickListener {
                    // Routing compares type without regard to case: RITUALS, DISCOVER, TRANSIT,
                    // "0" and BY_TAG each have a branch, and any other type opens
                    // CategoryDetailActivity.
                    if (dataItem.type.equals("RITUALS", true)) {
                        // The ritual screen reads the shared RitualsDetailBottomFragment.dataList,
                        // so it is reset to a single entry for this item before launch. The intent
                        // itself carries only the IsFromSearch flag, and the date field fills both
                        // date slots.
                        RitualsDetailBottomFragment.dataList.clear()
                        RitualsDetailBottomFragment.dataList.add(
                            RitualsScrollModels(
                                NewRitualsFragment.profileId,
                                "",
                                dataItem.id,
                                date,
                                date,
                                null,
                                false
                            )
                        )
                        startActivity(Intent(this@DiscoverSearchActivity,RitualsDetailBottomFragment::class.java).putExtra("IsFromSearch","Y"))
                    } else if (dataItem.type.equals("DISCOVER", true)) {
                        // pageType is compared with case, so "type2" falls through to
                        // ArticleDeatilsWisdomActivity.
                        if (dataItem.pageType.equals("Type2")) {
                            val wisdomIntent = Intent(this@DiscoverSearchActivity, WisdomDetailsActivity::class.java)
                            wisdomIntent.putExtra("articleId", dataItem.id)
                            startActivity(wisdomIntent)
                        } else if (dataItem.pageType.equals("Type5")) {
                            val wisdomIntent = Intent(this@DiscoverSearchActivity, MemberExclusiveDetailActivity::class.java)
                            wisdomIntent.putExtra("articleId", dataItem.id)
                            startActivity(wisdomIntent)
                        } else {
                            val wisdomIntent =
                                Intent(this@DiscoverSearchActivity, ArticleDeatilsWisdomActivity::class.java)
                            wisdomIntent.putExtra("articleId", dataItem.id)
                            startActivity(wisdomIntent)
                        }
                    }else if (dataItem.type.equals("TRANSIT", true)) {
                        // The transit screen gets the profile from NewRitualsFragment.profileId
                        // and the item id as TransitId.
                        this@DiscoverSearchActivity.gotoActivity(
                                TransitDetailActivity::class,
                                mapOf(
                                        "ProfileId" to NewRitualsFragment.profileId,
                                        "TransitId" to dataItem.id
                                )
                        )

                    } else if (dataItem.type.equals("0", true)) {
                        val intent = Intent(this@DiscoverSearchActivity, ArticleDetailActivity::class.java)
                        intent.putExtra("articleId", dataItem.id)
                        startActivity(intent)
                    }else if (dataItem.type.equals("BY_TAG", true)) {
                        // Tag lists pass the item id as ritualinnertype and its type as
                        // ritualType.
                        startActivity(
                            Intent(this@DiscoverSearchActivity, SpecialTransitsDetailsListActivity::class.java).
                            putExtra("profileId", NewRitualsFragment.profileId)
                            .putExtra("profileName", NewRitualsFragment.profileName)
                            .putExtra("profileImage", NewRitualsFragment.profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", dataItem.id)
                            .putExtra("ritualType", dataItem.type))

                    } else {
                        // In the fallback, the item id is sent as ritualType, together with the
                        // date and the profile details from NewRitualsFragment.
                        startActivity(
                            Intent(this@DiscoverSearchActivity, CategoryDetailActivity::class.java)
                            .putExtra("date", date)
                            .putExtra("ritualType", dataItem.id)
                            .putExtra("profileId", NewRitualsFragment.profileId)
                            .putExtra("profileName", NewRitualsFragment.profileName)
                            .putExtra("profileImage", NewRitualsFragment.profileImage)
                        )
                    }
                }
            } else if (holder is ViewHolderHeader) {
                println(":// dataItem.toString() $dataItem")
                // In-list header rows show the title string itself.
                holder.tvItemTitle.text = dataItem.toString()
            }
        }

        override fun isHeader(itemPosition: Int): Boolean {
            println(":// itemPosition ${dataList[itemPosition]}" is String)
            // A position is a header only when its entry is a String.
            return dataList[itemPosition] is String
        }

        override fun getHeaderLayout(headerPosition: Int): Int {
            // The floating sticky header uses its own layout, separate from the in-list header
            // layout that onCreateViewHolder inflates.
            return R.layout.item_discover_search_header
        }

        override fun bindHeaderData(header: View, headerPosition: Int) {
            // This assumes the header layout's root is a LinearLayout whose first child is a
            // TextView; any other structure throws a ClassCastException here.
            val tvItemTitle =
                (((header as LinearLayout).getChildAt(0)) as TextView)
            tvItemTitle.text = dataList[headerPosition].toString()
        }

        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            // Walks back from itemPosition to the nearest header at or above it, and returns 0 if
            // none is found. Example with the flattened list above: position 4 checks 4 (item) and
            // then 3 (header) and returns 3; position 2 returns 0.
            var tempPosition = itemPosition
            var headerPosition = 0
            do {
                if (this.isHeader(tempPosition)) {
                    headerPosition = tempPosition
                    break
                }
                tempPosition -= 1
            } while (tempPosition >= 0)

            return headerPosition
        }

        inner class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * The in-list header layout must contain tvItemTitle.
             */
            val tvItemTitle: TextView = view.findViewById(R.id.tvItemTitle)
        }

        inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {
            /**
             * All six views must exist in item_search_list, otherwise binding fails when that row
             * is drawn.
             */
            val txtTime: TextView = view.findViewById(R.id.txtTime)
            val txtName: TextView = view.findViewById(R.id.txtName)
            val imgSign: ImageView = view.findViewById(R.id.imgSign)
            val imgDummy: ImageView = view.findViewById(R.id.imgDummy)
            val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
            val layoutItem: RelativeLayout = view.findViewById(R.id.layoutItem)
        }
    }

    /**
     * Class for discover value sow in recylerview
     */
    private inner class RecyclerViewAdapter :
        RecyclerView.Adapter<RecyclerViewAdapter.ViewHolder>() {
        /**
         * Each row is inflated from item_discover_search_new and shows one entry of models, at
         * most one banner image and title per row.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_discover_search_new, parent, false)
            return ViewHolder(v)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            // Rows read models directly, so the count and the data stay in step only if models
            // changes are followed by a notify, as filterModules does.
            val item: Models.DiscoverSearchModel.Details.Item = models[position]
            val url: URL = URL(item.bannerImage)
            val imagepath: String = url.file
            val bannerImageUrl: String = CreatePreSignedUrl.gets3Imageurl(imagepath)

            if (!item.bannerImage.isNullOrEmpty()) {
                // The image and title get transition names taken from their content, so that
                // shared-element transitions can match them. The image is loaded only when
                // bannerImage is non-empty.
                holder.articleImageView.transitionName = item.bannerImage
                loadFromAwsWithCache(holder.articleImageView, item.bannerImage)
            }

            holder.articleTitle.transitionName = item.title
            holder.articleTitle.text = (item.title)
            holder.itemView.setOnClickListener {
                println(":// holder.itemView $item")
                println(":// holder.itemView ${item.pageType}")
                // Same pageType routing as the DISCOVER branch of the trending list: Type2 and
                // Type5 have their own screens, and everything else opens
                // ArticleDeatilsWisdomActivity.
                if (item.pageType.equals("Type2")) {
                    val wisdomIntent =
                        Intent(this@DiscoverSearchActivity, WisdomDetailsActivity::class.java)
                    wisdomIntent.putExtra("articleId", item.id)
                    startActivity(wisdomIntent)
                } else if (item.pageType.equals("Type5")) {
                    val wisdomIntent = Intent(this@DiscoverSearchActivity, MemberExclusiveDetailActivity::class.java)
                    wisdomIntent.putExtra("articleId", item.id)
                    startActivity(wisdomIntent)
                } else {
                    println(":// item.pageType ${item.pageType}")
                    val wisdomIntent =
                        Intent(this@DiscoverSearchActivity, ArticleDeatilsWisdomActivity::class.java)
                    wisdomIntent.putExtra("articleId", item.id)
                    startActivity(wisdomIntent)
                }
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            /**
             * The !! makes holder creation throw at once if either id is missing from the row
             * layout.
             */
            val articleImageView = itemView.findViewById<AppCompatImageView>(R.id.articleImageView)!!
            val articleTitle = itemView.findViewById<AppCompatTextView>(R.id.articleTitle)!!
        }

        /**
         * The count follows models, so it is 0 until a query matches something.
         */
        override fun getItemCount(): Int {
            return models.size
        }

    }
}
