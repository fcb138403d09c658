package com.talledor.models

// Nested data holders for time-line moments, panchak and panchapakshi details, and the
// today-glance model with its details and items.
class Models {

    class TimeLine {

        class DetailsModel {

            class ItemsModel {
                /**
                 * Every field defaults to an empty string, so these build with no arguments and a
                 * missing value reads as "" rather than null. Start and end times stay as text.
                 */
                data class MomentsDetail(val CurrentFlag: String = "", val Sign: String = "", val StartTime: String = "", val Title: String = "", val TitleKey: String = "",

                                         val EndTime: String = "")
                data class PanchakDetail(val CurrentFlag: String = "", val CalcData: String = "", val CalcDataKey: String = "", val StartTime: String = "",

                                         val EndTime: String = "")
                data class PanchapakshiDetail(val CurrentFlag: String = "", val Activity: String = "", val ActivityKey: String = "", val StartTime: String = "",

                                              val EndTime: String = "")

            }

        }

    }

    /**
     * No field here has a default, so every value must be supplied.
     */
    data class TodayGlanceModel(
        val Details: DetailsModel,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class DetailsModel(
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * Position is text, so sorting by it compares strings.
             */
            data class Item(
                val Description: String,
                val TimingDisplayText: String,
                val Position: String,
                val Title: String,
                val Type: String,
                val Url: String
            )
        }
    }
}
