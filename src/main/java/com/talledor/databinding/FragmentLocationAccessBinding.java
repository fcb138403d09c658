/*
 * Binds the fragment_location_access layout. inflate builds the tree, and bind finds txtContinue
 * and then txtSignup below the root, casts the root to RelativeLayout and passes them to the
 * private constructor, which stores them in final fields. A missing view ends bind with a
 * NullPointerException naming the first id not found.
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

public final class FragmentLocationAccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView txtContinue;

    @NonNull
    public final AppCompatTextView txtSignup;

    private FragmentLocationAccessBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView txtContinue, @NonNull AppCompatTextView txtSignup) {
        this.rootView = rootView;
        this.txtContinue = txtContinue;
        this.txtSignup = txtSignup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLocationAccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the layout root rather than the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_location_access, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLocationAccessBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // After a break, id still holds the id being sought. For example, if both views are
        // missing, only txtContinue is reported.
        missingId: {
            id = R.id.txtContinue;
            AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txtSignup;
            AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
            if (txtSignup == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout throws ClassCastException here.
            return new FragmentLocationAccessBinding((RelativeLayout) rootView, txtContinue, txtSignup);
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
