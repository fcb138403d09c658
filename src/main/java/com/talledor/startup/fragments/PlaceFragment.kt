/*
 * Collects the birth location for the signup wizard and stores it in WizardActivity's static
 * profile fields. Two radio buttons set a search mode, and tapping the text field opens the search
 * screen that matches the mode. onActivityResult copies the returned place name and coordinates
 * into the shared fields. It then calls GetUTC with those coordinates and
 * WizardActivity.calendar's time, and its callback stores the offset. The mode is kept in
 * locationPreference and copied to WizardActivity.profileBirthLocationPreference whenever the view
 * is built or a radio button is clicked.
 */
package com.talledor.startup.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.talledor.R
import com.talledor.location.LocationSearchActivity
import com.talledor.location.LocationSearchCitiesActivity
import com.talledor.startup.WizardActivity
import com.talledor.utils.CIOScreenView
import com.talledor.utils.Constants
import com.talledor.utils.GetUTC
import com.talledor.utils.event
import com.talledor.utils.isNightModeEnabled
import timber.log.Timber

class PlaceFragment : Fragment() {

    private lateinit var txtEnterPlaces: EditText
    private lateinit var animation_view: LottieAnimationView
    private lateinit var radioClosest: RadioButton
    private lateinit var radioPrecise: RadioButton

    /**
     * Search mode: "Closest" opens LocationSearchCitiesActivity and any other value opens
     * LocationSearchActivity. Each new fragment instance starts at "Closest".
     */
    private var locationPreference = "Closest"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        event("signup_birth_location")
        CIOScreenView("signup_birth_location")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var mView = inflater.inflate(R.layout.fragment_birth_place, container, false)
        animation_view = mView.findViewById(R.id.animation_view)
        // Copy the current mode into the shared state so it is set even if the user never touches
        // a radio button.
        WizardActivity.profileBirthLocationPreference = locationPreference

        // In debug mode the shared name, coordinates and offset are prefilled, so the page shows a
        // place without running a search.
        if (Constants.isDebugMode) {
            WizardActivity.profileBirthLocationName = "Coimbatore"
            WizardActivity.profileBirthLocationLatitude = "11.001812"
            WizardActivity.profileBirthLocationLongitude = "76.962843"
            WizardActivity.profileBirthLocationOffset = "19800"
        }

        radioClosest = mView.findViewById(R.id.radioClosest)
        radioPrecise = mView.findViewById(R.id.radioPrecise)
        txtEnterPlaces = mView.findViewById(R.id.txtEnterPlaces)
        // Show the name the wizard already holds, so coming back to this page keeps the earlier
        // choice.
        txtEnterPlaces.setText(WizardActivity.profileBirthLocationName)

        // Both search screens use request code 1, which onActivityResult checks. The mode at the
        // moment of the tap decides which screen opens.
        txtEnterPlaces.setOnClickListener {
            if (locationPreference == "Closest") {
                startActivityForResult(
                    Intent(
                        activity,
                        LocationSearchCitiesActivity::class.java
                    ), 1
                )
            } else {
                startActivityForResult(
                    Intent(
                        activity,
                        LocationSearchActivity::class.java
                    ), 1
                )
            }

        }


        // Changing mode clears the stored name and the field, so a place picked under the other
        // mode is not kept. Latitude, longitude and offset are left unchanged.
        radioClosest.setOnClickListener {
            locationPreference = "Closest"
            WizardActivity.profileBirthLocationPreference = locationPreference
            WizardActivity.profileBirthLocationName = ""
            txtEnterPlaces.setText("")
            txtEnterPlaces.hint = getString(R.string.enter_your_city_of_birth_eg_london)
        }

        radioPrecise.setOnClickListener {
            locationPreference = "Precise"
            WizardActivity.profileBirthLocationPreference = locationPreference
            WizardActivity.profileBirthLocationName = ""
            txtEnterPlaces.setText("")
            txtEnterPlaces.hint = getString(R.string.enter_your_city_of_birth_eg_london)
        }

        return mView
    }

    /**
     * animation_view is already bound by onCreateView at this point. If the night-mode swap fails,
     * the error is logged and the default animation stays.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        try {
            if (requireContext().isNightModeEnabled()) {
                animation_view.setAnimation("fs_location_dark.lottie")
            }
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * Restarts the animation each time the page becomes visible again; failures are only logged.
     */
    override fun onResume() {
        try {
            super.onResume()
            animation_view.playAnimation()
        } catch (e: Exception) {
            Timber.d(e)
        }

    }


    /**
     * Only request code 1 with RESULT_OK and a "PLACE" extra is accepted; a cancelled search
     * leaves every field as it was. Missing LATITUDE or LONGITUDE extras are stored as empty
     * strings.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        try {
            super.onActivityResult(requestCode, resultCode, data)

            if (requestCode == 1 && resultCode == Activity.RESULT_OK) {

                if (data != null && data.hasExtra("PLACE")) {
                    WizardActivity.profileBirthLocationName = data.getStringExtra("PLACE") ?: ""
                    WizardActivity.profileBirthLocationLatitude =
                        data.getStringExtra("LATITUDE") ?: ""
                    WizardActivity.profileBirthLocationLongitude =
                        data.getStringExtra("LONGITUDE") ?: ""

                    txtEnterPlaces.setText(WizardActivity.profileBirthLocationName)
                    // GetUTC gets the coordinates just stored and the current calendar time.
                    // profileBirthLocationOffset changes only inside the callback, not on this
                    // line.
                    GetUTC(
                        activity!!,
                        WizardActivity.profileBirthLocationLatitude,
                        WizardActivity.profileBirthLocationLongitude,
                        WizardActivity.calendar.time,
                        object : GetUTC.Callback {
                            override fun onResponse(offset: String?) {
                                WizardActivity.profileBirthLocationOffset = offset!!
                            }
                        })

                }
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

}
