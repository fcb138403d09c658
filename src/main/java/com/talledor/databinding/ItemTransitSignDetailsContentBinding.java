/*
 * Gives typed access to the views of item_transit_sign_details_content: a RelativeLayout root
 * holding a NestedScrollView, image views, several text views, and RelativeLayout and LinearLayout
 * containers. The two inflate methods build the tree from the layout and pass its root to bind.
 * bind looks up fifteen children by ID in a fixed order and reuses the root itself for
 * llRootlayer. It then either returns a binding with every field set or throws naming the first ID
 * it could not find. Callers use the public fields and getRoot once bind has returned.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTransitSignDetailsContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView d1;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgTransitSign;

    @NonNull
    public final RelativeLayout layButton;

    @NonNull
    public final RelativeLayout layoutTopContainer;

    @NonNull
    public final RelativeLayout layoutTransitSignShare;

    @NonNull
    public final LinearLayout llForYouContainer;

    /**
     * Refers to the same object as rootView, because bind assigns the root to both, so changes
     * made through either field affect one view.
     */
    @NonNull
    public final RelativeLayout llRootlayer;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView share;

    @NonNull
    public final TextView shareSignContent;

    @NonNull
    public final TextView shareTransitTitle;

    @NonNull
    public final TextView signContent;

    @NonNull
    public final ImageView signImage;

    @NonNull
    public final TextView signSubTitle;

    @NonNull
    public final TextView signTitle;

    /**
     * Private so that instances come only from bind, which passes in only views it has checked are
     * non-null.
     */
    private ItemTransitSignDetailsContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView d1,
            @NonNull ImageView imgClose, @NonNull ImageView imgTransitSign, @NonNull RelativeLayout layButton,
            @NonNull RelativeLayout layoutTopContainer, @NonNull RelativeLayout layoutTransitSignShare,
            @NonNull LinearLayout llForYouContainer, @NonNull RelativeLayout llRootlayer,
            @NonNull NestedScrollView scrollView, @NonNull TextView share, @NonNull TextView shareSignContent,
            @NonNull TextView shareTransitTitle, @NonNull TextView signContent, @NonNull ImageView signImage,
            @NonNull TextView signSubTitle, @NonNull TextView signTitle) {
        this.rootView = rootView;
        this.d1 = d1;
        this.imgClose = imgClose;
        this.imgTransitSign = imgTransitSign;
        this.layButton = layButton;
        this.layoutTopContainer = layoutTopContainer;
        this.layoutTransitSignShare = layoutTransitSignShare;
        this.llForYouContainer = llForYouContainer;
        this.llRootlayer = llRootlayer;
        this.scrollView = scrollView;
        this.share = share;
        this.shareSignContent = shareSignContent;
        this.shareTransitTitle = shareTransitTitle;
        this.signContent = signContent;
        this.signImage = signImage;
        this.signSubTitle = signSubTitle;
        this.signTitle = signTitle;
    }

    /**
     * Returns the same RelativeLayout that is also stored in llRootlayer.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransitSignDetailsContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitSignDetailsContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, so the inflater returns this layout's own root,
        // which bind then casts to RelativeLayout. With a parent given but attachToParent false,
        // the parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_transit_sign_details_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitSignDetailsContentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // The lookups run in field order, and a break exits with id still holding the current
        // lookup's ID. For example, if img_transit_sign and sign_title are both absent, checking
        // stops at img_transit_sign after d1 and imgClose succeed, and only that ID is reported.
        missingId: {
            id = R.id.d1;
            TextView d1 = ViewBindings.findChildViewById(rootView, id);
            if (d1 == null) {
                break missingId;
            }

            id = R.id.imgClose;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_transit_sign;
            ImageView imgTransitSign = ViewBindings.findChildViewById(rootView, id);
            if (imgTransitSign == null) {
                break missingId;
            }

            id = R.id.lay_button;
            RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
            if (layButton == null) {
                break missingId;
            }

            id = R.id.layoutTopContainer;
            RelativeLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopContainer == null) {
                break missingId;
            }

            id = R.id.layout_transit_sign_share;
            RelativeLayout layoutTransitSignShare = ViewBindings.findChildViewById(rootView, id);
            if (layoutTransitSignShare == null) {
                break missingId;
            }

            id = R.id.llForYouContainer;
            LinearLayout llForYouContainer = ViewBindings.findChildViewById(rootView, id);
            if (llForYouContainer == null) {
                break missingId;
            }

            // The root is taken directly instead of searched for, because findChildViewById looks
            // only beneath the given view and never returns the root itself. This cast throws
            // ClassCastException if the root is not a RelativeLayout, before the later lookups
            // run.
            RelativeLayout llRootlayer = (RelativeLayout) rootView;

            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.share;
            TextView share = ViewBindings.findChildViewById(rootView, id);
            if (share == null) {
                break missingId;
            }

            id = R.id.share_sign_content;
            TextView shareSignContent = ViewBindings.findChildViewById(rootView, id);
            if (shareSignContent == null) {
                break missingId;
            }

            id = R.id.share_transit_title;
            TextView shareTransitTitle = ViewBindings.findChildViewById(rootView, id);
            if (shareTransitTitle == null) {
                break missingId;
            }

            id = R.id.sign_content;
            TextView signContent = ViewBindings.findChildViewById(rootView, id);
            if (signContent == null) {
                break missingId;
            }

            id = R.id.sign_image;
            ImageView signImage = ViewBindings.findChildViewById(rootView, id);
            if (signImage == null) {
                break missingId;
            }

            id = R.id.signSubTitle;
            TextView signSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (signSubTitle == null) {
                break missingId;
            }

            id = R.id.sign_title;
            TextView signTitle = ViewBindings.findChildViewById(rootView, id);
            if (signTitle == null) {
                break missingId;
            }

            // Reached only when all fifteen lookups returned a view, so every field of the new
            // binding is non-null.
            return new ItemTransitSignDetailsContentBinding((RelativeLayout) rootView, d1, imgClose, imgTransitSign,
                    layButton, layoutTopContainer, layoutTransitSignShare, llForYouContainer, llRootlayer, scrollView,
                    share, shareSignContent, shareTransitTitle, signContent, signImage, signSubTitle, signTitle);
        }
        // getResourceName turns the numeric ID into its package:type/name form for the message, so
        // a failed share lookup is reported with a name ending in id/share.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
