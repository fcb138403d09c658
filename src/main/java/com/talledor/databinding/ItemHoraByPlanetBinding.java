/*
 * Holds typed references to the views of the item_hora_by_planet layout. Both inflate overloads
 * produce the view tree and delegate to bind. bind finds the required children by id in
 * declaration order, treats the root as layoutTimeline, and passes everything to the private
 * constructor. The first child that cannot be found aborts binding with a NullPointerException
 * that names the missing resource.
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

public final class ItemHoraByPlanetBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imagePlanet;

    /**
     * Set from the root cast in bind, so it is the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout layoutTimeline;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvNow;

    private ItemHoraByPlanetBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imagePlanet, @NonNull RelativeLayout layoutTimeline,
            @NonNull TextView tvKey, @NonNull TextView tvNow) {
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
    public static ItemHoraByPlanetBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the resulting root has no container layout parameters and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHoraByPlanetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout parameters. When attachToParent
        // is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_hora_by_planet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHoraByPlanetBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before every lookup. If imagePlanet is missing, the break happens at once
        // with id equal to R.id.imagePlanet, and tvKey and tvNow are never searched.
        missingId: {
            id = R.id.imagePlanet;
            ImageView imagePlanet = ViewBindings.findChildViewById(rootView, id);
            if (imagePlanet == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a RelativeLayout; this cast does
            // not touch id.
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

            return new ItemHoraByPlanetBinding((RelativeLayout) rootView, imagePlanet,
                    layoutTimeline, tvKey, tvNow);
        }
        // Converts the id left by the failing lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
