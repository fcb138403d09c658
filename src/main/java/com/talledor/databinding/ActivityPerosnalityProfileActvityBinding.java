/*
 * Gives typed access to the views of the activity_perosnality_profile_actvity layout, including an
 * included sub-layout wrapped in its own LayoutProfilePickerBinding. The inflate overloads inflate
 * the layout and pass its top view to bind, which resolves eleven children by id in a fixed order.
 * bind stops at the first missing view and throws with its name; only when all are found does the
 * private constructor store them. The instance keeps no other state.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPerosnalityProfileActvityBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the view it receives to RelativeLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageInfo;

  /**
   * Held as a nested binding rather than a View, so the included layout's views are reached as
   * fields of includeProfile, built from the view found under R.id.includeProfile.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvProfileCount;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  private ActivityPerosnalityProfileActvityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageBack, @NonNull ImageView imageInfo,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull LinearLayout llHeader,
      @NonNull LinearLayout llHeading, @NonNull NestedScrollView nestedScrollView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvProfileCount, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.imageBack = imageBack;
    this.imageInfo = imageInfo;
    this.includeProfile = includeProfile;
    this.llHeader = llHeader;
    this.llHeading = llHeading;
    this.nestedScrollView = nestedScrollView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvProfileCount = tvProfileCount;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerosnalityProfileActvityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerosnalityProfileActvityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns this layout's own root rather than the parent; parent is
    // still passed so the root's layout params fit that container.
    View root = inflater.inflate(R.layout.activity_perosnality_profile_actvity, parent, false);
    // Attaching happens here by hand, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerosnalityProfileActvityBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    // id is set before each lookup, so when a break leaves the block it holds the id of the first
    // view that was not found.
    missingId: {
      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.includeProfile;
      // Looked up as a plain View because the included layout's own root is resolved by
      // LayoutProfilePickerBinding.bind on the next line.
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before llHeader and the later
      // views are checked; if one of those is missing, this nested binding is simply dropped when
      // the exception is thrown.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.tvProfileCount;
      TextView tvProfileCount = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileCount == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      // findChildViewById returns whatever type the assignment asks for, so if this view in the
      // layout is not an AppCompatTextView the assignment throws ClassCastException.
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root cast comes last, so a wrong root type
      // throws ClassCastException rather than the missing-view error.
      return new ActivityPerosnalityProfileActvityBinding((RelativeLayout) rootView, imageBack,
          imageInfo, binding_includeProfile, llHeader, llHeading, nestedScrollView, progressBar,
          recyclerView, tvProfileCount, txtDescription, txtProfileName);
    }
    // Converts the numeric id of the first missing view into its package:type/name form so the
    // exception names it readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
