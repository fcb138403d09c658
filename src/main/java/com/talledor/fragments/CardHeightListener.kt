/*
 * Runs once after layout, because it unregisters itself first, and copies the measured card height
 * onto animation_view so both heights match; a height of 0 leaves animation_view unchanged.
 */
package com.talledor.fragments

import android.view.ViewTreeObserver

class CardHeightListener(private val holder: NewRitualsFragment.MyRitualsAdapter.ViewHolder) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        holder.cardView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val actualHeight = holder.cardView.height
        println(" CardView Height ==> $actualHeight")
        if (actualHeight > 0) {
            val layoutParams = holder.animation_view.layoutParams
            layoutParams.height = actualHeight
            holder.animation_view.layoutParams = layoutParams
        }

    }

}
