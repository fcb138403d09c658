package com.talledor.models

/**
 * This class has no members of its own. It only groups the nested types under one name.
 */
class Models {
    /**
     * SuccessFlag has no default and may be null. DetailsModel is nested, not inner, so it holds
     * no reference to a DashboardModel.
     */
    class DashboardModel(val SuccessFlag: String?) {
        /**
         * Every parameter has a default, so a DetailsModel can be built with no arguments, and any
         * field left out reads as "" or an empty list, never null. DashPlace is the only var, so
         * it can change after construction, and that changes equals and hashCode. Flags are
         * strings, so callers compare text.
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
            val HelpLink: String = "",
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
            val Items: List<Item> = emptyList(),
            val DayInfoCommonText: List<DayInfoCommonTextModel> = emptyList(),
            val OnBoardDetails: List<OnBoardDetailModel> = emptyList(),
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
            val DummyDataFlag: String = "",
            val CalendarICSButton: String = "",
            val UpgradeSubsDes: String = "",
            val CalendarICSImport: String = "",
            val CrownImageLink: String = "",
            val ShowLocationPreference: String = "",
            val ShowEnterpriseFlag: String = "",
            val ShowAskAstrologerFlag: String = "",
            val UpgradeSubsTitle: String = "",

            ) {


        }
    }
}
