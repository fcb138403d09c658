/*
 * Loads moments data through HomeRepository on viewModelScope and publishes the response body to
 * observers as LiveData. Progress, success and errors go to an optional PlannerListener, so
 * callbacks are silently dropped while listener is null.
 */
package com.talledor.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.home.model.MomentsModel
import com.talledor.home.repository.HomeRepository
import com.talledor.planner.listener.PlannerListener
import com.talledor.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class HomeViewModel @Inject constructor() : ViewModel() {

    private var repository = HomeRepository()

    private val momentsModel = MutableLiveData<MomentsModel>()
    /**
     * Read-only view of momentsModel, so only this class can change the value.
     */
    val momentsModellLiveData: LiveData<MomentsModel>
        get() = momentsModel

    var listener: PlannerListener? = null

    fun getMomentsData(map: HashMap<String, String>) {
        // Without a network, no coroutine is launched and the listener only receives an empty
        // toast message.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught; it ends the coroutine after a toast, so onSuccess
                // and the LiveData update are skipped.
                val response = try {
                    repository.getMomentsData(map)
                } catch (e: IOException) {
                    listener?.onShowToast(e.message ?: "")
                    return@launch
                }
                if (response.isSuccessful) {
                    // onSuccess fires before the value is posted, and postValue delivers on the
                    // main thread later, so observers may see the data after the callback.
                    listener?.onSuccess()
                    momentsModel.postValue(response.body())
                } else {
                    listener?.onShowToast(response.message())
                }
            }
        } else
            listener?.onShowToast("")
    }
}
