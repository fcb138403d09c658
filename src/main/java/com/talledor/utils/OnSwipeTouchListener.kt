/*
 * Attach it with setOnTouchListener and override only the swipe hooks you need; the others do
 * nothing. Each touch goes to a GestureDetector, whose listener compares the two axes of the drag
 * and calls at most one hook per fling.
 */
package com.talledor.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Turns a horizontal fling over a view into onSwipeLeft / onSwipeRight and a vertical one into
 * onSwipeTop / onSwipeBottom.
 */
open class OnSwipeTouchListener(context: Context?) : View.OnTouchListener {

    private val gestureDetector = GestureDetector(context, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeLeft() {}

    open fun onSwipeRight() {}

    open fun onSwipeTop() {}

    open fun onSwipeBottom() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        /**
         * Both thresholds are in raw pixels and pixels per second, not dp, so the distance needed
         * is physically shorter on denser screens.
         */
        private val swipeThreshold = 100
        private val swipeVelocityThreshold = 100

        /**
         * Claiming the down event keeps the rest of the gesture coming, which onFling depends on.
         */
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val diffX = e2.x - e1.x
            val diffY = e2.y - e1.y
            // The larger axis decides the direction. For example, a drag of +150 x and -40 y at
            // 500 px/s calls onSwipeRight.
            if (abs(diffX) > abs(diffY)) {
                if (abs(diffX) > swipeThreshold && abs(velocityX) > swipeVelocityThreshold) {
                    if (diffX > 0) onSwipeRight() else onSwipeLeft()
                    return true
                }
            } else if (abs(diffY) > swipeThreshold && abs(velocityY) > swipeVelocityThreshold) {
                if (diffY > 0) onSwipeBottom() else onSwipeTop()
                return true
            }
            return false
        }
    }
}
