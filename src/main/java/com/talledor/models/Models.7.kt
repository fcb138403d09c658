package com.talledor.models

import com.talledor.App
import com.talledor.utils.Pricing
import com.talledor.utils.deviceOffset
import com.talledor.utils.getAndroidID
import com.talledor.utils.prefs
import com.google.gson.annotations.SerializedName

class Models {

    /**
     * SerializedName ties each field to its JSON key, so Kotlin names can change without affecting
     * parsing.
     */
    data class BaseResponseModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
    ) {
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val PushId: String = ""
        )
    }

    /**
     * Defaults are read when each instance is built, so subscription, location and token reflect
     * that moment. DeviceId is empty while App.appContext is null. Property names double as JSON
     * keys, so renaming changes the payload.
     */
    data class BranchJsonModel(
        var Id: Long = 0L,
        var Feature: String = "",
        var Channel: String = "",
        var Campaign: String = "",
        var ClickTimestamp: Long = 0L,
        var FirstSession: String = "false",
        var LinkTitle: String = "",
        var JsonInput: String = "",
        var EventType: String = "",
        var InstallFlag: String = "N",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.let { getAndroidID(it) } ?: "",
        val Latitude: String = prefs.latitude,
        val Longitude: String = prefs.longitude,
        val LocationOffset: String = prefs.locationOffset,
        val UserToken: String = prefs.userToken,
        val DeviceOffset : String = deviceOffset.toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android"
    )

}
