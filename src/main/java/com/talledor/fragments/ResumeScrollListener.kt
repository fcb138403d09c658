/*
 * Reacts to scrolling of the home screen's NestedScrollView while the fragment's coachmark is
 * showing and the home screen is not yet marked viewed. It walks the fragment's recyclerView
 * children in order, takes the first one with a non-empty locally visible rectangle, and passes it
 * to fragment.setupUI when its id differs from fragment.prevViewId. The shared scrollBounds Rect
 * is overwritten by each getLocalVisibleRect call.
 */
package com.talledor.fragments

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import com.talledor.utils.prefs
import timber.log.Timber

class ResumeScrollListener(private val outer: OnResumeScrollListener, private val scrollBounds: Rect) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(view: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Once either condition fails, every scroll event returns at once without touching the
        // children.
        if (!outer.fragment.coachmarkShow || prefs.isHomeViewed) {
            return
        }
        for (i in 0 until outer.fragment.recyclerView.childCount) {
            val childView = outer.fragment.recyclerView.getChildAt(i)
            if (childView != null && childView.getLocalVisibleRect(scrollBounds)) {
                Timber.d("coachmark = %s", outer.fragment.coachmarkShow.toString())
                Timber.d("isHomeViewed = %s", prefs.isHomeViewed.toString())
                val id = childView.id
                // setupUI runs only when the visible child's id changes, so repeated events over
                // one child do nothing; children sharing an id count as the same child.
                if (!outer.fragment.prevViewId.equals(id.toString())) { // different child
                    if(outer.fragment.prevViewId.isEmpty()) {
                        outer.fragment.prevViewId = id.toString()
                        outer.fragment.setupUI(childView)
                    } else {
                        outer.fragment.prevViewId = id.toString()
                        outer.fragment.setupUI(childView)
                    }
                }

                Timber.d("childview = %s", id.toString())
                // Only the first visible child in index order is considered per event.
                break
            }
        }
    }
}
