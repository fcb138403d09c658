/*
 * Shows the sign-up question of what brings the user here, built from the registration JSON saved
 * in prefs, and lets the user pick a number of answers between a minimum and a maximum. onCreate
 * parses that JSON, fills the title texts and hands the list and its limits to InsightsAdapter,
 * which reports picks back through the IClickListener callbacks. itemClick with an index list
 * keeps selectedKey, selectedList and the submit button's enabled look in step with the current
 * picks. Submit sends selectedKey through setSettings, logs one event per picked value, then opens
 * the subscription or dashboard screen, using the same flag check as the back button.
 */
package com.talledor.activities

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talledor.adapter.InsightsAdapter
import com.talledor.aichat.listener.IClickListener
import com.talledor.databinding.ActivityInsightsBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.DashboardNewActivity
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.subscription.SubscriptionActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import com.google.gson.Gson

import java.util.ArrayList
import java.util.HashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class InsightsActivity: BaseActivity(), IClickListener {

    private lateinit var binding: ActivityInsightsBinding

    private lateinit var items: ArrayList<Models.UserRegister.DetailsModel.WhatBringsYouHere>

    private lateinit var userRegister: Models.UserRegister

    /**
     * Keys sent on submit: starts as the first list item's key, then holds the comma-joined picked
     * keys once the adapter reports a selection.
     */
    var selectedKey = ""

    /**
     * Allowed pick count range, read from the limits in the saved JSON; both ends are inclusive.
     */
    var min = 0
    var max = 0

    /**
     * Display values of the current picks, rebuilt on each selection change and used only to name
     * the analytics events after a successful submit.
     */
    private var selectedList: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = ActivityInsightsBinding.inflate(layoutInflater)
            setContentView(binding.root)
            prefs.isSignUpNew = true
            clearWizardPrefs()
            // A parse failure here, or an empty answer list at the index read below, jumps to the
            // catch and leaves the rest of the screen unset.
            userRegister = Gson().fromJson(
                prefs.whatBringsYouHere,
                Models.UserRegister::class.java
            ) as Models.UserRegister
            event("user_insights")
            CIOScreenView("user_insights")
            println(":// WhatBringsYouHere onCreate ${prefs.whatBringsYouHere}")
            binding.txtSubmit.setOnClickListener {
                setSettings()
            }

            binding.imageBack.setOnClickListener {
                // The flag compare ignores case, so "y" also opens the purchase flow.
                if (userRegister.details.showPremiumPopupFlag.equals("Y", true)) {
                    openPurchaseFlow()
                } else {
                    openDashboard()
                }
            }

            selectedKey = userRegister.details.whatBringsYouHereList[0].key
            binding.txtTitle.text = userRegister.details.whatBringsYouHerePopup.title
            binding.txtSelectOne.text = userRegister.details.whatBringsYouHerePopup.subText
            min = userRegister.details.whatBringsYouHereLimit.min.toInt()
            max = userRegister.details.whatBringsYouHereLimit.max.toInt()

            // Set after the click listener is attached, because setOnClickListener makes a view
            // clickable; this keeps submit disabled until a valid pick count arrives.
            binding.txtSubmit.alpha = 0.5f
            binding.txtSubmit.isClickable = false

            items = userRegister.details.whatBringsYouHereList

            binding.rvInsightsList.setHasFixedSize(true)

            binding.rvInsightsList.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            // This activity is passed as the listener, so selection changes come back through the
            // itemClick overloads.
            binding.rvInsightsList.adapter = InsightsAdapter(items, min, max, this)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Blanks the saved wizard profile fields and both onboarding tokens, so a new sign-up starts
     * from empty values.
     */
    private fun clearWizardPrefs() {
        prefs.wizardEmail = ""
        prefs.wizardProfileName = ""
        prefs.wizardDateOfBirth = ""
        prefs.wizardTimeOfBirth = ""
        prefs.wizardLatitude = ""
        prefs.wizardLongitude = ""
        prefs.wizardLocationOffset = ""
        prefs.wizardPlaceName = ""
        prefs.onBoardUserToken = ""
        prefs.onBoardUserTokenNew = ""
    }


    /**
     * Sets a single key; a later index-list callback overwrites it.
     */
    override fun itemClick(value: String) {
        selectedKey = value
    }

    override fun itemClick(values: HashMap<String, String>) {}

    /**
     * Expects the list of picked item indices; a value of another type fails the cast and is only
     * logged. Example with min 1 and max 3: two picks enable submit, while zero or four dim and
     * disable it.
     */
    override fun itemClick(obj: Any?) {
        try {
            val count = obj as ArrayList<Int>
            selectedList = ArrayList()
            if (count.size in min..max) {
                binding.txtSubmit.alpha = 1f
                binding.txtSubmit.isClickable = true
            } else {
                binding.txtSubmit.alpha = 0.5f
                binding.txtSubmit.isClickable = false
            }

            val stringBuilder = StringBuilder()
            // Indices [0, 2] give selectedKey as the keys of items 0 and 2, each followed by a
            // comma, the last one included, and selectedList with those two values. An
            // out-of-range index throws before selectedKey is reassigned.
            for (value in count) {
                selectedList.add(items[value].value)
                stringBuilder.append(items[value].key).append(",")
            }
            selectedKey = stringBuilder.toString()
            println(":// itemClick count $count")
            println(":// itemClick count $selectedKey")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Starts the subscription screen as the root of a fresh task; CLEAR_TASK takes effect only
     * together with NEW_TASK, and it removes this screen, so back cannot return to it.
     */
    private fun openPurchaseFlow() {
        val intent = Intent(this@InsightsActivity, SubscriptionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("from", "pushNotification")
        startActivity(intent)
    }

    /**
     * Resets the task the same way as openPurchaseFlow, landing on the dashboard instead.
     */
    private fun openDashboard() {
        val intent = Intent(this@InsightsActivity, DashboardNewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("from", "pushNotification")
        startActivity(intent)
    }

    private fun setSettings() {
        try {
            // With no network, nothing is sent and no progress is shown; the user stays on this
            // screen.
            if (isNetworkAvailable(this@InsightsActivity)) {
                ProgressHUD.show(this@InsightsActivity)
                // Only transitMode, userMode and the selected keys are given; every other
                // setting is sent from prefs.
                GetRetrofit.api().setSettings(
                    prefs.transitMode, prefs.userMode,
                    WhatBringsYouHere = selectedKey
                ).enqueue(object : Callback<Models.SettingsModel> {
                    override fun onResponse(
                        call: Call<Models.SettingsModel>,
                        response: Response<Models.SettingsModel>
                    ) {
                        try {
                            // Retrofit calls onResponse for any HTTP status, so an error status
                            // leaves the user on this screen, as onFailure does.
                            ProgressHUD.hide()
                            if (!response.isSuccessful) return
                            for (value in selectedList.indices) {
                                // Event name uses the first word of the selected value
                                val spaceIndex = selectedList[value].indexOf(" ")
                                // Example: "Career growth" gives the event welcome_Career; a value
                                // with no space is used whole.
                                val key = if (spaceIndex >= 0) selectedList[value].substring(0, spaceIndex) else selectedList[value]
                                event("welcome_${key}")
                            }

                            // Runs only after every event is logged and follows the same routing
                            // as the back button.
                            if (userRegister.details.showPremiumPopupFlag.equals("Y", true)) {
                                openPurchaseFlow()
                            } else {
                                openDashboard()
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Only hides the progress; the picks stay, so the user can submit again.
                    override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

}
