/*
 * Shows one profile's horoscope prediction for a chosen day and lets the user switch between
 * yesterday, today and tomorrow, change profile, and open the sign or ask-a-question screens.
 * onCreate reads the starting day and profile from the launch intent or saved preferences, wires
 * the listeners and calls setTime. setTime shifts the shared calendar, slides the highlight line
 * under the chosen tab and calls setProfileImage, which for subscribers refreshes the header and
 * calls getPredictionDetails. That method posts a network request; its callback fills two
 * RecyclerViews through HorizontalAdapter and RecyclerAdapter and styles the question box. A
 * request counter ensures only the newest reply changes the screen, and the lookup functions turn
 * server names or numbers into drawable ids, with 0 when nothing matches.
 */
package com.talledor.activities

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.askquestion.ui.activity.AskQuestionActivity
import com.talledor.databinding.ActivityPredictionDetailBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.models.Models.PredictionDetailModel
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.transit.ui.activity.HoroscopeSignDetailsActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.EmptyAdapter
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.canOpenDeeplink
import com.talledor.utils.canOpenUrl
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.gotoSplashActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.openDeeplinkFromWeb
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Keeps the shown day, tab and profile in mutable fields that the click listeners, the network
 * callback and both adapters read directly, so changing one field affects the next request and any
 * later click.
 */
class PredictionDetailActivity : BaseActivity() {

    /**
     * Lookups that other screens can call without an instance. Each is an exact, case-sensitive
     * match on the string, and null or any unlisted value returns 0 rather than a real drawable
     * id.
     */
    companion object {
        /**
         * Covers the 27 nakshatras, the 12 signs and the 9 planets in the prediction drawable set.
         * For example "Leo" gives ic_predicition_leo, but "leo" gives 0 because matching is
         * case-sensitive.
         */
        fun getImageForNakstra(nak: String?): Int {
            return when (nak) {
                "Ashwini" -> R.drawable.ic_predicition_ashwini
                "Bharani" -> R.drawable.ic_predicition_bharani
                "Rohini" -> R.drawable.ic_predicition_rohini
                "Mrigashirsha" -> R.drawable.ic_predicition_mrigashira
                "Ardra" -> R.drawable.ic_predicition_ardra
                "Punarvasu" -> R.drawable.ic_predicition_punarvasu
                "Pushya" -> R.drawable.ic_predicition_pushya
                "Ashlesha" -> R.drawable.ic_predicition_ashlesha
                "Magha" -> R.drawable.ic_predicition_magha
                "Purva Phalguni" -> R.drawable.ic_predicition_pphalguni
                "Uttara Phalguni" -> R.drawable.ic_predicition_uphalguni
                "Hasta" -> R.drawable.ic_predicition_hasta
                "Chitra" -> R.drawable.ic_predicition_chitra
                "Swati" -> R.drawable.ic_predicition_swati
                "Vishakha" -> R.drawable.ic_predicition_vishakha
                "Anuradha" -> R.drawable.ic_predicition_anuradha
                "Jyeshtha" -> R.drawable.ic_predicition_jyeshtha
                "Mula" -> R.drawable.ic_predicition_mula
                "Purva Ashadha" -> R.drawable.ic_predicition_pashada
                "Uttara Ashadha" -> R.drawable.ic_predicition_uashada
                "Shravana" -> R.drawable.ic_predicition_shravana
                "Dhanishta" -> R.drawable.ic_predicition_dhanishtha
                "Shatabhisha" -> R.drawable.ic_predicition_shatabhisha
                "Purva Bhadrapada" -> R.drawable.ic_predicition_pbhadrapada
                "Uttara Bhadrapada" -> R.drawable.ic_predicition_ubhadrapada
                "Revati" -> R.drawable.ic_predicition_revati
                "Krittika" -> R.drawable.ic_predicition_krittika
                "Aries" -> R.drawable.ic_predicition_aries
                "Taurus" -> R.drawable.ic_predicition_taurus
                "Gemini" -> R.drawable.ic_predicition_gemini
                "Cancer" -> R.drawable.ic_predicition_cancer
                "Leo" -> R.drawable.ic_predicition_leo
                "Virgo" -> R.drawable.ic_predicition_virgo
                "Libra" -> R.drawable.ic_predicition_libra
                "Scorpio" -> R.drawable.ic_predicition_scorpio
                "Sagittarius" -> R.drawable.ic_predicition_sagittarius
                "Capricorn" -> R.drawable.ic_predicition_capricorn
                "Aquarius" -> R.drawable.ic_predicition_aquarius
                "Pisces" -> R.drawable.ic_predicition_pisces
                "Sun" -> R.drawable.ic_predicition_sun
                "Moon" -> R.drawable.ic_predicition_moon
                "Mars" -> R.drawable.ic_predicition_mars
                "Mercury" -> R.drawable.ic_predicition_mercury
                "Jupiter" -> R.drawable.ic_predicition_jupiter
                "Venus" -> R.drawable.ic_predicition_venus
                "Saturn" -> R.drawable.ic_predicition_saturn
                "Rahu" -> R.drawable.ic_predicition_rahu
                "Ketu" -> R.drawable.ic_predicition_ketu
                else -> 0
            }
        }

        /**
         * Matches only the twelve sign names and returns their dark variants, so a nakshatra or
         * planet name returns 0 here.
         */
        fun darkmodeSign(nak: String?): Int {

            return when (nak) {
                "Aries" -> R.drawable.ic_predicition_aries_dark
                "Taurus" -> R.drawable.ic_predicition_taurus_dark
                "Gemini" -> R.drawable.ic_predicition_gemini_dark
                "Cancer" -> R.drawable.ic_predicition_cancer_dark
                "Leo" -> R.drawable.ic_predicition_leo_dark
                "Virgo" -> R.drawable.ic_predicition_virgo_dark
                "Libra" -> R.drawable.ic_predicition_libra_dark
                "Scorpio" -> R.drawable.ic_predicition_scorpio_dark
                "Sagittarius" -> R.drawable.ic_predicition_sagittarius_dark
                "Capricorn" -> R.drawable.ic_predicition_capricorn_dark
                "Aquarius" -> R.drawable.ic_predicition_aquarius_dark
                "Pisces" -> R.drawable.ic_predicition_pisces_dark
                else -> 0
            }
        }

        /**
         * Same nakshatra and planet entries as getImageForNakstra, but the twelve signs resolve to
         * the transit drawable set instead of the prediction set.
         */
        fun getImageForProfile(nak: String?): Int {

            return when (nak) {
                "Ashwini" -> R.drawable.ic_predicition_ashwini
                "Bharani" -> R.drawable.ic_predicition_bharani
                "Rohini" -> R.drawable.ic_predicition_rohini
                "Mrigashirsha" -> R.drawable.ic_predicition_mrigashira
                "Ardra" -> R.drawable.ic_predicition_ardra
                "Punarvasu" -> R.drawable.ic_predicition_punarvasu
                "Pushya" -> R.drawable.ic_predicition_pushya
                "Ashlesha" -> R.drawable.ic_predicition_ashlesha
                "Magha" -> R.drawable.ic_predicition_magha
                "Purva Phalguni" -> R.drawable.ic_predicition_pphalguni
                "Uttara Phalguni" -> R.drawable.ic_predicition_uphalguni
                "Hasta" -> R.drawable.ic_predicition_hasta
                "Chitra" -> R.drawable.ic_predicition_chitra
                "Swati" -> R.drawable.ic_predicition_swati
                "Vishakha" -> R.drawable.ic_predicition_vishakha
                "Anuradha" -> R.drawable.ic_predicition_anuradha
                "Jyeshtha" -> R.drawable.ic_predicition_jyeshtha
                "Mula" -> R.drawable.ic_predicition_mula
                "Purva Ashadha" -> R.drawable.ic_predicition_pashada
                "Uttara Ashadha" -> R.drawable.ic_predicition_uashada
                "Shravana" -> R.drawable.ic_predicition_shravana
                "Dhanishta" -> R.drawable.ic_predicition_dhanishtha
                "Shatabhisha" -> R.drawable.ic_predicition_shatabhisha
                "Purva Bhadrapada" -> R.drawable.ic_predicition_pbhadrapada
                "Uttara Bhadrapada" -> R.drawable.ic_predicition_ubhadrapada
                "Revati" -> R.drawable.ic_predicition_revati
                "Krittika" -> R.drawable.ic_predicition_krittika
                "Aries" -> R.drawable.ic_transit_aries
                "Taurus" -> R.drawable.ic_transit_taurus
                "Gemini" -> R.drawable.ic_transit_gemini
                "Cancer" -> R.drawable.ic_transit_cancer
                "Leo" -> R.drawable.ic_transit_leo
                "Virgo" -> R.drawable.ic_transit_virgo
                "Libra" -> R.drawable.ic_transit_libra
                "Scorpio" -> R.drawable.ic_transit_scorpio
                "Sagittarius" -> R.drawable.ic_transit_sagittarus
                "Capricorn" -> R.drawable.ic_transit_capricorn
                "Aquarius" -> R.drawable.ic_transit_aquarius
                "Pisces" -> R.drawable.ic_transit_pisces
                "Sun" -> R.drawable.ic_predicition_sun
                "Moon" -> R.drawable.ic_predicition_moon
                "Mars" -> R.drawable.ic_predicition_mars
                "Mercury" -> R.drawable.ic_predicition_mercury
                "Jupiter" -> R.drawable.ic_predicition_jupiter
                "Venus" -> R.drawable.ic_predicition_venus
                "Saturn" -> R.drawable.ic_predicition_saturn
                "Rahu" -> R.drawable.ic_predicition_rahu
                "Ketu" -> R.drawable.ic_predicition_ketu
                else -> 0
            }
        }

        /**
         * Dark counterpart of getImageForProfile: nakshatras keep the same drawables as the light
         * version, while signs and planets resolve to their _dark resources.
         */
        fun getImageForProfileDark(nak: String?): Int {

            return when (nak) {
                "Ashwini" -> R.drawable.ic_predicition_ashwini
                "Bharani" -> R.drawable.ic_predicition_bharani
                "Rohini" -> R.drawable.ic_predicition_rohini
                "Mrigashirsha" -> R.drawable.ic_predicition_mrigashira
                "Ardra" -> R.drawable.ic_predicition_ardra
                "Punarvasu" -> R.drawable.ic_predicition_punarvasu
                "Pushya" -> R.drawable.ic_predicition_pushya
                "Ashlesha" -> R.drawable.ic_predicition_ashlesha
                "Magha" -> R.drawable.ic_predicition_magha
                "Purva Phalguni" -> R.drawable.ic_predicition_pphalguni
                "Uttara Phalguni" -> R.drawable.ic_predicition_uphalguni
                "Hasta" -> R.drawable.ic_predicition_hasta
                "Chitra" -> R.drawable.ic_predicition_chitra
                "Swati" -> R.drawable.ic_predicition_swati
                "Vishakha" -> R.drawable.ic_predicition_vishakha
                "Anuradha" -> R.drawable.ic_predicition_anuradha
                "Jyeshtha" -> R.drawable.ic_predicition_jyeshtha
                "Mula" -> R.drawable.ic_predicition_mula
                "Purva Ashadha" -> R.drawable.ic_predicition_pashada
                "Uttara Ashadha" -> R.drawable.ic_predicition_uashada
                "Shravana" -> R.drawable.ic_predicition_shravana
                "Dhanishta" -> R.drawable.ic_predicition_dhanishtha
                "Shatabhisha" -> R.drawable.ic_predicition_shatabhisha
                "Purva Bhadrapada" -> R.drawable.ic_predicition_pbhadrapada
                "Uttara Bhadrapada" -> R.drawable.ic_predicition_ubhadrapada
                "Revati" -> R.drawable.ic_predicition_revati
                "Krittika" -> R.drawable.ic_predicition_krittika
                "Aries" -> R.drawable.ic_transit_aries_dark
                "Taurus" -> R.drawable.ic_transit_taurus_dark
                "Gemini" -> R.drawable.ic_transit_gemini_dark
                "Cancer" -> R.drawable.ic_transit_cancer_dark
                "Leo" -> R.drawable.ic_transit_leo_dark
                "Virgo" -> R.drawable.ic_transit_virgo_dark
                "Libra" -> R.drawable.ic_transit_libra_dark
                "Scorpio" -> R.drawable.ic_transit_scorpio_dark
                "Sagittarius" -> R.drawable.ic_transit_sagittarus_dark
                "Capricorn" -> R.drawable.ic_transit_capricorn_dark
                "Aquarius" -> R.drawable.ic_transit_aquarius_dark
                "Pisces" -> R.drawable.ic_transit_pisces_dark
                "Sun" -> R.drawable.ic_predicition_sun_dark
                "Moon" -> R.drawable.ic_predicition_moon_dark
                "Mars" -> R.drawable.ic_predicition_mars_dark
                "Mercury" -> R.drawable.ic_predicition_mercury_dark
                "Jupiter" -> R.drawable.ic_predicition_jupiter_dark
                "Venus" -> R.drawable.ic_predicition_venus_dark
                "Saturn" -> R.drawable.ic_predicition_saturn_dark
                "Rahu" -> R.drawable.ic_predicition_rahu_dark
                "Ketu" -> R.drawable.ic_predicition_ketu_dark
                else -> 0
            }
        }

        /**
         * Nine planet names map to small dark icons; every other value, including sign and
         * nakshatra names, returns 0.
         */
        fun getSmallImageForPlanetDark(nak: String?): Int {

            return when (nak) {
                "Sun" -> R.drawable.ic_predicition_small_sun_dark
                "Moon" -> R.drawable.ic_predicition_small_moon_dark
                "Mars" -> R.drawable.ic_predicition_small_mars_dark
                "Mercury" -> R.drawable.ic_predicition_small_mercury_dark
                "Jupiter" -> R.drawable.ic_predicition_small_jupiter_dark
                "Venus" -> R.drawable.ic_predicition_small_venus_dark
                "Saturn" -> R.drawable.ic_predicition_small_saturn_dark
                "Rahu" -> R.drawable.ic_predicition_small_rahu_dark
                "Ketu" -> R.drawable.ic_predicition_small_ketu_dark
                else -> 0
            }
        }

        /**
         * Light version of the small planet lookup, with the same nine names and the same 0
         * fallback.
         */
        fun getSmallImageForPlanet(nak: String?): Int {

            return when (nak) {
                "Sun" -> R.drawable.ic_predicition_small_sun
                "Moon" -> R.drawable.ic_predicition_small_moon
                "Mars" -> R.drawable.ic_predicition_small_mars
                "Mercury" -> R.drawable.ic_predicition_small_mercury
                "Jupiter" -> R.drawable.ic_predicition_small_jupiter
                "Venus" -> R.drawable.ic_predicition_small_venus
                "Saturn" -> R.drawable.ic_predicition_small_saturn
                "Rahu" -> R.drawable.ic_predicition_small_rahu
                "Ketu" -> R.drawable.ic_predicition_small_ketu
                else -> 0
            }
        }
    }

    /**
     * Assigned in onCreate; listeners, posted runnables and the network callback all use it, so
     * they must not run before onCreate has inflated it.
     */
    private lateinit var binding: ActivityPredictionDetailBinding
    /**
     * Holds the latest response body. It starts as a default model, so a tap on the question box
     * before the first reply reads default triggerContent values.
     */
    var assigModel: PredictionDetailModel = PredictionDetailModel()

    private lateinit var inflaterprofile: LayoutInflater
    /**
     * True when the screen came from a deep link or shortcut without FromApp set to "Y";
     * onBackPressed then opens the default activity.
     */
    private var isOpenedFromPush: Boolean = false

    /**
     * The day being shown. It starts at the current time, may be replaced by the intent's date,
     * and is then shifted by setTime offsets when tabs change.
     */
    private val calendar: Calendar = Calendar.getInstance(Locale.US)

    /**
     * Formatted once in onCreate as "MMM dd, yyyy" relative to the starting day; switching tabs
     * does not recompute them.
     */
    private var tomorrowDate: String = ""
    private var yesterdayDate: String = ""

    /**
     * Profile whose prediction is requested. It comes from the intent extras or preferences, and
     * is replaced after a profile is picked in the dialog.
     */
    private var profileId: String = ""
    private var profileName: String = ""
    private var profileImage: String = ""
    /**
     * The starting day as yyyy-MM-dd, sent as the Date parameter. setTime moves calendar but does
     * not reformat this, so requests for different tabs differ only in TabType.
     */
    private var date: String = ""

    private var tabType = "Today"  // [Yesterday/Today/Tomorrow]

    /**
     * Holds a profile chosen in the dialog that has no location yet, until onActivityResult saves
     * a location and copies these into the active profile fields.
     */
    private var tempProfileId: String = ""
    private var tempProfileName: String = ""
    private var tempProfileImage: String = ""

    /**
     * Taken from the first text item of the latest reply and read at click time by the sign
     * listeners, so a click always sends the newest value.
     */
    private var FeedbackNakshatraId: String = ""
    /**
     * Rebuilt on every successful reply and handed to a new HorizontalAdapter.
     */
    private lateinit var viewpagerList: ArrayList<String>
    private var planet = ""
    private var TransitTitle = ""
    /**
     * Incremented for each request; callbacks compare their captured number with it and drop
     * replies that are no longer the newest.
     */
    private var predictionRequestSeq = 0
    /**
     * The whole body is inside one try, so any exception is logged and the remaining setup
     * (listeners, first load) is skipped, leaving a partly set-up screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)

            binding = ActivityPredictionDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            setupSlider()

            event("horoscope_today")
            CIOScreenView("horoscope_today")


            try {
                // Optional "date" extra in yyyy-MM-dd. If it is missing or empty the calendar
                // stays at now; a parse failure is caught here and logged, and the calendar stays
                // unchanged.
                date = if (intent.hasExtra("date")) (intent.extras?.get("date") as String?)
                    ?: "" else ""
                if (date.isNotEmpty())
                    calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!
            } catch (e: Exception) {
                Timber.d(e)
            }

            // A separate copy is used so the yesterday and tomorrow labels can be computed without
            // moving calendar. For starting day D, adding -1 gives D-1, and adding 2 then gives
            // D+1.
            val calendarShow = Calendar.getInstance(Locale.US)

            calendarShow.timeInMillis = calendar.timeInMillis
            println("Current Date ==> " + SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendarShow.time))

            calendarShow.add(Calendar.DATE, -1)
            yesterdayDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendarShow.time)
            println("yesterdayDate ==> $yesterdayDate")

            calendarShow.add(Calendar.DATE, 2)
            tomorrowDate = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(calendarShow.time)
            println("tomorrowDate ==> $tomorrowDate")

            // A launch counts as a deep link when it is ACTION_VIEW with data. The shortcut is
            // recognised when the data string equals "dailypredictionsshortcut" exactly, with case
            // checked.
            val actionView = intent != null && intent.data != null && intent.action != null &&
                    intent.action.equals(Intent.ACTION_VIEW, ignoreCase = true)

            if (actionView || intent.data?.toString().equals("dailypredictionsshortcut", ignoreCase = false)) {

                // Treated as opened from a push unless the FromApp extra is exactly "Y".
                isOpenedFromPush =
                    !(intent.hasExtra("FromApp") && intent.getStringExtra("FromApp").equals("Y"))

                // The DetailDate query parameter overrides the day. Unlike the date extra, a parse
                // failure here is not caught locally, so it reaches the outer catch and the rest
                // of the setup is skipped.
                val dateShow = intent?.data?.getQueryParameter("DetailDate") ?: ""
                println("DetailDate == > $dateShow")


                if (dateShow.isNotEmpty()) {
                    calendar.time = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateShow)!!
                }

                // If canOpenDeeplink rejects this link, the app restarts through the splash screen
                // and onCreate stops before any profile or listener setup.
                if (!canOpenDeeplink("\"align27:\\/\\/showpredictiondetail\"")) {
                    gotoSplashActivity(this)
                    return
                }
                // Set here and reset to "N" by getPredictionDetails once the first request has
                // been issued.
                App.isFromPushNotification = "Y"
            }

            // An extra that is present but null also falls back to preferences, because the cast
            // yields null and the elvis operator then takes the preference value.
            profileId =
                (if (intent.hasExtra("ProfileId")) intent.extras?.get("ProfileId") as String? else null)
                    ?: prefs.profileId
            profileName =
                (if (intent.hasExtra("ProfileName")) intent.extras?.get("ProfileName") as String? else null)
                    ?: prefs.profileName
            profileImage =
                (if (intent.hasExtra("ProfileImage")) intent.extras?.get("ProfileImage") as String? else null)
                    ?: prefs.profileImage

            inflaterprofile = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater

            // Reformatted after any DetailDate override, so at this point date and calendar refer
            // to the same day.
            date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.time)

            binding.recyclerView1.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // Placeholder adapter until the first successful reply installs a HorizontalAdapter.
            binding.recyclerView1.adapter = EmptyAdapter()

            // Fixed size tells RecyclerView that adapter changes do not alter the list's own
            // dimensions, so it can skip re-measuring itself.
            binding.recyclerView2.setHasFixedSize(true)
            binding.recyclerView2.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)


            binding.imageBack.setOnClickListener {
                onBackPressed()
            }
            // Uses triggerContent from the latest assigModel, so the action follows whatever the
            // last reply set.
            binding.layAskAstro.setOnClickListener {

                event("horoscope_details_askaquestion_trigger")
                if (assigModel.details.items.triggerContent.linkType == "deep_link") {

                    val url = assigModel.details.items.triggerContent.link
                    if (url!!.startsWith("align27://")) {
                        val deeplinkArray =
                            url.split("://")

                        // A "?" must appear after at least one character. A remainder with no "?",
                        // or one starting with "?", is passed whole as the target.
                        if (deeplinkArray[1].indexOf("?") > 0) {

                            // For "screen?id=5" the split on "=" gives ["screen?id", "5"], so the
                            // target becomes "screen" and the id becomes "5"; with no "=", the id
                            // falls back to "".
                            val values = deeplinkArray[1].split("=")

                            L.m("deeplink value", values[0])
                            L.m("id value", values.getOrElse(1) { "" })

                            openDeeplinkFromWeb(
                                url,
                                values[0].split("?")[0],
                                values.getOrElse(1) { "" }
                            )

                        } else {
                            println(":// open deeplink $url")
                            println(":// open deeplink ${deeplinkArray[1]}")
                            openDeeplinkFromWeb(url, deeplinkArray[1])
                        }

                    } else {

                        // Links outside the app's scheme go to canOpenUrl, with a null link
                        // replaced by "".
                        canOpenUrl(assigModel.details.items.triggerContent.link ?: "")

                    }

                } else {
                    // Any linkType other than "deep_link" opens the question screen directly.
                    startActivity(Intent(this, AskQuestionActivity::class.java))
                }

            }

            binding.layoutProfilePicker.setOnClickListener {
                // Only subscribers get the profile picker; everyone else is sent to the
                // subscription screen with the profile-picker section tag.
                if (Pricing.hasSubscription()) {
                    showProfileDialog(it)
                } else {
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "Type" to "RITUALS",
                            "PremiumTagType" to "RITUALS",
                            "sectionName" to "PROFILE_PICKER"
                        )
                    )
                }
            }

            // Tabs sit at day offsets -1, 0 and +1 from the starting day, and each shift equals
            // target minus current: Tomorrow to Yesterday is +1 to -1, so -2. Tapping the active
            // tab logs the events but calls no setTime, so nothing reloads.
            binding.layYesterday.setOnClickListener {
                event("horoscope_yesterday")

                CIOScreenView("horoscope_yesterday")

                if (tabType.equals("Tomorrow", ignoreCase = true)) {
                    tabType = "Yesterday"
                    setTime(-2)
                } else if (tabType.equals("Today", ignoreCase = true)) {
                    tabType = "Yesterday"
                    setTime(-1)
                }

            }

            // Moving to Today undoes the current offset: +1 from Yesterday, -1 from Tomorrow.
            binding.layToday.setOnClickListener {
                event("horoscope_today")
                CIOScreenView("horoscope_today")

                if (tabType.equals("Yesterday", ignoreCase = true)) {
                    tabType = "Today"
                    setTime(1)
                } else if (tabType.equals("Tomorrow", ignoreCase = true)) {
                    tabType = "Today"
                    setTime(-1)
                }
            }

            // Moving to Tomorrow shifts by +2 from Yesterday or +1 from Today.
            binding.layTomorrow.setOnClickListener {
                event("horoscope_tomorrow")
                CIOScreenView("horoscope_tomorrow")

                if (tabType.equals("Yesterday", ignoreCase = true)) {
                    tabType = "Tomorrow"
                    setTime(2)
                } else if (tabType.equals("Today", ignoreCase = true)) {
                    tabType = "Tomorrow"
                    setTime(1)
                }

            }

            // Posted so it runs after the pending layout pass, when the tab's on-screen rectangle
            // has real bounds for animateToCenter.
            binding.tvTopHighlightLine.post {
                animateToCenter(binding.txtToday)
                viewReset()
                binding.txtToday.alpha = 1f
            }

            // Zero offset leaves calendar unchanged and triggers the first load for the Today tab.
            setTime()
        }
        catch (e: Exception){
            Timber.e(e)
        }
    }

    /**
     * Shifts calendar by i days, moves the highlight to the tab named by tabType, then reloads
     * through setProfileImage. Callers set tabType before calling, because both the highlight and
     * the request read it.
     */
    private fun setTime(i: Int = 0) {

        println("tabType ==> $tabType")

        if (i != 0)
            calendar.add(Calendar.DATE, i)

        // Posted for the same layout reason as in onCreate. tabType is read when the runnable
        // runs, not when it is posted.
        binding.tvTopHighlightLine.post {

            when (tabType) {
                "Tomorrow" -> {
                    animateToCenter(binding.txtTomorrow)
                    viewReset()
                    binding.txtTomorrow.alpha = 1f
                }
                "Yesterday" -> {
                    animateToCenter(binding.txtYesterday)
                    viewReset()
                    binding.txtYesterday.alpha = 1f
                }
                else -> {
                    animateToCenter(binding.txtToday)
                    viewReset()
                    binding.txtToday.alpha = 1f
                }
            }
        }

        // Called last so the request uses the tabType that was just set.
        setProfileImage()
    }

    /**
     * Refreshes the profile header and starts a request for subscribers; it is the only path in
     * this class that leads to getPredictionDetails.
     */
    private fun setProfileImage() {
        if (Pricing.hasSubscription()) {
            binding.tvProfileName.text = profileName
            // A blank or whitespace-only image URL shows the placeholder icon with the name
            // visible; otherwise the cached circular image is loaded and the name is hidden.
            if (profileImage.trim().isEmpty()) {
                binding.imgProfileImage.setImageDrawable(getDrawable(R.drawable.ic_profile_switch))
                binding.tvProfileName.text = profileName
                binding.tvProfileName.visible()
            } else {
                binding.imgProfileImage.loadCircleCache(profileImage)
                binding.tvProfileName.text = profileName
                binding.tvProfileName.gone()
            }
            getPredictionDetails()
        } else {
            // Without a subscription the screen opens the subscription page and closes itself,
            // including on a later tab switch if the subscription is no longer present.
            gotoActivity(
                SubscriptionActivity::class,
                mapOf("sectionName" to "TODAY_HOROSCOPE")
            )
            finish()
        }
    }

    /**
     * The dialog is anchored to the tapped view and receives the current profileId.
     */
    private fun showProfileDialog(it: View) {
        ProfileSelectDialog.show(
            this,
            it,
            profileId,
            object : ProfileSelectDialog.Companion.OnProfileSelect {
                override fun onProfileSelect(
                    profileId1: String,
                    profileName1: String,
                    profileImage1: String,
                    hasLocation: Boolean
                ) {
                    // A profile that already has a location becomes active at once and is
                    // reloaded.
                    if (hasLocation) {
                        profileId = profileId1
                        profileName = profileName1
                        profileImage = profileImage1

                        setProfileImage()

                    } else {
                        // A profile without a location is kept in the temp fields while the alert
                        // asks for one; its action calls onSelectLocationClick.
                        tempProfileId = profileId1
                        tempProfileName = profileName1
                        tempProfileImage = profileImage1
                        defaultLocationAlert(
                            this@PredictionDetailActivity,
                            profileName1,
                            { onSelectLocationClick() }
                        )
                    }
                }
            }
        )
    }

    /**
     * Acts only on RESULT_OK with the default-location request code; missing PLACE, LATITUDE or
     * LONGITUDE extras become empty strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place: String = data?.getStringExtra("PLACE") ?: ""
            val latitude: String = data?.getStringExtra("LATITUDE") ?: ""
            val longitude: String = data?.getStringExtra("LONGITUDE") ?: ""

            // Saves the location for the pending profile. On success the temp profile becomes
            // active and is loaded; on failure a toast appears and the current profile stays.
            NativeUtils.setProfileDefaultLocation(this,
                tempProfileId,
                place, latitude, longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {

                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage

                        setProfileImage()
                    }

                    override fun onFailure() {
                        toast(this@PredictionDetailActivity, getString(R.string.str_oops_try_later))
                    }

                })
        }
    }

    /**
     * Requests the prediction for the current profile, tab and date, and fills the screen from the
     * reply.
     */
    private fun getPredictionDetails() {
        // When offline no request is made and the progress bar is not shown, but the push flag
        // below is still reset.
        if (isNetworkAvailable(this)) {
            binding.progressBar.visible()

            val map = HashMap<String, String>()
            map["ProfileId"] = profileId
            map["TabType"] = tabType
            map["Date"] = date
            map["UpdatedVersionFlag"] = "Y"

            // For example, tapping Tomorrow and then Today quickly issues requests 1 and 2. If
            // reply 1 arrives last, 1 != 2 and it is ignored.
            val requestSeq = ++predictionRequestSeq
            RetrofitService.api().getPredictionDetailData(map)
                .enqueue(object : Callback<PredictionDetailModel> {
                    // A failed call of the latest request only hides the progress bar. The
                    // previous content stays on screen.
                    override fun onFailure(call: Call<PredictionDetailModel>, t: Throwable) {
                        if (requestSeq != predictionRequestSeq) return
                        binding.progressBar.gone()
                        Timber.d(t)
                    }

                    override fun onResponse(
                        call: Call<PredictionDetailModel>,
                        response: Response<PredictionDetailModel>
                    ) {
                        // Stale replies return before touching the progress bar, which the newest
                        // request still owns.
                        if (requestSeq != predictionRequestSeq) return
                        binding.progressBar.gone()
                        try {
                            if (response.isSuccessful) {
                                val responseText = response.body()
                                if (responseText != null) {
                                    // Stored before the flag check, so the question box uses this
                                    // body even when successFlag is not "Y".
                                    assigModel = responseText
                                    // Only "Y" updates the views; any other flag leaves the
                                    // previous content on screen.
                                    if (assigModel.successFlag == "Y") {
                                        binding.txtDate.text = responseText.details.items.headingTxt
                                        binding.txtTitle.text = responseText.details.items.tagLine
                                        binding.txtUserNaksha.text =
                                            responseText.details.items.nakshatraTxt

                                        var i = 0

                                        // An empty text list throws here. The catch below logs it,
                                        // leaving the three header texts updated but both lists
                                        // unchanged.
                                        FeedbackNakshatraId=responseText.details.items.text[0].nakshatraId

                                        viewpagerList = ArrayList()

                                        viewpagerList.add(assigModel.details.items.text[0].text)
                                        viewpagerList.add("sign")
                                        // The literal "sign" is the marker HorizontalAdapter uses
                                        // to choose the sign-grid layout for the second item.
                                        binding.recyclerView1.adapter = HorizontalAdapter(viewpagerList)

                                        val filterText : ArrayList<PredictionDetailModel.DetailsModel.Item.Texts> = ArrayList()

                                        // The first text is shown in the top list; the rest go to the detail list
                                        for (item in assigModel.details.items.text) {
                                            if (i == 0) {
                                                ++i
                                                continue
                                            }

                                            ++i

                                            filterText.add(item)

                                        }

                                        // A new adapter on every reply replaces the whole detail
                                        // list.
                                        binding.recyclerView2.adapter = RecyclerAdapter(filterText)
                                        // An empty trigger title hides the question box entirely.
                                        if (responseText.details.items.triggerContent.title.isNotEmpty()) {
                                            val d: Drawable? = ContextCompat.getDrawable(
                                                this@PredictionDetailActivity,
                                                R.drawable.personal_white_bg_radius_16
                                            )
                                            if (responseText.details.items.triggerContent.boxColor.isNotEmpty()) {
                                                // In night mode the prefix "#33" makes an ARGB
                                                // colour with alpha 0x33 (51 of 255, about 20%),
                                                // giving a faint tint; day mode uses the colour
                                                // opaque. boxColor must be six hex digits without
                                                // "#", because other formats make parseColor throw,
                                                // and the catch below then stops the remaining
                                                // styling.
                                                if (isNightModeEnabled(this@PredictionDetailActivity)) {
                                                    // SRC_IN replaces the drawable's colour while
                                                    // keeping its rounded shape.
                                                    d!!.setColorFilter(
                                                        Color.parseColor("#33"+responseText.details.items.triggerContent.boxColor),
                                                        PorterDuff.Mode.SRC_IN
                                                    )
                                                }
                                                else {
                                                    d!!.setColorFilter(
                                                        Color.parseColor("#"+responseText.details.items.triggerContent.boxColor),
                                                        PorterDuff.Mode.SRC_IN
                                                    )

                                                }
                                                binding.layAskAstro.setBackground(d)

                                            }
                                            // Same format rule as boxColor: six hex digits without
                                            // "#", opaque.
                                            if (responseText.details.items.triggerContent.buttonBackgroundColor.isNotEmpty()) {
                                                binding.askAstroButtton.setBackgroundColor(
                                                    Color.parseColor("#"+responseText.details.items.triggerContent.buttonBackgroundColor)

                                                )
                                            }
                                            binding.layAskAstro.visible()
                                            binding.askAstroContent.text =
                                                responseText.details.items.triggerContent.title
                                            binding.askAstroButtton.text =
                                                responseText.details.items.triggerContent.buttonText
                                        } else {
                                            binding.layAskAstro.gone()
                                        }
                                    }
                                }

                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }

                    }

                })
        }
        // Runs right after the request is queued, not after it completes, and also when offline.
        if (App.isFromPushNotification == "Y") {
            App.isFromPushNotification = "N"
        }

    }


    /**
     * Rows for every text item except the first, which the top list shows.
     */
    private inner class RecyclerAdapter(val items: List<PredictionDetailModel.DetailsModel.Item.Texts>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_prediction_detail_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

            /**
             * Views are reused, so each branch sets visibility and backgrounds both ways;
             * otherwise a reused row could keep another row's state.
             */
            fun bind(detailsModel: PredictionDetailModel.DetailsModel.Item.Texts) {
                try {

                    itemView.findViewById<ImageView>(R.id.image_naksha_pred).gone()

                    // With a blank title the row shows the sign and moon-phase images instead of
                    // the first title view.
                    if (detailsModel.title.isNullOrBlank()) {

                        itemView.findViewById<TextView>(R.id.txt_title_pred).gone()
                        itemView.findViewById<TextView>(R.id.txt_title_second).visible()

                        itemView.findViewById<ImageView>(R.id.image_sign).visible()
                        itemView.findViewById<ImageView>(R.id.image_moon_phase).visible()

                    } else {

                        itemView.findViewById<TextView>(R.id.txt_title_pred).visible()
                        itemView.findViewById<TextView>(R.id.txt_title_second).visible()

                        // The title is split on single spaces. The first word fills the first
                        // title view and the remaining words fill the second.
                        val items: List<String> = detailsModel.title.split(" ")

                        val txtSpannable = SpannableStringBuilder(detailsModel.title)

                        // The first word is compared ignoring case, so "favourable" also gets the
                        // favourable underline on the title view.
                        if (items[0].equals("Favourable", true)) {
                            val drawable = itemView.findViewById<TextView>(R.id.txt_title_pred)
                                .setBackgroundResource(R.drawable.fav_underline)
                            itemView.setBackgroundResource(R.drawable.fav_underline)


                            txtSpannable.setSpan(
                                drawable,
                                0, items[0].length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        } else if (items[0].equals("Unfavourable", true)) {
                            val drawable = itemView.findViewById<TextView>(R.id.txt_title_pred)
                                .setBackgroundResource(R.drawable.unfav_underline)
                            itemView.setBackgroundResource(R.drawable.unfav_underline)


                            txtSpannable.setSpan(
                                drawable,
                                0,
                                items[0].length,
                                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                            )
                        } else {
                            itemView.findViewById<TextView>(R.id.txt_title_pred).setBackgroundResource(0)
                        }
                        // The row background is cleared at the end in every case, so only the
                        // title view keeps an underline.
                        itemView.setBackgroundResource(0)

                        txtSpannable.setSpan(
                            Unit, items[0].length,
                            detailsModel.title.length,
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                        )


                        // "Favourable for travel" puts "Favourable" in the first view and "for
                        // travel" in the second. A two-word title gives the same result in either
                        // branch.
                        if (items.size == 2) {
                            itemView.findViewById<TextView>(R.id.txt_title_pred).text = items[0]
                            itemView.findViewById<TextView>(R.id.txt_title_second).text = items[1]
                        } else {
                            itemView.findViewById<TextView>(R.id.txt_title_pred).text = items[0]
                            itemView.findViewById<TextView>(R.id.txt_title_second).text = items.drop(1).joinToString(" ")
                        }
                        itemView.findViewById<ImageView>(R.id.image_sign).gone()
                        itemView.findViewById<ImageView>(R.id.image_moon_phase).gone()

                    }

                    // A blank description hides the description view; otherwise it is shown with
                    // the regular font.
                    if (!detailsModel.text.isNullOrBlank()){
                        itemView.findViewById<TextView>(R.id.txt_descr).visible()
                        itemView.findViewById<TextView>(R.id.txt_descr).text = detailsModel.text

                        if (!detailsModel.title.isNullOrBlank())
                            itemView.findViewById<TextView>(R.id.txt_descr).typeface = ResourcesCompat.getFont(
                                itemView.context,
                                R.font.inter_regular
                            )!!
                        else {
                            itemView.findViewById<TextView>(R.id.txt_descr).typeface = ResourcesCompat.getFont(
                                itemView.context,
                                R.font.inter_regular
                            )!!
                        }
                    }else{
                        itemView.findViewById<TextView>(R.id.txt_descr).gone()
                    }

                    // The images are loaded only for non-empty fields; unrecognised names resolve
                    // to 0.
                    if(!detailsModel.signImage.isNullOrEmpty())
                        itemView.findViewById<ImageView>(R.id.image_sign).load(getImageForSign(detailsModel.signImage))

                    if(!detailsModel.tithiType.isNullOrEmpty())
                        itemView.findViewById<ImageView>(R.id.image_moon_phase).load(getImageForTithi(detailsModel.tithiType))
                }catch (e: Exception){
                    Timber.d(e)
                }

            }
        }

    }

    /**
     * The system back handling runs first. A push or deep-link launch then also opens the default
     * activity, so the user does not leave the app with no screen behind.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isOpenedFromPush) {
            gotoDefaultActivity(this)
            finish()
        }
    }

    /**
     * Top list with two item kinds: the first text item, and the twelve-sign grid.
     */
    private inner class HorizontalAdapter

        (val items: List<String>)
        : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // View type ids returned by getItemViewType and checked in onCreateViewHolder and
        // onBindViewHolder.
        private val TYPE_ONE = 1
        private val TYPE_TWO = 2

        // Last bound position; it decides the direction of the entry animation.
        private var lastPosition = -1

        override fun getItemCount(): Int {
            return items.size
        }

        // The type comes from the content: any item equal to "sign" gets the sign grid.
        override fun getItemViewType(position: Int): Int {

            return if (items[position] == "sign")
                TYPE_TWO
            else
                TYPE_ONE
        }

        // Stops a running entry animation when the view leaves the window, so it does not carry
        // over when the view is reused.
        override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
            super.onViewDetachedFromWindow(holder)
            holder.itemView.clearAnimation()
        }

        inner class ContentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val txt_conent_yours: TextView = view.findViewById(R.id.txt_conent_yours)

        }

        inner class SignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_sign_1: View = view.findViewById(R.id.img_sign_1)
            val img_sign_2: View = view.findViewById(R.id.img_sign_2)
            val img_sign_3: View = view.findViewById(R.id.img_sign_3)
            val img_sign_4: View = view.findViewById(R.id.img_sign_4)
            val img_sign_5: View = view.findViewById(R.id.img_sign_5)
            val img_sign_6: View = view.findViewById(R.id.img_sign_6)
            val img_sign_7: View = view.findViewById(R.id.img_sign_7)
            val img_sign_8: View = view.findViewById(R.id.img_sign_8)
            val img_sign_9: View = view.findViewById(R.id.img_sign_9)
            val img_sign_10: View = view.findViewById(R.id.img_sign_10)
            val img_sign_11: View = view.findViewById(R.id.img_sign_11)
            val img_sign_12: View = view.findViewById(R.id.img_sign_12)
            val img_sign_selector: ImageView = view.findViewById(R.id.img_sign_selector)

        }

        // Inflates the layout that matches the view type; parent is passed with attach false so
        // layout params come from the RecyclerView.
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {


            val holder: RecyclerView.ViewHolder
            if (viewType == TYPE_ONE) {
                val view = LayoutInflater.from(baseContext)
                    .inflate(R.layout.layout_transit_one, parent, false)
                holder = ContentViewHolder(view)
            } else {
                val view = LayoutInflater.from(baseContext)
                    .inflate(R.layout.layout_transit_sign, parent, false)
                holder = SignViewHolder(view)

            }
            return holder
        }

        // Moving forward (position above the last one bound) slides up from the bottom; otherwise
        // the item slides down from the top.
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val animation: Animation =
                AnimationUtils.loadAnimation(
                    this@PredictionDetailActivity,
                    if (position > lastPosition) R.anim.up_from_bottom else R.anim.down_from_top
                )
            holder.itemView.startAnimation(animation)
            lastPosition = position

            val viewType = holder.itemViewType
            if (viewType == TYPE_ONE) {
                initLayoutOne(holder as ContentViewHolder, position)
            } else if (viewType == TYPE_TWO) {
                initLayoutTwo(holder as SignViewHolder, position)
            }
        }

        // Shows items[0] whatever the position; in the list built in onResponse that is the only
        // content item.
        private fun initLayoutOne(holder: ContentViewHolder, position: Int) {
            holder.txt_conent_yours.text = items[0]

        }

        // The twelve views map to the signs in zodiac order, Aries first and Pisces last. Each
        // listener builds its bundle at click time from the current fields.
        private fun initLayoutTwo(sign: SignViewHolder, position: Int) {
            sign.img_sign_1.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Aries")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd)
            }
            sign.img_sign_2.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Taurus")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_3.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Gemini")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_4.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Cancer")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_5.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Leo")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_6.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Virgo")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_7.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Libra")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_8.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Scorpio")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_9.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Sagittarius")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_10.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Capricorn")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_11.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Aquarius")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }
            sign.img_sign_12.setOnClickListener {
                val bnd = Bundle()
                bnd.putString("NakshatraId", FeedbackNakshatraId)
                bnd.putString("Sign", "Pisces")
                bnd.putString("Planets", planet)
                bnd.putString("TransitTitle", TransitTitle)
                gotoSignDetails(bnd) }

        }


    }

    /**
     * Opens the sign detail screen with the bundle's values as intent extras.
     */
    private fun gotoSignDetails(bnd: Bundle) {
        val intent = Intent(this, HoroscopeSignDetailsActivity::class.java)
        intent.putExtras(bnd)
        startActivity(intent)
    }
    /**
     * Nakshatra numbers 1 to 27 in order, for example 3 gives the krittika drawable; anything
     * outside that range returns 0.
     */
    fun getImageForNakstraId(nak: Int): Int {

        return when (nak) {
            1 -> R.drawable.ic_predicition_ashwini
            2 -> R.drawable.ic_predicition_bharani
            3 -> R.drawable.ic_predicition_krittika
            4 -> R.drawable.ic_predicition_rohini
            5 -> R.drawable.ic_predicition_mrigashira
            6 -> R.drawable.ic_predicition_ardra
            7 -> R.drawable.ic_predicition_punarvasu
            8 -> R.drawable.ic_predicition_pushya
            9 -> R.drawable.ic_predicition_ashlesha
            10 -> R.drawable.ic_predicition_magha
            11 -> R.drawable.ic_predicition_pphalguni
            12 -> R.drawable.ic_predicition_uphalguni
            13 -> R.drawable.ic_predicition_hasta
            14 -> R.drawable.ic_predicition_chitra
            15 -> R.drawable.ic_predicition_swati
            16 -> R.drawable.ic_predicition_vishakha
            17 -> R.drawable.ic_predicition_anuradha
            18 -> R.drawable.ic_predicition_jyeshtha
            19 -> R.drawable.ic_predicition_mula
            20 -> R.drawable.ic_predicition_pashada
            21 -> R.drawable.ic_predicition_uashada
            22 -> R.drawable.ic_predicition_shravana
            23 -> R.drawable.ic_predicition_dhanishtha
            24 -> R.drawable.ic_predicition_shatabhisha
            25 -> R.drawable.ic_predicition_pbhadrapada
            26 -> R.drawable.ic_predicition_ubhadrapada
            27 -> R.drawable.ic_predicition_revati
            else -> 0
        }
    }
    /**
     * Eight moon-phase constants map to tithi icons; any other value returns 0.
     */
    fun getImageForTithi(nak: String?): Int {
        return when (nak) {
            "NEW_MOON" -> R.drawable.ic_tithi_new
            "WAXING_CRESCENT" -> R.drawable.ic_tithi_waxing_crescent
            "FIRST_QUARTER" -> R.drawable.ic_tithi_first_quarter
            "WAXING_GIBBOUS" -> R.drawable.ic_tithi_waxing_gibbous
            "FULL_MOON" -> R.drawable.ic_tithi_full_moon
            "WANING_GIBBOUS" -> R.drawable.ic_tithi_wanning_gibbous
            "LAST_QUARTER" -> R.drawable.ic_tithi_third_quarter
            "WANING_CRESCENT" -> R.drawable.ic_tithi_wanning_cresent
            else -> 0
        }
    }

    /**
     * The twelve signs resolve to the light transit drawables; any other value, including null,
     * returns 0.
     */
    fun getImageForSign(nak: String?): Int {

        return when (nak) {
            "Gemini" -> R.drawable.ic_transit_gemini
            "Cancer" -> R.drawable.ic_transit_cancer
            "Leo" -> R.drawable.ic_transit_leo
            "Virgo" -> R.drawable.ic_transit_virgo
            "Libra" -> R.drawable.ic_transit_libra
            "Scorpio" -> R.drawable.ic_transit_scorpio
            "Sagittarius" -> R.drawable.ic_transit_sagittarus
            "Capricorn" -> R.drawable.ic_transit_capricorn
            "Aquarius" -> R.drawable.ic_transit_aquarius
            "Pisces" -> R.drawable.ic_transit_pisces
            "Taurus" -> R.drawable.ic_transit_taurus
            "Aries" -> R.drawable.ic_transit_aries
            else -> 0
        }
    }

    /**
     * Sizes the highlight line to the tab's visible width plus 20 px and animates its x to the
     * tab's left edge plus 10. For example, a tab at left 100 and width 80 gives a line width of
     * 100 and a target x of 110.
     */
    private fun animateToCenter(view: View) {
        val smallView = binding.tvTopHighlightLine

        val rectf = Rect()
        view.getGlobalVisibleRect(rectf)

        val startX = rectf.left.toFloat()
        val viewWidth = rectf.width().toFloat()

        smallView.width = viewWidth.roundToInt() + 20


        smallView.animate().x(startX + 10)

    }

    /**
     * Dims all three tab labels; callers then raise the selected one to full alpha, so this must
     * run before that step.
     */
    private fun viewReset() {
        binding.txtYesterday.alpha = .2f
        binding.txtToday.alpha = .2f
        binding.txtTomorrow.alpha = .2f
    }
}
