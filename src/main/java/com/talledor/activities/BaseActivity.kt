/*
 * Serves as the shared base for the app's Hilt-injected activities, bundling screen metrics,
 * swipe-to-close setup, deep-link session handling, runtime permission flows, a score-to-label
 * helper and a draggable floating button. onCreate records the screen size in pixels, and the drag
 * and placement code later clamps and positions views against it. Each onStart forces portrait,
 * applies the language, and starts a Branch session whose callback may open a deep link and then
 * calls the continueWork hook. The permission helpers keep one pending CallBack per group, and
 * onRequestPermissionsResult sends each result back to it by request code after rechecking the
 * granted state.
 */
package com.talledor.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.TIRAMISU
import android.os.Bundle
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.talledor.App
import com.talledor.R
import com.talledor.aichat.ui.activity.AiChatActivity
import com.talledor.askquestion.dialog.FlaotDialog
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.askquestion.ui.activity.AskQuestionLandingActivity
import com.talledor.dialogs.ProgressHUD
import com.talledor.utils.NativeUtils
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.gotoActivity
import com.talledor.utils.prefs
import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrListener
import com.r0adkll.slidr.model.SlidrPosition
import dagger.hilt.android.AndroidEntryPoint
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.Branch
import java.util.Calendar
import timber.log.Timber

/**
 * Subclasses get the orientation lock, the deep-link handling and the permission routing without
 * extra code; a subclass that overrides onStart, onPause or onRequestPermissionsResult has to call
 * super to keep them.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {
    /**
     * Holds the last config built by pullDownFullClose or pullDownTopClose; it stays null until
     * one of them succeeds and keeps its old value if a later build throws.
     */
    var config: SlidrConfig? = null
    /**
     * Screen width and height in pixels, filled in onCreate and zero before it; viewDrag and
     * floatingViewListener subtract fixed margins from them.
     */
    var scrWidth = 0
    var scrHeight = 0
    /**
     * Touch point inside the view at ACTION_DOWN, used by ACTION_MOVE to turn later touch points
     * into an offset.
     */
    var downX: Float = 0f
    var downY: Float = 0f
    /**
     * View position tracked during a drag; ACTION_UP clamps it before writing it back to the view.
     */
    var x: Float = 0f
    var y: Float = 0f
    /**
     * Time of the last ACTION_DOWN in milliseconds, compared on ACTION_UP to tell a tap from a
     * drag.
     */
    var clickTime: Long = 0
    var baseX: Float = 0f
    var baseY: Float = 0f
    /**
     * Hook run from the Branch session callback in onStart; it has to be assigned before that
     * callback fires to be called.
     */
    var continueWork: ContinueWork? = null
    /**
     * Sent as the PageName extra when a tap on the floating view opens a question screen.
     */
    var selectTab: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The metrics are in pixels, the same units as View.x and View.y, so the clamping in
        // viewDrag compares like with like.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        scrWidth = displayMetrics.widthPixels
        scrHeight = displayMetrics.heightPixels
    }

    /**
     * Attaches a left-edge swipe-to-close gesture to this activity; the built config goes straight
     * to Slidr and is not stored in the config field. Any exception from building or attaching is
     * only logged, and the activity then has no swipe gesture.
     */
    fun setupSlider() {
        try {

            // Initialize a new instance of SlidrConfig
            val config = SlidrConfig.Builder()
                .primaryColor(resources.getColor(R.color.colorPrimary))
                .secondaryColor(resources.getColor(R.color.colorPrimaryDark))
                .position(SlidrPosition.LEFT)
                .sensitivity(1.0f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0.0f)
                .velocityThreshold(2400f)
                .distanceThreshold(0.25f)
                .edge(true)
                .edgeSize(0.18f)
                .listener(object : SlidrListener {
                    // The listener callbacks are empty, so slide progress is not observed here;
                    // returning false from onSlideClosed is the only behaviour the listener sets.
                    override fun onSlideChange(percent: Float) {

                    }

                    override fun onSlideStateChanged(state: Int) {

                    }

                    override fun onSlideClosed(): Boolean {
                        return false
                    }

                    override fun onSlideOpened() {

                    }

                }).build()

            // Attach the Slidr Mechanism to this activity
            Slidr.attach(this, config)
        } catch (e: Exception) {
            Timber.d(e)
        }

    }

    /**
     * Builds a top-edge config with the same colours and thresholds as setupSlider but a 0.2 edge
     * size, stores it in config and returns it without attaching it, so the caller decides where
     * it is applied.
     */
    fun pullDownFullClose(): SlidrConfig? {
        var newConfig: SlidrConfig?
        try{
            newConfig = SlidrConfig.Builder()
                .primaryColor(resources.getColor(R.color.colorPrimary))
                .secondaryColor(resources.getColor(R.color.colorPrimaryDark))
                .position(SlidrPosition.TOP)
                .sensitivity(1.0f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0.0f)
                .velocityThreshold(2400f)
                .distanceThreshold(0.25f)
                .edge(true)
                .edgeSize(0.2f)
                .listener(object : SlidrListener {
                    override fun onSlideChange(percent: Float) {

                    }

                    override fun onSlideStateChanged(state: Int) {

                    }

                    override fun onSlideClosed(): Boolean {
                        return false
                    }

                    override fun onSlideOpened() {

                    }

                }).build()
            config = newConfig

        } catch (e: Exception) {
            // On failure null is returned while the config field keeps its previous value, so the
            // return value and the field can differ.
            Timber.d(e)
            newConfig = null
        }


        return newConfig
    }

    /**
     * Same as pullDownFullClose except that the edge size is 0.18, matching setupSlider.
     */
    fun pullDownTopClose(): SlidrConfig? {
        var newConfig: SlidrConfig?
        try{
            // Initialize a new instance of SlidrConfig
            newConfig = SlidrConfig.Builder()
                .primaryColor(resources.getColor(R.color.colorPrimary))
                .secondaryColor(resources.getColor(R.color.colorPrimaryDark))
                .position(SlidrPosition.TOP)
                .sensitivity(1.0f)
                .scrimColor(Color.BLACK)
                .scrimStartAlpha(0.8f)
                .scrimEndAlpha(0.0f)
                .velocityThreshold(2400f)
                .distanceThreshold(0.25f)
                .edge(true)
                .edgeSize(0.18f)
                .listener(object : SlidrListener {
                    override fun onSlideChange(percent: Float) {

                    }

                    override fun onSlideStateChanged(state: Int) {

                    }

                    override fun onSlideClosed(): Boolean {
                        return false
                    }

                    override fun onSlideOpened() {

                    }

                }).build()
            config = newConfig

        } catch (e: Exception) {
            Timber.d(e)
            newConfig = null
        }


        return newConfig
    }

    /**
     * Result of a permission flow: onDone when the group is held, onCancel when a system request
     * comes back without it.
     */
    interface CallBack {
        fun onDone()
        fun onCancel()
    }


    /**
     * Called from the Branch session callback in onStart once deep-link handling is over, on error
     * paths as well as on success.
     */
    interface ContinueWork {
        fun onContinueWork()
    }

    /**
     * Replacing the stored intent lets the next onStart hand the newest link data to Branch
     * through withData(intent.data), instead of the data the activity was first launched with.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
    }

    /**
     * Runs on every start, so the language and the Branch session are set up again each time the
     * activity becomes visible.
     */
    override fun onStart() {
        super.onStart()
        try {
            // The orientation change sits in its own try so that a failure there, which is only
            // logged, does not stop the language and Branch steps below.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } catch (e: Exception) {
            Timber.d(e)
        }


        NativeUtils.languageSet(applicationContext)


        // Exceptions thrown while building or starting the session are caught here, logged, and
        // followed by continueWork so the subclass still gets its hook.
        try {
            val self = this
            // Branch init
            Branch.sessionBuilder(this).withCallback { referringParams, error ->

                try {
                    // On success the referral parameters are parsed into a BranchUniversalObject
                    // whose fields are only logged at the end of this branch.
                    if (error == null) {

                        val branchUniversalObject: BranchUniversalObject =
                            BranchUniversalObject.createInstance(referringParams)
                        // Example: Accessing branchUniversalObject properties
                        val canonicalIdentifier: String? =
                            branchUniversalObject.canonicalIdentifier
                        val title: String? = branchUniversalObject.title
                        val description: String? = branchUniversalObject.description
                        val imageUrl: String? = branchUniversalObject.imageUrl
                        val customMetadataValue: String? =
                            branchUniversalObject.metadata["custom_key"]

                        println(":// checklog base initSession")

                        if (referringParams != null) {
                            try {
                                Timber.d("BRANCH_SDK %s", referringParams.toString())
                                // App.clicked_branch_link and App.branch_json are written only
                                // when this key is present; otherwise they keep whatever they held
                                // before.
                                if (referringParams.has("+clicked_branch_link")) {
                                    App.clicked_branch_link =
                                        referringParams.getBoolean("+clicked_branch_link")
                                    App.branch_json = referringParams
                                }
                            } catch (e: Exception) {
                                Timber.d(e)
                            }
                        }


                        try {

                            // A deep link is followed only when the parameters carry
                            // $deeplink_path, a user token is stored and canOpenDeeplink accepts
                            // the path; then messageOpened is set to N, the path goes to
                            // canOpenUrl and this activity finishes.
                            if ((referringParams != null && referringParams.has("\$deeplink_path"))) {

                                if(!prefs.userToken.isEmpty()) {
                                    val deeplink_path = referringParams.getString("\$deeplink_path")
                                    println(":// deeplink_path $deeplink_path")


                                    if (canOpenDeeplink(deeplink_path)) {
                                        prefs.messageOpened ="N"
                                        canOpenUrl(self,deeplink_path,"N")
                                        try {
                                            // Finishing comes after the canOpenUrl call, and
                                            // continueWork below still runs afterwards on this
                                            // finishing activity.
                                            self.finish()
                                        } catch (e: java.lang.Exception) {
                                            Timber.d(e)
                                        }
                                    }
                                }


                            }
                            println(":// checklog base initSession end")
                            // continueWork runs after the deep-link step whether or not a link was
                            // followed, and the catch below also calls it when that step throws.
                            continueWork?.onContinueWork()
                        } catch (e: Exception) {
                            Timber.d(e)
                            continueWork?.onContinueWork()
                        }


                        Log.d("BranchSDK", "Canonical Identifier: $canonicalIdentifier")
                        Log.d("BranchSDK", "Title: $title")
                        Log.d("BranchSDK", "Description: $description")
                        Log.d("BranchSDK", "Image URL: $imageUrl")
                        Log.d("BranchSDK", "Custom Metadata Value: $customMetadataValue")

                    } else {
                        // On a Branch error only the message is logged and continueWork is called
                        // if set; no deep link is attempted.
                        println(":// checklog base initSession end_1")
                        // Handle the error
                        Timber.d("BRANCH_SDK %s", error.message)

                        if (continueWork != null) {
                            println(":// checklog base initSession end_2")
                            continueWork?.onContinueWork()
                        } else {
                            println(":// checklog base initSession end_3")
                        }
                    }
                } catch (e: Exception) {
                    Timber.d(e)

                    continueWork?.onContinueWork()
                }


            }.withData(
                intent.data
            ).init() // automatically launch deep-linked data
        } catch (e: Exception) {
            Timber.d(e)
            if (continueWork != null) {
                continueWork?.onContinueWork()
            }

        }


    }

    /**
     * The shared progress HUD is hidden whenever any subclass pauses, so a subclass that wants it
     * back must show it again after resuming.
     */
    override fun onPause() {
        ProgressHUD.hide()
        super.onPause()
    }

    /**
     * One pending callback per group; each enable call overwrites the previous one, so only the
     * latest caller for a group hears the result. NotificationCallback is protected so subclasses
     * can run their own notification request under PERMISSION_NOTIFICATIONS.
     */
    private var LocationCallBack: CallBack? = null
    private var StorageCallBack: CallBack? = null
    private var CameraCallBack: CallBack? = null
    protected var NotificationCallback: CallBack? = null
    private var AllCallBack: CallBack? = null

    /**
     * Distinct request codes that onRequestPermissionsResult uses to pick the callback; the two
     * storage flows share PERMISSION_CODE_STORAGE.
     */
    private val PERMISSION_CODE_LOCATION = 101
    private val PERMISSION_CODE_STORAGE = 102
    protected val PERMISSION_NOTIFICATIONS = 105
    private val PERMISSION_CODE_CAMERA = 103
    private val PERMISSION_CODE_ALL = 1000

    /**
     * Calls onDone at once if fine or coarse location is already held. Otherwise, when the system
     * says a rationale is due for either one, the explanation dialog comes first; else the request
     * goes straight out. Closing that dialog without pressing its button sends no callback, since
     * it is cancelable and has no negative handler.
     */
    fun enableLocationPermission(callBack: CallBack?) {
        LocationCallBack = callBack
        if (checkLocationPermission()) {
            LocationCallBack?.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                )
            ) {
                showLocationPermissionDialog()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                showLocationPermissionDialog()
            } else {
                requestLocationPermission()
            }
        }
    }

    /**
     * Same flow as location, but "already granted" here means both WRITE_EXTERNAL_STORAGE and
     * READ_EXTERNAL_STORAGE are held.
     */
    fun enableStoragePermission(callBack: CallBack?) {
        StorageCallBack = callBack
        if (checkStoragePermission()) {
            StorageCallBack?.onDone()
        } else {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showStoragePermissionDialog()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                showStoragePermissionDialog()
            } else {
                requestStoragePermission()
            }
        }
    }

    /**
     * Checks only READ_MEDIA_IMAGES and, when it is missing, always shows the explanation dialog
     * before requesting, with no rationale check; onRequestPermissionsResult judges this result on
     * TIRAMISU and later.
     */
    fun enableStoragePermissionAndroid13(callBack: CallBack?) {
        StorageCallBack = callBack
        if (checkStoragePermissionAndroid13()) {
            StorageCallBack?.onDone()
        } else {
            showStoragePermissionDialogAndroid13()
        }
    }

    /**
     * Builds a package: URI from this app's package name to open its system details screen, where
     * permissions can be granted by hand; nothing reports back when the user returns.
     */
    private fun openPermissionSettins() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle(getString(R.string.str_permission_necessary))
        alertDialogBuilder.setMessage(getString(R.string.events_enable_access_to_external_storage))
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->


            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri: Uri = Uri.fromParts("package", packageName, null)
            intent.data = uri
            startActivity(intent)
        }

        val alBuilder = alertDialogBuilder.create()

        alBuilder.show()
    }

    /**
     * Camera is a single permission, so there is one rationale check before either the dialog or a
     * direct request.
     */
    fun enableCameraPermission(callBack: CallBack?) {
        CameraCallBack = callBack
        if (checkCameraPermission()) {
            CameraCallBack?.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            showCameraPermissionDialog()
        } else {
            requestCameraPermission()
        }
    }


    /**
     * The first group that needs a rationale shows only that group's dialog. That dialog requests
     * only that group under its own request code; the group callbacks are set to re-run this
     * check on a grant and to pass a refusal to AllCallBack as onCancel. Only when no rationale
     * is due are all five permissions requested under PERMISSION_CODE_ALL.
     */
    fun enableAllPermission(callBack: CallBack?) {
        AllCallBack = callBack
        val relay = object : CallBack {
            override fun onDone() { enableAllPermission(AllCallBack) }
            override fun onCancel() { AllCallBack?.onCancel() }
        }
        // Pointing all three group callbacks at the relay replaces any callback set by an earlier
        // enableLocationPermission, enableStoragePermission or enableCameraPermission call, so
        // those callers no longer hear later group results.
        LocationCallBack = relay
        StorageCallBack = relay
        CameraCallBack = relay
        // Example: location held, storage refused before with a rationale due, camera never asked.
        // The storage dialog shows; a grant reaches the relay's onDone, which re-enters here,
        // finds no rationale due for camera and requests all five under PERMISSION_CODE_ALL.
        if (checkAllPermission()) {
            AllCallBack?.onDone()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            showLocationPermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            showLocationPermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            showStoragePermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        ) {
            showStoragePermissionDialog()
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                this,
                Manifest.permission.CAMERA
            )
        ) {
            showCameraPermissionDialog()
        } else {
            requestAllPermission()
        }

    }


    /**
     * Every branch rechecks the current grant state instead of reading grantResults, so the
     * outcome follows the same checks the enable calls use.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)


        if (requestCode == PERMISSION_CODE_LOCATION) {
            if (checkLocationPermission()) {
                LocationCallBack?.onDone()
            } else {
                LocationCallBack?.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_STORAGE) {
            // Both storage flows share one request code, so the SDK level picks the deciding
            // check: READ_MEDIA_IMAGES on TIRAMISU and later, the read and write pair below it.
            if (SDK_INT >= TIRAMISU) {
                if (checkStoragePermissionAndroid13()) {
                    StorageCallBack?.onDone()
                } else {
                    StorageCallBack?.onCancel()
                }
            } else {
                if (checkStoragePermission()) {
                    StorageCallBack?.onDone()
                } else {
                    StorageCallBack?.onCancel()
                }
            }

        } else if (requestCode == PERMISSION_CODE_CAMERA) {
            if (checkCameraPermission()) {
                CameraCallBack?.onDone()
            } else {
                CameraCallBack?.onCancel()
            }
        } else if (requestCode == PERMISSION_NOTIFICATIONS) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                NotificationCallback?.onDone()
            } else {
                NotificationCallback?.onCancel()
            }
        } else if (requestCode == PERMISSION_CODE_ALL) {
            // Only a pass for all three groups counts, so refusing any storage or camera
            // permission reports onCancel, while refusing just one of the two location permissions
            // does not.
            if (checkAllPermission()) {
                AllCallBack?.onDone()
            } else {
                AllCallBack?.onCancel()
            }
        }
    }


    /**
     * Either precise or approximate location is enough.
     */
    private fun checkLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Both storage permissions are required.
     */
    private fun checkStoragePermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkStoragePermissionAndroid13(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            this, Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    private fun checkAllPermission(): Boolean {
        return checkLocationPermission() && checkStoragePermission() && checkCameraPermission()
    }

    /**
     * Each explanation dialog is built fresh and its only button starts the matching request, so
     * the answer still arrives through onRequestPermissionsResult under that group's code.
     */
    private fun showLocationPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle(getString(R.string.str_loc_permission_necessary))
        alertDialogBuilder.setMessage(getString(R.string.str_location_permission_necessary))
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->
            requestLocationPermission()
        }

        val alBuilder = alertDialogBuilder.create()

        alBuilder.show()
    }

    private fun showStoragePermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle(getString(R.string.str_permission_necessary))
        alertDialogBuilder.setMessage(getString(R.string.str_storage_permission_necessary))
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->
            requestStoragePermission()
        }

        val alBuilder = alertDialogBuilder.create()

        alBuilder.show()
    }

    private fun showStoragePermissionDialogAndroid13() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle(getString(R.string.str_permission_necessary))
        alertDialogBuilder.setMessage(getString(R.string.events_enable_access_to_external_storage))
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->
            requestStoragePermissionAndroid13()
        }
        val alBuilder = alertDialogBuilder.create()
        alBuilder.show()
    }

    private fun showCameraPermissionDialog() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setCancelable(true)
        alertDialogBuilder.setTitle(getString(R.string.str_permission_necessary))
        alertDialogBuilder.setMessage(getString(R.string.str_camera_permission_necessary))
        alertDialogBuilder.setPositiveButton(
            android.R.string.yes
        ) { dialog, which ->
            requestCameraPermission()
        }

        val alBuilder = alertDialogBuilder.create()

        alBuilder.show()
    }

    /**
     * Both location permissions are asked for together; granting only approximate location still
     * passes checkLocationPermission.
     */
    private fun requestLocationPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), PERMISSION_CODE_LOCATION
        )
    }

    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            ), PERMISSION_CODE_STORAGE
        )
    }

    /**
     * Uses the storage request code so the result goes through the SDK-dependent storage branch.
     */
    private fun requestStoragePermissionAndroid13() {
        println(":// requestStoragePermissionAndroid13 ")
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES,
            ), PERMISSION_CODE_STORAGE
        )
    }

    private fun requestCameraPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.CAMERA
            ), PERMISSION_CODE_CAMERA
        )
    }

    /**
     * All five permissions in one system prompt under PERMISSION_CODE_ALL, answered through
     * AllCallBack only.
     */
    private fun requestAllPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), PERMISSION_CODE_ALL
        )
    }

    /**
     * Maps a score to a label: (50, 90) excellent, (25, 50] very good, (0, 25] good, exactly 0
     * neutral, [-25, 0) not good, [-50, -25) be aware, (-90, -50) time out. Values at or beyond 90
     * or -90 return an empty string, as does NaN since every comparison fails. For example 50
     * gives very good, 60 excellent, -50 be aware, 95 empty.
     */
    fun getChartXValue(value: Float): String {
        var chartXLabel: String = ""
        if (value > 50) {
            if (value > 50 && value < 90) {
                chartXLabel = getString(R.string.str_excellent)
            }
        } else if (value > 25 && value <= 50) {
            chartXLabel = getString(R.string.str_very_good)
        } else if (value > 0 && value <= 25) {
            chartXLabel = getString(R.string.str_good)
        } else if (value == 0f) {
            chartXLabel = getString(R.string.str_neutral)
        } else if (value < 0 && value >= -25) {
            chartXLabel = getString(R.string.str_not_good)
        } else if (value < -25 && value >= -50) {

            chartXLabel = getString(R.string.str_be_aware)
        } else if (value < -50) {

            if (value < -50 && value > -90) {

                chartXLabel = getString(R.string.str_time_out)
            }
        }
        return chartXLabel
    }

    /**
     * Drives the floating view from raw touch events: ACTION_DOWN records time and positions,
     * ACTION_MOVE follows the finger, ACTION_UP clamps and treats a quick release as a tap. Other
     * actions such as ACTION_CANCEL are ignored, leaving the view where the last move put it,
     * unclamped.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun viewDrag(view: View, event: MotionEvent) {

        val c = Calendar.getInstance()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                clickTime = c.timeInMillis
                downX = event.x
                downY = event.y
                x = view.x
                y = view.y
            }
            MotionEvent.ACTION_UP -> {
                // On release the view is clamped to the screen. With scrHeight 2000, a y of 1900
                // is pulled back to 1800. A y below 100 is snapped to 40, not to 100. x and y hold
                // the view's position from ACTION_DOWN or the last ACTION_MOVE, so a tap with no
                // movement leaves the view where it is.
                if (y > scrHeight - 200) {
                    y = (scrHeight - 200).toFloat()
                    System.out.println(":// ACTION_DOWN called y greater  " + y)
                } else if (y < 100f) {
                    System.out.println(":// ACTION_DOWN called y not greater  ")
                    y = 40f
                }

                // x uses two independent checks, unlike the else-if for y: with scrWidth 1080, an
                // x of 950 becomes 880 and an x of 60 becomes 40.
                if (x > scrWidth - 200) {
                    x = (scrWidth - 200).toFloat()
                    System.out.println(":// ACTION_DOWN called x greater  " + x)
                }
                if (x < 100f) {
                    x = 40f
                    System.out.println(":// ACTION_DOWN called x not greater  ")
                }
                view.x = x
                view.y = y
                // Tap test: pressed at 1000 ms and released at 1150 ms, 1000 > 1150 - 200 = 950
                // holds and the question screen opens; released at 1300 ms, 1000 > 1100 fails and
                // the release only ends the drag.
                if (clickTime > Calendar.getInstance().timeInMillis - 200) {

                    System.out.println(":// askquestions prefs.HideAskQuestionLandingPage " + prefs.hideAskQuestionLandingPage)
                    // Opens the landing page unless either hide flag equals Y, ignoring case; the
                    // landing page gets FLAG_ACTIVITY_NO_HISTORY so it leaves no back-stack entry,
                    // and both paths clear lastPushId first.
                    if (!prefs.hideAskQuestionLandingPage
                            .equals("Y", true) && !prefs.hideAskQuestionInternalFlag
                            .equals("Y", true)
                    ) {

                        prefs.lastPushId = ""
                        startActivity(
                            Intent(this, AskQuestionLandingActivity::class.java).addFlags(
                                Intent.FLAG_ACTIVITY_NO_HISTORY
                            ).putExtra("PageName", selectTab).putExtra("From", "FLOATING")
                        )

                    } else {
                        prefs.lastPushId = ""
                        startActivity(
                            Intent(this, AskQuestionActivity::class.java).putExtra(
                                "PageName", selectTab
                            ).putExtra("From", "FLOATING")
                        )
                    }
                }
            }
            // event.x and event.y are relative to the view, so the distance from the press point
            // is added to the view's current position. With downX 30 and a move at 45, the view
            // shifts 15 px right; since the view then moves under the finger, later moves are
            // still measured against the same press point.
            MotionEvent.ACTION_MOVE -> {
                val x1 = event.x
                val y1 = event.y


                val diffX = x1 - this.downX
                val diffY = y1 - this.downY
                x = view.x + diffX
                y = view.y + diffY


                // update the drag view x/y
                view.x = x
                view.y = y

            }
        }
    }


    /**
     * The placement is deferred through view.post and uses fixed 250 px margins: with scrWidth
     * 1080 and scrHeight 2000 the view lands at x 830, y 1750.
     */
    fun floatingViewListener(view: RelativeLayout) {
        val self = this

        // place the view near the bottom-right corner of the screen
        view.post(Runnable {
            view.x = (scrWidth - 250).toFloat()
            view.y = (scrHeight - 250).toFloat()
        })

        // since the user can drag and drop the chatbot anywhere in the window we should override the onTouch method
        view.setOnTouchListener { v, event ->
            self.viewDrag(v, event)
            // Returning true consumes every touch event, so viewDrag alone decides between drag
            // and tap.
            true
        }


        view.setOnClickListener {

            gotoActivity(AskQuestionActivity::class)
        }
    }


    /**
     * Shows the FlaotDialog picker; type AI, ignoring case, opens the AI chat, exactly QUESTION
     * opens the question screen, and any other type does nothing.
     */
    private fun showShortCutView(view: View) {
        FlaotDialog.show(this, view, object : FlaotDialog.Companion.OnProfileSelect {

            override fun onDone(type: String) {

                if (type.equals("AI", true)) {

                    this@BaseActivity.gotoActivity(AiChatActivity::class)
                } else if (type.equals("QUESTION")) {

                    this@BaseActivity.gotoActivity(AskQuestionActivity::class)

                }
            }
        })
    }


}
