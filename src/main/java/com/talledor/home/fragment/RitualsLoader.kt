/*
 * Handles a rituals list response by converting each ritual into a dashboard item detail. The id,
 * image, text, color, timing and the completed and details flags are kept. The new list is stored
 * on the held item, and the fragment's dashboard adapter then renders that item into the rituals
 * box holder.
 */
package com.talledor.home.fragment

import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter
import com.talledor.home.fragment.HomeNewFragment.DashboardAdapter.ViewHolderRitualsBox
import com.talledor.models.Models.DashboardModel.DetailsModel.Item
import com.talledor.models.Models.RitualsListModel

import kotlin.jvm.internal.Lambda

internal class RitualsLoader(private val detailItem: Item, private val ritualsBoxHolder: ViewHolderRitualsBox, private val fragment: HomeNewFragment) : Lambda<Unit>(1), Function1<RitualsListModel, Unit> {

      override fun invoke(response: RitualsListModel) {
         val newDetail = mutableListOf<Item.Detail>()

            // Convert each ritual into a dashboard detail entry
            response.details.items.forEach { item ->
                newDetail.add(Item.Detail(id = item.id, image =  item.image, text = item.text,  colorCode = item.colorCode, timingText = item.timingText,completedFlag = item.completedFlag,detailsFlag =item.detailsFlag))

            }
        detailItem.details = newDetail as ArrayList<Item.Detail>
        // This runs only after the details are replaced, so the adapter draws the converted
        // rituals rather than the item's previous details.
        fragment.dashboardAdapter.loadRituals(detailItem, ritualsBoxHolder)

    }
}
