/*
 * Exposes the views of the activity_panchang layout, whose root is a LinearLayout, as typed final
 * fields. Both inflate methods produce the tree and pass it to bind. bind looks up twenty-two
 * required children in a fixed order, stops at the first one it cannot find, and throws with that
 * id's resource name. Apart from the root, every field here, including both scroll views, comes
 * from a child lookup, so each must appear below the root with its own id. Several field names are
 * camelCase forms of underscore ids, such as imgClose for img_close.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * A view binding class for the layout file R.layout.activity_panchang.
 */

public final class ActivityPanchangBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot. bind casts the incoming view to LinearLayout only
     * when building the result, so a root of another type fails with a ClassCastException after
     * all lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContentLayer;

    @NonNull
    public final ImageView imageCal;

    @NonNull
    public final ImageView imageCalPrevious;

    @NonNull
    public final ImageView imageInfo1;

    @NonNull
    public final ImageView imageProfile;

    /**
     * Holds the view with id img_close. The field name drops the underscore, so searching the
     * layout for imgClose finds nothing.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ImageView imgInfo;

    @NonNull
    public final ImageView imgTiming;

    @NonNull
    public final ImageView imgTimingInfo;

    @NonNull
    public final ImageView imgTransitTopBg;

    @NonNull
    public final RelativeLayout layTimings;

    @NonNull
    public final RelativeLayout layoutProfilePicker;

    /**
     * A LinearLayout found among the root's children, distinct from the root, which is also a
     * LinearLayout but never looked up.
     */
    @NonNull
    public final LinearLayout llHeader;

    /**
     * Found by the child id nestedScrollView, unlike the root. The layout must contain a
     * NestedScrollView with that id below the LinearLayout root.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewTiming;

    /**
     * A second NestedScrollView with its own id, scrollView. It is looked up independently and
     * holds no relation to nestedScrollView in this code.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvInfoTitle;

    @NonNull
    public final TextView tvKey;

    @NonNull
    public final TextView tvProfileName;

    /**
     * Private, so bind is the only caller. Each argument has passed a null check there, and
     * rootView is the cast root, which is what justifies NonNull on every field.
     */
    private ActivityPanchangBinding(
        @NonNull LinearLayout rootView,
        @NonNull FrameLayout flContentLayer,
        @NonNull ImageView imageCal,
        @NonNull ImageView imageCalPrevious,
        @NonNull ImageView imageInfo1,
        @NonNull ImageView imageProfile,
        @NonNull ImageView imgClose,
        @NonNull ImageView imgIcon,
        @NonNull ImageView imgInfo,
        @NonNull ImageView imgTiming,
        @NonNull ImageView imgTimingInfo,
        @NonNull ImageView imgTransitTopBg,
        @NonNull RelativeLayout layTimings,
        @NonNull RelativeLayout layoutProfilePicker,
        @NonNull LinearLayout llHeader,
        @NonNull NestedScrollView nestedScrollView,
        @NonNull RecyclerView recyclerView,
        @NonNull RecyclerView recyclerViewTiming,
        @NonNull NestedScrollView scrollView,
        @NonNull TextView tvDate,
        @NonNull TextView tvInfoTitle,
        @NonNull TextView tvKey,
        @NonNull TextView tvProfileName
    ) {
        this.rootView = rootView;
        this.flContentLayer = flContentLayer;
        this.imageCal = imageCal;
        this.imageCalPrevious = imageCalPrevious;
        this.imageInfo1 = imageInfo1;
        this.imageProfile = imageProfile;
        this.imgClose = imgClose;
        this.imgIcon = imgIcon;
        this.imgInfo = imgInfo;
        this.imgTiming = imgTiming;
        this.imgTimingInfo = imgTimingInfo;
        this.imgTransitTopBg = imgTransitTopBg;
        this.layTimings = layTimings;
        this.layoutProfilePicker = layoutProfilePicker;
        this.llHeader = llHeader;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.recyclerViewTiming = recyclerViewTiming;
        this.scrollView = scrollView;
        this.tvDate = tvDate;
        this.tvInfoTitle = tvInfoTitle;
        this.tvKey = tvKey;
        this.tvProfileName = tvProfileName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and attaches nothing, so the root has no container layout params
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPanchangBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes attachToRoot false, so parent only supplies layout params. The manual
        // addView below attaches the view and keeps the layout root, not the parent, as what bind
        // receives.
        View root = inflater.inflate(R.layout.activity_panchang, parent, false);
        // When true, parent must be non-null, or addView throws a NullPointerException before bind
        // is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPanchangBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view not found.
        int id;
        // Every step assigns id before its lookup, so the break carries the id of the failing view
        // out of the block. Example: with img_info and tvKey both absent, img_info is checked
        // earlier and is the only one named in the error.
        missingId: {
            id = R.id.flContentLayer;
            FrameLayout flContentLayer = ViewBindings.findChildViewById(rootView, id);
            if (flContentLayer == null) {
                break missingId;
            }

            id = R.id.imageCal;
            ImageView imageCal = ViewBindings.findChildViewById(rootView, id);
            if (imageCal == null) {
                break missingId;
            }

            id = R.id.imageCalPrevious;
            ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imageCalPrevious == null) {
                break missingId;
            }

            id = R.id.imageInfo1;
            ImageView imageInfo1 = ViewBindings.findChildViewById(rootView, id);
            if (imageInfo1 == null) {
                break missingId;
            }

            id = R.id.imageProfile;
            ImageView imageProfile = ViewBindings.findChildViewById(rootView, id);
            if (imageProfile == null) {
                break missingId;
            }

            // The resource id uses underscores while the local and field use camelCase. A rename
            // in the layout has to change R.id.img_close here, not the field name.
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.img_info;
            ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgInfo == null) {
                break missingId;
            }

            id = R.id.img_timing;
            ImageView imgTiming = ViewBindings.findChildViewById(rootView, id);
            if (imgTiming == null) {
                break missingId;
            }

            id = R.id.imgTimingInfo;
            ImageView imgTimingInfo = ViewBindings.findChildViewById(rootView, id);
            if (imgTimingInfo == null) {
                break missingId;
            }

            id = R.id.img_transit_top_bg;
            ImageView imgTransitTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgTransitTopBg == null) {
                break missingId;
            }

            id = R.id.lay_timings;
            RelativeLayout layTimings = ViewBindings.findChildViewById(rootView, id);
            if (layTimings == null) {
                break missingId;
            }

            id = R.id.layoutProfilePicker;
            RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
            if (layoutProfilePicker == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            // Looked up as a child, so a NestedScrollView used as the root would not satisfy this
            // check; findChildViewById searches only below rootView.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewTiming;
            RecyclerView recyclerViewTiming = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewTiming == null) {
                break missingId;
            }

            // Any view with this id that is not a NestedScrollView makes the implicit cast on
            // assignment throw a ClassCastException rather than take the missing-id path.
            id = R.id.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvInfoTitle;
            TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoTitle == null) {
                break missingId;
            }

            id = R.id.tvKey;
            TextView tvKey = ViewBindings.findChildViewById(rootView, id);
            if (tvKey == null) {
                break missingId;
            }

            id = R.id.tvProfileName;
            TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tvProfileName == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned a view. The root cast here is the
            // first point where a root of the wrong type would fail.
            return new ActivityPanchangBinding((LinearLayout) rootView, flContentLayer, imageCal,
                imageCalPrevious, imageInfo1, imageProfile, imgClose, imgIcon, imgInfo, imgTiming,
                imgTimingInfo, imgTransitTopBg, layTimings, layoutProfilePicker, llHeader,
                nestedScrollView, recyclerView, recyclerViewTiming, scrollView, tvDate, tvInfoTitle,
                tvKey, tvProfileName);
        }
        // getResourceName gives the package:type/entry form, for example
        // com.talledor:id/img_transit_top_bg, so the error names the underscore id from the layout
        // rather than the field imgTransitTopBg.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as an unchecked NullPointerException from bind, and so also from
        // both inflate methods. Callers get no checked exception to handle.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
