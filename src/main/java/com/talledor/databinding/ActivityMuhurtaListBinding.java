/*
 * Binds the muhurta list layout, with its date picker, search field, timing info area, list and
 * embedded profile picker, to typed fields. Either inflate overload builds the tree and delegates
 * to bind, which checks sixteen children by ID in field order. The included profile layout is
 * wrapped in its own LayoutProfilePickerBinding as soon as it is found, so includeProfile exposes
 * that sub-layout's views. The first absent child ends the search with a NullPointerException
 * naming its ID; otherwise every reference is stored once in final fields, together with the root
 * cast to LinearLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivityMuhurtaListBinding implements ViewBinding {
    /**
     * Private; exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCalNext;

    @NonNull
    public final ImageView imageCalPrevious;

    @NonNull
    public final ImageView imageInfo1;

    /**
     * A binding object, not a view: its own fields give the profile picker's children, and the
     * included view is reached from it rather than from here.
     */
    @NonNull
    public final LayoutProfilePickerBinding includeProfile;

    @NonNull
    public final RelativeLayout layoutDataPicker;

    @NonNull
    public final LinearLayout layoutSearchBar;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout llProfile;

    @NonNull
    public final LinearLayout llTimingInfo;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final EditText search;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPageName;

    private ActivityMuhurtaListBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imageBack, @NonNull ImageView imageCalNext,
            @NonNull ImageView imageCalPrevious, @NonNull ImageView imageInfo1,
            @NonNull LayoutProfilePickerBinding includeProfile,
            @NonNull RelativeLayout layoutDataPicker, @NonNull LinearLayout layoutSearchBar,
            @NonNull RelativeLayout layoutTop, @NonNull LinearLayout llProfile,
            @NonNull LinearLayout llTimingInfo, @NonNull NestedScrollView nestedScrollView,
            @NonNull ProgressBar progressbar, @NonNull RecyclerView recyclerView,
            @NonNull EditText search, @NonNull TextView tvDate, @NonNull TextView tvPageName) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imageCalNext = imageCalNext;
        this.imageCalPrevious = imageCalPrevious;
        this.imageInfo1 = imageInfo1;
        this.includeProfile = includeProfile;
        this.layoutDataPicker = layoutDataPicker;
        this.layoutSearchBar = layoutSearchBar;
        this.layoutTop = layoutTop;
        this.llProfile = llProfile;
        this.llTimingInfo = llTimingInfo;
        this.nestedScrollView = nestedScrollView;
        this.progressbar = progressbar;
        this.recyclerView = recyclerView;
        this.search = search;
        this.tvDate = tvDate;
        this.tvPageName = tvPageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMuhurtaListBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMuhurtaListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout's own root. The manual addView
        // below needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_muhurta_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMuhurtaListBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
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

            id = R.id.imageInfo1;
            ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo1 == null) {
                break missingId;
            }

            // Taken as a plain View because it is used only to build the nested binding on the
            // next line.
            id = R.id.includeProfile;
            View includeProfile = ViewBindings.findChildViewById(rootView, id);
            if (includeProfile == null) {
                break missingId;
            }
            // Built before the later lookups run, so if this call throws, its exception leaves
            // bind unchanged and the missing-ID message is never built.
            LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

            id = R.id.layoutDataPicker;
            RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutDataPicker == null) {
                break missingId;
            }

            id = R.id.layoutSearchBar;
            LinearLayout layoutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchBar == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.llProfile;
            LinearLayout llProfile = ViewBindings.findChildViewById(rootView, id);
            if (llProfile == null) {
                break missingId;
            }

            id = R.id.llTimingInfo;
            LinearLayout llTimingInfo = ViewBindings.findChildViewById(rootView, id);
            if (llTimingInfo == null) {
                break missingId;
            }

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

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.search;
            // search is the only editable field in this layout; it is typed as EditText, so
            // callers can read and watch its text without a cast.
            EditText search = ViewBindings.findChildViewById(rootView, id);
            if (search == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPageName == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups and the nested bind succeed. A root that is
            // not a LinearLayout throws ClassCastException here.
            return new ActivityMuhurtaListBinding((LinearLayout) rootView, imageBack, imageCalNext,
                    imageCalPrevious, imageInfo1, binding_includeProfile, layoutDataPicker,
                    layoutSearchBar, layoutTop, llProfile, llTimingInfo, nestedScrollView,
                    progressbar, recyclerView, search, tvDate, tvPageName);
        }
        // The resource name is fully qualified, for example com.talledor:id/search.
        String missingId = rootView.getResources().getResourceName(id);
        // The search stops at the first absent view. If both search and tvDate are missing, only
        // search is named, since it is checked earlier.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
