package com.talledor.models

import com.talledor.utils.getCurrentDateTimeString

class Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor.
     */
    data class NewRitualsModel(
        val SuccessFlag: String = ""
    ) {
        /**
         * The picker dates are computed again for each instance built without them, so they follow
         * construction time. Other missing fields become empty strings or lists.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val HeaderSubTitle: String = "",
            val RitualsVedicFlag: String = "",
            val ShowVedicPopupFlag: String = "",
            val HeaderSubTitleHighlight: List<NewCategoryModel.DetailsModel.RitualInnerItem.HighlightText> = emptyList(),
            val NoSubscriptionSet: SubscriptionSet = SubscriptionSet(),
            val PickerStartDate: String = getCurrentDateTimeString(),
            val PickerEndDate: String = getCurrentDateTimeString(90),
            val Items: List<NewRitualInnerItem> = emptyList(),
            val VedicRitualsList: List<NewRitualInnerItem.InnerListItem> = emptyList(),
        ) {
            /**
             * An absent field here becomes an empty string or list, never null.
             */
            data class NewRitualInnerItem(
                val Section: String = "",
                val UnlockFlag: String = "",
                val Title: String = "",
                val SubTitle: String = "",
                val Description: String = "",
                val Key: String = "",
                val InnerList: List<InnerListItem> = emptyList(),
                val GridList: List<GridItemModel> = emptyList(),
                val InnerItems: List<InnerItemModel> = emptyList(),
                val ColorCode: String = "",
                val RedirectURL: String = "",
                val CategoryImage: String = "",
                val CategoryImageBackground: String = ""
            )
        }
    }

}
