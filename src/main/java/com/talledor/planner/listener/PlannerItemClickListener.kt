/*
 * Planner item callbacks: change a date, or open a page with id and title defaulting to empty.
 */
package com.talledor.planner.listener

interface PlannerItemClickListener {
    fun changeDate(imte: Any, type: String)
    fun goToPage(
        type: String,
        id: String = "",
        title: String = ""
    )
}
