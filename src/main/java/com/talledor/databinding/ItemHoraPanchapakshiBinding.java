/*
 * Holds typed references to the views of the item_hora_panchapakshi layout. inflate creates the
 * view tree and bind fills the fields: it finds each required child by id, casts the root to
 * LinearLayout when constructing the instance, and returns it. A missing child makes bind throw a
 * NullPointerException naming that id's resource, and no binding is produced.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemHoraPanchapakshiBinding implements ViewBinding {
    /**
     * The root is only exposed through getRoot(); none of the public fields refers to it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgHora;

    /**
     * A descendant found by id rather than the root, and of type LinearLayoutCompat, while the
     * root is a plain LinearLayout.
     */
    @NonNull
    public final LinearLayoutCompat llBgLayer;

    @NonNull
    public final TextView tvTitle;

    private ItemHoraPanchapakshiBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHora,
            @NonNull LinearLayoutCompat llBgLayer, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgHora = imgHora;
        this.llBgLayer = llBgLayer;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoraPanchapakshiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoraPanchapakshiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout parameters; attaching is done by addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_hora_panchapakshi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoraPanchapakshiBinding bind(@NonNull View rootView) {
        int id;
        // All three lookups run before the root is cast, so a missing child is reported before any
        // ClassCastException from a wrongly typed root. id names the lookup in progress, so an
        // absent tvTitle is reported as R.id.tvTitle.
        missingId: {
            id = R.id.imgHora;
            ImageView imgHora = ViewBindings.findChildViewById(rootView, id);
            if (imgHora == null) {
                break missingId;
            }

            id = R.id.llBgLayer;
            LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
            if (llBgLayer == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast happens only here, after every lookup has succeeded; a root that is not a
            // LinearLayout throws ClassCastException.
            return new ItemHoraPanchapakshiBinding((LinearLayout) rootView, imgHora, llBgLayer,
                    tvTitle);
        }
        // Reached only by a break, with id still holding the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
