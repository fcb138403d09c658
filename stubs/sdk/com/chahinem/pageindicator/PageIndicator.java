// Stand-in for com.chahinem:pageindicator's PageIndicator: a row of dots that follows a paging RecyclerView.
package com.chahinem.pageindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PageIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;
    private final float dotGap;
    private int count;
    private int selected;
    private RecyclerView attached;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a real scroll moves the dot; the zero-distance call after a layout does not.
            if ((dx != 0 || dy != 0) && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
                if (position == RecyclerView.NO_POSITION) {
                    position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                }
                if (position != RecyclerView.NO_POSITION) select(position);
            }
        }
    };

    public PageIndicator(Context context) {
        this(context, null);
    }

    /**
     * The attrs go only to View: dot size, spacing and colors are fixed here, while the library
     * reads them from its own layout attributes.
     */
    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        dotRadius = 3 * density;
        dotGap = 6 * density;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selected >= this.count) selected = Math.max(0, this.count - 1);
        requestLayout();
        invalidate();
    }

    /** Follows the list's first visible item; takes the adapter's size when no count was set. */
    public void attachTo(RecyclerView recyclerView) {
        if (attached != null) attached.removeOnScrollListener(scrollListener);
        attached = recyclerView;
        selected = 0;
        if (count == 0 && recyclerView.getAdapter() != null) setCount(recyclerView.getAdapter().getItemCount());
        recyclerView.addOnScrollListener(scrollListener);
        invalidate();
    }

    public void swipeNext() {
        if (selected < count - 1) select(selected + 1);
    }

    public void swipePrevious() {
        if (selected > 0) select(selected - 1);
    }

    private void select(int position) {
        int clamped = Math.max(0, Math.min(position, count - 1));
        if (clamped != selected) {
            selected = clamped;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * 2 * dotRadius + Math.max(0, count - 1) * dotGap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * dotRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = count * 2 * dotRadius + Math.max(0, count - 1) * dotGap;
        float x = (getWidth() - total) / 2 + dotRadius;
        float y = getHeight() / 2f;
        // Every dot is drawn at one of two sizes with no animation; the library shows a limited
        // window of dots that shrink toward the edges and animates between them.
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, i == selected ? dotRadius : dotRadius * 0.7f, paint);
            x += 2 * dotRadius + dotGap;
        }
    }
}
