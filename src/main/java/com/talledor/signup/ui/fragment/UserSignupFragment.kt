/*
 * Runs one screen that handles email sign-up, email log-in, Google sign-in and Facebook sign-in. A
 * tap either checks the form or starts a provider's sign-in. The result is then posted to the
 * backend by one of five AsyncTask inner classes, whose onPostExecute reads the reply's Details
 * object, writes the session and profile into prefs and navigates on. The isLoginView flag
 * switches the same layout between sign-up and log-in; the login link, the cancel button, back
 * presses and onResume all act on it. Google results arrive through the startForResult launcher,
 * and Facebook results arrive through onActivityResult, the file-level callback manager and then
 * onSuccess.
 */
@file:JvmName("UserSignupFragmentKt")

package com.talledor.signup.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.talledor.R
import com.talledor.activities.ForgetPasswordActivity
import com.talledor.databinding.FragmentUserSignupBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.signup.model.UserInfoModel
import com.talledor.startup.BoardingResponseModel
import com.talledor.startup.OnBoardResponseModel
import com.talledor.startup.WizardActivity
import com.talledor.startup.WizardNewActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.localprice
import com.talledor.utils.prefs
import com.talledor.utils.gone
import com.talledor.utils.isValidEmail
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.setAlaramNextThreeDays
import com.talledor.utils.toast
import com.talledor.utils.visible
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
import java.util.Locale
import org.json.JSONObject
import timber.log.Timber

/**
 * The bundles and temp preferences below use keys with these same string values, written as
 * literals.
 */
private const val ARG_GID = "GID"

private const val ARG_EMAIL = "Email"

private const val ARG_NAME = "name"

private const val ARG_FBUSER_TOKEN = "fbUserToken"

private const val ARG_FBUSER_ID = "fbUserID"

// Shared Facebook callback manager, created in onCreate and fed from onActivityResult
private var fbcallbackManager: CallbackManager? = null

/**
 * The fragment is also the Facebook login callback, so onSuccess, onCancel and onError below
 * receive the outcome of the button registered in facebookLogin.
 */
class UserSignupFragment : Fragment(), FacebookCallback<LoginResult>  {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window, so click handlers and background tasks that may outlive the view use _binding?.
     * instead.
     */
    private var _binding: FragmentUserSignupBinding? = null
    private val binding get() = _binding!!
    /**
     * Facebook profile data, filled in by the graph callback in onSuccess. The email dialog in
     * FacebookUserCheck replaces email with the typed address, and userId and token are reused
     * when that dialog restarts the check.
     */
    private var email: String? = null
    private var FName: String? = null
    private var LName: String? = null
    private var token: String? = null
    private var userId: String? = null
    /**
     * True while the layout shows log-in mode. Back handling and the cancel button read it to
     * decide between reverting the layout and leaving the screen. onResume reapplies the log-in
     * visibility while it stays true.
     */
    var isLoginView = false

    /**
     * Google account values written by showAccountDetail, with empty strings standing in for
     * missing names. GoogleGmailUserCheck posts personId, personEmail and photoUri. Several
     * success paths copy firstName, personId and personEmail into the stored user info JSON.
     */
    var fullName = ""
    var firstName = ""
    var lastName = ""
    var personEmail = ""
    var personId = ""
    var photoUri = ""


    /**
     * Must run before onViewCreated, because facebookLogin dereferences fbcallbackManager with !!.
     * An exception here is only logged; the catch wraps the callback manager's creation as well.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        System.out.println("onCreate called")
        try {

            // Tied to this fragment's lifecycle, so it stops firing once the fragment is
            // destroyed. In log-in mode a back press switches the layout back to sign-up and stays
            // on this screen. In sign-up mode it pops the navigation stack. The cancel listener in
            // initViews repeats these exact steps, so the two must be changed together.
            requireActivity()?.onBackPressedDispatcher?.addCallback(this) {
                if (isLoginView) {

                    isLoginView = false
                    _binding?.txtForgotPassword?.gone()
                    _binding?.txtLogin?.gone()

                    _binding?.txtSignupDesc?.visible()
                    _binding?.layoutLogin?.visible()
                    _binding?.txtSingup?.visible()
                    _binding?.txtSignup?.setText(getString(R.string.sign_up))
                } else {
                    _binding?.root?.findNavController()?.navigateUp()
                }
            }
            // Analytics events for reaching this screen, recorded each time the fragment is
            // created.
            event("confirm_birth_info")
            CIOScreenView("confirm_birth_info")
            // Kept in the file-level variable so onActivityResult can hand Facebook's activity
            // result to it.
            fbcallbackManager = CallbackManager.Factory.create()
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        FacebookSdk.sdkInitialize(requireContext().applicationContext)
        // Inflated without attaching to the container; the fragment manager adds the returned root
        // itself.
        _binding = FragmentUserSignupBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * Registered when the fragment object is constructed; the Activity Result API requires
     * registration before the fragment is started. Only RESULT_OK is handled, so closing the
     * Google account picker does nothing and shows nothing.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        System.out.println(":// startForResult landing $result")
        val intent = result.data
        if (result.resultCode == Activity.RESULT_OK) {
            // The returned Task is already complete, which lets handleSignInResult read it
            // synchronously with getResult.
            val task = GoogleSignIn.getSignedInAccountFromIntent(intent)
            handleSignInResult(task)
        }
    }



    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any AsyncTask still running finds _binding null. Its ?. calls that navigate
        // or read fields then do nothing instead of crashing.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired here, not in onCreate, because they need the inflated binding.
        initViews()
        bindingViews()
    }

    /**
     * Installs the click listeners and then registers the Facebook button, all inside one try. An
     * exception in any step skips the steps after it and is only logged.
     */
    private fun initViews() {
        try {

            // The sign-up button. startSignup checks the form before anything is posted.
            _binding?.txtSingup?.setOnClickListener{

                startSignup()
            }

            // Same behaviour as the back callback in onCreate: in log-in mode, return to sign-up
            // mode; otherwise leave the screen.
            _binding?.txtCancel?.setOnClickListener {
                System.out.println("Cancel Click received")
                if (isLoginView) {
                    isLoginView = false
                    _binding?.txtForgotPassword?.gone()
                    _binding?.txtLogin?.gone()
                    _binding?.txtSignupDesc?.visible()
                    _binding?.layoutLogin?.visible()
                    _binding?.txtSingup?.visible()
                    _binding?.txtSignup?.setText(getString(R.string.sign_up))
                } else {
                    _binding?.root?.findNavController()?.navigateUp()
                }
            }
            // Starts the Google flow. The account comes back through startForResult, not
            // onActivityResult.
            _binding?.llGoogleSignin?.setOnClickListener{

                googleSignIn()
            }
            // Switches to log-in mode. It hides the sign-up description, this link and the sign-up
            // button, shows forgot-password and the log-in button, and retitles the header.
            _binding?.layoutLogin?.setOnClickListener  {

                isLoginView = true
                _binding?.txtForgotPassword?.visible()
                _binding?.txtLogin?.visible()
                _binding?.txtSignupDesc?.gone()
                _binding?.layoutLogin?.gone()
                _binding?.txtSingup?.gone()
                // txtSignup is the header text view. It is a different view from the txtSingup
                // button hidden just above.
                _binding?.txtSignup?.text = getString(R.string.log_in)
                System.out.println("_binding.txtSingup.text  => ${_binding?.txtSingup?.text}")

            }
            _binding?.txtForgotPassword?.setOnClickListener {

                _binding?.root?.findNavController()?.navigate(R.id.userForgotPasswordFragment)
            }
            // Checks in the same order as startSignup: email format first, then a non-empty
            // trimmed password. The first failure shows a toast and returns. With no network the
            // tap does nothing.
            _binding?.txtLogin?.setOnClickListener {


                var stringUserEmail = _binding?.edtEmail?.text.toString().trim()
                if (!ForgetPasswordActivity.isValidEmail(stringUserEmail)) {

                    toast(this, getString(R.string.str_valid_email))

                    return@setOnClickListener
                }

                var stringPassWord = _binding?.txtPassword?.text.toString().trim()
                if (stringPassWord.length == 0) {
                    toast(this, getString(R.string.str_enter_password))
                    return@setOnClickListener
                }


                if (NativeUtils.isNetworkAvailable(requireActivity()))
                    // UserLogin reads the fields again on its worker thread. It trims the email
                    // but sends the password as typed.
                    UserLogin().execute()


            }
            // Runs last inside the same try, so a failure in an earlier listener setup skips
            // Facebook registration.
            facebookLogin()
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Requests the email and public_profile permissions, which onSuccess needs for its graph
     * fields. Login outcomes are routed to this fragment's callback methods through the shared
     * callback manager.
     */
    private fun facebookLogin() {
        System.out.println(":// facebookLogin singup");
        binding.fbLoginButton.setPermissions("email", "public_profile")
        binding?.fbLoginButton?.registerCallback(fbcallbackManager!!, this)
    }



    /**
     * Posts the Google account id, email and photo URL, then branches on the reply's Details. A
     * NewUserFlag of Y stages the account in temp prefs, wizard prefs and user info, then opens
     * the user-name step. Otherwise the returned session is stored and the flow goes to location
     * access. showAccountDetail starts it after filling the fragment fields it reads.
     */
    private inner class GoogleGmailUserCheck: AsyncTask<String, Void, Boolean>() {

        /**
         * The raw reply body. It stays null if the post throws.
         */
        private var regResponse: String? = null

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {

            try {

                // onPostExecute hides the spinner first, whatever the outcome, so every started
                // request shows and then clears it.
                ProgressHUD.show(requireActivity())
            } catch (exception: java.lang.Exception) {

                Timber.d(exception)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {

            // Returns false only when building or sending the request throws. A null reply still
            // returns true, and the null check in onPostExecute filters it out.
            try {

                val postHelper = PostHelper()

                val params: HashMap<String, String> = hashMapOf()

                params["GoogleId"] = personId
                params["Email"] = personEmail
                params["ImageFullPath"] = photoUri

                // requireActivity() runs on the worker thread and throws if the fragment has been
                // detached by then. That ends in the catch and returns false.
                regResponse = postHelper.performPostCall("https://api.insights-service.example/v3/public/user/googlesignid", params, requireActivity())
            } catch (exception: java.lang.Exception) {

                Timber.d(exception)
                return false
            }
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {

            ProgressHUD.hide()
            if (result) {


                try {

                    if (regResponse != null) {

                        // getJSONObject and getString throw when a key is missing. A reply without
                        // Details, SuccessFlag or NewUserFlag therefore lands in the catch below,
                        // and the user gets no message.
                        val rDetails: JSONObject = JSONObject(regResponse).getJSONObject("Details")
                        // A SuccessFlag other than Y ends the task with no toast and no
                        // navigation.
                        if (rDetails.getString("SuccessFlag") == "Y") {


                            if (rDetails.getString("NewUserFlag") == "Y") {

                                setAlaramNextThreeDays(requireContext())

                                // Throws if the fragment detached while the request ran. The outer
                                // catch logs it, and no later writes happen.
                                val tempSignupPref = requireActivity()!!
                                    .getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)

                                // Each line opens its own editor and commits synchronously. The
                                // clear must commit before the puts, or it would wipe them.
                                // UserRegister later reads FName, LName and Email from this same
                                // file.
                                tempSignupPref.edit().clear().commit()
                                tempSignupPref.edit().putString("FName", firstName).commit()
                                tempSignupPref.edit().putString("LName", lastName).commit()
                                tempSignupPref.edit().putString("Email", personEmail).commit()
                                tempSignupPref.edit().putString("GID", personId).commit()
                                tempSignupPref.edit().putString("PersonImage", photoUri).commit()

                                val prefs = prefs
                                // These wizard prefs carry the Google name, id and email into the
                                // sign-up steps that follow.
                                prefs.wizardProfileName =firstName


                                prefs.wizardGID =personId


                                prefs.wizardEmail =personEmail


                                // GID and Email match ARG_GID and ARG_EMAIL at the top of the
                                // file.
                                val bundle = Bundle()
                                bundle.putString("GID", personId)
                                bundle.putString("Email", personEmail)


                                _binding?.root?.findNavController()?.navigate(R.id.getUserNameFragment, bundle)



                                System.out.println(":// personId personId $personId")
                                System.out.println(":// personId personEmail $personEmail")

                                // Stored user info is read, changed and written back, so fields
                                // other than name, Google id and email survive. When nothing is
                                // stored yet, a new model is built from those same three values.
                                val userInfo = prefs.userInfo
                                if (userInfo != null && userInfo.isNotEmpty()) {

                                    val userInfoModel = Gson().fromJson(
                                        prefs.userInfo,
                                        UserInfoModel::class.java
                                    )
                                    userInfoModel.ARG_NAME = firstName
                                    userInfoModel.ARG_GID = personId
                                    userInfoModel.ARG_EMAIL = personEmail

                                    val json: String = Gson().toJson(userInfoModel)

                                    prefs.userInfo = json

                                } else {

                                    val userInfoModel = UserInfoModel(firstName,personId,personEmail)

                                    userInfoModel.ARG_NAME = firstName
                                    userInfoModel.ARG_GID = personId
                                    userInfoModel.ARG_EMAIL = personEmail

                                    val json: String = Gson().toJson(userInfoModel)

                                    prefs.userInfo = json
                                }

                            } else {

                                // Known Google account: the reply carries a session. The token,
                                // profile fields and optional language are saved before moving on.
                                setAlaramNextThreeDays(requireActivity()!!)

                                val prefs = prefs
                                // Each getString throws if its key is missing. That stops the
                                // writes partway, keeps the values already written, and skips
                                // navigation.
                                prefs.userToken = rDetails.getString("UserToken")
                                prefs.email = rDetails.getString("Email")
                                prefs.profileId = rDetails.getString("ProfileId")
                                prefs.profileName = rDetails.getString("ProfileName")
                                prefs.profileImage = rDetails.getString("ProfileImage")
                                System.out.println("MasterProfileImage ==> ${rDetails.getString("ProfileImage")}")
                                prefs.masterProfileImage = rDetails.getString("ProfileImage")
                                // UserLanguage is optional. languageSet below runs whether or not
                                // a new language was stored.
                                if (rDetails.has("UserLanguage")) {
                                    prefs.selectlanguagecode = rDetails.getString("UserLanguage")
                                    prefs.language = rDetails.getString("UserLanguage")
                                }
                                NativeUtils.languageSet(requireActivity())


                                // The dashboard intent is prepared but the flow continues to location access
                                val intent = Intent(requireActivity(), DashboardNewActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

                                // getLocationAccess also sets askedTimeFormat to Y before it
                                // navigates.
                                getLocationAccess()
                            }
                        }
                    }
                } catch (exception: java.lang.Exception) {

                    Timber.d(exception)
                }
            }
        }
    }

    /**
     * Checks a Facebook identity with the user id, access token and email. When SuccessFlag is Y,
     * a new user goes to the sign-up form, is asked for an email, or is registered at once. A
     * known user gets a stored session and the dashboard.
     */
    private inner class FacebookUserCheck(
            name: String?,
            eID: String?,
            uToken: String?,
            email: String?
        ): AsyncTask<String, Void, Boolean>() {

        /**
         * Set from the constructor arguments in init, so a null id, token or email from the caller
         * replaces these empty defaults.
         */
        private var fbUserID: String? = ""
        private var fbUserToken: String? = ""
        private var fbemail: String? = ""

        init {

            this.fbUserID = eID
            this.fbUserToken = uToken
            this.fbemail = email
        }

        /**
         * Starts empty and is replaced by the reply in doInBackground. A failed post returns false
         * before onPostExecute would read it.
         */
        private var regResponse: String? = ""

        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {

            try {

                ProgressHUD.show(requireActivity())
            } catch (exception: java.lang.Exception) {

                Timber.d(exception)
            }
        }

        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {

            try {

                val postHelper = PostHelper()
                val params: HashMap<String, String?> = hashMapOf()

                // The email sent is the one passed to the constructor. When the task is restarted
                // from the email dialog, that is the typed address.
                params["SNId"] = fbUserID
                params["SNAccessToken"] = fbUserToken
                params["Email"] = this.fbemail

                regResponse = postHelper.performPostCall("https://api.insights-service.example/v3/public/user/fbsignin", params, requireActivity())
            } catch (exception: java.lang.Exception) {

                Timber.d(exception)
                return false
            }
            return true
        }

        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {

            // The spinner is hidden before the result is checked, so it also clears when the
            // request failed.
            ProgressHUD.hide()
            if (result) {

                try {

                    if (regResponse != null) {

                        val rDetails: JSONObject = JSONObject(regResponse).getJSONObject("Details")
                        // When SuccessFlag is not Y, the task ends with no toast and no
                        // navigation.
                        if (rDetails.getString("SuccessFlag") == "Y") {


                        if (rDetails.getString("NewUserFlag") == "Y") {

                            setAlaramNextThreeDays(requireActivity())

                            val tempSignupPref = requireActivity()!!
                                .getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)

                            // Stages the data UserRegister posts. It reads FName, LName, Email,
                            // SNId and SNAccessToken from here. Password is never written on this
                            // path, so its read falls back to the empty default.
                            tempSignupPref.edit().clear().commit()
                            tempSignupPref.edit().putString("FName", FName).commit()
                            tempSignupPref.edit().putString("LName", LName).commit()
                            // email here is the fragment field, not fbemail. onSuccess and the
                            // email dialog each set that field before starting the task, so for
                            // these callers the two hold the same value.
                            tempSignupPref.edit().putString("Email", email).commit()
                            tempSignupPref.edit().putString("SNId", fbUserID).commit()
                            tempSignupPref.edit().putString("SNAccessToken", fbUserToken).commit()

                            // An empty static birth latitude sends the user to the sign-up form. A
                            // non-empty one means the birth location is already known, for example
                            // from OnBoardTask's token-details branch, and registration is posted
                            // straight away.
                            if (WizardActivity.profileBirthLocationLatitude.length == 0) {

                                // Non-null on both shown call paths, because onSuccess and the
                                // dialog always assign a string. Empty means Facebook returned no
                                // valid address.
                                if (email!!.isNotEmpty()) {

                                    //Facebook Signup

                                    val intent = Intent(requireActivity(), WizardNewActivity::class.java)
                                    // FName is null when the graph request returned no object. The
                                    // !! then throws into the outer catch, and nothing further
                                    // happens.
                                    prefs.wizardProfileName = FName!!
                                    intent.putExtra("fbUserID", fbUserID)
                                    intent.putExtra("fbUserToken", fbUserToken)
                                    intent.putExtra("Email", email)


                                    // The keys match the ARG_ constants at the top of the file.
                                    val bundle = Bundle()
                                    bundle.putString("fbUserID", fbUserID)
                                    bundle.putString("fbUserToken", fbUserToken)
                                    bundle.putString("Email", email)
                                    bundle.putString("name", FName)

                                    val prefs = prefs
                                    // The wizard prefs take non-null strings, so a null Facebook
                                    // id or token is stored as an empty string.
                                    if (fbUserID == null) {

                                        prefs.wizardFbUserID =""

                                    } else {

                                        prefs.wizardFbUserID = fbUserID!!
                                    }

                                    if (fbUserToken == null) {

                                        prefs.wizardFbUserToken =""
                                    } else {

                                        prefs.wizardFbUserToken =fbUserToken!!

                                    }

                                    prefs.wizardEmail=email ?: ""


                                    _binding?.root?.findNavController()?.navigate(R.id.signupFormFragment, bundle)


                                    // Same read, change and write-back of the user info JSON as
                                    // the Google path. FName?:firstName falls back to the Google
                                    // first name field. fbUserID!! and email!! throw if null;
                                    // navigation has already been issued by then, so the stored
                                    // user info is left unchanged.
                                    val userInfo = prefs.userInfo
                                    if (userInfo == null || userInfo.isEmpty()) {

                                        val userInfoModel = UserInfoModel()
                                        userInfoModel.ARG_NAME = FName?:firstName
                                        userInfoModel.ARG_FBUSER_ID = fbUserID!!
                                        userInfoModel.ARG_EMAIL = email!!

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json

                                    } else {

                                        val userInfoModel = Gson().fromJson(
                                            prefs.userInfo,
                                            UserInfoModel::class.java
                                        )
                                        userInfoModel.ARG_NAME = FName?:firstName
                                        userInfoModel.ARG_FBUSER_ID = fbUserID!!
                                        userInfoModel.ARG_EMAIL = email!!

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json
                                    }
                                } else {

                                    // No e-mail from Facebook: ask the user for one, then check again
                                    val view = layoutInflater.inflate(R.layout.dialog_enter_email, null)
                                    // Back and outside taps cannot close the dialog, so the only
                                    // way out is submitting a valid address. Each empty or
                                    // malformed entry sets an error on the field and keeps the
                                    // dialog open.
                                    val builder = AlertDialog.Builder(requireActivity())
                                    val submitView = view.findViewById<View>(R.id.tv_submitNew) as TextView
                                    val emailText = view.findViewById<View>(R.id.email) as EditText
                                    builder.setView(view)
                                    builder.setCancelable(false)
                                    val dialog = builder.create()
                                    dialog.setCancelable(false)
                                    dialog.setCanceledOnTouchOutside(false)
                                    dialog.show()
                                    // A valid entry dismisses the dialog and runs a fresh check
                                    // with the typed address, reusing the userId and token saved
                                    // by onSuccess. Exceptions in this handler are swallowed
                                    // without logging.
                                    submitView.setOnClickListener {
                                        try {
                                            if (emailText.text.trim().isEmpty() || !isValidEmail(emailText.text.toString())) {
                                                emailText.error = resources.getString(R.string.str_valid_email)
                                                emailText.requestFocus()
                                            } else {
                                                dialog.dismiss()
                                                email = emailText.text.toString()
                                                FacebookUserCheck(FName, userId, token, email).execute("")
                                            }
                                        } catch (e: Exception) {
                                        }
                                    }
                                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                                }
                            } else {

                                //FbUserRegister

                                UserRegister().execute()
                            }
                        } else {




                            // Known Facebook account: the returned session and profile are stored.
                            // languageSet runs only when the reply names a language, unlike the
                            // Google path.
                            val prefs = prefs

                            prefs.userToken = rDetails.getString("UserToken")

                            prefs.email = rDetails.getString("Email")

                            prefs.profileId = rDetails.getString("ProfileId")

                            prefs.profileName = rDetails.getString("ProfileName")

                            prefs.profileImage = rDetails.getString("ProfileImage")

                            System.out.println("MasterProfileImage ==> ${rDetails.getString("ProfileImage")}")

                            prefs.masterProfileImage = rDetails.getString("ProfileImage")

                            if (rDetails.has("UserLanguage")) {

                                prefs.selectlanguagecode = rDetails.getString("UserLanguage")

                                prefs.language = rDetails.getString("UserLanguage")

                                NativeUtils.languageSet(requireActivity())
                            }

                            // CLEAR_TASK together with NEW_TASK starts the dashboard as a fresh
                            // task, so back cannot return to these sign-up screens.
                            val intent = Intent(requireActivity(), DashboardNewActivity::class.java)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            startActivity(intent)
                        }
                        }
                    }
                } catch (exception: java.lang.Exception) {

                    Timber.d(exception)
                }
            }
        }
    }

    /**
     * Checks the email/password form and posts it through OnBoardTask when the network is
     * available. For example, a password of spaces trims to length 0 and shows the enter-password
     * toast. The email check uses ForgetPasswordActivity.isValidEmail, the same check as the
     * log-in button.
     */
    private fun startSignup() {

        var email_ed = _binding?.edtEmail?.text.toString().trim()
        if (!ForgetPasswordActivity.isValidEmail(email_ed)) {

            toast(this, getString(R.string.str_valid_email))

            return
        }

        var stringPassWord = _binding?.txtPassword?.text.toString().trim()
        if (stringPassWord.length == 0) {

            toast(this, getString(R.string.str_enter_password))

            return
        }

        if (WizardActivity.ShowFriendsWantedSectionFlag.equals("Y", true))  {

            // OnBoardTask reads the fields again itself. With no network the tap does nothing.
            if (NativeUtils.isNetworkAvailable(requireActivity())) OnBoardTask().execute()
        } else {

            if (NativeUtils.isNetworkAvailable(requireActivity())) OnBoardTask().execute()
        }

    }

    /**
     * Common exit for the Google, onboarding and registration success paths. It sets
     * askedTimeFormat to Y, while UserLogin derives that value from the reply's TimeFormat.
     */
    private fun getLocationAccess() {

        prefs.askedTimeFormat = "Y"

        _binding?.root?.findNavController()?.navigate(R.id.locationAccessFragment)

    }

    /**
     * The client also requests the email address, which showAccountDetail reads as personEmail.
     * The result returns through startForResult.
     */
    private fun googleSignIn() {

        val signInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()

        val intent = GoogleSignIn.getClient(requireActivity(), signInOptions).signInIntent

        startForResult.launch(intent)
    }

    /**
     * Forwards each result to the Facebook callback manager, which hands the login button's
     * outcome to onSuccess, onCancel or onError. Google results come through the startForResult
     * launcher, not through this method.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            System.out.println("onActivityResult called signup page");
            super.onActivityResult(requestCode, resultCode, data)
            if (fbcallbackManager != null)
                fbcallbackManager!!.onActivityResult(requestCode, resultCode, data)
        } catch (ex: java.lang.Exception) {
            Timber.e(ex)
        }

    }



    /**
     * getResult throws ApiException when sign-in failed. That case is only logged, and the user
     * stays on this screen with no message.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {

        try {
            val account = completedTask.getResult(ApiException::class.java)

            showAccountDetail(account)
        } catch (e: ApiException) {

            e.printStackTrace();

            L.e("error",e.toString());

        }
    }
    /**
     * Copies the account into the fragment fields before starting GoogleGmailUserCheck, which
     * reads them on its worker thread. Missing names become empty strings. Email and id use
     * toString, so a null becomes the text "null".
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {


        System.out.println(":// account ${account.account?.name}")

        if (account != null) {
            fullName = account.displayName ?: ""
            firstName = account.givenName ?: ""
            lastName = account.familyName ?: ""
            personEmail = account.email.toString()
            personId = account.id.toString()
            if (account.photoUrl != null){
                photoUri = account.photoUrl.toString()
            } else {
                photoUri = ""
            }

            // Runs asynchronously. The log lines below run before the request finishes.
            GoogleGmailUserCheck().execute("")

            L.m("gLogin", firstName)
            L.m("gLoginMail", personEmail)


        }

    }


    /**
     * A cancelled Facebook login is only printed; the screen stays as it is.
     */
    override fun onCancel() {
        System.out.println(":// fblogin cancel");
    }

    override fun onError(exception: FacebookException) {
        System.out.println(":// fblogin onError ${exception.printStackTrace()}");
    }

    /**
     * Asks the graph API for the logged-in user's first name, last name and email, then starts
     * FacebookUserCheck from the request's callback.
     */
    override fun onSuccess(loginResult: LoginResult) {

        System.out.println(":// fblogin success")
        val request = GraphRequest.newMeRequest(
            loginResult.accessToken
        ) { `object`, response ->
            try {
                // getString throws if first_name or last_name is missing. The catch then logs it,
                // and no check is started.
                FName = `object`?.getString("first_name")
                LName = `object`?.getString("last_name")
                userId = loginResult.accessToken?.userId
                token = loginResult.accessToken?.token
                email = ""
                if (`object` != null) {
                    // A missing email, or one that fails isValidEmail, becomes an empty string.
                    // For a new user, FacebookUserCheck then opens the email dialog.
                    email = if (`object`.has("email") && ForgetPasswordActivity.isValidEmail(`object`.getString("email")))
                        `object`.getString("email")
                    else ""
                }
                FacebookUserCheck(FName, userId, token, email).execute("")
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
        val parameters = Bundle()
        // Without this fields list, the me request would not return email or the separate name
        // parts the callback reads.
        parameters.putString("fields", "email,first_name,last_name")
        request.parameters = parameters
        request.executeAsync()
    }

    override fun onResume() {
        super.onResume()
        System.out.println("OnResume called")
        // Restores log-in mode when the view comes back, using the same visibility changes as the
        // login link.
        if (isLoginView) {
            _binding?.txtForgotPassword?.visible()
            _binding?.txtLogin?.visible()
            _binding?.txtSignupDesc?.gone()
            _binding?.layoutLogin?.gone()
            _binding?.txtSingup?.gone()
            _binding?.txtSignup?.text = getString(R.string.log_in)
        }
    }

    companion object {
        /**
         * Creates a new instance of this fragment with empty arguments.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            UserSignupFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }


    private fun bindingViews(){

    }


    /**
     * Posts the email/password form with the stored onboarding token and branches on the reply. A
     * UserToken in Details means the account exists: the session is stored and the flow goes to
     * location access. Without one, the first BoradTokenDetails entry supplies the tokens and
     * birth location, and the user-name step follows.
     */
    private inner class OnBoardTask : AsyncTask<String, Void?, Boolean>() {
        private var regResponse: String? = null
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {
            return try {
                val postHelper = PostHelper()
                val params: HashMap<String, String?> = hashMapOf()

                // Read on the worker thread. A null _binding turns both values into the string
                // "null" instead of throwing.
                params["Email"] = _binding?.edtEmail?.text.toString().trim()
                params["Password"] = _binding?.txtPassword?.text.toString()
                params["BoardUserToken"] = prefs.onBoardUserTokenNew
                params["FriendsWantedKey"] = ""

                regResponse = postHelper.performPostCall("https://api.insights-service.example/v3/public/onboarding/createonboardingdetails", params, requireActivity())
                // False when the task was cancelled or PostHelper returned null. Both end with the
                // device-connection toast.
                !isCancelled && regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {

                    // The reply is parsed twice: Gson for the model's successFlag and
                    // details.message, and org.json for the Details fields.
                    val onboardModel = Gson().fromJson(regResponse, OnBoardResponseModel::class.java)

                    val jObject = JSONObject(regResponse)
                    System.out.println(":// register onboard $jObject")
                    val rDetails = jObject.getJSONObject("Details")
                    if (rDetails.getString("SuccessFlag") == "Y") {
                        if (rDetails.has("UserToken")) {
                            System.out.println(":// example onboard UserToken-1 ")

                            // These getString calls throw on a missing key, which skips the
                            // analytics and navigation below through the outer catch.
                            prefs.userToken = rDetails.getString("UserToken")
                            prefs.email = rDetails.getString("Email")
                            prefs.profileId = rDetails.getString("ProfileId")
                            prefs.profileName = rDetails.getString("ProfileName")
                            prefs.profileImage = rDetails.getString("ProfileImage")
                            prefs.masterProfileImage = rDetails.getString("ProfileImage")

                            // The optional fields sit in their own try, so a failure here does not
                            // stop the analytics and navigation that follow.
                            try {
                                if (rDetails.has("UserMode")) {
                                    prefs.userMode = rDetails.getString("UserMode")
                                }
                                if (rDetails.has("UserLanguage")) {
                                    prefs.selectlanguagecode = rDetails.getString("UserLanguage")
                                    prefs.language = rDetails.getString("UserLanguage")
                                    NativeUtils.languageSet(requireActivity())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            NativeUtils.logBranchEvent(requireActivity(), BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())

                            System.out.println(":// account_created called 2")
                            logAdustEventWithToken(Constants.account_created, "account_created")
                            fbPurchseEvent("fb_mobile_complete_registration", "account_created",localprice.localCurrencyType,0.0,"","","",false)


                            try {

                                // Navigation also needs the Gson model's successFlag to be Y.
                                // Otherwise the model's details message is shown as a toast.
                                if (onboardModel.successFlag == "Y") {


                                    getLocationAccess()

                                } else {
                                    toast(this@UserSignupFragment, onboardModel.details.message)
                                }

                            } catch (exception: java.lang.Exception) {
                                Timber.d(exception)
                            }


                        } else {

                            System.out.println(":// example onboard UserToken-2 ") // by-pass login
                            logAdustEventWithToken(Constants.user_onboarded, "user_onboarded")
                            event("user_onboarded")
                            fbPurchseEvent("fb_mobile_tutorial_completion", "user_onboarded",localprice.localCurrencyType,0.0,"","","",false)
                            // Only the first element is used. An empty or missing array throws,
                            // and the outer catch skips the rest, while the analytics calls just
                            // above have already run.
                            val token = rDetails.getJSONArray("BoradTokenDetails").getJSONObject(0)
                            prefs.onBoardUserTokenNew = token.getString("BoardUserToken")
                            prefs.userToken = token.getString("CompletedUserToken")
                            prefs.email = token.getString("Email")
                            prefs.wizardEmail = token.getString("Email")
                            // The birth location goes both to WizardActivity's static fields,
                            // which FacebookUserCheck and UserRegister read, and to prefs. The
                            // place name is kept only in the static field.
                            WizardActivity.profileBirthLocationLatitude = token.getString("Latitude")
                            prefs.wizardLatitude = WizardActivity.profileBirthLocationLatitude
                            WizardActivity.profileBirthLocationLongitude = token.getString("Longitude")
                            prefs.wizardLongitude = WizardActivity.profileBirthLocationLongitude
                            WizardActivity.profileBirthLocationOffset = token.getString("LocationOffset")
                            prefs.wizardLocationOffset = WizardActivity.profileBirthLocationOffset
                            WizardActivity.profileBirthLocationName = token.getString("Place")

                            try {
                                if (rDetails.has("UserMode")) {
                                    prefs.userMode = rDetails.getString("UserMode")
                                }
                                if (rDetails.has("UserLanguage")) {
                                    prefs.selectlanguagecode = rDetails.getString("UserLanguage")
                                    prefs.language = rDetails.getString("UserLanguage")
                                    NativeUtils.languageSet(requireActivity())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            NativeUtils.logBranchEvent(requireActivity(), BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())



                            try {

                                if (onboardModel.successFlag == "Y") {




                                    // Goes to the user-name step, then writes the current Google
                                    // name, id and email fields into the stored user info.
                                    _binding?.root?.findNavController()?.navigate(R.id.getUserNameFragment)


                                    val userInfo = prefs.userInfo
                                    if (userInfo == null || userInfo .isEmpty() ) {

                                        val userInfoModel = UserInfoModel(firstName,personId,personEmail)
                                        userInfoModel.ARG_NAME = firstName
                                        userInfoModel.ARG_GID = personId
                                        userInfoModel.ARG_EMAIL = personEmail

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json

                                    } else {

                                        val userInfoModel = Gson().fromJson(
                                            prefs.userInfo,
                                            UserInfoModel::class.java
                                        )
                                        userInfoModel.ARG_NAME = firstName
                                        userInfoModel.ARG_GID = personId
                                        userInfoModel.ARG_EMAIL = personEmail

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json
                                    }

                                } else {

                                    toast(this@UserSignupFragment, onboardModel.details.message)
                                }

                            } catch (exception: java.lang.Exception) {
                                Timber.d(exception)
                            }

                        }
                    } else {
                        // Details.SuccessFlag was not Y; the reply's own Message is shown.
                        toast(this@UserSignupFragment, rDetails.getString("Message"))


                    }


                } catch (exception: java.lang.Exception) {

                    Timber.d(exception)
                }
            } else {
                // The post threw, was cancelled or returned nothing.
                toast(this@UserSignupFragment, getString(R.string.str_make_sure_device))

            }
        }

    }

    /**
     * Posts email and password to the login endpoint. On success it stores the session, sets
     * askedTimeFormat from the reply, logs analytics, goes to location access and then asks
     * UpdateWidgetClass to update widgets.
     */
    private inner class UserLogin : AsyncTask<String, Void?, Boolean>() {
        private var regResponse: String? = null
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {
            return try {
                val postHelper = PostHelper()
                val params: HashMap<String, String?> = hashMapOf()


                params["Email"] = _binding?.edtEmail?.text.toString().trim()
                params["Password"] = _binding?.txtPassword?.text.toString()

                regResponse = postHelper.performPostCall("https://api.insights-service.example/v3/public/user/userlogin", params, requireActivity())
                // False for a cancelled task or a null reply. Both show the device-connection
                // toast.
                !isCancelled && regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {
                    val rDetails = JSONObject(regResponse).getJSONObject("Details")
                    if (rDetails.getString("SuccessFlag") == "Y") {


                        setAlaramNextThreeDays(requireActivity())

                        prefs.userToken = rDetails.getString("UserToken")
                        // The email is taken from the field, not the reply, so the stored address
                        // is the trimmed text the user typed.
                        prefs.email = _binding?.edtEmail?.text.toString().trim()
                        prefs.profileId = rDetails.getString("ProfileId")
                        prefs.profileName = rDetails.getString("ProfileName")
                        prefs.profileImage = rDetails.getString("ProfileImage")
                        prefs.masterProfileImage = rDetails.getString("ProfileImage")
                        try {
                            if (rDetails.has("UserMode")) {
                                prefs.userMode = rDetails.getString("UserMode")
                            }
                            if (rDetails.has("UserLanguage")) {
                                prefs.selectlanguagecode = rDetails.getString("UserLanguage")
                                prefs.language = rDetails.getString("UserLanguage")
                                NativeUtils.languageSet(requireActivity())
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        if (rDetails.has("TimeFormat")) {
                            // Any non-empty TimeFormat stores Y and an empty one stores N. A reply
                            // without the key leaves the earlier value as it was.
                            prefs.askedTimeFormat = if (rDetails.getString("TimeFormat").isNotEmpty()) "Y" else "N"
                        }

                        NativeUtils.logBranchEvent(requireActivity(), BRANCH_STANDARD_EVENT.LOGIN.getName())
                        logAdustEventWithToken(Constants.sign_in, "sign_in")

                        // Navigation comes before the widget update. If the update fails, it is
                        // only logged and does not undo the login.
                        _binding?.root?.findNavController()?.navigate(R.id.locationAccessFragment)

                        try {


                            System.out.println(":// login flow called")
                            UpdateWidgetClass(requireActivity()).updataeAllWidgets()
                        } catch (e: Exception) {
                            L.e("error",e.toString());
                        }
                    } else {
                        toast(this@UserSignupFragment, rDetails.getString("Message"))


                    }


                } catch (exception: java.lang.Exception) {

                    Timber.d(exception)
                }
            } else {

                toast(this@UserSignupFragment, getString(R.string.str_make_sure_device))

            }
        }

    }

    /**
     * Registers an account from data staged elsewhere. Names, email, password and Facebook ids
     * come from Temp_signup_pref, birth date and place from WizardActivity's static fields, and
     * the onboarding token from prefs. On success the Facebook ids are copied to
     * DailyInsight_Pref, the staging file is cleared, and the session is stored.
     */
    private inner class UserRegister : AsyncTask<String, Void?, Boolean>() {
        private var regResponse: String? = null
        @Deprecated("Deprecated in Java")
        override fun onPreExecute() {
            ProgressHUD.show(requireActivity())
        }
        @Deprecated("Deprecated in Java")
        override fun doInBackground(vararg args: String?): Boolean {
            return try {


                // Read on the worker thread. requireActivity throws if the fragment has detached,
                // which makes the task return false.
                val tempSignupPref = requireActivity()!!
                    .getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)


                val postHelper = PostHelper()
                val params: HashMap<String, String?> = hashMapOf()

                params["FirstName"] = tempSignupPref.getString("FName", "")
                params["LastName"] = tempSignupPref.getString("LName", "")
                params["Email"] = tempSignupPref.getString("Email", "")
                params["Password"] = tempSignupPref.getString("Password", "")
                params["SNId"] = tempSignupPref.getString("SNId", "")
                params["SNAccessToken"] = tempSignupPref.getString("SNAccessToken", "")

                // The fixed US locale keeps the output in ASCII digits. For example, 5 March 1990
                // at 14:30 formats as 1990-03-05 14:30:00.
                val dateFormatOccurence = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                params["DateOfBirth"] = dateFormatOccurence.format(WizardActivity.calendar.time)

                params["Latitude"] = WizardActivity.profileBirthLocationLatitude
                params["Longitude"] = WizardActivity.profileBirthLocationLongitude
                params["LocationOffset"] = WizardActivity.profileBirthLocationOffset
                params["Place"] = WizardActivity.profileBirthLocationName
                params["OnBoardUserToken"] = prefs.onBoardUserTokenNew

                regResponse = postHelper.performPostCall("https://api.insights-service.example/v3/public/user/userregister", params, requireActivity())
                !isCancelled && regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
                false
            }
        }
        @Deprecated("Deprecated in Java")
        override fun onPostExecute(result: Boolean) {
            ProgressHUD.hide()
            if (result) {
                try {


                    // Opened before the reply is parsed so its Facebook ids can be copied once
                    // success is confirmed.
                    val tempSignupPref = requireActivity()!!
                        .getSharedPreferences("Temp_signup_pref", Context.MODE_PRIVATE)


                    val rDetails = JSONObject(regResponse).getJSONObject("Details")
                    if (rDetails.getString("SuccessFlag") == "Y") {


                        val settingsPref = requireActivity()!!
                            .getSharedPreferences("DailyInsight_Pref", Context.MODE_PRIVATE)

                        // Copied before the clear below. Reversing the order would copy the empty
                        // defaults.
                        settingsPref.edit().putString("SNId", tempSignupPref.getString("SNId", "")).apply()
                        settingsPref.edit().putString("SNAccessToken", tempSignupPref.getString("SNAccessToken", "")).apply()


                        // apply updates the in-memory values at once and writes to disk in the
                        // background.
                        tempSignupPref.edit().clear().apply()


                        val prefs = prefs
                        prefs.userToken = rDetails.getString("UserToken")
                        prefs.email = rDetails.getString("Email")
                        prefs.profileId = rDetails.getString("ProfileId")
                        prefs.profileName = rDetails.getString("ProfileName")
                        prefs.profileImage = rDetails.getString("ProfileImage")
                        prefs.masterProfileImage = rDetails.getString("ProfileImage")

                        if (rDetails.has("UserLanguage")) {
                            prefs.selectlanguagecode = rDetails.getString("UserLanguage")
                            prefs.language = rDetails.getString("UserLanguage")
                            NativeUtils.languageSet(requireActivity())
                        }


                        // Also stored in WizardActivity's static field, alongside the prefs value
                        // set above.
                        WizardActivity.profileName = rDetails.getString("ProfileName")

                        try {
                            if (rDetails.has("UserMode")) {
                                prefs.userMode = rDetails.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        NativeUtils.logBranchEvent(requireActivity(), BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName())
                        logAdustEventWithToken(Constants.account_created, "account_created")

                        System.out.println(":// account_created called 1")

                        try {

                            // The Gson model's successFlag controls navigation separately from
                            // Details.SuccessFlag. When it is not Y, the model's details message
                            // is shown.
                            val onboardModel = Gson().fromJson(regResponse, com.talledor.startup.BoardingResponseModel::class.java)

                            if (onboardModel.successFlag == "Y") {

                                // userToken was just set from the reply. An empty token in the
                                // reply therefore leads to the user-name step instead of location
                                // access.
                                if (prefs.userToken.isNotEmpty()) {

                                    getLocationAccess()
                                } else {


                                    _binding?.root?.findNavController()?.navigate(R.id.getUserNameFragment)



                                    val userInfo = prefs.userInfo
                                    if (userInfo == null || userInfo .isEmpty() ) {

                                        val userInfoModel = UserInfoModel(firstName,personId,personEmail)
                                        userInfoModel.ARG_NAME = firstName
                                        userInfoModel.ARG_GID = personId
                                        userInfoModel.ARG_EMAIL = personEmail

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json

                                    } else {

                                        val userInfoModel = Gson().fromJson(
                                            prefs.userInfo,
                                            UserInfoModel::class.java
                                        )
                                        userInfoModel.ARG_NAME = firstName
                                        userInfoModel.ARG_GID = personId
                                        userInfoModel.ARG_EMAIL = personEmail

                                        val json: String = Gson().toJson(userInfoModel)

                                        prefs.userInfo = json
                                    }
                                }
                            } else {
                                toast(this@UserSignupFragment, onboardModel.details.message)

                            }


                        } catch (exception: java.lang.Exception) {
                            Timber.d(exception)
                        }

                    } else {
                        // Details.SuccessFlag was not Y, so the server's Message is shown and the
                        // staged sign-up data stays in place.
                        toast(this@UserSignupFragment, rDetails.getString("Message"))


                    }


                } catch (exception: java.lang.Exception) {

                    Timber.d(exception)
                }
            } else {

                // The post threw, was cancelled or returned nothing. Temp_signup_pref is left as
                // it was.
                toast(this@UserSignupFragment, getString(R.string.str_make_sure_device))

            }
        }

    }
}
