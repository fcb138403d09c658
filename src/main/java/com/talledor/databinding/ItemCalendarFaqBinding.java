/*
 * Binds the item_calendar_faq layout: a LinearLayout root with an ImageView, a nested
 * RecyclerView, a RelativeLayout and two TextViews. The inflate overloads create the tree and hand
 * it to bind. bind looks up the five children in a fixed order, throws with the resource name of
 * the first one absent, and otherwise wraps the root and children in one instance with final
 * fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCalendarFaqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageBack;

    /**
     * A RecyclerView nested inside this item. It lays out no rows until the caller gives it a
     * layout manager and an adapter.
     */
    @NonNull
    public final RecyclerView innerrecyclerview;

    @NonNull
    public final RelativeLayout rlExpand;

    @NonNull
    public final TextView txtAnswers;

    @NonNull
    public final TextView txtQuestions;

    private ItemCalendarFaqBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageBack,
            @NonNull RecyclerView innerrecyclerview, @NonNull RelativeLayout rlExpand,
            @NonNull TextView txtAnswers, @NonNull TextView txtQuestions) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.innerrecyclerview = innerrecyclerview;
        this.rlExpand = rlExpand;
        this.txtAnswers = txtAnswers;
        this.txtQuestions = txtQuestions;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCalendarFaqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCalendarFaqBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done below, so the returned root is
        // this item's root, not the parent.
        View root = inflater.inflate(R.layout.item_calendar_faq, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCalendarFaqBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The first child not found ends the search. If imageBack and txtQuestions are both
        // missing, only imageBack is reported.
        missingId: {
            id = R.id.imageBack;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.innerrecyclerview;
            // Assigning the generic lookup result to RecyclerView checks the type, so a view of
            // another class with this id throws ClassCastException here.
            RecyclerView innerrecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (innerrecyclerview == null) {
                break missingId;
            }

            id = R.id.rlExpand;
            RelativeLayout rlExpand = ViewBindings.findChildViewById(rootView, id);
            if (rlExpand == null) {
                break missingId;
            }

            id = R.id.txtAnswers;
            TextView txtAnswers = ViewBindings.findChildViewById(rootView, id);
            if (txtAnswers == null) {
                break missingId;
            }

            id = R.id.txtQuestions;
            TextView txtQuestions = ViewBindings.findChildViewById(rootView, id);
            if (txtQuestions == null) {
                break missingId;
            }

            // The root cast runs only after all five children are found. A root other than a
            // LinearLayout fails with ClassCastException.
            return new ItemCalendarFaqBinding((LinearLayout) rootView, imageBack, innerrecyclerview,
                    rlExpand, txtAnswers, txtQuestions);
        }
        // id still holds the child that failed, so the message names that child's full resource
        // name, such as one ending in id/txtAnswers.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
