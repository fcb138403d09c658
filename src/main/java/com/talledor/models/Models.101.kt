package com.talledor.models

/**
 * Every field has a default, so each model can be built with no arguments and unset text stays
 * empty.
 */
class Models {

    // User Start Response
    data class UserStartModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel()
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Message: String = "",
            val Items: Item = Item()
        ) {
            data class Item(
                val Title: String = "",
                val Description: String = "",
                val Button: String = ""
            )
        }
    }

}
