/*
 * Binds activity_aspects_of_your_life_details using AppCompat types: a LinearLayoutCompat root,
 * two AppCompatImageView fields and an AppCompatTextView title, plus a plain TextView description
 * and a RecyclerView. inflate produces the tree, and bind resolves the five IDs in a fixed order.
 * It returns a complete binding or throws on the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_aspects_of_your_life_details: the tapped box's title, description and
 * background image, a close button and the horizontal list of boxes.
 */
public final class ActivityAspectsOfYourLifeDetailsBinding implements ViewBinding {
    /**
     * Typed LinearLayoutCompat, so the layout's top element must be that class or a subclass for
     * bind's cast to succeed.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final AppCompatImageView imgClose;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * txtDescription is a plain TextView while txtTitle is an AppCompatTextView. An
     * AppCompatTextView in the XML still satisfies this field, since it is a subclass, but a plain
     * TextView could not fill txtTitle.
     */
    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final AppCompatTextView txtTitle;

    private ActivityAspectsOfYourLifeDetailsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgBackground, @NonNull AppCompatImageView imgClose,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtDescription,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.imgBackground = imgBackground;
        this.imgClose = imgClose;
        this.recyclerView = recyclerView;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from the XML are dropped.
     */
    @NonNull
    public static ActivityAspectsOfYourLifeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAspectsOfYourLifeDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aspects_of_your_life_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in the order imgBackground, imgClose, recyclerView, txtDescription, txtTitle. If
     * both imgClose and txtTitle are missing, the message names imgClose.
     */
    @NonNull
    public static ActivityAspectsOfYourLifeDetailsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
                break missingId;
            }

            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityAspectsOfYourLifeDetailsBinding((LinearLayoutCompat) rootView,
                    imgBackground, imgClose, recyclerView, txtDescription, txtTitle);
        }
        // id holds whichever lookup broke the block, and it is converted here to its resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
