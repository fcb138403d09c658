/*
 * Gson-mapped response for planets-on-finger data. The top level carries status, server time and
 * timezone strings around a details block. That block lists planet-sign items, mantras grouped by
 * planet and finger description entries. Each annotated property takes its JSON key from
 * SerializedName, so a Kotlin property can be renamed without changing the mapping.
 */
package com.talledor.personalityprofile.model

import com.google.gson.annotations.SerializedName

data class PlanetsOnFingerModel(
        @SerializedName("Details")
        val details: DetailsModel,
        @SerializedName("ServerCurrentTime")
        val serverCurrentTime: String,
        @SerializedName("SuccessFlag")
        val successFlag: String,
        @SerializedName("Timezone")
        val timezone: String,
        @SerializedName("Tz")
        val tz: String
) {
        /**
         * Holds its own SuccessFlag apart from the top-level one. Both flags are kept as strings,
         * not booleans.
         */
        data class DetailsModel(
                @SerializedName("Items")
                val items: List<Item>,
                @SerializedName("Mantras")
                val mantras: List<Mantra>,
                @SerializedName("FingerDescription")
                val fingerDescription : List<FingerDescriptionModel>,
                @SerializedName("SuccessFlag")
                val successFlag: String

        ) {
                data class Item(
                        @SerializedName("Planet")
                        val planet: String,
                        @SerializedName("ShowPlanet")
                        val showPlanet: String,
                        @SerializedName("Sign")
                        val sign: String
                )

                /**
                 * One group of mantras for a planet, where each Detail carries its text fields and
                 * an audio link.
                 */
                data class Mantra(
                        @SerializedName("Details")
                        val details: List<Detail>,
                        @SerializedName("Planet")
                        val planet: String,
                        @SerializedName("ShowPlanet")
                        val showPlanet: String,
                        @SerializedName("Title")
                        val title: String
                ) {
                        data class Detail(
                                @SerializedName("Description")
                                val description: String,
                                @SerializedName("MantraId")
                                val mantraId: String,
                                @SerializedName("SubDesc")
                                val subDesc: String,
                                @SerializedName("Title")
                                val title: String,
                                @SerializedName("AudioLink")
                                val audioLink: String,
                        )
                }
                /**
                 * These properties have no SerializedName annotations, so Gson matches JSON keys
                 * to the property names exactly. value_font_family must keep this spelling to go
                 * on reading its field.
                 */
                data class FingerDescriptionModel(
                        val type: String,
                        val value_font_family: String,
                        val value: String,
                        val url: String,
                )
        }
}
