/*
 * Routes each app launch. onCreate reads the launch intent and may hand off straight away to a
 * push target, a Branch link or a LinkToken URL. If the device is online, it then registers this
 * activity as the continueWork listener. onContinueWork runs continueWorkFlow, which after a 10 ms
 * delay either opens an intent deep_link or calls navigateToDalshboard, and meanwhile stores the
 * FCM token in prefs. onResume navigates directly only while continueWork is null, and onDestroy
 * clears it again.
 */
package com.talledor.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import com.talledor.R
import com.talledor.databinding.ActivitySplashBinding
import com.talledor.enterprise.home.ui.activity.EnterpriseJoinActivity
import com.talledor.home.DashboardNewActivity
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.GetGAID
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenUrl
import com.talledor.utils.event
import com.talledor.utils.gotoActivityClearAll
import com.talledor.utils.prefs
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import io.branch.referral.Branch
import io.branch.referral.BranchError
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

class SplashActivity : BaseActivity(), BaseActivity.ContinueWork {

    private lateinit var binding: ActivitySplashBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        println(":// checklog onCreate")
        event("landing")
        CIOScreenView("landing")
        binding.apply {


            if (isNightModeEnabled(this@SplashActivity)) {
               binding.igmGradient.visible()
            } else {
                binding.igmGradient.visible()
            }


            // The language is applied before any branch below can start another screen.
            NativeUtils.languageSet(baseContext)
            try {
                // A launcher MAIN intent that arrives when this activity is not the task root
                // means the app already has a running task. Finishing here returns the user to
                // that task instead of starting a second launch flow.
                if (!isTaskRoot
                    && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && intent.action != null
                    && intent.action == Intent.ACTION_MAIN
                ) {
                    println("// finish activity " + intent.action)
                    println("// finish activity " + intent.hasCategory(Intent.CATEGORY_LAUNCHER))
                    finish()
                    return
                }

                println(":// push hasExtratype " + intent.hasExtra("type"))
                println(":// push hasExtracontent " + intent.hasExtra("content"))
                println(":// push hasExtracontent " + intent.hasExtra("title"))
                println(":// push hasExtracontent " + intent.hasExtra("content"))
                println("intent.data ==> " + intent.data)

                // Push-notification launch: both "type" and "content" extras are required, and a
                // missing title or Json_Data defaults to an empty string. The click is reported
                // only when the device is online. Types other than "web" and "deep_link" start
                // nothing here and fall through to the rest of onCreate.
                if (intent != null && intent.hasExtra("type")
                    && intent.hasExtra("content")
                ) {
                    val type = intent.getStringExtra("type") ?: ""
                    val content = intent.getStringExtra("content") ?: ""
                    val json_data = intent.getStringExtra("Json_Data") ?: ""
                    val title = intent.getStringExtra("title") ?: ""

                    if (NativeUtils.isNetworkAvailable(this@SplashActivity))
                        NativeUtils.sendPushNoticationClick(
                            this@SplashActivity,
                            title,
                            type,
                            content,
                            json_data
                        )
                    println(":// push type $type")
                    println(":// push content $content")
                    println(":// push content $json_data")
                    println(":// push content $title")

                    if (type == "web") {
                        // For "web", content is opened as a URL by whatever handles ACTION_VIEW,
                        // and the splash closes.
                        val i = Intent(Intent.ACTION_VIEW, Uri.parse(content))
                        startActivity(i)
                        finish()
                    } else if (type == "deep_link") {
                        val deepLinksIntent: Intent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(content))
                        // CLEAR_TASK only takes effect together with NEW_TASK, so the deep-link
                        // target starts as the root of a fresh task.
                        deepLinksIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        deepLinksIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        deepLinksIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        startActivity(deepLinksIntent)
                        finish()
                        intent.removeExtra("type")
                    }


                } else if (intent.data.toString()
                        .contains("align27://open?_branch_referrer=")
                ) {
                    // intent.data is non-null here because its text contained the Branch referrer
                    // prefix. Branch resolves the session and passes the link parameters to the
                    // callback.
                    val data = intent.data
                    println("Enter branch queryParameterNames ==>" + data!!.queryParameterNames)
                    val activity = this@SplashActivity

                    Branch.sessionBuilder(activity)
                        .withCallback { referringParams: JSONObject?, error: BranchError? ->
                            println("Enter branch referringParams ==>" + referringParams.toString())
                            try {
                                // The params are round-tripped through their string form, so a
                                // null params object becomes "null" and fails to parse. That case
                                // lands in the JSONException catch, as does a missing
                                // ~referring_link, because org.json getString throws rather than
                                // returning null.
                                val jobj = JSONObject(referringParams.toString())

                                var referringLink = jobj.getString("~referring_link")
                                if (referringLink == null) {
                                    referringLink = ""
                                }
                                println("Enter branch referringLink ==>" + referringLink)
                                // Only referring links that mention LinkToken, in either casing,
                                // are handled. The LinkToken key is preferred, and shareToken is
                                // read only when linkToken is still empty. Without a userToken
                                // nothing is started here, and the normal flow continues.
                                if (referringLink.contains("LinkToken") || referringLink.contains("linkToken")) {
                                    if (jobj.has("LinkToken")) {
                                        linkToken =
                                            jobj.getString("LinkToken") ?: ""
                                        println("branch LinkToken ==>" + linkToken)
                                    }

                                    if (linkToken.isEmpty()) {
                                        if (jobj.has("shareToken")) {
                                            linkToken =
                                                jobj.getString("shareToken") ?: ""
                                        }
                                    }
                                    if (prefs.userToken.isNotEmpty()
                                    ) {

                                        // This local intent shadows the activity's own intent
                                        // inside the callback.
                                        val intent =
                                            Intent(
                                                activity,
                                                EnterpriseJoinActivity::class.java
                                            )
                                        intent.putExtra(
                                            "LinkToken", linkToken
                                        )
                                        activity.startActivity(intent)
                                        activity.finish()

                                    }

                                }
                            } catch (e: JSONException) {
                                Log.d("Error", e.toString())
                            }
                        }
                        .withData(intent.data)
                        .init()
                } else if (intent.data.toString().contains("LinkToken=")) {
                    // '#' is swapped for '?' so that a token carried in the fragment parses as a
                    // query parameter. For example, text ending in #LinkToken=abc becomes
                    // ?LinkToken=abc and yields abc. If the parameter is absent, toString on null
                    // stores the text "null".
                    val url: String? = intent.data.toString()
                    val uri: Uri = Uri.parse(url?.replace("#", "?"))
                    val userNameValue: String? = uri.getQueryParameter("LinkToken")
                    linkToken = userNameValue.toString()
                    Log.d("TAG", "LinkToken: $userNameValue")
                    // Signed-in users go straight to EnterpriseJoinActivity, while others get
                    // StartupActivity with the token passed along.
                    if (prefs.userToken.isNotEmpty()
                    ) {

                        val intent =
                            Intent(this@SplashActivity, EnterpriseJoinActivity::class.java)
                        intent.putExtra(
                            "LinkToken", linkToken
                        )
                        startActivity(intent)
                        finish()

                    } else {
                        gotoActivityClearAll(StartupActivity::class, mapOf("LinkToken" to linkToken))
                    }
                }

            } catch (e: Exception) {
                // Failures while handling the intent are only logged, so the splash still reaches
                // the network check below.
                Timber.d(e)
            }

            try {
                // GetGAID errors are logged and never block the launch.
                GetGAID()
            } catch (e: Exception) {
                Timber.d(e)
            }

            // Offline launches end here with a toast, before this activity registers as
            // continueWork.
            if (!isNetworkAvailable()) {
                toast(this@SplashActivity, resources.getString(R.string.str_make_sure_device))
                finish()
                return
            }

            // Once this is set, onResume skips its own navigation, and the screen waits for
            // onContinueWork.
            continueWork = this@SplashActivity
        }
    }

    override fun onResume() {
        super.onResume()
        // Navigates directly only while no continueWork listener is registered.
        if (continueWork == null) {
            navigateToDalshboard()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener so it no longer points at this destroyed activity.
        continueWork = null
    }


    override fun onStop() {
        super.onStop()
        println(":// checklog onStop")

    }

    override fun onContinueWork() {
        println(":// checklog splash onContinueWork override")
        continueWorkFlow()
    }

    private fun continueWorkFlow() {
        try {
            println(":// checklog splash continueWorkFlow")
            // The 10 ms post lets this call return before navigation begins. A non-empty deep_link
            // extra is handed to canOpenUrl and skips navigateToDalshboard, while a missing or
            // empty one falls through to it.
            Handler().postDelayed({
                try {
                    if (null != intent) {
                        println(":// checklog splash intent != null")
                        if (intent.hasExtra("deep_link")) {
                            val url = intent.getStringExtra("deep_link")
                            if (null != url && url.isNotEmpty()
                            ) {
                                canOpenUrl(this, url)
                                return@postDelayed
                            }
                        }
                    } else {
                        println(":// checklog splash intent == null")
                    }
                    navigateToDalshboard()
                } catch (e: Exception) {
                    Timber.d(e)
                }
            }, 10)






            try {
                // The FCM token fetch runs alongside the posted navigation and only updates
                // prefs.fcmToken. A failed task keeps the previously stored value, and a null
                // result is stored as an empty string.
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(OnCompleteListener<String?> { task ->
                        try {
                            if (!task.isSuccessful) {
                                Timber.e(task.exception)
                                return@OnCompleteListener
                            }
                            // Get new FCM registration token
                            val token = task.result ?: ""
                            Timber.d(
                                "FCM TOKEN: %s",
                                token
                            )
                            prefs.fcmToken = token
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    })
            } catch (e: Exception) {
                Timber.d(e)
                // If the token request cannot even be started, navigation is also started from
                // here.
                navigateToDalshboard()
            }

        } catch (e: Exception) {
            Timber.d(e)
            // Errors while setting up the delayed task fall back to navigating at once.
            navigateToDalshboard()
        }
    }

    /**
     * Holds the token from a Branch or LinkToken launch. It stays empty when neither path sets it.
     */
    var linkToken: String = ""

    /**
     * The checks run in a fixed order and the first match wins. Each path ends in
     * gotoActivityClearAll, and only the final signed-up path opens DashboardNewActivity.
     */
    fun navigateToDalshboard() {

        println(":// checklog splash navigateToDalshboard")
        println(":// splashactivity ${prefs.onBoardUserTokenNew.isNotEmpty()}")
        println(":// splashactivity ${prefs.onBoardUserTokenNew.isNotEmpty()}")
        // On the very first launch, any leftover session is logged out, the intro is recorded as
        // seen, and StartupActivity is shown. The flag stays true on later launches.
        if (!prefs.firstTimeIntroScreen) {
            println(":// AppLoadNotSignedUp -1 ")
           NativeUtils.logout(this@SplashActivity)
            prefs.firstTimeIntroScreen = true
            gotoActivityClearAll(StartupActivity::class)
        }
    else if (!prefs.contentScreen) {
            println(":// AppLoadNotSignedUp -1 ")
            gotoActivityClearAll(StartupActivity::class)
        } else if (prefs.onBoardUserTokenNew != "null" && prefs.onBoardUserTokenNew.length > 0
        ) {
            // A stored onboarding token (non-empty and not the text "null") leads to
            // StartupActivity whichever wizard fields are filled. All four branches go there.
            if (prefs.wizardDateOfBirth.length == 0) {
                gotoActivityClearAll(StartupActivity::class)
            }else if (prefs.wizardTimeOfBirth.length == 0) {
                gotoActivityClearAll(StartupActivity::class)
            } else if (prefs.wizardPlaceName.length == 0) {
                gotoActivityClearAll(StartupActivity::class)
            } else {
                gotoActivityClearAll(StartupActivity::class)
            }
        } else {
            println(":// AppLoadNotSignedUp")
            // userToken counts as absent when it is empty or the literal "null", and the session
            // is cleared before startup.
            if (prefs.userToken == "null" || prefs.userToken.length == 0) {
              NativeUtils.logout(this)
                gotoActivityClearAll(StartupActivity::class)
            } else {
                // A signed-in user needs latitude, longitude and locationOffset all to be
                // non-empty to reach the dashboard. Any one of them missing sends the user back to
                // StartupActivity.
                if (prefs.latitude.length == 0 || prefs.longitude.length == 0 || prefs.locationOffset.length == 0
                ) {
                    gotoActivityClearAll(StartupActivity::class)

                } else {
                    println(":// AppLoadSignedUp")
                    gotoActivityClearAll(DashboardNewActivity::class)
                }
            }
        }
    }

}
