/*
 * Screen where the user types written feedback on a question, which is sent as a thumbs-down
 * rating. The question id comes from the launching intent. Tapping submit builds a parameter map
 * and passes it to the view model's setLike. When the view model's likedModel emits, the screen
 * returns RESULT_OK to its caller and closes. The IAskQuestionsListener callbacks show and hide a
 * progress HUD around the request.
 */
package com.talledor.askquestion.ui.activity

import android.app.Activity
import android.os.Bundle
import android.view.WindowManager

import androidx.lifecycle.ViewModelProvider

import com.talledor.activities.BaseActivity
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionFeedbackBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.getPrefs

import java.util.HashMap

import javax.inject.Inject

import timber.log.Timber

class AskQuestionFeedbackActivity : BaseActivity(), IClickListener, IAskQuestionsListener {

    private lateinit var binding: ActivityAskQuestionFeedbackBinding

    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        ViewModelProvider(this).get(AskQuestionViewmodel::class.java)
    }

    var questionId = ""

    override fun onCreate(savedInstanceState: Bundle?) {

        // The fullscreen flag is set before super.onCreate, and a failure is only logged so the
        // screen still opens.
        try {
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        } catch (e: Exception) {
            Timber.e(e)
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAskQuestionFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("askaquestion_feedback")
        CIOScreenView("askaquestion_feedback")
        // A missing Q_ID extra leaves the id empty, and that empty id is still sent on submit.
        questionId = intent.getStringExtra("Q_ID") ?: ""


        binding.txtCancel.setOnClickListener {
            finish()
        }

        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.txtSubmit.setOnClickListener {
            // Empty text sends nothing, but the text is not trimmed, so spaces alone still submit.
            if (binding.edtMessage.text.toString().isNotEmpty()) {
                val map = hashMapOf<String, String?>()
                map["QuestionId"] = questionId
                map["Feedback"] = binding.edtMessage.text.toString()
                map["FeedbackType"] = "THUMBS_DOWN"
                map["PushId"] = getPrefs().lastPushId
                viewModel.setLike(map)
                event("askquestion_thumbs_down")
            }
        }

        // Any emission, whatever its content, is treated as success: the caller gets RESULT_OK and
        // the screen closes.
        viewModel.likedModel.observe(this) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Asks for the keyboard on start and focuses the message box, switching to
            // always-visible once the box holds focus.
            this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.edtMessage?.requestFocus()
            if (binding.edtMessage.isFocused) {
                this.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun itemClick(value: String) {

    }

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    /**
     * The failure message is discarded; only the HUD is hidden.
     */
    override fun onFailure(message: String) {
        ProgressHUD.hide()
    }
}
