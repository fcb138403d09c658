/*
 * Binds the R.layout.fragment_get_birth_details tree to ten typed child fields under a
 * RelativeLayout root: one image, one LinearLayoutCompat and eight AppCompatTextViews. Both
 * inflate overloads build the tree and then delegate to bind, which can also wrap a view that is
 * already inflated. bind resolves each id in turn and calls the private constructor only when all
 * ten are present. A missing view ends the call with an exception that carries its resource name,
 * so no partly filled binding can exist.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class FragmentGetBirthDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView birthDate;

  @NonNull
  public final AppCompatImageView imgNext;

  @NonNull
  public final LinearLayoutCompat llBookLayer;

  @NonNull
  public final AppCompatTextView txtBirthChart;

  @NonNull
  public final AppCompatTextView txtBirthDate;

  @NonNull
  public final AppCompatTextView txtBirthLocation;

  @NonNull
  public final AppCompatTextView txtBirthTime;

  @NonNull
  public final AppCompatTextView txtEditBirthInfo;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtSignup;

  /**
   * Parameter order must match the order of the arguments in bind, because most of them share the
   * type AppCompatTextView. Swapping two of them would still compile, but it would wire the fields
   * to the wrong views.
   */
  private FragmentGetBirthDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView birthDate, @NonNull AppCompatImageView imgNext,
      @NonNull LinearLayoutCompat llBookLayer, @NonNull AppCompatTextView txtBirthChart,
      @NonNull AppCompatTextView txtBirthDate, @NonNull AppCompatTextView txtBirthLocation,
      @NonNull AppCompatTextView txtBirthTime, @NonNull AppCompatTextView txtEditBirthInfo,
      @NonNull AppCompatTextView txtName, @NonNull AppCompatTextView txtSignup) {
    this.rootView = rootView;
    this.birthDate = birthDate;
    this.imgNext = imgNext;
    this.llBookLayer = llBookLayer;
    this.txtBirthChart = txtBirthChart;
    this.txtBirthDate = txtBirthDate;
    this.txtBirthLocation = txtBirthLocation;
    this.txtBirthTime = txtBirthTime;
    this.txtEditBirthInfo = txtEditBirthInfo;
    this.txtName = txtName;
    this.txtSignup = txtSignup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root that bind received, cast to RelativeLayout, for use as the view the
    // caller displays or attaches.
    return rootView;
  }

  @NonNull
  public static FragmentGetBirthDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetBirthDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that adding to the parent happens only through the explicit
    // addView below. That keeps inflation identical whether or not the caller attaches. A true
    // attachToParent needs a non-null parent, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_get_birth_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetBirthDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup and read after the labeled block, so it must stay
    // declared outside the block. A break skips the constructor and reaches the error path with id
    // still pointing at the view that failed.
    missingId: {
      id = R.id.birthDate;
      AppCompatTextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.imgNext;
      AppCompatImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.llBookLayer;
      LinearLayoutCompat llBookLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBookLayer == null) {
        break missingId;
      }

      // Worked case: if birthDate, imgNext and llBookLayer are found but txtBirthChart is not, the
      // break leaves id equal to R.id.txtBirthChart. The six lookups after it never run, and the
      // message reports that one name.
      id = R.id.txtBirthChart;
      AppCompatTextView txtBirthChart = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthChart == null) {
        break missingId;
      }

      id = R.id.txtBirthDate;
      AppCompatTextView txtBirthDate = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthDate == null) {
        break missingId;
      }

      id = R.id.txtBirthLocation;
      AppCompatTextView txtBirthLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthLocation == null) {
        break missingId;
      }

      id = R.id.txtBirthTime;
      AppCompatTextView txtBirthTime = ViewBindings.findChildViewById(rootView, id);
      if (txtBirthTime == null) {
        break missingId;
      }

      id = R.id.txtEditBirthInfo;
      AppCompatTextView txtEditBirthInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtEditBirthInfo == null) {
        break missingId;
      }

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSignup;
      AppCompatTextView txtSignup = ViewBindings.findChildViewById(rootView, id);
      if (txtSignup == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new FragmentGetBirthDetailsBinding((RelativeLayout) rootView, birthDate, imgNext,
          llBookLayer, txtBirthChart, txtBirthDate, txtBirthLocation, txtBirthTime, txtEditBirthInfo,
          txtName, txtSignup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
