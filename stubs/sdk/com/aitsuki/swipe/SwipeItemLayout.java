// Stand-in for aitsuki's SwipeItemLayout: a row whose first child slides left to show the last child as its menu.
package com.aitsuki.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SwipeItemLayout extends FrameLayout {
    public interface SwipeListener {
        void onSwipeOpen(SwipeItemLayout view);

        void onSwipeClose(SwipeItemLayout view);
    }

    private final List<SwipeListener> listeners = new ArrayList<>();
    private final int touchSlop;
    private boolean open;
    private boolean dragging;
    private float downX;
    private float startTranslation;

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void addSwipeListener(SwipeListener listener) {
        listeners.add(listener);
    }

    public boolean isOpen() {
        return open;
    }

    public void close() {
        moveTo(false);
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(0) : null;
    }

    private int menuWidth() {
        return getChildCount() > 1 ? getChildAt(getChildCount() - 1).getWidth() : 0;
    }

    private void moveTo(boolean opened) {
        View content = content();
        if (content != null) content.animate().translationX(opened ? -menuWidth() : 0).setDuration(150).start();
        if (opened == open) return;
        open = opened;
        for (SwipeListener listener : new ArrayList<>(listeners)) {
            if (opened) listener.onSwipeOpen(this);
            else listener.onSwipeClose(this);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (content() == null) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content().getTranslationX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getX() - downX) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (content == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                startTranslation = content.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float translation = startTranslation + event.getX() - downX;
                content.setTranslationX(Math.max(-menuWidth(), Math.min(0, translation)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                moveTo(-content.getTranslationX() > menuWidth() / 2f);
                return true;
        }
        return super.onTouchEvent(event);
    }
}
