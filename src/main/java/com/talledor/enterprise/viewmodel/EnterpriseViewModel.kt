/*
 * Backs the enterprise and team screens. Each request method checks connectivity, launches a
 * coroutine in viewModelScope, calls one repository function and, when the HTTP response is
 * successful, tells the listener and posts the response body to a private MutableLiveData. Screens
 * observe that data only through its read-only LiveData getter. Progress and result callbacks go
 * to an optional EnterpriseListener, so setListener should be called before any request if the
 * caller wants those callbacks. A few Boolean LiveData act as navigation signals, and the name
 * property keeps a plain string and its LiveData in step.
 */
package com.talledor.enterprise.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talledor.App
import com.talledor.enterprise.getstart.model.EnterpriseLandingModel
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.DeleteProfile
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseGetStartModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterpriseNotificationModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.enterprise.model.EnterpriseProfileListModel
import com.talledor.enterprise.model.EnterpriseRoleListModel
import com.talledor.enterprise.model.EnterpriseTeamMomentsModel
import com.talledor.enterprise.model.EnterpriseTeamNameModel
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.enterprise.repository.EnterpriseRepository
import com.talledor.enterprise.ui.fragment.EnterpriseDetailsFragment
import com.talledor.enterprise.ui.fragment.ProfileListFragment
import com.talledor.utils.isNetworkAvailable

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The injected constructor takes no parameters, so the listener and repository are not supplied by
 * injection: the listener comes from setListener and the repository is built in a field
 * initializer.
 */
class EnterpriseViewModel @Inject constructor() :
    ViewModel() {
    /**
     * Nullable and reached only through safe calls. Until setListener runs, or after it is passed
     * null, requests still post their results but no start, success, failure or toast callback
     * fires.
     */
    private var listener: EnterpriseListener? = null
    fun setListener(listener: EnterpriseListener?) {
        this.listener = listener
    }
    /**
     * Built directly in the field initializer, so each view model instance has its own repository
     * object.
     */
    private var repository: EnterpriseRepository =
        EnterpriseRepository()
    private val reasearchList = MutableLiveData<EnterpriseModel>()
    val reasearchListLiveData: LiveData<EnterpriseModel>
        get() = reasearchList

    /**
     * Receives the results of both insertProfile and editProfile, so an observer cannot tell from
     * the value alone which request produced it.
     */
    private val insertProfile = MutableLiveData<InsertProfileModel>()
    val insertProfileLiveData: LiveData<InsertProfileModel>
        get() = insertProfile

    private val profileList = MutableLiveData<EnterpriseUserListModel>()
    val profileListLiveData: LiveData<EnterpriseUserListModel>
        get() = profileList

    private val rolesList = MutableLiveData<EnterpriseRoleListModel>()
    val rolesListLiveData: LiveData<EnterpriseRoleListModel>
        get() = rolesList

    private val acceptDenyProfile = MutableLiveData<EnterpriseCommonModel>()
    val acceptDenyProfileLiveData: LiveData<EnterpriseCommonModel>
        get() = acceptDenyProfile

    private val deleteProfile = MutableLiveData<DeleteProfile>()
    val deleteProfileLiveData: LiveData<DeleteProfile>
        get() = deleteProfile

    /**
     * Writing tName directly changes the value that name returns but posts nothing to
     * teamNameLiveData; assign through name to notify observers.
     */
    var tName = ""
    private val teamName = MutableLiveData<String>()
    val teamNameLiveData: LiveData<String>
        get() = teamName

    /**
     * getTeamName, gotoDetails and gotoTeamName carry navigation flags set by the three small
     * methods below, not data from the repository.
     */
    private val getTeamName = MutableLiveData<Boolean>()
    val getTeamNameLiveData: LiveData<Boolean>
        get() = getTeamName

    private val gotoDetails = MutableLiveData<Boolean>()
    val gotoDetailsLiveData: LiveData<Boolean>
        get() = gotoDetails

    private val getStart = MutableLiveData<EnterpriseGetStartModel>()
    val getStartLiveData: LiveData<EnterpriseGetStartModel>
        get() = getStart

    private val enterpriseLanding = MutableLiveData<EnterpriseLandingModel>()
    val enterpriseLandingLiveData: LiveData<EnterpriseLandingModel>
        get() = enterpriseLanding

    private val createName = MutableLiveData<EnterpriseTeamNameModel>()
    val createNameLiveData: LiveData<EnterpriseTeamNameModel>
        get() = createName

    private val epJoin = MutableLiveData<EnterpriseTeamNameModel>()
    val joinLiveData: LiveData<EnterpriseTeamNameModel>
        get() = epJoin

    /**
     * listDetail, enterpriseDetail and enterpriseManagerRole hold the same model type. They are
     * kept apart so that observers of the menu list, the details call and the manager-role update
     * each react only to their own request.
     */
    private val listDetail = MutableLiveData<EnterpriseListDetailModel>()
    val listLiveData: LiveData<EnterpriseListDetailModel>
        get() = listDetail

    private val momentsDetail = MutableLiveData<EnterpriseTeamMomentsModel>()
    val momentsLiveData: LiveData<EnterpriseTeamMomentsModel>
        get() = momentsDetail

    /**
     * Shares its model type with momentsDetail but is filled only by epLocationUpdate, so
     * observers of the moments list are not triggered by location updates.
     */
    private val locationUpdate = MutableLiveData<EnterpriseTeamMomentsModel>()
    val locationUpdateLiveData: LiveData<EnterpriseTeamMomentsModel>
        get() = locationUpdate

    private val profileListDetail = MutableLiveData<EnterpriseProfileListModel>()
    val epProfileListLiveData: LiveData<EnterpriseProfileListModel>
        get() = profileListDetail

    private val enterpriseDetail = MutableLiveData<EnterpriseListDetailModel>()
    val enterpriseLiveData: LiveData<EnterpriseListDetailModel>
        get() = enterpriseDetail

    private val enterpriseNotification = MutableLiveData<EnterpriseNotificationModel>()
    val enterpriseNotificationLiveData: LiveData<EnterpriseNotificationModel>
        get() = enterpriseNotification

    private val enterpriseManagerRole = MutableLiveData<EnterpriseListDetailModel>()
    val enterpriseManagerRolerLiveData: LiveData<EnterpriseListDetailModel>
        get() = enterpriseManagerRole

    private val enterpriseDetails = MutableLiveData<EnterpriseDetailsModel>()
    val enterpriseDetailsLiveData: LiveData<EnterpriseDetailsModel>
        get() = enterpriseDetails

    private val enterpriseMoments = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseMomentsLiveData: LiveData<EnterpriseMomentsModel>
        get() = enterpriseMoments

    private val enterprisePanchapakshi = MutableLiveData<EnterpriseMomentsModel>()
    val enterprisePanchapakshiLiveData: LiveData<EnterpriseMomentsModel>
        get() = enterprisePanchapakshi

    private val enterpriseTransit = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseTransitiLiveData: LiveData<EnterpriseMomentsModel>
        get() = enterpriseTransit

    private val enterpriseCurrentMoments = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseCurrentMomentsLiveData: LiveData<EnterpriseMomentsModel>
        get() = enterpriseCurrentMoments

    private val enterprisePlanner = MutableLiveData<EnterprisePlannerModel>()
    val enterprisePlannerLiveData: LiveData<EnterprisePlannerModel>
        get() = enterprisePlanner

    private val entepriseNotifyMe = MutableLiveData<EnterpriseCommonModel>()
    val entepriseNotifyMeLiveData: LiveData<EnterpriseCommonModel>
        get() = entepriseNotifyMe

    private val gotoTeamName = MutableLiveData<Boolean>()
    val gotoTeamNameLiveData: LiveData<Boolean>
        get() = gotoTeamName

    /**
     * The getter returns the backing tName. The setter stores the value first and then posts it,
     * so a caller that reads name right after assigning it sees the new value, even though
     * observers get it later on the main thread.
     */
    var name: String
        get() = tName
        set(value) {
            this.tName = value
            teamName.postValue(value)
        }

    /**
     * postValue hands the value to the main thread later. If a flag is posted true and then false
     * before that happens, observers see only false.
     */
    fun goToTeamNamePage(value: Boolean) {
        gotoTeamName.postValue(value)
    }

    fun gotToTeamName(value: Boolean) {
        getTeamName.postValue(value)
    }

    fun gotToDetails(value: Boolean) {
        gotoDetails.postValue(value)
    }

    private val isgoldenMomentsLoaded = MutableLiveData<Boolean>()

    /**
     * App.appContext must be set before calling; the !! throws otherwise. With a network,
     * onStarted fires, the repository call runs in the coroutine, and a successful response sets
     * both fragments' static refresh flags before onSuccess and the post. A response that is not
     * successful reaches neither the listener nor the LiveData.
     */
    fun insertProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.insertProfile(map)
                if (response.isSuccessful) {
                    // Profile lists must reload to show the new profile
                    ProfileListFragment.isRefresh = true
                    EnterpriseDetailsFragment.isRefresh = true
                    listener?.onSuccess()
                    insertProfile.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Same flow as insertProfile, but the fragment refresh flags are not set here, and the result
     * goes to the same insertProfile LiveData.
     */
    fun editProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.editProfile(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    insertProfile.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Unlike the insert and edit calls, a response that is not successful calls onFailure, so the
     * listener always hears back after onStarted once the coroutine completes normally.
     */
    fun getProfileList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getProfileList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    profileList.postValue(response.body())
                } else listener?.onFailure("")
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Follows the same pattern as getProfileList, including the onFailure call for a response that
     * is not successful, but posts to rolesList.
     */
    fun getRolesList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpRolesList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    rolesList.postValue(response.body())
                } else listener?.onFailure("")
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Adds a second check on top of HTTP success. The body must carry a successFlag of "Y" before
     * onSuccess runs and the body is posted. Any other flag shows the server's message through
     * onShowToast, and nothing is posted.
     */
    fun accpetDenyProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.accpetDenyProfile(map)
                if (response.isSuccessful) {
                    // equals here is Kotlin's null-safe String? extension. If the body, details or
                    // successFlag is null, the result is false rather than an exception, so the
                    // else branch runs.
                    if (response.body()?.details?.successFlag.equals("Y")) {
                        listener?.onSuccess()
                        acceptDenyProfile.postValue(response.body())
                    } else {
                        listener?.onShowToast(response.body()?.details?.message ?: "")
                    }
                } else listener?.onFailure("")
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * On success the deleted-profile result is posted. Unlike insertProfile, this method does not
     * set the fragments' refresh flags.
     */
    fun deleteProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.deleteProfile(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    deleteProfile.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * When there is no network, this reports through noInternet(false) instead of a toast, as
     * enterpriseLanding also does. Callers may therefore show a different offline state for these
     * two requests.
     */
    fun epGetStart(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epGetStart(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    getStart.postValue(response.body())
                }
            }
        } else {
            listener?.noInternet(false)
        }
    }

    /**
     * Same offline handling as epGetStart. Online, it posts the landing model after onSuccess.
     */
    fun enterpriseLanding(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterpriseLanding(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseLanding.postValue(response.body())
                }
            }
        } else {
            listener?.noInternet(false)
        }
    }

    /**
     * Skips onStarted, so a listener that shows progress on start gets only onSuccess for this
     * request. The result goes to entepriseNotifyMe.
     */
    fun getStartNotifyMe(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.notifyMe(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    entepriseNotifyMe.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Posts the created team-name model to createName. epJoin below posts to its own LiveData,
     * even though it returns the same model type.
     */
    fun epCreateName(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epCreateNameNew(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    createName.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun epJoin(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epJoin(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    epJoin.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Fetches the menu list into listDetail. For the listener, onSuccess fires before the post, so
     * its callback runs before observers receive the data.
     */
    fun epMenuList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    listDetail.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Fills momentsDetail. epLocationUpdate posts the same model type to locationUpdate instead.
     */
    fun epMomentsList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpMomentsList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    momentsDetail.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Sends the member location update and posts the returned moments model to locationUpdate
     * only.
     */
    fun epLocationUpdate(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpMemberLocationUpdate(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    locationUpdate.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Fills profileListDetail, whose model type differs from that of getProfileList's profileList,
     * so each has its own LiveData.
     */
    fun epProfileList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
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

    /**
     * Posts the notification model to enterpriseNotification after onSuccess. Offline, it shows a
     * toast and starts no coroutine.
     */
    fun epNotication(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpNotification(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseNotification.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Posts to enterpriseDetail, not enterpriseDetails. The enterpriseDetails method below fills
     * the differently typed enterpriseDetails LiveData.
     */
    fun epDetails(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpDetils(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseDetail.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * The manager-role update answers with the list-detail model, posted to enterpriseManagerRole
     * so that it does not disturb observers of listDetail or enterpriseDetail.
     */
    fun epManagerRoleUpdate(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epMangerRoleUpadte(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseManagerRole.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Fills enterpriseDetails with the detail model, which is separate from epDetails' list-detail
     * result.
     */
    fun enterpriseDetails(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterpriseDetails(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseDetails.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Posts the planner model to enterprisePlanner. Like most methods here, an unsuccessful
     * response leaves both the listener and the LiveData untouched.
     */
    fun enterprisePlanner(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterprisePlanner(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterprisePlanner.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}
