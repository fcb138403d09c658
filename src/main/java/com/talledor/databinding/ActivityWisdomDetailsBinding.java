/*
 * Binds the wisdom details screen layout, whose root is a MotionLayout, to typed fields. inflate
 * builds the activity_wisdom_details view tree and passes it to bind. bind looks up seven views by
 * id and returns a binding only when none is missing. Otherwise it throws a NullPointerException
 * that names the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityWisdomDetailsBinding implements ViewBinding {
  /**
   * Typed as MotionLayout because bind casts the root to that type. Any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final FrameLayout customHeader;

  @NonNull
  public final AppCompatImageView headerBg;

  @NonNull
  public final AppCompatImageView home;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared as a plain View, so a view of any type with this id satisfies bind. Callers needing
   * toolbar methods must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  @NonNull
  public final AppCompatTextView txtHeading;

  private ActivityWisdomDetailsBinding(@NonNull MotionLayout rootView,
      @NonNull FrameLayout customHeader, @NonNull AppCompatImageView headerBg,
      @NonNull AppCompatImageView home, @NonNull NestedScrollView scrollView,
      @NonNull TextView titleTextView, @NonNull View toolbar,
      @NonNull AppCompatTextView txtHeading) {
    this.rootView = rootView;
    this.customHeader = customHeader;
    this.headerBg = headerBg;
    this.home = home;
    this.scrollView = scrollView;
    this.titleTextView = titleTextView;
    this.toolbar = toolbar;
    this.txtHeading = txtHeading;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    // Returns the MotionLayout root handed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityWisdomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWisdomDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_wisdom_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWisdomDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that was
    // missing.
    missingId: {
      id = R.id.customHeader;
      FrameLayout customHeader = ViewBindings.findChildViewById(rootView, id);
      if (customHeader == null) {
        break missingId;
      }

      id = R.id.headerBg;
      AppCompatImageView headerBg = ViewBindings.findChildViewById(rootView, id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.home;
      AppCompatImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      AppCompatTextView txtHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      // Reached only when all seven views were found.
      return new ActivityWisdomDetailsBinding((MotionLayout) rootView, customHeader, headerBg, home,
          scrollView, titleTextView, toolbar, txtHeading);
    }
    // Resolves the numeric id of the failed lookup to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
