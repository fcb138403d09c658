package com.talledor.models

class Models {

    class RitualsListModel {
        val SuccessFlag: String = ""

        /**
         * Every property has a default, so Kotlin also generates a no-argument constructor. Fields
         * left out keep these values; TotalRitualsCount then stays the text "0" and must be parsed
         * before any arithmetic.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Description: String = "",
            val TotalRitualsCount: String = "0",
            val CategoryName: String = "",
            val SubscriptionFlag: String = "",
            val SubscriptionText: String = "",
            val Items: List<RitualInnerItem> = emptyList(),
            val CategoryList: List<Category> = emptyList(),
            val ListCategory: List<Category> = emptyList()) {

            data class Category(
                val Id: String = "",
                val Category: String = "",
                val Image: String = "",
                val Type: String = "",
                val SubscriptionFlag: String = ""
            )

            /**
             * TimingText is the only nullable property, so readers must handle null as well as an
             * empty string.
             */
            data class Item(
                val Id: String = "",
                val CompletedFlag: String = "",
                val TimingText: String? = "",
                val Title: String = "",
                val Text: String = "",
                val DetailsFlag: String = "",
                val ColorCode: String = "",
                val Image: String = "",
                val RitualType: String = "",
                val DetailDate: String = "",
                val SubscriptionDisplayType: List<String> = emptyList(),
                val TimingDisplayText: String = ""
            )
        }

    }

}
