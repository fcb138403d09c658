package com.talledor.models

data class Models(
    val isCategoryEnabled: Boolean = false,
    val IsCategoryEnabled : Boolean = false,
    val CategoryName : String = ""
){
    /**
     * Every field has a default, so a bare DayModel() gives empty strings and an empty
     * DetailsModel.
     */
    data class DayModel (
        val SuccessFlag: String = "", val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "", val Timezone: String = "", val Tz: String = ""
    ){
        data class DetailsModel (val SuccessFlag: String = "", val Items: ArrayList<Item> = ArrayList(),
                                 var ColorCode: String = "", var Title: String = "", var Description: String = "",
                                 var HighlightText: List<HighlightTextModel> = ArrayList()){
            data class Item(val Description: String = "", val Score: String = "", val ColorText: String = "")
        }
    }
    /**
     * No field here has a default, so all six values must be given when building one.
     */
    data class Details (
        val CalendarLink: String,
        val Message: String,
        val SuccessFlag: String,
        val Description: String,
        val Title: String,
        val ButtonText: String)

}
