package com.talledor.models

import java.util.ArrayList

class Models {

    class DashboardModel {
        class DetailsModel{

            /**
             * Link is private, so it is unreadable outside, yet still counts in the generated
             * equals, hashCode and toString.
             */
            data class Item(
                private val Link:String,
                val HighlightText: List<HighlightTextModel>,

                ){

                data class NotificationTextModel(
                    val Text: String = "",
                    val StartTime: String = "",
                    val CurrentFlag: String = "",
                    val HighlightText: List<HighlightTextModel> = emptyList()
                )

                /**
                 * Omitting SubtextHighlight gives each instance its own new mutable list, so edits
                 * never leak between instances.
                 */
                data class ProfileDisplayCommonTextModel(
                    val DayType: String = "",
                    val Title: String = "",
                    val Subtext: String = "",
                    val SubtextHighlight: ArrayList<SubtextHighlightModel> = ArrayList()
                ){
                    data class SubtextHighlightModel(
                        val Text: String = "",
                        val Link: String = ""
                    )
                }

                data class TitleHighlightModel(
                    val Text: String = ""
                )

            }

        }
    }

}
