/*
 * Lets the user choose between BEGINNER and ADVANCED mode and saves the choice to the server.
 * onCreate resets prefs.userMode to BEGINNER, and the two options update both the checked state
 * and that pref. The save button sends the pref through setSettings and marks the home screen for
 * refresh.
 */
package com.talledor.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.talledor.R
import com.talledor.databinding.ActivityUserModeBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.prefs
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.toast
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class UserModeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityUserModeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUserModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("select_advanced_mode")
        CIOScreenView("select_advanced_mode")
        // The mode is reset on every creation, so saving without tapping an option sends BEGINNER
        // whatever mode was stored before.
        prefs.userMode = "BEGINNER"
        binding.apply {

            tvSave.setOnClickListener {

                setSettings()
                // The refresh flag and a new timestamp in dummyQueryParamHome are set right after
                // the request is queued, before its result arrives. The changing timestamp gives
                // the home query a value that differs from the previous one.
                HomeNewFragment.refresh = true
                prefs.dummyQueryParamHome = "" + System.currentTimeMillis()


            }
            tvBeginner.setOnClickListener {

                // The two options are kept mutually exclusive by hand, and the pref always matches
                // the option last tapped.
                tvBeginner.isChecked = true
                tvAdvanced.isChecked = false
                prefs.userMode = "BEGINNER"
            }
            tvAdvanced.setOnClickListener {
                tvBeginner.isChecked = false
                tvAdvanced.isChecked = true
                prefs.userMode = "ADVANCED"
            }

        }

    }


    /**
     * Does nothing when offline. The progress HUD is hidden in both callbacks. The screen closes
     * only on a 2xx response: a network failure shows a toast, while a non-2xx response leaves the
     * screen open without any message.
     */
    private fun setSettings() {
        try {

            if (isNetworkAvailable()) {
                ProgressHUD.show(this@UserModeActivity)
                GetRetrofit.api()?.setSettingsUserMode(prefs.userMode)
                    ?.enqueue(object : Callback<Models.SettingsModel> {
                        override fun onFailure(call: Call<Models.SettingsModel>, t: Throwable) {
                            ProgressHUD.hide()
                            Timber.d(t)
                            toast(this@UserModeActivity, getString(R.string.str_oops_try_later))
                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel>,
                            response: Response<Models.SettingsModel>
                        ) {
                            ProgressHUD.hide()
                            if (response.isSuccessful) {
                                finish()
                            }

                        }
                    })


            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }
}
