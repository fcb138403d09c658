/*
 * Collects app-wide helpers as top-level functions: view visibility and slide animations, toasts
 * and dialogs, image loading through Picasso and Glide, screen navigation and deep-link routing,
 * span building for highlighted text, analytics calls to Adjust, AppEventsLogger,
 * App.mFirebaseAnalytics and CustomerIO, sharing of captured views, date and zone-offset
 * arithmetic, and cache cleanup. Most helpers are Kotlin extensions, each often paired with a
 * @JvmName-renamed plain function that forwards to it, so Java calls UtilsKt.xxxStatic(receiver,
 * ...). Shared state lives in the lazily created prefs, e_prefs, localprice and deviceOffset
 * values and in static fields of other classes that callers fill before starting a screen. Many
 * helpers catch Exception and only log it, returning "", plain text or doing nothing, so failures
 * show up only in logs.
 */
@file:JvmName("UtilsKt")

package com.talledor.utils

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.util.Log
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.annotation.LayoutRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment

import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.CalendarEditActivity
import com.talledor.activities.CalendarLoginActivity
import com.talledor.activities.CategoryDetailActivity
import com.talledor.activities.ChartLandscapeActivity
import com.talledor.activities.PredictionDetailActivity
import com.talledor.activities.RitualsListActivity
import com.talledor.activities.SplashActivity
import com.talledor.activities.TransitDetailActivity
import com.talledor.articles.ArticleDetailLinkActivity
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.assistant.AssistantActivity
import com.talledor.enterprise.data.EnterprisePrefs
import com.talledor.home.DashboardNewActivity
import com.talledor.hora.HoraActivity
import com.talledor.models.Models
import com.talledor.personalityprofile.ui.PersonalityProfileContentListActivity
import com.talledor.profile.ManageProfilesActivity
import com.talledor.retrofit.GetRetrofit
import com.talledor.rituals.ui.activity.RitualsDetailBottomFragment
import com.talledor.subscription.SubscriptionActivity
import com.facebook.appevents.AppEventsLogger
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

import io.customer.sdk.CustomerIO

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStreamReader
import java.io.OutputStream
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

import kotlin.reflect.KClass

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * Built on first read and then kept for the life of the process; Kotlin's default lazy is
 * synchronized, so several threads reading it first at the same moment still get one shared
 * instance.
 */
val prefs: Prefs by lazy { createPrefs() }
/**
 * Same lazy pattern; no Static wrapper is declared for it, so Java reaches it through the
 * generated getter getE_prefs().
 */
val e_prefs: EnterprisePrefs by lazy { createEPrefs() }
/**
 * Lazy like prefs; Java code reads it through localpriceStatic() below.
 */
val localprice: LocalPrice by lazy { createLocalprice() }
/**
 * Computed once by DeviceOffsetProvider() and cached, so a change of the device time zone later in
 * the same process is not reflected in this value.
 */
val deviceOffset: Int by lazy { createDeviceOffset() }

/**
 * Each factory call builds a new provider object; calling these directly instead of reading the
 * lazy values above bypasses the shared instance.
 */
fun createPrefs(): Prefs = PrefsProvider()
fun createEPrefs(): EnterprisePrefs = EnterprisePrefsProvider()
fun createLocalprice(): LocalPrice = LocalPriceProvider()
fun createDeviceOffset(): Int = DeviceOffsetProvider()
/**
 * A top-level val named prefs already compiles to a JVM getter getPrefs(), so this function needs
 * another JVM name to avoid a signature clash; Java callers use prefsStatic(), and the same
 * applies to the two wrappers below.
 */
@JvmName("prefsStatic") fun getPrefs(): Prefs = prefs
@JvmName("localpriceStatic") fun getLocalprice(): LocalPrice = localprice
@JvmName("deviceOffsetStatic") fun getDeviceOffset(): Int = deviceOffset

/**
 * Returns an empty string instead of null when the setting is missing, so callers can compare or
 * concatenate the id without null checks.
 */
fun Context.getAndroidID() = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
@JvmName("getAndroidIDStatic") fun getAndroidID(context: Context) = context.getAndroidID()

/**
 * VISIBLE shows the view; hidden and invisible both use INVISIBLE, which keeps the view's layout
 * space, while gone uses GONE, which removes it from layout.
 */
fun View.visible() {
    this.visibility = View.VISIBLE
}
/**
 * Java wrapper; the !! makes a null view throw NullPointerException instead of being ignored, and
 * the same holds for the hidden, gone, invisible and other !! wrappers below.
 */
@JvmName("visibleStatic") fun visible(view: View?) = view!!.visible()

fun View.hidden() {
    this.visibility = View.INVISIBLE
}
@JvmName("hiddenStatic") fun hidden(view: View?) = view!!.hidden()

fun View.gone() {
    this.visibility = View.GONE
}
@JvmName("goneStatic") fun gone(view: View?) = view!!.gone()

/**
 * translationY is set to an absolute -50 px, not moved by 50, so repeated calls leave the view at
 * the same offset; the ViewPropertyAnimator starts by itself on the next frame without start().
 */
fun View.slideUp() {
    this.animate().translationY(-50f).setDuration(1000)
}

/**
 * Targets +50 px, so a view at slideUp's -50 travels 100 px down over one second.
 */
fun View.slideDown() {
    this.animate().translationY(50f).setDuration(1000)
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}
@JvmName("invisibleStatic") fun invisible(view: View?) = view!!.invisible()

/**
 * Runs only while the view rests at its origin and slides it up by its own height, so a 120 px
 * tall view ends at translationY -120; a view already moved, including one mid-animation, is left
 * alone.
 */
fun View.slideExit() {
    if (translationY == 0.0f) animate().translationY(-height.toFloat())
}

/**
 * Brings back a view that slideExit moved above its origin; positive offsets, such as slideDown's
 * +50, are not reset here.
 */
fun View.slideEnter() {
    if (translationY < 0.0f) animate().translationY(0.0f)
}

/**
 * color is hex digits without the leading '#', such as "FF5722" or "80FF5722" with alpha first; an
 * invalid string makes Color.parseColor throw IllegalArgumentException to the caller, and an
 * unknown resource id fails the !! check.
 */
fun Activity.changeDrawableColor(id: Int, color: String): Drawable {
    val drawable = AppCompatResources.getDrawable(this, id)!!
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, Color.parseColor("#" + color))
    return drawable
}

/**
 * Same tinting for a drawable the caller already holds; the colour string follows the same no-'#'
 * rule and a bad one throws to the caller.
 */
fun Activity.changeDrawableColor(drawable: Drawable, color: String): Drawable {
    val wrapped = DrawableCompat.wrap(drawable)
    DrawableCompat.setTint(wrapped, Color.parseColor("#" + color))
    return drawable
}

fun Activity.appInstalledOrNot(uri: String): Boolean {
    return try {
        packageManager.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        try {
            val mIntent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + uri))
            startActivity(mIntent)
        } catch (e: Exception) {
            Timber.d(e)
        }
        false
    }
}
@JvmName("appInstalledOrNotStatic") fun appInstalledOrNot(activity: Activity?, uri: String) = activity!!.appInstalledOrNot(uri)

/**
 * Only the positive button runs listener, after cancelling the dialog; the negative button just
 * cancels it, and dismissing the dialog any other way runs nothing.
 */
fun Activity.defaultLocationAlert(profileName: String, listener: () -> Unit) {
    val builder = androidx.appcompat.app.AlertDialog.Builder(this@defaultLocationAlert)
    builder.setTitle(resources.getString(com.talledor.R.string.app_name))
    // The string resource holds a literal "$profileName" token that is swapped for the given name;
    // the backslash stops Kotlin from reading it as a string template.
    builder.setMessage(getString(com.talledor.R.string.str_accurate_location).replace("\$profileName", profileName))


    builder.setPositiveButton(getString(R.string.str_enter)) { dialog, _ ->
        dialog?.cancel()

        listener()
    }

    builder.setNegativeButton(getString(R.string.str_Cancel)) { dialog, _ ->
        dialog?.cancel()
    }
    builder.create().show()
}
@JvmName("defaultLocationAlertStatic") fun defaultLocationAlert(activity: Activity, profileName: String, listener: () -> Unit) = activity.defaultLocationAlert(profileName, listener)

/**
 * A null message shows nothing. Toast.view is null for plain text toasts on newer Android targets,
 * so the ?. calls skip the custom background and white text there and the system style is used.
 */
fun Activity.toast(message: CharSequence?) {
    if (message != null) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
            view?.setBackgroundResource(R.drawable.custom_toast)
            view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
            show()
        }
    }
}
@JvmName("toastStatic") fun toast(activity: Activity?, message: CharSequence?) = activity!!.toast(message)

/**
 * Shows nothing when the fragment is detached (no activity or context) or the message is null, so
 * it can be called from callbacks that outlive the fragment; unlike the Activity version it keeps
 * the system style.
 */
fun Fragment.toast(message: CharSequence?) {
    val ctx = this.context
    if (activity != null && message != null && ctx != null) {
        Toast.makeText(ctx, message, Toast.LENGTH_LONG).show()
    }
}
@JvmName("toastStatic") fun toast(fragment: Fragment, message: CharSequence?) = fragment.toast(message)

/**
 * Same guards as Fragment.toast, with the short duration.
 */
fun Fragment.toastShort(message: CharSequence?) {
    val ctx = this.context
    if (activity != null && message != null && ctx != null) {
        Toast.makeText(ctx, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * Receiver is a nullable Context so a possibly missing context can be passed straight in; for apps
 * targeting Android 11 or later, setGravity has no effect on text toasts and the system decides
 * placement.
 */
fun Context?.centerToast(message: CharSequence?) {
    if (message != null && this != null) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).apply {
            view?.setBackgroundResource(R.drawable.custom_toast)
            view?.findViewById<TextView>(android.R.id.message)?.setTextColor(Color.WHITE)
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
@JvmName("centerToastStatic") fun centerToast(context: Context?, message: CharSequence?) = context.centerToast(message)

/**
 * MemoryPolicy.NO_CACHE skips the memory-cache lookup, so the resource is decoded again on each
 * call; any exception from Picasso is logged instead of thrown.
 */
fun ImageView.load(resource: Int) {
    try {
        Picasso.get()
            .load(resource)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .into(this)
    } catch (e: Exception) {
        Timber.e(e)
    }
}
@JvmName("loadStatic") fun load(imageView: ImageView, resource: Int) = imageView.load(resource)

/**
 * A null or empty url does nothing and leaves the current image in place; otherwise Picasso's
 * default caching applies.
 */
fun ImageView.load(url: String?) {
    if (url != null && url.length > 0)
        Picasso.get().load(url).into(this)
}
@JvmName("loadStatic") fun load(imageView: ImageView, url: String?) = imageView.load(url)

/**
 * Glide plays animated GIFs, which Picasso shows only as a still frame; Glide.with(this) ties the
 * request to the lifecycle of the screen that holds this view.
 */
fun ImageView.loadGif(url: String?) {
    if (url != null && url.length > 0)
        Glide.with(this).load(url).into(this)
}
@JvmName("loadGifStatic") fun loadGif(imageView: ImageView, url: String?) = imageView.loadGif(url)

fun ImageView.loadFromAws(url: String?) {
    if (url != null && url.isNotEmpty())
        Picasso.get().load(url).into(this)
}
@JvmName("loadFromAwsStatic") fun loadFromAws(imageView: ImageView, url: String?) = imageView.loadFromAws(url)

fun ImageView.loadPicassoCache(url: String) {
    try {
        if (url.trim() != "") {
            var loadUrl = url
            if (loadUrl.contains("http:")) {
                loadUrl = loadUrl.replaceFirst("http", "https")
            }
            if (context.isNetworkAvailable()) {
                Picasso.get().load(loadUrl)
                    .placeholder(R.drawable.no_image_opbg)
                    .error(R.drawable.no_image_opbg)
                    .into(this)
            } else {
                Picasso.get().load(url)
                    .placeholder(R.drawable.no_image_opbg)
                    .error(R.drawable.no_image_opbg).into(this)
            }
        } else {
            try {
                Picasso.get().load(R.drawable.no_image_opbg).into(this)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * DiskCacheStrategy.DATA stores the downloaded source bytes on disk rather than the decoded,
 * resized result, and Priority.NORMAL is Glide's default level; null or empty urls do nothing.
 */
fun ImageView.loadGlideCache(url: String?) {
    try {
        if (url != null && url.isNotEmpty())
            Glide.with(this).load(url)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .priority(Priority.NORMAL).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@JvmName("loadGlideCacheStatic") fun loadGlideCache(imageView: ImageView, url: String?) = imageView.loadGlideCache(url)

/**
 * Same request as loadFromAws but inside try/catch, so Picasso errors are printed instead of
 * thrown; no cache policy is set, so Picasso's default memory and disk caching apply.
 */
fun ImageView.loadFromAwsWithCache(url: String?) {
    try {
        if (url != null && url.isNotEmpty())
            Picasso.get().load(url).into(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@JvmName("loadFromAwsWithCacheStatic") fun loadFromAwsWithCache(imageView: ImageView, url: String?) = imageView.loadFromAwsWithCache(url)

/**
 * Crops the file's image with CircleTransform; no placeholder or error drawable is given for this
 * load.
 */
fun ImageView.loadCircle(file: File) {
    Picasso.get().load(file)
        .transform(CircleTransform()).into(this)
}
@JvmName("loadCircleStatic") fun loadCircle(imageView: ImageView, file: File) = imageView.loadCircle(file)

fun ImageView.loadCircleImage(file: File) {
    Picasso.get().load(file)
        .transform(CircleTransform())
        .into(this)
}

fun ImageView.loadCircle(resource: Int) {
    Picasso.get()
        .load(resource)
        .transform(CircleTransform())
        .into(this)
}
@JvmName("loadCircleStatic") fun loadCircle(imageView: ImageView, resource: Int) = imageView.loadCircle(resource)

/**
 * Skips Picasso's memory-cache lookup and its disk-cache read, so each call goes back to the
 * network; blank urls leave the view untouched.
 */
fun ImageView.loadOriginalNoCache(url: String?) {
    if (url != null && url.trim() != "") {
        Picasso.get()
            .load(url)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
            .networkPolicy(NetworkPolicy.NO_CACHE)
            .into(this)
    }
}


/**
 * Plain Picasso load with default caching and no transform; blank urls do nothing.
 */
fun ImageView.loadOriginal(url: String?) {
    if (url != null && url.trim() != "") {
        Picasso.get()
            .load(url)
            .into(this)
    }
}
@JvmName("loadOriginalStatic") fun loadOriginal(imageView: ImageView, url: String?) = imageView.loadOriginal(url)

/**
 * radius and margin go straight to RoundedCornersTransformation; the defaults here (32, 0) differ
 * from the url-based corner loaders below, which default to a radius of 24.
 */
fun ImageView.setCornerResources(resource: Int, radius: Int = 32, margin: Int = 0) {
    Picasso.get().load(resource)
        .transform(RoundedCornersTransformation(radius, margin))
        .into(this)
}


/**
 * Online, both caches are skipped to fetch a fresh copy; offline the same request is made with
 * default caching, so an image already held in Picasso's caches can still be shown. Blank urls do
 * nothing.
 */
fun ImageView.loadWithCornersNoCache(url: String?, radius: Int = 24, margin: Int = 0) {
    if (url != null && url.trim() != "") {
        if (context.isNetworkAvailable()) {
            Picasso.get()
                .load(url)
                .transform(RoundedCornersTransformation(radius, margin))
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(this)
        } else {
            Picasso.get()
                .load(url)
                .transform(RoundedCornersTransformation(radius, margin))
                .into(this)
        }
    }
}

/**
 * Rounded-corner load with default caching whatever the network state; blank urls do nothing.
 */
fun ImageView.loadWithCornersCache(url: String?, radius: Int = 24, margin: Int = 0) {
    if (url != null && url.trim() != "") {
        Picasso.get()
            .load(url)
            .transform(RoundedCornersTransformation(radius, margin))
            .into(this)
    }
}

/**
 * Same online and offline split as loadWithCornersNoCache, but circle-cropped with
 * circle_image_place_holder as placeholder and error drawable; a blank url loads that placeholder
 * itself, so the view shows it instead of an older image.
 */
fun ImageView.loadCircleNoCache(url: String?) {
    if (url != null && url.trim() != "") {
        if (context.isNetworkAvailable()) {
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.circle_image_place_holder)
                .error(R.drawable.circle_image_place_holder)
                .transform(CircleTransform())
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .networkPolicy(NetworkPolicy.NO_CACHE)
                .into(this)
        } else
            Picasso.get()
                .load(url)
                .placeholder(R.drawable.circle_image_place_holder)
                .error(R.drawable.circle_image_place_holder)
                .transform(CircleTransform())
                .into(this)

    } else {
        Picasso.get().load(R.drawable.circle_image_place_holder).into(this)
    }
}
@JvmName("loadCircleNoCacheStatic") fun loadCircleNoCache(imageView: ImageView, url: String?) = imageView.loadCircleNoCache(url)


/**
 * Circle load with default caching plus placeholder and error drawable; blank urls show the
 * placeholder resource.
 */
fun ImageView.loadCircleCache(url: String?) {
    if (url != null && url.trim() != "") {
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.circle_image_place_holder)
            .error(R.drawable.circle_image_place_holder)
            .transform(CircleTransform())
            .into(this)

    } else {
        Picasso.get().load(R.drawable.circle_image_place_holder).into(this)
    }
}
@JvmName("loadCircleCacheStatic") fun loadCircleCache(imageView: ImageView, url: String?) = imageView.loadCircleCache(url)

/**
 * In night mode, urls under "/align/images/" are moved to "/align/dark_images/" before presigning,
 * so ".../align/images/a.png" is signed as the path "/align/dark_images/a.png"; night-mode urls
 * outside that folder come back exactly as given, unsigned. In day mode the url's path is
 * presigned. URL(...).file is the path plus any query, and a malformed url throws
 * MalformedURLException to the caller.
 */
@Throws(MalformedURLException::class)
fun Activity.themePresignImageUrl(url: String): String {
    return if (this.isNightModeEnabled()) {
        if (url.contains("/align/images/")) {
            val presignedUrl = url.replace("/align/images/", "/align/dark_images/")
            val darkImageUrl = CreatePreSignedUrl.gets3Imageurl(URL(presignedUrl).file)
            darkImageUrl
        } else {
            url

        }
    } else {
        CreatePreSignedUrl.gets3Imageurl(URL(url).file)
    }
}
@JvmName("themePresignImageUrlStatic") fun themePresignImageUrl(activity: Activity, url: String) = activity.themePresignImageUrl(url)

/**
 * Uses circle_image_place_holder as the shape and tints it with SRC_ATOP, which keeps the
 * drawable's alpha, and so its circular outline, while replacing its colour; color is an ARGB int,
 * not a resource id.
 */
fun View.setCircle(color: Int) {
    val shapeDrawable = resources.getDrawable(R.drawable.circle_image_place_holder)
    shapeDrawable.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP)
    background = shapeDrawable
}

/**
 * attachToRoot is false: the parent only supplies LayoutParams, and the caller adds the returned
 * view itself, which is what adapters need because RecyclerView attaches item views on its own.
 */
infix fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View {
    return LayoutInflater.from(context).inflate(layoutRes, this, false)
}
@JvmName("inflateStatic") fun inflate(viewGroup: ViewGroup, @LayoutRes layoutRes: Int) = viewGroup.inflate(layoutRes)

/**
 * Focus is requested first because InputMethodManager shows the keyboard for the focused view;
 * failures such as a missing service are logged.
 */
fun View.showKeyboard() {
    try {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        this.requestFocus()
        inputMethodManager.showSoftInput(this, 0)
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("showKeyboardStatic") fun showKeyboard(view: View?) = view!!.showKeyboard()

/**
 * Uses the window token of whichever view has focus; with no focused view nothing happens, since
 * there is no token to pass.
 */
fun Activity.hideSoftKeyboard() {
    try {
        if (this.currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                this.currentFocus!!.windowToken, 0
            )
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("hideSoftKeyboardStatic") fun hideSoftKeyboard(activity: Activity) = activity.hideSoftKeyboard()

/**
 * Forwards to the host activity; a detached fragment has no activity and the call is skipped.
 */
fun Fragment.hideSoftKeyboard() {
    try {
        this.activity?.hideSoftKeyboard()
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Works from any view in the window, focused or not, because only its window token is used; a view
 * not attached to a window has a null token and nothing is hidden.
 */
fun View.hideKeyboard() {
    try {
        val inputMethodManager = context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            this.windowToken,
            0
        )
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Pads single digits with a leading zero for clock strings: 7 becomes "07" and 12 stays "12".
 */
fun Int.twoDigit(): String {
    return if (this < 10) "0${this}" else toString()
}
@JvmName("twoDigitStatic") fun twoDigit(number: Int) = number.twoDigit()

/**
 * Patterns.EMAIL_ADDRESS with matches() must cover the whole string, so leading or trailing spaces
 * make it false.
 */
fun String.isValidEmail(): Boolean {
    return Patterns.EMAIL_ADDRESS.matcher(this).matches()
}
@JvmName("isValidEmailStatic") fun isValidEmail(email: String) = email.isValidEmail()

/**
 * Starts cls only when the activity is non-null and not finishing. Each extra goes through
 * addExtra, so values of unsupported types, and nulls, are dropped silently. With finish = true
 * the current activity is finished after startActivity and leaves the back stack; errors such as
 * an activity missing from the manifest are logged.
 */
fun Activity?.gotoActivity(cls: KClass<out Activity>, extras: Map<String, Any?>? = null, finish: Boolean = false) {
    if (this != null) {
        try {
            if (!this.isFinishing) {
                val intent = Intent(this, cls.java)
                extras?.forEach {
                    intent.addExtra(it.key, it.value)
                }
                startActivity(intent)
                if (finish) {
                    this.finish()
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
@JvmName("gotoActivityStatic") fun gotoActivity(activity: Activity?, cls: KClass<out Activity>, extras: Map<String, Any?>? = null, finish: Boolean = false) = activity.gotoActivity(cls, extras, finish)
/**
 * Reified shortcut: gotoActivity<SomeActivity>(extras) resolves to the KClass overload above.
 */
inline fun <reified T : Activity> Activity?.gotoActivity(extras: Map<String, Any?>? = null, finish: Boolean = false) = gotoActivity(T::class, extras, finish)


/**
 * Starts cls first, then finishAffinity() finishes this activity and every activity below it in
 * the task that shares its affinity, so the new screen is left as the bottom of what remains.
 */
fun Activity?.gotoActivityClearAll(cls: KClass<out Activity>, extras: Map<String, Any?>? = null) {
    if (this != null) {
        try {
            if (!this.isFinishing) {
                val intent = Intent(this, cls.java)
                extras?.forEach {
                    intent.addExtra(it.key, it.value)
                }
                startActivity(intent)
                finishAffinity()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
@JvmName("gotoActivityClearAllStatic") fun gotoActivityClearAll(activity: Activity?, cls: KClass<out Activity>, extras: Map<String, Any?>? = null) = activity.gotoActivityClearAll(cls, extras)

/**
 * CLEAR_TASK together with NEW_TASK empties the task before the dashboard starts, so Back from it
 * leaves the app; CLEAR_TASK has no effect without NEW_TASK. Unlike gotoActivity, no isFinishing
 * check is made.
 */
fun Activity?.gotoDefaultActivity() {
    if (this != null) {
        try {
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
@JvmName("gotoDefaultActivityStatic") fun gotoDefaultActivity(activity: Activity?) = activity.gotoDefaultActivity()
/**
 * Data and flags are reset explicitly so no task flags apply; finishAffinity() then closes the
 * current affinity stack after the dashboard is started on top of it.
 */
fun Activity?.gotoDefaultActivityNew() {
    if (this != null) {
        try {
            val intent = Intent(this, DashboardNewActivity::class.java)
            intent.setData(null)
            intent.flags = 0
            startActivity(intent)
            finishAffinity()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
@JvmName("gotoDefaultActivityNewStatic") fun gotoDefaultActivityNew(activity: Activity?) = activity.gotoDefaultActivityNew()

/**
 * Errors are printed, never thrown. A null receiver still runs the checks and logs the event, but
 * the toast and navigation calls on null do nothing.
 */
fun Activity?.openCalendar(from: String = "") {
    try {
        // Users with none of the three plans are sent to the subscription screen with the CALENDAR
        // section extras instead.
        if (Pricing.yearly || Pricing.monthly || Pricing.lifeTime) {
            if (!from.equals("", true)) {
                // Logged as a screen view, so CustomerIO also records a screen named
                // "<from>_calendar"; an empty from logs nothing.
                event("${from}_calendar", true)
            }
            // During a trial only lifetime or yearly plans get through, so a monthly-only trial
            // user sees calendarTrialMessage instead of a calendar screen.
            if (prefs.trialStatusFlag.equals("Y", true)
                && !Pricing.lifeTime && !Pricing.yearly
            ) {
                this?.toast(prefs.calendarTrialMessage)
            } else {
                // Both flags must be "Y" (any case) for the editor; either flag "N" opens the
                // login screen first, and any other combination of values opens nothing.
                if (prefs.calenderAccessFlag.equals("N", true)) {
                    gotoActivity(CalendarLoginActivity::class)
                } else if (prefs.calendarSyncFlag.equals("N", true)) {
                    gotoActivity(CalendarLoginActivity::class)
                } else if (prefs.calendarSyncFlag.equals("Y", true) && prefs.calenderAccessFlag.equals("Y", true)) {
                    gotoActivity(CalendarEditActivity::class)
                }
            }
        } else {
            gotoActivity(
                SubscriptionActivity::class, mapOf(
                    "NeedPurchase" to "Yearly",
                    "IsUpgrade" to "Y",
                    "PremiumTagType" to "DASHBOARD",
                    "sectionName" to "CALENDAR"
                )
            )
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
@JvmName("openCalendarStatic") fun openCalendar(activity: Activity?, from: String = "") = activity.openCalendar(from)


/**
 * finishAffinity() runs before startActivity; the activity can still start the splash screen
 * because finishing only schedules its destruction.
 */
fun Activity?.gotoSplashActivity() {
    try {
        if (this != null && !this.isFinishing) {
            finishAffinity()
            val intent = Intent(this, SplashActivity::class.java)
            startActivity(intent)
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("gotoSplashActivityStatic") fun gotoSplashActivity(activity: Activity?) = activity.gotoSplashActivity()

/**
 * Only the listed types are stored; anything else, including null, Short, Byte and lists, is
 * dropped without notice. Each branch exists because putExtra has a separate overload per type and
 * the smart cast selects it; a boxed Int never passes is Long, so the order of Long before Int
 * does not change the result.
 */
fun Intent.addExtra(key: String, value: Any?) {
    when (value) {
        is Long -> {
            putExtra(key, value)
        }
        is String -> {
            putExtra(key, value)
        }
        is Boolean -> {
            putExtra(key, value)
        }
        is Float -> {
            putExtra(key, value)
        }
        is Double -> {
            putExtra(key, value)
        }
        is Int -> {
            putExtra(key, value)
        }
        is Parcelable -> {
            putExtra(key, value)
        }
    }
}

/**
 * Returns null when the extra is absent. Because T is reified the cast is checked at runtime, so
 * asking for String when an Int was stored throws ClassCastException instead of returning null.
 */
inline fun <reified T> Activity.getExtra(extra: String): T? {
    return if (intent.hasExtra(extra)) intent.extras?.get(extra) as T? else null
}

fun Context.isNetworkAvailable1(): Boolean {
    // The first call registers a Wi-Fi callback and a service-state listener, and their
    // results are only logged.
    is5GNetwork()
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // CONNECTING counts as available as well as CONNECTED, so a link still being set up already
    // returns true; this reads the deprecated NetworkInfo API, unlike isNetworkAvailable below.
    return (connectivityManager.activeNetworkInfo != null
            && connectivityManager.activeNetworkInfo!!.state != null
            && connectivityManager.activeNetworkInfo!!.state.let {
                it == NetworkInfo.State.CONNECTED || it == NetworkInfo.State.CONNECTING
            })
}

/**
 * Available means the active network has a Wi-Fi, cellular or ethernet transport; internet
 * reachability is not checked, so a captive portal still counts, while a network with none of
 * those transports returns false. No active network, no capabilities or any exception also give
 * false.
 */
fun Context.isNetworkAvailable(): Boolean {
    try {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork ?: return false
        // Capabilities of the active network
        val activeNetwork = cm.getNetworkCapabilities(network) ?: return false

        // Connected over Wi-Fi, cellular or ethernet, else return false
        return when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } catch (e: Exception) {
        Timber.e(e)
    }
    return false

}
/**
 * The !! makes a null context throw NullPointerException rather than return false.
 */
@JvmName("isNetworkAvailableStatic") fun isNetworkAvailable(context: Context?) = context!!.isNetworkAvailable()


/**
 * Process-wide guard so is5GNetwork registers its listeners at most once; nothing resets it, so
 * the callbacks stay registered for the life of the process.
 */
private var is5GListenersRegistered = false

/**
 * The flag is set before any registration, so a registration that throws is not retried by later
 * calls. The Wi-Fi NetworkCallback and the PhoneStateListener only log, and the isNRConnected
 * result is discarded, so the function returns nothing callers can use.
 */
fun Context.is5GNetwork() {

    try {
        if (is5GListenersRegistered) return
        is5GListenersRegistered = true
        val connectivityManager =
            getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val builder = NetworkRequest.Builder()
        builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)

        connectivityManager.registerNetworkCallback(
            builder.build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    super.onAvailable(network)
                    Log.i("Test", "Network Available ")
                }

                override fun onLost(network: Network) {
                    super.onLost(network)
                    Log.i("Test", "Connection lost $network")
                }
            })

        // The service-state listener detects 5G NR by searching ServiceState.toString() for
        // "nrState=CONNECTED", so its answer depends on the platform's text format for that
        // object.
        val telecomManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        telecomManager.listen(object : PhoneStateListener() {
            override fun onServiceStateChanged(serviceState: ServiceState) {
                val isnravailable: Boolean = serviceState.toString().contains("nrState=CONNECTED")
                println(":// isnravailable $isnravailable")
                println(":// isnravailable $serviceState")
            }
        }, PhoneStateListener.LISTEN_SERVICE_STATE)
        isNRConnected(telecomManager)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Looks up getServiceState with getDeclaredMethod, which searches only the runtime class itself,
 * so a subclass without its own declaration throws and yields false. The first declared
 * ServiceState method named getNrStatus or getNrState is invoked and its Int result compared; no
 * such method, a non-Int result, or any reflection or hidden-API error returns false.
 */
fun isNRConnected(telephonyManager: TelephonyManager): Boolean {
    try {
        val telephonyManagerReflection = Class.forName(telephonyManager.javaClass.name)
        val m = telephonyManagerReflection.getDeclaredMethod("getServiceState")
        val serviceState = m.invoke(telephonyManager)
        val serviceStateReflected = Class.forName(serviceState.javaClass.name)
        val methods = serviceStateReflected.declaredMethods

        for (method in methods) {
            println(":// method name " + ""+method.name)
            if (method.name == "getNrStatus" || method.name == "getNrState") {
                method.isAccessible = true
                val nrStatus = method.invoke(serviceState, arrayOfNulls<Any>(0)) as Int
                return nrStatus == 3 // if 5g is connected
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return false
}

/**
 * The default title is evaluated on the receiver's resources, so Kotlin callers may omit it; the
 * single Close button dismisses the dialog.
 */
fun Context.alert(title: String = resources.getString(R.string.app_name), message: String) {
    androidx.appcompat.app.AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton("Close") { dialog, _ -> dialog.dismiss() }
        .show()
}
/**
 * Unlike the Kotlin extension, the Java wrapper always needs a title.
 */
@JvmName("alertStatic") fun alert(context: Context, title: String, message: String) = context.alert(title, message)

/**
 * Recolours in place and returns the same instance for chaining; drawables of any other type come
 * back untouched. GradientDrawable.setColor replaces any gradient with a single solid colour.
 */
fun Drawable.overrideColor(colorInt: Int): Drawable {
    when (this) {
        is android.graphics.drawable.GradientDrawable -> {
            this.setColor(colorInt)
        }
        is android.graphics.drawable.ShapeDrawable -> {
            this.paint.color = colorInt
        }
        is android.graphics.drawable.ColorDrawable -> {
            this.color = colorInt
        }
    }
    return this
}

/**
 * Bolds only the first case-insensitive match: "Hello World".bold("world") bolds indices 6 to 11.
 * A blank text or no match returns the string with no spans.
 */
fun String.bold(text: String): SpannableStringBuilder {
    val ssb = SpannableStringBuilder()
    if (text.trim().isNotEmpty()) {
        val start = indexOf(text, 0, ignoreCase = true)
        val end = start + text.length
        if (start >= 0 && end >= 0) {
            ssb.apply {
                append(this@bold)
                setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            ssb.apply { append(this@bold) }
        }
    } else ssb.apply { append(this@bold) }
    return ssb
}
@JvmName("boldStatic") fun bold(string: String, text: String) = string.bold(text)

/**
 * Parses in timeZone and formats in the device zone, both with Locale.US so month names and digits
 * stay English. With the defaults, an input time of 14:00:00 read as UTC on a device at UTC+05:30
 * prints its time part as "07:30 PM". Input that does not fit from yields "".
 */
fun String.dateFormat(
    from: String = "yyyy-MM-dd HH:mm:ss",
    to: String = "MMM dd hh:mm a",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    var result = ""
    try {
        val sourceFormat = SimpleDateFormat(from, Locale.US)
        sourceFormat.timeZone = timeZone
        val dateFormat = SimpleDateFormat(to, Locale.US)
        dateFormat.timeZone = TimeZone.getDefault()
        val parsed = sourceFormat.parse(this)
        result = dateFormat.format(parsed)
    } catch (e: Exception) {
        Timber.d(e)
    }
    return result
}
/**
 * The Java wrapper fixes timeZone to the default zone, so the input is both read and written in
 * device time.
 */
@JvmName("dateFormatStatic") fun dateFormat(date: String, from: String, to: String) = date.dateFormat(from, to)

/**
 * timeZone is a zone ID such as "UTC"; TimeZone.getTimeZone falls back to GMT for an unknown ID
 * instead of failing, so a mistyped ID silently shifts the result.
 */
fun String.dateFormat(to: String, timeZone: String): String {
    var result = ""
    try {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        sourceFormat.timeZone = TimeZone.getTimeZone(timeZone)
        val dateFormat = SimpleDateFormat(to, Locale.US)
        dateFormat.timeZone = TimeZone.getDefault()
        val parsed = sourceFormat.parse(this)
        result = dateFormat.format(parsed)
    } catch (e: Exception) {
        Timber.d(e)
    }
    return result
}

/**
 * Both formatters use the device zone, so only the layout changes, not the clock time.
 */
fun String.dateFormat(to: String): String {
    var result = ""
    try {
        val sourceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        val dateFormat = SimpleDateFormat(to, Locale.US)
        val parsed = sourceFormat.parse(this)
        result = dateFormat.format(parsed)
    } catch (e: Exception) {
        Timber.d(e)
    }
    return result
}

/**
 * Same blocking lookup as the three-argument overload, for the current moment.
 */
fun Activity.getUTC(Latitude: String, Longitude: String) = getUTC(Latitude, Longitude, Date())



/**
 * Asks a remote service for the zone offset at forDate's instant, sent as Unix seconds
 * (milliseconds / 1000), and returns rawOffset + dstOffset as text, so a raw offset of 19800 and
 * dst offset of 0 give "19800". It blocks the calling thread, up to 15 s to connect plus 15 s per
 * read; on the main thread Android raises NetworkOnMainThreadException, which the catch turns into
 * "".
 */
fun Activity.getUTC(Latitude: String, Longitude: String, forDate: Date): String {
    var result = ""
    try {
        val url =
            "https://timezone-api.example/v3/public/dashboard/getexternaltimezone?Latitude=$Latitude&Longitude=$Longitude&TimeStamp=${forDate.time / 1000}&Platform=Android&UserToken=${prefs.userToken}"
        val urlConnection = URL(url).openConnection() as HttpURLConnection
        urlConnection.readTimeout = 15000
        urlConnection.connectTimeout = 15000
        urlConnection.requestMethod = "GET"
        urlConnection.doInput = true
        urlConnection.doOutput = true

        val os: OutputStream = urlConnection.outputStream
        os.close()
        var response = ""
        // A non-200 response leaves response empty, and JSONObject("") then throws, which lands in
        // the catch and returns "".
        if (urlConnection.responseCode == HttpURLConnection.HTTP_OK) {
            BufferedReader(InputStreamReader(urlConnection.inputStream)).use { responseReader ->
                var line: String? = null
                while (responseReader.readLine().also { line = it } != null) {
                    response += line
                }
            }
        }
        urlConnection.disconnect()
        response = response.trim()
        println(":// getexternaltimezone Response $response")
        val jsonObject = JSONObject(response)
        // Only status "OK" fills result; any other status returns "".
        if (jsonObject.getString("status") == "OK") {
            // getInt throws when either offset is missing or not numeric, which also ends in "".
            var value = jsonObject.getInt("dstOffset")
            value += jsonObject.getInt("rawOffset")
            result = (value).toString()
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
    return result
}
@JvmName("getUTCStatic") fun getUTC(activity: Activity, Latitude: String, Longitude: String) = activity.getUTC(Latitude, Longitude)
@JvmName("getUTCStatic") fun getUTC(activity: Activity, Latitude: String, Longitude: String, forDate: Date) = activity.getUTC(Latitude, Longitude, forDate)

/**
 * Bolds the first case-insensitive match of each non-blank model text, then turns the first match
 * of each LinkText into a blue, underlined link that opens its url with ACTION_VIEW. A link text
 * absent from the string gives start -1, setSpan throws, and the catch returns the plain string
 * with no spans at all. Taps only reach the spans if the TextView uses LinkMovementMethod.
 */
fun String.setSpanWithLink(
    models: List<Models.HighlightTextModel?>?,
    LinkText: List<Models.LinkText>
): SpannableStringBuilder {

    try {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWithLink) }
        if (!models.isNullOrEmpty()) {
            for (model in models) {
                if (model!!.text.trim().isNotEmpty()) {
                    val start = indexOf(model.text, 0, ignoreCase = true)
                    val end = start + model.text.length
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }

        }

        println(":// vedic astrology-1 ${LinkText.size}")
        for (linkText in LinkText) {
            val start = indexOf(linkText.text, 0, ignoreCase = true)
            val end = start + linkText.text.length
            println(":// vedic astrology $start")
            ssb.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        println(":// click received ")
                        // The app context is not an Activity, which is why FLAG_ACTIVITY_NEW_TASK
                        // is added; when App.appContext is null the tap does nothing.
                        App.appContext?.let {
                            it.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(linkText.link)
                                )
                                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            )

                        }
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = true
                        ds.color = Color.BLUE
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                ForegroundColorSpan(Color.BLUE),
                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

        }

        return ssb
    } catch (e: Exception) {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWithLink) }
        return ssb
    }


}



/**
 * Builds a fixed string and makes indices 22 to 27, the word "stack", tappable without underline;
 * the transparent highlightColor hides the tap highlight.
 */
fun ClicckableSpanWithColor(textView: AppCompatTextView, link: String = "") {
    val string = "Android is a Software stack"

    val stringSpannableString = SpannableString(string)

    stringSpannableString.setSpan(
        object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(textView: View) {
            }
        },
        22,
        27,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan.
    textView.setText(stringSpannableString)
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.highlightColor = Color.TRANSPARENT
    textView.setOnClickListener {
        println(":// span click received ")
    }

}

/**
 * Returns a copy of the string in which the first case-insensitive match of each non-blank model
 * text is bold; later repeats and unmatched texts stay plain. A null element fails the !! check
 * and the catch returns the plain text with no spans.
 */
fun String.setSpan(models: List<Models.HighlightTextModel?>?): SpannableStringBuilder {

    try {
        if (!models.isNullOrEmpty()) {

            val clickableTerms = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// clickableTerms click received ")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpan) }
            ssb.setSpan(
                clickableTerms,
                "Used".length,
                "Used".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (model in models) {
                if (model!!.text.trim().isNotEmpty()) {
                    val start = indexOf(model.text, 0, ignoreCase = true)
                    val end = start + model.text.length
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return ssb
        } else {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpan) }
            return ssb
        }
    } catch (e: Exception) {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpan) }
        return ssb
    }


}
@JvmName("setSpanStatic") fun setSpan(string: String, models: List<Models.HighlightTextModel?>?) = string.setSpan(models)

/**
 * Same bolding as setSpan, taking the highlight texts directly as strings; a null element likewise
 * makes the result plain.
 */
fun String.setSpanWithList(models: List<String?>?): SpannableStringBuilder {

    try {
        if (!models.isNullOrEmpty()) {

            val clickableTerms = object : ClickableSpan() {
                override fun onClick(view: View) {
                    println(":// clickableTerms click received ")
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpanWithList) }
            ssb.setSpan(
                clickableTerms,
                "Used".length,
                "Used".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (model in models) {
                if (model!!.trim().isNotEmpty()) {
                    val start = indexOf(model, 0, ignoreCase = true)
                    val end = start + model.length
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return ssb
        } else {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpanWithList) }
            return ssb
        }
    } catch (e: Exception) {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWithList) }
        return ssb
    }


}

/**
 * Each array entry must be an object with a "Text" key; a missing key makes getString throw, and
 * the whole result falls back to plain text. The optional "FontType" picks the font for the first
 * case-insensitive match: "w3" and "w6" give inter_regular, "w7" inter_medium, and "w8", any other
 * value or no key inter_semibold, each built with Typeface.BOLD.
 */
fun String.setSpanWithJsonArray(models: JSONArray, context: Context): SpannableStringBuilder {

    try {
        println(":// setSpanWithJsonArray $models")
        if (models.length() > 0) {

            val clickableTerms = object : ClickableSpan() {
                override fun onClick(view: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpanWithJsonArray) }
            ssb.setSpan(
                clickableTerms,
                "Used".length,
                "Used".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // An entry that is not a JSON object makes getJSONObject throw, so one bad entry
            // returns the plain text for the whole string.
            for (data in 0 until models.length()) {
                val title: String = models.getJSONObject(data).getString("Text") ?: ""
                var fontType: String = ""
                if (models.getJSONObject(data).has("FontType")) {
                    fontType = models.getJSONObject(data).getString("FontType") ?: ""
                }
                if (models.getJSONObject(data).has("FontSize")) {
                    models.getJSONObject(data).getString("FontSize")
                }
                println(":// highlight text $title")

                // Blank titles are skipped, so their FontType has no effect.
                if (title.trim().isNotEmpty()) {
                    val start = indexOf(title, 0, ignoreCase = true)
                    val end = start + title.length
                    if (start >= 0 && end >= 0) {


                        val inter_reg_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_regular)
                        val inter_med_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_medium)
                        val inter_semi_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_semibold)
                        val w6FontTypeface = "inter_regular"
                        val w7FontTypeface = "inter_medium"
                        val w8FontTypeface = "inter_semibold"
                        var selectedType = TypefaceCompat.create(
                            context,
                            inter_semi_typeface,
                            Typeface.BOLD
                        )

                        //W7 Medium
                        //W8 semibold
                        var selectedFontType = w8FontTypeface
                        // "w3" and "w6" both map to inter_regular; the codes are compared
                        // case-sensitively, so "W7" falls through to the semibold default.
                        if (fontType == "w3") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (fontType == "w6") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (fontType == "w7") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_med_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w7FontTypeface
                        } else if (fontType == "w8") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_semi_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w8FontTypeface
                        }

                        // CustomTypefaceSpan receives both the family name and the Typeface built
                        // above; since only the first match of each title is styled, later repeats
                        // of the same word keep the base font.
                        ssb.setSpan(
                            CustomTypefaceSpan(selectedFontType, selectedType),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            }
            return ssb
        } else {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpanWithJsonArray) }
            return ssb
        }
    } catch (e: Exception) {
        e.printStackTrace()
        println(":// span error " + Unit)
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWithJsonArray) }
        return ssb
    }


}
@JvmName("setSpanWithJsonArrayStatic") fun setSpanWithJsonArray(string: String, models: JSONArray, context: Context) = string.setSpanWithJsonArray(models, context)

/**
 * Differs from setSpanWithJsonArray in two ways: the match is case-sensitive, indexOf without
 * ignoreCase, so "Moon" does not style "moon", and a missing or unknown FontType falls back to
 * inter_medium instead of inter_semibold.
 */
fun String.setSpanWithJsonArrayExact(models: JSONArray, context: Context): SpannableStringBuilder {

    try {
        println(":// setSpanWithJsonArray $models")
        if (models.length() > 0) {

            val clickableTerms = object : ClickableSpan() {
                override fun onClick(view: View) {
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = true
                }
            }
            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpanWithJsonArrayExact) }
            ssb.setSpan(
                clickableTerms,
                "Used".length,
                "Used".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            for (data in 0 until models.length()) {
                val title: String = models.getJSONObject(data).getString("Text") ?: ""
                var fontType: String = ""
                if (models.getJSONObject(data).has("FontType")) {
                    fontType = models.getJSONObject(data).getString("FontType") ?: ""
                }
                if (models.getJSONObject(data).has("FontSize")) {
                    models.getJSONObject(data).getString("FontSize")
                }
                println(":// highlight text $title")

                if (title.trim().isNotEmpty()) {
                    val start = indexOf(title)
                    val end = start + title.length
                    if (start >= 0 && end >= 0) {


                        val inter_reg_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_regular)
                        val inter_med_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_medium)
                        val inter_semi_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_semibold)
                        val w6FontTypeface = "inter_regular"
                        val w7FontTypeface = "inter_medium"
                        val w8FontTypeface = "inter_semibold"
                        var selectedType = TypefaceCompat.create(
                            context,
                            inter_med_typeface,
                            Typeface.BOLD
                        )

                        //W7 Medium
                        //W8 semibold
                        var selectedFontType = w7FontTypeface
                        if (fontType == "w3") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (fontType == "w6") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (fontType == "w7") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_med_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w7FontTypeface
                        } else if (fontType == "w8") {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_semi_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w8FontTypeface
                        }

                        ssb.setSpan(
                            CustomTypefaceSpan(selectedFontType, selectedType),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                    }
                }
            }
            return ssb
        } else {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpanWithJsonArrayExact) }
            return ssb
        }
    } catch (e: Exception) {
        e.printStackTrace()
        println(":// span error " + Unit)
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWithJsonArrayExact) }
        return ssb
    }


}
@JvmName("setSpanWithJsonArrayExactStatic") fun setSpanWithJsonArrayExact(string: String, models: JSONArray, context: Context) = string.setSpanWithJsonArrayExact(models, context)

/**
 * FontType applies to every model and is compared case-insensitively, so "W8" equals "w8"; the
 * default and any unknown value give inter_medium. Each match gets both a StyleSpan(BOLD) and a
 * CustomTypefaceSpan over the same range; a null element makes the result plain.
 */
fun String.setSpanHightLightWithFont(
    models: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?,
    context: Context,
    FontType: String ="w7"
): SpannableStringBuilder {

    try {
        if (!models.isNullOrEmpty()) {

            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpanHightLightWithFont) }
            // The font choice depends only on FontType, not on the model, so every highlight in
            // one call gets the same weight.
            for (model in models) {
                if (model!!.text.trim().isNotEmpty()) {
                    val start = indexOf(model.text, 0, ignoreCase = true)
                    val end = start + model.text.length
                    if (start >= 0 && end >= 0) {
                        ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                        val inter_reg_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_regular)
                        val inter_med_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_medium)
                        val inter_semi_typeface =
                            ResourcesCompat.getFont(context, R.font.inter_semibold)
                        val w6FontTypeface = "inter_regular"
                        val w7FontTypeface = "inter_medium"
                        val w8FontTypeface = "inter_semibold"
                        var selectedType = TypefaceCompat.create(
                            context,
                            inter_med_typeface,
                            Typeface.BOLD
                        )

                        //W7 Medium
                        //W8 semibold
                        var selectedFontType = w7FontTypeface
                        if (FontType.equals("w3", true)) {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (FontType.equals("w6", true)) {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_reg_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w6FontTypeface
                        } else if (FontType.equals("w7", true)) {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_med_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w7FontTypeface
                        } else if (FontType.equals("w8", true)) {
                            selectedType = TypefaceCompat.create(
                                context,
                                inter_semi_typeface,
                                Typeface.BOLD
                            )
                            selectedFontType = w8FontTypeface
                        }

                        ssb.setSpan(
                            CustomTypefaceSpan(selectedFontType, selectedType),
                            start,
                            end,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            return ssb
        } else {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpanHightLightWithFont) }
            return ssb
        }
    } catch (e: Exception) {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanHightLightWithFont) }
        return ssb
    }


}
@JvmName("setSpanHightLightWithFontStatic") fun setSpanHightLightWithFont(string: String, models: List<Models.NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText?>?, context: Context, FontType: String = "w7") = string.setSpanHightLightWithFont(models, context, FontType)

/**
 * Highlights only the first case-insensitive match of a single phrase. Besides w3, w6, w7 and w8
 * it accepts "sfpro_regular" and "sfpro_medium", mapped to inter_regular, and "sfpro_semibold",
 * mapped to inter_medium. The default argument "w7" gives inter_medium, while any unrecognised
 * value gives inter_semibold. size scales the match through RelativeSizeSpan.
 */
fun String.setSpanWordHighLight(
    models: String,
    context: Context,
    FontType: String ="w7",size : Float = 1f
): SpannableStringBuilder {

    try {
        // An empty phrase returns the plain text; a blank but non-empty phrase passes here and is
        // then stopped by the trim check below.
        if (models.isEmpty()) {
            val ssb = SpannableStringBuilder()

            ssb.apply { append(this@setSpanWordHighLight) }
            return ssb
        } else {

            val ssb = SpannableStringBuilder()
            ssb.apply { append(this@setSpanWordHighLight) }

            if (models.trim().isNotEmpty()) {
                val start = indexOf(models, 0, ignoreCase = true)
                val end = start + models.length
                if (start >= 0 && end >= 0) {
                    ssb.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    val inter_reg_typeface =
                        ResourcesCompat.getFont(context, R.font.inter_regular)
                    val inter_med_typeface =
                        ResourcesCompat.getFont(context, R.font.inter_medium)
                    val inter_semi_typeface =
                        ResourcesCompat.getFont(context, R.font.inter_semibold)
                    val w6FontTypeface = "inter_regular"
                    val w7FontTypeface = "inter_medium"
                    val w8FontTypeface = "inter_semibold"
                    var selectedType = TypefaceCompat.create(
                        context,
                        inter_semi_typeface,
                        Typeface.BOLD
                    )

                    //W7 Medium
                    //W8 semibold
                    var selectedFontType = w8FontTypeface
                    if (FontType == "w3") {
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_reg_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w6FontTypeface
                    } else if (FontType == "w6") {
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_reg_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w6FontTypeface
                    } else if (FontType == "w7") {
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_med_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w7FontTypeface
                    } else if (FontType == "w8") {
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_semi_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w8FontTypeface
                    }

                    else if (FontType.equals("sfpro_regular")){
                        // The sfpro_* names are compared case-sensitively with equals, so they
                        // must arrive in lowercase exactly as written.
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_reg_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w6FontTypeface
                    }
                    else if (FontType.equals("sfpro_medium")){
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_reg_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w6FontTypeface
                    }
                    else if (FontType.equals("sfpro_semibold")){
                        selectedType = TypefaceCompat.create(
                            context,
                            inter_med_typeface,
                            Typeface.BOLD
                        )
                        selectedFontType = w7FontTypeface
                    }

                    ssb.setSpan(
                        CustomTypefaceSpan(selectedFontType, selectedType),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                    // RelativeSizeSpan multiplies the TextView's text size, so 1.2f on 15sp text
                    // draws the match at 18sp and the default 1f leaves it unchanged.
                    ssb.setSpan(RelativeSizeSpan(size), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            return ssb
        }
    } catch (e: Exception) {
        val ssb = SpannableStringBuilder()

        ssb.apply { append(this@setSpanWordHighLight) }
        return ssb
    }


}
@JvmName("setSpanWordHighLightStatic") fun setSpanWordHighLight(string: String, models: String, context: Context, FontType: String = "w7", size: Float = 1f) = string.setSpanWordHighLight(models, context, FontType, size)

/**
 * token is the Adjust event token; the current user token is attached as callback parameter "user"
 * before the event is sent, and errors are logged rather than thrown.
 */
fun logAdustEventWithToken(token: String, eventName: String) {
    try {
        val event = AdjustEvent(token)
        event.addCallbackParameter("user", prefs.userToken)
        Adjust.trackEvent(event)
        println(":// event tracked ${prefs.isInstallFlow}")
    } catch (e: Exception) {
        Timber.e(e)
    }
}
/**
 * Receiver form: "token".logAdustEventWithToken(name) passes the string as the Adjust event token.
 */
@JvmName("logAdustEventWithTokenExt") fun String.logAdustEventWithToken(eventName: String): Unit = logAdustEventWithToken(this, eventName)

/**
 * The event argument is used as the Adjust event token, with price recorded as revenue in
 * currency; nothing here catches errors.
 */
fun logAdustRevenueEvent(
    event: String,
    token: String,
    currency: String,
    price: Double
) {

    val event = AdjustEvent(event)
    event.setRevenue(price, currency)
    event.callbackId

    Adjust.trackEvent(event)
}

/**
 * token is the Adjust event token; revenue and order id are set on the event and the purchase
 * details go along as callback parameters. Nothing is sent while prefs.isInstallFlow is "Y" in any
 * case, so purchases in that flow are not tracked from here.
 */
fun logAdjustRevenueWithOrderId(
    token: String,
    eventName: String,
    currency: String,
    price: Double,
    orderId: String,
    productId: String,
    purhcaseToken: String
) {
    try {
        val adjustEvent = AdjustEvent(token)
        adjustEvent.setRevenue(price, currency)
        adjustEvent.setOrderId(orderId)
        adjustEvent.addCallbackParameter("user", prefs.userToken)
        adjustEvent.addCallbackParameter("price", price.toString())
        adjustEvent.addCallbackParameter("currency", currency.toString())
        adjustEvent.addCallbackParameter("orderId", orderId.toString())
        adjustEvent.addCallbackParameter("prodcutId", productId.toString())
        adjustEvent.addCallbackParameter("purchaseToken", purhcaseToken.toString())

        if (prefs.isInstallFlow.equals("Y", true)) {
            return
        } else {
            Adjust.trackEvent(adjustEvent)
            println(":// event tracked -ad ${prefs.isInstallFlow}")
        }
    } catch (e: Exception) {
        Timber.e(e)
    }


}

/**
 * The logger needs App.appContext; when it is null nothing is logged. Purchases log eventName with
 * price as the value and the currency, order, product and event details, skipped while
 * isInstallFlow is "Y". Other events log eventName with the event identifier and, only when
 * non-empty, the product id.
 */
fun fbPurchseEvent(
    eventName: String,
    eventIdentifier: String,
    currency: String,
    price: Double,
    orderId: String,
    productId: String,
    eventSubType: String,
    isPurchase: Boolean = false
) {
    try {
        val logger: AppEventsLogger? = App.appContext?.let { AppEventsLogger.newLogger(it) }

        val bundle = Bundle()
        if (isPurchase) {
            bundle.putString("fb_currency", currency)
            bundle.putString("fb_order_id", orderId)
            bundle.putString("a27_product_identifier", productId)
            bundle.putString("a27_event_identifier", eventIdentifier)
            bundle.putString("a27_event_subtype", eventSubType)

            bundle.putString("a27_event_identifier", eventIdentifier)
            if (prefs.isInstallFlow.equals("Y", true)) {
                return
            } else {
                logger?.logEvent(eventName, price, bundle)
            }
        } else {
            // An empty productId is left out instead of being sent as an empty value.
            if (productId.isNotEmpty()) {
                bundle.putString("a27_product_identifier", productId)
            }
            bundle.putString("a27_event_identifier", eventIdentifier)

            logger?.logEvent(eventName, bundle)
        }
        println(":// event tracked -fb ${prefs.isInstallFlow}")
    } catch (e: Exception) {
        Timber.e(e)
    }
}


/**
 * Same Adjust revenue event as logAdjustRevenueWithOrderId plus a "subtype" callback parameter,
 * but sent whatever the value of isInstallFlow.
 */
fun loadEnterpriseSubsEvent(
    token: String,
    eventName: String,
    currency: String,
    price: Double,
    orderId: String,
    productId: String,
    purhcaseToken: String, subtype: String
) {
    try {
        val adjustEvent = AdjustEvent(token)
        adjustEvent.setRevenue(price, currency)
        adjustEvent.setOrderId(orderId)
        adjustEvent.addCallbackParameter("subtype", subtype)
        adjustEvent.addCallbackParameter("user", prefs.userToken)
        adjustEvent.addCallbackParameter("price", price.toString())
        adjustEvent.addCallbackParameter("currency", currency.toString())
        adjustEvent.addCallbackParameter("orderId", orderId.toString())
        adjustEvent.addCallbackParameter("prodcutId", productId.toString())
        adjustEvent.addCallbackParameter("purchaseToken", purhcaseToken.toString())
        Adjust.trackEvent(adjustEvent)
    } catch (e: Exception) {
        Timber.e(e)
    }
}

/**
 * Sends an Adjust event whose token is event, with two fixed callback parameters and no revenue.
 */
fun logAdjustRevenueWithCallback(
    event: String,
    token: String,
    currency: String,
    price: Double,
    orderId: String
) {

    val event = AdjustEvent(event)
    event.addCallbackParameter("key", "value")
    event.addCallbackParameter("foo", "bar")

    Adjust.trackEvent(event)

}

/**
 * Sets user properties on App.mFirebaseAnalytics first, so the event logged next carries the
 * current email, premium state and profile, then mirrors the event to CustomerIO with the same
 * attributes; with isScreenView it also records a CustomerIO screen. Any exception is printed and
 * whatever has not run yet is skipped.
 */
fun event(eventName: String, isScreenView: Boolean = false) {
    try {
        val mfirebaseAnalytics = App.mFirebaseAnalytics

        mfirebaseAnalytics.setUserProperty("PLATFORM", "ANDROID")
        mfirebaseAnalytics.setUserProperty("EMAIL", prefs.email)
        // PREMIUM_USER is "Y" or "N" from Pricing.hasSubscription() at the moment of the call.
        mfirebaseAnalytics.setUserProperty("PREMIUM_USER", if (Pricing.hasSubscription()) "Y" else "N")
        mfirebaseAnalytics.setUserProperty("PROFILE_NAME", prefs.profileName)
        mfirebaseAnalytics.setUserProperty("id", prefs.email)
        mfirebaseAnalytics.setUserProperty("user_identifier", prefs.userToken)

        val bundle = Bundle()
        bundle.putString("platform", "Android")
        bundle.putString("user_token", prefs.userToken)
        bundle.putString("email", prefs.email)
        bundle.putString("app_version", "4.3.9.6")
        // The bundle repeats token and email as event parameters; app_version is a fixed string
        // here, not read from the build.
        mfirebaseAnalytics.logEvent(eventName, bundle)

        val attributes = HashMap<String, Any>()

        attributes["platform"] = "Android"
        attributes["user_token"] = prefs.userToken
        attributes["email"] = prefs.email
        attributes["app_version"] = "4.3.9.6"
        // If CustomerIO.instance() throws, the catch skips the track and the screen view, but the
        // analytics event above has already been logged.
        CustomerIO.instance().track(eventName, attributes)
        if (isScreenView) {
            CIOScreenView(eventName)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
/**
 * Receiver form, so "screen_name".event(true) logs the event and records a screen view.
 */
@JvmName("eventExt") fun String.event(isScreenView: Boolean = false): Unit = event(this, isScreenView)

/**
 * Records a CustomerIO screen with the same platform, token, email and version attributes as
 * event(); it has no try/catch of its own, so direct callers get its errors, while calls from
 * event() fall under that function's catch.
 */
fun CIOScreenView(eventName: String) {

    val screenViewAttributes = HashMap<String, Any>()
    screenViewAttributes.put("platform", "Android")
    screenViewAttributes["user_token"] = prefs.userToken
    screenViewAttributes["email"] = prefs.email
    screenViewAttributes["app_version"] = "4.3.9.6"
    CustomerIO.instance().screen(eventName, screenViewAttributes)

}
@JvmName("CIOScreenViewExt") fun String.CIOScreenView(): Unit = CIOScreenView(this)

/**
 * The receiver must be a ComponentActivity or the cast throws ClassCastException. As with any
 * ActivityResult registration, call it before the activity reaches STARTED, typically in onCreate,
 * or AndroidX throws IllegalStateException.
 */
fun <I, O> Activity.registerForActivityResult(
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>
): ActivityResultLauncher<I> {
    return (this as ComponentActivity).registerForActivityResult(contract, callback)
}

/**
 * Picks a stroke and fill colour from the first keyword found in item, checked in the order
 * written, so "Sun and Moon" is styled as Sun; an item matching no keyword gets the last pair. Any
 * exception, such as a bad colour string, is logged and the background stays as it was.
 */
fun setColors(item:String, parentView: RelativeLayout,isSolidColor: Boolean=false){
    try {
        var colorHex = ""
        var colorBgHex = ""
        // colorHex is the stroke colour, colorBgHex the fill colour
        fun setBackground(colorHex: String, parentView: RelativeLayout,colorBgHex: String,isSolidColor: Boolean=false){
            // Solid mode fills with "#CC" plus the fill colour, alpha 0xCC = 204 of 255 (80%), in
            // both gradient stops; otherwise the fill fades from "#40" plus the fill colour, alpha
            // 64 of 255 (25%), at the top to transparent at the bottom.
            var gradientColor = "#CC$colorBgHex"
            val gd: GradientDrawable
            if(isSolidColor){
                gradientColor = "#CC$colorBgHex"
                gd  =  GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(gradientColor), Color.parseColor(gradientColor)))
            }
            else{
                gradientColor = "#40$colorBgHex"
                gd  =  GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(gradientColor), Color.TRANSPARENT))
            }
            // The stroke colour gets only a "#", so six digits make an opaque border while eight
            // digits, as in "cccc5c5c", are read as alpha followed by the colour; the 2 px width
            // and the 16 px corner radius below are raw pixels, not dp.
            gd.setStroke(2, Color.parseColor("#$colorHex"))
            gd.shape    =  GradientDrawable.RECTANGLE
            gd.cornerRadius    =  16f
            parentView.background = gd
        }
        if (item.contains("item.Sign")) {
            colorHex ="3b00a3"
            colorBgHex = "cbafff"

            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("Brahma Muhurta")) {
            colorHex ="5e6c00"
            colorBgHex = "eaf7a0"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("Rahu Kaal")) {
            colorHex ="2f6400"
            colorBgHex = "c0dfa3"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("GuliKal")) {
            colorHex ="0b7547"
            colorBgHex = "a4f4c2"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("Abhijit")) {
            colorHex ="815e00"
            colorBgHex = "fff9bf"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("Yamagandam")) {
            colorHex ="ac1a23"
            colorBgHex = "fdcccf"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Mercury")) {
            colorHex ="005702"
            colorBgHex = "a7d8a7"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Venus")) {
            colorHex ="499209"
            colorBgHex = "bfe09f"

            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if (item.contains("Mars")) {

            colorHex ="995f00"
            colorBgHex = "ffe1ab"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Jupiter")) {
            colorHex ="5e6c00"
            colorBgHex = "edf4c3"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Saturn")) {
            colorHex ="ac1a23"
            colorBgHex = "fdd2d3"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Sun")) {
            colorHex ="707070"
            colorBgHex = "91c8f9"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Moon")) {
            colorHex ="006c9e"
            colorBgHex = "b1e5fd"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Succeed")) {
            colorHex ="66aa5a"
            colorBgHex = "b8eab0"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Caution")) {
            colorHex ="cccc5c5c"
            colorBgHex = "fdbbbb"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Action")) {
            colorHex ="cc39a2b7"
            colorBgHex = "c3e6ed"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Energize")) {
            colorHex ="9fc700"
            colorBgHex = "e1f29d"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Relax")) {
            colorHex ="ccd08110"
            colorBgHex = "ffd8a0"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Nish")) {
            colorHex ="2f6400"
            colorBgHex = "bfe09f"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Chora")) {
            colorHex ="c86c00"
            colorBgHex = "ffeed9"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Mrithyu")||item.contains("Mrityu")) {
            // Both spellings, Mrithyu and Mrityu, select the same colours.
            colorHex ="c47000"
            colorBgHex = "ffe1ab"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Raja")) {
            colorHex ="a35d00"
            colorBgHex = "ffc97a"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if (item.contains("Roga")) {
            colorHex ="663a00"
            colorBgHex = "ffb647"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else {
            colorHex ="ac1a23"
            colorBgHex = "ff9090"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

    }catch (e:Exception){
        Timber.d(e)
    }

}
/**
 * Stroke and fill share one colour in every branch here, and only seven names are checked, in the
 * order written; any other item gets the same fallback pair as setColors.
 */
fun setHoraColors(item:String, parentView: RelativeLayout, isSolidColor: Boolean = false){
    try {


        var colorHex = ""
        var colorBgHex = ""
        // colorHex is the stroke colour, colorBgHex the fill colour
        fun setBackground(colorHex: String, parentView: RelativeLayout, colorBgHex: String, isSolidColor: Boolean = false){
            // Same gradient rules as the helper inside setColors: an 80% alpha solid fill or a 25%
            // alpha fade to transparent, with an opaque 2 px stroke and 16 px corners.
            var gradientColor = "#CC$colorBgHex"
            val gd: GradientDrawable
            if(isSolidColor){
                gradientColor = "#CC$colorBgHex"
                gd  =  GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(gradientColor), Color.parseColor(gradientColor)))
            }
            else{
                gradientColor = "#40$colorBgHex"
                gd  =  GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(Color.parseColor(gradientColor), Color.TRANSPARENT))
            }
            gd.setStroke(2, Color.parseColor("#$colorHex"))
            gd.shape    =  GradientDrawable.RECTANGLE
            gd.cornerRadius    =  16f
            parentView.background = gd
        }

         if(item.contains("Mercury")) {
            colorHex ="e1fccb"
            colorBgHex = "e1fccb"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if(item.contains("Venus")) {
             colorHex ="f0f6bf"
             colorBgHex = "f0f6bf"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else if(item.contains("Mars")) {
             colorHex ="fff1cb"
             colorBgHex = "fff1cb"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if(item.contains("Jupiter")) {
             colorHex ="f0f6bf"
             colorBgHex = "f0f6bf"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if(item.contains("Saturn")) {
             colorHex ="fde7d2"
             colorBgHex = "fde7d2"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if(item.contains("Sun")) {
             colorHex ="e6f2e2"
             colorBgHex = "e6f2e2"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

        else if(item.contains("Moon")) {
             colorHex ="e6f2e2"
             colorBgHex = "e6f2e2"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }
        else {
             colorHex ="ac1a23"
             colorBgHex = "ff9090"
            setBackground(colorHex=colorHex,parentView=parentView, colorBgHex =colorBgHex,isSolidColor)
        }

    }catch (e:Exception){
        Timber.d(e)
    }

}



/**
 * Hands the ritual over through the static RitualsDetailBottomFragment.dataList, replaced by a
 * fresh one-item list, and starts that class with an Intent carrying no extras; the list must be
 * filled before startActivity, and each call replaces what an earlier call left there.
 */
fun BaseActivity.openRitualDetail(profileId: String, ritualId: String, date: String, DetailDate: String = "") {
    RitualsDetailBottomFragment.dataList = arrayListOf()
    RitualsDetailBottomFragment.dataList.add(
        Models.RitualsScrollModels(profileId,"", ritualId, date, DetailDate, null,true)
    )

    val ranrituals = Intent(this, RitualsDetailBottomFragment::class.java)
    startActivity(ranrituals)
}




/**
 * Builds a JSON-like text for logging: keys are quoted and values use their toString without
 * quotes, so keys a→1 and b→"x", in that iteration order, give {"a":1,"b":x }. A null bundle gives
 * "" and an empty one "{ }"; key order follows keySet() iteration.
 */
fun bundle2string(bundle: Bundle?): String {
    if (bundle == null) {
        return ""
    }
    try {
        var string = "{"
        var i = 0
        for (key in bundle.keySet()) {
            string += "\"$key\":${bundle[key]}"
            // Comparing the running index with keySet().size - 1 keeps a comma off the last pair.
            if (i != bundle.keySet().size - 1)
                string = "$string,"
            i++
        }
        string = "$string }"
        return string
    } catch (e: java.lang.Exception) {
        Timber.d(e)
    }
    return ""
}
@JvmName("bundle2stringExt") fun Bundle?.bundle2string(): String = bundle2string(this)

/**
 * For each known custom scheme it first checks that the matching package is installed;
 * appInstalledOrNot sends the user to the store listing when it is not, and the link itself is not
 * opened. The scheme handled with the FromApp extra gets no NEW_TASK flag; failures such as a
 * missing handler are logged.
 */
fun Activity.canOpenUrl(eventLink: String, fromApp: String = "N") {
    try {
        println(":// canOpenUrl $eventLink")
        // messageOpened is reset before any branch runs, even when the link later fails to open.
        prefs.messageOpened = "N"
        if (eventLink.startsWith("sattva://")) {
            if (appInstalledOrNot("com.meditation.tracker.android")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else if (eventLink.startsWith("cosmicinsight://")) {
            if (appInstalledOrNot("gman.vedicastro")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else if (eventLink.startsWith("align27://")) {
            if (appInstalledOrNot("com.talledor")) {
                println(":// event link $fromApp")

                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).putExtra("FromApp", fromApp)
                )
            }
        } else if (eventLink.startsWith("japa108://")) {
            if (appInstalledOrNot("com.gman.japa")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else if (eventLink.startsWith("seven://")) {
            if (appInstalledOrNot("aol.meditation.tracker.android")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else if (eventLink.startsWith("prajnayoga://")) {
            if (appInstalledOrNot("com.gmanlabs.prajnayoga")) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(eventLink)
                    ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                )
            }
        } else {
            // No package check here: http(s) and every other scheme go to whatever app handles
            // them, and a missing handler ends in the catch.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eventLink)))
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("canOpenUrlStatic") fun canOpenUrl(activity: Activity?, eventLink: String, fromApp: String = "N") = activity!!.canOpenUrl(eventLink, fromApp)

/**
 * openLink picks the screen and id is passed as the extra each screen expects (articleId,
 * TransitId, ritualType, categoryId or Url). "showcalendar" calls openCalendar() with an empty
 * from, so no calendar event is logged, and any unknown openLink falls back to canOpenUrl with the
 * full uri. Errors are logged.
 */
fun Activity.openDeeplinkFromWeb(uri: String, openLink: String, id: String? = "") {
    try {
        println(":// open deeplinik-- $openLink")
        println(":// open deeplinik-- $id")
        when (openLink) {
            "showprofiles" -> {
                startActivity(Intent(this, PersonalityProfileContentListActivity::class.java))

            }
            "showhorapage" -> {
                // Hora and panchapakshi share HoraActivity and differ only in the PageName string
                // sent with the current profile id.
                startActivity(
                    Intent(
                        this,
                        HoraActivity::class.java
                    ).putExtra("profileId", prefs.profileId)
                        .putExtra("PageName", getString(R.string.str_hora))

                )
            }
            "articledetails" -> {
                startActivity(
                    Intent(
                        this,
                        ArticleDetailLinkActivity::class.java
                    ).putExtra("articleId", id).putExtra("FromApp", "Y")
                )
            }
            "showpanchapakshi" -> {
                startActivity(
                    Intent(
                        this,
                        HoraActivity::class.java
                    ).putExtra("profileId", prefs.profileId)
                        .putExtra("PageName", getString(R.string.str_panchapakshi))

                )
            }
            "showcalendar" -> {
                openCalendar()
            }
            "manageprofiles" -> {
                startActivity(Intent(this, ManageProfilesActivity::class.java))
            }
            "askquestion" -> {
                startActivity(Intent(this, AskQuestionActivity::class.java))
            }
            "showtransitdetailspage" -> {
                println(":// showtransitdetailspage called ")
                startActivity(
                    Intent(
                        this,
                        TransitDetailActivity::class.java
                    ).putExtra("TransitId", id)
                )
            }
            "showpredictiondetail" -> {
                startActivity(Intent(this, PredictionDetailActivity::class.java))
            }
            "ritualscategory" -> {
                println(":// showtransitdetailspage called ")
                startActivity(
                    Intent(
                        this,
                        CategoryDetailActivity::class.java
                    ).putExtra("ritualType", id)
                )
            }
            "showritualscategory" -> {
                startActivity(
                    Intent(
                        this@openDeeplinkFromWeb,
                        RitualsListActivity::class.java
                    ).putExtra("categoryId", id)
                )
            }
            "showtimelinegraph" -> {
                startActivity(Intent(this, ChartLandscapeActivity::class.java))
            }
            "videoplayer" -> {
                // The Url extra carries id, not the uri argument.
                startActivity(
                    Intent(
                        this,
                        YoutubePlayerActivity::class.java
                    ).putExtra("Url", id)
                )
            }
            "subscriptions" -> {
                gotoActivity(
                    SubscriptionActivity::class,
                    mapOf(
                        "Type" to "GO_PREMIUM",
                        "PremiumTagType" to "DASHBOARD",
                        "sectionName" to "GO_PREMIUM"
                    )
                )
            }
            else -> {
                println(":// can open else called $openLink")
                canOpenUrl(uri)
            }
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("openDeeplinkFromWebStatic") fun openDeeplinkFromWeb(activity: Activity?, uri: String, openLink: String, id: String? = "") = activity!!.openDeeplinkFromWeb(uri, openLink, id)

/**
 * deeplink is only logged; the answer depends solely on whether a user token is stored, so every
 * link is allowed once one is present.
 */
fun canOpenDeeplink(deeplink: String): Boolean {
    Timber.d("module name = %s", deeplink)
    Timber.d("user mode = %s", prefs.userMode)
    return prefs.userToken.isNotEmpty()

}


fun BaseActivity.share(view: View?, title: String? = null, content: String? = null) {
    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {
            var intent = Intent(Intent.ACTION_SEND)
            if (view != null) {
                // intent is captured by the lambda and filled in only when the capture succeeds.
                captureView(view) { bitmap ->
                    intent.type = "image/*"
                    title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                    content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                    // getImageUri saves the bitmap as a new entry in the shared MediaStore images
                    // collection, and the returned content uri is what the receiving app reads.
                    intent.putExtra(Intent.EXTRA_STREAM, getImageUri(bitmap))
                    startActivity(Intent.createChooser(intent, "Share via"))
                }
            } else {
                intent.type = "text/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                startActivity(Intent.createChooser(intent, "Share via"))
            }
        }

        override fun onCancel() {
            toast(getString(R.string.str_storage_permission))
        }

    })
}
@JvmName("shareStatic") fun share(activity: BaseActivity, view: View?, title: String? = null, content: String? = null) = activity.share(view, title, content)

/**
 * Same flow as share but behind the Android 13 permission request and with getImageUriNew, which
 * gives each saved image a time-stamped title.
 */
fun BaseActivity.shareAndroid13(view: View?, title: String? = null, content: String? = null) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            var intent = Intent(Intent.ACTION_SEND)
            if (view != null) {
                captureView(view) { bitmap ->
                    intent.type = "image/*"
                    title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                    content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                    intent.putExtra(Intent.EXTRA_STREAM, getImageUriNew(bitmap))
                    startActivity(Intent.createChooser(intent, "Share via"))
                }
            } else {
                intent.type = "text/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                startActivity(Intent.createChooser(intent, "Share via"))
            }
        }

        override fun onCancel() {
            println(":// onCancel ")
            toast(getString(R.string.str_storage_permission))
        }

    })
}
@JvmName("shareAndroid13Static") fun shareAndroid13(activity: BaseActivity, view: View?, title: String? = null, content: String? = null) = activity.shareAndroid13(view, title, content)

/**
 * Shares the given bitmap straight to one fixed package with no chooser; a null bitmap does
 * nothing, and when that package is missing startActivity throws ActivityNotFoundException, which
 * is not caught here.
 */
fun BaseActivity.shareAndroid13InstaNew(
    bitmap: Bitmap?,
    title: String? = null,
    content: String? = null
) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            if(bitmap!=null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUriNew(bitmap))
                shareIntent.setPackage("com.instagram.android")
                startActivity(shareIntent)
            }
        }

        override fun onCancel() {
            println(":// onCancel ")
            toast(getString(R.string.str_storage_permission))
        }

    })
}

/**
 * Same targeted image share as shareAndroid13InstaNew, behind the older storage permission
 * request.
 */
fun BaseActivity.shareInsta(bitmap: Bitmap?, title: String? = null, content: String? = null) {
    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {

            if(bitmap!=null) {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_STREAM, getImageUriNew(bitmap))
                shareIntent.setPackage("com.instagram.android")
                startActivity(shareIntent)
            }
        }

        override fun onCancel() {
            toast(getString(R.string.str_storage_permission))
        }

    })
}

fun BaseActivity.shareAndroid13New(
    bitmap: Bitmap?,
    title: String? = null,
    content: String? = null
) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {

            var intent = Intent(Intent.ACTION_SEND)
            if (bitmap != null) {
                intent.type = "image/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }

                if (bitmap != null) {
                    intent.putExtra(Intent.EXTRA_STREAM, getImageUriNew(bitmap))
                    startActivity(Intent.createChooser(intent, "Share via"))
                }
            } else {
                intent.type = "text/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                startActivity(Intent.createChooser(intent, "Share via"))
            }

        }

        override fun onCancel() {
            println(":// onCancel ")
        }

    })
}

/**
 * Same as shareAndroid13New behind the older permission request, except that cancelling shows the
 * storage-permission toast.
 */
fun BaseActivity.shareNew(bitmap: Bitmap?, title: String? = null, content: String? = null) {
    enableStoragePermission(object : BaseActivity.CallBack {
        override fun onDone() {

            var intent = Intent(Intent.ACTION_SEND)
            if (bitmap != null) {
                intent.type = "image/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }

                intent.putExtra(Intent.EXTRA_STREAM, getImageUriNew(bitmap))
                startActivity(Intent.createChooser(intent, "Share via"))
            } else {
                intent.type = "text/*"
                title?.let { intent.putExtra(Intent.EXTRA_SUBJECT, it) }
                content?.let { intent.putExtra(Intent.EXTRA_TEXT, it) }
                startActivity(Intent.createChooser(intent, "Share via"))
            }

        }

        override fun onCancel() {
            toast(getString(R.string.str_storage_permission))
        }

    })
}

/**
 * Each call adds a new image to the device's shared MediaStore collection titled "Title" and
 * returns its content uri.
 */
fun Activity.getImageUri( inImage: Bitmap): Uri {
    val bs = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bs)
    val path = MediaStore.Images.Media.insertImage(contentResolver, inImage, "Title", null)
    return Uri.parse(path)
}
@JvmName("getImageUriStatic") fun getImageUri(activity: Activity?, inImage: Bitmap) = activity!!.getImageUri(inImage)

/**
 * Same as getImageUri but titles the entry "Title_" followed by the current time in milliseconds,
 * so each saved image gets its own title.
 */
fun Activity.getImageUriNew( inImage: Bitmap): Uri {
    val bs = ByteArrayOutputStream()
    inImage.compress(Bitmap.CompressFormat.JPEG, 100, bs)
    val path = MediaStore.Images.Media.insertImage(contentResolver, inImage, "Title_"+System.currentTimeMillis(), null)
    return Uri.parse(path)
}

/**
 * From Android 8.0 (API 26) PixelCopy copies the view's on-screen pixels from the window, using
 * getLocationInWindow to build the source rectangle, and reports on the main looper; any result
 * other than SUCCESS never calls bitmapCallback. Older versions draw the view into an RGB_565
 * bitmap without alpha and call back at once. The view must be laid out with non-zero size, since
 * createBitmap rejects a width or height of 0.
 */
fun Activity.captureView(view: View, bitmapCallback: (Bitmap) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // ARGB_8888 keeps full colour and alpha for the PixelCopy path.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val location = IntArray(2).apply { view.getLocationInWindow(this) }
        val x = location[0]
        PixelCopy.request(
            window,
            Rect(
                x, location[1], view.width + x, location[1] + view.height
            ),
            bitmap,
            {
                when (it) {
                    PixelCopy.SUCCESS -> bitmapCallback(bitmap)
                    else -> {
                    }
                }
            }, Handler(Looper.getMainLooper())
        )
    } else {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        canvas.setBitmap(null)
        bitmapCallback(bitmap)
    }
}

/**
 * A view not yet measured (measuredHeight 0 or less) is measured with UNSPECIFIED specs, laid out
 * at that natural size and drawn, so views that are not on screen can be captured. A laid-out view
 * is drawn over its background, or over white when it has none, so transparent areas come out
 * white. Any error returns null.
 */
private fun getScreenShot(view: View): Bitmap? {
    try {
        val screenView: View = view
        var bitmap: Bitmap? = null
        if (screenView.measuredHeight <= 0) {
            screenView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            bitmap = Bitmap.createBitmap(
                screenView.measuredWidth,
                screenView.measuredHeight, Bitmap.Config.ARGB_8888
            )
            val c = Canvas(bitmap)
            // layout() gives the view bounds at 0,0 so draw() renders it at the measured size;
            // this changes the view's own bounds as a side effect.
            screenView.layout(
                0,
                0,
                screenView.measuredWidth,
                screenView.measuredHeight
            )
            screenView.draw(c)
        } else {
            bitmap = Bitmap.createBitmap(
                screenView.width,
                screenView.height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            if (screenView.background != null) {
                screenView.background.draw(canvas)
            } else {
                canvas.drawColor(Color.WHITE)
            }
            screenView.draw(canvas)
        }
        return bitmap
    } catch (e: Exception) {
        Timber.d(e)
    }
    return null
}

/**
 * Captures view with getScreenShot, saves it to MediaStore under a fixed title and opens a chooser
 * with subject, text and the image; a null view or failed capture shows the try-again toast. No
 * permission is requested here, unlike storAndroid13.
 */
fun Context.store(view: View?, title: String, text: String) {
    try {
        var bitmap: Bitmap? = null
        if (view != null) {
            bitmap = getScreenShot(view)
        }

        if (bitmap != null) {
            val path =
                MediaStore.Images.Media.insertImage(
                    this.contentResolver, bitmap, "talledor", null
                )
            val uri: Uri = Uri.parse(path)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
            shareIntent.putExtra(Intent.EXTRA_TEXT, text)
            shareIntent.type = "image/png"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share Image"))
        } else {
            Toast.makeText(this, getString(R.string.str_pls_try_again), Toast.LENGTH_SHORT)
                .show()
        }
    } catch (e: Exception) {
        Timber.d(e)
    }
}
@JvmName("storeStatic") fun store(context: Context, view: View?, title: String, text: String) = context.store(view, title, text)

/**
 * Text-only share; nothing is written to storage, so no permission step is involved.
 */
fun Context.shareContent(title: String, content: String) {
    try {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/*"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
    } catch (e: Exception) {
        Timber.d(e)
    }
}

/**
 * Same capture-and-share flow as Context.store, run only after the Android 13 storage permission
 * is granted; cancelling shows the storage-permission toast.
 */
fun BaseActivity.storAndroid13(view: View?, title: String, text: String) {
    enableStoragePermissionAndroid13(object : BaseActivity.CallBack {
        override fun onDone() {
            try {
                var bitmap: Bitmap? = null
                if (view != null) {
                    bitmap = getScreenShot(view)
                }


                if (bitmap != null) {
                    val path =
                        MediaStore.Images.Media.insertImage(
                            contentResolver, bitmap, "talledor", null
                        )
                    val uri: Uri = Uri.parse(path)
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    shareIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(""))
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, title)
                    shareIntent.putExtra(Intent.EXTRA_TEXT, text)
                    shareIntent.type = "image/png"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
                    startActivity(Intent.createChooser(shareIntent, "Share Image"))
                } else {
                    toast(getString(R.string.str_pls_try_again))
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }

        override fun onCancel() {
            println(":// onCancel ")
            toast(getString(R.string.str_storage_permission))
        }

    })
}
@JvmName("storAndroid13Static") fun storAndroid13(activity: BaseActivity, view: View?, title: String, text: String) = activity.storAndroid13(view, title, text)

fun Context.isNightModeEnabled(): Boolean {
    // uiMode packs several fields, so the night bits are masked out before comparing; only
    // UI_MODE_NIGHT_YES gives true, and NO or UNDEFINED give false.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    var state = when (currentNightMode) {
        Configuration.UI_MODE_NIGHT_NO -> {

            false
        }
        Configuration.UI_MODE_NIGHT_YES -> {

            true
        }
        Configuration.UI_MODE_NIGHT_UNDEFINED -> {

            false
        }
        else -> false
    }
    return state
}
@JvmName("isNightModeEnabledStatic") fun isNightModeEnabled(context: Context?) = context!!.isNightModeEnabled()
/**
 * Opens the assistant only after location permission is granted; a refusal shows a centred toast.
 */
fun BaseActivity.openAuro(url: String, text: String) {
    enableLocationPermission(object : BaseActivity.CallBack {
        override fun onDone() {
            auroActivity(this@openAuro, url, text)
        }
        override fun onCancel() {
            centerToast(getString(R.string.str_location_permission_required))
        }

    })

}
@JvmName("openAuroStatic") fun openAuro(activity: BaseActivity, url: String, text: String) = activity.openAuro(url, text)

/**
 * Hands url and text over through AssistantActivity's static fields rather than Intent extras, so
 * they are assigned before gotoActivity starts it.
 */
fun auroActivity(baseActivity: BaseActivity, url: String, text: String) {
    System.currentTimeMillis()
    // isFromPush is true when either url or text is non-empty.
    AssistantActivity.isFromPush = !(url.isEmpty() && text.isEmpty())
    AssistantActivity.url = url
    AssistantActivity.text = text
    baseActivity.gotoActivity(AssistantActivity::class)
}

/**
 * Calendar.add handles month and year rollover, so addDays = 1 on the last day of a month gives
 * the first of the next, and negative values count back. Output is yyyy-MM-dd with Locale.US
 * digits.
 */
fun getCurrentDateTimeString(addDays: Int = 0): String {
    val currentDateTime: Date = Calendar.getInstance().let {
        it.add(Calendar.DAY_OF_MONTH, addDays)
        it.time
    }
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(currentDateTime)
}

/**
 * Splits key by character index and stores the pieces in App.PLACES_KEY_1 to 4. With q = length /
 * 4, indices below 9 go to PLACES_KEY_1, [q, 2q) to PLACES_KEY_2, [2q, 3q) to PLACES_KEY_3 and
 * from 3q to the end to PLACES_KEY_4. For a 36-character key q is 9, giving 0-8, 9-17, 18-26 and
 * 27-35, so the four parts in key order rebuild the whole key.
 */
fun assignKey(key: String) {

    val arr = key.toCharArray()
    println(":// size ${arr.size}")
    val qrotInt = key.toCharArray().size/4
    println(":// size ${qrotInt}")
    val qrot = key.toCharArray().size

    var tempPart1 = ""
    var tempPart2 = ""
    var tempPart3 = ""
    var tempPart4 = ""
    for (i in  0 until qrot) {
        if(i<9) {
            tempPart1 = tempPart1 + key[i]
        } else if(i>=qrotInt && i<(qrotInt*2)){
            tempPart4 = tempPart4 + key[i]
        } else if(i>=(qrotInt*2) && i<(qrotInt*3)){
            tempPart2 = tempPart2 + key[i]
        } else if( i>=(qrotInt*3)){
            tempPart3 = tempPart3 + key[i]
        }

    }

    App.PLACES_KEY_1 = tempPart1
    App.PLACES_KEY_2 = tempPart4
    App.PLACES_KEY_3 = tempPart2
    App.PLACES_KEY_4 = tempPart3

}



/**
 * Returns today's day of the month, 1 to 31, in the device's default zone.
 */
fun Activity.getCurrentDate(): Int {

    val currentDateTime: Date = Calendar.getInstance().getTime()
    println("Current time => $currentDateTime")
    // dd formats with the default locale, and toInt turns "07" into 7.
    val df = SimpleDateFormat("dd", Locale.getDefault())
   return df.format(currentDateTime).toInt()
}
@JvmName("getCurrentDateStatic") fun getCurrentDate(activity: Activity) = activity.getCurrentDate()


/**
 * Removes everything under the app's cache directory and then the directory itself; errors are
 * printed.
 */
fun deleteCache(context: Context) {
    try {
        val dir = context.cacheDir
        deleteDir(dir)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Depth-first: children are removed before their parent because File.delete only removes empty
 * directories. The first failure stops the walk and returns false, leaving the rest in place; a
 * null or nonexistent path returns false.
 */
fun deleteDir(dir: File?): Boolean {
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            // File(dir, name) resolves each child name returned by list() against its parent
            // directory.
            val success = deleteDir(File(dir, children[i]))
            if (!success) {
                return false
            }
        }
        dir.delete()
    } else if (dir != null && dir.isFile) {
        dir.delete()
    } else {
        false
    }
}

/**
 * Deletes only the direct children whose name contains fileName, each recursively, then tries to
 * delete dir itself; that last delete succeeds only if nothing else remains, and its result is
 * returned. With fileName "img" and a directory holding img1.png and notes.txt, img1.png goes,
 * notes.txt stays, and the result is false. A plain file passed as dir is deleted whatever
 * fileName is.
 */
fun deleteFileCache(dir: File?,fileName : String): Boolean {
    return if (dir != null && dir.isDirectory) {
        val children = dir.list()
        for (i in children.indices) {
            println(":// dir name ${children[i]}")
            if(children[i].contains(fileName)) {
                val success = deleteDir(File(dir, children[i]))
                if (!success) {
                    return false
                }
            }
        }
        dir.delete()
    } else if (dir != null && dir.isFile) {
        println(":// dir name is not dir ${dir.isFile}")

        dir.delete()
    } else {
        println(":// dir name is not dir final ${dir?.isFile}")
        false
    }
}
@JvmName("deleteFileCacheExt") fun File?.deleteFileCache(fileName: String): Boolean = deleteFileCache(this, fileName)
/**
 * Same parse-then-format flow as dateFormat, with the formatters from NativeUtils.dateFormatter;
 * parse failures are logged and return "".
 */
fun String.sourceToTargetDateFormat(
    from: String = "yyyy-MM-dd HH:mm:ss",
    to: String = "ddd, dd mmm yyyy hh:mm a",
    timeZone: TimeZone = TimeZone.getDefault()
): String {

    var result = ""
    try {
        val sourceFormat = NativeUtils.dateFormatter(from)
        sourceFormat.timeZone = timeZone
        val dateFormat = NativeUtils.dateFormatter(to)
        dateFormat.timeZone = TimeZone.getDefault()
        val parsed = sourceFormat.parse(this)
        result = dateFormat.format(parsed!!)
    } catch (e: Exception) {
        Timber.e(e)
    }

    return result
}


/**
 * Schedules three exact wake-up broadcasts to AlarmReceiver with IsNewDevice = true: now, and the
 * same clock time one and two days later; the first uses request code 0. On Android 12 and later
 * exact alarms need the exact-alarm permission, and without it the SecurityException is caught and
 * printed and no alarm is set.
 */
fun setAlaramNextThreeDays(context: Context){
    try {

        L.m("Alaram set ", "Next three days")

        val alarmIntent = Intent(context, AlarmReceiver::class.java)
        alarmIntent.putExtra("IsNewDevice",true)
        val pendingIntent = PendingIntent.getBroadcast(
            context, 0,
            alarmIntent, PendingIntent.FLAG_IMMUTABLE
        )

        // The same Calendar is advanced one day at a time, keeping the wall-clock time, so across
        // a daylight-saving change the gap between two alarms is 23 or 25 hours.
        val startTime = Calendar.getInstance()

        val alarmManager =
            context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // startTime is still the current moment here, so this first alarm fires right away.
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            startTime.timeInMillis,
            pendingIntent
        )

        // Each day has its own request code; 1 is left to the alarm NativeUtils.unsetAlarm cancels.
        startTime.add(Calendar.DAY_OF_MONTH,1)
        val nextTime = startTime.timeInMillis
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            nextTime,
            PendingIntent.getBroadcast(context, 2, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
        )
        startTime.add(Calendar.DAY_OF_MONTH,1)
        alarmManager.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            startTime.timeInMillis,
            PendingIntent.getBroadcast(context, 3, alarmIntent, PendingIntent.FLAG_IMMUTABLE)
        )

    }  catch (se: SecurityException) {
        se.printStackTrace()
    } catch (e:Exception){
        e.printStackTrace()
    }

}
@JvmName("setAlaramNextThreeDaysExt") fun Context.setAlaramNextThreeDays(): Unit = setAlaramNextThreeDays(this)


/**
 * Replaces the first case-sensitive occurrence of atText in the current text with the drawable,
 * sized imgWidth by imgHeight pixels, so it must be called after the text is set. If atText is
 * absent or the id resolves to no drawable, the text is left untouched.
 */
fun TextView.addImage(atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) {
    val ssb = SpannableStringBuilder(this.text)

    val drawable = ContextCompat.getDrawable(this.context, imgSrc)
    drawable ?: return

    // mutate() gives this drawable its own state, so changes to it do not spread to other users of
    // the same resource.
    drawable.mutate()
    drawable.setBounds(0, 0, imgWidth, imgHeight)

    val start = this.text.indexOf(atText)
    if (start >= 0) {
        ssb.setSpan(VerticalImageSpan(drawable), start, start + atText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        this.setText(ssb, TextView.BufferType.SPANNABLE)
    }
}
@JvmName("addImageStatic") fun addImage(textView: TextView, atText: String, imgSrc: Int, imgWidth: Int, imgHeight: Int) = textView.addImage(atText, imgSrc, imgWidth, imgHeight)


/**
 * Finds the zone for the coordinates with TimezoneMapper, then the offset at the calendar's
 * wall-clock date and time in that zone, returned in seconds. "+05:30" gives 5 × 3600 + 30 × 60 =
 * 19800; "-03:30" gives -10800 - 1800 = -12600. "Z", or an offset that also has seconds, does not
 * split into two parts and leaves 0. Below API 26 or on any error it returns "".
 */
private fun calcLocationOffset(lat : String ,lng :String,calendar: Calendar): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            var offset = 0
            val timezone = TimezoneMapper.latLngToTimezoneString(lat.toDouble(), lng.toDouble())
            L.m("Timezone", timezone)
            val zoneOffset: ZoneId
            zoneOffset = ZoneId.of(timezone)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hours = calendar[Calendar.HOUR_OF_DAY]
            val min = calendar[Calendar.MINUTE]
            L.m("date", "$year - $month- $day")
            L.m("time", "$hours - $min")
            // Calendar months start at 0 and LocalDateTime months at 1, hence month + 1.
            val zonedDateTime = LocalDateTime.of(
                year,
                (month + 1),
                day,
                hours,
                min
            ).atZone(zoneOffset)
            val offsetIn: ZoneOffset = zonedDateTime.offset

            // This changes the zone of the caller's calendar object as a side effect; the
            // DST_OFFSET read after it is only logged here.
            calendar.timeZone = TimeZone.getTimeZone(zoneOffset)
            val dstOffset = calendar[Calendar.DST_OFFSET]/1000
            L.m("dstOffset", "$dstOffset")
            L.m("offsetIn", "$offsetIn")




            val offsetStr = offsetIn.toString()
            val offsetParts = offsetStr.split(":")

            if (offsetParts.size == 2) {
                // The minutes' sign is taken from the text, not from the parsed hours, so "-00:30"
                // still gives -1800 although "-00" parses as 0.
                offset = (offsetParts[0].toInt() * 60 * 60 + (if (offsetParts[0].startsWith("-")) -1 else 1) * offsetParts[1]
                    .toInt() * 60)
            }


            L.m("offset", "$offset")
            return offset.toString()
        }
    }catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Same zone lookup as calcLocationOffset but returns only the daylight-saving part in seconds,
 * such as "3600" during summer time in a zone that shifts by an hour and "0" otherwise; it also
 * changes the caller's calendar zone. Below API 26 or on error it returns "".
 */
private fun calcDstOffset(lat: String, lng: String, calendar: Calendar): String {
    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val timezone = TimezoneMapper.latLngToTimezoneString(lat.toDouble(), lng.toDouble())
            L.m("Timezone", timezone)
            val zoneOffset: ZoneId
            zoneOffset = ZoneId.of(timezone)
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            val day = calendar[Calendar.DAY_OF_MONTH]
            val hours = calendar[Calendar.HOUR_OF_DAY]
            val min = calendar[Calendar.MINUTE]
            L.m("date", "$year - $month- $day")
            L.m("time", "$hours - $min")
            val zonedDateTime = LocalDateTime.of(
                year,
                (month + 1),
                day,
                hours,
                min
            ).atZone(zoneOffset)
            zonedDateTime.offset
            calendar.timeZone= TimeZone.getTimeZone(zoneOffset)
            val dstOffset = calendar[Calendar.DST_OFFSET]/1000
            L.m("dstOffset","$dstOffset")
            return dstOffset.toString()
        }
    }catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Posts the three values through Retrofit asynchronously; both callbacks are empty, so success and
 * failure are ignored and only errors raised while building the call are logged.
 */
private fun callGuideAnalytics(jsonName :String,guideJsonKey: String,deepLink: String){
    try {
        val jsonData = HashMap<String,String>()
        jsonData["JsonName"] = jsonName
        jsonData["GuideJSONKey"] = guideJsonKey
        jsonData["DeepLink"] = deepLink
        GetRetrofit.api().sendGuideClicks(jsonData)
            .enqueue(object : Callback<Models.ResponseModel> {
                override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                }
                override fun onResponse(
                    call: Call<Models.ResponseModel>,
                    response: Response<Models.ResponseModel>
                ) {
                }
            })

    }catch (e:Exception){
        Timber.d(e)
    }

}

/**
 * Maps a style name to a style resource; matching is exact and case-sensitive, so "Caption" and
 * "caption" give different styles, and unknown or misspelt names give InterMedium14.
 */
fun getstyleFromText(findStyle :String): Int {
        return  when(findStyle) {
            "heading" ->{
                R.style.heading
            }
            "tinyCaption" ->{
                R.style.tinyCaption
            }
            "tinyCaption2" ->{
                R.style.tinyCaption2

            }
            "tinySubtitle1" ->{
                R.style.tinySubtitle1
            }
            "tinySubtitle2" ->{
                R.style.tinySubtitle2

            }
            "tinyBody" ->{
                R.style.tinyBody

            }
            "tinyCaption3" ->{
                R.style.tinyCaption3
            }
            "tinyHeadline4" ->{
                R.style.tinyHeadline4
            }
            "tinyTitle5" ->{
                R.style.tinyTitle5
            }
            "tinyLargeTitle" ->{
                R.style.tinyLargeTitle
            }
            "smallCaption" ->{
                R.style.smallCaption
            }
            "caption2" ->{
                R.style.caption2
            }
            "caption1" ->{
                R.style.caption1
            }
            "subtitle1" ->{
                R.style.subtitle1
            }
            "subheadline" ->{
                R.style.subheadline
            }
            "body" ->{
                R.style.body
            }
            "caption" ->{
                R.style.caption
            }
            "caption3" ->{
                R.style.caption3
            }
            "title3" ->{
                R.style.title3
            }
            "headline4" ->{
                R.style.headline4
            }
            "title2" ->{
                R.style.title2
            }
            "title5" ->{
                R.style.title5
            }
            "title6" ->{
                R.style.title6
            }
            "title1" ->{
                R.style.title1
            }
            "title4" ->{
                R.style.title4
            }
            "largeTitle" ->{
                R.style.largeTitle
            }
            "mediumSmallCaption" ->{
                R.style.mediumSmallCaption
            }
            "mediumFootnote" ->{
                R.style.mediumFootnote
            }
            "mediumCaption2" ->{
                R.style.mediumCaption2
            }
            "mediumSubtitle1" ->{
                R.style.mediumSubtitle1
            }
            "mediumSubheadline" ->{
                R.style.mediumSubheadline
            }
            "mediumBody" ->{
                R.style.mediumBody
            }
            "TextLink" ->{
                R.style.TextLink
            }
            "Subtitle" ->{
                R.style.Subtitle
            }
            "mediumTitle7" ->{
                R.style.mediumTitle7
            }
            "Title" ->{
                R.style.Title
            }
            "mediumTitle4" ->{
                R.style.mediumTitle4
            }
            "largeSmallCaption" ->{
                R.style.largeSmallCaption
            }
            "largeCaption2" ->{
                R.style.largeCaption2
            }
            "largeCaption1" ->{
                R.style.largeCaption1
            }
            "largeSubtitle1" ->{
                R.style.largeSubtitle1
            }
            "largeSubheadline" ->{
                R.style.largeSubheadline
            }
            "subtitle2" ->{
                R.style.subtitle2
            }
            "largeCaption" ->{
                R.style.largeCaption
            }
            "headline" ->{
                R.style.headline
            }
            "largeTitle3" ->{
                R.style.largeTitle3
            }
            "headline1" ->{
                R.style.headline1
            }
            "largeTitle8" ->{
                R.style.largeTitle8
            }
            "largeTitle5" ->{
                R.style.largeTitle5
            }
            "largeLargeTitle" ->{
                R.style.largeLargeTitle
            }
            "largeExtraLargeTitle" ->{
                R.style.largeExtraLargeTitle
            }
            "extraLargeSubtitle1" ->{
                R.style.extraLargeSubtitle1
            }
            "extraLargeSubheadline" ->{
                R.style.extraLargeSubheadline
            }
            "extraLargeBody" ->{
                R.style.extraLargeBody
            }
            "extraLargeCaption" ->{
                R.style.extraLargeCaption
            }
            "extraLargeCaption3" ->{
                R.style.extraLargeCaption3
            }
            "extraLargeHeadline4" ->{
                R.style.extraLargeHeadline4
            }
            "headline2" ->{
                R.style.headline2
            }
            "extraLargeTitle5" ->{
                R.style.extraLargeTitle5
            }
            "extraLargeTitle6" ->{
                R.style.extraLargeTitle6
            }
            "extraLargeTitle4" ->{
                R.style.extraLargeTitle4
            }
            "extraLargeTitle7" ->{
                R.style.extraLargeTitle7
            }
            "Caption" ->{
                R.style.Caption
            }
            else ->{
                R.style.InterMedium14
            }
        }
    }
@JvmName("getstyleFromTextExt") fun String.getstyleFromText(): Int = getstyleFromText(this)


fun highlightViewBottom(
        activity: Activity,
        view: View,
        title: String,
        content: String,
        showdrawable: Int) {
        // No-op
    }


    fun heapEventTrack(track: String, properties: Map<String, Any>) {
        // No-op
    }
