/*
 * Binds the item_graph_connect_timeline layout, whose root must be a LinearLayoutCompat. bind
 * looks up llBgLayer and the two text views by id, in that order, and throws with the name of the
 * first missing one. viewConnectLine is not looked up: it is the root itself, so it and getRoot()
 * are the same view.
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

public final class ItemGraphConnectTimelineBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A child found by id, unlike in the widget bindings, where llBgLayer is the root.
   */
  @NonNull
  public final LinearLayoutCompat llBgLayer;

  @NonNull
  public final AppCompatTextView txtMomentsName;

  @NonNull
  public final AppCompatTextView txtMomentsTime;

  /**
   * Assigned from the root in bind, so it is always the same object as getRoot().
   */
  @NonNull
  public final LinearLayoutCompat viewConnectLine;

  private ItemGraphConnectTimelineBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llBgLayer, @NonNull AppCompatTextView txtMomentsName,
      @NonNull AppCompatTextView txtMomentsTime, @NonNull LinearLayoutCompat viewConnectLine) {
    this.rootView = rootView;
    this.llBgLayer = llBgLayer;
    this.txtMomentsName = txtMomentsName;
    this.txtMomentsTime = txtMomentsTime;
    this.viewConnectLine = viewConnectLine;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGraphConnectTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGraphConnectTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_graph_connect_timeline, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGraphConnectTimelineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so a break leaves the first missing id. For example, if
    // txtMomentsTime is absent, the third check exits with that id.
    missingId: {
      id = R.id.llBgLayer;
      LinearLayoutCompat llBgLayer = ViewBindings.findChildViewById(rootView, id);
      if (llBgLayer == null) {
        break missingId;
      }

      id = R.id.txtMomentsName;
      AppCompatTextView txtMomentsName = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsName == null) {
        break missingId;
      }

      id = R.id.txtMomentsTime;
      AppCompatTextView txtMomentsTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMomentsTime == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      LinearLayoutCompat viewConnectLine = (LinearLayoutCompat) rootView;

      return new ItemGraphConnectTimelineBinding((LinearLayoutCompat) rootView, llBgLayer,
          txtMomentsName, txtMomentsTime, viewConnectLine);
    }
    // Builds the message from the id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
