/*
 * Mutable data holder whose fields all have defaults, so it can be built with no arguments.
 */
package com.talledor.home.model

data class MomentsTimingSection(
    var time: Int = 0,
    var Etime: Int = 0,
    var display: String = "",
    var type: String = "",
    var title: String = "",
    var key: String? = "",
    var image: String? = "",
    var colorCode: Int = 0,
    var minDiff: Int = 0
)
