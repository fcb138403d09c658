/*
 * Binds the item_bc_text layout: a LinearLayout root with three AppCompatTextViews, a caption
 * TextView and a nested LinearLayoutCompat, all required. The two inflate overloads build the
 * layout and delegate to bind. bind resolves each child by id in the order the fields are declared
 * and builds the binding only when all five are found. A missing child ends the search and raises
 * a NullPointerException with that id's resource name.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemBcTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.askAstroButtton; renaming that id in the layout removes the
   * constant and stops bind from compiling.
   */
  @NonNull
  public final AppCompatTextView askAstroButtton;

  @NonNull
  public final AppCompatTextView askAstroContent;

  @NonNull
  public final TextView innerCaption;

  @NonNull
  public final LinearLayoutCompat layAskAstro;

  @NonNull
  public final AppCompatTextView txtCommonButtion;

  private ItemBcTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView askAstroButtton, @NonNull AppCompatTextView askAstroContent,
      @NonNull TextView innerCaption, @NonNull LinearLayoutCompat layAskAstro,
      @NonNull AppCompatTextView txtCommonButtion) {
    this.rootView = rootView;
    this.askAstroButtton = askAstroButtton;
    this.askAstroContent = askAstroContent;
    this.innerCaption = innerCaption;
    this.layAskAstro = layAskAstro;
    this.txtCommonButtion = txtCommonButtion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBcTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is built without layout params from any container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBcTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below is called on it directly.
    View root = inflater.inflate(R.layout.item_bc_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBcTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.askAstroButtton;
      // Lookups stop at the first null; if layAskAstro is absent, txtCommonButtion is never
      // searched and the message names layAskAstro.
      AppCompatTextView askAstroButtton = ViewBindings.findChildViewById(rootView, id);
      if (askAstroButtton == null) {
        break missingId;
      }

      id = R.id.askAstroContent;
      AppCompatTextView askAstroContent = ViewBindings.findChildViewById(rootView, id);
      if (askAstroContent == null) {
        break missingId;
      }

      id = R.id.innerCaption;
      TextView innerCaption = ViewBindings.findChildViewById(rootView, id);
      if (innerCaption == null) {
        break missingId;
      }

      id = R.id.layAskAstro;
      LinearLayoutCompat layAskAstro = ViewBindings.findChildViewById(rootView, id);
      if (layAskAstro == null) {
        break missingId;
      }

      id = R.id.txtCommonButtion;
      AppCompatTextView txtCommonButtion = ViewBindings.findChildViewById(rootView, id);
      if (txtCommonButtion == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a wrong root type would be.
      return new ItemBcTextBinding((LinearLayout) rootView, askAstroButtton, askAstroContent,
          innerCaption, layAskAstro, txtCommonButtion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
