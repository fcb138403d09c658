/*
 * Binds the views of the item_today_at_a_glance layout to typed final fields, so callers reach
 * them without repeated lookups. The inflate overloads create the layout and pass its root to
 * bind, and callers holding an already inflated root can call bind directly. bind resolves each
 * required child by id before calling the private constructor. If it cannot find an id, it throws
 * an exception naming the first such id, so a returned binding never holds a null view.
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

public final class ItemTodayAtAGlanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvSecTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private so bind is the only caller; it stores the views unchecked because bind has already
   * rejected every null.
   */
  private ItemTodayAtAGlanceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layButton, @NonNull LinearLayoutCompat layMain,
      @NonNull TextView tvButton, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvSecTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.layMain = layMain;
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
  public static ItemTodayAtAGlanceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayAtAGlanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply the root's layout parameters. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_at_a_glance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayAtAGlanceBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      // layMain is the root itself, cast instead of searched for, so it has no null check. A root
      // of another class fails here with a ClassCastException.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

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

      return new ItemTodayAtAGlanceBinding((LinearLayoutCompat) rootView, layButton, layMain,
          tvButton, tvDesc, tvSecTitle, tvTitle);
    }
    // id still holds the id that failed, for example R.id.tv_desc when only that view is absent.
    // The message therefore names the first missing view, and views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
