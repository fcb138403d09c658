// Stand-in for thekhaeng's PushDownAnim: a view shrinks while pressed and springs back on release.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {
    /** Mode 0: the scale is a factor of the view's size. Mode 1: the scale is a size drop in pixels. */
    private static final int MODE_STATIC_DP = 1;
    private final View view;
    private int mode;
    private float scale = 0.97f;

    private PushDownAnim(View view) {
        this.view = view;
    }

    @SuppressLint("ClickableViewAccessibility")
    public static PushDownAnim setPushDownAnimTo(View view) {
        PushDownAnim anim = new PushDownAnim(view);
        view.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    float factor = anim.pressedFactor();
                    v.animate().scaleX(factor).scaleY(factor).setDuration(50).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    v.animate().scaleX(1f).scaleY(1f).setDuration(125).start();
                    break;
            }
            return false;
        });
        return anim;
    }

    private float pressedFactor() {
        if (mode == MODE_STATIC_DP && view.getWidth() > 0) return Math.max(0f, 1f - scale / view.getWidth());
        return scale;
    }

    public PushDownAnim setScale(int mode, float scale) {
        this.mode = mode;
        this.scale = scale;
        return this;
    }

    public PushDownAnim setOnClickListener(View.OnClickListener listener) {
        view.setOnClickListener(listener);
        return this;
    }
}
