/*
 * Fetches ritual details and sends a mark-done update through RitualsRepository, telling an
 * optional listener about progress and publishing successful response bodies through LiveData.
 * Each request first checks network availability. With a connection it launches in viewModelScope,
 * so the work is cancelled when the ViewModel is cleared, and calls onStarted. It then calls
 * either onSuccess and posts the body, or onFailure. The listener must be set before a request for
 * any callback to be delivered.
 */
package com.talledor.rituals.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.rituals.listener.RitualsListener
import com.talledor.rituals.model.MarkDoneModel
import com.talledor.rituals.model.RitualsModel
import com.talledor.rituals.repository.RitualsRepository
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class RitualsViewModel
@Inject
constructor() : ViewModel() {

    // region instance field

    private var repository = RitualsRepository()

    // for api calls
    var listener: RitualsListener? = null

    // for live data
    private val ritualsDetails = MutableLiveData<RitualsModel>()
    // Read-only view of ritualsDetails, so only this class can publish the result of
    // getRitualDetails.
    val ritualDetailsLiveData: LiveData<RitualsModel>
        get() = ritualsDetails

    private val markDoneDetails = MutableLiveData<MarkDoneModel>()
    val markDoneDetailsLiveData: LiveData<MarkDoneModel>
        get() = markDoneDetails

    // endregion

    // region helper methods

    fun getRitualDetails(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                try {
                    val response = repository.getRitualDetails(params = map)

                    // A non-successful response notifies the listener through onFailure.
                    if (response.isSuccessful) {
                        listener?.onSuccess()
                        // postValue hands the value to the main thread, so observers receive it
                        // after onSuccess has already returned.
                        ritualsDetails.postValue(response.body())
                    } else {
                        listener?.onFailure("")
                    }
                } catch (e: IOException) {
                    // Only IOException is turned into onFailure here; other exception types are
                    // not caught by this block.
                    listener?.onFailure("")
                }
            }
        } else {
            // Offline path: no coroutine is launched and onStarted is not called, so the listener
            // sees only onShowToast.
            listener?.onShowToast("")
        }
    }

    // Same flow as getRitualDetails, but it calls repository.updateMarkDone and publishes to
    // markDoneDetails.
    fun updateMarkDone(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                try {
                    val response = repository.updateMarkDone(params = map)

                    if (response.isSuccessful) {
                        listener?.onSuccess()
                        markDoneDetails.postValue(response.body())
                    } else {
                        listener?.onFailure("")
                    }
                } catch (e: IOException) {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    // endregion
}
