/*
 * Wraps the enterprise HTTP endpoints as suspend calls that each return the raw Retrofit Response.
 * Most methods pass the caller's map through CoroutineApi.defaultParams and call the API object
 * from CoroutineApi.invoke(). Three methods instead take a builder from CoroutineCacheApi.api with
 * a string key and unwrap the result with !!. The class keeps no state, so calls may run in any
 * order, and checking the status and body is left to callers.
 */
package com.talledor.enterprise.repository

import com.talledor.enterprise.getstart.model.EnterpriseLandingModel
import com.talledor.enterprise.model.DeleteProfile
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseGetStartModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterpriseNotificationModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.model.EnterpriseRoleListModel
import com.talledor.enterprise.model.EnterpriseTeamMomentsModel
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.retrofit.CoroutineApi
import javax.inject.Inject
import retrofit2.Response

/**
 * The injector can build this class with no bindings, and since nothing is stored, one instance
 * behaves the same as many.
 */
class EnterpriseRepository @Inject constructor() {

    /**
     * Sends an empty map that does not go through defaultParams, using the builder keyed by an
     * empty string. If api returns null, the safe call yields null and !! throws
     * NullPointerException instead of returning.
     */
    suspend fun getResearchList(): Response<EnterpriseModel> {
        val parameters: HashMap<String, String> = hashMapOf()
        val retrofitBuilder = CoroutineApi.CoroutineCacheApi.api("")
        return retrofitBuilder?.researchList(parameters)!!
    }

    suspend fun insertProfile(params: HashMap<String, String>): Response<InsertProfileModel> {
        // Insert and edit share InsertProfileModel as the response type. Only the endpoint
        // differs. Both keep the member's own place: defaultParamsWithoutLocation leaves the
        // caller's Place, Latitude, Longitude and LocationOffset as given.
        return CoroutineApi.invoke().insertProfile(CoroutineApi.defaultParamsWithoutLocation(params))
    }

    /**
     * Editing mirrors insertProfile, with the same parameter handling and response type but a
     * different endpoint.
     */
    suspend fun editProfile(params: HashMap<String, String>): Response<InsertProfileModel> {
        return CoroutineApi.invoke().editProfile(CoroutineApi.defaultParamsWithoutLocation(params))
    }

    /**
     * From here on, each method runs params through defaultParams before the request, rather than
     * through defaultParamsWithoutLocation as insert and edit do.
     */
    suspend fun getProfileList(params: HashMap<String, String>): Response<EnterpriseUserListModel> {
        return CoroutineApi.invoke().enterpriseList(CoroutineApi.defaultParams(params))
    }

    suspend fun getEpRolesList(params: HashMap<String, String>): Response<EnterpriseRoleListModel> {
        return CoroutineApi.invoke().enterpriseRoles(CoroutineApi.defaultParams(params))
    }

    suspend fun getEpList(params: HashMap<String, String>): Response<EnterpriseListDetailModel> {
        return CoroutineApi.invoke().epMenuList(CoroutineApi.defaultParams(params))
    }



    suspend fun getEpMomentsList(params: HashMap<String, String>): Response<EnterpriseTeamMomentsModel> {
        return CoroutineApi.invoke().epMomentsList(CoroutineApi.defaultParams(params))
    }


    /**
     * The location update is answered with EnterpriseTeamMomentsModel, the same type as
     * getEpMomentsList, so both parse the same response shape.
     */
    suspend fun getEpMemberLocationUpdate(params: HashMap<String, String>): Response<EnterpriseTeamMomentsModel> {
        return CoroutineApi.invoke().epMemberLocationUpdate(CoroutineApi.defaultParams(params))
    }


    suspend fun getEpProfileList(params: HashMap<String, String>): Response<EnterpriseProfileListModel> {
        return CoroutineApi.invoke().epProfileList(CoroutineApi.defaultParams(params))
    }

    suspend fun getEpDetils(params: HashMap<String, String>): Response<EnterpriseListDetailModel> {
        return CoroutineApi.invoke().epMenuDetails(CoroutineApi.defaultParams(params))
    }

    suspend fun getEpNotification(params: HashMap<String, String>): Response<EnterpriseNotificationModel> {
        return CoroutineApi.invoke().epNotification(CoroutineApi.defaultParams(params))
    }



    /**
     * Role updates reuse EnterpriseListDetailModel, the type also returned by getEpList and
     * getEpDetils.
     */
    suspend fun epMangerRoleUpadte(params: HashMap<String, String>): Response<EnterpriseListDetailModel> {
        return CoroutineApi.invoke().EpManagerRoleUpdate(CoroutineApi.defaultParams(params))
    }


    suspend fun accpetDenyProfile(params: HashMap<String, String>): Response<EnterpriseCommonModel> {
        return CoroutineApi.invoke().accpetDenyProfile(CoroutineApi.defaultParams(params))
    }


    suspend fun deleteProfile(params: HashMap<String, String>): Response<DeleteProfile> {
        return CoroutineApi.invoke().deleteProfile(CoroutineApi.defaultParams(params))
    }


    suspend fun epGetStart(params: HashMap<String, String>): Response<EnterpriseGetStartModel> {
        return CoroutineApi.invoke().epGetStart(CoroutineApi.defaultParams(params))
    }


    suspend fun enterpriseLanding(params: HashMap<String, String>): Response<EnterpriseLandingModel> {
        return CoroutineApi.invoke().enterpriseLanding(CoroutineApi.defaultParams(params))
    }



    /**
     * notifyMe shares EnterpriseCommonModel with accpetDenyProfile, so both return the same
     * response shape.
     */
    suspend fun notifyMe(params: HashMap<String, String>): Response<EnterpriseCommonModel> {
        return CoroutineApi.invoke().notifyMe(CoroutineApi.defaultParams(params))
    }



    suspend fun epCreateName(params: HashMap<String, String>): Response<EnterpriseTeamNameModel> {
        return CoroutineApi.invoke().epCreateName(CoroutineApi.defaultParams(params))
    }


    /**
     * epCreateName, epCreateNameNew and epJoin all decode into EnterpriseTeamNameModel, and only
     * the endpoint called differs.
     */
    suspend fun epCreateNameNew(params: HashMap<String, String>): Response<EnterpriseTeamNameModel> {
        return CoroutineApi.invoke().epCreateNameNew(CoroutineApi.defaultParams(params))
    }

    suspend fun epJoin(params: HashMap<String, String>): Response<EnterpriseTeamNameModel> {
        return CoroutineApi.invoke().epJoin(CoroutineApi.defaultParams(params))
    }

    suspend fun enterpriseDetails(params: HashMap<String, String>): Response<EnterpriseDetailsModel> {
        // Uses the builder keyed "enterprisecal" instead of invoke() and passes the map by the
        // parameter name paramsa. A null builder makes !! throw.
        val retrofitBuilder = CoroutineApi.CoroutineCacheApi.api("enterprisecal")
        // the first parameter keeps its default value
        return retrofitBuilder?.enterpriseDetails(paramsa = CoroutineApi.defaultParams(params))!!
    }


    suspend fun enterpriseDashboardSection(params: HashMap<String, String>): Response<EnterpriseMomentsModel> {
        // This builder is keyed "enterprise". As in enterpriseDetails, a null builder throws at !!
        // rather than returning a failed Response.
        val retrofitBuilder = CoroutineApi.CoroutineCacheApi.api("enterprise")
        return retrofitBuilder?.enterpriseDashboardSection(CoroutineApi.defaultParams(params))!!
    }

    suspend fun enterprisePlanner(params: HashMap<String, String>): Response<EnterprisePlannerModel> {
        // Back on the invoke() path. Network errors raised by the suspend call propagate to the
        // caller and are not wrapped in a Response.
        return CoroutineApi.invoke().enterprisePlanner(CoroutineApi.defaultParams(params))
    }
}
