/*
 * Each time the list scrolls, this listener writes the layout manager's last completely visible
 * item position into a Ref.IntRef supplied by the caller, so any code holding that same reference
 * can read the value later.
 */
package com.talledor.home.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.jvm.internal.Ref

import timber.log.Timber

class DashboardScrollPositionListener(
    private val linearLayoutManager: Ref.ObjectRef<LinearLayoutManager>,
    private val lastCompleteVisibleItem: Ref.IntRef
) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(
        view: RecyclerView,
        dx: Int,
        dy: Int
    ) {
        try {
            super.onScrolled(view, dx, dy)
            // When no item is fully visible, findLastCompletelyVisibleItemPosition returns
            // RecyclerView.NO_POSITION (-1), and that value is stored unchanged.
            lastCompleteVisibleItem.element =
                linearLayoutManager.element.findLastCompletelyVisibleItemPosition()


            System.out.println(":// lastCompleteVisibleItem " + lastCompleteVisibleItem.element)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
