/*
 * Gives suspend wrappers over CoroutineApi for the enterprise get-start and subscription calls.
 * Each one passes the caller's map through CoroutineApi.defaultParams and returns the raw Retrofit
 * Response, so callers must check the status and body themselves. They can only be called from a
 * coroutine.
 */
package com.talledor.enterprise.getstart.repository

import com.talledor.enterprise.getstart.model.EnterpriseGroupGetStartModel
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel
import com.talledor.enterprise.purchase.model.EnterpriseSubsSendData
import com.talledor.retrofit.CoroutineApi
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

class EnterpriseGetStartRepository@Inject constructor() {

    suspend fun epGetStart(
        map: HashMap<String, String>): Response<EnterpriseGroupGetStartModel> {
        return CoroutineApi.invoke().epGetStartGroup(CoroutineApi.defaultParams(map))
    }

    suspend fun epSupscription(
        map: HashMap<String, String>): Response<EnterpriseSubscriptionModel> {
        var params = HashMap<String, String>()
        params = map
        return CoroutineApi.invoke().epSupscriptions(CoroutineApi.defaultParams(params))
    }

    suspend fun epSendSubscriptionData(
        map: HashMap<String, String>): Response<EnterpriseSubsSendData> {
        var params = HashMap<String, String>()
        params = map
        return CoroutineApi.invoke().epSendSubscriptionData(CoroutineApi.defaultParams(params))
    }
}
