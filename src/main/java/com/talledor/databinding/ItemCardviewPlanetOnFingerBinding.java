/*
 * Wraps an inflated item_cardview_planet_on_finger layout in an object that holds typed references
 * to its root and twenty child views. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind resolves every child by id and calls the private constructor only if
 * all are found, so a returned instance never holds a null field. The object keeps no other state.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemCardviewPlanetOnFingerBinding implements ViewBinding {
  /**
   * Private because callers reach it through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final child references are assigned once in the constructor, so callers read them
   * directly instead of calling findViewById; each one matches the id looked up for it in bind.
   */
  @NonNull
  public final RelativeLayout layHand;

  @NonNull
  public final AppCompatTextView tvAquarius;

  @NonNull
  public final AppCompatTextView tvAries;

  @NonNull
  public final AppCompatTextView tvCancer;

  @NonNull
  public final AppCompatTextView tvCapricorn;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvDescription3;

  @NonNull
  public final TextView tvDescription4;

  @NonNull
  public final AppCompatTextView tvGemini;

  @NonNull
  public final AppCompatTextView tvLeo;

  @NonNull
  public final AppCompatTextView tvLibra;

  @NonNull
  public final AppCompatTextView tvPisces;

  @NonNull
  public final AppCompatTextView tvSagittarius;

  @NonNull
  public final AppCompatTextView tvScorpio;

  @NonNull
  public final AppCompatTextView tvTaurus;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final AppCompatTextView tvVirgo;

  /**
   * Stores the references without checking them, because bind has already proven each one non-null
   * and of the declared type. The argument order must match the call in bind.
   */
  private ItemCardviewPlanetOnFingerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layHand, @NonNull AppCompatTextView tvAquarius,
      @NonNull AppCompatTextView tvAries, @NonNull AppCompatTextView tvCancer,
      @NonNull AppCompatTextView tvCapricorn, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvDescription3,
      @NonNull TextView tvDescription4, @NonNull AppCompatTextView tvGemini,
      @NonNull AppCompatTextView tvLeo, @NonNull AppCompatTextView tvLibra,
      @NonNull AppCompatTextView tvPisces, @NonNull AppCompatTextView tvSagittarius,
      @NonNull AppCompatTextView tvScorpio, @NonNull AppCompatTextView tvTaurus,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull AppCompatTextView tvVirgo) {
    this.rootView = rootView;
    this.layHand = layHand;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvDescription3 = tvDescription3;
    this.tvDescription4 = tvDescription4;
    this.tvGemini = tvGemini;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvVirgo = tvVirgo;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get the root as a LinearLayout without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root produce no LayoutParams
   * until some container adds the view.
   */
  @NonNull
  public static ItemCardviewPlanetOnFingerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, otherwise the addView call below
   * throws NullPointerException.
   */
  @NonNull
  public static ItemCardviewPlanetOnFingerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the root's LayoutParams. With true the inflater would return parent itself, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.item_cardview_planet_on_finger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so an absent id throws only after the view already sits in
    // parent.
    return bind(root);
  }

  /**
   * The root must itself be a LinearLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static ItemCardviewPlanetOnFingerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Any break out of this labeled block skips the return and lands on the throw below, with id
    // still holding the lookup that failed.
    missingId: {
      // id is set before each lookup so that on failure it names exactly that view. The generic
      // result is cast to the variable's type, so a view with this id but another class throws
      // ClassCastException instead of breaking out.
      id = R.id.lay_hand;
      RelativeLayout layHand = ViewBindings.findChildViewById(rootView, id);
      if (layHand == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several ids are absent only the first is reported;
      // if both tvAries and tvVirgo were absent, the message would name tvAries because it is
      // checked earlier.
      id = R.id.tvAquarius;
      AppCompatTextView tvAquarius = ViewBindings.findChildViewById(rootView, id);
      if (tvAquarius == null) {
        break missingId;
      }

      id = R.id.tvAries;
      AppCompatTextView tvAries = ViewBindings.findChildViewById(rootView, id);
      if (tvAries == null) {
        break missingId;
      }

      id = R.id.tvCancer;
      AppCompatTextView tvCancer = ViewBindings.findChildViewById(rootView, id);
      if (tvCancer == null) {
        break missingId;
      }

      id = R.id.tvCapricorn;
      AppCompatTextView tvCapricorn = ViewBindings.findChildViewById(rootView, id);
      if (tvCapricorn == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvDescription3;
      TextView tvDescription3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription3 == null) {
        break missingId;
      }

      id = R.id.tvDescription4;
      TextView tvDescription4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription4 == null) {
        break missingId;
      }

      id = R.id.tvGemini;
      AppCompatTextView tvGemini = ViewBindings.findChildViewById(rootView, id);
      if (tvGemini == null) {
        break missingId;
      }

      id = R.id.tvLeo;
      AppCompatTextView tvLeo = ViewBindings.findChildViewById(rootView, id);
      if (tvLeo == null) {
        break missingId;
      }

      id = R.id.tvLibra;
      AppCompatTextView tvLibra = ViewBindings.findChildViewById(rootView, id);
      if (tvLibra == null) {
        break missingId;
      }

      id = R.id.tvPisces;
      AppCompatTextView tvPisces = ViewBindings.findChildViewById(rootView, id);
      if (tvPisces == null) {
        break missingId;
      }

      id = R.id.tvSagittarius;
      AppCompatTextView tvSagittarius = ViewBindings.findChildViewById(rootView, id);
      if (tvSagittarius == null) {
        break missingId;
      }

      id = R.id.tvScorpio;
      AppCompatTextView tvScorpio = ViewBindings.findChildViewById(rootView, id);
      if (tvScorpio == null) {
        break missingId;
      }

      id = R.id.tvTaurus;
      AppCompatTextView tvTaurus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaurus == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      return new ItemCardviewPlanetOnFingerBinding((LinearLayout) rootView, layHand, tvAquarius,
          tvAries, tvCancer, tvCapricorn, tvDescription1, tvDescription2, tvDescription3,
          tvDescription4, tvGemini, tvLeo, tvLibra, tvPisces, tvSagittarius, tvScorpio, tvTaurus,
          tvTitle1, tvTitle2, tvTitle3, tvVirgo);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
