package com.talledor.enterprise.findates.model

data class EnterpriseFindDatesModel (val Details:DetailsModel,val ServerCurrentTime:String,val SuccessFlag:String,val Timezone:String,val Tz:String){


    /**
     * Items is mutable, and changing it changes equals and hashCode.
     */
    data class DetailsModel (val Items: ArrayList<Item>,val PickerStartDate:String,val PickerEndDate:String,val SuccessFlag: String)
    /**
     * Every field defaults to an empty string, so an Item needs no arguments.
     */
    data class Item (val ColorCode:String = "",val Id:String = "",val ImagePath:String = "",val ImageType:String = "",val TextColor:String = "",val Title:String = "")

}
