/*
 * Wraps three suspend network calls. Each call builds its parameters from the caller's map through
 * CoroutineApi.defaultParams. Each returns the Retrofit Response untouched, so callers must check
 * its status and body themselves.
 */
package com.talledor.personalityprofile.repository

import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.model.PlanetsOnFingerModel
import com.talledor.retrofit.CoroutineApi
import com.talledor.retrofit.CoroutineNodeApi
import retrofit2.Response

class PersonalityProfileRepository {

    suspend fun getPersonalityProfileDetails(map: HashMap<String, String>): Response<PersonalityProfileDetailsModel> {
        val params = CoroutineApi.defaultParams(map)
        return CoroutineApi.invoke().getPersonalityProfileDetails(params)
    }

    suspend fun aspectsOfYourLife(map: HashMap<String, String>): Response<AspectsOfYourLifeModel> {
        val params = CoroutineApi.defaultParams(map)
        return CoroutineApi.invoke().aspectsOfYourLife(params)
    }

    suspend fun planetsOnFinger(map: HashMap<String, String>): Response<PlanetsOnFingerModel> {
        val params = CoroutineApi.defaultParams(map)
        // Unlike the other two calls, this one goes through CoroutineNodeApi, although
        // CoroutineApi.defaultParams still builds its parameters.
        return CoroutineNodeApi.invoke().planetsOnFinger(params)
    }
}
