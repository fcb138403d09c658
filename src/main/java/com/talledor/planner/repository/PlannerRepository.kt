/*
 * Wraps the planner's network calls. Each suspend method merges its query map through
 * CoroutineApi.defaultParams and forwards it, with an empty-string first argument, to the
 * same-named endpoint on CoroutineApi.invoke(). The repository holds no state, so the calls can
 * run in any order.
 */
package com.talledor.planner.repository

import com.talledor.models.Models
import com.talledor.planner.model.CalendarModel
import com.talledor.planner.model.GoodDayForModel
import com.talledor.planner.model.PlannerInfoModel
import com.talledor.planner.model.TimingModel
import com.talledor.retrofit.CoroutineApi
import javax.inject.Inject
import retrofit2.Response

class PlannerRepository @Inject constructor() {

    /**
     * Returns the raw Retrofit Response, so HTTP errors arrive as a Response rather than an
     * exception, and callers must check isSuccessful and body themselves.
     */
    suspend fun getCalendarData(map: HashMap<String, String>): Response<CalendarModel> {
        return CoroutineApi.invoke().getCalendarData("", CoroutineApi.defaultParams(map))
    }

    suspend fun getPlanerMoments(map: HashMap<String, String>): Response<TimingModel> {
        return CoroutineApi.invoke().getPlanerMoments("", CoroutineApi.defaultParams(map))
    }



    suspend fun getGooddayFor(map: HashMap<String, String>): Response<GoodDayForModel> {
        return CoroutineApi.invoke().getGooddayFor("", CoroutineApi.defaultParams(map))
    }


    suspend fun getCalendarInfo(map: HashMap<String, String>): Response<PlannerInfoModel> {
        return CoroutineApi.invoke().getCalendarInfo("", CoroutineApi.defaultParams(map))
    }

    suspend fun getDayInfo(map: HashMap<String, String>): Response<Models.DayModel> {
        return CoroutineApi.invoke().getDayInfo("", CoroutineApi.defaultParams(map))
    }


}
