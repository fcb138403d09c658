/*
 * Binds the item_three_day_rituals_weblink layout. The inflate overloads inflate the layout and
 * forward its root to bind. bind casts the root, then requires three children in the order
 * lay_watch, tvOpen, tvWebLinkTitle. It either builds the binding through the private constructor
 * or throws NullPointerException naming the first child it could not find.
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

public final class ItemThreeDayRitualsWeblinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Refers to the root view itself, not a child, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  /**
   * Found under R.id.lay_watch, the same id constant that ItemThreeDayRitualsVideoBinding uses for
   * its own layWatch.
   */
  @NonNull
  public final RelativeLayout layWatch;

  @NonNull
  public final AppCompatTextView tvOpen;

  @NonNull
  public final AppCompatTextView tvWebLinkTitle;

  private ItemThreeDayRitualsWeblinkBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat layMain, @NonNull RelativeLayout layWatch,
      @NonNull AppCompatTextView tvOpen, @NonNull AppCompatTextView tvWebLinkTitle) {
    this.rootView = rootView;
    this.layMain = layMain;
    this.layWatch = layWatch;
    this.tvOpen = tvOpen;
    this.tvWebLinkTitle = tvWebLinkTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeDayRitualsWeblinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeDayRitualsWeblinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false gives the root the parent's layout
    // params without adding it. The attach happens only through addView below, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_three_day_rituals_weblink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeDayRitualsWeblinkBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so on failure it names the missing one.
    int id;
    missingId: {
      // The root cast runs first, so a root of the wrong type throws ClassCastException before any
      // missing child can be reported.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.lay_watch;
      RelativeLayout layWatch = ViewBindings.findChildViewById(rootView, id);
      if (layWatch == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      AppCompatTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvWebLinkTitle;
      AppCompatTextView tvWebLinkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWebLinkTitle == null) {
        break missingId;
      }

      return new ItemThreeDayRitualsWeblinkBinding((LinearLayoutCompat) rootView, layMain, layWatch,
          tvOpen, tvWebLinkTitle);
    }
    // Builds the message from the id last assigned, for example package:id/tvOpen if lay_watch was
    // found and tvOpen was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
