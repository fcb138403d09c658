/*
 * Wraps workspace-settings network calls as stateless suspend functions; each sends its map
 * through CoroutineApi.defaultParams to the matching endpoint on CoroutineApi.invoke().
 */
package com.talledor.enterprise.settings.repository

import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.settings.model.EnterpriseSettingsModel
import com.talledor.retrofit.CoroutineApi
import java.util.HashMap
import javax.inject.Inject
import retrofit2.Response

class EnterpriseSettingsRepository @Inject constructor(){
    /**
     * Returns the raw Retrofit Response, so callers check the status and body themselves; an
     * omitted map becomes an empty one before defaultParams.
     */
    suspend fun getSettings(map:HashMap<String,String> = HashMap()): Response<EnterpriseSettingsModel> = CoroutineApi.invoke().getSettings(CoroutineApi.defaultParams(map))

    suspend fun leaveWorkspace(map:HashMap<String,String> = HashMap()): Response<EnterpriseCommonModel> = CoroutineApi.invoke().leaveWorkspace(CoroutineApi.defaultParams(map))

    suspend fun deleteWorkspace(map:HashMap<String,String> = HashMap()): Response<EnterpriseCommonModel> = CoroutineApi.invoke().deleteWorkspace(CoroutineApi.defaultParams(map))
    /**
     * Returns a profile list, unlike the leave and delete actions, which share the common model.
     */
    suspend fun getEpProfileList(map:HashMap<String,String> = HashMap()): Response<EnterpriseProfileListModel> = CoroutineApi.invoke().epProfileList(CoroutineApi.defaultParams(map))
}
