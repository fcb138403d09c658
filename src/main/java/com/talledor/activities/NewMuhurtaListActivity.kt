/*
 * Shows a searchable, expandable list of date-finding categories for the chosen profile and opens
 * a detail screen when an entry is tapped. The profile comes from the launching intent or from
 * saved preferences. Every call to setProfileImage refreshes the header, reloads the category list
 * and asks the server whether the cached category data is stale. The outer adapter filters the
 * stored category model by the search text each time it is read, and the open row hosts an inner
 * adapter for that category's entries. Picking a profile that has no default location parks it in
 * temporary fields and sends the user to location search; it becomes the active profile only once
 * onActivityResult saves the location.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.bottomsheets.MuhurtaDetailFragment
import com.talledor.databinding.ActivityMuhurtaListBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.net.URL

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Holds the active profile (profileId, profileName, profileImage) and a pending profile in the
 * temp fields. It also holds the downloaded category model, which both adapters read.
 */
@Suppress("NAME_SHADOWING")
class NewMuhurtaListActivity : BaseActivity() {

    /**
     * Points at the inner adapter most recently built for an expanded category; each bind of an
     * open row replaces it.
     */
    private var muhurthaListAdapter: MuhurthaListAdapter? = null
    /**
     * Created once in bindViews, but attached to the list only after the first successful category
     * fetch.
     */
    private var muhurthaExpandListAdapter: MuhurthaExpandListAdapter? = null
    /**
     * Last category payload from the server. The outer adapter's items getter and its click
     * handler both read it, so replacing it changes what the list shows on its next bind.
     */
    private var muhurthaCategoryModel: Models.MuhurtaCategoryListModel.Detail? = null
    /**
     * Page heading taken from preferences; when it is empty, the default find-dates string is
     * shown instead.
     */
    private var title = ""
    var profileId = ""
    var profileImage = ""
    var profileName = ""
    /**
     * Profile picked while it still lacks a default location. These three fields wait for
     * onActivityResult to confirm the location before they become the active profile.
     */
    var tempProfileName = ""
    var tempProfileImage = ""
    var tempProfileId = ""
    private lateinit var binding: ActivityMuhurtaListBinding
    /**
     * When true, setProfileImage loads the list only for subscribers and otherwise sends the user
     * to the subscription screen.
     */
    private var isOpenedFromPush = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuhurtaListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // bindViews ends by calling setProfileImage, which starts the first category fetch, so the
        // list begins loading as soon as the activity is created.
        bindViews()
        event("finddates_list" , true)
    }

    private fun bindViews() {
        // Intent extras take precedence. Each missing extra falls back separately to the profile
        // saved in preferences.
        profileId = intent.getStringExtra("profileId") ?: getPrefs().profileId
        profileName = intent.getStringExtra("profileName") ?: getPrefs().profileName
        profileImage = intent.getStringExtra("profileImage") ?: getPrefs().profileImage
        title = getPrefs().muhurthaTitle

        binding.imageBack?.setOnClickListener { onBackPressed() }
        // Opens the info sheet with its Type argument set to MUHURTA_FINDER.
        binding.imageInfo1?.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("Type", "MUHURTA_FINDER")
            val infoSheet = InfoBottomDetail()
            infoSheet.arguments = bundle
            infoSheet.show(supportFragmentManager, infoSheet.tag)
        }


        binding.search?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The open row's position in the list as the new text filters it.
                muhurthaExpandListAdapter?.apply {
                    // indexOfFirst gives -1 when the open category is filtered out, so
                    // selectedPosition then points at no row. A full refresh is needed because the
                    // items getter re-filters on every read.
                    selectedPosition = items.indexOfFirst { it.isSelected }
                    notifyDataSetChanged()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }
        })


        // Tapping anywhere on the bar moves focus to the search field and raises the keyboard; any
        // error from the input service is only printed.
        binding.layoutSearchBar?.setOnClickListener {
            try {
                val inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                binding.search?.requestFocus()
                inputMethodManager.showSoftInput(binding.search, 0)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        binding.recyclerView?.setHasFixedSize(true)
        binding.recyclerView?.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )

        muhurthaExpandListAdapter = MuhurthaExpandListAdapter()


        binding.includeProfile?.layoutProfilePicker?.setOnClickListener {
            event("finddates_list_profile_picker", true)
            // The dialog reports whether the chosen profile already has a default location, and
            // the two branches below differ on that.
            ProfileSelectDialog.show(
                this@NewMuhurtaListActivity,
                it,
                profileId = profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    override fun onProfileSelect(
                        id: String,
                        name: String,
                        image: String,
                        hasLocation: Boolean
                    ) {
                        // With a location, the profile becomes active at once, and setProfileImage
                        // reloads the list for it.
                        if (hasLocation) {
                            profileId = id
                            profileImage = image
                            profileName = name
                            setProfileImage(profileImage, profileName)
                        } else {
                            // no default location yet: let the user pick one first
                            tempProfileId = id
                            tempProfileName = name
                            tempProfileImage = image
                            // The alert's action starts location search with the profile-location
                            // request code. onActivityResult matches that code to save the
                            // location for tempProfileId.
                            defaultLocationAlert(
                                this@NewMuhurtaListActivity,
                                name,
                                {
                                    val intent = Intent(
                                        this@NewMuhurtaListActivity,
                                        LocationSearchActivity::class.java
                                    )
                                    startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                                })
                        }
                    }
                })
        }
        // Besides filling the header, this triggers the initial list fetch and the cache version
        // check.
        setProfileImage(profileImage, profileName)

        if (title.isNotEmpty())
            binding.tvPageName?.text = title
        else binding.tvPageName?.text = getString(R.string.str_find_dates)
    }

    private fun getMuhurtaList(type: String) {
        try {
            if (isNetworkAvailable(this)) {
                binding.progressbar?.visible()
                val api = GetRetrofit.api()
                val callback = api.getNewMuhurtaList(type)
                callback.enqueue(object : Callback<Models.MuhurtaListModel> {
                    override fun onResponse(
                        call: Call<Models.MuhurtaListModel>,
                        response: Response<Models.MuhurtaListModel>
                    ) {
                        try {
                            binding.progressbar?.gone()
                            if (response.isSuccessful) {
                                val body = response.body()
                                if (body != null) {
                                    if (body.successFlag == "Y") {
                                        binding.nestedScrollView?.visible()
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onFailure(call: Call<Models.MuhurtaListModel>, t: Throwable) {
                        binding.progressbar?.gone()
                        Timber.d(t)
                    }
                })
            }
            if (App.pushLink == "showmuhurtafinder") {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Fetches the categories, passing header to the request: "public" for normal loads, "no-cache"
     * after updateCacheClearFlag finds a new version. Nothing happens when offline. The api is
     * built with the same "finddates" name as the cache folder that updateCacheClearFlag clears.
     */
    private fun getExpandMuhurtaList(header: String) {
        try {
            if (isNetworkAvailable(this)) {
                binding.progressbar?.visible()
                val api = GetRetrofit.api("finddates")
                if (api != null) {
                    val callbackList = api.getMuhurtaCatagoryList(header)
                    callbackList?.enqueue(object : Callback<Models.MuhurtaCategoryListModel> {
                        override fun onResponse(
                            call: Call<Models.MuhurtaCategoryListModel>,
                            response: Response<Models.MuhurtaCategoryListModel>
                        ) {
                            try {
                                // The progress bar is hidden on both the response and the failure
                                // path. A non-success flag or an empty body leaves the previous
                                // list unchanged.
                                binding.progressbar?.gone()
                                if (response.isSuccessful) {
                                    val body = response.body()
                                    if (body != null) {
                                        if (body.successFlag == "Y") {
                                            binding.nestedScrollView?.visible()
                                            // Storing the details before attaching the adapter
                                            // means its items getter reads the new categories when
                                            // the list binds.
                                            muhurthaCategoryModel = body.details
                                            binding.recyclerView?.adapter = muhurthaExpandListAdapter

                                        }

                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onFailure(
                            call: Call<Models.MuhurtaCategoryListModel>,
                            t: Throwable
                        ) {
                            binding.progressbar?.gone()
                            Timber.d(t)
                        }

                    })
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Lists one category's entries; a new instance is built each time an open category row is
     * bound.
     */
    private inner class MuhurthaListAdapter(private val sublist: List<Models.MuhurtaCategoryListModel.Detail.Item.InnerItemsModel>) :
        RecyclerView.Adapter<MuhurthaListAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_muhurta, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                sublist[position].let { model ->
                    with(holder)
                    {
                        tvText.text = model.title
                        // Only the last row hides its divider. With 3 entries, position 2 hides
                        // it, while positions 0 and 1 show it.
                        if (sublist.size - 1 == position) {
                            view_divider.gone()
                        } else {
                            view_divider.visible()
                        }
                        // The profile fields are read when the row is tapped, not when it is
                        // bound. So the current profile is passed to the detail screen along with
                        // the entry's id and title.
                        itemView.setOnClickListener {
                            gotoActivity(
                                this@NewMuhurtaListActivity,
                                MuhurtaDetailFragment::class,
                                mapOf(
                                    "profileId" to profileId,
                                    "profileName" to profileName,
                                    "profileImage" to profileImage,
                                    "MuhurtaId" to model.id,
                                    "MuhurtaTitle" to model.title
                                )
                            )
                        }


                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return sublist.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: TextView = v.findViewById(R.id.tvText)
            var view_divider: View = v.findViewById(R.id.view_divider)


        }


    }

    /**
     * Shows the name first. A blank image gets a random placeholder with the name visible;
     * otherwise the image loads as a circle. Every call also reloads the category list and checks
     * the cache version, so each profile change refetches the data.
     */
    fun setProfileImage(image: String, name: String) {
        try {
            binding.includeProfile?.tvProfileName?.text = name
            if (image.trim().isEmpty()) {
                binding.includeProfile?.imgProfileImage?.setImageResource(NativeUtils.randomCircleImage())
                binding.includeProfile?.tvProfileName?.visible()
            } else {
                // The name is hidden only if the profileImage field is non-empty. Callers in this
                // class pass that same field as image.
                if (profileImage.isNotEmpty())
                    binding.includeProfile?.tvProfileName?.gone()
                binding.includeProfile?.imgProfileImage?.loadCircleCache(image)
            }
            // A push-opened user without a subscription is sent to the subscription screen, and
            // this activity finishes without loading the list.
            if (isOpenedFromPush) {
                if (Pricing.hasSubscription()) {
                    getExpandMuhurtaList("public")
                    updateCacheClearFlag()
                } else {
                    gotoActivity(
                        this, SubscriptionActivity::class,
                        mapOf("from" to "pushNotification")
                    )
                    finish()
                }
            } else {
                getExpandMuhurtaList("public")
                updateCacheClearFlag()
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Asks the server for the current find-dates version and compares it with the stored one.
     * Example: stored "3" and server "4" means the finddates cache folder is deleted, "4" is saved
     * and the categories are refetched with "no-cache". A later call that returns "4" does
     * nothing, and a failed call is ignored.
     */
    fun updateCacheClearFlag() {
        try {
            println(":// cache call start ")
            val map = HashMap<String, String>()
            map["UpdatedVersionFlag"] = "Y"
            val callback = GetRetrofit.api().getCacheFlag(map)
            callback.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(
                    call: Call<Models.CacheModel>,
                    response: Response<Models.CacheModel>
                ) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let { body ->
                                try {
                                    // Any difference counts as stale, not only a higher server
                                    // value.
                                    if (body.details.findDatesVersion != getPrefs().findDatesVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "finddates")
                                        getPrefs().findDatesVersion =
                                            body.details.findDatesVersion

                                        getExpandMuhurtaList("no-cache")
                                    }
                                } catch (ex: Exception) {
                                    Timber.d(ex)
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                }

                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

                }

            })
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }
    }


    /**
     * Acts only on a successful return from location search under the profile-location request
     * code. A cancelled search leaves the temp fields set and the active profile unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
                // Missing extras become empty strings before they are passed on.
                val place = data?.getStringExtra("PLACE") ?: ""
                val lat = data?.getStringExtra("LATITUDE") ?: ""
                val long = data?.getStringExtra("LONGITUDE") ?: ""
                NativeUtils.setProfileDefaultLocation(
                    this@NewMuhurtaListActivity,
                    tempProfileId,
                    place, lat, long,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        // Only after the location is saved does the pending profile become active;
                        // setProfileImage then reloads the list for it.
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            setProfileImage(profileImage, profileName)
                        }

                        // On failure, the active profile stays as it was and only a toast is
                        // shown.
                        override fun onFailure() {
                            toast(
                                this@NewMuhurtaListActivity,
                                getString(R.string.str_oops_try_later)
                            )
                        }

                    })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


    /**
     * Shows the filtered categories, each of which can expand to show its entries.
     */
    private inner class MuhurthaExpandListAdapter :
        RecyclerView.Adapter<MuhurthaExpandListAdapter.ViewHolder>() {
        /**
         * Filtered-list position of the open category, or -1 when none is open. The click handler
         * uses it to rebind the row that is being collapsed.
         */
        var selectedPosition = -1

        /** The categories whose name contains the search text, ignoring case. */
        val items
            get() = muhurthaCategoryModel?.items.orEmpty()
                .filter { it.categoryName.orEmpty().contains(binding.search.text, true) }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_category_muhurtha, parent, false)
            return ViewHolder(view)
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // items re-filters on each access, so position refers to the list as filtered by
                // the current search text.
                val model = items[position]

                holder.tvText.text = model.categoryName
                // An open row gets a new layout manager and a new inner adapter on every bind, and
                // the activity's muhurthaListAdapter field is pointed at that adapter.
                if (model.isSelected) {
                    holder.img_expand.setImageResource(R.drawable.ic_expand_up)
                    holder.recyclerExpandList.visible()
                    holder.recyclerExpandList.setHasFixedSize(true)
                    holder.recyclerExpandList.layoutManager = LinearLayoutManager(
                        this@NewMuhurtaListActivity,
                        LinearLayoutManager.VERTICAL,
                        false
                    )
                    muhurthaListAdapter = MuhurthaListAdapter(model.innerItems)
                    holder.recyclerExpandList.adapter = muhurthaListAdapter
                } else {
                    holder.img_expand.setImageResource(R.drawable.ic_expand_down)
                    holder.recyclerExpandList.gone()
                }
                // Tapping toggles this category and closes the others. The loop walks the full
                // unfiltered list and matches by type. Every category of this type gets the new
                // state and this filtered position; all others get false and -1.
                holder.itemView.setOnClickListener {
                    val newState = !model.isSelected
                    for (i in 0 until muhurthaCategoryModel!!.items.size) {
                        if (model.type == muhurthaCategoryModel!!.items[i].type) {
                            muhurthaCategoryModel!!.items[i].isSelected =
                                newState
                            muhurthaCategoryModel!!.items[i].position = position


                        } else {
                            muhurthaCategoryModel!!.items[i].isSelected =
                                false
                            muhurthaCategoryModel!!.items[i].position = -1

                        }
                    }
                    // Rebinding the previous and the tapped rows covers the change. With row 1
                    // open, tapping row 3 closes 1 and opens 3, and selectedPosition becomes 3.
                    // Tapping row 3 again closes it, but selectedPosition stays 3.
                    notifyItemChanged(selectedPosition)
                    notifyItemChanged(position)
                    selectedPosition = position

                }
                // A null image becomes empty. URL on an empty string throws MalformedURLException,
                // which the catch below logs, so no image is loaded for that row.
                val image = model.categoryImage ?: ""

                if (isNightModeEnabled(this@NewMuhurtaListActivity)) {
                    // dark mode: only load when the path points at the light image folder
                    if (image.contains("/align/images/")) {
                        // Example: a path ending in /align/images/a.png becomes
                        // /align/dark_images/a.png. URL.file keeps only the path and query, and
                        // gets3Imageurl then signs that.
                        val url: String = image.replace("/align/images/", "/align/dark_images/")
                        val newPath = URL(url).file
                        val signedImageUrl = CreatePreSignedUrl.gets3Imageurl(newPath)
                        holder.imgCategory.load(signedImageUrl)
                    }
                } else {
                    // In day mode, the path of the image URL is signed unchanged.
                    val newPath = URL(image).file
                    holder.imgCategory.load(CreatePreSignedUrl.gets3Imageurl(newPath))

                }

            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        /**
         * Views are looked up once per holder and reused across binds.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var tvText: TextView
            var recyclerExpandList: RecyclerView
            var img_expand: ImageView
            var imgCategory: AppCompatImageView

            init {
                tvText = v.findViewById(R.id.tvText)
                recyclerExpandList = v.findViewById(R.id.recyclerExpandList)
                img_expand = v.findViewById(R.id.img_expand)
                imgCategory = v.findViewById(R.id.imgCategory)

            }
        }

    }
}
