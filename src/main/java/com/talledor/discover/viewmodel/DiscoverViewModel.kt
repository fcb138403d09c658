/*
 * Runs discover-screen network requests through DiscoverRepository, publishes each successful body
 * to its own LiveData and reports progress to an optional listener. Each request method takes the
 * same path: check connectivity or else show a toast, then in viewModelScope call onStarted, await
 * the repository, and call onSuccess before posting the body, or onFailure otherwise. The listener
 * and the LiveData holders are the only state shared across calls. Each call launches its own
 * coroutine, so overlapping calls to one method may finish in any order, and the last to post
 * wins.
 */
package com.talledor.discover.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.discover.listener.DiscoverListener
import com.talledor.discover.model.DiscoverLandingModel
import com.talledor.discover.model.WebinarRSVPJoinModel
import com.talledor.discover.model.WebinarVideosDetailsModel
import com.talledor.discover.model.WebinarVideosModel
import com.talledor.discover.repository.DiscoverRepository
import com.talledor.models.Models
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import kotlinx.coroutines.launch
import javax.inject.Inject

class DiscoverViewModel @Inject constructor() : ViewModel() {

    /**
     * Nullable so requests still run with no listener attached, the safe calls then skipping every
     * callback; set it before starting a request or that call's onStarted is missed.
     */
    private var listener: DiscoverListener? = null
    fun setListener(listener: DiscoverListener?) {
        this.listener = listener
    }

    /**
     * Created directly rather than injected, and one instance serves every request method.
     */
    private val repository = DiscoverRepository()
    /**
     * Kept private so observers only get the read-only getter below and cannot post values
     * themselves.
     */
    private val discoverLanding = MutableLiveData<DiscoverLandingModel>()
    val discoverLandingLiveData: LiveData<DiscoverLandingModel>
        get() = discoverLanding

    private val webinarVideos = MutableLiveData<WebinarVideosModel>()
    val webinarVideosLiveData: LiveData<WebinarVideosModel>
        get() = webinarVideos

    private val webinarRSVPJoin = MutableLiveData<WebinarRSVPJoinModel>()
    val webinarRSVPJoinLiveData: LiveData<WebinarRSVPJoinModel>
        get() = webinarRSVPJoin

    private val webinarVideosDetails = MutableLiveData<WebinarVideosDetailsModel>()
    val webinarVideosDetailsLiveData: LiveData<WebinarVideosDetailsModel>
        get() = webinarVideosDetails

    private val cacheModel = MutableLiveData<Models.CacheModel>()
    val cacheModelLiveData: LiveData<Models.CacheModel>
        get() = cacheModel

    fun discoverLanding(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ) {
        // The offline branch calls onShowToast without onStarted, so no progress state begins;
        // App.appContext must be set before any request, or the non-null assertion throws before
        // any callback.
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught here; any other exception from the repository leaves
                // the coroutine without onFailure being called.
                val response = try { repository.discoverLanding(map, cache, header) } catch (e: IOException) { null }
                when {
                    // A transport failure, a null or an unsuccessful response posts nothing, so
                    // observers keep their previous value, and onFailure follows onStarted.
                    response != null && response.isSuccessful -> {
                        // onSuccess runs before postValue, which delivers to observers later on
                        // the main thread, so the listener hears of success before observers
                        // receive the data.
                        listener?.onSuccess()
                        discoverLanding.postValue(response.body())
                    }
                    else -> listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Same flow as discoverLanding, feeding webinarVideosLiveData.
     */
    fun webinarVideos(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.webinarVideos(map, cache, header) } catch (e: IOException) { null }
                when {
                    response != null && response.isSuccessful -> {
                        listener?.onSuccess()
                        webinarVideos.postValue(response.body())
                    }
                    else -> listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * A registration result is posted to the RSVP join holder, the only holder this method writes.
     */
    fun webinarRSVPRegister(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.webinarRSVPRegister(map, cache, header) } catch (e: IOException) { null }
                when {
                    response != null && response.isSuccessful -> {
                        listener?.onSuccess()
                        webinarRSVPJoin.postValue(response.body())
                    }
                    else -> listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Same flow again, feeding webinarVideosDetailsLiveData.
     */
    fun webinarVideosDetails(
        map: HashMap<String, String>,
        cache: String,
        header: String
    ) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.webinarVideosDetails(map, cache, header) } catch (e: IOException) { null }
                when {
                    response != null && response.isSuccessful -> {
                        listener?.onSuccess()
                        webinarVideosDetails.postValue(response.body())
                    }
                    else -> listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Unlike the other request methods, passes only the map to the repository, with no cache or
     * header argument.
     */
    fun getCacheFlag(map: java.util.HashMap<String, String>) {
        if (isNetworkAvailable(App.appContext!!)) {
            viewModelScope.launch {
                listener?.onStarted()
                val response = try { repository.getCacheFlag(map) } catch (e: IOException) { null }
                when {
                    response != null && response.isSuccessful -> {
                        listener?.onSuccess()
                        cacheModel.postValue(response.body())
                    }
                    else -> listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}
