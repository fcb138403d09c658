package com.talledor.models

import com.talledor.App
import com.talledor.utils.Pricing
import com.talledor.utils.getAndroidID
import com.talledor.utils.deviceOffset
import com.talledor.utils.prefs
import com.google.gson.annotations.SerializedName

object Models{
    /**
     * Each default is read when the object is built, so subscription state, location, token and
     * offsets reflect that moment. Build a new instance after any of them change. DeviceId falls
     * back to an empty string when no app context is available.
     */
    data class AddOnsAddDeleteModel(
        var JsonInput: String = "",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.getAndroidID() ?: "",
        val Latitude: String = prefs.latitude,
        val Longitude: String = prefs.longitude,
        val LocationOffset: String = prefs.locationOffset,
        val UserToken: String = prefs.userToken,
        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion:String = "4.3.9.6",
        val Platform: String = "Android",
    )

    /**
     * The SerializedName keys, not the Kotlin property names, must match the server JSON, so
     * properties can be renamed freely.
     */
    data class AddonsModel(
        @SerializedName("Details")
        val details: Details,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String,
    ) {
        data class Details(
            @SerializedName("Items")
            val items: List<Item>,
            @SerializedName("SuccessFlag")
            val successFlag: String,
            @SerializedName("Title")
            val Title: String,
        ) {
            /**
             * The two flags are var, so an item's removed or default state can be changed in
             * place.
             */
            data class Item(
                @SerializedName("RemovedFlag")
                var removedFlag: String,
                @SerializedName("DefaultFlag")
                var defaultFlag: String,
                @SerializedName("Title")
                val title: String,
                @SerializedName("Description")
                val description: String,
                @SerializedName("Link")
                val link: String,
                @SerializedName("Type")
                val type: String,
            )
        }
    }

}
