/*
 * Gives typed access to the five views of the activity_calendar_login layout, which has a
 * RelativeLayout as its root. inflate builds the layout and passes its root to bind. bind looks up
 * the views in a fixed order and constructs the binding only when all are found; otherwise it
 * throws a NullPointerException that carries the id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCalendarLoginBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnClendarSync;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtTitle;

    /**
     * Reached only from bind, so each field it sets is non-null.
     */
    private ActivityCalendarLoginBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnClendarSync, @NonNull ImageView imageBack,
            @NonNull ImageView imgBack, @NonNull TextView txtDes, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnClendarSync = btnClendarSync;
        this.imageBack = imageBack;
        this.imgBack = imgBack;
        this.txtDes = txtDes;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent layout params and stays unattached; the
        // three-argument form supplies one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here. Adding the root to it happens below, and
        // that needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_calendar_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarLoginBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // Lookups run in field order, and the first null breaks out with id naming that view. For
        // example, with btnClendarSync and imageBack present but imgBack absent, id is
        // R.id.imgBack when the exception is built.
        missingId: {
            id = R.id.btnClendarSync;
            TextView btnClendarSync = ViewBindings.findChildViewById(rootView, id);
            if (btnClendarSync == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a RelativeLayout, even when
            // every child was found.
            return new ActivityCalendarLoginBinding((RelativeLayout) rootView, btnClendarSync,
                    imageBack, imgBack, txtDes, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
