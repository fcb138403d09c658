/*
 * Shows the message thread for one asked question and lets the user post follow-up questions or
 * buy credits. The question id comes from the "Q_ID" extra or, for a VIEW intent with data, from
 * the link's "id" query parameter. onCreate reads the id, updateUi wires click handlers and
 * LiveData observers, and getData asks the view model for the chat details. Each questionDetails
 * emission rebuilds the list and toggles the follow-up, send and buy controls. A stored question,
 * a like result or RESULT_OK from the purchase or feedback screens all call getData again, so the
 * screen reloads from the server after every change.
 */
package com.talledor.askquestion.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.askquestion.adapter.QuestionDetailsAdapter
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionQuestionDetailsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.gotoDefaultActivity
import com.talledor.utils.prefs
import com.talledor.utils.visible
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

/**
 * Passes itself to the view model's setListener and to each QuestionDetailsAdapter, and handles
 * item clicks and request progress callbacks.
 */
class AskQuestionQuestionDetailsActivity : BaseActivity(), IClickListener, IAskQuestionsListener {

    private lateinit var binding: ActivityAskQuestionQuestionDetailsBinding

    /**
     * Built lazily through ViewModelProvider, so it is scoped to this activity. It is first
     * touched in updateUi, after setContentView.
     */
    @get:Inject
    val viewModel by lazy { ViewModelProvider(this)[AskQuestionViewmodel::class.java] }
    /**
     * Stays true once the user taps follow-up, so later questionDetails emissions keep the edit
     * layer open instead of resetting it.
     */
    var followUp = false
    /**
     * Sent as "QuestionId" in every request, and stays empty if neither the extra nor the link
     * supplies one.
     */
    var questionId = ""
    /**
     * Set only for VIEW intents that carry data; it switches back navigation to
     * gotoDefaultActivity instead of returning RESULT_OK.
     */
    var isOpenedFromPush = false
    /**
     * Forwarded unchanged as "PageName" to the purchase screen.
     */
    var pageName = ""

    @SuppressLint("SimpleDateFormat")
    private val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
    private val running = true

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            // Fullscreen is requested before super.onCreate, in its own try, so a failure here is
            // only logged and layout setup still runs.
            try {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
            } catch (e: Exception) {
                Timber.e(e)
            }
            super.onCreate(savedInstanceState)
            binding = ActivityAskQuestionQuestionDetailsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // The extras are read first; a VIEW link below can overwrite questionId.
            questionId = intent.getStringExtra("Q_ID").orEmpty()
            pageName = intent.getStringExtra("PageName").orEmpty()

            event("askaquestion_questiondetails")
            CIOScreenView("askaquestion_questiondetails")
            try {
                if (intent != null) {
                    if (intent.data != null) {
                        if (intent.action != null) {
                            // Case-insensitive match on the VIEW action. A link ending in "?id=42"
                            // sets questionId to "42", and a link without "id" sets it to "".
                            if (intent.action!!.equals("android.intent.action.VIEW", ignoreCase = true)) {
                                isOpenedFromPush = true
                                questionId = intent?.data?.getQueryParameter("id") ?: ""
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                Timber.d(e)
            }
            // updateUi runs before getData, so the listener and observers are attached before the
            // first request starts.
            updateUi()
            getData()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun updateUi() {
        try {
            viewModel.setListener(this)

            binding.imageBack.setOnClickListener {
                // From a link, back goes through onBackPressed. Otherwise RESULT_OK tells the
                // caller to refresh before this screen finishes.
                if (isOpenedFromPush) onBackPressed()
                else {
                    setResult(RESULT_OK)
                    finish()
                }
            }

            binding.txtAskQuestion.setOnClickListener {
                gotoActivity(AskQuestionActivity::class)
            }


            binding.llFollowUp.setOnClickListener {
                // Switches to the input layer: hides both ask buttons and shows the edit layer.
                followUp = true
                binding.llFollowUp.gone()
                binding.txtAskQuestion.gone()
                binding.rlEditLayer.visible()
            }


            // A like or feedback result reloads the thread. The in-app review prompt is attempted
            // only while the persisted flag is unset, so at most once per install.
            viewModel.likedModel.observe(this) { response ->
                println("response ==> ${response.details}")
                getData()

                if (!prefs.isUserAppRateTriggered) {
                    showAppRatingDialog()
                }
            }

            // After a follow-up is stored, the thread is reloaded to show it.
            viewModel.storeQuestions.observe(this) { response ->
                getData()
            }

            viewModel.questionDetails.observe(this) { response ->
                try {

                    // Every emission first resets to the default layout (ask button shown, edit
                    // layer hidden) before the flags below adjust it.
                    binding.txtAskQuestion.visible()
                    binding.rlEditLayer.gone()

                    // Follow-up is offered only when the flag is exactly "Y". If the user already
                    // chose follow-up, the edit layer is restored instead.
                    if (response.details.followupQuestionFlag.equals("Y")) {
                        binding.llFollowUp.visible()
                        if (followUp) {
                            binding.llFollowUp.gone()
                            binding.txtAskQuestion.gone()
                            binding.rlEditLayer.visible()
                        }
                    } else binding.llFollowUp.gone()
                    binding.txtAskFollowUp.text = response.details.followupQuestionButtonText

                    // notificationCount is a String parsed with toInt: "0" hides the badge and "3"
                    // shows it. A non-numeric value throws, and the catch below skips the rest of
                    // this update.
                    if (response.details.notificationCount.toInt() > 0) {
                        binding.txtNotificationCount.visible()
                        binding.txtNotificationCount.text = response.details.notificationCount
                    } else binding.txtNotificationCount.gone()

                    // remainingPDF "2" shows "2 Credits" and enables Send. "0" swaps Send for Buy.
                    binding.txtProfileCount.text =
                        response.details.remainingPDF + " Credits"

                    if (response.details.remainingPDF.toInt() > 0) {
                        binding.txtSend.visible()
                        binding.txtBuy.gone()
                    } else {
                        binding.txtSend.gone()
                        binding.txtBuy.visible()
                    }

                    // Listeners are reassigned on every emission. Both purchase buttons differ
                    // only in "ButtonType" and go through startForResult, so a successful purchase
                    // reloads the credits.
                    binding.txtProfileCount.setOnClickListener {

                        val intent = Intent(this, AskQuestionPurchaseActivity::class.java).putExtra(
                            "PageName", pageName
                        ).putExtra("SubPageName", "ASKAQUESTION_QUESTIONDETAILS")
                            .putExtra("ButtonType", "CREDIT_BUTTON")
                            .putExtra("CategoryType", "")
                        startForResult.launch(intent)
                    }

                    binding.txtSend.setOnClickListener {
                        // Empty input is ignored. The text is not trimmed, so spaces alone are
                        // still sent.
                        if (binding.edtMessage.text.toString().isNotEmpty()) {
                            storeQuestions()
                        }
                    }

                    binding.txtBuy.setOnClickListener {
                        val intent = Intent(this, AskQuestionPurchaseActivity::class.java).putExtra(
                            "PageName", pageName
                        ).putExtra("SubPageName", "ASKAQUESTION_QUESTIONDETAILS")
                            .putExtra("ButtonType", "BUY_BUTTON")
                            .putExtra("CategoryType", "")
                        startForResult.launch(intent)
                    }

                    //adapter
                    binding.rvQuestionDetails.setHasFixedSize(true)
                    binding.rvQuestionDetails.layoutManager = LinearLayoutManager(
                        this, LinearLayoutManager.VERTICAL, false
                    )
                    // A new adapter is built on each response instead of updating the old one, so
                    // the list always mirrors the latest server items; the old one's countdown stops.
                    (binding.rvQuestionDetails.adapter as? QuestionDetailsAdapter)?.cancelTimer()
                    binding.rvQuestionDetails.adapter = QuestionDetailsAdapter(
                        response.details.items,
                        this,
                        viewModel,
                        response.details.showFeedbackOption
                    )

                    // Scrolls to the last index, so the newest message is visible.
                    binding.rvQuestionDetails.scrollToPosition(response.details.items.size - 1)

                    // The content layer becomes visible only after a response has been bound.
                    binding.llCotentLayer.visible()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    private fun showAppRatingDialog() {
        // The flag is saved before the request, so a failed or unshown review flow is not retried.
        prefs.isUserAppRateTriggered = true

        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        // If requestReviewFlow fails, nothing happens. On success the flow is launched and its
        // completion is ignored.
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { _ ->

                }
            }
        }
    }

    /* API Call */
    private fun getData() {
        // Reloads the thread for questionId, tagged with the last stored push id.
        val paramsObject = HashMap<String, String>()
        paramsObject["QuestionId"] = questionId
        paramsObject["PushId"] = prefs.lastPushId
        viewModel.chatDetails(paramsObject)
    }

    /**
     * Registered as a property initializer, so registration happens at construction as the
     * Activity Result API requires. Only RESULT_OK triggers a reload.
     */
    val startForResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        println(":// startForResult ${result.resultCode}")
        if (result.resultCode == Activity.RESULT_OK) {
            getData()
        }
    }

    override fun itemClick(value: String) {
        // Only "DISLIKE" is handled. It opens the feedback screen for this question, whose
        // RESULT_OK reloads the thread.
        if (value.equals("DISLIKE")) {
            val intent = Intent(this, AskQuestionFeedbackActivity::class.java).putExtra(
                "Q_ID", questionId
            )
            startForResult.launch(intent)
        }
    }

    override fun onStarted() {
        // The progress overlay shown here is hidden by onSuccess or onFailure.
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    private fun feedbackAlert() {
        try {
            val inflater: LayoutInflater = layoutInflater
            val alertLayout: View = inflater.inflate(R.layout.ask_question_feedback, null)
            val alert = AlertDialog.Builder(this)
            val edtMessage: TextView = alertLayout.findViewById(R.id.edtMessage)
            val okButton: TextView = alertLayout.findViewById(R.id.ok)
            val imgClose: AppCompatImageView = alertLayout.findViewById(R.id.img_close)

            alert.setView(alertLayout)
            alert.setCancelable(false)
            val dialog = alert.create()
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()

            okButton.setOnClickListener {
                try {
                    if (edtMessage.text.toString().isEmpty()) return@setOnClickListener
                    val paramsObject = HashMap<String, String>()
                    paramsObject["QuestionId"] = questionId
                    paramsObject["Feedback"] = edtMessage.text.toString()
                    paramsObject["FeedbackType"] = "THUMBS_DOWN"
                    paramsObject["PushId"] = prefs.lastPushId
                    viewModel.setLike(paramsObject)
                    dialog.dismiss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            imgClose.setOnClickListener {
                dialog.hide()
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    private fun storeQuestions() {
        // Posts the typed text as "SubQuestion". The storeQuestions observer then reloads the
        // thread, and the field is not cleared here.
        val paramsObject = HashMap<String, String>()
        paramsObject["QuestionId"] = questionId
        paramsObject["SubQuestion"] = binding.edtMessage.text.toString()
        paramsObject["PushId"] = prefs.lastPushId
        println(":// storeQuestions $paramsObject")
        viewModel.storeQuestions(paramsObject)
    }

    override fun onDestroy() {
        (binding.rvQuestionDetails.adapter as? QuestionDetailsAdapter)?.cancelTimer()
        super.onDestroy()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A link launch goes to the default activity and finishes. Other launches use normal back
        // handling.
        if (isOpenedFromPush) {
            gotoDefaultActivity()
            finish()
        } else super.onBackPressed()
    }


    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onFailure(message: String) {
        // Hides the overlay and shows the view model's error message as a short toast.
        ProgressHUD.hide()
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    override fun onShowToast(message: String) {

    }
}
