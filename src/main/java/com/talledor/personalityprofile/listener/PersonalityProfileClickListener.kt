/*
 * Click callback that passes the tapped object together with the views that show its text, its
 * image and an optional subtext.
 */
package com.talledor.personalityprofile.listener

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.talledor.enterprise.listener.IClickListener

interface PersonalityProfileClickListener: IClickListener {
    fun listItem(
        obj: Any?,
        textView: AppCompatTextView,
        imagevView: AppCompatImageView,
        subText: AppCompatTextView?
    )
}
