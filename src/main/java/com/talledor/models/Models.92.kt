package com.talledor.models

// This file shows one part of the Models class, the nested time line model and the
// details, items and ascendant and hora detail models it holds. The following
// members are declared elsewhere in the class and are used here:
//   class MomentsDetail
//   class PanchakDetail
//   class PanchapakshiDetail
class Models {

    /**
     * Every property has a default, so the class can be built with no arguments, and any value
     * left out stays an empty string or an empty nested model rather than null.
     */
    data class TimeLine(
        val SuccessFlag: String = "",
        val Details: DetailsModel = DetailsModel(),
        val ServerCurrentTime: String = "",

        val Timezone: String = "",
        val Tz: String = ""
    ) {
        data class DetailsModel(
            val SuccessFlag: String = "",
            val Items: ItemsModel = ItemsModel(),
            val MomentsDescription: String = "",
            val GraphDescription:String=""
        ) {
            /**
             * Each list defaults to empty, so a list left out can be iterated without a null
             * check.
             */
            data class ItemsModel(
                val PanchapakshiDetails: List<PanchapakshiDetail> = emptyList(),
                val HoraDetails: List<HoraDetail> = emptyList(),
                val PanchakDetails: List<PanchakDetail> = emptyList(),
                val AscendantDetails: List<AscendantDetail> = emptyList(),
                val MomentsDetails: List<MomentsDetail> = emptyList(),

            ) {

                data class AscendantDetail(
                    val CurrentFlag: String = "",
                    val Sign: String = "",
                    val StartTime: String = "",
                    val EndTime: String = ""
                )

                /**
                 * The flag and times stay raw strings here, with no parsing or checking.
                 */
                data class HoraDetail(
                    val CurrentFlag: String = "",
                    val HoraName: String = "",
                    val HoraNameKey: String = "",
                    val StartTime: String = "",
                    val EndTime: String = ""
                )
            }
        }
    }
}
