/*
 * Gives the reports screen typed access to six child views under its LinearLayoutCompat root.
 * Callers use inflate for a fresh view tree or bind for one that already exists, and both paths
 * end in bind. bind looks each view up once and either fills all six final fields or throws, so
 * later code reads the fields without null checks.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_reports: the report list with its page title, back button and the profile or
 * sign shown as image, name and initial.
 */
public final class ActivityReportsBinding implements ViewBinding {
    /**
     * Handed out by getRoot; it is the same view the six children were looked up under.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imgBack;

    @NonNull
    public final ImageView imgProfileImage;

    @NonNull
    public final RecyclerView rvReports;

    @NonNull
    public final TextView tvPageName;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView txtInitial;

    /**
     * Private, so every instance goes through bind and its null checks.
     */
    private ActivityReportsBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imgBack, @NonNull ImageView imgProfileImage,
            @NonNull RecyclerView rvReports, @NonNull TextView tvPageName,
            @NonNull TextView tvProfileName, @NonNull TextView txtInitial) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgProfileImage = imgProfileImage;
        this.rvReports = rvReports;
        this.tvPageName = tvPageName;
        this.tvProfileName = tvProfileName;
        this.txtInitial = txtInitial;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the result detached; the caller adds getRoot to a
        // window or container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching even when a parent is given; the parent only
        // supplies layout params, and attaching happens just below.
        View root = inflater.inflate(R.layout.activity_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so on a miss id names exactly the view that was not found,
        // and the later lookups are skipped.
        missingId: {
            id = R.id.imgBack;
            AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgProfileImage;
            // The declared variable type decides the cast: a view with this id that is not an
            // ImageView throws ClassCastException rather than taking the missing-view path.
            ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImage == null) {
                break missingId;
            }

            id = R.id.rvReports;
            RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
            if (rvReports == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPageName == null) {
                break missingId;
            }

            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.txtInitial;
            TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
            if (txtInitial == null) {
                break missingId;
            }

            // Reached only when all six lookups succeed; the root must itself be a
            // LinearLayoutCompat for this cast.
            return new ActivityReportsBinding((LinearLayoutCompat) rootView, imgBack,
                    imgProfileImage, rvReports, tvPageName, tvProfileName, txtInitial);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing txtInitial, for example, is reported by its resource name ending in
        // id/txtInitial, thrown as a NullPointerException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
