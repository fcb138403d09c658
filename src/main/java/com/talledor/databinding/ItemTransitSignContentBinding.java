/*
 * Binds the item_transit_sign_content layout, a LinearLayout root holding a LinearLayout container
 * and a TextView, to typed fields. The inflate methods build the tree and pass its root to bind.
 * bind checks that both children exist before constructing the binding and otherwise throws with
 * the missing view's resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTransitSignContentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llForYouContainer;

    @NonNull
    public final TextView signContent;

    private ItemTransitSignContentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llForYouContainer,
            @NonNull TextView signContent) {
        this.rootView = rootView;
        this.llForYouContainer = llForYouContainer;
        this.signContent = signContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransitSignContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitSignContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so bind receives this layout's root rather than the parent.
        // Attaching happens through addView only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_transit_sign_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitSignContentBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Each failed lookup breaks out with id set to that lookup's ID. If llForYouContainer is
        // absent, sign_content is never searched and llForYouContainer is the one reported.
        missingId: {
            id = R.id.llForYouContainer;
            LinearLayout llForYouContainer = ViewBindings.findChildViewById(rootView, id);
            if (llForYouContainer == null) {
                break missingId;
            }

            id = R.id.sign_content;
            TextView signContent = ViewBindings.findChildViewById(rootView, id);
            if (signContent == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ItemTransitSignContentBinding((LinearLayout) rootView, llForYouContainer, signContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
