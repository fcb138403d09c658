/*
 * Gives typed access to the views of the activity_calendar_faq layout. Both inflate overloads
 * build the layout and hand its root to bind. bind looks up each required child by id and only
 * then calls the private constructor, so a returned binding always holds all four views. The root
 * must be a RelativeLayout, since bind casts it to one.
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

public final class ActivityCalendarFaqBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlRootlayer;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so instances come only from bind, and only after every lookup has succeeded.
     */
    private ActivityCalendarFaqBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageBack, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlRootlayer, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.recyclerView = recyclerView;
        this.rlRootlayer = rlRootlayer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater take layout params from parent,
        // and attaching is done below. If attachToParent is true, parent must not be null, because
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_calendar_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarFaqBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // A failed lookup leaves this block with id still set to the absent view, so only the
        // first missing view in this order is reported. For example, if imageBack exists but
        // recycler_view does not, the message names recycler_view.
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlRootlayer;
            RelativeLayout rlRootlayer = ViewBindings.findChildViewById(rootView, id);
            if (rlRootlayer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityCalendarFaqBinding((RelativeLayout) rootView, imageBack,
                    recyclerView, rlRootlayer, txtTitle);
        }
        // getResourceName turns the int id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
