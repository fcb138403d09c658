/*
 * Gives typed, final access to the views of the item_today_glance_new layout. inflate creates the
 * layout and forwards its root to bind, while bind alone can wrap a root inflated elsewhere. bind
 * looks up each required child in a fixed order and builds the binding only after all are found.
 * Otherwise it throws with the resource name of the first missing id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemTodayGlanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayoutCompat layCardBg;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSecTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Only bind constructs instances, which is what lets each field be declared non-null without
   * checks here.
   */
  private ItemTodayGlanceNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layButton, @NonNull LinearLayoutCompat layCardBg,
      @NonNull TextView tvButton, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSecTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.layCardBg = layCardBg;
    this.tvButton = tvButton;
    this.tvDesc = tvDesc;
    this.tvSecTitle = tvSecTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayGlanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayGlanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets up layout parameters here. The explicit addView below does
    // the attaching, so parent must not be null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_glance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayGlanceNewBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_button;
      // findChildViewById searches beneath rootView and returns null when the id is absent, which
      // is what the break checks.
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      // layCardBg is not looked up: it is rootView cast to LinearLayoutCompat, the same object
      // later passed as the root, so it cannot be missing.
      LinearLayoutCompat layCardBg = (LinearLayoutCompat) rootView;

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_sec_title;
      AppCompatTextView tvSecTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSecTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemTodayGlanceNewBinding((LinearLayoutCompat) rootView, layButton, layCardBg,
          tvButton, tvDesc, tvSecTitle, tvTitle);
    }
    // Reached only through a break, where id names the failed lookup. A layout lacking
    // tv_sec_title reports that id even if tv_title is absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
