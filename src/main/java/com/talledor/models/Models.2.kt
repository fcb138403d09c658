package com.talledor.models

class Models {
    /**
     * No property has a default, so every field must be supplied to construct this model.
     */
    data class AffirmationModel(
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
                val Description: String,
                val BgSmallImage: String,
                val BgMediumImage: String,
                val BgColorCode: String,
                val TextBgColour: String,
                val TimingDisplayText: String,
                val Link: String,
                val LinkType: String,
                val SubText: String,
                val Title: String
            )
        }
    }

    /**
     * Every property has a default, so Kotlin generates a no-argument constructor, and an absent
     * field becomes an empty string or empty list rather than an error.
     */
    data class ArticleModel(
        var SuccessFlag: String = "",
        var Details: DetailsModel = DetailsModel(),
        var ServerCurrentTime: String = "",
        var Timezone: String = "",
        var Tz: String = ""
    ) {
        data class DetailsModel(
            var SuccessFlag: String = "",
            var Items: List<Item> = emptyList()
        ) {
            /**
             * An unset Id is the empty string.
             */
            data class Item(
                var Id: String = "",
                var Title: String = "",
                var Image: String = "",
                var Description: String = ""
            )
        }
    }


    class AuroModel(
        private val Details: DetailsModel,
        private val ServerCurrentTime: String,
        private val SuccessFlag: String,
        private val Timezone: String,
        private val Tz: String
    ) {

    }

}
