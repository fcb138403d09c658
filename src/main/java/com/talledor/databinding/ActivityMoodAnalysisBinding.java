/*
 * Wraps the views of the mood analysis screen layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves six required children by ID and passes them, with the root cast to LinearLayout,
 * to the private constructor. Every field is final and set once, so a binding stays tied to the
 * tree it was built from, and a new tree needs a new inflate or bind. If any child is absent, no
 * binding is created and a NullPointerException names the missing ID.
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

public final class ActivityMoodAnalysisBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type is narrowed to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ImageView back;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvNoItemsFound;

    @NonNull
    public final TextView tvPageName;

    private ActivityMoodAnalysisBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar ProgressBar, @NonNull ImageView back,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvDescription,
            @NonNull TextView tvNoItemsFound, @NonNull TextView tvPageName) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.back = back;
        this.recyclerView = recyclerView;
        this.tvDescription = tvDescription;
        this.tvNoItemsFound = tvNoItemsFound;
        this.tvPageName = tvPageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMoodAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root gets no parent layout params and stays detached,
        // so the caller must place it in the hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMoodAnalysisBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent only supplies layout params and the inflater
        // returns the layout's own root. Attaching is done by hand below, and when attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_mood_analysis, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMoodAnalysisBinding bind(@NonNull View rootView) {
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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvDescription;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tvNoItemsFound;
            TextView tvNoItemsFound = ViewBindings.findChildViewById(rootView, id);
            if (tvNoItemsFound == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPageName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with ClassCastException.
            return new ActivityMoodAnalysisBinding((LinearLayout) rootView, ProgressBar, back,
                    recyclerView, tvDescription, tvNoItemsFound, tvPageName);
        }
        // id still holds the ID whose lookup failed, because each step assigns id before
        // searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
