package com.talledor.discover.model

import java.util.ArrayList

/**
 * Every property has a default, so the model can be built with no arguments, and absent values
 * read as "" rather than null. This is not a data class, so equality compares references.
 */
class WebinarVideosDetailsModel(val Details: DetailsModel = DetailsModel(),
                                val SuccessFlag: String = "",
                                val Timezone: String = "",
                                val Tz: String = "") {

        data class DetailsModel(
                           val ShareTitle: String = "",
                           val ShareDescription: String = "",
                           val Items: Item = Item(),
                           val SuccessFlag: String = ""
                            ) {

        /**
         * Content defaults to an empty list, so iterating it needs no null check.
         */
        data class Item(val Id: String = "",
                   val Title: String = "",
                   val SubText: String = "",
                   val ShareTitle: String = "",
                   val ShareDescription: String = "",
                   val Url: String = "",
                   val descriptionTextColor: String = "",
                   val Image: String = "",
                   val Content: List<ContentModel> = ArrayList(),
                   val TrialContentTrigger: String = "",
                   val SubscriptionTrigger: String = "",
                   val TrialContentTriggerText: String = "") {

            /**
             * Index is held as a String, so any numeric use needs parsing first.
             */
            data class ContentModel(
                    val type: String = "",
                    val value_font_family: String = "",
                    val value: String = "",
                    val Index: String = "",
                    val textalignment: String = "",
                    val url: String = "",
                    val redirectpath: String = "",
                    val HighlightText: List<HighlightTextModel> = listOf()
            ) {

                /**
                 * Unlike the surrounding models, these fields are var and can change after
                 * construction.
                 */
                data class HighlightTextModel(
                        var Text: String = "",
                        var Link: String = "") {
                }
            }

        }
    }


}
