/*
 * Holds the bitmap, the aspect ratio, imageRect (where the bitmap sits on screen under FIT_CENTER)
 * and frame (the crop rectangle in view coordinates). layoutFrame derives both rectangles from the
 * view size. It runs on every size change, and also lazily from onDraw and getCroppedBitmap
 * whenever frame is empty; setImage and rotate force that by clearing frame. A drag moves frame
 * but keeps it inside imageRect. getCroppedBitmap maps frame back to bitmap pixels through the
 * inverse of the fit scale.
 */
package com.talledor.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

/**
 * Shows a bitmap fitted to the view with a crop frame of a fixed aspect ratio over it. The frame
 * starts as the largest one that fits, centred, and follows a drag; getCroppedBitmap cuts the part
 * of the bitmap under it.
 */
class CropImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private var bitmap: Bitmap? = null
    private var aspectX = 1
    private var aspectY = 1
    private val imageRect = RectF()
    private val frame = RectF()
    private var lastX = 0f
    private var lastY = 0f
    private val framePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }
    private val shadePaint = Paint().apply { color = Color.argb(128, 0, 0, 0) }

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    fun setImage(bitmap: Bitmap, aspectX: Int, aspectY: Int) {
        this.bitmap = bitmap
        // Non-positive ratio parts fall back to 1, so layoutFrame never divides by zero.
        this.aspectX = if (aspectX > 0) aspectX else 1
        this.aspectY = if (aspectY > 0) aspectY else 1
        setImageBitmap(bitmap)
        frame.setEmpty()
        requestLayout()
        invalidate()
    }

    private fun layoutFrame() {
        val bmp = bitmap ?: return
        if (width == 0 || height == 0) return
        // This is the same fit as FIT_CENTER, where the smaller ratio wins. Example: a 1000×500
        // view with a 2000×2000 bitmap gives scale 0.25 and imageRect 250,0–750,500.
        val scale = minOf(width.toFloat() / bmp.width, height.toFloat() / bmp.height)
        val w = bmp.width * scale
        val h = bmp.height * scale
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2)
        var fw = imageRect.width()
        // Start at the full image width and fall back to the full height if the frame would be too
        // tall. With the example above and 16:9, fw is 500 and fh is 281.25, which fits.
        var fh = fw * aspectY / aspectX
        if (fh > imageRect.height()) {
            fh = imageRect.height()
            fw = fh * aspectX / aspectY
        }
        frame.set(imageRect.centerX() - fw / 2, imageRect.centerY() - fh / 2, imageRect.centerX() + fw / 2, imageRect.centerY() + fh / 2)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        layoutFrame()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (bitmap == null) return
        if (frame.isEmpty) layoutFrame()
        canvas.drawRect(0f, 0f, width.toFloat(), frame.top, shadePaint)
        canvas.drawRect(0f, frame.bottom, width.toFloat(), height.toFloat(), shadePaint)
        canvas.drawRect(0f, frame.top, frame.left, frame.bottom, shadePaint)
        canvas.drawRect(frame.right, frame.top, width.toFloat(), frame.bottom, shadePaint)
        canvas.drawRect(frame, framePaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_MOVE -> {
                var dx = event.x - lastX
                var dy = event.y - lastY
                // Clamping the step rather than the position keeps every edge of frame inside
                // imageRect. lastX still follows the finger, so a clamped drag builds up no slack.
                dx = dx.coerceIn(imageRect.left - frame.left, imageRect.right - frame.right)
                dy = dy.coerceIn(imageRect.top - frame.top, imageRect.bottom - frame.bottom)
                frame.offset(dx, dy)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // Returning true claims the gesture, so ACTION_MOVE events keep arriving after
        // ACTION_DOWN.
        return true
    }

    /**
     * Turns the image a quarter turn (90 or -90 degrees) and resets the frame.
     */
    fun rotate(degrees: Float) {
        val bmp = bitmap ?: return
        val matrix = Matrix()
        matrix.postRotate(degrees)
        setImage(Bitmap.createBitmap(bmp, 0, 0, bmp.width, bmp.height, matrix, true), aspectX, aspectY)
    }

    fun getCroppedBitmap(): Bitmap? {
        val bmp = bitmap ?: return null
        if (frame.isEmpty) layoutFrame()
        if (imageRect.isEmpty) return bmp
        // Bitmap pixels per view pixel. In the example it is 2000/500 = 4, so frame left 300 maps
        // to bitmap x (300−250)×4 = 200.
        val scale = bmp.width / imageRect.width()
        val r = Rect(
            ((frame.left - imageRect.left) * scale).toInt(),
            ((frame.top - imageRect.top) * scale).toInt(),
            ((frame.right - imageRect.left) * scale).toInt(),
            ((frame.bottom - imageRect.top) * scale).toInt()
        )
        // Float rounding can push edges past the bitmap; intersect trims r to the bitmap's bounds
        // when they overlap. A degenerate rectangle returns the whole bitmap instead of a crop.
        r.intersect(0, 0, bmp.width, bmp.height)
        if (r.width() <= 0 || r.height() <= 0) return bmp
        return Bitmap.createBitmap(bmp, r.left, r.top, r.width(), r.height())
    }
}
