/*
 * Binds the item_calendar_enterprise layout: a LinearLayout root holding four ImageViews and an
 * AppCompatTextView, with the root also exposed a second time as layDates. Either inflate overload
 * builds the tree and passes it to bind. bind looks up the children in a fixed order, throws
 * naming the first one it cannot find, and otherwise stores the root and children in one instance
 * whose fields never change.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCalendarEnterpriseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCrownSelected;

    @NonNull
    public final ImageView imgDayColor;

    /**
     * This is the same object as the root, so getRoot and layDates return one view.
     */
    @NonNull
    public final LinearLayout layDates;

    @NonNull
    public final ImageView selectDate;

    @NonNull
    public final ImageView selectDateCrown;

    @NonNull
    public final AppCompatTextView tvDay;

    private ItemCalendarEnterpriseBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCrownSelected, @NonNull ImageView imgDayColor,
            @NonNull LinearLayout layDates, @NonNull ImageView selectDate,
            @NonNull ImageView selectDateCrown, @NonNull AppCompatTextView tvDay) {
        this.rootView = rootView;
        this.imgCrownSelected = imgCrownSelected;
        this.imgDayColor = imgDayColor;
        this.layDates = layDates;
        this.selectDate = selectDate;
        this.selectDateCrown = selectDateCrown;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarEnterpriseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarEnterpriseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params. Attaching is done below, so bind receives
        // this item's root rather than the parent.
        View root = inflater.inflate(R.layout.item_calendar_enterprise, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarEnterpriseBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // imgCrownSelected is checked first. If both it and tvDay are absent, only
        // imgCrownSelected is named in the error.
        missingId: {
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

            // No lookup is done here, because layDates is the root itself. It therefore cannot be
            // missing, and id keeps its previous value, which no break can use before the next
            // assignment.
            LinearLayout layDates = (LinearLayout) rootView;

            id = R.id.select_date;
            ImageView selectDate = ViewBindings.findChildViewById(rootView, id);
            if (selectDate == null) {
                break missingId;
            }

            id = R.id.select_date_crown;
            ImageView selectDateCrown = ViewBindings.findChildViewById(rootView, id);
            if (selectDateCrown == null) {
                break missingId;
            }

            id = R.id.tvDay;
            // The lookup is generic, so assigning its result to AppCompatTextView checks the type.
            // A plain TextView with this id throws ClassCastException here rather than breaking
            // out.
            AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // The root is cast only after every child has been found. A root that is not a
            // LinearLayout throws ClassCastException, not the missing-view message.
            return new ItemCalendarEnterpriseBinding((LinearLayout) rootView, imgCrownSelected,
                    imgDayColor, layDates, selectDate, selectDateCrown, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
