/*
 * Receives a list of dashboard items. For every item of type MOMENTS it stores that item's details
 * on the bound dashboard item and has the adapter load them into the moment holder with the
 * notification text. Other types are ignored.
 */
package com.talledor.fragments

import com.talledor.models.Models

internal class MomentsLoader(private val adapter: HomeNewFragment.DashboardAdapter,private val dashboardItem: Models.DashboardModel.DetailsModel.Item, private val otherMomentHolder: HomeNewFragment.DashboardAdapter.ViewHolderOtherMoment) :
    (List<Models.DashboardModel.DetailsModel.Item>) -> Unit {
    override fun invoke(it: List<Models.DashboardModel.DetailsModel.Item>) {
        it.forEach { listItem ->
            when (listItem.type) {
                "MOMENTS" -> {
                    dashboardItem.details = listItem.details
                    adapter.loadMoments(otherMomentHolder, dashboardItem.details,dashboardItem.notificationText)
                }
            }
        }
    }
}
