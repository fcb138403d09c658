package com.talledor.models

import androidx.annotation.Keep
import java.util.ArrayList

@Keep
class Models {

    /**
     * Both properties are public and non-null with no defaults, so every construction must supply
     * a Details value.
     */
    data class DashboardModel(
        val SuccessFlag: String,
        val Details: DetailsModel
    ) {

        /**
         * Every property is private and has no default, so Kotlin callers must pass all of them,
         * and code outside this class cannot read any of them. As a data class, equals and
         * hashCode compare every value, including the lists.
         */
        data class DetailsModel(
            private val SuccessFlag: String,

            private val Message: String,

            private val SubscriptionStatus: String,

            private val SubscriptionFlag: String,

            private val UserLanguage: String,

            private val UserLanguageName: String,

            private val GoldenMomentsNotificationText: String,

            private var DashPlace: String,

            private val HelpLink: String,

            private val CurrentProfileName: String,

            private val ProfileName: String,

            private val ProfileImage: String,

            private val MasterProfileId: String,

            private val UserMode: String,
            private val TransitMode: String,
            private val Email: String,
            private val RedeemUrl: String,
            private val BucketName: String,

            private val IndiaStoreLink: String,
            private val USStoreLink: String,

            private val AndroidThemeName: String,
            private val iOSThemeName: String,

            private val AccessKey: String,
            private val SecretKey: String,

            private val Items: List<Item>,

            private val DayInfoCommonText: List<DayInfoCommonTextModel>,

            private val OnBoardDetails: List<OnBoardDetailModel>,

            private val AndroidPlaceAPIKey: String,

            private val TimeFormat: String,

            private val CalenderAccessFlag: String,

            private val CalendarSyncFlag: String,
            private val CalendarSyncPopUpText: String,

            private val CalendarLandingTitle: String,
            private val CalendarLandingSubText: String,
            private val CalendarLandingButtonText: String,
            private val CalendarICSTitle: String,
            private val CalendarICSSubText: String,
            private val CalendarICSLocation: String,

            private val NotificationCount: String,

            private val ShowNotificationScreen: String,

            private val CalendarICSPreferences: String,

            private val ShowMomentsText: String,

            private val MomentsToText: String,

            private val DummyDataFlag: String,

            private val CalendarICSButton: String,
            private val UpgradeSubsDes: String,

            private val CalendarICSImport: String,
            private val CrownImageLink: String,
            private val ShowLocationPreference: String,
            private val ShowEnterpriseFlag: String,
            private val ShowAskAstrologerFlag: String,
            private val UpgradeSubsTitle: String,
        )
        {
            // Item is a plain class, not a data class, so two Items with equal fields are not
            // equal and there is no copy(). ColorCode is its only public property. Details,
            // ProfileDisplayCommonText and InnerDetails are vars that only this class can
            // reassign. GenericHighlight uses NewCategoryModel's highlight type, so changes there
            // change this field.
            @Keep
            class Item(
                private val Type: String,
                private val Caption: String,
                private val DisplayExplanationFlag: String,
                private val Title: String,
                private val HeaderTitle: String,
                private val SubText: String,
                private val UrlType: String,
                private val Url: String,
                private val Link: String,
                private val LinkType: String,
                private val GraphTitle: String,
                private val SubTitle: String,
                private val Description: String,
                private val ButtonText: String,
                private val CategoryImage: String,
                private val CategoryColour: String,

                private val ColorText: String,

                private val BackgroundImage: String,
                private val Icon: String,
                private val ImagePath: String,
                private val Image: String,
                private val TextColor: String,
                private val ButtonTextColor: String,

                private val ReadText: String,
                private val MoonSign: String,

                private val HighlightText: List<HighlightTextModel>,

                private val TitleHighlight: List<TitleHighlightModel>,
                val ColorCode: String,
                private val GenericText: String,
                private val CheckedFlag: String,
                private val DummyDataFlag: String,

                private val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                private var Details: ArrayList<Detail>,
                private var ProfileDisplayCommonText: ArrayList<ProfileDisplayCommonTextModel>,
                private var InnerDetails: ArrayList<InnerDetailModel>,

                private val NotificationText: List<NotificationTextModel>,

                private val AnimationText: AnimationTextModel,
                private val DayInfoDetails: List<DayInfoDetailsModel>,

                )

            // Every field except HeaderHighLight defaults to an empty string, so the list must
            // always be passed explicitly.
            @Keep
            data class DayInfoCommonTextModel(
                val Title: String = "",
                val ButtonText: String = "",
                val ButtonHideFlag: String = "",
                val HeaderHighLight: List<HeaderHighLightModel>
            ) {

                // Both fields default to empty strings, so HeaderHighLightModel() with no
                // arguments is valid.
                @Keep
                data class HeaderHighLightModel(
                    val Text: String = "",
                    val Type: String = ""
                ) {}

            }

        }

    }

}
