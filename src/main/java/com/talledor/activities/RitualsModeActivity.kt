/*
 * Lets the user choose beginner or advanced rituals and saves that choice. onCreate seeds
 * advanceRitual from prefs.isAdvanceRitualEnabled. The two option listeners update both the field
 * and the pref at once. Save writes the pref from the field, sets refresh flags and pref values
 * that other screens read, and then calls setSettings. setSettings sends the settings request and
 * closes the screen only on a successful response.
 */
package com.talledor.activities

import android.os.Bundle
import com.talledor.databinding.ActivityRitualsModeBinding
import com.talledor.dialogs.ProgressHUD
import com.talledor.fragments.NewRitualsFragment
import com.talledor.home.fragment.HomeNewFragment
import com.talledor.models.Models
import com.talledor.retrofit.GetRetrofit
import com.talledor.utils.CIOScreenView
import com.talledor.utils.event
import com.talledor.utils.isNetworkAvailable
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RitualsModeActivity: BaseActivity() {
    /**
     * Y for advanced and N for beginner; Save writes the pref from this value.
     */
    var advanceRitual="Y"
    private lateinit var binding: ActivityRitualsModeBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= ActivityRitualsModeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        event("ritual_mode")
        CIOScreenView("ritual_mode")
        if (prefs.isAdvanceRitualEnabled){
            advanceRitual="Y"
        }else{
            advanceRitual="N"
        }
        binding.apply {
            tvSave.setOnClickListener {
                // The alert flag, the refresh flags and the prefs below are set on every save,
                // before the outcome of the request is known.
                prefs.showRitualAlert=false
                if (advanceRitual == "N") {
                    prefs.isAdvanceRitualEnabled=false
                }else{
                    prefs.isAdvanceRitualEnabled=true
                }
                setSettings()
                HomeNewFragment.refresh = true
                // The current time in milliseconds gives a value that differs from any earlier
                // save.
                prefs.dummyQueryParamHome = "" + System.currentTimeMillis()
                // Clearing ritualsMasterVersion and setting isNeedToLoadRituals marks the ritual
                // data to be loaded again.
                prefs.ritualsMasterVersion = ""
                prefs.isNeedToLoadRituals = true
                NewRitualsFragment.refresh = true
            }
            tvBeginner.setOnClickListener {
                tvBeginner.setChecked(true)
                tvAdvanced.setChecked(false)
                // The pref changes as soon as an option is tapped, even if Save is never pressed.
                prefs.isAdvanceRitualEnabled=false
                advanceRitual = "N"
            }
            tvAdvanced.setOnClickListener {
                tvBeginner.setChecked(false)
                tvAdvanced.setChecked(true)
                advanceRitual = "Y"
                prefs.isAdvanceRitualEnabled=true
            }
        }
    }

    private fun setSettings() {
        try {
            // Without a network nothing is sent and the screen stays open, although the prefs set
            // in the Save listener are already changed.
            if (isNetworkAvailable(this)) {
                ProgressHUD.show(this)
                // The ritual choice goes along as RitualsVedicFlag and RITUALS, which setSettings
                // takes by default from isAdvanceRitualEnabled, set just before this call.
                GetRetrofit.api().setSettings(prefs.transitMode,prefs.userMode)
                    .enqueue(object :
                        Callback<Models.SettingsModel?> {
                        // On failure the progress indicator is hidden and the screen stays open.
                        override fun onFailure(call: Call<Models.SettingsModel?>, t: Throwable) {
                            ProgressHUD.hide()
                        }

                        override fun onResponse(
                            call: Call<Models.SettingsModel?>,
                            response: Response<Models.SettingsModel?>
                        ) {
                            try {
                                // Only a successful response closes the screen; an error code just
                                // hides the progress indicator.
                                if (response.isSuccessful) {
                                    ProgressHUD.hide()
                                    if (response.isSuccessful) {
                                        this@RitualsModeActivity.finish()
                                    }
                                } else {
                                    ProgressHUD.hide()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }


}
