/*
 * Gives typed, final references to the three child views of a LinearLayoutCompat-rooted layout and
 * to that root. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. bind either returns an object with every view found or throws, so no field is ever
 * left unset.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_report_purhcase_landing: the buy and view report buttons and a close button.
 */
public final class ActivityReportPurhcaseLandingBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView close;

    @NonNull
    public final TextView txtBuyReport;

    @NonNull
    public final TextView txtViewReport;

    private ActivityReportPurhcaseLandingBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView close, @NonNull TextView txtBuyReport,
            @NonNull TextView txtViewReport) {
        this.rootView = rootView;
        this.close = close;
        this.txtBuyReport = txtBuyReport;
        this.txtViewReport = txtViewReport;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportPurhcaseLandingBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no layout params from one and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportPurhcaseLandingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params come from it; false keeps the
        // inflater from attaching, which the next lines do by hand.
        View root = inflater.inflate(R.layout.activity_report_purhcase_landing, parent, false);
        if (attachToParent) {
            // Reached only with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportPurhcaseLandingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order, and the first one that comes back null leaves the block with
        // id still holding that view's id.
        missingId: {
            id = R.id.close;
            AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.txtBuyReport;
            TextView txtBuyReport = ViewBindings.findChildViewById(rootView, id);
            if (txtBuyReport == null) {
                break missingId;
            }

            id = R.id.txtViewReport;
            TextView txtViewReport = ViewBindings.findChildViewById(rootView, id);
            if (txtViewReport == null) {
                break missingId;
            }

            // The cast assumes the root itself is a LinearLayoutCompat; any other root type throws
            // ClassCastException here.
            return new ActivityReportPurhcaseLandingBinding((LinearLayoutCompat) rootView, close,
                    txtBuyReport, txtViewReport);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A layout without close, for example, fails with a message naming the full resource name
        // ending in id/close.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
