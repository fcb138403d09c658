/*
 * Gives callers direct, typed references to the thirty required views of the rituals fragment
 * layout, so they do not need repeated id lookups. Either inflate method builds the layout and
 * passes its outermost view to bind. A caller can also call bind on a view it already has. bind
 * looks up every required id in a fixed order and hands the results to the private constructor. If
 * any id is absent, it throws a NullPointerException naming that id, so a binding object exists
 * only when all of its fields were found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances are immutable: every field is final and is set once by the constructor from the views
 * bind found.
 */
public final class FragmentRitualsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which narrows the ViewBinding return type
     * from View to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view found under the id of the same name. The exceptions are the
     * ids written with underscores, such as lay_bottom_bar and layout_rituals_details, which
     * appear here in camel case.
     */
    @NonNull
    public final RecyclerView featuredRecyclerView;

    @NonNull
    public final ImageView imageCalNext;

    @NonNull
    public final ImageView imageCalPrevious;

    @NonNull
    public final ImageView imageDiamond;

    /**
     * Found under R.id.lay_bottom_bar. This field and the four lay_ fields after it drop the
     * underscores of their ids.
     */
    @NonNull
    public final LinearLayout layBottomBar;

    @NonNull
    public final LinearLayout layConnectionError;

    @NonNull
    public final RelativeLayout layToday;

    @NonNull
    public final RelativeLayout layTomorrow;

    @NonNull
    public final LinearLayout layTopBg;

    /**
     * Found under R.id.layout_rituals_details, while the next two layout fields use ids that
     * already match their names.
     */
    @NonNull
    public final RelativeLayout layoutRitualsDetails;

    @NonNull
    public final RelativeLayout layoutSampleData;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout llFeaturedCategory;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tabCategory;

    @NonNull
    public final TextView tabCategoryLine;

    @NonNull
    public final TextView tabThisMonth;

    @NonNull
    public final TextView tabThisMonthLine;

    @NonNull
    public final TextView tabToday;

    @NonNull
    public final TextView tabTodayLine;

    @NonNull
    public final HorizontalScrollView tabitems;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFeatureAll;

    @NonNull
    public final TextView tvFeatureCategory;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopHighlightLine;

    @NonNull
    public final TextView tvTryItNow;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only references it has
     * already checked for null. The constructor itself only stores them and does no checks.
     */
    private FragmentRitualsBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView featuredRecyclerView, @NonNull ImageView imageCalNext,
            @NonNull ImageView imageCalPrevious, @NonNull ImageView imageDiamond,
            @NonNull LinearLayout layBottomBar, @NonNull LinearLayout layConnectionError,
            @NonNull RelativeLayout layToday, @NonNull RelativeLayout layTomorrow,
            @NonNull LinearLayout layTopBg, @NonNull RelativeLayout layoutRitualsDetails,
            @NonNull RelativeLayout layoutSampleData, @NonNull RelativeLayout layoutTop,
            @NonNull LinearLayout llFeaturedCategory, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull TextView tabCategory,
            @NonNull TextView tabCategoryLine, @NonNull TextView tabThisMonth,
            @NonNull TextView tabThisMonthLine, @NonNull TextView tabToday,
            @NonNull TextView tabTodayLine, @NonNull HorizontalScrollView tabitems,
            @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvDate,
            @NonNull TextView tvFeatureAll, @NonNull TextView tvFeatureCategory,
            @NonNull TextView tvTitle, @NonNull TextView tvTopHighlightLine,
            @NonNull TextView tvTryItNow) {
        this.rootView = rootView;
        this.featuredRecyclerView = featuredRecyclerView;
        this.imageCalNext = imageCalNext;
        this.imageCalPrevious = imageCalPrevious;
        this.imageDiamond = imageDiamond;
        this.layBottomBar = layBottomBar;
        this.layConnectionError = layConnectionError;
        this.layToday = layToday;
        this.layTomorrow = layTomorrow;
        this.layTopBg = layTopBg;
        this.layoutRitualsDetails = layoutRitualsDetails;
        this.layoutSampleData = layoutSampleData;
        this.layoutTop = layoutTop;
        this.llFeaturedCategory = llFeaturedCategory;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tabCategory = tabCategory;
        this.tabCategoryLine = tabCategoryLine;
        this.tabThisMonth = tabThisMonth;
        this.tabThisMonthLine = tabThisMonthLine;
        this.tabToday = tabToday;
        this.tabTodayLine = tabTodayLine;
        this.tabitems = tabitems;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvDate = tvDate;
        this.tvFeatureAll = tvFeatureAll;
        this.tvFeatureCategory = tvFeatureCategory;
        this.tvTitle = tvTitle;
        this.tvTopHighlightLine = tvTopHighlightLine;
        this.tvTryItNow = tvTryItNow;
    }

    /**
     * Returns the exact view that bind received. When the binding came from inflate, that is the
     * outermost view of fragment_rituals.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so the root's layout parameters from the XML are not applied from a
     * container. The view is not attached anywhere, and the caller must add getRoot to a hierarchy
     * itself.
     */
    @NonNull
    public static FragmentRitualsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach step calls
     * parent.addView.
     */
    @NonNull
    public static FragmentRitualsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create layout parameters suited
        // to parent. It still returns the layout's own root, not parent, which is the view bind
        // must search and cast.
        View root = inflater.inflate(R.layout.fragment_rituals, parent, false);
        // Attaching happens separately, after inflation, so that root stays the object handed to
        // bind either way.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose tree holds all thirty ids, whether inflated here or elsewhere.
     * Lookups run in field order and the first missing id decides the error. For example, with
     * both tv1 and tvTitle absent, the message names tv1, because tv1 is checked first.
     */
    @NonNull
    public static FragmentRitualsBinding bind(@NonNull View rootView) {
        // id always holds the last looked-up view, so a missing one can be reported by name.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw below it, while the
        // success path returns from inside. Reaching the code after the block therefore always
        // means a view was missing.
        missingId: {
            id = R.id.featuredRecyclerView;
            // findChildViewById returns null when no view below rootView has this id. The result
            // is assigned to the declared type, so a view of another class under this id fails
            // with ClassCastException instead of returning null.
            RecyclerView featuredRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (featuredRecyclerView == null) {
                break missingId;
            }

            id = R.id.imageCalNext;
            ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
            if (imageCalNext == null) {
                break missingId;
            }

            id = R.id.imageCalPrevious;
            ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
            if (imageCalPrevious == null) {
                break missingId;
            }

            id = R.id.imageDiamond;
            ImageView imageDiamond = ViewBindings.findChildViewById(rootView, id);
            if (imageDiamond == null) {
                break missingId;
            }

            // Ids from here to layout_rituals_details contain underscores, and an error for one of
            // them names the underscore form, not the field name.
            id = R.id.lay_bottom_bar;
            LinearLayout layBottomBar = ViewBindings.findChildViewById(rootView, id);
            if (layBottomBar == null) {
                break missingId;
            }

            id = R.id.lay_connection_error;
            LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
            if (layConnectionError == null) {
                break missingId;
            }

            id = R.id.lay_today;
            RelativeLayout layToday = ViewBindings.findChildViewById(rootView, id);
            if (layToday == null) {
                break missingId;
            }

            id = R.id.lay_tomorrow;
            RelativeLayout layTomorrow = ViewBindings.findChildViewById(rootView, id);
            if (layTomorrow == null) {
                break missingId;
            }

            id = R.id.lay_top_bg;
            LinearLayout layTopBg = ViewBindings.findChildViewById(rootView, id);
            if (layTopBg == null) {
                break missingId;
            }

            // Both checks compare only against null, so a view that exists but is hidden still
            // counts as found.
            id = R.id.layout_rituals_details;
            RelativeLayout layoutRitualsDetails = ViewBindings.findChildViewById(rootView, id);
            if (layoutRitualsDetails == null) {
                break missingId;
            }

            id = R.id.layoutSampleData;
            RelativeLayout layoutSampleData = ViewBindings.findChildViewById(rootView, id);
            if (layoutSampleData == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.llFeaturedCategory;
            LinearLayout llFeaturedCategory = ViewBindings.findChildViewById(rootView, id);
            if (llFeaturedCategory == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tabCategory;
            TextView tabCategory = ViewBindings.findChildViewById(rootView, id);
            if (tabCategory == null) {
                break missingId;
            }

            id = R.id.tabCategoryLine;
            TextView tabCategoryLine = ViewBindings.findChildViewById(rootView, id);
            if (tabCategoryLine == null) {
                break missingId;
            }

            id = R.id.tabThisMonth;
            TextView tabThisMonth = ViewBindings.findChildViewById(rootView, id);
            if (tabThisMonth == null) {
                break missingId;
            }

            id = R.id.tabThisMonthLine;
            TextView tabThisMonthLine = ViewBindings.findChildViewById(rootView, id);
            if (tabThisMonthLine == null) {
                break missingId;
            }

            id = R.id.tabToday;
            TextView tabToday = ViewBindings.findChildViewById(rootView, id);
            if (tabToday == null) {
                break missingId;
            }

            id = R.id.tabTodayLine;
            TextView tabTodayLine = ViewBindings.findChildViewById(rootView, id);
            if (tabTodayLine == null) {
                break missingId;
            }

            id = R.id.tabitems;
            HorizontalScrollView tabitems = ViewBindings.findChildViewById(rootView, id);
            if (tabitems == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFeatureAll;
            TextView tvFeatureAll = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureAll == null) {
                break missingId;
            }

            id = R.id.tvFeatureCategory;
            TextView tvFeatureCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvFeatureCategory == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTopHighlightLine;
            TextView tvTopHighlightLine = ViewBindings.findChildViewById(rootView, id);
            if (tvTopHighlightLine == null) {
                break missingId;
            }

            id = R.id.tvTryItNow;
            TextView tvTryItNow = ViewBindings.findChildViewById(rootView, id);
            if (tvTryItNow == null) {
                break missingId;
            }

            // The cast assumes the outermost view is a RelativeLayout. A different root type
            // passed to bind fails here with ClassCastException, only after all thirty lookups
            // have succeeded.
            return new FragmentRitualsBinding((RelativeLayout) rootView, featuredRecyclerView,
                    imageCalNext, imageCalPrevious, imageDiamond, layBottomBar, layConnectionError,
                    layToday, layTomorrow, layTopBg, layoutRitualsDetails, layoutSampleData,
                    layoutTop, llFeaturedCategory, progressBar, recyclerView, tabCategory,
                    tabCategoryLine, tabThisMonth, tabThisMonthLine, tabToday, tabTodayLine,
                    tabitems, tv1, tv2, tvDate, tvFeatureAll, tvFeatureCategory, tvTitle,
                    tvTopHighlightLine, tvTryItNow);
        }
        // Reached only through a break. getResourceName turns the numeric id left in id into its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with the resource name
        // of the first id not found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
