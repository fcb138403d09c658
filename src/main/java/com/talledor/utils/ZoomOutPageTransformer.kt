package com.talledor.utils

import android.view.View

import androidx.viewpager.widget.ViewPager

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(view: View, position: Float) {
        val pageWidth: Int = view.width
        val pageHeight: Int = view.height
        if (position < -1f) { // [-Infinity,-1)
// This page is way off-screen to the left.
            view.setAlpha(0f)
        } else if (position <= 1f) { // [-1,1]
// Modify the default slide transition to shrink the page as well
            val scaleFactor: Float = Math.max(MIN_SCALE, 1 - Math.abs(position))
            // Position 0.05 gives a scale of 0.95 and an alpha of 0.85. From 0.1 outward, the
            // scale stays at 0.9 and the alpha at 0.7.
            val vertMargin: Float = pageHeight * (1 - scaleFactor) / 2
            val horzMargin: Float = pageWidth * (1 - scaleFactor) / 2
            // Shifts the shrunken page back toward the centre so neighbouring pages stay close.
            if (position < 0) {
                view.setTranslationX(horzMargin - vertMargin / 2)
            } else {
                view.setTranslationX(-horzMargin + vertMargin / 2)
            }
            // Scale the page down (between MIN_SCALE and 1)
            view.scaleX = scaleFactor
            view.scaleY = scaleFactor
            // Fade the page relative to its size.
            view.alpha = (MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA))
        } else { // (1,+Infinity]
// This page is way off-screen to the right.
            view.setAlpha(0f)
        }
    }

    companion object {
        /**
         * Must stay below 1, or the alpha formula divides by zero.
         */
        private const val MIN_SCALE = 0.9f
        private const val MIN_ALPHA = 0.7f
    }
}
