/*
 * Holds start and end dates as mutable strings with no format checks.
 */
package com.talledor.enterprise.home.model

data class EnterpriseDatepickerModel(
    var startDate: String = "",
    var endDate: String = ""
)
