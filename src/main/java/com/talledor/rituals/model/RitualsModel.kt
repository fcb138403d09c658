package com.talledor.rituals.model

import java.util.ArrayList

/**
 * This is a plain class, not a data class, so it has no copy and equality is by identity. All five
 * values must be passed in.
 */
class RitualsModel(
    val Details: DetailsModel,
    val SuccessFlag: String,
    val Timezone: String,
    val EmptyMsg: String,
    val Tz: String
) {

    /**
     * Every parameter has a default, so the JVM also gets a no-arg constructor. Absent fields
     * become an empty string or an empty list, never null.
     */
    data class DetailsModel(
        val SuccessFlag: String = "",
        val EmptyMsg: String = "",
        val RitualSet: ArrayList<RitualSetModel> = arrayListOf(),
        val confirmationText: ArrayList<ConfirmationTextModel> = arrayListOf()
    ) {
        data class ConfirmationTextModel(
            val Title: String = "",
            val ImagePath: String = "",
            val Description: String = "",
            val ButtonText: String = ""
        )

        /**
         * CompletedFlag is the only var in this model, so it can be changed after parsing. It
         * counts toward equals and hashCode, so changing it while the object is a HashSet element
         * or HashMap key breaks lookups.
         */
        data class RitualSetModel(
            val Id: String = "",
            val StarTime: String = "",
            val EndTime: String = "",
            var CompletedFlag: String = "",
            val ShowCompletedFlag: String = "",
            val ContentJson: ArrayList<ContentJsonModel> = arrayListOf()
        ) {
            /**
             * Flags and Index are kept as strings, so callers compare text rather than booleans or
             * numbers.
             */
            data class ContentJsonModel(
                val Caption: String = "",
                val Index: String = "",
                val BackgroundColor: String = "",
                val ImagePath: String = "",
                val ButtonText: String = "",
                val url: String = "",
                val audioOnly: String = "",
                val TextAlignment: String = "",
                val ExternalFlag: String = "",
                val value_font_family: String = "",
                val InnerItems: ArrayList<InnerItemsModel> = arrayListOf(),
                val Type: String = "",
            ) {
                data class InnerItemsModel(
                    val Caption: String = "",
                    val SubText: String = "",
                    val ImagePath: String = "",
                    val ExternalFlag: String = "",
                    val ButtonText: String = "",
                    val Index: String = "",
                    val Id: String = "",
                    val Type: String = "",
                    val audioOnly: String = "",
                    val TextColor: String = "",
                    val MantraInner: ArrayList<MantraInnerModel> = arrayListOf(),
                    val url: String = "",
                    val value_font_family: String = "",
                ) {
                    data class MantraInnerModel(
                        val Caption: String = "",
                        val SubText: String = "",
                        val ImagePath: String = "",
                        val ExternalFlag: String = "",
                        val ButtonText: String = "",
                        val Index: String = "",
                        val Id: String = "",
                        val Type: String = "",
                        val TextColor: String = "",
                        val url: String = "",
                        val value_font_family: String = "",
                    )
                }
            }
        }
    }
}
