package com.talledor.models

class Models {

    /**
     * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a
     * default instance holds empty strings and lists, never null.
     */
    data class PanchakModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {

        data class DetailsModel(
            val SuccessFlag: String = "",
            val AllItems: List<Item> = emptyList(),
            val GroupItems: List<GroupItem> = emptyList(),
            val Explaination: List<ExplainationModel> = emptyList(),
            val ContentDescription: String = ""
        ) {

            data class ExplainationModel(
                val Title: String = "",
                val Description: String = ""
            )

            /**
             * A group holds CalcData, CalcDataKey and Key once for all its InnerItems, which carry
             * only a flag and a time range.
             */
            data class GroupItem(
                val CalcData: String = "",
                val CalcDataKey: String = "",
                val Key: String = "",
                val InnerItems: List<InnerItem> = emptyList()
            ) {

                data class InnerItem(
                    val CurrentFlag: String = "",
                    val StartTime: String = "",
                    val EndTime: String = ""
                )
            }

            data class Item(
                val CalcData: String = "",
                val CalcDataKey: String = "",
                val CurrentFlag: String = "",
                val StartTime: String = "",
                val EndTime: String = "",
                val Key: String = ""
            )
        }
    }

}
