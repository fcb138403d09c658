/*
 * Gives typed access to the views of the mood analysis detail layout. Both inflate overloads
 * create the tree from that layout and delegate to bind, which looks up seven required children by
 * ID in a fixed order. Once every lookup succeeds, it builds the binding around the root, which
 * must be a LinearLayout. A missing child stops the search at that point and raises a
 * NullPointerException carrying the child's resource name. The binding keeps only final
 * references, so it reflects one view tree for its whole life.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityMoodAnalysisDetailBinding implements ViewBinding {
    /**
     * The root is reached only through getRoot; callers typically hand that view to the screen as
     * its content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout layoutMain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvNoItemsFound;

    @NonNull
    public final TextView tvTitle;

    private ActivityMoodAnalysisDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar ProgressBar, @NonNull ImageView back,
            @NonNull ImageView imageView, @NonNull LinearLayout layoutMain,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvNoItemsFound,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.back = back;
        this.imageView = imageView;
        this.layoutMain = layoutMain;
        this.recyclerView = recyclerView;
        this.tvNoItemsFound = tvNoItemsFound;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoodAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a standalone root: no parent is used and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoodAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so root is the layout's root and not
        // the parent. Any attach happens only on the next line, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_mood_analysis_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoodAnalysisDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.ProgressBar;
            ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.layoutMain;
            // layoutMain is itself a LinearLayout inside the root, yet it is found by ID like any
            // leaf view, and the search covers the whole subtree below rootView.
            LinearLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutMain == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvNoItemsFound;
            TextView tvNoItemsFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoItemsFound == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned non-null. A non-LinearLayout root
            // throws ClassCastException here instead of the missing-ID error.
            return new ActivityMoodAnalysisDetailBinding((LinearLayout) rootView, ProgressBar, back,
                    imageView, layoutMain, recyclerView, tvNoItemsFound, tvTitle);
        }
        // Lookups run in field order, so if both recyclerView and tvTitle are absent the message
        // names recyclerView, the first one checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
