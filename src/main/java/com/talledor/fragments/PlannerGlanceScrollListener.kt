/*
 * Scroll listener for the glance list. After each scroll movement it records the position of the
 * last fully visible item into an IntRef. It shares that IntRef with
 * PlannerGlanceScrollStateListener, which reads it once scrolling stops.
 */
package com.talledor.fragments

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref
import timber.log.Timber

class PlannerGlanceScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val lastCompleteVisibleItem: Ref.IntRef
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        try{
            super.onScrolled(view, dx, dy)
            // When no item is fully visible, LinearLayoutManager reports -1 here.
            lastCompleteVisibleItem.element =
                linearLayoutManager.findLastCompletelyVisibleItemPosition()
            println(":// lastCompleteVisibleItem " + lastCompleteVisibleItem.element)
        }
        catch (e:Exception){
            Timber.e(e)
        }
    }
}
