/*
 * Shows a question screen for the current profile: a header with optional highlighted text, a row
 * of category chips, a list of suggested questions, a credit count, and either a Send or a Buy
 * button. onCreate logs an analytics event chosen by how the screen was launched. It then calls
 * updateUi, which wires the click listeners and the LiveData observer, and finally getQuestions,
 * which starts the request. Each response rebuilds the UI and is stored in questionModel. Chip
 * taps (itemClick(Any?)) read that stored model to restyle the screen and swap the question list,
 * and question taps (itemClick(String)) fill the input. Every child screen reports back through
 * startForResult, which reloads the data on success.
 */
package com.talledor.askquestion.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.askquestion.adapter.QuestionListAdapter
import com.talledor.askquestion.adapter.QuestionSectionTypeAdapter
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.model.GetQuestionsModel
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.invisible
import com.talledor.utils.showKeyboard
import com.talledor.utils.visible

import javax.inject.Inject

import timber.log.Timber

/**
 * Acts as the click target for both adapters and as the progress listener the view model reports
 * to, so network state and list taps all arrive at this activity.
 */
class AskQuestionActivity  : BaseActivity(), IClickListener, IAskQuestionsListener {
    private lateinit var binding: ActivityAskQuestionBinding
    /**
     * On the JVM the getter of a property named viewModel would be getViewModel(), which would
     * clash with the explicit function below; renaming the getter avoids that clash.
     */
    @get:JvmName("viewModelByLazy")
    private val viewModel by lazy {
        ViewModelProvider(this)[AskQuestionViewmodel::class.java]
    }

    /**
     * Returns the same lazily created instance that the rest of the activity uses, so the
     * ViewModelProvider lookup runs at most once per activity instance.
     */
    @Inject
    fun getViewModel(): AskQuestionViewmodel {
        return viewModel
    }

    /**
     * True only when the activity was started with an ACTION_VIEW intent carrying data;
     * onBackPressed checks it to decide where Back leads.
     */
    private var isOpenedFromPush: Boolean = false
    /**
     * Assigned only inside the getQuestions observer. If itemClick(Any?) runs before the first
     * response, reading it throws, and that method's catch block logs the error.
     */
    private lateinit var questionModel: GetQuestionsModel

    /**
     * Questions of the currently selected category; it is replaced, not mutated, and a new adapter
     * is built each time.
     */
    var questList: List<String> = emptyList()
    /**
     * Type of the selected section. It is sent as CATEGORY with a typed question and as
     * CategoryType to the purchase screen, and it decides whether the input is cleared when the
     * user switches chips.
     */
    var category = ""
    /**
     * The same list instance is cleared and refilled on every response and handed to the chip
     * adapter.
     */
    var sectionList: ArrayList<GetQuestionsModel.DetailsModel.Item> = arrayListOf()
    /**
     * Notification count text from the last response, forwarded to the chat history screen as
     * COUNT.
     */
    var dotCount: String = ""
    var pageName: String = ""
    var from: String = ""

    /**
     * Window flags are set before the content view is inflated; any failure there is logged so
     * that the screen still opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            this.window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        } catch (t: java.lang.Exception) {
            Timber.e(t)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // Missing extras become empty strings, so a plain launch falls through to the generic
            // askaquestion_main event.
            pageName = intent?.getStringExtra("PageName") ?: ""
            from = intent?.getStringExtra("From") ?: ""
            val action = intent?.action

            // Event choice: an ACTION_VIEW intent with data logs the deep-link event. Any other
            // launch is keyed on the From extra, compared case-insensitively. For example,
            // From="addon" with no data logs dashboard_askaquestion_main, and an unknown value
            // logs askaquestion_main.
            if (intent?.data != null && action != null) {
                if (action.equals(Intent.ACTION_VIEW, ignoreCase = true)) {
                    isOpenedFromPush = true
                    event("deep_link_askaquestion_main", true)
                } else {
                    if (from.equals("FLOATING", ignoreCase = true)) {
                        event("floating_askaquestion_main", true)
                    } else if (from.equals("ADDON", ignoreCase = true)) {
                        event("dashboard_askaquestion_main", true)
                    } else {
                        event("askaquestion_main", true)
                    }
                }
            } else {
                if (from.equals("FLOATING", ignoreCase = true)) {
                    event("floating_askaquestion_main", true)
                } else if (from.equals("ADDON", ignoreCase = true)) {
                    event("dashboard_askaquestion_main", true)
                } else {
                    event("askaquestion_main", true)
                }
            }
        }catch (e: Exception){
            Timber.d(e)
        }

        binding.imageBack.setOnClickListener {
            onBackPressed()
        }

        // updateUi runs first so that the listener and the observer are in place before
        // getQuestions starts the request and its progress callbacks fire.
        updateUi()
        getQuestions()
    }

    private fun updateUi() {
        try {
            viewModel.setListener(this)
            binding.imgNotification.setOnClickListener {
                startForResult.launch(Intent(this, AskQuestionsChatHistory::class.java).putExtra("COUNT", dotCount).putExtra("PageName", pageName))
            }
            binding.txtBuy.setOnClickListener {
                startForResult.launch(Intent(this, AskQuestionPurchaseActivity::class.java).putExtra("PageName", pageName).putExtra("SubPageName", "ASKAQUESTION_LANDING").putExtra("ButtonType",  "BUY_BUTTON").putExtra("CategoryType", category))
            }

            // Start state before any data: Buy is shown and Send is hidden. The response later
            // flips them if credits remain.
            binding.txtSend.gone()
            binding.txtBuy.visible()
            binding.txtSend.setOnClickListener {
                // An empty input does nothing; otherwise the text and the current category go to
                // the next screen.
                if (binding.edtMessage.text.toString().isNotEmpty()) {
                    startForResult.launch(
                        Intent(
                            this,
                            AskQuestionForPersonActivity::class.java
                        ).putExtra("QUESTION", binding.edtMessage.text.toString())
                            .putExtra("CATEGORY", category)
                    )
                }
            }

            // Runs on every emission, including the reloads triggered by startForResult, so every
            // view state and listener below is reset from the newest response.
            viewModel.getQuestions.observe(this@AskQuestionActivity) {
                println(":// viewModel.getQuestions " + it.details?.items)
                try {
                    binding.llCotentLayer.visible()
                    // notificationCount is a string. A non-numeric value makes toInt throw, and
                    // the inner catch then skips the rest of this update.
                    if (it.details.notificationCount.toInt() > 0) {
                        binding.txtNotificationCount.visible()
                        binding.txtNotificationCount.text = it.details.notificationCount
                    } else {
                        binding.txtNotificationCount.gone()
                    }
                    dotCount = it.details.notificationCount
                    binding.txtPageHeading.text = it.details.headerSection.title

                    // Only the first highlight entry is used, and indexOf finds its first
                    // occurrence. For example, title "Ask an expert now" with highlight "expert"
                    // gives startIndex 7 and a span over 7..13 in inter_regular. If the text is
                    // not found, the title is shown without a span.
                    if (it.details.headerSection.highlightText.size > 0) {
                        val spannableString =
                            SpannableString(it.details.headerSection.title)
                        val span = it.details.headerSection.highlightText[0].text
                        val startIndex = spannableString.indexOf(span.toString())
                        if (startIndex >= 0) {
                            val face = TypefaceCompat.create(
                                this@AskQuestionActivity,
                                ResourcesCompat.getFont(
                                    this@AskQuestionActivity,
                                    R.font.inter_regular
                                ),
                                Typeface.NORMAL
                            )
                            val typefaceSpan = CustomTypefaceSpan("inter_regular", face)
                            spannableString.setSpan(
                                typefaceSpan,
                                startIndex,
                                startIndex + span!!.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        binding.txtPageHeading.text = spannableString
                    }

                    sectionList.clear()
                    sectionList.addAll(it.details.items)

                    // The chip list is horizontal and gets a new adapter on each response; the
                    // adapter calls back into itemClick(Any?).
                    binding.rvSection.setHasFixedSize(true)
                    binding.rvSection.layoutManager =
                        LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                    binding.rvSection.adapter = QuestionSectionTypeAdapter(sectionList, this)

                    // With no sections, the heading and buttons keep their previous styling.
                    if (sectionList.size > 0) {
                        val paint: TextPaint = binding.txtQuestionHeading.paint
                        val width = paint.measureText(binding.txtQuestionHeading.text.toString())
                        // The colours arrive as hex without '#'. The gradient runs across
                        // width/2.2 of the measured heading text and then clamps to the end
                        // colour; for example, 220 px of text gives a 100 px gradient.
                        val paintShader = LinearGradient(
                            0f, 0f, width / 2.2f,
                            binding.txtQuestionHeading.textSize,
                            intArrayOf(
                                Color.parseColor("#" + sectionList[0].buttonStartColor),
                                Color.parseColor("#" + sectionList[0].buttonEndColor)
                            ),
                            null, Shader.TileMode.CLAMP
                        )
                        // The observer is already on the main thread, so runOnUiThread applies the
                        // shader immediately.
                        runOnUiThread {
                            binding.txtQuestionHeading.paint.shader = paintShader
                        }
                        binding.txtQuestionHeading.requestFocus()
                        // The Send and Buy buttons share one rounded gradient built from the first
                        // section's colours, matching the heading.
                        val gd = GradientDrawable(
                            GradientDrawable.Orientation.LEFT_RIGHT,
                            intArrayOf(
                                Color.parseColor("#" + sectionList[0].buttonStartColor),
                                Color.parseColor("#" + sectionList[0].buttonEndColor)
                            )
                        ).apply {
                            this.cornerRadius = 20f
                        }
                        binding.txtSend.background = gd
                        binding.txtBuy.background = gd
                    }

                    // Stored so that chip taps can look up each section's questions without
                    // another request.
                    questionModel = it
                    binding.txtProfileCount.text = "${it.details.remainingPDF} Credits"
                    binding.txtProfileCount.setOnClickListener {
                        startForResult.launch(Intent(this, AskQuestionPurchaseActivity::class.java).putExtra("PageName", pageName).putExtra("SubPageName", "ASKAQUESTION_LANDING").putExtra("ButtonType",  "CREDIT_BUTTON").putExtra("CategoryType", category))
                    }
                    // With credits left, Send and the expandable description are shown. With zero
                    // (or fewer) credits, Buy is shown and the description is hidden.
                    if (it.details.remainingPDF.toInt() > 0) {
                        binding.txtSend.visible()
                        binding.txtBuy.gone()
                        binding.txtDescription.text = it.details.headerSection.subTitle
                        binding.txtDescription.visible()
                        binding.txtShowMore.visible()
                        // A fresh flag on each emission, captured by the listener, so the toggle
                        // always restarts in the collapsed state showing subTitle.
                        var isShowing = true
                        // Each tap alternates the text between moreText and subTitle and relabels
                        // the link underlined via Html.fromHtml.
                        binding.txtShowMore.setOnClickListener { _ ->
                            if (isShowing) {
                                isShowing = false
                                binding.txtDescription.text = it.details.headerSection.moreText
                                binding.txtShowMore.text = Html.fromHtml("<u>" + getString(R.string.str_hide_details) + "</u>")
                            } else {
                                isShowing = true
                                binding.txtDescription.text = it.details.headerSection.subTitle
                                binding.txtShowMore.text = Html.fromHtml("<u>" + getString(R.string.str_see_more_details) + "</u>")
                            }
                        }
                    } else {
                        binding.txtShowMore.invisible()
                        binding.txtSend.gone()
                        binding.txtBuy.visible()
                        binding.txtDescription.gone()
                        // In the no-credit state the currency icon opens the purchase screen
                        // without any of the page or category extras.
                        binding.imgCurrency.setOnClickListener {
                            startForResult.launch(Intent(this, AskQuestionPurchaseActivity::class.java))
                        }
                    }

                    // The labelled return leaves forEachIndexed after index 0, so the first
                    // section sets the initial category and question list, and later items are
                    // never visited.
                    run loop@{
                        it.details.items.forEachIndexed { index, item ->
                            if (index == 0) {
                                category = item.type
                                questList = item.questions
                                binding.rvQuestionList.setHasFixedSize(true)
                                binding.rvQuestionList.layoutManager =
                                    LinearLayoutManager(
                                        this,
                                        LinearLayoutManager.VERTICAL,
                                        false
                                    )
                                binding.rvQuestionList.adapter = QuestionListAdapter(questList, this)
                                return@loop
                            }
                        }
                    }
                } catch (t: Exception) {
                    Timber.e(t)
                }
            }
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    /**
     * The cast throws for anything other than a section item, and the catch logs it. Switching to
     * a different category clears the typed text, while tapping the already selected chip keeps
     * it.
     */
    override fun itemClick(obj: Any?) {
        try {
            obj as GetQuestionsModel.DetailsModel.Item
            println(":// itemClick " + obj.buttonStartColor)
            println(":// itemClick $obj")
            if (category != obj.type) {
                binding.edtMessage.setText("")
            }

            val paint: TextPaint = binding.txtQuestionHeading.paint
            val width = paint.measureText(binding.txtQuestionHeading.text.toString())
            val paintShader = LinearGradient(
                0f, 0f, width / 2.2f,
                binding.txtQuestionHeading.textSize,
                intArrayOf(Color.parseColor("#" + obj.buttonStartColor), Color.parseColor("#" + obj.buttonEndColor)),
                null, Shader.TileMode.CLAMP
            )
            // Unlike the observer, this path also sets a solid text colour, using the start
            // colour.
            runOnUiThread {
                binding.txtQuestionHeading.paint.shader = paintShader
                binding.txtQuestionHeading.setTextColor(Color.parseColor("#" + obj.buttonStartColor))
            }
            binding.txtQuestionHeading.requestFocus()
            val gd = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.parseColor("#" + obj.buttonStartColor), Color.parseColor("#" + obj.buttonEndColor))
            ).apply {
                this.cornerRadius = 20f
            }
            binding.txtSend.background = gd
            binding.txtBuy.background = gd
            // Every item with a matching type is applied in turn, so if types repeat, the last
            // match wins. If no item matches, the category and the question list stay unchanged.
            questionModel.details?.items?.let {
                it.forEach { subItem ->
                    if (obj.type == subItem.type) {
                        category = obj.type
                        questList = subItem.questions
                        binding.rvQuestionList.adapter = QuestionListAdapter(questList, this)
                    }
                }
            }
            // Scrolls the chip row to the position stored on the tapped item.
            binding.rvSection.smoothScrollToPosition(obj.position)
        } catch(t: Exception) {
            Timber.e(t)
        }
    }

    /**
     * Puts the tapped suggestion in the input with the cursor at its end, then focuses it and
     * opens the keyboard so it can be edited before sending.
     */
    override fun itemClick(value: String) {
        try {
            binding.edtMessage.setText(value)
            binding.edtMessage.setSelection(binding.edtMessage.length())
            binding.edtMessage.requestFocus()
            binding.edtMessage.showKeyboard()
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    override fun itemClick(value: HashMap<String, String>) {
    }

    private fun shineAnimation() {
        val animation = AnimationUtils.loadAnimation(this, R.anim.shine_anim)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {

            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    /**
     * The request carries the master profile id, the page name from the launch intent and the last
     * push id from preferences. The response arrives through the viewModel.getQuestions observer.
     */
    private fun getQuestions() {
        val hashMap: HashMap<String, String> = HashMap()
        hashMap["ProfileId"] = getPrefs().masterProfileId
        hashMap["PageName"] = pageName
        hashMap["PushId"] = getPrefs().lastPushId
        viewModel.getAskQuestions(hashMap)
    }

    /**
     * The progress overlay is shown when a request starts and hidden on both success and failure.
     * The failure message is not displayed.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }

    override fun onShowToast(message: String) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * A screen opened from a deep link goes to the default screen and finishes, instead of closing
     * back to whatever launched it. Normal launches use the standard back behaviour. Errors are
     * logged.
     */
    override fun onBackPressed() {
        try {
            if (isOpenedFromPush) {
                gotoDefaultActivity()
                finish()
            } else {
                super.onBackPressed()
            }
        }catch (e: Exception){
            Timber.e(e)
        }
    }

    /**
     * Registered as a property initializer, so registration happens while the activity is
     * constructed, before it is started. Result codes other than RESULT_OK and 101 change nothing.
     */
    val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        println(":// startForResult landing ${it.resultCode}")
        if (it?.resultCode == RESULT_OK) {
            getQuestions()
        } else if (it?.resultCode == 101) {
            // Question was sent: clear the input, reload and show the success screen
            binding.edtMessage.setText("")
            getQuestions()
            gotoActivity(AskQuestionsSuccessActivity::class)
        }
    }
}
