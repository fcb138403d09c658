/*
 * Fetches what's-new content through WhatsNewRepository inside viewModelScope, republishes the
 * response body as read-only LiveData and reports progress to an optional listener. A caller sets
 * the listener, then calls whatsNew with a query map plus cache and header strings that are passed
 * on unchanged. Observers read whatsNewLiveData. When no network is available, no request is made
 * and only onShowToast is sent.
 */
package com.talledor.whatsnew.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.discover.repository.WhatsNewRepository
import com.talledor.utils.isNetworkAvailable
import com.talledor.whatsnew.listener.WhatsNewListener
import com.talledor.whatsnew.model.WhatsNewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch

class WhatsNewViewModel @Inject constructor() : ViewModel() {

    private var repository: WhatsNewRepository
    private val whatsNew: MutableLiveData<WhatsNewModel> = MutableLiveData()
    private var listener: WhatsNewListener? = null
    /**
     * The listener has no lifecycle link. Passing null stops all later callbacks, including those
     * of a request already in flight.
     */
    fun setListener(listener: WhatsNewListener?) {
        this.listener = listener
    }
    /**
     * This is the same MutableLiveData instance typed as LiveData, so outside code can observe it
     * but cannot post to it.
     */
    val whatsNewLiveData: LiveData<WhatsNewModel> = whatsNew

    init {
        repository = WhatsNewRepository()
    }

    fun whatsNew(map: HashMap<String, String>,cache:String,header:String) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val call = repository.whatsNew(map,cache,header)
                // onSuccess fires before observers see the body, because postValue hands the value
                // to the main thread later. A null or unsuccessful response fires onFailure,
                // and the LiveData keeps its previous value.
                if (call != null && call.isSuccessful) {
                    listener?.onSuccess()
                    whatsNew.postValue(call.body())
                } else {
                    listener?.onFailure(call?.message() ?: "")
                }
            }
        }else{
            listener?.onShowToast("")
        }
    }
}
