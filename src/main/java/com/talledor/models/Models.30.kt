package com.talledor.models

import com.talledor.App
import com.talledor.utils.Pricing
import com.talledor.utils.deviceOffset
import com.talledor.utils.getAndroidID
import com.talledor.utils.prefs

class Models {

    /**
     * Every default is evaluated when an instance is built, so subscription state, location, token
     * and offsets are a snapshot taken at that moment. Build a new instance after they change.
     * Only JsonInput can be reassigned.
     */
    data class DashboardReorderModel(
        var JsonInput: String = "",
        val SubscribedFlag: String = if (Pricing.hasSubscription()) "Y" else "N",
        val DeviceId: String = App.appContext?.getAndroidID() ?: "",
        val Latitude: String = prefs.latitude,
        val Longitude: String = prefs.longitude,
        val LocationOffset: String = prefs.locationOffset,
        val UserToken: String = prefs.userToken,
        val DeviceOffset: String = deviceOffset.toString(),
        val AppVersion: String = "4.3.9.6",
        val Platform: String = "Android",
    )

    class DashboardModel(private val Items: ArrayList<Item>) {

        class DetailsModel(private val Items: List<Item>) {
            /**
             * Every field has an empty default, so an instance can be built with no arguments.
             */
            data class OnBoardDetailModel(
                val WelcomeTxt: String = "",
                val Title: String = "",
                val Content: ContentModel = ContentModel(),
                val ColorText: String = "",
                val Section: SectionModel = SectionModel(),
            ) {
                data class SectionModel(
                    val Title: String = "",
                    val Items: List<OnBoardInnerItemModel> = emptyList()
                ) {
                    data class OnBoardInnerItemModel(
                        val Title: String = "",
                        val ColorText: String = "",
                        val Description: String = "",
                    )
                }

                data class ContentModel(
                    val Title: String = "",
                    val Items: List<ContentItemModel> = emptyList()
                ) {
                    data class ContentItemModel(
                        val StartTime: String = "",
                        val EndTime: String = ""
                    )
                }
            }
        }
    }
}
