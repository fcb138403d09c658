/*
 * Holds typed references to the two views of the item_transit_list layout, an ImageView and a
 * TextView under a LinearLayoutCompat root. Both inflate methods build the tree and pass its root
 * to bind. bind looks up each child by ID, then either returns a binding with every field set or
 * throws naming the first ID it could not find.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTransitListBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imgPointer;

    @NonNull
    public final TextView txtConentYours;

    private ItemTransitListBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imgPointer,
            @NonNull TextView txtConentYours) {
        this.rootView = rootView;
        this.imgPointer = imgPointer;
        this.txtConentYours = txtConentYours;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransitListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is always false here, so the inflater returns this layout's own root rather
        // than the parent, which bind needs. A non-null parent still supplies layout params, and
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.item_transit_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // A break leaves this block with id still holding the failed lookup's ID. For example, if
        // imgPointer is found but txt_conent_yours is not, the message names txt_conent_yours.
        missingId: {
            id = R.id.imgPointer;
            ImageView imgPointer = ViewBindings.findChildViewById(rootView, id);
            if (imgPointer == null) {
                break missingId;
            }

            id = R.id.txt_conent_yours;
            TextView txtConentYours = ViewBindings.findChildViewById(rootView, id);
            if (txtConentYours == null) {
                break missingId;
            }

            return new ItemTransitListBinding((LinearLayoutCompat) rootView, imgPointer, txtConentYours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
