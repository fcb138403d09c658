/*
 * Holds the views of activity_change_password: a RelativeLayout root with five required children.
 * inflate inflates the layout and calls bind. bind finds each child by id in the order back,
 * con_pass, login, new_pass, old_pass, then either constructs the instance or throws, naming the
 * first id not found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_change_password: the old, new and confirm password fields and the submit button.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView back;

    /**
     * The snake_case ids map to camelCase fields: conPass, newPass and oldPass come from
     * R.id.con_pass, R.id.new_pass and R.id.old_pass.
     */
    @NonNull
    public final EditText conPass;

    /**
     * If the view under R.id.login is not a TextView, the typed assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView login;

    @NonNull
    public final EditText newPass;

    @NonNull
    public final EditText oldPass;

    private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
            @NonNull EditText conPass, @NonNull TextView login, @NonNull EditText newPass,
            @NonNull EditText oldPass) {
        this.rootView = rootView;
        this.back = back;
        this.conPass = conPass;
        this.login = login;
        this.newPass = newPass;
        this.oldPass = oldPass;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root, which the caller attaches, for example through setContentView.
     */
    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Each step assigns id first, so the throw below can name it.
            id = R.id.back;
            ImageView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.con_pass;
            EditText conPass = ViewBindings.findChildViewById(rootView, id);
            if (conPass == null) {
                break missingId;
            }

            id = R.id.login;
            TextView login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.new_pass;
            EditText newPass = ViewBindings.findChildViewById(rootView, id);
            if (newPass == null) {
                break missingId;
            }

            id = R.id.old_pass;
            EditText oldPass = ViewBindings.findChildViewById(rootView, id);
            if (oldPass == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null.
            return new ActivityChangePasswordBinding((RelativeLayout) rootView, back, conPass,
                    login, newPass, oldPass);
        }
        // For example, if only new_pass is absent, back, con_pass and login are found, the break
        // leaves id at R.id.new_pass, and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
