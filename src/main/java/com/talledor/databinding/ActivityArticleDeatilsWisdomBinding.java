/*
 * Binds activity_article_deatils_wisdom: fifteen child views over a RelativeLayout root. Both
 * inflate overloads converge on bind, which checks each ID in the order the fields are declared
 * and stops at the first absent one, so a binding is either complete or not created. Besides text
 * and image views it exposes a NestedScrollView, a ProgressBar and a RecyclerView. The binding
 * only stores these references and sets no state on any of them.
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
 * Views of activity_article_deatils_wisdom: the top bar (back, bookmark, share, page title), the
 * banner with its title, subtitle, caption and description box, and the list of content blocks.
 */
public final class ActivityArticleDeatilsWisdomBinding implements ViewBinding {
    /**
     * getRoot narrows ViewBinding's View return type to RelativeLayout, so callers get
     * layout-specific methods without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView articleCaption;

    @NonNull
    public final ImageView articleImageView;

    @NonNull
    public final TextView articleReadingTime;

    @NonNull
    public final TextView articleSubTitle;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageFav;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final LinearLayout llDescriptionLayer;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContentBg;

    @NonNull
    public final RelativeLayout rlTopLayer;

    @NonNull
    public final TextView txtPageTitle;

    private ActivityArticleDeatilsWisdomBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleCaption, @NonNull ImageView articleImageView, @NonNull TextView articleReadingTime, @NonNull TextView articleSubTitle, @NonNull TextView articleTitle, @NonNull ImageView imageBack, @NonNull ImageView imageFav, @NonNull ImageView imageShare, @NonNull LinearLayout llDescriptionLayer, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlContentBg, @NonNull RelativeLayout rlTopLayer, @NonNull TextView txtPageTitle) {
        this.rootView = rootView;
        this.articleCaption = articleCaption;
        this.articleImageView = articleImageView;
        this.articleReadingTime = articleReadingTime;
        this.articleSubTitle = articleSubTitle;
        this.articleTitle = articleTitle;
        this.imageBack = imageBack;
        this.imageFav = imageFav;
        this.imageShare = imageShare;
        this.llDescriptionLayer = llDescriptionLayer;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.rlContentBg = rlContentBg;
        this.rlTopLayer = rlTopLayer;
        this.txtPageTitle = txtPageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false). With no parent, the layout_ attributes on the
     * XML root are ignored by the inflater.
     */
    @NonNull
    public static ActivityArticleDeatilsWisdomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation and attachment are split: the inflater never attaches, and addView runs only when
     * attachToParent is true. As a result, bind always receives the inflated root itself.
     */
    @NonNull
    public static ActivityArticleDeatilsWisdomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_deatils_wisdom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleDeatilsWisdomBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID of the
        // lookup that failed, for use in the error message below.
        int id;
        missingId: {
            id = R.id.articleCaption;
            TextView articleCaption = ViewBindings.findChildViewById(rootView, id);
            if (articleCaption == null) {
                break missingId;
            }

            id = R.id.articleImageView;
            ImageView articleImageView = ViewBindings.findChildViewById(rootView, id);
            if (articleImageView == null) {
                break missingId;
            }

            id = R.id.articleReadingTime;
            TextView articleReadingTime = ViewBindings.findChildViewById(rootView, id);
            if (articleReadingTime == null) {
                break missingId;
            }

            id = R.id.articleSubTitle;
            TextView articleSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleSubTitle == null) {
                break missingId;
            }

            id = R.id.articleTitle;
            TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
            if (articleTitle == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imageFav;
            ImageView imageFav = ViewBindings.findChildViewById(rootView, id);
            if (imageFav == null) {
                break missingId;
            }

            id = R.id.imageShare;
            ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

            id = R.id.llDescriptionLayer;
            LinearLayout llDescriptionLayer = ViewBindings.findChildViewById(rootView, id);
            if (llDescriptionLayer == null) {
                break missingId;
            }

            // The scroll view, progress bar and list are looked up like the rest and none is
            // optional, so a layout variant that omits any of them cannot be bound.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlContentBg;
            RelativeLayout rlContentBg = ViewBindings.findChildViewById(rootView, id);
            if (rlContentBg == null) {
                break missingId;
            }

            id = R.id.rlTopLayer;
            RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLayer == null) {
                break missingId;
            }

            // Last check. If only txtPageTitle is missing, the fourteen lookups above all succeed
            // and the exception still names txtPageTitle, because id was set just before this
            // test.
            id = R.id.txtPageTitle;
            TextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPageTitle == null) {
                break missingId;
            }

            return new ActivityArticleDeatilsWisdomBinding((RelativeLayout) rootView, articleCaption, articleImageView, articleReadingTime, articleSubTitle, articleTitle, imageBack, imageFav, imageShare, llDescriptionLayer, nestedScrollView, progressBar, recyclerView, rlContentBg, rlTopLayer, txtPageTitle);
        }
        // Reachable only through a break, since the successful path returns inside the block.
        // getResourceName converts the stored id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is thrown as a NullPointerException, so code that wants to handle a missing
        // view must catch that type. The message is the fixed prefix followed by the resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
