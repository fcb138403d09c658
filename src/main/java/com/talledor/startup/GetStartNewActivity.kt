/*
 * Shows a five-slide onboarding carousel and sends the user on to either sign-up or login.
 * onCreate fills start_data_list with one string map per slide, then sets up a horizontal
 * RecyclerView with a PagerSnapHelper and page indicator. The inner adapter reads those maps to
 * set the title, bold the highlight phrases in the description and show one of three image views
 * per position. A scroll listener keeps selectedPosition on the slide that is fully visible, and
 * both buttons read it to log welcome-screen analytics only when the first slide is showing.
 * sendToken posts the stored city, push token and coordinates through Retrofit.
 */
package com.talledor.startup

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.activities.LoginActivity
import com.talledor.databinding.ActivityGetStartNewBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.retrofit.RetrofitService
import com.talledor.signup.ui.activity.StartupActivity
import com.talledor.utils.Constants
import com.talledor.utils.CustomTypefaceSpan
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.visible
import com.talledor.utils.gotoActivity
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.inflate
import com.talledor.utils.prefs
import com.talledor.utils.localprice
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.CIOScreenView

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class GetStartNewActivity : BaseActivity() {
    companion object {
        /**
         * Shared by every instance through the companion; each onCreate overwrites it with the
         * "LinkToken" intent extra, or an empty string when the extra is absent.
         */
        var LinkToken = ""
    }

    private lateinit var binding: ActivityGetStartNewBinding
    /**
     * Inner adapter that reads start_data_list directly, so its item count is always the current
     * size of that list.
     */
    private var recyler_adapter = RecyclerAdapter()
    /**
     * Index of the first completely visible slide, 0 until the first scroll; the layout manager
     * returns -1 (no position) while no slide is fully on screen, such as mid-swipe.
     */
    private var selectedPosition = 0
    /**
     * Each map holds Title, Img_Logo, Description, Highlight and Type, and the entry at index 1
     * also holds Highlight1 and Highlight2; the binder reads these with !!, so every entry must
     * define the keys it reads.
     */
    private var start_data_list: ArrayList<HashMap<String, String>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        // All setup runs in one try, so an exception at any step is logged through Timber and the
        // remaining setup steps are skipped.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityGetStartNewBinding.inflate(layoutInflater)
            setContentView(binding.root)
            event("app_get_start")
            CIOScreenView("app_get_start")

            LinkToken = intent.getStringExtra("LinkToken") ?: ""
            // The ellipse starts hidden and is shown only in night mode; the scroll listener and
            // the binder, by contrast, show it only when night mode is off.
            binding.imgEllipse.gone()
            if (isNightModeEnabled(this)) {
                binding.imgEllipse.visible()
            }

            // The range includes 5, but no branch matches 5, so the list ends with five entries at
            // indices 0 to 4, matching the positions the binder handles.
            for (i in 0..5) {
             val hashMap = HashMap<String, String>()

                when (i) {
                    0 -> {
                        hashMap["Title"] = getString(R.string.str_firsttime_screen_1)

                        hashMap["Img_Logo"] = "N"

                        hashMap["Description"] = getString(R.string.str_firsttime_screen_11)

                        // A highlight is bolded only if it occurs word for word in the
                        // description; for a string resource this depends on the resource text.
                        hashMap["Highlight"] = "A world-first cosmic traffic-light system"

                        hashMap["Type"] = "Image"
                        start_data_list.add(hashMap)
                    }
                    1 -> {
                        hashMap["Title"] = "Timing is \neverything"

                        hashMap["Img_Logo"] = "N"

                        hashMap["Description"] =
                            "There are pockets of times, which we call Moments, in your birth chart: ‘Golden’ for power (for important tasks), ‘Productive’ for action (to get things done) and ‘Silence’ for lay low (to avoid important tasks)."

                        // Each of these three words must occur in the description above, because
                        // the binder looks up their positions in that text.
                        hashMap["Highlight"] = "Golden"
                        hashMap["Highlight1"] = "Productive"
                        hashMap["Highlight2"] = "Silence"

                        hashMap["Type"] = "Image"
                        start_data_list.add(hashMap)
                    }
                    2 -> {
                        hashMap["Title"] = "Be productive in all areas of your life"

                        hashMap["Img_Logo"] = "N"

                        hashMap["Description"] =
                            "Spend just 2 mins on the app a day and you'll have yourself doing things aligned to your birth chart in no time."

                        hashMap["Highlight"] = "Spend just 2 mins on the app"

                        hashMap["Type"] = "Image"
                        start_data_list.add(hashMap)
                    }
                    3 -> {
                        hashMap["Title"] = getString(R.string.str_firsttime_screen_2)

                        hashMap["Img_Logo"] = "N"

                        hashMap["Description"] = getString(R.string.str_firsttime_screen_22)

                        // An empty highlight makes the binder skip bolding for this slide.
                        hashMap["Highlight"] = ""

                        hashMap["Type"] = "Image"
                        start_data_list.add(hashMap)
                    }
                    4 -> {
                        hashMap["Title"] = "One size Doesn't fit all"

                        hashMap["Img_Logo"] = "N"

                        hashMap["Description"] =
                            "We personalize everything in the Daystar app, crunching 1,000s algorithms to give you fresh data every second."

                        hashMap["Highlight"] = "We personalize everything"

                        hashMap["Type"] = "Image"
                        start_data_list.add(hashMap)
                    }
                }
            }


            // Hands a fresh map to each slide so entries do not share state.
            binding.recyclerView.setHasFixedSize(true)
            val mLayoutManager: LinearLayoutManager =
                LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.recyclerView.setLayoutManager(mLayoutManager)

            // Snaps to one slide per fling, which makes the horizontal list behave like a pager.
            val pagerSnapHelper: PagerSnapHelper = PagerSnapHelper()
            pagerSnapHelper.attachToRecyclerView(binding.recyclerView)
            binding.recyclerView.adapter = recyler_adapter


            // Attach indicator to RecyclerView
            binding.pageIndicator.attachTo(binding.recyclerView)

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    try {
                        // On the first slide the ellipse is hidden; on any other index, including
                        // -1 mid-swipe, it is shown only when night mode is off.
                        selectedPosition = mLayoutManager.findFirstCompletelyVisibleItemPosition()
                        if (selectedPosition == 0) {
                            binding.imgEllipse.gone()
                        } else {
                            if (!isNightModeEnabled(this@GetStartNewActivity)) {
                                binding.imgEllipse.visible()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

            // Logs the welcome_screen_1 events only if the user taps while the first slide is
            // fully visible, then always opens StartupActivity flagged for sign-up.
            binding.llGetStarted.setOnClickListener {
                System.out.println(":// llGetStarted $selectedPosition")
                if (selectedPosition == 0)
                {
                    logAdustEventWithToken(
                        Constants.welcome_screen_1,
                        "welcome_screen_1"
                    )
                    // Passes the local currency and the micros value from localprice, converted to
                    // Double, along with empty strings and false for the other arguments.
                    fbPurchseEvent(
                        "PageView",
                        "welcome_screen_1",
                        localprice.localCurrencyType,
                        localprice.togetherMicros.toDouble(),
                        "",
                        "",
                        "",
                        false
                    )
                    System.out.println(":// welcome_screen_1 logged")
                }

                    val intent = Intent(this, StartupActivity::class.java)
                intent.putExtra("isForSignUpProcess","Y")
                    startActivity(intent)
            }

            // Clears the static profile fields on WizardActivity before login, so values left from
            // an earlier pass through that flow are not carried over.
            binding.layoutLogin.setOnClickListener {
                WizardActivity.profileName = ""
                WizardActivity.profileBirthLocationName = ""
                WizardActivity.profileBirthLocationLatitude = ""
                WizardActivity.profileBirthLocationLongitude = ""
                WizardActivity.profileBirthLocationOffset = ""

                // Logs the same first-slide events as the sign-up button, under the same
                // condition.
                if (selectedPosition == 0)
                {
                    logAdustEventWithToken(
                        Constants.welcome_screen_1,
                        "welcome_screen_1"
                    )
                    fbPurchseEvent(
                        "PageView",
                        "welcome_screen_1",
                        localprice.localCurrencyType,
                        localprice.togetherMicros.toDouble(),
                        "",
                        "",
                        "",
                        false
                    )
                }

                gotoActivity(LoginActivity::class)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onResume() {
        super.onResume()
    }


    /**
     * Builds the request body from stored preferences: city, push token, latitude, longitude and
     * location offset.
     */
    private fun sendToken() {
         val call: Call<Models.CommonModel> =
            RetrofitService.api().onboardPushToken(
                HashMap(
                    mapOf(
                        "Place" to prefs.city,
                        "PushToken" to prefs.fcmToken,
                        "Latitude" to prefs.latitude,
                        "Longitude" to prefs.longitude,
                        "LocationOffset" to prefs.locationOffset,
                    )
                )
            )

        // A successful response is ignored; on failure the progress overlay is hidden and the
        // error is logged.
        call.enqueue(object : Callback<Models.CommonModel> {
            override fun onResponse(
                call: Call<Models.CommonModel>,
                response: Response<Models.CommonModel>
            ) {

            }

            override fun onFailure(call: Call<Models.CommonModel>, t: Throwable) {
                ProgressHUD.hide()
                Timber.e(t)
            }
        })
    }

    /**
     * Binds each slide map to one page view, sized relative to the screen width.
     */
    inner class RecyclerAdapter :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val v = parent.inflate(R.layout.item_new_start)
            return ViewHolder(v)
        }

        override fun getItemCount(): Int {
            return start_data_list.size
        }


        /**
         * Looks up every child view once per holder; because holders are recycled, the binder sets
         * the visibility of each image view on every bind.
         */
        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val img_view_logo: ImageView = view.findViewById(R.id.img_view_logo)
            val view_dummy: View = view.findViewById(R.id.view_dummy)
            val txtDescription: TextView = view.findViewById(R.id.txtDescription)
            val txtSubTitle: TextView = view.findViewById(R.id.txtSubTitle)
            val txtTitle: TextView = view.findViewById(R.id.txtTitle)
            val animation_view: LottieAnimationView = view.findViewById(R.id.animation_view)
            val img_view: AppCompatImageView = view.findViewById(R.id.img_view)
            val img_view_5: AppCompatImageView = view.findViewById(R.id.img_view_5)
            val img_view_6: AppCompatImageView = view.findViewById(R.id.img_view_6)
            val llTopLayer: LinearLayout = view.findViewById(R.id.llTopLayer)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = start_data_list[position]


            // The screen size is read again on each bind through the WindowManager's default
            // display.
            val display: Display =
                (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay

            val size: Point = Point()
            display.getSize(size)

            var width: Int = size.x // width of the screen

            // Each slide takes 90% of the screen width, for example 1080 px × 0.9 = 972 px.
            width = (width * 0.9).toInt()

            val lp = RelativeLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
            // With more than one slide, each gets 8 px margins on both sides; a single slide is
            // centred instead, for example (1080 − 972) / 2 = 54 px start margin.
            if (start_data_list.size > 1) {
                lp.marginStart = 8
                lp.marginEnd = 8
            } else {
                val screenWidth = size.x
                val startmargin = (screenWidth - width) / 2
                lp.marginStart = startmargin
            }
            holder.llTopLayer.layoutParams = lp

            // A slide with an empty title hides the title view instead of showing an empty line.
            if (model["Title"]!!.isNotEmpty()) {
                holder.txtTitle.text = model["Title"]
                holder.txtTitle.visible()

            } else {
                holder.txtTitle.gone()
            }

            holder.txtSubTitle.gone()

            // Wraps the description so that bold spans can be attached to parts of it before it is
            // assigned to the view.
            val sb = SpannableString(model["Description"])
            if (model["Highlight"]!!.isNotEmpty()) {
                val startWiningText: String = model["Highlight"]!!
                // Finds the first occurrence only, so a highlight that appears twice is bolded
                // just once.
                val startWiningIndex = sb.indexOf(startWiningText)

                // Loads the Inter SemiBold font in bold style and wraps it in a span that is
                // applied to the highlight's character range.
                val typeface = TypefaceCompat.create(this@GetStartNewActivity, ResourcesCompat.getFont(this@GetStartNewActivity, R.font.inter_semibold), Typeface.BOLD)
                val typefaceCustom =
                    CustomTypefaceSpan("inter_semibold", typeface)
                // When the highlight is not found, indexOf returns -1 and no span is set.
                if (startWiningIndex >= 0) { // If the substring is found
                    sb.setSpan(
                        typefaceCustom,
                        startWiningIndex,
                        startWiningIndex + startWiningText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }


            // Only slide 1 carries two extra highlights; for its description, "Golden",
            // "Productive" and "Silence" each get their own bold span.
            if (position == 1) {

                if (model["Highlight1"]!!.isNotEmpty()) {
                    val startWiningText: String = model["Highlight1"]!!
                    val startWiningIndex = sb.indexOf(startWiningText)

                    val typeface = TypefaceCompat.create(this@GetStartNewActivity, ResourcesCompat.getFont(this@GetStartNewActivity, R.font.inter_semibold), Typeface.BOLD)
                    val typefaceCustom =
                        CustomTypefaceSpan("inter_semibold", typeface)
                    sb.setSpan(
                        typefaceCustom,
                        startWiningIndex,
                        startWiningIndex + startWiningText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (model["Highlight2"]!!.isNotEmpty()) {
                    val startWiningText: String = model["Highlight2"]!!
                    val startWiningIndex = sb.indexOf(startWiningText)

                    val typeface = TypefaceCompat.create(this@GetStartNewActivity, ResourcesCompat.getFont(this@GetStartNewActivity, R.font.inter_semibold), Typeface.BOLD)
                    val typefaceCustom =
                        CustomTypefaceSpan("inter_semibold", typeface)
                    sb.setSpan(
                        typefaceCustom,
                        startWiningIndex,
                        startWiningIndex + startWiningText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            holder.txtDescription.text = sb

            // Positions 0, 3 and 4 use img_view, position 1 uses img_view_5 and position 2 uses
            // img_view_6; the other two image views are hidden each time because a recycled holder
            // keeps the visibility from its previous slide.
            when (position) {
                0 -> {
                    holder.img_view.setImageResource(R.drawable.screen_4_new)
                    holder.animation_view.gone()
                    holder.img_view.visible()
                    // imgEllipse belongs to the activity layout, not the holder, so binding any
                    // slide changes it for the whole screen.
                    if (!isNightModeEnabled(this@GetStartNewActivity)) {
                        binding.imgEllipse.visible()
                    }
                    holder.img_view_5.gone()
                    holder.img_view_6.gone()
                }

                1 -> {
                    holder.img_view_5.setImageResource(R.drawable.screen_5_new)
                    holder.animation_view.gone()
                    holder.img_view_5.visible()
                    if (!isNightModeEnabled(this@GetStartNewActivity)) {
                        binding.imgEllipse.visible()
                    }
                    holder.img_view.gone()
                    holder.img_view_6.gone()
                }

                2 -> {
                    holder.img_view_6.setImageResource(R.drawable.screen_6_new)
                    holder.animation_view.gone()
                    holder.img_view_6.visible()
                    if (!isNightModeEnabled(this@GetStartNewActivity)) {
                        binding.imgEllipse.visible()
                    }
                    holder.img_view_5.gone()
                    holder.img_view.gone()
                }

                3 -> {
                    holder.img_view.setImageResource(R.drawable.screen_3_new)
                    holder.animation_view.gone()
                    holder.img_view.visible()
                    if (!isNightModeEnabled(this@GetStartNewActivity)) {
                        binding.imgEllipse.visible()
                    }
                    holder.img_view_5.gone()
                    holder.img_view_6.gone()
                }

                4 -> {
                    holder.img_view.setImageResource(R.drawable.screen_2_new)
                    holder.animation_view.gone()
                    holder.img_view.visible()
                    if (!isNightModeEnabled(this@GetStartNewActivity)) {
                        binding.imgEllipse.visible()
                    }
                    holder.img_view_5.gone()
                    holder.img_view_6.gone()
                }
            }

            // An empty description hides its view.
            if (model["Description"]!!.isNotEmpty()) {
                holder.txtDescription.visible()
            } else {
                holder.txtDescription.gone()
            }


            // "Y" shows the Lottie animation and logo and makes the ellipse invisible while
            // keeping its space; every entry built in onCreate sets "N", so the else branch runs
            // and the spacer view is shown instead.
            if (model["Img_Logo"]!! == "Y") {
                holder.animation_view.visible()
                holder.img_view_logo.visible()
                holder.view_dummy.gone()
                binding.imgEllipse.visibility = View.INVISIBLE
            } else {
                holder.animation_view.gone()
                holder.img_view_logo.gone()
                holder.view_dummy.visible()
                if (!isNightModeEnabled(this@GetStartNewActivity)) {
                    binding.imgEllipse.visible()
                }
            }

            // Prints to standard output when the first slide is bound.
            if (position == 0) {
                System.out.println(":// event triggered $position")
            }
        }
    }
}
