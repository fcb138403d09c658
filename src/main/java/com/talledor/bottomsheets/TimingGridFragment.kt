/*
 * Shows one day's timeline for a profile as a vertical grid in a bottom sheet: 25 fixed-height
 * hour rows beside five columns of timed slots (hora, panchapakshi, moments, panchak, ascendant)
 * fetched from the remote API. onViewCreated reads the profile and date from the arguments or from
 * prefs into the shared calendar and profile fields, builds the hour rows, then calls
 * setProfileImage, which updates the header and calls getTimeLine. The date picker, the
 * previous-day arrow and a successful profile switch all go back through getTimeLine. getTimeLine
 * clears each column and rebuilds it, with a leading spacer from midnight to the first slot and
 * one view per slot whose height is its duration times oneSecondOfBoxSize. For today it also
 * scrolls to the current hour and places a current-time marker. Switching to a profile without a
 * default location goes through LocationSearchActivity and onActivityResult, with the chosen
 * profile held in the temp fields until the location is saved.
 */
package com.talledor.bottomsheets

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.talledor.App
import com.talledor.R
import com.talledor.activities.PurchasePersonalized
import com.talledor.databinding.ActivityTimingGridBinding
import com.talledor.dialogs.CalendarPicker
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.twoDigit
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.talledor.utils.setColors
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.toast
import com.talledor.utils.prefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import java.text.ParseException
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
 * Bottom sheet that keeps the selected day in calendar and the active profile in profile_Id,
 * profile_Name and profile_Image. Every request made by getTimeLine reads these fields at call
 * time, so they must be updated before a reload is triggered.
 */
class TimingGridFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView. Later code reads it through _binding?. so that network callbacks
     * arriving without a view do nothing instead of throwing. The non-null binding getter is only
     * used inside onCreateView.
     */
    private var _binding: ActivityTimingGridBinding? = null

    /**
     * Header views taken from the included profile layout in onCreateView. setProfileImage writes
     * to them, so it must not run before onCreateView.
     */
    private lateinit var tvProfileName: TextView
    private lateinit var imgProfileImage: ImageView
    private lateinit var layoutProfilePicker: RelativeLayout

    private val binding: ActivityTimingGridBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because the style has to be in place before onCreateDialog builds the
        // dialog, or the custom bottom sheet theme is not applied.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Runs each time the dialog is shown. It looks up the material bottom sheet container and
        // forces it to STATE_EXPANDED, so the sheet opens at full height instead of at its peek
        // height.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            val bottomSheetBehavior = BottomSheetBehavior.from(
                bottomSheet ?: FrameLayout(
                    requireContext()
                )
            )
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with attachToRoot false because the fragment framework attaches the returned
        // root view itself.
        _binding = ActivityTimingGridBinding.inflate(inflater, container, false)
        val root: View = binding.root

        tvProfileName = binding.includeProfile.tvProfileName
        imgProfileImage = binding.includeProfile.imgProfileImage
        layoutProfilePicker = binding.includeProfile.layoutProfilePicker

        return root
    }

    /**
     * Single source of truth for the selected day. Initial arguments, the picker and the previous
     * arrow all mutate this instance, and every request date and date label is formatted from it.
     */
    private val calendar = Calendar.getInstance(Locale.US)

    /**
     * Setup runs inside one try block, so any exception stops all later steps. For example, a bad
     * date argument skips the listeners, the hour grid and the first fetch, and the error is only
     * printed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            event("timinggrid")
            CIOScreenView("timinggrid")

            // Each profile value comes from the fragment arguments when present and falls back to
            // the stored prefs value when missing.
            profile_Id = arguments?.getString("profileId") ?: prefs.profileId
            profile_Image = arguments?.getString("profileImage") ?: prefs.profileImage
            profile_Name = arguments?.getString("profileName") ?: prefs.profileName
            // With no "date" argument, the current instant is formatted in originalFormat and
            // parsed back below. An empty string leaves calendar at the time it was created. A
            // date in another format makes parse throw and aborts the rest of setup.
            val date = arguments?.getString("date") ?: originalFormat.format(Date())
            if (date != "") {
                calendar.time = originalFormat.parse(date)
            }

            // Computed from the selected day, not the current time. It decides whether getTimeLine
            // scrolls to and shows the current-time marker. getTimeLine recomputes it on each
            // load.
            isToday = DateUtils.isToday(calendar.timeInMillis)
            _binding?.imgClose?.setOnClickListener {
                dismiss()
            }
            _binding?.llTimingInfo?.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("Type", "TIMELINE_GRID")
                // Opens the info sheet on the activity's fragment manager with Type TIMELINE_GRID.
                // The bundle is set as arguments before show so the sheet can read it when it is
                // created.
                InfoBottomDetail().apply {
                    arguments = bundle
                    show(this@TimingGridFragment.activity?.supportFragmentManager!!, tag)
                }
            }

            // Profile switching takes one of two paths, depending on whether the chosen profile
            // already has a default location.
            layoutProfilePicker.setOnClickListener {
                event("timinggrid_profile_picker", true)
                ProfileSelectDialog.show(
                    activity,
                    it,
                    profile_Id,
                    object : ProfileSelectDialog.Companion.OnProfileSelect {
                        override fun onProfileSelect(
                            profileId: String,
                            profileName: String,
                            profileImage: String,
                            defaultLocation: Boolean
                        ) {
                            // With a default location the choice is applied at once, and
                            // setProfileImage also reloads the timeline. Otherwise the choice is
                            // parked in the temp fields and nothing changes until onActivityResult
                            // reports a saved location.
                            if (defaultLocation) {
                                profile_Id = profileId
                                profile_Image = profileImage
                                profile_Name = profileName
                                setProfileImage(profile_Image, profile_Name)
                            } else {
                                tempProfileId = profileId
                                tempProfileName = profileName
                                tempProfileImage = profileImage
                                defaultLocationAlert(activity!!, profileName) {
                                    // Started from the fragment rather than the activity, so the
                                    // result is delivered to this fragment's onActivityResult with
                                    // the same request code that it checks.
                                    startActivityForResult(
                                        Intent(
                                            activity,
                                            LocationSearchActivity::class.java
                                        ), Constants.profileDefaultLocationRequestCode
                                    )
                                }
                            }
                        }

                    })
            }



            // The visible label uses the language from prefs. The API date strings elsewhere use
            // Locale.US, so the request value does not depend on the display language.
            _binding?.tvDate?.text =
                SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(
                    calendar.time
                )
            _binding?.layDate?.setOnClickListener {
                showCalendarPicker()
            }
            // Moves the selected day back by one and reloads. Calendar.add rolls the month and
            // year as needed.
            _binding?.imageCalPrevious?.setOnClickListener {
                setTime(-1)
            }
            _binding?.imageCal?.setOnClickListener {
                showCalendarPicker()
            }

            //Time grid list
            for (i in 0..24) {
                // Builds 25 hour rows labelled 00 through 24. Each row is oneSecondOfBoxSize ×
                // 3600 = 0.06 × 3600 = 216 px high, the same scale that slot heights and spacers
                // use. Row i therefore starts at i × 216 px, and the slot columns line up with it.
                val vi = _binding?.layoutHours?.inflate(R.layout.item_timeline_hour)
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (oneSecondOfBoxSize * 3600).toInt()
                )
                // Stores the per-hour height of 216 px, the same value on every pass. getTimeLine
                // uses it to turn the current hour into a scroll offset, so the grid must be built
                // before the first response arrives.
                one_boxSize = (oneSecondOfBoxSize * 3600).toInt()
                L.m("boxsize", one_boxSize.toString())
                vi?.layoutParams = params
                val tvHour = vi?.findViewById<View>(R.id.tvHour) as TextView?
                tvHour?.text = twoDigit(i)
                _binding?.layoutHours?.addView(vi)
            }
            L.m("getTOPheight", _binding?.layTop?.height.toString())

            // When isOpenedFromPush is set, loading depends on Pricing.personalizedTiming. Without
            // it, the purchase screen opens and no timeline request is made here.
            if (isOpenedFromPush) {
                if (Pricing.personalizedTiming) {
                    setProfileImage(profile_Image, profile_Name)
                } else {
                    requireActivity().gotoActivity(
                        PurchasePersonalized::class,
                        mapOf("PageName" to "TimingGrid", "from" to "pushNotification")
                    )
                }
            } else {
                // The normal path. Updating the header also triggers the first timeline request
                // for the selected day.
                setProfileImage(profile_Image, profile_Name)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pixels per second of time. All heights are derived from it: an hour row is 216 px, a
     * 90-minute slot is 5400 × 0.06 = 324 px, and one minute of the now marker is 3.6 px. It is a
     * property initializer, so it is already set when onViewCreated reads it, even though it is
     * declared below that method.
     */
    private val oneSecondOfBoxSize: Double = 0.06

    /**
     * Active profile. Its id is sent as ProfileId in every timeline request.
     */
    var profile_Id: String = ""
    var profile_Image: String = ""
    var profile_Name: String = ""

    /**
     * Profile picked in the picker but not yet applied. It is promoted to the active fields only
     * after its default location is saved.
     */
    var tempProfileId: String = ""
    var tempProfileName: String = ""
    var tempProfileImage: String = ""

    /**
     * The image check reads the profile_Image field rather than imageUrl. Every call here passes
     * that same field. With no image, a placeholder icon is shown together with the name text.
     * With an image, it is loaded as a circle and the name is hidden. The timeline reload after
     * the try block runs even when the header update fails.
     */
    fun setProfileImage(imageUrl: String, name: String) {
        try {
            if (profile_Image.isNullOrEmpty()) {
                tvProfileName.visible()
                imgProfileImage.setImageDrawable(activity?.getDrawable(R.drawable.ic_profile_switch))
            } else {
                imgProfileImage.loadCircleNoCache(profile_Image)
                tvProfileName.gone()
            }
            tvProfileName.text = name
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Request dates use yyyy-MM-dd in Locale.US, taken from the selected day.
        val d = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)
        getTimeLine(d)
    }

    /**
     * The picker starts at the selected day and returns the day, month and year as separate
     * strings. They are joined as "dd MM yyyy" and parsed. The result is midnight of that day,
     * which replaces calendar's time. isToday still works because DateUtils.isToday compares only
     * the day.
     */
    private fun showCalendarPicker() {
        event("timinggrid_date_picker", true)
        CalendarPicker.show(
            activity,
            calendar.time,
            object : CalendarPicker.Companion.OnDateSelect {
                override fun selectedDate(dd: String, MM: String, yyyy: String) {
                    val selectedDate = "$dd $MM $yyyy"
                    // A picker value that does not match "dd MM yyyy" makes parse throw here, and
                    // nothing catches it inside this callback.
                    val c = SimpleDateFormat("dd MM yyyy", Locale.US).parse(selectedDate)
                    _binding?.tvDate?.text =
                        SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(
                            c
                        )
                    calendar.time = c
                    val d = SimpleDateFormat(
                        "yyyy-MM-dd",
                        Locale.US
                    ).format(calendar.time)
                    getTimeLine(d)
                }
            })
    }

    private var isToday: Boolean = false
    private var one_boxSize: Int = 0
    /**
     * Only read in onViewCreated, where it chooses between the purchase check and a direct load.
     */
    private var isOpenedFromPush = false

    /**
     * Format of the date argument and of every slot start and end time in the response. The shared
     * instance is used only from lifecycle methods and Retrofit callbacks, which Retrofit's
     * enqueue delivers on the main thread on Android.
     */
    private val originalFormat = SimpleDateFormat(
        "yyyy-MM-dd HH:mm:ss",
        Locale.US
    )

    /**
     * Shifts the selected day by day days (negative goes back) and then refreshes the label and
     * the timeline. With the default of 0 it only refreshes.
     */
    private fun setTime(day: Int = 0) {
        if (day != 0) calendar.add(Calendar.DATE, day)
        _binding?.tvDate?.text =
            SimpleDateFormat("MMM dd, yyyy", Locale(prefs.selectlanguagecode)).format(
                calendar.time
            )
        val d = SimpleDateFormat(
            "yyyy-MM-dd",
            Locale.US
        ).format(calendar.time)
        getTimeLine(d)
    }

    /**
     * Handles only RESULT_OK for the profile location request code. A cancelled location search
     * leaves both the active profile and the pending temp profile unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // profileDefaultLocationRequestCode is the request code used when LocationSearchActivity is started from the profile
        // picker. Missing extras are passed on as empty strings.
        if (resultCode == Activity.RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val placeName = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""

            // Saves the chosen place as the pending profile's default location. Only on success
            // does the pending profile become active and reload. On failure a toast is shown and
            // the previous profile stays active.
            NativeUtils.setProfileDefaultLocation(
                activity, tempProfileId, placeName, latitude, longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        profile_Id = tempProfileId
                        profile_Name = tempProfileName
                        profile_Image = tempProfileImage
                        setProfileImage(profile_Image, profile_Name)
                    }

                    override fun onFailure() {
                        toast(getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Does nothing when there is no network, not even showing a message, so the previous rows stay
     * on screen. The hour is read from the device clock, not from calendar, because it positions
     * the current-time marker.
     */
    private fun getTimeLine(date: String) {
        if (NativeUtils.isNetworkAvailable(activity)) {
            _binding?.progressBar?.visible()
            isToday = DateUtils.isToday(calendar.timeInMillis)
            val hour24hrs = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)

            L.m("24 hour", hour24hrs.toString())
            val params: HashMap<String, String> = HashMap()
            params["ProfileId"] = profile_Id
            params["Date"] = date
            params["MomentsFlag"] = "Y"
            params["UpdatedVersionFlag"] = "M"
            // Asynchronous request. Each response rebuilds the columns from whatever profile_Id
            // and date were sent, so overlapping requests simply overwrite the views in the order
            // their responses arrive.
            GetRetrofit.api().getTimeLine(params).enqueue(object : Callback<Models.TimeLine?> {
                // On a network failure only the progress bar is hidden, and the previous day's
                // rows remain.
                override fun onFailure(call: Call<Models.TimeLine?>, t: Throwable) {
                    _binding?.progressBar?.gone()
                    Timber.d(t)
                }

                override fun onResponse(
                    call: Call<Models.TimeLine?>,
                    response: Response<Models.TimeLine?>
                ) {
                    try {
                        _binding?.progressBar?.gone()
                        // An unsuccessful HTTP status, a null body or a successFlag other than "Y"
                        // leaves every column and the marker as they were.
                        if (response.isSuccessful) {
                            val res = response.body()
                            if (res != null && res.successFlag == "Y") {
                                // Slot times are parsed with originalFormat and redisplayed in the
                                // user's chosen time format from prefs.
                                val format =
                                    SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)
                                // Each section is cleared before its new rows are added, so an
                                // empty list for the new date leaves that section empty.
                                _binding?.layoutHora?.removeAllViews()
                                // A column is a vertical stack, so only the first item gets a
                                // spacer, from midnight to its start. Later rows sit directly
                                // under the previous one, so they stay aligned with the hour grid
                                // only while each item starts where the previous one ended. For
                                // example, a first start of 06:00 gives a 21600 s × 0.06 = 1296 px
                                // spacer.
                                if (res.details.items.horaDetails.isNotEmpty()) {
                                    res.details.items.horaDetails.forEachIndexed { index, item ->
                                        if (index == 0) _binding?.layoutHora?.addView(
                                            createEmptyView(
                                                item.startTime
                                            )
                                        )
                                        val vi = _binding?.layoutHora?.inflate(R.layout.item_timeline)
                                        if (vi != null) {
                                            // Height is the duration in pixels, with a minimum of
                                            // 80 px, so short slots take more room than their
                                            // duration.
                                            val height = timeDifferent(vi, item.startTime, item.endTime)
                                            vi.layoutParams =
                                                LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    height
                                                )
                                        }

                                        val key = vi?.findViewById<View>(R.id.tvKey) as TextView?
                                        val value =
                                            vi?.findViewById<View>(R.id.tvValue) as TextView?
                                        key?.text = Html.fromHtml("<b>${item.horaName}</b>")
                                        // Two lines, start then end. A time that does not parse
                                        // throws out of the whole response handler, so the
                                        // remaining items and sections are not built and the now
                                        // marker is not placed.
                                        value?.text = "${
                                            format.format(
                                                originalFormat.parse(
                                                    item.startTime
                                                )
                                            )
                                        }" + "\n${
                                            format.format(
                                                originalFormat.parse(
                                                    item.endTime
                                                )
                                            )
                                        }"

                                        // Tapping the row opens a dialog with the section title
                                        // and the plain-text name and times. Reading key.text into
                                        // a string template drops the bold styling.
                                        vi?.setOnClickListener(
                                            OnClickedItem(
                                                activity!!,
                                                getString(R.string.str_hora),
                                                "\n${key?.text}\n\n${value?.text}"
                                            )
                                        )

                                        val layout = vi?.findViewById<View>(R.id.layoutTimeline) as RelativeLayout?
                                        layout?.let {
                                            // Colours the row from the item's key and highlights
                                            // it when currentFlag is "Y", meaning the slot the API
                                            // marks as current.
                                            setColors(
                                                item.horaNameKey,
                                                it,
                                                item.currentFlag == "Y"
                                            )
                                        }

                                        _binding?.layoutHora?.addView(vi)

                                    }
                                }

                                // Same build as the hora column, with the activity name as the
                                // label and activityKey for the colour.
                                _binding?.layoutPanchapakshi?.removeAllViews()
                                if (res.details.items.panchapakshiDetails.isNotEmpty()) {
                                    res.details.items.panchapakshiDetails.forEachIndexed { index, item ->
                                        if (index == 0) _binding?.layoutPanchapakshi?.addView(
                                            createEmptyView(
                                                item.startTime
                                            )
                                        )
                                        val vi =
                                            _binding?.layoutPanchapakshi?.inflate(R.layout.item_timeline)

                                        if (vi != null) {
                                            val height = timeDifferent(vi, item.startTime, item.endTime)
                                            vi.layoutParams =
                                                LinearLayout.LayoutParams(
                                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                                    height
                                                )
                                        }

                                        val key = vi?.findViewById<View>(R.id.tvKey) as TextView?
                                        val value =
                                            vi?.findViewById<View>(R.id.tvValue) as TextView?
                                        key?.text = Html.fromHtml("<b>${item.activity}</b>")
                                        value?.text = "${
                                            format.format(
                                                originalFormat.parse(
                                                    item.startTime
                                                )
                                            )
                                        }" + "\n${
                                            format.format(
                                                originalFormat.parse(
                                                    item.endTime
                                                )
                                            )
                                        }"

                                        vi?.setOnClickListener(
                                            OnClickedItem(
                                                activity!!,
                                                getString(R.string.str_panchapakshi),
                                                "\n${key?.text}\n\n${value?.text}"
                                            )
                                        )

                                        val layout = vi?.findViewById<View>(R.id.layoutTimeline) as RelativeLayout?
                                        layout?.let {
                                            setColors(
                                                item.activityKey,
                                                it,
                                                item.currentFlag == "Y"
                                            )
                                        }

                                        _binding?.layoutPanchapakshi?.addView(vi)


                                    }
                                }

                                // Moments are laid out like the other columns except that their
                                // height is not raised to the 80 px minimum. Rows without a title
                                // are still added, as unlabelled fillers that keep later moments
                                // aligned.
                                _binding?.layoutMomentsDetails?.removeAllViews()
                                if (res.details.items.momentsDetails.isNotEmpty()) {

                                    res.details.items.momentsDetails.forEachIndexed { index, item ->


                                        if (index == 0) _binding?.layoutMomentsDetails?.addView(
                                            createEmptyView(
                                                item.startTime
                                            )
                                        )
                                        val vi =
                                            _binding?.layoutPanchapakshi?.inflate(R.layout.item_timeline)
                                        // Passing "MOMENT" makes timeDifferent return the true
                                        // height even below 80 px. For example, a 10-minute moment
                                        // is 600 × 0.06 = 36 px.
                                        val height =
                                            vi?.let { slotView ->
                                                timeDifferent(
                                                    slotView, item.startTime, item.endTime, "MOMENT"
                                                )
                                            }

                                        vi?.layoutParams =
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                height!!
                                            )

                                        // Only titled moments get text, a click dialog and
                                        // colours. An untitled one stays a blank block of the
                                        // right height.
                                        if (item.title != null && item.title.isNotEmpty()) {
                                            val key =
                                                vi?.findViewById<View>(R.id.tvKey) as TextView?
                                            val value =
                                                vi?.findViewById<View>(R.id.tvValue) as TextView?
                                            key?.text = Html.fromHtml("<b>${item.title}</b>")
                                            value?.text = "${
                                                format.format(
                                                    originalFormat.parse(
                                                        item.startTime
                                                    )
                                                )
                                            }" + "\n${
                                                format.format(
                                                    originalFormat.parse(
                                                        item.endTime
                                                    )
                                                )
                                            }"

                                            vi?.setOnClickListener(
                                                OnClickedItem(
                                                    activity!!,
                                                    getString(R.string.moments),
                                                    "\n${key?.text}\n\n${value?.text}"
                                                )
                                            )

                                            val layout =
                                                vi?.findViewById<View>(R.id.layoutTimeline) as RelativeLayout?
                                            layout?.let {
                                                setColors(
                                                    item.titleKey,
                                                    it,
                                                    item.currentFlag == "Y"
                                                )
                                            }
                                        } else {
                                            // Untitled rows always hide the dots, overriding the
                                            // visibility that timeDifferent set from the height.
                                            vi?.findViewById<ImageView>(R.id.tvDots)?.gone()
                                        }
                                        _binding?.layoutMomentsDetails?.addView(vi)
                                    }
                                }


                                _binding?.layoutPanchak?.removeAllViews()
                                if (res.details.items.panchakDetails.isNotEmpty()) {

                                    res.details.items.panchakDetails.forEachIndexed { index, item ->


                                        if (index == 0) _binding?.layoutPanchak?.addView(
                                            createEmptyView(
                                                item.startTime
                                            )
                                        )
                                        // Panchak rows label themselves with calcData and colour
                                        // from calcDataKey. The click dialog uses calcData
                                        // directly rather than the label text.
                                        val vi = _binding?.layoutPanchak?.inflate(R.layout.item_timeline)
                                        val height = timeDifferent(
                                            vi!!, item.startTime, item.endTime
                                        )

                                        vi.layoutParams =
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                height
                                            )

                                        val title = item.calcData.split(" ")
                                        val key = vi.findViewById<View>(R.id.tvKey) as TextView?
                                        val value = vi.findViewById<View>(R.id.tvValue) as TextView?

                                        key?.text = Html.fromHtml("<b>${item.calcData}</b>")
                                        value?.text = "${
                                            format.format(
                                                originalFormat.parse(
                                                    item.startTime
                                                )
                                            )
                                        }" + "\n${
                                            format.format(
                                                originalFormat.parse(
                                                    item.endTime
                                                )
                                            )
                                        }"

                                        vi.setOnClickListener(
                                            OnClickedItem(
                                                activity!!,
                                                getString(R.string.str_panchak),
                                                "\n${item.calcData}\n\n${value?.text}"
                                            )
                                        )

                                        val layout = vi.findViewById<View>(R.id.layoutTimeline) as RelativeLayout?
                                        if (layout != null) {
                                            setColors(item.calcDataKey, layout, item.currentFlag == "Y")
                                        }

                                        _binding?.layoutPanchak?.addView(vi)
                                    }
                                }

                                _binding?.layoutAscendantDetails?.removeAllViews()
                                if (res.details.items.ascendantDetails.isNotEmpty()) {

                                    // Ascendant rows are labelled with the sign and follow the
                                    // same spacer, height and click pattern as the other columns.
                                    res.details.items.ascendantDetails.forEachIndexed { index, item ->
                                        if (index == 0) _binding?.layoutAscendantDetails?.addView(
                                            createEmptyView(item.startTime)
                                        )
                                        val vi =
                                            _binding?.layoutAscendantDetails?.inflate(R.layout.item_timeline)
                                        val height = timeDifferent(
                                            vi!!, item.startTime, item.endTime
                                        )

                                        vi.layoutParams =
                                            LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.MATCH_PARENT,
                                                height
                                            )

                                        val key = vi.findViewById<View>(R.id.tvKey) as TextView?
                                        val value = vi.findViewById<View>(R.id.tvValue) as TextView?

                                        key?.text = Html.fromHtml("<b>${item.sign}</b>")
                                        value?.text = "${
                                            format.format(
                                                originalFormat.parse(item.startTime)
                                            )
                                        }" + "\n${
                                            format.format(
                                                originalFormat.parse(item.endTime)
                                            )
                                        }"

                                        vi.setOnClickListener(
                                            OnClickedItem(
                                                activity!!,
                                                getString(R.string.str_ascendant),
                                                "\n${key?.text}\n\n${value?.text}"
                                            )
                                        )

                                        val layout = vi.findViewById<View>(R.id.layoutTimeline) as RelativeLayout?
                                        if (layout != null) {
                                            setColors("item.Sign", layout, item.currentFlag == "Y")
                                        }
                                        _binding?.layoutAscendantDetails?.addView(vi)

                                    }
                                }

                                // Scroll target for the current hour: hour × 216 + 550. For
                                // example, at 14:xx this is 14 × 216 + 550 = 3574 px.
                                var scrollheight =
                                    hour24hrs * one_boxSize + 550
                                val layoutParams = RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                                )
                                // height of the minutes elapsed in the current hour
                                val minuteHeight =
                                    Calendar.getInstance().get(Calendar.MINUTE) * 60 * oneSecondOfBoxSize
                                // The marker goes lower than the scroll target by the minutes
                                // elapsed: at 14:30 this is 3574 + 30 × 60 × 0.06 = 3574 + 108 =
                                // 3682, and the margin below subtracts 15, giving a top margin of
                                // 3667 px.
                                var marginTop = scrollheight
                                marginTop = (marginTop + minuteHeight).toInt()
                                try {
                                    // The scroll and the marker are applied only when the selected
                                    // day is today and the fragment is still attached to a
                                    // context.
                                    if (context != null && isToday) {
                                        // Posted so that it runs on a later turn of the main loop,
                                        // after the rows added above. The null check inside covers
                                        // the view being gone by then.
                                        _binding?.nestedScrollView?.post {
                                            if (_binding?.nestedScrollView != null) {
                                                _binding?.nestedScrollView?.smoothScrollTo(
                                                    0, scrollheight
                                                )
                                                val fiveValue = 15
                                                val leftMargin = 0
                                                val topMargin = marginTop - fiveValue
                                                val rightMargin = 0
                                                val bottomMargin = 0
                                                layoutParams.setMargins(
                                                    leftMargin,
                                                    topMargin,
                                                    rightMargin,
                                                    bottomMargin
                                                )
                                                _binding?.llCurrentTimeLayer?.layoutParams =
                                                    layoutParams
                                                val sdf =
                                                    SimpleDateFormat("h:mm a", Locale.US)
                                                // The marker label shows the device's current time
                                                // as h:mm a in Locale.US, independent of the user's
                                                // chosen time format.
                                                _binding?.txtTime?.text =
                                                    sdf.format(Calendar.getInstance().getTime())
                                                _binding?.llCurrentTimeLayer?.visible()
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    L.m("Error", e.toString())
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            })
        }
        // Runs on every call, whether or not a request was sent. Once the grid has been requested
        // with this push link pending, the link and the push flag in App are reset.
        if (App.pushLink == "showtiminggrid") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Height of the space from midnight to a slot's start. The copy is reset to 00:00:00 through
     * the Date setters in the default time zone, then formatted and parsed again to get the day
     * start. For a start of 06:00 the height is 21600 × 0.06 = 1296 px. Parse errors propagate to
     * the caller.
     */
    @Throws(ParseException::class)
    private fun createEmptyView(itemStartTime: String): View {
        val dayStart = originalFormat.parse(itemStartTime)
        dayStart.hours = 0;dayStart.minutes = 0;dayStart.seconds = 0
        val dayStartText: String = originalFormat.format(dayStart)
        val startdate = originalFormat.parse(itemStartTime)
        val dayStartDate = originalFormat.parse(dayStartText)

        val differenceInMilliSeconds = startdate.time - dayStartDate.time

        val differenceInSeconds = differenceInMilliSeconds / 1000

        val height = (oneSecondOfBoxSize * differenceInSeconds).toInt()

        val docEmptySpace = View(requireActivity())
        docEmptySpace.layoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

        return docEmptySpace
    }

    /**
     * Converts the span from startDate to endDate into pixels at 0.06 per second. The result is at
     * least 80 px unless event is "MOMENT", case-insensitive. The dots in parentView are hidden
     * when the true height exceeds 80 and shown otherwise. For example, 15 minutes is 900 s → 54
     * px → returned as 80, and 30 minutes is 108 px. Any slot shorter than about 22 minutes is
     * therefore stretched.
     */
    private fun timeDifferent(
        parentView: View,
        startDate: String,
        endDate: String,
        event: String = ""
    ): Int {
        try {
            val enddate = originalFormat.parse(endDate)
            val startdate = originalFormat.parse(startDate)

            val differenceInMilliSeconds = enddate.time - startdate.time

            val differenceInSeconds = differenceInMilliSeconds / 1000

            //Pixels per Second =(Box Size/ (60 × 60))
            //Need to calculate box size for one second, so that we can calculate remaining second's height

            val height = (oneSecondOfBoxSize * differenceInSeconds).toInt()
            System.out.println("// ")

            parentView.findViewById<ImageView>(R.id.tvDots)
                ?.let { if (height > 80) it.gone() else it.visible() }

            return when {
                height > 80 -> {
                    height
                }
                event.equals("MOMENT", true) -> {
                    height
                }
                else -> {
                    80
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            return 80
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Click handler for a slot row. It logs the info event and shows a material light alert with
     * the given title and message. The single button is labelled with the platform cancel string.
     */
    class OnClickedItem(val context: Context, var title: String, var message: String) :
        View.OnClickListener {
        override fun onClick(view: View) {
            event("timinggrid_info_1")
            CIOScreenView("timinggrid_info_1")

            AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(title).setMessage(message)
                // Specifying a listener allows you to take an action before dismissing the dialog.
                // The dialog is automatically dismissed when a dialog button is clicked.
                .setPositiveButton(android.R.string.cancel) { dialog, which ->
                    dialog.dismiss()
                }.show()
        }
    }
}
