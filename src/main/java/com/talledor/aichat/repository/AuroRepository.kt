/*
 * Sends the question map, after CoroutineApi.defaultParams adds its fields, and returns the raw
 * Retrofit response, so callers must check its status and body.
 */
package com.talledor.aichat.repository

import com.talledor.aichat.model.AuroAnswerModel
import com.talledor.retrofit.CoroutineApi
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

class AuroRepository @Inject constructor() {

    suspend fun getAuroAnswer(map: HashMap<String, String>): Response<AuroAnswerModel> {
        return CoroutineApi.invoke().auroAnswer(
            CoroutineApi.defaultParams(map)
        )
    }
}
