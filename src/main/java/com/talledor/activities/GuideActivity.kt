/*
 * Builds a guide screen that lists server-provided guide sections, each shown as a three-column
 * grid of tappable entries. On creation it requests the guide list with the "public" header and
 * also asks the server for a cache flag. If the returned guide version differs from the stored
 * one, it deletes the cached "guide" files, saves the new version and requests the list again with
 * "no-cache". guideRequestCount and shownGuideRequest are shared by these overlapping requests so
 * that an older response cannot overwrite a newer one. GuideAdapter sends each tap to the FAQ
 * screen, the video player or a details bottom sheet, depending on the entry's key.
 */
package com.talledor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.GuideDetailsBottomSheet
import com.talledor.databinding.ActivityGuideBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.faq.GuideFaqActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.utils.*
import com.talledor.utils.YoutubePlayerActivity
import com.google.gson.Gson

import java.net.URL

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class GuideActivity : BaseActivity() {
    private var listItems = arrayListOf<Models.GuideModel.DetailsModel.Item.InnerItem>()
    private lateinit var binding: ActivityGuideBinding
    var selectedPosition: Int = -1
    private var isOpenedFromPush = false
    /**
     * Counts getNotifications calls that passed the network check; each callback keeps its own
     * number from this counter.
     */
    private var guideRequestCount = 0
    /**
     * Number of the latest request whose response was drawn; 0 means nothing has been drawn yet.
     */
    private var shownGuideRequest = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityGuideBinding.inflate(layoutInflater)
            setContentView(binding.root)

            if(isNightModeEnabled(this)){
               binding.imgTopBg.visible()
            }

            event("guide")
            CIOScreenView("guide")
            // The list is fetched first, possibly from cache. The flag check that follows may
            // start a second fetch. For example, request 1 ("public") and request 2 ("no-cache")
            // may both be in flight; if 2 answers first, shownGuideRequest becomes 2 and the later
            // answer to 1 is dropped.
            getNotifications("public")
            updateCacheClearFlag()

            binding.back.setOnClickListener {
                onBackPressed()
            }

            try {
                // Only launches carrying data and an action are checked, so any other launch
                // leaves isOpenedFromPush false.
                if(intent!=null && intent.data!=null && intent.action!=null){
                    val action: String? = intent.action
                    if (Intent.ACTION_VIEW.equals(action, ignoreCase = true)) {
                        val hasExtra = intent.hasExtra("FromApp")
                        try {
                            // Treated as an outside launch unless FromApp is "Y"
                            isOpenedFromPush = !hasExtra || intent.getStringExtra("FromApp") != "Y"
                            // Set for every ACTION_VIEW launch with data, whether or not FromApp
                            // is "Y".
                            App.isFromPushNotification = "Y"
                        } catch (e: Exception) {
                            try {
                                Timber.d(e)
                            } catch (e: Exception) {
                                Timber.e(e)
                            }
                        }
                    }
                }
            }catch (e: Exception) {
                try {
                    Timber.d(e)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBackPressed() {
        try {
            // A launch from outside the app has no screen behind it, so the default activity is
            // opened before this one finishes.
            if(isOpenedFromPush){
                gotoDefaultActivity(this)
               finish()
            }
            super.onBackPressed()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sends UpdatedVersionFlag "Y". Because onFailure is empty, a failed call leaves the cache and
     * the stored version unchanged.
     */
    fun updateCacheClearFlag() {
        try {
            println(":// cache call start ")
            val map: HashMap<String, String> = HashMap<String, String>().apply {
                put("UpdatedVersionFlag", "Y")
            }
            val request: Call<Models.CacheModel> = GetRetrofit.api().getCacheFlag(map)

            request.enqueue(object : Callback<Models.CacheModel> {
                override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
                    try {
                        if(response.isSuccessful){
                            response.body()?.let {
                                try {
                                  // A new guide version invalidates the cached guide data
                                  if(it.details.guideVersion != getPrefs().guidesVersion){
                                      // App.appContext is nullable, so a null context passes a
                                      // null directory to deleteFileCache.
                                      deleteFileCache(App.appContext?.getCacheDir(), "guide")
                                      getPrefs().guidesVersion = it.details.guideVersion
                                      // Fetches again after the cache was cleared; this request
                                      // gets a higher number than the first one.
                                      getNotifications("no-cache")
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

                override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
                }
            })
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun getNotifications(header: String) {
        // Without a network connection no request is made, no progress HUD is shown and the screen
        // keeps its current content.
        if(isNetworkAvailable(this)) {
            ProgressHUD.show(this)
            // The increment happens before the value is captured, so the first request is 1, which
            // is already above the initial shownGuideRequest of 0.
            val requestNo = ++guideRequestCount
            val map: HashMap<String, String> = HashMap<String, String>().apply {
                put("UpdatedVersionFlag", "A")
                // Sends the stored guide version, which updateCacheClearFlag may have just
                // replaced.
                put("GuideVersion", getPrefs().guidesVersion)
            }
            // The call is nullable; when RetrofitService.api returns null, nothing is enqueued.
            val model: Call<Models.GuideModel>? =
                RetrofitService.api("guide")?.getGuideListSet(map, header)

            model?.enqueue(object : Callback<Models.GuideModel?> {
                override fun onResponse(
                    call: Call<Models.GuideModel?>,
                    response: Response<Models.GuideModel?>
                ) {
                    // Runs for every response, including unsuccessful ones and ones later ignored
                    // as stale.
                    ProgressHUD.hide()
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                // A response older than the one already shown is ignored.
                                if (requestNo < shownGuideRequest) return@let
                                shownGuideRequest = requestNo
                                binding.txtTitle.setText(
                                    setSpanHightLightWithFont(
                                        it.details.title,
                                        it.details.highlightText,
                                        this@GuideActivity,
                                        ""
                                    )
                                )
                                // Clears earlier sections so that a second response replaces the
                                // list instead of appending to it.
                                binding.llContainer.removeAllViews()
                                for (item in it.details.items) {
                                    println(":// items loaded " )
                                    val view = inflate(binding.llContainer, R.layout.layout_inner_guide_item)
                                    val ritualCatContainer = view.findViewById<RecyclerView>(R.id.ritualCatContainer)
                                    val txtSubTitle = view.findViewById<TextView>(R.id.txtSubTitle)
                                    // Three columns, laid out top to bottom without reversing.
                                    ritualCatContainer.setLayoutManager(GridLayoutManager(this@GuideActivity, 3, RecyclerView.VERTICAL, false))
                                    // Each section gets its own adapter, and the section title is
                                    // passed along as subType for the bottom sheet.
                                    ritualCatContainer.setAdapter(GuideAdapter(item.innerItems, item.title))
                                    txtSubTitle.text = item.title
                                    binding.llContainer.addView(view)
                                    ritualCatContainer.getAdapter()?.notifyDataSetChanged()
                                }
                            }
                        }
                    }catch (e:Exception){
                        Timber.d(e)
                    }
                }

                override fun onFailure(call: Call<Models.GuideModel?>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.d(t)
                }

            })
        }
    }

    /**
     * Binds one section's entries into grid cells; position indexes directly into innerItems, and
     * getItemCount is that list's size.
     */
    inner class GuideAdapter(val innerItems: java.util.ArrayList<Models.GuideModel.DetailsModel.Item.InnerItem>, val  subType: String) :
        RecyclerView.Adapter<GuideAdapter.ViewHolder>() {
        var allChecked = false

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_guide_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val item: Models.GuideModel.DetailsModel.Item.InnerItem = innerItems[position]
                holder.txtTitle.setText(item.question)
                holder.llRootlayer.setOnClickListener {
                    // "FAQ" must match exactly, while "MASTERCLASS" below is matched ignoring
                    // case; any other key opens the bottom sheet.
                    if (item.key == "FAQ") {
                        // The FAQ screen opens only when the network is available; otherwise a
                        // toast asks the user to check the device.
                        if(isNetworkAvailable(this@GuideActivity)){
                            startActivity(Intent(this@GuideActivity, GuideFaqActivity::class.java))
                        }else{
                            toast(this@GuideActivity,getString(R.string.str_make_sure_device))
                        }
                    } else if ("MASTERCLASS".equals(item.key, ignoreCase = true)) {
                        val intent:Intent =Intent(Intent(this@GuideActivity, YoutubePlayerActivity::class.java))
                        // The Url extra is added only for a non-empty link, but the player is
                        // started either way.
                        if(item.videoLink.length>0){
                            intent.putExtra("Url",item.videoLink)
                        }

                        startActivity(intent)
                    } else {
                        val gson = Gson()
                        // The whole section list is serialized, together with the tapped position
                        // as a string, so the bottom sheet receives every entry of the section and
                        // knows which one was tapped.
                        val json: String = gson.toJson(innerItems)
                        val bundle = Bundle().apply {
                            putString("Key", item.key)
                            putString("Title", item.question)
                            putString("Icon", item.iconPath)
                            putString("SubType", subType)
                            putString("pos",position.toString())
                            putString("json",json)
                        }
                        val guideDetailsBottomSheet: GuideDetailsBottomSheet =
                            GuideDetailsBottomSheet()
                        guideDetailsBottomSheet.arguments = bundle
                        guideDetailsBottomSheet.show(
                            this@GuideActivity.getSupportFragmentManager(),
                            guideDetailsBottomSheet.getTag()
                        )
                    }
                }

                // Entries with a null or empty icon path skip image loading.
                if(item.iconPath!=null && item.iconPath.length>0){
                    var imgUrl: String =item.iconPath
                    if (isNightModeEnabled(this@GuideActivity)){
                        // In night mode, only paths containing "/align/images/" get a dark-image
                        // path and an icon; other paths load nothing.
                        if (imgUrl.contains("/align/images/")){
                            imgUrl = imgUrl.replace("/align/images/", "/align/dark_images/");
                            imgUrl = URL(imgUrl).file
                            imgUrl = CreatePreSignedUrl.gets3Imageurl(imgUrl)
                            load(holder.imgIcon, imgUrl)
                        }
                    }else{
                        // The day path drops the host the same way but keeps the original image
                        // folder.
                        imgUrl = URL(imgUrl).file
                        imgUrl = CreatePreSignedUrl.gets3Imageurl(imgUrl)
                        load(holder.imgIcon, imgUrl)
                    }

                }

            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        override fun getItemCount(): Int {
            return innerItems.size
        }

        /**
         * Looks up the three child views once per holder so that binding does not search the
         * layout again.
         */
        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val txtTitle: TextView = v.findViewById(R.id.txtTitle)
            val llRootlayer: LinearLayoutCompat = v.findViewById(R.id.llRootlayer)
            val imgIcon: ImageView = v.findViewById(R.id.imgIcon)
        }
    }
}
