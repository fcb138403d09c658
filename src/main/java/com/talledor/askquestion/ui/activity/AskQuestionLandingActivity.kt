/*
 * Shows an ask-a-question landing screen. On creation it logs an analytics event chosen by the
 * launch source, asks the view model for landing content, and sends a settings flag to the server.
 * When the view model's landingDetails emits, the observer fills the title, the button, a vertical
 * list and a testimonial carousel from the first item. It then starts a timer that advances the
 * carousel every five seconds through a main-thread Handler. The view model reports progress
 * through the listener callbacks, which show and hide ProgressHUD, and the timer field lets a
 * later emission or onDestroy cancel the running timer.
 */
package com.talledor.askquestion.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.SnapHelper
import com.talledor.activities.BaseActivity
import com.talledor.askquestion.adapter.AskQuestionLandingAdapter
import com.talledor.askquestion.adapter.AskQuestionTestmonialAdapter
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.viewmodel.AskQuestionViewmodel
import com.talledor.databinding.ActivityAskQuestionLandingBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.listener.IClickListener
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.event
import com.talledor.utils.getPrefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.visible
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class AskQuestionLandingActivity : BaseActivity(), IClickListener, IAskQuestionsListener {

    /**
     * Created lazily through ViewModelProvider on first access, which happens in initUI.
     */
    @get:Inject
    val viewModel: AskQuestionViewmodel by lazy {
        ViewModelProvider(this)[AskQuestionViewmodel::class.java]
    }

    var pageName = ""
    var from = ""
    private lateinit var binding: ActivityAskQuestionLandingBinding
    private var carouselTimer: Timer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try{
            binding = ActivityAskQuestionLandingBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Missing extras become empty strings, so pageName is forwarded empty and from falls
            // to the generic event below.
            pageName = intent?.getStringExtra("PageName") ?: ""
            from = intent?.getStringExtra("From") ?: ""
            // Only "FLOATING" and "ADDON" get their own event names; any other value, including
            // empty, logs the generic landing event.
            when (from) {
                "FLOATING" -> {
                    event("floating_askaquestion_landing", true)
                }
                "ADDON" -> {
                    event("dashboard_askaquestion_landing", true)
                }
                else -> {
                    event("askaquestion_landing", true)
                }
            }
            initUI()
            setSettings()
        }catch (e : Exception){
            Timber.e(e)
        }
    }

    private fun initUI() {
        binding.imageBack.setOnClickListener { finish() }

        // The listener is registered before the request so that onStarted can show the progress
        // HUD for it.
        viewModel.setListener(this)
        val params = HashMap<String, String>()
        params["PushId"] = getPrefs().lastPushId
        viewModel.askquestionLanding(params)
        viewModel.landingDetails.observe(
            this
        ) {

            try{
                // An empty items list returns early, so this code never makes nestedScroll visible
                // and the Get Started row gets no click listener.
                if(it.details.items.size<=0)return@observe

                binding.rlGetStarted.setOnClickListener {
                    startActivity(
                        Intent(this, AskQuestionActivity::class.java)
                            .putExtra("PageName",pageName)
                    )
                }

                binding.nestedScroll.visible()
                binding.txtTitle.text=it.details.items[0].TITLE
                binding.txtAskQuetion.text=it.details.items[0].BUTTON_TEXT

                //Verical List
                val adapter = AskQuestionLandingAdapter(it.details.items[0].INNER_ITEMS, this)
                binding.rvVerticalList.setHasFixedSize(true)
                binding.rvVerticalList.layoutManager =
                    LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
                binding.rvVerticalList.adapter = adapter

                //Testimonials
                val snapHelper: SnapHelper = PagerSnapHelper()
                // attachToRecyclerView throws if an OnFlingListener is already set, so the one
                // left by an earlier emission's snap helper is cleared first.
                binding.rvCarousel.setOnFlingListener(null)
                snapHelper.attachToRecyclerView(binding.rvCarousel)

                val adapterTestimonial = AskQuestionTestmonialAdapter(it.details.items[0].FEEDBACK_LIST)
                binding.rvCarousel?.setHasFixedSize(true)
                binding.rvCarousel?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCarousel?.adapter = adapterTestimonial

                val currentPosition = 0
                val numberOfPages = it.details.items[0].FEEDBACK_LIST.size

                // One indicator dot per feedback entry.
                binding.pageIndicator.setCount(numberOfPages)
                binding.pageIndicator.attachTo(binding.rvCarousel)

                //for automatic scrolling after every five seconds
                var currentPage = currentPosition
                val handler = Handler()
                // currentPage is captured by this closure, so it persists between runs. For
                // example, with 3 feedback items the runs scroll to 0, 1 and 2, then currentPage
                // is 3, resets to 0 and the cycle repeats.
                val Update = Runnable {
                    if (currentPage == numberOfPages) {
                        currentPage = 0
                    }
                    binding.rvCarousel.smoothScrollToPosition(currentPage++)
                }
                // Cancels any timer from a previous emission so that timers don't stack and scroll
                // the carousel several times per period.
                carouselTimer?.cancel()
                val timer = Timer() // This will create a new Thread
                carouselTimer = timer


                // TimerTask runs on the Timer's own thread, so it posts to the handler created
                // here on the main thread to scroll the views. The first run is after 500 ms, then
                // every 5000 ms.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        handler.post(Update)
                    }
                }, 500,5000) // delay
                // in
                // milliseconds


            }catch (e : Exception){
                Timber.e(e)
            }

        }
    }

    override fun onDestroy() {
        // Stops the timer so it no longer posts scrolls to the views of a destroyed activity.
        carouselTimer?.cancel()
        carouselTimer = null
        super.onDestroy()
    }

    private fun setSettings() {
        try {
            // The request is skipped entirely when there is no network, and the local flag is then
            // left unchanged.
            if (isNetworkAvailable(this)) {
                val talleDorDB: Call<Models.SettingsModel>? =
                    GetRetrofit.api().setSettings(
                        getPrefs().transitMode,
                        getPrefs().userMode,
                        AskQuestionLandingPageViewed = "Y"
                    )
                talleDorDB?.enqueue(object : Callback<Models.SettingsModel?> {
                    override fun onResponse(
                        call: Call<Models.SettingsModel?>,
                        response: Response<Models.SettingsModel?>
                    ) {
                        // Set on any HTTP response, including error status codes; onFailure below
                        // only hides the HUD and leaves the flag as it was.
                        getPrefs().hideAskQuestionInternalFlag = "Y"
                    }

                    override fun onFailure(call: Call<Models.SettingsModel?>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Called by the view model around the landing request; success and failure both hide the HUD.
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

    override fun noInternet(isNetAvl: Boolean) {

    }

    override fun onShowToast(message: String) {

    }

    override fun itemClick(obj: Any?) {

    }

    override fun itemClick(values: HashMap<String, String>) {

    }

    override fun itemClick(value: String) {

    }

}
