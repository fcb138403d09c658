package com.talledor.models

/**
 * Models holds no state and only groups the nested types. None of them is marked inner, so each
 * can be built as Models.DashboardModel(...) or
 * Models.DashboardModel.DetailsModel.Item.Detail.TimingsModel() without an outer instance. Every
 * data class field has a default except InnerDetailModel.SubTextHighlight, which must always be
 * passed; an empty list is accepted. The private constructor values of DashboardModel,
 * DetailsModel and Detail, and Item's private Details list, are not readable from Kotlin code
 * outside their own classes.
 */
class Models {
    //region Dashbaord Model class
    class DashboardModel(private val Details: DetailsModel?) {

        //region Details Model class
        data class DetailsModel(private val Detail: Item? = null) {

            //region Item class
            class Item {

                //region Details Arraylist
                private var Details: ArrayList<Detail>? = null
                //endregion

                //region innerDetails Model class
                data class InnerDetailModel(
                    val Type: String = "",
                    val Title: String = "",
                    val SubText: String = "",
                    val SubTextHighlight: List<SubtextHighlightModel>,
                    val ImagePath: String = "",
                    val DisplayTime: String = "",
                    val StartTime: String = "",
                    val EndTime: String = "",
                    val HighlightFlag: String = ""
                ) {

                    //region Sub textHighlight Model class
                    data class SubtextHighlightModel(val Text: String = "")
                    //endregion
                }
                //endregion

                //region  Detail class
                class Detail(
                    private val StartTime: String,
                    private val EndTime: String,
                    private val SortTime: Int,
                    private val Details: String,
                    private val SubscriptionDisplayType: List<String>
                ) {

                    //region Titlearray model class
                    data class TitleArrayModel(
                        val Text: String = "",
                        val HighlisghtFlag: String = ""
                    )
                    //endregion

                    //region Timings model class
                    data class TimingsModel(
                        val StartTime: String = "",
                        val EndTime: String = "",
                        val SortTime: Int = 0,
                        val Details: String = ""
                    )
                    //endregion

                    //region innerItems class model
                    data class InnerItemsModel(
                        val Type: String = "",
                        val Id: String = "",
                        val ColorCode: String = "",
                        val RitauslDisplayTags: String = "",
                        val Text: String = "",
                        val Title: String = "",
                        val StartTime: String = "",
                        val EndTime: String = "",
                        val SubscriptionDisplayType: List<String> = emptyList(),
                        val HighlightFlag: String = ""
                    )
                    //endregion
                }

                //endregion
            }
            //endregion

        }
        //endregion
    }
    //endregion


}
