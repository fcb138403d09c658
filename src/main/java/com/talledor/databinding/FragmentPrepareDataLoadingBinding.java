/*
 * Binds the fragment_prepare_data_loading layout's two required children, a LinearLayoutCompat and
 * an AppCompatTextView, to final fields. It follows the same path as the predictions binding:
 * inflate builds the tree, and bind looks up each ID in order, failing with a NullPointerException
 * that names the first one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentPrepareDataLoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat llButtionLayer;

  @NonNull
  public final AppCompatTextView txtGetstarted;

  /**
   * Only bind calls this, after both lookups have succeeded.
   */
  private FragmentPrepareDataLoadingBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat llButtionLayer, @NonNull AppCompatTextView txtGetstarted) {
    this.rootView = rootView;
    this.llButtionLayer = llButtionLayer;
    this.txtGetstarted = txtGetstarted;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareDataLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareDataLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's own root, which bind casts to RelativeLayout;
    // when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_prepare_data_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareDataLoadingBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out of the block to the error below.
    int id;
    missingId: {
      // If llButtionLayer is missing, id still equals R.id.llButtionLayer at the break, so the
      // error names it and txtGetstarted is never looked up.
      id = R.id.llButtionLayer;
      LinearLayoutCompat llButtionLayer = ViewBindings.findChildViewById(rootView, id);
      if (llButtionLayer == null) {
        break missingId;
      }

      id = R.id.txtGetstarted;
      AppCompatTextView txtGetstarted = ViewBindings.findChildViewById(rootView, id);
      if (txtGetstarted == null) {
        break missingId;
      }

      return new FragmentPrepareDataLoadingBinding((RelativeLayout) rootView, llButtionLayer,
          txtGetstarted);
    }
    // Converts the ID that failed into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
