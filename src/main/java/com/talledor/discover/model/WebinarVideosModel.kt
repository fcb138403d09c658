/*
 * Maps a webinar video listing response onto Kotlin classes that Gson fills by reflection, with
 * each @SerializedName giving the JSON key for its property. The outer model holds a DetailsModel
 * with any timezone strings and a success flag. DetailsModel carries the list of video items, the
 * screen texts and one RSVPModel. RSVPModel in turn nests highlighted titles and typed content
 * blocks. Every property is a val, but the items list is mutable, so entries can still be added or
 * removed after parsing.
 */
package com.talledor.discover.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; Gson can use
 * it, and keys missing from the JSON then keep these empty defaults. As a plain class, it gets no
 * generated equals or copy.
 */
class WebinarVideosModel(@SerializedName("Details") val details : DetailsModel = DetailsModel(),
                         @SerializedName("SuccessFlag")
                         val successFlag : String = "",
                         @SerializedName("Timezone")
                         val timezone : String = "",
                         @SerializedName("Tz")
                         val tz : String = ""
) {

    /**
     * The RSVP, count, start and end properties carry no annotation, so Gson matches them by the
     * exact Kotlin names. For example, the key must be "RSVP" in capitals but "count" in lower
     * case. The inner SuccessFlag is a separate value from the outer one of the same name.
     */
    data class DetailsModel(@SerializedName("Items") val items: MutableList<Item> = mutableListOf(),
                       @SerializedName("Title")
                       val title  : String = "",
                       @SerializedName("Description")
                       val description : String = "",
                       val RSVP : RSVPModel = RSVPModel(),
                       val count : String = "",
                       val start : String = "",
                       val end : String = "",
                       @SerializedName("RsvpExistTitle")
                       val rsvpExistTitle : String = "",
                       @SerializedName("SearchBoxText")
                       val searchBoxText : String = "",
                       @SerializedName("ShareTitle")
                       val shareTitle : String = "",
                       @SerializedName("ShareDescription")
                       val shareDescription : String = "",
                       @SerializedName("EmptyMessage")
                       val emptyMessage : String = "",
                       @SerializedName("SubscriptionTrigger")
                       val subscriptionTrigger : String = "",
                       @SerializedName("TrialContentTriggerText")
                       val trialContentTriggerText : String = "",
                       @SerializedName("TrialContentTrigger")
                       val trialContentTrigger : String = "",
                       @SerializedName("SuccessFlag")
                       val successFlag : String = ""
    )   {

        // Unlike the other classes, no parameter has a default, so Kotlin code must pass all nine
        // strings to build an item.
        data class Item(@SerializedName("SubscriptionTrigger") val subscriptionTrigger: String,
                   @SerializedName("Title")
                   val title: String,
                   @SerializedName("TrialContentTrigger")
                   val trialContentTrigger: String, @SerializedName("TrialContentTriggerText") val trialContentTriggerText: String,
                   @SerializedName("SubText")
                   val subText: String,@SerializedName("Id") val id: String, @SerializedName("Url") val url: String, @SerializedName("Image") val image: String, @SerializedName("Type") val type: String)

        // The flag key is spelled "RsvpCompletdFlag", and the JSON must use that exact spelling to
        // fill it. Both lists default to new empty ArrayLists, so each instance gets its own list
        // rather than a shared one.
        data class RSVPModel(@SerializedName("Id") val id : String = "",
                        @SerializedName("Title")
                        val title : String = "",
                        @SerializedName("SubText")
                        val subText : String = "",
                        @SerializedName("RsvpTitle")
                        val rsvpTitle : String = "",
                        @SerializedName("RsvpSubTitle")
                        val rsvpSubTitle : String = "",
                        @SerializedName("ButtonText")
                        val buttonText : String = "",
                        @SerializedName("ShareButtonText")
                        val shareButtonText : String = "",
                        @SerializedName("WebinarId")
                        val webinarId : String = "",
                        @SerializedName("ReportType")
                        val reportType : String = "",
                        @SerializedName("ObjectId")
                        val objectId : String = "",
                        @SerializedName("ShareTitle")
                        val shareTitle : String = "",
                        @SerializedName("ShareDescription")
                        val shareDescription : String = "",
                        @SerializedName("NotificationButtonText")
                        val notificationButtonText : String = "",
                        @SerializedName("HighlightRsvpTitle")
                        val highlightRsvpTitle : ArrayList<HighlightRSVP> = arrayListOf(),
                        @SerializedName("ZoomLink")
                        val zoomLink: String = "",
                        @SerializedName("Content")
                        val content: ArrayList<ContentModel> = arrayListOf(),
                        @SerializedName("RsvpCompletdFlag")
                        val rsvpCompletdFlag : String = "")   {

            // The only field is a JSON "Text" string.
            data class HighlightRSVP(@SerializedName("Text") val text : String = "")

            // No property is annotated, so the JSON keys must be the literal names, underscores
            // included, such as "value_font_family".
            data class ContentModel (val type : String = "", val value_font_family : String = "",
                                val textalignment : String = "", val url : String = "", val value : String = "")

        }

    }
}
