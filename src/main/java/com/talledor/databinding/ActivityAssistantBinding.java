/*
 * Inflates the activity_assistant layout, or wraps a tree already inflated, and exposes its eleven
 * child views as final fields next to the root. Both inflate overloads end in bind. bind looks up
 * every required id in a fixed order and builds the instance only when all are found; otherwise it
 * throws, naming the first missing id. Nothing is cached or shared between instances, so each call
 * yields a new holder tied to one view tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_assistant: the header (back, greeting, description, timing info), the
 * first-time buttons with their loader, the chat in a scroll view, and the bottom quick-reply bar.
 */
public final class ActivityAssistantBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the view it is given to LinearLayout, so the layout's root
     * element must be a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final LinearLayout horizontalContainer;

    @NonNull
    public final ImageView imgTimingInfo;

    @NonNull
    public final FrameLayout layoutBottom;

    @NonNull
    public final LinearLayout mainContainer;

    /**
     * This field and progressBar below map to R.id.ProgressBar and R.id.progressBar, two ids that
     * differ only in case, and bind requires both to exist.
     */
    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout recyclerViewFirstTime;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvWelcome;

    @NonNull
    public final TextView txtDescription;

    /**
     * Private, so instances come only from bind, after every view has been checked non-null.
     */
    private ActivityAssistantBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull LinearLayout horizontalContainer, @NonNull ImageView imgTimingInfo, @NonNull FrameLayout layoutBottom, @NonNull LinearLayout mainContainer, @NonNull ProgressBar ProgressBar, @NonNull ProgressBar progressBar, @NonNull LinearLayout recyclerViewFirstTime, @NonNull ScrollView scrollView, @NonNull TextView tvWelcome, @NonNull TextView txtDescription) {
        this.rootView = rootView;
        this.back = back;
        this.horizontalContainer = horizontalContainer;
        this.imgTimingInfo = imgTimingInfo;
        this.layoutBottom = layoutBottom;
        this.mainContainer = mainContainer;
        this.ProgressBar = ProgressBar;
        this.progressBar = progressBar;
        this.recyclerViewFirstTime = recyclerViewFirstTime;
        this.scrollView = scrollView;
        this.tvWelcome = tvWelcome;
        this.txtDescription = txtDescription;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with no parent and no attaching, so the returned root is
     * detached and gets no layout params from a parent.
     */
    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching and adds the view itself below. A
        // non-null parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.activity_assistant, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAssistantBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a break it still holds the id that was not found.
        int id;
        // This labeled block works as a jump: any break skips the constructor call and falls
        // through to the throw below.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            // Checks stop at the first miss, and views found earlier are dropped. For example, if
            // imgTimingInfo is missing, back and horizontalContainer are found first, id is
            // R.id.imgTimingInfo at the break, and only that name appears in the message.
            if (back == null) {
                break missingId;
            }

            id = R.id.horizontalContainer;
            LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
            if (horizontalContainer == null) {
                break missingId;
            }

            id = R.id.imgTimingInfo;
            ImageView imgTimingInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgTimingInfo == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            FrameLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.ProgressBar;
            ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewFirstTime;
            LinearLayout recyclerViewFirstTime = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewFirstTime == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvWelcome;
            TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvWelcome == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            return new ActivityAssistantBinding((LinearLayout) rootView, back, horizontalContainer, imgTimingInfo, layoutBottom, mainContainer, ProgressBar, progressBar, recyclerViewFirstTime, scrollView, tvWelcome, txtDescription);
        }
        // getResourceName turns the int id into its package:type/entry name, e.g. one ending in
        // id/txtDescription. It throws Resources.NotFoundException if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
