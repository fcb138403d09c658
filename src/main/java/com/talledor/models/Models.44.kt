package com.talledor.models

import com.google.gson.annotations.SerializedName

class Models {

    data class MomentsModels(
        @SerializedName("Details")
        val details: Details,
        val ServerCurrentTime: String,
        val SuccessFlag: String,
        val Timezone: String,
        val Tz: String
    ) {
        data class Details(
            val DummyDataFlag: String,
            val Items: List<Item>,
            val SuccessFlag: String
        ) {
            /**
             * highlightText still reads the "HighlightText" key. The fields are var, so a Detail
             * can be changed after parsing.
             */
            data class Detail(
                var Category: String = "",
                var CategoryColour: String = "",
                var CategoryImage: String = "",
                var ColorCode: String = "",
                @SerializedName("HighlightText")
                var highlightText: List<HighlightText>,
                var InnerDetails: List<InnerDetail> = emptyList(),
                var Timings: List<TimingsModel> = emptyList(),
                var SubTitle: String,
                var Type: String,
                var SelectedFlag: String = "",
                var SectionTitle: String = "",
                var SectionColor: String = "",
                var Title: String = "",
                var ButtonText: String = "",
                var SubText: String = "",
                var Description: String = "",
                var ImageLink: String = "",
                var LinkType: String = "",
                var Link: String = ""
            )
        }
    }
}
