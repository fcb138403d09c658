/*
 * Fetches and shows the ritual entries for one profile, category type and date as a two-level
 * list. onCreate takes the profile from intent extras or from prefs, and the type and date from
 * extras or defaults. A deep link can then override the type and the paid flag. setProfileImage
 * checks the subscription, then either loads data or opens the subscription screen. Picking
 * another profile runs setProfileImage again; a profile without a location first goes through a
 * location search, and the switch happens only after that location is saved. getData numbers the
 * inner details and gives the items to RecyclerAdapter, which nests a RecyclerInnerAdapter in each
 * row.
 */
package com.talledor.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.loadOriginal
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class RitualCategoryDetailActivity : BaseActivity() {

    /**
     * Set only by the ACTION_VIEW branch in onCreate. It makes back navigation go to the default
     * activity, and it makes the subscription redirect finish this screen.
     */
    private var isOpenedFromPush = false

    var profileId = ""
    var profileName = ""
    var profileImage = ""
    var type = ""
    private var date = ""

    /**
     * Hold a profile that was picked without a location until its location is saved.
     * onActivityResult copies them into profileId, profileName and profileImage only on success.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""

    /**
     * canOpen stays true unless SubscriptionFlag is "Y". SubscriptionFlag is "N" unless a deep
     * link sets it, so a normal launch never checks the subscription. A deep link without a paid
     * parameter sets it to "Y".
     */
    private var canOpen = true
    private var SubscriptionFlag = "N"
    private val back by lazy { findViewById<View>(R.id.back) }
    private val layoutProfilePicker by lazy { findViewById<View>(R.id.layoutProfilePicker) }
    private val recyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }
    private val imageProfile by lazy { findViewById<ImageView>(R.id.imageProfile) }
    private val tvProfileName by lazy { findViewById<TextView>(R.id.tvProfileName) }
    private val ProgressBar by lazy { findViewById<View>(R.id.ProgressBar) }
    private val topCard by lazy { findViewById<View>(R.id.topCard) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tvTitle) }
    private val tvDescription by lazy { findViewById<TextView>(R.id.tvDescription) }
    private val imageLogo by lazy { findViewById<ImageView>(R.id.imageLogo) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ritual_category_detail)
        setupSlider()

        // A missing or null extra falls back to the value stored in prefs.
        profileId = if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? ?: prefs.profileId else prefs.profileId
        profileName = if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? ?: prefs.profileName else prefs.profileName
        profileImage = if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? ?: prefs.profileImage else prefs.profileImage

        type = if (intent.hasExtra("type")) intent.extras?.get("type") as String? ?: "SOULPLANET" else "SOULPLANET"
        // Without a date extra, today's date is used in the yyyy-MM-dd form that is sent to
        // getCategoryRituals. Locale.US keeps the digits ASCII whatever the device locale is.
        date = if (intent.hasExtra("date")) intent.extras?.get("date") as String? ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()) else SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        try {
            // Opened through a deep link: read the category type and paid flag from the URI
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, true)) {
                isOpenedFromPush = true
                // If the showritualscategory link cannot be opened, the user goes to the splash
                // screen. The return skips the click listeners and setProfileImage, so nothing
                // loads.
                if (!canOpenDeeplink("\"align27:\\/\\/showritualscategory\"")) {
                    gotoSplashActivity(this@RitualCategoryDetailActivity)
                    return
                }
                // getData resets this flag to "N" once the request has been started.
                App.isFromPushNotification = "Y"
                // A type in the link query replaces any type extra; without one, the type is
                // SOULPLANET.
                type = intent.data?.getQueryParameter("type") ?: "SOULPLANET"
                SubscriptionFlag = intent.data?.getQueryParameter("paid") ?: "Y"
            }
        } catch (e: Exception) {
            // A failure here is only logged, and the screen goes on with the values taken from the
            // extras or the defaults.
            Timber.d(e)
        }

        back.setOnClickListener { onBackPressed() }
        layoutProfilePicker.setOnClickListener { view -> showProfileDialog(view)               }
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        setProfileImage()
    }

    /**
     * Called from onCreate, after a profile is picked and after a location is saved. Each call
     * re-checks the subscription when the flag is "Y", refreshes the avatar and name, then fetches
     * again.
     */
    internal fun setProfileImage() {
        if (SubscriptionFlag == "Y") canOpen = Pricing.hasSubscription()
        if (canOpen) {
            // An image string that is empty or only whitespace gets a random circle image.
            if (profileImage.trim().isEmpty()) {
                imageProfile.setImageResource(NativeUtils.randomCircleImage())
                tvProfileName.text = profileName
            } else {
                imageProfile.loadCircleCache(profileImage)
                tvProfileName.text = profileName
            }
            getData()
        } else {
            // From a deep link, this screen closes behind the subscription screen. Otherwise it
            // stays in the back stack with its list still empty.
            if (isOpenedFromPush) gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification")).also { finish() }
            else gotoActivity(SubscriptionActivity::class)
        }
    }

    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                // A profile that already has a location switches at once. Otherwise the location
                // alert leads to LocationSearchActivity, and onActivityResult completes the
                // switch.
                if (hasLocation) {
                    this@RitualCategoryDetailActivity.profileId = profileId
                    this@RitualCategoryDetailActivity.profileName = profileName
                    this@RitualCategoryDetailActivity.profileImage = profileImage
                    setProfileImage()
                } else {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    defaultLocationAlert(this@RitualCategoryDetailActivity, profileName) {
                        val intent = Intent(this@RitualCategoryDetailActivity, LocationSearchActivity::class.java)
                        startActivityForResult(intent, Constants.profileDefaultLocationRequestCode)
                    }
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or any other request code is ignored. The current profile is kept,
        // and the temp fields keep the last selection.
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // A missing extra is passed on as an empty string.
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                override fun onFailure() { toast(this@RitualCategoryDetailActivity, getString(R.string.str_oops_try_later)) }
                override fun onSuccess() {
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage
                    setProfileImage()
                }
            })
        }
    }

    /**
     * super finishes the screen as usual. When it was opened from a deep link, the default
     * activity is also started so the user stays in the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    private fun getData() {
        try {
            if (isNetworkAvailable(this@RitualCategoryDetailActivity)) {
                // The empty adapter clears the previous profile's rows while the new request runs.
                recyclerView.adapter = EmptyAdapter()
                ProgressBar.visible()
                // Retrofit delivers these callbacks on the main thread on Android, so views can be
                // changed in them directly.
                GetRetrofit.api().getCategoryRituals(profileId, type, date).enqueue(object : Callback<Models.RitualCategoryModel> {
                    override fun onFailure(call: Call<Models.RitualCategoryModel>, t: Throwable) {
                        try {
                            // Failures only hide the progress view; the user sees no message and
                            // the list stays empty.
                            ProgressBar.gone()
                            Timber.d(t)
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    override fun onResponse(call: Call<Models.RitualCategoryModel>, response: Response<Models.RitualCategoryModel>) {
                        try {
                            ProgressBar.gone()
                            if (response.isSuccessful) {
                                val responseModel = response.body()
                                // A null body or a successFlag other than "Y" leaves the empty
                                // list with no message.
                                if (responseModel != null && responseModel.successFlag == "Y") {
                                    val details = responseModel.details
                                    // The top card is shown only when the title is not empty.
                                    // Otherwise it keeps the visibility set in the layout.
                                    if (details.title.isNotEmpty()) {
                                        topCard.visible()
                                        // The info icon appears only when infoFlag is "Y", but
                                        // tapping the title opens InfoBottomDetail either way.
                                        if (details.infoFlag == "Y") {
                                            tvTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.info, 0)
                                        }
                                        tvTitle.text = details.title
                                        tvDescription.text = details.description
                                        tvTitle.setOnClickListener {
                                            val bundle = Bundle()
                                            bundle.putString("Type", type)
                                            val infoBottomDetail = InfoBottomDetail()
                                            infoBottomDetail.arguments = bundle
                                            infoBottomDetail.show(supportFragmentManager, infoBottomDetail.tag)
                                        }
                                        imageLogo.loadOriginal(details.imageUrl)
                                    }
                                    // Number the inner details consecutively across all items
                                    var position = 1
                                    for (item in details.items) {
                                        for (additionalDetail in item.additionalDetails) {
                                            // For example, items with 2 and 3 details get indexes
                                            // 1, 2 and then 3, 4, 5. The index stays a string
                                            // because the inner rows put it straight into a
                                            // TextView.
                                            additionalDetail.index = "$position"
                                            position++
                                        }
                                    }
                                    recyclerView.adapter = RecyclerAdapter(details.items)
                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }
                })
            } else {
                toast(this@RitualCategoryDetailActivity, getString(R.string.str_make_sure_device))
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Runs right after the request is queued, before any response, and also when the device is
        // offline.
        if (App.isFromPushNotification == "Y") App.isFromPushNotification = "N"
    }

    /**
     * One row per item: an optional heading above a nested list of its additional details.
     */
    inner class RecyclerAdapter(val items: List<Models.RitualCategoryModel.Detail.Item>) : RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun getItemCount(): Int = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_ritual_rilationship))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // Both branches set visibility because recycled holders keep their state from the last
            // bind.
            if (!item.text.isNullOrEmpty()) {
                holder.tvTitle.visible()
                holder.tvTitle.text = item.text
            } else holder.tvTitle.gone()
            holder.recyclerView.setHasFixedSize(true)
            // Every bind creates a new layout manager and inner adapter for the nested list.
            holder.recyclerView.layoutManager = LinearLayoutManager(this@RitualCategoryDetailActivity, LinearLayoutManager.VERTICAL, false)
            holder.recyclerView.adapter = RecyclerInnerAdapter(item.additionalDetails)
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val recyclerView: RecyclerView = v.findViewById(R.id.recyclerView)
        }
    }

    /**
     * Shows each detail with either an image or its running number, a caption and a value, plus an
     * arrow when a link is present.
     */
    inner class RecyclerInnerAdapter(val items: List<Models.RitualCategoryModel.Detail.Item.AdditionalDetail>) : RecyclerView.Adapter<RecyclerInnerAdapter.ViewHolder>() {
        override fun getItemCount(): Int = items.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder = ViewHolder(parent.inflate(R.layout.item_ritual_rilationship_inner))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            // A non-empty image takes the place of the index number; only one of the two is
            // visible.
            if(item.image.isNotEmpty()) {
                holder.tvIndex.gone()
                holder.imageView.visible()
                holder.imageView.loadOriginal(item.image)
            } else {
                holder.imageView.gone()
                holder.tvIndex.text = item.index
                holder.tvIndex.visible()
            }
            holder.tvTitle.text = item.innerCaption
            holder.tvDescription.text = item.innerValue
            // A link opens through ACTION_VIEW. If parsing fails or no app can take the intent,
            // the exception is caught and logged.
            if (item.link != null && item.link.isNotEmpty()) {
                holder.imageArrow.visible()
                holder.itemView.setOnClickListener {
                    try {
                        val uri = Uri.parse(item.link)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        startActivity(intent)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            } else {
                holder.imageArrow.gone()
                // Clears any listener left on a recycled holder from a row that had a link.
                holder.itemView.setOnClickListener(null)
            }
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            val tvIndex: TextView = v.findViewById(R.id.tvIndex)
            val imageView: ImageView = v.findViewById(R.id.imageView)
            val tvTitle: TextView = v.findViewById(R.id.tvTitle)
            val tvDescription: TextView = v.findViewById(R.id.tvDescription)
            val imageArrow: ImageView = v.findViewById(R.id.imageArrow)
        }
    }
}
