/*
 * Maps the activity_ai_chat layout onto nine typed fields plus its LinearLayout root. Callers get
 * a binding through either inflate overload, both of which end in bind, or by calling bind on a
 * tree they already inflated. bind checks the IDs in a fixed order and fails on the first one that
 * is absent. The three dot views are held as plain View, so only View methods are available on
 * them without a cast.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_ai_chat: the back arrow, the welcome text, the chat bubbles' container, the
 * three-dot loading row and the question box with its send button.
 */
public final class ActivityAiChatBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts the passed root to that
     * class before constructing the binding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * Declared as View rather than a subclass, so the lookup accepts whatever widget class the
     * layout uses for this ID; the same holds for dot2 and dot3.
     */
    @NonNull
    public final View dot1;

    @NonNull
    public final View dot2;

    @NonNull
    public final View dot3;

    @NonNull
    public final EditText edtQuestion;

    @NonNull
    public final ImageView imgSend;

    @NonNull
    public final LinearLayout layAnim;

    @NonNull
    public final LinearLayout mainContainer;

    @NonNull
    public final TextView tvAurowelcome;

    private ActivityAiChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView back, @NonNull View dot1, @NonNull View dot2, @NonNull View dot3, @NonNull EditText edtQuestion, @NonNull ImageView imgSend, @NonNull LinearLayout layAnim, @NonNull LinearLayout mainContainer, @NonNull TextView tvAurowelcome) {
        this.rootView = rootView;
        this.back = back;
        this.dot1 = dot1;
        this.dot2 = dot2;
        this.dot3 = dot3;
        this.edtQuestion = edtQuestion;
        this.imgSend = imgSend;
        this.layAnim = layAnim;
        this.mainContainer = mainContainer;
        this.tvAurowelcome = tvAurowelcome;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload that passes null and false, so the parent.addView branch is never
     * reached and the root stays free-standing.
     */
    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to the inflater only so the XML root's layout_ attributes are resolved
     * against it. Attaching, when requested, happens as a separate step after inflation.
     */
    @NonNull
    public static ActivityAiChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_ai_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Nine lookups run in the order the fields are declared. Each generic result is assigned to
     * its declared type, so a view of an incompatible class under a matching ID raises a
     * ClassCastException here rather than a missing-ID error.
     */
    @NonNull
    public static ActivityAiChatBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.dot1;
            View dot1 = ViewBindings.findChildViewById(rootView, id);
            if (dot1 == null) {
                break missingId;
            }

            id = R.id.dot2;
            View dot2 = ViewBindings.findChildViewById(rootView, id);
            if (dot2 == null) {
                break missingId;
            }

            id = R.id.dot3;
            View dot3 = ViewBindings.findChildViewById(rootView, id);
            if (dot3 == null) {
                break missingId;
            }

            id = R.id.edtQuestion;
            EditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
            if (edtQuestion == null) {
                break missingId;
            }

            id = R.id.imgSend;
            ImageView imgSend = ViewBindings.findChildViewById(rootView, id);
            if (imgSend == null) {
                break missingId;
            }

            id = R.id.layAnim;
            LinearLayout layAnim = ViewBindings.findChildViewById(rootView, id);
            if (layAnim == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            LinearLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.tvAurowelcome;
            TextView tvAurowelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvAurowelcome == null) {
                break missingId;
            }

            return new ActivityAiChatBinding((LinearLayout) rootView, back, dot1, dot2, dot3, edtQuestion, imgSend, layAnim, mainContainer, tvAurowelcome);
        }
        // getResourceName turns the numeric id back into its package:type/entry string, so the
        // exception message names the view. For example, a missing back arrow reports its
        // R.id.back entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
