package com.talledor.models

public class Models {

    /**
     * Every property has a default, so the model can be built with no arguments, and an absent
     * value becomes an empty string or empty list, never null.
     */
    public data class PanchapakshiModel(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val AllItems: List<Item> = listOf(),
            val GroupItems: List<GroupItem> = listOf(),
            val Explaination: List<ExplainationModel> = listOf(),
            val ContentDescription: String = "",
            val SubscriptionFlag: String = "",
            val SubscriptionText: String = "",
            val Bird: String = ""
        ) {
            data class GroupItem(
                val Activity: String = "",
                val Key: String = "",
                val InnerItems: List<InnerItem> = listOf()
            ) {
                /**
                 * An inner item carries only a flag and times. Its activity and key come from the
                 * enclosing GroupItem.
                 */
                data class InnerItem(
                    val CurrentFlag: String = "",
                    val StartTime: String = "",
                    val EndTime: String = ""
                )
            }

            data class Item(
                val Activity: String = "",
                val CurrentFlag: String = "",
                val StartTime: String = "",
                val EndTime: String = "",
                val CalcDataKey: String = "",
                val Key: String = ""
            )

            data class ExplainationModel(
                val Title: String = "",
                val Description: String = "",
            )
        }
    }

    /**
     * This is a plain class rather than a data class, so it has no generated equals or copy. Its
     * fields are private, with no accessors.
     */
    public class PersonalDetailModel(
        private val Details : DetailsModel,
        private val ServerCurrentTime : String,
        private val SuccessFlag : String,
        private val Timezone : String,
        private val Tz : String)
}
