/*
 * Collects the views of the activity_karma_stored_in_chakras layout into final typed fields, and
 * its root is a LinearLayoutCompat. Both inflate overloads create the root and pass it to bind.
 * bind looks up nine ids in order under that root and creates the holder only when all of them
 * exist. Several fields use AppCompat types, and each lookup is checked against its variable's
 * declared type, so a view of a different class fails with a cast error rather than a null. A
 * missing view ends in a NullPointerException naming its id.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Views of activity_karma_stored_in_chakras: header with title, description and background image,
 * the chakra content list, back button and profile picker.
 */
public final class ActivityKarmaStoredInChakrasBinding implements ViewBinding {
    /**
     * Returned by getRoot, which narrows the return type to LinearLayoutCompat. bind casts the
     * root to this type.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * AppCompatImageView, while imgProfileImage is a plain ImageView. Each field's type must match
     * the view class in the layout, or assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView imageBack;

    @NonNull
    public final AppCompatImageView imgBackground;

    @NonNull
    public final ImageView imgProfileImage;

    /**
     * The profile picker is reached here as a plain RelativeLayout, with its image and name held
     * as separate fields. ActivityHoraBinding, by contrast, wraps its picker in a nested binding.
     */
    @NonNull
    public final RelativeLayout layoutProfilePicker;

    @NonNull
    public final LinearLayout llHeading;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvProfileName;

    @NonNull
    public final TextView txtDescription;

    @NonNull
    public final AppCompatTextView txtTitle;

    /**
     * Private, so instances come only from bind with every view already found.
     */
    private ActivityKarmaStoredInChakrasBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView imageBack, @NonNull AppCompatImageView imgBackground,
            @NonNull ImageView imgProfileImage, @NonNull RelativeLayout layoutProfilePicker,
            @NonNull LinearLayout llHeading, @NonNull RecyclerView recyclerView,
            @NonNull TextView tvProfileName, @NonNull TextView txtDescription,
            @NonNull AppCompatTextView txtTitle) {
        this.rootView = rootView;
        this.imageBack = imageBack;
        this.imgBackground = imgBackground;
        this.imgProfileImage = imgProfileImage;
        this.layoutProfilePicker = layoutProfilePicker;
        this.llHeading = llHeading;
        this.recyclerView = recyclerView;
        this.tvProfileName = tvProfileName;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityKarmaStoredInChakrasBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root is detached and has no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityKarmaStoredInChakrasBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes the inflater return the layout root instead of the parent. The parent only
        // contributes layout params, and attaching is done by addView, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_karma_stored_in_chakras, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityKarmaStoredInChakrasBinding bind(@NonNull View rootView) {
        int id;
        // Order is imageBack, imgBackground, imgProfileImage, layoutProfilePicker, llHeading,
        // recyclerView, tvProfileName, txtDescription, txtTitle. Only the first missing id is
        // reported.
        missingId: {
            id = R.id.imageBack;
            // findChildViewById returns the type the caller expects, so the cast to
            // AppCompatImageView happens at this assignment.
            AppCompatImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.imgBackground;
            AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
            if (imgBackground == null) {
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

            id = R.id.llHeading;
            LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
            if (llHeading == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            id = R.id.txtDescription;
            TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
            if (txtDescription == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            // All nine lookups succeeded. The cast requires the layout root to be a
            // LinearLayoutCompat.
            return new ActivityKarmaStoredInChakrasBinding((LinearLayoutCompat) rootView, imageBack,
                    imgBackground, imgProfileImage, layoutProfilePicker, llHeading, recyclerView,
                    tvProfileName, txtDescription, txtTitle);
        }
        // Runs only after a break. The resource name of the stored id becomes the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
