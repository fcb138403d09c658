/*
 * Accepts the outcome of a settings call and does nothing with either a response or a failure.
 */
package com.talledor.activities

import com.talledor.models.Models.SettingsModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SettingsUiModeCallback : Callback<SettingsModel> {

    override fun onResponse(call: Call<SettingsModel>, response: Response<SettingsModel>) {

    }

    override fun onFailure(call: Call<SettingsModel>, t: Throwable) {

    }

}
