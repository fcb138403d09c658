/*
 * Binds the activity_article layout: inflate builds the tree under an optional parent, and bind
 * resolves four required children into final fields over a RelativeLayout root. Any absent ID
 * stops binding with a NullPointerException naming that ID, so a caller never receives a partly
 * filled binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_article: the back arrow, the article image and title, and the web view that
 * shows its body.
 */
public final class ActivityArticleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageArticle;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Held as the platform WebView; the binding only stores the reference and does not configure
     * it or load anything into it.
     */
    @NonNull
    public final WebView webView;

    private ActivityArticleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imageArticle, @NonNull ImageView imageBack,
            @NonNull TextView tvTitle, @NonNull WebView webView) {
        this.rootView = rootView;
        this.imageArticle = imageArticle;
        this.imageBack = imageBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates detached. When attachToParent is true, the root is appended as the parent's
     * last child, and parent must then be non-null.
     */
    @NonNull
    public static ActivityArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityArticleBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight past the return to the error
        // path, with id left holding the failed ID.
        missingId: {
            id = R.id.imageArticle;
            ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
            if (imageArticle == null) {
                break missingId;
            }

            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null views. The cast requires the
            // layout's top element to be a RelativeLayout.
            return new ActivityArticleBinding((RelativeLayout) rootView, imageArticle, imageBack,
                    tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
