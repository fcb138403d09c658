/*
 * Runs the login and sign-up screen: email and password login, email sign-up through an onboarding
 * call, and Facebook and Google sign-in, each ending in a server call made by one of the nested
 * AsyncTasks. Each task posts a form map through PostHelper, reads the "Details" object of the
 * JSON reply, copies the session fields (UserToken, ProfileId, ProfileName and so on) into prefs,
 * and then opens DashboardNewActivity or the wizard. Social sign-in runs in two steps: a check
 * task asks whether the account is new, saves the profile into the "Temp_signup_pref" preferences,
 * and then either opens WizardNewActivity or runs UserRegister, which reads those preferences back
 * and may chain into UploadImage. The activity fields, together with static fields on
 * WizardActivity, carry data between the UI callbacks and the tasks. callbackManager must exist
 * before the Facebook callbacks are registered, and onActivityResult must forward non-Google
 * results to it.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.talledor.R
import com.talledor.databinding.ActivityLoginBinding
import com.talledor.databinding.DialogEnterEmailBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.startup.BoardingResponseModel
import com.talledor.startup.OnBoardResponseModel
import com.talledor.startup.WizardActivity
import com.talledor.startup.WizardNewActivity
import com.talledor.utils.Constants
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.invisible
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.setAlaramNextThreeDays
import com.talledor.utils.showKeyboard
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.talledor.utils.isValidEmail as utilsIsValidEmail
import com.talledor.widgets.UpdateWidgetClass
import com.facebook.AccessToken
import com.facebook.AccessTokenTracker
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.gson.Gson
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * The nested tasks are inner classes, so they read the activity's fields and views at the moment
 * they run; whatever the user has typed by then is what gets posted.
 */
class LoginActivity : BaseActivity() {
    /**
     * Email, password and confirm-password fields, looked up by id after setContentView; they stay
     * null until onCreate reaches that point.
     */
    private var emial_add: EditText? = null
    private var password_input: EditText? = null
    private var password_input2: EditText? = null
    /**
     * Created in onCreate before either Facebook callback is registered; onActivityResult hands
     * every non-Google result to it so the Facebook SDK can finish its login flow.
     */
    private var callbackManager: CallbackManager? = null
    /**
     * Facebook email, filled from the Graph reply; it is set to empty when the reply lacks a valid
     * address, which later sends a new user to the enter-email dialog.
     */
    private var email: String? = null
    private var img_show_hide_pwd: ImageView? = null
    private var img_show_hide_pwd2: ImageView? = null
    /**
     * FName, LName, userId and token are filled by the Graph callback; the enter-email dialog
     * reuses userId and token when it starts a second FacebookUserCheck.
     */
    private var FName: String? = null
    private var LName: String? = null
    private var userId: String? = null
    private var token: String? = null
    /**
     * Value of the "Goto" extra; UserLogin forwards "hora" to the dashboard as is, and any other
     * value, or none, becomes "dash".
     */
    private var redirectTo: String? = null
    private var accessTokenTracker: AccessTokenTracker? = null
    private lateinit var binding: ActivityLoginBinding
    /**
     * Rebound each time the enter-email dialog is built, so it only refers to the latest dialog.
     */
    private var bindings: DialogEnterEmailBinding? = null
    /**
     * "Y" when the launching intent carries the isForSignUpProcess extra, otherwise empty; the
     * login button uses it to choose between UserLogin and OnBoardTask.
     */
    private var isForSignUpProcess = ""

    /**
     * Google account details, set by showAccountDetail and read later by GoogleGmailUserCheck,
     * UserRegister and UploadImage; they keep their empty defaults when the user has not signed in
     * with Google.
     */
    var fullName = ""
    var firstName = ""
    var lastName = ""
    var personEmail = ""
    var personId = ""
    /**
     * A non-empty photoUri after registration makes UserRegister run UploadImage before going to
     * the dashboard.
     */
    var photoUri = ""
    /**
     * Filled by getReferals with the install referrer string; it stays empty unless the referrer
     * service answers OK.
     */
    var referalKey = ""
    /**
     * Stopping the tracker here ends the token tracking that onCreate started, so the tracker
     * stops receiving broadcasts once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        accessTokenTracker?.stopTracking()
    }

    /**
     * All setup runs inside one try block, so an exception at any step is logged and the listeners
     * after that step are never attached.
     */
    @SuppressLint("WrongViewCast")
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            // The binding is inflated and set as the content view first; the findViewById calls
            // below search that same view tree.
            binding = ActivityLoginBinding.inflate(layoutInflater)
            setContentView(binding.root)
            println("Login Calledddd")
            emial_add = findViewById(R.id.email)
            password_input = findViewById(R.id.pass)
            password_input2 = findViewById(R.id.pass2)
            img_show_hide_pwd = findViewById(R.id.img_show_hide_pwd)
            img_show_hide_pwd2 = findViewById(R.id.img_show_hide_pwd2)

            // Sign-up mode: the page is retitled, the confirm-password row is shown, the login
            // link and the forgot-password link are hidden, and the name field is shown and
            // focused.
            if (intent != null && intent.hasExtra("isForSignUpProcess")) {
                event("signup_email")
                CIOScreenView("signup_email")
                isForSignUpProcess = "Y"
                val tvSignUp = findViewById<TextView>(R.id.tvPageName)
                tvSignUp.setText(R.string.str_sign_up)
                binding.login.text = getString(R.string.str_sign_up)
                findViewById<View>(R.id.layoutConfirmPass).visibility =
                    View.VISIBLE
                gone(binding.layoutLogin)
                findViewById<View>(R.id.forgetpassword).visibility =
                    View.GONE
                visible(binding.txtEnterName)
                showKeyboard(binding.txtEnterName)
                // The referral section appears only when WizardActivity's flag equals "Y",
                // ignoring case; its hint, caption and validation text also come from
                // WizardActivity's static fields.
                if (WizardActivity.ShowFriendsWantedSectionFlag.equals("Y", ignoreCase = true)) {
                    visible(binding.layoutReferalLayer)

                    binding.edtRereral.hint = WizardActivity.FriendsWantedInputPlaceholderText
                    binding.txtReferalLabel.text = WizardActivity.FriendsWantedInputCaption
                    // Ticking the box makes the login button unclickable at half opacity until
                    // referLinkValidation accepts a key; unticking restores the button and
                    // re-enables the key editor and the apply button that a successful validation
                    // had locked.
                    binding.chkReferal.setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            visible(binding.rlEditLayer)
                            binding.login.isClickable = false
                            binding.login.alpha = 0.5f
                            visible(binding.txtMessage)
                            // The message is cleared so that an earlier validation result does not
                            // show after the box is ticked again.
                            binding.txtMessage.text = ""
                        } else {
                            binding.login.isClickable = true
                            binding.login.alpha = 1.0f
                            gone(binding.rlEditLayer)
                            binding.rlEditLayer.alpha = 1f
                            binding.rlEditLayer.isClickable = true
                            binding.txtApply.isClickable = true
                            binding.edtRereral.isEnabled = true
                            invisible(binding.txtMessage)
                        }
                    }
                    // An empty key only shows the configured validation text; a non-empty key is
                    // checked on the server.
                    binding.txtApply.setOnClickListener {
                        if (binding.edtRereral.text.toString().isEmpty()) {
                            toast(this@LoginActivity, WizardActivity.FriendsWantedInputValidationText)
                        } else {
                            referLinkValidation()
                        }


                    }
                } else {
                    gone(binding.layoutReferalLayer)
                }
            } else {
                // Login mode only focuses the email field and logs the screen; the
                // confirm-password row keeps its layout visibility.
                emial_add?.let { showKeyboard(it) }
                event("login")
                CIOScreenView("login")
            }

            // Read in both modes; it is only used after a successful email login.
            redirectTo = intent.getStringExtra("Goto")

            // isNotHidePWD is true while the password is masked: a click clears the transformation
            // method to show plain text, and the next click puts a new
            // PasswordTransformationMethod back.
            img_show_hide_pwd?.setOnClickListener {
                if (isNotHidePWD) {
                    isNotHidePWD = false
                    password_input?.transformationMethod = null
                    img_show_hide_pwd?.setImageResource(R.drawable.ic_hide_password)
                } else {
                    isNotHidePWD = true
                    password_input?.transformationMethod = PasswordTransformationMethod()
                    img_show_hide_pwd?.setImageResource(R.drawable.ic_show_password)
                }
            }

            // Same toggle for the confirm-password field, with its own flag so the two fields
            // switch independently.
            img_show_hide_pwd2?.setOnClickListener {
                if (isNotHidePWD2) {
                    isNotHidePWD2 = false
                    password_input2?.transformationMethod = null
                    img_show_hide_pwd2?.setImageResource(R.drawable.ic_hide_password)
                } else {
                    isNotHidePWD2 = true
                    password_input2?.transformationMethod = PasswordTransformationMethod()
                    img_show_hide_pwd2?.setImageResource(R.drawable.ic_show_password)
                }
            }

            // Every keystroke trims the name and writes it both to WizardActivity.profileName and
            // to prefs.wizardProfileName; sign-up validation checks the prefs value, not the field
            // itself.
            binding.txtEnterName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                    WizardActivity.profileName = binding.txtEnterName.text.toString().trim()
                    prefs.wizardProfileName = WizardActivity.profileName
                }

                override fun afterTextChanged(editable: Editable) {

                }
            })
            // Opens a new LoginActivity without the sign-up extra, so that screen starts in login
            // mode.
            binding.layoutLogin.setOnClickListener {
                gotoActivity(this@LoginActivity, LoginActivity::class)
            }
            // The manager must exist before the registerCallback calls below; updateWithToken then
            // logs out any Facebook session left from before.
            callbackManager = CallbackManager.Factory.create()
            updateWithToken(AccessToken.getCurrentAccessToken())

            findViewById<View>(R.id.back)?.setOnClickListener { onBackPressed() }

            binding.login.setOnClickListener {
                val isSignUp = isForSignUpProcess == "Y"
                if (!isSignUp) {
                    // The trim removes every character up to and including the space, control
                    // characters among them, because Patterns matching must cover the whole
                    // string.
                    val userEmail = emial_add?.text.toString().trim { it <= ' ' }
                    if (isValidEmail(userEmail)) {
                        val userPass = password_input?.text.toString().trim { it <= ' ' }
                        if (userPass.isNotEmpty()) {
                            // Without a network the click does nothing and no message is shown.
                            if (NativeUtils.isNetworkAvailable(this@LoginActivity)) {
                                UserLogin().execute()
                            }
                        } else {
                            toast(this@LoginActivity, getString(R.string.str_enter_password))
                        }
                    } else {
                        toast(this@LoginActivity, getString(R.string.str_valid_email))
                    }
                } else {
                    // Sign-up starts by checking the stored wizard name, which the name field's
                    // watcher keeps updated.
                    if (prefs.wizardProfileName.isNotEmpty()) {
                        val eMail = emial_add?.text.toString().trim { it <= ' ' }
                        if (isValidEmail(eMail)) {
                            val userPass = password_input?.text.toString().trim { it <= ' ' }
                            if (userPass.isNotEmpty()) {
                                val confirmUserPass =
                                    password_input2?.text.toString().trim { it <= ' ' }
                                if (confirmUserPass.isNotEmpty()) {
                                    // The match test compares the untrimmed texts while the
                                    // emptiness checks use trimmed ones, so "abc " and "abc" count
                                    // as different.
                                    if ((password_input?.text.toString() == password_input2?.text.toString())) {
                                        // Every branch that passes ends in OnBoardTask; only a
                                        // ticked box with an empty key stops the click. A ticked
                                        // box also leaves the button unclickable until a key has
                                        // been validated.
                                        if (WizardActivity.ShowFriendsWantedSectionFlag.equals("Y", ignoreCase = true)) {
                                            if (binding.chkReferal.isChecked) {
                                                if (binding.edtRereral.text.toString().isEmpty()) {
                                                    toast(this@LoginActivity, WizardActivity.FriendsWantedInputValidationText)
                                                    return@setOnClickListener
                                                } else {
                                                    if (NativeUtils.isNetworkAvailable(this@LoginActivity)) {
                                                        OnBoardTask().execute()
                                                    }
                                                }
                                            } else {
                                                if (NativeUtils.isNetworkAvailable(this@LoginActivity)) {
                                                    OnBoardTask().execute()
                                                }
                                            }
                                        } else {
                                            if (NativeUtils.isNetworkAvailable(this@LoginActivity)) {
                                                OnBoardTask().execute()
                                            }
                                        }

                                    } else {
                                        toast(this@LoginActivity, getString(R.string.str_not_match_password))
                                    }
                                } else {
                                    toast(this@LoginActivity, getString(R.string.str_confirm_password))
                                }
                            } else {
                                toast(this@LoginActivity, getString(R.string.str_enter_password))
                            }
                        } else {
                            toast(this@LoginActivity, getString(R.string.str_valid_email))
                        }
                    } else {
                        toast(this@LoginActivity, getString(R.string.please_enter_valid_first_name))
                    }
                }
            }
            // The tracker does nothing on a token change; it is started here and stopped in
            // onDestroy.
            accessTokenTracker = object : AccessTokenTracker() {
                override fun onCurrentAccessTokenChanged(
                    oldAccessToken: AccessToken?,
                    currentAccessToken: AccessToken?
                ) {
                }
            }
            accessTokenTracker?.startTracking()
            // Logging out before registering means every Facebook login on this screen starts
            // without a cached token.
            LoginManager.getInstance().logOut()
            // Handles logins started by llFacebookSignIn through LoginManager; fbLoginButton
            // registers its own callback on the same callbackManager and processes the Graph reply
            // the same way.
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    toast(this@LoginActivity, ":// fblogin success-1  ")
                    // The "me" request asks for email, first_name and last_name only; its callback
                    // runs once executeAsync gets a reply.
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { `object`, _: GraphResponse? ->
                        try {
                            // getString throws when a field is missing; the catch logs it, and
                            // FacebookUserCheck is then never started for that login.
                            FName = `object`?.getString("first_name")
                            LName = `object`?.getString("last_name")
                            userId = loginResult.accessToken.userId
                            token = loginResult.accessToken.token
                            email = ""
                            if (`object` != null) {
                                // The email is kept only when it is present and matches the
                                // address pattern; otherwise it is empty, and a new user is later
                                // asked for it in a dialog.
                                email = if (`object`.has("email") && isValidEmail(`object`.getString("email"))) {
                                    `object`.getString("email")
                                } else {
                                    ""
                                }
                            }
                            // The argument passed to execute is ignored; the task posts the values
                            // given to its constructor.
                            FacebookUserCheck(FName, userId, token, email)
                                .execute("")
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                }

                override fun onError(exception: FacebookException) {

                }
            })
            // The button asks for the same email and public_profile permissions as the
            // llFacebookSignIn path.
            binding.fbLoginButton.setPermissions("email", "public_profile")
            binding.fbLoginButton.registerCallback(callbackManager!!, object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    println(":// fblogin success")
                    toast(this@LoginActivity, ":// fblogin success-2 ")
                    val request = GraphRequest.newMeRequest(
                        loginResult.accessToken
                    ) { `object`, _: GraphResponse? ->
                        try {
                            // Same parsing as the LoginManager callback above; userId and token
                            // use safe calls here.
                            FName = `object`?.getString("first_name")
                            LName = `object`?.getString("last_name")
                            userId = loginResult.accessToken?.userId
                            token = loginResult.accessToken?.token
                            email = ""
                            if (`object` != null) {
                                email = if (`object`.has("email") && isValidEmail(`object`.getString("email"))) {
                                    `object`.getString("email")
                                } else {
                                    ""
                                }
                            }
                            FacebookUserCheck(FName, userId, token, email)
                                .execute("")
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    }
                    val parameters = Bundle()
                    parameters.putString("fields", "email,first_name,last_name")
                    request.parameters = parameters
                    request.executeAsync()
                }

                override fun onCancel() {
                    println(":// fblogin cancel")
                }

                override fun onError(exception: FacebookException) {
                    exception.printStackTrace()
                    println(":// fblogin onError " + Unit)
                }
            })
            // Starts a Facebook login whose result comes back through onActivityResult, then
            // callbackManager, then the LoginManager callback.
            findViewById<View>(R.id.llFacebookSignIn)?.setOnClickListener {
                LoginManager.getInstance().logInWithReadPermissions(
                    this,
                    listOf("public_profile", "email")
                )
            }

            // Opens the password reset screen and finishes this one, so going back does not return
            // here.
            findViewById<View>(R.id.forgetpassword)?.setOnClickListener {
                startActivity(Intent(applicationContext, ForgetPasswordActivity::class.java))
                finish()
            }
            // A Google client asking for the email scope is built on each click; request code 115
            // is how onActivityResult tells this result apart from Facebook's.
            findViewById<View>(R.id.llGoogleSignin)
                .setOnClickListener {
                    val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .build()
                    val mGoogleSignInClient: GoogleSignInClient =
                        GoogleSignIn.getClient(this@LoginActivity, gso)
                    val signInIntent = mGoogleSignInClient.signInIntent
                    startActivityForResult(signInIntent, 115)
                }

            // The install referrer is read only while prefs.referalSent is "N", on the IO
            // coroutine scope; a failure is logged and does not affect the rest of setup.
            try {
                if(prefs.referalSent=="N")
                {
                    coroutineScope.launch {this@LoginActivity.getReferals()}


                }

            } catch (e: Exception) {
                Timber.e(e)
            }


        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Asks for the soft keyboard every time the activity becomes visible, not only on first
     * creation.
     */
    override fun onStart() {
        super.onStart()
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    private fun isValidEmail(target: CharSequence?): Boolean {
        return if (target == null) false else Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Marks the time-format question as asked, then clears the task so the dashboard becomes the
     * only screen, and finishes this activity.
     */
    private fun getDashboardNew() {
        prefs.askedTimeFormat = "Y"
        val i = Intent(this@LoginActivity, DashboardNewActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(i)
        finish()
    }


    /**
     * Request code 115 is the Google sign-in started above and is handled here without calling
     * super; every other result goes to the Facebook callbackManager and then to super.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {

            if (requestCode == 115) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                handleSignInResult(task)
            } else {
                callbackManager?.onActivityResult(requestCode, resultCode, data)
                super.onActivityResult(requestCode, resultCode, data)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * getResult throws ApiException when Google sign-in fails or is cancelled, and that is only
     * logged. A null account makes the !! throw a NullPointerException, which escapes this catch
     * and is logged by onActivityResult's handler.
     */
    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount?>) {

        try {
            val account = completedTask.getResult(ApiException::class.java)
            // Signed in successfully, show authenticated UI.
            showAccountDetail(account!!)
        } catch (e: ApiException) {
            e.printStackTrace()
            L.e("error", e.toString())
        }

    }

    /**
     * Each name field passes through toString, so a missing given name or family name is stored as
     * the text "null"; the photo URL is copied only when one exists.
     */
    private fun showAccountDetail(account: GoogleSignInAccount) {
        println(":// account " + account?.account?.name)
        if (account != null) {
            fullName = account.displayName.toString()
            firstName = account.givenName.toString()
            lastName = account.familyName.toString()
            personEmail = account.email.toString()
            personId = account.id.toString()
            if (account.photoUrl != null) {
                photoUri = account.photoUrl.toString()
            }

            // GoogleGmailUserCheck reads personId, personEmail and photoUri from the fields set
            // just above.
            GoogleGmailUserCheck()
                .execute("")
            L.m("gLogin", firstName)
            L.m("gLoginMail", personEmail)

        } else {
            val log_out_button = findViewById<Button>(R.id.btn_logout)
            val login_google_message = findViewById<TextView>(R.id.txt_user_detail)
            gone(log_out_button)
            gone(login_google_message)


        }
    }

    /**
     * When a Facebook token already exists, it is discarded by logging out; nothing happens
     * without one.
     */
    private fun updateWithToken(currentAccessToken: AccessToken?) {
        if (currentAccessToken != null) {
            LoginManager.getInstance().logOut()
        }
    }

    // Using AsyncTasks to Pass UserLogin

    @SuppressLint("StaticFieldLeak")
    private inner class UserLogin : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Holds the raw reply body between doInBackground and onPostExecute.
         */
        private var regResponse: String? = null
        override fun onPreExecute() {
            // The progress HUD is shown on the UI thread before the request and hidden at the
            // start of onPostExecute.
            ProgressHUD.show(this@LoginActivity)
        }

        /**
         * Posts the email and password exactly as typed, without the trimming used in validation.
         * It returns false on an exception, on cancellation or on a null reply, and onPostExecute
         * then shows the check-your-connection message.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["Email"] = emial_add?.text.toString()
                hashMap["Password"] = password_input?.text.toString()
                regResponse =
                    PostHelper().performPostCall("https://service.example/v3/public/user/userlogin", hashMap, this@LoginActivity)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return !isCancelled && regResponse != null
        }

        /**
         * The reply's Details object must carry SuccessFlag "Y"; any other value shows its
         * Message. A missing key throws, and that error is only logged, so nothing is shown to the
         * user.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        // Session fields are written to prefs before the dashboard starts, because
                        // the dashboard relies on the stored UserToken and ProfileId.
                        setAlaramNextThreeDays(this@LoginActivity)
                        prefs.userToken = jsonObject.getString("UserToken")
                        prefs.email = emial_add?.text.toString()
                        prefs.profileId = jsonObject.getString("ProfileId")
                        prefs.profileName = jsonObject.getString("ProfileName")
                        prefs.profileImage = jsonObject.getString("ProfileImage")
                        // UserMode and UserLanguage are optional; a failure while reading them is
                        // printed and does not stop the login.
                        try {
                            if (jsonObject.has("UserMode")) {
                                prefs.userMode = jsonObject.getString("UserMode")
                            }
                            if (jsonObject.has("UserLanguage")) {
                                prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                                prefs.language = jsonObject.getString("UserLanguage")
                                NativeUtils.languageSet(this@LoginActivity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Any non-empty TimeFormat counts as already answered ("Y"); an empty one
                        // sets "N", and a missing key leaves the stored value unchanged.
                        if (jsonObject.has("TimeFormat")) {
                            prefs.askedTimeFormat =
                                if (jsonObject.getString("TimeFormat").isNotEmpty()) {
                                    "Y"
                                } else {
                                    "N"
                                }
                        }
                        NativeUtils.logBranchEvent(
                            this@LoginActivity,
                            BRANCH_STANDARD_EVENT.LOGIN.getName()
                        )
                        logAdustEventWithToken(Constants.sign_in, "sign_in")
                        val dailyIntent = Intent(this@LoginActivity, DashboardNewActivity::class.java)
                        dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        dailyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Only the exact value "hora" is forwarded; null or any other value
                        // becomes "dash".
                        if (redirectTo != null && redirectTo == "hora") {
                            dailyIntent.putExtra("Goto", "hora")
                        } else {
                            dailyIntent.putExtra("Goto", "dash")
                        }
                        startActivity(dailyIntent)
                        finish()
                        // finish() does not stop the code after it, so the widgets are still
                        // refreshed with the new session; a failure there is only logged.
                        try {
                            println(":// login flow called")
                            UpdateWidgetClass(baseContext).updataeAllWidgets()
                        } catch (e: Exception) {
                            L.e("error", e.toString())
                        }
                    } else {
                        toast(this@LoginActivity, jsonObject.getString("Message"))
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            } else {
                toast(this@LoginActivity, getString(R.string.str_make_sure_device))
            }
        }
    }

    @SuppressLint("StaticFieldLeak")
    private inner class OnBoardTask : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Holds the reply of the onboarding call for onPostExecute.
         */
        private var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(this@LoginActivity)
        }

        /**
         * Sends the stored BoardUserToken and whatever text is in the referral field, even when
         * the referral box is unticked.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["Email"] = emial_add?.text.toString()
                hashMap["Password"] = password_input?.text.toString()
                hashMap["BoardUserToken"] = prefs.onBoardUserTokenNew
                hashMap["FriendsWantedKey"] = binding.edtRereral.text.toString()
                regResponse =
                    PostHelper().performPostCall("https://service.example/v3/public/onboarding/createonboardingdetails", hashMap, this@LoginActivity)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return !isCancelled && regResponse != null
        }

        /**
         * The reply is parsed twice, into OnBoardResponseModel with Gson and as a JSONObject; if
         * either parse fails, the outer catch only logs it.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    val gson = Gson()
                    val responseData: OnBoardResponseModel =
                        gson.fromJson(regResponse, OnBoardResponseModel::class.java)
                    val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        // A UserToken in Details means the email already belongs to an account, so
                        // the user is logged in; without it the reply is treated as a new sign-up
                        // and carries board token details instead.
                        if (jsonObject.has("UserToken")) {
                            // login flow
                            println(":// example onboard UserToken-1 ")
                            prefs.userToken = jsonObject.getString("UserToken")
                            prefs.email = jsonObject.getString("Email")
                            prefs.profileId = jsonObject.getString("ProfileId")
                            prefs.profileName = jsonObject.getString("ProfileName")
                            prefs.profileImage = jsonObject.getString("ProfileImage")
                            try {
                                if (jsonObject.has("UserMode")) {
                                    prefs.userMode = jsonObject.getString("UserMode")
                                }
                                if (jsonObject.has("UserLanguage")) {
                                    prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                                    prefs.language = jsonObject.getString("UserLanguage")
                                    NativeUtils.languageSet(this@LoginActivity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            NativeUtils.logBranchEvent(
                                this@LoginActivity,
                                BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                            )
                            println(":// account_created called 2")
                            logAdustEventWithToken(Constants.account_created, "account_created")
                            // Logs a registration event with a value of 0.0 in the local currency
                            // type.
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
                                // The Gson model's successFlag is checked again before the
                                // dashboard opens; if it is not "Y", the model's message is shown
                                // instead.
                                if (responseData.successFlag == "Y") {
                                    try {
                                        UpdateWidgetClass(baseContext).updataeAllWidgets()
                                    } catch (e: Exception) {
                                        L.e("error", e.toString())
                                    }

                                    getDashboardNew()
                                } else {
                                    toast(this@LoginActivity, responseData.details.message)
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        } else {
                            // Signup Flow
                            println(":// example onboard UserToken-2 ")
                            logAdustEventWithToken(Constants.user_onboarded, "user_onboarded")
                            fbPurchseEvent(
                                "fb_mobile_tutorial_completion",
                                "user_onboarded",
                                localprice.localCurrencyType,
                                0.0,
                                "",
                                "",
                                "",
                                false
                            )
                            // Only the first element of BoradTokenDetails is read; an empty array
                            // throws, and the outer catch only logs it.
                            val boradTokenDetails = jsonObject.getJSONArray("BoradTokenDetails")
                            val boardTokenObj = boradTokenDetails.getJSONObject(0)
                            // The new board token and CompletedUserToken replace the stored ones,
                            // and the birth location is copied both into WizardActivity's static
                            // fields and into prefs for the wizard; Place goes only to the static
                            // field.
                            prefs.onBoardUserTokenNew = boardTokenObj.getString("BoardUserToken")
                            prefs.userToken = boardTokenObj.getString("CompletedUserToken")
                            prefs.email = boardTokenObj.getString("Email")
                            prefs.wizardEmail = boardTokenObj.getString("Email")
                            WizardActivity.profileBirthLocationLatitude =
                                boardTokenObj.getString("Latitude")
                            prefs.wizardLatitude =
                                WizardActivity.profileBirthLocationLatitude
                            WizardActivity.profileBirthLocationLongitude =
                                boardTokenObj.getString("Longitude")
                            prefs.wizardLongitude =
                                WizardActivity.profileBirthLocationLongitude
                            WizardActivity.profileBirthLocationOffset =
                                boardTokenObj.getString("LocationOffset")
                            prefs.wizardLocationOffset =
                                WizardActivity.profileBirthLocationOffset
                            WizardActivity.profileBirthLocationName =
                                boardTokenObj.getString("Place")
                            try {
                                if (jsonObject.has("UserMode")) {
                                    prefs.userMode = jsonObject.getString("UserMode")
                                }
                                if (jsonObject.has("UserLanguage")) {
                                    prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                                    prefs.language = jsonObject.getString("UserLanguage")
                                    NativeUtils.languageSet(this@LoginActivity)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            NativeUtils.logBranchEvent(
                                this@LoginActivity,
                                BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                            )

                            try {
                                if (responseData.successFlag == "Y") {
                                    try {
                                        UpdateWidgetClass(baseContext).updataeAllWidgets()
                                    } catch (e: Exception) {
                                        L.e("error", e.toString())
                                    }
                                    val i = Intent(
                                        this@LoginActivity,
                                        WizardNewActivity::class.java
                                    )
                                    // personId and personEmail are the Google fields, so they stay
                                    // empty unless a Google sign-in ran earlier on this screen.
                                    i.putExtra("GID", personId)
                                    i.putExtra("Email", personEmail)
                                    // This activity is not finished here, so Back from the wizard
                                    // returns to this screen.
                                    startActivity(i)
                                } else {
                                    toast(this@LoginActivity, responseData.details.message)
                                }
                            } catch (ex: Exception) {
                                Timber.d(ex)
                            }
                        }
                    } else {
                        toast(this@LoginActivity, jsonObject.getString("Message"))
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            } else {
                toast(this@LoginActivity, getString(R.string.str_make_sure_device))
            }
        }
    }

    // Using AsyncTask for facebookUserCheck
    @SuppressLint("StaticFieldLeak")
    private inner class FacebookUserCheck(eID: String?, private val fbUserID: String?, private val fbUserToken: String?, private val fbemail: String?) : AsyncTask<String?, Void?, Boolean>() {
        /**
         * regResponse can stay null even when doInBackground returns true, so onPostExecute checks
         * it again before parsing.
         */
        private var regResponse: String? = null
        /**
         * The HUD call is guarded because this task can start from a Graph callback or from the
         * email dialog.
         */
        override fun onPreExecute() {
            try {
                ProgressHUD.show(this@LoginActivity)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Posts the Facebook user id, access token and email; it returns true whenever the call
         * does not throw, whatever the reply was.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["SNId"] = fbUserID
                hashMap["SNAccessToken"] = fbUserToken
                hashMap["Email"] = fbemail
                regResponse = PostHelper().performPostCall("https://service.example/v3/public/user/fbsignin", hashMap, applicationContext)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return true
        }

        /**
         * A SuccessFlag other than "Y" or a null reply ends the task silently, with the HUD
         * hidden.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    if (regResponse != null) {
                        val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                        if (jsonObject.getString("SuccessFlag") == "Y") {
                            // NewUserFlag "Y" starts sign-up: the temporary profile is saved for
                            // UserRegister; otherwise the existing account's session is stored and
                            // the dashboard opens.
                            if (jsonObject.getString("NewUserFlag") == "Y") {
                                setAlaramNextThreeDays(this@LoginActivity)
                                // Clearing first removes keys left by an earlier attempt, such as
                                // a Google GID, before the Facebook values are written; commit
                                // writes each value at once.
                                val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                                pref.edit().clear().commit()
                                pref.edit().putString("FName", FName).commit()
                                pref.edit().putString("LName", LName).commit()
                                pref.edit().putString("Email", fbemail).commit()
                                pref.edit().putString("SNId", fbUserID).commit()
                                pref.edit().putString("SNAccessToken", fbUserToken).commit()

                                // An empty birth latitude means the wizard has not collected birth
                                // details yet, so the user is sent to it; with a latitude already
                                // set, registration runs at once.
                                if (WizardActivity.profileBirthLocationLatitude.isEmpty()) {
                                    if (!fbemail.isNullOrEmpty()) {
                                        val intent = Intent(this@LoginActivity, WizardNewActivity::class.java)
                                        // The wizard name is taken from the Facebook first name,
                                        // and the id, token and email go to the wizard as extras.
                                        prefs.wizardProfileName = FName!!
                                        intent.putExtra("fbUserID", fbUserID)
                                        intent.putExtra("fbUserToken", fbUserToken)
                                        intent.putExtra("Email", fbemail)
                                        startActivity(intent)
                                    } else {
                                        // With no usable email, a dialog that cannot be cancelled
                                        // asks for one. A valid entry closes it and starts a new
                                        // FacebookUserCheck with the stored userId and token,
                                        // which reaches this point again with a non-empty email.
                                        val dialog = Dialog(this@LoginActivity, R.style.PauseDialog)
                                        dialog.setTitle("")
                                        bindings = DialogEnterEmailBinding.inflate(layoutInflater)
                                        dialog.setContentView(bindings!!.root)
                                        val submit_button = dialog.findViewById<TextView>(R.id.tv_submitNew)
                                        val enter_email: EditText =
                                            dialog.findViewById<View>(R.id.email) as EditText
                                        submit_button.setOnClickListener {
                                            // An empty field or an address rejected by the utility
                                            // validator shows the error on the field and keeps the
                                            // dialog open.
                                            if (enter_email.text.trim().isEmpty() || !utilsIsValidEmail(
                                                    enter_email.text.toString()
                                                )
                                            ) {
                                                enter_email.error =
                                                    this@LoginActivity.resources.getString(R.string.str_valid_email)
                                                enter_email.requestFocus()
                                            } else {
                                                dialog.dismiss()
                                                FacebookUserCheck(
                                                    FName,
                                                    userId,
                                                    token,
                                                    enter_email.text.toString()
                                                ).execute("")
                                            }
                                        }
                                        dialog.setCancelable(false)
                                        // Both variables point to the same attributes object: it
                                        // is centred, its dim is set to 0.2, and then it is
                                        // applied back to the window.
                                        val wlmp = dialog.window!!.attributes
                                        wlmp.gravity = Gravity.CENTER
                                        val lp = dialog.window!!.attributes
                                        lp.dimAmount = 0.2f
                                        dialog.window!!.attributes = lp
                                        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                                        dialog.show()
                                    }
                                } else {
                                    UserRegister().execute()
                                }
                            } else {
                                // if user exists
                                setAlaramNextThreeDays(this@LoginActivity)
                                prefs.userToken = jsonObject.getString("UserToken")
                                prefs.email = jsonObject.getString("Email")
                                prefs.profileId = jsonObject.getString("ProfileId")
                                prefs.profileName = jsonObject.getString("ProfileName")
                                prefs.profileImage = jsonObject.getString("ProfileImage")
                                if (jsonObject.has("UserLanguage")) {
                                    prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                                    prefs.language = jsonObject.getString("UserLanguage")
                                    NativeUtils.languageSet(this@LoginActivity)
                                }
                                val dailyIntent =
                                    Intent(this@LoginActivity, DashboardNewActivity::class.java)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(dailyIntent)
                                finish()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
        }
    }

    // Using AsyncTask for googleGmailUserCheck
    @SuppressLint("StaticFieldLeak")
    private inner class GoogleGmailUserCheck() : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Holds the Google check reply; like the Facebook check, it may be null even when
         * doInBackground reports success.
         */
        private var regResponse: String? = null
        override fun onPreExecute() {
            try {
                ProgressHUD.show(this@LoginActivity)
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        /**
         * Posts the Google id, the email and the photo URI string from the fields set by
         * showAccountDetail.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["GoogleId"] = personId
                hashMap["Email"] = personEmail
                hashMap["ImageFullPath"] = photoUri
                regResponse = PostHelper().performPostCall("https://service.example/v3/public/user/googlesignid", hashMap, applicationContext)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return true
        }

        /**
         * As in the Facebook check, a failed flag or a null reply ends silently with only the HUD
         * hidden.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    if (regResponse != null) {
                        val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                        if (jsonObject.getString("SuccessFlag") == "Y") {
                            // A new Google user has the name, email, GID and photo saved for
                            // UserRegister; the wizard opens when birth details are still missing,
                            // otherwise registration runs at once.
                            if (jsonObject.getString("NewUserFlag") == "Y") {
                                setAlaramNextThreeDays(this@LoginActivity)
                                val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                                pref.edit().clear().commit()
                                pref.edit().putString("FName", firstName).commit()
                                pref.edit().putString("LName", lastName).commit()
                                pref.edit().putString("Email", personEmail).commit()
                                pref.edit().putString("GID", personId).commit()
                                pref.edit().putString("PersonImage", photoUri).commit()
                                // Unlike the Facebook path, the wizard name is set before the
                                // branch, so it is stored in both cases.
                                prefs.wizardProfileName = firstName
                                if (WizardActivity.profileBirthLocationLatitude.isEmpty()) {
                                    val intent =
                                        Intent(this@LoginActivity, WizardNewActivity::class.java)
                                    intent.putExtra("GID", personId)
                                    intent.putExtra("Email", personEmail)
                                    startActivity(intent)
                                } else {
                                    UserRegister().execute()
                                }
                            } else {
                                // if user exists
                                setAlaramNextThreeDays(this@LoginActivity)
                                prefs.userToken = jsonObject.getString("UserToken")
                                prefs.email = jsonObject.getString("Email")
                                prefs.profileId = jsonObject.getString("ProfileId")
                                prefs.profileName = jsonObject.getString("ProfileName")
                                prefs.profileImage = jsonObject.getString("ProfileImage")
                                if (jsonObject.has("UserLanguage")) {
                                    prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                                    prefs.language = jsonObject.getString("UserLanguage")
                                }
                                // Here languageSet runs even when the reply has no UserLanguage,
                                // applying whatever language is already stored.
                                NativeUtils.languageSet(this@LoginActivity)
                                val dailyIntent =
                                    Intent(this@LoginActivity, DashboardNewActivity::class.java)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                dailyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                startActivity(dailyIntent)
                                finish()
                            }
                        }
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            }
        }
    }

    // User Register Details Using AsyncTask

    @SuppressLint("StaticFieldLeak")
    private inner class UserRegister : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Holds the registration reply for onPostExecute.
         */
        private var regResponse: String? = null
        override fun onPreExecute() {
            ProgressHUD.show(this@LoginActivity)
        }

        /**
         * Builds the form from Temp_signup_pref, which the social check tasks filled; keys that
         * were never written, such as SNId after a Google sign-in, are sent as empty strings.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["FirstName"] = pref.getString("FName", "")
                hashMap["LastName"] = pref.getString("LName", "")
                hashMap["Email"] = pref.getString("Email", "")
                hashMap["Password"] = pref.getString("Password", "")
                hashMap["SNId"] = pref.getString("SNId", "")
                hashMap["GoogleId"] = pref.getString("GID", "")

                hashMap["SNAccessToken"] = pref.getString("SNAccessToken", "")


                // Locale.US keeps the digits ASCII; a calendar set to 14 May 1990 08:30 is sent as
                // "1990-05-14 08:30:00".
                hashMap["DateOfBirth"] =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(WizardActivity.calendar.time)
                // Birth location comes from WizardActivity's static fields, which OnBoardTask or
                // the wizard filled earlier.
                hashMap["Latitude"] = WizardActivity.profileBirthLocationLatitude
                hashMap["Longitude"] = WizardActivity.profileBirthLocationLongitude
                hashMap["LocationOffset"] = WizardActivity.profileBirthLocationOffset
                hashMap["Place"] = WizardActivity.profileBirthLocationName
                hashMap["OnBoardUserToken"] = prefs.onBoardUserTokenNew
                hashMap["FriendsWantedKey"] = binding.edtRereral.text.toString()
                regResponse =
                    PostHelper().performPostCall("https://service.example/v3/public/user/userregister", hashMap, this@LoginActivity)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return !isCancelled && regResponse != null
        }

        /**
         * On success the Facebook id and token are copied to the "DailyInsight_Pref" preferences
         * before the temporary profile is cleared, so they remain available after sign-up.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
                    val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        val dataPreferences = getSharedPreferences("DailyInsight_Pref", MODE_PRIVATE)
                        dataPreferences.edit().putString("SNId", pref.getString("SNId", "")).apply()
                        dataPreferences.edit().putString("SNAccessToken", pref.getString("SNAccessToken", "")).apply()
                        pref.edit().clear().apply()
                        prefs.userToken = jsonObject.getString("UserToken")
                        prefs.email = jsonObject.getString("Email")
                        prefs.profileId = jsonObject.getString("ProfileId")
                        prefs.profileName = jsonObject.getString("ProfileName")
                        prefs.profileImage = jsonObject.getString("ProfileImage")
                        if (jsonObject.has("UserLanguage")) {
                            prefs.selectlanguagecode = jsonObject.getString("UserLanguage")
                            prefs.language = jsonObject.getString("UserLanguage")
                            NativeUtils.languageSet(this@LoginActivity)
                        }
                        // The static wizard name is replaced by the name the server returned.
                        WizardActivity.profileName = jsonObject.getString("ProfileName")
                        try {
                            if (jsonObject.has("UserMode")) {
                                prefs.userMode = jsonObject.getString("UserMode")
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        NativeUtils.logBranchEvent(
                            this@LoginActivity,
                            BRANCH_STANDARD_EVENT.COMPLETE_REGISTRATION.getName()
                        )
                        logAdustEventWithToken(Constants.account_created, "account_created")
                        println(":// account_created called 1")

                        // The Gson parse repeats the success check. The next step depends on the
                        // state: with a photo URI, UploadImage runs and then opens the dashboard;
                        // with a stored token, the dashboard opens directly; otherwise the wizard
                        // starts.
                        try {
                            val gson = Gson()
                            val responseData: BoardingResponseModel =
                                gson.fromJson(regResponse, BoardingResponseModel::class.java)
                            if (responseData.successFlag == "Y") {
                                if (photoUri.isNotEmpty()) {
                                    UploadImage().execute()
                                } else if (prefs.userToken.isNotEmpty()) {
                                    getDashboardNew()
                                } else {
                                    val i =
                                        Intent(this@LoginActivity, WizardNewActivity::class.java)
                                    startActivity(i)
                                }
                            } else {
                                toast(this@LoginActivity, responseData.details.message)
                            }
                        } catch (ex: Exception) {
                            Timber.d(ex)
                        }
                    } else {
                        toast(this@LoginActivity, jsonObject.getString("Message"))
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            } else {
                toast(this@LoginActivity, getString(R.string.str_make_sure_device))
            }
        }
    }

    // Uploads the profile image using AsyncTask
    @SuppressLint("StaticFieldLeak")

    private inner class UploadImage() : AsyncTask<String?, Void?, Boolean>() {
        /**
         * Holds the upload reply for onPostExecute.
         */
        private var regResponse: String? = null
        val pref = getSharedPreferences("Temp_signup_pref", MODE_PRIVATE)
        override fun onPreExecute() {
            ProgressHUD.show(this@LoginActivity)
        }

        /**
         * Sends the photo URI string together with the session token and profile id that
         * UserRegister has just stored.
         */
        override fun doInBackground(vararg params: String?): Boolean {
            try {
                val hashMap: MutableMap<String, String?> = HashMap()
                hashMap["ImageFullPath"] = photoUri
                hashMap["UserToken"] = prefs.userToken
                hashMap["ProfileId"] = prefs.profileId
                regResponse = PostHelper().performPostCall("https://service.example/v3/public/user/uploadimage", hashMap, this@LoginActivity)
            } catch (ex: Exception) {
                Timber.d(ex)
                return false
            }
            return !isCancelled && regResponse != null
        }

        /**
         * On success the returned ImageUrl becomes the stored profile image and the dashboard
         * opens; on failure only the message is shown and the user stays on this screen.
         */
        override fun onPostExecute(res: Boolean) {
            ProgressHUD.hide()
            if (res) {
                try {
                    val jsonObject = JSONObject(regResponse).getJSONObject("Details")
                    if (jsonObject.getString("SuccessFlag") == "Y") {
                        prefs.profileImage = jsonObject.getString("ImageUrl")
                        toast(this@LoginActivity, jsonObject.getString("Message"))
                        getDashboardNew()
                    } else {
                        toast(this@LoginActivity, jsonObject.getString("Message"))
                    }
                } catch (ex: Exception) {
                    Timber.d(ex)
                }
            } else {
                toast(this@LoginActivity, getString(R.string.str_make_sure_device))
            }
        }
    }

    /**
     * true means the matching password field is currently masked; each toggle click flips it.
     */
    private var isNotHidePWD = true
    private var isNotHidePWD2 = true

    /**
     * Background scope on the IO dispatcher; in the shown code it only runs getReferals.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO)


    /**
     * Validates the trimmed referral key on the server. An accepted key shows the message in
     * green, locks the key editor and apply button, and re-enables login. A rejected key shows the
     * message in red and leaves login disabled. A non-2xx reply or a network failure only hides
     * the HUD. With no network, nothing happens.
     */
    fun referLinkValidation() {
        try {
            if (NativeUtils.isNetworkAvailable(this@LoginActivity)) {
                ProgressHUD.show(this@LoginActivity)
                val key = binding.edtRereral.text.toString().trim()
                GetRetrofit.api().referKeyValidation(key).enqueue(object : Callback<Models.PromoCodeModel> {
                    override fun onResponse(call: Call<Models.PromoCodeModel>, response: Response<Models.PromoCodeModel>) {
                        ProgressHUD.hide()
                        if (response.isSuccessful) {
                            // A successful response is assumed to have a body; a null body throws
                            // inside the callback, and the try block around enqueue does not catch
                            // that.
                            val model = response.body()!!
                            if (model.details.successFlag == "Y") {
                                binding.txtMessage.text = model.details.message
                                binding.txtMessage.setTextColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.green_day
                                    )
                                )
                                binding.rlEditLayer.alpha = 0.5f
                                binding.rlEditLayer.isClickable = false
                                binding.txtApply.isClickable = false
                                binding.login.isClickable = true
                                binding.login.alpha = 1.0f
                                visible(binding.txtMessage)

                                binding.edtRereral.isEnabled=false
                            } else {
                                binding.txtMessage.text = model.details.message
                                binding.txtMessage.setTextColor(
                                    ContextCompat.getColor(
                                        this@LoginActivity,
                                        R.color.md_red_A400
                                    )
                                )
                                visible(binding.txtMessage)
                            }
                        }
                    }

                    override fun onFailure(call: Call<Models.PromoCodeModel>, t: Throwable) {
                        ProgressHUD.hide()

                    }

                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Connects to the install referrer service; on an OK result the referrer string is stored in
     * referalKey, and the connection is ended after any setup result. Exceptions from building or
     * connecting are logged.
     */
    private fun getReferals() {
        try {
            val referrerClient: InstallReferrerClient =
                InstallReferrerClient.newBuilder(this@LoginActivity).build()
            referrerClient.startConnection(object : InstallReferrerStateListener {
                override fun onInstallReferrerSetupFinished(responseCode: Int) {
                    try {
                        if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                            // A null referrer string is stored as empty.
                            referalKey = referrerClient.installReferrer.installReferrer ?: ""
                        }
                        referrerClient.endConnection()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }

                // A dropped connection is ignored, so referalKey keeps whatever value it had.
                override fun onInstallReferrerServiceDisconnected() {
                }
            })
        }catch (e:Exception){
            Timber.e(e)
        }
    }

}
