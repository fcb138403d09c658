package com.talledor.models

object Models {
    class RitualDetailsModel {
        class DetailsModel {
            /**
             * Both constructor values are private and unreadable from outside. Item is nested, not
             * inner, so it holds no ItemsModel reference.
             */
            class ItemsModel(
                private val ColorCode: String,
                private val Image: String
            ) {
                /**
                 * Every property has a default, so Item() can be built with no arguments; unset
                 * text is an empty string and unset lists are empty.
                 */
                data class Item(
                    val HighlightText: List<HighlightTextModel> = listOf(),
                    val ColorCode: String = "",
                    val Caption: String = "",
                    val Index: String = "",
                    val ImagePath: String = "",
                    val SubTitle: String = "",
                    val Url: String = "",
                    val LinkType: String = "",
                    val Image: String = "",
                    val ButtonTxt: String = "",
                    val ButtonText: String = "",
                    val DownloadUrl: String = "",
                    val Message: String = "",
                    val Title: String = "",
                    val Type: String = "",
                    val AudioLinkTitle: String = "",
                    val AudioLink: String = "",
                    val value_font_family: String = "",
                    val BackgroundColor: String = "",
                    val ExternalFlag: String = "",
                    val LinkText: List<LinkText> = listOf()
                )
            }
        }
    }
}
