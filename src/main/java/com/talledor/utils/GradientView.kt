/*
 * Fills the view with a radial gradient centred in it, rebuilt when the radius or colours change;
 * the post in init waits for layout so the centre uses the real size, and it builds only once the
 * radius is above zero.
 */
package com.talledor.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

class GradientView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint()
    private var radius = 0f
    private var colors = intArrayOf(Color.RED, Color.BLUE)

    init {
        setupGradient()
    }

    private fun setupGradient() {
        post {
            if (radius > 0f) updateGradient()
        }
    }

    private fun updateGradient() {
        val radialGradient = RadialGradient(
            width / 2f,
            height / 2f,
            radius,
            colors,
            null,
            Shader.TileMode.CLAMP
        )
        paint.shader = radialGradient
        invalidate()
    }

    fun setRadius(newRadius: Float) {
        radius = newRadius
        updateGradient()
    }

    /**
     * This builds at once with the current radius, so a positive radius must already be set;
     * RadialGradient also needs at least two colours.
     */
    fun setColors(newColors: IntArray) {
        colors = newColors
        updateGradient()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }
}
