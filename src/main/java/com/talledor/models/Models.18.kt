package com.talledor.models

class Models {

    class CommonDayModel {

        // == Common List models

        private val SuccessFlag: String = ""


        /**
         * Every property has a default, so a no-argument constructor exists and absent values
         * start as empty strings or lists. The var fields count in equals and hashCode, so
         * changing one after using the object as a map key loses that entry.
         */
        data class DetailsModel(
            val CalendarHint: List<CalendarHintModel> = arrayListOf(),
            val CrownImageLink: String = "",
            val DummyDataFlag: String = "",
            val EmptyButtonText: String = "",
            val GenericButtonText: String = "",
            val GenericContent: String = "",
            val GenericCosmicTimeline: String = "",
            val GenericEmptyHeader: String = "",
            val GenericEmptyHeaderHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = arrayListOf(),
            val Items: ArrayList<Item> = arrayListOf(),
            val NextFetchDateTime: String = "",
            val ProfileName1: String = "",
            val ProfileName2: String = "",

            val ProfileNameTimeZone1: String = "",
            val ProfileNameTimeZone2: String = "",

            val SuccessFlag: String = "",
            var ColorCode: String = "",
            var Title: String = "",
            var Description: String = "",
            var HighlightText: List<HighlightTextModel> = arrayListOf()
        ) {



            data class CalendarHintModel(
                val Image: String = "",
                val Text: String = "",
                val Type: String = ""
            )


            data class Item(
                val InnerItems: List<InnerItem> = arrayListOf(),
                val Title: String = ""
            ) {


                /**
                 * Score is a String; parse it before comparing numerically.
                 */
                data class InnerItem(
                    val ColorText: String = "",
                    val Description: String = "",
                    val Score: String = ""
                )
            }
        }
    }

}
