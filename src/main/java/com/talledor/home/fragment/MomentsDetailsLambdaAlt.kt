/*
 * A callback that takes a list of dashboard items, copies the details of each item typed MOMENTS
 * into the held item, and has the adapter render them into the given moments view holder.
 */
package com.talledor.home.fragment

import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter
import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter.ViewHolderOtherMoment
import com.talledor.models.Models.DashboardModel.DetailsModel.Item

import kotlin.jvm.internal.Lambda

internal class MomentsDetailsLambdaAlt(private val detailItem: Item, private val adapter: DashboardAdapter, private val otherMomentHolder: ViewHolderOtherMoment) : Lambda<Unit>(1), Function1<MutableList<Item>, Unit> {

      override fun invoke(items: MutableList<Item>) {
        // Every MOMENTS entry triggers a copy and a reload, so the last match decides what stays;
        // with no match nothing changes.
        for (listItem in items) {
            if (listItem.type == "MOMENTS") {
                detailItem.details = listItem.details
                adapter.loadMoments(otherMomentHolder, detailItem.details, detailItem.notificationText)

            }
        }

    }
}
