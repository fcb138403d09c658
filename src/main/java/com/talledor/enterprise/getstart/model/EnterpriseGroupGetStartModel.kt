package com.talledor.enterprise.getstart.model

/**
 * Every property is declared non-null, and time, zone and flag values are held as raw Strings with
 * no parsing or validation here.
 */
data class EnterpriseGroupGetStartModel(
    val Details: DetailsModel,
    val ServerCurrentTime: String,
    val SuccessFlag: String,
    val Timezone: String,
    val Tz: String
) {
    /**
     * SuccessFlag appears here and on the outer model as two independent fields.
     */
    data class DetailsModel(
        val LetsGoScreen: ArrayList<LetsGoScreenModel>,
        val PriceScreen: ArrayList<PriceScreenModel>,
        val StartScreen: ArrayList<StartScreenModel>,
        val StartScreenButton: String,
        val SuccessFlag: String
    ) {
        /**
         * TitleHighlight is typed here while SubHighlight is List<Any>, so its elements get no
         * compile-time type checks.
         */
        data class LetsGoScreenModel(
            val ButtonText: String,
            val SubHighlight: List<Any>,
            val SubTitle: String,
            val Title: String,
            val TitleHighlight: List<TitleHighlight>,
            val Type: String
        )

        data class PriceScreenModel(
            val BottomDescription: String,
            val ButtonText: String,
            val EmailLink: List<EmailLink>,
            val SubHighlight: List<Any>,
            val SubTitle: String,
            val Title: String,
            val TitleHighlight: List<TitleHighlight>,
            val Type: String
        )

        /**
         * Unlike the other screen models, SubHighlight is typed here and TitleHighlight is
         * List<Any>.
         */
        data class StartScreenModel(
            val ButtonText: String,
            val InnerItems: ArrayList<InnerItemsModel>,
            val SubHighlight: ArrayList<SubHighlight>,
            val SubTitle: String,
            val StartScreenButton: String,
            val Title: String,
            val TitleHighlight: List<Any>,
            val Type: String
        ) {
            data class InnerItemsModel(
                val Description: String,
                val DescriptionHighlight: List<Any>,
                val ImagePath: String,
                val Title: String,
                val InnerDetails: ArrayList<InnerDetailModels>,
                val Type: String,
                val TitleHighlight: List<Any>
            ){
                data class InnerDetailModels(
                    val Description: String,
                    val ImageType: String,
                    val DescriptionHighlight: List<Any>,
                    val ImagePath: String,
                    val Title: String,
                    val TitleHighlight: List<Any>
                )
            }
        }

    }

    /**
     * These wrappers sit on the outer model so all nested screen models share them.
     */
    data class EmailLink(
        val Text: String
    )

    data class SubHighlight(
        val Text: String
    )

    data class TitleHighlight(
        val Text: String
    )
}
