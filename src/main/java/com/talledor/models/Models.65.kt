package com.talledor.models

class Models {

    // Planet on finger models
    data class PlanetOnFingerModel(
        val SuccessFlag: String = "",
        val Details: Detail = Detail(),
        val ServerCurrentTime: String = "",
        val Timezone: String = "",
        val Tz: String = ""
    ) {
        /**
         * Every parameter has a default, so a no-argument constructor also exists, and absent
         * values come out as empty strings or lists.
         */
        data class Detail(
            val SuccessFlag: String = "",
            val Title: String = "",
            val Description: String = "",
            val ImageUrl: String = "",
            val InfoFlag: String = "",
            val UseTitle: String = "",
            val UseDescription: String = "",
            val Items: List<Item> = emptyList(),
            val Mantras: List<Mantra> = emptyList()
        ) {
            data class Item(
                val Planet: String = "",
                val Sign: String = ""
            )

            data class Mantra(
                val Planet: String = "",
                val Title: String = "",
                val Details: List<Detail> = emptyList()
            ) {
                /**
                 * Inside Mantra this name shadows the outer Detail, so Mantra.Details holds these
                 * three-field entries and not the outer Detail.
                 */
                data class Detail(
                    val Title: String = "",
                    val Description: String = "",
                    val SubDesc: String = ""
                )
            }
        }
    }

}
