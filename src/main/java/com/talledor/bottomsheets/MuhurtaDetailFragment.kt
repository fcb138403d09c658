/*
 * Shows one muhurta as a month calendar grid with coloured days, plus a list of matching dates and
 * their timings, fetched per month, profile and location. onCreate runs getData, which reads
 * intent extras, an optional VIEW deep link and stored prefs, and then bindingViews, which draws
 * an uncoloured grid and wires the controls. Each month change, profile change and location change
 * ends in setProfileImage, which refreshes the profile header and calls getMuhurtaDetail. That
 * call redraws the grid with server colours and rebuilds the list. The shared calendar field holds
 * the month on screen, and muhurtaRequestSeq makes sure only the newest request's reply is
 * applied.
 */
package com.talledor.bottomsheets

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityMuhurtaDetailBinding
import com.talledor.dialogs.DateDialog
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models.MuhurtaDetailModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.alert
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.twoDigit
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class MuhurtaDetailFragment : BaseActivity() {
    private lateinit var binding: ActivityMuhurtaDetailBinding

    /**
     * Set only for a VIEW deep link that does not carry FromApp=Y. When set, setProfileImage
     * checks for a subscription before every fetch.
     */
    private var isOpenedFromPush = false

    /**
     * Holds the month on screen. The month buttons, the date dialog, loadCalendar and
     * getMuhurtaDetail all read or change it. Only its month and year matter for the grid and the
     * request.
     */
    val calendar = Calendar.getInstance(Locale.US)

    private var profileId: String = ""
    private var profileName: String = ""
    private var profileImage: String = ""
    private var from: String = ""

    /**
     * Holds a profile that was picked while it had no default location. It becomes the current
     * profile only after onSuccess in onActivityResult saves that location.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""

    private var MuhurtaId: String = ""
    private var MuhurtaTitle: String = ""
    /**
     * The arrow handlers compare these by their "yyyy-MM" prefix, so they must start with that
     * pattern. Both are also passed to DateDialog.
     */
    private var minDate: String = ""
    private var maxDate: String = ""
    private var selectDate: String = ""
    /**
     * These are nullable because onActivityResult fills them from getStringExtra.
     */
    private var placeName: String? = ""
    private var latitude: String? = ""
    private var longitude: String? = ""
    /**
     * Sent with every request and replaced by GetUTC after a location change for request code 1.
     */
    private var locationOffset: String = ""
    /**
     * Each request captures ++muhurtaRequestSeq. A reply is applied only if its captured value
     * still equals this field. For example, tapping next twice sends requests 1 and 2, and the
     * reply to request 1 is ignored.
     */
    private var muhurtaRequestSeq = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMuhurtaDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run before bindingViews, because bindingViews reads the title, the place name and
        // calendar.
        getData()
        bindingViews()
        event("finddates")
        CIOScreenView("finddates")
    }

    private fun bindingViews() {
        binding.tvPageName.text = MuhurtaTitle
        binding.tvLocationName.text = placeName

        // An empty adapter is set first, and loadCalendar then replaces it with the uncoloured
        // grid that shows until data arrives.
        binding.calRecyclerView.setHasFixedSize(true)
        binding.calRecyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.calRecyclerView.adapter = EmptyAdapter()
        loadCalendar()

        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.calPrev.setOnClickListener {
            event("finddates_month_change", false)
            // Blocks going back only when the shown month is exactly minDate's month. For example,
            // with minDate "2023-06-01" and June 2023 on screen, the prefix "2023-06" matches and
            // the alert is shown instead.
            val currentMonth = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)
            if (!minDate.startsWith(currentMonth)) {
                loadCalendar(-1)
                // loadCalendar has already moved calendar by one month. This call is what fetches
                // the data for the new month.
                setProfileImage()
            } else
                alert(
                    this,
                    getString(R.string.str_oops),
                    getString(R.string.str_sorry_unable_to_process_date)
                )
        }

        binding.calNext.setOnClickListener {
            event("finddates_month_change", false)
            val currentMonth = SimpleDateFormat("yyyy-MM", Locale.US).format(calendar.time)
            if (!maxDate.startsWith(currentMonth)) {
                loadCalendar(1)
                setProfileImage()
            } else
                alert(
                    this,
                    getString(R.string.str_oops),
                    getString(R.string.str_sorry_unable_to_process_date)
                )
        }

        binding.monthName.setOnClickListener {
            DateDialog(this).DisplayDialog("",
                calendar.get(Calendar.MONTH), calendar.get(Calendar.YEAR),
                object : DateDialog.DateListener() {
                    override fun onDateSet(
                        sDay: String, sMonth: String, sYear: String, iDay: Int, iMonth: Int,
                        iYear: Int
                    ) {
                        // The numbers come unpadded, for example "5-3-2024". SimpleDateFormat
                        // still parses them against dd-MM-yyyy because the fields are separated by
                        // dashes.
                        val setDate = "$iDay-$iMonth-$iYear"
                        calendar.time = SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(setDate)
                        loadCalendar()
                        setProfileImage()
                    }
                },
                minDate,
                maxDate)
        }

        // The profile picker and the location picker both end by refetching through
        // setProfileImage.
        binding.includeProfile.layoutProfilePicker.setOnClickListener { showProfileDialog(it) }
        binding.layoutLocationPicker.setOnClickListener {
            try {
                val homeIntent = Intent(this, LocationSearchActivity::class.java)
                // Request code 1 changes only this screen's location. onActivityResult tells it
                // apart from the profile default-location request.
                startActivityForResult(homeIntent, 1)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        // The first call draws the profile header and starts the first fetch, or the subscription
        // redirect for a push launch.
        setProfileImage()
    }

    private fun getData() {
        try {
            // Only a VIEW intent that has data counts as a deep link. Its Id query parameter
            // becomes MuhurtaId, and "fromPush" is used when the parameter is absent.
            if (intent != null && intent.data != null && intent.action != null) {
                val action = intent.action
                if (action.equals(Intent.ACTION_VIEW, true)) {
                    isOpenedFromPush = !(intent.hasExtra("FromApp")
                            && intent.getStringExtra("FromApp") == "Y")
                    MuhurtaId = intent?.data?.getQueryParameter("Id") ?: "fromPush"
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        // Intent extras take priority over prefs. A MuhurtaId extra overrides the deep-link value,
        // and without the extra that value is kept.
        profileId = intent?.getStringExtra("profileId") ?: prefs.profileId
        profileName = intent?.getStringExtra("profileName") ?: prefs.profileName
        profileImage = intent?.getStringExtra("profileImage") ?: prefs.profileImage
        from = intent?.getStringExtra("from") ?: ""
        MuhurtaId = intent?.getStringExtra("MuhurtaId") ?: MuhurtaId
        MuhurtaTitle = intent?.getStringExtra("MuhurtaTitle") ?: getString(R.string.str_muhurta_detail)
        minDate = intent?.getStringExtra("minDate") ?: "2023-06-01"
        maxDate = intent?.getStringExtra("maxDate") ?: "2027-11-01"
        // The date extra is expected as yyyy-MM-dd, and today is used when it is absent. If
        // parsing fails, the error is logged and calendar keeps the current time from getInstance.
        try {
            val date = intent?.getStringExtra("date") ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(
                Date()
            )
            calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)
        } catch (e: Exception) {
            Timber.d(e)
        }

        // The location always starts from prefs. In this screen only a request-code-1 result
        // changes it afterwards, and only in memory.
        placeName = prefs.city
        latitude = prefs.latitude
        longitude = prefs.longitude
        locationOffset = prefs.locationOffset
    }

    /**
     * Builds a grid of 7 columns: blank cells before the 1st, one cell per day, then blanks up to
     * a multiple of 7. For example, a 30-day month that starts on Wednesday gives 3 + 30 = 33
     * cells, 33 % 7 = 5, so 2 blanks are added, making 35 cells in 5 rows. When model is given,
     * its days get colours.
     */
    private fun loadCalendar(monthChange: Int = 0, model: MuhurtaDetailModel.DetailsModel? = null) {
        if (monthChange != 0) calendar.add(Calendar.MONTH, monthChange)
        val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val firstDateOfMonth = getFirstDateOf(month, year)
        // Locale.US gives English weekday names, so the when below matches whatever the app
        // language is. The header uses the selected language instead.
        val sdf = SimpleDateFormat("EEEE", Locale.US)
        val day = sdf.format(firstDateOfMonth).lowercase()
        binding.monthName.text =
            SimpleDateFormat("MMMM yyyy", Locale(prefs.selectlanguagecode)).format(calendar.time)
        val before = when (day) {
            "sunday" -> 0
            "monday" -> 1
            "tuesday" -> 2
            "wednesday" -> 3
            "thursday" -> 4
            "friday" -> 5
            "saturday" -> 6
            else -> 0
        }
        val listContent = mutableListOf<DayModel>()
        // Padding cells have day "0", which bind shows as blank text.
        repeat(before) { listContent.add(DayModel("0", "0", "0")) }

        for (d in 1..daysInMonth) {
            listContent.add(DayModel(d.toString(), (month + 1).toString(), year.toString(), ""))
        }
        val after = when (listContent.size % 7) {
            1 -> 6
            2 -> 5
            3 -> 4
            4 -> 3
            5 -> 2
            6 -> 1
            else -> 0
        }
        repeat(after) { listContent.add(DayModel("0", "0", "0")) }

        // For each server day, every cell is scanned and compared on a yyyy-MM-dd key. A matching
        // cell takes colour_Code, and a later entry for the same date overwrites an earlier one.
        if (model != null) {
            model.calendarData.forEach { calendarDay ->
                listContent.forEachIndexed { index, it ->
                    val date = "${it.year}-${twoDigit(it.month.toInt())}-${twoDigit(it.day.toInt())}"
                    if (date == calendarDay.date) {
                        listContent[index].layoutColorCode = calendarDay.colour_Code
                    }
                }
            }
        }
        // A new adapter is built on every call, so the whole grid redraws instead of being updated
        // in place.
        binding.calRecyclerView.setHasFixedSize(true)
        binding.calRecyclerView.isNestedScrollingEnabled = false
        binding.calRecyclerView.layoutManager = GridLayoutManager(this, 7)
        binding.calRecyclerView.adapter = CalendarAdapter(listContent)
    }

    /**
     * Holds one grid cell. layoutColorCode is a hex colour without the leading "#", and an empty
     * value means the day has no marker.
     */
    data class DayModel(
        val day: String = "",
        val month: String = "",
        val year: String = "",
        var layoutColorCode: String = "",
        var textColor: String = ""
    )

    /**
     * Uses its own Calendar so the shared one is not changed. The day is set to the minimum, which
     * is the 1st, and the result is used only for its weekday.
     */
    private fun getFirstDateOf(month: Int, year: Int): Date {
        val calendar = Calendar.getInstance(Locale.US)
        calendar[Calendar.MONTH] = month
        calendar[Calendar.YEAR] = year
        calendar[Calendar.DAY_OF_MONTH] = calendar.getActualMinimum(Calendar.DAY_OF_MONTH)
        return calendar.time
    }

    /**
     * Draws one cell per DayModel. Every bind resets the views it touches, because RecyclerView
     * reuses holders across cells.
     */
    private inner class CalendarAdapter(val items: List<DayModel>) :
        RecyclerView.Adapter<CalendarAdapter.ViewHolder>() {

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            fun bind(item: DayModel) {
                val context = this@MuhurtaDetailFragment

                // These views are hidden on every bind, so a reused view never shows them.
                itemView.findViewById<TextView>(R.id.tv_line).gone()
                itemView.findViewById<TextView>(R.id.tvDot).gone()
                val  tvDay = itemView.findViewById<TextView>(R.id.tvDay)
                if(item.day == "0")  tvDay.text = ""
                else tvDay.text = item.day
                tvDay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13.0F)

                // A coloured day shows the select_date marker. The text colour changes only while
                // the network is available; otherwise the reused view keeps whatever colour it
                // had.
                if (item.layoutColorCode.isNotEmpty()) {
                    if (!isNetworkAvailable(context)) {
                    } else {
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.color_both_black))
                    }
                    val selectDateImage = itemView.findViewById<ImageView>(R.id.select_date)
                    selectDateImage.visible()
                    try {
                        // The drawable is wrapped before tinting. The code gets a "#" prefix, so
                        // "FFC107" becomes "#FFC107". If parseColor throws on a bad code, the
                        // error is caught and the marker stays visible with its previous image.
                        var corner_image = AppCompatResources.getDrawable(itemView.context, R.drawable.circle_yellow)
                        corner_image = DrawableCompat.wrap(corner_image!!)
                        DrawableCompat.setTint(corner_image,Color.parseColor("#" + item.layoutColorCode))
                        selectDateImage.setImageDrawable(corner_image)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                } else {
                    if (!isNetworkAvailable(context)) {
                    } else {
                        tvDay.setTextColor(ContextCompat.getColor(context, R.color.txt_color_black))
                    }
                    // Hidden explicitly because a reused holder may have shown the marker for an
                    // earlier coloured day.
                    val selectDateImage = itemView.findViewById<ImageView>(R.id.select_date)
                    selectDateImage.gone()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_calendar_day2))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    /**
     * A profile without a default location is not applied straight away. It is held in the temp
     * fields until a location is picked (request profileDefaultLocationRequestCode) and saved.
     */
    private fun showProfileDialog(view: View) {
        event("finddates_profile_picker", true)
        ProfileSelectDialog.show(this, view,
            profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId: String,
                    profileName: String,
                    profileImage: String,
                    profileHasLocation: Boolean
                ) {
                    // A profile that already has a location becomes current at once, and
                    // setProfileImage refetches for it.
                    if (profileHasLocation) {
                        this@MuhurtaDetailFragment.profileId = profileId
                        this@MuhurtaDetailFragment.profileName = profileName
                        this@MuhurtaDetailFragment.profileImage = profileImage
                        setProfileImage()
                    } else {
                        tempProfileId = profileId
                        tempProfileName = profileName
                        tempProfileImage = profileImage
                        // The alert's action opens location search. The result arrives in
                        // onActivityResult under request code profileDefaultLocationRequestCode.
                        defaultLocationAlert(this@MuhurtaDetailFragment, profileName) {
                            val homeIntent = Intent(
                                this@MuhurtaDetailFragment,
                                LocationSearchActivity::class.java
                            )
                            startActivityForResult(homeIntent, Constants.profileDefaultLocationRequestCode)
                        }
                    }
                }
            })
    }

    //Profile Image
    fun setProfileImage() {
        // A blank image path shows a random placeholder circle with the name beside it. Otherwise
        // the cached image loads and the name is hidden. Every caller relies on the fetch that
        // follows to refresh the data.
        val profileImageLength = profileImage.trim().length
        if (profileImageLength == 0) {
            binding.includeProfile.imgProfileImage.setImageResource(NativeUtils.randomCircleImage())
            binding.includeProfile.tvProfileName.text = profileName
            binding.includeProfile.tvProfileName.visible()
        } else {
            binding.includeProfile.imgProfileImage.loadCircleCache(profileImage)
            binding.includeProfile.tvProfileName.text = profileName
            binding.includeProfile.tvProfileName.gone()
        }
        // This check runs on every call, not only the first. Without a subscription the screen
        // opens the subscription activity with from=pushNotification and then closes.
        if (isOpenedFromPush) {
            if (Pricing.hasSubscription()) {
                getMuhurtaDetail()
            } else {
                gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                finish()
            }
        } else {
            getMuhurtaDetail()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Request profileDefaultLocationRequestCode is the location for a profile that had none. Request 1 is a change of
            // this screen's location.
            if (requestCode == Constants.profileDefaultLocationRequestCode && data != null && data.hasExtra("PLACE")) {
                // Saves the picked place as the held profile's default location. On success the
                // held profile becomes current and is refetched. On failure the temp fields stay
                // as they are and only a toast shows.
                NativeUtils.setProfileDefaultLocation(this, tempProfileId,
                    data.getStringExtra("PLACE") ?: "",
                    data.getStringExtra("LATITUDE") ?: "",
                    data.getStringExtra("LONGITUDE") ?: "",
                    object : NativeUtils.ListenerProfileDefaultLocation {
                        override fun onSuccess() {
                            profileId = tempProfileId
                            profileName = tempProfileName
                            profileImage = tempProfileImage
                            setProfileImage()
                        }

                        override fun onFailure() {
                            toast(this@MuhurtaDetailFragment, getString(R.string.str_oops_try_later))
                        }
                    })
            }
            // The label updates at once, but a refetch happens only after GetUTC returns an
            // offset. Without a network connection or with an empty latitude, the old offset and
            // data stay.
            if (requestCode == 1 && data != null && data.hasExtra("PLACE")) {
                placeName = data.getStringExtra("PLACE")
                latitude = data.getStringExtra("LATITUDE")
                longitude = data.getStringExtra("LONGITUDE")
                binding.tvLocationName.text = placeName
                if (!isNetworkAvailable(this)) {
                } else {
                    if (latitude!!.isNotEmpty()) {
                        GetUTC(this, latitude!!, longitude!!, object : GetUTC.Callback {
                            override fun onResponse(utcOffset: String?) {
                                // The new offset must be set before setProfileImage, because
                                // getMuhurtaDetail sends it with the request.
                                locationOffset = utcOffset!!
                                setProfileImage()
                            }
                        })
                    }
                }

            }
        }
    }

    //detail data
    private fun getMuhurtaDetail() {
        // Without a network connection no request is made, and the grid and list stay as they
        // were.
        if (isNetworkAvailable(this)) {
            if (binding.progressbar != null) binding.progressbar.visible()
            // The month is sent as MM-yyyy, so March 2024 becomes "03-2024".
            val mMonth = SimpleDateFormat("MM-yyyy", Locale.US).format(calendar.time)
            val requestSeq = ++muhurtaRequestSeq
            GetRetrofit.apiCustomLocation().getMuhurtaDetail(
                MuhurtaId, profileId, mMonth, latitude, longitude, locationOffset
            ).enqueue(object : Callback<MuhurtaDetailModel?> {
                override fun onResponse(
                    call: Call<MuhurtaDetailModel?>,
                    response: Response<MuhurtaDetailModel?>
                ) {
                    // A stale reply returns before touching the UI. The newer request's own reply
                    // hides the progress bar.
                    if (requestSeq != muhurtaRequestSeq) return
                    try {
                        if (binding.progressbar != null) binding.progressbar.gone()
                        if (response.isSuccessful && response.body() != null) {
                            val modal = response.body()
                            // Only successFlag "Y" updates the title, the grid colours and the
                            // list. Any other reply only hides the progress bar.
                            if (modal?.successFlag == "Y") {
                                MuhurtaTitle = modal.details.muhurtaName
                                binding.tvPageName.text = MuhurtaTitle
                                loadCalendar(0,modal.details)

                                // Cleared first so that repeated fetches replace the rows instead
                                // of stacking them.
                                binding.layoutContainer.removeAllViews()

                                try {
                                    // The description rows come first, then the date rows. Each
                                    // part has its own try, so a failure while building
                                    // descriptions still lets the date rows be built.
                                    if (modal.details.descriptionText != null) {
                                        for (item in modal.details.descriptionText) {
                                            val view = binding.layoutContainer.inflate(R.layout.item_muhurta_detail_description)

                                            val tvDescription =
                                                view?.findViewById<TextView>(R.id.tvDescription)
                                            val llRootlayer =
                                                view?.findViewById<LinearLayout>(R.id.llRootlayer)
                                            tvDescription?.text =
                                                item
                                            binding.layoutContainer.addView(view)
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                                //items in layout page
                                try {
                                    if (modal.details.items != null) {
                                        for (item in modal.details.items) {
                                            val view = binding.layoutContainer.inflate(R.layout.item_muhurta_detail)
                                            val tvDayNumber =
                                                view?.findViewById<TextView>(R.id.tvDayNumber)
                                            val tvDayText =
                                                view?.findViewById<TextView>(R.id.tvDayText)
                                            val tvTimings = view?.findViewById<TextView>(R.id.tvTimings)
                                            val tvNakshatra =
                                                view?.findViewById<TextView>(R.id.tvNakshatra)
                                            val layoutImage =
                                                view?.findViewById<LinearLayout>(R.id.layoutImage)
                                            // layoutImage stays hidden unless the loop below adds
                                            // at least one type view.
                                            layoutImage?.gone();
                                            tvDayNumber?.text = item.day
                                            tvDayText?.text = item.day_Name
                                            tvTimings?.text = item.time
                                            tvNakshatra?.text =
                                                item.nakshatra + " " + item.nakshatra_Suffix
                                            // Each available type adds one caption view to
                                            // layoutImage and makes layoutImage visible.
                                            for (typesAvailable in item.types_Available) {
                                                layoutImage?.visible()
                                                val typeView = layoutImage?.inflate(R.layout.item_muhurta_detail_inner)
                                                val iCaptionIcon =
                                                    typeView?.findViewById<ImageView>(R.id.imageCaption)
                                                val tvCaptionText =
                                                    typeView?.findViewById<TextView>(R.id.tvCaption)
                                                // The icon is loaded only for a non-empty URL.
                                                // Otherwise it is hidden, leaving just the caption.
                                                if (typesAvailable.type_URL.isNotEmpty()) {
                                                    iCaptionIcon?.visible();
                                                    iCaptionIcon?.load(typesAvailable.type_URL);
                                                } else {
                                                    iCaptionIcon?.gone();
                                                }
                                                tvCaptionText?.text = typesAvailable.caption
                                                layoutImage?.addView(typeView)
                                            }
                                            binding.layoutContainer.addView(view)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
                // A failed request only hides the progress bar and logs the error. It does not
                // compare the request sequence.
                override fun onFailure(call: Call<MuhurtaDetailModel?>, t: Throwable) {
                    if (binding.progressbar != null) binding.progressbar.gone()
                    Timber.d(t)
                }
            })
        }
        // Runs on every call, with or without a network connection and before any reply arrives.
        // It clears the push-link markers held in App.
        if (App.pushLink == "showmuhurtafinderdetail") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }
}
