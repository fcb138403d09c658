/*
 * Gives typed access to the activity_common_search tree: a RelativeLayout root and seven required
 * children, namely the search EditText, two images, a RecyclerView and three TextViews. inflate
 * builds the tree and passes it to bind. bind searches for each id under the root in declared
 * order and builds the instance only if none is missing; otherwise it throws with that id's name.
 * Each call returns a new instance tied to its own tree.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_common_search: the search field with its clear and cancel controls, and the
 * result list.
 */
public final class ActivityCommonSearchBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgClear;

    /**
     * Bound from R.id.recycler_view, not from an id spelled recyclerView.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCancel;

    @NonNull
    public final TextView txtSearchResult;

    @NonNull
    public final TextView txtTrendingNow;

    /**
     * Stores the seven views as given; bind has already ensured none is null.
     */
    private ActivityCommonSearchBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edtSearch, @NonNull ImageView imgBack, @NonNull ImageView imgClear,
            @NonNull RecyclerView recyclerView, @NonNull TextView txtCancel,
            @NonNull TextView txtSearchResult, @NonNull TextView txtTrendingNow) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.imgBack = imgBack;
        this.imgClear = imgClear;
        this.recyclerView = recyclerView;
        this.txtCancel = txtCancel;
        this.txtSearchResult = txtSearchResult;
        this.txtTrendingNow = txtTrendingNow;
    }

    /**
     * The return type is RelativeLayout rather than View, so layout-specific calls need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so no layout params come from a parent and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and calling addView separately lets this method return the layout
        // root itself. With attachToRoot true and a parent, LayoutInflater.inflate would return
        // the parent instead.
        View root = inflater.inflate(R.layout.activity_common_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonSearchBinding bind(@NonNull View rootView) {
        // Holds the last id tried, which getResourceName reads when a lookup fails.
        int id;
        missingId: {
            id = R.id.edtSearch;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgClear;
            ImageView imgClear = ViewBindings.findChildViewById(rootView, id);
            if (imgClear == null) {
                break missingId;
            }

            // If this lookup returns null, edtSearch, imgBack and imgClear have already been found
            // but are dropped, and the message names recycler_view.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtCancel;
            TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
            if (txtCancel == null) {
                break missingId;
            }

            id = R.id.txtSearchResult;
            TextView txtSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (txtSearchResult == null) {
                break missingId;
            }

            id = R.id.txtTrendingNow;
            TextView txtTrendingNow = ViewBindings.findChildViewById(rootView, id);
            if (txtTrendingNow == null) {
                break missingId;
            }

            return new ActivityCommonSearchBinding((RelativeLayout) rootView, edtSearch, imgBack,
                    imgClear, recyclerView, txtCancel, txtSearchResult, txtTrendingNow);
        }
        // Builds the message from the resource name, so the failure shows which id is missing
        // rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
