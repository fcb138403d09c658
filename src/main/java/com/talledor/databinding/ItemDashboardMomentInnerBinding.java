/*
 * Binds the views of the item_dashboard_moment_inner layout to typed final fields, so callers
 * avoid repeated id lookups and casts. Both inflate overloads lead into bind. bind finds each
 * required child in a fixed order and only then calls the private constructor. The first child not
 * found stops the search with a NullPointerException naming its id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardMomentInnerBinding implements ViewBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView imageView;

   @NonNull
   public final ImageView img;

   @NonNull
   public final ImageView imgRightArrow;

   @NonNull
   public final LinearLayout layoutItem;

   /**
    * Refers to the same object as rootView, because bind fills it by casting the root rather than
    * searching beneath it.
    */
   @NonNull
   public final LinearLayout llRootlayer;

   @NonNull
   public final TextView tvDivider;

   @NonNull
   public final TextView tvEndTime;

   @NonNull
   public final TextView tvStartTime;

   @NonNull
   public final TextView tvText;

   @NonNull
   public final AppCompatTextView txtBestMoment;

   /**
    * Private, so bind is the only caller, and it passes arguments only after each lookup returned
    * non-null. Several parameters share a type, so swapping two would still compile but bind the
    * wrong views.
    */
   private ItemDashboardMomentInnerBinding(@NonNull LinearLayout rootView,
       @NonNull ImageView imageView, @NonNull ImageView img, @NonNull ImageView imgRightArrow,
       @NonNull LinearLayout layoutItem, @NonNull LinearLayout llRootlayer,
       @NonNull TextView tvDivider, @NonNull TextView tvEndTime, @NonNull TextView tvStartTime,
       @NonNull TextView tvText, @NonNull AppCompatTextView txtBestMoment) {
     this.rootView = rootView;
     this.imageView = imageView;
     this.img = img;
     this.imgRightArrow = imgRightArrow;
     this.layoutItem = layoutItem;
     this.llRootlayer = llRootlayer;
     this.tvDivider = tvDivider;
     this.tvEndTime = tvEndTime;
     this.tvStartTime = tvStartTime;
     this.tvText = tvText;
     this.txtBestMoment = txtBestMoment;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
     return rootView;
   }

   @NonNull
   public static ItemDashboardMomentInnerBinding inflate(@NonNull LayoutInflater inflater) {
     // Uses a null parent and false, so the root gets no layout params from a parent and stays
     // detached.
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemDashboardMomentInnerBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // Attach is always false here, so the parent only supplies layout params and the manual
     // addView below attaches on request. If attachToParent is true, parent must be non-null or
     // addView throws a NullPointerException.
     View root = inflater.inflate(R.layout.item_dashboard_moment_inner, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ItemDashboardMomentInnerBinding bind(@NonNull View rootView) {
     // Tracks the id being looked up so a missing view can be named in the error.
     int id;
     // A failed lookup breaks out of this block, skipping the return, with id still holding the
     // failed id. For example, if imageView and img are found but img_right_arrow is not, the
     // message ends with the resource name of R.id.img_right_arrow; later views are never checked.
     missingId: {
       id = R.id.imageView;
       ImageView imageView = ViewBindings.findChildViewById(rootView, id);
       if (imageView == null) {
         break missingId;
       }

       id = R.id.img;
       ImageView img = ViewBindings.findChildViewById(rootView, id);
       if (img == null) {
         break missingId;
       }

       id = R.id.img_right_arrow;
       ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
       if (imgRightArrow == null) {
         break missingId;
       }

       id = R.id.layoutItem;
       LinearLayout layoutItem = ViewBindings.findChildViewById(rootView, id);
       if (layoutItem == null) {
         break missingId;
       }

       // The root itself; this cast throws ClassCastException if the layout's root is not a
       // LinearLayout.
       LinearLayout llRootlayer = (LinearLayout) rootView;

       id = R.id.tvDivider;
       TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
       if (tvDivider == null) {
         break missingId;
       }

       id = R.id.tvEndTime;
       TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
       if (tvEndTime == null) {
         break missingId;
       }

       id = R.id.tvStartTime;
       TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
       if (tvStartTime == null) {
         break missingId;
       }

       id = R.id.tvText;
       TextView tvText = ViewBindings.findChildViewById(rootView, id);
       if (tvText == null) {
         break missingId;
       }

       id = R.id.txtBestMoment;
       AppCompatTextView txtBestMoment = ViewBindings.findChildViewById(rootView, id);
       if (txtBestMoment == null) {
         break missingId;
       }

       return new ItemDashboardMomentInnerBinding((LinearLayout) rootView, imageView, img,
           imgRightArrow, layoutItem, llRootlayer, tvDivider, tvEndTime, tvStartTime, tvText,
           txtBestMoment);
     }
     // Turns the numeric id into its full resource name so the message is readable.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
