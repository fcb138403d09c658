/*
 * Runs a search screen. It loads a featured list when it opens, then queries the server again as
 * the user types, and shows grouped results under sticky headers. onCreate reads the profile, date
 * and page type from the launch intent, falling back to prefs or defaults, wires the listeners and
 * then calls featureSearch. Each text change calls getData. Both requests flatten the response
 * into the shared dataList, with each group's title string followed by its child items. They then
 * rebuild a FloatingHeaderAdapter with a StickyHeaderItemDecoration. Tapping a row opens a detail
 * screen chosen by the row's type, and the profile, date and ids are passed along.
 */
package com.talledor.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.transition.Fade
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.articles.ArticleDetailActivity
import com.talledor.databinding.ActivityCommonSearchBinding
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.header.StickyHeaderItemDecoration
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.load
import com.talledor.utils.visible
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Search activity whose single list shows either featured results or keyword results. Both kinds
 * are rendered by FloatingHeaderAdapter, which reads the shared dataList.
 */
class CommonSearchActivity : BaseActivity() {

    /**
     * Set to true only when the activity was started by a VIEW intent that carries data. Otherwise
     * it stays false.
     */
    private var isOpenedFromPush = false

    private lateinit var binding: ActivityCommonSearchBinding
    private var recentAdapter: RecentAdapter? = null
    /**
     * Flat list of mixed entries: a String is a group header and any other entry is a search item.
     * Both request callbacks clear it in place and refill it, and the adapter they build holds
     * this same list.
     */
    val dataList = ArrayList<Any>()
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager
    /**
     * profileId, profileName and profileImage come from intent extras, falling back to the stored
     * profile in prefs. They are sent with requests and forwarded to every detail screen opened
     * from here.
     */
    var profileId: String = ""
    var profileName: String = ""
    var profileImage: String = ""
    /**
     * Raw date string from the launch intent. It stays empty when no extra is given, and it is
     * forwarded unchanged to detail screens.
     */
    private var date = ""
    /**
     * Starts at the current time. When a date extra is present it is moved to that day, and it is
     * formatted as yyyy-MM-dd for the Date parameter of both requests.
     */
    private val calendar = Calendar.getInstance(Locale.US)
    /**
     * Search scope sent to the server as Type. It defaults to BY_TAG when no Type extra is given
     * or the extra is null.
     */
    private var pageType = ""
    /**
     * Holds the most recent keyword search call. getData's callback compares against it so that
     * only the newest response is drawn.
     */
    private var searchCall: Call<Models.SearchKeywordModel>? = null

    /**
     * Sets up the screen in order: binding and placeholder adapter, then intent values, then
     * analytics, then listeners. featureSearch runs last, so that the profile, page type and
     * calendar are already set when its request is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCommonSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // EmptyAdapter fills the list until the first response replaces it with a
        // FloatingHeaderAdapter.
        binding.recyclerView.adapter = EmptyAdapter()

        // A VIEW intent with data means the screen was opened from a link or push
        if (intent != null && intent.data != null && intent.action != null) {
            if (Intent.ACTION_VIEW.equals(intent.action, true)) {
                isOpenedFromPush = true
            }
        }

        val fade = Fade()
        fade.excludeTarget(android.R.id.statusBarBackground, false)
        fade.excludeTarget(android.R.id.navigationBarBackground, false)

        window.exitTransition = fade
        window.enterTransition = fade

        // An explicit null extra also falls back to prefs, because of the elvis operator.
        profileId = if (intent.hasExtra("profileId")) {
            intent.extras?.get("profileId") as String?
                ?: prefs.profileId

        } else {
            prefs.profileId
        }

        profileName = if (intent.hasExtra("profileName")) {
            intent.extras?.get("profileName") as String?
                ?: prefs.profileName

        } else {
            prefs.profileName
        }

        profileImage = if (intent.hasExtra("profileImage")) {
            intent.extras?.get("profileImage") as String?
                ?: prefs.profileImage

        } else {
            prefs.profileImage
        }

        // A missing or null date extra leaves the calendar at today.
        date = if (intent.hasExtra("date")) {
            intent.extras?.get("date") as String?
                ?: ""

        } else {
            ""
        }

        // The Type extra decides both the request scope and which analytics screen name is logged
        // below.
        pageType = if (intent.hasExtra("Type")) {
            intent.extras?.get("Type") as String?
                ?: "BY_TAG"

        } else {
            "BY_TAG"
        }

        // Only DASHBOARD, PLANNER and TRANSIT log a screen event, and the match ignores case.
        // BY_TAG and any other value log nothing.
        if (pageType.equals("DASHBOARD", true)) {
            event("general_search")
            CIOScreenView("general_search")
        } else if (pageType.equals("PLANNER", true)) {
            event("planner_search")
            CIOScreenView("planner_search")
        } else if (pageType.equals("TRANSIT", true)) {
            event("transit_search")
            CIOScreenView("transit_search")
        }

        if (date.isNotEmpty()) {
            // The extra is read with the yyyy-MM-dd pattern in the US locale, the same pattern
            // used when the day is written back into the requests.
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = EmptyAdapter()


        // Only onTextChanged does work. The other two TextWatcher callbacks are left empty.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(char: CharSequence, start: Int, before: Int, count: Int) {
                // Any edit that leaves text in the field runs a search for that text. An empty
                // field resets the icon and sends no request.
                if (char.isNotEmpty()) {
                    // A new request goes out on every character typed or deleted, as long as the
                    // field is not empty. For example, typing "moon" sends four requests, and only
                    // the last one issued is drawn.
                    binding.recyclerView.visible()
                    getData(char.toString())
                    binding.imgClear.setImageResource(R.drawable.ic_baseline_close)
                } else {
                    // Clearing the field does not refetch. The last list stays visible and only
                    // the no-results label is hidden.
                    binding.imgClear.setImageResource(R.drawable.ic_search_xml)
                    binding.txtSearchResult.gone()
                    binding.recyclerView.visible()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        // Clearing the text fires onTextChanged with an empty value, which already restores the
        // search icon. The icon is also set here directly.
        binding.imgClear.setOnClickListener {
            binding.edtSearch.setText("")
            binding.imgClear.setImageResource(R.drawable.ic_search_xml)
        }

        binding.txtCancel.setOnClickListener {
            onBackPressed()
        }


        // Asks for the keyboard to show and focuses the search field. If that call succeeds, a
        // stronger always-visible mode is requested. Any exception is only logged.
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.edtSearch.requestFocus()
            if (binding.edtSearch.isFocused) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Loads the default featured list with an empty keyword before the user types anything.
        featureSearch()

    }

    /**
     * finishAfterTransition lets the Fade set on the window play when the activity closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * Sends a keyword search and redraws the list from the reply. TopRitualsFlag is always Y, and
     * the Date parameter comes from the calendar. Failures, non-success responses and null bodies
     * all leave the current list as it is.
     */
    private fun getData(key: String = "") {
        try {
            val params = HashMap<String, String>()
            params["TopRitualsFlag"] = "Y"
            params["ProfileId"] = profileId
            params["KeyWord"] = key
            params["Type"] = pageType
            params["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            val call: Call<Models.SearchKeywordModel> = GetRetrofit.api().tagSearch(params)
            // Recording the call before it is enqueued lets the response handler recognise stale
            // replies.
            searchCall = call
            call.enqueue(object : Callback<Models.SearchKeywordModel> {
                override fun onResponse(
                    call: Call<Models.SearchKeywordModel>,
                    response: Response<Models.SearchKeywordModel>
                ) {
                    try {
                        // Skips replies from older calls. For example, if "ab" and then "abc" are
                        // typed and the "ab" reply arrives last, searchCall is already the "abc"
                        // call, so the "ab" reply is dropped.
                        if (response.isSuccessful && call == searchCall) {
                            response.body()?.let { model ->
                                dataList.clear()

                                try {
                                    // The trending label is hidden once any keyword result
                                    // arrives, even when that result is empty.
                                    binding.txtTrendingNow.gone()
                                    // Every response adds a new sticky header decoration, so old
                                    // ones are removed first to keep headers from being drawn more
                                    // than once.
                                    while (binding.recyclerView.itemDecorationCount > 0)
                                        binding.recyclerView.removeItemDecorationAt(0)
                                    println(":// model list ${model.details.items.size}")
                                    // With zero groups the no-results label shows over an empty
                                    // list.
                                    if (model.details.items.size > 0) {
                                        binding.txtSearchResult.gone()

                                    } else {
                                        binding.txtSearchResult.visible()
                                    }
                                    // Flattens groups into the header-then-children form the
                                    // adapter expects. For example, groups A with children a1, a2
                                    // and B with child b1 become ["A", a1, a2, "B", b1].
                                    model.details.items.forEach { item ->
                                        this@CommonSearchActivity.dataList.add(item.title)

                                        item.listItems.forEach { items ->
                                            items.type = item.type
                                            this@CommonSearchActivity.dataList.add(items)
                                        }
                                    }

                                    // A fresh layout manager and adapter are built for each
                                    // response rather than updating the existing adapter.
                                    viewManager = LinearLayoutManager(this@CommonSearchActivity)
                                    viewAdapter =
                                        FloatingHeaderAdapter(
                                            this@CommonSearchActivity.dataList,
                                            this@CommonSearchActivity
                                        )

                                    binding.recyclerView.apply {

                                        // setHasFixedSize only tells RecyclerView that item
                                        // changes do not resize the list view itself.
                                        setHasFixedSize(true)

                                        layoutManager = viewManager
                                        adapter = viewAdapter
                                        // The decoration reads header positions and layouts from
                                        // the same adapter instance that is drawing the rows.
                                        addItemDecoration(
                                            StickyHeaderItemDecoration(
                                                binding.recyclerView,
                                                viewAdapter as FloatingHeaderAdapter
                                            )

                                        )
                                    }

                                } catch (e: Exception) {
                                    Timber.d(e)
                                }


                            }

                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                // A failed request leaves the screen unchanged, and nothing is logged.
                override fun onFailure(call: Call<Models.SearchKeywordModel>, t: Throwable) {

                }

            })

        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Loads the featured list with DiscoverPageTypeFlag AA and the current keyword, which is empty
     * when called from onCreate. It fills dataList and builds the adapter the same way getData
     * does. Its reply is not checked against searchCall.
     */
    private fun featureSearch(key: String = "") {
        try {
            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["KeyWord"] = key
            params["Type"] = pageType
            params["DiscoverPageTypeFlag"] = "AA"
            params["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            // This uses getFeatureSearchList, not tagSearch, and the call is not stored in
            // searchCall.
            val call: Call<Models.SearchKeywordModel> = GetRetrofit.api().getFeatureSearchList(
                params
            )
            call.enqueue(object : Callback<Models.SearchKeywordModel> {
                override fun onResponse(
                    call: Call<Models.SearchKeywordModel>,
                    response: Response<Models.SearchKeywordModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let { model ->
                                dataList.clear()

                                try {
                                    // The list is made visible here, and the trending label is
                                    // left as it is.
                                    binding.recyclerView.visible()
                                    println(":// model list ${model.details.items.size}");
                                    if (model.details.items.size > 0) {
                                        binding.txtSearchResult.gone()

                                    } else {
                                        binding.txtSearchResult.visible()
                                    }
                                    // Same flattening as in getData: a title string followed by
                                    // its children, each child tagged with the group type.
                                    model.details.items.forEach { item ->
                                        this@CommonSearchActivity.dataList.add(item.title)

                                        item.listItems.forEach { items ->
                                            items.type = item.type
                                            this@CommonSearchActivity.dataList.add(items)
                                        }
                                    }
                                    viewManager = LinearLayoutManager(this@CommonSearchActivity)
                                    viewAdapter =
                                        FloatingHeaderAdapter(
                                            this@CommonSearchActivity.dataList,
                                            this@CommonSearchActivity
                                        )

                                    binding.recyclerView.apply {

                                        setHasFixedSize(true)

                                        layoutManager = viewManager
                                        adapter = viewAdapter
                                        addItemDecoration(
                                            StickyHeaderItemDecoration(
                                                binding.recyclerView,
                                                viewAdapter as FloatingHeaderAdapter
                                            )

                                        )
                                    }

                                } catch (e: Exception) {
                                    Timber.d(e)
                                }


                            }

                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }

                }

                override fun onFailure(call: Call<Models.SearchKeywordModel>, t: Throwable) {

                }

            })

        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Adapter for recently searched tags, which reads RecentSearch.InnerItem entries. Tapping a
     * row records it in the recent list in prefs as JSON, then opens
     * SpecialTransitsDetailsListActivity with the tag key.
     */
    private inner class RecentAdapter(
        val items: List<RecentSearch.InnerItem>
    ) : RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
            val imgTagIcon: ImageView = itemView.findViewById(R.id.imgTagIcon)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val dividerView: View = itemView.findViewById(R.id.dividerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            // Shares the row layout with TagAdapter.
            return ViewHolder(parent.inflate(R.layout.item_rituals_recent_search_list))

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]

                holder.txtTagName.text = item.Name
                // Only the path part of the image URL is passed to CreatePreSignedUrl. A malformed
                // URL throws, and the outer catch logs the exception.
                holder.imgTagIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(item.Image).file))

                holder.llRootlayer.setOnClickListener {
                    // The duplicate check uses data class equality, so all five fields, including
                    // Time, must match for an entry to count as already present.
                    if (!recentSearchItem.contains(item)) {
                        prefs.ritualsRecentsSearch = Gson().toJson(
                            RecentSearch(recentSearchItem)
                        )

                        recentSearchItem.add(
                            RecentSearch.InnerItem(
                                item.ColorCode,
                                item.Image,
                                item.Key,
                                item.Name
                            )
                        )
                    }

                    this@CommonSearchActivity.startActivity(
                        Intent(
                            this@CommonSearchActivity,
                            SpecialTransitsDetailsListActivity::class.java
                        ).putExtra("profileId", profileId)
                            .putExtra("profileName", profileName)
                            .putExtra("profileImage", profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.Key)
                            .putExtra("ritualType", pageType)
                    )

                }

                // The divider is hidden under the last row only. Views are recycled, so every
                // other row must set it visible again.
                if (position == items.size - 1)
                    holder.dividerView.gone()
                else
                    holder.dividerView.visible()
            } catch (e: Exception) {
                Timber.d(e)
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Shape of the recent search list that is stored in prefs as JSON through Gson. Time defaults
     * to 0 when it is not given.
     */
    data class RecentSearch(
        val InnerItems: List<InnerItem>
    ) {
        data class InnerItem(
            val ColorCode: String,
            val Image: String,
            val Key: String,
            val Name: String,
            val Time: Long = 0
        )
    }

    private var adapter: TagAdapter? = null
    private val tempItems =
        ArrayList<Models.RitualsByTagModel.DetailsModel.ItemsModel.InnerItem>()
    /**
     * In-memory recent tags. Both adapters append to it and serialise the whole list into
     * prefs.ritualsRecentsSearch.
     */
    private val recentSearchItem =
        ArrayList<RecentSearch.InnerItem>()

    /**
     * Adapter for tag results from the rituals-by-tag model. Each row shows the tag name and icon.
     * A tap adds the tag to the recent list, saves it, then opens
     * SpecialTransitsDetailsListActivity.
     */
    private inner class TagAdapter(
        val items: List<Models.RitualsByTagModel.DetailsModel.ItemsModel.InnerItem>
    ) : RecyclerView.Adapter<TagAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
            val imgTagIcon: ImageView = itemView.findViewById(R.id.imgTagIcon)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val dividerView: View = itemView.findViewById(R.id.dividerView)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_recent_search_list))

        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]

                holder.txtTagName.text = item.name
                holder.imgTagIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

                holder.llRootlayer.setOnClickListener {
                    // Each tap stores the current time, so tapping the same tag twice adds two
                    // entries that differ only in Time.
                    this@CommonSearchActivity.recentSearchItem.add(
                        RecentSearch.InnerItem(
                            item.colorCode,
                            item.image,
                            item.key,
                            item.name,
                            System.currentTimeMillis()
                        )
                    )

                    // The list is written to prefs after the add, so the saved JSON includes the
                    // tag just tapped.
                    prefs.ritualsRecentsSearch = Gson().toJson(
                        RecentSearch(this@CommonSearchActivity.recentSearchItem)
                    )

                    this@CommonSearchActivity.startActivity(
                        Intent(
                            this@CommonSearchActivity,
                            SpecialTransitsDetailsListActivity::class.java
                        ).putExtra("profileId", profileId)
                            .putExtra("profileName", profileName)
                            .putExtra("profileImage", profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.key)
                            .putExtra("ritualType", pageType)
                    )

                }

                // Same last-row divider rule as in RecentAdapter.
                if (position == items.size - 1)
                    holder.dividerView.gone()
                else
                    holder.dividerView.visible()
            } catch (e: Exception) {
                Timber.d(e)
            }

        }

        override fun getItemCount(): Int {
            return items.size
        }
    }

    /**
     * Maps an English zodiac sign name to its transit drawable. The match is exact and
     * case-sensitive, so null, other casing or an unknown name returns 0.
     */
    fun getImageForSign(sign: String?): Int = when (sign) {
        "Aries" -> {
            R.drawable.ic_transit_aries
        }
        "Taurus" -> {
            R.drawable.ic_transit_taurus
        }
        "Gemini" -> {
            R.drawable.ic_transit_gemini
        }
        "Cancer" -> {
            R.drawable.ic_transit_cancer
        }
        "Leo" -> {
            R.drawable.ic_transit_leo
        }
        "Virgo" -> {
            R.drawable.ic_transit_virgo
        }
        "Libra" -> {
            R.drawable.ic_transit_libra
        }
        "Scorpio" -> {
            R.drawable.ic_transit_scorpio
        }
        "Sagittarius" -> {
            R.drawable.ic_transit_sagittarus
        }
        "Capricorn" -> {
            R.drawable.ic_transit_capricorn
        }
        "Aquarius" -> {
            R.drawable.ic_transit_aquarius
        }
        "Pisces" -> {
            R.drawable.ic_transit_pisces
        }

        else -> {
            0
        }
    }

    /**
     * Adapter for the mixed dataList: String entries render as headers and search items render as
     * rows. It also implements StickyHeaderInterface so that the decoration can pin the header of
     * the current group at the top.
     */
    inner class FloatingHeaderAdapter(val dataList: List<Any>, val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {

        /**
         * Headers are recognised only by type: any String entry counts as a header.
         */
        override fun isHeader(itemPosition: Int): Boolean {
            println(":// itemPosition " + this.dataList.get(itemPosition) is String)
            return this.dataList.get(itemPosition) is String
        }

        // Walks back from the item to the nearest header, falling back to position 0
        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            // Worked example: for ["A", a1, a2, "B", b1], item 2 walks back to 0 and item 4 walks
            // back to 3. If no header is found before the item, the result stays 0.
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

        /**
         * Every pinned header uses the same layout, whatever its position.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {
            return R.layout.item_chandrastama_header
        }

        /**
         * Nothing is bound here, so the pinned header view gets no title from this method.
         */
        override fun bindHeaderData(header: View, headerPosition: Int) {

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0, given to String entries, inflates the header layout. Every other type
            // inflates the search row layout.
            return if (viewType == 0) {
                ViewHolderHeader(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_chandrasatam_detail_box, parent, false)
                )

            } else {
                ViewHolderItem(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_search_list, parent, false)
                )
            }
        }

        override fun getItemCount(): Int {
            return dataList.size

        }

        /**
         * Binds headers with their title text and binds rows with their text, image and click
         * routing. Any exception during binding is rethrown.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            try {
                val data = dataList[position]
                when (holder) {

                    is ViewHolderItem -> {
                        // The cast assumes every entry that is not a String is a search
                        // ItemsModel. Entries of any other type would throw here.
                        val dataItem = data as Models.SearchKeywordModel.DetailsModel.Item.ItemsModel
                        holder.txtName.text = dataItem.title

                        if (dataItem.title.isNotEmpty())
                            holder.txtName.visible()
                        else
                            holder.txtName.gone()
                        if (dataItem.subTitle.isNotEmpty())
                            holder.txtTime.visible()
                        else
                            holder.txtTime.gone()
                        holder.txtTime.text = dataItem.subTitle

                        // The image field only decides whether the image card is shown. The
                        // picture that is actually loaded comes from bannerImage.
                        if (dataItem.image.isNotEmpty()) {
                            val ImageUrl = CreatePreSignedUrl.gets3Imageurl(
                                URL(
                                    dataItem.image
                                ).file
                            )
                            // If bannerImage is not a valid URL, the image view is cleared but the
                            // card stays visible.
                            try {
                                val BannerImageUrl = CreatePreSignedUrl.gets3Imageurl(
                                    URL(
                                        dataItem.bannerImage
                                    ).file
                                )

                                println(" ImageUrl ==> $ImageUrl")
                                println(" BannerImageUrl ==> $BannerImageUrl")


                                holder.imgSign.load(BannerImageUrl)
                            } catch (e: Exception) {
                                Timber.d(e)
                                holder.imgSign.setImageDrawable(null)
                            }

                            holder.materialCardView.visible()
                            holder.imgDummy.visible()
                        } else {
                            holder.materialCardView.gone()
                            holder.imgDummy.gone()
                        }
                        holder.layoutItem.setOnClickListener {
                            // Rows are routed by the type copied from their group, ignoring case.
                            // The order is: RITUALS, DISCOVER, TRANSIT, "0", BY_TAG, and anything
                            // else opens CategoryDetailActivity.
                            if (dataItem.type.equals("RITUALS", true)) {
                                // The rituals detail screen reads its content from this static
                                // list. It is reset to a single entry for this item before the
                                // screen starts, with date used as both date fields.
                                RitualsDetailBottomFragment.dataList.clear()
                                RitualsDetailBottomFragment.dataList.add(
                                    Models.RitualsScrollModels(
                                        profileId,
                                        "",
                                        dataItem.id,
                                        date,
                                        date,
                                        null,
                                        false
                                    )
                                )

                                startActivity(
                                    Intent(
                                        this@CommonSearchActivity,
                                        RitualsDetailBottomFragment::class.java
                                    ).putExtra("IsFromSearch", "Y")
                                )
                            } else if (dataItem.type.equals("DISCOVER", true)) {
                                // DISCOVER rows are routed by pageType, with a case-sensitive
                                // match: Type2 opens WisdomDetailsActivity, Type5 opens
                                // MemberExclusiveDetailActivity, and all other values open
                                // ArticleDeatilsWisdomActivity.
                                if (dataItem.pageType.equals("Type2")) {
                                    startActivity(
                                        Intent(
                                            this@CommonSearchActivity,
                                            WisdomDetailsActivity::class.java
                                        ).putExtra(
                                            "articleId",
                                            dataItem.id
                                        )
                                    )

                                } else if (dataItem.pageType.equals("Type5")) {
                                    startActivity(
                                        Intent(
                                            this@CommonSearchActivity,
                                            MemberExclusiveDetailActivity::class.java
                                        ).putExtra(
                                            "articleId",
                                            dataItem.id
                                        )
                                    )

                                } else
                                    startActivity(
                                        Intent(
                                            this@CommonSearchActivity,
                                            ArticleDeatilsWisdomActivity::class.java
                                        ).putExtra(
                                            "articleId",
                                            dataItem.id
                                        )
                                    )

                            } else if (dataItem.type.equals("TRANSIT", true)) {
                                // Transit rows pass their values through the gotoActivity helper
                                // as a map, using the keys ProfileId and TransitId.
                                this@CommonSearchActivity.gotoActivity(
                                    TransitDetailActivity::class,
                                    mapOf(
                                        "ProfileId" to profileId,
                                        "TransitId" to dataItem.id
                                    )
                                )

                            } else if (dataItem.type.equals("0", true)) {
                                startActivity(
                                    Intent(
                                        this@CommonSearchActivity,
                                        ArticleDetailActivity::class.java
                                    ).putExtra("articleId", dataItem.id)
                                )
                            } else if (dataItem.type.equals("BY_TAG", true)) {
                                // For BY_TAG the item id goes in as ritualinnertype, and the
                                // item's own type goes in as ritualType.
                                startActivity(
                                    Intent(
                                        this@CommonSearchActivity,
                                        SpecialTransitsDetailsListActivity::class.java
                                    ).putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                        .putExtra("date", date)
                                        .putExtra("ritualinnertype", dataItem.id)
                                        .putExtra("ritualType", dataItem.type)
                                )
                            } else {
                                // The fallback sends the item id as ritualType, not as an inner
                                // type.
                                startActivity(
                                    Intent(
                                        this@CommonSearchActivity,
                                        CategoryDetailActivity::class.java
                                    ).putExtra("date", date)
                                        .putExtra("ritualType", dataItem.id)
                                        .putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                )
                            }
                        }
                    }
                    is ViewHolderHeader -> {
                        println(":// dataItem.toString() ${data}")
                        // The header text is the String entry itself.
                        holder.tvItemTitle.text = data.toString()
                    }
                }

            } catch (e: Exception) {
                throw e
            }
        }

        override fun getItemViewType(position: Int): Int {
            // Must stay in step with isHeader: a String gives 0 (header) and anything else gives 1
            // (row).
            return if (dataList[position] !is String) {
                1
            } else
                0

        }

        inner class ViewHolderHeader(view: View) :
            RecyclerView.ViewHolder(view) {
            val tvItemTitle: AppCompatTextView = view.findViewById(R.id.tvItemTitle)
        }


        /**
         * Holds the views of one search row. layoutItem takes the click, and materialCardView with
         * imgDummy are shown or hidden together.
         */
        inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {

            val txtTime: TextView = view.findViewById(R.id.txtTime)
            val txtName: TextView = view.findViewById(R.id.txtName)
            val imgSign: ImageView = view.findViewById(R.id.imgSign)
            val imgDummy: ImageView = view.findViewById(R.id.imgDummy)
            val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
            val layoutItem: RelativeLayout = view.findViewById(R.id.layoutItem)


        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Sets RESULT_OK with an empty Intent, so the caller gets no extras back.
        setResult(RESULT_OK, Intent())
    }

}
