/*
 * Binds the muhurta detail layout, which has calendar, location and date pickers, a scrolling
 * container and an embedded profile picker, to typed fields. The inflate overloads create the view
 * tree and pass its root to bind. bind resolves seventeen children by ID, one after another in
 * field order, and stops at the first that is absent. The included profile layout is found as a
 * plain View and wrapped at once in its own LayoutProfilePickerBinding, so callers reach its views
 * through includeProfile rather than directly. When every lookup succeeds, the private constructor
 * stores the references along with the root, which must be a LinearLayout; otherwise a
 * NullPointerException reports the missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityMuhurtaDetailBinding implements ViewBinding {
    /**
     * Private; callers get it through getRoot, which returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView calNext;

    @NonNull
    public final ImageView calPrev;

    @NonNull
    public final RecyclerView calRecyclerView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCalNext;

    @NonNull
    public final ImageView imageCalPrevious;

    @NonNull
    public final ImageView imageGPS;

    /**
     * Holds a nested binding instead of a raw view, so the profile picker's children are reached
     * as includeProfile's own fields.
     */
    @NonNull
    public final LayoutProfilePickerBinding includeProfile;

    @NonNull
    public final LinearLayout layoutContainer;

    @NonNull
    public final RelativeLayout layoutDataPicker;

    @NonNull
    public final RelativeLayout layoutLocationPicker;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final TextView monthName;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLocationName;

    @NonNull
    public final TextView tvPageName;

    private ActivityMuhurtaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView calNext,
            @NonNull ImageView calPrev, @NonNull RecyclerView calRecyclerView,
            @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
            @NonNull ImageView imageCalPrevious, @NonNull ImageView imageGPS,
            @NonNull LayoutProfilePickerBinding includeProfile,
            @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutDataPicker,
            @NonNull RelativeLayout layoutLocationPicker, @NonNull RelativeLayout layoutTop,
            @NonNull TextView monthName, @NonNull NestedScrollView nestedScrollView,
            @NonNull ProgressBar progressbar, @NonNull TextView tvDate,
            @NonNull TextView tvLocationName, @NonNull TextView tvPageName) {
        this.rootView = rootView;
        this.calNext = calNext;
        this.calPrev = calPrev;
        this.calRecyclerView = calRecyclerView;
        this.imageBack = imageBack;
        this.imageCalNext = imageCalNext;
        this.imageCalPrevious = imageCalPrevious;
        this.imageGPS = imageGPS;
        this.includeProfile = includeProfile;
        this.layoutContainer = layoutContainer;
        this.layoutDataPicker = layoutDataPicker;
        this.layoutLocationPicker = layoutLocationPicker;
        this.layoutTop = layoutTop;
        this.monthName = monthName;
        this.nestedScrollView = nestedScrollView;
        this.progressbar = progressbar;
        this.tvDate = tvDate;
        this.tvLocationName = tvLocationName;
        this.tvPageName = tvPageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the returned view is this layout's root. Attaching
        // happens separately below, and it requires parent to be non-null whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_muhurta_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMuhurtaDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The layout ID is cal_next while the field is calNext, so a search of the layout XML
            // must use the underscore form; cal_prev below works the same way.
            id = R.id.cal_next;
            ImageView calNext = ViewBindings.findChildViewById(rootView, id);
            if (calNext == null) {
                break missingId;
            }

            id = R.id.cal_prev;
            ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
            if (calPrev == null) {
                break missingId;
            }

            id = R.id.calRecyclerView;
            RecyclerView calRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (calRecyclerView == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageCalNext;
            ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
            if (imageCalNext == null) {
                break missingId;
            }

            id = R.id.imageCalPrevious;
            ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imageCalPrevious == null) {
                break missingId;
            }

            id = R.id.imageGPS;
            ImageView imageGPS = ViewBindings.findChildViewById(rootView, id);
            if (imageGPS == null) {
                break missingId;
            }

            id = R.id.includeProfile;
            // Found as a plain View because it serves only as input to the nested binding's bind.
            View includeProfile = ViewBindings.findChildViewById(rootView, id);
            if (includeProfile == null) {
                break missingId;
            }
            // The nested binding is built right after the null check and before the remaining
            // lookups. If that call throws, its exception leaves bind as is, and the missing-ID
            // message below is not produced.
            LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

            id = R.id.layoutContainer;
            LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutContainer == null) {
                break missingId;
            }

            id = R.id.layoutDataPicker;
            RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutDataPicker == null) {
                break missingId;
            }

            id = R.id.layoutLocationPicker;
            RelativeLayout layoutLocationPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutLocationPicker == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.monthName;
            TextView monthName = ViewBindings.findChildViewById(rootView, id);
            if (monthName == null) {
                break missingId;
            }

            // The scroll view is checked before progressbar, tvDate and the other later views. If
            // it is missing, none of those later IDs are looked up at all.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progressbar;
            ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvLocationName;
            TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
            if (tvLocationName == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPageName == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups and the nested bind succeed. The cast needs
            // the layout's root to be a LinearLayout, or a ClassCastException is thrown here
            // instead.
            return new ActivityMuhurtaDetailBinding((LinearLayout) rootView, calNext, calPrev,
                    calRecyclerView, imageBack, imageCalNext, imageCalPrevious, imageGPS,
                    binding_includeProfile, layoutContainer, layoutDataPicker, layoutLocationPicker,
                    layoutTop, monthName, nestedScrollView, progressbar, tvDate, tvLocationName,
                    tvPageName);
        }
        // getResourceName gives the full form, for example com.talledor:id/tvDate, so the
        // message names both package and entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing view is reported. If both tvDate and tvPageName are absent, the
        // message names tvDate, because it is checked first and the block is left at once.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
