package com.talledor.enterprise.home.model

/**
 * Every property has a default, so the class can be built with no arguments and any field left
 * unset stays empty.
 */
data class EnterpriseStrengthAndWeaknessModel(
    val Details: DetailsModel = DetailsModel(),
    val ServerCurrentTime: String = "",
    val SuccessFlag: String = "",
    val Timezone: String = "",
    val Tz: String = ""
){
    data class DetailsModel(
        val Items: List<Item> = ArrayList(),
        val SuccessFlag: String = ""
    ){
        data class Item(
            val BackgroundColorCode: String = "",
            val ImageUrl: String = "",
            val InnerItems: List<String> = ArrayList(),
            val Title: String = "",
            val TitleColorCode: String = ""
        )
    }
}
