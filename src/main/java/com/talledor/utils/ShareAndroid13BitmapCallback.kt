/*
 * Takes a bitmap, makes the given intent an image share with an optional subject and text,
 * attaches the URI from getImageUri and opens a "Share via" chooser from the activity.
 */
package com.talledor.utils

import android.content.Intent
import android.graphics.Bitmap

import com.talledor.activities.BaseActivity

class ShareAndroid13BitmapCallback(
    private val sharingIntent: Intent,
    private val title: String?,
    private val content: String?,
    private val activity: BaseActivity
) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        // The intent is changed in place, so reusing one instance keeps earlier extras.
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
