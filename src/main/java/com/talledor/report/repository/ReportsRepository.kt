/*
 * Fetches report data from coroutines: each suspend method passes its request map through
 * CoroutineApi.defaultParams into the matching CoroutineApi endpoint and returns the Retrofit
 * Response unchanged.
 */
package com.talledor.report.repository

import com.talledor.models.Models
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.model.ReportProfileListModel
import com.talledor.report.model.ReportsModel
import com.talledor.retrofit.CoroutineApi
import retrofit2.Response
import java.util.HashMap
import javax.inject.Inject

/**
 * Has no constructor dependencies, so the injector can build it directly.
 */
class ReportsRepository @Inject constructor() {

    /**
     * Creates a new CoroutineApi per call, and leaves HTTP status and body checks to the caller,
     * like the other three methods.
     */
    suspend fun getReports(body: HashMap<String, String>): Response<ReportsModel> {
        return CoroutineApi().getReports(CoroutineApi.defaultParams(body))
    }

    suspend fun getProfileList(body: HashMap<String, String>): Response<ReportProfileListModel> {
        return CoroutineApi().getProfileList(CoroutineApi.defaultParams(body))
    }

    suspend fun getProductDetails(body: HashMap<String, String>): Response<ReportProductDetailsModel> {
        return CoroutineApi().getProductDetails(CoroutineApi.defaultParams(body))
    }

    suspend fun reportSelectedProfile(body: HashMap<String, String>): Response<Models.CommonModel> {
        return CoroutineApi().reportSelectedProfile(CoroutineApi.defaultParams(body))
    }
}
