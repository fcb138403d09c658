/*
 * Binds activity_article_detail: nine child views over a RelativeLayout root, found by ID in bind
 * after either inflate overload builds the tree. Its fields match those of
 * ActivityArticleDeatilsWisdomBinding, with the same types, minus articleSubTitle, imageFav,
 * llDescriptionLayer, rlContentBg, rlTopLayer and txtPageTitle. bind uses the same
 * fail-on-first-missing order.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_article_detail: the back and share buttons, the article's banner, title,
 * caption and reading time, and the list of its content blocks inside a scroll view.
 */
public final class ActivityArticleDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView articleCaption;

    @NonNull
    public final ImageView articleImageView;

    @NonNull
    public final TextView articleReadingTime;

    @NonNull
    public final TextView articleTitle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageShare;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Only bind calls this, after confirming each view exists. The arguments follow the
     * declaration order of the fields, with the root first.
     */
    private ActivityArticleDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView articleCaption, @NonNull ImageView articleImageView, @NonNull TextView articleReadingTime, @NonNull TextView articleTitle, @NonNull ImageView imageBack, @NonNull ImageView imageShare, @NonNull NestedScrollView nestedScrollView, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.articleCaption = articleCaption;
        this.articleImageView = articleImageView;
        this.articleReadingTime = articleReadingTime;
        this.articleTitle = articleTitle;
        this.imageBack = imageBack;
        this.imageShare = imageShare;
        this.nestedScrollView = nestedScrollView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the same RelativeLayout instance on every call. It is the view to attach, and every
     * field is a descendant that was found from it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false. When a parent is given, the XML
     * root's layout_ attributes are resolved against it even if it is not attached here.
     */
    @NonNull
    public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups, each setting id before its null test. For example, a tree lacking imageShare
     * passes the first five checks, and the message names imageShare.
     */
    @NonNull
    public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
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

            id = R.id.imageShare;
            ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
            if (imageShare == null) {
                break missingId;
            }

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

            // The cast is checked only at runtime: a root that is not a RelativeLayout throws a
            // ClassCastException after all nine views were found.
            return new ActivityArticleDetailBinding((RelativeLayout) rootView, articleCaption, articleImageView, articleReadingTime, articleTitle, imageBack, imageShare, nestedScrollView, progressBar, recyclerView);
        }
        // id still holds whichever lookup broke the block, and it is turned into a name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
