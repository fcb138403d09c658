package com.talledor.models

/**
 * Models has no members of its own and serves only to group the nested types, reached as
 * Models.NewRitualsModel and so on.
 */
class Models {
    data class NewRitualsModel(
        val Ritual: NewRitual? = null,
        val BottomSheets: BottomSheets? = null
    ) {
        /**
         * Image is the only property without a default, so every DetailsModel must be given one;
         * all other fields may be null.
         */
        data class DetailsModel(
            val Type: String? = null,
            val Text: String? = null,
            val SubText: String? = null,
            val CategoryImage: String? = null,
            val CategoryFlag: String? = null,
            val SubCategoryImage: String? = null,
            val Image: String,
            val Heading: String? = null,
            val SubHeading: String? = null,
            val BookName: String? = null,
            val ContentTags: String? = null,
            val InnerItemList: List<InnerItemModel>? = null,
            val AdditionalInfo: List<AdditionalInfoList>? = null,
            val SubscriptionSetRef: SubscriptionSet? = null
        ) {

            /**
             * InnerListItem is an ArrayList, so its items can be added or removed in place after
             * construction.
             */
            data class NewRitualInnerItem(
                val Id: String? = null,
                val CategoryId: String? = null,
                val ColorCode: String? = null,
                val Title: String? = null,
                val Key: String? = null,
                val CategoryImage: String? = null,
                val UnlockFlag: String? = null,
                val InnerListItem: ArrayList<InnerListItem>? = null
            ) {
                /**
                 * Absent values default to empty strings or an empty list rather than null, so
                 * callers test for "" instead of null. CategoryFlag has no default and must always
                 * be passed.
                 */
                data class InnerListItem(
                    val Id: String = "",
                    val CompletedFlag: String = "",
                    val ColorCode: String = "",
                    val Image: String = "",
                    val CategoryFlag: String,
                    val CategoryDisplay: String = "",
                    val OrderFlag: String = "",
                    val TimingText: String = "",
                    val DetailsFlag: String = "",
                    val CheckTopRitualsFlag: String = "",
                    val TopRitualPinned: String = "",
                    val AppendTextId: String = "",
                    val EndTiming: String = "",
                    val StartTiming: String = "",
                    val Text: String = "",
                    val SubText: String = "",
                    val TimingDisplayText: String = "",
                    val RitauslDisplayTags: String = "",
                    val DetailDate: String = "",
                    val Title: String = "",
                    val Key: String = "",
                    val CategoryImage: String = "",
                    val UnlockFlag: String = "",
                    val SubscriptionDisplayType: List<String> = emptyList(),
                )
            }

            /**
             * SubscriptionSet() with no arguments yields an instance whose texts are all empty.
             */
            data class SubscriptionSet(
                val Title: String = "",
                val SubText: String = "",
                val PremiumText: String = "",
                val ButtonText: String = ""
            )
        }
    }

}
