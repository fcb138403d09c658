package com.talledor.models

import com.talledor.App
import com.talledor.utils.Pricing
import com.talledor.utils.getAndroidID
import com.talledor.utils.getDeviceOffset
import com.talledor.utils.getPrefs

class Models {
    /**
     * Read-only defaults are evaluated on each construction, so subscription, stored location,
     * token and device offset reflect that moment, not send time. DeviceId is empty when there is
     * no app context or no Android ID.
     */
    data class AuroRequestModel(
        var Type: String = "",
        var LastServeId: String = "",
        var LastServeFeedback: String = "",
        var UpdatedVersionFlag: String = "Y",
        var InitialFlag: String = "Y",
        var DateTime: String  = "",
        var RandomNumber: String = "",
        var Question: String = "",
        var JsonInput: String = "",
        var JsonInputList: MutableList<JsonInputModel> = mutableListOf(),
        val SubscribedFlag: String = if(Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = if (App.appContext != null) getAndroidID(App.appContext!!) ?: "" else "",
        val Latitude: String = getPrefs().latitude,
        val Longitude: String = getPrefs().longitude,
        val LocationOffset: String = getPrefs().locationOffset,
        val UserToken: String = getPrefs().userToken,
        val DeviceOffset: String = getDeviceOffset().toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android"
    ) {
        data class JsonInputModel(
            var Choice: String = "",
            var RandomNumber: String = ""
        )
    }

}
