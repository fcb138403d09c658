/*
 * Runs the sign-in screen of the signup flow, which offers e-mail and password login, Google
 * sign-in and Facebook login. Each path posts to a backend endpoint through PostHelper on an
 * AsyncTask and then acts on the "Details" object of the JSON reply. A SuccessFlag of "Y" together
 * with a NewUserFlag of "Y" marks an unknown social account: its profile is staged in the
 * "Temp_signup_pref" preferences and the user is sent into the birth-information or user-name
 * steps. Any other successful reply stores the returned token and profile through getPrefs().
 * Facebook results come back through the shared fb_login_callbackManager, which onCreate must
 * create before facebookLogin registers the button; Google results come back through
 * startForResult.
 */
@file:JvmName("UserLoginFragmentKt")

package com.talledor.signup.ui.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.activities.ForgetPasswordActivity
import com.talledor.databinding.FragmentUserLoginBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.startup.BoardingResponseModel
import com.talledor.startup.WizardActivity
import com.talledor.startup.WizardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.getPrefs
import com.talledor.utils.isValidEmail
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.setAlaramNextThreeDays
import com.talledor.utils.toast
import com.talledor.widgets.UpdateWidgetClass
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

/**
 * Argument keys for this screen; the bundles built below write the same literal strings directly
 * rather than going through these constants.
 */
private const val ARG_GID = "GID"

private const val ARG_EMAIL = "Email"

private const val ARG_NAME = "name"

private const val ARG_FBUSER_TOKEN = "fbUserToken"

private const val ARG_FBUSER_ID = "fbUserID"

/**
 * File-level so other code in the module can reach it. It is null until the first onCreate and is
 * replaced on every onCreate, so facebookLogin's non-null assertion depends on onCreate having run
 * first.
 */
internal var fb_login_callbackManager: CallbackManager? = null

class UserLoginFragment : Fragment(), FacebookCallback<LoginResult> {

    /**
     * Throws once the view is destroyed, so the code that can run after an async reply mostly uses
     * _binding with safe calls instead of this getter.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentUserLoginBinding? = null
    /**
     * FName, LName, email, userId and token hold the Facebook profile filled in by the Graph
     * request in onSuccess; FacebookUserCheck.onPostExecute and the e-mail dialog read them back.
     */
    private var FName: String? = null
    private var LName: String? = null
    private var email: String? = null
    private var userId: String? = null
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK is initialised before the CallbackManager is created from it.
        FacebookSdk.sdkInitialize(requireContext())
        fb_login_callbackManager = CallbackManager.Factory.create()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Initialises again with the application context each time the view is created.
        FacebookSdk.sdkInitialize(requireContext().applicationContext)
        _binding = FragmentUserLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindingViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets late AsyncTask callbacks see a null _binding, which turns
        // their navigation calls into no-ops.
        _binding = null
    }

    private fun bindingViews() {

    }

    /**
     * The try only guards the wiring itself. If one setup step throws, the steps after it
     * (including facebookLogin) are skipped and the error is only logged. Exceptions thrown later
     * inside a click handler are not caught here.
     */
    private fun initViews() {
        try {
            _binding?.txtCancel?.setOnClickListener {
                _binding?.root?.findNavController()?.navigateUp()
            }
            _binding?.llGoogleSignin?.setOnClickListener {
                googleSignIn()
            }
            _binding?.txtForgotPassword?.setOnClickListener {
                _binding?.root?.findNavController()?.navigate(R.id.userForgotPasswordFragment)
            }
            _binding?.txtLogin?.setOnClickListener {
                // With a single argument this resolves to the private member isValidEmail below,
                // which uses Patterns.EMAIL_ADDRESS, not the imported String extension used in the
                // e-mail dialog.
                val isValidEmail = isValidEmail(_binding?.edtEmail?.text.toString().trim())
                if (!isValidEmail) {
                    toast(this@UserLoginFragment, getString(R.string.str_valid_email))
                    return@setOnClickListener
                }
                val password = _binding?.edtPassword?.text.toString().trim()
                if (password.isEmpty()) {
                    toast(this@UserLoginFragment, getString(R.string.str_enter_password))
                    return@setOnClickListener
                }
                // If the network check fails, the click ends here without any message to the user.
                if (NativeUtils.isNetworkAvailable(requireActivity()))
                    // UserLogin reads the e-mail and password straight from the binding, so no
                    // values are passed in.
                    UserLogin().execute()

            }
            facebookLogin()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        // A null target returns false. An empty string fails the address pattern, so it also
        // returns false.
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun googleSignIn() {
        // requestEmail makes the account carry the e-mail that GoogleGmailUserCheck sends as
        // "Email".
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        val googleApiClient = GoogleSignIn.getClient(requireActivity(), gso)
        val signInIntent = googleApiClient.signInIntent
        startForResult.launch(signInIntent)
    }

    /**
     * Registered in a property initializer so it exists before the fragment is created, which the
     * Activity Result API requires. Registering it later, from a click, would throw.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            println(":// startForResult landing ${result.toString()}")
            val intent = result.data
            // Any other result code, such as a cancelled picker, is dropped without feedback.
            if (result.resultCode == Activity.RESULT_OK) {
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(intent)
                handleSignInResult(task)
            }
        }

    @SuppressLint("LogNotTimber")
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult throws the ApiException when sign-in failed. That is logged, and no
            // request is made.
            val account = completedTask.getResult(ApiException::class.java)
            showAccountDetail(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
            L.e("error", e.toString())
        }
    }

    /**
     * fullName, firstName, lastName, personEmail, personId and photoUri hold the Google profile.
     * GoogleGmailUserCheck reads them both in the background request and in its result handler, so
     * they must be set before it starts.
     */
    var fullName: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var personEmail: String = ""
    var personId: String = ""
    var photoUri: String = ""

    private fun showAccountDetail(account: GoogleSignInAccount) {
        println(":// account ${account.account?.name}")
        if (account != null) {
            // toString() is called on nullable values, so an account without a given name stores
            // the text "null" rather than an empty string.
            fullName = account.displayName.toString()
            firstName = account.givenName.toString()
            lastName = account.familyName.toString()
            personEmail = account.email.toString()
            personId = account.id.toString()
            // Set to the Google photo when one is returned; otherwise cleared so no value from an
            // earlier sign-in on this fragment instance is sent with the request.
            if (account.photoUrl != null) {
                photoUri = account.photoUrl.toString()
            } else {
                photoUri = ""
            }
            // The string argument is not read by doInBackground. Everything it sends comes from
            // the fields set just above.
            GoogleGmailUserCheck().execute("")
            L.m("gLogin", firstName)
            L.m("gLoginMail", personEmail)
        }
    }

    private fun getLocationAccess() {
        // Marks the time-format question as asked before the location step opens.
        getPrefs()?.askedTimeFormat = "Y"
        _binding?.root?.findNavController()?.navigate(R.id.locationAccessFragment)
    }

    private fun facebookLogin() {
        // binding is safe here because initViews runs from onViewCreated. Asking for "email" is
        // what lets the Graph request in onSuccess return an address.
        binding.fbUserLoginButton.setPermissions("email", "public_profile")
        _binding?.fbUserLoginButton?.registerCallback(fb_login_callbackManager!!, this)
    }

    /**
     * Facebook's login button delivers its result through this legacy callback. Forwarding it to
     * fb_login_callbackManager is what triggers onSuccess, onCancel or onError.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            println("onActivityResult called from login page")
            super.onActivityResult(requestCode, resultCode, data)
            fb_login_callbackManager?.onActivityResult(requestCode, resultCode, data)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * A cancelled Facebook login is only logged; the screen stays as it is.
     */
    override fun onCancel() {
        println(":// fblogin cancel")
    }

    override fun onError(exception: FacebookException) {
        exception.printStackTrace()
        println(":// fblogin onError ${Unit}")
    }

    /**
     * Login success only yields a token. The profile is fetched by a second asynchronous Graph
     * "me" request, and the check against the backend starts only inside that request's callback.
     */
    override fun onSuccess(loginResult: LoginResult) {
        println(":// fblogin success")
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { `object`, response ->
            try {
                // getString throws if a field is missing from the reply. The catch then logs it,
                // and FacebookUserCheck never runs.
                FName = `object`?.getString("first_name")
                LName = `object`?.getString("last_name")
                userId = loginResult.accessToken?.userId
                token = loginResult.accessToken?.token
                // Reset to empty first, so an absent or malformed address leaves email empty. That
                // empty value later picks the branch that asks the user for one.
                email = ""
                if (`object`?.has("email") == true) {
                    if (ForgetPasswordActivity.isValidEmail(`object`.getString("email"))) {
                        email = `object`.getString("email")
                    }
                }
                // FName is passed as the first constructor argument, which the class does not
                // keep. Only the id, token and e-mail reach the request.
                FacebookUserCheck(FName, userId, token, email).execute("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        val bundle = Bundle()
        // Limits the Graph reply to the three fields read in the callback above.
        bundle.putString("fields", "email,first_name,last_name")
        request.parameters = bundle
        request.executeAsync()
    }

    /**
     * Sends the Facebook id, access token and e-mail to the backend, then routes the user by its
     * reply. It is also run a second time from the e-mail dialog once the user has typed an
     * address.
     */
    private inner class FacebookUserCheck(
        eID: String?,
        private val fbUserID: String?,
        private val fbUserToken: String?,
        private val fbemail: String?
    ) :
        AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null

        /**
         * Failures to show the progress HUD, for example when the fragment is detached, are logged
         * and the request still runs.
         */
        override fun onPreExecute() {
            try {
                ProgressHUD.show(requireActivity())
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Returns true whenever the post itself did not throw, even with a null body.
         * onPostExecute checks regResponse for null separately.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            return try {
                val paramsMap: MutableMap<String, String?> = HashMap()
                paramsMap["SNId"] = fbUserID
                paramsMap["SNAccessToken"] = fbUserToken
                paramsMap["Email"] = fbemail
                regResponse = PostHelper().performPostCall(
                    "https://api.app.example/v3/public/user/fbsignin",
                    paramsMap, requireActivity()
                )
                true
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    if (regResponse != null) {
                        val rObject = JSONObject(regResponse)
                        val obj = rObject.getJSONObject("Details")
                        if (obj.getString("SuccessFlag") == "Y") {
                            if (obj.getString("NewUserFlag") == "Y") {
                                setAlaramNextThreeDays(requireActivity())
                                val tempPref = requireActivity().getSharedPreferences(
                                    "Temp_signup_pref",
                                    Context.MODE_PRIVATE
                                )
                                // The store is cleared first so nothing from an earlier attempt
                                // survives. Each put is a separate synchronous commit on the main
                                // thread.
                                tempPref.edit().clear().commit()
                                tempPref.edit().putString("FName", FName).commit()
                                tempPref.edit().putString("LName", LName).commit()
                                tempPref.edit().putString("Email", email).commit()
                                tempPref.edit().putString("SNId", fbUserID).commit()
                                tempPref.edit().putString("SNAccessToken", fbUserToken).commit()
                                // There are three outcomes. With no birth latitude and an e-mail,
                                // the user goes to the birth-information step. With a latitude
                                // already set, the account is registered at once from the staged
                                // values. With neither, the user is asked for an e-mail. The
                                // e-mail test uses the fragment's email field, not fbemail.
                                if (WizardActivity.profileBirthLocationLatitude.isEmpty() && email!!.isNotEmpty()) {
                                    val intent = Intent(
                                        requireActivity(),
                                        WizardNewActivity::class.java
                                    )

                                    // Throws if FName is null; the outer catch then logs it and no
                                    // navigation happens.
                                    getPrefs()?.wizardProfileName = FName!!
                                    intent.putExtra("fbUserID", fbUserID)
                                    intent.putExtra("fbUserToken", fbUserToken)
                                    intent.putExtra("Email", email)

                                    // The bundle carries the same Facebook id, token, e-mail and
                                    // name that are also written to the wizard preferences just
                                    // below.
                                    val bundle = Bundle()
                                    bundle.putString("fbUserID", fbUserID)
                                    bundle.putString("fbUserToken", fbUserToken)
                                    bundle.putString("Email", email)
                                    bundle.putString("name", FName)
                                    getPrefs()?.wizardFbUserID = fbUserID ?: ""
                                    getPrefs()?.wizardFbUserToken = fbUserToken ?: ""
                                    getPrefs()?.wizardEmail = email ?: ""
                                    _binding?.root?.findNavController()
                                        ?.navigate(R.id.birthInformationFragment, bundle)
                                } else {
                                    if (WizardActivity.profileBirthLocationLatitude.isNotEmpty()
                                    ) {
                                        // UserRegister reads back the Temp_signup_pref values
                                        // committed a few lines above, together with the
                                        // WizardActivity birth-location statics.
                                        UserRegister().execute()
                                    } else {
                                        // No usable e-mail from Facebook: ask the user for one
                                        val mLayoutInflater = layoutInflater
                                        val view =
                                            mLayoutInflater.inflate(R.layout.dialog_enter_email, null
                                            )
                                        val mBuilder = AlertDialog.Builder(requireActivity())
                                        val tvSubmitNew =
                                            view.findViewById<TextView>(R.id.tv_submitNew)
                                        // This local shadows the fragment's email property, which
                                        // is why the fragment's own field is written through
                                        // this@UserLoginFragment below.
                                        val email = view.findViewById<EditText>(R.id.email)

                                        mBuilder.setView(view)
                                        // The dialog cannot be dismissed by back or by an outside
                                        // touch, so the user either submits an address or stays on
                                        // it.
                                        mBuilder.setCancelable(false)
                                        val mAlertDialog = mBuilder.create()
                                        mAlertDialog.setCancelable(false)
                                        mAlertDialog.setCanceledOnTouchOutside(false)
                                        mAlertDialog.show()
                                        // An empty or invalid address sets an error on the field
                                        // and keeps the dialog open. A valid one closes it, stores
                                        // it on the fragment and reruns FacebookUserCheck with the
                                        // same id and token, so a repeated new-user reply then
                                        // takes the birth-information branch.
                                        tvSubmitNew.setOnClickListener {
                                            try{
                                                if (email.text.trim().isEmpty() || !email.text.toString()
                                                        .isValidEmail()
                                                ) {
                                                    email.error =
                                                        resources.getString(R.string.str_valid_email)
                                                    email.requestFocus()
                                                } else {
                                                    mAlertDialog.dismiss()
                                                    this@UserLoginFragment.email = email.text.toString()
                                                    FacebookUserCheck(
                                                        FName,
                                                        userId,
                                                        token,
                                                        this@UserLoginFragment.email
                                                    ).execute("")
                                                }
                                            }catch(e: Exception)
                                            {

                                            }
                                        }
                                        // Makes the window transparent so only the inflated
                                        // layout's own background shows.
                                        if (mAlertDialog.window != null) {
                                            mAlertDialog.window!!
                                                .setBackgroundDrawableResource(android.R.color.transparent)
                                        }
                                    }
                                }
                            } else {
                                // A known Facebook user: the token and profile are stored, and the
                                // dashboard starts with CLEAR_TASK and NEW_TASK flags, so back
                                // does not return to the signup screens.
                                setAlaramNextThreeDays(requireActivity())
                                getPrefs()?.userToken = obj.getString("UserToken")
                                getPrefs()?.email = obj.getString("Email")
                                getPrefs()?.profileId = obj.getString("ProfileId")
                                getPrefs()?.profileName = obj.getString("ProfileName")
                                getPrefs()?.profileImage = obj.getString("ProfileImage")
                                // The language is only stored and applied when the reply includes
                                // UserLanguage.
                                if (obj.has("UserLanguage")) {
                                    getPrefs()?.selectlanguagecode = obj.getString("UserLanguage")
                                    getPrefs()?.language = obj.getString("UserLanguage")
                                    NativeUtils.languageSet(requireActivity())
                                }
                                val intent =
                                    Intent(requireActivity(), DashboardNewActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(intent)
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * Sends the Google id, e-mail and photo path to the backend and routes the reply the same way
     * as the Facebook check. New users go to the user-name step, and known users go to the
     * location step rather than the dashboard.
     */
    private inner class GoogleGmailUserCheck : AsyncTask<String?, Void?, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            try {
                ProgressHUD.show(
                    requireActivity()
                )
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        @SuppressLint("LogNotTimber")
        override fun doInBackground(vararg params: String?): Boolean {
            return try {
                val paramsMap: MutableMap<String, String?> = HashMap()
                // The values come from the fragment fields that showAccountDetail set just before
                // this task started.
                paramsMap["GoogleId"] = personId
                paramsMap["Email"] = personEmail
                paramsMap["ImageFullPath"] = photoUri
                regResponse = PostHelper().performPostCall(
                    "https://api.app.example/v3/public/user/googlesignid",
                    paramsMap, requireActivity()
                )
                true
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    if (regResponse != null) {
                        val rObject = JSONObject(regResponse)
                        val obj = rObject.getJSONObject("Details")
                        if (obj.getString("SuccessFlag") == "Y") {
                            // A new Google user is staged in Temp_signup_pref, including the photo
                            // path as "PersonImage", and the GID and e-mail travel both in the
                            // wizard preferences and in the navigation bundle.
                            if (obj.getString("NewUserFlag") == "Y") {
                                setAlaramNextThreeDays(requireContext())
                                val tempPref = requireActivity().getSharedPreferences(
                                    "Temp_signup_pref",
                                    Context.MODE_PRIVATE
                                )
                                tempPref.edit().clear().commit()
                                tempPref.edit().putString("FName", firstName).commit()
                                tempPref.edit().putString("LName", lastName).commit()
                                tempPref.edit().putString("Email", personEmail).commit()
                                tempPref.edit().putString("GID", personId).commit()
                                tempPref.edit().putString("PersonImage", photoUri).commit()
                                getPrefs()?.wizardProfileName = firstName
                                getPrefs()?.wizardGID = personId
                                getPrefs()?.wizardEmail = personEmail
                                val bundle = Bundle()
                                bundle.putString("GID", personId)
                                bundle.putString("Email", personEmail)
                                _binding?.root?.findNavController()
                                    ?.navigate(R.id.getUserNameFragment, bundle)

                            } else {
                                setAlaramNextThreeDays(requireActivity())
                                getPrefs()?.userToken = obj.getString("UserToken")
                                getPrefs()?.email = obj.getString("Email")
                                getPrefs()?.profileId = obj.getString("ProfileId")
                                getPrefs()?.profileName = obj.getString("ProfileName")
                                getPrefs()?.profileImage = obj.getString("ProfileImage")
                                if (obj.has("UserLanguage")) {
                                    getPrefs()?.selectlanguagecode = obj.getString("UserLanguage")
                                    getPrefs()?.language = obj.getString("UserLanguage")
                                }
                                // Unlike the Facebook path, the language is applied here even when
                                // the reply has no UserLanguage.
                                NativeUtils.languageSet(requireActivity())
                                val intent =
                                    Intent(requireActivity(), DashboardNewActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                // Known Google users continue to the location-access step, which
                                // first marks askedTimeFormat as "Y".
                                getLocationAccess()
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }
        }
    }

    /**
     * Posts the typed e-mail and password. On success it stores the session and goes to the
     * location step; otherwise it shows the server's message or a connectivity message.
     */
    private inner class UserLogin : AsyncTask<String, Void, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val paramsMap: MutableMap<String, String?> = HashMap()
                // The e-mail is trimmed before sending, but the password is sent untrimmed, even
                // though the click handler trimmed it only to test for emptiness.
                paramsMap["Email"] = _binding?.edtEmail?.text.toString().trim()
                paramsMap["Password"] = _binding?.edtPassword?.text.toString()
                regResponse = PostHelper().performPostCall(
                    "https://api.app.example/v3/public/user/userlogin",
                    paramsMap, requireActivity()
                )
                // A cancelled task or a null body gives false, which makes onPostExecute show the
                // connectivity toast instead of parsing.
                !isCancelled && regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val rObject = JSONObject(regResponse)
                    val obj = rObject.getJSONObject("Details")
                    if (obj.getString("SuccessFlag") == "Y") {
                        setAlaramNextThreeDays(requireActivity())
                        getPrefs()?.userToken = obj.getString("UserToken")
                        // The stored e-mail is the one typed on screen, not a value from the
                        // reply.
                        getPrefs()?.email = _binding?.edtEmail?.text.toString().trim()
                        getPrefs()?.profileId = obj.getString("ProfileId")
                        getPrefs()?.profileName = obj.getString("ProfileName")
                        getPrefs()?.profileImage = obj.getString("ProfileImage")
                        // UserMode and UserLanguage are optional. A failure while applying them is
                        // printed and does not stop the login.
                        try {
                            if (obj.has("UserMode")) {
                                getPrefs()?.userMode = obj.getString("UserMode")
                            }
                            if (obj.has("UserLanguage")) {
                                getPrefs()?.selectlanguagecode = obj.getString("UserLanguage")
                                getPrefs()?.language = obj.getString("UserLanguage")

                                NativeUtils.languageSet(requireActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // This only runs when the key is present. An empty TimeFormat stores "N"
                        // and any other value stores "Y"; without the key, the earlier
                        // askedTimeFormat value stays.
                        if (obj.has("TimeFormat")) {
                            getPrefs()?.askedTimeFormat = if (obj.getString("TimeFormat").isNullOrEmpty()) {
                                "N"
                            } else {
                                "Y"
                            }
                        }

                        NativeUtils.logBranchEvent(
                            requireActivity(),
                            BRANCH_STANDARD_EVENT.LOGIN.getName()
                        )
                        logAdustEventWithToken(Constants.sign_in, "sign_in")
                        // Navigation happens before the widget refresh, so a widget failure, which
                        // is only logged, does not block the move to the location step.
                        _binding?.root?.findNavController()?.navigate(R.id.locationAccessFragment)
                        try {
                            println(":// login flow called")
                            val widget = UpdateWidgetClass(requireActivity())
                            widget.updataeAllWidgets()
                        } catch (e: java.lang.Exception) {
                            L.e("error", e.toString())
                        }
                    } else {
                        // For any SuccessFlag other than "Y", the server's "Message" text is shown
                        // to the user.
                        toast(this@UserLoginFragment, obj.getString("Message"))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                toast(this@UserLoginFragment, getString(R.string.str_make_sure_device))
            }
        }
    }

    /**
     * Creates the account from the values staged in Temp_signup_pref and the WizardActivity
     * birth-location statics. The Facebook check starts it when a birth latitude is already known.
     */
    private inner class UserRegister : AsyncTask<String, Void, Boolean>() {
        private var regResponse: String? = null

        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }

        override fun doInBackground(vararg params: String): Boolean {
            return try {
                val tempPref = requireActivity().getSharedPreferences(
                    "Temp_signup_pref",
                    Context.MODE_PRIVATE
                )
                val paramsMap: MutableMap<String, String?> = HashMap()
                paramsMap["FirstName"] = tempPref.getString("FName", "")
                paramsMap["LastName"] = tempPref.getString("LName", "")
                paramsMap["Email"] = tempPref.getString("Email", "")
                // The Facebook path never stages a password, so this falls back to the empty
                // default there.
                paramsMap["Password"] = tempPref.getString("Password", "")
                paramsMap["SNId"] = tempPref.getString("SNId", "")
                paramsMap["SNAccessToken"] = tempPref.getString("SNAccessToken", "")
                // The birth date is formatted from WizardActivity.calendar with a fixed US locale;
                // 14 May 1990 at 08:30 becomes "1990-05-14 08:30:00".
                paramsMap["DateOfBirth"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    .format(WizardActivity.calendar.time)
                paramsMap["Latitude"] = WizardActivity.profileBirthLocationLatitude
                paramsMap["Longitude"] = WizardActivity.profileBirthLocationLongitude
                paramsMap["LocationOffset"] = WizardActivity.profileBirthLocationOffset
                paramsMap["Place"] = WizardActivity.profileBirthLocationName
                paramsMap["OnBoardUserToken"] = getPrefs()?.onBoardUserTokenNew
                paramsMap["FriendsWantedKey"] = ""
                regResponse = PostHelper().performPostCall(
                    "https://api.app.example/v3/public/user/userregister",
                    paramsMap, requireActivity()
                )
                // Same rule as UserLogin: a cancelled task or a null body reaches onPostExecute as
                // false.
                !isCancelled && regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }

        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val tempPref = requireActivity().getSharedPreferences(
                        "Temp_signup_pref",
                        Context.MODE_PRIVATE
                    )
                    val rObject = JSONObject(regResponse)
                    val obj = rObject.getJSONObject("Details")
                    if (obj.getString("SuccessFlag") == "Y") {
                        val mPref = requireActivity().getSharedPreferences(
                            "DailyInsight_Pref",
                            Context.MODE_PRIVATE
                        )
                        // The SNId and SNAccessToken values are copied into "DailyInsight_Pref"
                        // before the temp store is cleared just after. Reversing these steps would
                        // copy empty defaults.
                        mPref.edit().putString("SNId", tempPref.getString("SNId", "")).apply()
                        mPref.edit()
                            .putString("SNAccessToken", tempPref.getString("SNAccessToken", ""))
                            .apply()
                        tempPref.edit().clear().apply()
                        getPrefs()?.userToken = obj.getString("UserToken")
                        getPrefs()?.email = obj.getString("Email")
                        getPrefs()?.profileId = obj.getString("ProfileId")
                        getPrefs()?.profileName = obj.getString("ProfileName")
                        getPrefs()?.profileImage = obj.getString("ProfileImage")
                        if (obj.has("UserLanguage")) {
                            getPrefs()?.selectlanguagecode = obj.getString("UserLanguage")
                            getPrefs()?.language = obj.getString("UserLanguage")
                            NativeUtils.languageSet(requireActivity())
                        }
                        // Also kept in the WizardActivity static so later wizard screens can read
                        // it.
                        WizardActivity.profileName = obj.getString("ProfileName")
                        try {
                            if (obj.has("UserMode")) {
                                getPrefs()?.userMode = obj.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        NativeUtils.logBranchEvent(
                            requireActivity(),
                            BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                        )
                        logAdustEventWithToken(
                            Constants.account_created,
                            "account_created"
                        )
                        println(":// account_created called 1")
                        try {
                            // The same body is parsed a second time with Gson, and this model's
                            // successFlag decides the next screen.
                            val resData = Gson().fromJson(
                                regResponse,
                                BoardingResponseModel::class.java
                            )
                            if (resData.successFlag == "Y") {
                                // userToken was just written from the reply, so the user-name step
                                // is chosen only when the server returned an empty token. A null
                                // getPrefs() throws here and is logged by the catch.
                                if (getPrefs()?.userToken!!.isNotEmpty()) {
                                    getLocationAccess()
                                } else {
                                    _binding?.root?.findNavController()
                                        ?.navigate(R.id.getUserNameFragment)
                                }
                            } else {
                                // The message comes from the Gson model's details; if it is
                                // absent, the assertion throws and the catch logs it instead of
                                // showing a toast.
                                toast(
                                    this@UserLoginFragment,
                                    resData.details?.message!!
                                )
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    } else {
                        toast(this@UserLoginFragment, obj.getString("Message"))
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
            } else {
                toast(this@UserLoginFragment, getString(R.string.str_make_sure_device))
            }
        }
    }

}
