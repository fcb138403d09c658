package com.talledor.whatsnew.model

import java.util.ArrayList

data class WhatsNewModel(val Details: DetailsModel, val SuccessFlag: String, val Timezone: String, val Tz: String) {
    data class DetailsModel(val Items: ItemModel, val SuccessFlag: String) {
        /**
         * Only JsonData and UpdateDescription have defaults (empty list, empty string); every
         * other field must be passed to the constructor.
         */
        data class ItemModel(val Title: String, val JsonData: ArrayList<JsonDataModel> = ArrayList(),
                             val ImagePath: String, val UpdateDescription: String="", val ButtonText: String, val AndroidVersion: String) {
            data class JsonDataModel(val Type: String, val Caption: String, val SubText: String, val Icon: String, val ImagePath: String, val TextColor: String, val TextAlignment: String, val value_font_family: String)
        }
    }
}
