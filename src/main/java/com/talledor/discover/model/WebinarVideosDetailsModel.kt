/*
 * Holds the parsed form of a JSON response as nested immutable models: the top level carries a
 * success flag and strings keyed Timezone and Tz, and wraps Details. Details holds share text and
 * a single Item. The Item's Content list holds typed blocks, and each block can carry highlighted
 * text spans with links. Gson maps the JSON keys through the SerializedName annotations.
 */
package com.talledor.discover.model

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, and
 * keys missing from the JSON keep these defaults. This is a plain class, not a data class, so it
 * gets no generated equals or copy.
 */
class WebinarVideosDetailsModel(@SerializedName("Details") val details: DetailsModel = DetailsModel(),
                                @SerializedName("SuccessFlag")
                                val successFlag: String = "",
                                @SerializedName("Timezone")
                                val timezone: String = "",
                                @SerializedName("Tz")
                                val tz: String = "") {

        /**
         * The key is Items, but it maps to one Item object, not a list, so the JSON must hold an
         * object there.
         */
        data class DetailsModel(
                           @SerializedName("ShareTitle")
                           val shareTitle: String = "",
                           @SerializedName("ShareDescription")
                           val shareDescription: String = "",
                           @SerializedName("Items")
                           val items: Item = Item(),
                           @SerializedName("SuccessFlag")
                           val successFlag: String = ""
                            ) {

        /**
         * The descriptionTextColor field has no annotation, so its JSON key is the property name
         * itself.
         */
        data class Item(@SerializedName("Id") val id: String = "",
                   @SerializedName("Title")
                   val title: String = "",
                   @SerializedName("SubText")
                   val subText: String = "",
                   @SerializedName("ShareTitle")
                   val shareTitle: String = "",
                   @SerializedName("ShareDescription")
                   val shareDescription: String = "",
                   @SerializedName("Url")
                   val url: String = "",
                   val descriptionTextColor: String = "",
                   @SerializedName("Image")
                   val image: String = "",
                   @SerializedName("Content")
                   val content: List<ContentModel> = ArrayList(),
                   @SerializedName("TrialContentTrigger")
                   val trialContentTrigger: String = "",
                   @SerializedName("SubscriptionTrigger")
                   val subscriptionTrigger: String = "",
                   @SerializedName("TrialContentTriggerText")
                   val trialContentTriggerText: String = "") {

            /**
             * Only Index and HighlightText are annotated, so the other keys must match the
             * property names exactly, such as value_font_family. Index is read as a String, not a
             * number.
             */
            data class ContentModel(
                    val type: String = "",
                    val value_font_family: String = "",
                    val value: String = "",
                    @SerializedName("Index")
                    val index: String = "",
                    val textalignment: String = "",
                    val url: String = "",
                    val redirectpath: String = "",
                    @SerializedName("HighlightText")
                    val highlightText: List<HighlightTextModel> = listOf()
            ) {

                /**
                 * Unlike the other models, these fields are var, so the instances can be changed
                 * after parsing.
                 */
                data class HighlightTextModel(
                        @SerializedName("Text")
                        var text: String = "",
                        @SerializedName("Link")
                        var link: String = "") {
                }
            }

        }
    }


}
