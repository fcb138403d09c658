package com.talledor.models

class Models {

    class AuroModel {
        class DetailsModel {
            class ItemsModel {
                /**
                 * Not a data class, so equality is by reference; Title is the only field that can
                 * be reassigned.
                 */
                class TopArrayModel(val Type: String?, val Id: String?, var Title: String?) {

                    /**
                     * Every field has a default, so a no-argument constructor exists and missing
                     * values read as empty. unSelected is mutable yet part of equals and hashCode,
                     * so toggling it breaks hash-based lookups.
                     */
                    data class Detail(
                        val Name: String = "",
                        val Type: String = "",
                        val Image: String = "",
                        var unSelected: Boolean = false,
                        val Id: String = "",
                        val Title: String = "",
                        val SubTitle: String = "",
                        val DateTimeTitle: String = "",
                        val LeftText: String = "",
                        val CycleHighlightedText: List<HighlightTextModel> = emptyList(),
                        val Planet: String = "",
                        val StartTime: String = "",
                        val EndTime: String = "",
                        val ColorText: String = ""
                    )

                    data class Ritual(
                        val ColorCode: String = "",
                        val CompletedFlag: String = "",
                        val DetailsFlag: String = "",
                        val Id: String = "",
                        val Image: String = "",
                        val MantraUrl: String = "",
                        val Text: String = ""
                    )
                }
            }
        }
    }
}
