/*
 * Binds the four named views of the activity_report_purchase layout, a close image, a page
 * indicator, a list and a text, under a LinearLayoutCompat root. Both inflate overloads create the
 * root and pass it to bind, and bind also accepts a root inflated elsewhere. bind looks each view
 * up in order and builds the holder only if all four exist. The first missing one triggers a
 * NullPointerException carrying its resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;

import com.talledor.R;

/**
 * Views of activity_report_purchase: the report pages with their page indicator, the buy button and a
 * close button.
 */
public final class ActivityReportPurchaseBinding implements ViewBinding {
    /**
     * Returned by getRoot as a LinearLayoutCompat. bind casts the given root to that type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgClose;

    /**
     * Typed as the page-indicator library's view. The lookup in bind casts to it, so the view with
     * this id must be of that class.
     */
    @NonNull
    public final PageIndicator pageIndicator;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView txtBuyOneProfile;

    /**
     * Private, so every instance comes from bind with all four views present.
     */
    private ActivityReportPurchaseBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgClose, @NonNull PageIndicator pageIndicator,
            @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView txtBuyOneProfile) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.pageIndicator = pageIndicator;
        this.recyclerView = recyclerView;
        this.txtBuyOneProfile = txtBuyOneProfile;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is detached and gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root, not the parent, so bind binds the right
        // view. Attaching happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_report_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportPurchaseBinding bind(@NonNull View rootView) {
        int id;
        // Order is imgClose, pageIndicator, recyclerView, txtBuyOneProfile. The first null lookup
        // breaks out with id still set to it.
        missingId: {
            id = R.id.imgClose;
            AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.pageIndicator;
            PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicator == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtBuyOneProfile;
            AppCompatTextView txtBuyOneProfile = ViewBindings.findChildViewById(rootView, id);
            if (txtBuyOneProfile == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires a LinearLayoutCompat
            // root.
            return new ActivityReportPurchaseBinding((LinearLayoutCompat) rootView, imgClose,
                    pageIndicator, recyclerView, txtBuyOneProfile);
        }
        // Runs only after a break. getResourceName gives a readable name for the missing id in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
