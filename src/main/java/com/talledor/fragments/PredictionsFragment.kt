/*
 * Shows the transit predictions for one chosen profile: a header card for today, then a list of
 * cards, each holding its own nested list of transit rows. The profile fields start from
 * preferences. setProfileImage draws the profile and calls getTransits, which clears the screen,
 * fetches from the server and fills the header texts and the outer RecyclerAdapter; each outer row
 * then builds a RecyclerInnerAdapter. The profile can be switched through ProfileSelectDialog. A
 * profile without a location waits in the temp fields until LocationSearchActivity returns and the
 * location is saved in onActivityResult. onResume reloads when the day has changed or when the
 * shared isRefresh flag is set, and every fetch path clears the pending push link held in App.
 */
package com.talledor.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.home.DashboardNewActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.activities.SubscriptionActivity
import com.talledor.activities.TransitDetailActivity
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.PredictionModel
import com.talledor.models.Models.PredictionModel.DetailsModel.ItemDetail
import com.talledor.models.Models.PredictionModel.DetailsModel.ItemDetail.Detail
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.getCurrentDate
import com.talledor.utils.getPrefs
import com.talledor.utils.hidden
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.setSpan
import com.talledor.utils.toast
import com.talledor.utils.visible

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Holds the active profile in three public fields. They change only through the profile dialog or
 * a successful location save, and every fetch and detail-screen launch reads profileId from them.
 */
class PredictionsFragment : Fragment() {

    private lateinit var _ProgressBar: ProgressBar
    private lateinit var tvProfileName: TextView
    private lateinit var layoutProfilePicker: RelativeLayout
    private lateinit var tvDate: TextView
    private lateinit var tvDescription: TextView
    private lateinit var txt_title: TextView
    private lateinit var txt_date: TextView
    private lateinit var txt_description: TextView
    private lateinit var lay_today_detail: RelativeLayout
    private lateinit var nestedScrollView: NestedScrollView
    private lateinit var recyclerView: RecyclerView
    private lateinit var lay_predictions_details: RelativeLayout
    private lateinit var lay_connection_error: LinearLayout


    /**
     * Used only to format the header date. onResume replaces it when the day changes, because an
     * instance taken at construction would go on showing the earlier day.
     */
    private var calendar: Calendar = Calendar.getInstance(Locale.US)
    /**
     * Day value from getCurrentDate, taken in onCreate; onResume compares it with a fresh value to
     * detect a day change. It stays 0 if onCreate fails, and onResume then treats the next resume
     * as a day change.
     */
    private var currentDate = 0
    /**
     * These three are read from preferences when the fragment object is constructed, so a later
     * write to preferences does not reach an instance that already exists.
     */
    var profileId: String = getPrefs().profileId
    var profileName: String = getPrefs().profileName
    var profileImage: String = getPrefs().profileImage
    /**
     * Hold a profile picked in the dialog that has no location yet. They become the active profile
     * only after the location save succeeds, and they are left untouched if the user cancels.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    companion object {
        /**
         * Shared by every instance. Any code can set it to make the next onResume reload the
         * current profile once; onResume clears it before reloading.
         */
        var isRefresh = false
    }

    /**
     * Clears the header texts and swaps in an empty adapter before the request, so the previous
     * profile's data is not shown while loading. With no network it shows the error layout and
     * never calls the server.
     */
    private fun getTransits() {
        if (activity!!.isNetworkAvailable()) {
            lay_predictions_details.visible()
            lay_connection_error.gone()
            txt_title.text = ""
            txt_date.text = ""
            txt_description.text = ""
            recyclerView.adapter = EmptyAdapter()
            _ProgressBar.visible()
            println(":// App.IsFromPushNotification" + " " + App.isFromPushNotification)
            // Retrofit delivers enqueue callbacks on the Android main thread, so both handlers
            // update views directly.
            GetRetrofit.api().getTransits(profileId).enqueue(object :
                    Callback<PredictionModel> {
                // Only hides the progress bar. The header cleared above and the empty adapter
                // stay, so a failed call leaves a blank list with no message.
                override fun onFailure(call: Call<PredictionModel>, t: Throwable) {
                    try {
                        // A pending showtransitspage push link is consumed once a fetch ends,
                        // whether it failed, succeeded or never started for lack of network.
                        // isFromPushNotification also goes back to N.
                        if (App.pushLink == "showtransitspage") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        _ProgressBar.gone()
                        Timber.d(t)
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }

                override fun onResponse(
                        call: Call<PredictionModel>,
                        response: Response<PredictionModel>
                ) {
                    // The whole handler sits in a try, so an exception is logged instead of
                    // crashing. One thrown partway leaves the screen partly filled.
                    try {
                        if (App.pushLink == "showtransitspage") {
                            App.pushLink = ""
                            App.isFromPushNotification = "N"
                        }
                        _ProgressBar.gone()
                        // A non-2xx response, a null body or a successFlag other than Y leaves the
                        // cleared header and the empty list in place, with nothing shown to the
                        // user.
                        if (response.isSuccessful) {
                            response.body()?.let { model ->
                                if (model.successFlag == "Y") {
                                    if (model.details.description.isNotEmpty()) {
                                        tvDescription.visible()
                                        tvDescription.text = model.details.description
                                    } else {
                                        tvDescription.gone()
                                    }
                                    // Each detail of each daily prediction overwrites the same
                                    // three header views. Only the last detail of the last daily
                                    // prediction stays on screen; with none, the header keeps the
                                    // blanks set before the request.
                                    model.details.dailyPredictions.forEach {
                                        it.details.forEach {
                                            txt_title.text = it.title
                                            txt_date.text = it.timeFrameTxt
                                            txt_description.text = it.subTitle
                                        }
                                    }
                                    // Replaces the empty adapter. The outer list gets one card per
                                    // list item, and each card builds its own nested list.
                                    recyclerView.adapter =
                                            RecyclerAdapter(model.details.listItems)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        } else {
            lay_predictions_details.gone()
            lay_connection_error.visible()
            if (App.pushLink == "showtransitspage") {
                App.pushLink = ""
                App.isFromPushNotification = "N"
            }
        }
    }

    /**
     * Must run before anything touches the lateinit views; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private fun initViews(view: View) {
        _ProgressBar = view.findViewById(R.id.progressBar)
        tvProfileName = view.findViewById(R.id.tvProfileName)
        layoutProfilePicker = view.findViewById(R.id.layoutProfilePicker)
        tvDate = view.findViewById(R.id.tvDate)
        tvDescription = view.findViewById(R.id.tvDescription)
        txt_title = view.findViewById(R.id.txt_title)
        txt_date = view.findViewById(R.id.txt_date)
        txt_description = view.findViewById(R.id.txt_description)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        lay_today_detail = view.findViewById(R.id.lay_today_detail)
        recyclerView = view.findViewById(R.id.recyclerView)
        lay_predictions_details = view.findViewById(R.id.layout_predictions_details)
        lay_connection_error = view.findViewById(R.id.lay_connection_error)

        // The error layout starts hidden; getTransits shows it only when no network is found.
        lay_connection_error.gone()
    }

    /**
     * Also starts a fetch for the current profileId, so a profile switch and every refresh both go
     * through here. With no image URL, the name text shows beside a default icon; with a URL, the
     * circular image replaces the name. Exceptions, including requireView before the view exists,
     * are only logged.
     */
    fun setProfileImage() {
        try {
            tvProfileName.text = profileName
            getTransits()
            if (profileImage.isNullOrEmpty()) {
                tvProfileName.visible()
                requireView().findViewById<ImageView>(R.id.imgProfileImage)
                        .setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            } else {
                requireView().findViewById<ImageView>(R.id.imgProfileImage)
                        .loadCircleNoCache(profileImage)
                tvProfileName.gone()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Gives the dialog the current profileId. A picked profile with a location becomes active at
     * once. One without a location is kept in the temp fields, and the alert's callback opens
     * LocationSearchActivity with the profile-location request code, whose result onActivityResult
     * handles.
     */
    private fun showProfileDialog(v: View) {
        ProfileSelectDialog.show(activity, v, profileId, object :
                ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    hasLocation: Boolean
            ) {
                if (hasLocation) {
                    this@PredictionsFragment.profileId = profileId
                    this@PredictionsFragment.profileName = profileName
                    this@PredictionsFragment.profileImage = profileImage
                    setProfileImage()
                } else {
                    tempProfileId = profileId
                    tempProfileName = profileName
                    tempProfileImage = profileImage
                    activity?.defaultLocationAlert(profileName) {
                        startActivityForResult(
                                Intent(
                                        activity!!,
                                        LocationSearchActivity::class.java
                                ), Constants.profileDefaultLocationRequestCode
                        )
                    }
                }
            }
        })
    }

    /**
     * Handles only an OK result for the profile-location request; any other result leaves the
     * previous profile active. Missing extras become empty strings and are still sent to
     * setProfileDefaultLocation.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""
            NativeUtils.setProfileDefaultLocation(
                    activity!!,
                    tempProfileId,
                    place,
                    latitude,
                    longitude,
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        // Promotes the temp profile only after the location save reports success,
                        // then redraws and refetches.
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            setProfileImage()
                        }

                        override fun onFailure() {
                            // On failure the previous profile stays active and only a toast is
                            // shown.
                            toast(getString(R.string.str_oops_try_later))
                        }
                    })
        }
    }
    /**
     * super.onCreate runs inside the try, so an exception there is logged as well. If activity is
     * null, the !! throws before currentDate is set, and it stays 0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            currentDate = activity?.getCurrentDate()!!
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_predictions, container, false)
        initViews(view)
        // Formats the calendar taken at construction with pattern MMM dd in the US locale, so the
        // month abbreviation is English whatever the device language.
        tvDate.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)
        // Fixed size is set on the outer list because its adapter is replaced whole, never changed
        // item by item.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
        // The today card opens the prediction detail with the active profile only for subscribers.
        // Anyone else goes to the subscription screen with no extras.
        lay_today_detail.setOnClickListener {
            if (Pricing.hasSubscription()) {
                activity?.gotoActivity(
                        PredictionDetailActivity::class, mapOf(
                            "ProfileId" to profileId,
                            "ProfileName" to profileName,
                            "ProfileImage" to profileImage
                    )
                )
            } else {
                activity?.gotoActivity(SubscriptionActivity::class)
            }
        }
        layoutProfilePicker.setOnClickListener {
            showProfileDialog(it)
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        try {
            // getCurrentDate is called again and compared with the stored value. When they differ,
            // the fragment was left on an earlier day, so the header date is rebuilt from a fresh
            // calendar and a reload is forced. The new value is then stored so the same day does
            // not trigger this again.
            if (currentDate != activity?.getCurrentDate()) {
                isRefresh = true
                calendar = Calendar.getInstance(Locale.US)
                tvDate.text = SimpleDateFormat("MMM dd", Locale.US).format(calendar.time)
                currentDate = activity?.getCurrentDate()!!
            }
            if (isRefresh) {
                // Cleared before the reload, so one request causes one reload even if
                // setProfileImage throws.
                isRefresh = false
                setProfileImage()
            }
            // Keeps the host dashboard's tab selection on predictions whenever this fragment
            // resumes; any other host is left alone.
            activity.let {
                if (it is DashboardNewActivity) {
                    it.selectPredictionTab()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * First load of the screen. It runs after onCreateView, so the views exist and requireView
     * succeeds.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setProfileImage()
    }

    /**
     * Outer adapter. Each bind sets the caption and builds a new inner adapter from item.details,
     * so a row scrolled back into view rebuilds its nested list.
     */
    private inner class RecyclerAdapter(val items: List<ItemDetail>) :
            RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(parent.inflate(R.layout.item_rituals_categories_box))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: ItemDetail) {

                itemView.findViewById<TextView>(R.id.tvItemTitle).text = item.caption
                val title = item.caption.split(" ")
                itemView.findViewById<RecyclerView>(R.id.ritualCatContainer).setHasFixedSize(true)
                // Each nested list gets its own vertical LinearLayoutManager, set on every bind.
                itemView.findViewById<RecyclerView>(R.id.ritualCatContainer).layoutManager = LinearLayoutManager(activity!!, RecyclerView.VERTICAL, false)
                itemView.findViewById<RecyclerView>(R.id.ritualCatContainer).adapter =
                        RecyclerInnerAdapter(item.details)
            }
        }
    }

    /**
     * Inner adapter with one row per transit Detail. A tap reads profileId from the fragment at
     * tap time, not at bind time.
     */
    inner class RecyclerInnerAdapter(val items: List<Detail>) :
            RecyclerView.Adapter<RecyclerInnerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                ViewHolder(parent.inflate(R.layout.item_prediction_list))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            fun bind(item: Detail) {
                itemView.findViewById<TextView>(R.id.tvSubTitle).text = item.dateTimeTitle
                itemView.findViewById<TextView>(R.id.tvTitle).text = item.title
                itemView.findViewById<TextView>(R.id.tvDescription).text = item.subTitle
                // A non-empty leftText is combined with cycleHighlightedText by setSpan. An empty
                // one hides the text view with hidden rather than gone.
                if (item.leftText.isNotEmpty()) {
                    itemView.findViewById<TextView>(R.id.tvLifeTime).visible()
                    itemView.findViewById<TextView>(R.id.tvLifeTime).text = setSpan(item.leftText , item.cycleHighlightedText)
                } else {
                    itemView.findViewById<TextView>(R.id.tvLifeTime).hidden()
                }

                // Timeline connectors: the first row shows only the bottom line, the last row only
                // the top line, and middle rows show both. A list of one row matches the first
                // branch, so its single row shows a bottom line.
                if (position == 0) {
                    itemView.findViewById<View>(R.id.view_line_bottom).visible()
                    itemView.findViewById<View>(R.id.view_line_top).gone()
                } else if (adapterPosition == items.size - 1) {
                    itemView.findViewById<View>(R.id.view_line_bottom).gone()
                    itemView.findViewById<View>(R.id.view_line_top).visible()
                } else {
                    itemView.findViewById<View>(R.id.view_line_bottom).visible()
                    itemView.findViewById<View>(R.id.view_line_top).visible()
                }
                // colorText must be hex digits without the leading #, for example ff0000 becomes
                // #ff0000. Color.parseColor throws IllegalArgumentException on anything else, and
                // nothing in bind catches it.
                itemView.findViewById<TextView>(R.id.tvSubTitle)
                        .setTextColor(Color.parseColor("#" + item.colorText))
                // Planet names must match exactly, including case. Any other value clears the
                // image so a recycled row does not keep the previous row's planet.
                when (item.planet) {
                    "Saturn" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_saturn)
                    "Mercury" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_mercury)
                    "Sun" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_sun)
                    "Ketu" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_ketu)
                    "Mars" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_mars)
                    "Moon" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_moon)
                    "Rahu" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_rahu)
                    "Venus" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_venus)
                    "Jupiter" -> itemView.findViewById<ImageView>(R.id.img_planet).load(R.drawable.ic_transit_planet_jupiter)
                    else -> {
                        itemView.findViewById<ImageView>(R.id.img_planet).setImageDrawable(null)
                    }
                }
                // The size of subscriptionDisplayType picks the gate. Three entries need any
                // subscription; two need yearly, yearly free trial or lifetime. A single entry is
                // judged by its value (YEARLY, LIFETIME or MONTHLY, case-insensitive), and an
                // empty list falls back to any subscription. One entry with another value, or more
                // than three entries, makes a tap do nothing.
                this.itemView.setOnClickListener {
                    if (item.subscriptionDisplayType.isNotEmpty()) {
                        if (item.subscriptionDisplayType.size == 3) {
                            if (Pricing.hasSubscription()) {
                                activity?.gotoActivity(
                                        TransitDetailActivity::class, mapOf(
                                        "ProfileId" to profileId,
                                        "TransitId" to item.id
                                ))
                            } else {
                                // NeedPurchase Monthly tells the subscription screen which plan to
                                // offer.
                                activity?.gotoActivity(
                                        SubscriptionActivity::class, mapOf(
                                        "NeedPurchase" to "Monthly"
                                ))
                            }
                        } else if (item.subscriptionDisplayType.size == 2) {
                            // Example: a size-2 list, Pricing.monthly true and yearly,
                            // yearlyFreeTrial and lifeTime all false sends the user to
                            // SubscriptionActivity with NeedPurchase Yearly and IsUpgrade Y. A
                            // user with no plan gets IsUpgrade N.
                            if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                                activity?.gotoActivity(
                                        SubscriptionActivity::class, mapOf(
                                        "NeedPurchase" to "Yearly",
                                        "IsUpgrade" to (if (Pricing.monthly) "Y" else "N"))
                                )
                            } else {
                                activity?.gotoActivity(
                                        TransitDetailActivity::class, mapOf(
                                        "ProfileId" to profileId,
                                        "TransitId" to item.id
                                ))
                            }
                        } else if (item.subscriptionDisplayType.size == 1) {
                            // Same yearly rule as the size-2 case, with IsUpgrade again Y only
                            // when a monthly plan is held.
                            if (item.subscriptionDisplayType[0].equals("YEARLY", true)) {
                                if (!Pricing.yearly && !Pricing.yearlyFreeTrial && !Pricing.lifeTime) {
                                    activity?.gotoActivity(
                                            SubscriptionActivity::class, mapOf(
                                            "NeedPurchase" to "YEARLY",
                                            "IsUpgrade" to (if (Pricing.monthly) "Y" else "N"))
                                    )
                                } else {
                                    activity?.gotoActivity(
                                            TransitDetailActivity::class, mapOf(
                                            "ProfileId" to profileId,
                                            "TransitId" to item.id
                                    ))
                                }
                            } else if (item.subscriptionDisplayType[0].equals("LIFETIME", true)) {
                                // Only lifetime passes here, so yearly or monthly holders are sent
                                // to buy lifetime.
                                if (Pricing.lifeTime) {
                                    activity?.gotoActivity(
                                            TransitDetailActivity::class, mapOf(
                                            "ProfileId" to profileId,
                                            "TransitId" to item.id
                                    ))
                                } else {
                                    activity?.gotoActivity(
                                            SubscriptionActivity::class, mapOf(
                                            "NeedPurchase" to "LIFETIME"
                                    ))
                                }
                            } else if (item.subscriptionDisplayType[0].equals("MONTHLY", true)) {
                                // A MONTHLY entry accepts any active subscription, the same test
                                // as the three-entry case.
                                if (Pricing.hasSubscription()) {
                                    activity?.gotoActivity(
                                            TransitDetailActivity::class, mapOf(
                                            "ProfileId" to profileId,
                                            "TransitId" to item.id
                                    ))
                                } else {
                                    activity?.gotoActivity(
                                            SubscriptionActivity::class, mapOf(
                                            "NeedPurchase" to "MONTHLY"
                                    ))
                                }
                            }
                        }
                    } else {
                        // With no type list, any active subscription opens the transit detail.
                        // Others reach the subscription screen without a NeedPurchase extra.
                        if (Pricing.hasSubscription()) {
                            activity?.gotoActivity(
                                    TransitDetailActivity::class, mapOf(
                                    "ProfileId" to profileId,
                                    "TransitId" to item.id
                            ))
                        } else {
                            activity?.gotoActivity(SubscriptionActivity::class)
                        }
                    }

                }
            }
        }
    }
}
