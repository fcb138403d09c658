/*
 * Holds typed references to the views of the item_guide_list layout. inflate builds the view tree
 * and bind fills the fields. bind searches the root's descendants for each required id in a fixed
 * order, casts the root itself, and creates the instance through the private constructor. A
 * missing child ends binding with a NullPointerException that names its resource.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemGuideListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Filled by casting the root rather than by a lookup, so it is the same view that getRoot()
     * returns.
     */
    @NonNull
    public final LinearLayoutCompat llRootlayer;

    @NonNull
    public final TextView txtTitle;

    private ItemGuideListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgIcon,
            @NonNull LinearLayoutCompat llRootlayer, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.llRootlayer = llRootlayer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGuideListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGuideListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent, when given, only supplies layout
        // parameters. Attaching is done by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_guide_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGuideListBinding bind(@NonNull View rootView) {
        int id;
        // id always tracks the lookup being attempted. If imgIcon is found but txtTitle is not,
        // the break leaves id as R.id.txtTitle, and that is the name reported.
        missingId: {
            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            // A cast, not a search: it throws ClassCastException if the root is not a
            // LinearLayoutCompat, and it leaves id untouched.
            LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ItemGuideListBinding((LinearLayoutCompat) rootView, imgIcon, llRootlayer,
                    txtTitle);
        }
        // Reached only through a break out of the labeled block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
