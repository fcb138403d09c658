/*
 * When the glance list stops scrolling, it sizes the list to the last fully visible card: it takes
 * that card's title length, asks the fragment for a matching height and sets it plus 30 as the
 * list's minimum height.
 */
package com.talledor.fragments

import androidx.recyclerview.widget.RecyclerView
import com.talledor.models.Models
import kotlin.jvm.internal.Ref
import timber.log.Timber

class PlannerGlanceScrollStateListener(
    private val fragment: PlannerFragment,
    private val glance: Models.MomentsModels.Details.Item,
    private val lastCompleteVisibleItem: Ref.IntRef,
    private val recyclerTodayGlance: RecyclerView
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

        try{
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {


                // The position comes from the IntRef written by PlannerGlanceScrollListener. A
                // value of -1, or one past the end, makes the lookup throw, and the catch logs it
                // without changing the height.
                val height =
                    fragment.setHeight(glance.details[lastCompleteVisibleItem.element].title.length)
                recyclerTodayGlance.minimumHeight = height + 30
            }
        }
        catch (e:Exception){
            Timber.e(e)
        }
    }
}
