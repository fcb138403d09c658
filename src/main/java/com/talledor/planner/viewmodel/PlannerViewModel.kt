/*
 * Fetches planner data through PlannerRepository and exposes each result as read-only LiveData
 * backed by a private MutableLiveData. Each fetch method takes a query map and checks network
 * availability. It then launches a coroutine in viewModelScope that calls the matching repository
 * method and posts the response body on success. getCalendarData reports progress through
 * onStarted, onSuccess and onFailure, and getCalendarInfo and getDayInfo through startUpdate,
 * updateSuccess and updateFailure. The moments and good-day fetches only report an offline toast.
 * The listener should be set before a fetch, since callbacks fired while it is null are lost.
 */
package com.talledor.planner.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.models.Models
import com.talledor.planner.listener.PlannerListener
import com.talledor.planner.model.CalendarModel
import com.talledor.planner.model.GoodDayForModel
import com.talledor.planner.model.PlannerInfoModel
import com.talledor.planner.model.TimingModel
import com.talledor.planner.repository.PlannerRepository
import com.talledor.utils.isNetworkAvailable
import javax.inject.Inject
import kotlinx.coroutines.launch

class PlannerViewModel @Inject constructor(
) : ViewModel() {

    var listener: PlannerListener? = null

    /**
     * Created directly by the class, so each instance of this view model gets its own repository.
     */
    private var repository = PlannerRepository()

    /**
     * Only this class writes to the private mutable holders, and the public getters expose them as
     * LiveData so observers cannot post values.
     */
    private val calendarModel = MutableLiveData<CalendarModel>()
    val calendarModelLiveData: LiveData<CalendarModel>
        get() = calendarModel

    private val plannerMoments = MutableLiveData<TimingModel>()
    val plannerMomentsLiveData: LiveData<TimingModel>
        get() = plannerMoments

    private val goodDayFor = MutableLiveData<GoodDayForModel>()
    val goodDayForLiveData: LiveData<GoodDayForModel>
        get() = goodDayFor

    private val plannerInfo = MutableLiveData<PlannerInfoModel>()
    val plannerInfoLiveData: LiveData<PlannerInfoModel>
        get() = plannerInfo

    private val dayInfo = MutableLiveData<Models.DayModel>()
    val dayInfoLiveData: LiveData<Models.DayModel>
        get() = dayInfo

    /**
     * getHintList reads this flag and hintListLoaded sets it. It starts true, and no fetch method
     * in this class touches it.
     */
    var loadHintList = true
    fun getHintList(): Boolean = loadHintList
    fun hintListLoaded(status: Boolean) { loadHintList = status }

    fun getCalendarData(map: HashMap<String, String>) {
        // Network is checked once before launching. When offline, no request is made and the
        // listener gets an empty-string toast followed by onFailure.
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = repository.getCalendarData(map)
                // A failed response posts nothing, so observers keep the previous value and
                // the listener gets onFailure instead of onSuccess.
                if (response.isSuccessful) {
                    listener?.onSuccess()
                    // postValue hands the body to the main thread later, so onSuccess runs before
                    // observers see the new CalendarModel. A null body is posted as null.
                    calendarModel.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
            listener?.onFailure("")
        }
    }

    fun getPlanerMoments(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                // Unlike getCalendarData, this method fires no listener callback, so a failed
                // response leaves plannerMoments unchanged and nothing is reported.
                val response = repository.getPlanerMoments(map)
                if (response.isSuccessful) {
                    plannerMoments.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getGooddayFor(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                val response = repository.getGooddayFor(map)
                if (response.isSuccessful) {
                    goodDayFor.postValue(response.body())
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getCalendarInfo(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                // Uses the update callbacks instead of onStarted and onSuccess, so listeners can
                // tell this refresh apart from the calendar load.
                listener?.startUpdate()
                val response = repository.getCalendarInfo(map)
                if (response.isSuccessful) {
                    listener?.updateSuccess()
                    plannerInfo.postValue(response.body())
                } else {
                    listener?.updateFailure()
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getDayInfo(map: HashMap<String, String>) {
        if (App.appContext?.let { isNetworkAvailable(it) }!!) {
            viewModelScope.launch {
                listener?.startUpdate()
                // Follows the same flow as getCalendarInfo but posts into dayInfo. Both share the
                // update callbacks, so overlapping calls interleave their start and success
                // signals.
                val response = repository.getDayInfo(map)
                if (response.isSuccessful) {
                    listener?.updateSuccess()
                    dayInfo.postValue(response.body())
                } else {
                    listener?.updateFailure()
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}
