/*
 * Binds the fragment_insights_success layout. inflate builds the tree, and bind finds the two
 * required text views under the root and casts the root to RelativeLayout. The private constructor
 * stores them in final fields. If either view is absent, bind throws a NullPointerException naming
 * the first missing one, with txtDes checked before txtSingup.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentInsightsSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView txtDes;

    @NonNull
    public final AppCompatTextView txtSingup;

    private FragmentInsightsSuccessBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView txtDes,
            @NonNull AppCompatTextView txtSingup) {
        this.rootView = rootView;
        this.txtDes = txtDes;
        this.txtSingup = txtSingup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsightsSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsightsSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by hand so that bind receives the layout root rather than the parent;
        // a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_insights_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsightsSuccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // id keeps the last id tried, so after a break it names the view that was not found.
        missingId: {
            id = R.id.txtDes;
            AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtSingup;
            AppCompatTextView txtSingup = ViewBindings.findChildViewById(rootView, id);
            if (txtSingup == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here.
            return new FragmentInsightsSuccessBinding((RelativeLayout) rootView, txtDes, txtSingup);
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
