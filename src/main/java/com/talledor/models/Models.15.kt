package com.talledor.models

import com.google.gson.annotations.SerializedName

/**
 * Only groups the nested models. They are nested rather than inner classes, so Gson can build them
 * without an enclosing Models instance.
 */
class Models {

    class CalendarModel{
        data class Model(
            val Details: DetailsModel,
            val ServerCurrentTime: String,
            val SuccessFlag: String,
            val Timezone: String,
            val Tz: String
        )

        data class DetailsModel(
            val GenericContent: String,
            val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
            val CrownImageLink: String,
            val ImageType: String
        ) {

            /**
             * Gson does not call this constructor when it has no defaults, so a missing key leaves
             * a non-null String or List as null at runtime.
             */
            data class Item(
                val Date: String,
                val TotalScore: String,
                val ColorText: String,
                val CrownImageLink: String,
                val ImageType: String,
                val ColorCode: String,
                val Key: String,
                val ProfileStrongerText: String,
                val ProfileStrongerTextHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val StrongerProfileId: String,
                val Profile1ColorCode: String,
                val Profile2ColorCode: String,
                val Profile1PanchaPakshiActivity: String,
                val Profile2PanchaPakshiActivity: String,
                val Profile1HoraName: String,
                val Profile2HoraName: String,
                val Title: String,
                val SubTitle: String,
                val DateFrameText: String,
                val TodayHighlightFlag: String,
                val GenericContent: String,
                val GenericHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val UnlockDays: String,
                val HighlightText: List<HighlightTextModel>,
                val CrownFlag: String,
                val Profile1PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val Profile2PanchaPakshiActivityHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val Profile1HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val Profile2HoraNameHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                val ColorSummary: ColorSummaryModel,
                val HappeningNow: List<HappeningNowModel>,
                val Percentage: String,
                val SpecialProfiles : List<SpecialProfilesModel>
            )

            /**
             * Every parameter has a default, so Kotlin emits a no-arg constructor. Gson then uses
             * it, and absent keys stay "" instead of null. Adding a parameter without a default
             * drops that.
             */
            data class ProfileColorCodeContentModel(
                val Key: String = "",
                val Title: String = "",
                val SubsText: String = "",
            )

            data class SpecialProfilesModel(
                val ProfileId: String = "",
                val ProfileName: String = "",
                val UserToken: String = "",
                val ProfileImagePath: String = "",
                val ProfileType: String = "",
                val ProfileDisplayDesc: String = "",
                val ProfileDisplayName: String = ""
            )

            data class TogetherTriggerModel(
                val Type: String = "",
                val Title: String = "",
                val ButtonText: String = "",
                val SubTitle: String = "",
                val ImagePath: String = ""
            )
        }

        /**
         * Each section except MoonPhase may be absent from the response, so callers null-check
         * them before use.
         */
        data class MetaDataModel(
            val ProfileColorCodeContent: List<DetailsModel.ProfileColorCodeContentModel>?,
            val TogetherFriendlyZone: TogetherFriendlyZoneModel?,
            val ConquerEnemyZone: ConquerEnemyZoneModel?,
            val Today: TodayModel?,
            val MoonPhase: String,
            val MonthlyForecast: MonthlyForecastModel?,
            val TogetherTrigger: DetailsModel.TogetherTriggerModel?
        )

        data class TogetherFriendlyZoneModel(
            val ButtonText: String,
            val ImagePath: String,
            val PopupList: NewCategoryModel.DetailsModel,
            val SubTitle: String,
            val Title: String,
            val Type: String
        )

        data class ConquerEnemyZoneModel(
            val Title: String,
            val List: List<DetailsModel.Item>
        )

        data class TodayModel(
            val GraphContent: List<HomeModel.TodayDataModel.DailyForecastModel.GraphContentModel>,
            val DailyForcastBottomDescription: String,
            val DailyForcastTopDescription: String,
            val GraphImageText: String,
            val GraphImageUrl: String,
            val LoshuNumber: String,
            val MagicalDatesTopDescription: String,
            val MoonLibra: MoonLibraModel,
            val MoonPhase: String,
            val MoonPhaseBottomDescription: String,
            val MoonPhaseTopDescription: String,
            val SpecialDate: String,
            val SpecialDateName: String,
            val LoshuNumberTop : String,
            val LoshuNumberBottom : String,
            val LoshuNumberImage : String,
        )

        data class MonthlyForecastModel(
            val Title: String,
            val SubTitle: String,
            val ButtonText: String,
            val Months: List<MonthModel>
        )

        data class MonthModel(
            val ImagePath: String,
            val LockFlag: String,
            val MonthName: String
        )

        data class MoonLibraModel(
            val Title: String,
            val Date: String,
            val InnerTile: String,
            val Description: String,
            val ImageLink: String
        )

        data class HappeningNowModel(
            val ImageLink: String,
            val Title: String,
            val InnerTile: String,
            val Description: String,
            val ButtonText: String,
            val ProfileId: String
        )

        data class ColorSummaryModel(
            val ImageLink: String?,
            val OpporonoNamePath: String,
            val ProfileInnerImage: String,
            val ProfileInnerImageViewStatus: String
        )

        data class HighlightTextModel(
            val IsBold: String,
            val Text: String
        )
    }

    data class CancelSubscriptionModel(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class Details(
            val Message: String,
            val SuccessFlag: String
        )
    }
}
