// Stand-in for BubbleShowCase: a dimmed overlay over the activity with a text bubble under the target view.
package com.elconfidencial.bubbleshowcase;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BubbleShowCase {
    public enum ArrowPosition { TOP }

    private static final String PREFS = "bubble_showcase_shown";
    private final BubbleShowCaseBuilder builder;
    private FrameLayout overlay;

    BubbleShowCase(BubbleShowCaseBuilder builder) {
        this.builder = builder;
    }

    void show() {
        SharedPreferences shown = builder.activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (builder.showOnceKey != null) {
            if (shown.getBoolean(builder.showOnceKey, false)) return;
            shown.edit().putBoolean(builder.showOnceKey, true).apply();
        }
        ViewGroup root = builder.activity.findViewById(android.R.id.content);
        if (root == null) return;
        float density = builder.activity.getResources().getDisplayMetrics().density;
        overlay = new FrameLayout(builder.activity);
        overlay.setBackgroundColor(Color.argb(0x99, 0, 0, 0));
        overlay.setClickable(true);
        overlay.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBackgroundDimClick(this);
            else dismiss();
        });

        LinearLayout bubble = new LinearLayout(builder.activity);
        bubble.setOrientation(LinearLayout.VERTICAL);
        bubble.setBackgroundColor(builder.backgroundColor);
        int padding = (int) (12 * density);
        bubble.setPadding(padding, padding, padding, padding);
        bubble.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onBubbleClick(this);
        });

        TextView close = new TextView(builder.activity);
        close.setText("\u00d7");
        close.setTextColor(builder.textColor);
        close.setGravity(Gravity.END);
        close.setOnClickListener(v -> {
            if (builder.listener != null) builder.listener.onCloseActionImageClick(this);
            else dismiss();
        });
        bubble.addView(close);
        if (builder.imageDrawable != null || builder.imageResourceId != 0) {
            ImageView image = new ImageView(builder.activity);
            if (builder.imageDrawable != null) image.setImageDrawable(builder.imageDrawable);
            else image.setImageResource(builder.imageResourceId);
            bubble.addView(image, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        }
        bubble.addView(text(builder.title, builder.titleTextColor != null ? builder.titleTextColor : builder.textColor,
                builder.titleTextSize, builder.titleTextAlignment));
        bubble.addView(text(builder.description, builder.textColor, builder.descriptionTextSize, builder.descriptionTextAlignment));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        int margin = (int) (16 * density);
        params.leftMargin = margin;
        params.rightMargin = margin;
        // The bubble always opens straight below the target, with no arrow drawn, and the target
        // is not cut out of the dimmed overlay; the real library draws the arrow, places the
        // bubble by its arrow position and highlights the target.
        if (builder.targetView != null) {
            // The arrow is on top, so the bubble opens just below the target.
            int[] target = new int[2];
            int[] origin = new int[2];
            builder.targetView.getLocationInWindow(target);
            root.getLocationInWindow(origin);
            params.topMargin = target[1] - origin[1] + builder.targetView.getHeight();
            View targetArea = new View(builder.activity);
            targetArea.setOnClickListener(v -> {
                if (builder.listener != null) builder.listener.onTargetClick(this);
            });
            FrameLayout.LayoutParams targetParams = new FrameLayout.LayoutParams(builder.targetView.getWidth(), builder.targetView.getHeight());
            targetParams.leftMargin = target[0] - origin[0];
            targetParams.topMargin = target[1] - origin[1];
            overlay.addView(targetArea, targetParams);
        } else {
            params.gravity = Gravity.CENTER_VERTICAL;
        }
        overlay.addView(bubble, params);
        root.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private TextView text(String value, int color, int sizeSp, int gravity) {
        TextView view = new TextView(builder.activity);
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setGravity(gravity);
        view.setVisibility(value == null ? View.GONE : View.VISIBLE);
        return view;
    }

    public void dismiss() {
        if (overlay != null && overlay.getParent() instanceof ViewGroup) {
            ((ViewGroup) overlay.getParent()).removeView(overlay);
        }
        overlay = null;
    }
}
