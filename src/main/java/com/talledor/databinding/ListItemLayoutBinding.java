/*
 * Binds list_item_layout, a compact row with a drag icon, an add/delete icon and one text view
 * under a LinearLayoutCompat root. Either inflate overload builds the tree and passes it to bind.
 * bind checks the three children in order and returns a holder with final references, or throws
 * naming the first absent id.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView dragIcon;

  @NonNull
  public final AppCompatImageView iconAddDelete;

  @NonNull
  public final AppCompatTextView itemText;

  private ListItemLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView dragIcon, @NonNull AppCompatImageView iconAddDelete,
      @NonNull AppCompatTextView itemText) {
    this.rootView = rootView;
    this.dragIcon = dragIcon;
    this.iconAddDelete = iconAddDelete;
    this.itemText = itemText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_layout, parent, false);
    // When attachToParent is true, the row is added at the end of the parent's children, and the
    // parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // The labeled block lets any failed lookup skip the constructor and fall through to the error
    // path with id already set. For example, if only item_text is missing, two lookups succeed and
    // id holds item_text when the block ends.
    missingId: {
      id = R.id.drag_icon;
      AppCompatImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
      if (dragIcon == null) {
        break missingId;
      }

      id = R.id.iconAddDelete;
      AppCompatImageView iconAddDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconAddDelete == null) {
        break missingId;
      }

      id = R.id.item_text;
      AppCompatTextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, even when
      // all children were found.
      return new ListItemLayoutBinding((LinearLayoutCompat) rootView, dragIcon, iconAddDelete,
          itemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
