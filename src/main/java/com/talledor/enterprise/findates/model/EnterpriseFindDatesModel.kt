/*
 * Gson data classes for a find-dates response: top-level server time, success flag and timezone
 * fields wrap a details object holding picker start and end dates and a list of items.
 */
package com.talledor.enterprise.findates.model

import com.google.gson.annotations.SerializedName

data class EnterpriseFindDatesModel (@SerializedName("Details") val details:DetailsModel,@SerializedName("ServerCurrentTime") val serverCurrentTime:String,@SerializedName("SuccessFlag") val successFlag:String,@SerializedName("Timezone") val timezone:String,@SerializedName("Tz") val tz:String){


    data class DetailsModel (@SerializedName("Items") val items: ArrayList<Item>,@SerializedName("PickerStartDate") val pickerStartDate:String,@SerializedName("PickerEndDate") val pickerEndDate:String,@SerializedName("SuccessFlag") val successFlag: String)
    /**
     * Every parameter has a default, so Kotlin adds a no-argument constructor; Gson calls it, and
     * any key missing from the JSON stays as an empty string.
     */
    data class Item (@SerializedName("ColorCode") val colorCode:String = "",@SerializedName("Id") val id:String = "",@SerializedName("ImagePath") val imagePath:String = "",@SerializedName("ImageType") val imageType:String = "",@SerializedName("TextColor") val textColor:String = "",@SerializedName("Title") val title:String = "")

}
