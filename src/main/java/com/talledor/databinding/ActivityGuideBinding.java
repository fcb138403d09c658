/*
 * Gives typed access to the four named views of the activity_guide layout: two images, a linear
 * container and a title text. Both inflate overloads end in bind. bind resolves each id in turn
 * under the root and constructs the binding only when all four exist. Otherwise it throws a
 * NullPointerException that names the absent id. The binding holds only these references and keeps
 * no other state.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_guide: the title, the top image and the container the guide items are added to.
 */
public final class ActivityGuideBinding implements ViewBinding {
    /**
     * Returned from getRoot. bind casts the root to RelativeLayout, so a layout whose root is
     * another type throws ClassCastException there.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    @NonNull
    public final ImageView imgTopBg;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, so every instance comes from bind with all four views already resolved.
     */
    private ActivityGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull ImageView imgTopBg, @NonNull LinearLayout llContainer,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.back = back;
        this.imgTopBg = imgTopBg;
        this.llContainer = llContainer;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching, so the inflater returns the inflated root and not
        // the parent, and bind receives the right view. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGuideBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run back, imgTopBg, llContainer, txtTitle. If both back and txtTitle are absent,
        // the block stops at back, so back is the id reported.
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

            id = R.id.llContainer;
            LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
            if (llContainer == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityGuideBinding((RelativeLayout) rootView, back, imgTopBg, llContainer,
                    txtTitle);
        }
        // getResourceName converts the id kept from the failed lookup into a readable name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
