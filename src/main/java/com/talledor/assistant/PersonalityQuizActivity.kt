/*
 * Runs a one-profile yes/no/maybe quiz against the `getAuroTrigger` endpoint and shows one
 * returned question text at a time. On create, the profile comes from intent extras or falls back
 * to prefs, and `checkGenderList` runs first. It either opens a gender dialog, whose choice goes
 * through `setGender`, or resets the quiz state and calls `getAuroTrigger`. Each answer button
 * stores a feedback letter and calls `getAuroTrigger`, which sends the previous `lastServeId` and
 * feedback and stores the new item id. Successive calls are chained only through `lastServeId` and
 * `lastServeFeedback`, so those two fields must be reset before starting over.
 */
package com.talledor.assistant

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.talledor.R
import com.talledor.activities.BaseActivity
import com.talledor.databinding.ActivityPersonalityQuizBinding
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.NativeUtils
import com.talledor.utils.event
import com.talledor.utils.gone
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.isNightModeEnabled
import com.talledor.utils.prefs
import com.talledor.utils.toast
import com.talledor.utils.visible
import com.thekhaeng.pushdownanim.PushDownAnim
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PersonalityQuizActivity : BaseActivity() {
    lateinit var binding: ActivityPersonalityQuizBinding
    private var profileId = ""
    private var profileName = ""
    private var profileImage = ""
    private var tempProfileId = ""
    private var tempProfileName = ""
    private var tempProfileImage = ""

    /**
     * Id of the last question shown, and the answer letter (Y, N or M) given to it; both go into
     * the next request.
     */
    var lastServeId = ""
    var lastServeFeedback = ""
    /**
     * One request object is reused for every `getAuroTrigger` call, so a field set once, like
     * `initialFlag` after the first answer, stays set for later calls.
     */
    val requestModel = Models.AuroRequestModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalityQuizBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        setupSlider()

        event("personality_quiz")
        CIOScreenView("personality_quiz")

        // For each of id, name and image, an intent extra is used when it is present and non-null;
        // otherwise the stored prefs value is used.
        profileId = (if (intent.hasExtra("profileId")) intent.extras?.get("profileId") as String? else null) ?: prefs.profileId
        profileName = (if (intent.hasExtra("profileName")) intent.extras?.get("profileName") as String? else null) ?: prefs.profileName
        profileImage = (if (intent.hasExtra("profileImage")) intent.extras?.get("profileImage") as String? else null) ?: prefs.profileImage


        binding.back.setOnClickListener {
            onBackPressed()
        }

        // In night mode the yellow background image is tinted by multiplying it with
        // `moment_top_clr`.
        if (isNightModeEnabled(this)) {
            binding.imgYellowBg.setColorFilter(ContextCompat.getColor(this, R.color.moment_top_clr), PorterDuff.Mode.MULTIPLY)
        }

        // The three answer buttons differ only in the feedback letter. Each press sends the
        // current `lastServeId` with that letter, which advances the quiz by one question.
        PushDownAnim.setPushDownAnimTo(binding.layoutYes).setScale(0, 0.89f).setOnClickListener {
            lastServeFeedback = "Y"
            requestModel.initialFlag = "N"

            getAuroTrigger()
        }

        PushDownAnim.setPushDownAnimTo(binding.layoutNo).setScale(0, 0.89f).setOnClickListener {
            lastServeFeedback = "N"
            requestModel.initialFlag = "N"

            getAuroTrigger()
        }

        PushDownAnim.setPushDownAnimTo(binding.layoutMaybe).setScale(0, 0.89f).setOnClickListener {
            lastServeFeedback = "M"
            requestModel.initialFlag = "N"

            getAuroTrigger()
        }
        checkGenderList()
    }

    fun getAuroTrigger() {
        // The description is cleared before the request so the previous question is not shown
        // while the next one loads. When offline it stays empty and no request is made.
        binding.tvProfileName.text = profileName
        binding.tvProfileFullName.text = profileName
        binding.tvDescription.text = ""
        if (isNetworkAvailable(this@PersonalityQuizActivity)) {
            visible(binding.progressBar)

            // The type carries the profile id, e.g. profileId "42" gives "READ_CHART||42".
            // `checkGenderList` matches this same string.
            requestModel.type = "READ_CHART||" + profileId
            requestModel.lastServeId = lastServeId
            requestModel.lastServeFeedback = lastServeFeedback
            // `Locale.US` keeps the timestamp digits and separators in ASCII whatever the device
            // locale is.
            val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            requestModel.dateTime = currentDate

            GetRetrofit.api().getAuroTrigger(requestModel)
                .enqueue(object : Callback<Models.AuroModel> {

                    override fun onResponse(call: Call<Models.AuroModel>, response: Response<Models.AuroModel>) {
                        // The whole handler is wrapped so that an exception while reading the body
                        // or updating views is logged instead of crashing the activity.
                        try {
                            gone(binding.progressBar)
                            if (response.isSuccessful) {
                                // A null body is replaced by a default model, so the checks below
                                // run without a null check.
                                val responseModel = response.body() ?: Models.AuroModel()
                                if (responseModel.successFlag == "Y") {
                                    if (responseModel.details.items.topArray.isNotEmpty()) {

                                        // Every item overwrites `lastServeId` and the description,
                                        // so with several items the last one's id and text remain.
                                        // With two items, the second is the one answered next.
                                        for (data in responseModel.details.items.topArray) {
                                            lastServeId = data.id
                                            binding.tvDescription.text = data.text
                                            // `endFlag` is compared ignoring case. Hiding the
                                            // confirm layer removes the answer buttons, so no
                                            // further answers can be sent.
                                            if (data.endFlag.equals("Y", true)) {
                                                gone(binding.llQuizConfirmLayer)
                                            }

                                        }
                                    }
                                }
                            }
                        } catch (exception: Exception) {
                            Timber.d(exception)
                        }
                    }

                    override fun onFailure(call: Call<Models.AuroModel>, t: Throwable) {
                        gone(binding.progressBar)
                        Timber.d(t)
                    }
                })
        }
    }

    private fun checkGenderList() {
        if (isNetworkAvailable(this)) {
            visible(binding.progressBar)
            // A fresh model is used here, not the shared `requestModel`, so this request carries
            // the bare "READ_CHART" type and none of the fields set on the shared one.
            val model = Models.AuroRequestModel()
            model.type = "READ_CHART"
            model.lastServeId = lastServeId
            model.lastServeFeedback = lastServeFeedback
            val currentDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            model.dateTime = currentDate
            GetRetrofit.api().getAuroTrigger(model).enqueue(
                object : Callback<Models.AuroModel> {
                    override fun onResponse(call: Call<Models.AuroModel>, response: Response<Models.AuroModel>) {
                        try {
                            gone(binding.progressBar)
                            if (response.isSuccessful) {
                                val responseModel: Models.AuroModel = response.body() ?: Models.AuroModel()
                                if (responseModel.successFlag == "Y") {
                                    // Ask for the profile's gender first if it is still unknown, otherwise load the quiz
                                    for (data in responseModel.details.items.bottomArray) {
                                        // Only the entry for the current profile counts. A
                                        // non-empty gender breaks out and the quiz starts; if no
                                        // entry matches, the quiz also starts.
                                        if (data.type == "READ_CHART||" + profileId) {
                                            if (data.gender != "") {
                                                break
                                            } else {
                                                try {
                                                    // The view is inflated without a parent because the
                                                    // dialog supplies its own container.
                                                    val genderView = layoutInflater.inflate(R.layout.item_chat_select_gender, null)
                                                    val dialogMessage = AlertDialog.Builder(this@PersonalityQuizActivity)
                                                    genderView.findViewById<TextView>(R.id.tvTitle).text = getString(R.string.str_select_gender_for, profileName)
                                                    val tvMale = genderView.findViewById<TextView>(R.id.tvMale)
                                                    val tvFemale = genderView.findViewById<TextView>(R.id.tvFemale)
                                                    dialogMessage.setView(genderView)
                                                    // Cancel is disabled on both the builder and the
                                                    // dialog, and touch outside is disabled too. Tapping
                                                    // Male or Female is the only way to close it.
                                                    dialogMessage.setCancelable(false)
                                                    val alertGender = dialogMessage.create()
                                                    alertGender.setCancelable(false)
                                                    alertGender.setCanceledOnTouchOutside(false)
                                                    alertGender.show()
                                                    tvMale.setOnClickListener {
                                                        alertGender.dismiss()
                                                        setGender(this@PersonalityQuizActivity, "Male")
                                                    }
                                                    tvFemale.setOnClickListener {
                                                        alertGender.dismiss()
                                                        setGender(this@PersonalityQuizActivity, "Female")
                                                    }
                                                } catch (exception: Exception) {
                                                    Timber.d(exception)
                                                }
                                                // Returning here skips the reset and
                                                // `getAuroTrigger` below, so the quiz loads only
                                                // after `setGender` gets a response.
                                                return

                                            }
                                        }
                                    }
                                    // Clearing both fields makes the first `getAuroTrigger`
                                    // request carry no earlier question or answer.
                                    lastServeId = ""
                                    lastServeFeedback = ""
                                    getAuroTrigger()
                                }
                            }
                        } catch (exception: Exception) {
                            Timber.d(exception)
                        }
                    }

                    override fun onFailure(call: Call<Models.AuroModel>, t: Throwable) {
                        gone(binding.progressBar)
                        Timber.d(t)
                    }
                },
            )
        }
    }

    /**
     * Works on the activity passed in rather than on `this`. `onResponse` does not check
     * `isSuccessful`, so any HTTP response, error status included, clears the state and starts the
     * quiz.
     */
    private fun setGender(activity: PersonalityQuizActivity, gender: String) {
        if (isNetworkAvailable(activity)) {
            visible(activity.binding.progressBar)
            GetRetrofit.api().setGender(activity.profileId, gender).enqueue(object : Callback<Models.ResponseModel> {
                override fun onResponse(call: Call<Models.ResponseModel>, response: Response<Models.ResponseModel>) {
                    gone(activity.binding.progressBar)

                    activity.lastServeId = ""
                    activity.lastServeFeedback = ""
                    activity.getAuroTrigger()
                }

                // On failure only the spinner is hidden; the dialog is already dismissed and the
                // quiz is not started.
                override fun onFailure(call: Call<Models.ResponseModel>, t: Throwable) {
                    gone(activity.binding.progressBar)
                    Timber.d(t)
                }
            })
        }
    }

    /**
     * Acts only on `RESULT_OK` for `profileDefaultLocationRequestCode`; any other result is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == Constants.profileDefaultLocationRequestCode) {
                // Missing extras become empty strings before they are passed on to
                // `setProfileDefaultLocation`.
                val place = data?.getStringExtra("PLACE") ?: ""
                val latitude = data?.getStringExtra("LATITUDE") ?: ""
                val longitude = data?.getStringExtra("LONGITUDE") ?: ""
                NativeUtils.setProfileDefaultLocation(this, tempProfileId, place, latitude, longitude, object : NativeUtils.ListenerProfileDefaultLocation {
                    // After the location is saved, the temp profile becomes the active one and the
                    // quiz restarts from a cleared state for it.
                    override fun onSuccess() {
                        profileId = tempProfileId
                        profileName = tempProfileName
                        profileImage = tempProfileImage

                        lastServeId = ""
                        lastServeFeedback = ""
                        getAuroTrigger()
                    }

                    override fun onFailure() {
                        // On failure only a toast is shown, and the current profile and quiz state
                        // stay as they were.
                        toast(this@PersonalityQuizActivity, getString(R.string.str_oops_try_later))
                    }
                })
            }
        }
    }
}
