/*
 * Draws an ImageSpan's drawable centered on the text's vertical middle rather than sitting on the
 * baseline. getSize stretches the line metrics around the font's center to fit the drawable, and
 * draw shifts the canvas so the drawable lands on that center.
 */
package com.talledor.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * modified ImageSpan class to allow vertical centering of the image inside text layouts
 */
public class VerticalImageSpan extends ImageSpan {
    public VerticalImageSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        Rect rect = drawable.getBounds();
        // Example: ascent -20 and descent 5 give a fontHeight of 25 and a centerY of -8. A 30 px
        // tall drawable then sets ascent and top to -23, and descent and bottom to 7.
        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.descent - fmPaint.ascent;
            int drHeight = rect.bottom - rect.top;
            int centerY = fmPaint.ascent + fontHeight / 2;

            fm.ascent = centerY - drHeight / 2;
            fm.top = fm.ascent;
            fm.bottom = centerY + drHeight / 2;
            fm.descent = fm.bottom;
        }
        return rect.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable drawable = getDrawable();
        Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
        int fontHeight = fmPaint.descent - fmPaint.ascent;
        // save and restore keep the translation from affecting later drawing on this canvas.
        canvas.save();
        int transY = (y + fmPaint.descent - fontHeight / 2 - (drawable.getBounds().bottom - drawable.getBounds().top) / 2);
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}
