/*
 * Binds the item_dashboard_new_add_ons layout into one object with a field for each required view.
 * inflate creates the view tree and hands it to bind. bind takes advanceTools from the root itself
 * and searches for the rest by id, failing on the first one that is absent. All fields are final,
 * so a binding stays tied to the one tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemDashboardNewAddOnsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout advanceTools;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final RecyclerView recyclerViewTools;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtAddonDes;

  private ItemDashboardNewAddOnsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout advanceTools, @NonNull ImageView imageInfo,
      @NonNull RecyclerView recyclerViewTools, @NonNull TextView tvEdit, @NonNull TextView tvTitle,
      @NonNull TextView txtAddonDes) {
    this.rootView = rootView;
    this.advanceTools = advanceTools;
    this.imageInfo = imageInfo;
    this.recyclerViewTools = recyclerViewTools;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
    this.txtAddonDes = txtAddonDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardNewAddOnsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardNewAddOnsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build the root's layout params
    // without adding it. The addView below attaches the root only when asked, and it requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_new_add_ons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardNewAddOnsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      LinearLayout advanceTools = (LinearLayout) rootView;

      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.recyclerViewTools;
      RecyclerView recyclerViewTools = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTools == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txtAddonDes;
      TextView txtAddonDes = ViewBindings.findChildViewById(rootView, id);
      if (txtAddonDes == null) {
        break missingId;
      }

      return new ItemDashboardNewAddOnsBinding((LinearLayout) rootView, advanceTools, imageInfo,
          recyclerViewTools, tvEdit, tvTitle, txtAddonDes);
    }
    // Reached only through a break. For example, a missing tvEdit leaves id at R.id.tvEdit, which
    // produces a message ending in id/tvEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
