package com.talledor.report.model

/**
 * Counts, flags and times are held as strings, so parse them before comparing or doing arithmetic,
 * e.g. PurchasedCount "3" to 3.
 */
data class ReportProductDetailsModel(

    val Details : DetailsModel,
    val ServerCurrentTime : String,
    val SuccessFlag : String,
    val Timezone : String,
    val Tz : String
){
    data class DetailsModel(

        val Items : ItemsModel,
        val SuccessFlag : String
    ){
        /**
         * Every field has a default, so ItemsModel() builds an empty instance. Default lists are
         * created anew for each instance, not shared between them.
         */
        data class ItemsModel(

            val Description : String = "",
            val ProductDetails : MutableList<ProductDetail> = mutableListOf(),
            val ProfileSignDetails : MutableList<String> = mutableListOf(),
            val PurchasePopUpContent : PurchasePopUpContentModel = PurchasePopUpContentModel(),
            val PurchasedCount : String = "",
            val ReportPopUpContent : MutableList<ReportPopUpContentModel> = mutableListOf(),
            val SelectedCount : String = "",
            val SignList : MutableList<Sign> = mutableListOf(),
            val ReportDescription:String="",
            val SubTitle:String="",
            val Title:String=""

        ){
            data class ProductDetail(
                val AndroidProductId : String,
                val ProductPriceUS : String,
                val ProductQuantity : String,
                val iOSProductId : String
            )

            /**
             * All-empty defaults let ItemsModel supply a popup with blank texts when none is
             * given.
             */
            data class PurchasePopUpContentModel(
                val ExistButtonText : String = "",
                val NewButtonText : String = "",
                val SubTitle : String = "",
                val Title : String = ""
            )

            /**
             * Unlike ItemsModel, these fields have no defaults, so every value must be supplied.
             */
            data class ReportPopUpContentModel(
                val Description : String,
                val Items : List<Item>,
                val SubTitle : String,
                val Type : String,
                val Title : String
            ){
                data class Item(
                    val ImageUrl : String,
                    val SubTitle : String,
                    val Title : String, val Type : String
                )
            }

            data class Sign(
                val SelectedFlag : String,
                val SignKey : String,
                val SignName : String
            )
        }
    }


}
