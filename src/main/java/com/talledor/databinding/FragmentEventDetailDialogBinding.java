/*
 * Holds typed references to five views from the R.layout.fragment_event_detail_dialog tree: a
 * button, two text views, a close image and an inner LinearLayout. Instances come only from bind,
 * either called directly on an existing view or reached through one of the inflate overloads. bind
 * checks the ids in a fixed order and builds the object only after all five are found. Otherwise
 * it throws before any instance exists.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentEventDetailDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton buttonEditEvent;

  @NonNull
  public final TextView eventTimings;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout momentsContainer;

  /**
   * Private, so bind is the only way to build an instance, and it only gets this far after every
   * lookup has succeeded.
   */
  private FragmentEventDetailDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton buttonEditEvent, @NonNull TextView eventTimings,
      @NonNull TextView eventTitle, @NonNull ImageView imgClose,
      @NonNull LinearLayout momentsContainer) {
    this.rootView = rootView;
    this.buttonEditEvent = buttonEditEvent;
    this.eventTimings = eventTimings;
    this.eventTitle = eventTitle;
    this.imgClose = imgClose;
    this.momentsContainer = momentsContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventDetailDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until
    // something adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventDetailDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to work out layout params, and attaching is done by hand below. If
    // attachToParent is true with a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_event_detail_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventDetailDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss, so later views are never checked. For
    // example, if event_title is absent, id is left at R.id.event_title, and img_close and
    // momentsContainer are never looked up.
    missingId: {
      id = R.id.buttonEditEvent;
      MaterialButton buttonEditEvent = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditEvent == null) {
        break missingId;
      }

      id = R.id.eventTimings;
      TextView eventTimings = ViewBindings.findChildViewById(rootView, id);
      if (eventTimings == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.momentsContainer;
      LinearLayout momentsContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentsContainer == null) {
        break missingId;
      }

      // This requires rootView to be a LinearLayout; a root of another type throws
      // ClassCastException here.
      return new FragmentEventDetailDialogBinding((LinearLayout) rootView, buttonEditEvent,
          eventTimings, eventTitle, imgClose, momentsContainer);
    }
    // The int id is turned into its resource name so the message names the missing view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
