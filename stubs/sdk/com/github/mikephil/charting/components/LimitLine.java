// Stand-in for MPAndroidChart's LimitLine: a fixed value marked across the chart.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * Unlike the library, setLineWidth stores any width without limiting it to 0.2–12.
 */
public class LimitLine {
    private final float limit;
    private final String label;
    private float lineWidth = 2f;
    private int lineColor = Color.rgb(237, 91, 91);

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public float getLimit() {
        return limit;
    }

    public String getLabel() {
        return label;
    }

    /** In dp. */
    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        this.lineColor = color;
    }
}
