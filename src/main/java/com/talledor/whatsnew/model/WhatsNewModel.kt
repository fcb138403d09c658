/*
 * Gson-mapped response for a what's-new screen: a wrapper holds details, which hold one item,
 * which holds a list of typed entries. Each property's JSON key comes from its @SerializedName
 * annotation.
 */
package com.talledor.whatsnew.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class WhatsNewModel(@SerializedName("Details") val details: DetailsModel, @SerializedName("SuccessFlag") val successFlag: String, @SerializedName("Timezone") val timezone: String, @SerializedName("Tz") val tz: String) {
    data class DetailsModel(@SerializedName("Items") val items: ItemModel, @SerializedName("SuccessFlag") val successFlag: String) {
        /**
         * JsonData and UpdateDescription have Kotlin defaults, which take effect when this
         * constructor is called from Kotlin.
         */
        data class ItemModel(@SerializedName("Title") val title: String, @SerializedName("JsonData") val jsonData: ArrayList<JsonDataModel> = ArrayList(),
                             @SerializedName("ImagePath")
                             val imagePath: String, @SerializedName("UpdateDescription") val updateDescription: String="", @SerializedName("ButtonText") val buttonText: String, @SerializedName("AndroidVersion") val androidVersion: String) {
            data class JsonDataModel(@SerializedName("Type") val type: String, @SerializedName("Caption") val caption: String, @SerializedName("SubText") val subText: String, @SerializedName("Icon") val icon: String, @SerializedName("ImagePath") val imagePath: String, @SerializedName("TextColor") val textColor: String, @SerializedName("TextAlignment") val textAlignment: String, val value_font_family: String)
        }
    }
}
