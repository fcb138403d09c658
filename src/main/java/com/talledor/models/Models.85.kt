package com.talledor.models

class Models {

    data class SearchKeywordModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            data class Item(
                val ListItems: List<ItemsModel>,
                val Title: String,
                val Type: String
            ) {
                /**
                 * Every field defaults to an empty string, so an item can be built with no
                 * arguments; Type and pageType are var so they can be set afterwards.
                 */
                data class ItemsModel(
                    val BannerImage: String = "",
                    val BlogLink: String = "",
                    val Id: String = "",
                    val Image: String = "",
                    val ReadTimeText: String = "",
                    val RitauslDisplayTags: String = "",
                    val SubTitle: String = "",
                    val Text: String = "",
                    val Title: String = "",
                    val WebBannerImage: String = "",
                    var Type: String = "",
                    var pageType: String = ""
                )
            }
        }
    }

    /**
     * Field names follow the OAuth 2.0 token response keys; expires_in counts seconds.
     */
    data class SendGoogleSignInAccessTokenDataClass(
        var access_token: String,
        var expires_in: Int,
        var refresh_token: String,
        var token_type: String
    )

    /**
     * A plain class, not a data class, so it has no generated equals or copy.
     */
    class SettingsModel(
        var SuccessFlag: String = "",
        var Details: DetailsModel = DetailsModel(),
        var ServerCurrentTime: String = "",
        var Timezone: String = "",
        var Tz: String = ""
    )

}
