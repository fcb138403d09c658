/*
 * Fetches four kinds of report data through ReportsRepository and publishes each successful
 * response body to its own LiveData, while reporting progress to an optional ICommonListener. Each
 * request method first checks network availability. When offline it only calls onShowToast.
 * Otherwise it launches a coroutine in viewModelScope, calls onStarted, then either onSuccess
 * before posting the body or onFailure. Callbacks reach the UI only if setListener was called
 * beforehand.
 */
package com.talledor.report.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.listener.ICommonListener
import com.talledor.models.Models
import com.talledor.report.model.ReportProductDetailsModel
import com.talledor.report.model.ReportProfileListModel
import com.talledor.report.model.ReportsModel
import com.talledor.report.repository.ReportsRepository
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class ReportsViewmodel @Inject constructor (
) : ViewModel(){

    /**
     * Every callback goes through a safe call, so with no listener set, requests still run and
     * results arrive only through the LiveData.
     */
    private var listener : ICommonListener?=null
    fun setListener(listener: ICommonListener?) {
        this.listener = listener
    }
    /**
     * One repository instance serves all four requests for this ViewModel's lifetime.
     */
    private var repository: ReportsRepository = ReportsRepository()

    /**
     * Each result is held in a private MutableLiveData and exposed as read-only LiveData, so only
     * this class can post values.
     */
    private val reportsModel = MutableLiveData<ReportsModel>()
    val reportsModelLiveData: LiveData<ReportsModel>
        get() = reportsModel

    private val profileList = MutableLiveData<ReportProfileListModel>()
    val profileListLiveData: LiveData<ReportProfileListModel>
        get() = profileList

    private val productDetails = MutableLiveData<ReportProductDetailsModel>()
    val productDetailsLiveData: LiveData<ReportProductDetailsModel>
        get() = productDetails

    private val sendSignList = MutableLiveData<Models.CommonModel>()
    val sendSignListLiveData: LiveData<Models.CommonModel>
        get() = sendSignList



    fun getReports(map:HashMap<String,String>){
        // App.appContext must be non-null here; if it is null, the !! throws NullPointerException
        // before any callback runs.
        if(App.appContext?.let { isNetworkAvailable(it) }!!){
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is turned into null; any other exception from the repository
                // escapes the coroutine.
                val response = try { repository.getReports(map) } catch (e: IOException) { null }
                // A transport failure or an unsuccessful response leaves the LiveData unchanged,
                // and onFailure follows onStarted.
                if (response != null && response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue hands the value to the main thread later, so observers receive the
                    // body after onSuccess has returned; a successful response with no body posts
                    // null.
                    reportsModel.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }else{
            listener?.let {
                listener?.onShowToast("")
            }
        }
    }

    /**
     * Same network check and callback order as getReports; the result goes to profileListLiveData.
     */
    fun getReportProfileList(map:HashMap<String,String>){
        if(App.appContext?.let { isNetworkAvailable(it) }!!){
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getProfileList(map) } catch (e: IOException) { null }
                if (response != null && response.isSuccessful) {
                    listener?.onSuccess()
                    profileList.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }else{
            listener?.let {
                listener?.onShowToast("")
            }
        }
    }

    /**
     * Same pattern; the result goes to productDetailsLiveData.
     */
    fun getProductDetails(map:HashMap<String,String>){
        if(App.appContext?.let { isNetworkAvailable(it) }!!){
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getProductDetails(map) } catch (e: IOException) { null }
                if (response != null && response.isSuccessful) {
                    listener?.onSuccess()
                    productDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }else{
            listener?.let {
                listener?.onShowToast("")
            }
        }
    }

    /**
     * Same pattern; the result is posted as Models.CommonModel to sendSignListLiveData.
     */
    fun selectedProfile(map:HashMap<String,String>){
        if(App.appContext?.let { isNetworkAvailable(it) }!!){
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.reportSelectedProfile(map) } catch (e: IOException) { null }
                if (response != null && response.isSuccessful) {
                    listener?.onSuccess()
                    sendSignList.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }else{
            listener?.let {
                listener?.onShowToast("")
            }
        }
    }


}
