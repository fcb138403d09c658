package com.talledor.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * A focusable popup that closes on an outside touch and opens below the view it was made for.
 */
class CustomPopup(private val anchor: View) : PopupWindow(anchor.context) {

    init {
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    fun showAt() {
        showAsDropDown(anchor)
    }
}
