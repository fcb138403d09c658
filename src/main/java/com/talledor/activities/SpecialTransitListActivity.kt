/*
 * Shows a list of special transit rituals for one profile and one date, and lets the user change
 * either one. onCreate takes the profile, ritual type and date from intent extras, falling back to
 * prefs and today's date. A VIEW deeplink can then override the type and the paid flag.
 * setProfileImage is the refresh point: it either sends the user to SubscriptionActivity or
 * updates the profile header, scrolls to the top and requests the list with the "public" header.
 * It then checks the cache version, which may trigger a second "no-cache" request. The profile and
 * date pickers change the shared profile fields and calendar and then call setProfileImage again;
 * tapping a row opens SpecialTransitsDetailsListActivity with the current profile, the date and
 * that row's key.
 */
package com.talledor.activities

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivitySpecialTransitListBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.fragments.NewRitualsFragment
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.deleteFileCache
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class SpecialTransitListActivity : BaseActivity() {
    private lateinit var binding: ActivitySpecialTransitListBinding
    private lateinit var tvProfileName: TextView
    /**
     * True only for a VIEW deeplink whose FromApp extra is not exactly "Y". It makes back
     * navigation open the default activity, and it makes the subscription redirect in
     * setProfileImage finish this screen.
     */
    private var isOpenedFromPush = false
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var imgProfileImage: ImageView
    var profileId = ""
    var profileName = ""
    var profileImage = ""
    private var date = ""
    /**
     * The three temp fields hold a profile that was picked without a saved location. They are
     * copied into profileId, profileName and profileImage only when onActivityResult saves the
     * location successfully.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    private var subscriptionDisplayType = ""
    /**
     * The selected date. getMantraData and the row click both read it at call time, so a new
     * picker date applies to the next request and the next tap.
     */
    var calendar: Calendar = Calendar.getInstance(Locale.US)
    private var ritualType = "SPECIAL_TRANSITS"
    /**
     * Stays "N" unless a deeplink supplies the paid query parameter. A deeplink that omits that
     * parameter sets it to "Y", which makes setProfileImage redirect users without a subscription.
     */
    private var SubscriptionFlag = "N"
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivitySpecialTransitListBinding.inflate(layoutInflater)
            setContentView(binding.root)
            tvProfileName = binding.includeProfile.tvProfileName
            imgProfileImage = binding.includeProfile.imgProfileImage
            layoutProfilePicker = binding.includeProfile.layoutProfilePicker
            event("special_transit")
            CIOScreenView("special_transit")
            // Each extra is used only when it is present and non-null, and prefs fill the gap
            // otherwise. An extra that is present but not a String fails the cast, and the outer
            // catch then returns before any listener is set.
            profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null) ?: prefs.profileId
            profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: prefs.profileName
            profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null) ?: prefs.profileImage
            ritualType = (if (intent.hasExtra("ritualType")) intent.extras?.get("ritualType") as String? else null) ?: "SPECIAL_TRANSITS"
            // Without a date extra the date is today, formatted with the same yyyy-MM-dd pattern
            // that the parse below and getMantraData use.
            date = (if (intent.hasExtra("date")) intent.extras?.get("date") as String? else null) ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            //******* set calendare date**********
            if (date.length > 0) {
                // A date extra that does not match yyyy-MM-dd throws here, and the outer catch
                // ends onCreate early.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                val requireDate = sdf.parse(date)
                calendar.time = requireDate
            }
            // Counts as a deeplink only when the intent carries a data URI and its action equals
            // ACTION_VIEW, compared case-insensitively.
            var isDeeplinksOpen = false
            try {
                val action = intent?.action
                if ((intent != null) && (intent.data != null) && action != null && action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isDeeplinksOpen = true
                }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
            if (isDeeplinksOpen) {
                try {
                    // The comparison is case-sensitive, so FromApp="y" or a missing extra are both
                    // treated as a push opening.
                    isOpenedFromPush = !(intent.hasExtra("FromApp") && intent.getStringExtra("FromApp").equals("Y", ignoreCase = false))
                    // When the deeplink may not be opened, the splash screen is launched and
                    // onCreate returns, so no listener or data load is set up here.
                    if (!canOpenDeeplink("\"align27:\\/\\/showtransitdetailspage\"")) {
                        gotoSplashActivity(this)
                        return
                    }
                    App.isFromPushNotification = "Y"
                    // A deeplink with no type parameter leaves ritualType empty, not
                    // "SPECIAL_TRANSITS", and the empty value is then sent as RitualType in
                    // getMantraData.
                    ritualType = (intent?.data?.getQueryParameter("type") ?: "")
                    SubscriptionFlag = (intent?.data?.getQueryParameter("paid") ?: "Y")
                    // get subscriptionDisplayType value
                    subscriptionDisplayType = (intent?.data?.getQueryParameter("SubscriptionDisplayType") ?: "")
                    System.out.println(":// SpecialTransitListActivity id-aa $subscriptionDisplayType")
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
        } catch (ex: Exception) {
            Timber.e(ex)
            // Any failure above ends onCreate here, so the click listeners and the first
            // setProfileImage call never run.
            return
        }
      try {
            // Switching profiles requires a subscription. Without one, the RITUALS subscription
            // screen opens with PROFILE_PICKER as its section.
            layoutProfilePicker.setOnClickListener {
                if (Pricing.hasSubscription())
                    showProfileDialog(it)
                else
                    gotoActivity(this, SubscriptionActivity::class,
                        mapOf("Type" to "RITUALS", "PremiumTagType" to "RITUALS", "sectionName" to "PROFILE_PICKER"))
            }

            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // The label uses the user's language code, so the month abbreviation follows that
            // locale while the day stays two digits.
            binding.tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(calendar.time)
            binding.layoutDataPicker.setOnClickListener {
                if (Pricing.hasSubscription())
                    showCalendarPicker(binding.tvDate)
                else gotoActivity(this, SubscriptionActivity::class)
            }

            // The first data load happens here; when the subscription gate below applies, it may
            // instead launch SubscriptionActivity.
            setProfileImage()
            // Without a subscription this screen always finishes. For paid "Y", setProfileImage
            // has already opened SubscriptionActivity. For any other flag, the list request starts
            // and the subscription screen opens here with from=pushNotification.
            if (!Pricing.hasSubscription()) {
                if (SubscriptionFlag != "Y")
                    gotoActivity(this, SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                finish()
            }
        }
      catch (ex: Exception) {
          Timber.e(ex)
      }

        }


    /**
     * The picker starts from the current calendar time and returns day, month and year as strings.
     * For example "05", "03" and a year are joined as "05 03 yyyy" and parsed back into a Date.
     */
    private fun showCalendarPicker(tvDate: TextView) {
        CalendarPicker.show(this, calendar.time, object : CalendarPicker.Companion.OnDateSelect {

            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                tvDate.text = SimpleDateFormat("MMM dd", Locale(prefs.selectlanguagecode)).format(date)
                this@SpecialTransitListActivity.calendar.time = date
                // Hands this activity's Calendar instance to NewRitualsFragment and raises its
                // refresh flag, so later picker changes here change that shared object too.
                NewRitualsFragment.calendar = this@SpecialTransitListActivity.calendar
                NewRitualsFragment.refresh = true
                setProfileImage()
            }
        })
    }

    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(this, view, profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                    // A profile with a location is adopted at once and reloaded. Otherwise it
                    // waits in the temp fields while the alert offers LocationSearchActivity under
                    // profileDefaultLocationRequestCode.
                    if (hasLocation) {
                        this@SpecialTransitListActivity.profileId = profileId
                        this@SpecialTransitListActivity.profileName = profileName
                        this@SpecialTransitListActivity.profileImage = profileImage
                        setProfileImage()
                    } else {
                        //**** declare temp profile variables
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        defaultLocationAlert(this@SpecialTransitListActivity, profileName) {
                            startActivityForResult(Intent(this@SpecialTransitListActivity, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                        }
                    }
                }
            }
        )
    }

    /**
     * This is the screen's refresh entry point and not only a header update. Every profile change,
     * date change and successful location save calls it again, and each call makes two network
     * requests.
     */
    fun setProfileImage() {
        if (SubscriptionFlag == "Y" && !Pricing.hasSubscription()){
            // When the screen came from a push, the subscription screen gets ritualType for all
            // three type keys and this activity finishes. When not from a push, the subscription
            // screen opens on top and this one stays.
            if (isOpenedFromPush) {
                gotoActivity(
                    this, SubscriptionActivity::class, mapOf("from" to "pushNotification","Type" to ritualType,"PremiumTagType" to ritualType,"sectionName" to ritualType)
                )
                finish()
            }
            else
                gotoActivity(this, SubscriptionActivity::class,
                    mapOf("Type" to ritualType,"PremiumTagType" to ritualType,"sectionName" to ritualType))
        }
       else{
        // A blank or whitespace-only image path shows the placeholder icon with the name visible.
        // A real image is loaded as a circle and the name is hidden.
        if (profileImage.trim().isEmpty()) {
            imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
            tvProfileName.text = profileName
            visible(tvProfileName)
        } else {
            imgProfileImage.loadCircleCache(profileImage)
            tvProfileName.text = profileName
            gone(tvProfileName)
        }

        try {
            // post runs the scroll after the pending layout pass, so the top position applies to
            // the newly laid-out content.
            binding.nestedScrollSt.post {
                try {

                    binding.nestedScrollSt.smoothScrollTo(0, 0)
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }
        // The first request always uses the "public" header. The version check that follows may
        // issue a "no-cache" request for the same date and profile.
        getMantraData("public")
        updateCacheClearFlagAndDashboard()
    }}

    /**
     * Asks for the current ritualsMasterVersion. When it differs from the stored value, it deletes
     * the "otherrituals" cache directory, stores the new version and refetches with "no-cache". An
     * equal version, an unsuccessful response or a null body leaves everything as it is.
     */
    private fun updateCacheClearFlagAndDashboard() {
        try {
            val hashMap = HashMap<String, String>()
            hashMap["UpdatedVersionFlag"] = "Y"
            GetRetrofit.api().getCacheFlag(hashMap).enqueue(object : Callback<Models.CacheModel?> {
                override fun onResponse(call: Call<Models.CacheModel?>, response: Response<Models.CacheModel?>) {
                    try {
                        if (response.isSuccessful) {
                            response.body()?.let {
                                try {
                                    if (it.details.ritualsMasterVersion != prefs.ritualsMasterVersion) {
                                        deleteFileCache(App.appContext?.cacheDir, "otherrituals")
                                        // The new version is stored before the refetch, so the
                                        // "no-cache" request sends the new value as
                                        // RitualsMasterVersion.
                                        prefs.ritualsMasterVersion = it.details.ritualsMasterVersion
                                        getMantraData("no-cache")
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

                // A failed version check is ignored, and the list from the "public" request stays
                // on screen.
                override fun onFailure(call: Call<Models.CacheModel?>, t: Throwable) {}
            })
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful location search result is handled. A missing PLACE, LATITUDE or
        // LONGITUDE extra becomes an empty string.
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = intent?.getStringExtra("PLACE") ?: ""
            val latitude = intent?.getStringExtra("LATITUDE") ?: ""
            val longitude = intent?.getStringExtra("LONGITUDE") ?: ""
            // Saves the location for the pending temp profile. Only on success does that profile
            // replace the active one and reload; on failure a toast shows and the previous profile
            // stays active.
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {

                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage
                        setProfileImage()
                    }

                    override fun onFailure() {
                        this@SpecialTransitListActivity.toast(getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Does nothing when offline: no progress bar and no request, so the current list remains.
     */
    private fun getMantraData(header: String) {

        if (isNetworkAvailable(this)) {
            visible(binding.progressBar)
            // The request date comes from calendar, not from the date field, so picker changes are
            // included.
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
            val hashMap = HashMap<String, String>()
            hashMap["Date"] = date
            hashMap["ProfileId"] = profileId
            hashMap["RitualType"] = ritualType
            hashMap["RitualsMasterVersion"] = prefs.ritualsMasterVersion
            hashMap["TopRitualsFlag"] = "Y"
            val call = GetRetrofit.api("otherrituals")?.getSpecialRitualslist(header, hashMap)
            call?.enqueue(object : Callback<Models.SpecialRitualsModels?> {
                override fun onResponse(
                    call: Call<Models.SpecialRitualsModels?>,
                    response: Response<Models.SpecialRitualsModels?>
                ) {
                    try {
                        gone(binding.progressBar)
                        // The showrituals push marker is cleared on both success and failure, once
                        // the list request completes.
                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        if (response.isSuccessful) {
                            // A null body becomes an empty model, so the title, subtitle and
                            // description are set from null values rather than skipped.
                            val mContent: Models.SpecialRitualsModels = response.body() ?: Models.SpecialRitualsModels()
                            binding.tvTitle.text = mContent.details.items?.title
                            binding.tvSubTitle.text = mContent.details.items?.subTitle
                            binding.tvDesc.text = mContent.details.items?.description
                            // The colour code arrives without '#', so "FF8800" becomes "#FF8800".
                            // A malformed code makes parseColor throw, and the catch below then
                            // skips the icon and list setup.
                            if (mContent.details.items?.backgroundColorCode.isNullOrEmpty().not()) {
                                binding.rlTobBackground.setBackgroundColor(Color.parseColor("#".plus(mContent.details.items?.backgroundColorCode))
                                )
                            }
                            if (mContent.details.items?.categoryIcon.isNullOrEmpty().not()) {
                                binding.imgCategoy.load(CreatePreSignedUrl.gets3Imageurl(URL(mContent.details.items?.categoryIcon).file))
                            }
                            //setting animation on recyclerView
                            val controller = AnimationUtils.loadLayoutAnimation(
                                this@SpecialTransitListActivity,
                                R.anim.layout_animation_reverse
                            )
                            binding.recyclerMantras.layoutAnimation = controller
                            binding.recyclerMantras.setHasFixedSize(true)
                            binding.recyclerMantras.layoutManager = LinearLayoutManager(this@SpecialTransitListActivity, RecyclerView.VERTICAL, false)
                            // Every response installs a new adapter. Null innerItems give an empty
                            // list, and the click lambda receives the tapped item.
                            binding.recyclerMantras.adapter = MyMantrasAdapter(mContent.details.items?.innerItems.orEmpty()) {
                                val date =  SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                                startActivity(
                                    Intent(this@SpecialTransitListActivity,SpecialTransitsDetailsListActivity::class.java)
                                        .putExtra("profileId", profileId)
                                        .putExtra("profileName", profileName)
                                        .putExtra("profileImage", profileImage)
                                        .putExtra("date", date)
                                        .putExtra("ritualinnertype", it.key)
                                        .putExtra("ritualType", "SPECIAL_TRANSITS")
                                )
                            }

                        }
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                }

                override fun onFailure(call: Call<Models.SpecialRitualsModels?>, t: Throwable) {
                    try {
                        if (App.pushLink == "showrituals") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        gone(binding.progressBar)
                        Timber.d(t)
                    } catch (ex: Exception) {
                        Timber.d(ex)
                    }
                }

            })
        }
    }


    /**
     * super runs first. After it, a push-opened screen also starts the default activity and
     * finishes, so back lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    /**
     * The item list is fixed at construction, and getMantraData replaces the whole adapter rather
     * than updating it.
     */
    private inner class MyMantrasAdapter(
        val items: List<Models.SpecialRitualsModels.DetailsModels.ItemsModel.InnerItem>,
        val listener: (Models.SpecialRitualsModels.DetailsModels.ItemsModel.InnerItem) -> Unit
    ) :
        RecyclerView.Adapter<MyMantrasAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_special_rituals_details_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                val data = items[position]
                holder.txtTitle.text = data.title
                if (data.categoryImage.isNullOrEmpty().not())
                    // Rows without a category image are cleared, so a recycled view shows no
                    // image.
                    holder.img_sign.load(CreatePreSignedUrl.gets3Imageurl(URL(data.categoryImage).file))
                else
                    holder.img_sign.setImageDrawable(null)
                // The listener is rebound on every bind, so a recycled row reports the item at its
                // current position.
                holder.itemView.setOnClickListener { listener.invoke(data) }
            } catch (ex: Exception) {
                Timber.d(ex)
            }
        }

        override fun getItemCount(): Int = items.size

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTitle: TextView =itemView.findViewById(R.id.txtTitle)
            val img_sign: ImageView=itemView.findViewById(R.id.img_sign)
        }
    }

    // adds the item to the detail list when the current plan allows it
    private fun addList(
        item: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        monthRitualFlag: String,
        it: Models.NewCategoryModel.DetailsModel.RitualInnerItem.InnerListItem,
        ritualDate: String
    ) {
        // With a lifetime plan every item is added, with an empty monthRitualFlag. Otherwise an
        // item whose display type contains YEARLY, or is empty, is added only under a monthly,
        // yearly or yearly free-trial plan. The last constructor argument marks the entry that
        // equals it.
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId, "", item.id, ritualDate, item.detailDate
                        ?: "", null, item == it
                )
            )
            System.out.println(":// subscription getLifeTime  " + item.id)
        } else if (item.subscriptionDisplayType.contains("YEARLY") || item.subscriptionDisplayType.isEmpty()) {
            System.out.println(":// subscription monthly yearly = " + item.id)
            if (Pricing.monthly || Pricing.yearly || Pricing.yearlyFreeTrial)
                RitualsDetailBottomFragment.dataList.add(
                    Models.RitualsScrollModels(
                        profileId, monthRitualFlag, item.id, ritualDate, item.detailDate
                            ?: "", null, item == it
                    )
                )
            System.out.println(":// subscription rituals > " + item.id)
        } else if (item.subscriptionDisplayType.isEmpty()) {
            System.out.println(":// subscription free  " + item.id)
            RitualsDetailBottomFragment.dataList.add(
                Models.RitualsScrollModels(
                    profileId, monthRitualFlag, item.id, ritualDate, item.detailDate
                        ?: "", null, item == it
                )
            )
        }
    }
}
