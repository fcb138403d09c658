/*
 * Gives typed access to the activity_canvas layout: its LinearLayoutCompat root, the main
 * container and the tabitems scroll view. inflate builds the layout and hands the root to bind,
 * which finds both children by id and constructs the binding only if both exist.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityCanvasBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final LinearLayoutCompat main;

    @NonNull
    public final HorizontalScrollView tabitems;

    /**
     * Private; bind calls it only once both children are found, so neither field is ever null.
     */
    private ActivityCanvasBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull LinearLayoutCompat main, @NonNull HorizontalScrollView tabitems) {
        this.rootView = rootView;
        this.main = main;
        this.tabitems = tabitems;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCanvasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching happens next and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_canvas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCanvasBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // If main is missing, the block exits before tabitems is searched, so id and the message
        // name main; tabitems is reported only when main was found.
        missingId: {
            id = R.id.main;
            LinearLayoutCompat main = ViewBindings.findChildViewById(rootView, id);
            if (main == null) {
                break missingId;
            }

            id = R.id.tabitems;
            HorizontalScrollView tabitems = ViewBindings.findChildViewById(rootView, id);
            if (tabitems == null) {
                break missingId;
            }

            // main is a separate LinearLayoutCompat below the root, since the lookup searches
            // rootView's children.
            return new ActivityCanvasBinding((LinearLayoutCompat) rootView, main, tabitems);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
