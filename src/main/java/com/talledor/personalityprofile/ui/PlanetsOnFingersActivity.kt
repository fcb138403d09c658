/*
 * Shows a finger report for one profile: its planets are grouped by zodiac sign onto sign labels
 * and finger diagrams, followed by one card per planet with mantra text and an optional audio
 * clip. onCreate first checks whether the screen was launched by an ACTION_VIEW intent and,
 * without a subscription, opens the subscription screen. It then calls initViews, which attaches
 * the LiveData observer, before bindViews, which reads the profile and sends the request through
 * getDetails. Every response with successFlag "Y" clears and rebuilds both view containers and the
 * sign labels, so a new request after a profile change replaces the content instead of adding to
 * it. The profile fields are shared state: getData and the profile picker write them, while
 * getDetails and updateProfile read them. Tapping a personalized mantra builds a fresh ExoPlayer
 * in playAudio, and onStop releases it.
 */
package com.talledor.personalityprofile.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityPlanetsOnFingersBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.PlanetsOnFingerModel
import com.talledor.personalityprofile.viewmodel.PersonalityViewModel
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.Pricing
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.getstyleFromText
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.loadCircleNoCache
import com.talledor.utils.loadGlideCache
import com.talledor.utils.visible
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import java.net.URL
import javax.inject.Inject
import timber.log.Timber

/**
 * Serves as the PersonalityProfileListener that is handed to the view model in initViews and as
 * the ExoPlayer.EventListener added to each player in playAudio. Of the player callbacks, only
 * onPlayerStateChanged does any work.
 */
class PlanetsOnFingersActivity : BaseActivity(), PersonalityProfileListener,
    ExoPlayer.EventListener {

    /**
     * Created on first access, which happens in initViews. ViewModelProvider(this) scopes it to
     * this activity, so getDetails later reaches the same instance and the same
     * planetsOnFingerLiveData.
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this).get(PersonalityViewModel::class.java) }
    /**
     * Identifies the profile whose report is requested. It starts empty and getData fills it from
     * the intent extras or from the master profile in prefs. getDetails sends profileId, and
     * updateProfile shows the name and image.
     */
    private var profileId = ""
    private var profileImage = ""
    private var profileName = ""
    /**
     * Holds a profile picked in the dialog while the default-location alert is open. These values
     * are copied into the live profile fields only inside the alert's callback, so the report does
     * not switch if that callback never runs.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    /**
     * onBackPressed treats the value "Y" as a launch from a push and then goes to the default
     * activity instead of the back stack. The default "N" keeps normal back behaviour.
     */
    var fromPush: String = "N"
    /**
     * Set in onCreate when the launch intent carries ACTION_VIEW with data. It is kept as a field
     * because onCreate clears the intent afterwards, and onBackPressed still needs to know how the
     * screen was opened.
     */
    var isOpenedFromPush: Boolean = false
    private lateinit var binding: ActivityPlanetsOnFingersBinding
    /**
     * Null until the first mantra tap. Each playAudio call releases the old instance and assigns a
     * new one. onStop stops and releases it.
     */
    internal var mediaPlayer: SimpleExoPlayer? = null

    /**
     * Everything here, including super.onCreate and the binding inflation, runs inside one try, so
     * any exception is only logged. If the exception comes before setContentView, the screen stays
     * blank and binding is never assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding= ActivityPlanetsOnFingersBinding.inflate(layoutInflater)
            setContentView(binding.getRoot())
            // Push handling needs all three values: the intent, its data and its action must be
            // non-null. An ordinary in-app launch without data skips this block entirely.
            if(intent != null && intent.data!= null && intent.action!=null) {
                val action = intent.action!!
                if(action.equals(Intent.ACTION_VIEW,ignoreCase = true)){
                    isOpenedFromPush = true;
                    // Without a subscription, the subscription screen opens with the
                    // push-notification source and the FINGER_REPORT module in its extras.
                    if (!Pricing.hasSubscription()) {
                        gotoActivity(this, SubscriptionActivity::class, mapOf(
                            "PremiumTagType" to "YOUR_BIRTH_CHART", "sectionName" to "LANDING",
                            "from" to "pushNotification",
                            "FILTER_EVENT" to "Y",
                            "FEATURE" to "",
                            "MODULE" to "FINGER_REPORT"))
                        // finish() does not return from onCreate, so the event, initViews and
                        // bindViews below still run for this instance before it closes.
                        finish()
                    }
                }
            }
            event("planets_on_fingers", true)
            // initViews must run before bindViews. It registers the listener and the observer, and
            // bindViews sends the request whose result that observer renders.
            initViews()
            bindViews()
            // This reset must come after bindViews, because getData reads ProfileId, ProfileImage
            // and ProfileName from these extras. Afterwards the intent has empty extras, an empty
            // action, null data and zero flags, so the push origin survives only in
            // isOpenedFromPush.
            intent.replaceExtras(Bundle())
            intent.action = ""
            intent.data = null
            intent.flags = 0
        } catch (ex: Exception) {
            // The exception is only logged, and the screen stays in whatever state the failing
            // step left it.
            Timber.e(ex)
        }
    }


    /**
     * Fills the three profile fields one at a time. An extra that is present wins, and a missing
     * one falls back to the matching master profile value in prefs. For example, an intent with
     * only ProfileId gives that id together with the master name and image. It then refreshes the
     * header through updateProfile.
     */
    private fun getData() {
        println(":// finger profile- " + intent.getStringExtra("ProfileName"))
        val intent = intent
        if (intent != null) {
            println(":// finger profile " + intent.getStringExtra("ProfileName"))
            println(":// finger profile " + intent.getStringExtra("ProfileId"))
            // The elvis operator applies per field, so a mix of intent and prefs values is
            // possible when only some extras are present.
            profileId = intent.getStringExtra("ProfileId") ?: getPrefs().masterProfileId
            profileImage = intent.getStringExtra("ProfileImage") ?: getPrefs().masterProfileImage
            profileName = intent.getStringExtra("ProfileName") ?: getPrefs().masterProfileName
        }
        // Runs even when intent is null. The header then shows the empty default strings.
        updateProfile()
    }

    /**
     * Wires up response handling. The observer is tied to this activity's lifecycle and runs for
     * each new response. It first fills the sign labels through assignValues, then renders
     * fingerDescription into layoutFingerContainer, then adds one card per eligible item to
     * layoutContainer.
     */
    private fun initViews() {
        // Registers this activity with the view model. The onStarted, onSuccess and onFailure
        // methods below show and hide the progress HUD.
        viewModel.setListener(this)
        viewModel.planetsOnFingerLiveData.observe(this, { response ->
            try {
                // Any other flag leaves the current views and labels as they were; nothing is
                // cleared on failure.
                if (response.successFlag == "Y") {
                    val details = response.details
                    val items = details.items
                    val mantras = details.mantras
                    val fingerDescription = details.fingerDescription
                    assignValues(items)
                    // Both containers are emptied before being refilled; layoutContainer is
                    // cleared further down. This stops a second response, for example after
                    // picking another profile, from appending a duplicate report.
                    binding.layoutFingerContainer.removeAllViews()
                    // Entries are rendered in response order according to their type. An entry
                    // whose type is not TEXT, IMAGE, LIST_IMAGE_LARGE or FINGERPLANET adds no
                    // view.
                    for (item in fingerDescription) {

                        if(item.type == "TEXT"){
                            val view = binding.layoutFingerContainer.inflate(R.layout.item_finger_text)
                            val tvText = view.findViewById<AppCompatTextView>(R.id.tvText)
                            tvText.text = item.value;
                            binding.layoutFingerContainer.addView(view)
                            // The text style comes from value_font_family through getstyleFromText
                            // and is applied through the Context-taking setTextAppearance
                            // overload.
                            var style = getstyleFromText(item.value_font_family)
                            tvText.setTextAppearance(this, style)
                        }else if(item.type == "IMAGE" ){
                            // URLs on the us-west-2 amazonaws host are not loaded directly. Their
                            // URL.file part, the path plus any query, is passed to
                            // CreatePreSignedUrl.gets3Imageurl, and the returned string is loaded.
                            // Any other URL goes to loadGlideCache unchanged.
                            val view = binding.layoutFingerContainer.inflate(R.layout.item_finger_image)
                            val imgFinger = view.findViewById<AppCompatImageView>(R.id.img_finger)
                            if (item.url.contains("us-west-2.amazonaws.com")) {
                                // The dark variant is used when either the system night mode is on
                                // or the saved selectedMode equals "DARK" in any letter case.
                                if (isNightModeEnabled(this) || getPrefs().selectedMode.equals("DARK",true)){
                                    val uri = item.url
                                    println("Dark Url Enters")
                                    val darkUrl = uri.toString()
                                    // Example: a path /align/images/finger.png becomes
                                    // /align/dark_images/finger.png before signing. replace
                                    // changes every occurrence of the segment in the URL string.
                                    if (darkUrl.contains("/align/images/")) {
                                        val finalDarkUrl =
                                            darkUrl.replace("/align/images/", "/align/dark_images/")
                                        println("Dark Replaces")
                                        // new URL throws MalformedURLException for an unparseable
                                        // string. That exception escapes to the observer's catch
                                        // and stops the rest of this render.
                                        val photoPath = URL(finalDarkUrl).file
                                        val finalStrImageUrl =
                                            CreatePreSignedUrl.gets3Imageurl(photoPath)
                                        loadGlideCache(
                                            imgFinger,
                                            finalStrImageUrl
                                        )
                                    } else {
                                        // An S3 URL without the /align/images/ segment is signed
                                        // unchanged in dark mode, so it shows the same image as in
                                        // light mode.
                                        loadGlideCache(imgFinger, CreatePreSignedUrl.gets3Imageurl(URL(darkUrl).file))
                                    }
                                }else {
                                    // In light mode the original S3 path is signed as is.
                                    val photoPath = URL(item.url).file
                                    val finalStrImageUrl =
                                        CreatePreSignedUrl.gets3Imageurl(photoPath)
                                    loadGlideCache(
                                        imgFinger,
                                        finalStrImageUrl
                                    )
                                }

                            } else {
                                println("Not S3")
                                loadGlideCache(imgFinger, item.url!!)

                            }
                         binding.layoutFingerContainer.addView(view)
                        }else if(item.type == "LIST_IMAGE_LARGE"){
                          // Shows a large image with a description below it. Unlike IMAGE, there
                          // is no dark-mode path swap here, so both themes load the same image.
                          val view = binding.layoutFingerContainer.inflate(R.layout.item_finger_large_image)
                            val imgHand = view.findViewById<AppCompatImageView>(R.id.img_hand)
                            val tvHandDesc = view.findViewById<AppCompatTextView>(R.id.tv_hand_desc)
                            var style = getstyleFromText(item.value_font_family)
                            tvHandDesc.setTextAppearance(this, style)

                            // Uses the same S3 host test as the IMAGE branch: host URLs are
                            // signed, and all other URLs are loaded directly.
                            if (item.url.contains("us-west-2.amazonaws.com")) {
                                val photoPath = URL(item.url).file

                                val finalStrImageUrl = CreatePreSignedUrl.gets3Imageurl(photoPath)
                                loadGlideCache(
                                   imgHand,
                                    finalStrImageUrl
                                )
                            } else {
                                loadGlideCache(imgHand, item.url)

                            }
                            tvHandDesc.text = item.value



                            binding.layoutFingerContainer.addView(view)
                        }else if(item.type == "FINGERPLANET"){

                            // Builds a finger diagram from the chart items. Each of the twelve
                            // sign TextViews in item_fingerreport collects short planet labels,
                            // one per line.
                            val view = binding.layoutFingerContainer.inflate(R.layout.item_fingerreport)
                            val tvAries = view.findViewById<AppCompatTextView>(R.id.tvAries)
                            val tvTaurus = view.findViewById<AppCompatTextView>(R.id.tvTaurus)
                            val tvGemini = view.findViewById<AppCompatTextView>(R.id.tvGemini)
                            val tvCapricorn = view.findViewById<AppCompatTextView>(R.id.tvCapricorn)
                            val tvAquarius = view.findViewById<AppCompatTextView>(R.id.tvAquarius)
                            val tvPisces = view.findViewById<AppCompatTextView>(R.id.tvPisces)
                            val tvCancer = view.findViewById<AppCompatTextView>(R.id.tvCancer)
                            val tvLeo = view.findViewById<AppCompatTextView>(R.id.tvLeo)
                            val tvVirgo = view.findViewById<AppCompatTextView>(R.id.tvVirgo)
                            val tvLibra = view.findViewById<AppCompatTextView>(R.id.tvLibra)
                            val tvScorpio = view.findViewById<AppCompatTextView>(R.id.tvScorpio)
                            val tvSagittarius = view.findViewById<AppCompatTextView>(R.id.tvSagittarius)



                                  // Counts the labels written to each sign so far, used only to
                                  // shrink crowded signs. They restart at 0 for every FINGERPLANET
                                  // entry because they are declared inside it.
                                  var aries = 0
                            var taurus = 0
                            var gemini = 0
                            var capricorn = 0
                            var aquarius = 0
                            var pisces = 0
                            var cancer = 0
                            var leo = 0
                            var virgo = 0
                            var libra = 0
                            var scorpio = 0
                            var sagittarius = 0

                            // This loop variable shadows the fingerDescription item, so inside the
                            // loop, item refers to an entry of items.
                            for (item in items) {
                                // Outer planets are not placed on the fingers
                                if(item.planet.startsWith("Uranus") or item.planet.startsWith("Neptune") or item.planet.startsWith(
                                        "Pluto")) continue

                                // Each branch is the same apart from its counter and TextView. A
                                // sign value not in this list is ignored, and that planet appears
                                // nowhere on the diagram.
                                when (item.sign) {
                                    "Aries" -> {
                                        aries++
                                        if (tvAries.text.isEmpty()) {
                                            // The label is the first three characters of
                                            // showPlanet for an Ascendant entry and the first two
                                            // otherwise; for example, "Mercury" gives "Me". A
                                            // shorter showPlanet makes substring throw, which the
                                            // outer catch logs, ending the render.
                                            tvAries.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else{item.showPlanet.substring(0,2)}
                                        } else {
                                            // Later planets are appended after a newline. A sign
                                            // holding Sun, Moon and Ascendant, in that item order,
                                            // reads "Su\nMo\nAsc".
                                            tvAries.text = if(item.planet.startsWith("Ascendant")){tvAries.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvAries.text.toString()+"\n"+item.showPlanet.substring(0,2)}

                                        }
                                        // Text size depends on the count. One or two labels keep
                                        // the layout size, the third sets 13sp, and the fourth or
                                        // any later one sets 11sp. setTextSize(float) takes scaled
                                        // pixels.
                                        if (aries >= 4){
                                            tvAries.setTextSize(11F);
                                        }else if (aries == 3){
                                            tvAries.setTextSize(13F);
                                        }

                                    }
                                    "Taurus" -> {
                                        // Follows the same steps as Aries, using the Taurus
                                        // counter and TextView.
                                        taurus++
                                        if (tvTaurus.text.isEmpty()) {
                                            tvTaurus.text =  if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvTaurus.text = if(item.planet.startsWith("Ascendant")){tvTaurus.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvTaurus.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (taurus >= 4){
                                            tvTaurus.setTextSize(11F);
                                        }else if (taurus == 3){
                                            tvTaurus.setTextSize(13F);
                                        }                                    }
                                    "Gemini" -> {
                                        gemini++
                                        if (tvGemini.text.isEmpty()) {
                                            tvGemini.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvGemini.text = if(item.planet.startsWith("Ascendant")){tvGemini.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvGemini.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (gemini >= 4){
                                            tvGemini.setTextSize(11F);
                                        }else if (gemini == 3){
                                            tvGemini.setTextSize(13F);
                                        }                                    }
                                    "Cancer" -> {
                                        cancer++
                                        if (tvCancer.text.isEmpty()) {
                                            tvCancer.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvCancer.text = if(item.planet.startsWith("Ascendant")){tvCancer.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvCancer.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (cancer >= 4){
                                            tvCancer.setTextSize(11F);
                                        }else if (cancer == 3){
                                            tvCancer.setTextSize(13F);
                                        }
                                    }
                                    "Leo" -> {
                                        leo++
                                        if (tvLeo.text.isEmpty()) {
                                            tvLeo.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvLeo.text = if(item.planet.startsWith("Ascendant")){tvLeo.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvLeo.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (leo >= 4){
                                            tvLeo.setTextSize(11F);
                                        }else if (leo == 3){
                                            tvLeo.setTextSize(13F);
                                        }                                    }
                                    "Virgo" -> {
                                        virgo++
                                        if (tvVirgo.text.isEmpty()) {
                                            tvVirgo.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvVirgo.text = if(item.planet.startsWith("Ascendant")){tvVirgo.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvVirgo.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (virgo >= 4){
                                            tvVirgo.setTextSize(11F);
                                        }else if (virgo == 3){
                                            tvVirgo.setTextSize(13F);
                                        }                                    }
                                    "Libra" -> {
                                        libra++
                                        if (tvLibra.text.isEmpty()) {
                                            tvLibra.text = if(item.planet.startsWith("Ascendant")) {item.showPlanet.substring(0,3) }else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvLibra.text = if(item.planet.startsWith("Ascendant")){tvLibra.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvLibra.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (libra >= 4){
                                            tvLibra.setTextSize(11F);
                                        }else if (libra == 3){
                                            tvLibra.setTextSize(13F);
                                        }                                    }
                                    "Scorpio" -> {
                                        scorpio++
                                        if (tvScorpio.text.isEmpty()) {
                                            tvScorpio.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvScorpio.text = if(item.planet.startsWith("Ascendant")){tvScorpio.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvScorpio.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (scorpio >= 4){
                                            tvScorpio.setTextSize(11F);
                                        }else if (scorpio == 3){
                                            tvScorpio.setTextSize(13F);
                                        }                                    }
                                    "Sagittarius" -> {
                                        sagittarius++
                                        if (tvSagittarius.text.isEmpty()) {
                                            tvSagittarius.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvSagittarius.text = if(item.planet.startsWith("Ascendant")){tvSagittarius.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvSagittarius.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (sagittarius >= 4){
                                            tvSagittarius.setTextSize(11F);
                                        }else if (sagittarius == 3){
                                            tvSagittarius.setTextSize(13F);
                                        }                                    }
                                    "Capricorn" -> {
                                        capricorn++
                                        if (tvCapricorn.text.isEmpty()) {
                                            tvCapricorn.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}

                                        } else {
                                            tvCapricorn.text = if(item.planet.startsWith("Ascendant")){tvCapricorn.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvCapricorn.text.toString()+"\n"+item.showPlanet.substring(0,2)}

                                        }
                                        if (capricorn >= 4){
                                            tvCapricorn.setTextSize(11F);
                                        }else if (capricorn == 3){
                                            tvCapricorn.setTextSize(13F);
                                        }
                                    }
                                    "Aquarius" -> {
                                        aquarius++
                                        if (tvAquarius.text.isEmpty()) {
                                            tvAquarius.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvAquarius.text = if(item.planet.startsWith("Ascendant")){tvAquarius.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvAquarius.text.toString()+"\n"+item.showPlanet.substring(0,2)}

                                        }
                                        if (aquarius >= 4){
                                            tvAquarius.setTextSize(11F);
                                        }else if (aquarius == 3){
                                            tvAquarius.setTextSize(13F);
                                        }
                                    }
                                    "Pisces" -> {
                                        pisces++
                                        if (tvPisces.text.isEmpty()) {
                                            tvPisces.text = if(item.planet.startsWith("Ascendant")){item.showPlanet.substring(0,3)}else {item.showPlanet.substring(0,2)}
                                        } else {
                                            tvPisces.text = if(item.planet.startsWith("Ascendant")){tvPisces.text.toString()+"\n"+item.showPlanet.substring(0,3)}else{tvPisces.text.toString()+"\n"+item.showPlanet.substring(0,2)}
                                        }
                                        if (pisces >= 4){
                                            tvPisces.setTextSize(11F);
                                        }else if (pisces == 3){
                                            tvPisces.setTextSize(13F);
                                        }                                    }
                                }
                            }
                       // The diagram is attached once, after every item has been placed.
                       binding.layoutFingerContainer.addView(view)
                        }
                    }
                    // Builds the cards. For each item, the first item with the same planet name
                    // supplies the card's data. Ascendant, Uranus, Neptune and Pluto produce no
                    // card, and every other item adds exactly one.
                    binding.layoutContainer.removeAllViews()
                    for (item in items) {
                        val view = binding.layoutContainer.inflate(R.layout.item_cardview_planet_on_finger)
                        val tvAries = view.findViewById<AppCompatTextView>(R.id.tvAries)
                        val tvTaurus = view.findViewById<AppCompatTextView>(R.id.tvTaurus)
                        val tvGemini = view.findViewById<AppCompatTextView>(R.id.tvGemini)
                        val tvCapricorn = view.findViewById<AppCompatTextView>(R.id.tvCapricorn)
                        val tvAquarius = view.findViewById<AppCompatTextView>(R.id.tvAquarius)
                        val tvPisces = view.findViewById<AppCompatTextView>(R.id.tvPisces)
                        val tvCancer = view.findViewById<AppCompatTextView>(R.id.tvCancer)
                        val tvLeo = view.findViewById<AppCompatTextView>(R.id.tvLeo)
                        val tvVirgo = view.findViewById<AppCompatTextView>(R.id.tvVirgo)
                        val tvLibra = view.findViewById<AppCompatTextView>(R.id.tvLibra)
                        val tvScorpio = view.findViewById<AppCompatTextView>(R.id.tvScorpio)
                        val tvSagittarius = view.findViewById<AppCompatTextView>(R.id.tvSagittarius)
                        val tvTitle1 = view.findViewById<AppCompatTextView>(R.id.tvTitle1)
                        val tvDescription1 = view.findViewById<AppCompatTextView>(R.id.tvDescription1)
                        val tvTitle2 = view.findViewById<AppCompatTextView>(R.id.tvTitle2)
                        val tvDescription2 = view.findViewById<AppCompatTextView>(R.id.tvDescription2)
                        val tvTitle3 = view.findViewById<AppCompatTextView>(R.id.tvTitle3)
                        val tvDescription3 = view.findViewById<AppCompatTextView>(R.id.tvDescription3)
                        val tvDescription4 = view.findViewById<AppCompatTextView>(R.id.tvDescription4)
                        // Declared per outer item, so each card's click listener captures its own
                        // mantraUrl. They stay empty when no mantra matches, and the card is still
                        // added with blank titles and texts.
                        var title1 = ""
                        var description1 = ""
                        var title2 = ""
                        var description2 = ""
                        var title3 = ""
                        var description3 = ""
                        var description4 = ""
                        var mantraUrl = ""
                        var hasAudio = false
                        // The scan starts from the beginning of the list, so when planet names
                        // repeat, every duplicate renders the data of the first one.
                        for (entry in items) {
                            if (item.planet == entry.planet) {
                                // These four prefixes get no card. The break below sits in the
                                // else branch, so for them the scan simply continues without
                                // adding a view.
                                if(entry.planet.startsWith("Ascendant")){
                                }else if(entry.planet.startsWith("Uranus")){
                                }else if(entry.planet.startsWith("Neptune")){
                                }else if(entry.planet.startsWith("Pluto")){
                                }else{
                                    // Each sign sets only its own TextView on the card; the other
                                    // eleven keep their layout text. The branches differ in finger
                                    // and part: Aries, Taurus and Gemini map to index; Cancer, Leo
                                    // and Virgo to ring; Libra, Scorpio and Sagittarius to little;
                                    // Capricorn, Aquarius and Pisces to middle. Each group runs
                                    // first, second, third part.
                                    when (entry.sign) {
                                        "Aries" -> {
                                            tvAries.text = entry.showPlanet.substring(0, 2)
                                            // Uses the first mantra whose planet equals
                                            // entry.planet, ignoring case. Without a match, every
                                            // text stays empty and hasAudio stays false.
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    // The description uses <b> tags because it is
                                                    // rendered through Html.fromHtml further down.
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>index</b> finger - <b>first</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    // getGenericMantra matches case-sensitively. A
                                                    // planet spelled in another case gives an empty
                                                    // generic mantra, even though the case-insensitive
                                                    // lookup above found a mantra.
                                                    description2 = getGenericMantra(entry.planet)

                                                    // The last detail whose description holds a number is the personalized one
                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    // Takes the text before the first period of the
                                                    // chosen description. Example: "27. text" gives
                                                    // "27", which toInt makes 27 and getNumberSuffix
                                                    // makes "27th", so description4 reads "This is the
                                                    // 27th out of 108 mantras ...". A prefix that is not
                                                    // a plain integer throws NumberFormatException.
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    // Sun and Moon get "the" before their name, and
                                                    // every other planet is named without it.
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.showPlanet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.showPlanet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    // Description and subDesc are joined with an HTML
                                                    // line break, because the result goes through
                                                    // Html.fromHtml.
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    // Only a non-empty audioLink turns on the play icon;
                                                    // otherwise mantraUrl keeps the empty string.
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    // Stops at the first matching mantra, so later
                                                    // mantras for the same planet cannot overwrite this
                                                    // card's texts.
                                                    break
                                                }
                                            }
                                        }
                                        "Taurus" -> {
                                            tvTaurus.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>index</b> finger - <b>second</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Gemini" -> {
                                            tvGemini.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    // Same flow as Aries. Only the part wording changes
                                                    // within the index finger group.
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>index</b> finger - <b>third</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Cancer" -> {
                                            tvCancer.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    // Cancer starts the ring finger group; the rest of
                                                    // the flow matches Aries.
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>ring</b> finger - <b>first</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Leo" -> {
                                            tvLeo.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>ring</b> finger - <b>second</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Virgo" -> {
                                            tvVirgo.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>ring</b> finger - <b>third</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Libra" -> {
                                            tvLibra.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    // Libra starts the little finger group; the rest of
                                                    // the flow matches Aries.
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>little</b> finger - <b>first</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Scorpio" -> {
                                            tvScorpio.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>little</b> finger - <b>second</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Sagittarius" -> {
                                            tvSagittarius.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>little</b> finger - <b>third</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Capricorn" -> {
                                            tvCapricorn.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    // Capricorn starts the middle finger group; the rest
                                                    // of the flow matches Aries.
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>middle</b> finger - <b>first</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Aquarius" -> {
                                            tvAquarius.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>middle</b> finger - <b>second</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                        "Pisces" -> {
                                            tvPisces.text = entry.showPlanet.substring(0, 2)
                                            for (mantra in mantras) {
                                                if (mantra.planet.equals(entry.planet, true)) {
                                                    title1 = mantra.title
                                                    description1 =
                                                        "Your <b>${entry.showPlanet}</b> is on your <b>middle</b> finger - <b>third</b> part."

                                                    title2 = getString(R.string.str_generic_mantra)
                                                    description2 = getGenericMantra(entry.planet)

                                                    var detail = mantra.details[0]
                                                    for (subDetail in mantra.details) {
                                                        if (subDetail.description.matches(".*\\d.*".toRegex())) {
                                                            detail = subDetail
                                                        }
                                                    }
                                                    val myNumber = detail.description.split("\\.".toRegex())[0]
                                                    description4 =
                                                        if (entry.planet != "Sun" && entry.planet != "Moon") {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for <b>${entry.planet}</b> based on your birthchart."
                                                        } else {
                                                            "This is the ${getNumberSuffix(
                                                                myNumber.toInt()
                                                            )} out of 108 mantras for the <b>${entry.planet}</b> based on your birthchart."
                                                        }

                                                    title3 = getString(R.string.str_personalized_mantra)
                                                    description3 = detail.description + "<br>" + detail.subDesc
                                                    if (!detail.audioLink.isNullOrEmpty()) {
                                                        mantraUrl = detail.audioLink
                                                        hasAudio = true
                                                    }
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    // These are written after the when, so a sign outside the
                                    // twelve still sets the titles and texts, which are all empty
                                    // in that case.
                                    tvTitle1.text = title1
                                    // Html.fromHtml turns the <b> and <br> markup in the
                                    // descriptions into styled text.
                                    tvDescription1.text = Html.fromHtml(description1)

                                    tvTitle2.text = title2
                                    tvDescription2.text = Html.fromHtml(description2)

                                    tvTitle3.text = title3
                                    tvDescription3.text = Html.fromHtml(description3)

                                    tvDescription4.text = Html.fromHtml(description4)
                                    // Tapping the personalized mantra passes this card's mantraUrl
                                    // to playAudio. The listener is attached whether or not
                                    // hasAudio is true.
                                    tvDescription3.setOnClickListener {
                                        println(":// clicked the mantra ")
                                        // Both branches parse the same string, so the API level
                                        // has no effect on the resulting Uri.
                                        val uri =  if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                            Uri.parse(mantraUrl)
                                        } else {
                                            Uri.parse(mantraUrl)
                                        }
                                        playAudio(uri)
                                    }
                                    // With audio, the styled description3 is replaced by its plain
                                    // text plus a play icon. The bold styling is dropped, and the
                                    // <br> survives only as a newline character.
                                    if (hasAudio) {
                                        // Appends a play icon behind the personalized mantra
                                        val content: String = Html.fromHtml(description3).toString() + " %icon%"

                                        val wordToSpan: Spannable = SpannableString(content)
                                        val d = ResourcesCompat.getDrawable(resources, R.drawable.mantra_play, null)
                                        // Bounds are in pixels, 25 by 25, whatever the screen
                                        // density.
                                        d?.setBounds(0, 0, 25, 25)
                                        // d!! throws if the drawable cannot be loaded, and the
                                        // observer's catch picks that up. ALIGN_BASELINE places
                                        // the icon's bottom on the text baseline.
                                        val span = ImageSpan(d!!, DynamicDrawableSpan.ALIGN_BASELINE)
                                        // The span covers exactly the placeholder. Example: plain
                                        // text "Abc" gives content "Abc %icon%", indexOf returns
                                        // 4, and the span runs from 4 to 10, drawing the icon in
                                        // place of those six characters.
                                        wordToSpan.setSpan(
                                            span,
                                            content.indexOf("%icon%"),
                                            content.indexOf("%icon%") + "%icon%".length,
                                            Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                                        )

                                        // The spanned text replaces the HTML text set above; the
                                        // click listener stays attached.
                                        tvDescription3.text = wordToSpan
                                    }

                                    // Adds the card and stops the scan, so each outer item yields
                                    // at most one card.
                                    binding.layoutContainer.addView(view)
                                    break
                                }
                            }
                        }
                    }
                }
            } catch (ex: Exception) {
                // An exception anywhere in the render is logged, and the containers keep whatever
                // views were added before the failure.
                Timber.e(ex)
            }
        })
    }


    /**
     * getData must run first so getDetails sends the resolved profileId rather than the empty
     * default.
     */
    private fun bindViews() {
        getData()
        getDetails()
        // A picker click logs an event, then opens the profile dialog anchored to the clicked
        // view.
        binding.includeProfile.layoutProfilePicker.setOnClickListener {
            event("planets_on_finger_profile_picker", true)
            showProfileDialog(it)
        }

        // Goes through this class's onBackPressed, so a screen opened from a push returns to the
        // default activity.
        binding.imageBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Builds the request from the current profileId and the saved latitude, longitude and location
     * offset, then hands it to the view model. The result reaches the observer set up in
     * initViews. This runs again after every profile change.
     */
    private fun getDetails() {
        val map = HashMap<String, String>()
        map["ProfileId"] = profileId
        map["Latitude"] = getPrefs().latitude
        map["Longitude"] = getPrefs().longitude
        map["LocationOffset"] = getPrefs().locationOffset
        map["UpdatedVersionFlag"] = "A"
        map["IncludeChartDataFlag"] = "Y"
        map["IncludePersonalityDetailsFlag"] = "Y"
        map["FormatContentFlag"] = "Y"
        map["UpdatedVersionFlag"] = "PP"
        map["DetailSectionType"] = ""
        map["karmastoreinandroid"] = ""
        viewModel.planetsOnFinger(map)
    }

    /**
     * Maps a planet name to a fixed generic mantra, matching exactly and case-sensitively. Any
     * other name, including Ascendant or the outer planets, gives an empty string.
     */
    private fun getGenericMantra(planet: String): String {
        return when (planet) {
            "Sun" -> "Aum Suryaya Namaha"
            "Moon" -> "Aum Chandraya Namaha"
            "Jupiter" -> "Aum Gurave Namaha"
            "Saturn" -> "Aum Sanischaraya Namaha"
            "Mercury" -> "Aum Buddhaya Namaha"
            "Venus" -> "Aum Shukraya Namaha"
            "Mars" -> "Aum Mangalaya Namaha"
            "Rahu" -> "Aum Rahave Namaha"
            "Ketu" -> "Aum Ketave Namaha"
            else -> ""
        }
    }

    /**
     * Builds the comma-separated labels for the activity's own sign TextViews. Example: Ascendant
     * and Sun in Aries, with Moon last in the list and in Leo. "Asc, " plus "Su, " make Aries
     * "Asc, Su, ", which is trimmed to "Asc, Su". Moon, being last, adds no comma, so Leo reads
     * "Mo".
     */
    private fun assignValues(items: List<PlanetsOnFingerModel.DetailsModel.Item>) {
        // Position of the current item. The increments on the skip path and at the end of the loop
        // keep it equal to item's index.
        var index = 0
        var Aries = ""
        var Taurus = ""
        var Gemini = ""
        var Capricorn = ""
        var Aquarius = ""
        var Pisces = ""
        var Cancer = ""
        var Leo = ""
        var Virgo = ""
        var Libra = ""
        var Scorpio = ""
        var Sagittarius = ""
        for (item in items) {
            var value = ""
            // index advances once per iteration on every path, so items[index] is the same element
            // as item. Ascendant is matched exactly here, while the outer planets are matched by
            // prefix.
            if(items[index].planet == "Ascendant") {
                // Ascendant gets three letters, the same rule the FINGERPLANET diagram uses.
                value = "" + item.showPlanet.substring(0, 3)
                // Every item except the last one in the list gets ", ". A sign's last planet is
                // rarely last in the list, so removeLastComma trims the leftover separator.
                if (index != items.size - 1) {
                    value += ", "
                }

            }
            else if(items[index].planet.startsWith("Uranus") or items[index].planet.startsWith("Neptune") or items[index].planet.startsWith(
                    "Pluto")) {
                // The skip path has to advance index as well. Otherwise every later items[index]
                // would point one element behind item.
                index++
                continue
            } else  {
                // Every other planet gets a two-letter label; a showPlanet shorter than two
                // characters throws, and the observer's catch handles it.
                value =  "" + item.showPlanet.substring(0, 2)
                if (index != items.size - 1) {
                    value += ", "
                }
            }

            // A sign outside the twelve drops its label without notice.
            when (item.sign) {
                "Aries" -> {
                    Aries += value
                }
                "Taurus" -> {
                    Taurus += value
                }
                "Gemini" -> {
                    Gemini += value
                }
                "Cancer" -> {
                    Cancer += value
                }
                "Leo" -> {
                    Leo += value
                }
                "Virgo" -> {
                    Virgo += value
                }
                "Libra" -> {
                    Libra += value
                }
                "Scorpio" -> {
                    Scorpio += value
                }
                "Sagittarius" -> {
                    Sagittarius += value
                }
                "Capricorn" -> {
                    Capricorn += value
                }
                "Aquarius" -> {
                    Aquarius += value
                }
                "Pisces" -> {
                    Pisces += value
                }
            }
            // This increment keeps index in step with item on the non-skip path.
            index++
        }
        // A sign with no planets ends as an empty string, which clears any text left by an earlier
        // response.
        binding.tvAries.text = Aries.removeLastComma()
        binding.tvTaurus.text = Taurus.removeLastComma()
        binding.tvGemini.text = Gemini.removeLastComma()
        binding.tvCapricorn.text = Capricorn.removeLastComma()
        binding.tvAquarius.text = Aquarius.removeLastComma()
        binding.tvPisces.text = Pisces.removeLastComma()
        binding.tvCancer.text = Cancer.removeLastComma()
        binding.tvLeo.text = Leo.removeLastComma()
        binding.tvVirgo.text = Virgo.removeLastComma()
        binding.tvLibra.text = Libra.removeLastComma()
        binding.tvScorpio.text = Scorpio.removeLastComma()
        binding.tvSagittarius.text = Sagittarius.removeLastComma()
    }

    /**
     * Removes a single trailing ", ". "Su, Mo, " becomes "Su, Mo", while "Su" and "" come back
     * unchanged.
     */
    private fun String.removeLastComma(): String {
        return if (endsWith(", ")) {
            this.substring(0, length - 2)
        } else {
            this
        }
    }

    /**
     * Builds an English ordinal for n. 11, 12 and 13 take "th"; otherwise the last digit decides,
     * with 1 giving "st", 2 "nd", 3 "rd" and anything else "th". Examples: 1 gives "1st", 22 gives
     * "22nd", 13 gives "13th", 103 gives "103rd", 108 gives "108th".
     */
    fun getNumberSuffix(n: Int): String {
        return if (n in 11..13) {
            "${n}th"
        } else when (n % 10) {
            1 -> "${n}st"
            2 -> "${n}nd"
            3 -> "${n}rd"
            else -> "${n}th"
        }
    }

    /**
     * Profile switching needs a subscription. With one, the dialog opens on the current profileId;
     * without one, the subscription screen opens with the PROFILE_PICKER type.
     */
    private fun showProfileDialog(view: View) {
        if (Pricing.hasSubscription()) {
            ProfileSelectDialog.show(
                this@PlanetsOnFingersActivity,
                view,
                profileId,
                object : ProfileSelectDialog.Companion.OnProfileSelect {
                    // Exceptions raised while applying a pick are logged, leaving the fields as
                    // far as the failing step got.
                    override fun onProfileSelect(
                        pid: String,
                        pname: String,
                        pImage: String,
                        isLocPresent: Boolean
                    ) {
                        try {
                            // A picked profile that already has a location is applied at once:
                            // getDetails reloads the report, then updateProfile refreshes the
                            // header.
                            if (isLocPresent) {
                                profileId = pid
                                profileName = pname
                                profileImage = pImage
                                getDetails()
                                updateProfile()
                            } else {
                                // A pick without a location waits in the temp fields.
                                // defaultLocationAlert receives the profile name and a callback
                                // that copies those fields into the live ones, then reloads in the
                                // same order as the other branch.
                                tempProfileId = pid
                                tempProfileName = pname
                                tempProfileImage = pImage
                                defaultLocationAlert(this@PlanetsOnFingersActivity, pname) {
                                    profileId = tempProfileId
                                    profileName = tempProfileName
                                    profileImage = tempProfileImage
                                    getDetails()
                                    updateProfile()
                                }
                            }
                        } catch (ex: Exception) {
                            Timber.e(ex)
                        }
                    }

                })
        } else {
            // The subscription screen gets KARMAS_CHAKRAS as its section, unlike the LANDING
            // section used by the push path in onCreate.
            gotoActivity(this, SubscriptionActivity::class, mapOf("Type" to "PROFILE_PICKER",
                    "PremiumTagType" to "YOUR_BIRTH_CHART", "sectionName" to "KARMAS_CHAKRAS")
            )
        }
    }

    /**
     * The header shows either the circular image or the name, never both. With an image, the image
     * is made visible and the name hidden. Without one, the name shows and a placeholder drawable
     * fills the image view.
     */
    private fun updateProfile() {
        binding.includeProfile.tvProfileName.text = profileName
        if (profileImage.isNotEmpty()) {
            if (profileImage.isNotEmpty()) {
                binding.includeProfile.imgProfileImage.loadCircleNoCache(profileImage)
                binding.includeProfile.imgProfileImage.visible()
            }
            binding.includeProfile.tvProfileName.gone()
        } else {
            binding.includeProfile.tvProfileName.visible()
            binding.includeProfile.imgProfileImage.setImageResource(R.drawable.ic_calender_select_date_highlighter)
        }
    }


    /**
     * Shows the progress HUD when the view model reports that a request started.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    /**
     * Hides the HUD. The data itself arrives through planetsOnFingerLiveData, not through this
     * callback.
     */
    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * A failure only hides the HUD. The message is not shown, and the previous report stays on
     * screen.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    /**
     * Toast messages from the view model are not shown on this screen.
     */
    override fun onShowToast(message: String) {
    }

    /**
     * Connectivity reports are ignored here.
     */
    override fun noInternet(isNetAvl: Boolean) {}

    /**
     * Stops and releases the player whenever the screen stops, so audio does not keep playing once
     * it is not visible. The field still refers to the released player until the next playAudio
     * replaces it.
     */
    override fun onStop() {
        try {
            super.onStop()
            mediaPlayer?.let {
                it.stop()
                it.release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * These player callbacks are empty; only onPlayerStateChanged reacts to the player.
     */
    override fun onTimelineChanged(
        timeline: Timeline,
        manifest: Any?,
        reason: Int
    ) {
    }

    override fun onTracksChanged(
        trackGroups: TrackGroupArray,
        trackSelections: TrackSelectionArray?
    ) {
    }

    override fun onLoadingChanged(isLoading: Boolean) {
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
    }


    override fun onPlayerError(error: ExoPlaybackException?) {
    }

    override fun onPositionDiscontinuity(reason: Int) {
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
    }

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {

    }

    /**
     * Reacts only to the ended and ready states; idle and buffering changes are ignored.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        when (playbackState) {
            // At the end of the clip, playWhenReady is turned off and the player is stopped, so it
            // stays idle. The instance stays assigned until the next playAudio or onStop releases
            // it.
            ExoPlayer.STATE_ENDED -> {
                try {
                    mediaPlayer?.playWhenReady =false
                    mediaPlayer?.stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // Hides the progress HUD once the player has enough data to play.
            ExoPlayer.STATE_READY -> try {
                ProgressHUD.hide()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onSeekProcessed() {
    }

    /**
     * Plays one clip from uri. Each call builds a new player with an adaptive track selector and
     * the default load control, after releasing any earlier player, so a second tap replaces the
     * clip that is playing. Setup errors are printed, and nothing plays.
     */
    private fun playAudio(uri: Uri) {
        try {
            val bandwidthMeter = DefaultBandwidthMeter()
            val videoTrackSelectionFactory = AdaptiveTrackSelection.Factory(bandwidthMeter)
            val trackSelector = DefaultTrackSelector(videoTrackSelectionFactory)
            val loadControl = DefaultLoadControl()
            // Releasing before reassigning frees the previous player; without this, every tap
            // would leave another player instance alive.
            mediaPlayer?.release()
            // The player is created with this activity as context, using the factory overload that
            // takes a track selector and a load control.
            mediaPlayer = ExoPlayerFactory.newSimpleInstance(this, trackSelector, loadControl)
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory = DefaultDataSourceFactory(
                this,
                Util.getUserAgent(this, "talledor")
            )

            // Produces Extractor instances for parsing the media data.
            val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()

            // This is the MediaSource representing the media to be played.
            val audioSource: MediaSource =
                ExtractorMediaSource(uri, dataSourceFactory, extractorsFactory,null,null)

            // Prepare the mediaPlayer with the source.
            mediaPlayer?.prepare(audioSource,true,false)
            // This activity receives state changes from the new player, once per instance, since
            // each tap creates a fresh player.
            mediaPlayer?.addListener(this)
            // Starts playback as soon as the source is buffered; onPlayerStateChanged then hides
            // the HUD on READY.
            mediaPlayer?.setPlayWhenReady(true)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When fromPush is "Y" or onCreate saw an ACTION_VIEW launch, back goes to
     * gotoDefaultActivity. Otherwise the normal back handling runs.
     */
    override fun onBackPressed() {
        if (fromPush == "Y" || isOpenedFromPush) {
            gotoDefaultActivity(this)
        } else {
            super.onBackPressed()
        }
    }

}
