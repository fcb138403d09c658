/*
 * Runs a chat screen where the user types a question and answers appear as reply bubbles. Tapping
 * send adds the question bubble, asks the view model for an answer, then clears the field. Each
 * answer the view model publishes through its live data is appended below. The view model calls
 * back into this activity as its listener to show or hide the typing indicator, whose three dots
 * pulse in a handler loop until onDestroy stops it.
 */
package com.talledor.aichat.ui.activity

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.aichat.viewmodel.AuroViewModel
import com.talledor.databinding.ActivityAiChatBinding
import com.talledor.enterprise.listener.AuroListener
import com.talledor.utils.gone
import com.talledor.utils.toast
import com.talledor.utils.visible

class AiChatActivity : BaseActivity(), AuroListener {
    private lateinit var binding: ActivityAiChatBinding
    /**
     * Created on the main thread, so posted work runs there; onDestroy clears it.
     */
    private val loadingHandler = Handler()

    /**
     * Built on first use in onCreate and scoped to this activity, so it survives rotation.
     */
    val viewModel: AuroViewModel by lazy {
        ViewModelProvider(this).get(AuroViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAiChatBinding.inflate(layoutInflater)
        setContentView(binding.root)
        startLoadingAnimation()
        // The dots keep animating, but their container stays hidden until onStarted shows it.
        binding.layAnim.gone()
        viewModel.setListener(this)
        binding.imgSend.setOnClickListener {
            // Only an empty field is rejected; text made of spaces is still sent.
            if (binding.edtQuestion.text.isNotEmpty()) {
                addQustionView(binding.edtQuestion.text.toString())
                getAnswer(binding.edtQuestion.text.toString())
                // Cleared only after both calls have read the text.
                binding.edtQuestion.text.clear()
            } else {
                toast("Need a valid question")
            }
        }
        binding.tvAurowelcome.text = getString(R.string.str_auro_welcome_desc)
        // Every answer emitted while the activity is at least started adds one reply bubble, in
        // arrival order.
        viewModel.answerLiveData.observe(this) {
            addAuroView(it.Details.Items.Answer)
        }
        binding.back.setOnClickListener {
            finish()
        }

    }

    override fun onDestroy() {
        // Stops the dot loop, which would otherwise keep reposting itself.
        loadingHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStarted() {
        binding.layAnim.visible()
    }

    override fun onSuccess() {
        binding.layAnim.gone()
    }

    /**
     * The message is not shown; the indicator is only hidden.
     */
    override fun onFailure(message: String) {
        binding.layAnim.gone()
    }

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }


    private fun getAnswer(question: String) {
        val map = hashMapOf<String, String>()
        map["Question"] = question
        viewModel.getAuroAnswers(map)
    }

    private fun addQustionView(question: String) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With a null parent, the XML root's layout params are dropped and the container's
        // defaults apply.
        val addView = inflater.inflate(R.layout.layout_my_question, null)
        addView.findViewById<AppCompatTextView>(R.id.tv_question).setText(question)
        binding.mainContainer.addView(addView)
    }

    private fun addAuroView(answer: String) {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val addView = inflater.inflate(R.layout.layout_auro_ai_answer, null)
        addView.findViewById<AppCompatTextView>(R.id.tv_auro_answer).setText(answer)
        binding.mainContainer.addView(addView)
    }


    private fun startLoadingAnimation() {
        // Load animations
        val fadeIn = AnimationUtils.loadAnimation(this, android.R.anim.fade_in)
        val fadeOut= AnimationUtils.loadAnimation(this, android.R.anim.fade_out)

        // Animation control handler
        val handler = loadingHandler
        handler.post(object : Runnable {
            private var count = 0
            override fun run() {
                // count picks the lit dot: 0, 1 and 2 light dots 1, 2 and 3, and count 4 gives 4 %
                // 3 = 1, lighting dot 2.
                when (count % 3) {
                    0 -> {
                        binding.dot1.startAnimation(fadeIn)
                        binding.dot2.startAnimation(fadeOut)
                        binding.dot3.startAnimation(fadeOut)
                    }

                    1 -> {
                        binding.dot1.startAnimation(fadeOut)
                        binding.dot2.startAnimation(fadeIn)
                        binding.dot3.startAnimation(fadeOut)
                    }

                    2 -> {
                        binding.dot1.startAnimation(fadeOut)
                        binding.dot2.startAnimation(fadeOut)
                        binding.dot3.startAnimation(fadeIn)
                    }
                }

                // Advances and reposts itself, so one full cycle over the three dots takes 1.5
                // seconds.
                count++
                handler.postDelayed(this, 500) // Repeat every 500ms
            }
        })
    }
}
