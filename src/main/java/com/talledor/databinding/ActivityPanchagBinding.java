/*
 * Gives typed access to the views of the activity_panchag layout, whose root is a
 * NestedScrollView. inflate builds the tree from that layout and hands it to bind. bind resolves
 * thirteen required child ids one after another and fails fast with the resource name of the first
 * absent one. The root is exposed twice, through getRoot and through the nestedScrollView field.
 * Instances hold only final view references and do no work after construction.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * A view binding class for the layout file R.layout.activity_panchag.
 */

public final class ActivityPanchagBinding implements ViewBinding {
    /**
     * Root of the tree. bind casts the incoming view to NestedScrollView, so a root of another
     * type fails with a ClassCastException once the eight lookups before that cast succeed.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ImageView imageCal;

    @NonNull
    public final ImageView imageInfo;

    @NonNull
    public final ImageView imageInfo1;

    @NonNull
    public final ImageView imageLogo;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgProfileImage;

    @NonNull
    public final RelativeLayout layoutProfilePicker;

    @NonNull
    public final MaterialToolbar materialToolbar;

    /**
     * Refers to the root view, not to a child. bind takes it by casting rootView, so the layout
     * needs no separate child with this id.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTiming;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPageName;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Private, so instances only come from bind, which supplies this only after every child lookup
     * returned non-null.
     */
    private ActivityPanchagBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageCal,
        @NonNull ImageView imageInfo, @NonNull ImageView imageInfo1, @NonNull ImageView imageLogo,
        @NonNull ImageView imgBack, @NonNull ImageView imgProfileImage, @NonNull
        RelativeLayout layoutProfilePicker, @NonNull MaterialToolbar materialToolbar,
        @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView recyclerViewTiming, @NonNull TextView tvDate,
        @NonNull TextView tvPageName, @NonNull TextView tvProfileName) {
        this.rootView = rootView;
        this.imageCal = imageCal;
        this.imageInfo = imageInfo;
        this.imageInfo1 = imageInfo1;
        this.imageLogo = imageLogo;
        this.imgBack = imgBack;
        this.imgProfileImage = imgProfileImage;
        this.layoutProfilePicker = layoutProfilePicker;
        this.materialToolbar = materialToolbar;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.recyclerViewTiming = recyclerViewTiming;
        this.tvDate = tvDate;
        this.tvPageName = tvPageName;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPanchagBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach. The caller places getRoot() into a window or
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanchagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only shapes the root's layout params.
        // The explicit addView below does the attaching and keeps the inflated root, not the
        // parent, as the value passed to bind.
        View root = inflater.inflate(R.layout.activity_panchag, parent, false);
        // A true flag needs a non-null parent; a null one throws a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanchagBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        // id is overwritten before each lookup, so when a lookup comes back null the break leaves
        // the id of that view for the error. If imageInfo1 and tvDate are both absent, imageInfo1
        // comes earlier and is the one reported.
        missingId: {
            id = R.id.imageCal;
            ImageView imageCal = ViewBindings.findChildViewById(rootView, id);
            if (imageCal == null) {
                break missingId;
            }

            id = R.id.imageInfo;
            ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo == null) {
                break missingId;
            }

            id = R.id.imageInfo1;
            ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo1 == null) {
                break missingId;
            }

            id = R.id.imageLogo;
            ImageView imageLogo = ViewBindings.findChildViewById(rootView, id);
            if (imageLogo == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgProfileImage;
            ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImage == null) {
                break missingId;
            }

            id = R.id.layoutProfilePicker;
            RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }

            id = R.id.materialToolbar;
            // findChildViewById returns a generic type that is cast on assignment. The element
            // with this id must be a MaterialToolbar or subclass, or this line throws a
            // ClassCastException instead of reporting a missing view.
            MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar == null) {
                break missingId;
            }

            // The root is cast here rather than searched for, because the lookup helper only
            // searches children of rootView. id keeps its previous value, and this step can never
            // trigger the missing-id path.
            NestedScrollView nestedScrollView = (NestedScrollView) rootView;

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewTiming;
            RecyclerView recyclerViewTiming = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTiming == null) {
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

            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            // Reached only when all thirteen child lookups succeeded.
            return new ActivityPanchagBinding((NestedScrollView) rootView, imageCal, imageInfo,
                imageInfo1, imageLogo, imgBack, imgProfileImage, layoutProfilePicker, materialToolbar,
                nestedScrollView, recyclerView, recyclerViewTiming, tvDate, tvPageName,
                tvProfileName);
        }
        // getResourceName returns the package:type/entry form, for example com.talledor:id/tvDate,
        // so the thrown message names the exact layout id that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
