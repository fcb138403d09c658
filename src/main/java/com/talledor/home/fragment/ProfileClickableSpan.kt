/*
 * A clickable text span that opens the fragment's profile dialog for the tapped view. It draws the
 * default link style, then forces an underline and the txt_color_black color.
 */
package com.talledor.home.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.talledor.R

class ProfileClickableSpan( private val fragment: HomeNewFragment) : ClickableSpan() {
    override fun onClick(view: View) {
        println("Clickable Span")
        fragment.showProfileDialog(view)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
        ds.color = fragment.resources.getColor(R.color.txt_color_black)
    }
}
