/*
 * Gives typed access to the seven views of the activity_calendar_sunc_successful layout, which is
 * rooted in a RelativeLayout. inflate creates the view tree and passes its root to bind. bind
 * checks each required child in turn and builds the binding through the private constructor once
 * all are present. A missing child stops bind at that child and raises a NullPointerException
 * naming its id.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCalendarSuncSuccessfulBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSynced;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCenter;

    /**
     * The lookup in bind searches each child's whole subtree, so this view and the others may sit
     * at any depth under the root.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final TextView txtDes;

    @NonNull
    public final TextView txtDes1;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so the only way to get an instance is bind, which has already checked every
     * argument.
     */
    private ActivityCalendarSuncSuccessfulBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnSynced, @NonNull ImageView imgBack, @NonNull ImageView imgCenter,
            @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtDes,
            @NonNull TextView txtDes1, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.btnSynced = btnSynced;
        this.imgBack = imgBack;
        this.imgCenter = imgCenter;
        this.nestedScrollView = nestedScrollView;
        this.txtDes = txtDes;
        this.txtDes1 = txtDes1;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarSuncSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the root is built without parent layout params
        // and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarSuncSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when a parent is given, so the parent only supplies layout params.
        // If attachToParent is true, the root is added below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_calendar_sunc_successful, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarSuncSuccessfulBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // The order of these lookups decides which id is reported. With btnSynced, imgBack and
        // imgCenter found but nestedScrollView missing, the break leaves id at
        // R.id.nestedScrollView, and txtDes through txtTitle are never checked.
        missingId: {
            id = R.id.btnSynced;
            TextView btnSynced = ViewBindings.findChildViewById(rootView, id);
            if (btnSynced == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCenter;
            ImageView imgCenter = ViewBindings.findChildViewById(rootView, id);
            if (imgCenter == null) {
                break missingId;
            }

            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.txtDes;
            TextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtDes1;
            TextView txtDes1 = ViewBindings.findChildViewById(rootView, id);
            if (txtDes1 == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityCalendarSuncSuccessfulBinding((RelativeLayout) rootView, btnSynced,
                    imgBack, imgCenter, nestedScrollView, txtDes, txtDes1, txtTitle);
        }
        // Converts the numeric id to its package:type/entry name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
