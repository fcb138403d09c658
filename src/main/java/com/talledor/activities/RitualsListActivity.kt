/*
 * Shows one day's rituals for one profile and opens a ritual's detail screen when the current
 * subscription allows it. onCreate takes the profile, category and date from intent extras, stored
 * preferences or a deep link. It then calls setProfileImage, which checks the subscription before
 * calling getRitualsList. Date arrows, the calendar picker and profile switches all end in
 * getRitualsList, which fills RecyclerAdapter. A row tap either opens SubscriptionActivity or
 * fills the static RitualsDetailBottomFragment.dataList and starts that screen. The calendar field
 * holds the selected day and must be set before getRitualsList reads it.
 */
package com.talledor.activities

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.databinding.ActivityRitualsListBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.RitualInnerItem
import com.talledor.models.Models.RitualsListModel
import com.talledor.models.Models.RitualsScrollModels
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.*
import com.google.android.material.card.MaterialCardView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.net.URL
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class RitualsListActivity : BaseActivity() {

    private lateinit var binding: ActivityRitualsListBinding

    /**
     * Set only when the activity is started by a VIEW intent carrying data; onBackPressed then
     * also routes to the default activity.
     */
    private var isOpenedFromPush = false

    /**
     * The selected day; getRitualsList, setTime, showCalendarPicker and the detail-list builders
     * all read or change this one instance.
     */
    val calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * Sent as ProfileId, passed to ProfileSelectDialog as the current choice, and copied into
     * every RitualsScrollModels built for the detail screen.
     */
    var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    /**
     * Empty unless an intent extra or the deep link's "Id" parameter supplies it; it is sent as
     * CategoryId on every list request.
     */
    private var categoryId = ""
    /**
     * A yyyy-MM-dd string that is used only once, in onCreate, to seed calendar.
     */
    private var date = ""

    /**
     * Holds a picked profile that has no default location yet, until LocationSearchActivity
     * returns and saving the location succeeds; only then is it copied into the profile fields.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * The latest list request; replies from older requests are ignored.
     */
    private var ritualsCall: Call<RitualsListModel>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRitualsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        event("RitualList")

        setupSlider()

        println(":// rituals list activity ")

        // An extra is used only when it is present and non-null; a missing or null extra falls
        // back to the stored preference.
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
            ?: prefs.profileId
        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
            ?: prefs.profileName
        profileImage =
            (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null)
                ?: prefs.profileImage
        categoryId = (if (intent.hasExtra("categoryId")) intent.extras?.get("categoryId") as String? else null) ?: ""
        // With no date extra this defaults to today, because calendar still holds the current time
        // here.
        date = (if (intent.hasExtra("date")) intent.extras?.get("date") as String? else null) ?: SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(calendar.time)

        // With an image, only the picture is shown; without one, a placeholder drawable is shown
        // and the name text stays visible.
        if (profileImage.isNotEmpty()) {
            loadCircleNoCache(binding.imgProfileImage, profileImage)
            gone(binding.tvProfileName)
        } else {
            visible(binding.tvProfileName)
            binding.imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
        }

        val action = intent.action
        val data = intent.data

        // Opened through a deep link: the category comes from the "Id" query parameter
        if (data != null && action != null) {
            // When canOpenDeeplink rejects the link, the activity goes to the splash screen and
            // returns before any listener is attached or any list is requested.
            if (action.equals("android.intent.action.VIEW", ignoreCase = true)) {
                isOpenedFromPush = true
                if (!canOpenDeeplink(
                        """"align27:\/\/showritualsdetail""""
                    )
                ) {
                    gotoSplashActivity(this)
                    return
                }

                // getRitualsList sets this flag back to "N" at the end of its first run.
                App.isFromPushNotification = "Y"

                // Replaces any categoryId taken from the extras; a link without "Id" clears it to
                // empty.
                categoryId = intent.data?.getQueryParameter("Id") ?: ""
            }
        }

        try {
            // If the date string cannot be parsed, calendar keeps today's time and the exception
            // is only logged.
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        } catch (e: Exception) {
            Timber.d(e)
        }

        // The header uses the user's language code, so the month abbreviation is localized while
        // the stored date keeps Locale.US digits.
        binding.tvDate.text = SimpleDateFormat(
            "MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)

        binding.tvDate.setOnClickListener {
            showCalendarPicker()
        }
        // Each arrow moves the selection by one day and reloads through setTime.
        binding.imageCalPrevious.setOnClickListener {
            setTime(-1)
        }
        binding.imageCalNext.setOnClickListener {
            setTime(1)
        }

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.layoutProfilePicker.setOnClickListener {
            showProfileDialog(it)
        }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // Runs on every scroll change, so the toolbar style is set again each time the 70-pixel
        // line is crossed in either direction.
        binding.nestedScrollView.viewTreeObserver.addOnScrollChangedListener {
            // Elevate the toolbar once the content has scrolled past 70 pixels
            if (binding.nestedScrollView.scrollY > 70) {
                ViewCompat.setElevation(binding.materialToolbar, 10f) // Set the desired elevation value
                binding.materialToolbar.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.app_background
                    )
                ) // Set background color
            } else {
                ViewCompat.setElevation(binding.materialToolbar, 0f) // Remove elevation
                binding.materialToolbar.setBackgroundColor(Color.TRANSPARENT) // Remove background color
            }
        }

        // Without a subscription, this call finishes the activity before any list request is made.
        setProfileImage()
    }

    /**
     * The picker opens on the current selection. It returns day, month and year as separate
     * strings, which are joined with spaces and parsed with the "dd MM yyyy" pattern.
     */
    private fun showCalendarPicker() {
        CalendarPicker.show(this, calendar.time, object : CalendarPicker.Companion.OnDateSelect {
            override fun selectedDate(dd: String, MM: String, yyyy: String) {
                val date = SimpleDateFormat("dd MM yyyy", Locale.US).parse("$dd $MM $yyyy")
                binding.tvDate.text = SimpleDateFormat(
                    "MMM dd",
                    Locale(prefs.selectlanguagecode)
                ).format(date)
                // calendar must be updated before getRitualsList, because the request takes its
                // Date from calendar and not from the label.
                calendar.time = date
                getRitualsList()
            }
        })
    }

    /**
     * With the default 0, this only refreshes the label and reloads. A nonzero value goes through
     * Calendar.add, which rolls over months and years, so +1 on a month's last day gives the first
     * of the next month.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0)
            calendar.add(Calendar.DATE, day)

        binding.tvDate.text = SimpleDateFormat(
            "MMM dd",
            Locale(prefs.selectlanguagecode)
        ).format(calendar.time)
        getRitualsList()
    }

    private fun showProfileDialog(v: View) {
        ProfileSelectDialog.show(this, v, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            // The callback parameters shadow the activity fields, so assignments need the
            // this@RitualsListActivity qualifier.
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String, hasLocation: Boolean) {
                // A profile that already has a location becomes current at once, and
                // setProfileImage reloads the list for it.
                if (hasLocation) {
                    this@RitualsListActivity.profileId = profileId
                    this@RitualsListActivity.profileName = profileName
                    this@RitualsListActivity.profileImage = profileImage
                    setProfileImage()
                } else {
                    // Keep the selection aside until a default location has been picked
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    // The new picture is shown at once while the profile fields still hold the
                    // previous profile; onActivityResult restores the old picture on cancel or
                    // failure.
                    loadCircleNoCache(binding.imgProfileImage, profileImage)
                    defaultLocationAlert(this@RitualsListActivity, profileName) {
                        startActivityForResult(
                            Intent(
                                this@RitualsListActivity,
                                LocationSearchActivity::class.java
                            ), Constants.profileDefaultLocationRequestCode
                        )
                    }
                }
            }
        })
    }

    /**
     * Called from onCreate, after a profile switch and after a default location is saved. Without
     * a subscription it opens SubscriptionActivity with from=pushNotification and finishes.
     * Otherwise it shows the current name and picture and reloads the list.
     */
    private fun setProfileImage() {
        if (Pricing.hasSubscription()) {
            binding.tvProfileName.text = profileName
            loadCircleNoCache(binding.imgProfileImage, profileImage)
            getRitualsList()
        } else {
            gotoActivity(this, SubscriptionActivity::class, mapOf("from" to "pushNotification"))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // A successful location search supplies PLACE, LATITUDE and LONGITUDE as strings, each
            // empty when missing. These are saved as the default location of the held temp
            // profile.
            if (requestCode == Constants.profileDefaultLocationRequestCode) {
                val place = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""

                NativeUtils.setProfileDefaultLocation(
                    this,
                    tempProfileId,
                    place,
                    latitude,
                    longitude,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        // The temp profile becomes current only after the location is saved, and
                        // setProfileImage then reloads the list for it.
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            setProfileImage()
                        }

                        // The profile fields were never changed, so only the picture has to be put
                        // back before the error toast.
                        override fun onFailure() {
                            loadCircleNoCache(binding.imgProfileImage, profileImage)
                            toast(this@RitualsListActivity, getString(R.string.str_oops_try_later))
                        }
                    })
            }
        } else if (requestCode == Constants.profileDefaultLocationRequestCode) {
            loadCircleNoCache(binding.imgProfileImage, profileImage)
        }
    }

    /**
     * Without a network connection nothing is requested and the rows already shown stay; only the
     * push flag below is still reset.
     */
    private fun getRitualsList() {
        if (isNetworkAvailable(this)) {
            // Clears the previous day's rows and shows the spinner while the request runs.
            binding.recyclerView.adapter = EmptyAdapter()
            visible(binding.progressBar)

            // Locale.US keeps the date digits ASCII whatever the device locale is.
            val currentYMD = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            val params = HashMap<String, String>()
            params["ProfileId"] = profileId
            params["Date"] = currentYMD
            params["CategoryId"] = categoryId

            // The call is stored before enqueue, so each callback can compare itself with the
            // latest request and drop stale replies.
            GetRetrofit.api().getRitualsThisMonthList(params).also { ritualsCall = it }
                .enqueue(object : Callback<RitualsListModel> {
                    override fun onResponse(
                        call: Call<RitualsListModel>,
                        response: Response<RitualsListModel>,
                    ) {
                        if (call != ritualsCall) return
                        // The spinner is hidden for every reply to the latest call. A
                        // non-successful reply, a null body or a successFlag other than "Y" leaves
                        // the empty adapter in place with no message.
                        gone(binding.progressBar)

                        if (response.isSuccessful) {
                            val model = response.body()
                            if (model != null && model.successFlag == "Y") {
                                // The category title shows only when the response names a
                                // category.
                                if (model.details.categoryName.isEmpty()) {
                                    gone(binding.tvTitle)
                                } else {
                                    visible(binding.tvTitle)
                                    binding.tvTitle.text = model.details.categoryName
                                }

                                // The lambda gets the tapped row as it, while model.details.items
                                // is the whole day's list used to build the detail pages.
                                binding.recyclerView.adapter = RecyclerAdapter(model.details.items) {
                                    // The number of subscriptionDisplayType entries picks the
                                    // rule. Three entries need any subscription. Two need yearly,
                                    // a yearly trial or lifetime. One names the single plan
                                    // required. None needs any subscription and builds the pages
                                    // without addList.
                                    if (it.subscriptionDisplayType.size > 0) {
                                        if (it.subscriptionDisplayType.size == 3) {
                                            if (Pricing.hasSubscription()) {
                                                if (it.detailsFlag == "Y") {
                                                    // Each allowed path rebuilds the static dataList
                                                    // from scratch. It adds every item whose detailsFlag
                                                    // is "Y" that addList accepts, and marks the tapped
                                                    // one through item == it.
                                                    val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                        calendar.time
                                                    )
                                                    RitualsDetailBottomFragment.dataList = ArrayList()
                                                    for (item in model.details.items) {
                                                        if (item.detailsFlag == "Y") {
                                                            addList(item, "", it, ritualDate)
                                                        }
                                                    }
                                                    // The detail screen opens only if addList accepted
                                                    // at least one item.
                                                    showBottomSheet()
                                                }
                                            } else {
                                                gotoActivity(
                                                    this@RitualsListActivity,
                                                    SubscriptionActivity::class,
                                                    mapOf("NeedPurchase" to "Monthly")
                                                )
                                            }
                                        } else if (it.subscriptionDisplayType.size == 2) {
                                            // A user without yearly, yearly trial or lifetime is
                                            // sent to buy Yearly. IsUpgrade is "Y" only for a
                                            // current monthly subscriber, for example monthly=true
                                            // gives IsUpgrade "Y" and no plan gives "N".
                                            if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                                                val remaining = if (Pricing.monthly) "Y" else "N"
                                                gotoActivity(
                                                    this@RitualsListActivity,
                                                    SubscriptionActivity::class,
                                                    mapOf("NeedPurchase" to "Yearly", "IsUpgrade" to remaining)
                                                )
                                            } else {
                                                if (it.detailsFlag == "Y") {
                                                    val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                        calendar.time
                                                    )
                                                    RitualsDetailBottomFragment.dataList = ArrayList()
                                                    for (item in model.details.items) {
                                                        if (item.detailsFlag == "Y") {
                                                            addList(item, "", it, ritualDate)
                                                        }
                                                    }
                                                    showBottomSheet()
                                                }
                                            }
                                        } else if (it.subscriptionDisplayType.size == 1) {
                                            // One YEARLY entry uses the same check as the
                                            // two-entry case but sends NeedPurchase in upper case.
                                            if (it.subscriptionDisplayType[0].equals("YEARLY", ignoreCase = true)) {
                                                if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                                                    val remaining = if (Pricing.monthly) "Y" else "N"
                                                    gotoActivity(
                                                        this@RitualsListActivity,
                                                        SubscriptionActivity::class,
                                                        mapOf("NeedPurchase" to "YEARLY", "IsUpgrade" to remaining)
                                                    )
                                                } else {
                                                    if (it.detailsFlag == "Y") {
                                                        val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                            calendar.time
                                                        )
                                                        RitualsDetailBottomFragment.dataList = ArrayList()
                                                        for (item in model.details.items) {
                                                            if (item.detailsFlag == "Y") {
                                                                addList(item, "", it, ritualDate)
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    }
                                                }
                                            } else if (it.subscriptionDisplayType[0].equals(
                                                    "LIFETIME",
                                                    ignoreCase = true
                                                )
                                            ) {
                                                // One LIFETIME entry is unlocked only by a lifetime
                                                // plan.
                                                if (!Pricing.lifeTime) {
                                                    gotoActivity(
                                                        this@RitualsListActivity,
                                                        SubscriptionActivity::class,
                                                        mapOf("NeedPurchase" to "LIFETIME")
                                                    )
                                                } else {
                                                    if (it.detailsFlag == "Y") {
                                                        val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                            calendar.time
                                                        )
                                                        RitualsDetailBottomFragment.dataList = ArrayList()
                                                        for (item in model.details.items) {
                                                            if (item.detailsFlag == "Y") {
                                                                addList(item, "", it, ritualDate)
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    }
                                                }
                                            } else if (it.subscriptionDisplayType[0].equals("MONTHLY", ignoreCase = true)) {
                                                // One MONTHLY entry is unlocked by any subscription.
                                                // A single entry matching none of these three names
                                                // makes the tap do nothing.
                                                if (!Pricing.hasSubscription()) {
                                                    gotoActivity(
                                                        this@RitualsListActivity,
                                                        SubscriptionActivity::class,
                                                        mapOf("NeedPurchase" to "MONTHLY")
                                                    )
                                                } else {
                                                    if (it.detailsFlag == "Y") {
                                                        val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                            calendar.time
                                                        )
                                                        RitualsDetailBottomFragment.dataList = ArrayList()
                                                        for (item in model.details.items) {
                                                            if (item.detailsFlag == "Y") {
                                                                addList(item, "", it, ritualDate)
                                                            }
                                                        }
                                                        showBottomSheet()
                                                    }
                                                }
                                            }

                                        }
                                    } else {
                                        // With no plan types, any subscription opens the detail
                                        // screen. Every item with detailsFlag "Y" is added
                                        // directly, without the addList plan filter.
                                        if (Pricing.hasSubscription()) {
                                            if (it.detailsFlag == "Y") {
                                                val ritualDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                                                    calendar.time
                                                )
                                                RitualsDetailBottomFragment.dataList = ArrayList()
                                                for (item in model.details.items) {
                                                    if (item.detailsFlag == "Y") {
                                                        RitualsDetailBottomFragment.dataList.add(
                                                            RitualsScrollModels(
                                                                profileId,
                                                                "",
                                                                item.id,
                                                                ritualDate,
                                                                item.detailDate,
                                                                null,
                                                                item == it
                                                            )
                                                        )
                                                    }
                                                }
                                                // No emptiness check is needed here, because the
                                                // tapped item itself has detailsFlag "Y" and is
                                                // always added.
                                                startActivity(
                                                    Intent(
                                                        this@RitualsListActivity,
                                                        RitualsDetailBottomFragment::class.java
                                                    )
                                                )
                                            }
                                        } else {
                                            // A user with no subscription is sent to the plain
                                            // subscription screen with no extras.
                                            gotoActivity(this@RitualsListActivity, SubscriptionActivity::class)
                                        }
                                    }
                                }

                            }
                        }
                    }

                    // A failed request that is still the latest hides the spinner and logs the
                    // error, so the list stays empty.
                    override fun onFailure(call: Call<RitualsListModel>, t: Throwable) {
                        if (call != ritualsCall) return
                        gone(binding.progressBar)
                        Timber.d(t)
                    }
                })
        }

        // Runs after every call, with or without a network, so the push marker lasts only until
        // the first list load.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }
    }

    // Adds the item to the detail list when the current plan allows the selected ritual
    private fun addList(
        item: RitualInnerItem,
        monthRitualFlag: String,
        it: RitualInnerItem,
        ritualDate: String,
    ) {
        // Every condition reads the tapped item it, not the loop item, so one tap adds either
        // every detailsFlag "Y" item or none. Lifetime adds all of them. Yearly or a yearly trial
        // adds them only if the tapped item lists exactly "YEARLY". Any other plan adds them only
        // when the tapped item has no types or lists "MONTHLY". For example, a yearly subscriber
        // tapping a two-entry row that lacks "YEARLY" gets an empty list, so showBottomSheet opens
        // nothing. Every caller here passes an empty monthRitualFlag.
        if (Pricing.lifeTime) {
            RitualsDetailBottomFragment.dataList.add(
                RitualsScrollModels(
                    profileId,
                    monthRitualFlag,
                    item.id,
                    ritualDate,
                    item.detailDate,
                    null,
                    item == it
                )
            )
        } else if (Pricing.yearly || Pricing.yearlyFreeTrial) {
            if (it.subscriptionDisplayType.size > 0 && it.subscriptionDisplayType.contains("YEARLY")) {
                RitualsDetailBottomFragment.dataList.add(
                    RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        item.detailDate,
                        null,
                        item == it
                    )
                )
            }
        } else {
            if (it.subscriptionDisplayType.size == 0 || it.subscriptionDisplayType.contains("MONTHLY")) {
                RitualsDetailBottomFragment.dataList.add(
                    RitualsScrollModels(
                        profileId,
                        monthRitualFlag,
                        item.id,
                        ritualDate,
                        item.detailDate,
                        null,
                        item == it
                    )
                )
            }
        }
    }

    /**
     * Guards against opening the detail screen with no pages when addList rejected every item.
     */
    private fun showBottomSheet() {
        if (RitualsDetailBottomFragment.dataList.size > 0) {
            startActivity(Intent(this@RitualsListActivity, RitualsDetailBottomFragment::class.java))
        }
    }

    override fun onBackPressed() {
        // The normal back handling runs first; an activity opened from a deep link then also opens
        // the default activity and finishes.
        super.onBackPressed()
        println(":// onBackPressed isOpenedFromPush $isOpenedFromPush")
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    /**
     * Binds each RitualInnerItem to an item_rituals_new row and passes taps to listener, which
     * holds the plan checks from getRitualsList.
     */
    private inner class RecyclerAdapter(val items: List<RitualInnerItem>, val listener: (RitualInnerItem) -> Unit) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(parent.inflate(R.layout.item_rituals_new))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {

            // Any exception while binding is logged, and the rest of that row is skipped. This
            // includes Color.parseColor rejecting a colorCode.
            try {
                val item = items[position]

                // URL.file keeps the path and query of the image URL. A malformed URL throws, and
                // only the image of this row is skipped.
                try {
                    // For an image URL whose path is /a/b.png, file gives "/a/b.png", and
                    // CreatePreSignedUrl builds the address actually loaded from that path.
                    val file = URL(item.image).file
                    val imageUrl = CreatePreSignedUrl.gets3Imageurl(file)
                    load(holder.imageView, imageUrl)
                } catch (e: java.lang.Exception) {
                    Timber.d(e)
                }

                // A colorCode may come with or without its leading '#', so "FF8800" and "#FF8800"
                // give the same card color; an empty code gives white.
                if (item.colorCode.isNotEmpty()) {
                    if (item.colorCode.contains("#")) {
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor(item.colorCode))
                    } else {
                        holder.layoutImageBG.setCardBackgroundColor(Color.parseColor("#" + item.colorCode))
                    }
                } else {
                    holder.layoutImageBG.setCardBackgroundColor(Color.WHITE)
                }

                // Rows without timingText hide the title through hidden, not gone as used for
                // txtTime.
                if (item.timingText!=null && item.timingText.isNotEmpty()) {
                    holder.tvItemTitle.text = item.timingText
                    visible(holder.tvItemTitle)
                }else{
                    hidden(holder.tvItemTitle)
                }

                // The time line is removed from the layout when timingDisplayText is null or
                // empty.
                if(item.timingDisplayText.isNullOrEmpty())
                {
                    gone(holder.txtTime)
                }
                else
                {
                    visible(holder.txtTime)
                }

                // The text is set even when the view is gone, so a recycled row never keeps the
                // previous item's time.
                holder.txtTime.text = item.timingDisplayText
                holder.tvItemDescription.text = item.text

                // A new listener is set on each bind, so a recycled row always reports the item
                // now bound to it.
                holder.itemView.setOnClickListener {
                    listener(item)
                }
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
        }

        override fun getItemCount() = items.size

        /**
         * The row views are looked up once per holder and reused every time the holder is bound
         * again.
         */
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val layoutImageBG: MaterialCardView = itemView.findViewById(R.id.layoutImageBG)
            val imageView: ImageView = itemView.findViewById(R.id.imageView)
            val tvItemTitle: TextView = itemView.findViewById(R.id.tvItemTitle)
            val tvItemDescription: TextView = itemView.findViewById(R.id.tvItemDescription)
            val txtTime: TextView = itemView.findViewById(R.id.txtTime)
        }
    }
}
