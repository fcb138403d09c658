/*
 * Wraps a view tree built from the item_notifications layout and holds final, typed references to
 * its parts, so callers use fields instead of looking views up by id. Both inflate overloads
 * create the tree and pass its root to bind. bind finds each required child by id and only then
 * calls the private constructor, so a binding never exists with a view missing. If a child is
 * absent, bind throws a NullPointerException that names that child.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemNotificationsBinding implements ViewBinding {
  /**
   * Backs getRoot() and is the same object as llRootlayer, because bind casts the root view for
   * both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView forwardArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llRootlayer;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewLine;

  private ItemNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView forwardArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llRootlayer, @NonNull TextView txtDate, @NonNull TextView txtMessage,
      @NonNull TextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.forwardArrow = forwardArrow;
    this.llContent = llContent;
    this.llRootlayer = llRootlayer;
    this.txtDate = txtDate;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root gets no layout params from a container and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout params and the explicit
    // addView below does the attaching. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order, so when several children are missing, the first one checked is
    // reported. For example, with both txtDate and txtTitle absent, the message names txtDate.
    missingId: {
      id = R.id.forwardArrow;
      ImageView forwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (forwardArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // The root itself serves as llRootlayer. The cast throws ClassCastException if rootView is
      // not a LinearLayout.
      LinearLayout llRootlayer = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemNotificationsBinding((LinearLayout) rootView, forwardArrow, llContent,
          llRootlayer, txtDate, txtMessage, txtTitle, viewLine);
    }
    // This is reached only through a break, so id still holds the lookup that failed.
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
