/*
 * Binds the fragment_manual_location layout. inflate builds the tree and passes its root to bind,
 * which looks up txtContinue, txtLocation and txtSignup in that order below the root. bind then
 * casts the root to RelativeLayout and passes everything to the private constructor, which stores
 * them in final fields. The first missing view stops bind with a NullPointerException naming its
 * id.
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

public final class FragmentManualLocationBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView txtContinue;

    @NonNull
    public final AppCompatTextView txtLocation;

    @NonNull
    public final AppCompatTextView txtSignup;

    private FragmentManualLocationBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView txtContinue, @NonNull AppCompatTextView txtLocation,
            @NonNull AppCompatTextView txtSignup) {
        // Only stores references; bind has null-checked each view first.
        this.rootView = rootView;
        this.txtContinue = txtContinue;
        this.txtLocation = txtLocation;
        this.txtSignup = txtSignup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentManualLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the layout root rather than the parent; a
        // true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_manual_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentManualLocationBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // After a break, id still names the view that was being sought. For example, if
        // txtLocation and txtSignup are both missing, the break happens at txtLocation, and only
        // that id is reported.
        missingId: {
            id = R.id.txtContinue;
            AppCompatTextView txtContinue = ViewBindings.findChildViewById(rootView, id);
            if (txtContinue == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            AppCompatTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtSignup;
            AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
            if (txtSignup == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException here, after all three
            // lookups have passed.
            return new FragmentManualLocationBinding((RelativeLayout) rootView, txtContinue, txtLocation,
                    txtSignup);
        }
        // An id unknown to these resources makes getResourceName throw Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
