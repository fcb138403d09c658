/*
 * Gson-mapped models for one JSON response, nested from the top-level envelope through Details and
 * Items down to product, pop-up and sign entries. Each property takes its JSON key from its
 * SerializedName annotation. Flags, counts and prices stay raw strings, so callers must parse or
 * compare them. No logic runs here, and every property is read-only, though the lists in
 * ItemsModel are mutable.
 */
package com.talledor.report.model

import com.google.gson.annotations.SerializedName

data class ReportProductDetailsModel(

    @SerializedName("Details")
    val details : DetailsModel,
    @SerializedName("ServerCurrentTime")
    val serverCurrentTime : String,
    @SerializedName("SuccessFlag")
    val successFlag : String,
    @SerializedName("Timezone")
    val timezone : String,
    @SerializedName("Tz")
    val tz : String
){
    /**
     * Nested, not inner, so Gson can build it without an instance of the outer model.
     */
    data class DetailsModel(

        @SerializedName("Items")
        val items : ItemsModel,
        @SerializedName("SuccessFlag")
        val successFlag : String
    ){
        /**
         * Every parameter has a default, so Kotlin emits a no-argument constructor. Gson's
         * reflective adapter can use it, which lets keys missing from the JSON keep these
         * defaults: empty strings, empty mutable lists and an empty PurchasePopUpContentModel.
         */
        data class ItemsModel(

            @SerializedName("Description")
            val description : String = "",
            @SerializedName("ProductDetails")
            val productDetails : MutableList<ProductDetail> = mutableListOf(),
            @SerializedName("ProfileSignDetails")
            val profileSignDetails : MutableList<String> = mutableListOf(),
            @SerializedName("PurchasePopUpContent")
            val purchasePopUpContent : PurchasePopUpContentModel = PurchasePopUpContentModel(),
            @SerializedName("PurchasedCount")
            val purchasedCount : String = "",
            @SerializedName("ReportPopUpContent")
            val reportPopUpContent : MutableList<ReportPopUpContentModel> = mutableListOf(),
            @SerializedName("SelectedCount")
            val selectedCount : String = "",
            @SerializedName("SignList")
            val signList : MutableList<Sign> = mutableListOf(),
            @SerializedName("ReportDescription")
            val reportDescription:String="",
            @SerializedName("SubTitle")
            val subTitle:String="",
            @SerializedName("Title")
            val title:String=""

        ){
            /**
             * The only property without SerializedName is iOSProductId. Under Gson's default
             * naming policy it matches the JSON key iOSProductId exactly, with the same casing as
             * the field.
             */
            data class ProductDetail(
                @SerializedName("AndroidProductId")
                val androidProductId : String,
                @SerializedName("ProductPriceUS")
                val productPriceUS : String,
                @SerializedName("ProductQuantity")
                val productQuantity : String,
                val iOSProductId : String
            )

            /**
             * All defaults are empty strings, so ItemsModel can create one with no arguments as
             * its fallback.
             */
            data class PurchasePopUpContentModel(
                @SerializedName("ExistButtonText")
                val existButtonText : String = "",
                @SerializedName("NewButtonText")
                val newButtonText : String = "",
                @SerializedName("SubTitle")
                val subTitle : String = "",
                @SerializedName("Title")
                val title : String = ""
            )

            /**
             * The Type string comes through unchanged, with no mapping to an enum, so callers
             * compare raw values.
             */
            data class ReportPopUpContentModel(
                @SerializedName("Description")
                val description : String,
                @SerializedName("Items")
                val items : List<Item>,
                @SerializedName("SubTitle")
                val subTitle : String,
                @SerializedName("Type")
                val type : String,
                @SerializedName("Title")
                val title : String
            ){
                data class Item(
                    @SerializedName("ImageUrl")
                    val imageUrl : String,
                    @SerializedName("SubTitle")
                    val subTitle : String,
                    @SerializedName("Title")
                    val title : String,
                    @SerializedName("Type")
                    val type : String
                )
            }

            /**
             * SelectedFlag stays a string, so any selected state is found by string comparison,
             * not as a boolean.
             */
            data class Sign(
                @SerializedName("SelectedFlag")
                val selectedFlag : String,
                @SerializedName("SignKey")
                val signKey : String,
                @SerializedName("SignName")
                val signName : String
            )
        }
    }


}
