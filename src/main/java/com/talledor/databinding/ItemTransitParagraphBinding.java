/*
 * Gives typed access to the item_transit_paragraph layout: two AppCompatTextViews, a
 * LinearLayoutCompat container and a TextView under a LinearLayoutCompat root. Either inflate
 * method creates the tree and hands its root to bind. bind resolves the four children by ID in a
 * fixed order and returns a fully filled binding, or throws a NullPointerException naming the
 * first missing ID. Callers work through the public fields and use getRoot to place the item.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTransitParagraphBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatTextView askAstroButtton;

    @NonNull
    public final AppCompatTextView askAstroContent;

    @NonNull
    public final LinearLayoutCompat layAskAstro;

    @NonNull
    public final TextView txtConentYours;

    private ItemTransitParagraphBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatTextView askAstroButtton, @NonNull AppCompatTextView askAstroContent,
            @NonNull LinearLayoutCompat layAskAstro, @NonNull TextView txtConentYours) {
        this.rootView = rootView;
        this.askAstroButtton = askAstroButtton;
        this.askAstroContent = askAstroContent;
        this.layAskAstro = layAskAstro;
        this.txtConentYours = txtConentYours;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTransitParagraphBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransitParagraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value as the item's own root, since inflating with attach
        // set would return the parent instead. The parent, when given, only contributes layout
        // params, and addView below attaches the view.
        View root = inflater.inflate(R.layout.item_transit_paragraph, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTransitParagraphBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that a missing view can be reported by name.
        int id;
        // Lookups stop at the first absent view, so at most one ID is reported. If, say,
        // askAstroContent and layAskAstro are both missing, the break after askAstroContent fires
        // with id = R.id.askAstroContent, and only that name appears in the message.
        missingId: {
            id = R.id.askAstroButtton;
            AppCompatTextView askAstroButtton = ViewBindings.findChildViewById(rootView, id);
            if (askAstroButtton == null) {
                break missingId;
            }

            id = R.id.askAstroContent;
            AppCompatTextView askAstroContent = ViewBindings.findChildViewById(rootView, id);
            if (askAstroContent == null) {
                break missingId;
            }

            id = R.id.layAskAstro;
            LinearLayoutCompat layAskAstro = ViewBindings.findChildViewById(rootView, id);
            if (layAskAstro == null) {
                break missingId;
            }

            id = R.id.txt_conent_yours;
            TextView txtConentYours = ViewBindings.findChildViewById(rootView, id);
            if (txtConentYours == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view, so no field of the binding is
            // null. The cast throws ClassCastException if the given root is not a
            // LinearLayoutCompat.
            return new ItemTransitParagraphBinding((LinearLayoutCompat) rootView, askAstroButtton, askAstroContent,
                    layAskAstro, txtConentYours);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // carries a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
