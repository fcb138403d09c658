/*
 * Binds the views of the fragment_new_rituals_layout resource to typed final fields, so callers
 * reach each view without their own id lookups. Callers use one of the inflate methods, which
 * inflate the resource and pass its root to bind, or they call bind directly on a root they
 * already hold. bind looks up every required id in a fixed order and constructs the object only
 * once all are found, so every public field stays non-null for the object's life. The first absent
 * id instead ends the lookup with a NullPointerException that names it. Two included layouts are
 * wrapped in their own binding classes rather than exposed as plain views.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Instances exist only through bind, and every reference is assigned once in the private
 * constructor.
 */
public final class FragmentNewRitualsLayoutBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot; it is the same object as rlParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView edtSearchTag;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgPremium;

  /**
   * Wraps the view with id includeProfile through LayoutProfilePickerBinding.bind, so its inner
   * views are reached as fields of this nested binding rather than by a second lookup.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout layConnectionError;

  @NonNull
  public final LinearLayoutCompat layRitualsAdvanced;

  @NonNull
  public final LinearLayoutCompat layRitualsBeginner;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  /**
   * Same pattern as includeProfile, wrapping the view with id layoutInclude in
   * IncludeFloatingPremiumLayerBinding.
   */
  @NonNull
  public final IncludeFloatingPremiumLayerBinding layoutInclude;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llPremiumLayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerBeginner;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up: it is the root view itself cast to RelativeLayout, so it is identical to
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtBtnName;

  @NonNull
  public final TextView txtGenericHeader;

  @NonNull
  public final TextView txtPremiumDes;

  @NonNull
  public final TextView txtPremiumTitle;

  @NonNull
  public final TextView txtPriceDetails;

  /**
   * Private, so the non-null guarantee rests on bind alone. The argument order must match the call
   * in bind: many parameters share a type, and a swap would still compile but wire the wrong view
   * to a field.
   */
  private FragmentNewRitualsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView edtSearchTag, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgPremium,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull RelativeLayout layButton,
      @NonNull LinearLayout layConnectionError,
      @NonNull LinearLayoutCompat layRitualsAdvanced,
      @NonNull LinearLayoutCompat layRitualsBeginner,
      @NonNull RelativeLayout layoutDataPicker,
      @NonNull IncludeFloatingPremiumLayerBinding layoutInclude, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llPremiumLayer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerBeginner, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlParent, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvDate, @NonNull TextView tvTitle, @NonNull TextView txtBtnName,
      @NonNull TextView txtGenericHeader, @NonNull TextView txtPremiumDes,
      @NonNull TextView txtPremiumTitle, @NonNull TextView txtPriceDetails) {
    this.rootView = rootView;
    this.edtSearchTag = edtSearchTag;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgPremium = imgPremium;
    this.includeProfile = includeProfile;
    this.layButton = layButton;
    this.layConnectionError = layConnectionError;
    this.layRitualsAdvanced = layRitualsAdvanced;
    this.layRitualsBeginner = layRitualsBeginner;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutInclude = layoutInclude;
    this.layoutTop = layoutTop;
    this.llPremiumLayer = llPremiumLayer;
    this.progressBar = progressBar;
    this.recyclerBeginner = recyclerBeginner;
    this.recyclerView = recyclerView;
    this.rlParent = rlParent;
    this.scrollView = scrollView;
    this.tvDate = tvDate;
    this.tvTitle = tvTitle;
    this.txtBtnName = txtBtnName;
    this.txtGenericHeader = txtGenericHeader;
    this.txtPremiumDes = txtPremiumDes;
    this.txtPremiumTitle = txtPremiumTitle;
    this.txtPriceDetails = txtPriceDetails;
  }

  /**
   * Returns the top-level view, typed as RelativeLayout through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent.
   */
  @NonNull
  public static FragmentNewRitualsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewRitualsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from its XML
    // attributes. attachToRoot is always false here, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_new_rituals_layout, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all required ids. The root must be a RelativeLayout, or
   * the casts below throw ClassCastException.
   */
  @NonNull
  public static FragmentNewRitualsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before looking it up, so when a break leaves the block, id still
    // holds the one that failed. Example: if edtSearchTag is found but imageCalNext is not, the
    // second check breaks with id equal to R.id.imageCalNext, and the message reports that entry.
    missingId: {
      id = R.id.edtSearchTag;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      TextView edtSearchTag = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchTag == null) {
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

      id = R.id.imgPremium;
      ImageView imgPremium = ViewBindings.findChildViewById(rootView, id);
      if (imgPremium == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View, because the included layout's own binding decides how its root
      // is typed.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Done right after the null check, so the nested binding always receives a non-null view.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.lay_connection_error;
      LinearLayout layConnectionError = ViewBindings.findChildViewById(rootView, id);
      if (layConnectionError == null) {
        break missingId;
      }

      id = R.id.lay_rituals_advanced;
      LinearLayoutCompat layRitualsAdvanced = ViewBindings.findChildViewById(rootView, id);
      if (layRitualsAdvanced == null) {
        break missingId;
      }

      id = R.id.lay_rituals_beginner;
      LinearLayoutCompat layRitualsBeginner = ViewBindings.findChildViewById(rootView, id);
      if (layRitualsBeginner == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutInclude;
      View layoutInclude = ViewBindings.findChildViewById(rootView, id);
      if (layoutInclude == null) {
        break missingId;
      }
      IncludeFloatingPremiumLayerBinding binding_layoutInclude = IncludeFloatingPremiumLayerBinding.bind(layoutInclude);

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llPremiumLayer;
      LinearLayout llPremiumLayer = ViewBindings.findChildViewById(rootView, id);
      if (llPremiumLayer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_beginner;
      RecyclerView recyclerBeginner = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBeginner == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root needs no lookup or null check: it is the view bind was given, cast directly.
      RelativeLayout rlParent = (RelativeLayout) rootView;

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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtBtnName;
      TextView txtBtnName = ViewBindings.findChildViewById(rootView, id);
      if (txtBtnName == null) {
        break missingId;
      }

      id = R.id.txtGenericHeader;
      TextView txtGenericHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtGenericHeader == null) {
        break missingId;
      }

      id = R.id.txtPremiumDes;
      TextView txtPremiumDes = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumDes == null) {
        break missingId;
      }

      id = R.id.txtPremiumTitle;
      TextView txtPremiumTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPremiumTitle == null) {
        break missingId;
      }

      id = R.id.txtPriceDetails;
      TextView txtPriceDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDetails == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what makes all fields non-null.
      return new FragmentNewRitualsLayoutBinding((RelativeLayout) rootView, edtSearchTag,
          imageCalNext, imageCalPrevious, imgPremium, binding_includeProfile, layButton,
          layConnectionError, layRitualsAdvanced, layRitualsBeginner, layoutDataPicker,
          binding_layoutInclude, layoutTop, llPremiumLayer, progressBar, recyclerBeginner,
          recyclerView, rlParent, scrollView, tvDate, tvTitle, txtBtnName, txtGenericHeader,
          txtPremiumDes, txtPremiumTitle, txtPriceDetails);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name of the
    // form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
