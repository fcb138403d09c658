/*
 * Holds typed references to the views of the activity_enterprise_share layout, including a
 * ViewPager, a TabLayout and a MaterialToolbar. It works the same way as the settings binding:
 * inflate builds the tree and passes its root to bind, bind finds each child by id and stops at
 * the first absent one, and the private constructor stores the results in final fields. The root
 * must be a RelativeLayout, and getRoot hands it back unchanged.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.talledor.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityEnterpriseShareBinding implements ViewBinding {
    /**
     * Unlike in the settings binding, no public field refers to this root; it is reachable only
     * through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager enterpriseViewPager;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final AppCompatImageView imgCopyLink;

    @NonNull
    public final ImageView imgSettings;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final MaterialToolbar materialToolbar;

    @NonNull
    public final RelativeLayout rlContiune;

    @NonNull
    public final ImageView rlTobBackground;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvTogetherButton;

    @NonNull
    public final AppCompatTextView txtDes;

    @NonNull
    public final TextView txtGroupName;

    @NonNull
    public final TextView txtPendingCount;

    @NonNull
    public final AppCompatTextView txtShareLink;

    /**
     * Private, so instances come only from bind, with every argument already checked for null and
     * passed in field order.
     */
    private ActivityEnterpriseShareBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager enterpriseViewPager,
            @NonNull ImageView imgBack, @NonNull AppCompatImageView imgCopyLink, @NonNull ImageView imgSettings,
            @NonNull LinearLayout llContent, @NonNull MaterialToolbar materialToolbar,
            @NonNull RelativeLayout rlContiune, @NonNull ImageView rlTobBackground, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvTogetherButton, @NonNull AppCompatTextView txtDes,
            @NonNull TextView txtGroupName, @NonNull TextView txtPendingCount, @NonNull AppCompatTextView txtShareLink) {
        this.rootView = rootView;
        this.enterpriseViewPager = enterpriseViewPager;
        this.imgBack = imgBack;
        this.imgCopyLink = imgCopyLink;
        this.imgSettings = imgSettings;
        this.llContent = llContent;
        this.materialToolbar = materialToolbar;
        this.rlContiune = rlContiune;
        this.rlTobBackground = rlTobBackground;
        this.tabLayout = tabLayout;
        this.tvTogetherButton = tvTogetherButton;
        this.txtDes = txtDes;
        this.txtGroupName = txtGroupName;
        this.txtPendingCount = txtPendingCount;
        this.txtShareLink = txtShareLink;
    }

    /**
     * Returns the root as a RelativeLayout rather than the plain View that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEnterpriseShareBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML are dropped and the view is
        // left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEnterpriseShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes the returned view the layout root that bind
        // expects; with true, the parent would come back instead. Attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_enterprise_share, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fourteen children are required, and any id absent from the tree makes the whole call throw,
     * so a caller can never hold a binding with only some of them.
     */
    @NonNull
    public static ActivityEnterpriseShareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.enterpriseViewPager;
            // The generic lookup casts to ViewPager at this assignment, so a child with this id
            // but of another class throws ClassCastException instead of being reported as missing.
            ViewPager enterpriseViewPager = ViewBindings.findChildViewById(rootView, id);
            if (enterpriseViewPager == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCopyLink;
            AppCompatImageView imgCopyLink = ViewBindings.findChildViewById(rootView, id);
            if (imgCopyLink == null) {
                break missingId;
            }

            id = R.id.imgSettings;
            ImageView imgSettings = ViewBindings.findChildViewById(rootView, id);
            if (imgSettings == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.materialToolbar;
            MaterialToolbar materialToolbar = ViewBindings.findChildViewById(rootView, id);
            if (materialToolbar == null) {
                break missingId;
            }

            id = R.id.rlContiune;
            RelativeLayout rlContiune = ViewBindings.findChildViewById(rootView, id);
            if (rlContiune == null) {
                break missingId;
            }

            id = R.id.rlTobBackground;
            ImageView rlTobBackground = ViewBindings.findChildViewById(rootView, id);
            if (rlTobBackground == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            // Example: if every view up to tabLayout is found but tv_together_button is absent, id
            // holds R.id.tv_together_button when the break fires, and the message ends in
            // id/tv_together_button.
            id = R.id.tv_together_button;
            AppCompatTextView tvTogetherButton = ViewBindings.findChildViewById(rootView, id);
            if (tvTogetherButton == null) {
                break missingId;
            }

            id = R.id.txtDes;
            AppCompatTextView txtDes = ViewBindings.findChildViewById(rootView, id);
            if (txtDes == null) {
                break missingId;
            }

            id = R.id.txtGroupName;
            TextView txtGroupName = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupName == null) {
                break missingId;
            }

            id = R.id.txtPendingCount;
            TextView txtPendingCount = ViewBindings.findChildViewById(rootView, id);
            if (txtPendingCount == null) {
                break missingId;
            }

            id = R.id.txtShareLink;
            AppCompatTextView txtShareLink = ViewBindings.findChildViewById(rootView, id);
            if (txtShareLink == null) {
                break missingId;
            }

            // Reached only when no break fired. The cast of rootView here is where a root that is
            // not a RelativeLayout fails, since this binding has no earlier cast of the root.
            return new ActivityEnterpriseShareBinding((RelativeLayout) rootView, enterpriseViewPager, imgBack,
                    imgCopyLink, imgSettings, llContent, materialToolbar, rlContiune, rlTobBackground, tabLayout,
                    tvTogetherButton, txtDes, txtGroupName, txtPendingCount, txtShareLink);
        }
        // Resolves the last id tried into its package:type/name string, so the exception names the
        // view as the layout declares it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
