package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {
    /**
     * Gson fills these fields without calling a constructor, because no parameter has a default. A
     * key missing from the JSON leaves its field null even though the Kotlin type is non-null.
     */
    data class CommonModel(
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
        /**
         * Message and Reason have no annotation, so their JSON keys must match these capitalised
         * names exactly.
         */
        data class Details(
            @SerializedName("SuccessFlag")
            val successFlag: String,
            val Message: String,
            val Reason: String
        )
    }

    /**
     * Every parameter has a default, so Kotlin generates a no-arg constructor that Gson uses. A
     * missing key therefore keeps its default, but an explicit JSON null still overwrites it.
     */
    data class DashboardModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Keys are matched by property name only. Renaming a field breaks parsing. DummyDataFlag
         * falls back to "N" when the key is absent.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Message: String = "",
            val SubscriptionStatus: String = "",
            val SubscriptionFlag: String = "",
            val UserLanguage: String = "",
            val UserLanguageName: String = "",
            val GoldenMomentsNotificationText: String = "",
            var DashPlace: String = "",
            val HelpLink: String = "https://app.example/",
            val CurrentProfileName: String = "",
            val ProfileName: String = "",
            val ProfileImage: String = "",
            val MasterProfileId: String = "",
            val UserMode: String = "",
            val TransitMode: String = "",
            val Email: String = "",
            val RedeemUrl: String = "",
            val BucketName: String = "",
            val IndiaStoreLink: String = "",
            val USStoreLink: String = "",
            val AndroidThemeName: String = "",
            val iOSThemeName: String = "",
            val AccessKey: String = "",
            val SecretKey: String = "",
            val Items: List<Item> = listOf(),
            val DayInfoCommonText: List<DayInfoCommonTextModel> = listOf(),
            val OnBoardDetails: List<OnBoardDetailModel> = listOf(),
            val AndroidPlaceAPIKey: String = "",
            val TimeFormat: String = "",
            val CalenderAccessFlag: String = "",
            val CalendarSyncFlag: String = "",
            val CalendarSyncPopUpText: String = "",
            val CalendarLandingTitle: String = "",
            val CalendarLandingSubText: String = "",
            val CalendarLandingButtonText: String = "",
            val CalendarICSTitle: String = "",
            val CalendarICSSubText: String = "",
            val CalendarICSLocation: String = "",
            val NotificationCount: String = "",
            val ShowNotificationScreen: String = "",
            val CalendarICSPreferences: String = "",
            val ShowMomentsText: String = "",
            val MomentsToText: String = "",
            val DummyDataFlag: String = "N",
            val CalendarICSButton: String = "",
            val UpgradeSubsDes: String = "",
            val CalendarICSImport: String = "",
            val CrownImageLink: String = "",
            val ShowLocationPreference: String = "",
            val ShowEnterpriseFlag: String = "",
            val ShowAskAstrologerFlag: String = "",
            val UpgradeSubsTitle: String = ""
        )
    }

}
