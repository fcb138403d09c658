package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * A view binding class for the layout file "layout_profile_feeedback.xml".
 */
public final class LayoutProfileFeeedbackBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. bind casts to this type and fails with ClassCastException on any
   * other root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtMessage;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TextView ok;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final TextView txtTitle;

  private LayoutProfileFeeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtMessage, @NonNull AppCompatImageView imgBack,
      @NonNull TextView ok, @NonNull AppCompatTextView tvCancel, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.edtMessage = edtMessage;
    this.imgBack = imgBack;
    this.ok = ok;
    this.tvCancel = tvCancel;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link LayoutProfileFeeedbackBinding} for the given {@link LayoutInflater}.
   * @param inflater The layout inflater used to inflate the view.
   * @return A new {@link LayoutProfileFeeedbackBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutProfileFeeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutProfileFeeedbackBinding} for the given {@link LayoutInflater}.
   * @param inflater The layout inflater used to inflate the view.
   * @param parent A {@link ViewGroup} to be the parent. This {@link ViewGroup} may not be
   * the actual parent of the inflated hierarchy, but can assist in correctly generating
   * {@link ViewGroup.LayoutParams} when {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the newly inflated {@link View} hierarchy as a
   * child of the optional {@code parent} parameter. Otherwise, the newly inflated
   * {@link View} hierarchy will not be attached to any parent.
   * @return A new {@link LayoutProfileFeeedbackBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutProfileFeeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching is left to the branch below so the root is added to
    // parent at most once.
    View root = inflater.inflate(R.layout.layout_profile_feeedback, parent, false);
    // parent may be null only when attachToParent is false. Otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to create a new {@link LayoutProfileFeeedbackBinding} containing the necessary views.
   * @param rootView The {@link View} object to bind to the binding.
   * @return A new {@link LayoutProfileFeeedbackBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutProfileFeeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Views are checked in field order. When several are missing, the message names only the
    // first, e.g. edtMessage before ok.
    missingId: {
      AppCompatEditText edtMessage = ViewBindings.findChildViewById(rootView, R.id.edtMessage);
      if (edtMessage == null) {
        id = R.id.edtMessage;
        break missingId;
      }

      // The ids img_back and tv_cancel differ from the field names. Renaming either id in the
      // layout needs a matching change here.
      AppCompatImageView imgBack = ViewBindings.findChildViewById(rootView, R.id.img_back);
      if (imgBack == null) {
        id = R.id.img_back;
        break missingId;
      }

      TextView ok = ViewBindings.findChildViewById(rootView, R.id.ok);
      if (ok == null) {
        id = R.id.ok;
        break missingId;
      }

      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
      if (txtTitle == null) {
        id = R.id.txtTitle;
        break missingId;
      }

      // This cast runs only after all five lookups succeed.
      return new LayoutProfileFeeedbackBinding((RelativeLayout) rootView, edtMessage, imgBack, ok,
          tvCancel, txtTitle);
    }
    // A missing view ends in NullPointerException, never in a binding with a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
