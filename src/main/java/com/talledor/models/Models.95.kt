package com.talledor.models

object Models {
    // Transit Details Model
    class TransitDetailModel {
        /**
         * Every property has a default, so Kotlin also generates a no-argument constructor, and
         * omitted values come out as empty strings or lists rather than null.
         */
        data class DetailsModel(
            val Description: String = "",
            val Items: List<Item> = emptyList()
        ) {
            /**
             * The TriggerContent default builds a fresh TriggerContentModel(), so that type must
             * stay constructible with no arguments.
             */
            data class Item(
                val LeftText: String = "",
                val CycleHighlightedText: List<HighlightTextModel> = emptyList(),
                val Planet: String = "",
                val ColorText: String = "",
                val DateTimeTitle: String = "",
                val Description: String = "",
                val DescriptionArray: List<String> = emptyList(),
                val SubscriptionDisplayType: List<String> = emptyList(),
                val EndTime: String = "",
                val Id: String = "",
                val StartTime: String = "",
                val SubTitle: String = "",
                val Title: String = "",
                val YouDescription: List<String> = emptyList(),
                val BottomDescription: List<String> = emptyList(),
                val TriggerContent: TriggerContentModel = TriggerContentModel(),
                val ForYouDescription: List<ForYouDescriptionModel> = emptyList()
            ) {
                /**
                 * BackGroundOpacity is held as text, so any numeric use needs a conversion.
                 */
                data class ForYouDescriptionModel(
                    val Title: String = "",
                    val TitleColorCode: String = "",
                    val Type: String = "",
                    val BackGroundCode: String = "",
                    val BackGroundOpacity: String = "",
                    val Items: List<String> = emptyList()
                )
            }
        }
    }

}
