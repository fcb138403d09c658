// Stand-in for MPAndroidChart's Highlight: which entry of which data set is selected.
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float x;
    private final float y;
    private final int dataIndex;
    private final int dataSetIndex;

    public Highlight(float x, float y, int dataSetIndex, int dataIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
        this.dataIndex = dataIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    /** The entry's index within its data set. */
    public int getDataIndex() {
        return dataIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    /** Line charts have no stacked bars, so there is no stack entry. */
    public int getStackIndex() {
        return -1;
    }
}
