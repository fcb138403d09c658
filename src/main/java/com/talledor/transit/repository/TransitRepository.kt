/*
 * Thin suspend wrappers over CoroutineApi. Each passes the caller's map through
 * CoroutineApi.defaultParams and returns the raw Retrofit Response, leaving success checks to the
 * caller.
 */
package com.talledor.transit.repository

import com.talledor.retrofit.CoroutineApi
import com.talledor.transit.model.TransitSignDetailsModel
import javax.inject.Inject
import retrofit2.Response

class TransitRepository @Inject constructor() {

    suspend fun allTransitSignContent(map: HashMap<String, String>): Response<TransitSignDetailsModel> =
        CoroutineApi.invoke().allTransitSignContent(CoroutineApi.defaultParams(map))

    suspend fun allNakshatraContent(map: HashMap<String, String>): Response<TransitSignDetailsModel> =
        CoroutineApi.invoke().allNakshatraContent(CoroutineApi.defaultParams(map))
}
