/*
 * Builds a holder for the activity_chandrastama view tree, which has a RelativeLayout root and six
 * required children found by id. inflate creates the tree and hands it to bind. bind alone
 * resolves the ids and is also the entry point for a tree inflated elsewhere. A missing child, or
 * a root of another type, ends the call with an exception and no instance.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_chandrastama: the chandrashtama list with its title, description, info button
 * and progress bar.
 */
public final class ActivityChandrastamaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Looked up under R.id.recycler_view. The field name and the id are spelled differently, so
     * searching for one will not find the other.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtFeatureDes;

    @NonNull
    public final TextView txtTitle;

    /**
     * Stores references only; the views stay owned by the tree under rootView.
     */
    private ActivityChandrastamaBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageBack, @NonNull ImageView imageInfo,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull TextView txtFeatureDes, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageInfo = imageInfo;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.txtFeatureDes = txtFeatureDes;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the RelativeLayout itself, so callers can pass it to setContentView without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChandrastamaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChandrastamaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed with attachToRoot false, so its layout params shape the root.
        // Attaching, if asked for, happens on the next line instead.
        View root = inflater.inflate(R.layout.activity_chandrastama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChandrastamaBinding bind(@NonNull View rootView) {
        // Holds the last id tried. After a break, its value names the view that the throw reports.
        int id;
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageInfo;
            ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            // The order of lookups decides which name is reported when several views are absent:
            // with both progressBar and txtTitle gone, only progressBar is named.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtFeatureDes;
            TextView txtFeatureDes = ViewBindings.findChildViewById(rootView, id);
            if (txtFeatureDes == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a RelativeLayout, and it runs
            // only after all six lookups have succeeded.
            return new ActivityChandrastamaBinding((RelativeLayout) rootView, imageBack, imageInfo,
                    progressBar, recyclerView, txtFeatureDes, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name, e.g. one ending in
        // id/txtTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
