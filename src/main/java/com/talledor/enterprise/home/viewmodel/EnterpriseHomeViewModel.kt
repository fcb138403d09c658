/*
 * Runs the network requests and screen-to-screen signals of an enterprise home area as a
 * ViewModel. Each fetch method takes a map of string request parameters and checks connectivity
 * against App.appContext. It then launches a coroutine in viewModelScope that calls the matching
 * EnterpriseHomeRepository method and posts the response body to a private MutableLiveData, which
 * observers read through a read-only LiveData getter. Progress goes to an optional
 * EnterpriseListener, mostly onStarted before the request and onSuccess after a successful one,
 * while a second group of setters posts values with no network call so that screens sharing this
 * ViewModel can signal each other.
 */
package com.talledor.enterprise.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talledor.App
import com.talledor.enterprise.home.model.EnterpriseDatepickerModel
import com.talledor.enterprise.home.model.EnterpriseDayInfoModel
import com.talledor.enterprise.home.model.EnterprisePlannerTimelineModel
import com.talledor.enterprise.home.model.EnterpriseStrengthAndWeaknessModel
import com.talledor.enterprise.home.model.EnterpriseTimelineModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceDetailsModel
import com.talledor.enterprise.home.model.EnterpriseWorkspaceRemoveModel
import com.talledor.enterprise.home.repository.EnterpriseHomeRepository
import com.talledor.enterprise.listener.EnterpriseListener
import com.talledor.enterprise.model.DeleteProfile
import com.talledor.enterprise.model.EnterpriseCommonModel
import com.talledor.enterprise.model.EnterpriseDetailsModel
import com.talledor.enterprise.model.EnterpriseGetStartModel
import com.talledor.enterprise.model.EnterpriseListDetailModel
import com.talledor.enterprise.model.EnterpriseModel
import com.talledor.enterprise.model.EnterpriseMomentsModel
import com.talledor.enterprise.model.EnterprisePlannerModel
import com.talledor.enterprise.model.EnterpriseUserListModel
import com.talledor.enterprise.model.InsertProfileModel
import com.talledor.enterprise.ui.fragment.EnterpriseDetailsFragment
import com.talledor.enterprise.ui.fragment.ProfileListFragment
import com.talledor.models.Models
import com.talledor.utils.isNetworkAvailable

import java.util.Calendar
import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Every request goes through the repository built in init, so no dependency from the injecting
 * constructor is used. Results are delivered with postValue, so a coroutine may set them and
 * observers receive them on the main thread, with only the latest pending value kept.
 */
class EnterpriseHomeViewModel @Inject constructor(
) : ViewModel() {
    /**
     * Every use of the listener is a safe call. Until setListener is given a non-null value, all
     * onStarted, onSuccess and onShowToast callbacks are skipped, but LiveData results are still
     * posted.
     */
    private var listener: EnterpriseListener? = null
    fun setListener(listener: EnterpriseListener?) {
        this.listener = listener
    }

    /**
     * Declared without an initializer, so the init block below must assign it before any fetch
     * method can run.
     */
    private var repository: EnterpriseHomeRepository
    private val timeLine = MutableLiveData<EnterpriseTimelineModel>()
    val timeLineLiveData: LiveData<EnterpriseTimelineModel> get() = timeLine

    private val epPlannerTimeLine = MutableLiveData<EnterprisePlannerTimelineModel>()
    val epPlannerTimeLineLiveData: LiveData<EnterprisePlannerTimelineModel>
        get() = epPlannerTimeLine

    private val plannerModel = MutableLiveData<Models.CalendarModel>()
    val plannerModelLiveData: LiveData<Models.CalendarModel> get() = plannerModel

    private val epDashboardDetails = MutableLiveData<EnterpriseDetailsModel>()
    val epDashboardDetailsLiveData: LiveData<EnterpriseDetailsModel> get() = epDashboardDetails

    private val epRemove = MutableLiveData<EnterpriseWorkspaceRemoveModel>()
    val epRemoveLiveData: LiveData<EnterpriseWorkspaceRemoveModel> get() = epRemove

    private val epPinned = MutableLiveData<EnterpriseWorkspaceRemoveModel>()
    val epPinnedLiveData: LiveData<EnterpriseWorkspaceRemoveModel> get() = epPinned

    private val deleteComplted = MutableLiveData<Boolean>()
    val epDeleteCompltedLiveData: LiveData<Boolean> get() = deleteComplted

    private val epUsersUpdatedComplted = MutableLiveData<Boolean>()
    val epUsersUpdatedLiveData: LiveData<Boolean> get() = epUsersUpdatedComplted

    /**
     * The function is declared above datepickerCalendar, but it can only be called after
     * construction, when that field already holds its MutableLiveData.
     */
    fun setCalendar(calendar: Calendar) = this.datepickerCalendar.postValue(calendar)
    private val datepickerCalendar = MutableLiveData<Calendar>()
    val datepickerCalendarLiveData: LiveData<Calendar> get() = datepickerCalendar

    private val gotoMoments = MutableLiveData<Boolean>()
    fun gotoMomentsTab(show: Boolean) = this.gotoMoments.postValue(show)
    val gotoMomentsLiveData: LiveData<Boolean> get() = gotoMoments

    private val getWorkspaceDetails = MutableLiveData<EnterpriseWorkspaceDetailsModel>()
    val getWorkspaceDetailsLiveData: LiveData<EnterpriseWorkspaceDetailsModel> get() = getWorkspaceDetails

    fun setPickerDate(model: EnterpriseDatepickerModel) = this.datePickerLimit.postValue(model)
    private val datePickerLimit = MutableLiveData<EnterpriseDatepickerModel>()
    val datePickerLimitLiveData: LiveData<EnterpriseDatepickerModel> get() = datePickerLimit

    private val epDayInfo = MutableLiveData<EnterpriseDayInfoModel>()
    val epDayInfoLiveData: LiveData<EnterpriseDayInfoModel> get() = epDayInfo

    private val reasearchList = MutableLiveData<EnterpriseModel>()
    val reasearchListLiveData: LiveData<EnterpriseModel> get() = reasearchList

    private val insertProfile = MutableLiveData<InsertProfileModel>()
    val insertProfileLiveData: LiveData<InsertProfileModel> get() = insertProfile

    private val profileList = MutableLiveData<EnterpriseUserListModel>()
    val profileListLiveData: LiveData<EnterpriseUserListModel> get() = profileList

    private val acceptDenyProfile = MutableLiveData<EnterpriseCommonModel>()
    val acceptDenyProfileLiveData: LiveData<EnterpriseCommonModel> get() = acceptDenyProfile

    private val deleteProfile = MutableLiveData<DeleteProfile>()
    val deleteProfileLiveData: LiveData<DeleteProfile> get() = deleteProfile

    /**
     * The name property reads and writes this backing string. Setting name = "Alpha" stores
     * "Alpha" and posts it to teamNameLiveData. Assigning tName = "Beta" directly changes what
     * name returns, but observers are not notified.
     */
    var tName = ""
    var name: String
        get() = tName
        set(value) {
            tName = value
            // The setter runs only after construction, so teamName, which is declared below, is
            // initialised by the time it posts.
            teamName.postValue(tName)
        }

    private val teamName = MutableLiveData<String>()
    val teamNameLiveData: LiveData<String> get() = teamName

    /**
     * Posts to getTeamName, not to gotoTeamName, which goToTeamNamePage uses. Each observer must
     * watch the LiveData that matches the call its sender makes.
     */
    fun gotToTeamName(show: Boolean) = this.getTeamName.postValue(show)
    private val getTeamName = MutableLiveData<Boolean>()
    val getTeamNameLiveData: LiveData<Boolean> get() = getTeamName

    fun gotToDetails(show: Boolean) = this.gotoDetails.postValue(show)
    private val gotoDetails = MutableLiveData<Boolean>()
    val gotoDetailsLiveData: LiveData<Boolean> get() = gotoDetails

    private val getStart = MutableLiveData<EnterpriseGetStartModel>()
    val getStartLiveData: LiveData<EnterpriseGetStartModel> get() = getStart

    private val createName = MutableLiveData<EnterpriseListDetailModel>()
    val createNameLiveData: LiveData<EnterpriseListDetailModel> get() = createName

    private val listDetail = MutableLiveData<EnterpriseListDetailModel>()
    val listLiveData: LiveData<EnterpriseListDetailModel> get() = listDetail

    private val enterpriseDetails = MutableLiveData<EnterpriseDetailsModel>()
    val enterpriseDetailsLiveData: LiveData<EnterpriseDetailsModel> get() = enterpriseDetails

    private val enterpriseMoments = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseMomentsLiveData: LiveData<EnterpriseMomentsModel> get() = enterpriseMoments

    private val enterprisePanchapakshi = MutableLiveData<EnterpriseMomentsModel>()
    val enterprisePanchapakshiLiveData: LiveData<EnterpriseMomentsModel> get() = enterprisePanchapakshi

    private val enterpriseTransit = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseTransitiLiveData: LiveData<EnterpriseMomentsModel> get() = enterpriseTransit

    private val enterpriseCurrentMoments = MutableLiveData<EnterpriseMomentsModel>()
    val enterpriseCurrentMomentsLiveData: LiveData<EnterpriseMomentsModel> get() = enterpriseCurrentMoments

    private val enterprisePlanner = MutableLiveData<EnterprisePlannerModel>()
    val enterprisePlannerLiveData: LiveData<EnterprisePlannerModel> get() = enterprisePlanner

    private val _strengthWeakness = MutableLiveData<EnterpriseStrengthAndWeaknessModel>()
    val strengthWeakness: LiveData<EnterpriseStrengthAndWeaknessModel> get() = _strengthWeakness

    private val entepriseNotifyMe = MutableLiveData<EnterpriseCommonModel>()
    val entepriseNotifyMeLiveData: LiveData<EnterpriseCommonModel> get() = entepriseNotifyMe

    private val gotoTeamName = MutableLiveData<Boolean>()
    val gotoTeamNameLiveData: LiveData<Boolean> get() = gotoTeamName

    fun goToTeamNamePage(show: Boolean) = this.gotoTeamName.postValue(show)

    private val isgoldenMomentsLoaded = MutableLiveData<Boolean>()

    /**
     * Creates the single repository instance that every fetch method in this class shares.
     */
    init {
        repository = EnterpriseHomeRepository()
    }

    /**
     * Shows the pattern most fetch methods follow. The connectivity check runs synchronously on
     * the caller's thread. When offline, only onShowToast("") is called, with no onStarted. When
     * online, onStarted fires inside the coroutine. On an unsuccessful response nothing is posted
     * and no callback follows onStarted.
     */
    fun getDayInfo(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epGetDayInfo(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    epDayInfo.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Uses the same request, listener and post sequence as getDayInfo, with timeLine as the
     * target.
     */
    fun getTimeline(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getTimeline(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    timeLine.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Inside this method, the name getWorkspaceDetails followed by postValue resolves to the
     * MutableLiveData property of the same name, not to this function.
     */
    fun getWorkspaceDetails(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getWorkspaceDetails(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    getWorkspaceDetails.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


    /**
     * Follows the getDayInfo sequence and posts the planner timeline to epPlannerTimeLine.
     */
    fun getPlannerTimeline(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.epPlannerTimeline(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    epPlannerTimeLine.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Makes no onStarted or onSuccess calls. The outcome reaches the UI only through
     * epRemoveLiveData, and the listener hears from this method only when the device is offline.
     */
    fun removeEnterprise(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.removeEnterprise(map)
                if (response.isSuccessful) {
                    epRemove.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


    /**
     * Has the same silent shape as removeEnterprise. It posts the same model type to a separate
     * epPinned LiveData, so pin results and remove results arrive on different streams.
     */
    fun pinnedEnterprise(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.pinnerEnterpriseProfile(map)
                if (response.isSuccessful) {
                    epPinned.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


    /**
     * Makes no request. It only relays a removal flag to observers of epDeleteCompltedLiveData.
     */
    fun setProfileRemoved(isRemoved: Boolean) {
        deleteComplted.postValue(isRemoved)
    }

    /**
     * Despite the parameter name, this posts to epUsersUpdatedComplted, which is exposed as
     * epUsersUpdatedLiveData.
     */
    fun setProfileUpdated(isRemoved: Boolean) {
        epUsersUpdatedComplted.postValue(isRemoved)
    }

    /**
     * Posts a Models.CalendarModel to plannerModel. This is a different stream from
     * enterprisePlanner below, which calls another repository method and uses another model type.
     */
    fun getEnterprisePlanner(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEnterprisePlanner(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    plannerModel.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }


    /**
     * Besides getProfileList and accpetDenyProfile, this is one of three methods that report an
     * unsuccessful response, calling onFailure with an empty message. It also prints a line to
     * standard output on each of its three paths.
     */
    fun getDashboard(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getEpDashboard(map)
                if (response.isSuccessful) {
                    println(":// getProfileList isSuccessful")
                    listener?.onSuccess()
                    epDashboardDetails.postValue(response.body())
                } else {
                    listener?.onFailure("")
                    println(":// getProfileList failure")
                }
            }
        } else {
            listener?.onShowToast("")
            println(":// getProfileList toast")
        }
    }

    /**
     * Only on success, both fragments' companion isRefresh flags are set to true before the
     * listener is told. A failed or offline insert leaves the flags as they were.
     */
    fun insertProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.insertProfile(map)
                if (response.isSuccessful) {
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
     * Posts to the same insertProfile LiveData as insertProfile, so an observer cannot tell an
     * edit result from an insert result by the stream. Unlike insertProfile, it leaves the
     * fragments' isRefresh flags untouched.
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
     * A non-successful response calls onFailure(""), so a listener that showed progress after
     * onStarted gets a closing callback on both outcomes.
     */
    fun getProfileList(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getProfileList(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    profileList.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Success takes two checks: the HTTP response must be successful, and details.successFlag in
     * the body must equal "Y" exactly. The comparison is case-sensitive because ignoreCase is
     * false.
     */
    fun accpetDenyProfile(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.accpetDenyProfile(map)
                if (response.isSuccessful) {
                    // For example, "Y" posts the body. "y", "N" or a missing flag all go to the
                    // else branch, which shows the server's details.message as a toast instead of
                    // posting.
                    if (response.body()?.details?.successFlag.equals("Y", false)) {
                        listener?.onSuccess()
                        acceptDenyProfile.postValue(response.body())
                    } else {
                        if (null != listener) {
                            listener?.onShowToast(response.body()?.details?.message!!)
                        }
                    }
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Follows the getDayInfo sequence with deleteProfile as the target. Unlike setProfileRemoved,
     * this goes through the repository.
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
     * This is the only method that reports being offline through noInternet(false) rather than
     * onShowToast. Listeners must handle that callback for the get-start screen.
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
     * Skips onStarted, but still calls onSuccess before posting to entepriseNotifyMe. A listener
     * may therefore receive onSuccess without a matching onStarted.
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
     * Posts to enterpriseDetails, which is separate from epDashboardDetails even though both carry
     * EnterpriseDetailsModel. Observers of one do not see results fetched for the other.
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
     * This method and the next three all call repository.enterpriseDashboardSection. Only the
     * caller's map sets the request apart, and only the LiveData chosen here decides which
     * observers receive the result.
     */
    fun enterpriseDashboardSection(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterpriseDashboardSection(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseMoments.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Makes no listener calls on any path. When offline it does nothing at all, and a failed
     * response posts nothing, so its observers just keep their last value.
     */
    fun enterpriseCurrentSection(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                val response = repository.enterpriseDashboardSection(map)
                if (response.isSuccessful) {
                    enterpriseCurrentMoments.postValue(response.body())
                }
            }
        }
    }
    /**
     * Same request as enterpriseDashboardSection, with progress callbacks. The result goes to
     * enterprisePanchapakshi, so observers of enterpriseMomentsLiveData are not affected.
     */
    fun enterprisePanchapakshiSection(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterpriseDashboardSection(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterprisePanchapakshi.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Same request again. It posts to enterpriseTransit, which is exposed under the name
     * enterpriseTransitiLiveData.
     */
    fun enterpriseTransitSection(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.enterpriseDashboardSection(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    enterpriseTransit.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Calls repository.enterprisePlanner and posts an EnterprisePlannerModel. This is separate
     * from getEnterprisePlanner and its Models.CalendarModel stream.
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


    /**
     * Follows the getDayInfo sequence and posts to _strengthWeakness, exposed as strengthWeakness
     * without the LiveData suffix the other getters use.
     */
    fun getStrenthWeakness(map: HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getStrengthAndWeakness(map)
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    _strengthWeakness.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

}
