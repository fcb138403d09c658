package com.talledor.enterprise.findates.repository

import com.talledor.enterprise.findates.model.EnterpriseFindDatesDetailsModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesSelectedModel
import com.talledor.retrofit.CoroutineApi
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

/**
 * The topic list wraps the caller's map with CoroutineApi.defaultParams; a topic's month and day
 * go through defaultParamsWithoutLocation, keeping the place the screen sends. Each call hands
 * back the raw Retrofit Response, so checking the status and body is left to the caller.
 */
class EnterpriseFindDatesRpository @Inject constructor(){
    suspend fun epFindDatesList(params: HashMap<String, String>)
    : Response<EnterpriseFindDatesModel>{
        return CoroutineApi.invoke().epFindDatesList(CoroutineApi.defaultParams(params))
    }

    suspend fun epFindDatsSelect(params: HashMap<String, String>)
    : Response<EnterpriseFindDatesSelectedModel> {
        return CoroutineApi.invoke().epFindDatsSelect(CoroutineApi.defaultParamsWithoutLocation(params))
    }

    suspend fun epFindDatesDetailsList(params: HashMap<String, String>)
    : Response<EnterpriseFindDatesDetailsModel> {
        return CoroutineApi.invoke().epFindDatesDetails(CoroutineApi.defaultParamsWithoutLocation(params))
    }
}
