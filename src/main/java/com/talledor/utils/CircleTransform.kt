/*
 * transform crops, redraws through a clamped bitmap shader and recycles every intermediate bitmap.
 * It returns a new bitmap, which Picasso caches under key().
 */
package com.talledor.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation: crops the image to its centred square and draws it as a circle.
 */
class CircleTransform : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        // For example, a 300x200 source gives size 200, x 50 and y 0, so the middle 200x200 is
        // kept.
        val size = minOf(source.width, source.height)
        val x = (source.width - size) / 2
        val y = (source.height - size) / 2
        val squared = Bitmap.createBitmap(source, x, y, size, size)
        // When the source is already square, createBitmap can return it unchanged. In that case it
        // is recycled later, as squared, instead.
        if (squared != source) source.recycle()
        val result = Bitmap.createBitmap(size, size, source.config ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.isAntiAlias = true
        val r = size / 2f
        canvas.drawCircle(r, r, r, paint)
        squared.recycle()
        return result
    }

    override fun key(): String = "circle"
}
