/*
 * Wraps the activity_chart_landscape tree: a RelativeLayout root with three required children, one
 * of them an MPAndroidChart LineChart. inflate builds the tree and passes it to bind. bind looks
 * up chart1, imageBack and tvTitle in that order and throws on the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;

import com.talledor.R;

/**
 * Views of activity_chart_landscape: the day timeline chart with its title and back arrow.
 */
public final class ActivityChartLandscapeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The view under R.id.chart1 must be a LineChart or a subclass, or the typed assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final LineChart chart1;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is its only caller.
     */
    private ActivityChartLandscapeBinding(@NonNull RelativeLayout rootView,
            @NonNull LineChart chart1, @NonNull ImageView imageBack, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.chart1 = chart1;
        this.imageBack = imageBack;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChartLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, which receives the root through addView
     * after inflation.
     */
    @NonNull
    public static ActivityChartLandscapeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chart_landscape, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChartLandscapeBinding bind(@NonNull View rootView) {
        int id;
        // Any break leaves this block early and skips the constructor call below.
        missingId: {
            id = R.id.chart1;
            LineChart chart1 = ViewBindings.findChildViewById(rootView, id);
            if (chart1 == null) {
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

            return new ActivityChartLandscapeBinding((RelativeLayout) rootView, chart1, imageBack,
                    tvTitle);
        }
        // Resolves the int still held in id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
