/*
 * Fetches three personality-profile datasets through one shared repository and publishes each
 * result to its own LiveData for the screen to observe. Each fetch method first checks the
 * network, then starts a coroutine in viewModelScope. That coroutine reports progress through the
 * listener in the order onStarted, then onSuccess or onFailure. Call setListener before any fetch,
 * or the callbacks for that fetch are skipped.
 */
package com.talledor.personalityprofile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.personalityprofile.listener.PersonalityProfileListener
import com.talledor.personalityprofile.model.AspectsOfYourLifeModel
import com.talledor.personalityprofile.model.PersonalityProfileDetailsModel
import com.talledor.personalityprofile.model.PlanetsOnFingerModel
import com.talledor.personalityprofile.repository.PersonalityProfileRepository
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import kotlinx.coroutines.launch

class PersonalityViewModel : ViewModel() {

    /**
     * Every callback goes through a safe call, so with no listener the fetches still run and the
     * LiveData still updates, but nothing is told about progress or errors.
     */
    private var listener: PersonalityProfileListener? = null
    fun setListener(listener: PersonalityProfileListener?) {
        this.listener = listener
    }
    /**
     * One repository instance serves all three fetches.
     */
    private var repository = PersonalityProfileRepository()

    private val _profileDetails = MutableLiveData<PersonalityProfileDetailsModel>()
    /**
     * Read-only view of the details. It overloads the fetching method below and differs from it
     * only by having no parameter.
     */
    fun getProfileDetails(): LiveData<PersonalityProfileDetailsModel> = _profileDetails


    /**
     * The map is passed unchanged to the repository as the request's parameters.
     */
    fun getProfileDetails(map: HashMap<String, String>) {
        // Requires App.appContext to be set, because the !! throws a NullPointerException when it
        // is null. With no network, only onShowToast fires, and no coroutine or onStarted follows.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught here; any other exception from the repository call
                // escapes the coroutine without a listener callback.
                val response = try {
                    repository.getPersonalityProfileDetails(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                // Only a successful response reaches onSuccess or the LiveData. Otherwise the
                // listener gets onFailure after the onStarted call.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue hands the body to observers asynchronously, so onSuccess runs
                    // before observers see the new value.
                    _profileDetails.postValue(response.body())
                } else listener?.onFailure("")
            }
        } else listener?.onShowToast("")

    }


    private val _aspectsOfLife = MutableLiveData<AspectsOfYourLifeModel>()
    val aspectsOfLife: LiveData<AspectsOfYourLifeModel>
        get() = _aspectsOfLife


    /**
     * Follows the same check, start, success or failure sequence as getProfileDetails, but
     * publishes to aspectsOfLife.
     */
    fun aspectsOfYourLife(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try {
                    repository.aspectsOfYourLife(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    _aspectsOfLife.postValue(response.body())
                } else listener?.onFailure("")
            }
        } else listener?.onShowToast("")

    }


    /**
     * The backing field has the same name as the fetch method below, so inside that method
     * planetsOnFinger.postValue refers to this property.
     */
    private val planetsOnFinger = MutableLiveData<PlanetsOnFingerModel>()
    val planetsOnFingerLiveData: LiveData<PlanetsOnFingerModel>
        get() = planetsOnFinger


    /**
     * Same flow as the other fetches, publishing through planetsOnFingerLiveData.
     */
    fun planetsOnFinger(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try {
                    repository.planetsOnFinger(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    planetsOnFinger.postValue(response.body())
                } else listener?.onFailure("")
            }
        } else listener?.onShowToast("")

    }


}
