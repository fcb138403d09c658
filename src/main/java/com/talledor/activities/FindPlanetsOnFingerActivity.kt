/*
 * Shows which zodiac sign each planet occupies for one profile on one date, as short planet labels
 * in twelve sign text views. onCreate resolves the profile and date from intent extras or stored
 * preferences, detects a VIEW deep link and reads its paid flag, then calls setProfileImage.
 * setProfileImage either sends the user to SubscriptionActivity or shows the profile and calls
 * getData, which enqueues the planets-on-fingers request with a PlanetCallback. assignValues takes
 * the returned item list and fills the sign views. Picking a profile that has no location goes
 * through LocationSearchActivity and onActivityResult before the new profile is applied and
 * reloaded.
 */
package com.talledor.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.talledor.App
import com.talledor.R
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.prefs
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.loadCircleCache
import com.talledor.utils.toast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

class FindPlanetsOnFingerActivity : BaseActivity() {
    var profileId = ""
    var profileName = ""
    var profileImage = ""
    private var date = ""
    /**
     * These hold a profile picked in the dialog that still lacks a default location; they become
     * the current profile only after onActivityResult saves that location successfully.
     */
    var tempProfileId = ""
    var tempProfileName = ""
    var tempProfileImage = ""
    /**
     * True only when started by a VIEW intent with data; it makes the subscription redirect finish
     * this screen and makes back navigation open the default activity.
     */
    private var isOpenedFromPush = false
    /**
     * Stays "N" for normal opens, so the subscription gate in setProfileImage applies only to deep
     * links, whose paid parameter defaults to "Y" when absent.
     */
    private var SubscriptionFlag = "N"
    private val back by lazy { findViewById<ImageView>(R.id.back) }
    private val layoutProfilePicker by lazy { findViewById<RelativeLayout>(R.id.layoutProfilePicker) }
    private val imageProfile by lazy { findViewById<ImageView>(R.id.imageProfile) }
    private val tvProfileName by lazy { findViewById<TextView>(R.id.tvProfileName) }
    private val tvAries by lazy { findViewById<TextView>(R.id.tvAries) }
    private val tvTaurus by lazy { findViewById<TextView>(R.id.tvTaurus) }
    private val tvGemini by lazy { findViewById<TextView>(R.id.tvGemini) }
    private val tvCapricorn by lazy { findViewById<TextView>(R.id.tvCapricorn) }
    private val tvAquarius by lazy { findViewById<TextView>(R.id.tvAquarius) }
    private val tvPisces by lazy { findViewById<TextView>(R.id.tvPisces) }
    private val tvCancer by lazy { findViewById<TextView>(R.id.tvCancer) }
    private val tvLeo by lazy { findViewById<TextView>(R.id.tvLeo) }
    private val tvVirgo by lazy { findViewById<TextView>(R.id.tvVirgo) }
    private val tvLibra by lazy { findViewById<TextView>(R.id.tvLibra) }
    private val tvScorpio by lazy { findViewById<TextView>(R.id.tvScorpio) }
    private val tvSagittarius by lazy { findViewById<TextView>(R.id.tvSagittarius) }
    val imgInfo by lazy { findViewById<ImageView>(R.id.imgInfo) }

    override fun onCreate(icicle: Bundle?) {
        super.onCreate(icicle)
        setContentView(R.layout.activity_find_planets_on_finger)
        setupSlider()

        // Intent extras take precedence; missing or null values fall back to the stored profile
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null)
                ?: prefs.profileId

        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null)
                ?: prefs.profileName

        profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null)
                ?: prefs.profileImage

        // With no date extra, today's date is used, formatted as yyyy-MM-dd with the US locale so
        // the request gets Western digits whatever the device locale.
        date = (if (intent.hasExtra("date")) intent.extras?.get("date") as String? else null)
                ?: SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

        try {
            // Only a VIEW intent carrying a URI counts as a deep link; any exception here is
            // logged and the screen continues as a normal open.
            if (intent != null && intent.data != null && intent.action != null && intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                isOpenedFromPush = true
                // If the link can't be handled, control goes to the splash screen and the rest of
                // onCreate, including the click listeners and the first load, is skipped.
                if (!canOpenDeeplink("\"align27:\\/\\/showfindplanetsonfinger\"")) {
                    gotoSplashActivity()
                    return
                }
                App.isFromPushNotification = "Y"

                // A link without a paid parameter is treated as paid content.
                SubscriptionFlag = intent?.data
                        ?.getQueryParameter("paid") ?: "Y"
            }
        } catch (e: Exception) {
            Timber.d(e)
        }

        back.setOnClickListener { onBackPressed() }
        layoutProfilePicker.setOnClickListener { v -> showProfileDialog(v) }

        // Loading starts through setProfileImage so the subscription check runs before any request
        // is made.
        setProfileImage()
    }

    fun setProfileImage() {
        // Paid deep-link content without a subscription never loads data: from a push this screen
        // is replaced by SubscriptionActivity, otherwise SubscriptionActivity opens on top and
        // this screen stays empty.
        if (SubscriptionFlag == "Y" && !Pricing.hasSubscription()) {
            if (isOpenedFromPush) {
                gotoActivity(SubscriptionActivity::class, mapOf("from" to "pushNotification"))
                finish()
            } else {
                gotoActivity(SubscriptionActivity::class)
            }
        } else {
            // A blank or whitespace-only image URL shows a random placeholder circle instead of
            // loading an image.
            if (profileImage.trim().isEmpty()) {
                imageProfile.setImageResource(NativeUtils.randomCircleImage())
                tvProfileName.text = profileName
            } else {
                imageProfile.loadCircleCache(profileImage)
                tvProfileName.text = profileName
            }
            // Every applied profile change also reaches here, so each selection triggers a fresh
            // request.
            getData()
        }
    }

    private fun showProfileDialog(view: View) {
        ProfileSelectDialog.show(this, view, profileId, object : ProfileSelectDialog.Companion.OnProfileSelect {
            override fun onProfileSelect(id: String, name: String, image: String, hasLocation: Boolean) {
                // A profile without a location is not applied yet; its values wait in the temp
                // fields while the user is asked to pick a location.
                if (!hasLocation) {
                    tempProfileId = id
                    tempProfileName = name
                    tempProfileImage = image
                    defaultLocationAlert(this@FindPlanetsOnFingerActivity, name) {
                        startActivityForResult(Intent(this@FindPlanetsOnFingerActivity, LocationSearchActivity::class.java), Constants.profileDefaultLocationRequestCode)
                    }
                } else {
                    profileId = id
                    profileName = name
                    profileImage = image
                    setProfileImage()
                }
            }
        })
    }

    private fun getData() {
        try {
            // When offline, only a toast is shown and the progress HUD is never opened.
            if (isNetworkAvailable(this@FindPlanetsOnFingerActivity)) {
                val apiKey = GetRetrofit.api()
                ProgressHUD.show(this@FindPlanetsOnFingerActivity)
                apiKey.getPlanetsOnFingers(profileId, date)
                        .enqueue(PlanetCallback(this))
            } else
                toast(this, getString(R.string.str_make_sure_device))
        } catch (e: Exception) {
            Timber.d(e)
        }
        // The push marker is cleared right after the request is queued, not when it completes, so
        // it is also cleared on offline or failed attempts.
        if (App.isFromPushNotification == "Y")
            App.isFromPushNotification = "N"
    }

    /**
     * Builds one comma-separated label list per sign and writes it to that sign's view. Example:
     * Ascendant/Aries, Sun/Aries, Moon/Leo gives Aries "Asc, Su, " and Leo "Mo", because the final
     * list item gets no comma; removeLastComma then turns Aries into "Asc, Su". Items whose sign
     * matches none of the twelve names are dropped, and signs with no items get empty text.
     */
    fun assignValues(_list: List<Models.PlanetOnFingerModel.Detail.Item>) {
        var aries = ""
        var libra = ""
        var taurus = ""
        var scorpio = ""
        var capricon = ""
        var sagittarius = ""
        var aquarius = ""
        var pieces = ""
        var gemini = ""
        var leo = ""
        var cancer = ""
        var virgo = ""

        // Abbreviated planet names are grouped by sign; Uranus, Neptune and Pluto are skipped
        _list.forEachIndexed { index, item ->
            var planet = ""
            if (item.planet.equals("Ascendant")) {
                planet = "${item.planet.substring(0, 3)}"

                // Every label except the list's final item gets a trailing separator, even when it
                // is the last one in its sign; removeLastComma strips that afterwards.
                if (index != _list.size - 1) {
                    planet += ", "
                }
            } else if (!(item.planet.startsWith("Uranus") || item.planet.startsWith("Neptune") || item.planet.startsWith("Pluto"))) {
                planet = "${item.planet.substring(0, 2)}"

                if (index != _list.size - 1) {
                    planet += ", "
                }
            }

            // Skipped outer planets still reach this when with an empty label, so they add nothing
            // to their sign.
            when (item.sign) {
                "Aries" -> aries += planet
                "Taurus" -> taurus += planet
                "Capricorn" -> capricon += planet
                "Aquarius" -> aquarius += planet
                "Pisces" -> pieces += planet
                "Gemini" -> gemini += planet
                "Cancer" -> cancer += planet
                "Leo" -> leo += planet
                "Virgo" -> virgo += planet
                "Libra" -> libra += planet
                "Scorpio" -> scorpio += planet
                "Sagittarius" -> sagittarius += planet
            }
        }

        tvAries.text = removeLastComma(aries)
        tvTaurus.text = removeLastComma(taurus)
        tvGemini.text = removeLastComma(gemini)
        tvCapricorn.text = removeLastComma(capricon)
        tvAquarius.text = removeLastComma(aquarius)
        tvPisces.text = removeLastComma(pieces)
        tvCancer.text = removeLastComma(cancer)
        tvLeo.text = removeLastComma(leo)
        tvVirgo.text = removeLastComma(virgo)
        tvLibra.text = removeLastComma(libra)
        tvScorpio.text = removeLastComma(scorpio)
        tvSagittarius.text = removeLastComma(sagittarius)
    }

    /**
     * Drops only one trailing ", ", so "Su, Ma, " becomes "Su, Ma"; strings without it are
     * returned unchanged.
     */
    private fun removeLastComma(str: String): String {
        return if (str.endsWith(", ")) {
            str.substring(0, str.length - 2)
        } else {
            str
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful location pick for the default-location request is handled; a cancel
        // leaves the current profile and the temp fields as they were.
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            // Missing extras become empty strings rather than null before being saved.
            val city = data?.getStringExtra("PLACE") ?: ""
            val latitude = data?.getStringExtra("LATITUDE") ?: ""
            val longitude = data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(this, tempProfileId, city, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                override fun onFailure() {
                    toast(this@FindPlanetsOnFingerActivity, getString(R.string.str_oops_try_later))
                }

                override fun onSuccess() {
                    // The pending profile becomes current only once its location is saved, and the
                    // screen then reloads for it.
                    profileId = tempProfileId
                    profileName = tempProfileName
                    profileImage = tempProfileImage

                    setProfileImage()
                }
            })
        }
    }

    /**
     * Maps an exact planet name to its mantra text; any other name, or null, returns an empty
     * string.
     */
    fun getGenericMantra(planet: String?): String {
        when (planet) {
            "Saturn" -> {
                return "Aum Sanischaraya Namaha"
            }

            "Sun" -> {
                return "Aum Suryaya Namaha"
            }

            "Jupiter" -> {
                return "Aum Gurave Namaha"
            }

            "Venus" -> {
                return "Aum Shukraya Namaha"
            }

            "Mercury" -> {
                return "Aum Buddhaya Namaha"
            }

            "Mars" -> {
                return "Aum Mangalaya Namaha"
            }

            "Moon" -> {
                return "Aum Chandraya Namaha"
            }

            "Rahu" -> {
                return "Aum Rahave Namaha"
            }

            "Ketu" -> {
                return "Aum Ketave Namaha"
            }

            else -> return ""
        }
    }

    /**
     * Adds an English ordinal suffix: 11 to 13 always take th, otherwise the last digit decides,
     * e.g. 1 gives 1st, 12 gives 12th, 22 gives 22nd and 24 gives 24th.
     */
    fun getNumberSuffix(n: Int): String {
        return when {
            11 <= n && 13 >= n -> {
                "${n}th"
            }

            else -> {
                when (n % 10) {
                    1 -> "${n}st"
                    2 -> "${n}nd"
                    3 -> "${n}rd"
                    else -> "${n}th"
                }
            }
        }
    }

    /**
     * super runs first so this screen closes; when it was opened from a push, the default activity
     * is then started so back leads there instead of to whatever preceded the link.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        }
    }
}
