/*
 * Gives typed access to the fourteen views of the activity_calendar_web_login layout, whose root
 * is a LinearLayout. inflate builds the tree from that layout and passes the root to bind. bind
 * fetches each required child by id, in the order the fields are declared, and calls the private
 * constructor only when every one is found. If a child is absent, bind stops at it and throws a
 * NullPointerException carrying the resource name of its id. The root must be a LinearLayout, as
 * bind casts it to one.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityCalendarWebLoginBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
     * LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView Access;

    @NonNull
    public final Button auth;

    /**
     * The four CheckBox fields map to the ids chk_days, chk_golden, chk_productive and
     * chk_silence. The field names drop the underscores, so a search by id needs the underscored
     * form.
     */
    @NonNull
    public final CheckBox chkDays;

    @NonNull
    public final CheckBox chkGolden;

    @NonNull
    public final CheckBox chkProductive;

    @NonNull
    public final CheckBox chkSilence;

    @NonNull
    public final MaterialCardView createEvent;

    @NonNull
    public final ImageView imageUpArrow;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgLogo;

    /**
     * layMain is bound from R.id.lay_main and is found below the LinearLayout root, so it is not
     * the root itself.
     */
    @NonNull
    public final RelativeLayout layMain;

    @NonNull
    public final AppCompatTextView save;

    @NonNull
    public final TextView tvSignOut;

    @NonNull
    public final TextView txtTitle;

    /**
     * Private, with one parameter per field plus the root; bind is its only caller and passes them
     * in declaration order.
     */
    private ActivityCalendarWebLoginBinding(@NonNull LinearLayout rootView,
            @NonNull TextView Access, @NonNull Button auth, @NonNull CheckBox chkDays,
            @NonNull CheckBox chkGolden, @NonNull CheckBox chkProductive,
            @NonNull CheckBox chkSilence, @NonNull MaterialCardView createEvent,
            @NonNull ImageView imageUpArrow, @NonNull ImageView imgClose,
            @NonNull ImageView imgLogo, @NonNull RelativeLayout layMain,
            @NonNull AppCompatTextView save, @NonNull TextView tvSignOut,
            @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.Access = Access;
        this.auth = auth;
        this.chkDays = chkDays;
        this.chkGolden = chkGolden;
        this.chkProductive = chkProductive;
        this.chkSilence = chkSilence;
        this.createEvent = createEvent;
        this.imageUpArrow = imageUpArrow;
        this.imgClose = imgClose;
        this.imgLogo = imgLogo;
        this.layMain = layMain;
        this.save = save;
        this.tvSignOut = tvSignOut;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCalendarWebLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCalendarWebLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here. When attachToParent is true, the root
        // is added to parent afterwards, so parent must then be non-null.
        View root = inflater.inflate(R.layout.activity_calendar_web_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCalendarWebLoginBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, used in the error message if it is missing.
        int id;
        // Every lookup writes id before searching, so when a search returns null the break leaves
        // id naming that view. For example, if Access, auth and chk_days are found but chk_golden
        // is not, the exception reports chk_golden and the remaining ten ids go unchecked.
        missingId: {
            id = R.id.Access;
            TextView Access = ViewBindings.findChildViewById(rootView, id);
            if (Access == null) {
                break missingId;
            }

            id = R.id.auth;
            Button auth = ViewBindings.findChildViewById(rootView, id);
            if (auth == null) {
                break missingId;
            }

            id = R.id.chk_days;
            CheckBox chkDays = ViewBindings.findChildViewById(rootView, id);
            if (chkDays == null) {
                break missingId;
            }

            id = R.id.chk_golden;
            CheckBox chkGolden = ViewBindings.findChildViewById(rootView, id);
            if (chkGolden == null) {
                break missingId;
            }

            id = R.id.chk_productive;
            CheckBox chkProductive = ViewBindings.findChildViewById(rootView, id);
            if (chkProductive == null) {
                break missingId;
            }

            id = R.id.chk_silence;
            CheckBox chkSilence = ViewBindings.findChildViewById(rootView, id);
            if (chkSilence == null) {
                break missingId;
            }

            id = R.id.createEvent;
            // createEvent is typed as a MaterialCardView, so the view with this id must be that
            // class or a subclass; otherwise the assignment fails with a ClassCastException.
            MaterialCardView createEvent = ViewBindings.findChildViewById(rootView, id);
            if (createEvent == null) {
                break missingId;
            }

            id = R.id.imageUpArrow;
            ImageView imageUpArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageUpArrow == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.lay_main;
            RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
            if (layMain == null) {
                break missingId;
            }

            id = R.id.save;
            // save is typed as AppCompatTextView rather than TextView, so the view with this id
            // must be of that class or a subclass.
            AppCompatTextView save = ViewBindings.findChildViewById(rootView, id);
            if (save == null) {
                break missingId;
            }

            id = R.id.tv_sign_out;
            TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
            if (tvSignOut == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            return new ActivityCalendarWebLoginBinding((LinearLayout) rootView, Access, auth,
                    chkDays, chkGolden, chkProductive, chkSilence, createEvent, imageUpArrow,
                    imgClose, imgLogo, layMain, save, tvSignOut, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
