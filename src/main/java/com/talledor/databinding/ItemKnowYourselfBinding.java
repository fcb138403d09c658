/*
 * Binds the item_know_yourself layout, a LinearLayoutCompat root holding a card, a background
 * image and five AppCompatTextViews. bind resolves each child by ID in a fixed sequence and
 * returns a binding only if all seven are found; the first missing one ends the search and is
 * named in a NullPointerException. The root also serves as the layMain field, and both inflate
 * overloads route through bind.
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
import com.google.android.material.card.MaterialCardView;

/**
 * This class provides access to the layout resource item_know_yourself.xml
 */
public final class ItemKnowYourselfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardview;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * Refers to the root view, not a separate child.
   */
  @NonNull
  public final LinearLayoutCompat layMain;

  @NonNull
  public final AppCompatTextView txtContentTitle;

  @NonNull
  public final AppCompatTextView txtKnowYourselfContent;

  @NonNull
  public final AppCompatTextView txtLearnMore;

  @NonNull
  public final AppCompatTextView txtSectionBackround;

  @NonNull
  public final AppCompatTextView txtSectionTitle;

  private ItemKnowYourselfBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardview, @NonNull AppCompatImageView imgBackground,
      @NonNull LinearLayoutCompat layMain, @NonNull AppCompatTextView txtContentTitle,
      @NonNull AppCompatTextView txtKnowYourselfContent, @NonNull AppCompatTextView txtLearnMore,
      @NonNull AppCompatTextView txtSectionBackround,
      @NonNull AppCompatTextView txtSectionTitle) {
    this.rootView = rootView;
    this.cardview = cardview;
    this.imgBackground = imgBackground;
    this.layMain = layMain;
    this.txtContentTitle = txtContentTitle;
    this.txtKnowYourselfContent = txtKnowYourselfContent;
    this.txtLearnMore = txtLearnMore;
    this.txtSectionBackround = txtSectionBackround;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowYourselfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowYourselfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent contributes only layout parameters; attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_know_yourself, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowYourselfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order, so if both cardview and txtLearnMore are absent the message
      // names only cardview.
      id = R.id.cardview;
      MaterialCardView cardview = ViewBindings.findChildViewById(rootView, id);
      if (cardview == null) {
        break missingId;
      }

      id = R.id.imgBackground;
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById does not match the root itself; the
      // cast comes after two lookups, so a missing cardview or imgBackground is reported before a
      // wrong root type raises ClassCastException.
      LinearLayoutCompat layMain = (LinearLayoutCompat) rootView;

      id = R.id.txtContentTitle;
      AppCompatTextView txtContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContentTitle == null) {
        break missingId;
      }

      id = R.id.txtKnowYourselfContent;
      AppCompatTextView txtKnowYourselfContent = ViewBindings.findChildViewById(rootView, id);
      if (txtKnowYourselfContent == null) {
        break missingId;
      }

      id = R.id.txtLearnMore;
      AppCompatTextView txtLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (txtLearnMore == null) {
        break missingId;
      }

      id = R.id.txtSectionBackround;
      AppCompatTextView txtSectionBackround = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionBackround == null) {
        break missingId;
      }

      // Last check; reaching the return below means every field can be filled with a non-null
      // view.
      id = R.id.txtSectionTitle;
      AppCompatTextView txtSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // The root is passed both as rootView and as layMain.
      return new ItemKnowYourselfBinding((LinearLayoutCompat) rootView, cardview, imgBackground,
          layMain, txtContentTitle, txtKnowYourselfContent, txtLearnMore, txtSectionBackround,
          txtSectionTitle);
    }
    // id holds the last ID assigned before the break, for example R.id.txtSectionBackround when
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
