/*
 * Shows one ritual tag category for a chosen profile: a header with icon, title and description,
 * and a flow of tag chips. Profile, ritual type and date come from the launching intent, falling
 * back to stored preferences or today. The content comes from JSON cached in prefs when present,
 * otherwise from a network request. Each chip opens SpecialTransitsDetailsListActivity with the
 * active profile, date, ritual type and the chip's key. Changing the profile goes through
 * ProfileSelectDialog, and a profile with no location must first get a default location through
 * LocationSearchActivity.
 */
package com.talledor.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityRitualsTagBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.fragments.NewRitualsFragment
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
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

/**
 * The active trio (profileId, profileName, profileImage) is what every chip click and request
 * uses. The temp trio becomes active only after a default location has been saved for it.
 */
class RitualsTagActivity : BaseActivity() {
    private lateinit var binding: ActivityRitualsTagBinding
    /**
     * Its time supplies the request's Date parameter. onResume replaces it with the calendar
     * object held by NewRitualsFragment, so both share the same instance from then on.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.US)
    private var ritualType: String = ""
    private var profileId : String = ""
    private var profileName : String = ""
    private var profileImage : String = ""
    private var date : String = ""
    /**
     * Holds a profile picked from the dialog while its default location is being chosen.
     * onActivityResult copies it into the active fields only if saving the location succeeds.
     */
    private var tempProfileId : String = ""
    private var tempProfileName : String = ""
    private var tempProfileImage : String = ""
    private lateinit var  layoutProfilePicker:RelativeLayout
    private lateinit var  imgProfileImage:ImageView
    private lateinit var  tvProfileName:TextView
    /**
     * Set only in the VIEW-intent branch of onCreate. onBackPressed and the subscription redirect
     * in setProfileImage read it.
     */
    private var isOpenedFromPush = false
    /**
     * setProfileImage reads this and redirects to subscription only when it equals "Y" and
     * Pricing.hasSubscription() is false.
     */
    private var SubscriptionFlag: String = "N"
    private var subscriptionDisplayType: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRitualsTagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tvProfileName=binding.includeProfile.tvProfileName
        imgProfileImage=binding.includeProfile.imgProfileImage
        layoutProfilePicker=binding.includeProfile.layoutProfilePicker
        event("tag")
        CIOScreenView("tag")
        // Each extra wins over the matching prefs value. A missing extra, or a null extras bundle,
        // falls back through the elvis operator.
        profileId = intent.extras?.get("profileId") as String? ?: prefs.profileId
        profileName = intent.extras?.get("profileName") as String? ?: prefs.profileName
        profileImage = intent.extras?.get("profileImage") as String? ?: prefs.profileImage
        ritualType = intent.extras?.get("ritualType") as String? ?: "BY_TAG"
        date = (intent.extras?.get("date") as String?)?:""
        System.out.println(":// RitualsTagActivity date "+date)

        // With no date extra, the date becomes today's date in yyyy-MM-dd form (US locale), so the
        // check below passes whenever that fallback is used.
        date = (intent.extras?.get("date") as String?)?:SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        if (date.length > 0) {
            // The extra must be in yyyy-MM-dd form. The parse is not wrapped in a try, so text in
            // any other form throws from onCreate.
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date) as Date
        }

        if (isNightModeEnabled(this)) {
            visible(binding.igmGradient)
        } else {
            visible(binding.igmGradient)
        }
        binding.imageBack.setOnClickListener {
            // This goes through onBackPressed, so the push check runs for this button too.
            onBackPressed()
        }
        // Subscribers get the profile dialog anchored to the picker. Everyone else is sent to
        // SubscriptionActivity, tagged with the rituals and tags section.
        layoutProfilePicker.setOnClickListener {

            event("tags_profile_picker", true)
            if (Pricing.hasSubscription()) {
                showProfileDialog(it)
            } else {
                gotoActivity(
                    SubscriptionActivity::class, mapOf("Type" to "PROFILE_PICKER","PremiumTagType" to "RITUALS","sectionName" to "TAGS")
                )
            }
        }

        try {
            // A deep link is recognised only when the intent has both data and an action, and the
            // action is VIEW in any letter case.
            if (intent != null && intent.data != null && intent.action != null) {
                if (intent.action.equals("android.intent.action.VIEW", true)) {
                    // The value is true unless the FromApp extra is exactly "Y". A missing extra
                    // gives true, "N" gives true, and "Y" gives false.
                    isOpenedFromPush =
                        !intent.hasExtra("FromApp") || !("Y" == intent.getStringExtra("FromApp"))

//                    Activity from push
                    if (!canOpenDeeplink("\"align27:\\/\\/showtransitdetailspage\"")) {
                        // Returning here skips setProfileImage, so no data is loaded before the
                        // splash screen takes over.
                        gotoSplashActivity()
                        return
                    }
                    App.isFromPushNotification = "Y"
                    // The link's type query parameter overrides the ritualType already read from
                    // extras. If the parameter is absent, the value becomes "BY_TAG", not the
                    // extra.
                    ritualType = intent.data?.getQueryParameter("type") ?: "BY_TAG"
                    subscriptionDisplayType =  intent.data?.getQueryParameter("SubscriptionDisplayType") ?: ""
                }
            }
        } catch (e: Exception) {
            // Any failure while reading the intent is only logged. setProfileImage below still
            // runs with whatever values were set.
            Timber.d(e)
        }
        // Renders the profile header and starts loading the content. It runs before onResume, so
        // the first request uses the calendar built from the intent date.
        setProfileImage()
    }

    override fun onResume() {
        try {
            super.onResume()

            // onResume runs after onCreate, so this replaces the intent-derived calendar and date.
            // Chips built from the cached path read the date field at click time and get this
            // date.
            calendar = NewRitualsFragment.calendar
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * super.onBackPressed finishes this screen first. When it was opened from a link, the default
     * activity is then started so back lands there.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }

    /**
     * Only the default-location request with RESULT_OK is handled. Missing PLACE, LATITUDE or
     * LONGITUDE extras are passed on as empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.profileDefaultLocationRequestCode && resultCode == Activity.RESULT_OK) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                override fun onFailure() { toast(this@RitualsTagActivity, getString(R.string.str_oops_try_later)) }
                override fun onSuccess() {
                    // The temp profile becomes active only on success. On failure, a toast is
                    // shown and the previous profile stays active.
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage
                    setProfileImage()
                }
            })
        }
    }

    /**
     * Opens the profile picker anchored to the given view, passing the current profileId to the
     * dialog.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(
            this,
            view,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean,
                ) {
                    // A profile with a location takes effect at once and reloads the screen.
                    // Otherwise it waits in the temp fields while the user is asked to pick a
                    // location.
                    if (hasLocation) {
                        this@RitualsTagActivity.profileId = profileId
                        this@RitualsTagActivity.profileName = profileName
                        this@RitualsTagActivity.profileImage = profileImage
                        setProfileImage()
                    } else {
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        defaultLocationAlert(
                            this@RitualsTagActivity,
                            profileName
                        ) {
                            // The result returns to onActivityResult under
                            // profileDefaultLocationRequestCode, where the temp profile is saved
                            // with the chosen place.
                            startActivityForResult(
                                Intent(
                                    this@RitualsTagActivity,
                                    LocationSearchActivity::class.java
                                ), Constants.profileDefaultLocationRequestCode
                            )
                        }
                    } }
            })
    }

    /**
     * Either redirects to SubscriptionActivity, or updates the profile header and reloads the
     * content. It is called from onCreate, from the profile dialog and after a location is saved.
     */
    private fun setProfileImage() {

        if (SubscriptionFlag == "Y" && !Pricing.hasSubscription()) {
            // From a link, this screen is finished after the redirect so it is not left on the
            // back stack. From inside the app it stays open underneath.
            if (isOpenedFromPush) {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf("from" to "pushNotification","Type" to "PERSONALIZED_RITUALS")
                )
                finish()
            } else {
                gotoActivity(
                    SubscriptionActivity::class, mapOf("Type" to "PERSONALIZED_RITUALS")
                )
            }
        } else {
            // A blank or whitespace-only image URL shows the default profile icon with the name
            // visible. Otherwise the circular image is loaded and the name is hidden.
            if (profileImage.trim().length == 0) {
                binding.includeProfile.imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
                binding.includeProfile.tvProfileName.text = profileName
                visible(binding.includeProfile.tvProfileName)
            } else {
                loadCircleCache(binding.includeProfile.imgProfileImage, profileImage)
                binding.includeProfile.tvProfileName.text = profileName
                gone(binding.includeProfile.tvProfileName)
            }
            // "public" is passed through as the cacheControl value of the network request.
            getMantraData("public")
        }
    }

    /**
     * Cached JSON in prefs wins over the network. The request is made only when the cache is empty
     * and a network is available, and nothing is shown otherwise.
     */
    private fun getMantraData(headerValue: String) {


        // When ritualsTagData is null, the safe call yields null, which is not equal to false, so
        // a null cache also takes the network branch.
        if (prefs.ritualsTagData?.isNullOrEmpty() == false) {
            val ritualsnewdata:Models.RitualsByTagModel?
            ritualsnewdata= Gson().fromJson(prefs.ritualsTagData, Models.RitualsByTagModel::class.java)

            ritualsnewdata!!.let {
                if (!it.details.items.categoryIcon.isNullOrEmpty())
                    binding.imgCategoy.load(
                        CreatePreSignedUrl.gets3Imageurl(URL(it.details.items.categoryIcon).file)
                    )
                binding.tvTitle.text = it.details.items.title

                if (!it.details.items.description.isNullOrEmpty())
                    binding.tvDesc.text = it.details.items.description
                else
                    gone(binding.tvDesc)
                // Clearing first keeps repeated loads, such as after a profile change, from
                // stacking duplicate chips.
                binding.flowLayout.removeAllViews()
                it.details.items.innerItems.forEach() { item ->
                    val v = binding.flowLayout.inflate(R.layout.item_rituals_tag_list)
                    v.findViewById<TextView>(R.id.txtTagName).text = item.name
                    v.findViewById<ImageView>(R.id.imgTagIcon)
                        .load( CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

                    // The date field is read when the chip is clicked. After onResume, that is the
                    // NewRitualsFragment calendar's date, not the intent date.
                    v.findViewById<LinearLayout>(R.id.llRootlayer).setOnClickListener {
                        startActivity(
                            Intent(
                                this,
                                SpecialTransitsDetailsListActivity::class.java
                            ).putExtra("profileId", profileId).putExtra("profileName", profileName)
                                .putExtra("profileImage", profileImage).putExtra("date", date)
                                .putExtra("ritualinnertype", item.key)
                                .putExtra("ritualType", ritualType)

                        )
                    }
                    binding.flowLayout.addView(v)
                }



            }
        } else {
            if (isNetworkAvailable(this)) {
                visible(binding.progressBar)
                // The request date comes from calendar rather than the date field. It is captured
                // here and reused for every chip built from this response.
                val newsdate= SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
                val hashMap = HashMap<String, String>()
                hashMap["Date"] = newsdate
                hashMap["ProfileId"] = profileId
                hashMap["RitualType"] = ritualType
                hashMap["PlaceName"] = prefs.placeName
                // Every request asks for top rituals only, via the fixed "Y" flag.
                hashMap["TopRitualsFlag"] = "Y"

                GetRetrofit
                    .api()
                    .getRitualsTag(
                        cacheControl = headerValue,
                        hashMap
                    )

                    .enqueue(object : Callback<Models.RitualsByTagModel> {
                        // A failed call only hides the spinner and logs. Any views built earlier
                        // stay as they were.
                        override fun onFailure(call: Call<Models.RitualsByTagModel>, t: Throwable) {
                            try {
                                gone(binding.progressBar)
                                Timber.d(t)
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }

                        override fun onResponse(
                            call: Call<Models.RitualsByTagModel>,
                            response: Response<Models.RitualsByTagModel>
                        ) {
                            try {
                                gone(binding.progressBar)
                                // A non-successful response leaves the screen empty apart from the
                                // hidden spinner. A null body throws inside the try and is only
                                // logged.
                                if (response.isSuccessful) {
                                    val result = response.body()!!


                                    result.let {
                                        if (!it.details.items.categoryIcon.isNullOrEmpty())
                                            binding.imgCategoy.load(
                                                CreatePreSignedUrl.gets3Imageurl(URL(it.details.items.categoryIcon).file)
                                            )
                                        binding.tvTitle.text = it.details.items.title
                                        if (!it.details.items.description.isNullOrEmpty())
                                            binding.tvDesc.text = it.details.items.description
                                        else
                                            gone(binding.tvDesc)
                                        // Same rendering as the cached path, except that chips
                                        // carry newsdate, fixed when the request was built,
                                        // instead of reading date at click time.
                                        binding.flowLayout.removeAllViews()
                                        it.details.items.innerItems.forEach() { item ->
                                            val v =
                                                binding.flowLayout.inflate(R.layout.item_rituals_tag_list)
                                            v.findViewById<TextView>(R.id.txtTagName).text = item.name
                                            v.findViewById<ImageView>(R.id.imgTagIcon)
                                                .load(CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))

                                            v.findViewById<LinearLayout>(R.id.llRootlayer)
                                                .setOnClickListener {
                                                    startActivity(
                                                        Intent(
                                                            this@RitualsTagActivity,
                                                            SpecialTransitsDetailsListActivity::class.java
                                                        ).putExtra("profileId", profileId)
                                                            .putExtra("profileName", profileName)
                                                            .putExtra("profileImage", profileImage)
                                                            .putExtra("date", newsdate)
                                                            .putExtra("ritualinnertype", item.key)
                                                            .putExtra("ritualType", ritualType)

                                                    )
                                                }
                                            binding.flowLayout.addView(v)
                                        }

                                    }
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }
                    })
            }
        }
    }

    /**
     * Binds the same tag-chip layout through RecyclerView, one InnerItem per row. Clicks open the
     * same details screen as the flow-layout chips.
     */
    private inner class TagAdapter(
        val items: List<Models.RitualsByTagModel.DetailsModel.ItemsModel.InnerItem>?
    ) :
        RecyclerView.Adapter<TagAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val txtTagName: TextView = itemView.findViewById(R.id.txtTagName)
            val imgTagIcon: ImageView = itemView.findViewById(R.id.imgTagIcon)
            val llRootlayer: LinearLayout = itemView.findViewById(R.id.llRootlayer)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_rituals_tag_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            try {
                // Any exception while binding, including a null items list or a malformed image
                // URL, is logged, and the row keeps whatever it showed before.
                val item = items!![position]
                holder.txtTagName.text = item.name
                holder.imgTagIcon.load( CreatePreSignedUrl.gets3Imageurl(URL(item.image).file))
                holder.llRootlayer.setOnClickListener {
                    startActivity(
                        Intent(this@RitualsTagActivity, SpecialTransitsDetailsListActivity::class.java)
                            .putExtra("profileId", profileId)
                            .putExtra("profileName", profileName)
                            .putExtra("profileImage", profileImage)
                            .putExtra("date", date)
                            .putExtra("ritualinnertype", item.key)
                            .putExtra("ritualType", ritualType)

                    )
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount(): Int {
            // The row count is the list size. The list is not copied, so the adapter holds the
            // list object it was given.
            return items?.size!!
        }


    }
}
