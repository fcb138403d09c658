/*
 * Holds a typed reference to the item_header_text layout, whose root is itself the only bound
 * view. inflate builds the view and bind wraps it, so no child lookups take place.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class ItemHeaderTextBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView txtSectionTitle;

    private ItemHeaderTextBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView txtSectionTitle) {
        this.rootView = rootView;
        this.txtSectionTitle = txtSectionTitle;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters; attachToParent true needs a non-null parent for
        // addView.
        View root = inflater.inflate(R.layout.item_header_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeaderTextBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this explicit check is the only place a null root is
        // reported by name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view, so this field and getRoot() share one object; a root of any
        // other type throws ClassCastException.
        AppCompatTextView txtSectionTitle = (AppCompatTextView) rootView;
        return new ItemHeaderTextBinding((AppCompatTextView) rootView, txtSectionTitle);
    }
}
