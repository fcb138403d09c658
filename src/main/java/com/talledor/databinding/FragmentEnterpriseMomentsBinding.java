/*
 * Binds the six child views of the fragment_enterprise_moments layout to typed final fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind looks each view up by ID in
 * order and builds the binding only if all are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentEnterpriseMomentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView enterpriseName;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final RecyclerView recyclerMoments;

  /**
   * The type comes from the shimmer library imported above, so the layout's view at this ID must
   * be of that class.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView tvDate;

  /**
   * Private so that bind, after its null checks, is the only way to build an instance.
   */
  private FragmentEnterpriseMomentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView enterpriseName, @NonNull ImageView imageCalNext,
      @NonNull RelativeLayout layoutDataPicker, @NonNull RecyclerView recyclerMoments,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.enterpriseName = enterpriseName;
    this.imageCalNext = imageCalNext;
    this.layoutDataPicker = layoutDataPicker;
    this.recyclerMoments = recyclerMoments;
    this.shimmer = shimmer;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false and attaching is done by hand, so bind receives the layout root;
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentEnterpriseMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_enterprise_moments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseMomentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. Example: if
    // recycler_moments is absent, enterprise_name, imageCalNext and layoutDataPicker are found,
    // then the break leaves id as R.id.recycler_moments for the message.
    missingId: {
      id = R.id.enterprise_name;
      AppCompatTextView enterpriseName = ViewBindings.findChildViewById(rootView, id);
      if (enterpriseName == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.recycler_moments;
      RecyclerView recyclerMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoments == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentEnterpriseMomentsBinding((RelativeLayout) rootView, enterpriseName,
          imageCalNext, layoutDataPicker, recyclerMoments, shimmer, tvDate);
    }
    // Turns the failed int ID into its readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
