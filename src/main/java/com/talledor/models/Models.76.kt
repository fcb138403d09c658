package com.talledor.models

class Models {

    /**
     * Every property has a default, so Kotlin also generates a no-argument constructor and an
     * empty instance needs no arguments.
     */
    data class ResponseModel(val SuccessFlag: String = "",
                             val ServerCurrentTime:String = "",
                             val Timezone:String = "",
                             val Tz:String = "")




    data class RitualCategoryModel(val SuccessFlag: String = "",
                                   val Details: RitualCategoryModel.Detail = RitualCategoryModel.Detail(),
                                   val ServerCurrentTime:String = "",
                                   val Timezone:String = "",
                                   val Tz:String = ""){

        data class Detail(val SuccessFlag: String = "",
                          val ImageUrl: String = "",
                          val Title: String = "",
                          val Description: String = "",
                          val InfoFlag: String = "",
                          val Items: List<RitualCategoryModel.Detail.Item> = listOf<RitualCategoryModel.Detail.Item>()){

            /**
             * Text and Link are the only nullable fields in these models, so callers must handle
             * null; the other strings default to empty.
             */
            data class Item(val Text: String? = "",
                            val AdditionalDetails: List<RitualCategoryModel.Detail.Item.AdditionalDetail> = listOf<RitualCategoryModel.Detail.Item.AdditionalDetail>()){

                data class AdditionalDetail(val InnerCaption: String = "",
                                            val InnerValue: String = "",
                                            val Image: String = "",
                                            val Link: String? = "",
                                            var index : String = "")
            }
        }

    }


    data class RitualDetailsModel(val SuccessFlag: String = "",
                                  val Details: RitualDetailsModel.DetailsModel = RitualDetailsModel.DetailsModel(),
                                  val ServerCurrentTime:String = "",
                                  val Timezone:String = "",
                                  val Tz:String = ""){
        data class DetailsModel(val SuccessFlag: String = "",
                                val Description: String = "",
                                val Items: ItemsModel = ItemsModel()
                                )
    }




}
