package com.talledor.models

/**
 * The nested classes are not inner, so none needs a Models instance.
 */
class Models {
    /**
     * No field here has a default, so all five must be passed, unlike the nested models.
     */
    data class EpInfoModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: List<ItemsModel> = emptyList(),
            val SuccessFlag: String
        ) {
            /**
             * SubTitleHighlight defaults to a fresh Any(), which equals only itself, so two
             * ItemsModel built from defaults are never equal.
             */
            data class ItemsModel(
                val Details: List<DetailItem> = emptyList(),
                val DownTitle: String = "",
                val SubTitle: String = "",
                val SubType: String = "",
                val SubTitleHighlight: Any = Any(),
                val Url: String = "",
                val VideoUrl: String = "",
                val VideoButtonText: String = "",
                val Title: String = "",
                val TitleKey: String = "",
                val C_Title: String = ""
            ) {
                data class DetailItem(
                    val BgColorCode: String = "",
                    val Description: String = "",
                    val TextColorCode: String = "",
                    val HighlightText: List<String> = emptyList(),
                    val TitleColorCode: String = "",
                    val Title: String = "",
                    val Image: String = "",
                    val TitleImage: String = "",
                    val Type: String = "",
                )
            }
        }
    }
}
