package com.talledor.discover.model

/**
 * Plain class, not a data class: equality is by reference and there is no copy(). Every parameter
 * has a default, so WebinarVideosModel() builds an instance with all-empty values.
 */
class WebinarVideosModel(val Details : DetailsModel = DetailsModel(),
                         val SuccessFlag : String = "",
                         val Timezone : String = "",
                         val Tz : String = ""
) {

    /**
     * Items is a MutableList, so adding to it changes this model in place. Numeric-looking fields
     * such as count, start and end are kept as String and never parsed here.
     */
    data class DetailsModel(val Items: MutableList<Item> = mutableListOf(),
                       val Title  : String = "",
                       val Description : String = "",
                       val RSVP : RSVPModel = RSVPModel(),
                       val count : String = "",
                       val start : String = "",
                       val end : String = "",
                       val RsvpExistTitle : String = "",
                       val SearchBoxText : String = "",
                       val ShareTitle : String = "",
                       val ShareDescription : String = "",
                       val EmptyMessage : String = "",
                       val SubscriptionTrigger : String = "",
                       val TrialContentTriggerText : String = "",
                       val TrialContentTrigger : String = "",
                       val SuccessFlag : String = ""
    )   {

        /**
         * Unlike the other models, Item has no defaults, so all nine values must be supplied.
         */
        data class Item(val SubscriptionTrigger: String,
                   val Title: String,
                   val TrialContentTrigger: String, val TrialContentTriggerText: String,
                   val SubText: String,val Id: String, val Url: String, val Image: String, val Type: String)

        /**
         * The two lists default to empty, so a model built without them holds no nulls.
         */
        data class RSVPModel(val Id : String = "",
                        val Title : String = "",
                        val SubText : String = "",
                        val RsvpTitle : String = "",
                        val RsvpSubTitle : String = "",
                        val ButtonText : String = "",
                        val ShareButtonText : String = "",
                        val WebinarId : String = "",
                        val ReportType : String = "",
                        val ObjectId : String = "",
                        val ShareTitle : String = "",
                        val ShareDescription : String = "",
                        val NotificationButtonText : String = "",
                        val HighlightRsvpTitle : ArrayList<HighlightRSVP> = arrayListOf(),
                        val ZoomLink: String = "",
                        val Content: ArrayList<ContentModel> = arrayListOf(),
                        val RsvpCompletdFlag : String = "")   {

            data class HighlightRSVP(val Text : String = "")

            data class ContentModel (val type : String = "", val value_font_family : String = "",
                                val textalignment : String = "", val url : String = "", val value : String = "")

        }

    }
}
