// Stand-in for BubbleShowCase's builder: collects a coach mark's text, colours, image and target.
package com.elconfidencial.bubbleshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

public class BubbleShowCaseBuilder {
    final Activity activity;
    String title;
    String description;
    BubbleShowCase.ArrowPosition arrowPosition = BubbleShowCase.ArrowPosition.TOP;
    int backgroundColor = Color.WHITE;
    int textColor = Color.BLACK;
    Integer titleTextColor;
    int titleTextSize = 16;
    int descriptionTextSize = 14;
    int titleTextAlignment = Gravity.START;
    int descriptionTextAlignment = Gravity.START;
    int imageResourceId;
    Drawable imageDrawable;
    BubbleShowCaseListener listener;
    View targetView;
    String showOnceKey;

    public BubbleShowCaseBuilder(Activity activity) {
        this.activity = activity;
    }

    public BubbleShowCaseBuilder title(String title) {
        this.title = title;
        return this;
    }

    public BubbleShowCaseBuilder description(String description) {
        this.description = description;
        return this;
    }

    /**
     * The position is stored, but BubbleShowCase never reads it here, so the bubble opens under
     * the target whatever is passed, unlike the real builder, which lays the bubble out by it.
     */
    public BubbleShowCaseBuilder arrowPosition(BubbleShowCase.ArrowPosition position) {
        this.arrowPosition = position;
        return this;
    }

    public BubbleShowCaseBuilder backgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    public BubbleShowCaseBuilder textColor(int color) {
        this.textColor = color;
        return this;
    }

    public BubbleShowCaseBuilder titleTextColor(int color) {
        this.titleTextColor = color;
        return this;
    }

    public BubbleShowCaseBuilder titleTextSize(int sp) {
        this.titleTextSize = sp;
        return this;
    }

    public BubbleShowCaseBuilder descriptionTextSize(int sp) {
        this.descriptionTextSize = sp;
        return this;
    }

    public BubbleShowCaseBuilder titleTextAlignment(int gravity) {
        this.titleTextAlignment = gravity;
        return this;
    }

    public BubbleShowCaseBuilder descriptionTextAlignment(int gravity) {
        this.descriptionTextAlignment = gravity;
        return this;
    }

    public BubbleShowCaseBuilder imageResourceId(int resId) {
        this.imageResourceId = resId;
        return this;
    }

    public BubbleShowCaseBuilder imageDrawable(Drawable drawable) {
        this.imageDrawable = drawable;
        return this;
    }

    public BubbleShowCaseBuilder listener(BubbleShowCaseListener listener) {
        this.listener = listener;
        return this;
    }

    public BubbleShowCaseBuilder targetView(View view) {
        this.targetView = view;
        return this;
    }

    /** A coach mark with this key is shown once per install. */
    public BubbleShowCaseBuilder showOnce(String key) {
        this.showOnceKey = key;
        return this;
    }

    public BubbleShowCase show() {
        BubbleShowCase showCase = new BubbleShowCase(this);
        showCase.show();
        return showCase;
    }
}
