package com.talledor.models

/**
 * The wrappers hold no members and the classes are nested, not inner, so no outer instance is
 * needed.
 */
class Models {

    class NewRitualsModel {

        class DetailsModel {

            class NewRitualInnerItem {
                /**
                 * Every field defaults to an empty string, so an omitted value reads as "" rather
                 * than null, and the class can be built with no arguments.
                 */
                data class GridItemModel(
                    val Section:String="",
                    val Title: String = "",
                    val SubTitle: String = "",
                    val Description: String = "",
                    val Key: String = "",
                    val ColorCode: String ="",
                    val RedirectURL: String ="",
                    val CategoryImage: String ="",
                    val UnlockFlag: String ="",
                    val CategoryImageBackground: String ="",
                    val DetailPageType:String="",
                    val BackgroundColorCode:String="",
                    val DisplayType:String="",
                    val ImageType:String="",
                    val ButtonText:String="",
                    val BackgroundColor: String ="",
                    val TextColor: String ="",
                    val ButtonColor: String ="",
                    val ButtonTextColor: String ="",
                )

                /**
                 * Id is a String, not a number.
                 */
                data class InnerItemModel(
                    val Id : String ="",
                    val Text: String = "",
                    val SubText:String = "",
                )

            }
        }


    }




}
