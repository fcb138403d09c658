/*
 * Shows the collected birth details for review and submits the registration. Arguments supply the
 * name, IDs, birth date, time, place, coordinates, offset and location preference; bindingViews
 * displays them, and tapping a field returns to the name or form screen. The next button checks
 * date, time and place. It then either runs UserRegister directly when a GID or fbUserID exists,
 * or first posts an onboarding request and runs UserRegister after that succeeds. UserRegister
 * posts the registration in the background; on success it saves the account fields to prefs, logs
 * analytics events and opens the insights screen.
 */
package com.talledor.signup.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController

import com.talledor.R
import com.talledor.databinding.FragmentGetBirthDetailsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.retrofit.RetrofitService
import com.talledor.startup.BoardingResponseModel
import com.talledor.startup.OnBoardResponseModel
import com.talledor.startup.WizardNewActivity
import com.talledor.together.TogetherProfileSelectFragment
import com.talledor.utils.Constants
import com.talledor.utils.GetUTC
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.dateFormat
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.google.gson.Gson

import io.branch.referral.util.BRANCH_STANDARD_EVENT

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

private const val ARG_DISP_DATE = "display_date"
private const val ARG_DOB = "dob_st"
private const val ARG_EMAIL = "Email"
private const val ARG_FBUSER_ID = "fbUserID"
private const val ARG_FBUSER_TOKEN = "fbUserToken"
private const val ARG_GID = "GID"
private const val ARG_LAT = "lat"
private const val ARG_LOC_OFFSET = "locationOffset"
private const val ARG_LOC_PRES = "arg_loc_pres"
private const val ARG_LON = "lon"
private const val ARG_NAME = "name"
private const val ARG_POB = "pob_st"
private const val ARG_TOB = "tob_st"

class GetBirthDetailsFragment : Fragment() {
    private var _binding: FragmentGetBirthDetailsBinding? = null
    private var name: String? = null
    var fbUSerId = ""
    var fbUserToken = ""
    var gId = ""
    var Email = ""
    private var tob_st = ""
    private var dob_st = ""
    private var pob_st = ""
    private var display_date = ""
    private var lat = ""
    private var lon = ""
    var locationOffset = ""
    /**
     * Defaults to "Closest" and is replaced by any "arg_loc_pres" argument, including an empty
     * string.
     */
    private var locationPreference = "Closest"

    companion object {
        @JvmStatic
        fun newInstance(param1: String,param2: String) = GetBirthDetailsFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            try {
                println(":// GetBirthDetailsFragment oncreate called ")
                println(":// GetBirthDetailsFragment GId-1 ")
                // Registered with enabled set to false, so this callback does not intercept Back
                // and the default back handling still applies.
                requireActivity().onBackPressedDispatcher.addCallback(this, false) { }
                arguments?.apply {
                    name = getString("name")
                    gId = getString("GID") ?: ""
                    Email = getString("Email") ?: ""
                    fbUSerId = getString("fbUserID") ?: ""
                    fbUserToken = getString("fbUserToken") ?: ""
                    dob_st = getString("dob_st") ?: ""
                    display_date = getString("display_date") ?: ""
                    tob_st = getString("tob_st") ?: ""
                    pob_st = getString("pob_st") ?: ""
                    lat = getString("lat") ?: ""
                    lon = getString("lon") ?: ""
                    // Each missing string argument becomes "", and the empty checks in
                    // getBirthInfo then treat it as not entered.
                    locationOffset = getString("locationOffset") ?: ""
                    // When arguments exist but have no "arg_loc_pres", this keeps the "Closest"
                    // default.
                    locationPreference = getString("arg_loc_pres") ?: locationPreference

                }
            }catch (ex:Exception){
                ex.printStackTrace()
            }
        }
        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
        ): View {
            // Inflate the layout for this fragment
            _binding = FragmentGetBirthDetailsBinding.inflate(inflater, container, false)
            // Non-null here because the binding was assigned on the line above; other methods use
            // the nullable field since the view can be gone.
            return _binding!!.root
        }
        override fun onDestroyView() {
            super.onDestroyView()
            _binding = null
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initViews()
            bindingViews()
        }
        private fun initViews() {
            try {
                println(":// email created $Email")
                println(":// email created ${prefs.email}")
                println(":// singup form-1 $Email")
                println(":// singup form-1 $name")
                _binding?.txtName?.run {
                    text = name
                }
                _binding?.imgNext?.setOnClickListener {
                    getBirthInfo()
                }

                _binding?.txtName?.setOnClickListener {
                    // These taps navigate without a bundle, so the destination screens receive no
                    // arguments from here.
                    _binding?.root?.findNavController()?.navigate(R.id.getUserNameFragment)
                }

                _binding?.txtBirthLocation?.setOnClickListener {
                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment)
                }
                _binding?.txtBirthDate?.setOnClickListener {
                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment)
                }
                _binding?.birthDate?.setOnClickListener {
                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment)
                }
                _binding?.txtBirthTime?.setOnClickListener {
                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment)
                }
                _binding?.txtEditBirthInfo?.setOnClickListener {
                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment)
                }
            }catch ( ex : Exception) {
                Timber.e(ex)
            }
        }
        private fun getBirthInfo() {
            // Set before validation, so it is set even when a toast stops submission.
            TogetherProfileSelectFragment.reloadPage = true
            // Checks run in order date, time, place, and the first empty field shows its toast and
            // stops. After that, a non-empty fbUSerId or gId goes straight to UserRegister; with
            // both empty, makeRequestNew runs first.
            if (dob_st.isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.str_pls_enter_date_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (tob_st.isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.str_pls_enter_time_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (pob_st.isEmpty()) {
                Toast.makeText(
                    requireActivity(),
                    getString(R.string.str_pls_enter_place_of_birth),
                    Toast.LENGTH_SHORT
                ).show()
            } else if (fbUSerId.length > 0 || gId.length > 0) {
                UserRegister().execute()
            } else {
                makeRequestNew()
            }
        }
        /**
         * Registered as a field initializer, which Activity Result APIs require to happen before
         * the fragment is started. On RESULT_OK it takes PLACE, LATITUDE and LONGITUDE extras,
         * with "" for any missing one.
         */
        val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            val data = result.data
            if (result.resultCode == Activity.RESULT_OK) {
                pob_st = data?.getStringExtra("PLACE") ?: ""
                lat = data?.getStringExtra("LATITUDE") ?: ""
                lon = data?.getStringExtra("LONGITUDE") ?: ""
                _binding?.txtBirthLocation?.setText(pob_st)

                try {
                    // The offset is requested only with network access and a latitude. The
                    // callback assigns it later, so locationOffset keeps its old value until the
                    // response arrives.
                    if (NativeUtils.isNetworkAvailable(requireActivity())) {
                        if (lat.isNotEmpty()) {
                            GetUTC(requireActivity(), lat, lon, object : GetUTC.Callback {
                                override fun onResponse(s: String?) {
                                    locationOffset = s ?: ""
                                }
                            })
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
        }
        private fun makeRequestNew() {
            ProgressHUD.show(requireActivity())
            val hashMap = HashMap<String, String?>()
            // Requires a non-null name; the !! throws NullPointerException when no "name" argument
            // was given.
            hashMap["Name"] = name!!
            // A stored prefs email takes priority over the email received as an argument.
            if (prefs.email.isNullOrEmpty()) {
                hashMap["Email"] = Email
            } else {
                hashMap["Email"] = prefs.email
            }
            hashMap["BoardUserToken"] = prefs.onBoardUserTokenNew
            // Sends the date and time joined by one space, as dob_st followed by tob_st.
            hashMap["DateOfBirth"] = "$dob_st $tob_st"
            hashMap["Latitude"] = lat
            hashMap["Longitude"] = lon
            hashMap["LocationOffset"] = locationOffset
            hashMap["Place"] = pob_st
            hashMap["QuestionSelected"] = prefs.selectedQuery
            hashMap["LocationPreference"] = locationPreference
            println(":// hashMap $hashMap")
            // Only one identity is sent: fbUSerId with its token takes priority, and GoogleId is
            // used only when fbUSerId is empty.
            if (fbUSerId.isNotEmpty()) {
                hashMap["SNId"] = fbUSerId
                hashMap["SNAccessToken"] = fbUserToken
            } else if (gId.isNotEmpty()) {
                hashMap["GoogleId"] =
                    gId
            }

            RetrofitService.api().registerBoardingNew(hashMap).enqueue(object :
                Callback<OnBoardResponseModel> {
                override fun onResponse(call: Call<OnBoardResponseModel>, response: Response<OnBoardResponseModel>) {
                    ProgressHUD.hide()
                    // A response without a body only hides the progress HUD and does nothing else.
                    response.body()?.let { model ->
                        if (model.details.successFlag == "Y") {
                            // Saving the new token first matters because UserRegister reads
                            // prefs.onBoardUserTokenNew for its OnBoardUserToken field.
                            if (model.details.boardUserToken.isNotEmpty()) {
                                prefs.onBoardUserTokenNew = model.details.boardUserToken

                                // These values are stored in static fields of WizardNewActivity
                                // for other screens to read.
                                WizardNewActivity.ShowFriendsWantedSectionFlag =
                                    model.details.showFriendsWantedSectionFlag
                                WizardNewActivity.FriendsWantedInputPlaceholderText =
                                    model.details.friendsWantedInputPlaceholderText
                                WizardNewActivity.FriendsWantedInputValidationText =
                                    model.details.friendsWantedInputValidationText
                                WizardNewActivity.FriendsWantedInputCaption =
                                    model.details.friendsWantedInputCaption
                                UserRegister().execute()
                            } else {
                                toast(getString(R.string.str_user_token_required))
                            }
                        } else {
                            toast(model.details.message)
                        }
                    }
                }

                // Network failures are only logged; the user stays on this screen with no message.
                override fun onFailure(call: Call<OnBoardResponseModel>, t: Throwable) {
                    ProgressHUD.hide()
                    Timber.e(t)
                }

            })
        }

        private fun bindingViews() {
            _binding?.txtBirthLocation?.setText(pob_st)
            _binding?.txtName?.setText(name)
            _binding?.birthDate?.setText(display_date)
            // Reformats the 24-hour time for display, for example "14:30" to "02:30 PM".
            _binding?.txtBirthTime?.setText(dateFormat(tob_st, "HH:mm", "hh:mm a"))
        }

        private fun getDashboardNew() {
            _binding?.root?.findNavController()?.navigate(R.id.getUserInsightsFragment)
        }
        /**
         * onPreExecute shows the HUD on the main thread. doInBackground builds the form and posts
         * it off the main thread, storing the raw reply in regResponse. onPostExecute parses that
         * reply on the main thread.
         */
        private inner class UserRegister : AsyncTask<String?, Void?, Boolean>() {
            private var regResponse: String? = null
            override fun onPreExecute() {
                ProgressHUD.show(requireActivity())
            }

            override fun doInBackground(vararg args: String?): Boolean {
                try {
                    // Opens the temp signup preferences but discards the result; they are read and
                    // cleared in onPostExecute.
                    requireActivity().getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)

                    val hashMap = HashMap<String, String?>()
                    // Without social IDs, Name comes from wizardProfileName or else name, and
                    // LastName is always "". If both names are empty, no Name key is sent. With a
                    // social ID, FirstName is sent instead; name!! is evaluated only when
                    // wizardProfileName is empty.
                    if (fbUSerId.isEmpty() && gId.isEmpty()) {
                        if (prefs.wizardProfileName.isNotEmpty() || name!!.isNotEmpty())
                            if (prefs.wizardProfileName.isNotEmpty())
                                hashMap["Name"] = prefs.wizardProfileName
                            else
                                hashMap["Name"] = name
                        hashMap["LastName"] = ""
                    } else {
                        if (prefs.wizardProfileName.isNotEmpty())
                            hashMap["FirstName"] = prefs.wizardProfileName
                        else
                            hashMap["FirstName"] = name
                    }

                    if (prefs.email.isNullOrEmpty()) {
                        hashMap["Email"] = Email
                    } else {
                        hashMap["Email"] = prefs.email
                    }

                    if (fbUSerId.isNotEmpty()) {
                        hashMap["SNId"] = fbUSerId
                        hashMap["SNAccessToken"] = fbUserToken
                    } else if (gId.isNotEmpty()) {
                        hashMap["GoogleId"] =
                            gId
                    }

                    hashMap["DateOfBirth"] = "$dob_st $tob_st"
                    hashMap["Latitude"] = lat
                    hashMap["Longitude"] = lon
                    hashMap["LocationOffset"] = locationOffset
                    hashMap["Place"] = pob_st
                    hashMap["OnBoardUserToken"] = prefs.onBoardUserTokenNew
                    hashMap["LocationPreference"] = locationPreference
                    regResponse = PostHelper().performPostCall(
                        "https://api.example/v3/public/user/userregister",
                        hashMap,
                        requireActivity()
                    )
                } catch (e: Exception) {
                    Timber.d(e)
                    return false
                }
                // True only if the task was not cancelled and a reply came back; any exception
                // above already returned false.
                return (!isCancelled && regResponse != null)
            }

            override fun onPostExecute(result: Boolean) {
                ProgressHUD.hide()
                if (result) {
                    try {
                        println(":// onPostExecute regResponse received")
                        val tempPref = requireActivity().getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)

                        // A missing "Details" object or an invalid reply throws here and lands in
                        // the catch below, with no message shown.
                        val jsonObj = JSONObject(regResponse)
                        val details = jsonObj.getJSONObject("Details")
                        if (details.getString("SuccessFlag") == "Y") {
                            val dailyInsightPref = requireActivity().getSharedPreferences(
                                "DailyInsight_Pref",
                                Context.MODE_PRIVATE
                            )
                            // Copies SNId and SNAccessToken from the temp preferences into
                            // DailyInsight_Pref, then clears the temp preferences completely.
                            dailyInsightPref.edit().putString("SNId", tempPref.getString("SNId", ""))
                                .apply()
                            dailyInsightPref.edit()
                                .putString("SNAccessToken", tempPref.getString("SNAccessToken", ""))
                                .apply()
                            tempPref.edit().clear().apply()

                            // Each getString throws if its key is missing, which ends the success
                            // path in the outer catch. Fields after that key are not saved and no
                            // navigation happens.
                            prefs.userToken = details.getString("UserToken")
                            prefs.email = details.getString("Email")
                            prefs.profileId =details.getString("ProfileId")
                            prefs.profileName = details.getString("ProfileName")
                            prefs.awsBucketName = details.getString("BucketName")
                            prefs.awsAccessKey = details.getString("AccessKey")
                            prefs.awsSecretKey = details.getString("SecretKey")
                            prefs.profileImage = details.getString("ProfileImage")
                            // UserLanguage is optional; when present it sets both language prefs
                            // and applies the language at once.
                            if (details.has("UserLanguage")) {
                                prefs.selectlanguagecode = details.getString("UserLanguage")
                                prefs.language = details.getString("UserLanguage")
                                NativeUtils.languageSet(requireActivity())
                            }
                            try {
                                if (details.has("UserMode")) prefs.userMode = details.getString("UserMode")
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }

                            logAdustEventWithToken(Constants.account_created, "account_created")
                            NativeUtils.logBranchEvent(requireActivity(), BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.name)
                            fbPurchseEvent(
                                "fb_mobile_complete_registration",
                                "account_created",
                                localprice.localCurrencyType,
                                0.0,
                                "",
                                "",
                                "",
                                false)

                            // Navigation needs a second success check, on the top-level
                            // successFlag parsed by Gson. The full reply is stored in
                            // whatBringsYouHere just before the insights screen opens.
                            try {
                                val model: BoardingResponseModel =
                                    Gson().fromJson(regResponse, BoardingResponseModel::class.java)

                                if (model.successFlag == "Y") {
                                    prefs.whatBringsYouHere = regResponse!!
                                    getDashboardNew()
                                } else {
                                    toast(model.details.message)
                                }

                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        } else Toast.makeText(
                            requireActivity(),
                            details.getString("Message"),
                            Toast.LENGTH_SHORT
                        ).show()
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                    }
                } else Toast.makeText(
                    requireActivity(),
                    getString(R.string.str_make_sure_device),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
}
