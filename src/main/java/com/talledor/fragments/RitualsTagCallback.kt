/*
 * Retrofit callback that caches the rituals-by-tag response. On a successful reply with a body, it
 * stores in prefs the version it was built with and the body serialized to JSON by Gson. Failures
 * and empty or unsuccessful replies are only logged, leaving any earlier cached version and tags
 * untouched.
 */
package com.talledor.fragments

import com.talledor.models.Models
import com.talledor.utils.prefs
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class RitualsTagCallback(private val version: String) : Callback<Models.RitualsByTagModel?> {
    override fun onFailure(call: Call<Models.RitualsByTagModel?>, t: Throwable) {
        try {
            Timber.d(t)
        } catch (ex: Exception) {
            Timber.d(ex)
        }
    }

    override fun onResponse(
        call: Call<Models.RitualsByTagModel?>,
        response: Response<Models.RitualsByTagModel?>
    ) {
        try {
            val body = response.body()
            // The version and the tags are recorded only for a successful response that has a body.
            if (response.isSuccessful && body != null) {
                prefs.byTagVersion = version
                prefs.ritualsTagData = Gson().toJson(body)
            }
        } catch (ex: Exception) {
            Timber.d(ex)
        }

    }
}
