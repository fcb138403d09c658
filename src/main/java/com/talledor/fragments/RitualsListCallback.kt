/*
 * Converts a rituals-list response into the dashboard item's detail list and then triggers
 * loadRituals, so the box can be redrawn from the new data.
 */
package com.talledor.fragments

import com.talledor.models.Models

internal class RitualsListCallback(
    private val dashboardItem: Models.DashboardModel.DetailsModel.Item,
    private val loadRituals: () -> Unit
) : (Models.RitualsListModel) -> Unit {
    override fun invoke(it: Models.RitualsListModel) {
        val detailsList = ArrayList<Models.DashboardModel.DetailsModel.Item.Detail>()
        // Seven fields are copied per item; other Detail properties such as url and
        // subscriptionDisplayType are not set here.
        it.details.items.forEach {
            detailsList.add(
                Models.DashboardModel.DetailsModel.Item.Detail(
                    id = it.id,
                    completedFlag = it.completedFlag,
                    colorCode = it.colorCode,
                    image = it.image,
                    timingText = it.timingText,
                    detailsFlag = it.detailsFlag,
                    text = it.text
                )
            )
        }
        // The list is replaced before loadRituals runs, so anything that reads
        // dashboardItem.details during that call sees the new entries.
        dashboardItem.details = detailsList
        loadRituals.invoke()
    }

}
