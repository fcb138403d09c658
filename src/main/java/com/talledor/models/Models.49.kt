package com.talledor.models

import com.talledor.utils.getCurrentDateTimeString
import java.util.ArrayList

class Models {

    /**
     * Every field has a default, so an instance can be built with no arguments.
     */
    data class MuhurtaListModel(
        val SuccessFlag :String = "",
        val Details:Detail = Detail(),
        val ServerCurrentTime:String = "",
        val Timezone:String = "",
        val Tz:String = "",
    ){
        data class Detail(
            val SuccessFlag:String = "",
            val MinDate:String = "",
            val MaxDate:String = "",
            val Items:List<Item> = ArrayList(),
        ){
            /**
             * Unlike the other fields here, Id and Title are nullable despite their empty default,
             * so readers must still handle null.
             */
            data class Item(
                val Id: String? = "",
                val Title:String? = "",
            )
        }
    }

    data class NewCategoryModel(
        val SuccessFlag :String = "",
        val Details:DetailsModel = DetailsModel(),
        val ServerCurrentTime:String = "",
        val Timezone:String = "",
        val Tz:String = "",
    ){
        /**
         * Both picker dates are computed when an instance is built without them, so two default
         * instances made at different times can hold different values; the end date passes 90 to
         * the same helper.
         */
        data class DetailsModel(
            val SuccessFlag:String = "",
            val PickerStartDate:String = getCurrentDateTimeString(),
            val PickerEndDate:String = getCurrentDateTimeString(90),
            val Items :RitualInnerItem = RitualInnerItem(),
        ){
            data class RitualInnerItem(
                val Section:String ="",
                val Title:String ="",
                val SubTitle:String ="",
                val AndroidTitle:String ="",
                val Description:String ="",
                val Key:String ="",
                val BackgroundImage:String ="",
                val BackgroundColorCode:String ="",
                val CategoryIcon:String ="",
                val GenericText:String ="",
                val GenericButton:String ="",
                val RitualEmpty:String ="",
                val RemoveBGColorFlag:String ="",
                var TitleHighlightText : HighlightText = HighlightText(),
                val InnerItems:ArrayList<InnerListItem> = ArrayList(),
                val GenericHighlight : List<HighlightText> = listOf(),
                val GridItems: List<GridItem> = listOf(),
            )
        }
    }

}
