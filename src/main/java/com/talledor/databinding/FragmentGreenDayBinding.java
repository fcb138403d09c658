/*
 * Gives typed access to the views of the fragment_green_day layout. The inflate overloads build
 * the view tree from that layout and pass its root to bind. bind looks up each required child by
 * id in a fixed order, casts the root to LinearLayoutCompat and passes everything to the private
 * constructor. Every view reference is final and is set once there, so a binding keeps the same
 * views for its whole life. If a child is absent, bind ends with a NullPointerException that names
 * the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class FragmentGreenDayBinding implements ViewBinding {
    /**
     * Root of the inflated tree, exposed through getRoot instead of a public field.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final ImageView imageCalNext;

    @NonNull
    public final ImageView imgProfile;

    @NonNull
    public final RelativeLayout layAddProfile;

    @NonNull
    public final LinearLayoutCompat layDetails;

    @NonNull
    public final RelativeLayout layProfileImage;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final TextView progressText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlTopLayer;

    @NonNull
    public final AppCompatTextView tvEmpty;

    @NonNull
    public final TextView txtGroupDay;

    @NonNull
    public final TextView txtInitial;

    @NonNull
    public final TextView txtMembersCount;

    private FragmentGreenDayBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView imageCalNext,
            @NonNull ImageView imgProfile, @NonNull RelativeLayout layAddProfile,
            @NonNull LinearLayoutCompat layDetails, @NonNull RelativeLayout layProfileImage,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout progressLayout,
            @NonNull TextView progressText, @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlTopLayer,
            @NonNull AppCompatTextView tvEmpty, @NonNull TextView txtGroupDay, @NonNull TextView txtInitial,
            @NonNull TextView txtMembersCount) {
        // Only stores references; bind has already null-checked every view before this runs.
        this.rootView = rootView;
        this.imageCalNext = imageCalNext;
        this.imgProfile = imgProfile;
        this.layAddProfile = layAddProfile;
        this.layDetails = layDetails;
        this.layProfileImage = layProfileImage;
        this.progressBar = progressBar;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.recyclerView = recyclerView;
        this.rlTopLayer = rlTopLayer;
        this.tvEmpty = tvEmpty;
        this.txtGroupDay = txtGroupDay;
        this.txtInitial = txtInitial;
        this.txtMembersCount = txtMembersCount;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        // Returns the exact view handed to bind, already typed as LinearLayoutCompat, so callers
        // need no cast.
        return rootView;
    }

    @NonNull
    public static FragmentGreenDayBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGreenDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here because LayoutInflater returns the parent instead of
        // the layout root when it attaches. Attaching by hand below keeps the layout root as the
        // view given to bind, while parent still supplies layout params.
        View root = inflater.inflate(R.layout.fragment_green_day, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGreenDayBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Labeled block: each failed lookup breaks out while id still holds the view it was
        // seeking, so the code after the block knows which one failed. For example, if both
        // imgProfile and tv_empty are absent, the break happens at imgProfile, and only that id is
        // reported.
        missingId: {
            id = R.id.imageCalNext;
            // findChildViewById searches below rootView, not rootView itself.
            ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
            if (imageCalNext == null) {
                break missingId;
            }

            id = R.id.imgProfile;
            ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
            if (imgProfile == null) {
                break missingId;
            }

            id = R.id.lay_add_profile;
            RelativeLayout layAddProfile = ViewBindings.findChildViewById(rootView, id);
            if (layAddProfile == null) {
                break missingId;
            }

            id = R.id.lay_details;
            LinearLayoutCompat layDetails = ViewBindings.findChildViewById(rootView, id);
            if (layDetails == null) {
                break missingId;
            }

            id = R.id.lay_profile_image;
            RelativeLayout layProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (layProfileImage == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = ViewBindings.findChildViewById(rootView, id);
            if (progressText == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlTopLayer;
            RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
            if (rlTopLayer == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            AppCompatTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.txtGroupDay;
            TextView txtGroupDay = ViewBindings.findChildViewById(rootView, id);
            if (txtGroupDay == null) {
                break missingId;
            }

            id = R.id.txtInitial;
            TextView txtInitial = ViewBindings.findChildViewById(rootView, id);
            if (txtInitial == null) {
                break missingId;
            }

            id = R.id.txtMembersCount;
            TextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
            if (txtMembersCount == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayoutCompat; any other root type throws
            // ClassCastException, even after every lookup has passed.
            return new FragmentGreenDayBinding((LinearLayoutCompat) rootView, imageCalNext, imgProfile, layAddProfile,
                    layDetails, layProfileImage, progressBar, progressLayout, progressText, recyclerView, rlTopLayer,
                    tvEmpty, txtGroupDay, txtInitial, txtMembersCount);
        }
        // getResourceName turns the numeric id into its full resource name for the message; an id
        // unknown to these resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
