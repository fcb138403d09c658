package com.talledor.models

class Models {
    /**
     * Every property has a default, so this builds with no arguments and absent fields read as
     * empty strings or an empty Detail.
     */
    data class MuhurtaCategoryListModel(
        val SuccessFlag: String = "",
        val Details: Detail = Detail(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class Detail(
            val SuccessFlag: String = "",
            val MinDate: String = "",
            val MaxDate: String = "",
            val Items: List<Item> = mutableListOf()
        ) {
            /**
             * Only isSelected and position are var, so they can change on an existing instance;
             * they start at false and -1. As data-class fields they count in equals and hashCode.
             */
            data class Item(
                var isSelected: Boolean = false,
                var position: Int = -1,
                val CategoryName: String? = "",
                val Type: String? = "",
                val CategoryImage: String? = "",
                val InnerItems: List<InnerItemsModel> = mutableListOf()
            ) {
                data class InnerItemsModel(
                    val Id: String? = "",
                    val Title: String? = ""
                )
            }
        }
    }
    data class MuhurtaDetailModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Categorize is List<Any>, so readers must check element types themselves.
         */
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: List<Item> = emptyList(),
            val MuhurtaName: String = "",
            val CalendarData: List<CalendarDataModel> = emptyList(),
            val CategoryFlag: String = "",
            val CategorizeText: String = "",
            val DescriptionText: List<String> = arrayListOf(),
            val Categorize: List<Any> = listOf()
        )
    }

}
