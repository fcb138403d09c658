// Stand-in for AigeStudio's WheelPicker: a vertical list of items, dragged to pick one.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ROWS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float rowHeight;
    private List data = new ArrayList();
    private int selectedItemPosition;
    private int currentItemPosition;
    private OnItemSelectedListener onItemSelectedListener;
    private float downY;
    private int downPosition;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        rowHeight = 36 * density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List getData() {
        return data;
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        int last = Math.max(0, this.data.size() - 1);
        selectedItemPosition = Math.min(selectedItemPosition, last);
        currentItemPosition = selectedItemPosition;
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    /** Moves the wheel to a position without telling the listener, as a user pick would. */
    public void setSelectedItemPosition(int position) {
        int clamped = Math.max(0, Math.min(position, data.size() - 1));
        selectedItemPosition = clamped;
        currentItemPosition = clamped;
        invalidate();
    }

    public int getCurrentItemPosition() {
        return currentItemPosition;
    }

    public OnItemSelectedListener getOnItemSelectedListener() {
        return onItemSelectedListener;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = currentItemPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                int moved = downPosition - Math.round((event.getY() - downY) / rowHeight);
                currentItemPosition = Math.max(0, Math.min(moved, data.size() - 1));
                invalidate();
                return true;
            // Lifting the finger settles on the row reached so far, with no fling or animated
            // settling, unlike the real wheel, which flings and scrolls to the nearest row before
            // it reports the pick.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getY() - downY) < rowHeight / 2) {
                    // A tap on a row above or below the centre picks that row.
                    int offset = Math.round((event.getY() - getHeight() / 2f) / rowHeight);
                    currentItemPosition = Math.max(0, Math.min(downPosition + offset, data.size() - 1));
                }
                if (currentItemPosition != selectedItemPosition) {
                    selectedItemPosition = currentItemPosition;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
                    }
                }
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int width = (int) widest + getPaddingLeft() + getPaddingRight() + (int) rowHeight;
        int height = (int) (rowHeight * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centreY = getHeight() / 2f;
        float x = getWidth() / 2f;
        for (int row = -VISIBLE_ROWS / 2; row <= VISIBLE_ROWS / 2; row++) {
            int index = currentItemPosition + row;
            if (index < 0 || index >= data.size()) continue;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            float baseline = centreY + row * rowHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(data.get(index)), x, baseline, paint);
        }
    }
}
