/*
 * Resolves the five named views of the activity_guide_faq layout, two images, a list and two
 * texts, into final fields of one immutable holder. Inflation and binding are separate steps: both
 * inflate overloads produce a root and then call bind, and bind can also be used on a root
 * inflated elsewhere. bind checks each id in order, returns a holder only when every view exists,
 * and otherwise throws with the resource name of the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_guide_faq: the back arrow, the night-mode top image, the title and subtitle,
 * and the paged list of questions.
 */
public final class ActivityGuideFaqBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a RelativeLayout, because bind casts the root to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtSubTitle;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so fields are set only from views that bind has already found non-null.
     */
    private ActivityGuideFaqBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back, @NonNull ImageView imgTopBg, @NonNull RecyclerView recyclerView, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.back = back;
        this.imgTopBg = imgTopBg;
        this.recyclerView = recyclerView;
        this.txtSubTitle = txtSubTitle;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the returned root is detached and has no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that the inflater returns the layout's root for bind, and
        // not the parent. The parent only supplies layout params. attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.activity_guide_faq, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideFaqBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is back, imgTopBg, recyclerView, txtSubTitle, txtTitle. The first null
        // breaks out with id still set to that view's id.
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.imgTopBg;
            ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTopBg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtSubTitle;
            TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtSubTitle == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout, matching the field type.
            return new ActivityGuideFaqBinding((RelativeLayout) rootView, back, imgTopBg, recyclerView, txtSubTitle, txtTitle);
        }
        // Runs only after a break. The resource name turns the stored id into text for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
