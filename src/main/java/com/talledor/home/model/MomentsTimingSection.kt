package com.talledor.home.model

import com.google.gson.annotations.SerializedName
/**
 * Every field has a default, so MomentsTimingSection() can be built with no arguments.
 */
data class MomentsTimingSection(
    var time: Int = 0,
    @SerializedName("Etime")
    var etime: Int = 0,
    var display: String = "",
    var type: String = "",
    var title: String = "",
    var key: String? = "",
    var image: String = "",
    var color: Int = 0,
    var minDiff: Int = 0
)
