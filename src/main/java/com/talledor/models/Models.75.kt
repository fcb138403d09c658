package com.talledor.models

class Models {

    /**
     * Every field has a default, so ReOrderModel() builds an empty instance whose JsonInput list
     * is empty.
     */
    data class ReOrderModel(
        val SuccessFlag : String = "",
        val Details: DetailModel = DetailModel(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailModel(
            val SuccessFlag: String = "",
            val JsonInput: List<JsonInputModel> = emptyList()
        ) {
            data class JsonInputModel(
                val Type: String = "",
                val Title: String = "",
                val RemovedFlag: String = "",
            )
        }
    }

    /**
     * Unlike ReOrderModel, these fields have no defaults and must all be supplied.
     */
    data class RegisterListModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        data class DetailsModel(
            val InnerTitle: String,
            val Items: ArrayList<Item>,
            val SubTitle: String,
            val SuccessFlag: String,
            val Title: String
        ) {
            /**
             * IsChecked is a var in the primary constructor, so it is part of equals and hashCode;
             * changing it on an item used as a hash key or set element breaks lookups.
             */
            data class Item(
                val AnswerSet: List<AnswerSetModel>,
                val Question: String,
                val IndexKey: String,
                val AllQuestionFlag: String,
                var IsChecked: Boolean = false
            ) {

                data class AnswerSetModel(
                    val Description: String,
                    val HighlightText: List<HighlightTextModel> = emptyList()
                )
            }
        }
    }
}
