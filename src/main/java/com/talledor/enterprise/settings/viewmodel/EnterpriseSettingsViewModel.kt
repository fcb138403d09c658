/*
 * Drives an enterprise settings screen by turning network calls into observable state. Each
 * request method checks connectivity, then launches a coroutine in viewModelScope that calls the
 * matching repository function. On a successful response it posts the body to a private
 * MutableLiveData, which is exposed read-only through a LiveData getter. An optional listener gets
 * onStarted before the call and onSuccess before the post, or onShowToast when offline. Two
 * Boolean streams are set directly by callers rather than by requests, and viewModelScope cancels
 * pending requests when the ViewModel is cleared.
 */
package com.talledor.enterprise.settings.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talledor.App
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.settings.model.EnterpriseSettingsModel
import com.talledor.enterprise.settings.repository.EnterpriseSettingsRepository
import com.talledor.utils.isNetworkAvailable

import kotlinx.coroutines.launch

import javax.inject.Inject

class EnterpriseSettingsViewModel @Inject
constructor() : ViewModel() {

    // Nullable so callers can detach it; every callback goes through a safe call, so requests
    // still run and post results when no listener is set.
    private var listener: EnterpriseListener? = null
    fun setListener(listener: EnterpriseListener?) {
        this.listener = listener
    }
    private var repository: EnterpriseSettingsRepository =
        EnterpriseSettingsRepository()

    // Shares its name with the getSettings request method, which Kotlin allows because one is a
    // property and the other a function.
    private val getSettings = MutableLiveData<EnterpriseSettingsModel>()
    val getSettingsLiveData: LiveData<EnterpriseSettingsModel>
        get() = getSettings

    private val leaveWorkspace = MutableLiveData<EnterpriseCommonModel>()
    val leaveWorkspaceLiveData: LiveData<EnterpriseCommonModel>
        get() = leaveWorkspace

    private val profileListDetail = MutableLiveData<EnterpriseProfileListModel>()
    val epProfileListLiveData: LiveData<EnterpriseProfileListModel>
        get() = profileListDetail

    // Signals whether a profile has been removed
    private val deleteComplted = MutableLiveData<Boolean>()
    val epDeleteCompltedLiveData: LiveData<Boolean>
        get() = deleteComplted

    private val deleteWorkspace = MutableLiveData<EnterpriseCommonModel>()
    val deleteWorkspaceLiveData: LiveData<EnterpriseCommonModel>
        get() = deleteWorkspace

    private val profileUpdate = MutableLiveData<Boolean>()
    val epProfileUpdateLiveData: LiveData<Boolean>
        get() = profileUpdate

    private val editProfile = MutableLiveData<Boolean>()
    val editProfileLiveData: LiveData<Boolean>
        get() = editProfile

    // postValue can be called from any thread; observers receive the value on the main thread, and
    // several posts before dispatch deliver only the last one.
    fun setProfileRemoved(isRemoved: Boolean) {
        deleteComplted.postValue(isRemoved)
    }

    // Despite the parameter name, the value feeds epProfileUpdateLiveData, not the removal stream.
    fun setProfileUpdate(isRemoved: Boolean) {
        profileUpdate.postValue(isRemoved)
    }

    fun getSettings(map: HashMap<String, String>) {
        // Connectivity is checked on the calling thread before any coroutine starts, so an offline
        // call launches nothing.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()

                // If the response is not successful, neither onSuccess nor the post runs, and
                // observers keep the previous value.
                val response = repository.getSettings(map)

                if (response.isSuccessful) {
                    listener?.onSuccess()
                    getSettings.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    // Follows the same check, start, call and post order as getSettings, and publishes to
    // leaveWorkspaceLiveData.
    fun leaveWorkspace(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.leaveWorkspace(map)

                if (response.isSuccessful) {
                    listener?.onSuccess()
                    leaveWorkspace.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    // Follows the same order as getSettings, with results going to deleteWorkspaceLiveData.
    fun workspaceDelete(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.deleteWorkspace(map)

                if (response.isSuccessful) {
                    listener?.onSuccess()
                    deleteWorkspace.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    // The map is handed straight to getEpProfileList, and a successful body goes to
    // epProfileListLiveData.
    fun epProfileList(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()

                val response = repository.getEpProfileList(map)

                if (response.isSuccessful) {
                    listener?.onSuccess()
                    profileListDetail.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun editProfile(map: HashMap<String, String>) {
    }
}
