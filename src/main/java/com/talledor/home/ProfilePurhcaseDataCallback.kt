/*
 * Handles the Retrofit response for profile purchase data. Only the help link is used: it is
 * copied into prefs.helplink when the call succeeds and the body's details carry a non-empty link.
 */
package com.talledor.home

import com.talledor.dialogs.ProgressHUD
import com.talledor.models.Models
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ProfilePurhcaseDataCallback : Callback<Models.ProfilePurhcaseData> {

        override fun onFailure(call: Call<Models.ProfilePurhcaseData>, t: Throwable) {
            // The progress HUD is hidden only on failure; onResponse does not hide it.
            ProgressHUD.hide()
        }

        override fun onResponse(
            call: Call<Models.ProfilePurhcaseData>,
            response: Response<Models.ProfilePurhcaseData>
        ) {
            try {
                if (response.isSuccessful) {
                    val data = response.body()
                    data?.let {
                        val details = it.details
                        if (details != null && !details.helpLink.isNullOrEmpty())
                            prefs.helplink = details.helpLink
                    }
                }
            } catch (ex: Exception) {
                // Exceptions while reading the body are logged at debug level, and prefs.helplink
                // keeps its earlier value.
                Timber.d(ex)
            }
        }
    }
