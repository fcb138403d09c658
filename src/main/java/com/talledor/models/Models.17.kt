package com.talledor.models

import android.annotation.SuppressLint
import com.google.gson.JsonElement
import com.google.gson.JsonNull

class Models {

    class NewCategoryModel {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Title: String = "",
            val DetailsTitle: String = "",
            val Items: List<Item> = emptyList()
        ) {
            /**
             * HighlightText stays a raw JsonElement so it can hold any JSON shape. When absent it
             * is JsonNull, not null, so readers must check its type before use.
             */
            data class Item(
                val Caption: String = "",
                val ImgServerKey: String = "",
                val Title: String = "",
                val Description: String = "",
                val DetailsSubText: String = "",
                val DetailsRectangleImage: String = "",
                val FeedbackApiLink: String = "",
                val FeedbackButtonText: String = "",
                val HighlightText: JsonElement = JsonNull.INSTANCE,
                val RitualInnerItem: RitualInnerItem = RitualInnerItem()
            )

            /**
             * This nested RitualInnerItem shadows Models.RitualInnerItem; the Item field above
             * uses this nested one.
             */
            data class RitualInnerItem(
                val Title: String = "",
                val Description: String = "",
                val DescriptionColorCode: String = "",
                val HighlightText: List<HighlightText> = emptyList()
            ) {
                data class HighlightText(
                    val puja_title: String = "",
                    val puja_description: String = ""
                )
            }
        }
    }

    class HighlightTextModel {
        data class DetailsModel(
            val puja_imagelink: JsonElement = JsonNull.INSTANCE,
            val puja_title: String = "",
            val puja_description: String = ""
        )
    }

    class CalendarHintModel {
        /**
         * Fields are var, so a parsed hint can be changed in place.
         */
        data class DetailsModel(
            var Date: String = "",
            var ColorCode: String = "",
        )
    }

    @SuppressLint("ParcelCreator")
    class RitualInnerItem
    class Item

    data class ChartData(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Title: String = "",
            val SubscriptionFlag: String = "",
            val SubscriptionText: String = "",
            val DummyDataFlag: String = "",
            val Items: List<Item> = emptyList(),
            val ProfileGraph1: List<Item> = emptyList(),
            val ProfileGraph2: List<Item> = emptyList()
        ) {
            /**
             * A missing TotalScore reads as 0, the same as a real zero score.
             */
            data class Item(
                val Date: String = "",
                val CurrentHora: String = "",
                val TotalScore: Int = 0,
                val Type: String = "",
                val Key: String = ""
            )
        }
    }

    data class CommonDayModel(
        val Details: DetailsModel = DetailsModel(),
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * A plain class, not a data class, so it has no copy() and uses identity equals().
         */
        @SuppressLint("ParcelCreator")
        class DetailsModel(
            val CalendarHint: MutableList<CalendarHintModel> = ArrayList(),
            val CrownImageLink: String = "",
            val DummyDataFlag: String = "",
            val EmptyButtonText: String = "",
            val GenericButtonText: String = "",
            val GenericContent: String = "",
            val GenericCosmicTimeline: String = "",
            val GenericEmptyHeader: String = "",
            private val GenericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
            private val Items: ArrayList<Item> = ArrayList(),
            private val NextFetchDateTime: String = "",
            private val ProfileName1: String = "",
            private val ProfileName2: String = "",
            private val ProfileNameTimeZone1: String = "",
            private val ProfileNameTimeZone2: String = "",
            private val SuccessFlag: String = "",
            private var ColorCode: String = "",
            private var Title: String = "",
            private var Description: String = "",
            private var HighlightText: MutableList<HighlightTextModel> = ArrayList()
        )
    }

    class FavouritesList
}
