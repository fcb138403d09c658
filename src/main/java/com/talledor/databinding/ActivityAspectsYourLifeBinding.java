/*
 * Binds activity_aspects_your_life: seven required children over a LinearLayoutCompat root,
 * including two RecyclerViews and a RelativeLayout picker with an image and a name text. Either
 * inflate overload ends in bind, which checks the IDs in declaration order and throws on the first
 * absent one, so every public field is non-null on a returned binding. The binding holds
 * references only and sets no adapters, listeners or text.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_aspects_your_life: the aspects-of-your-life grid with its back button, page
 * title and profile picker.
 */
public final class ActivityAspectsYourLifeBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final ImageView imgProfileImage;

    /**
     * The picker group and its imgProfileImage and tvProfileName are bound as separate fields, so
     * callers reach the inner views directly rather than through the group.
     */
    @NonNull
    public final RelativeLayout layoutProfilePicker;

    /**
     * recyclerView and recyclerViewProfile are two separate lists, each looked up by its own ID;
     * the binding does not link them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewProfile;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final AppCompatTextView txtPageTitle;

    /**
     * Takes eight arguments, root first, matching the field order. Only bind calls it, after every
     * lookup has succeeded.
     */
    private ActivityAspectsYourLifeBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageBack, @NonNull ImageView imgProfileImage,
            @NonNull RelativeLayout layoutProfilePicker, @NonNull RecyclerView recyclerView,
            @NonNull RecyclerView recyclerViewProfile, @NonNull TextView tvProfileName,
            @NonNull AppCompatTextView txtPageTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imgProfileImage = imgProfileImage;
        this.layoutProfilePicker = layoutProfilePicker;
        this.recyclerView = recyclerView;
        this.recyclerViewProfile = recyclerViewProfile;
        this.tvProfileName = tvProfileName;
        this.txtPageTitle = txtPageTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAspectsYourLifeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Called with a parent and true, the root is inflated with the parent's layout params and then
     * appended to it. Called with null and false, it stays free-standing.
     */
    @NonNull
    public static ActivityAspectsYourLifeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_aspects_your_life, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Seven lookups. A tree that has everything except tvProfileName passes the first five checks
     * and reports tvProfileName.
     */
    @NonNull
    public static ActivityAspectsYourLifeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageBack;
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imgProfileImage;
            ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
            if (imgProfileImage == null) {
                break missingId;
            }

            id = R.id.layoutProfilePicker;
            RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewProfile;
            RecyclerView recyclerViewProfile = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewProfile == null) {
                break missingId;
            }

            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.txtPageTitle;
            AppCompatTextView txtPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtPageTitle == null) {
                break missingId;
            }

            // Reached only after all seven views are found; the cast to LinearLayoutCompat is the
            // last step that can fail.
            return new ActivityAspectsYourLifeBinding((LinearLayoutCompat) rootView, imageBack,
                    imgProfileImage, layoutProfilePicker, recyclerView, recyclerViewProfile,
                    tvProfileName, txtPageTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix with the resource name appended. For example, a missing
        // txtPageTitle yields the prefix followed by that entry's full package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
