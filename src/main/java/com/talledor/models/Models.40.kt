package com.talledor.models

import androidx.annotation.Keep

class Models {

    class HoraModel(
        val SuccessFlag: String = ""
    ) {
        @Keep
        data class DetailsModel(
            val SuccessFlag: String = "",
            val SubscriptionFlag: String = "",
            val SubscriptionText: String = "",
            var AllItems: List<Item> = ArrayList<Item>(),
            val GroupItems: List<GroupItem> = emptyList(),
            val Explaination: List<ExplainationModel> = emptyList(),
            val ContentDescription : String = ""
        ) {
            @Keep
            data class Item(
                val HoraName: String = "",
                val HoraNameKey: String = "",
                val CurrentFlag: String = "",
                val StartTime: String = "",
                val EndTime: String = "",
                val TopColorCode: String = "",
                val BottomColorCode: String = ""
            )

            @Keep
            data class GroupItem(
                val HoraName: String = "",
                val InnerItems: List<InnerItem> = emptyList()
            ) {

                @Keep
                data class InnerItem(
                    val CurrentFlag: String = "",
                    val StartTime: String = "",
                    val EndTime: String = ""
                )
            }

            @Keep
            data class ExplainationModel(
                val Title: String = "",
                val TitleKey: String = "",
                val Description: String = ""
            )
        }
    }

}
