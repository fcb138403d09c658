package com.talledor.models

import java.util.ArrayList

class Models {

    //Default API Response model
    data class BaseResponse(val success: Int, val data: String?)

    data class Login(val MobileNo: String, val Title: String, val Password: String, val Name: String, val CountryCode: String)

    data class UserDetails(val UserCode: String, val Type: String, val UserName: String, val ImagePath: String, val AccessKey: String)

    data class New_Category(
        val SuccessFlag: String,
        val Note: String,
        val Title: String,
        val SubTitle: String,
        val Key: String,
        val BackgroundImagePath: String,
        val ImagePath: String,
        val IconPath: String,
        val BottomImagePath: String
    )

    /**
     * Not a data class, and SuccessFlag is private with no getter, so nothing outside can read it.
     */
    class GuideModel(
        private val SuccessFlag: String){
        data class DetailsModel(val InnerTitle: String,
                                val Items: List<Item>,
                                val SubTitle: String,
                                val Question: String,
                                val SuccessFlag: String,
                                val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>,
                                val Title: String) {

            /**
             * InnerItems is a mutable ArrayList. Changing it after the Item is put in a hashed set
             * or map changes its equals and hashCode.
             */
            data class Item(val InnerItems: ArrayList<InnerItem>,
                            val SubTitle: String,
                            val Title: String
            ) {
                /**
                 * Every parameter has a default, so InnerItem() needs no arguments. HighlightText
                 * defaults to an empty list but is nullable, so callers must still handle null.
                 */
                data class InnerItem(val IndexKey: String = "",
                                     val Key: String = "",
                                     val Question: String = "",
                                     val VideoLink: String = "",
                                     val InnerTitle: String = "",
                                     val HighlightText: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText>? = ArrayList(),
                                     val AnswerSet: List<List<AnswerSetModel>> = ArrayList(),
                                     val IconPath: String = "",
                                     val DetailIconPath: String = "",
                                     val AllQuestionFlag: String = "") {
                    data class AnswerSetModel(val Description: String,
                                              val HighlightText: List<HighlightTextModel>,
                                              val ImagePath: String,
                                              val Type: String) {

                        data class HighlightTextModel(val Colour: String,
                                                      val FontSize: String,
                                                      val FontType: String,
                                                      val Text: String)
                    }

                }

            }

        }

    }

}
