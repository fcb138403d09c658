/*
 * Binds the ep_relation_row layout, whose root is a LinearLayout, to a binding that holds the root
 * and one TextView. inflate creates the layout detached and adds it to a parent only on request.
 * bind then finds the relation child by id and throws a NullPointerException naming it if it is
 * absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpRelationRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself here rather than
   * looking it up.
   */
  @NonNull
  public final LinearLayout llRootLayer;

  @NonNull
  public final TextView relation;

  private EpRelationRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRootLayer,
      @NonNull TextView relation) {
    this.rootView = rootView;
    this.llRootLayer = llRootLayer;
    this.relation = relation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpRelationRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpRelationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root rather than the parent, which bind
    // requires.
    View root = inflater.inflate(R.layout.ep_relation_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpRelationRowBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException before any child
    // lookup.
    LinearLayout llRootLayer = (LinearLayout) rootView;

    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.relation;
      TextView relation = ViewBindings.findChildViewById(rootView, id);
      if (relation == null) {
        break missingId;
      }

      return new EpRelationRowBinding((LinearLayout) rootView, llRootLayer, relation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
