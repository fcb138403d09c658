/*
 * Gives callers typed references to the twelve required views of the sign-up form layout. inflate
 * builds the layout and passes its outermost view to bind, or a caller can call bind directly on
 * an existing view. bind checks each id in turn and either returns a binding with every field
 * filled or throws a NullPointerException naming the first id it could not find. getRoot returns
 * the view bind received, cast to RelativeLayout.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.radiobutton.MaterialRadioButton;

public final class FragmentSignupFormBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view found under the id of the same name.
     */
    @NonNull
    public final AppCompatTextView hintBDate;

    @NonNull
    public final AppCompatImageView imgNext;

    @NonNull
    public final LinearLayoutCompat llDes;

    @NonNull
    public final LinearLayout llTopLayer;

    /**
     * radioClosest, radioLocation and radioPrecise are each looked up by their own id. The binding
     * does not check whether the two buttons sit inside that group.
     */
    @NonNull
    public final MaterialRadioButton radioClosest;

    @NonNull
    public final RadioGroup radioLocation;

    @NonNull
    public final MaterialRadioButton radioPrecise;

    /**
     * A NestedScrollView found below the root, so it is a different object from the one getRoot
     * returns.
     */
    @NonNull
    public final NestedScrollView rlRootLayer;

    @NonNull
    public final AppCompatTextView txtBirthDate;

    @NonNull
    public final AppCompatTextView txtBirthLocation;

    @NonNull
    public final AppCompatTextView txtBirthTime;

    @NonNull
    public final AppCompatTextView txtSignup;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentSignupFormBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatTextView hintBDate, @NonNull AppCompatImageView imgNext,
            @NonNull LinearLayoutCompat llDes, @NonNull LinearLayout llTopLayer,
            @NonNull MaterialRadioButton radioClosest, @NonNull RadioGroup radioLocation,
            @NonNull MaterialRadioButton radioPrecise, @NonNull NestedScrollView rlRootLayer,
            @NonNull AppCompatTextView txtBirthDate, @NonNull AppCompatTextView txtBirthLocation,
            @NonNull AppCompatTextView txtBirthTime, @NonNull AppCompatTextView txtSignup) {
        this.rootView = rootView;
        this.hintBDate = hintBDate;
        this.imgNext = imgNext;
        this.llDes = llDes;
        this.llTopLayer = llTopLayer;
        this.radioClosest = radioClosest;
        this.radioLocation = radioLocation;
        this.radioPrecise = radioPrecise;
        this.rlRootLayer = rlRootLayer;
        this.txtBirthDate = txtBirthDate;
        this.txtBirthLocation = txtBirthLocation;
        this.txtBirthTime = txtBirthTime;
        this.txtSignup = txtSignup;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the XML layout parameters of the root are not resolved against a
     * container, and the caller must attach getRoot itself.
     */
    @NonNull
    public static FragmentSignupFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since attaching calls parent.addView.
     */
    @NonNull
    public static FragmentSignupFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the form's own root rather than parent,
        // which bind then searches and casts.
        View root = inflater.inflate(R.layout.fragment_signup_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ids are checked in field order, so with both llDes and txtSignup missing, the error names
     * llDes.
     */
    @NonNull
    public static FragmentSignupFormBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.hintBDate;
            AppCompatTextView hintBDate = ViewBindings.findChildViewById(rootView, id);
            if (hintBDate == null) {
                break missingId;
            }

            id = R.id.imgNext;
            AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.llDes;
            LinearLayoutCompat llDes = ViewBindings.findChildViewById(rootView, id);
            if (llDes == null) {
                break missingId;
            }

            id = R.id.llTopLayer;
            LinearLayout llTopLayer = ViewBindings.findChildViewById(rootView, id);
            if (llTopLayer == null) {
                break missingId;
            }

            id = R.id.radioClosest;
            // The lookup is typed as MaterialRadioButton, so a plain RadioButton under this id
            // fails with ClassCastException instead of returning null.
            MaterialRadioButton radioClosest = ViewBindings.findChildViewById(rootView, id);
            if (radioClosest == null) {
                break missingId;
            }

            id = R.id.radioLocation;
            RadioGroup radioLocation = ViewBindings.findChildViewById(rootView, id);
            if (radioLocation == null) {
                break missingId;
            }

            id = R.id.radioPrecise;
            MaterialRadioButton radioPrecise = ViewBindings.findChildViewById(rootView, id);
            if (radioPrecise == null) {
                break missingId;
            }

            id = R.id.rlRootLayer;
            NestedScrollView rlRootLayer = ViewBindings.findChildViewById(rootView, id);
            if (rlRootLayer == null) {
                break missingId;
            }

            id = R.id.txtBirthDate;
            AppCompatTextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthDate == null) {
                break missingId;
            }

            id = R.id.txtBirthLocation;
            AppCompatTextView txtBirthLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthLocation == null) {
                break missingId;
            }

            id = R.id.txtBirthTime;
            AppCompatTextView txtBirthTime = ViewBindings.findChildViewById(rootView, id);
            if (txtBirthTime == null) {
                break missingId;
            }

            id = R.id.txtSignup;
            AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
            if (txtSignup == null) {
                break missingId;
            }

            // The cast requires the outermost view to be a RelativeLayout. Any other root type
            // fails here, after all twelve lookups have succeeded.
            return new FragmentSignupFormBinding((RelativeLayout) rootView, hintBDate, imgNext,
                    llDes, llTopLayer, radioClosest, radioLocation, radioPrecise, rlRootLayer,
                    txtBirthDate, txtBirthLocation, txtBirthTime, txtSignup);
        }
        // Reached only after a break. id still holds the lookup that failed, and getResourceName
        // converts it to a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
