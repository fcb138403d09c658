/*
 * Invoked with a bitmap, it turns the supplied intent into an image share, adds a subject and text
 * only when they are non-null, attaches the bitmap's URI from getImageUri and starts a "Share via"
 * chooser.
 */
package com.talledor.utils

import android.content.Intent
import android.graphics.Bitmap

import com.talledor.activities.BaseActivity

class ShareBitmapCallback(
    private val sharingIntent: Intent,
    private val title: String?,
    private val content: String?,
    private val activity: BaseActivity
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // Extras are added to the caller's intent itself, so they persist if that intent is
        // reused.
        sharingIntent.type = "image/*"
        title?.let { sharingIntent.putExtra(Intent.EXTRA_SUBJECT, title) }
        content?.let { sharingIntent.putExtra(Intent.EXTRA_TEXT, content) }
        sharingIntent.putExtra(
            Intent.EXTRA_STREAM,
            getImageUri(activity, bitmap)
        )
        activity.startActivity(Intent.createChooser(sharingIntent, "Share via"))
    }
}
