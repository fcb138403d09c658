/*
 * Loads transit sign or nakshatra content from TransitRepository inside viewModelScope and
 * publishes the body through one LiveData, while the listener receives start, success and toast
 * callbacks. A caller sets listener before calling either loader; with no listener the request
 * still runs but no callbacks fire.
 */
package com.talledor.transit.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.transit.listener.TransitListener
import com.talledor.transit.model.TransitSignDetailsModel
import com.talledor.transit.repository.TransitRepository
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransitViewModel @Inject constructor() : ViewModel() {
    private var repository: TransitRepository = TransitRepository()
    /**
     * Both loaders post into this single holder, so an observer of transitSignDetailsModelLiveData
     * cannot tell which request produced the latest value.
     */
    private val transitSignDetailsModel = MutableLiveData<TransitSignDetailsModel>()
    val transitSignDetailsModelLiveData: LiveData<TransitSignDetailsModel> get() = transitSignDetailsModel
    var listener: TransitListener? = null

    fun allTransitSignContent(map: HashMap<String, String>) {
        // The network check runs before any coroutine starts; when offline only the toast callback
        // fires and onStarted is never called.
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.onStarted()
                // An IOException, which includes ApiException, ends the coroutine after a toast,
                // so onSuccess and the LiveData update are both skipped.
                val response = try {
                    repository.allTransitSignContent(map)
                } catch (e: IOException) {
                    listener?.onShowToast("")
                    return@launch
                }
                // Only a successful response reaches onSuccess and the LiveData; any other
                // response gets the toast callback with an empty message.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue hands the body to observers on the main thread, posted exactly as
                    // the response returns it.
                    transitSignDetailsModel.postValue(response.body())
                } else {
                    listener?.onShowToast("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Same flow as allTransitSignContent, but fetches nakshatra content and posts it into the same
     * LiveData.
     */
    fun allNakshatraContent(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try {
                    repository.allNakshatraContent(map)
                } catch (e: IOException) {
                    listener?.onShowToast("")
                    return@launch
                }
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    transitSignDetailsModel.postValue(response.body())
                } else {
                    listener?.onShowToast("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}
