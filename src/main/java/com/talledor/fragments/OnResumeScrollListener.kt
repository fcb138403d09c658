/*
 * Each scroll change of the view tree hands the fragment's nested_scroll a new
 * ResumeScrollListener, built with this listener and the scroll view's current bounds, and any
 * exception is only logged.
 */
package com.talledor.fragments

import android.graphics.Rect
import android.view.ViewTreeObserver

import androidx.core.widget.NestedScrollView

import timber.log.Timber

class OnResumeScrollListener(val fragment: HomeNewFragment) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        try {
            if (fragment.nested_scroll != null) {
                // getHitRect fills this with the view's bounds in its parent's coordinates.
                val scrollBound = Rect()
                fragment.nested_scroll?.getHitRect(scrollBound)
                // Every call replaces the previously set listener.
                fragment.nested_scroll?.setOnScrollChangeListener(ResumeScrollListener(this, scrollBound) as NestedScrollView.OnScrollChangeListener)
            }
        }catch (ex : Exception){
            Timber.d(ex)
        }
    }
}
