package com.talledor.models

class Models {

    /**
     * Every property has a default, so this builds with no arguments, and an absent field reads as
     * an empty string, empty list or empty nested model rather than null.
     */
    data class CacheModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val PromoDetails: List<PromoModel> = emptyList(),
            val Items: ItemModel = ItemModel(),
            val ArticleVersion: String = "",
            val ProfileVersion: String = "",
            val DashboardVersion: String = "",
            val PurchaseVersion: String = "",
            val MomentsVersion: String = "",
            val TogetherVersion: String = "",
            val TransitVersion: String = "",
            val FindDatesVersion: String = "",
            val GuideVersion: String = "",
            val RitualsMasterVersion: String = "",
            val ByTagVersion: String = ""
        ) {
            data class PromoModel(
                val Id: String = "",
                val Title: String = "",
                val SubTitle: String = "",
                val ButtonText: String = "",
                val Image: String = "",
                val Link: String = ""
            )

            /**
             * MasterClearFlag is a String rather than a Boolean, and it defaults to the empty
             * string.
             */
            data class ItemModel(
                val MasterClearFlag: String = ""
            )
        }
    }

}
