/*
 * Runs a story-style viewer of strength and weakness items for one profile. It requests the items
 * through the view model, and the observer then sizes and builds one horizontal progress bar per
 * item and starts a 15-second CountDownTimer on the first bar. When a bar finishes, the timer
 * chains to the next bar. A tap on the right or left half of the screen steps forward or back,
 * holding a finger down pauses, and releasing resumes. The shared state is the 1-based
 * `progresspos`, `remainingTimeInMillis`, `countDownTimer` and `viewsList`, and the activity
 * finishes after the last item.
 */
package com.talledor.enterprise.home.ui.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.App
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityEnterpriseStrengthWeaknesActvitiyBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.enterprise.home.adapter.EnterpriseStrenthAndWeaknessAdapter
import com.talledor.enterprise.home.model.EnterpriseStrengthAndWeaknessModel
import com.talledor.enterprise.home.viewmodel.EnterpriseHomeViewModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.ui.activity.EnterpriseDashboardActivity
import com.talledor.utils.getPrefs
import com.talledor.utils.loadCircleNoCache
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.gson.Gson
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import androidx.core.content.ContextCompat

class EnterpriseStrengthWeaknesActvitiy : BaseActivity(),  EnterpriseListener {


    private val calendar = Calendar.getInstance(Locale.US)
    var width = 0
    /**
     * Replaced by the observer with the loaded model; showItem reads its items by 1-based
     * position.
     */
    var storyDetailModel = EnterpriseStrengthAndWeaknessModel()
    private lateinit var binding: ActivityEnterpriseStrengthWeaknesActvitiyBinding
    /**
     * Filled in order by startStat, so the bar for position p is at index p - 1.
     */
    var viewsList = ArrayList<ProgressBar>()
    /**
     * Stays at 4 until data arrives, then the observer sets it to the item count, which bounds
     * forward navigation and timer chaining.
     */
    private var numberOfProgressBars = 4 // Change this to the number of progress bars you want
    /**
     * onTick writes progress only while this is true; ACTION_MOVE clears it and ACTION_UP after a
     * move sets it again.
     */
    private var isTimerRunning = true
    /**
     * The current segment, 1-based, ranging from 1 to numberOfProgressBars.
     */
    var progresspos = 1
    /**
     * The duration given to the next timer. onTick keeps it at the time left, so a timer restarted
     * after a hold runs only for the leftover time. Every step back or forward resets it to 15000.
     */
    private var remainingTimeInMillis = 15000L // Initial timer duration
    /**
     * Assigned only after data loads, so handleTouch and onDestroy check isInitialized before
     * using it.
     */
    private lateinit var countDownTimer: CountDownTimer
    private var profileId = ""
    private var userToken = ""
    private var profileImage = ""
    private var profileName = ""

    @get:Inject
    val viewModel: EnterpriseHomeViewModel by lazy {
        ViewModelProvider(this)[EnterpriseHomeViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnterpriseStrengthWeaknesActvitiyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each value prefers the intent extra and falls back to prefs when the extra is absent or
        // null; a non-null extra that is not a String makes the cast throw.
        userToken = if (intent.hasExtra("UserToken")) {
            intent.extras?.get("UserToken") as String? ?: getPrefs().userToken
        } else {
            getPrefs().userToken
        }
        profileId = if (intent.hasExtra("ProfileId")) {
            intent.extras?.get("ProfileId") as String? ?: getPrefs().profileId
        } else {
            getPrefs().profileId
        }
        profileName = if (intent.hasExtra("profileName")) {
            intent.extras?.get("profileName") as String? ?: getPrefs().profileName
        } else {
            getPrefs().profileName
        }

        profileImage = if (intent.hasExtra("profileImage")) {
            intent.extras?.get("profileImage") as String? ?: getPrefs().profileImage
        } else {
            getPrefs().profileImage
        }
        // An empty image string shows the placeholder drawable instead of loading.
        if (profileImage.isNotEmpty()) {
            binding.imgProfile.loadCircleNoCache(profileImage)
        }else{
            binding.imgProfile.setImageResource(R.drawable.white_circle_)
        }
        // The full screen width must be stored before getStrengthAndWeakness runs, because the
        // observer divides it among the bars.
        val displayMetrics = DisplayMetrics()
        this.windowManager.defaultDisplay.getMetrics(displayMetrics)
         width = displayMetrics.widthPixels
        println(" full width ==> ${width}")
        getStrengthAndWeakness()
        // Returning true consumes every event, so the views' own touch handling, including
        // RecyclerView scrolling, does not run.
        binding.mainLayout.setOnTouchListener { v, event ->
            println(":// main_layout setOnLongClickListener ")
            println("Event Fired  ==> ${event.action}")
            handleTouch(v, event)

            true // Return true to indicate that you've handled the event
        }
        binding.rvStrengthAndWeakness.setOnTouchListener { v, event ->
            println("Event Fired  ==> ${event.action}")
            handleTouch(v, event)
            true
        }

        binding.imgClose.setOnClickListener {
            finish()
        }

        try {
            // Applies only to ACTION_VIEW launches that carry a data URI.
            if (intent != null && intent.data != null && intent.action != null && intent.action?.equals(
                    Intent.ACTION_VIEW,
                    ignoreCase = true
                )!!
            ) {
                // True unless the extra FromApp is exactly "Y"; the comparison is case-sensitive.
                isOpenedFromPush =
                    !(intent.hasExtra("FromApp") && intent.getStringExtra("FromApp")
                        .equals("Y", ignoreCase = false))

                App.isFromPushNotification = "Y"
                // Falls back to SPECIAL_TRANSITS when the URI has no id query parameter.
                id = intent?.data?.getQueryParameter("id") ?: "SPECIAL_TRANSITS"
                println(" get type=> ${id}")
            }
        } catch (e: java.lang.Exception) {
            Timber.d(e)
        }

    }
    /**
     * Set by ACTION_MOVE and cleared by ACTION_DOWN, so at ACTION_UP it tells a release after a
     * hold apart from a plain tap.
     */
    var isLastMove= false
    private fun handleTouch(view: View, event: MotionEvent) {
        // Ignores touches until startStat has created the bars and the first timer.
        if (viewsList.isEmpty() || !::countDownTimer.isInitialized) return
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
              isLastMove = false
            }
            MotionEvent.ACTION_MOVE -> {
                isLastMove = true
                // Handle the ACTION_MOVE event here (Down holded)
                isTimerRunning = false
                countDownTimer.cancel()
                event.action = MotionEvent.ACTION_DOWN
            }
            MotionEvent.ACTION_UP -> {
                println("Released ==> ${isLastMove}")
                //Handle the ACTION_UP event here (Released)
                if (isLastMove){
                    isTimerRunning = true
                    // Restarts the current bar with the leftover remainingTimeInMillis, so the
                    // hold only paused the segment.
                    val progressBarToUpdate = viewsList[progresspos-1]
                    startProgressBar(progressBarToUpdate, progresspos)
                }else {
                    val touchX = event.x
                    println("Touch x ==> ${touchX}")
                    val screenWidth = view.width.toFloat()
                    println("layoutWidth x ==> ${screenWidth}")
                    // Calculate half of the screen width
                    val halfWidth = screenWidth / 2
                    println("halfWidth  ==> ${halfWidth}")

                    // Check if the touch event occurred on the left or right side
                    if (touchX < halfWidth) {
                        // Touch event occurred on the left side (Back side)
                        if (progresspos > 1) {
                            countDownTimer.cancel()
                            progresspos = progresspos - 1
                            handleProgress(progresspos)
                            val progressBarToUpdate = viewsList[progresspos - 1]
                            remainingTimeInMillis = 15000L // Initial timer duration
                            startProgressBar(progressBarToUpdate, progresspos)
                        }else if (progresspos == 1){
                            countDownTimer.cancel()
                            handleProgress(progresspos)
                            val progressBarToUpdate = viewsList[progresspos - 1]
                            remainingTimeInMillis = 15000L // Initial timer duration
                            startProgressBar(progressBarToUpdate, progresspos)
                        }

                    } else {
                        // Touch event occurred on the right side (Right side)
                        if (progresspos<numberOfProgressBars){
                            countDownTimer.cancel()
                            progresspos= progresspos + 1
                            handleProgress(progresspos)
                            val progressBarToUpdate = viewsList[progresspos - 1]
                            remainingTimeInMillis = 15000L // Initial timer duration
                            startProgressBar(progressBarToUpdate, progresspos)
                        }else if (progresspos>=numberOfProgressBars){
                            finish()
                        }
                    }
                }
            }
            else->{println("Event Fired  ==> ${event.action}")}
        }
    }

    /**
     * Shows the item, then marks every bar before the position as full and the rest as empty. For
     * example, with 4 bars and position 3, bars 0 and 1 go to 100 and bars 2 and 3 go to 0. At the
     * last position all bars are set to 100, and the following startProgressBar call resets the
     * current one to 0.
     */
    private fun handleProgress(progresspos: Int) {
        println("progresspos ==> ${progresspos}")
        showItem(progresspos)
        if (progresspos == 1) {
            for (i in 0..<numberOfProgressBars) {
                viewsList[i].progress = 0
            }
        }
        else  if (progresspos >= numberOfProgressBars) {
            for (i in 0..<progresspos) {
                viewsList[i].progress = 100
            }
        }
        else  if (progresspos < numberOfProgressBars) {
            for (i in 0..< progresspos) {
                viewsList[i].progress = 100
            }
            for (i in progresspos..<numberOfProgressBars) {
                viewsList[i].progress = 0
            }
        }
    }

    private fun showItem(pos: Int) {
        // The position is 1-based, so the item is read only when at least pos items exist. Color
        // codes are stored without "#", and Color.parseColor throws on a malformed value.
        if (storyDetailModel.details.items.size >= pos) {
            val item = storyDetailModel.details.items[pos - 1]
            binding.txtTitle.text = item.title
            binding.txtTitle?.setTextColor(Color.parseColor("#" + item.titleColorCode))
            binding.mainLayout?.setBackgroundColor(Color.parseColor("#" + item.backgroundColorCode))
            // A new adapter is built for every item rather than updating the old one.
            binding.rvStrengthAndWeakness.adapter = EnterpriseStrenthAndWeaknessAdapter(item.innerItems, imageLink = item.imageUrl)
            binding.rvStrengthAndWeakness.adapter?.notifyDataSetChanged()
        }
    }

    /**
     * Resets the bar and runs a timer for remainingTimeInMillis, ticking every 100 ms.
     */
    private fun startProgressBar(progressBar: ProgressBar, pos: Int) {
        progressBar.progress = 0
        countDownTimer = object : CountDownTimer(remainingTimeInMillis, 100) {
            override fun onTick(millisUntilFinished: Long) {
                if (isTimerRunning) {
                println("millisUntilFinished ==> ${millisUntilFinished}")
                remainingTimeInMillis = millisUntilFinished
                // The progress is measured from the full 15000 ms, so one percent equals 150 ms.
                // At 7500 ms left it reads 50, and a resumed timer keeps counting from the paused
                // percentage.
                val progress = ((15000 - millisUntilFinished) / 150).toInt()
                progressBar.progress = progress
                }
            }

            // Here `pos` is the finishing bar's position; the timer moves progresspos to the next
            // position and starts it with a fresh 15 seconds.
            override fun onFinish() {
                progressBar.progress = 100
                if (pos < numberOfProgressBars) {

                    println("finish called  ==> ${remainingTimeInMillis}")
                    val progressBarToUpdate = viewsList[pos]
                    progresspos = pos + 1
                    remainingTimeInMillis = 15000L // Initial timer duration
                    startProgressBar(progressBarToUpdate, progresspos)
                    // showItem guards the item lookup. numberOfProgressBars equals the item count
                    // once data has loaded, so this holds for every chained segment.
                    showItem(progresspos)
                }
                else finish()
            }
        }.start()
    }



    /**
     * Cancelling stops onFinish from chaining further segments after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clean up the CountDownTimer when the activity is destroyed
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    /**
     * Creates numberOfProgressBars horizontal bars that are each `width` px wide and 10 px high
     * with 8 px side margins, adds them to the layout and to viewsList in order, then times the
     * first bar.
     */
    private fun startStat() {
        for (i in 0..<numberOfProgressBars) {
            val progressBar = ProgressBar(
                this,
                null,
                android.R.attr.progressBarStyleHorizontal
            )
            progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.yelllow_30),
                PorterDuff.Mode.SRC_IN
            )
            progressBar.progressDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.color_progress_stat),
                PorterDuff.Mode.SRC_IN
            )
            progressBar.indeterminateDrawable.setColorFilter(
                ContextCompat.getColor(this, R.color.amber_day_light), android.graphics.PorterDuff.Mode.MULTIPLY
            )
            val params = LinearLayout.LayoutParams(width,10)
            params.setMargins(8, 0, 8, 0)
            progressBar.layoutParams = params


            viewsList.add(progressBar)
            binding.stepProgressBarLayout.addView(progressBar)
        }
        val progressBarToUpdate = viewsList[0]
        startProgressBar(progressBarToUpdate, 1)
    }
    var Link = ""
    /**
     * Holds the deep-link id read in onCreate.
     */
    var id = ""

    /**
     * Sends the profile id and token as a JSON string under PersonalToken, together with the
     * dashboard's selected master token. Setting the listener first lets onStarted and onSuccess
     * show and hide the progress HUD around the request.
     */
    private fun getStrengthAndWeakness() {

        var obj = PersonalDataModel()
        obj.ProfileId = profileId
        obj.UserToken = userToken

        val strData = Gson().toJson(obj)
        binding.rvStrengthAndWeakness.setHasFixedSize(true)
        binding.rvStrengthAndWeakness.isNestedScrollingEnabled = false
        binding.rvStrengthAndWeakness.layoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )

        viewModel.setListener(this)
        var hashMap = HashMap<String, String>()
        hashMap["MasterToken"] = EnterpriseDashboardActivity.selectedMasterToken
        hashMap["PersonalToken"] = strData

        viewModel.getStrenthWeakness(hashMap)
            // The observer ignores empty results. Otherwise it stores the model, sets the bar
            // count, computes the per-bar width, builds the bars and shows the first item.
            viewModel.strengthWeakness.observe(this@EnterpriseStrengthWeaknesActvitiy,
               Observer<EnterpriseStrengthAndWeaknessModel> { item ->
                   if (item.details.items.isEmpty()) return@Observer
                   binding.txtTitle.text = item.details.items[0].title
                   binding.txtTitle?.setTextColor(Color.parseColor("#"+item.details.items[0].titleColorCode))
                   binding.mainLayout?.setBackgroundColor(Color.parseColor("#"+item.details.items[0].backgroundColorCode))
                storyDetailModel = item
                numberOfProgressBars = item.details.items.size


                // For example, with a width of 1080 and 4 items: 1080 - 3*10 = 1050, minus (4*24 +
                // 24) = 930, and 930 / 4 = 232 px per bar. Each later emission subtracts from the
                // already reduced width.
                if (numberOfProgressBars > 1) {
                    width -= (numberOfProgressBars - 1) * 10
                }
                println("width  calc 1 == >${width}")
                width -= (numberOfProgressBars * 24 + 24)
                println("width  calc 2 == >${width}")
                width = width / numberOfProgressBars
                println("final width == >${width}")
                startStat()
                   binding.txtTitle?.text = item.details.items[0].title
                binding.rvStrengthAndWeakness.adapter =
                    EnterpriseStrenthAndWeaknessAdapter(item.details.items[0].innerItems, imageLink = item.details.items[0].imageUrl)
                binding.rvStrengthAndWeakness.adapter?.notifyDataSetChanged()


            })


    }


    /**
     * Gson serializes this object with its property names as the JSON keys ProfileId and
     * UserToken.
     */
    inner class PersonalDataModel(
        var ProfileId: String = "",
        var UserToken: String = "",
    )
    /**
     * Set only on the deep-link path in onCreate.
     */
    private var isOpenedFromPush = false
    /**
     * Called through EnterpriseListener after viewModel.setListener(this) registers the activity.
     */
    override fun onStarted() {
        ProgressHUD.show(this)
    }

    override fun onSuccess() {
        ProgressHUD.hide()
    }

    override fun onFailure(message: String) {
    }

    override fun onShowToast(message: String) {
    }

    override fun noInternet(isNetAvl: Boolean) {
    }



//object to post the story
  class InstagramStoryPoster {

      companion object {
          private const val TAG = "InstagramStoryPoster"
          private const val GRAPH_API_BASE_URL = "https://graph.instagram.com/v12.0/"
      }

      @Throws(JSONException::class)
      fun postToInstagramStory(imageUrl: String, caption: String) {
          val accessToken = AccessToken.getCurrentAccessToken()

          // The request is sent asynchronously only with a current, unexpired access token;
          // otherwise it just logs an error.
          if (accessToken != null && !accessToken.isExpired) {
              val requestParams = createStoryParameters(imageUrl, caption)

              val graphRequest = GraphRequest.newPostRequest(
                  accessToken,
                  "${GRAPH_API_BASE_URL}me/stories",
                  requestParams
              ) { response ->
                  try {
                      // Handle the response from the Facebook Graph API
                      val responseData = response.jsonObject
                      // Process the response data as needed
                      responseData?.let {
                          // Example: Print the response
                          println("Response$it")
                      }
                  } catch (e: JSONException) {
                      // A JSON error while reading the response is printed and not rethrown.
                      e.printStackTrace()
                  }
              }

              graphRequest.executeAsync()
          } else {
              // Handle invalid or expired access token
              Log.e(TAG, "Invalid or expired access token")
          }
      }

      @Throws(JSONException::class)
      private fun createStoryParameters(imageUrl: String, caption: String): JSONObject {
          val params = JSONObject()
          params.put("image_url", imageUrl)
          params.put("caption", caption)
          return params
      }
  }

}
