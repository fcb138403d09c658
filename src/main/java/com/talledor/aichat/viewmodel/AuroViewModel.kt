/*
 * Fetches an answer through AuroRepository on the view model's coroutine scope, reports progress
 * to an optional listener and publishes the body through answerLiveData. A caller sets the
 * listener, observes answerLiveData, then calls getAuroAnswers. When there is no network, only
 * onShowToast fires.
 */
package com.talledor.aichat.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.talledor.App
import com.talledor.aichat.model.AuroAnswerModel
import com.talledor.aichat.repository.AuroRepository
import com.talledor.enterprise.listener.AuroListener
import com.talledor.utils.isNetworkAvailable
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch

class AuroViewModel @Inject constructor() : ViewModel() {

    // listener
    private var listener: AuroListener? = null
    fun setListener(listener: AuroListener?) {
        this.listener = listener
    }

    private val repository: AuroRepository = AuroRepository()

    private val answer = MutableLiveData<AuroAnswerModel>()
    val answerLiveData: LiveData<AuroAnswerModel>
        get() = answer

    fun getAuroAnswers(map: HashMap<String, String>) {
        // The !! throws if App.appContext is null, so the app context must be set before this
        // runs.
        if (App.appContext?.isNetworkAvailable()!!) {
            viewModelScope.launch {
                listener?.onStarted()
                // Only IOException is caught. It calls onFailure and ends the coroutine, so answer
                // keeps its previous value.
                val response = try {
                    repository.getAuroAnswer(map)
                } catch (e: IOException) {
                    listener?.onFailure("")
                    return@launch
                }
                if (response.isSuccessful) {
                    // onSuccess fires synchronously, while postValue delivers later on the main
                    // thread, so the listener runs before observers see the new answer.
                    listener?.onSuccess()
                    answer.postValue(response.body())
                } else {
                    listener?.onFailure("")
                }
            }
        } else {
            listener?.onShowToast("")
        }
    }
}
