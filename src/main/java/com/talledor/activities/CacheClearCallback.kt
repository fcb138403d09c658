/*
 * Retrofit callback that compares the server's profile version with the stored one. When they
 * differ, it deletes the cached profile files and stores the new version.
 */
package com.talledor.activities

import com.talledor.App
import com.talledor.models.Models
import com.talledor.utils.deleteFileCache
import com.talledor.utils.prefs
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class CacheClearCallback : Callback<Models.CacheModel> {
    override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
        try {
            if (response.isSuccessful) {
                val body = response.body()
                if (body != null) {
                    try {
                        // Deletion happens before the new version is saved, so a throw from
                        // deleteFileCache leaves the old version stored and the next response
                        // tries again.
                        if (body.details.profileVersion != prefs.profileVersion) {
                            val context = App.appContext
                            deleteFileCache(context?.cacheDir, "profile")
                            prefs.profileVersion = body.details.profileVersion
                        }
                    } catch (e: Exception) {
                        Timber.d(e)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Network failures are ignored, and the stored version stays unchanged.
     */
    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {

    }

}
