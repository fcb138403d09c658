/*
 * Suspending calls that pass request parameters through CoroutineApi.defaultParams and then to a
 * new CoroutineNodeApi on each call. One fetches ritual details and the other marks a ritual done,
 * and both return the raw Retrofit Response.
 */
package com.talledor.rituals.repository

import com.talledor.retrofit.CoroutineApi
import com.talledor.retrofit.CoroutineNodeApi
import com.talledor.rituals.model.MarkDoneModel
import com.talledor.rituals.model.RitualsModel
import javax.inject.Inject
import retrofit2.Response

class RitualsRepository @Inject constructor() {

    suspend fun getRitualDetails(params: HashMap<String, String>): Response<RitualsModel> =
        CoroutineNodeApi().getRitualsDetails("", CoroutineApi.defaultParams(params))

    suspend fun updateMarkDone(params: java.util.HashMap<String, String>): Response<MarkDoneModel> =
        CoroutineNodeApi().updateMarkDone("", CoroutineApi.defaultParams(params))

}
