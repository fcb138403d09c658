/*
 * Gives typed access to the views of the activity_category_detail layout, which is rooted in a
 * RelativeLayout and includes a nested binding for an included layout. inflate builds the tree and
 * passes its root to bind. bind looks up fifteen children by id in a fixed order, wraps the
 * included root in a LayoutProfilePickerBinding, and only then calls the private constructor. The
 * first absent child stops bind with a NullPointerException naming its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCategoryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow the layout ids, so img_categoy becomes imgCategoy. Renaming a field here
     * does not change which id bind searches for.
     */
    @NonNull
    public final ImageView igmGradient;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCalNext;

    @NonNull
    public final ImageView imageCalPrevious;

    @NonNull
    public final ImageView imgCategoy;

    /**
     * Holds a binding object rather than a View; the included layout's views are reached through
     * it.
     */
    @NonNull
    public final LayoutProfilePickerBinding includeProfile;

    @NonNull
    public final RelativeLayout layoutDataPicker;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerViewMantras;

    /**
     * Typed as ImageView, so the view with id rlTobBackground must be an ImageView or a subclass.
     */
    @NonNull
    public final ImageView rlTobBackground;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind passes the views and the already-built nested binding, so every field is
     * non-null.
     */
    private ActivityCategoryDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView igmGradient, @NonNull ImageView imageBack,
            @NonNull ImageView imageCalNext, @NonNull ImageView imageCalPrevious,
            @NonNull ImageView imgCategoy, @NonNull LayoutProfilePickerBinding includeProfile,
            @NonNull RelativeLayout layoutDataPicker, @NonNull RelativeLayout layoutTop,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerViewMantras,
            @NonNull ImageView rlTobBackground, @NonNull TextView tvDate, @NonNull TextView tvDesc,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.igmGradient = igmGradient;
        this.imageBack = imageBack;
        this.imageCalNext = imageCalNext;
        this.imageCalPrevious = imageCalPrevious;
        this.imgCategoy = imgCategoy;
        this.includeProfile = includeProfile;
        this.layoutDataPicker = layoutDataPicker;
        this.layoutTop = layoutTop;
        this.progressBar = progressBar;
        this.recyclerViewMantras = recyclerViewMantras;
        this.rlTobBackground = rlTobBackground;
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. When attachToParent is true, the root is added
        // afterwards, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_category_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCategoryDetailBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // Each lookup sets id first, so a null result breaks out with id naming the missing view.
        // With the first four found but img_categoy absent, the message names img_categoy and
        // nothing after it is searched.
        missingId: {
            id = R.id.igmGradient;
            ImageView igmGradient = ViewBindings.findChildViewById(rootView, id);
            if (igmGradient == null) {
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

            id = R.id.img_categoy;
            ImageView imgCategoy = ViewBindings.findChildViewById(rootView, id);
            if (imgCategoy == null) {
                break missingId;
            }

            id = R.id.includeProfile;
            // Looked up as a plain View because this root is passed on to another binding rather
            // than used directly.
            View includeProfile = ViewBindings.findChildViewById(rootView, id);
            if (includeProfile == null) {
                break missingId;
            }
            // The nested binding is built before the remaining lookups, so if a later view is
            // missing it is discarded with the rest. Any exception from
            // LayoutProfilePickerBinding.bind passes straight out of this method.
            LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

            id = R.id.layoutDataPicker;
            RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutDataPicker == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerViewMantras;
            RecyclerView recyclerViewMantras = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMantras == null) {
                break missingId;
            }

            id = R.id.rlTobBackground;
            ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlTobBackground == null) {
                break missingId;
            }

            // tvDate uses a camel-case id, while tv_desc, tv_sub_title and tv_title use
            // underscored ids; the field names are camel case either way.
            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast needs rootView to be a RelativeLayout; any other type throws
            // ClassCastException here, after all lookups have passed.
            return new ActivityCategoryDetailBinding((RelativeLayout) rootView, igmGradient,
                    imageBack, imageCalNext, imageCalPrevious, imgCategoy, binding_includeProfile,
                    layoutDataPicker, layoutTop, progressBar, recyclerViewMantras, rlTobBackground,
                    tvDate, tvDesc, tvSubTitle, tvTitle);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
