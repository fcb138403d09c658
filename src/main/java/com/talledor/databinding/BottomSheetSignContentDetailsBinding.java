/*
 * Binds the bottom_sheet_sign_content_details layout, whose LinearLayout root also serves as the
 * llRootlayer field, together with a progress bar and the recylerView list. inflate builds the
 * tree and passes its root to bind. bind looks up the two children and fails with a
 * NullPointerException that names the first one that is absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class BottomSheetSignContentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and llRootlayer return one and the same
   * view.
   */
  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recylerView;

  private BottomSheetSignContentDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootlayer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recylerView) {
    this.rootView = rootView;
    this.llRootlayer = llRootlayer;
    this.progressBar = progressBar;
    this.recylerView = recylerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSignContentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignContentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means the returned view is this layout's root, which bind
    // then casts and reuses.
    View root = inflater.inflate(R.layout.bottom_sheet_sign_content_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSignContentDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The root is taken directly rather than searched for, because findChildViewById looks only
      // beneath the view it is given. This cast runs first, so a root that is not a LinearLayout
      // throws ClassCastException before any child is checked.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If progressBar was missing, this step is never reached and recylerView goes unchecked.
      id = R.id.recylerView;
      RecyclerView recylerView = ViewBindings.findChildViewById(rootView, id);
      if (recylerView == null) {
        break missingId;
      }

      return new BottomSheetSignContentDetailsBinding((LinearLayout) rootView, llRootlayer,
          progressBar, recylerView);
    }
    // Turns the id kept from the failed step into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
