package com.talledor.utils

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows or hides the rows the list currently holds. withWeather keeps the first row shown
 * whatever showChild says; changeBackground also clears the list's background while the rows are
 * hidden.
 */
fun RecyclerView.changeVisibility(showChild: Boolean, withWeather: Boolean, changeBackground: Boolean) {
    for (index in 0 until childCount) {
        getChildAt(index).visibility =
            if (showChild || (withWeather && index == 0)) View.VISIBLE else View.GONE
    }
    if (changeBackground && !showChild) {
        background = null
    }
}
