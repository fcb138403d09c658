/*
 * Fetches what's-new data as a suspend call from the API instance named by ApiName, sending
 * defaultParams of the map and returning null when no instance is found.
 */
package com.talledor.discover.repository

import com.talledor.retrofit.CoroutineApi
import com.talledor.whatsnew.model.WhatsNewModel
import javax.inject.Inject
import retrofit2.Response

class WhatsNewRepository @Inject constructor() {

    suspend fun whatsNew(param: HashMap<String, String>, ApiName: String, Header: String): Response<WhatsNewModel>? {
        return CoroutineApi.CoroutineCacheApi.api(ApiName)?.whatsNew(CoroutineApi.defaultParams(param))
    }
}
