/*
 * Gives typed access to the views of the fragment_home_new layout, including a nested binding for
 * an included sub-layout. The inflate overloads build the tree and pass its root to bind. bind
 * looks up each required child by id in a fixed order and reuses the root itself as layMain. It
 * wraps the include's root with IncludeFloatingPremiumLayerBinding.bind, then hands it all to the
 * private constructor. The first absent child, in lookup order, stops bind with a
 * NullPointerException naming its id; a root that is not a RelativeLayout fails the cast made for
 * layMain.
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

/**
 * Built only through bind or inflate; the private constructor receives views that are already
 * null-checked.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The field shares its name with its class. In expressions the bare name means this field, or
     * the local of the same name in bind; as a type it still means android.widget.ProgressBar.
     */
    @NonNull
    public final ProgressBar ProgressBar;

    @NonNull
    public final ImageView imgDayBg;

    @NonNull
    public final ImageView imgFreeUserDayBg;

    @NonNull
    public final ImageView imgNotif;

    @NonNull
    public final ImageView imgProfileImageTop;

    @NonNull
    public final LinearLayout layConnectionError;

    /**
     * Same object as rootView and getRoot(); it is the cast root, not a looked-up child.
     */
    @NonNull
    public final RelativeLayout layMain;

    @NonNull
    public final LinearLayout layoutHmeDetails;

    /**
     * Holds the included layout's binding rather than its raw root view, so the included views are
     * reached through it.
     */
    @NonNull
    public final IncludeFloatingPremiumLayerBinding layoutInclude;

    @NonNull
    public final RelativeLayout layoutMenu;

    @NonNull
    public final RelativeLayout layoutProfilePicker;

    @NonNull
    public final LinearLayout llEmptyLayer;

    @NonNull
    public final NestedScrollView nestedScroll;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlNotif;

    @NonNull
    public final RelativeLayout rlPageHeader;

    @NonNull
    public final RelativeLayout rlSubscriptionStatusLayer;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView tvProfileNameTop;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final TextView txtNotificationCount;

    private FragmentHomeNewBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar ProgressBar,
            @NonNull ImageView imgDayBg, @NonNull ImageView imgFreeUserDayBg, @NonNull ImageView imgNotif,
            @NonNull ImageView imgProfileImageTop, @NonNull LinearLayout layConnectionError,
            @NonNull RelativeLayout layMain, @NonNull LinearLayout layoutHmeDetails,
            @NonNull IncludeFloatingPremiumLayerBinding layoutInclude, @NonNull RelativeLayout layoutMenu,
            @NonNull RelativeLayout layoutProfilePicker, @NonNull LinearLayout llEmptyLayer,
            @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlNotif,
            @NonNull RelativeLayout rlPageHeader, @NonNull RelativeLayout rlSubscriptionStatusLayer,
            @NonNull LinearLayout topLayout, @NonNull TextView tvProfileNameTop, @NonNull TextView txtDescription,
            @NonNull TextView txtNotificationCount) {
        // Only stores references; the null checks and the nested bind are done in bind beforehand.
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.imgDayBg = imgDayBg;
        this.imgFreeUserDayBg = imgFreeUserDayBg;
        this.imgNotif = imgNotif;
        this.imgProfileImageTop = imgProfileImageTop;
        this.layConnectionError = layConnectionError;
        this.layMain = layMain;
        this.layoutHmeDetails = layoutHmeDetails;
        this.layoutInclude = layoutInclude;
        this.layoutMenu = layoutMenu;
        this.layoutProfilePicker = layoutProfilePicker;
        this.llEmptyLayer = llEmptyLayer;
        this.nestedScroll = nestedScroll;
        this.recyclerView = recyclerView;
        this.rlNotif = rlNotif;
        this.rlPageHeader = rlPageHeader;
        this.rlSubscriptionStatusLayer = rlSubscriptionStatusLayer;
        this.topLayout = topLayout;
        this.tvProfileNameTop = tvProfileNameTop;
        this.txtDescription = txtDescription;
        this.txtNotificationCount = txtNotificationCount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the view handed to bind, the same reference kept in layMain.
        return rootView;
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because LayoutInflater would return the parent when attaching.
        // Adding the view by hand below keeps the layout root as the view passed to bind.
        View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeNewBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Labeled block: every failed lookup breaks out with id still set to the view it was
        // seeking. For example, if img_day_bg and txtDescription are both missing, the break
        // happens at img_day_bg, and only that id reaches the message.
        missingId: {
            id = R.id.ProgressBar;
            // The declaration compiles because its first word is read as a type. From here on, the
            // bare name ProgressBar refers to this variable.
            ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.img_day_bg;
            ImageView imgDayBg = ViewBindings.findChildViewById(rootView, id);
            if (imgDayBg == null) {
                break missingId;
            }

            id = R.id.img_free_user_day_bg;
            ImageView imgFreeUserDayBg = ViewBindings.findChildViewById(rootView, id);
            if (imgFreeUserDayBg == null) {
                break missingId;
            }

            id = R.id.imgNotif;
            ImageView imgNotif = ViewBindings.findChildViewById(rootView, id);
            if (imgNotif == null) {
                break missingId;
            }

            id = R.id.imgProfileImageTop;
            ImageView imgProfileImageTop = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImageTop == null) {
                break missingId;
            }

            id = R.id.lay_connection_error;
            LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (layConnectionError == null) {
                break missingId;
            }

            // The root is taken directly because findChildViewById searches only below rootView
            // and never matches rootView itself. A root that is not a RelativeLayout throws
            // ClassCastException here, after the six lookups above have passed.
            RelativeLayout layMain = (RelativeLayout) rootView;

            id = R.id.layout_hme_details;
            LinearLayout layoutHmeDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutHmeDetails == null) {
                break missingId;
            }

            id = R.id.layoutInclude;
            // Looked up as a plain View; its own children are resolved next by the included
            // layout's binding.
            View layoutInclude = ViewBindings.findChildViewById(rootView, id);
            if (layoutInclude == null) {
                break missingId;
            }

            // Not wrapped in a try, so anything this call throws propagates out of this bind
            // unchanged.
            IncludeFloatingPremiumLayerBinding binding_layoutInclude = IncludeFloatingPremiumLayerBinding.bind(layoutInclude);

            id = R.id.layoutMenu;
            RelativeLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
            if (layoutMenu == null) {
                break missingId;
            }

            id = R.id.layoutProfilePicker;
            RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }

            id = R.id.llEmptyLayer;
            LinearLayout llEmptyLayer = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyLayer == null) {
                break missingId;
            }

            id = R.id.nested_scroll;
            NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
            if (nestedScroll == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlNotif;
            RelativeLayout rlNotif = ViewBindings.findChildViewById(rootView, id);
            if (rlNotif == null) {
                break missingId;
            }

            id = R.id.rlPageHeader;
            RelativeLayout rlPageHeader = ViewBindings.findChildViewById(rootView, id);
            if (rlPageHeader == null) {
                break missingId;
            }

            id = R.id.rlSubscriptionStatusLayer;
            RelativeLayout rlSubscriptionStatusLayer = ViewBindings.findChildViewById(rootView, id);
            if (rlSubscriptionStatusLayer == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tvProfileNameTop;
            TextView tvProfileNameTop = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileNameTop == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtNotificationCount;
            TextView txtNotificationCount = ViewBindings.findChildViewById(rootView, id);
            if (txtNotificationCount == null) {
                break missingId;
            }

            // The second cast yields the same object already stored as layMain, so root and
            // layMain share one reference.
            return new FragmentHomeNewBinding((RelativeLayout) rootView, ProgressBar, imgDayBg, imgFreeUserDayBg,
                    imgNotif, imgProfileImageTop, layConnectionError, layMain, layoutHmeDetails, binding_layoutInclude,
                    layoutMenu, layoutProfilePicker, llEmptyLayer, nestedScroll, recyclerView, rlNotif, rlPageHeader,
                    rlSubscriptionStatusLayer, topLayout, tvProfileNameTop, txtDescription, txtNotificationCount);
        }
        // getResourceName converts the failing id into its resource name; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
