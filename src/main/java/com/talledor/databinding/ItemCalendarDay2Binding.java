/*
 * Holds typed references to the views of the item_calendar_day2 layout: a LinearLayout root with
 * four ImageViews and three TextViews. Either inflate overload builds the view tree and hands it
 * to bind. bind looks up each child by id, stops at the first one it cannot find and throws, and
 * otherwise wraps the root and all seven children in one instance whose fields never change.
 * Callers then read the public fields and getRoot instead of searching the tree themselves.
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

public final class ItemCalendarDay2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCrown;

    @NonNull
    public final ImageView imgCrownSelected;

    @NonNull
    public final ImageView imgLockIcon;

    @NonNull
    public final ImageView selectDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDot;

    @NonNull
    public final TextView tvLine;

    private ItemCalendarDay2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgCrown,
            @NonNull ImageView imgCrownSelected, @NonNull ImageView imgLockIcon,
            @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot,
            @NonNull TextView tvLine) {
        this.rootView = rootView;
        this.imgCrown = imgCrown;
        this.imgCrownSelected = imgCrownSelected;
        this.imgLockIcon = imgLockIcon;
        this.selectDate = selectDate;
        this.tvDay = tvDay;
        this.tvDot = tvDot;
        this.tvLine = tvLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing from which to build layout params for the root, and
     * nothing is attached, so the caller must add getRoot to a container itself.
     */
    @NonNull
    public static ItemCalendarDay2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarDay2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params that suit it.
        // Attaching is left to the next step, so the view bound below is this item's root and not
        // the parent.
        View root = inflater.inflate(R.layout.item_calendar_day2, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarDay2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Children are checked in a fixed order and the first absent one ends the search. If both
        // tvDay and tvDot are missing, only tvDay is named in the error.
        missingId: {
            id = R.id.imgCrown;
            ImageView imgCrown = ViewBindings.findChildViewById(rootView, id);
            if (imgCrown == null) {
                break missingId;
            }

            id = R.id.imgCrownSelected;
            ImageView imgCrownSelected = ViewBindings.findChildViewById(rootView, id);
            if (imgCrownSelected == null) {
                break missingId;
            }

            id = R.id.imgLockIcon;
            ImageView imgLockIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgLockIcon == null) {
                break missingId;
            }

            id = R.id.select_date;
            ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDot;
            TextView tvDot = ViewBindings.findChildViewById(rootView, id);
            if (tvDot == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // LinearLayout fails here with a ClassCastException instead of the missing-view
            // message.
            return new ItemCalendarDay2Binding((LinearLayout) rootView, imgCrown, imgCrownSelected,
                    imgLockIcon, selectDate, tvDay, tvDot, tvLine);
        }
        // id still holds the child that failed, and getResourceName turns it into a full resource
        // name. A missing tv_line, for example, gives a name ending in id/tv_line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
