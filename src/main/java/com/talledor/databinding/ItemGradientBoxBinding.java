/*
 * Binds the item_gradient_box layout to typed views. inflate creates the tree and passes its root
 * to bind. bind looks up five AppCompat children by id in a fixed order and throws with the name
 * of the first one absent. The root must be a LinearLayoutCompat and is exposed both as getRoot()
 * and as llMain. All fields are final and filled once in the private constructor.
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

public final class ItemGradientBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgLeftIcon;

  @NonNull
  public final AppCompatImageView imgRightIcon;

  /**
   * Not found by id: bind stores the root view here, so llMain and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayoutCompat llMain;

  @NonNull
  public final AppCompatTextView txtDescription;

  @NonNull
  public final AppCompatTextView txtSubTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so every instance is built by bind after each argument was checked non-null.
   */
  private ItemGradientBoxBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgLeftIcon, @NonNull AppCompatImageView imgRightIcon,
      @NonNull LinearLayoutCompat llMain, @NonNull AppCompatTextView txtDescription,
      @NonNull AppCompatTextView txtSubTitle, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.imgLeftIcon = imgLeftIcon;
    this.imgRightIcon = imgRightIcon;
    this.llMain = llMain;
    this.txtDescription = txtDescription;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradientBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradientBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets layout params resolve against it while still
    // returning the layout root.
    View root = inflater.inflate(R.layout.item_gradient_box, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradientBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id, so a break carries the first missing id. For example, if
    // imgRightIcon is absent, id is R.id.imgRightIcon when the block exits.
    missingId: {
      id = R.id.imgLeftIcon;
      AppCompatImageView imgLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftIcon == null) {
        break missingId;
      }

      id = R.id.imgRightIcon;
      AppCompatImageView imgRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgRightIcon == null) {
        break missingId;
      }

      // ClassCastException if the root is not a LinearLayoutCompat. Only the two icon lookups have
      // run before this point.
      LinearLayoutCompat llMain = (LinearLayoutCompat) rootView;

      id = R.id.txtDescription;
      AppCompatTextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      AppCompatTextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups found their views.
      return new ItemGradientBoxBinding((LinearLayoutCompat) rootView, imgLeftIcon, imgRightIcon,
          llMain, txtDescription, txtSubTitle, txtTitle);
    }
    // The resource name makes the exception message readable, unlike the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
