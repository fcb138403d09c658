/*
 * Draws a frame inset 40 pixels from every edge and splits it into a 10×10 grid with nine
 * light-grey lines each way. Thick black x and y axes then go along the bottom and left edges.
 * Every position is recomputed from the current width and height on each draw.
 */
package com.talledor.canvas

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View

/**
 * The view CanvasActivity shows: a plain graph frame, its two axes and an even grid, drawn to the
 * view's size.
 */
class DrawGraph(context: Context) : View(context) {

    private val axisPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        strokeWidth = 4f
    }
    private val gridPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.LTGRAY
        strokeWidth = 1f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val margin = 40f
        val left = margin
        val top = margin
        val right = width - margin
        val bottom = height - margin
        for (i in 1..9) {
            // Example: width 440 gives left 40 and right 400, so i=1 puts the first vertical line
            // at x=76.
            val x = left + (right - left) * i / 10
            val y = top + (bottom - top) * i / 10
            canvas.drawLine(x, top, x, bottom, gridPaint)
            canvas.drawLine(left, y, right, y, gridPaint)
        }
        canvas.drawLine(left, bottom, right, bottom, axisPaint)
        canvas.drawLine(left, top, left, bottom, axisPaint)
    }
}
