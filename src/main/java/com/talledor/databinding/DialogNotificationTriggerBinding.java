/*
 * Gives typed access to the root of the dialog_notification_trigger layout and to its image view
 * and four text views. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each child by id in a fixed order and stops at the first one that is missing. Because all fields
 * are final and set only by the private constructor, a binding exists only when all five children
 * were found.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class DialogNotificationTriggerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgView1;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvLalter;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvYesButton;

  private DialogNotificationTriggerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgView1, @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvLalter, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvYesButton) {
    this.rootView = rootView;
    this.imgView1 = imgView1;
    this.tvDescription = tvDescription;
    this.tvLalter = tvLalter;
    this.tvTitle = tvTitle;
    this.tvYesButton = tvYesButton;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotificationTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; attaching is done below, and only when attachToParent
    // is true. A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_notification_trigger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotificationTriggerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, and a failed lookup leaves this labeled block at
    // once. For example, if tv_title is missing, the block exits at the fourth lookup with id
    // equal to R.id.tv_title, and tv_yes_button is never searched.
    missingId: {
      id = R.id.img_view1;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at this assignment rather than returning null.
      AppCompatImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_lalter;
      AppCompatTextView tvLalter = ViewBindings.findChildViewById(rootView, id);
      if (tvLalter == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes_button;
      AppCompatTextView tvYesButton = ViewBindings.findChildViewById(rootView, id);
      if (tvYesButton == null) {
        break missingId;
      }

      return new DialogNotificationTriggerBinding((LinearLayoutCompat) rootView, imgView1,
          tvDescription, tvLalter, tvTitle, tvYesButton);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
