/*
 * Binds the item_calendar_hint layout, whose root is a RelativeLayout that is also exposed as
 * llTopLayer, alongside two ImageViews, a TextView and an AppCompatTextView. Either inflate
 * overload builds the tree and passes it to bind. bind finds the children in a fixed order, throws
 * naming the first one missing, and otherwise stores the root and children in one instance whose
 * fields never change.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCalendarHintBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final ImageView imgCrown;

    /**
     * This is the same object as getRoot, not a separate child view.
     */
    @NonNull
    public final RelativeLayout llTopLayer;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final AppCompatTextView txtContent;

    private ItemCalendarHintBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageInfo,
            @NonNull ImageView imgCrown, @NonNull RelativeLayout llTopLayer,
            @NonNull TextView tvDot, @NonNull AppCompatTextView txtContent) {
        this.rootView = rootView;
        this.imageInfo = imageInfo;
        this.imgCrown = imgCrown;
        this.llTopLayer = llTopLayer;
        this.tvDot = tvDot;
        this.txtContent = txtContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params. Attaching happens below, so bind
        // receives this item's root and not the parent.
        View root = inflater.inflate(R.layout.item_calendar_hint, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarHintBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.imageInfo;
            ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.imgCrown;
            ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            // llTopLayer is taken from the root itself with no lookup, so it is never reported
            // missing. The cast requires the root to be a RelativeLayout.
            RelativeLayout llTopLayer = (RelativeLayout) rootView;

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.txtContent;
            // Assigning to AppCompatTextView checks the type of the generic lookup result, so a
            // plain TextView with this id throws ClassCastException.
            AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
            if (txtContent == null) {
                break missingId;
            }

            return new ItemCalendarHintBinding((RelativeLayout) rootView, imageInfo, imgCrown,
                    llTopLayer, tvDot, txtContent);
        }
        // id holds whichever lookup failed last. If imageInfo is absent, the message names
        // imageInfo, and the later children are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
