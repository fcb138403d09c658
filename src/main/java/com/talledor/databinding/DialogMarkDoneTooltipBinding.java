/*
 * Wraps the root of the dialog_mark_done_tooltip layout, which exposes no child views, behind the
 * ViewBinding interface; inflate builds the tree and bind checks and casts its root.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.talledor.R;

public final class DialogMarkDoneTooltipBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogMarkDoneTooltipBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMarkDoneTooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMarkDoneTooltipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mark_done_tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMarkDoneTooltipBinding bind(@NonNull View rootView) {
    // There are no child lookups to fail first, so this check is what turns a null root into a
    // NullPointerException naming the parameter before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayoutCompat.
    return new DialogMarkDoneTooltipBinding((LinearLayoutCompat) rootView);
  }
}
