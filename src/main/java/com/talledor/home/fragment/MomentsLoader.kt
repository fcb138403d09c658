/*
 * Receives a list of dashboard items and, for each one typed MOMENTS, stores its details on the
 * held item. It then has the adapter render them, with the notification text, into the given
 * moments holder.
 */
package com.talledor.home.fragment

import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter
import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter.ViewHolderOtherMoment
import com.talledor.models.Models.DashboardModel.DetailsModel.Item

import kotlin.jvm.internal.Lambda

internal class MomentsLoader(private val detailItem: Item, private val adapter: DashboardAdapter, private val otherMomentHolder: ViewHolderOtherMoment) : Lambda<Unit>(1), Function1<MutableList<Item>, Unit> {

     override fun invoke(items: MutableList<Item>) {
            for (listItem in items) {
                if (listItem.type == "MOMENTS") {
                    detailItem.details = listItem.details
                    // The item's own details field is passed after assignment, so the adapter
                    // renders exactly what was just stored.
                    adapter.loadMoments(otherMomentHolder, detailItem.details, detailItem.notificationText)
                }
            }
    }
}
