/*
 * Sizes a background view to fit its fields: after the view tree lays out, it reads the fields
 * layout's height and makes the background 60 pixels taller, then stops listening.
 */
package com.talledor.together

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import androidx.appcompat.widget.LinearLayoutCompat

/**
 * Layout listener from `TogetherDetailFragment.dayDataPaidUserNew()`:
 * the background's height is taken from the fields layout's rendered height + 60px.
 */
class LayBgHeightListener(
    private val layBg: RelativeLayout,
    private val layFields: LinearLayoutCompat
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Removed first so the resize runs once per registration and the layoutParams change below
        // cannot trigger it again.
        layBg.viewTreeObserver.removeOnGlobalLayoutListener(this)
        val layFieldsHeight = layFields.height
        println(" lay_bg Height ==> $layFieldsHeight")

        // A zero height leaves the background as is; for example a 400-pixel fields layout gives a
        // 460-pixel background.
        if (layFieldsHeight > 0) {
            val layPostBgParams = layBg.layoutParams
            layPostBgParams.height = layFieldsHeight + 60
            println("layFields Height ==> $layFieldsHeight")
            layBg.layoutParams = layPostBgParams
        }
    }
}
