/*
 * Keeps two Boolean selection flags in a ViewModel, exposing each as read-only LiveData that only
 * the setters change.
 */
package com.talledor.together

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SelectTogetherViewModel : ViewModel() {

    private val isTogetherSelect = MutableLiveData<Boolean>()
    val isTogetherSelectLiveData: LiveData<Boolean>
        get() = isTogetherSelect


    private val isBirthChartSelect = MutableLiveData<Boolean>()
    val isBirthChartSelectLiveData: LiveData<Boolean>
        get() = isBirthChartSelect

    fun setTogether(isSelect:Boolean){
        // postValue can be called from any thread but delivers later on the main thread, so rapid
        // calls may keep only the last value.
        isTogetherSelect.postValue(isSelect)
    }

    fun setBirthChart(isSelect:Boolean){
        isBirthChartSelect.postValue(isSelect)
    }

}
