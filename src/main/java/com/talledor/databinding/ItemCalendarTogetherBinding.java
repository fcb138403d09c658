/*
 * Binds the item_calendar_together layout: a LinearLayout root with five ImageViews and two
 * TextViews. Either inflate overload inflates the tree and passes it to bind. bind looks up each
 * child in a fixed order, throws naming the first one it cannot find, and otherwise builds one
 * instance holding the root and all seven children in final fields, for callers to read instead of
 * searching the tree.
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

public final class ItemCalendarTogetherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCrown;

    @NonNull
    public final ImageView imgCrownSelected;

    @NonNull
    public final ImageView imgDayColor;

    @NonNull
    public final ImageView imgLockIcon;

    @NonNull
    public final ImageView selectDate;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDot;

    private ItemCalendarTogetherBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCrown, @NonNull ImageView imgCrownSelected,
            @NonNull ImageView imgDayColor, @NonNull ImageView imgLockIcon,
            @NonNull ImageView selectDate, @NonNull TextView tvDay, @NonNull TextView tvDot) {
        this.rootView = rootView;
        this.imgCrown = imgCrown;
        this.imgCrownSelected = imgCrownSelected;
        this.imgDayColor = imgDayColor;
        this.imgLockIcon = imgLockIcon;
        this.selectDate = selectDate;
        this.tvDay = tvDay;
        this.tvDot = tvDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, and nothing is
     * attached, so the caller must place getRoot in a container itself.
     */
    @NonNull
    public static ItemCalendarTogetherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarTogetherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so suitable layout params are created. Attachment is left to
        // the next step, so bind gets this item's root, not the parent.
        View root = inflater.inflate(R.layout.item_calendar_together, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarTogetherBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups stop at the first child not found. For example, if imgDayColor and tvDot are
        // both absent, only imgDayColor appears in the error.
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

            id = R.id.imgDayColor;
            ImageView imgDayColor = ViewBindings.findChildViewById(rootView, id);
            if (imgDayColor == null) {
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

            // The root cast runs only after all seven children have been found. A root that is not
            // a LinearLayout throws ClassCastException instead of the missing-view message.
            return new ItemCalendarTogetherBinding((LinearLayout) rootView, imgCrown,
                    imgCrownSelected, imgDayColor, imgLockIcon, selectDate, tvDay, tvDot);
        }
        // id still holds the child that failed, and getResourceName gives its full resource name,
        // such as one ending in id/select_date.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
