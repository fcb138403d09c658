/*
 * Shows a rituals search screen: a search box whose every text change queries a tag-search
 * endpoint, plus a date picker and a profile picker whose choices feed later queries, over a list
 * that groups results under sticky section headers. On open it loads a default listing with
 * featureSearch. Each later accepted reply replaces the list wholesale with a new
 * FloatingHeaderAdapter. Profile and date state is read from and written back to the static fields
 * of NewRitualsFragment, so choices made here are visible to that fragment, which is flagged to
 * refresh. Each reply is flattened into dataList as section-title strings followed by their items,
 * and tapping an item opens a screen chosen by the item's type.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.app.Activity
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
import com.talledor.databinding.ActivityRitualsTagSearchBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.discover.ui.ArticleDeatilsWisdomActivity
import com.talledor.discover.ui.MemberExclusiveDetailActivity
import com.talledor.discover.ui.WisdomDetailsActivity
import com.talledor.fragments.NewRitualsFragment
import com.talledor.header.StickyHeaderItemDecoration
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.prefs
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

class RitualsTagSearchActivity : BaseActivity() {
    lateinit var binding: ActivityRitualsTagSearchBinding
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout
    /**
     * Set in onCreate when the activity was started by an ACTION_VIEW intent carrying data;
     * onBackPressed then also opens the default activity.
     */
    private var isOpenedFromPush = false

    /**
     * Flat list backing the result adapter: String entries are section headers, ItemsModel entries
     * are rows. Both request callbacks clear and refill this same instance, and each new
     * FloatingHeaderAdapter is handed this instance rather than a copy.
     */
    open val dataList = ArrayList<Any>()
    /**
     * Date string from the launching intent, kept exactly as received; it is forwarded unchanged
     * to the screens opened from results and may be empty.
     */
    private var date = ""
    private var ritualType = ""
    /**
     * Counter bumped on each getData call; a reply is applied only if the id captured for its
     * request still equals this value, so only the latest keystroke's results are shown.
     */
    private var searchRequestId = 0
    /**
     * Date sent as the Date parameter of both requests, formatted yyyy-MM-dd; starts as today and
     * is changed by the intent's date extra or by the picker.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.US)
    private var tempItems = arrayListOf<Models.RitualsByTagModel.DetailsModel.ItemsModel.InnerItem>()
    private var recentAdapter: RecentAdapter? = null
    private var adapter: TagAdapter? = null
    private var recentSearchItem = arrayListOf<RecentSearch.InnerItem>()
    /**
     * Assigned a new FloatingHeaderAdapter on each accepted reply; before the first one arrives it
     * is uninitialized and the list shows an EmptyAdapter.
     */
    private lateinit var viewAdapter: RecyclerView.Adapter<*>
    private lateinit var viewManager: RecyclerView.LayoutManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRitualsTagSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker

        event("rituals_search")
        CIOScreenView("rituals_search")

        // Gives the list a layout manager and an empty adapter so it has something to draw before
        // any reply arrives.
        binding.recyclerView.layoutManager = LinearLayoutManager(this@RitualsTagSearchActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = EmptyAdapter()

        // Only a view intent that carries a data URI counts as an external launch; a plain in-app
        // start leaves the flag false.
        if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, true)) {
            isOpenedFromPush = true
        }

        // Profile switching is for subscribers only; others are sent to the subscription screen
        // with this section's tags.
        layoutProfilePicker.setOnClickListener {
            if (Pricing.hasSubscription()) {
                showProfileDialog(it)
            } else {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("Type" to "RITUALS_TAG", "PremiumTagType" to "RITUALS_TAG", "sectionName" to "PROFILE_PICKER")
                )
            }
        }
        // Draws the header from the fragment's current static profile, before the intent extras
        // below are applied; setProfileImage at the end of onCreate redraws it with the final
        // values.
        if (NewRitualsFragment.profileImage.isNullOrEmpty()) {
            visible(tvProfileName)
            imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
        } else {
            loadCircleNoCache(imgProfileImage, NewRitualsFragment.profileImage)
            gone(tvProfileName)
        }

        // Shows the first character of the profile name as an initial; an empty name leaves the
        // text untouched.
        if (NewRitualsFragment.profileName.length > 0) {
            tvProfileName.text = NewRitualsFragment.profileName[0].toString()
        }

        // The label shows the fragment's shared calendar in the user's chosen language, while
        // requests use this activity's own calendar until a date is picked.
        binding.tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(NewRitualsFragment.calendar.time)
        binding.layoutDataPicker.setOnClickListener {
            if (Pricing.hasSubscription()) {
                showCalendarPicker(binding.tvDate)
            } else {
                gotoActivity(SubscriptionActivity::class, mapOf("Type" to "PERSONALIZED_RITUALS"))
            }
            // Set on every tap, including when the user is redirected to the subscription screen
            // instead of seeing the picker.
            NewRitualsFragment.refresh = true
        }


        // Same fade for entering and leaving, with the system bar backgrounds excluded so they are
        // not faded with the content.
        val fadeTransition = Fade()
        fadeTransition.excludeTarget(android.R.id.statusBarBackground, true)
        fadeTransition.excludeTarget(android.R.id.navigationBarBackground, true)
        window.enterTransition = fadeTransition
        window.exitTransition = fadeTransition
        // Intent extras override the shared profile in NewRitualsFragment, and any missing extra
        // falls back to the stored preference; because these are static fields, the writes also
        // change what the fragment uses.
        NewRitualsFragment.profileId = intent.extras?.get("profileId") as String? ?: prefs.profileId
        NewRitualsFragment.profileName = intent.extras?.get("profileName") as String? ?: prefs.profileName
        NewRitualsFragment.profileImage = intent.extras?.get("profileImage") as String? ?: prefs.profileImage
        date = intent.extras?.get("date") as String? ?: ""
        // Defaults to BY_TAG when the launching intent gives no ritual type.
        ritualType = intent.extras?.get("ritualType") as String? ?: "BY_TAG"

        // The date extra is expected as yyyy-MM-dd; when present it replaces today as the date
        // sent with searches. The visible label is not updated from it.
        if (date.isNotEmpty()) {
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this@RitualsTagSearchActivity, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = EmptyAdapter()

        // Every text change, including clearing the box, fires a new tag search with the whole
        // current text; getData's request counter discards replies to earlier keystrokes.
        binding.edtSearch.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                getData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}

        })
        // Loads the default listing with an empty keyword before the user types anything.
        featureSearch();
        // Requests the soft keyboard and focuses the search box; the stronger ALWAYS_VISIBLE mode
        // is applied only if focus was actually taken.
        try {
            this.window
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.edtSearch.requestFocus()
            if (binding.edtSearch.isFocused) {
                this.window
                    .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Redraws the profile header now that the intent extras have replaced the shared profile
        // fields.
        setProfileImage()

    }

    /**
     * Opens the date picker bounded by the fragment's loaded picker range; it returns at once
     * while NewRitualsFragment.responseModel is null, and a missing bound is passed as an empty
     * string. A picked date updates the label and both the shared and local calendars, then
     * re-runs the search only when the box holds non-blank text.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        if (NewRitualsFragment.responseModel == null) return

        CalendarPicker.show(
            this,
            NewRitualsFragment.calendar.time,
            NewRitualsFragment.responseModel?.details?.pickerStartDate ?: "",
            NewRitualsFragment.responseModel?.details?.pickerEndDate ?: "",
            object : CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, MM: String, yyyy: String) {
                    // The picker returns day, month and year as separate strings, so they are
                    // joined with spaces and parsed with the matching dd MM yyyy pattern.
                    val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                    tvDate.text = SimpleDateFormat("MMM dd, EEE", Locale(prefs.selectlanguagecode)).format(date)
                    NewRitualsFragment.calendar.time = date
                    calendar.time = date
                    // Searches again with the trimmed text; a blank box keeps whatever list is
                    // already shown.
                    if(binding.edtSearch.text.toString().trim().isNotEmpty())
                    {
                        getData(binding.edtSearch.text.toString().trim())
                    }
                }
            })
    }

    /**
     * Shows the profile's image as a circle when its URL is non-blank and hides the name;
     * otherwise shows the placeholder icon with the full profile name, replacing the single-letter
     * initial set in onCreate.
     */
    private fun setProfileImage() {
        val profileImage = NewRitualsFragment.profileImage.trim().length
        if (profileImage == 0) {
            imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
            tvProfileName.text = NewRitualsFragment.profileName
            visible(tvProfileName)
        } else {
            loadCircleCache(imgProfileImage, NewRitualsFragment.profileImage)
            tvProfileName.text = NewRitualsFragment.profileName
            gone(tvProfileName)
        }
    }

    /**
     * Opens the profile chooser anchored to the tapped view. A profile that has a location is
     * applied to the shared fragment fields at once; one without a location is parked in the temp
     * fields and the user is prompted to choose a location in LocationSearchActivity, started for
     * a result. Either way the fragment is flagged to refresh; the list here is not re-queried.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(
            this,
            view,
            NewRitualsFragment.profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                ) {
                    if (hasLocation) {
                        NewRitualsFragment.profileId = profileId.toString()
                        NewRitualsFragment.profileName = profileName.toString()
                        NewRitualsFragment.profileImage = profileImage.toString()
                        setProfileImage()
                    } else {
                        NewRitualsFragment.tempProfileId = profileId
                        NewRitualsFragment.tempProfileName = profileName
                        NewRitualsFragment.tempProfileImage = profileImage
                        defaultLocationAlert(
                            this@RitualsTagSearchActivity,
                            profileName
                        ) {
                            val intent = Intent(
                                this@RitualsTagSearchActivity,
                                LocationSearchActivity::class.java
                            )
                            startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                        }
                    }
                    NewRitualsFragment.refresh = true
                }
            }
        )
    }

    private fun filterModules(serachKey: String?) {
        try {
            dataList.clear()
            for (module in tempItems) {
                dataList.add(module)
            }

            val mSearchString = serachKey
            if (mSearchString != null && mSearchString.isNotEmpty()) {
                val firstList =
                    ArrayList<Any>()
                val secondSubList =
                    ArrayList<Any>()
                for (wp in dataList) {
                    val module = wp as Models.SearchKeywordModel.DetailsModel.Item.ItemsModel
                    if (module.title.lowercase(Locale.ROOT)
                            .startsWith(mSearchString.lowercase(Locale.ROOT))
                    ) {
                        firstList.add(wp)
                    } else if (module.title.lowercase(Locale.ROOT)
                            .contains(mSearchString.lowercase(Locale.ROOT))
                    ) {
                        secondSubList.add(wp)
                    }
                }
                dataList.clear()
                dataList.addAll(firstList)
                dataList.addAll(secondSubList)
            }
            viewAdapter.notifyDataSetChanged()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Finishes with the fade exit transition set in onCreate before the default up handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        finishAfterTransition()
        return super.onSupportNavigateUp()
    }

    /**
     * After the normal back handling, an externally launched screen additionally opens the default
     * activity and finishes.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }

    }

    /**
     * Fetches the default listing for the current profile and date. A successful reply with a body
     * rebuilds dataList, shows the list, toggles the no-results label by section count and
     * attaches a new adapter with a sticky-header decoration. Unsuccessful replies, null bodies
     * and network failures leave the screen as it was.
     */
    private fun featureSearch(key:String="") {
        try {
            val map = HashMap<String, String>()
            map["ProfileId"] = NewRitualsFragment.profileId
            map["KeyWord"] = key
            map["Type"] = "RITUALS"
            map["DiscoverPageTypeFlag"] = "AA"
            // Locale.US keeps the Date value in the yyyy-MM-dd form with ASCII digits whatever the
            // device locale.
            map["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            GetRetrofit.api().getFeatureSearchList(map).enqueue(object : Callback<Models.SearchKeywordModel> {
                override fun onResponse(call: Call<Models.SearchKeywordModel>, response: Response<Models.SearchKeywordModel>) {
                    try {
                        if (!response.isSuccessful) return
                        val model = response.body() ?: return
                        dataList.clear()
                        visible(binding.recyclerView)
                        println(":// model list " + model.successFlag)
                        println(":// model list " + model.details.items.size)

                        if (model.details.items.size > 0) gone(binding.txtSearchResult) else visible(binding.txtSearchResult)

                        // Flattens sections into one list: each section's title String followed by
                        // its items, each item stamped with the section's type so the click
                        // handler can route it. For example, sections holding two items and one
                        // item give five entries: title, item, item, title, item.
                        model.details.items.forEach { item ->
                            dataList.add(item.title)
                            item.listItems.forEach {
                                it.type = item.type
                                dataList.add(it)
                            }

                        }

                        // A fresh layout manager and adapter are built for each reply rather than
                        // updating the existing adapter.
                        viewManager = LinearLayoutManager(this@RitualsTagSearchActivity)
                        viewAdapter = FloatingHeaderAdapter(dataList, this@RitualsTagSearchActivity)
                        binding.recyclerView.apply {
                            // use this setting to improve performance if you know that changes
                            // in content do not change the layout size of the RecyclerView
                            setHasFixedSize(true)
                            layoutManager = viewManager
                            adapter = viewAdapter
                            // The adapter doubles as the sticky-header source, which the
                            // decoration uses to find and draw the header for the rows at the top.
                            val decoration = StickyHeaderItemDecoration(this, viewAdapter as StickyHeaderItemDecoration.StickyHeaderInterface)
                            addItemDecoration(decoration)

                        }
                    } catch (e: java.lang.Exception) {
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
     * Runs the tag search for the given keyword on the current profile and date. The id taken
     * before sending is compared in the callback: typing two letters quickly issues requests 1 and
     * 2, and when reply 1 comes back, 1 no longer equals 2, so it is dropped even if it arrives
     * last. Accepted replies are flattened and displayed as in featureSearch and also hide the
     * trending heading.
     */
    fun getData(key: String = "") {
        try {
            val map = HashMap<String, String>()
            map["TopRitualsFlag"] = "Y"
            map["ProfileId"] = NewRitualsFragment.profileId
            map["KeyWord"] = key
            map["PageType"] = "RITUALS"
            // Pre-increment, so the first search gets id 1 and each later call a higher id.
            val requestId = ++searchRequestId
            map["Date"] = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            GetRetrofit.api().tagSearch(map).enqueue(object : Callback<Models.SearchKeywordModel> {
                override fun onResponse(call: Call<Models.SearchKeywordModel>, response: Response<Models.SearchKeywordModel>) {
                    try {
                        // The staleness check comes before the success check, so outdated replies
                        // are ignored whether or not they succeeded.
                        if (requestId != searchRequestId) return
                        if (!response.isSuccessful) return
                        val model = response.body() ?: return
                        dataList.clear()
                        // Once search results replace the default listing the trending heading is
                        // hidden; nothing in this activity shows it again.
                        gone(binding.txtTrendingNow)
                        println(":// model list " + model.details.items.size)

                        // The no-results label shows only when the reply has zero sections; a
                        // section with no items still counts as a result.
                        if (model.details.items.size > 0) gone(binding.txtSearchResult) else visible(binding.txtSearchResult)

                        model.details.items.forEach { item ->
                            dataList.add(item.title)
                            item.listItems.forEach {
                                it.type = item.type
                                dataList.add(it)
                            }

                        }

                        viewManager = LinearLayoutManager(this@RitualsTagSearchActivity)
                        viewAdapter = FloatingHeaderAdapter(dataList, this@RitualsTagSearchActivity)
                        binding.recyclerView.apply {
                            // use this setting to improve performance if you know that changes
                            // in content do not change the layout size of the RecyclerView
                            setHasFixedSize(true)
                            layoutManager = viewManager
                            adapter = viewAdapter
                            val decoration = StickyHeaderItemDecoration(this, viewAdapter as StickyHeaderItemDecoration.StickyHeaderInterface)
                            addItemDecoration(decoration)

                        }
                    } catch (e: java.lang.Exception) {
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

    private inner class TagAdapter(val items: List<Models.RitualsByTagModel.DetailsModel.ItemsModel.InnerItem>) :
        RecyclerView.Adapter<TagAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                : ViewHolder {
            return ViewHolder(
                inflate(
                    parent,
                    R.layout.item_rituals_recent_search_list
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.txtTagName.text = item.name
                holder.imgTagIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

                holder.llRootlayer.setOnClickListener {
                    recentSearchItem.add(
                        RecentSearch.InnerItem(item.colorCode, item.image, item.key, item.name, System.currentTimeMillis())
                    )
                    val json = Gson().toJson(RecentSearch(recentSearchItem))
                    prefs.ritualsRecentsSearch = json
                    startActivity(
                        Intent(this@RitualsTagSearchActivity, SpecialTransitsDetailsListActivity::class.java)
                            .putExtra("profileId", NewRitualsFragment.profileId)
                            .putExtra("profileName", NewRitualsFragment.profileName)
                            .putExtra("profileImage", NewRitualsFragment.profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.key)
                            .putExtra("ritualType", ritualType)
                    )

                }

                if (position == items.size - 1) {
                    gone(holder.dividerView)
                } else {
                    visible(holder.dividerView)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
            val imgTagIcon: ImageView = itemView.findViewById(R.id.imgTagIcon)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val dividerView: View = itemView.findViewById(R.id.dividerView)
        }
    }

    /**
     * JSON shape of the recent-search list written to prefs.ritualsRecentsSearch with Gson; the
     * capitalized property names become the JSON keys.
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

    /**
     * Renders the flattened list, String entries as section headers and ItemsModel entries as
     * tappable rows, and implements the sticky-header interface so the decoration can pin the
     * current section's header. Any non-String entry is cast to ItemsModel when bound.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    inner class FloatingHeaderAdapter(val dataList: List<Any>, val context: Context) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderItemDecoration.StickyHeaderInterface {


        /**
         * A position is a header exactly when its entry is a String, the same test getItemViewType
         * uses, so the two agree.
         */
        override fun isHeader(itemPosition: Int): Boolean {
            println(":// itemPosition ${dataList[itemPosition]}" is String)
            return dataList[itemPosition] is String
        }

        /**
         * Walks upward from the position to the nearest header. With entries title, a, b, title,
         * c, position 4 gives 3 and position 2 gives 0; if no header lies above, the walk stops at
         * 0.
         */
        override fun getHeaderPositionForItem(itemPosition: Int): Int {
            //Check all items above to find the header
            var itemPosition = itemPosition
            while (!isHeader(itemPosition)) {
                itemPosition -= 1
                if (itemPosition < 0) {
                    itemPosition = 0
                    break
                }
            }
            return itemPosition
        }

        /**
         * View type 0, a String header, inflates the header box layout; every other type gets the
         * row layout.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_chandrasatam_detail_box, parent, false)
                return ViewHolderHeader(view)
            }
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_list, parent, false)
            return ViewHolderItem(view)
        }

        override fun getItemCount(): Int {
            return dataList.size
        }

        /**
         * Rows hide their title, subtitle and image parts when the matching field is empty. The
         * image is fetched by passing the path-and-query part of its URL (URL.file) to
         * CreatePreSignedUrl.gets3Imageurl.
         */
        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val dataItem = dataList[position]
            if (holder is ViewHolderItem) {
                holder.txtName.text = (dataItem as Models.SearchKeywordModel.DetailsModel.Item.ItemsModel).title
                if (dataItem.title.isNotEmpty()) visible(holder.txtName)
                else gone(holder.txtName)

                if (dataItem.subTitle.isNotEmpty()) visible(holder.txtTime)
                else gone(holder.txtTime)

                holder.txtTime.text = dataItem.subTitle

                if (dataItem.image.isNotEmpty()) {
                    holder.imgSign.load(CreatePreSignedUrl.gets3Imageurl(URL(dataItem.image).file))
                    visible(holder.materialCardView)
                    visible(holder.imgDummy)
                } else {
                    gone(holder.materialCardView)
                    gone(holder.imgDummy)
                }

                // Routes the tap by the type stamped from the item's section, compared ignoring
                // case; a type matching none of the named cases opens CategoryDetailActivity with
                // the item id as its ritual type.
                holder.layoutItem.setOnClickListener {
                    val dataModel = dataItem
                    if (dataItem.type.equals("RITUALS", true)) {
                        // The detail screen reads its input from this static list, so it is reset
                        // to the single tapped ritual before starting; both date fields get the
                        // intent's date string.
                        RitualsDetailBottomFragment.dataList.clear()
                        RitualsDetailBottomFragment.dataList.add(
                            Models.RitualsScrollModels(
                                NewRitualsFragment.profileId,
                                "", dataModel.id, date, date, null, false
                            )
                        )
                        startActivity(
                            Intent(this@RitualsTagSearchActivity, RitualsDetailBottomFragment::class.java)
                                .putExtra("IsFromSearch", "Y")
                        )
                    } else if (dataItem.type.equals("DISCOVER", true)) {

                        // Discover items choose their screen by pageType, compared
                        // case-sensitively; any value other than Type2 and Type5 opens the default
                        // article screen.
                        if (dataModel.pageType == "Type2") {
                            val intent = Intent(this@RitualsTagSearchActivity, WisdomDetailsActivity::class.java)
                            intent.putExtra("articleId", dataModel.id)
                            startActivity(intent)
                        } else if (dataModel.pageType == "Type5") {
                            val intent = Intent(this@RitualsTagSearchActivity, MemberExclusiveDetailActivity::class.java)
                            intent.putExtra("articleId", dataModel.id)
                            startActivity(intent)
                        } else {
                            val intent = Intent(this@RitualsTagSearchActivity, ArticleDeatilsWisdomActivity::class.java)
                            intent.putExtra("articleId", dataModel.id)
                            startActivity(intent)
                        }

                    } else if (dataItem.type.equals("TRANSIT", true)) {
                        gotoActivity(
                            TransitDetailActivity::class,
                            mapOf(
                                "ProfileId" to NewRitualsFragment.profileId,
                                "TransitId" to dataModel.id
                            )
                        )
                    } else if (dataItem.type.equals("0", true)) {

                        val intent = Intent(this@RitualsTagSearchActivity, ArticleDetailActivity::class.java)
                        intent.putExtra("articleId", dataModel.id)
                        startActivity(intent)

                    } else if (dataItem.type.equals("BY_TAG", true)) {

                        // Tag results open the tag detail list with the item id as the inner
                        // ritual type and the item's stamped type as the ritual type.
                        startActivity(
                            Intent(this@RitualsTagSearchActivity, SpecialTransitsDetailsListActivity::class.java)
                                .putExtra("profileId", NewRitualsFragment.profileId)
                                .putExtra("profileName", NewRitualsFragment.profileName)
                                .putExtra("profileImage", NewRitualsFragment.profileImage)
                                .putExtra("date", date)
                                .putExtra("ritualinnertype", dataModel.id)
                                .putExtra("ritualType", dataModel.type)
                        )

                    } else {

                        startActivity(
                            Intent(this@RitualsTagSearchActivity, CategoryDetailActivity::class.java)
                                .putExtra("date", date)
                                .putExtra("ritualType", dataModel.id)
                                .putExtra("profileId", NewRitualsFragment.profileId)
                                .putExtra("profileName", NewRitualsFragment.profileName)
                                .putExtra("profileImage", NewRitualsFragment.profileImage)
                        )
                    }
                }
            } else if (holder is ViewHolderHeader) {
                println(":// dataItem.toString() $dataItem")
                // Header rows display the section title string itself.
                holder.tvItemTitle.text = "$dataItem"
            }
        }

        override fun bindHeaderData(header: View, headerPosition: Int) {

        }

        /**
         * 0 for String headers and 1 for item rows, matching the check in onCreateViewHolder.
         */
        override fun getItemViewType(position: Int): Int {
            return if (dataList[position] !is String) {
                1
            } else {
                0
            }
        }

        /**
         * The sticky decoration draws every pinned header with this layout, which differs from the
         * header box used inside the list.
         */
        override fun getHeaderLayout(headerPosition: Int): Int {
            return R.layout.item_chandrastama_header
        }

        inner class ViewHolderHeader(view: View) : RecyclerView.ViewHolder(view) {
            val tvItemTitle: AppCompatTextView = view.findViewById(R.id.tvItemTitle)
        }

        inner class ViewHolderItem(view: View) : RecyclerView.ViewHolder(view) {
            val txtTime: TextView = view.findViewById(R.id.txtTime)
            val txtName: TextView = view.findViewById(R.id.txtName)
            val imgSign: ImageView = view.findViewById(R.id.imgSign)
            val imgDummy: ImageView = view.findViewById(R.id.imgDummy)
            val materialCardView: MaterialCardView = view.findViewById(R.id.materialCardView)
            val layoutItem: RelativeLayout = view.findViewById(R.id.layoutItem)
        }
    }

    private inner class RecentAdapter(val items: List<RecentSearch.InnerItem>) :
        RecyclerView.Adapter<RecentAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
                : ViewHolder {
            return ViewHolder(
                inflate(
                    parent,
                    R.layout.item_rituals_recent_search_list
                )
            )
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item = items[position]
                holder.txtTagName.text = item.Name
                holder.imgTagIcon.load(CreatePreSignedUrl.gets3Imageurl(URL(item.Image).file))

                holder.llRootlayer.setOnClickListener {
                    if (!recentSearchItem.contains(item)) {
                        val json = Gson().toJson(RecentSearch(recentSearchItem))

                        prefs.ritualsRecentsSearch = json
                        recentSearchItem.add(
                            RecentSearch.InnerItem(item.ColorCode, item.Image, item.Key, item.Name, 0)
                        )
                    }
                    startActivity(
                        Intent(this@RitualsTagSearchActivity, SpecialTransitsDetailsListActivity::class.java)
                            .putExtra("profileId", NewRitualsFragment.profileId)
                            .putExtra("profileName", NewRitualsFragment.profileName)
                            .putExtra("profileImage", NewRitualsFragment.profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.Key)
                            .putExtra("ritualType", ritualType)
                    )

                }

                if (position == items.size - 1) {
                    gone(holder.dividerView)
                } else {
                    visible(holder.dividerView)
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
            val imgTagIcon: ImageView = itemView.findViewById(R.id.imgTagIcon)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
            val dividerView: View = itemView.findViewById(R.id.dividerView)
        }
    }



    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(Activity.RESULT_OK, Intent())

    }

    fun getImageForSign(sign: String?): Int {
        return when (sign) {
            "Aries" -> R.drawable.ic_transit_aries
            "Taurus" -> R.drawable.ic_transit_taurus
            "Gemini" -> R.drawable.ic_transit_gemini
            "Cancer" -> R.drawable.ic_transit_cancer
            "Leo" -> R.drawable.ic_transit_leo
            "Virgo" -> R.drawable.ic_transit_virgo
            "Libra" -> R.drawable.ic_transit_libra
            "Scorpio" -> R.drawable.ic_transit_scorpio
            "Sagittarius" -> R.drawable.ic_transit_sagittarus
            "Capricorn" -> R.drawable.ic_transit_capricorn
            "Aquarius" -> R.drawable.ic_transit_aquarius
            "Pisces" -> R.drawable.ic_transit_pisces
            else -> 0
        }
    }

}
