/*
 * Runs a chat-style assistant screen in which server replies and user choices are appended to
 * mainContainer as bubbles, each carrying its own follow-up controls. getAuroTrigger posts the
 * current type with lastServeId and lastServeFeedback, renders each returned topArray item through
 * auroLayout, and rebuilds the bottomArray button grid and quick-reply strip. Taps on those
 * buttons pass commonBottomItemClick's purchase checks and then reach bottomItemClick. Multi-step
 * flows keep state in fields: auroRequestModel across the question, answer and number steps, and
 * the newProfile fields across the add-profile form. Before each request setupUI strips listeners
 * from earlier bubbles unless they are tagged NEED_CLICK.
 */
package com.talledor.assistant

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.PurchasePersonalized
import com.talledor.activities.TransitDetailActivity
import com.talledor.bottomsheets.InfoBottomDetail
import com.talledor.databinding.ActivityAssistantBinding
import com.talledor.dialogs.DateDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.dialogs.TimeDialog
import com.talledor.home.DashboardNewActivity
import com.talledor.location.LocationSearchActivity
import com.talledor.models.Models
import com.talledor.models.Models.AuroModel
import com.talledor.models.Models.AuroRequestModel
import com.talledor.models.Models.FeelingsModel
import com.talledor.models.Models.ResponseModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.richlinkpreview.RichLinkView
import com.talledor.richlinkpreview.ViewListener
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.*
import com.talledor.utils.MyLocation
import com.talledor.utils.MyWebViewClient
import com.talledor.utils.NativeUtils
import com.talledor.utils.PostHelper
import com.talledor.utils.Pricing

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class AssistantActivity : BaseActivity() {
    private lateinit var mainContainer: LinearLayout
    private lateinit var scrollView: ScrollView
    /**
     * Per-request spinner. Every network call shows it before enqueueing and hides it in its
     * callbacks, unlike _progressBar, which only covers the first load.
     */
    private lateinit var progressBar: ProgressBar
    /**
     * Holds one horizontal row per pair of bottomArray items. getAuroTrigger clears and refills it
     * whenever a response carries bottom items.
     */
    private lateinit var recyclerViewFirstTime: LinearLayout
    private lateinit var horizontalContainer: LinearLayout
    /**
     * Together with scrollView this stays gone after onCreate. It appears only when a grid button
     * is tapped or a KP_PRASHANA item is started from a response, so the chat area first shows on
     * that action.
     */
    private lateinit var layoutBottom: FrameLayout
    private lateinit var binding: ActivityAssistantBinding
    private lateinit var tvWelcome: TextView
    /**
     * Initial loader, with id ProgressBar as opposed to progressBar. Only getAuroTrigger hides it,
     * and only when a response contains bottomArray items, so a reply without them leaves it
     * visible.
     */
    private lateinit var _progressBar: ProgressBar


    private lateinit var mLayoutInflater: LayoutInflater

    /**
     * Null except during the multiple-choice flow. The question step creates it and stores the
     * question, the answer step fills jsonInputList with the choices, and the number step adds
     * their random numbers, sends it and sets it back to null. While it is non-null, auroLayout
     * does not offer a new MULTIPLE_CHOICE question input.
     */
    private var auroRequestModel: Models.AuroRequestModel? = null
    private var myLocation: MyLocation? = null
    /**
     * Bound in addProfileView to the place field of the newest add-profile bubble.
     * onActivityResult writes the picked place into whichever view it last pointed at. Being
     * lateinit, it must be assigned by addProfileView before any access.
     */
    private lateinit var tvLocation: TextView
    /**
     * Letter labels for the answer fields, indexed by choice position: index 0 labels the first
     * field 'a' and index 2 labels the third 'c'.
     */
    private val a2z = arrayOf('a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z')
    /**
     * Sent with every trigger request. Each rendered topArray item overwrites it with its id, so
     * after a reply it holds the id of the last item. commonBottomItemClick clears it when a new
     * topic starts.
     */
    private var lastServeId = ""
    /**
     * Set to Y, N or M by the feedback buttons and sent with the following request. Only
     * commonBottomItemClick clears it, so it keeps being sent with later triggers until a bottom
     * item is tapped.
     */
    private var lastServeFeedback = ""
    /**
     * Draft of the profile being added. An empty string means that step is still open, and
     * addProfileView shows the first empty one in the order name, gender, date, time, place.
     * ADD_PROFILE resets all of them, and so does a successful save.
     */
    private var newProfileName = ""
    private var newProfileGender = ""
    private var newProfileDOB = ""
    private var newProfileTOB = ""
    private var newProfilePlace = ""
    private var newProfileLatitude = ""
    private var newProfileLongitude = ""
    private var newProfileLocationOffset = ""
    /**
     * Generic failure message shown on network errors and unexpected states; it is read once in
     * onCreate.
     */
    private var errorMsg = ""


    /**
     * Everything from inflation to the first request runs inside one try. An exception is only
     * logged, and any setup after the failing step is skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {

            NativeUtils.languageSet(this)

            binding = ActivityAssistantBinding.inflate(layoutInflater)
            setContentView(binding.root)


            setupSlider()
            event("assistant")
            CIOScreenView("assistant")


            findViewById<View>(R.id.back).setOnClickListener{
                onBackPressed()
            }
            errorMsg = getString(R.string.str_sorry_i_didnt)
            tvWelcome = findViewById(R.id.tvWelcome)
            tvWelcome.text = getString(R.string.str_hello ,prefs.profileName)

            _progressBar = findViewById(R.id.ProgressBar)
            recyclerViewFirstTime = findViewById(R.id.recyclerViewFirstTime)
            layoutBottom = findViewById(R.id.layoutBottom)
            mainContainer = findViewById(R.id.mainContainer)
            scrollView = findViewById(R.id.scrollView)
            progressBar = findViewById(R.id.progressBar)
            horizontalContainer = findViewById(R.id.horizontalContainer)
            val imgTimingInfo: ImageView = findViewById(R.id.imgTimingInfo)
            // Start state: only the loader shows, while the chat scroll area and the bottom bar
            // wait for the first grid tap.
            visible(_progressBar)
            gone(scrollView)
            gone(layoutBottom)
            // Opens InfoBottomDetail with Type ASSISTANT in its argument bundle.
            imgTimingInfo.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("Type", "ASSISTANT")
                val newFragment = InfoBottomDetail()
                newFragment.arguments = bundle
                newFragment.show(supportFragmentManager, newFragment.tag)
            }
            mLayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // isFromPush, url and text are companion fields that this class reads but never
            // assigns, so the launching code must set them before the activity is created.
            if (isFromPush) {
                if (canOpenDeeplink("\"align27:\\/\\/showauro\"")) {
                    // The pushed text and link become a local bubble. A non-empty link field makes
                    // auroLayout add a link preview to it.
                    val item = AuroModel.DetailsModel.ItemsModel.TopArrayModel().apply {
                        fromAirshipURL = url
                        text = Companion.text
                    }
                    auroLayout("", item)
                    // With fromPush = true the heading and bottom buttons still load, but
                    // getAuroTrigger skips rendering the returned topArray bubbles. The pushed
                    // message therefore stays the only assistant bubble.
                    getAuroTrigger("", fromPush = true)

                }
                else{
                    gotoSplashActivity(this)
                }

            } else {
                // An empty type requests the opening state of the conversation.
                getAuroTrigger("")
            }

        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Companion values are shared by every instance of the activity and outlive any single one of
     * them.
     */
    companion object {
        var isFromPush = false
        var url = ""
        var text = ""
    }

    /**
     * Appends one assistant bubble. item supplies the text and flags, type selects the
     * type-specific controls, and the three booleans add the profile form or a purchase prompt.
     * Apart from the optional link preview, the sub-container receives its parts in a fixed order:
     * purchase prompt, profile step, feedback buttons, agree button, mood or transit list,
     * read-more controls, question inputs. The bubble is added to mainContainer only after all of
     * these are built.
     */
    private fun auroLayout(type: String, item: AuroModel.DetailsModel.ItemsModel.TopArrayModel, addProfile: Boolean = false, buySubscription: Boolean = false, buyPanchapakshi: Boolean = false) {
        NativeUtils.languageSet(this)
        val viewLayout = inflate(mainContainer, R.layout.item_chat)
        val layoutWhole = viewLayout.findViewById<LinearLayout>(R.id.layoutWhole)
        val imageProfile = viewLayout.findViewById<ImageView>(R.id.imageProfile)
        val tvDescription = viewLayout.findViewById<TextView>(R.id.tvDescription)
        val image = viewLayout.findViewById<ImageView>(R.id.image)
        val webView = viewLayout.findViewById<WebView>(R.id.webView)
        val subContainer = viewLayout.findViewById<LinearLayout>(R.id.layoutSubContainer)

        loadCircle(imageProfile, R.drawable.ic_auro_profile_pic)
        // Text containing <html> is rendered in a WebView with JavaScript enabled, and other
        // non-empty text goes to the TextView. Empty text, as in the local prompt bubbles built
        // with TopArrayModel(""), hides the bubble frame and the text view.
        if (item.text.contains("<html>")) {
            gone(tvDescription)
            visible(webView)
            webView.settings.javaScriptEnabled = true
            webView.loadDataWithBaseURL("", item.text, "text/html", "UTF-8", "")
            webView.webViewClient = MyWebViewClient(this)
        } else {
            if (item.text.isNotEmpty()) {
                visible(tvDescription)
                tvDescription.text = item.text
                gone(webView)
                // When highlight phrases are given, the spanned version replaces the plain text
                // set just above.
                if (item.highlightTextArray != null && item.highlightTextArray.isNotEmpty()) {
                    tvDescription.text = setSpan(item.text, item.highlightTextArray)
                }
            } else {
                gone(layoutWhole)
                gone(tvDescription)
            }
        }


        subContainer.removeAllViews()

        // A non-empty link field is appended to a fixed URL prefix and shown as a rich preview.
        // Success and error both just hide its spinner. The call is wrapped in runOnUiThread so
        // the view change happens on the main thread, whichever thread the listener uses.
        if (item.fromAirshipURL.isNotEmpty()) {
            val layoutWebPreview = viewLayout.findViewById<LinearLayout>(R.id.layoutWebPreview)
            visible(layoutWebPreview)

            val progressWebData = viewLayout.findViewById<ProgressBar>(R.id.progressWebData)
            val view = RichLinkView(this)
            view.setLink("https://goo.gl/" + item.fromAirshipURL, object : ViewListener {

                override fun onSuccess(status: Boolean) {
                    runOnUiThread {
                        gone(progressWebData)
                    }
                }

                override fun onError(e: Exception) {
                    runOnUiThread {
                        gone(progressWebData)
                    }
                }
            })
            layoutWebPreview.addView(view)
        }
        // The two prompts are exclusive: if both flags are passed, only the subscription prompt is
        // added.
        if (buySubscription) {
            val viewSubscription = inflate(subContainer, R.layout.item_chat_subscription)
            val tvDescriptionSubscribe = viewSubscription.findViewById<TextView>(R.id.tvDescription)
            val tvSubscribe = viewSubscription.findViewById<TextView>(R.id.tvSubscribe)
            tvDescriptionSubscribe.text = getString(R.string.str_auro_subscription)
            tvSubscribe.text = getString(R.string.subscribe)
            tvSubscribe.setOnClickListener {
                gotoActivity(SubscriptionActivity::class, mapOf("Type" to "ASSISTANT", "PremiumTagType" to "ASSISTANT", "sectionName" to "ASSISTANT"))
            }
            subContainer.addView(viewSubscription)
        } else if (buyPanchapakshi) {
            val viewSubscription = inflate(subContainer, R.layout.item_chat_subscription)
            val tvDescriptionSubscribe = viewSubscription.findViewById<TextView>(R.id.tvDescription)
            val tvSubscribe = viewSubscription.findViewById<TextView>(R.id.tvSubscribe)
            tvDescriptionSubscribe.text = getString(R.string.str_auro_panchapakshi)
            tvSubscribe.text = getString(R.string.buy)
            tvSubscribe.setOnClickListener {
                gotoActivity(PurchasePersonalized::class)
            }
            subContainer.addView(viewSubscription)
        }


        if (addProfile) {
            addProfileView(type, subContainer, tvDescription)
        }

        // Each of the three answers echoes itself as a user bubble, stores Y, N or M in
        // lastServeFeedback and re-requests the same type, which sends that feedback along with
        // lastServeId. Removing all three listeners and dimming the other two to 0.4 allows one
        // answer per bubble.
        if (item.feedbackFlag == "Y") {
            val viewSelect = inflate(subContainer, R.layout.item_chat_select_options)
            val tvYes = viewSelect.findViewById<TextView>(R.id.tvYes)
            val tvNo = viewSelect.findViewById<TextView>(R.id.tvNo)
            val tvMaybe = viewSelect.findViewById<TextView>(R.id.tvMaybe)
            tvYes.setOnClickListener {
                event("auro_yes_select")
                tvYes.alpha = 1.0f
                tvNo.alpha = 0.4f
                tvMaybe.alpha = 0.4f
                tvYes.setOnClickListener(null)
                tvNo.setOnClickListener(null)
                tvMaybe.setOnClickListener(null)
                val str = getString(R.string.str_yes)
                userLayout(type, str)
                lastServeFeedback = "Y"
                getAuroTrigger(type)
            }
            tvNo.setOnClickListener {
                event("auro_no_select")
                tvYes.alpha = 0.4f
                tvNo.alpha = 1.0f
                tvMaybe.alpha = 0.4f
                tvYes.setOnClickListener(null)
                tvNo.setOnClickListener(null)
                tvMaybe.setOnClickListener(null)
                val str = getString(R.string.str_no)
                userLayout(type, str)
                lastServeFeedback = "N"
                getAuroTrigger(type)
            }
            tvMaybe.setOnClickListener {
                event("AuroMaybe")
                tvYes.alpha = 0.4f
                tvNo.alpha = 0.4f
                tvMaybe.alpha = 1.0f
                tvYes.setOnClickListener(null)
                tvNo.setOnClickListener(null)
                tvMaybe.setOnClickListener(null)
                userLayout(type, "Maybe")
                lastServeFeedback = "M"
                getAuroTrigger(type)
            }
            subContainer.addView(viewSelect)
        }


        // The agree button requests item.type from the model, not the type this bubble was drawn
        // with. It only dims itself; its listener is removed when setupUI runs before that
        // request.
        if (item.agreeFlag == "Y") {
            val viewButton = inflate(subContainer, R.layout.item_chat_single_button)
            val tvButton = viewButton.findViewById<TextView>(R.id.tvButton)
            val view = viewButton.findViewById<LinearLayout>(R.id.view)
            tvButton.text = getString(R.string.str_auro_agree)
            view.setOnClickListener {
                it.alpha = 0.4f
                getAuroTrigger(item.type)
            }
            subContainer.addView(viewButton)
        }

        // An exception in the mood, transit or read-more parts is logged and skipped; the question
        // inputs and thumbs image below are still built.
        try {
            // Mood choices are shown in a three-column grid, and only when details is non-empty.
            // MoodAdapter handles the selection and the follow-up request.
            if (type == "MOOD_TRACKER") {
                if (item.details != null && item.details.isNotEmpty()) {
                    val viewMoodTracker = inflate(subContainer, R.layout.item_chat_mood_tracker)
                    val tvTitle = viewMoodTracker.findViewById<TextView>(R.id.tvTitle)
                    if (item.title.isNotEmpty()) {
                        tvTitle.text = item.title
                    }
                    val recyclerView = viewMoodTracker.findViewById<RecyclerView>(R.id.recyclerView)
                    recyclerView.setHasFixedSize(true)
                    recyclerView.layoutManager = GridLayoutManager(this, 3)
                    val adapter = MoodAdapter(item.details)
                    recyclerView.adapter = adapter
                    subContainer.addView(viewMoodTracker)
                }
            } else if (type == "CURRENT_TRANSIT") {
                // count alternates which planet image shows. Even positions (first, third, and so
                // on) show imagePlanet1, odd ones show imagePlanet2. Both images are loaded with
                // the same drawable, so the visible one always matches data.planet, and an unknown
                // planet clears both.
                if (item.transitDetails != null && item.transitDetails.isNotEmpty()) {
                    var count = 0
                    for (data in item.transitDetails) {
                        val viewPrediction = inflate(subContainer, R.layout.item_prediction_list_auro)
                        viewPrediction.setBackgroundResource(R.drawable.auro_white_box)
                        val tvSubTitle = viewPrediction.findViewById<TextView>(R.id.tvSubTitle)
                        val tvLifeTime = viewPrediction.findViewById<TextView>(R.id.tvLifeTime)
                        val tvTransitTitle = viewPrediction.findViewById<TextView>(R.id.tvTitle)
                        val tvTransitDescription = viewPrediction.findViewById<TextView>(R.id.tvDescription)
                        val imagePlanet1 = viewPrediction.findViewById<ImageView>(R.id.imagePlanet1)
                        val imagePlanet2 = viewPrediction.findViewById<ImageView>(R.id.imagePlanet2)
                        if (data.leftText.isNotEmpty()) {
                            visible(tvLifeTime)
                            tvLifeTime.text = setSpan(data.leftText, data.cycleHighlightedText)
                        } else {
                            hidden(tvLifeTime)
                        }

                        tvSubTitle.text = data.dateTimeTitle
                        tvTransitTitle.text = data.title
                        tvTransitDescription.text = data.subTitle
                        if (count % 2 == 0) {
                            visible(imagePlanet1)
                            gone(imagePlanet2)
                        } else {
                            gone(imagePlanet1)
                            visible(imagePlanet2)
                        }
                        when (data.planet) {
                            "Saturn" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_saturn)
                                load(imagePlanet2, R.drawable.ic_planet_blue_saturn)
                            }

                            "Mercury" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_mercury)
                                load(imagePlanet2, R.drawable.ic_planet_blue_mercury)
                            }

                            "Sun" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_sun)
                                load(imagePlanet2, R.drawable.ic_planet_blue_sun)
                            }

                            "Ketu" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_ketu)
                                load(imagePlanet2, R.drawable.ic_planet_blue_ketu)
                            }

                            "Mars" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_mars)
                                load(imagePlanet2, R.drawable.ic_planet_blue_mars)
                            }

                            "Rahu" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_rahu)
                                load(imagePlanet2, R.drawable.ic_planet_blue_rahu)
                            }

                            "Venus" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_venus)
                                load(imagePlanet2, R.drawable.ic_planet_blue_venus)
                            }

                            "Jupiter" -> {
                                load(imagePlanet1, R.drawable.ic_planet_blue_jupiter)
                                load(imagePlanet2, R.drawable.ic_planet_blue_jupiter)
                            }

                            else -> {
                                imagePlanet1.setImageDrawable(null)
                                imagePlanet2.setImageDrawable(null)
                            }
                        }
                        // Subscribers open the transit detail for the active profile and this
                        // transit id. Others are sent to the subscription screen with the
                        // ASSISTANT tags.
                        viewPrediction.setOnClickListener {
                            if (Pricing.hasSubscription()) {
                                gotoActivity(TransitDetailActivity::class, mapOf("from" to "Auro", "ProfileId" to prefs.profileId, "TransitId" to data.id))
                            } else {
                                gotoActivity(SubscriptionActivity::class, mapOf("Type" to "ASSISTANT", "PremiumTagType" to "ASSISTANT", "sectionName" to "ASSISTANT"))
                            }
                        }
                        subContainer.addView(viewPrediction)
                        count++
                    }
                }
            }

            if (item.readMoreType != null && item.readMoreType.isNotEmpty()) {
                // Each ritual row opens the ritual detail for the tap date, formatted yyyy-MM-dd.
                // This happens only for subscribers and only when detailsFlag is Y.
                // Non-subscribers go to the subscription screen whatever the flag. The button
                // after the rows is added even when rituals is null or empty.
                if (item.readMoreType == "RITUAL_DETAILS") {
                    if (item.rituals != null) {
                        if (item.rituals.isNotEmpty()) {
                            for (data in item.rituals) {
                                val viewRituals = inflate(subContainer, R.layout.item_dashboard_rituals_auro)
                                viewRituals.setBackgroundResource(R.drawable.auro_white_box)
                                val imageRitual = viewRituals.findViewById<ImageView>(R.id.imageRitual)
                                val ritualDescription = viewRituals.findViewById<TextView>(R.id.tvDescription)
                                val imageArrow = viewRituals.findViewById<ImageView>(R.id.imageArrow)

                                if (data.detailsFlag == "Y") {
                                    visible(imageArrow)
                                } else {
                                    hidden(imageArrow)
                                }
                                loadCircleCache(imageRitual, data.image)
                                ritualDescription.text = data.text
                                viewRituals.setOnClickListener {
                                    if (Pricing.hasSubscription()) {
                                        if (data.detailsFlag == "Y") {
                                            val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
                                            openRitualDetail(prefs.profileId, data.id, currentDate)
                                        }
                                    } else {
                                        gotoActivity(SubscriptionActivity::class, mapOf("Type" to "ASSISTANT", "PremiumTagType" to "ASSISTANT", "sectionName" to "ASSISTANT"))
                                    }
                                }
                                subContainer.addView(viewRituals)
                            }
                        }
                    }
                    val viewButton = inflate(subContainer, R.layout.item_chat_single_button)
                    val tvButton = viewButton.findViewById<TextView>(R.id.tvButton)
                    val view = viewButton.findViewById<LinearLayout>(R.id.view)
                    tvButton.text = item.contentText
                    view.setOnClickListener {
                        gotoActivity(DashboardNewActivity::class, mapOf("redirectTo" to "rituals"))
                    }
                    subContainer.addView(viewButton)
                } else if (item.readMoreType == "MOOD_ANALYSIS") {
                    val viewButton = inflate(subContainer, R.layout.item_chat_single_button)
                    val imageMoodAnalysis = viewButton.findViewById<ImageView>(R.id.imageMoodAnalysis)
                    val tvButton = viewButton.findViewById<TextView>(R.id.tvButton)
                    val view = viewButton.findViewById<LinearLayout>(R.id.view)
                    visible(imageMoodAnalysis)
                    tvButton.text = item.contentText
                    view.setOnClickListener {
                        view.setOnClickListener(null)
                        view.alpha = 0.4f
                        gotoActivity(MoodAnalysisActivity::class)
                    }
                    subContainer.addView(viewButton)
                } else {
                    val viewButton = inflate(subContainer, R.layout.item_chat_single_button)
                    val tvButton = viewButton.findViewById<TextView>(R.id.tvButton)
                    val view = viewButton.findViewById<LinearLayout>(R.id.view)
                    tvButton.text = item.contentText
                    view.setOnClickListener {
                        view.setOnClickListener(null)
                        view.alpha = 0.4f
                        getAuroTrigger(item.readMoreType)
                    }
                    subContainer.addView(viewButton)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
        // Types ending in " RANDOM||NUMBER" / " ||RANDOM||NUMBERS" are the follow-up input steps of a question flow
        if (type == "ABOUT_NOW") {
            val viewButton = inflate(subContainer, R.layout.item_chat_single_button)
            val tvButton = viewButton.findViewById<TextView>(R.id.tvButton)
            val view = viewButton.findViewById<LinearLayout>(R.id.view)
            tvButton.text = getString(R.string.str_read_more)
            view.setOnClickListener { v ->
                gone(v)
                getReadmore(tvDescription)
            }
            subContainer.addView(viewButton)
        } else if (type == "YES_NO") {
            val viewQuestion = inflate(subContainer, R.layout.item_chat_ask_question)
            val layoutContainer = viewQuestion.findViewById<LinearLayout>(R.id.layoutContainer)
            val viewEditText = inflate(layoutContainer, R.layout.item_chat_ask_question_edittext)
            val editText = viewEditText.findViewById<EditText>(R.id.editText)
            editText.hint = getString(R.string.str_enter_your_question)
            layoutContainer.addView(viewEditText)
            val tvSubmit = viewQuestion.findViewById<TextView>(R.id.tvSubmit)
            tvSubmit.text = getString(R.string.str_submit)
            tvSubmit.setOnClickListener { v ->
                if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    tvSubmit.setOnClickListener(null)
                    gone(v)
                    hideSoftKeyboard(this)
                    editText.setFocusable(false)
                    val topArrayModel = AuroModel.DetailsModel.ItemsModel.TopArrayModel(
                            text = item.localRandomNumberText,
                            localChoiceCount = item.localChoiceCount, localQuestion = editText.text.toString())
                    auroLayout("$type RANDOM||NUMBER", topArrayModel)
                } else {
                    centerToast(this, getString(R.string.str_enter_question))
                    editText.requestFocus()
                }
            }
            subContainer.addView(viewQuestion)
        } else if (type == "MULTIPLE_CHOICE" && auroRequestModel == null) {
            val viewQuestion = inflate(subContainer, R.layout.item_chat_ask_question)
            val layoutContainer = viewQuestion.findViewById<LinearLayout>(R.id.layoutContainer)
            val viewEditText = inflate(layoutContainer, R.layout.item_chat_ask_question_edittext)
            val editText = viewEditText.findViewById<EditText>(R.id.editText)
            editText.hint = getString(R.string.str_enter_your_question)
            layoutContainer.addView(viewEditText)
            val tvSubmit = viewQuestion.findViewById<TextView>(R.id.tvSubmit)
            tvSubmit.text = getString(R.string.str_submit)
            tvSubmit.setOnClickListener { v ->
                if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    tvSubmit.setOnClickListener(null)
                    gone(v)
                    hideSoftKeyboard(this)
                    editText.setFocusable(false)
                    auroRequestModel = AuroRequestModel()
                    auroRequestModel?.question = editText.text.toString()
                    getAuroTrigger(type)
                } else {
                    centerToast(this, getString(R.string.str_enter_question))
                    editText.requestFocus()
                }
            }
            subContainer.addView(viewQuestion)
        } else if (type == "MULTICHOICE_ANSWER") {
            val viewQuestion = inflate(subContainer, R.layout.item_chat_random_numbers)
            val layoutContainer = viewQuestion.findViewById<LinearLayout>(R.id.layoutContainer)
            val count = item.localChoiceCount.toInt()
            val editTextList = ArrayList<EditText>()
            for (indexChoice in 0 until count) {
                val viewEditText = inflate(layoutContainer, R.layout.item_chat_ask_question_edittext)
                val tvLabel = viewEditText.findViewById<TextView>(R.id.tvLabel)
                visible(tvLabel)
                tvLabel.text = getString(R.string.str_answer_for, a2z[indexChoice])
                val editText = viewEditText.findViewById<EditText>(R.id.editText)
                editText.hint = getString(R.string.str_enter_answer_for, a2z[indexChoice])
                try {
                    if (indexChoice == count - 1) {
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    } else {
                        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
                editTextList.add(editText)
                layoutContainer.addView(viewEditText)
            }
            val tvSubmit = viewQuestion.findViewById<TextView>(R.id.tvSubmit)
            tvSubmit.text = getString(R.string.str_submit)
            // Fields are checked in order, and the first blank one stops the submit and names its
            // letter; a blank second field, for example, reports b. After the loop, isEnabled is
            // true whenever there was at least one field.
            tvSubmit.setOnClickListener { v ->
                var index = 0
                var isEnabled = false
                for (editText in editTextList) {
                    index++
                    if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        isEnabled = true
                    } else {
                        centerToast(this, getString(R.string.str_enter_answer_for, a2z[index - 1]))
                        editText.requestFocus()
                        return@setOnClickListener
                    }
                }
                if (isEnabled) {
                    // auroRequestModel is null when no question was submitted in this flow, or
                    // when a previous flow already completed. The answers then have nowhere to go,
                    // so only the error toast shows.
                    if (auroRequestModel == null) {
                        centerToast(this, errorMsg)
                        return@setOnClickListener
                    }
                    v?.setOnClickListener(null)
                    gone(v)
                    // Replaces any earlier list with one entry per field, each holding the answer
                    // text and an empty random number to be filled in the next step. The next
                    // bubble uses the " ||RANDOM||NUMBERS" suffix, for example "MULTICHOICE_ANSWER
                    // ||RANDOM||NUMBERS".
                    auroRequestModel!!.jsonInputList = ArrayList()
                    hideSoftKeyboard(this)
                    for (editText in editTextList) {
                        editText.setFocusable(false)
                        auroRequestModel!!.jsonInputList.add(AuroRequestModel.JsonInputModel(editText.text.toString(), ""))
                    }
                    val title = getString(R.string.str_pick_random_numbers, editTextList.size)
                    val topArrayModel = AuroModel.DetailsModel.ItemsModel.TopArrayModel(title)
                    auroLayout("$type ||RANDOM||NUMBERS", topArrayModel)
                }
            }
            if (count > 0) {
                subContainer.addView(viewQuestion)
            }
        } else if (type.contains(" ||RANDOM||NUMBERS")) {
            val viewQuestion = inflate(subContainer, R.layout.item_chat_random_numbers)
            val layoutContainer = viewQuestion.findViewById<LinearLayout>(R.id.layoutContainer)
            // Relies on the answer step: there is one number field per stored answer, so
            // auroRequestModel must be non-null and its jsonInputList already filled.
            val totalCount = auroRequestModel!!.jsonInputList.size
            val editTextList = ArrayList<EditText>()
            for (indexChoice in 1..totalCount) {
                val viewEditText = inflate(layoutContainer, R.layout.item_chat_random_numbers_edittext)
                val tvLabel = viewEditText.findViewById<TextView>(R.id.tvLabel)
                tvLabel.text = getString(R.string.str_random_number_for, indexChoice)
                val editText = viewEditText.findViewById<EditText>(R.id.editText)
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    }

                    // Empties the field as soon as its text starts with 0 or exceeds 249, so only
                    // 1..249 can stay; "07" and "250" are both wiped. The setText("") re-enters
                    // this watcher with empty text, which the isNotEmpty check skips.
                    override fun afterTextChanged(editable: Editable) {
                        var rejected = false
                        if (editable.isNotEmpty()) {
                            if (editable.toString().substring(0, 1) == "0") {
                                rejected = true
                            } else {
                                if (Integer.parseInt(editable.toString()) > 249) {
                                    rejected = true
                                }
                            }
                            if (rejected) {
                                centerToast(this@AssistantActivity, getString(R.string.str_random_number_min_max))
                                editText.setText("")
                            }
                        }
                    }
                })
                try {
                    if (indexChoice == totalCount) {
                        editText.imeOptions = EditorInfo.IME_ACTION_DONE
                    } else {
                        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                }
                editTextList.add(editText)
                layoutContainer.addView(viewEditText)
            }
            val tvSubmit = viewQuestion.findViewById<TextView>(R.id.tvSubmit)
            tvSubmit.text = getString(R.string.str_submit)
            // Each field must be non-empty, within 1..249, and different from the field directly
            // before it. The first field skips the duplicate test because previousValue starts as
            // its own value. For 12, 30, 30 the third field is rejected as a duplicate. Validation
            // stops at the first failing field and focuses it.
            tvSubmit.setOnClickListener { v ->
                var index = 0
                var isEnabled = false
                var previousValue = 0
                for (editText in editTextList) {
                    index++
                    if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                        if (index == 1) {
                            previousValue = Integer.parseInt(editText.text.toString())
                        }
                        val currentValue = Integer.parseInt(editText.text.toString())
                        if (currentValue == 0 || currentValue > 249) {
                            centerToast(this, getString(R.string.str_random_number_min_max))
                            editText.requestFocus()
                            return@setOnClickListener
                        } else {
                            if (index != 1 && previousValue == currentValue) {
                                centerToast(this, getString(R.string.str_random_number_duplicate))
                                editText.requestFocus()
                                return@setOnClickListener
                            }
                        }
                        previousValue = currentValue
                        isEnabled = true
                    } else {
                        centerToast(this, getString(R.string.str_random_number_missing_for, index))
                        editText.requestFocus()
                        return@setOnClickListener
                    }
                }
                // Entries are rewritten in place, keeping each choice and adding the number typed
                // at the same position. The suffix is stripped to recover the original type, and
                // the stored question and list are sent. auroRequestModel is then cleared so a new
                // MULTIPLE_CHOICE flow can start.
                if (isEnabled) {
                    v.setOnClickListener(null)
                    v.alpha = 0.4f
                    hideSoftKeyboard(this)
                    index = 0
                    for (model in auroRequestModel?.jsonInputList!!) {
                        editTextList[index].setFocusable(false)
                        auroRequestModel?.jsonInputList?.set(index, AuroRequestModel.JsonInputModel(model.choice, editTextList[index].text.toString()))
                        index++
                    }
                    val newType = type.replace(" ||RANDOM||NUMBERS", "")
                    getAuroTrigger(newType, auroRequestModel!!.question, "", auroRequestModel?.jsonInputList!!)
                    auroRequestModel = null
                }
            }
            subContainer.addView(viewQuestion)
        } else if (type.contains(" RANDOM||NUMBER")) {
            val viewQuestion = inflate(subContainer, R.layout.item_chat_random_number)
            val editText = viewQuestion.findViewById<EditText>(R.id.editText)
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    var rejected = false
                    if (editable.isNotEmpty()) {
                        if (editable.toString().substring(0, 1) == "0") {
                            rejected = true
                        } else {
                            if (Integer.parseInt(editable.toString()) > 249) {
                                rejected = true
                            }
                        }
                        if (rejected) {
                            centerToast(this@AssistantActivity, getString(R.string.str_random_number_min_max))
                            editText.setText("")
                        }
                    }
                }
            })
            val tvSubmit = viewQuestion.findViewById<TextView>(R.id.tvSubmit)
            tvSubmit.text = getString(R.string.str_submit)
            // The range check repeats the watcher's rule at submit time. On success the suffix is
            // stripped, turning "YES_NO RANDOM||NUMBER" back into "YES_NO". The request carries
            // the question kept in the item plus this number.
            tvSubmit.setOnClickListener { v ->
                if (editText.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    val randomInt = Integer.parseInt(editText.text.toString())
                    if (randomInt == 0 || randomInt > 249) {
                        centerToast(this, getString(R.string.str_random_number_min_max))
                        editText.requestFocus()
                        return@setOnClickListener
                    }
                    v.setOnClickListener(null)
                    v.alpha = 0.4f
                    hideSoftKeyboard(this)
                    editText.setFocusable(false)
                    val newType = type.replace(" RANDOM||NUMBER", "")
                    getAuroTrigger(newType, item.localQuestion, editText.text.toString())
                } else {
                    centerToast(this, getString(R.string.str_random_number_missing))
                    editText.requestFocus()
                }
            }
            subContainer.addView(viewQuestion)
        }

        // An answerType of YES or NO adds a thumbs-up or thumbs-down image; any other value leaves
        // the image as the layout has it.
        when (item.answerType) {
            "NO" -> {
                visible(image)
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_thumbs_down))
            }
            "YES" -> {
                visible(image)
                image.setImageDrawable(resources.getDrawable(R.drawable.ic_thumbs_up))
            }
            else -> {
            }
        }

        // The scroll to the bottom runs 500 ms later and is posted to the scroll view. This gives
        // the new bubble time to be laid out, so fullScroll reaches its end.
        mainContainer.addView(viewLayout)
        Handler().postDelayed({
            scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
        }, 500)
    }

    /**
     * Appends a user bubble with the message and an optional image. A non-empty profileId makes it
     * also act: with addGender it shows a gender picker for that profile, and otherwise it
     * immediately requests type. With an empty profileId it only displays, and callers send their
     * own request.
     */
    private fun userLayout(type: String, message: String, profileId: String = "", addGender: Boolean = false, image: String = "") {
        val viewLayout = inflate(mainContainer, R.layout.item_chat_you)
        val imageView = viewLayout.findViewById<ImageView>(R.id.image)
        val tvDescription = viewLayout.findViewById<TextView>(R.id.tvDescription)
        val webView = viewLayout.findViewById<WebView>(R.id.webView)
        val subContainer = viewLayout.findViewById<LinearLayout>(R.id.layoutSubContainer)
        if (image.isNotEmpty()) {
            visible(imageView)
            loadOriginal(imageView, image)
        } else {
            gone(imageView)
        }
        if (message.contains("<html>")) {
            gone(tvDescription)
            visible(webView)
            webView.settings.javaScriptEnabled = true
            webView.loadDataWithBaseURL("", message, "text/html", "UTF-8", "")
            webView.webViewClient = MyWebViewClient(this)
        } else {
            visible(tvDescription)
            tvDescription.text = message
            gone(webView)
        }


        subContainer.removeAllViews()

        if (profileId != "") {
            if (addGender) {
                val viewGender = inflate(subContainer, R.layout.item_chat_select_gender)
                val tvTitle = viewGender.findViewById<TextView>(R.id.tvTitle)
                tvTitle.text = getString(R.string.str_select_gender_for, message)
                val tvMale = viewGender.findViewById<TextView>(R.id.tvMale)
                tvMale.setOnClickListener {
                    setGender(type, subContainer, profileId, "Male")
                }
                val tvFemale = viewGender.findViewById<TextView>(R.id.tvFemale)
                tvFemale.setOnClickListener {
                    setGender(type, subContainer, profileId, "Female")
                }
                subContainer.addView(viewGender)
            } else {
                getAuroTrigger(type)
            }
        }
        mainContainer.addView(viewLayout)
        Handler().postDelayed({
            scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
        }, 500)
    }

    /**
     * Fetches extra text for the active profile and appends it to textView. Each item is prefixed
     * with a blank line, and a non-empty title goes before them. So text with items A and B and
     * title T becomes text, three line breaks, T, then A and B separated by blank lines. Without
     * network nothing is requested and no message is shown.
     */
    private fun getReadmore(textView: TextView) {
        if (isNetworkAvailable(this)) {
            visible(progressBar)
            setViewClickable(false)

            setupUI(mainContainer)

            GetRetrofit.api().getReadmore(prefs.profileId).enqueue(object : Callback<FeelingsModel> {
                override fun onResponse(call: Call<FeelingsModel>, response: Response<FeelingsModel>) {
                    gone(progressBar)
                    setViewClickable(true)
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            var description = ""
                            for (data in responseBody.details.items) {
                                description += "\n\n$data"
                            }
                            if (responseBody.details.title != null && responseBody.details.title.isNotEmpty()) {
                                textView.text = textView.text.toString() + "\n\n\n" +
                                        responseBody.details.title + "\n" + description

                            } else {
                                textView.text = textView.text.toString() + "\n\n\n$description"
                            }
                            Handler().postDelayed({
                                scrollView.post { scrollView.fullScroll(ScrollView.FOCUS_DOWN) }
                            }, 300)
                        }
                    }
                }

                override fun onFailure(call: Call<FeelingsModel>, t: Throwable) {
                    gone(progressBar)
                    setViewClickable(true)
                    Timber.d(t)
                    centerToast(this@AssistantActivity, errorMsg)
                }
            })
        }
        // This push-link reset runs right after the request is queued, whatever its outcome and
        // whether or not a request was made.
        if (App.pushLink == "showauro" || App.pushLink == "showassistance") {
            App.pushLink = ""
            App.isFromPushNotification = "N"
        }
    }

    /**
     * Mood choices with single selection. Selection lives in each model's unSelected flag, so it
     * survives rebinding. A tap marks every item unselected, clears the flag on the tapped one and
     * rebinds, which dims the others to 0.4 and removes their listeners. The tapped mood is then
     * echoed with its image and its type is requested.
     */
    private inner class MoodAdapter(val items: List<AuroModel.DetailsModel.ItemsModel.TopArrayModel.Detail>) : RecyclerView.Adapter<MoodAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(inflate(parent, R.layout.item_chat_mood_tracker_inner))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            if (item.unSelected) {
                holder.itemView.alpha = 0.4f
            } else {
                holder.itemView.alpha = 1.0f
            }
            loadOriginal(holder.image, item.image)
            holder.text.text = item.name

            if (item.unSelected) {
                holder.itemView.setOnClickListener(null)
            } else {
                holder.itemView.setOnClickListener {
                    for (moodItem in items) {
                        moodItem.unSelected = true
                    }
                    item.unSelected = false
                    notifyDataSetChanged()
                    userLayout(item.type, item.name, image = item.image)
                    getAuroTrigger(item.type)
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
            var image: ImageView = v.findViewById(R.id.image)
            var text: TextView = v.findViewById(R.id.text)
        }
    }

    /**
     * Renders one step of the add-profile form, chosen by the first empty draft field. Each Next
     * stores its value and appends a fresh bubble with addProfile = true, which calls this method
     * again and so lands on the following step. The place step does not re-render:
     * onActivityResult fills the draft and the label, and that step's Next starts AddProfileTask.
     */
    private fun addProfileView(type: String, parent: ViewGroup, tvDescription: TextView) {
        val viewProfile = inflate(parent, R.layout.item_chat_add_profile)
        val editTextProfileName = viewProfile.findViewById<EditText>(R.id.editTextProfileName)
        val layoutSelectGender = viewProfile.findViewById<LinearLayout>(R.id.layoutSelectGender)
        val tvTitle = viewProfile.findViewById<TextView>(R.id.tvTitle)
        val tvMale = viewProfile.findViewById<TextView>(R.id.tvMale)
        val tvFemale = viewProfile.findViewById<TextView>(R.id.tvFemale)
        val tvDOB = viewProfile.findViewById<TextView>(R.id.tvDOB)
        val tvTOB = viewProfile.findViewById<TextView>(R.id.tvTOB)
        tvLocation = viewProfile.findViewById(R.id.tvLocation)
        val tvNext = viewProfile.findViewById<TextView>(R.id.tvNext)
        tvTitle.text = getString(R.string.str_select_gender_for, newProfileName)

        if (newProfileName == "") {
            tvDescription.text = getString(R.string.str_tell_name)
            visible(editTextProfileName)
            // Name step: a name that is blank after trimming is refused with a toast, and an
            // accepted name is stored untrimmed.
            tvNext.setOnClickListener {
                if (editTextProfileName.text.toString().trim { it <= ' ' }.isNotEmpty()) {
                    newProfileName = editTextProfileName.text.toString()
                    hideSoftKeyboard(this)
                    editTextProfileName.setFocusable(false)
                    gone(tvNext)
                    auroLayout(type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
                } else {
                    centerToast(this, getString(R.string.str_profile_name_required))
                }
            }
        } else {
            if (newProfileGender == "") {
                tvDescription.text = getString(R.string.str_how_i_address, newProfileName)
                visible(layoutSelectGender)
                gone(tvNext)
                // Gender step: picking one stores Male or Female, dims the other option and
                // removes both listeners before advancing.
                tvMale.setOnClickListener {
                    newProfileGender = "Male"
                    tvFemale.alpha = 0.4f
                    tvMale.setOnClickListener(null)
                    tvFemale.setOnClickListener(null)
                    auroLayout(type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
                }
                tvFemale.setOnClickListener {
                    newProfileGender = "Female"
                    tvMale.alpha = 0.4f
                    tvMale.setOnClickListener(null)
                    tvFemale.setOnClickListener(null)
                    auroLayout(type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
                }
            } else {
                if (newProfileDOB == "") {
                    tvDescription.text = getString(R.string.str_what_is_dob_for, newProfileName)
                    visible(tvDOB)
                    // The date dialog opens on the current date, taken once when the step is
                    // rendered.
                    val calendar = Calendar.getInstance(Locale.US)
                    val cal_year = calendar.get(Calendar.YEAR)
                    val cal_month = calendar.get(Calendar.MONTH)
                    val cal_day = calendar.get(Calendar.DATE)
                    calendar.get(Calendar.HOUR_OF_DAY)
                    calendar.get(Calendar.MINUTE)
                    tvDOB.setOnClickListener {
                        DateDialog(this@AssistantActivity).DisplayDialog(getString(R.string.str_birth_details), cal_day, cal_month, cal_year, DobDateListener(tvDOB))
                    }

                    // Next reads the dialog's result back from the label, parses it as dd-MMM-yyyy
                    // in the US locale, and stores it as yyyy-MM-dd, the form AddProfileTask
                    // sends.
                    tvNext.setOnClickListener {
                        if (tvDOB.text.isNotEmpty()) {
                            tvDOB.setOnClickListener(null)
                            gone(tvNext)
                            val date = SimpleDateFormat("dd-MMM-yyyy", Locale.US).parse(tvDOB.text.toString())
                            newProfileDOB = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
                            auroLayout(type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
                        } else {
                            centerToast(this, getString(R.string.str_dob_required))
                        }
                    }
                } else {
                    if (newProfileTOB == "") {
                        tvDescription.text = getString(R.string.str_birth_time_for, newProfileName)
                        visible(tvTOB)
                        tvTOB.setOnClickListener {
                            val now = Calendar.getInstance(Locale.US)
                            // The time dialog opens at the current hour and minute, read at each
                            // tap. The label text is stored as is and later joined to the date
                            // with a space.
                            TimeDialog(this).DisplayDialog(now.get(Calendar.HOUR_OF_DAY).toString(), now.get(Calendar.MINUTE).toString(), TobTimeListener(tvTOB))
                        }
                        tvNext.setOnClickListener {
                            if (tvTOB.text.isNotEmpty()) {
                                tvTOB.setOnClickListener(null)
                                gone(tvNext)
                                newProfileTOB = tvTOB.text.toString()
                                auroLayout(type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
                            } else {
                                centerToast(this, getString(R.string.str_birth_time_required))
                            }
                        }
                    } else {
                        if (newProfilePlace == "") {
                            tvDescription.text = getString(R.string.str_birth_location_for, newProfileName)
                            tvNext.text = getString(R.string.str_add_to_profile_list, newProfileName)
                            visible(tvLocation)
                            tvLocation.setOnClickListener {
                                try {
                                    // Request code 10 is the one onActivityResult checks before
                                    // accepting the PLACE, LATITUDE and LONGITUDE extras.
                                    startActivityForResult(Intent(this, LocationSearchActivity::class.java), 10)
                                } catch (e: Exception) {
                                    Timber.d(e)
                                }
                            }

                            // Next checks the label rather than newProfilePlace, then locks the
                            // picker and starts the save.
                            tvNext.setOnClickListener {
                                if (tvLocation.text.toString().isNotEmpty()) {
                                    tvLocation.setOnClickListener(null)
                                    gone(tvNext)
                                    AddProfileTask().execute()
                                } else {
                                    centerToast(this, getString(R.string.str_birth_location_required))
                                }
                            }
                        } else {
                            // With every draft field filled, no input is enabled and Next is
                            // hidden.
                            gone(tvNext)
                        }
                    }
                }
            }
        }
        parent.addView(viewProfile)
    }


    /**
     * Sends one assistant request and renders the reply; without network it returns silently. The
     * request carries the type, the last served id and feedback, and the local time as yyyy-MM-dd
     * HH:mm:ss. It also carries the optional question and random number, plus the answer list
     * serialized with Gson when non-empty. setupUI permanently strips listeners from earlier
     * controls, and setViewClickable disables the strip until a callback arrives.
     */
    private fun getAuroTrigger(type: String, question: String = "", randomNumber: String = "", jsonInputList: List<AuroRequestModel.JsonInputModel> = ArrayList(), fromPush: Boolean = false) {
        if (isNetworkAvailable(this)) {
            visible(progressBar)
            setViewClickable(false)
            setupUI(mainContainer)
            val requestModel = AuroRequestModel()
            requestModel.type = type
            requestModel.lastServeId = lastServeId
            requestModel.lastServeFeedback = lastServeFeedback
            val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            requestModel.dateTime = currentDate
            requestModel.question = question
            requestModel.randomNumber = randomNumber
            if (jsonInputList.isNotEmpty()) {
                val json = Gson().toJson(jsonInputList)
                requestModel.jsonInput = json
            }
            GetRetrofit.api().getAuroTrigger(requestModel).enqueue(object : Callback<AuroModel> {
                override fun onResponse(call: Call<AuroModel>, response: Response<AuroModel>) {
                    try {
                        gone(progressBar)
                        setViewClickable(true)
                        // An unsuccessful HTTP status gives null, so only the spinner is hidden. A
                        // successful reply with no body falls back to a default AuroModel.
                        // Everything after this depends on successFlag being Y.
                        val responseBody = if (response.isSuccessful) response.body() ?: AuroModel() else null
                        if (responseBody?.successFlag == "Y") {
                            if (!fromPush) {
                                if (responseBody.details.items.topArray.isNotEmpty()) {
                                    for (model in responseBody.details.items.topArray) {
                                        // lastServeId ends up as the id of the last topArray item.
                                        // YES_NO replies are drawn with an empty type, so the
                                        // answer bubble does not offer another question input.
                                        // Other types keep theirs, so their type-specific controls
                                        // reappear.
                                        lastServeId = model.id
                                        if (type == "YES_NO") {
                                            auroLayout("", model)
                                        } else {
                                            auroLayout(type, model)
                                        }
                                    }
                                }
                            }
                            // The heading is shown, with its highlighted parts, only when present;
                            // otherwise it is hidden.
                            val headingContent = responseBody.details.headingContent
                            if (headingContent != null && headingContent.isNotEmpty()) {
                                visible(binding.txtDescription)
                                binding.txtDescription.text = headingContent.setSpanHightLightWithFont(
                                        responseBody.details.headingHighlight,
                                        this@AssistantActivity
                                )
                            } else {
                                gone(binding.txtDescription)
                            }
                            if (responseBody.details.items.bottomArray.isNotEmpty()) {
                                gone(_progressBar)
                                recyclerViewFirstTime.removeAllViews()
                                // Bottom items are dealt alternately into two columns and paired
                                // by row: with five items the rows are (1st, 2nd), (3rd, 4th) and
                                // (5th alone). Each button keeps its model in its view tag. When
                                // tapped, it reveals the chat area before handling the item.
                                var index = 0
                                val leftList = ArrayList<AuroModel.DetailsModel.ItemsModel.BottomArrayModel>()
                                val rightList = ArrayList<AuroModel.DetailsModel.ItemsModel.BottomArrayModel>()
                                for (model in responseBody.details.items.bottomArray) {
                                    if (index % 2 == 0) {
                                        leftList.add(model)
                                    } else {
                                        rightList.add(model)
                                    }
                                    index++
                                }
                                index = 0
                                for (model in leftList) {
                                    val containerAssistFirstTime = LinearLayout(this@AssistantActivity)
                                    containerAssistFirstTime.orientation = LinearLayout.HORIZONTAL
                                    containerAssistFirstTime.gravity = Gravity.CENTER

                                    val viewAssist = inflate(containerAssistFirstTime, R.layout.item_assistance_first_time_buttons)
                                    val tvAssist = viewAssist.findViewById<TextView>(R.id.tvAssist)
                                    tvAssist.text = leftList[index].text
                                    viewAssist.tag = leftList[index]
                                    viewAssist.setOnClickListener { v ->
                                        visible(scrollView)
                                        visible(layoutBottom)
                                        commonBottomItemClick(v.tag as AuroModel.DetailsModel.ItemsModel.BottomArrayModel)
                                    }
                                    containerAssistFirstTime.addView(viewAssist)

                                    if (rightList.size > index) {
                                        val viewAssistRight = inflate(containerAssistFirstTime, R.layout.item_assistance_first_time_buttons)
                                        val tvAssistRight = viewAssistRight.findViewById<TextView>(R.id.tvAssist)
                                        tvAssistRight.text = rightList[index].text
                                        viewAssistRight.tag = rightList[index]
                                        viewAssistRight.setOnClickListener { v ->
                                            visible(scrollView)
                                            visible(layoutBottom)
                                            commonBottomItemClick(v.tag as AuroModel.DetailsModel.ItemsModel.BottomArrayModel)
                                        }
                                        containerAssistFirstTime.addView(viewAssistRight)
                                    }
                                    recyclerViewFirstTime.addView(containerAssistFirstTime)
                                    index++
                                }

                                // A KP_PRASHANA item in the reply is started at once. The return
                                // leaves onResponse, so the quick-reply strip, already cleared,
                                // stays empty for this reply.
                                horizontalContainer.removeAllViews()
                                for (model in responseBody.details.items.bottomArray) {
                                    if (model.type == "KP_PRASHANA") {
                                        visible(scrollView)
                                        visible(layoutBottom)
                                        commonBottomItemClick(model)
                                        return
                                    }
                                }
                                // Every item except HOME becomes a quick-reply entry in the
                                // horizontal strip, whose clickability setViewClickable toggles.
                                for (model in responseBody.details.items.bottomArray) {
                                    if (model.type != "HOME") {
                                        val viewLineText = inflate(horizontalContainer, R.layout.item_chat_bottom_line_text)
                                        val tvText = viewLineText.findViewById<TextView>(R.id.tvText)
                                        tvText.text = model.text
                                        viewLineText.setOnClickListener {
                                            commonBottomItemClick(model)
                                        }
                                        horizontalContainer.addView(viewLineText)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                        centerToast(this@AssistantActivity, errorMsg)
                    }
                }

                override fun onFailure(call: Call<AuroModel>, t: Throwable) {
                    gone(progressBar)
                    setViewClickable(true)
                    Timber.d(t)
                    centerToast(this@AssistantActivity, errorMsg)
                }
            })
        }
    }

    /**
     * Clearing lastServeId and lastServeFeedback makes the next request start a new topic. A
     * subscriptionFlag of Y requires an active subscription, checked first, and a panchapakshiFlag
     * of Y then requires Pricing.personalizedTiming. A failed check appends the matching purchase
     * prompt instead of running the item. For example, an item with both flags, tapped by a
     * subscriber without personalized timing, gets the panchapakshi prompt.
     */
    private fun commonBottomItemClick(item: AuroModel.DetailsModel.ItemsModel.BottomArrayModel) {
        lastServeId = ""
        lastServeFeedback = ""
        if (item.subscriptionFlag == "Y") {
            if (Pricing.hasSubscription()) {
                if (item.panchapakshiFlag == "Y") {
                    if (Pricing.personalizedTiming) {
                        bottomItemClick(item)
                    } else {
                        auroLayout("", AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), buyPanchapakshi = true)
                    }
                } else {
                    bottomItemClick(item)
                }
            } else {
                auroLayout("", AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), buySubscription = true)
            }
        } else {
            if (item.panchapakshiFlag == "Y") {
                if (Pricing.personalizedTiming) {
                    bottomItemClick(item)
                } else {
                    auroLayout("", AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), buyPanchapakshi = true)
                }
            } else {
                bottomItemClick(item)
            }
        }
    }

    /**
     * Logs an analytics event for the listed types (others log none), strips old listeners, then
     * routes the item.
     */
    private fun bottomItemClick(item: AuroModel.DetailsModel.ItemsModel.BottomArrayModel) {
        when (item.type) {
            "YES_NO" -> {
                event("AuroPrashnaYesOrNo")
            }

            "POSTIVE_FEELING" -> {
                event("AuroPositive")
            }

            "NEGATIVE_FEELING" -> {
                event("AuroNegative")
            }

            "TODAY_RITUALS" -> {
                event("AuroRituals")
            }

            "KP_PRASHANA" -> {
                event("AuroPrashna")
            }

            "DEPTH_ANALYSIS_PERSONALIZED_WRITTEN" -> {
                event("AuroReportsClick")
            }

            "HOME" -> {
                event("AuroHome")
            }

            "DEPTH_ANALYSIS_LIVE" -> {
                event("AuroConsultationClick")
            }

            "AM_FEELING" -> {
                event("Aurofeeling")
            }

            "ABOUT_MY_DAY" -> {
                event("AuroDay")
            }

            "DEPTH_ANALYSIS" -> {
                event("AuroServices")
            }

            "MULTIPLE_CHOICE" -> {
                event("AuroPrashnaMultipleChoice")
            }

            "READ_CHART" -> {
                event("AuroReadHoroscope")
            }

            "ABOUT_NOW" -> {
                event("AuroNow")
            }

            "HOW_WORKS" -> {
                event("AuroPrashnaHowWorks")
            }
        }

        setupUI(mainContainer)
        // ADD_PROFILE needs a subscription even when the item's flags did not ask for one. It
        // wipes the draft so the form starts at the name step.
        if (item.type == "ADD_PROFILE") {
            if (Pricing.hasSubscription()) {
                newProfileName = ""
                newProfileGender = ""
                newProfileDOB = ""
                newProfileTOB = ""
                newProfilePlace = ""
                newProfileLatitude = ""
                newProfileLongitude = ""
                newProfileLocationOffset = ""
                auroLayout(item.type, AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
            } else {
                auroLayout("", AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), buySubscription = true)
            }
        } else if (item.type.contains("READ_CHART||")) {
            // The profile id is the text after the first "||", so "READ_CHART||42" gives 42; with
            // nothing after the separator the id is empty and the bubble only displays. A missing
            // gender makes the user bubble ask for it before requesting.
            val profileId = item.type.split("||")[1]
            userLayout(item.type, item.text, profileId, item.gender == "")
        } else if (item.type == "KP_PRASHANA") {
            // Needs location permission. A stored location younger than 15 minutes (15 × 60 × 1000
            // = 900,000 ms) is reused, and the request goes out directly. An older one triggers
            // setCurrentLocation, which makes the request after the fix.
            enableLocationPermission(object : BaseActivity.CallBack {
                override fun onCancel() {
                    centerToast(this@AssistantActivity, getString(R.string.str_location_permission_required))
                }

                override fun onDone() {
                    val currentTimeStamp = System.currentTimeMillis() - 15 * 60 * 1000
                    val lastTimeStamp = prefs.locationLastUpdateTimeStamp
                    if (lastTimeStamp < currentTimeStamp) {
                        setCurrentLocation(item)
                    } else {
                        userLayout(item.type, item.text)
                        getAuroTrigger(item.type)
                    }
                }
            })
        } else {
            // The question flows start locally with a user bubble showing questionText and an
            // assistant bubble showing captionText, whose type makes auroLayout add the question
            // input. The server is called only once that input is submitted. MULTIPLE_CHOICE first
            // drops any unfinished model so the input appears.
            if (item.type == "YES_NO" || item.type == "MULTIPLE_CHOICE") {
                if (item.type == "MULTIPLE_CHOICE") {
                    auroRequestModel = null
                }
                userLayout(item.type, item.questionText)
                val topArrayModel = AuroModel.DetailsModel.ItemsModel.TopArrayModel(
                        text = item.captionText,
                        localRandomNumberText = item.randomNumberTxt)
                auroLayout(item.type, topArrayModel)
            } else if (item.type == "MULTICHOICE_ANSWER") {
                userLayout(item.type, item.text)
                val topArrayModel = AuroModel.DetailsModel.ItemsModel.TopArrayModel(
                        text = item.captionText,
                        localChoiceCount = item.choiceCount)
                auroLayout(item.type, topArrayModel)
            } else if (item.type == "MOOD_ANALYSIS") {
                gotoActivity(MoodAnalysisActivity::class)
            } else {
                // Remaining types echo the item text and request that type directly.
                userLayout(item.type, item.text)
                getAuroTrigger(item.type)
            }
        }
    }

    /**
     * Only the quick-reply strip is toggled; grid buttons and chat controls are left alone.
     */
    private fun setViewClickable(enable: Boolean) {
        val count = horizontalContainer.childCount
        for (index in 0..count) {
            horizontalContainer.getChildAt(index)?.isClickable = enable
        }
    }

    /**
     * Saves the chosen gender for a profile, and both callbacks remove the picker. onResponse,
     * which Retrofit also calls for error statuses, always continues with the request for type. A
     * transport failure only shows the error message. Without network nothing happens and the
     * picker stays.
     */
    private fun setGender(type: String, parent: ViewGroup, profileId: String, gender: String) {
        if (isNetworkAvailable(this)) {
            visible(progressBar)
            setViewClickable(false)

            setupUI(mainContainer)

            GetRetrofit.api().setGender(profileId, gender).enqueue(object : Callback<ResponseModel> {
                override fun onResponse(call: Call<ResponseModel>, response: Response<ResponseModel>) {
                    gone(progressBar)
                    setViewClickable(true)
                    parent.removeAllViews()
                    getAuroTrigger(type)
                }

                override fun onFailure(call: Call<ResponseModel>, t: Throwable) {
                    gone(progressBar)
                    setViewClickable(true)
                    parent.removeAllViews()
                    Timber.d(t)
                    centerToast(this@AssistantActivity, errorMsg)
                }
            })
        }
    }

    /**
     * Only the place picker's result (code 10 with RESULT_OK) is handled, and missing extras
     * become empty strings. The place is shown on the current step's label, and an offset lookup
     * starts. The draft is not re-rendered here; the step's Next reads the label.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 10) {
            try {
                newProfilePlace = data?.getStringExtra("PLACE") ?: ""
                newProfileLatitude = data?.getStringExtra("LATITUDE") ?: ""
                newProfileLongitude = data?.getStringExtra("LONGITUDE") ?: ""
                tvLocation.text = newProfilePlace
                getAndStoreLocationOffset()
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * Posts the profile draft as a form from a background thread, then handles the result on the
     * main thread.
     */
    private inner class AddProfileTask : AsyncTask<String, Void, Boolean>() {
        var regResponse: String? = ""

        override fun onPreExecute() {
            visible(progressBar)
            setViewClickable(false)

            setupUI(mainContainer)
        }

        override fun doInBackground(vararg params: String): Boolean {
            try {
                val dataMap: HashMap<String, String> = HashMap()
                dataMap["ProfileName"] = newProfileName
                // DateOfBirth is the stored date and time joined by a space: the yyyy-MM-dd date
                // followed by the time label's text.
                dataMap["DateOfBirth"] = "$newProfileDOB $newProfileTOB"
                dataMap["Latitude"] = newProfileLatitude
                dataMap["Longitude"] = newProfileLongitude
                // The offset is computed again here. If that yields an empty string, the value
                // from getAndStoreLocationOffset is used instead.
                dataMap["LocationOffset"] = getUTC(this@AssistantActivity, newProfileLatitude, newProfileLongitude).ifEmpty { newProfileLocationOffset }
                dataMap["Place"] = newProfilePlace
                dataMap["Gender"] = newProfileGender
                dataMap["UserToken"] = prefs.userToken
                val postHelper = PostHelper()
                val url = "https://api.assistant.example/v3/public/user/insertprofile"
                regResponse = postHelper.performPostCall(url, dataMap, this@AssistantActivity)
                // Reports success only if the task was not cancelled and a response came back; an
                // exception also gives false.
                return if (isCancelled) false else regResponse != null
            } catch (e: Exception) {
                Timber.d(e)
            }
            return false
        }

        /**
         * A Details.SuccessFlag of Y confirms with a READ_CHART bubble, requests READ_CHART and
         * clears the draft. Any other flag shows the server's Message and keeps the draft. A false
         * result or an unparsable reply goes to reopenProfilePlace.
         */
        override fun onPostExecute(posted: Boolean) {
            gone(progressBar)
            setViewClickable(true)
            if (posted) {
                try {
                    val jsonObject = JSONObject(regResponse)
                    val detailsJson = jsonObject.getJSONObject("Details")
                    if (detailsJson.getString("SuccessFlag") == "Y") {
                        val model = AuroModel.DetailsModel.ItemsModel.TopArrayModel("Great, I have added $newProfileName to your profiles list.")
                        auroLayout("READ_CHART", model)
                        getAuroTrigger("READ_CHART")
                        newProfileName = ""
                        newProfileGender = ""
                        newProfileDOB = ""
                        newProfileTOB = ""
                        newProfilePlace = ""
                        newProfileLatitude = ""
                        newProfileLongitude = ""
                        newProfileLocationOffset = ""
                    } else {
                        val message = detailsJson.getString("Message")
                        centerToast(this@AssistantActivity, message)
                    }
                } catch (e: Exception) {
                    Timber.d(e)
                    reopenProfilePlace()
                }
            } else {
                reopenProfilePlace()
            }
        }
    }

    /**
     * Clears only the place, so the re-rendered form lands on the place step again with name,
     * gender, date and time kept.
     */
    private fun reopenProfilePlace() {
        centerToast(this, errorMsg)
        newProfilePlace = ""
        auroLayout("ADD_PROFILE", AuroModel.DetailsModel.ItemsModel.TopArrayModel(""), addProfile = true)
    }

    /**
     * Looks up the UTC offset for the picked coordinates off the main thread, and a null result
     * keeps the previous offset. Without network nothing runs, and AddProfileTask still computes
     * the offset itself.
     */
    private fun getAndStoreLocationOffset() {
        if (isNetworkAvailable(this)) {
            @SuppressLint("StaticFieldLeak")
            val asyncTask: AsyncTask<Void, Void, String?> = object : AsyncTask<Void, Void, String?>() {
                override fun onPreExecute() {
                    super.onPreExecute()
                    visible(progressBar)
                }

                override fun doInBackground(vararg params: Void?): String? {
                    return getUTC(this@AssistantActivity, newProfileLatitude, newProfileLongitude)
                }

                override fun onPostExecute(offset: String?) {
                    gone(progressBar)
                    if (offset != null) {
                        newProfileLocationOffset = offset
                    }
                }
            }
            asyncTask.execute()
        }
    }

    /**
     * Requests a device location for KP_PRASHANA. On a fix, the coordinates, offset and time are
     * stored in prefs, where the time feeds the 15-minute reuse check, and the city is geocoded.
     * Whether or not a location arrived, the item is then echoed and requested on the main thread.
     * If getLocation returns false no request is made: with GPS off the user is offered the
     * location settings, otherwise a toast explains.
     */
    private fun setCurrentLocation(item: AuroModel.DetailsModel.ItemsModel.BottomArrayModel) {
        try {
            ProgressHUD.show(this)
            val locationResult: MyLocation.LocationResult = object : MyLocation.LocationResult() {
                override fun gotLocation(location: Location?) {
                    ProgressHUD.hide()
                    if (location != null) {
                        getGeoCoder(location.latitude.toString(), location.longitude.toString())
                        prefs.latitude = "" + location.latitude
                        prefs.longitude = "" + location.longitude
                        prefs.locationOffset = "" + deviceOffset
                        prefs.locationLastUpdateTimeStamp = System.currentTimeMillis()
                    }
                    runOnUiThread {
                        userLayout(item.type, item.text)
                        getAuroTrigger(item.type)
                    }
                }
            }
            myLocation = MyLocation()
            if (!myLocation!!.getLocation(this, locationResult)) {
                ProgressHUD.hide()
                val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(getString(R.string.str_gps_enable))
                            .setCancelable(false)
                            .setPositiveButton(getString(R.string.str_yes)) { dialog, id ->
                                dialog.cancel()
                                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            }
                            .setNegativeButton(getString(R.string.str_no)) { dialog, id -> dialog.cancel() }
                    val alert = builder.create()
                    alert.show()
                } else {
                    centerToast(this, getString(R.string.str_gps_enable_toast))
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            ProgressHUD.hide()
        }
    }

    /**
     * Uses only the first geocoder match and stores just the first available of locality, admin
     * area and country, into prefs.city, prefs.state or prefs.country. When a city is found, for
     * example, state and country keep their old values. Any error is logged and nothing is stored.
     */
    private fun getGeoCoder(latitude: String, longitude: String) {
        try {
            if (latitude.isNotEmpty() && longitude != "") {
                val geocoder = Geocoder(this, Locale.getDefault())
                val addresses = geocoder.getFromLocation(java.lang.Double.valueOf(latitude), java.lang.Double.valueOf(longitude), 1)
                if (addresses != null && addresses.size > 0) {
                    val city = addresses[0].locality
                    val longName = addresses[0].adminArea
                    val country = addresses[0].countryName
                    if (city != null && city.isNotEmpty()) {
                        prefs.city = city
                    } else if (longName != null && longName.isNotEmpty()) {
                        prefs.state = longName
                    } else if (country != null && country.isNotEmpty()) {
                        prefs.country = country
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Walks the tree and, for every leaf, removes the click listener and focusability; this is how
     * earlier bubbles become inert before each request. A ViewGroup tagged NEED_CLICK stops the
     * walk, keeping its whole subtree usable, and a leaf with that tag is left as is. Only leaf
     * listeners are cleared, so a listener set on a ViewGroup itself survives.
     */
    private fun setupUI(view: View?) {
        if (view != null) {
            try {
                if (view is ViewGroup) {
                    if (view.tag == "NEED_CLICK") {
                        Timber.d("view > NEED_CLICK")
                    } else {
                        for (index in 0..view.childCount) {
                            setupUI(view.getChildAt(index))
                        }
                    }
                } else {
                    if (view.tag == "NEED_CLICK") {
                        Timber.d("view 2 > NEED_CLICK")
                    } else {
                        view.setFocusable(false)
                        view.setOnClickListener(null)
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
        }
    }

    /**
     * The progress HUD is hidden whenever the screen pauses.
     */
    override fun onPause() {
        ProgressHUD.hide()
        super.onPause()
    }

    /**
     * Stops the location timer and drops the reference. onDestroy does the same, and its null
     * check makes that second cleanup a no-op after onStop has run.
     */
    override fun onStop() {
        super.onStop()
        if (myLocation != null) {
            myLocation!!.cancelTimer()
            myLocation = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (myLocation != null) {
            myLocation!!.cancelTimer()
            myLocation = null
        }
    }
}
