/*
 * Shows a profile's birth chart and personality reading, and handles switching profiles and
 * sending feedback on it. The profile comes from the launching intent's extras. getProfileDetails
 * fetches one response that fills several parts of the screen: the North chart, the planet,
 * content and sign lists, the feedback block and the subscription banner. Switching profiles
 * through the picker, the default-location alert or onActivityResult updates the profile fields
 * and then calls updateProfilePic and getProfileDetails again. The thumbs buttons and the feedback
 * dialog share feedbackType, which the server also sets on each load.
 */
package com.talledor.activities

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.R
import com.talledor.assistant.PersonalityQuizActivity
import com.talledor.chartutils.NorthChartView
import com.talledor.databinding.ActivityProfileDetailBinding
import com.talledor.dialogs.ProfileSelectDialog
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.models.Models.PersonalityProfileModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.retrofit.RetrofitService
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.Constants
import com.talledor.utils.CreatePreSignedUrl
import com.talledor.utils.L
import com.talledor.utils.NativeUtils
import com.talledor.utils.Pricing
import com.talledor.utils.CIOScreenView
import com.talledor.utils.defaultLocationAlert
import com.talledor.utils.event
import com.talledor.utils.fbPurchseEvent
import com.talledor.utils.gone
import com.talledor.utils.gotoActivity
import com.talledor.utils.inflate
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.load
import com.talledor.utils.loadCircleCache
import com.talledor.utils.localprice
import com.talledor.utils.logAdustEventWithToken
import com.talledor.utils.prefs
import com.talledor.utils.setSpanHightLightWithFont
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.google.android.play.core.review.ReviewManagerFactory

import java.net.URL

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

/**
 * The four profile fields describe the profile on screen. The four temp fields hold a profile
 * picked in the selector that has no location yet, and they are copied in only once a location is
 * confirmed.
 */
class ProfileDetailActivity : BaseActivity() {

    private var profileId = ""
    private var profileImage = ""
    private var profileName = ""
    private var profileGender = ""
    /**
     * Written only by the no-location branch of showProfileDialog. Read by the alert callback
     * there and by onActivityResult, so that path must run before either can pick the right
     * profile.
     */
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""
    private var tempProfileGender = ""
    /**
     * Holds "THUMBS_UP", "THUMBS_DOWN" or "" (no vote). The server sets it on each load and the
     * thumbs handlers change it after a successful update. Both thumbs handlers and succcessAlert
     * compare against it to decide between setting and removing a vote.
     */
    var feedbackType = ""
    private var feedback = ""
    lateinit var binding: ActivityProfileDetailBinding
    /**
     * Rebuilt from the server's North chart data on every successful load. Each map has the keys
     * SignNumber, Planets, ShowBg and InnerPlanets, and loadNorthChart reads them.
     */
    private val charts = ArrayList<HashMap<String, String>>()

    /**
     * Tracks which tab is chosen, table or chart. Each successful load applies it again, so
     * reloading after a profile switch keeps the user's tab.
     */
    var isTableViewSelected = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // The whole setup runs inside one try block, so an exception here is logged and the screen
        // stays partly wired rather than crashing.
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityProfileDetailBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Sends the screen-view and page-view events to the analytics helpers once per
            // creation, before any data is loaded.
            event("birthchart")
            CIOScreenView("birthchart")
            logAdustEventWithToken(Constants.birth_chart, "birth_chart")
            fbPurchseEvent(
                "PageView",
                "birth_chart",
                localprice.localCurrencyType,
                0.0,
                "",
                "",
                "",
                false
            )

            setupSlider()

            // A missing extra becomes "". An empty profileId is still sent to the server as is,
            // and an empty gender sends the trial button to the gender popup.
            profileId = intent.extras?.get("ProfileId") as String? ?: ""
            profileImage = intent.extras?.get("ProfileImage") as String? ?: ""
            profileName = intent.extras?.get("ProfileName") as String? ?: ""
            profileGender = intent.extras?.get("Gender") as String? ?: ""

            binding.tvTryNow.text =
                getString(R.string.str_take_personality_quiz)

            // With a known gender, the trial button opens the quiz directly. Otherwise it first
            // asks for a gender and saves it through setGender, which opens the quiz once the
            // server responds.
            binding.layoutTrial.setOnClickListener {
                if (profileGender.isNotEmpty()) {
                    gotoActivity(
                        PersonalityQuizActivity::class,
                        mapOf(
                            "profileId" to profileId,
                            "profileName" to profileName,
                            "profileImage" to profileImage
                        )
                    )
                } else {
                    L.m("time Format dialog ", "show")
                    val dialog = Dialog(this)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window!!.setBackgroundDrawable(
                        ColorDrawable(Color.TRANSPARENT)
                    )
                    dialog.setContentView(R.layout.choose_gender_popup)
                    dialog.findViewById<AppCompatTextView>(R.id.tv_name).text =
                        getString(R.string.str_how_i_address, profileName)
                    val btnSave =
                        dialog.findViewById<AppCompatTextView>(R.id.btn_save)
                    val rbGroup =
                        dialog.findViewById<RadioGroup>(R.id.rgGender)
                    // The checked gender is held locally and used only when Save is pressed.
                    var selectedGender = ""
                    // Only the two radio ids set a value. Any other checked id leaves the last
                    // choice in place.
                    rbGroup.setOnCheckedChangeListener { _, checkId ->
                        when (checkId) {
                            R.id.radioMale -> {
                                selectedGender = "Male"
                            }
                            R.id.radioFemale -> {
                                selectedGender = "Female"
                            }
                        }
                    }
                    btnSave.setOnClickListener {
                        // Save does nothing until a gender is picked, so the dialog stays open and
                        // no request is sent.
                        if (selectedGender.isEmpty()) return@setOnClickListener
                        dialog.dismiss()
                        // Save sends the checked gender; nothing happens while none is checked.
                        setGender(selectedGender)
                    }
                    dialog.show()
                }
            }

            binding.recyclerViewFirst.setHasFixedSize(true)
            binding.recyclerViewFirst.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)

            binding.tvProfileName.text = profileName
            println(":// model.Details $profileName")
            println(":// model.Details $profileId")
            // Dims both tabs first and then highlights the table tab, matching the
            // isTableViewSelected default of true. The fetch starts in parallel and applies the
            // same choice again when it returns.
            clearSelected()
            getProfileDetails()
            binding.tvTable.alpha = 1.0f
            binding.layCharts.gone()
            binding.llHouseLayer.visible()
            binding.imageBack.setOnClickListener {
                onBackPressed()
            }

            // Switching profiles is a subscriber feature. Users without a subscription are sent to
            // the subscription screen, tagged with the birth chart and profile picker section.
            binding.layoutProfilePicker.setOnClickListener {
                if (Pricing.hasSubscription()) {
                    showProfileDialog(it)
                } else {
                    gotoActivity(
                        SubscriptionActivity::class,
                        mapOf(
                            "PremiumTagType" to "YOUR_BIRTH_CHART",
                            "sectionName" to "PROFILE_PICKER"
                        )
                    )
                }
            }
            // Both tab handlers follow the same order: record the choice, reset both tabs, then
            // brighten and underline the chosen one and swap which layer is visible.
            // getProfileDetails relies on the same flag when it repaints.
            binding.tvTable.setOnClickListener {
                isTableViewSelected = true
                clearSelected()
                binding.tvTable.alpha = 1.0f
                binding.tvTable.text =
                    Html.fromHtml("<u>" + getString(R.string.str_table_view) + "</u>")
                binding.layCharts.gone()
                binding.llHouseLayer.visible()
            }
            binding.tvChart.setOnClickListener {
                isTableViewSelected = false
                clearSelected()
                binding.tvChart.alpha = 1.0f
                binding.tvChart.text =
                    Html.fromHtml("<u>" + getString(R.string.str_chart_view) + "</u>")
                binding.layCharts.visible()
                binding.llHouseLayer.gone()
            }

            binding.floatingUp.setOnClickListener {
                // Posting the scroll lets it run after any layout that is still pending, so
                // smoothScrollTo works from settled positions.
                binding.nestedScrollView.post {
                    binding.nestedScrollView.smoothScrollTo(0, 0)
                }
            }

            // Toggles the thumbs-up vote. If it is not already up, the request sends FeedbackType
            // THUMBS_UP. If it is up, it sends FeedbackRemoveFlag Y to withdraw it. The UI changes
            // only after a successful HTTP response.
            binding.imgThumbsUp.setOnClickListener {
                ProgressHUD.show(this)

                val map: HashMap<String, String> = HashMap()
                map["ProfileId"] = profileId
                if (feedbackType != "THUMBS_UP") {
                    map["FeedbackType"] = "THUMBS_UP"
                } else {
                    map["FeedbackRemoveFlag"] = "Y"
                }
                RetrofitService.api().updateProfileFeedback(map)
                    .enqueue(object : Callback<Models.ResponseModel> {
                        override fun onResponse(
                            call: Call<Models.ResponseModel>,
                            response: Response<Models.ResponseModel>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                // Both icons are reset first, so a thumbs-down shown earlier is
                                // cleared when the vote switches to up.
                                clearImages()
                                if (feedbackType != "THUMBS_UP") {
                                    feedbackType = "THUMBS_UP"
                                    binding.imgThumbsUp.setImageResource(R.drawable.aq_feedback_liked)
                                    // The app-rating prompt follows only a newly added thumbs-up,
                                    // not a removal.
                                    showAppRatingDialog()
                                } else {
                                    feedbackType = ""
                                }
                            }
                        }

                        // On a network failure, only the progress overlay is hidden and the icons
                        // and feedbackType stay as they were.
                        override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                            ProgressHUD.hide()
                            Timber.d(t)
                        }
                    })
            }

            // A new thumbs-down goes through succcessAlert so the user can write a message, and
            // that dialog sends the vote. If thumbs-down is already set, this branch removes it
            // directly with FeedbackRemoveFlag Y.
            binding.imgThumbsDown.setOnClickListener {
                if (feedbackType != "THUMBS_DOWN") {
                    succcessAlert();
                } else {
                    ProgressHUD.show(this)
                    val map: HashMap<String, String> = HashMap()
                    map["ProfileId"] = profileId
                    if (feedbackType != "THUMBS_DOWN") {
                        map["FeedbackType"] = "THUMBS_DOWN"
                    } else {
                        map["FeedbackRemoveFlag"] = "Y"
                    }
                    RetrofitService.api().updateProfileFeedback(map)
                        .enqueue(object : Callback<Models.ResponseModel> {
                            override fun onResponse(
                                call: Call<Models.ResponseModel>,
                                response: Response<Models.ResponseModel>
                            ) {
                                ProgressHUD.hide()
                                if (response.isSuccessful) {
                                    clearImages()
                                    feedbackType = ""
                                }
                            }

                            override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                                ProgressHUD.hide()
                                Timber.d(t)
                            }
                        })
                }
            }

            // Runs last, with the profileImage read from the extras, to pick between the photo and
            // the name placeholder.
            updateProfilePic()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Dims both tabs to 0.3 alpha and sets their text back to the plain string, which drops the
     * underline. Callers then brighten and underline the tab they chose.
     */
    private fun clearSelected() {
        binding.tvChart.alpha = 0.3f
        binding.tvTable.alpha = 0.3f
        binding.tvTable.text = getString(R.string.str_table_view)
        binding.tvChart.text = getString(R.string.str_chart_view)
    }
      /**
       * When offline, this returns without showing the progress bar or any message, and the screen
       * keeps its current contents. Otherwise it asks for chart data, personality details and the
       * stored location offset in one request.
       */
      private fun getProfileDetails() {
        if (isNetworkAvailable(this))
        {
            binding.progressBar.visible()
            val map: HashMap<String, String> = HashMap()
            map["ProfileId"] = profileId
            // Location values come from the saved preferences and are sent along with ProfileId.
            map["Latitude"] = prefs.latitude
            map["Longitude"] = prefs.longitude
            map["LocationOffset"] = prefs.locationOffset
            map["UpdatedVersionFlag"] = "A"
            map["IncludeChartDataFlag"] = "Y"
            map["IncludePersonalityDetailsFlag"] = "Y"
            map["TopImageHideFlag"] = "Y"
            // Passes "no-cache" as the first argument, together with the map.
            RetrofitService.api().getPersonalityProfileData("no-cache", map).enqueue(
                object : Callback<PersonalityProfileModel> {
                    @SuppressLint("SetTextI18n")
                    override fun onResponse(
                        call: Call<PersonalityProfileModel>,
                        response: Response<PersonalityProfileModel>
                    ) {
                        // The progress bar is hidden first, so it clears even when the body is
                        // rejected below.
                        binding.progressBar.gone()
                        try {
                            if (response.isSuccessful) {
                                val model = response.body()
                                // The screen updates only when the HTTP call succeeded and the
                                // body's successFlag is "Y". Any other result leaves the previous
                                // profile's content on screen.
                                if (model != null && model.successFlag == "Y") {
                                    println("personality profile data fetched")
                                    println("ChartData ==>" + model.details.chartData.size)
                                    // Cleared before each rebuild so chart entries from an earlier
                                    // profile or load don't build up.
                                    charts.clear()
                                    binding.layViews.visible()

                                    try {
                                        if (model.details.chartData.size > 0) {
                                            println("NorthChartData ==>" + model.details.chartData[0].toString())
                                            // Only the first chartData entry is drawn. When
                                            // chartData is empty the list stays empty, and
                                            // loadNorthChart still clears the old chart.
                                            model.details.chartData[0].northChartData.forEach {
                                                println("chartData==> $it")
                                                val chart = HashMap<String, String>()
                                                chart["SignNumber"] = "" + it.signNumber
                                                println("chartData SignNumber==> " + it.signNumber)
                                                // Joins the non-empty planet names with ":". For
                                                // example, ["Su", "", "Mo"] gives "Su:Mo", and a
                                                // list of only empty strings gives "".
                                                val planets = StringBuilder()
                                                for (i in it.planets.indices) {
                                                    if (it.planets[i].isNotEmpty()) {
                                                        if (planets.isNotEmpty())
                                                            planets.append(":")
                                                        planets.append(it.planets[i])
                                                    }
                                                }
                                                chart["Planets"] = planets.toString()
                                                println("chartData Planets==> $planets")
                                                // A retroFlag of "Y" marks the sign as "RED". In
                                                // loadNorthChart this gets the same OPACITY_BG as a
                                                // sign with planets.
                                                if (it.retroFlag == "Y")
                                                    chart["ShowBg"] = "RED"
                                                else chart["ShowBg"] = "OPACITY"
                                                // Only the first inner planet is kept, or "" when
                                                // there is none.
                                                if (it.innerPlanets.size > 0)
                                                    chart["InnerPlanets"] = it.innerPlanets[0]
                                                else chart["InnerPlanets"] = ""
                                                println("chartData InnerPlanets==> " + it.innerPlanets)
                                                charts.add(chart)
                                            }
                                        }
                                        loadNorthChart(charts)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    binding.tvVedicDesc.text = model.details.details.vedicSignDescription
                                    binding.txtProfilePlace.text = " - " + model.details.details.place

                                    binding.llHouseLayer.visible()

                                    // The first list gets the content items as well, so tapping a
                                    // planet row can find its matching content row by planetKey.
                                    binding.recyclerViewFirst.adapter = FirstRecyclerAdapter(model.details.details.planetsList, model.details.details.content)
                                    binding.recyclerView.adapter =RecyclerAdapter(model.details.details.content)
                                    binding.SignDes.text = model.details.details.houseRedirectText

                                    feedbackType = model.details.feedbackType
                                    feedback = model.details.feedback

                                    // Feedback Section
                                    val feedbackText = model.details.feedbackText
                                    try {
                                        val showFeedbackOption = model.details.showFeedbackOption

                                        // The feedback block shows only when at least one feedback
                                        // text exists and showFeedbackOption is "Y", compared
                                        // case-insensitively. Only the first text entry is used.
                                        if (feedbackText.size > 0 && showFeedbackOption.equals("Y", true)) {
                                            binding.layFeedback.visible()
                                            binding.tvFeedbackTitle.text = feedbackText[0].title
                                            binding.tvFeedbackDesc.text = feedbackText[0].description
                                        } else {
                                            binding.layFeedback.gone()
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                    try {
                                        // Resets both icons, then marks the server's stored vote,
                                        // so a profile switch never carries over the previous
                                        // profile's icon.
                                        clearImages()
                                        if (feedbackType == "THUMBS_UP") {
                                            binding.imgThumbsUp.setImageResource(R.drawable.aq_feedback_liked)
                                        } else if (feedbackType == "THUMBS_DOWN") {
                                            binding.imgThumbsDown.setImageResource(R.drawable.aq_feedback_disliked)
                                        }

                                        binding.txtPageTitle.text =
                                            getString(R.string.str_your_birth_chart)
                                        binding.txtPageTitle.visible()

                                        // The header title is styled by setSpanHightLightWithFont
                                        // using the server's highlight text and the "w8" argument.
                                        binding.txtProfileName.text = setSpanHightLightWithFont(
                                            model.details.details.profileHeaderArray.title,
                                            model.details.details.profileHeaderArray.highlightText,
                                            this@ProfileDetailActivity,
                                            "w8"
                                        )

                                        binding.txtLocation.text =
                                            model.details.details.dateOfBirth + ", " + model.details.details.place
                                        println(":// profile name " + model.details.details.profileHeaderArray.title)

                                        binding.recyclerGrid.setHasFixedSize(true)
                                        binding.recyclerGrid.layoutManager =
                                            LinearLayoutManager(this@ProfileDetailActivity, RecyclerView.VERTICAL, false)
                                        binding.recyclerGrid.adapter =
                                            RecyclerSignAdapter(model.details.details.topGridSection)


                                        // The subscription banner block depends on genericText
                                        // being present. Inside it, the banner itself shows only
                                        // for users without a subscription, and its tap opens the
                                        // subscription screen.
                                        if (model.details.genericText != null &&
                                            model.details.genericText.isNotEmpty()
                                        ) {
                                            if (Pricing.hasSubscription()) {
                                                binding.rlSubscribeLayer.gone()
                                            } else {
                                                binding.rlSubscribeLayer.visible()
                                            }
                                            binding.rlSubscribeLayer.setOnClickListener {
                                                this@ProfileDetailActivity.gotoActivity(
                                                    SubscriptionActivity::class,
                                                    mapOf(
                                                        "PremiumTagType" to "YOUR_BIRTH_CHART",
                                                        "sectionName" to "PROFILE_PICKER"
                                                    )
                                                )


                                            }
                                            binding.tvButton.text = model.details.genericButtonText
                                            binding.txtDescription.text = model.details.genericText
                                            // Posted so the TextView has the new text and its
                                            // paint before measuring. measureText gives the full
                                            // single-line pixel width of genericText.
                                            binding.txtDescription.post {
                                                println(":// post called ")
                                                val paint: TextPaint = binding.txtDescription.paint
                                                val width = paint.measureText(model.details.genericText)
                                                if (isNightModeEnabled(this@ProfileDetailActivity)) {
                                                    // The gradient runs from the origin to (width / 2.2,
                                                    // textSize) and MIRROR reflects it back and forth
                                                    // along the text. For a text 440 px wide, one colour
                                                    // pass ends at x = 200 and then reverses. Night mode
                                                    // uses a lighter colour pair than day mode.
                                                    val textShader: Shader = LinearGradient(
                                                        0f, 0f, width / 2.2f, binding.txtDescription.textSize,
                                                        intArrayOf(
                                                            Color.parseColor("#a48fff"),
                                                            Color.parseColor("#ffd41f")
                                                        ), null, Shader.TileMode.MIRROR
                                                    )
                                                    binding.txtDescription.paint.shader = textShader
                                                } else {
                                                    //--- gradient color for subscription text in light mode ---//
                                                    val textShader: Shader = LinearGradient(0f, 0f, width / 2.2f,
                                                        binding.txtDescription.textSize,
                                                        intArrayOf(
                                                            Color.parseColor("#1b008f"),
                                                            Color.parseColor("#fdd01e")
                                                        ), null, Shader.TileMode.MIRROR
                                                    )

                                                    binding.txtDescription.paint.shader = textShader
                                                }


                                                //redraw text with shading
                                                binding.txtDescription.invalidate()

                                            }

                                        } else {
                                            binding.rlSubscribeLayer.gone()
                                        }

                                        // Repaints the tabs from isTableViewSelected, so the tab
                                        // the user chose before a profile switch stays selected
                                        // after the reload.
                                        clearSelected()

                                        if (isTableViewSelected) {
                                            binding.layCharts.gone()
                                            binding.llHouseLayer.visible()
                                            binding.tvTable.alpha = 1.0f
                                            binding.tvTable.text =
                                                Html.fromHtml("<u>" + getString(R.string.str_table_view) + "</u>")
                                        } else {
                                            binding.layCharts.visible()
                                            binding.llHouseLayer.gone()
                                            binding.tvChart.alpha = 1.0f
                                            binding.tvChart.text =
                                                Html.fromHtml("<u>" + getString(R.string.str_chart_view) + "</u>")
                                        }

                                    } catch (e: Exception) {
                                        Timber.d(e)
                                    }

                                }
                            }
                        } catch (e: Exception) {
                            Timber.d(e)
                        }
                    }

                    // A network failure only hides the progress bar and logs the error. Nothing is
                    // retried and the old content stays.
                    @SuppressLint("SetTextI18n")
                    override fun onFailure(
                        call: Call<PersonalityProfileModel>,
                        t: Throwable
                    ) {
                        binding.progressBar.gone()
                        Timber.d(t)
                    }

                })
        }
    }


    /**
     * A blank or whitespace-only image path shows the yellow circle placeholder and keeps the name
     * text visible over it. Any other path loads the image as a circle and hides the name.
     */
    @SuppressLint("CheckResult")
    private fun updateProfilePic() {
        if (profileImage.trim().isEmpty()) {
            binding.imageProfile.setImageResource(R.drawable.circle_yellow)
            binding.tvProfileName.visible()
        } else {
            if (profileImage.isNotEmpty()) {
                binding.imageProfile.loadCircleCache(profileImage)
                binding.tvProfileName.gone()
            }
        }
    }

    /**
     * Opens the profile selector anchored to v, with the current profileId. A profile that has a
     * location replaces the current one at once and is reloaded. A profile without one is held in
     * the temp fields while defaultLocationAlert asks for a location, and its callback swaps it in
     * and reloads.
     */
    private fun showProfileDialog(v: View) {
        ProfileSelectDialog.show(this, v, profileId, null, object :
            ProfileSelectDialog.Companion.OnProfileSelectWithGender {
            override fun onProfileSelect(
                profileId: String,
                profileName: String,
                profileImage: String,
                gender: String,
                hasLocation: Boolean
            ) {
                if (hasLocation) {
                    this@ProfileDetailActivity.profileId = profileId
                    this@ProfileDetailActivity.profileName = profileName
                    this@ProfileDetailActivity.profileImage = profileImage
                    this@ProfileDetailActivity.profileGender = gender

                    binding.tvProfileName.text = profileName
                    updateProfilePic()
                    getProfileDetails()
                } else {
                    this@ProfileDetailActivity.tempProfileId = profileId
                    this@ProfileDetailActivity.tempProfileName = profileName
                    this@ProfileDetailActivity.tempProfileImage = profileImage
                    this@ProfileDetailActivity.tempProfileGender = gender

                    defaultLocationAlert(
                        this@ProfileDetailActivity,
                        profileName
                    ) {
                        this@ProfileDetailActivity.profileId = tempProfileId
                        this@ProfileDetailActivity.profileName = tempProfileName
                        this@ProfileDetailActivity.profileImage = tempProfileImage
                        this@ProfileDetailActivity.profileGender = tempProfileGender

                        binding.tvProfileName.text = this@ProfileDetailActivity.profileName
                        updateProfilePic()
                        getProfileDetails()
                    }
                }
            }
        })
    }

    /**
     * Handles the location-picker result for the profile parked in the temp fields. Missing extras
     * become "" before being passed on. Only a successful save swaps the profile in and reloads
     * it, and a failed save shows a toast and keeps the current profile.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == Constants.profileDefaultLocationRequestCode) {
            val place =
                data?.getStringExtra("PLACE") ?: ""
            val latitude =
                data?.getStringExtra("LATITUDE") ?: ""
            val longitude =
                data?.getStringExtra("LONGITUDE") ?: ""

            NativeUtils.setProfileDefaultLocation(
                this,
                tempProfileId,
                place,
                latitude,
                longitude,
                object : NativeUtils.ListenerProfileDefaultLocation {
                    override fun onSuccess() {
                        this@ProfileDetailActivity.profileId = tempProfileId
                        this@ProfileDetailActivity.profileName = tempProfileName
                        this@ProfileDetailActivity.profileImage = tempProfileImage
                        this@ProfileDetailActivity.profileGender = tempProfileGender

                        binding.tvProfileName.text = this@ProfileDetailActivity.profileName
                        updateProfilePic()
                        getProfileDetails()
                    }

                    override fun onFailure() {
                        toast(this@ProfileDetailActivity, getString(R.string.str_oops_try_later))
                    }
                })
        }
    }

    /**
     * Binds the content items: title, description and an image picked by the image key, with a
     * dark-mode variant from PredictionDetailActivity. FirstRecyclerAdapter's click handler
     * scrolls to these rows by index.
     */
    private inner class RecyclerAdapter(val items: List<PersonalityProfileModel.DetailsModel.DetailsItem.ContentItem>) :
        RecyclerView.Adapter<RecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_profile_detail_list))
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            holder.txt_title_naksha.text = model.title
            holder.txt_desc_naksha.text = model.description
            if(isNightModeEnabled(this@ProfileDetailActivity)){
                holder.image_naksha.load(PredictionDetailActivity.getImageForProfileDark(model.image))
            }else{
                holder.image_naksha.load(PredictionDetailActivity.getImageForProfile(model.image))
            }
             holder.tvDivider.gone()
                if(position != items.lastIndex && model.planetKey.isEmpty()){
                    holder.tvDivider.gone()
                }


        }


        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
                val image_naksha: ImageView  = view.findViewById(R.id.image_naksha)
                val txt_title_naksha: TextView = view.findViewById(R.id.txt_title_naksha)
                val txt_desc_naksha: TextView = view.findViewById(R.id.txt_desc_naksha)
                val tvDivider : TextView = view.findViewById(R.id.tvDivider)
        }
    }

    /**
     * Binds the planet summary rows. Each row's tap scrolls the page to the content row in
     * recyclerView whose planetKey matches.
     */
    private inner class FirstRecyclerAdapter(
        val items: List<PersonalityProfileModel.DetailsModel.DetailsItem.PlanetsListModel>,
        val contentItems: List<PersonalityProfileModel.DetailsModel.DetailsItem.ContentItem>
    ) :
        RecyclerView.Adapter<FirstRecyclerAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_profile_detail_list_one))
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            if(isNightModeEnabled(this@ProfileDetailActivity)){
                holder.imageView.load(PredictionDetailActivity.getSmallImageForPlanetDark(model.imageKey))
            }else{ holder.imageView.load(PredictionDetailActivity.getSmallImageForPlanet(model.imageKey)) }
            // fillColorCode must be a hex colour without "#". For example, "FFE0B2" becomes
            // "#FFE0B2", and a malformed code makes parseColor throw.
            holder.llContainer.setBackgroundColor(Color.parseColor("#" + model.fillColorCode))

            // Bolds the first place highlightPlanet appears in displayText. For example, "Sun in
            // Leo" with "Sun" gives index 0 and a bold span over 0..3. When it is not found, the
            // plain text is shown.
            val startIndex = model.displayText.indexOf(model.highlightPlanet)
            println("startIndex ==> $startIndex")
            println("DisplayText ==> " + model.displayText)
            val spannableString = SpannableString(model.displayText)
            if (startIndex >= 0) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    startIndex + model.highlightPlanet.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                holder.tvTitle.text = spannableString
            } else {
                holder.tvTitle.text = model.displayText
            }

            holder.tvDescription1.text = model.sign
            holder.tvDescription2.text = model.house
            if(position != items.lastIndex){
                holder.tvDivider.gone()
            }else{
                holder.tvDivider.gone()
            }

            holder.itemView.setOnClickListener {
                // Uses the first content item with the same planetKey. Its index in contentItems
                // is treated as the child index inside recyclerView, so the two lists must share
                // the same order.
                for ((index, contentItem) in contentItems.withIndex()) {
                    if (contentItem.planetKey == model.planetKey) {
                        // Adds recyclerView's offset in the scroll content to the child's offset
                        // and subtracts 150 px so the row sits a little below the top. For
                        // example, 800 + 300 − 150 gives scrollY 950.
                        val y = binding.recyclerView.y + binding.recyclerView.getChildAt(index).y
                        val scrollY = y.toInt() - 150
                        binding.nestedScrollView.post {
                            binding.nestedScrollView.smoothScrollTo(0, scrollY)
                        }
                        break
                    }
                }
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imageView: AppCompatImageView = view.findViewById(R.id.imageView)
            val tvTitle: TextView = view.findViewById(R.id.tvTitle)
            val tvDescription1: TextView = view.findViewById(R.id.tvDescription1)
            val tvDescription2: TextView = view.findViewById(R.id.tvDescription2)
            val tvDivider : TextView = view.findViewById(R.id.tvDivider)
            val llContainer : LinearLayout = view.findViewById(R.id.llContainer)
        }
    }

    /**
     * Maps an English sign name to its transit drawable by exact, case-sensitive match. Null or
     * any other text, such as "aries", falls back to the Aries icon.
     */
    fun getImageForSign(sign: String?): Int {
        println(":// getImageForSign $sign")
        return when (sign) {
            "Aries" -> R.drawable.ic_transit_aries
            "Taurus" -> R.drawable.ic_transit_taurus
            "Gemini" -> R.drawable.ic_transit_gemini
            "Cancer" -> R.drawable.ic_transit_cancer
            "Libra" -> R.drawable.ic_transit_libra
            "Leo" -> R.drawable.ic_transit_leo
            "Virgo" -> R.drawable.ic_transit_virgo
            "Scorpio" -> R.drawable.ic_transit_scorpio
            "Sagittarius" -> R.drawable.ic_transit_sagittarus
            "Capricorn" -> R.drawable.ic_transit_capricorn
            "Aquarius" -> R.drawable.ic_transit_aquarius
            "Pisces" -> R.drawable.ic_transit_pisces
            else -> R.drawable.ic_transit_aries
        }
    }

    /**
     * Binds the top grid rows: a sign image loaded from a pre-signed URL, plus a title with
     * highlighted text.
     */
    private inner class RecyclerSignAdapter(val items: List<PersonalityProfileModel.DetailsModel.DetailsItem.TopGridSectionModel>) :
        RecyclerView.Adapter<RecyclerSignAdapter.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return ViewHolder(parent.inflate(R.layout.item_profile_sign_list))
        }

        @SuppressLint("SetTextI18n", "UseCompatLoadingForDrawables")
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val model = items[position]
            if (isNightModeEnabled(this@ProfileDetailActivity)) {
                // In night mode, an image loads only if its path contains "/align/images/", and
                // that part is swapped for "/align/dark_images/". For example,
                // "/align/images/leo.png" becomes "/align/dark_images/leo.png". Other paths leave
                // the image view unchanged.
                if (model.imagePath.contains( "/align/images/")) {
                    val imagePath = model.imagePath.replace("/align/images/", "/align/dark_images/")
                    // URL.file keeps the path and query of the full URL, and that is what gets
                    // pre-signed. A string that isn't a valid URL throws MalformedURLException
                    // from here.
                    val s3ImagePath = URL(imagePath).file
                    val s3Url: String =CreatePreSignedUrl.gets3Imageurl(s3ImagePath)
                   holder.imgSign.load(s3Url)
                }
            } else {
                if (model.imagePath != null && model.imagePath.isNotEmpty()) {
                    // In day mode, any non-empty path goes through NativeUtils.getDarkImages
                    // before its file part is pre-signed and loaded.
                    val imagePath: String = NativeUtils.getDarkImages(this@ProfileDetailActivity,model.imagePath)
                    val s3ImagePath = URL(imagePath).file
                    val s3Url: String = CreatePreSignedUrl.gets3Imageurl(s3ImagePath)
                    holder.imgSign.load(s3Url)
                }
            }

            holder.txtSignDes.text = setSpanHightLightWithFont(
                model.title, model.highlightText, this@ProfileDetailActivity, "w8"
            )
            if (position < items.size - 1) {
                holder.dividerLine.gone()
            } else {
                holder.dividerLine.gone()
            }
        }

        override fun getItemCount(): Int {
            return items.size
        }

        inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val imgSign: ImageView = view.findViewById(R.id.imgSign)
            val txtSignDes: TextView = view.findViewById(R.id.txtSignDes)
            val dividerLine: TextView = view.findViewById(R.id.dividerLine)
        }
    }

    /**
     * When offline, this does nothing, so the quiz does not open. Once online, any server
     * response, even an HTTP error, stores the gender locally and opens the quiz. Only a network
     * failure stops it.
     */
    fun setGender(gender: String) {
        if (isNetworkAvailable(this)) {
            binding.progressBar.visible()
            GetRetrofit.api().setGender(
               profileId,
                gender
            ).enqueue(object : Callback<Models.ResponseModel> {
                override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {
                    binding.progressBar.gone()
                    profileGender = gender

                    this@ProfileDetailActivity.gotoActivity(
                        PersonalityQuizActivity::class,
                        mapOf(
                            "profileId" to profileId,
                            "profileName" to profileName,
                            "profileImage" to profileImage
                        )
                    )

                }

                override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                    binding.progressBar.gone()
                    Timber.d(t)
                }
            })
        }
    }

    /**
     * Redraws the North chart from scratch by removing the old views and building a new
     * NorthChartView with a no-op tap handler. Each entry must have SignNumber and Planets, or the
     * !! here throws. Each sign is drawn at its 1-based position i + 1.
     */
    private fun loadNorthChart(chartData: ArrayList<HashMap<String, String>>) {
        val layChart = binding.layoutChart
           layChart.removeAllViews()


        val northChart = NorthChartView(this, layChart) { _, _, _ ->

        }

        for (i in 0 until chartData.size) {
            val signNumber = chartData[i]["SignNumber"]!!.toInt()
            // The background starts at NO_BG. LagnaFlag "Y" gives BLUE_BG, and either ShowBg "RED"
            // or any planets give OPACITY_BG, so empty signs stay plain.
            var bgColor = Constants.NO_BG
            if (chartData[i]["LagnaFlag"] == "Y") {
                bgColor = Constants.BLUE_BG
            } else if (chartData[i]["ShowBg"] == "RED") {
                bgColor = Constants.OPACITY_BG
            } else if (chartData[i]["Planets"]!!.isNotEmpty()) {
                bgColor = Constants.OPACITY_BG
            }

            val planets = chartData[i]["Planets"]

            if (bgColor == Constants.RED_BG) {
                bgColor = Constants.OPACITY_BG
            }
            northChart.update(signNumber, planets, bgColor, i + 1, "")
        }

           }

    /**
     * Asks for a written reason before a thumbs-down. The dialog can't be cancelled by back or an
     * outside touch, and only cancel, the back image or a server response closes it. An empty
     * message is ignored.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    private fun succcessAlert() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_profile_feeedback, null)
            val builder = AlertDialog.Builder(this)
            val editMsg: AppCompatEditText = view.findViewById(R.id.edtMessage)
            val tvsubmit : AppCompatTextView  = view.findViewById(R.id.ok)
            val  back : AppCompatImageView = view.findViewById(R.id.img_back)
            val tvCancel : AppCompatTextView = view.findViewById(R.id.tv_cancel)
            builder.setView(view)
            builder.setCancelable(false)
            val alert: AlertDialog = builder.create()
            alert.setCancelable(false)
            alert.setCanceledOnTouchOutside(false)
            alert.show()
            tvsubmit.isFocusable = true
            tvsubmit.setOnClickListener {
                try {
                    println(":// tv_submit.setOnClic clicked ")
                    if (editMsg.text.toString().isEmpty()) {
                        return@setOnClickListener
                    }
                    println(":// tv_submit.setOnClic clicked--1 ")
                    // The request sends FeedbackType THUMBS_DOWN with the typed text as Feedback
                    // for ProfileId.
                    ProgressHUD.show(this)
                    val map: HashMap<String, String> = HashMap()
                    map["ProfileId"] = (profileId)
                    if (feedbackType != "THUMBS_DOWN") {
                        map["FeedbackType"] = ("THUMBS_DOWN")
                        map["Feedback"] = (editMsg.text.toString())
                    } else {
                        map["FeedbackRemoveFlag"] = ("Y")
                    }
                    RetrofitService.api().updateProfileFeedback(map)
                        .enqueue(object : Callback<Models.ResponseModel> {
                            override fun onResponse(
                                call: Call<Models.ResponseModel>,
                                response: Response<Models.ResponseModel>
                            ) {
                                // Any response closes the dialog. Only a successful one marks the
                                // thumbs-down and shows the thank-you dialog. A network failure
                                // keeps the dialog open so the user can try again.
                                ProgressHUD.hide()
                                alert.dismiss()
                                if (response.isSuccessful) {
                                    clearImages()
                                    feedbackType = "THUMBS_DOWN"
                                    binding.imgThumbsDown.setImageResource(R.drawable.aq_feedback_disliked)
                                    ResponseDialog()
                                }
                            }

                            override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                                ProgressHUD.hide()
                                Timber.d(t)
                            }
                        })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            tvCancel.setOnClickListener { alert.dismiss() }

            back.setOnClickListener{ alert.dismiss() }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sets both thumbs icons to their unselected drawables. Callers run this before marking the
     * current vote, so at most one icon appears selected.
     */
    fun clearImages() {
        binding.imgThumbsDown.setImageResource(R.drawable.aq_feedback_dislike)
        binding.imgThumbsUp.setImageResource(R.drawable.aq_feedback_like)

    }

    /**
     * Shows a cancellable thank-you dialog. The first place the bold string appears in the full
     * feedback string is made bold, and if it isn't found, the full text is shown without bold.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    public fun ResponseDialog() {
        try {
            val view: View = layoutInflater.inflate(R.layout.layout_thanks_feedback, null)
            val builder = AlertDialog.Builder(this)
            val submit: AppCompatTextView = view.findViewById(R.id.tv_thanks)
            val editMsg: String =getString(R.string.str_feedback_full_text)
            val highlightMsg: String = getString(R.string.str_feedback_bold_text)
            println(" Feedback full_txt ==> $editMsg")
            val startIndex = editMsg.indexOf(highlightMsg) // 启动指数
            println(" Feedback start Index ==> $startIndex")
            val endIndex = startIndex + highlightMsg.length // 结束索引
            println(" Feedback end Index ==> $endIndex")
            val spannableString = SpannableString(editMsg)
            if (startIndex >= 0) {
                spannableString.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex,
                    endIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                submit.text = spannableString
            } else {
                submit.text = editMsg
            }
            builder.setView(view)
            builder.setCancelable(true)
            val alert = builder.create()
            alert.setCancelable(true)
            alert.setCanceledOnTouchOutside(true)
            alert.show()
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Sets the app-rate preference flag before requesting the Play in-app review. The review flow
     * starts only if the request task succeeds, and its completion result is ignored. Play decides
     * whether the review card is actually shown.
     */
    fun showAppRatingDialog() {
        prefs.isUserAppRateTriggered = true
        val manager = ReviewManagerFactory.create(this)
        manager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener { }
            }
        }
    }


}
