/*
 * Binds the item_calendar_day layout, a LinearLayout root whose only required child is the
 * TextView tvDay. The inflate overloads build the tree and pass it to bind, which finds tvDay and
 * wraps it with the root, or throws naming the missing id.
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

public final class ItemCalendarDayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDay;

    private ItemCalendarDayBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDay) {
        this.rootView = rootView;
        this.tvDay = tvDay;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarDayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to size the root's layout params. Attaching happens below, so the
        // view handed to bind is the item itself, not the parent.
        View root = inflater.inflate(R.layout.item_calendar_day, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarDayBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.tvDay;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. Any other root type throws ClassCastException,
            // not the missing-view error.
            return new ItemCalendarDayBinding((LinearLayout) rootView, tvDay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
