/*
 * Wraps the views of the activity_now_section_popup layout, whose root is a RelativeLayout, so
 * callers reach each child through a typed field instead of repeated lookups. Both inflate methods
 * build the view tree and pass its root to bind. bind resolves every required child id in a fixed
 * order and either builds the binding or throws with the resource name of the first id it could
 * not find. An instance keeps only final references, so it stays tied to the one tree it was built
 * from, and a new tree needs a new bind call.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * A view binding class for the layout file R.layout.activity_now_section_popup.
 */

public final class ActivityNowSectionPopupBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. bind casts the view it receives to
     * RelativeLayout, so a layout with another root type fails with a ClassCastException once the
     * lookups before that cast have passed.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout imageBack;

    @NonNull
    public final RelativeLayout layoutAscendant;

    @NonNull
    public final RelativeLayout layoutHora;

    @NonNull
    public final RelativeLayout layoutPanchak;

    @NonNull
    public final RelativeLayout layoutPanchapakshi;

    /**
     * Same object as the root. bind takes it from the root view itself rather than from a child
     * lookup, so it never goes through the missing-id check.
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final RecyclerView recyclerviewMoments;

    @NonNull
    public final TextView tvMomentTitle;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText11;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText22;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText33;

    @NonNull
    public final TextView tvText4;

    @NonNull
    public final TextView tvText44;

    /**
     * Private, so bind is the only way to build an instance. Every looked-up argument has passed a
     * null check before this runs, and layoutParent is the non-null root, which is what lets each
     * field carry NonNull.
     */
    private ActivityNowSectionPopupBinding(
        @NonNull RelativeLayout rootView,
        @NonNull RelativeLayout imageBack,
        @NonNull RelativeLayout layoutAscendant,
        @NonNull RelativeLayout layoutHora,
        @NonNull RelativeLayout layoutPanchak,
        @NonNull RelativeLayout layoutPanchapakshi,
        @NonNull RelativeLayout layoutParent,
        @NonNull RecyclerView recyclerviewMoments,
        @NonNull TextView tvMomentTitle,
        @NonNull TextView tvText1,
        @NonNull TextView tvText11,
        @NonNull TextView tvText2,
        @NonNull TextView tvText22,
        @NonNull TextView tvText3,
        @NonNull TextView tvText33,
        @NonNull TextView tvText4,
        @NonNull TextView tvText44
    ) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.layoutAscendant = layoutAscendant;
        this.layoutHora = layoutHora;
        this.layoutPanchak = layoutPanchak;
        this.layoutPanchapakshi = layoutPanchapakshi;
        this.layoutParent = layoutParent;
        this.recyclerviewMoments = recyclerviewMoments;
        this.tvMomentTitle = tvMomentTitle;
        this.tvText1 = tvText1;
        this.tvText11 = tvText11;
        this.tvText2 = tvText2;
        this.tvText22 = tvText22;
        this.tvText3 = tvText3;
        this.tvText33 = tvText33;
        this.tvText4 = tvText4;
        this.tvText44 = tvText44;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root gets no layout params from a container and is attached
     * nowhere until the caller adds getRoot() somewhere itself.
     */
    @NonNull
    public static ActivityNowSectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNowSectionPopupBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so parent only supplies layout params here.
        // Attaching by hand below keeps the returned view equal to the layout root; LayoutInflater
        // would otherwise return the parent.
        View root = inflater.inflate(R.layout.activity_now_section_popup, parent, false);
        // With attachToParent true and a null parent, addView throws a NullPointerException, so a
        // non-null parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNowSectionPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        // Each step stores its id before searching, so a break always leaves id naming the view
        // that failed. Example: if tvText2 and tvText4 are both absent, tvText2 is checked first
        // and only tvText2 is reported.
        missingId: {
            id = R.id.imageBack;
            RelativeLayout imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.layoutAscendant;
            RelativeLayout layoutAscendant = ViewBindings.findChildViewById(rootView, id);
            if (layoutAscendant == null) {
                break missingId;
            }

            id = R.id.layoutHora;
            RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
            if (layoutHora == null) {
                break missingId;
            }

            id = R.id.layoutPanchak;
            RelativeLayout layoutPanchak = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanchak == null) {
                break missingId;
            }

            id = R.id.layoutPanchapakshi;
            RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
            if (layoutPanchapakshi == null) {
                break missingId;
            }

            // ViewBindings.findChildViewById searches the root's children and never matches the
            // root itself, so the root is cast here instead of looked up. id is left unchanged, so
            // this step is never the one reported as missing.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.recyclerview_moments;
            RecyclerView recyclerviewMoments = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewMoments == null) {
                break missingId;
            }

            id = R.id.tvMomentTitle;
            TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMomentTitle == null) {
                break missingId;
            }

            id = R.id.tvText1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tvText11;
            TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
            if (tvText11 == null) {
                break missingId;
            }

            id = R.id.tvText2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tvText22;
            TextView tvText22 = ViewBindings.findChildViewById(rootView, id);
            if (tvText22 == null) {
                break missingId;
            }

            id = R.id.tvText3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tvText33;
            TextView tvText33 = ViewBindings.findChildViewById(rootView, id);
            if (tvText33 == null) {
                break missingId;
            }

            id = R.id.tvText4;
            TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvText4 == null) {
                break missingId;
            }

            id = R.id.tvText44;
            TextView tvText44 = ViewBindings.findChildViewById(rootView, id);
            if (tvText44 == null) {
                break missingId;
            }

            // Reached only after all fifteen child lookups returned a view.
            return new ActivityNowSectionPopupBinding((RelativeLayout) rootView, imageBack,
                layoutAscendant, layoutHora, layoutPanchak, layoutPanchapakshi, layoutParent,
                recyclerviewMoments, tvMomentTitle, tvText1, tvText11, tvText2, tvText22, tvText3,
                tvText33, tvText4, tvText44);
        }
        // getResourceName yields the package:type/entry form, for example
        // com.talledor:id/recyclerview_moments, so the message names the layout id rather than the
        // field name recyclerviewMoments.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
