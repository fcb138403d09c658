/*
 * When scrolling settles, this listener sets the today-glance list's minimum height from the title
 * length of the detail entry at the index held in a Ref.IntRef, and the fragment's setHeight turns
 * that length into a height. The index is read only at idle, so it holds whatever value was last
 * written before the scroll stopped.
 */
package com.talledor.home.fragment

import androidx.recyclerview.widget.RecyclerView

import com.talledor.models.Models

import kotlin.jvm.internal.Ref

import timber.log.Timber

class DashboardScrollStateListener(
    private val fragment: HomeNewFragment,
    private val item: Models.DashboardModel.DetailsModel.Item,
    private val lastCompleteVisibleItem: Ref.IntRef,
    private val viewHolder: HomeNewFragment.DashboardAdapter.ViewHolderTodayGlance
) :
    RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(
        recyclerView: RecyclerView,
        newState: Int
    ) {
        try {
            super.onScrollStateChanged(recyclerView, newState)
            recyclerView.measuredHeight
            // Intermediate drag and settling states are ignored, so the height changes at most
            // once per finished scroll.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // Size the glance list to fit the title of the last fully visible entry
                val height: Int = fragment.setHeight(
                    item.details
                        .get(lastCompleteVisibleItem.element).title.length
                )
                viewHolder.recycler_today_glance.setMinimumHeight(height + 30)
            }
        } catch (e: Exception) {
            // If the stored index is -1 or outside details, get fails here; the error is logged
            // and the earlier minimum height stays in place.
            Timber.e(e)
        }
    }
}
