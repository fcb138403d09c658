/*
 * Runs the question, chat, like, log and landing requests and hands each result to the screen
 * through LiveData. Every public method checks connectivity through the application context and,
 * when offline, only calls onShowToast. When online, it launches a coroutine in viewModelScope
 * that calls onStarted, runs the repository request through call, and on a successful response
 * calls onSuccess and posts the body. An unsuccessful response passes its HTTP message to
 * onFailure. The callbacks go through a nullable listener and are skipped when none is set, but
 * the LiveData updates still happen.
 */
package com.talledor.askquestion.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.talledor.App
import com.talledor.askquestion.listener.IAskQuestionsListener
import com.talledor.askquestion.model.AqLikedModel
import com.talledor.askquestion.model.AskQuestionsChatListModel
import com.talledor.askquestion.model.AskQuetionsLandingModel
import com.talledor.askquestion.model.GetQuestionsModel
import com.talledor.askquestion.model.QuestionDetailsModel
import com.talledor.askquestion.model.StoreQuestionModel
import com.talledor.askquestion.repository.AskQuestionRepository
import com.talledor.utils.isNetworkAvailable

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class AskQuestionViewmodel @Inject constructor() : ViewModel() {
    /**
     * Set or cleared through setListener; passing null stops callbacks without cancelling requests
     * already running.
     */
    private var listener: IAskQuestionsListener? = null
    fun setListener(listener: IAskQuestionsListener?) {
        this.listener = listener
    }
    /**
     * Each view model instance builds its own repository here instead of receiving one through the
     * injected constructor.
     */
    private var repository = AskQuestionRepository()

    /** Runs one request; a network failure is handed to the listener as a failure, and gives null. */
    private suspend fun <T> call(request: suspend () -> Response<T>): Response<T>? = try {
        request()
    } catch (e: IOException) {
        // Only IOException is caught; any other exception escapes the coroutine. The null return
        // makes each caller's ?: return@launch end the coroutine, so onSuccess and postValue are
        // skipped after this failure.
        listener?.onFailure("")
        null
    }
    /**
     * Each private MutableLiveData has a read-only LiveData getter, so only this class writes
     * results. postValue delivers on the main thread later, and several posts before delivery
     * reach observers as the last value only.
     */
    private val _getQuestions = MutableLiveData<GetQuestionsModel>()
    val getQuestions: LiveData<GetQuestionsModel> get() = _getQuestions
    private val _storeQuestions = MutableLiveData<StoreQuestionModel>()
    val storeQuestions: LiveData<StoreQuestionModel> get() = _storeQuestions
    private val _chatHistory = MutableLiveData<AskQuestionsChatListModel>()
    val chatHistory: LiveData<AskQuestionsChatListModel> get() = _chatHistory
    private val _questionDetails = MutableLiveData<QuestionDetailsModel>()
    val questionDetails: LiveData<QuestionDetailsModel> get() = _questionDetails
    /**
     * Written by both setLike and askQuestionLog, so an observer cannot tell which request
     * produced a given value.
     */
    private val _likedModel = MutableLiveData<AqLikedModel>()
    val likedModel: LiveData<AqLikedModel> get() = _likedModel
    private val _landingDetails = MutableLiveData<AskQuetionsLandingModel>()
    val landingDetails: LiveData<AskQuetionsLandingModel> get() = _landingDetails

    fun storeQuestions(map: HashMap<String, String>) {
        // If App.appContext is null, the !! throws a NullPointerException on the calling thread
        // before anything is launched.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                // onStarted fires only on the online path, so an offline call produces a toast
                // callback and nothing else.
                listener?.onStarted()

                // A thrown IOException gives null here and ends this coroutine after call has
                // already reported onFailure.
                val res = call { repository.storeQuestions(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        // onSuccess runs before the value is posted, so a listener reacting to it
                        // cannot yet read the new body from getQuestions.
                        listener?.onSuccess()
                        _storeQuestions.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getAskQuestions(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.getAskQuestions(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        _getQuestions.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun getChatHistory(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.getChatHistory(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        _chatHistory.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun chatDetails(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.chatDetails(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        _questionDetails.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    /**
     * Unlike the other requests, this takes a Map whose values may be null, and passes it on
     * unchanged.
     */
    fun setLike(map: Map<String, String?>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.setLike(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        _likedModel.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun askQuestionLog(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.askQuestionLog(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        // Posts into the same LiveData as setLike, replacing any like result not
                        // yet observed.
                        _likedModel.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }

    fun askquestionLanding(map: HashMap<String, String>) {
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()


                val res = call { repository.askquestionLanding(map) } ?: return@launch
                when {
                    res.isSuccessful -> {

                        listener?.onSuccess()
                        // The landing body goes to landingDetails, the only LiveData this request
                        // writes.
                        _landingDetails.postValue(res.body())
                    }
                    else -> listener?.onFailure(res.message())
                }

            }
        } else {
            listener?.onShowToast("")
        }
    }
}
