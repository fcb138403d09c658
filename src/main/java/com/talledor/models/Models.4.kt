package com.talledor.models

class Models {

    class AuroModel(private val Details: DetailsModel) {

        class DetailsModel {


            class ItemsModel {

                /**
                 * Every property has a default, so Kotlin also generates a no-argument JVM
                 * constructor. The var properties count in equals and hashCode, so changing one
                 * changes the hash of an instance already stored in a set or map key. Nullable
                 * lists can still be null.
                 */
                data class TopArrayModel(
                    var Text: String = "",
                    val AgreeFlag: String = "",
                    val Type: String = "",
                    val AnswerType: String = "",
                    val Id: String = "",
                    val FeedbackFlag: String = "",
                    val ContentText: String = "",
                    val ReadMoreType: String? = "",
                    val PopupDescription: String = "",
                    val Rituals: List<Ritual>? = emptyList(),
                    val Details: List<Detail>? = emptyList(),
                    val TransitDetails: List<Detail>? = emptyList(),
                    var ColorCode: String = "",
                    var Title: String = "",
                    var PopupHighlightText: List<HighlightTextModel> = ArrayList(),
                    val HighlightTextArray: List<HighlightTextModel>? = emptyList(),
                    val LocalChoiceCount: String = "0",
                    val LocalQuestion: String = "",
                    val LocalRandomNumberText: String = "",
                    var FromAirshipURL: String = "",
                    var EndFlag: String = ""
                )

            }

        }

    }

}
