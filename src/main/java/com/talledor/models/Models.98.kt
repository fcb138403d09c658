package com.talledor.models

class Models {

    class UnlockedPackagesModel {

        class DetailsModel {

            /**
             * Every property has a default, so each model here can be built with no arguments.
             */
            data class PremiumTagModel(
                    var Type: String = "",
                    var Title: String = "",
                    var SubTitle: String = "",
                    var PremiumType: String = "",
                    var ButtonText: String = ""
            )

            /**
             * Counts and flags here are strings, not numbers or booleans, so callers must parse
             * them and handle the empty default.
             */
            data class ProductsModel(
                    val PanchaPakshi: String = "",
                    val Panchak: String = "",
                    val Together: String = "",
                    val AddButtonDisable: String = "",
                    val MaxProfileCount: String = "",
                    val count: String = ""
            )

            /**
             * HighlightText reuses the NewCategoryModel element type and defaults to an empty list
             * rather than null.
             */
            data class SubscriptionsDetails(
                    var TYPE: String = "",
                    var Title: String = "",
                    var Content: String = "",
                    var SubText: String = "",
                    var SubTitle: String = "",
                    var HeaderSubText: String = "",
                    var SubTitleHighlight: String = "",
                    val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList()
            )

            /** SUBSCRIPTION COUNT DOWN*/
            data class UserCountDownModel(
                    val StartTime:String="",
                    val EndTime:String="",
                    val CoundDownSet:CountDownSetModel=CountDownSetModel()
            ){
                /**
                 * Hours, Minutes and Seconds are also strings defaulting to empty, so check them
                 * before parsing.
                 */
                data class CountDownSetModel(
                        val Hours:String="",
                        val Minutes:String="",
                        val Seconds:String="",

                )
            }
        }

    }


}
