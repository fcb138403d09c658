/*
 * Holds typed references to the views of the signdetails_dialog_fragment layout, so callers can
 * reach them without their own lookups. Either inflate overload creates the layout and hands the
 * new root to bind. A caller can also pass an already inflated root to bind directly. bind
 * resolves every required child by id and builds one immutable instance. The root must be a
 * LinearLayoutCompat and each listed child must exist below it, or bind throws instead of
 * returning a partial binding.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class SigndetailsDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final AppCompatImageView imgBackground;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final LinearLayout llHeading;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final AppCompatTextView txtProfileName;

  /**
   * Only bind calls this constructor, and only after every view has been found, so no field of an
   * instance is null. rootView and llRootlayer refer to the same object.
   */
  private SigndetailsDialogFragmentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageInfo, @NonNull AppCompatImageView imgBackground,
      @NonNull AppCompatImageView imgClose, @NonNull LinearLayout llHeading,
      @NonNull LinearLayoutCompat llRootlayer, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull TextView txtDescription,
      @NonNull AppCompatTextView txtProfileName) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgBackground = imgBackground;
    this.imgClose = imgClose;
    this.llHeading = llHeading;
    this.llRootlayer = llRootlayer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.txtDescription = txtDescription;
    this.txtProfileName = txtProfileName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SigndetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SigndetailsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build the root's layout params from it, but
    // attaching is left to the explicit addView below. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.signdetails_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SigndetailsDialogFragmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first missing
    // view in field order, and later views are not checked.
    missingId: {
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment;
      // a view of another class under this id fails with ClassCastException.
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llHeading;
      LinearLayout llHeading = ViewBindings.findChildViewById(rootView, id);
      if (llHeading == null) {
        break missingId;
      }

      // llRootlayer is the layout root itself, so it is cast from rootView rather than searched
      // for among its children. A root of another type fails here, before the remaining lookups
      // run.
      LinearLayoutCompat llRootlayer = (LinearLayoutCompat) rootView;

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtProfileName;
      AppCompatTextView txtProfileName = ViewBindings.findChildViewById(rootView, id);
      if (txtProfileName == null) {
        break missingId;
      }

      return new SigndetailsDialogFragmentBinding((LinearLayoutCompat) rootView, imageInfo,
          imgBackground, imgClose, llHeading, llRootlayer, recyclerView, scrollView, txtDescription,
          txtProfileName);
    }
    // Turns the id into its full resource name for the message. For example, if imgClose is
    // absent, the text ends with the package name followed by :id/imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
