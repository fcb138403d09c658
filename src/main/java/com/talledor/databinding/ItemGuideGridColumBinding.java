/*
 * Holds typed references to the views of the item_guide_grid_colum layout. inflate creates the
 * view tree and forwards it to bind, which looks up each required child by id, casts the root, and
 * builds an instance through the private constructor. The first child that cannot be found aborts
 * binding with a NullPointerException that carries that id's resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemGuideGridColumBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Not a child view: bind fills it by casting the root, so it is the same object that getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayout llRootlayer;

    @NonNull
    public final TextView txtTitle;

    /**
     * Declared as a plain View, so the lookup succeeds for any widget type carrying that id.
     */
    @NonNull
    public final View viewDivider;

    private ItemGuideGridColumBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
            @NonNull LinearLayout llRootlayer, @NonNull TextView txtTitle,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llRootlayer = llRootlayer;
        this.txtTitle = txtTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideGridColumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideGridColumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater; parent only provides layout parameters,
        // and the view is attached separately below. A true flag requires a non-null parent.
        View root = inflater.inflate(R.layout.item_guide_grid_colum, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideGridColumBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break jumps to the throw with id still
        // naming the view that was not found. For example, a layout with imgIcon and txtTitle but
        // no view_divider reports R.id.view_divider.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, and does not
            // change id.
            LinearLayout llRootlayer = (LinearLayout) rootView;

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The resource id is view_divider, while the field is named viewDivider; lookups use
            // the layout id.
            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new ItemGuideGridColumBinding((LinearLayout) rootView, imgIcon, llRootlayer,
                    txtTitle, viewDivider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
