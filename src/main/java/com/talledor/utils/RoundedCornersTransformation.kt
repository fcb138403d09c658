/*
 * Paints the source through a clamped BitmapShader into a new ARGB_8888 bitmap of the same size,
 * filling only a rounded rectangle, so the corners and the margin band stay transparent. The
 * source is recycled once drawn, so only the returned bitmap may be used afterwards.
 */
package com.talledor.utils

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation: rounds the image's corners by radius pixels, inset by margin pixels on
 * every side.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : Transformation {
    override fun transform(source: Bitmap): Bitmap {
        val width = source.width
        val height = source.height
        val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // For a 100 by 60 image with margin 4, the rectangle spans 4 to 96 across and 4 to 56
        // down.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (width - margin).toFloat(), (height - margin).toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        source.recycle()
        return result
    }

    /**
     * The key carries both values, so Picasso caches images with another radius or margin apart.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"
}
