/*
 * Holds typed references to the views of the item_hora layout. inflate builds the view tree and
 * forwards it to bind. bind searches for each required child by id, takes the root itself as
 * layoutTimeline, and creates an immutable instance through the private constructor. If any
 * required child is missing, bind throws a NullPointerException naming that id's resource instead
 * of returning a binding.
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

import com.talledor.R;

public final class ItemHoraBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imagePlanet;

    /**
     * The root view itself, not a child, so this field and getRoot() return the same
     * RelativeLayout.
     */
    @NonNull
    public final RelativeLayout layoutTimeline;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvNow;

    private ItemHoraBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imagePlanet,
            @NonNull RelativeLayout layoutTimeline, @NonNull TextView tvKey,
            @NonNull TextView tvNow) {
        this.rootView = rootView;
        this.imagePlanet = imagePlanet;
        this.layoutTimeline = layoutTimeline;
        this.tvKey = tvKey;
        this.tvNow = tvNow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHoraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always called without attaching; parent only lends layout parameters,
        // and addView attaches afterwards. A true attachToParent with a null parent throws.
        View root = inflater.inflate(R.layout.item_hora, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoraBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id is set to the id being looked for, so a break reports the first
        // missing view. For example, with imagePlanet and tvKey present but tvNow absent, the
        // message names R.id.tvNow.
        missingId: {
            id = R.id.imagePlanet;
            ImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
            if (imagePlanet == null) {
                break missingId;
            }

            // A cast rather than a lookup: ClassCastException if the root is not a RelativeLayout,
            // and id keeps its previous value.
            RelativeLayout layoutTimeline = (RelativeLayout) rootView;

            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvNow;
            TextView tvNow = ViewBindings.findChildViewById(rootView, id);
            if (tvNow == null) {
                break missingId;
            }

            return new ItemHoraBinding((RelativeLayout) rootView, imagePlanet, layoutTimeline,
                    tvKey, tvNow);
        }
        // Only a break reaches this point; getResourceName turns the numeric id into a readable
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
