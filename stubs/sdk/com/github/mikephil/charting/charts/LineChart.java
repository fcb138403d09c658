// Stand-in for MPAndroidChart's LineChart: draws its data sets as lines over two axes, with selection, zoom and panning.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

/**
 * Draws each data set as a path, straight or as cubic curves, over a left y axis and an x axis,
 * clipped to a content rectangle that onDraw recomputes on every pass from the data, padding, axis
 * labels and legend. Gestures, zoom and moveViewToX all share one viewport, viewLeft and
 * viewWidth, held as shares of the data's x range and clamped so it stays inside the data, and
 * taps, highlightValue and highlightValues share one selection that drawHighlight marks with a
 * line and the marker. Unlike MPAndroidChart, zoom here ignores scaleY, y and the axis and zooms
 * only x, while the library zooms both axes. This stub also gives the right axis a range but never
 * draws it, never draws the description or limit line labels, always draws five evenly spaced
 * labels per axis, and prints entry values with String.valueOf instead of a formatter. It fills at
 * a fixed alpha of 0x40, where the library's default fill alpha is 85.
 */
public class LineChart extends View implements LineDataProvider {
    private static final int LABEL_COUNT = 5;
    private final float density;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final RectF content = new RectF();
    private LineData data;
    private IMarker marker;
    private OnChartValueSelectedListener selectionListener;
    private Highlight highlight;
    private String noDataText = "No chart data available.";
    private boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean drawGridBackground;
    /** The visible x range as a share of the data's x range: zoom is 1 / width, left is where it starts. */
    private float viewLeft;
    private float viewWidth = 1f;
    private float phaseX = 1f;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaleGestures;

    public LineChart(Context context) {
        this(context, null);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                selectAt(e.getX());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!dragEnabled || viewWidth >= 1f || content.width() <= 0) return false;
                getParent().requestDisallowInterceptTouchEvent(true);
                setViewLeft(viewLeft + distanceX / content.width() * viewWidth);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!doubleTapToZoomEnabled) return false;
                zoomAround(1.4f, e.getX());
                return true;
            }
        });
        scaleGestures = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                if (!scaleEnabled) return false;
                float factor = pinchZoom ? detector.getScaleFactor() : detector.getCurrentSpanX() / Math.max(1f, detector.getPreviousSpanX());
                zoomAround(factor, detector.getFocusX());
                return true;
            }
        });
    }

    // ----- data -----

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        highlight = null;
        invalidate();
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    public void notifyDataSetChanged() {
        invalidate();
    }

    // ----- components -----

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public IMarker getMarker() {
        return marker;
    }

    public void setMarker(IMarker marker) {
        this.marker = marker;
        if (marker instanceof MarkerView) ((MarkerView) marker).setChartView(this);
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    // ----- touch -----

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    /** With pinch zoom on, a pinch zooms by its overall spread, else by its horizontal spread. */
    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null) return super.onTouchEvent(event);
        scaleGestures.onTouchEvent(event);
        return gestures.onTouchEvent(event) || super.onTouchEvent(event);
    }

    // ----- viewport -----

    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseX = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void fitScreen() {
        viewLeft = 0;
        viewWidth = 1f;
        invalidate();
    }

    /** Multiplies the x zoom by scaleX, keeping data value x where it is; y is never zoomed here. */
    public void zoom(float scaleX, float scaleY, float x, float y, YAxis.AxisDependency axis) {
        if (scaleX <= 0 || data == null) return;
        float[] range = xRange();
        float share = range[1] > range[0] ? (x - range[0]) / (range[1] - range[0]) : 0;
        float keptAt = viewWidth > 0 ? (share - viewLeft) / viewWidth : 0;
        viewWidth = Math.min(1f, viewWidth / scaleX);
        setViewLeft(share - keptAt * viewWidth);
    }

    /** Moves the visible range so that it starts at data value x, as far as the data reaches. */
    public void moveViewToX(float x) {
        if (data == null) return;
        float[] range = xRange();
        setViewLeft(range[1] > range[0] ? (x - range[0]) / (range[1] - range[0]) : 0);
    }

    private void zoomAround(float factor, float pixelX) {
        if (content.width() <= 0 || factor <= 0) return;
        float share = viewLeft + (pixelX - content.left) / content.width() * viewWidth;
        float keptAt = (pixelX - content.left) / content.width();
        viewWidth = Math.max(0.01f, Math.min(1f, viewWidth / factor));
        setViewLeft(share - keptAt * viewWidth);
    }

    private void setViewLeft(float left) {
        viewLeft = Math.max(0, Math.min(left, 1f - viewWidth));
        invalidate();
    }

    // ----- selection -----

    /** Selects the entry of the data set nearest to x, and tells the listener. */
    public void highlightValue(float x, int dataSetIndex) {
        select(find(x, dataSetIndex, null));
    }

    public void highlightValue(float x, float y, int dataSetIndex) {
        select(find(x, dataSetIndex, y));
    }

    /** Sets the selection without telling the listener; null clears it. */
    public void highlightValues(Highlight[] highlights) {
        highlight = highlights == null || highlights.length == 0 ? null : highlights[0];
        invalidate();
    }

    private Highlight find(float x, int dataSetIndex, Float y) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(dataSetIndex);
        if (set == null || set.getValues().isEmpty()) return null;
        List<Entry> values = set.getValues();
        int best = 0;
        for (int i = 1; i < values.size(); i++) {
            if (Math.abs(values.get(i).getX() - x) < Math.abs(values.get(best).getX() - x)) best = i;
        }
        return new Highlight(values.get(best).getX(), y != null ? y : values.get(best).getY(), dataSetIndex, best);
    }

    private void select(Highlight h) {
        highlight = h;
        invalidate();
        if (selectionListener == null) return;
        if (h == null) selectionListener.onNothingSelected();
        else selectionListener.onValueSelected(entryOf(h), h);
    }

    private Entry entryOf(Highlight h) {
        ILineDataSet set = data == null ? null : data.getDataSetByIndex(h.getDataSetIndex());
        return set == null || h.getDataIndex() >= set.getValues().size() ? null : set.getValues().get(h.getDataIndex());
    }

    /** A tap selects the nearest point by x among all data sets. */
    private void selectAt(float pixelX) {
        if (data == null || !content.contains(pixelX, content.centerY())) {
            select(null);
            return;
        }
        Highlight nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (int s = 0; s < data.getDataSetCount(); s++) {
            List<Entry> values = data.getDataSetByIndex(s).getValues();
            for (int i = 0; i < values.size(); i++) {
                float distance = Math.abs(toPixelX(values.get(i).getX()) - pixelX);
                if (distance < nearestDistance) {
                    nearestDistance = distance;
                    nearest = new Highlight(values.get(i).getX(), values.get(i).getY(), s, i);
                }
            }
        }
        select(nearest);
    }

    // ----- drawing -----

    private float[] xRange() {
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getValues().isEmpty()) continue;
            min = Math.min(min, set.getXMin());
            max = Math.max(max, set.getXMax());
        }
        return min > max ? new float[]{0, 1} : new float[]{min, max};
    }

    private void calculateAxes() {
        float[] range = xRange();
        xAxis.calculate(range[0], range[1]);
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getValues().isEmpty()) continue;
            min = Math.min(min, set.getYMin());
            max = Math.max(max, set.getYMax());
        }
        if (min > max) {
            min = 0;
            max = 1;
        }
        axisLeft.calculate(min, max);
        axisRight.calculate(min, max);
    }

    private float toPixelX(float x) {
        float span = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        float share = (x - xAxis.getAxisMinimum()) / span;
        return content.left + (share - viewLeft) / viewWidth * content.width();
    }

    private float toPixelY(float y) {
        float span = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        return content.bottom - (y - axisLeft.getAxisMinimum()) / span * content.height();
    }

    private float visibleX(float share) {
        return xAxis.getAxisMinimum() + (viewLeft + share * viewWidth) * (xAxis.getAxisMaximum() - xAxis.getAxisMinimum());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || data.getDataSetCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(12 * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        calculateAxes();
        layoutContent();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        drawAxes(canvas);
        if (axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        int saved = canvas.save();
        canvas.clipRect(content);
        for (ILineDataSet set : data.getDataSets()) drawDataSet(canvas, set);
        canvas.restoreToCount(saved);
        if (!axisLeft.isDrawLimitLinesBehindDataEnabled()) drawLimitLines(canvas);
        drawLegend(canvas);
        drawHighlight(canvas);
    }

    private void layoutContent() {
        float pad = 4 * density;
        content.set(getPaddingLeft() + pad, getPaddingTop() + pad, getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        if (axisLeft.isEnabled() && axisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            float widest = 0;
            for (int i = 0; i < LABEL_COUNT; i++) widest = Math.max(widest, paint.measureText(axisLeft.label(yLabelValue(i))));
            content.left += widest + pad;
        }
        if (xAxis.isEnabled()) {
            float labelHeight = xAxis.getTextSize() * density + pad;
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) content.bottom -= labelHeight;
            else content.top += labelHeight;
        }
        if (legend.isEnabled() && hasLabels()) {
            float legendHeight = legend.getTextSize() * density + pad;
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) content.top += legendHeight;
            else content.bottom -= legendHeight;
        }
    }

    private float yLabelValue(int i) {
        return axisLeft.getAxisMinimum() + (axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum()) * i / (LABEL_COUNT - 1);
    }

    private void drawAxes(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density * 0.5f);
        if (axisLeft.isEnabled()) {
            paint.setTextSize(axisLeft.getTextSize() * density);
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = yLabelValue(i);
                float y = toPixelY(value);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.LTGRAY);
                    paint.setPathEffect(axisLeft.getGridDashPathEffect());
                    canvas.drawLine(content.left, y, content.right, y, paint);
                    paint.setPathEffect(null);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axisLeft.getTextColor());
                boolean outside = axisLeft.getPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
                paint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
                canvas.drawText(axisLeft.label(value), outside ? content.left - 2 * density : content.left + 2 * density, y + paint.getTextSize() / 3, paint);
            }
        }
        if (xAxis.isEnabled()) {
            paint.setTextSize(xAxis.getTextSize() * density);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < LABEL_COUNT; i++) {
                float value = visibleX(i / (float) (LABEL_COUNT - 1));
                float x = toPixelX(value);
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setStyle(Paint.Style.STROKE);
                    paint.setColor(Color.LTGRAY);
                    paint.setPathEffect(xAxis.getGridDashPathEffect());
                    canvas.drawLine(x, content.top, x, content.bottom, paint);
                    paint.setPathEffect(null);
                }
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(xAxis.getTextColor());
                float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? content.bottom + paint.getTextSize() + 2 * density : content.top - 3 * density;
                canvas.drawText(xAxis.label(value), Math.max(content.left, Math.min(x, content.right)), y, paint);
            }
        }
    }

    private void drawLimitLines(Canvas canvas) {
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axisLeft.getLimitLines()) {
            float y = toPixelY(line.getLimit());
            if (y < content.top || y > content.bottom) continue;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawDataSet(Canvas canvas, ILineDataSet set) {
        List<Entry> values = set.getValues();
        int count = (int) Math.ceil(values.size() * phaseX);
        if (count == 0) return;
        Path line = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            float x = toPixelX(values.get(i).getX());
            float y = toPixelY(values.get(i).getY());
            if (i == 0) line.moveTo(x, y);
            else if (set.getMode() == LineDataSet.Mode.LINEAR) line.lineTo(x, y);
            else {
                float midX = (prevX + x) / 2;
                line.cubicTo(midX, prevY, midX, y, x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            float fillTo = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : axisLeft.getAxisMinimum();
            float firstX = toPixelX(values.get(0).getX());
            Path fill = new Path(line);
            fill.lineTo(prevX, toPixelY(fillTo));
            fill.lineTo(firstX, toPixelY(fillTo));
            fill.close();
            int saved = canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                set.getFillDrawable().setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                set.getFillDrawable().draw(canvas);
            } else {
                canvas.drawColor((set.getColor() & 0x00ffffff) | 0x40000000);
            }
            canvas.restoreToCount(saved);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(set.getColor());
        paint.setStrokeWidth(set.getLineWidth() * density);
        paint.setPathEffect(set.getDashPathEffect());
        canvas.drawPath(line, paint);
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        float radius = set.getCircleSize() * density;
        for (int i = 0; i < count; i++) {
            float x = toPixelX(values.get(i).getX());
            float y = toPixelY(values.get(i).getY());
            if (radius > 0) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, radius, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, radius / 2, paint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * density);
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(String.valueOf(values.get(i).getY()), x, y - radius - 2 * density, paint);
            }
        }
    }

    private boolean hasLabels() {
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getLabel() != null && !set.getLabel().isEmpty()) return true;
        }
        return false;
    }

    private void drawLegend(Canvas canvas) {
        if (!legend.isEnabled() || !hasLabels()) return;
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(legend.getTextSize() * density);
        paint.setTextAlign(Paint.Align.LEFT);
        float box = legend.getTextSize() * density;
        float gap = 6 * density;
        float total = 0;
        for (ILineDataSet set : data.getDataSets()) total += box + gap + paint.measureText(set.getLabel() == null ? "" : set.getLabel()) + gap;
        float x = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT ? getWidth() - getPaddingRight() - total : getPaddingLeft();
        float top = legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? getPaddingTop() : getHeight() - getPaddingBottom() - box;
        for (ILineDataSet set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setColor(set.getColor());
            canvas.drawRect(x, top, x + box, top + box, paint);
            x += box + gap;
            paint.setColor(legend.getTextColor());
            canvas.drawText(label, x, top + box * 0.85f, paint);
            x += paint.measureText(label) + gap;
        }
    }

    private void drawHighlight(Canvas canvas) {
        if (highlight == null) return;
        Entry entry = entryOf(highlight);
        if (entry == null) return;
        float x = toPixelX(entry.getX());
        float y = toPixelY(entry.getY());
        if (x < content.left || x > content.right) return;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.rgb(255, 187, 115));
        canvas.drawLine(x, content.top, x, content.bottom, paint);
        if (marker != null) {
            marker.refreshContent(entry, highlight);
            marker.draw(canvas, x, y);
        }
    }
}
