/*
 * Fetches moments data by passing the caller's map through CoroutineApi.defaultParams to the
 * CoroutineApi service and returns the raw Retrofit response unchecked.
 */
package com.talledor.home.repository

import com.talledor.home.model.MomentsModel
import com.talledor.retrofit.CoroutineApi
import retrofit2.Response

class HomeRepository {

    suspend fun getMomentsData(
        map: HashMap<String, String>
    ): Response<MomentsModel> {
        HashMap<String, String>()
        return CoroutineApi.invoke().getMomentsData("", CoroutineApi.defaultParams(map))
    }
}
