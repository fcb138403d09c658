/*
 * Collects a user's birth date, time and place during signup, checks them, saves them to
 * preferences and moves on to the birth details destination. Identity values arrive as fragment
 * arguments in onCreate. The date and time pickers fill dob_st and tob_st, and the location search
 * activity result fills pob_st, lat and lon, then starts an asynchronous offset lookup. After the
 * view is created, editContent reloads earlier answers from the wizard preferences and from the
 * stored userInfo JSON, and that JSON replaces the argument values. Next runs getBirthInfo, which
 * writes everything back in the same places so a later visit can restore it.
 */
package com.talledor.signup.ui.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.databinding.FragmentSignupFormBinding
import com.talledor.location.LocationSearchActivity
import com.talledor.location.LocationSearchCitiesActivity
import com.talledor.signup.model.UserInfoModel
import com.talledor.together.TogetherProfileSelectFragment
import com.talledor.utils.CIOScreenView
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.prefs
import com.talledor.utils.toastShort
import com.talledor.utils.visible
import com.google.gson.Gson
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Keys for the navigation Bundle. onCreate and getBirthInfo use the same strings as literals, so a
 * changed key must be changed in both places.
 */
private const val ARG_EMAIL = "Email"
private const val ARG_NAME = "name"
private const val ARG_DOB = "dob_st"
private const val ARG_POB = "pob_st"
private const val ARG_TOB = "tob_st"
private const val ARG_LAT = "lat"
private const val ARG_LON = "lon"
private const val ARG_LOC_OFFSET = "locationOffset"
private const val ARG_DISP_DATE = "display_date"
private const val ARG_LOC_PRES = "arg_loc_pres"
private const val ARG_GID = "GID"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"

class SignupFormFragment : Fragment() {

    private var _binding: FragmentSignupFormBinding? = null
    /**
     * Throws once the view is destroyed, because onDestroyView nulls _binding; most code here goes
     * through _binding?. instead.
     */
    private val binding get() = _binding!!

    /**
     * hour and minute come from the time picker, and sel_day, sel_mon and sel_year from the date
     * picker; sel_mon is 1-based.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var sel_day: Int = 0
    private var sel_mon: Int = 0
    private var sel_year: Int = 0
    private  var name :String =""
    var GId : String = ""
    var Email : String = ""
    var fbUSerId: String = ""
    var fbUserToken: String = ""
    private var lat: String = ""
    private var lon: String = ""
    private var locationOffset: String = ""
    private var pob_st: String = ""
    /**
     * Either "Closest" or "Precise"; it decides which location search activity the place field
     * opens, compared without regard to case.
     */
    private var locationPreference: String = "Closest"
    /**
     * Holds "year-month-day" with no zero padding, for example "1990-3-7".
     */
    private var dob_st: String = ""
    private var displayDate: String = ""
    /**
     * Holds the time of birth as "HH:mm:ss", for example "09:05:00".
     */
    private var tob_st: String = ""
    /**
     * Both pickers write into calendar, but year, month and day are read only once, when the
     * fragment is constructed, so the date picker always opens on that day.
     */
    val calendar: Calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

           // Consume back presses so the form can't be left with the back button
           requireActivity().onBackPressedDispatcher?.addCallback(this) {

            }

            // Reads only the identity values; the birth fields are filled later, by editContent
            // and the pickers.
            if(arguments!=null){
                name = arguments?.getString("name").orEmpty()
                GId = arguments?.getString("GID").orEmpty()
                Email = arguments?.getString("Email").orEmpty()
                fbUSerId = arguments?.getString("fbUserID").orEmpty()
                fbUserToken = arguments?.getString("fbUserToken").orEmpty()

                println(":// singup form $Email")
            }

            // Both calls run on every onCreate, including when the fragment is recreated.
            event("signup_birth_info")
            CIOScreenView("signup_birth_info")
            println(":// singup form $Email")

        }catch (ex:Exception){
            Timber.e(ex)
        }



    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentSignupFormBinding.inflate(inflater, container, false)
        val root: View = binding.getRoot()


        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews runs before editContent, so a preference restored from userInfo replaces the
        // "Closest" default that initViews sets when the radio group is hidden.
        initViews()
        editContent()
    }

    private fun initViews() {
        try {
            val animation = AnimationUtils.loadAnimation(requireContext(), R.anim.fade_in)
            _binding?.rlRootLayer?.startAnimation(animation)
            // With the choice hidden, search always goes to the cities activity.
            if(prefs.isShowLocationPrefernce){
                _binding?.radioLocation?.visible()
                                }
                                else{
                locationPreference = "Closest"
                _binding?.radioLocation?.gone()
            }


            // Switching preference clears the chosen place and its label, so Next is refused until
            // a place is picked again in the new mode.
            _binding?.radioClosest?.setOnClickListener {
                locationPreference = "Closest"
                pob_st = ""
                _binding?.txtBirthLocation?.text = ""
                _binding?.txtBirthLocation?.hint= getString(R.string.birth_location)

            }
            _binding?.radioPrecise?.setOnClickListener {
                locationPreference = "Precise"
                pob_st = ""
                _binding?.txtBirthLocation?.text = ""
                _binding?.txtBirthLocation?.hint= getString(R.string.birth_location)
            }


            _binding?.imgNext?.setOnClickListener {
                getBirthInfo()
            }

            // Shows the Next button, hides the description block, then opens the search activity
            // that matches locationPreference.
            _binding?.txtBirthLocation?.setOnClickListener {
                _binding?.imgNext?.visible()
                _binding?.llDes?.gone()

                    if(locationPreference.equals("Closest",true)){
                        startForResult.launch(
                            Intent(
                                requireContext(),
                                LocationSearchCitiesActivity::class.java
                            )
                        )
                    }else {
                        startForResult.launch(
                            Intent(
                                requireContext(),
                                LocationSearchActivity::class.java
                            )
                        )
                    }

            }

            _binding?.txtBirthDate?.setOnClickListener {

                _binding?.imgNext?.visible()
                _binding?.llDes?.gone()
                datePicker()
            }

            _binding?.txtBirthTime?.setOnClickListener {
                timePicker()
            }

        }catch (ex:Exception){
            Timber.e(ex)
        }
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created. A result that is not RESULT_OK leaves the earlier place, coordinates
     * and offset unchanged.
     */
    val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            println(":// startForResult landing ${result.toString()}")
            val data: Intent? = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                pob_st = data?.getStringExtra("PLACE") ?: ""
                lat = data?.getStringExtra("LATITUDE") ?: ""
                lon = data?.getStringExtra("LONGITUDE") ?: ""
                // Cleared so that the offset of a previously chosen place is not kept with new
                // coordinates.
                locationOffset = ""
                // The picked coordinates are captured so the callback can tell whether they are
                // still current when it runs.
                val pickedLat = lat
                val pickedLon = lon
                println(":// startForResult $pob_st")
                _binding?.txtBirthLocation?.setText(pob_st)
                try {
                    if (NativeUtils.isNetworkAvailable(requireActivity())) {
                        // The offset is fetched asynchronously. Until the callback runs, or when
                        // no coordinates came back, locationOffset stays empty, and that is what
                        // Next submits.
                        if(lat.isNotEmpty()) {
                            GetUTC(requireActivity(), lat, lon, object : GetUTC.Callback {
                                override fun onResponse(response: String?) {
                                    // Drops a late response if a different place was chosen
                                    // meanwhile. For example, a lookup for place A that returns
                                    // after place B was picked does not overwrite B's offset.
                                    if (lat == pickedLat && lon == pickedLon) {
                                        locationOffset = response!!
                                    }
                                }
                            })
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }

        }

    /**
     * Sets the reload flag first, so it is set even when a check fails. The checks run date, then
     * time, then place, and only the first missing one shows a toast.
     */
    private fun getBirthInfo(){
        TogetherProfileSelectFragment.reloadPage = true
        if (dob_st.isEmpty()) {
            toastShort(
                getString(R.string.str_pls_enter_date_of_birth)
            )
        } else if (tob_st.isEmpty()) {
            toastShort(
                getString(R.string.str_pls_enter_time_of_birth)
            )
        } else if (pob_st.isEmpty()) {
            toastShort(
                getString(R.string.str_pls_enter_place_of_birth)
            )
        } else {

            val bundle = Bundle().apply {
                putString("name", name)
                putString("GID", GId)
                putString("Email", Email)
                putString("fbUserID",fbUSerId)
                putString("fbUserToken",fbUserToken)
                putString("dob_st", dob_st)
                putString("display_date", displayDate)
                putString("tob_st", tob_st)
                putString("pob_st", pob_st)
                putString("lat", lat)
                putString("lon", lon)
                putString("locationOffset", locationOffset)
                putString("arg_loc_pres", locationPreference)
            }

            val userInfoModel= UserInfoModel(name,GId,Email,fbUSerId,fbUserToken,dob_st,displayDate,tob_st,pob_st,lat,lon,locationOffset,locationPreference)

            println(":// singup form-- $GId")
            println(":// singup form-- $Email")
            println(":// singup form-- $name")

            // Saved so editContent can refill the form when the user comes back to this screen.
            prefs.wizardLatitude = lat
            prefs.wizardLongitude = lon
            prefs.wizardLocationOffset = locationOffset
            prefs.wizardPlaceName = pob_st
            prefs.wizardDateOfBirth = dob_st
            prefs.wizardTimeOfBirth = tob_st
            prefs.wizardDisplayDob = displayDate

            _binding?.root?.findNavController()
                ?.navigate(R.id.getBirthDetailsFragment, bundle)


            // Written after navigate is called. editContent reads this JSON and lets it override
            // the identity and birth fields.
            prefs.userInfo = Gson().toJson(userInfoModel)

        }
    }

    /**
     * Opens at the current time in 24-hour mode and re-sets the dialog background after show.
     */
    private fun timePicker(){
        try {

            val now = Calendar.getInstance()
            val currentHour = now.get(Calendar.HOUR_OF_DAY)
            val min = now.get(Calendar.MINUTE)
            val timePickerDialog = TimePickerDialog(
                requireActivity(),
                { view, hours, minutes ->
                    _binding?.txtBirthTime?.setText("" + hours + ":" + minutes)


                    try {

                        val _12HourSDF = SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)

                        val _24HourSDF = SimpleDateFormat("HH:mm", Locale.US)
                        val dbHrSdf = SimpleDateFormat("HH:mm:ss", Locale.US)

                        // Lenient parsing accepts single digits. Picking 9 and 5 parses "9:5" as
                        // 09:05, which sets tob_st to "09:05:00", while the label uses the
                        // prefs.selectedTimeFormat pattern.
                        val _12HourDt =
                            _12HourSDF.format(_24HourSDF.parse("$hours:$minutes"))
                        hour = hours
                        minute = minutes

                        val tob12HourDt =
                            dbHrSdf.format(_24HourSDF.parse("$hours:$minutes"))
                        tob_st = tob12HourDt
                        _binding?.txtBirthTime?.setText(_12HourDt)
                        // Puts the time into calendar, which also holds the picked date.
                        calendar.set(Calendar.HOUR_OF_DAY, hour)
                        calendar.set(Calendar.MINUTE, minute)

                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }, currentHour, min, true
            )

            timePickerDialog.show()
            timePickerDialog.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded_corner_white
                )
            )


        }catch (ex:Exception){
            Timber.e(ex)
        }
    }


    private fun datePicker() {
        try {
            // The lambda's year parameter hides the year property. The callback stores the date in
            // both dob_st and displayDate.
            val datePickerDialog = DatePickerDialog(

                requireContext(), { view, year, monthOfYear, dayOfMonth ->
                    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    calendar.set(Calendar.MONTH, monthOfYear)
                    calendar.set(Calendar.YEAR, year)
                    sel_year = year
                    // DatePicker months are 0-based. Picking March 7, 1990 gives monthOfYear 2, so
                    // dob_st becomes "1990-3-7" and the label reads "Mar 07, 1990", with the month
                    // name in the selected language.
                    sel_mon = monthOfYear + 1
                    sel_day = dayOfMonth
                    dob_st = "$sel_year-$sel_mon-$sel_day"
                    val myFormat = "MMM dd, yyyy"
                    val sdf = SimpleDateFormat(myFormat, Locale(prefs.selectlanguagecode))
                    val formattedDate = sdf.format(calendar.time)


                    _binding?.txtBirthDate?.setText(formattedDate)
                    displayDate= formattedDate


                }, year, month, day
            )
            // Dates after the present moment cannot be picked.
            datePickerDialog.datePicker?.maxDate = System.currentTimeMillis()
            datePickerDialog?.show()
            datePickerDialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.rounded_corner_white
                ))
        }catch (ex:Exception){
            Timber.e(ex)
        }
    }

    /**
     * Turns a stored "HH:mm:ss" time into the user's chosen time pattern. If parsing fails, for
     * example on an empty string, the input is returned unchanged, so an empty time shows as
     * empty.
     */
    private fun displayTime(tob: String): String = try {
        SimpleDateFormat(prefs.selectedTimeFormat, Locale.US)
            .format(SimpleDateFormat("HH:mm:ss", Locale.US).parse(tob)!!)
    } catch (e: Exception) {
        tob
    }

    /**
     * The labels are filled from the wizard preferences before userInfo is read, so the values
     * from userInfo replace the fields but not what the labels already show. lat, lon and
     * locationOffset come only from the wizard preferences.
     */
    private fun editContent(){
        lat = prefs.wizardLatitude
        lon = prefs.wizardLongitude
        locationOffset = prefs.wizardLocationOffset
        pob_st = prefs.wizardPlaceName
        dob_st = prefs.wizardDateOfBirth
        tob_st = prefs.wizardTimeOfBirth
        displayDate = prefs.wizardDisplayDob
        _binding?.txtBirthDate?.setText(displayDate)
        _binding?.txtBirthTime?.setText(displayTime(tob_st))
        _binding?.txtBirthLocation?.text = pob_st
        // Reached only when getBirthInfo has stored userInfo before; the identity values read in
        // onCreate are then replaced by the stored ones.
        if(!prefs.userInfo.isNullOrEmpty()){
            val userInfo=
                (Gson().fromJson(prefs.userInfo, UserInfoModel::class.java))
            name = userInfo.ARG_NAME
            GId = userInfo.ARG_GID
            Email = userInfo.ARG_EMAIL
            fbUSerId = userInfo.ARG_FBUSER_ID
            fbUserToken = userInfo.ARG_FBUSER_TOKEN
            dob_st = userInfo.ARG_DOB
            displayDate = userInfo.ARG_DISP_DATE
            tob_st =  userInfo.ARG_TOB
            pob_st = userInfo.ARG_POB
            locationPreference = userInfo.ARG_LOC_PRES
        }
    }


}
