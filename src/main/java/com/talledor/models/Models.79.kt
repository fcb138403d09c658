package com.talledor.models

class Models {

    /**
     * Every property has a default, so this builds with no arguments and missing values read as ""
     * or an empty list.
     */
    data class RitualInnerItem(
        val Id: String = "",
        val CompletedFlag: String = "",
        val TimingText: String = "",
        val Title: String = "",
        val Text: String = "",
        val DetailsFlag: String = "",
        val CategoryDisplay: String = "",
        val WidgetCategoryDisplay: String = "",
        val ColorCode: String = "",
        val Image: String = "",
        val RitualType: String = "",
        val RitualCategoryKey: String = "",
        val DetailDate: String = "",
        val SubscriptionDisplayType: List<String> = emptyList(),
        val TimingDisplayText: String = ""
    )

}
