/*
 * Turns the activity_report_profile_list layout into a holder of six typed view references: a back
 * image, a list and four texts, under a LinearLayoutCompat root. Callers inflate through either
 * overload, both of which finish in bind, or call bind directly on an existing root. bind checks
 * each id in sequence and only constructs the holder when every view exists, so no field of a
 * returned instance is null. A missing view stops the sequence and throws with the resource name
 * of that id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_report_profile_list: the report's sign list with its title, hint, info and
 * description, and a back button.
 */
public final class ActivityReportProfileListBinding implements ViewBinding {
    /**
     * Returned by getRoot, with the narrower LinearLayoutCompat return type. bind casts the root
     * to it.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * AppCompatImageView. bind assigns the lookup result to this type, so a view of another class
     * under this id throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imBack;

    @NonNull
    public final RecyclerView rvProfileList;

    @NonNull
    public final TextView tvHintList;

    @NonNull
    public final TextView tvPageName;

    @NonNull
    public final TextView tvReportDesc;

    @NonNull
    public final TextView tvReportInfo;

    /**
     * Private, so construction happens only in bind after all six lookups succeed.
     */
    private ActivityReportProfileListBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imBack, @NonNull RecyclerView rvProfileList,
            @NonNull TextView tvHintList, @NonNull TextView tvPageName,
            @NonNull TextView tvReportDesc, @NonNull TextView tvReportInfo) {
        this.rootView = rootView;
        this.imBack = imBack;
        this.rvProfileList = rvProfileList;
        this.tvHintList = tvHintList;
        this.tvPageName = tvPageName;
        this.tvReportDesc = tvReportDesc;
        this.tvReportInfo = tvReportInfo;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportProfileListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching. The root is left detached, without layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportProfileListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than the parent,
        // and that is what bind needs. Attaching is done afterwards by addView, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_report_profile_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportProfileListBinding bind(@NonNull View rootView) {
        int id;
        // Order is imBack, rvProfileList, tvHintList, tvPageName, tvReportDesc, tvReportInfo. If
        // both tvHintList and tvReportInfo are missing, tvHintList is reported.
        missingId: {
            id = R.id.imBack;
            AppCompatImageView imBack = ViewBindings.findChildViewById(rootView, id);
            if (imBack == null) {
                break missingId;
            }

            id = R.id.rvProfileList;
            RecyclerView rvProfileList = ViewBindings.findChildViewById(rootView, id);
            if (rvProfileList == null) {
                break missingId;
            }

            id = R.id.tvHintList;
            TextView tvHintList = ViewBindings.findChildViewById(rootView, id);
            if (tvHintList == null) {
                break missingId;
            }

            id = R.id.tvPageName;
            TextView tvPageName = ViewBindings.findChildViewById(rootView, id);
            if (tvPageName == null) {
                break missingId;
            }

            id = R.id.tvReportDesc;
            TextView tvReportDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvReportDesc == null) {
                break missingId;
            }

            id = R.id.tvReportInfo;
            TextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReportInfo == null) {
                break missingId;
            }

            // Every lookup has returned a view. The root is cast to LinearLayoutCompat to match
            // the field.
            return new ActivityReportProfileListBinding((LinearLayoutCompat) rootView, imBack,
                    rvProfileList, tvHintList, tvPageName, tvReportDesc, tvReportInfo);
        }
        // Reached only via a break. The stored id is turned into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
