/*
 * Holds typed references to the views of the activity_video_list layout, whose root is a
 * LinearLayoutCompat. inflate creates the tree and passes its root to bind. bind looks up nineteen
 * child views by id in a fixed order, then hands them to the private constructor together with the
 * root and a second reference to the root named main. A binding exists only when every lookup
 * succeeds; otherwise bind throws with the name of the first id it could not find. Every field is
 * final, so the references stay fixed once the binding is built.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityVideoListBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot and also stored as main.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The field has the same name as its type; Java tells them apart by position, so ProgressBar
   * means the widget class in a declaration and the field or local in an expression.
   */
  @NonNull
  public final ProgressBar ProgressBar;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgShare;

  @NonNull
  public final LinearLayoutCompat layRSVP;

  @NonNull
  public final RelativeLayout layShare;

  @NonNull
  public final LinearLayout layoutDiscoverDetails;

  /**
   * The same object as rootView, kept under a second public name; it is never looked up by id.
   */
  @NonNull
  public final LinearLayoutCompat main;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclrRSVPView;

  @NonNull
  public final RecyclerView recyclrView;

  @NonNull
  public final AppCompatTextView tvDiscoverDesc;

  @NonNull
  public final AppCompatTextView tvDiscoverTitile;

  @NonNull
  public final AppCompatTextView tvEmptyText;

  @NonNull
  public final AppCompatTextView tvEnableNotification;

  @NonNull
  public final AppCompatTextView tvRSVP;

  @NonNull
  public final AppCompatTextView tvRSVPDesc;

  @NonNull
  public final AppCompatTextView tvRSVPExistTitle;

  @NonNull
  public final AppCompatTextView tvRSVPJoin;

  @NonNull
  public final AppCompatTextView tvRSVPShare;

  @NonNull
  public final AppCompatTextView tvRSVPTitle;

  /**
   * Only bind calls this, after all lookups returned non-null views, so no field is ever left
   * unset.
   */
  private ActivityVideoListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ProgressBar ProgressBar, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgShare, @NonNull LinearLayoutCompat layRSVP,
      @NonNull RelativeLayout layShare, @NonNull LinearLayout layoutDiscoverDetails,
      @NonNull LinearLayoutCompat main, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclrRSVPView, @NonNull RecyclerView recyclrView,
      @NonNull AppCompatTextView tvDiscoverDesc, @NonNull AppCompatTextView tvDiscoverTitile,
      @NonNull AppCompatTextView tvEmptyText, @NonNull AppCompatTextView tvEnableNotification,
      @NonNull AppCompatTextView tvRSVP, @NonNull AppCompatTextView tvRSVPDesc,
      @NonNull AppCompatTextView tvRSVPExistTitle, @NonNull AppCompatTextView tvRSVPJoin,
      @NonNull AppCompatTextView tvRSVPShare, @NonNull AppCompatTextView tvRSVPTitle) {
    this.rootView = rootView;
    this.ProgressBar = ProgressBar;
    this.imgBack = imgBack;
    this.imgShare = imgShare;
    this.layRSVP = layRSVP;
    this.layShare = layShare;
    this.layoutDiscoverDetails = layoutDiscoverDetails;
    this.main = main;
    this.nestedScrollView = nestedScrollView;
    this.recyclrRSVPView = recyclrRSVPView;
    this.recyclrView = recyclrView;
    this.tvDiscoverDesc = tvDiscoverDesc;
    this.tvDiscoverTitile = tvDiscoverTitile;
    this.tvEmptyText = tvEmptyText;
    this.tvEnableNotification = tvEnableNotification;
    this.tvRSVP = tvRSVP;
    this.tvRSVPDesc = tvRSVPDesc;
    this.tvRSVPExistTitle = tvRSVPExistTitle;
    this.tvRSVPJoin = tvRSVPJoin;
    this.tvRSVPShare = tvRSVPShare;
    this.tvRSVPTitle = tvRSVPTitle;
  }

  /**
   * Returns the root typed as LinearLayoutCompat, the same object as main.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's XML layout params are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so layout params can be built for it, while the
    // attaching happens below through addView.
    View root = inflater.inflate(R.layout.activity_video_list, parent, false);
    // addView is called on parent, so attaching needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order fixes which id is reported when several views are absent; if both imgBack
    // and tvRSVP are missing, imgBack fails first and is named.
    missingId: {
      id = R.id.ProgressBar;
      // The local shadows the class name from here on in this block, so later code in bind cannot
      // refer to the ProgressBar class by its simple name.
      ProgressBar ProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (ProgressBar == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_share;
      AppCompatImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.layRSVP;
      LinearLayoutCompat layRSVP = ViewBindings.findChildViewById(rootView, id);
      if (layRSVP == null) {
        break missingId;
      }

      id = R.id.layShare;
      RelativeLayout layShare = ViewBindings.findChildViewById(rootView, id);
      if (layShare == null) {
        break missingId;
      }

      id = R.id.layout_discover_details;
      LinearLayout layoutDiscoverDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscoverDetails == null) {
        break missingId;
      }

      // main is the root itself, and findChildViewById only searches below the root, so it is
      // taken by casting instead. This cast sits mid-sequence: a root that is not a
      // LinearLayoutCompat throws ClassCastException before the nestedScrollView lookup runs.
      LinearLayoutCompat main = (LinearLayoutCompat) rootView;

      // The lookups resume after the cast, and id still holds layout_discover_details until it is
      // overwritten here.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclrRSVPView;
      RecyclerView recyclrRSVPView = ViewBindings.findChildViewById(rootView, id);
      if (recyclrRSVPView == null) {
        break missingId;
      }

      id = R.id.recyclrView;
      RecyclerView recyclrView = ViewBindings.findChildViewById(rootView, id);
      if (recyclrView == null) {
        break missingId;
      }

      id = R.id.tvDiscoverDesc;
      AppCompatTextView tvDiscoverDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverDesc == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTitile;
      AppCompatTextView tvDiscoverTitile = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTitile == null) {
        break missingId;
      }

      id = R.id.tvEmptyText;
      AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      id = R.id.tvEnableNotification;
      AppCompatTextView tvEnableNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvEnableNotification == null) {
        break missingId;
      }

      id = R.id.tvRSVP;
      AppCompatTextView tvRSVP = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVP == null) {
        break missingId;
      }

      id = R.id.tvRSVPDesc;
      AppCompatTextView tvRSVPDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVPDesc == null) {
        break missingId;
      }

      id = R.id.tvRSVPExistTitle;
      AppCompatTextView tvRSVPExistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVPExistTitle == null) {
        break missingId;
      }

      id = R.id.tvRSVPJoin;
      AppCompatTextView tvRSVPJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVPJoin == null) {
        break missingId;
      }

      id = R.id.tvRSVPShare;
      AppCompatTextView tvRSVPShare = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVPShare == null) {
        break missingId;
      }

      id = R.id.tvRSVPTitle;
      AppCompatTextView tvRSVPTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRSVPTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main, so both fields point to one
      // view.
      return new ActivityVideoListBinding((LinearLayoutCompat) rootView, ProgressBar, imgBack,
          imgShare, layRSVP, layShare, layoutDiscoverDetails, main, nestedScrollView,
          recyclrRSVPView, recyclrView, tvDiscoverDesc, tvDiscoverTitile, tvEmptyText,
          tvEnableNotification, tvRSVP, tvRSVPDesc, tvRSVPExistTitle, tvRSVPJoin, tvRSVPShare,
          tvRSVPTitle);
    }
    // Turns the failing numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a missing tvEmptyText view gives a message ending in id/tvEmptyText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
