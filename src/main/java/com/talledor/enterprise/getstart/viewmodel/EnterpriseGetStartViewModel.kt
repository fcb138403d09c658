/*
 * Runs three network requests through EnterpriseGetStartRepository inside viewModelScope and
 * publishes each successful response body to its own LiveData. epGetStart and epSubscription
 * follow the same path: check connectivity, call onStarted on the optional listener, await the
 * repository, then report onSuccess or onFailure with an empty message. An IOException reports
 * failure and ends that coroutine before anything is posted. When the device is offline, none of
 * the three methods starts a coroutine; each calls noInternet(false) instead.
 */
package com.talledor.enterprise.getstart.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.enterprise.getstart.model.EnterpriseGroupGetStartModel
import com.talledor.enterprise.getstart.model.EnterpriseSubscriptionModel
import com.talledor.enterprise.getstart.repository.EnterpriseGetStartRepository
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.purchase.model.EnterpriseSubsSendData
import com.talledor.utils.isNetworkAvailable
import kotlinx.coroutines.launch
import java.io.IOException
import javax.inject.Inject

class EnterpriseGetStartViewModel @Inject constructor(): ViewModel() {

    /**
     * Optional receiver of progress callbacks. Every call on it is null-safe, so requests still
     * run and LiveData is still posted when no listener is set.
     */
    private var listener: EnterpriseListener? = null
    fun setListener(listener: EnterpriseListener?) {
        this.listener = listener
    }


    private var repository = EnterpriseGetStartRepository()

    /**
     * Only this ViewModel posts into the backing holder, and observers see it through the
     * read-only getStartLiveData.
     */
    private val getStart = MutableLiveData<EnterpriseGroupGetStartModel>()
    val getStartLiveData: LiveData<EnterpriseGroupGetStartModel>
        get() = getStart

    private val getSupscription = MutableLiveData<EnterpriseSubscriptionModel>()
    val getSupscriptionLiveData: LiveData<EnterpriseSubscriptionModel>
        get() = getSupscription

    fun epGetStart(
        map: HashMap<String,String>
    ) {
        // Connectivity is checked once, before launching, so the offline branch never reaches the
        // repository.
        if(App.appContext?.isNetworkAvailable()!!){

            viewModelScope.launch {
                listener?.onStarted()
                // The try expression evaluates to the repository response. Only IOException is
                // caught here, and the return@launch leaves the coroutine without reaching the
                // success check.
                val response = try {
                    repository.epGetStart(
                        map = map
                    )
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }

                // A response outside the success range reports failure and leaves getStart holding
                // its previous value.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // onSuccess is called before postValue, and postValue hands the body to
                    // observers on the main thread afterwards, so the listener hears of success
                    // before observers receive the data.
                    getStart.postValue(response.body())

                } else {
                    listener?.onFailure("")
                }

            }
        }else{
            listener?.noInternet(false)
        }
    }



    fun epSubscription(
        map: HashMap<String,String>
    ) {
        if(App.appContext?.isNetworkAvailable()!!){

            viewModelScope.launch {
                listener?.onStarted()
                val response = try {
                    repository.epSupscription(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }

                if (response.isSuccessful) {
                    listener?.onSuccess()
                    getSupscription.postValue(response.body())

                } else {
                    listener?.onFailure("")
                }

            }
        }else{
            listener?.noInternet(false)
        }
    }

    private val subsSendData = MutableLiveData<EnterpriseSubsSendData>()
    val subsSendDataLiveData: LiveData<EnterpriseSubsSendData>
        get() = subsSendData

    /**
     * Unlike the two methods above, this one sends no onStarted, onSuccess or onFailure to the
     * listener. Only a successful response updates subsSendData.
     */
    fun epSendSubscriptionData(
        map: HashMap<String, String>
    ) {
        if (App.appContext?.isNetworkAvailable()!!) {

            viewModelScope.launch {
                val response = repository.epSendSubscriptionData(map)

                if (response.isSuccessful) {
                    subsSendData.postValue(response.body())

                }
            }
        } else {
            listener?.noInternet(false)
        }
    }

}
