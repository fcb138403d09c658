package com.talledor.models

/**
 * Only a namespace. The nested classes are not inner, so none of them needs or holds a Models
 * instance.
 */
class Models {

    data class ZodiacSignList(
        val Details: List<Detail>,
    ) {
        /**
         * Nothing here sorts by SortNo, so Details keeps whatever order it was built in.
         */
        data class Detail(
            val Description: String,
            val Dates: String,
            val EnglishTitle: String,
            val IsActive: Int,
            val Id: Int,
            val Title: String,
            val SortNo: Int,
        )
    }


    /**
     * Every property is non-null and has no default, so each one must be supplied. Data class
     * equality compares all of them, and compares the lists element by element.
     */
    data class MainClendarData(
        val CalendarTitle: List<CalendarItem>,
        val MainTitle: String,
        val SubTitle: String,
        val Date: String,
        val DateColor: String,
        val TextColor: String,
        val NestedTitle: String,
        val BoldTitle: String,
        val Summary: String,
        val MainDetails: List<MainDetail>,
    ) {
        data class CalendarItem(
            val Id: String,
            val DateTimeTitle: String,
            val DateTimeDescription: String,
            val Day: String,
            val MonthYear: String,
            val PeriodCount: String,
            val BoldTitle: String,
            val EventType: String,
            val EventTag: String,
            val TextColor: String,
        )

        data class MainDetail(
            val Description: List<Description>,
            val PeriodTitle: String,
            val Title: String,
            val IconName: String,
        ) {
            data class Description(
                val Color: String,
                val SubTitle: String,
            )
        }
    }

    data class PredictionModel(
        val Details: DetailsModel,

        ) {
        /**
         * ItemDetail and SubscriptionSet are only nested types. A DetailsModel instance holds just
         * SubTitle, so those objects have to be built and passed around separately.
         */
        data class DetailsModel(
            val SubTitle: String,

        ) {
            data class ItemDetail(
                val Caption: String = "",
                val Details: List<Detail> = emptyList(),
            ) {

                /**
                 * Every parameter has a default, so a no-argument constructor also exists. Unset
                 * fields read as empty strings or empty lists, never null.
                 */
                data class Detail(
                    val Id: String="",
                    val Title: String="",
                    val SubTitle: String="",
                    val HighLightColorText: String="",
                    val DateTimeTitle: String="",
                    val LeftText: String="",
                    val CycleHighlightedText: List<HighlightTextModel> = emptyList(),
                    val SubscriptionDisplayType: List<String> = emptyList(),
                    val Planet : String = "",
                    val PlanetTags: List<String> = emptyList(),
                    val StartTime : String = "",
                    val EndTime : String = "",
                    val ColorText:String =""


                )
            }

            data class SubscriptionSet(
                val Title: String ="",
                val SubText: String ="",
                val PremiumText: String ="",
                val ButtonText: String =""
            )
        }

        /**
         * This is a nested type only and is not a property of PredictionModel.
         */
        data class YourPersonalSummary(
            val Details: List<Detail>,
            val Title: String,
            val Type: String
        ) {

            data class Detail(
                val SubTitle: String,
                val Tagline: String,
                val TimeFrameTxt: String,
                val Title: String,
                val ButtonText: String
            )
        }


    }


}
