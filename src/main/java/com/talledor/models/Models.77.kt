package com.talledor.models

class Models {

    class RitualDetailsModel(val SuccessFlag: String){
         /**
          * Nested without inner, so a DetailsModel is built without any RitualDetailsModel; its
          * SuccessFlag is separate from the outer one.
          */
         data class DetailsModel (
            val SuccessFlag: String = "",
            val Description: String = "",
            val Items: ItemsModel = ItemsModel(),
        ) {
                /**
                 * All fields have defaults, so ItemsModel() needs no arguments, as the Items
                 * default relies on. Id starts as "0", and the nullable colour and timing fields
                 * default to "" but may still hold null.
                 */
                data class ItemsModel(
                    val Id: String = "0",
                    val CompletedFlag: String = "",
                    val ColorCode: String? = "",
                    val BackgroundColorCode: String? = "",
                    val Image: String = "",
                    val CategoryFlag: String = "",
                    val CategoryDisplay: String = "",
                    val RitauslDisplayTags: String = "",
                    val RitauslDisplayTagsEmoji: String = "",
                    val RitauslDisplayTagsKey: String = "",
                    val OrderFlag: String = "",
                    val Text: String = "",
                    val DetailsFlag: String = "",
                    val StartTiming: String = "",
                    val EndTiming: String = "",
                    val TimingText: String? = "",
                    val ReminderText: String = "",
                    val CheckTopRitualsFlag: String = "",
                    val TopRitualPinned: String = "",
                    val Description: List<Item> = listOf(),
                    )
            }
    }

}
