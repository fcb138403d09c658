/*
 * A bottom sheet that lets the user choose which kinds of moments to sync to a calendar, a
 * location and a daily time window, then sends that choice to the server and opens a success
 * screen. The fields start from saved preferences. onViewCreated fills the views, pre-checks boxes
 * from the "INPUT_TYPE" argument and sets the start and end times. The location picker reports
 * back through onActivityResult with request code 10, which updates place, latitude and longitude
 * and then fetches a new offset asynchronously. The sync button builds the comma-joined keys, and
 * addInsertEvent reads keys, the location fields and startTime/endTime at that moment.
 */
package com.talledor.bottomsheets

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.talledor.R
import com.talledor.activities.CalendarSuncSuccessfulActivity
import com.talledor.databinding.BottomCalendarSyncNowBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.GetUTC
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.gotoActivity
import com.talledor.utils.toast
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CalendarSyncNowBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; the binding getter throws if it is read before then.
     */
    var _binding: BottomCalendarSyncNowBinding? = null
    private val binding: BottomCalendarSyncNowBinding
        get() = _binding!!
    /**
     * Read from preferences when the fragment is constructed. ProfileName is replaced in
     * onViewCreated by the "ProfileName" argument or the master profile name, and all three are
     * replaced by showProfileDialog.
     */
    private var ProfileId: String = getPrefs().profileId
    private var ProfileName: String = getPrefs().profileName
    private var ProfileImage: String = getPrefs().profileImage
    /**
     * Saved location defaults, sent as-is by addInsertEvent. onActivityResult replaces place,
     * latitude and longitude at once, but locationOffset only when the GetUTC callback returns, so
     * a sync tapped before then sends the new place with the previous offset.
     */
    var locationOffset: String = getPrefs().locationOffset
    var place: String = getPrefs().city
    var latitude: String = getPrefs().latitude
    var longitude: String = getPrefs().longitude
    /**
     * Times sent to the server as "HH:mm:ss". They are empty until onViewCreated sets them and are
     * rewritten by each time picker.
     */
    var startTime = ""
    var endTime = ""



    /**
     * Companion values are shared by every instance of this sheet. date is formatted once, when
     * the companion is first initialised, as an abbreviated month, a two-digit day and the full
     * weekday name.
     */
    companion object {
        var date: String =
            SimpleDateFormat("MMM dd, EEEE", Locale.US).format(Date())
        var model = Models.DayModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("synccalendar")
        CIOScreenView("synccalendar")
        // setStyle has to run here, before onCreateDialog builds the dialog, for the theme to
        // apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // Forces the sheet fully expanded each time it is shown. If the standard sheet
            // container is not found, a new FrameLayout is passed in its place.
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                BottomSheetBehavior.from(sheet ?: FrameLayout(requireContext()))
                    .state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        _binding = BottomCalendarSyncNowBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One try covers the whole setup. Any exception, such as a saved time without a numeric
        // hour and minute, is printed, and every step after the failing line is skipped, including
        // the listeners set below it.
        try {
            // Matched by substring and case-sensitively, so "DAYS,SILENCE" checks two boxes and an
            // empty or missing argument checks none.
            val momentType = arguments?.getString("INPUT_TYPE") ?: ""

            ProfileName = arguments?.getString("ProfileName") ?: getPrefs().masterProfileName
            // Pre-check the moments requested by the caller
            if (momentType.contains("DAYS")) {
                binding.chkDays.isChecked = true
            }

            if (momentType.contains("GOLDEN")) {
                binding.chkGoldenMoments.isChecked = true
            }

            if (momentType.contains("PRODUCTIVE")) {
                binding.chkProductiveMoments.isChecked = true
            }

            if (momentType.contains("SILENCE")) {
                binding.chkSilenceeMoments.isChecked = true
            }
            // All labels and the location hint come from saved preferences, not from string
            // resources.
            binding.txtTitle.text = getPrefs().calendarICSTitle
            binding.txtDes.text = getPrefs().calendarICSSubText
            binding.btnSyncNow.text = getPrefs().calendarICSButton
            binding.edtLocation.hint  = getPrefs().calendarICSLocation

            binding.edtName.setText(ProfileName)
            binding.edtLocation.setText(getPrefs().city)
            binding.txtPreference.text = getPrefs().calendarICSPreferences
            binding.txtShowMoments.text = getPrefs().showMomentsText
            binding.txtShowMoments.text = getPrefs().showMomentsText
            binding.txtto.text = getPrefs().momentsToText


            // keys is reset on each tap, so earlier taps do not pile up. Checked boxes add their
            // tag in a fixed order: days, golden, productive, silence. For example, with days and
            // silence checked and tags "A" and "D", keys becomes "A,D". With nothing checked, keys
            // stays empty and the request is still sent.
            binding.btnSyncNow.setOnClickListener {
                keys = ""
                if (binding.chkDays.isChecked) {
                    keys = binding.chkDays.tag.toString()
                }
                if (binding.chkGoldenMoments.isChecked) {
                    if (!keys.isNullOrEmpty())
                        keys = keys + "," + binding.chkGoldenMoments.tag
                    else {
                        keys = binding.chkGoldenMoments.tag.toString()
                    }
                }
                if (binding.chkProductiveMoments.isChecked) {
                    if (!keys.isNullOrEmpty())
                        keys = keys + "," + binding.chkProductiveMoments.tag
                    else {
                        keys = binding.chkProductiveMoments.tag.toString()
                    }
                }
                if (binding.chkSilenceeMoments.isChecked) {
                    if (!keys.isNullOrEmpty())
                        keys = keys + "," + binding.chkSilenceeMoments.tag
                    else {
                        keys = binding.chkSilenceeMoments.tag.toString()
                    }
                }
                println(":// selected keys $keys")

                addInsertEvent()
            }

            // Request code 10 is the one onActivityResult checks for the chosen place.
            binding.edtLocation.setOnClickListener {
                startActivityForResult(
                    Intent(activity, LocationSearchActivity::class.java),
                    10
                )
            }


            // sdf gives the "HH:mm:ss" value that is sent. The user-facing text uses the
            // selectedTimeFormat preference instead. Neither format fixes a locale for sdf.
            val sdf = SimpleDateFormat("HH:mm:ss")
            // Both calendars hold today's date with the chosen time. The picker listeners below
            // capture them, so each pick becomes the starting value of the next dialog.
            val calendar = Calendar.getInstance()
            val toCalendar = Calendar.getInstance()
            // The saved value is split on ":" into hour and minute. For example, "07:30" sets 7
            // and 30, and startTime becomes "07:30:00". A value with no ":" or with a non-numeric
            // part throws into the catch below.
            if (getPrefs().momentsCalendarStartTime.isNotEmpty()){
                val tym = getPrefs().momentsCalendarStartTime
                calendar.set(Calendar.HOUR_OF_DAY, tym.split(":")[0].toInt())
                calendar.set(Calendar.MINUTE, tym.split(":")[1].toInt())
                calendar.set(Calendar.SECOND, 0)
                Log.d("DateTime", sdf.format(calendar.time))
                val dateFormat = SimpleDateFormat(
                    getPrefs().selectedTimeFormat,
                    Locale.US
                )

                val inputDateFormat = SimpleDateFormat(
                    "HH:mm",
                    Locale.US
                )

                // Round-trips through an "HH:mm" parse only to re-render in the user's format.
                // Hour 6 and minute 0 build "6:0", which parses as 06:00 and shows as "06:00 AM"
                // under a "hh:mm a" pattern.
                val date = dateFormat.format(inputDateFormat.parse("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"))
                binding.shwstarttime.text = date
                startTime = sdf.format(calendar.time)
            }else{
                // No saved start time: default to 06:00
                calendar.set(Calendar.HOUR_OF_DAY, 6)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                Log.d("DateTime", sdf.format(calendar.time))
                val dateFormat = SimpleDateFormat(
                    getPrefs().selectedTimeFormat,
                    Locale.US
                )

                val inputDateFormat = SimpleDateFormat(
                    "HH:mm",
                    Locale.US
                )

                val date = dateFormat.format(inputDateFormat.parse("${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"))
                binding.shwstarttime.text = date
                startTime = sdf.format(calendar.time)
            }


            // Same steps as the start time, applied to toCalendar and endTime. The start and end
            // times are set independently of each other.
            if (getPrefs().momentsCalendarEndTime.isNotEmpty()){
                println(":// moments time not empty ")
                val tym = getPrefs().momentsCalendarEndTime
                toCalendar.set(Calendar.HOUR_OF_DAY, tym.split(":")[0].toInt())
                toCalendar.set(Calendar.MINUTE, tym.split(":")[1].toInt())
                toCalendar.set(Calendar.SECOND, 0)
                Log.d("DateTime", sdf.format(toCalendar.time))

                val dateFormat = SimpleDateFormat(
                    getPrefs().selectedTimeFormat,
                    Locale.US
                )

                val inputDateFormat = SimpleDateFormat(
                    "HH:mm",
                    Locale.US
                )

                val date = dateFormat.format(inputDateFormat.parse("${toCalendar.get(Calendar.HOUR_OF_DAY)}:${toCalendar.get(Calendar.MINUTE)}"))

                binding.shwendtime.text = date
                endTime = sdf.format(toCalendar.time)
            }else{
                // No saved end time: default to 19:00
                toCalendar.set(Calendar.HOUR_OF_DAY, 19)
                toCalendar.set(Calendar.MINUTE, 0)
                toCalendar.set(Calendar.SECOND, 0)
                Log.d("DateTime", sdf.format(toCalendar.time))

                val dateFormat = SimpleDateFormat(
                    getPrefs().selectedTimeFormat,
                    Locale.US
                )

                val inputDateFormat = SimpleDateFormat(
                    "HH:mm",
                    Locale.US
                )

                val date = dateFormat.format(inputDateFormat.parse("${toCalendar.get(Calendar.HOUR_OF_DAY)}:${toCalendar.get(Calendar.MINUTE)}"))
                binding.shwendtime.text = date
                endTime = sdf.format(toCalendar.time)
            }



            // Opens the picker at the current start hour and minute. Seconds stay 0 from the
            // initial set, so startTime always ends in ":00".
            binding.shwstarttime.setOnClickListener {
                TimeDialog(requireContext()).DisplayDialog(
                    calendar.get(Calendar.HOUR_OF_DAY).toString(),
                    calendar.get(Calendar.MINUTE).toString(),
                    object : TimeDialog.TimeListener() {
                        override fun onTimeSet(hours: String?, minutes: String?) {
                            calendar.set(Calendar.HOUR_OF_DAY, hours!!.toInt())
                            calendar.set(Calendar.MINUTE, minutes!!.toInt())

                            val dateFormat = SimpleDateFormat(
                                getPrefs().selectedTimeFormat,
                                Locale.US
                            )

                            val inputDateFormat = SimpleDateFormat(
                                "HH:mm",
                                Locale.US
                            )

                            // The label is parsed from the dialog's own hour and minute strings,
                            // while startTime below comes from the updated calendar.
                            val date = dateFormat.format(inputDateFormat.parse("$hours:$minutes"))

                            binding.shwstarttime.text = date
                            startTime = sdf.format(calendar.time)

                        }
                    })
            }

            // Mirrors the start picker for toCalendar and endTime.
            binding.shwendtime.setOnClickListener {
                TimeDialog(requireContext()).DisplayDialog(
                    toCalendar.get(Calendar.HOUR_OF_DAY).toString(),
                    toCalendar.get(Calendar.MINUTE).toString(),
                    object : TimeDialog.TimeListener() {
                        override fun onTimeSet(hours: String?, minutes: String?) {
                            toCalendar.set(Calendar.HOUR_OF_DAY, hours!!.toInt())
                            toCalendar.set(Calendar.MINUTE, minutes!!.toInt())

                            val dateFormat = SimpleDateFormat(
                                getPrefs().selectedTimeFormat,
                                Locale.US
                            )

                            val inputDateFormat = SimpleDateFormat(
                                "HH:mm",
                                Locale.US
                            )

                            val date = dateFormat.format(inputDateFormat.parse("$hours:$minutes"))
                            binding.shwendtime.text = date
                            endTime = sdf.format(toCalendar.time)

                        }
                    })
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilt on every sync tap and read only when the request is built.
     */
    var keys: String = ""

    /**
     * Without a network, only a toast is shown and nothing is sent. Otherwise the progress HUD is
     * shown and the call is enqueued asynchronously. Both callbacks hide the HUD. The device's
     * time zone ID, for example "Europe/Berlin", goes last.
     */
    private fun addInsertEvent() {
        if (NativeUtils.isNetworkAvailable(activity)) {

            ProgressHUD.show(activity)
            GetRetrofit.apiCustomLocation().insertEventIcsFile(
                keys,
                latitude,
                longitude,
                locationOffset,
                place,
                startTime, endTime,

                        TimeZone.getDefault().getID()
            ).enqueue(object : Callback<Models.CalendarInsertIcsMode> {
                override fun onResponse(
                    call: Call<Models.CalendarInsertIcsMode>,
                    response: Response<Models.CalendarInsertIcsMode>
                ) {
                    ProgressHUD.hide()
                    // A non-success HTTP status, a null body or a detached fragment (null
                    // activity) ends silently once the HUD is hidden. If details is null, every
                    // extra passed on is null.
                    if (response.isSuccessful) {
                        println(":// insert end")
                        response.body()?.let { calendarInsertIcsMode ->
                            activity?.let { activity ->
                                activity.gotoActivity(
                                    CalendarSuncSuccessfulActivity::class,
                                    mapOf(
                                        "Message" to calendarInsertIcsMode.details?.message,
                                        "Description" to calendarInsertIcsMode.details?.description,
                                        "Title" to calendarInsertIcsMode.details?.title,
                                        "ButtonText" to calendarInsertIcsMode.details?.buttonText,
                                    )
                                )
                            }
                        }
                    }
                }

                // isAdded is checked because getString needs the fragment attached to a context,
                // and the response can arrive after the sheet is dismissed.
                override fun onFailure(call: Call<Models.CalendarInsertIcsMode>, t: Throwable) {
                    ProgressHUD.hide()
                    println(":// insert eent failure ")
                    if (isAdded) toast(getString(R.string.str_make_sure_device))
                }
            })
        } else
            toast(getString(R.string.str_make_sure_device))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the location picker (code 10) is handled. A missing extra
        // becomes an empty string, which also clears the saved default.
        if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            try {
                place = data?.getStringExtra("PLACE") ?: ""
                latitude = data?.getStringExtra("LATITUDE") ?: ""
                longitude = data?.getStringExtra("LONGITUDE") ?: ""
                binding.edtLocation.setText(place)

                // The offset is refreshed only when online and with a non-empty latitude.
                // Otherwise locationOffset keeps its earlier value even though place has changed.
                if (NativeUtils.isNetworkAvailable(activity) && latitude.isNotEmpty())
                    GetUTC(requireActivity(), latitude, longitude, object : GetUTC.Callback {
                        override fun onResponse(s: String?) {
                            locationOffset = s!!
                        }
                    })
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Anchors the profile selector to view with the current ProfileId selected. A pick replaces
     * all three profile fields and the name shown. The selected profile's hasLocation flag is not
     * read.
     */
    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(activity, view,ProfileId,object :ProfileSelectDialog.Companion.OnProfileSelect{
            override fun onProfileSelect(profileId: String, profileName: String, profileImage: String,hasLocation: Boolean) {
                ProfileId=profileId
                ProfileName=profileName
                ProfileImage=profileImage
                println(":// ProfileId  $ProfileId")
                binding.edtName.setText(profileName)
            }
        })
    }

    /**
     * Differs from addInsertEvent(): it sends ProfileId but no time window, and shows no spinner
     * or network check.
     */
    private fun addInsertEvent(insertKeys: String) {
        // Navigates only on a success status and passes no extras to the success screen. The body
        // is only logged. Failures are printed, with no toast.
        GetRetrofit.apiCustomLocation()
            .addInsertEvent(
                insertKeys,
                ProfileId,
                latitude,
                longitude,
                locationOffset,
                place,
                TimeZone.getDefault().id
            ).enqueue(object : Callback<Models.CommonModel> {
                override fun onResponse(
                    call: Call<Models.CommonModel>,
                    response: Response<Models.CommonModel>
                ) {
                    if (response.isSuccessful) {
                        val common = response.body()
                        L.m("addInsertEvent", common.toString())
                        activity?.let { it.gotoActivity(CalendarSuncSuccessfulActivity::class) }
                    }
                }

                override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                    println(":// insert eent failure ")
                }
            })
    }
}
