/*
 * Shows the sign-up "what brings you here" choices, parsed from JSON cached in prefs, and sends
 * the user's pick to the server before moving to the location-access screen. onCreateView parses
 * the cached data, reads the min/max selection limits, hands the list to the adapter with this
 * fragment as its click listener, and starts with submit disabled. The adapter reports selected
 * positions to itemClick(Any?), which enables submit only when the count is within the limits and
 * rebuilds selectedKey and selectedList. Submit sends selectedKey through setSettings; a
 * successful response logs one event per chosen value and then navigates.
 */
package com.talledor.signup.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talledor.R
import com.talledor.adapter.InsightsAdapterNew
import com.talledor.aichat.listener.IClickListener
import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models.SettingsModel
import com.talledor.models.Models.UserRegister
import com.talledor.models.Models.UserRegister.DetailsModel
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.NativeUtils
import com.talledor.utils.prefs
import com.talledor.utils.event
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

/**
 * Acts as the IClickListener for InsightsAdapterNew, so selection changes come back through the
 * itemClick overloads.
 */
class GetUserInsightsFragment : Fragment(), IClickListener {

    private lateinit var txtSubmit: AppCompatTextView
    private lateinit var txtTitle: AppCompatTextView
    private lateinit var rvInsightsList: RecyclerView

    private lateinit var userRegister: UserRegister
    private lateinit var items: ArrayList<DetailsModel.WhatBringsYouHere>
    /**
     * min and max are inclusive bounds on how many items may be selected; both are set in
     * onCreateView from the parsed limits.
     */
    var min: Int = 0
    var max: Int = 0
    /**
     * Starts as the first item's key; after a multi-selection it holds the chosen keys, each
     * followed by a comma.
     */
    var selectedKey: String = ""

    /**
     * Display values of the current selection, used only to name analytics events after a
     * successful submit.
     */
    private var selectedList = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, and its enabled empty body consumes
        // the press.
        try{
            // Swallow back presses on this screen
            requireActivity().onBackPressedDispatcher.addCallback(this) {
            }
        }catch (e: Exception){
            Timber.e(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {


        val view = inflater.inflate(R.layout.fragment_get_user_insights, container, false)

        txtSubmit = view.findViewById(R.id.txtSubmit)
        txtTitle = view.findViewById(R.id.txtTitle)
        rvInsightsList = view.findViewById(R.id.rvInsightsList)

        // Runs on every view creation, so returning here wipes any wizard input entered after this
        // screen.
        prefs.isSignUpNew = true
        clearWizardPrefs()

        val gson = Gson()
        // Fallback data when nothing is cached yet
        if(prefs.whatBringsYouHere.isEmpty()) {
            prefs.whatBringsYouHere = "{\"SuccessFlag\": \"Y\",\"Details\": {\"SuccessFlag\": \"Y\",\"Email\": \"user@mail.example\",\"UserToken\": \"USER_TOKEN\",\"ProfileId\": \"PROFILE_ID\",\"ProfileName\": \"demo\",\"ProfileImage\": \"\",\"WhatBringsYouHereList\": [{\"Key\": \"FUTURE_INSIGHTS\",\"Value\": \"Future insights ✨\"},{\"Key\": \"ASTROLOGY_GUIDANCE\",\"Value\": \"Astrology guidance 🔮\"},{\"Key\": \"RELATIONSHIPS\",\"Value\": \"Relationships 👩‍❤️‍💋‍👨\"},{\"Key\": \"CAREER_HELP\",\"Value\": \"Career help 💼\"},{\"Key\": \"HEALTH_ADVICE\",\"Value\": \"Health advice ✅\"},{\"Key\": \"FINANCES\",\"Value\": \"Finances 💵\"},{\"Key\": \"PERSONAL_GROWTH\",\"Value\": \"Personal growth 🌱\"},{\"Key\": \"LOVE_INSIGHTS\",\"Value\": \"Love insights 💕\"},{\"Key\": \"SPECIFIC_QUESTION\",\"Value\": \"Specific question ❓\"},{\"Key\": \"JUST_CURIOUS\",\"Value\": \"Just curious! 🤔\"}]},\"ServerCurrentTime\": \"2024-02-13 06:26:55\",\"Timezone\": \"MST\",\"Tz\": \"America/Denver\"}"
        }
        userRegister = gson.fromJson(prefs.whatBringsYouHere, UserRegister::class.java)

        println("userRegister ==> $userRegister")

        // An empty list throws IndexOutOfBoundsException here, which this method does not catch.
        selectedKey = userRegister.details.whatBringsYouHereList.get(0).key
        min = userRegister.details.whatBringsYouHereLimit.min.toInt()
        max = userRegister.details.whatBringsYouHereLimit.max.toInt()
        // An empty popup title falls back to the string resource.
        if (userRegister.details.whatBringsYouHerePopup.title.isNotEmpty()){
            txtTitle.text = userRegister.details.whatBringsYouHerePopup.title
        }else{
            txtTitle.text = getString(R.string.str_what_brings_you)
        }
        txtSubmit.setOnClickListener{
            setSettings()
        }
        // Must follow setOnClickListener, because setting a listener makes the view clickable
        // again.
        txtSubmit.alpha = 0.5f
        txtSubmit.isClickable = false
        items = userRegister.details.whatBringsYouHereList
        rvInsightsList.setHasFixedSize(true)
        rvInsightsList.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        rvInsightsList.adapter = InsightsAdapterNew(items,min,max,this)

        return view
    }

    /**
     * Blanks the wizard fields and both onboarding tokens so a new sign-up starts from empty
     * values.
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
     * A single-value click replaces selectedKey outright and leaves selectedList unchanged.
     */
    override fun itemClick(value: String) {
        selectedKey = value
    }

    /**
     * obj is treated as a list of positions into items; if it is not a list, the cast throws, the
     * error is logged and the earlier selection stays as it was.
     */
    override fun itemClick(obj: Any?) {
        try {

            val itemData = obj as ArrayList<Int>
            selectedList = ArrayList()

                // Example with min 1 and max 3: two selections enable submit, while zero or four
                // dim and disable it.
                if(itemData.size>=min && itemData.size<=max){
                    txtSubmit.alpha = 1.0f
                    txtSubmit.isClickable = true

                }else{
                    txtSubmit.alpha = 0.5f
                    txtSubmit.isClickable = false
                }



            // Positions [0, 2] give "KEY0,KEY2," (keeping the trailing comma), and an empty list
            // gives "".
            var key:String =""
            for (index in itemData) {

                selectedList.add(items[index].value)
                key+=(items[index].key+",")

            }

            selectedKey = key
            println(":// itemClick count $itemData")
            println(":// itemClick count $selectedKey")
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Map-based clicks are ignored on this screen.
     */
    override fun itemClick(values: HashMap<String, String>) {

    }


    /**
     * Without network nothing is sent and no progress HUD appears. The call is asynchronous, and
     * the HUD is hidden on success, on failure and on a non-2xx response.
     */
    private fun setSettings() {
        try {
            if (NativeUtils.isNetworkAvailable(requireContext())) {
                ProgressHUD.show(requireActivity())
                GetRetrofit.api().setSettings(
                    prefs.transitMode,
                    prefs.userMode,
                    WhatBringsYouHere = selectedKey
                ).enqueue(object : Callback<SettingsModel> {
                    override fun onResponse(
                        call: Call<SettingsModel>, response: Response<SettingsModel>
                    ) {
                        try {

                            ProgressHUD.hide()
                            // A non-2xx response stays on this screen and logs no events.
                            if (!response.isSuccessful) {
                                return
                            }
                            for (item in selectedList){
                                // Only the text before the first space names the event, e.g.
                                // "Future insights ✨" gives "welcome_Future". A value with no
                                // space is used whole.
                                event("welcome_" + item.substringBefore(" "))
                            }

                            // The view can already be destroyed when the response arrives; in that
                            // case navigation is skipped.
                            val v = view
                            if (v != null) {
                                v.findNavController().navigate(R.id.locationAccessFragment)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // On failure only the HUD is hidden, so the user stays here and can press
                    // submit again.
                    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {
                        ProgressHUD.hide()
                    }
                })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }



}
