/*
 * Runs three parameter-map requests through a repository on viewModelScope and publishes each
 * successful response body to its own LiveData. Each request checks for a network first and then
 * reports progress to an optional listener: onStarted, then onSuccess or onFailure. On success,
 * onSuccess is called before postValue, so the listener hears of success before observers get the
 * data. Only the details request keeps its Job, so a newer details call cancels an older one still
 * running.
 */
package com.talledor.enterprise.findates.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.enterprise.findates.model.EnterpriseFindDatesDetailsModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesModel
import com.talledor.enterprise.findates.model.EnterpriseFindDatesSelectedModel
import com.talledor.enterprise.findates.repository.EnterpriseFindDatesRpository
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.utils.isNetworkAvailable
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

class EnterpriseFindDatesViewModel @Inject constructor() : ViewModel() {

    /**
     * Every callback uses a safe call, so when no listener is set, results still reach the
     * LiveData and progress reports are simply dropped.
     */
    private var listener: EnterpriseListener? = null
    fun setListener(listener: EnterpriseListener?) {
        this.listener = listener
    }

    private var repository = EnterpriseFindDatesRpository()

    /**
     * Mutable backing field that only this class posts to; outside code sees it read-only through
     * findDatesLiveData, and the two fields below follow the same pattern.
     */
    private val _findDates = MutableLiveData<EnterpriseFindDatesModel>()
    val findDatesLiveData: LiveData<EnterpriseFindDatesModel>
        get() = _findDates

    private val _findDatesDetails = MutableLiveData<EnterpriseFindDatesDetailsModel>()
    val findDatesDetailsLiveData: LiveData<EnterpriseFindDatesDetailsModel>
        get() = _findDatesDetails

    private val _findDatesSelect = MutableLiveData<EnterpriseFindDatesSelectedModel>()
    val findDatesSelectLiveData: LiveData<EnterpriseFindDatesSelectedModel>
        get() = _findDatesSelect

    /**
     * The map is handed unchanged to the repository as the request parameters.
     */
    fun epFindDatesSelDate(map: HashMap<String, String>) {
        // The network check runs on the calling thread before any coroutine starts, so offline
        // calls report noInternet(false) and launch nothing.
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {

                listener?.onStarted()
                val findDatesResponse = repository.epFindDatsSelect(map)

                if (findDatesResponse.isSuccessful) {
                    listener?.onSuccess()
                    // postValue hands the body to the main thread later, so observers run after
                    // the onSuccess callback above has returned.
                    _findDatesSelect.postValue(findDatesResponse.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.noInternet(false)
        }
    }

    /**
     * Same flow as epFindDatesSelDate, but it calls the list request and publishes to
     * findDatesLiveData.
     */
    fun epFindDates(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {

                listener?.onStarted()
                val findDatesListReponse = repository.epFindDatesList(map)

                if (findDatesListReponse.isSuccessful) {
                    listener?.onSuccess()
                    _findDates.postValue(findDatesListReponse.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.noInternet(false)
        }
    }

    /**
     * Holds the most recently launched details request; it stays null until the first online call.
     */
    private var findDatesDetailsJob: Job? = null

    /**
     * When offline, this request is skipped without any listener call. A newer month's request
     * cancels the one still running, so an older month answered late is not shown over it.
     */
    fun epFindDatesDetails(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            // Cancellation is cooperative and acts at the suspension points of the repository
            // call, so a request that has already posted keeps its value.
            findDatesDetailsJob?.cancel()
            findDatesDetailsJob = viewModelScope.launch {

                listener?.onStarted()
                val findDatesListReponse = repository.epFindDatesDetailsList(map)

                if (findDatesListReponse.isSuccessful) {
                    listener?.onSuccess()
                    _findDatesDetails.postValue(findDatesListReponse.body())
                } else {
                    listener?.onFailure("")
                }
            }
        }
    }
}
