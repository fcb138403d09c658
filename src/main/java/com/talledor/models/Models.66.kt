package com.talledor.models

import com.google.gson.annotations.SerializedName

/**
 * Acts only as a namespace: the nested classes are not inner, so they never need a Models
 * instance.
 */
class Models {
    /**
     * Gson matches JSON keys to property names, so these names must stay exactly as the keys are
     * spelled. Only details is renamed, via SerializedName. Renaming any other property leaves it
     * unfilled.
     */
    data class PlansListModel(
        @SerializedName("Details") val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {

        /**
         * The defaults let Details() be built with no arguments, giving an empty item list rather
         * than null.
         */
        data class Details(
            val Items: List<Item> = emptyList(),
            val SuccessFlag: String = ""
        ) {

            data class Item(
                val ProductIdentity: String,
                val created_at: Int,
                val entity: String,
                val id: String,
                val interval: Int,
                val item: ItemX,
                val notes: List<String>,
                val period: String
            ) {

                data class ItemX(
                    val active: Boolean,
                    val amount: Int,
                    val created_at: Int,
                    val currency: String,
                    val description: String,
                    val hsn_code: String,
                    val id: String,
                    val name: String,
                    val sac_code: String,
                    val tax_group_id: String,
                    val tax_id: String,
                    val tax_inclusive: Boolean,
                    val tax_rate: String,
                    val type: String,
                    val unit: String,
                    val unit_amount: Int,
                    val updated_at: Int
                )
            }
        }
    }


    // Prediction detail response model
    data class PredictionDetailModel(
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",
        val SuccessFlag: String = "",
        val Timezone: String = "",
        val Tz: String = "",
    )

}
