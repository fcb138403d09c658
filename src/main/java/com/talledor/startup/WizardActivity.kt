/*
 * Runs a four-step onboarding wizard that collects a name, date of birth, time of birth and birth
 * place, one fragment per step, and then registers the user. The step key in displayPage drives
 * selectPage. selectPage updates the progress text and bar, stores the date or time from the
 * shared calendar in prefs, and pushes the step's fragment onto the back stack. moveNext,
 * movePrevious and onBackPressed change the key and keep it matched to the fragment on screen.
 * Past the last step, a social sign-in goes straight to UserRegister; otherwise makeRequestNew
 * first gets an onboarding token and then runs UserRegister, which opens the dashboard on success.
 */
package com.talledor.startup

import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.LoginActivity
import com.talledor.databinding.ActivityWizardBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.startup.fragments.DateOfBirthFragment
import com.talledor.startup.fragments.GetNameFragment
import com.talledor.startup.fragments.PlaceFragment
import com.talledor.startup.fragments.TimeOfBirthFragment
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.getPrefs
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.gson.Gson
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class WizardActivity : BaseActivity() {

    private lateinit var binding: ActivityWizardBinding
    /**
     * Social-network user id and token from the intent. When the id is set it takes precedence
     * over GId in every request map, and either id makes the final step skip makeRequestNew.
     */
    var fbUSerId = "";
    var fbUserToken = "";
    var GId = "";
    /**
     * Starts as the intent's email, but onCreate replaces it with any email already saved in
     * prefs.
     */
    var Email = "";
    /**
     * Current step key: NAME, DATE_OF_BIRTH, TIME_OF_BIRTH, BIRTH_LOCATION, or PROCESS once Next
     * is pressed on the last step. It can also start as whatever the displayPage extra holds.
     */
    private var displayPage = "NAME"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWizardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupSlider()

        // Gives the shared calendar a fresh instance so a date from an earlier wizard run does not
        // carry over. The blocks below then restore it from saved prefs.
        calendar = Calendar.getInstance(Locale("en", "US"))

        // With only a saved date, the calendar is set to that day at 00:00:00. When both date and
        // time are saved, the second block overrides it: "1990-05-17" and "08:30:00" give 17 May
        // 1990 08:30:00. A saved value in any other format makes parse throw.
        if (getPrefs().wizardDateOfBirth.isNotEmpty() && getPrefs().wizardTimeOfBirth.isEmpty()) {
            val formatter = SimpleDateFormat("yyyy-MM-dd", Locale("en", "US"))
            calendar.time = formatter.parse(getPrefs().wizardDateOfBirth)
        }
        if (getPrefs().wizardDateOfBirth.isNotEmpty() && getPrefs().wizardTimeOfBirth.isNotEmpty()) {
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US"))
            calendar.time = formatter.parse("${getPrefs().wizardDateOfBirth} ${getPrefs().wizardTimeOfBirth}")
        }

        profileName = getPrefs().wizardProfileName

        // The place fields are always cleared here, so the birth place must be picked again in
        // each new activity, even though the name, date and time are restored from prefs.
        profileBirthLocationName = ""
        profileBirthLocationLatitude = ""
        profileBirthLocationLongitude = ""
        profileBirthLocationOffset = ""

        // Lets a caller open the wizard at a later step. An empty extra hides the back arrow like
        // NAME does, but selectPage treats it as an unknown key and goes to its final submit
        // branch.
        displayPage = intent.getStringExtra("displayPage") ?: "NAME"

        fbUSerId = intent.getStringExtra("fbUserID") ?: ""
        fbUserToken = intent.getStringExtra("fbUserToken") ?: ""
        GId = intent.getStringExtra("GID") ?: ""
        Email = intent.getStringExtra("Email") ?: ""

        // A saved wizard email takes precedence over the intent's email. The intent email is saved
        // only when none is stored yet.
        if (getPrefs().wizardEmail.isNotEmpty()) {
            Email = getPrefs().wizardEmail
        } else {
            if (Email.isNotEmpty()) {
                getPrefs().wizardEmail = Email
            }
        }

        if (displayPage == "NAME" || displayPage == "") {
            gone(binding.imageBack)
        } else {
            visible(binding.imageBack)
        }

        binding.imageBack.setOnClickListener {
            // The arrow ignores taps on NAME, where onBackPressed would do nothing anyway.
            if (displayPage != "NAME") movePrevious()
        }
        binding.buttonNext.setOnClickListener {
            moveNext()
        }

        selectPage(displayPage)
    }

    /**
     * Advances one step. The name check runs on every step, not just NAME, so a blank profileName
     * blocks all progress. Any key other than the first three becomes PROCESS, including PROCESS
     * itself, so pressing Done again after a failed submit re-runs the final branch of selectPage.
     */
    fun moveNext() {
        if (profileName.isEmpty()) {
            toast(this, getString(R.string.please_enter_valid_first_name))
            return
        }
        // Posts whatever has been gathered so far on each press. The task runs in the background,
        // so its reply may arrive after the next step is already shown.
        OnBoardTask().execute()
        displayPage = when (displayPage) {
            "NAME" -> "DATE_OF_BIRTH"
            "DATE_OF_BIRTH" -> "TIME_OF_BIRTH"
            "TIME_OF_BIRTH" -> "BIRTH_LOCATION"
            else -> "PROCESS"
        }
        selectPage(displayPage)
    }

    fun movePrevious() {
        // From NAME or any page not listed this gives HOME, which steps back like system Back.
        val previousPage = when (displayPage) {
            "DATE_OF_BIRTH" -> "NAME"
            "TIME_OF_BIRTH" -> "DATE_OF_BIRTH"
            "BIRTH_LOCATION" -> "TIME_OF_BIRTH"
            else -> "HOME"
        }
        // When the previous page is already on the back stack, pop it like system Back does.
        if (previousPage == "HOME" || supportFragmentManager.backStackEntryCount > 1) {
            onBackPressed()
        } else {
            // Reached only with at most one back-stack entry, for example when the wizard was
            // opened straight at TIME_OF_BIRTH, so the previous step's fragment is created fresh
            // instead of popped. The button text is reset because BIRTH_LOCATION changes it to
            // Done.
            displayPage = previousPage
            binding.buttonNext.text = getString(R.string.str_next)
            selectPage(displayPage)
        }
    }

    /**
     * The parameter shadows the field of the same name, so this method reads only the argument and
     * never updates the field itself.
     */
    fun selectPage(displayPage: String) {
        if (displayPage == "NAME" || displayPage == "") {
            gone(binding.imageBack)
        } else {
            visible(binding.imageBack)
        }

        // Stays null for HOME and for the submit branch, so no fragment transaction is made for
        // them.
        var newFragment: Fragment? = null

        when (displayPage) {
            "NAME" -> {
                // Progress runs 20, 40, 60, 80 for steps 1 to 4, so the bar never reaches 100
                // inside the wizard.
                binding.tvProgressText.text = "1 of 4"
                binding.progressBar.progress = 20
                newFragment = GetNameFragment()
            }
            "DATE_OF_BIRTH" -> {
                binding.tvProgressText.text = "2 of 4"
                binding.progressBar.progress = 40
                newFragment = DateOfBirthFragment()
            }
            "TIME_OF_BIRTH" -> {
                // Entering step 3 saves the date part of the shared calendar as yyyy-MM-dd.
                // onCreate reads this back to restore the calendar.
                val formatterDate = SimpleDateFormat("yyyy-MM-dd", Locale("en", "US"))
                val date = formatterDate.format(calendar.time)

                getPrefs().wizardDateOfBirth = date

                binding.tvProgressText.text = "3 of 4"
                binding.progressBar.progress = 60
                newFragment = TimeOfBirthFragment()
            }
            "BIRTH_LOCATION" -> {
                // Entering step 4 saves the time part as HH:mm:ss. Once both values are saved,
                // OnBoardTask starts sending DateOfBirth.
                val formatterTime = SimpleDateFormat("HH:mm:ss", Locale("en", "US"))
                val time = formatterTime.format(calendar.time)

                getPrefs().wizardTimeOfBirth = time

                // The button reads Done only on this step. movePrevious and onBackPressed set it
                // back to Next.
                binding.buttonNext.text = getString(R.string.str_done)
                binding.tvProgressText.text = "4 of 4"
                binding.progressBar.progress = 80
                newFragment = PlaceFragment()
            }
            "HOME" -> {
                onBackPressed()
            }
            else -> {
                // All four place fields must be set. Otherwise a toast is shown and displayPage
                // stays PROCESS, so the next Done press checks again.
                if (profileBirthLocationName.isEmpty() || profileBirthLocationLatitude.isEmpty() || profileBirthLocationLongitude.isEmpty() || profileBirthLocationOffset.isEmpty()) {
                    toast(this, getString(R.string.str_pls_enter_place_of_birth))
                } else {
                    // A social sign-in registers at once. An email sign-up first fetches an
                    // onboarding token in makeRequestNew, which then starts UserRegister itself.
                    if (fbUSerId.isNotEmpty() || GId.isNotEmpty()) {
                        UserRegister().execute()
                    } else {
                        makeRequestNew()
                    }
                }
            }
        }

        // Each shown step is added with replace plus addToBackStack, so back-stack depth grows by
        // one per step. This is what movePrevious counts and what onBackPressed pops.
        newFragment?.let {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.frameContainer, it)
            transaction.addToBackStack(null)
            transaction.commit()
        }
    }

    /**
     * Posts the profile with Retrofit. On a Y flag with a non-empty token, it stores the token and
     * the friends-wanted texts in the companion before calling getData. The HUD is hidden on every
     * reply or failure; a failure is only logged, and a reply with no body does nothing else.
     */
    private fun makeRequest() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            // DateOfBirth joins the calendar's date and time: 17 May 1990 at 08:30 becomes
            // "1990-05-17 08:30:00".
            val params = HashMap<String, String>()
            params["Name"] = profileName
            params["DateOfBirth"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US")).format(calendar.time)
            params["Latitude"] = profileBirthLocationLatitude
            params["Longitude"] = profileBirthLocationLongitude
            params["LocationOffset"] = profileBirthLocationOffset
            params["Place"] = profileBirthLocationName
            params["QuestionSelected"] = getPrefs().selectedQuery
            params["LocationPreference"] = profileBirthLocationPreference

            RetrofitService.api().registerBoarding(params).enqueue(object : Callback<BoardingResponseModel> {
                override fun onFailure(call: Call<BoardingResponseModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }

                override fun onResponse(call: Call<BoardingResponseModel>, response: Response<BoardingResponseModel>) {
                    ProgressHUD.hide()

                    response.body()?.let {
                        if (it.details.successFlag == "Y") {
                            if (it.details.boardUserToken.isNotEmpty()) {
                                getPrefs().onBoardUserTokenNew = it.details.boardUserToken

                                ShowFriendsWantedSectionFlag = it.details.showFriendsWantedSectionFlag
                                FriendsWantedInputPlaceholderText = it.details.friendsWantedInputPlaceholderText
                                FriendsWantedInputValidationText = it.details.friendsWantedInputValidationText
                                FriendsWantedInputCaption = it.details.friendsWantedInputCaption

                                getData()
                            } else {
                                toast(this@WizardActivity, getString(R.string.str_user_token_required))
                            }
                        } else {
                            toast(this@WizardActivity, it.details.message)
                        }
                    }
                }
            })
        } else {
            toast(this, getString(R.string.str_make_sure_device))
        }
    }

    /**
     * Same flow as makeRequest but against registerBoardingNew. It also sends the email, the
     * current board token and any social id, and on success it chains to UserRegister instead of
     * getData.
     */
    private fun makeRequestNew() {
        if (isNetworkAvailable(this)) {
            ProgressHUD.show(this)

            val params = HashMap<String, String>()

            // The name saved in prefs takes precedence over the in-memory profileName. With both
            // empty, the Name key is left out of the request.
            if(getPrefs().wizardProfileName.isNotEmpty() || profileName.isNotEmpty()) {
                if(getPrefs().wizardProfileName.isNotEmpty()) {
                    params["Name"] = getPrefs().wizardProfileName
                } else {
                    params["Name"] = profileName
                }
            }

            params["Email"] = Email
            params["BoardUserToken"] = getPrefs().onBoardUserTokenNew

            params["DateOfBirth"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US")).format(calendar.time)
            params["Latitude"] = profileBirthLocationLatitude
            params["Longitude"] = profileBirthLocationLongitude
            params["LocationOffset"] = profileBirthLocationOffset
            params["Place"] = profileBirthLocationName
            params["QuestionSelected"] = getPrefs().selectedQuery
            params["LocationPreference"] = profileBirthLocationPreference

            // At most one identity is sent: SNId with its token when set, else GoogleId, else
            // neither.
            if (fbUSerId.isNotEmpty()) {
                params["SNId"] = fbUSerId
                params["SNAccessToken"] = fbUserToken
            } else if (GId.isNotEmpty()) {
                params["GoogleId"] = GId
            }
            RetrofitService.api().registerBoardingNew(params).enqueue(object : Callback<OnBoardResponseModel> {
                override fun onFailure(call: Call<OnBoardResponseModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }

                override fun onResponse(call: Call<OnBoardResponseModel>, response: Response<OnBoardResponseModel>) {
                    ProgressHUD.hide()

                    response.body()?.let {
                        if (it.details.successFlag == "Y") {
                            // The new token replaces the stored one before UserRegister runs,
                            // because UserRegister reads it from prefs as OnBoardUserToken.
                            if (it.details.boardUserToken.isNotEmpty()) {
                                getPrefs().onBoardUserTokenNew = it.details.boardUserToken

                                ShowFriendsWantedSectionFlag = it.details.showFriendsWantedSectionFlag
                                FriendsWantedInputPlaceholderText = it.details.friendsWantedInputPlaceholderText
                                FriendsWantedInputValidationText = it.details.friendsWantedInputValidationText
                                FriendsWantedInputCaption = it.details.friendsWantedInputCaption

                                UserRegister().execute()
                            } else {
                                toast(this@WizardActivity, getString(R.string.str_user_token_required))
                            }
                        } else {
                            toast(this@WizardActivity, it.details.message)
                        }
                    }
                }
            })
        } else {
            toast(this, getString(R.string.str_make_sure_device))
        }
    }

    /**
     * Fetches the user start data. A Y flag opens LoginActivity with isForSignUpProcess set to Y,
     * without finishing this activity. With no network, a failure or no body, nothing visible
     * happens.
     */
    private fun getData() {
        if (isNetworkAvailable(this)) {
            RetrofitService.api().getUserStartData().enqueue(object : Callback<Models.UserStartModel> {
                override fun onFailure(call: Call<Models.UserStartModel>, t: Throwable) {
                    Timber.d(t)
                }

                override fun onResponse(call: Call<Models.UserStartModel>, response: Response<Models.UserStartModel>) {
                    response.body()?.let {
                        if (it.successFlag == "Y") {
                            startActivity(
                                Intent(this@WizardActivity, LoginActivity::class.java).apply {
                                    putExtra("isForSignUpProcess", "Y")
                                }
                            )
                        } else {
                            toast(this@WizardActivity, it.details.message)
                        }
                    }
                }
            })
        }
    }

    /**
     * Back does nothing on NAME. On any other step, the default handling pops the top fragment
     * transaction, or finishes the activity when the back stack is already empty.
     */
    override fun onBackPressed() {
        if (displayPage != "NAME") {
            super.onBackPressed()
            binding.buttonNext.text = getString(R.string.str_next)

            // Sync the wizard state with the fragment now on top of the back stack
            when (supportFragmentManager.findFragmentById(R.id.frameContainer)) {
                is GetNameFragment -> {
                    displayPage = "NAME"
                    binding.tvProgressText.text = "1 of 4"
                    binding.progressBar.progress = 20
                }
                is DateOfBirthFragment -> {
                    displayPage = "DATE_OF_BIRTH"
                    binding.tvProgressText.text = "2 of 4"
                    binding.progressBar.progress = 40
                }
                is TimeOfBirthFragment -> {
                    displayPage = "TIME_OF_BIRTH"
                    binding.tvProgressText.text = "3 of 4"
                    binding.progressBar.progress = 60
                }
                is PlaceFragment -> {
                    displayPage = "BIRTH_LOCATION"
                    binding.tvProgressText.text = "4 of 4"
                    binding.progressBar.progress = 80
                }
                // The container is empty after popping the first step's own transaction, for
                // example with one back-stack entry. The activity then finishes instead of showing
                // a blank screen.
                null -> {
                    finish()
                }
            }
        }
    }

    companion object {
        @JvmStatic
        var calendar = Calendar.getInstance(Locale("en", "US"))
        @JvmStatic
        var profileName = ""
        @JvmStatic
        var profileBirthLocationName = ""
        @JvmStatic
        var profileBirthLocationLatitude = ""
        @JvmStatic
        var profileBirthLocationLongitude = ""
        @JvmStatic
        var profileBirthLocationOffset = ""

        /**
         * The friends-wanted fields are filled only from a successful boarding reply in
         * makeRequest or makeRequestNew.
         */
        @JvmStatic
        var ShowFriendsWantedSectionFlag = ""
        @JvmStatic
        var FriendsWantedInputCaption = ""
        @JvmStatic
        var FriendsWantedInputPlaceholderText = ""
        @JvmStatic
        var FriendsWantedInputValidationText = ""
        /**
         * Sent as LocationPreference by makeRequest, makeRequestNew and UserRegister; nothing here
         * assigns it beyond its initial empty string.
         */
        @JvmStatic
        var profileBirthLocationPreference = ""
    }

    /**
     * Empties every wizard pref, including both onboarding tokens, so a later wizard start
     * restores nothing from a previous run.
     */
    private fun clearWizardPrefs() {
        getPrefs().wizardEmail = ""
        getPrefs().wizardProfileName = ""
        getPrefs().wizardDateOfBirth = ""
        getPrefs().wizardTimeOfBirth = ""
        getPrefs().wizardLatitude = ""
        getPrefs().wizardLongitude = ""
        getPrefs().wizardLocationOffset = ""
        getPrefs().wizardPlaceName = ""
        getPrefs().onBoardUserToken = ""
        getPrefs().onBoardUserTokenNew = ""
    }

    private fun getDashboardNew() {
        // CLEAR_TASK together with NEW_TASK starts the dashboard as the only activity in a fresh
        // task, so Back cannot return to the wizard.
        startActivity(Intent(this, DashboardNewActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        })
        finish()
    }

    /**
     * Background POST of the partial profile through PostHelper. The HUD is shown in onPreExecute
     * and hidden in onPostExecute, both on the main thread.
     */
    private inner class OnBoardTask : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(this@WizardActivity)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val map = HashMap<String, String>()

                // Email and board token are always sent, even when empty. The other fields are
                // added only once they hold a value.
                map["Email"] = getPrefs().wizardEmail
                map["BoardUserToken"] = getPrefs().onBoardUserTokenNew

                if (getPrefs().wizardProfileName.isNotEmpty()) {
                    map["Name"] = getPrefs().wizardProfileName
                }
                // DateOfBirth needs both prefs, which are set only on entering steps 3 and 4. It
                // is therefore left out until the user has reached the birth-place step.
                if (getPrefs().wizardDateOfBirth.isNotEmpty() && getPrefs().wizardTimeOfBirth.isNotEmpty()) {
                    map["DateOfBirth"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US")).format(calendar.time)
                }
                if (profileBirthLocationLatitude.isNotEmpty()) {
                    map["Latitude"] = profileBirthLocationLatitude
                }
                if (profileBirthLocationLongitude.isNotEmpty()) {
                    map["Longitude"] = profileBirthLocationLongitude
                }
                if (profileBirthLocationOffset.isNotEmpty()) {
                    map["LocationOffset"] = profileBirthLocationOffset
                }
                if (profileBirthLocationName.isNotEmpty()) {
                    map["Place"] = profileBirthLocationName
                }

                if (fbUSerId.isNotEmpty()) {
                    map["SNId"] = fbUSerId
                    map["SNAccessToken"] = fbUserToken
                } else if (GId.isNotEmpty()) {
                    map["GoogleId"] = GId
                }

                val h = PostHelper()
                regResponse = h.performPostCall("https://api.wizard.example/v3/public/onboarding/createonboardingdetails", map, this@WizardActivity)
                // True only with a non-null reply and no cancel. Any exception also gives false,
                // which leads to the no-network toast.
                return !(isCancelled || regResponse == null)
            } catch (e: Exception) {
                Timber.d(e)
            }
            return false
        }

        override fun onPostExecute(aBoolean: Boolean) {
            ProgressHUD.hide()
            if (aBoolean) {
                try {
                    val gson = Gson()
                    val response = gson.fromJson(regResponse, OnBoardResponseModel::class.java)
                    // The reply is read twice: Gson gives the model for the last flag check, and
                    // JSONObject reads the raw Details keys as they stand.
                    val jsonobj = JSONObject(regResponse!!)
                    val detailsObj = jsonobj.getJSONObject("Details")

                    // The first BoradTokenDetails entry is read before SuccessFlag is checked. A
                    // reply without that array, or with an empty one, throws into the outer catch
                    // and is only logged, with no message shown.
                    val boardingDetailsArr = detailsObj.getJSONArray("BoradTokenDetails")
                    val boardingDetails = boardingDetailsArr.getJSONObject(0)

                    if (detailsObj.getString("SuccessFlag") == "Y") {

                        // A missing key in this block throws midway, leaving any earlier prefs
                        // already written.
                        getPrefs().onBoardUserTokenNew = boardingDetails.getString("BoardUserToken")

                        getPrefs().userToken = boardingDetails.getString("CompletedUserToken")

                        getPrefs().email = boardingDetails.getString("Email")

                        if (boardingDetails.has("UserLanguage")) {
                            getPrefs().selectlanguagecode = boardingDetails.getString("UserLanguage")
                            getPrefs().language = boardingDetails.getString("UserLanguage")
                            NativeUtils.languageSet(this@WizardActivity)
                        }

                        getPrefs().wizardProfileName = boardingDetails.getString("Name")
                        profileName = getPrefs().wizardProfileName

                        // Latitude, longitude and offset go to both the companion and prefs, while
                        // Place is kept only in the companion.
                        profileBirthLocationLatitude = boardingDetails.getString("Latitude")
                        getPrefs().wizardLatitude = profileBirthLocationLatitude

                        profileBirthLocationLongitude = boardingDetails.getString("Longitude")
                        getPrefs().wizardLongitude = profileBirthLocationLongitude

                        profileBirthLocationOffset = boardingDetails.getString("LocationOffset")
                        getPrefs().wizardLocationOffset = profileBirthLocationOffset

                        profileBirthLocationName = boardingDetails.getString("Place")

                        // UserMode is optional, and a failure reading it does not stop the event
                        // log below.
                        try {
                            if (detailsObj.has("UserMode")) {
                                getPrefs().userMode = detailsObj.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }

                        NativeUtils.logBranchEvent(this@WizardActivity, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())

                        try {
                            // A second check on the Gson model's own successFlag; only a non-Y
                            // value shows its details message.
                            if (response.successFlag != "Y") {
                                toast(this@WizardActivity, response.details.message)
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } else {
                        toast(this@WizardActivity, detailsObj.getString("Message"))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                toast(this@WizardActivity, getString(R.string.str_make_sure_device))
            }
        }
    }

    /**
     * Final registration POST. It runs straight from the last step for a social sign-in, or after
     * makeRequestNew has stored a fresh board token.
     */
    private inner class UserRegister : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(this@WizardActivity)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val shpref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)

                val map = HashMap<String, String>()

                if(getPrefs().wizardProfileName.isNotEmpty() || profileName.isNotEmpty()) {
                    if(getPrefs().wizardProfileName.isNotEmpty()) {
                        map["Name"] = getPrefs().wizardProfileName
                    } else {
                        map["Name"] = profileName
                    }
                }

                // LastName is always sent empty.
                map["LastName"] = ""
                map["Email"] = this@WizardActivity.Email

                if (fbUSerId.isNotEmpty()) {
                    map["SNId"] = fbUSerId
                    map["SNAccessToken"] = fbUserToken
                } else if (GId.isNotEmpty()) {
                    map["GoogleId"] = GId
                }

                map["DateOfBirth"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale("en", "US")).format(calendar.time)
                map["Latitude"] = profileBirthLocationLatitude
                map["Longitude"] = profileBirthLocationLongitude
                map["LocationOffset"] = profileBirthLocationOffset
                map["Place"] = profileBirthLocationName
                // Ties the account to the onboarding record that OnBoardTask and makeRequestNew
                // have been updating.
                map["OnBoardUserToken"] = getPrefs().onBoardUserTokenNew
                map["LocationPreference"] = profileBirthLocationPreference


                val h = PostHelper()

                regResponse = h.performPostCall("https://api.wizard.example/v3/public/user/userregister", map, this@WizardActivity)
                return !(isCancelled || regResponse == null)
            } catch (e: Exception) {
                Timber.d(e)
            }
            return false
        }

        override fun onPostExecute(aBoolean: Boolean) {
            ProgressHUD.hide()
            if (aBoolean) {
                try {
                    val shpref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                    val jsonobj = JSONObject(regResponse!!)
                    val resultobj = jsonobj.getJSONObject("Details")
                    if (resultobj.getString("SuccessFlag") == "Y") {
                        // Written only when Details reports success. Each id defaults to an empty
                        // string when the temporary prefs hold none.
                        val pref = getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE)

                        // Carry the social-network ids over from the temporary sign-up prefs
                        pref.edit().putString("SNId", shpref.getString("SNId", "")).apply()
                        pref.edit().putString("SNAccessToken", shpref.getString("SNAccessToken", "")).apply()

                        // Cleared only after the copy above, since the ids read as empty strings
                        // once this runs.
                        shpref.edit().clear().apply()
                        // A missing key among these throws into the outer catch. Earlier prefs
                        // stay written and the dashboard is not opened.
                        getPrefs().userToken = resultobj.getString("UserToken")
                        getPrefs().email = resultobj.getString("Email")
                        getPrefs().profileId = resultobj.getString("ProfileId")
                        getPrefs().profileName = resultobj.getString("ProfileName")
                        getPrefs().profileImage = resultobj.getString("ProfileImage")
                    
                        if (resultobj.has("UserLanguage")) {
                            getPrefs().selectlanguagecode = resultobj.getString("UserLanguage")
                            getPrefs().language = resultobj.getString("UserLanguage")
                            NativeUtils.languageSet(this@WizardActivity)
                        }

                        try {
                            if (resultobj.has("UserMode")) {
                                getPrefs().userMode = resultobj.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace();
                        }

                        NativeUtils.logBranchEvent(this@WizardActivity, BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())

                        try {
                            val gson = Gson()
                            val response = gson.fromJson(regResponse, BoardingResponseModel::class.java)

                            // The dashboard opens only when the Gson model's successFlag is also
                            // Y. Otherwise its details message is shown and the user stays in the
                            // wizard.
                            if (response.successFlag == "Y") {
                                getDashboardNew()
                            } else {
                                toast(this@WizardActivity, response.details.message)
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } else {
                        Toast.makeText(this@WizardActivity, resultobj.getString("Message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                Toast.makeText(this@WizardActivity, getString(R.string.str_make_sure_device), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Posts the stored user token and profile id. On a Y flag it saves the returned ImageUrl as
     * the profile image, shows the message and opens the dashboard.
     */
    private inner class UploadImage : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null
        val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
        override fun onPreExecute() {
            ProgressHUD.show(this@WizardActivity)
        }

        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val map = java.util.HashMap<String, String>()
                map["UserToken"] = getPrefs().userToken
                map["ProfileId"] = getPrefs().profileId

                val h = PostHelper()
                regResponse = h.performPostCall("https://api.wizard.example/v3/public/user/uploadimage", map, this@WizardActivity)
                return !(isCancelled || regResponse == null)
            } catch (e: java.lang.Exception) {
                Timber.d(e)
            }
            return false
        }

        override fun onPostExecute(aBoolean: Boolean) {
            ProgressHUD.hide()

            if (aBoolean) {
                try {
                    // A null reply never reaches here, because doInBackground returns false for
                    // it, so the non-null assertion holds on this path.
                    val jsonobj = JSONObject(regResponse!!)
                    val resultobj = jsonobj.getJSONObject("Details")
                    if (resultobj.getString("SuccessFlag") == "Y") {
                        getPrefs().profileImage = resultobj.getString("ImageUrl")
                        Toast.makeText(this@WizardActivity, resultobj.getString("Message"), Toast.LENGTH_SHORT).show()

                        getDashboardNew()
                    } else {
                        Toast.makeText(this@WizardActivity, resultobj.getString("Message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: java.lang.Exception) {
                    Timber.d(e)
                }
            } else {
                Toast.makeText(this@WizardActivity, getString(R.string.str_make_sure_device), Toast.LENGTH_SHORT).show()
            }
        }
    }

}
