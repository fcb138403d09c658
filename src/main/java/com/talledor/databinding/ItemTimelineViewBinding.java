/*
 * Binds the item_timeline_view layout: a LinearLayoutCompat root holding bottomView, llContainer
 * and txtYear. The inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the three children in that order. It constructs the binding only when all three exist, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTimelineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Typed as plain View, so any kind of view under this id satisfies bind; only its absence fails.
   */
  @NonNull
  public final View bottomView;

  /**
   * A child container found by id, distinct from rootView.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final AppCompatTextView txtYear;

  private ItemTimelineViewBinding(@NonNull LinearLayoutCompat rootView, @NonNull View bottomView,
      @NonNull LinearLayoutCompat llContainer, @NonNull AppCompatTextView txtYear) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.llContainer = llContainer;
    this.txtYear = txtYear;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTimelineViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTimelineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params, since attachToRoot is false; addView
    // below attaches, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_timeline_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTimelineViewBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.llContainer;
      // Unlike bottomView, this must be a LinearLayoutCompat or a subclass, or the assignment
      // throws ClassCastException.
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.txtYear;
      AppCompatTextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so any missing child is reported before a
      // wrong root type throws ClassCastException.
      return new ItemTimelineViewBinding((LinearLayoutCompat) rootView, bottomView, llContainer,
          txtYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
