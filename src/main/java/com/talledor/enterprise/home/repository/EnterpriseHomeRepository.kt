/*
 * Forwards each enterprise-home request from a caller's string map to a matching CoroutineApi
 * endpoint and returns the typed Retrofit response. Most methods run the map through a
 * CoroutineApi helper and then call an endpoint, so the repository holds no state and its calls
 * can run in any order. Two reads instead use the instance from CoroutineApi.CoroutineCacheApi.api
 * with a key, and one of them builds its own empty map. The constructor takes no parameters, so
 * the injector can create the class without any other bindings.
 */
package com.talledor.enterprise.home.repository

import com.talledor.enterprise.home.model.EnterpriseDayInfoModel
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.model.EnterpriseStrengthAndWeaknessModel
import com.talledor.enterprise.home.model.EnterpriseTimelineModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceRemoveModel
import com.talledor.enterprise.model.DeleteProfile
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseGetStartModel
import com.talledor.enterprise.model.EnterpriseModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.models.Models
import com.talledor.retrofit.CoroutineApi

import javax.inject.Inject

import retrofit2.Response

/**
 * Each call builds a new CoroutineApi and passes its map through CoroutineApi.defaultParams first;
 * a member's insert and edit go through defaultParamsWithoutLocation, keeping the member's place.
 * The raw Retrofit Response comes back unchecked, so callers must test isSuccessful and a null
 * body, and any network exception reaches the caller.
 */
class EnterpriseHomeRepository @Inject constructor() {
      /**
       * Only what defaultParams returns is sent, so anything the caller needs must survive that
       * helper.
       */
      suspend fun getTimeline(map: HashMap<String, String>): Response<EnterpriseTimelineModel> {
          return CoroutineApi().getTimeline(CoroutineApi.defaultParams(map))
      }

      suspend fun epGetDayInfo(map: HashMap<String, String>): Response<EnterpriseDayInfoModel> {
          return CoroutineApi().getDayInfo(CoroutineApi.defaultParams(map))
      }
       suspend fun getWorkspaceDetails(map: HashMap<String, String>): Response<EnterpriseWorkspaceDetailsModel> {
           return CoroutineApi().getWorkspaceDetails(CoroutineApi.defaultParams(map))
       }
       suspend fun epPlannerTimeline(map: HashMap<String, String>): Response<EnterprisePlannerTimelineModel> {
           return CoroutineApi().epPlannerTimeline(CoroutineApi.defaultParams(map))
      }
    suspend fun removeEnterprise(map: HashMap<String, String>): Response<EnterpriseWorkspaceRemoveModel> {
        return CoroutineApi().removeEnterprise(CoroutineApi.defaultParams(map))
    }
    /**
     * Calls the pinnedEnterprise endpoint, but parses the body as EnterpriseWorkspaceRemoveModel,
     * the same type removeEnterprise returns.
     */
    suspend fun pinnerEnterpriseProfile(map: HashMap<String, String>): Response<EnterpriseWorkspaceRemoveModel> {
        return CoroutineApi().pinnedEnterprise(CoroutineApi.defaultParams(map))
    }
    suspend fun getEnterprisePlanner(map: HashMap<String, String>): Response<Models.CalendarModel> {
           return CoroutineApi().getEnterprisePlanner(CoroutineApi.defaultParams(map))
       }
    /**
     * Returns the same EnterpriseDetailsModel type as enterpriseDetails, but through a new
     * CoroutineApi rather than a keyed CoroutineCacheApi instance.
     */
    suspend fun getEpDashboard(map: HashMap<String, String>): Response<EnterpriseDetailsModel> {
           return CoroutineApi().epDashboard(CoroutineApi.defaultParams(map))
       }
       /**
        * Takes no input: an empty map goes to researchList as is, skipping defaultParams, on the
        * instance that CoroutineCacheApi.api gives for an empty key. If api returns null, the !!
        * throws NullPointerException to the caller instead of returning a response.
        */
       suspend fun getResearchList(): Response<EnterpriseModel> {
          val params:HashMap<String,String> = HashMap()
           return CoroutineApi.CoroutineCacheApi.api("")?.researchList(params)!!
       }
       suspend fun insertProfile(map: HashMap<String, String>): Response<InsertProfileModel> {
           return CoroutineApi().insertProfile(CoroutineApi.defaultParamsWithoutLocation(map))
       }
       suspend fun editProfile(map: HashMap<String, String>): Response<InsertProfileModel> {
           return CoroutineApi().editProfile(CoroutineApi.defaultParamsWithoutLocation(map))
       }
       /**
        * The method name differs from its endpoint, enterpriseList, whose body is parsed as
        * EnterpriseUserListModel.
        */
       suspend fun getProfileList(map: HashMap<String, String>): Response<EnterpriseUserListModel> {
           return CoroutineApi().enterpriseList(CoroutineApi.defaultParams(map))
       }
       suspend fun accpetDenyProfile(map: HashMap<String, String>): Response<EnterpriseCommonModel> {
           return CoroutineApi().accpetDenyProfile(CoroutineApi.defaultParams(map))
       }
       suspend fun deleteProfile(map: HashMap<String, String>): Response<DeleteProfile> {
           return CoroutineApi().deleteProfile(CoroutineApi.defaultParams(map))
       }
       suspend fun epGetStart(map: HashMap<String, String>): Response<EnterpriseGetStartModel> {
           return CoroutineApi().epGetStart(CoroutineApi.defaultParams(map))
       }
       suspend fun notifyMe(map: HashMap<String, String>): Response<EnterpriseCommonModel> {
           return CoroutineApi().notifyMe(CoroutineApi.defaultParams(map))
       }
      /**
       * epCreateName and epCreateNameNew take the same map and return the same type but call
       * separate endpoints, so the server route depends only on which one the caller picks.
       */
      suspend fun epCreateName(map: HashMap<String, String>): Response<EnterpriseTeamNameModel> {
          return CoroutineApi().epCreateName(CoroutineApi.defaultParams(map))
      }
      suspend fun epCreateNameNew(map: HashMap<String, String>): Response<EnterpriseTeamNameModel> {
          return CoroutineApi().epCreateNameNew(CoroutineApi.defaultParams(map))
      }
      /**
       * Uses the CoroutineCacheApi instance keyed "enterprisecal" and passes the map by the
       * parameter name paramsa. A null instance makes the !! throw NullPointerException.
       */
      suspend fun enterpriseDetails(map: HashMap<String, String>): Response<EnterpriseDetailsModel> {
          // The first parameter keeps its default value
          return CoroutineApi.CoroutineCacheApi.api("enterprisecal")?.enterpriseDetails(
              paramsa = CoroutineApi.defaultParams(map))!!

      }
    /**
     * defaultParams runs before the println, so the line is written to standard output on each
     * call only after the params are built. If the helper throws, nothing is printed.
     */
    suspend fun enterpriseDashboardSection(map: HashMap<String, String>): Response<EnterpriseMomentsModel> {
        val params = CoroutineApi.defaultParams(map)
        println(":// enterpriseDashboardSection ")
        return CoroutineApi().enterpriseDashboardSection(params)
    }
    suspend fun enterprisePlanner(map: HashMap<String, String>): Response<EnterprisePlannerModel> {
        return CoroutineApi().enterprisePlanner(CoroutineApi.defaultParams(map))
    }
    /**
     * defaultParams runs first, then getStrengthAndWeakness. Error bodies and status codes stay in
     * the Response for the caller.
     */
    suspend fun getStrengthAndWeakness(map: HashMap<String, String>): Response<EnterpriseStrengthAndWeaknessModel> {
        return CoroutineApi().getStrengthAndWeakness(CoroutineApi.defaultParams(map))
    }

}
