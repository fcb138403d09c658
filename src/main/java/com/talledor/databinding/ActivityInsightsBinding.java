/*
 * Binds the five named views of the activity_insights layout, a back image, a list and three
 * texts, to final fields so they can be used without further id lookups. Each inflate overload
 * produces a root and passes it to bind, and bind can also take a root inflated elsewhere. bind
 * finds each view under the root in a set order and constructs the holder only when all are
 * present. A missing view ends in a NullPointerException whose message holds that view's resource
 * name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_insights: the list of insights to pick from and the submit button.
 */
public final class ActivityInsightsBinding implements ViewBinding {
    /**
     * Returned by getRoot. The root must be a RelativeLayout, because bind casts it to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView rvInsightsList;

    @NonNull
    public final TextView txtSelectOne;

    @NonNull
    public final TextView txtSubmit;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so every field receives a view that bind has already checked is non-null.
     */
    private ActivityInsightsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageBack,
            @NonNull RecyclerView rvInsightsList, @NonNull TextView txtSelectOne,
            @NonNull TextView txtSubmit, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.rvInsightsList = rvInsightsList;
        this.txtSelectOne = txtSelectOne;
        this.txtSubmit = txtSubmit;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and does not attach, so the root is detached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root, not the parent, for
        // bind. Attaching happens by hand below. A null parent with attachToParent true fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_insights, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInsightsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go imageBack, rvInsightsList, txtSelectOne, txtSubmit, txtTitle. A null result
        // breaks out with id still holding that view's id.
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.rvInsightsList;
            RecyclerView rvInsightsList = ViewBindings.findChildViewById(rootView, id);
            if (rvInsightsList == null) {
                break missingId;
            }

            id = R.id.txtSelectOne;
            TextView txtSelectOne = ViewBindings.findChildViewById(rootView, id);
            if (txtSelectOne == null) {
                break missingId;
            }

            id = R.id.txtSubmit;
            TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
            if (txtSubmit == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // Only reached when all five lookups returned views. The cast fixes the root type to
            // RelativeLayout.
            return new ActivityInsightsBinding((RelativeLayout) rootView, imageBack, rvInsightsList,
                    txtSelectOne, txtSubmit, txtTitle);
        }
        // getResourceName gives the id's package-qualified name, so the message shows which view
        // was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
