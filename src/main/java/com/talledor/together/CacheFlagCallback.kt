/*
 * Handles the reply to a cache-version request: when the server's profile version differs from the
 * stored one, it clears the "profile" file cache and then stores the new version, so later profile
 * reads are not served from stale files.
 */
package com.talledor.together

import com.talledor.App
import com.talledor.models.Models
import com.talledor.utils.deleteFileCache
import com.talledor.utils.prefs

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import timber.log.Timber

class CacheFlagCallback : Callback<Models.CacheModel> {

    override fun onResponse(call: Call<Models.CacheModel>, response: Response<Models.CacheModel>) {
        try {
            if (response.isSuccessful) {
                response.body()?.let { cacheData ->
                    try {
                        // Deletion runs before the version is saved, so if it throws, the old
                        // version stays and the next response tries again.
                        if (cacheData.details.profileVersion != prefs.profileVersion) {
                            deleteFileCache(
                                App.appContext?.cacheDir,
                                "profile"
                            )
                            prefs.profileVersion = cacheData.details.profileVersion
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

    override fun onFailure(call: Call<Models.CacheModel>, t: Throwable) {
        // no-op
    }
}
