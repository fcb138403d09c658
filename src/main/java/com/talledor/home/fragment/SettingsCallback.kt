/*
 * Handles the settings reply for the home fragment. The caller's showProgress flag decides whether
 * the fragment's progress bar is hidden, on failure as well as on response. On success, the
 * dashboard is refetched and the adapter refreshed.
 */
package com.talledor.home.fragment

import com.talledor.models.Models
import com.talledor.utils.prefs
import com.talledor.utils.gone
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class SettingsCallback(
    private val showProgress: Boolean, private val fragment: HomeNewFragment,
    private val reloadAdapter: Boolean
) : Callback<Models.SettingsModel?> {
    override fun onFailure(call: Call<Models.SettingsModel?>, t: Throwable) {
        if (showProgress)
            fragment._progressBar.gone()
    }

    override fun onResponse(
        call: Call<Models.SettingsModel?>,
        response: Response<Models.SettingsModel?>
    ) {
        if (showProgress)
            fragment._progressBar.gone()
        try {
            if (response.isSuccessful) {
                val detailsModel = response.body()
                // The flag is read from preferences when the reply arrives. Its value at that
                // moment decides whether the dashboard is fetched again with "no-cache".
                if (prefs.checkMomentFlag) {
                    println(":// dashboardData called 6 ")
                    fragment.getDashboard("no-cache")
                }
                detailsModel?.details
                // The refresh runs whenever the call succeeded, whatever the body holds.
                if (reloadAdapter)
                    fragment.dashboardAdapter.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // Exceptions are printed only; no retry or user message follows.
            e.printStackTrace()
        }
    }
}
