/*
 * Wraps the discover landing, webinar list, webinar detail, webinar RSVP and cache-flag endpoints
 * as suspend calls that return raw Retrofit responses. The first four look up an API instance by
 * ApiName through CoroutineCacheApi, pass the caller's map through defaultParams and forward
 * Header. When that lookup gives null, the safe call makes the whole result null. getCacheFlag
 * instead uses CoroutineApi.invoke() and sends no header, so its response is non-nullable.
 */
package com.talledor.discover.repository

import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.model.WebinarRSVPJoinModel
import com.talledor.discover.model.WebinarVideosDetailsModel
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.models.Models
import com.talledor.retrofit.CoroutineApi
import javax.inject.Inject
import retrofit2.Response

class DiscoverRepository @Inject constructor() {

    suspend fun discoverLanding(param: HashMap<String, String>, ApiName: String, Header: String): Response<DiscoverLandingModel>? {
        return CoroutineApi.CoroutineCacheApi.api(ApiName)?.discoverLanding(CoroutineApi.defaultParams(param), Header)
    }

    suspend fun webinarVideos(param: HashMap<String, String>, ApiName: String, Header: String): Response<WebinarVideosModel>? {
        return CoroutineApi.CoroutineCacheApi.api(ApiName)?.webinarVideos(CoroutineApi.defaultParams(param), Header)
    }

    suspend fun webinarRSVPRegister(param: HashMap<String, String>, ApiName: String, Header: String): Response<WebinarRSVPJoinModel>? {
        return CoroutineApi.CoroutineCacheApi.api(ApiName)?.webinarRSVPJoin(CoroutineApi.defaultParams(param), Header)
    }

    suspend fun webinarVideosDetails(param: HashMap<String, String>, ApiName: String, Header: String): Response<WebinarVideosDetailsModel>? {
        return CoroutineApi.CoroutineCacheApi.api(ApiName)?.webinarVideosDetails(CoroutineApi.defaultParams(param), Header)
    }

    suspend fun getCacheFlag(param: HashMap<String, String>): Response<Models.CacheModel> {
        return CoroutineApi.invoke().getCacheFlag((CoroutineApi.defaultParams(param)))
    }

}
