/*
 * Collects a birth date, a birth time and a birth place through dialogs and search screens, then
 * registers the user on the server and opens the insights screen. The picked values are stored in
 * instance fields and in a shared Calendar, and both request builders read them when the submit
 * button is tapped. Submission checks the date, then the time, then the place. With no fbUSerId
 * and no GId it first calls a boarding endpoint through Retrofit and saves the returned board-user
 * token, then starts UserRegister; otherwise it starts UserRegister directly. UserRegister posts
 * the fields, stores the returned account details in prefs and opens InsightsActivity as the root
 * of a new task.
 */
package com.talledor.startup

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.RadioButton
import android.widget.Toast
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.InsightsActivity
import com.talledor.databinding.ActivityWizardNewBinding
import com.talledor.dialogs.DateDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.location.LocationSearchActivity
import com.talledor.location.LocationSearchCitiesActivity
import com.talledor.retrofit.RetrofitService
import com.talledor.together.TogetherProfileSelectFragment
import com.talledor.utils.Constants
import com.talledor.utils.GetPurchasedItemsNew
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class WizardNewActivity : BaseActivity() {

    private lateinit var binding: ActivityWizardNewBinding
    var displayTime: String? = null
    /**
     * hour and minute are seeded when the time dialog opens and are overwritten by the dialog's
     * answer; they are then copied into calendar.
     */
    var hour = 0
    var minute = 0
    /**
     * sel_mon holds the month exactly as DateDialog returned it; the code subtracts one only when
     * writing it into calendar.
     */
    var sel_day = 0
    var sel_mon = 0
    var sel_year = 0
    var fbUSerId = ""
    var fbUserToken = ""
    var GId = ""
    var Email = ""

    var Name = ""
    /**
     * dob_st, tob_st and pob_st act only as "has been filled" markers for submit validation; the
     * DateOfBirth value actually sent comes from calendar.
     */
    var dob_st = ""
    private var lat = ""
    private var lon = ""
    var tob_st = ""
    /**
     * Filled asynchronously by GetUTC after a place is picked, and reset to "" whenever a new
     * place arrives.
     */
    private var locationOffset = ""
    private var pob_st = ""
    /**
     * Selects which search screen the place field opens and is sent as LocationPreference;
     * "Closest" is replaced by "Precise" when the preference UI is hidden.
     */
    private var locationPreference = "Closest"

    /**
     * Accumulates the picked date and time. Fields never touched by the dialogs, such as seconds,
     * keep the values from when the instance was created, so they also appear in the formatted
     * DateOfBirth.
     */
    var calendar = Calendar.getInstance(Locale.US)
    var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityWizardNewBinding.inflate(layoutInflater)
            setContentView(binding.root)

            try {
                // If the animation asset cannot be loaded, the view is hidden instead of leaving
                // an empty frame.
                binding.animationView.setAnimation("fs_location_light_new.lottie")
                binding.animationView?.playAnimation()
            } catch (e: Exception) {
                gone(binding.animationView)
            }

            calendar = Calendar.getInstance(Locale.US)
            profileName = prefs.wizardProfileName
            pob_st = ""
            lat = ""
            lon = ""
            locationOffset = ""

            fbUSerId = intent.getStringExtra("fbUserID") ?: ""
            fbUserToken = intent.getStringExtra("fbUserToken") ?: ""
            GId = intent.getStringExtra("GID") ?: ""
            Email = intent.getStringExtra("Email") ?: ""

            // A stored wizard email takes priority over the intent extra. A non-empty extra is
            // saved only when nothing is stored yet, so later visits reuse it.
            if (prefs.wizardEmail!!.isNotEmpty()) {
                Email = prefs.wizardEmail
            } else {
                if (Email.isNotEmpty()) {
                    prefs.wizardEmail = Email
                }
            }

            setupSlider()

            intent
            // When the preference UI is hidden, the preference is forced to "Precise", so the
            // place field always opens LocationSearchActivity.
            if (prefs.isShowLocationPrefernce) {
                visible(binding.radioLocation)
            } else {
                locationPreference = "Precise"
                gone(binding.radioLocation)
            }

            // Sets the two radio buttons to match locationPreference, so the screen starts
            // consistent with the value that will be sent.
            if (locationPreference.isNotEmpty()) {
                if (locationPreference.equals("Closest", ignoreCase = true)) {
                    findViewById<RadioButton>(R.id.radioClosest).isChecked = true
                    findViewById<RadioButton>(R.id.radioPrecise).isChecked = false
                } else {
                    findViewById<RadioButton>(R.id.radioClosest).isChecked = false
                    findViewById<RadioButton>(R.id.radioPrecise).isChecked = true
                }
            }

            // Switching mode clears the chosen place because the two search screens return
            // different kinds of place. Because pob_st becomes empty, submit is blocked until a
            // new place is picked.
            binding.radioClosest.setOnClickListener {
                locationPreference = "Closest"
                pob_st = ""
                binding.place!!.text = ""
                binding.place!!.hint = getString(R.string.birth_location)
            }

            binding.radioPrecise.setOnClickListener {
                locationPreference = "Precise"
                pob_st = ""
                binding.place!!.text = ""
                binding.place!!.hint = getString(R.string.birth_location)
            }

            findViewById<View>(R.id.back).setOnClickListener { onBackPressed() }

            binding.mydate?.setOnClickListener { view: View ->

                try {
                    (this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                        view.windowToken,
                        InputMethodManager.HIDE_NOT_ALWAYS
                    )

                    val formatter = SimpleDateFormat("dd-MM-yyyy", Locale.US)

                    val caldtob = Calendar.getInstance(Locale.US)
                    // The "DD" prefix marks the placeholder text. Only a real date is parsed back,
                    // so the dialog opens on the previous choice; otherwise it opens on today.
                    if (!binding.mydate?.text.toString().startsWith("DD")) {
                        if (binding.mydate?.text.toString().length > 0) {
                            // The field holds unpadded text such as "5-3-1990". SimpleDateFormat
                            // parsing by default still reads this with the "dd-MM-yyyy" pattern.
                            caldtob.time = formatter.parse(binding.mydate?.text.toString())
                        }
                    }
                    val year = caldtob[Calendar.YEAR]
                    val month = caldtob[Calendar.MONTH]
                    val date = caldtob[Calendar.DAY_OF_MONTH]
                    DateDialog(this).DisplayDialog(
                        getString(R.string.str_enter_date_of_birth),
                        date,
                        month,
                        year,
                        object : DateDialog.DateListener() {
                            override fun onDateSet(
                                sDay: String,
                                sMonth: String,
                                sYear: String,
                                iDay: Int,
                                iMonth: Int,
                                iYear: Int
                            ) {
                                try {
                                    sel_year = iYear
                                    sel_mon = iMonth
                                    sel_day = iDay
                                    // Example: picking day 5, month 3, year 1990 gives dob_st
                                    // "5-3-1990". calendar gets MONTH 2, because Calendar months
                                    // start at 0, and DateOfBirth later formats as "1990-03-05
                                    // ..." with the picked time.
                                    dob_st = "$sel_day-$sel_mon-$sel_year"
                                    binding.mydate?.text = "$sel_day-$sel_mon-$sel_year"
                                    calendar[Calendar.YEAR] = sel_year
                                    calendar[Calendar.MONTH] = sel_mon - 1
                                    calendar[Calendar.DATE] = sel_day
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        })
                } catch (e: ParseException) {
                    Timber.d(e)
                }
            }


            binding.time?.setOnClickListener { view: View? ->
                try {
                    val formatter1 = SimpleDateFormat("HH:mm", Locale.US)

                    val caltob = Calendar.getInstance(Locale.US)
                    // When a time was chosen, it is re-read from tob_st and not from the label,
                    // because the label may be in a 12-hour format. The placeholder starting with
                    // "HH" and an empty label both seed the dialog with the current time.
                    if (!binding.time?.text.toString().startsWith("HH")) {
                        if (binding.time?.text.toString().length > 0) {
                            caltob.time = formatter1.parse(tob_st)
                            hour = caltob[Calendar.HOUR_OF_DAY]
                            minute = caltob[Calendar.MINUTE]
                        } else {
                            hour = caltob[Calendar.HOUR_OF_DAY]
                            minute = caltob[Calendar.MINUTE]
                        }
                    } else {
                        hour = caltob[Calendar.HOUR_OF_DAY]
                        minute = caltob[Calendar.MINUTE]
                    }

                    TimeDialog(this).DisplayDialog(
                        hour.toString() + "",
                        minute.toString() + "",
                        object : TimeDialog.TimeListener() {
                            override fun onTimeSet(hours: String?, minutess: String?) {
                                try {
                                    // The label uses the user's chosen pattern, while tob_st keeps
                                    // 24-hour values. Example: "14" and "07" give tob_st "14:7";
                                    // the label reads "02:07 PM" if the preference is "hh:mm a".
                                    val dateFormat: DateFormat = SimpleDateFormat(
                                        prefs.selectedTimeFormat,
                                        Locale.US
                                    )
                                    val fromFormat = SimpleDateFormat("HH:mm", Locale.US)

                                    val date = fromFormat.parse("$hours:$minutess")
                                    displayTime = dateFormat.format(date)

                                    hour = hours!!.toInt()
                                    minute = minutess?.toInt()!!
                                    tob_st = "$hour:$minute"

                                    binding.time?.text = displayTime
                                    calendar[Calendar.HOUR_OF_DAY] = hour
                                    calendar[Calendar.MINUTE] = minute
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }
                        })
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // Both search screens use request code 10, so onActivityResult handles their results
            // the same way.
            binding.place?.setOnClickListener { view: View? ->
                try {
                    if (locationPreference.equals("Closest", ignoreCase = true)) {
                        val intent = Intent(this, LocationSearchCitiesActivity::class.java)
                        startActivityForResult(
                            intent,
                            10
                        )
                    } else {
                        val i = Intent(this, LocationSearchActivity::class.java)
                        startActivityForResult(i, 10)
                    }

                } catch (e: Exception) {
                    Timber.d(e)
                }
            }

            // reloadPage is set on every tap, even when validation then stops the submission.
            findViewById<View>(R.id.lay_button).setOnClickListener { v: View? ->

                TogetherProfileSelectFragment.reloadPage = true

                // Only the first missing field is reported, checked in the order date, time,
                // place.
                if (dob_st.length == 0) {
                    Toast.makeText(
                        this@WizardNewActivity,
                        getString(R.string.str_pls_enter_date_of_birth),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (tob_st.length == 0) {
                    Toast.makeText(
                        this@WizardNewActivity,
                        getString(R.string.str_pls_enter_time_of_birth),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (pob_st.length == 0) {
                    Toast.makeText(
                        this@WizardNewActivity,
                        getString(R.string.str_pls_enter_place_of_birth),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Users with neither fbUSerId nor GId must obtain a board-user token first;
                    // makeRequestNew starts UserRegister only after that succeeds.
                    if (fbUSerId.isNullOrEmpty() && GId.isNullOrEmpty()) {
                        makeRequestNew()
                    } else {
                        val ur = UserRegister()
                        ur.execute()
                    }
                }
            }

            GetPurchasedItemsNew(false, this, object : GetPurchasedItemsNew.CallBack {
                override fun OnSuccess(
                    purchasedSKUs: ArrayList<String>,
                    purchasedTokens: ArrayList<String>,
                    purchasedSubSKUs: ArrayList<String>,
                    purchasedSubTokens: ArrayList<String>
                ) {
                }
            }, true, true)

        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Builds the boarding request from the same fields UserRegister sends, plus QuestionSelected
     * and the stored board token. The Name entry is added only if the stored wizard name or
     * profileName is non-empty, with the stored name winning.
     */
    private fun makeRequestNew() {

        val header: MutableMap<String, String> = HashMap()
        if (!prefs.wizardProfileName.isNullOrEmpty() || !profileName.isNullOrEmpty()) {
            if (!prefs.wizardProfileName.isNullOrEmpty()) {
                header["Name"] = prefs.wizardProfileName!!
            } else {
                header["Name"] = profileName
            }
        }
        header["Email"] = Email
        header["BoardUserToken"] = prefs.onBoardUserTokenNew
        // The date and time the user picked reach the server only through calendar, formatted here
        // as one "yyyy-MM-dd HH:mm:ss" string.
        val formatterdob = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        header["DateOfBirth"] = formatterdob.format(calendar.time)
        header["Latitude"] = lat
        header["Longitude"] = lon
        header["LocationOffset"] = locationOffset
        header["Place"] = pob_st
        header["QuestionSelected"] = prefs.selectedQuery!!
        header["LocationPreference"] = locationPreference
        if (fbUSerId.isNotEmpty()) {
            header["SNId"] = fbUSerId
            header["SNAccessToken"] = fbUserToken
        } else if (GId.isNotEmpty()) {
            header["GoogleId"] = GId
        }

        // Without a network connection, nothing is sent and only a toast is shown; there is no
        // retry.
        if (isNetworkAvailable(this)) {

            ProgressHUD.show(this)
            val apiClient = RetrofitService.api()
            val call = apiClient.registerBoardingNew(header)

            call.enqueue(object : Callback<OnBoardResponseModel> {
                override fun onFailure(call: Call<OnBoardResponseModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }

                override fun onResponse(
                    call: Call<OnBoardResponseModel>,
                    response: Response<OnBoardResponseModel>
                ) {
                    ProgressHUD.hide()
                    response.body()?.let {
                        // The token is saved to prefs before UserRegister starts, because
                        // UserRegister reads prefs.onBoardUserTokenNew for its OnBoardUserToken
                        // entry.
                        if (it.details.successFlag == "Y") {
                            if (it.details.boardUserToken.isNotEmpty()) {
                                prefs.onBoardUserTokenNew = it.details.boardUserToken
                                // These companion fields are set only on this boarding path, so
                                // they keep their previous values (initially "") after a direct
                                // UserRegister.
                                ShowFriendsWantedSectionFlag =
                                    it.details.showFriendsWantedSectionFlag
                                FriendsWantedInputPlaceholderText =
                                    it.details.friendsWantedInputPlaceholderText
                                FriendsWantedInputValidationText =
                                    it.details.friendsWantedInputValidationText
                                FriendsWantedInputCaption = it.details.friendsWantedInputCaption

                                val ur = UserRegister()
                                ur.execute()
                            } else {
                                toast(this@WizardNewActivity, getString(R.string.str_user_token_required))
                            }
                        } else {
                            toast(this@WizardNewActivity, it.details.message)
                        }

                    }
                }
            })

        } else {
            toast(this, getString(R.string.str_make_sure_device))
        }
    }

    /**
     * CLEAR_TASK combined with NEW_TASK makes InsightsActivity the only activity in a fresh task,
     * so Back cannot return to the wizard.
     */
    private fun getDashboardNew() {
        val intent = Intent(this, InsightsActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10) {
                try {
                    // Each missing extra becomes "". The offset is cleared so that an offset from
                    // a previous place is never sent with a new one.
                    pob_st = data?.getStringExtra("PLACE") ?: ""
                    lat = data?.getStringExtra("LATITUDE") ?: ""
                    lon = data?.getStringExtra("LONGITUDE") ?: ""
                    locationOffset = ""

                    binding.place?.text = pob_st

                    // The offset lookup runs only when there is a network and a latitude came
                    // back. Otherwise locationOffset stays empty.
                    if (NativeUtils.isNetworkAvailable(this) && lat.isNotEmpty()) {
                        // The coordinates of this request are captured so that a late reply for an
                        // earlier place cannot overwrite the offset of a newer pick.
                        val reqLat = lat
                        val reqLon = lon
                        GetUTC(this@WizardNewActivity, lat, lon,
                            object : GetUTC.Callback {
                                override fun onResponse(offset: String?) {
                                    // Arrives asynchronously. If the form is submitted before this
                                    // callback runs, LocationOffset is sent as it stood, which is
                                    // "" until the lookup for the current place returns.
                                    if (reqLat == lat && reqLon == lon) {
                                        locationOffset = offset!!
                                    }
                                }
                            })
                    }
                } catch (e: Exception) {
                    try {
                        Timber.d(e)
                    } catch (e1: Exception) {
                        Timber.d(e1)
                    }
                }
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class UserRegister : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Raw response text, written by doInBackground and parsed twice in onPostExecute: once as
         * JSON and once through Gson.
         */
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(this@WizardNewActivity)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            var _val = false
            try {
                val mPrefs =
                    getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                val header: MutableMap<String, String> = HashMap()

                // Users without fbUSerId or GId send "Name" (if any) and an empty "LastName".
                // Users with either ID always send "FirstName", which may be an empty string.
                if (fbUSerId.isNullOrEmpty() && GId.isNullOrEmpty()) {
                    if (!prefs.wizardProfileName.isNullOrEmpty() || !profileName.isNullOrEmpty()) {
                        if (!prefs.wizardProfileName.isNullOrEmpty()) {
                            header["Name"] = prefs.wizardProfileName!!
                        } else {
                            header["Name"] = profileName
                        }
                    }
                    header["LastName"] = ""
                } else {
                    if (!prefs.wizardProfileName.isNullOrEmpty()) {
                        header["FirstName"] = prefs.wizardProfileName!!
                    } else {
                        header["FirstName"] = profileName
                    }
                }

                header["Email"] = Email
                if (fbUSerId.isNotEmpty()) {
                    header["SNId"] = fbUSerId
                    header["SNAccessToken"] = fbUserToken
                } else if (GId.isNotEmpty()) {
                    header["GoogleId"] = GId
                }
                val formatterdob = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                header["DateOfBirth"] = formatterdob.format(calendar.time)
                header["Latitude"] = lat
                header["Longitude"] = lon
                header["LocationOffset"] = locationOffset
                header["Place"] = pob_st
                header["OnBoardUserToken"] = prefs.onBoardUserTokenNew
                header["LocationPreference"] = locationPreference

                regResponse = PostHelper().performPostCall(
                    "https://api.example/v3/public/user/userregister", header, this@WizardNewActivity
                )
                // Success here means only that a response body arrived and the task was not
                // cancelled; the server's own flag is checked in onPostExecute. A false result
                // shows the network toast.
                if (!isCancelled && regResponse != null) {
                    _val = true
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            return _val
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val mPrefs =
                        getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)

                    // org.json getString throws when a key is missing. That exception ends this
                    // block, is logged, and skips the remaining storage and navigation.
                    val jobj = JSONObject(regResponse)
                    val jobjDetails = jobj.getJSONObject("Details")
                    if (jobjDetails.getString("SuccessFlag") == "Y") {
                        val pref =
                            getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE)
                        // The SNId and access token saved during sign-up are copied into the
                        // long-lived preferences, and then the temporary store is cleared.
                        pref.edit().putString("SNId", mPrefs.getString("SNId", "")).apply()

                        pref.edit()
                            .putString("SNAccessToken", mPrefs.getString("SNAccessToken", ""))
                            .apply()

                        mPrefs.edit().clear().apply()

                        prefs.userToken = jobjDetails.getString("UserToken")
                        prefs.email = jobjDetails.getString("Email")
                        prefs.profileId = jobjDetails.getString("ProfileId")
                        prefs.profileName = jobjDetails.getString("ProfileName")

                        prefs.awsBucketName = jobjDetails.getString("BucketName")
                        prefs.awsAccessKey = jobjDetails.getString("AccessKey")
                        prefs.awsSecretKey = jobjDetails.getString("SecretKey")

                        println(":// WhatBringsYouHere onCreate " + prefs.awsBucketName)

                        prefs.profileImage = jobjDetails.getString("ProfileImage")
                        // UserLanguage is optional; when present, it updates both language prefs
                        // and the app locale is applied at once.
                        if (jobjDetails.has("UserLanguage")) {
                            prefs.selectlanguagecode =
                                jobjDetails.getString("UserLanguage")
                            prefs.language = jobjDetails.getString("UserLanguage")
                            NativeUtils.languageSet(this@WizardNewActivity)
                        }
                        try {
                            if (jobjDetails.has("UserMode")) {
                                prefs.userMode = jobjDetails.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        // Attribution events are sent once Details.SuccessFlag is "Y", whether or
                        // not the Gson check below passes.
                        logAdustEventWithToken(Constants.account_created, "account_created")
                        NativeUtils.logBranchEvent(
                            this@WizardNewActivity, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                        )
                        fbPurchseEvent(
                            "fb_mobile_complete_registration",
                            "account_created",
                            localprice.localCurrencyType,
                            0.0,
                            "",
                            "",
                            "",
                            false
                        )

                        try {
                            val model: BoardingResponseModel =
                                Gson().fromJson(regResponse, BoardingResponseModel::class.java)
                            // Navigation requires a second success flag, read from the top level
                            // of the Gson model. Only then is the raw response saved to
                            // prefs.whatBringsYouHere and the insights screen opened.
                            if (model.successFlag == "Y") {
                                prefs.whatBringsYouHere = regResponse!!
                                getDashboardNew()
                            } else {
                                toast(this@WizardNewActivity, model.details.message)
                            }

                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } else {
                        Toast.makeText(
                            this@WizardNewActivity, jobjDetails.getString("Message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                Toast.makeText(
                    this@WizardNewActivity, getString(R.string.str_make_sure_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * Process-wide values set from the boarding response for other screens to read; they live only
     * as long as the process.
     */
    companion object {
        @JvmStatic
        var ShowFriendsWantedSectionFlag = ""
        @JvmStatic
        var FriendsWantedInputPlaceholderText = ""
        @JvmStatic
        var FriendsWantedInputValidationText = ""
        @JvmStatic
        var FriendsWantedInputCaption = ""
        @JvmStatic
        var profileBirthLocationPreference = ""
    }
}
