package com.talledor.personalityprofile.model

/**
 * No annotations map these properties, so with name-based parsers each name must match its
 * response key exactly, including case.
 */
data class PlanetsOnFingerModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
) {
        data class DetailsModel(
                val Items: List<Item>,
                val Mantras: List<Mantra>,
                val FingerDescription : List<FingerDescriptionModel>,
                val SuccessFlag: String

        ) {
                data class Item(
                        val Planet: String,
                        val ShowPlanet: String,
                        val Sign: String
                )

                data class Mantra(
                        val Details: List<Detail>,
                        val Planet: String,
                        val ShowPlanet: String,
                        val Title: String
                ) {
                        data class Detail(
                                val Description: String,
                                val MantraId: String,
                                val SubDesc: String,
                                val Title: String,
                                val AudioLink: String,
                        )
                }
                /**
                 * Unlike its siblings, these keys are lowercase snake_case, so the same exact-name
                 * rule applies.
                 */
                data class FingerDescriptionModel(
                        val type: String,
                        val value_font_family: String,
                        val value: String,
                        val url: String,
                )
        }
}
