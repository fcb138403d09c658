/*
 * Collects the report layout's hand container and twelve sign text views into one object, so
 * callers can fill each label through its field. inflate produces the view tree and hands its root
 * to bind, which checks all thirteen children in a fixed order before constructing anything.
 * Either every field is set to a view found under the root, or no binding is returned and an
 * exception names the first missing ID.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemFingerreportBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same view passed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Container looked up by R.id.lay_hand beneath the root; it is the first view bind checks.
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
  public final AppCompatTextView tvVirgo;

  /**
   * Private so that instances only come from bind, after every view has been found; the argument
   * order matches the field declarations.
   */
  private ItemFingerreportBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layHand, @NonNull AppCompatTextView tvAquarius,
      @NonNull AppCompatTextView tvAries, @NonNull AppCompatTextView tvCancer,
      @NonNull AppCompatTextView tvCapricorn, @NonNull AppCompatTextView tvGemini,
      @NonNull AppCompatTextView tvLeo, @NonNull AppCompatTextView tvLibra,
      @NonNull AppCompatTextView tvPisces, @NonNull AppCompatTextView tvSagittarius,
      @NonNull AppCompatTextView tvScorpio, @NonNull AppCompatTextView tvTaurus,
      @NonNull AppCompatTextView tvVirgo) {
    this.rootView = rootView;
    this.layHand = layHand;
    this.tvAquarius = tvAquarius;
    this.tvAries = tvAries;
    this.tvCancer = tvCancer;
    this.tvCapricorn = tvCapricorn;
    this.tvGemini = tvGemini;
    this.tvLeo = tvLeo;
    this.tvLibra = tvLibra;
    this.tvPisces = tvPisces;
    this.tvSagittarius = tvSagittarius;
    this.tvScorpio = tvScorpio;
    this.tvTaurus = tvTaurus;
    this.tvVirgo = tvVirgo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFingerreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFingerreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false lets the root's layout params match the
    // parent's type; addView below then attaches it at most once.
    View root = inflater.inflate(R.layout.item_fingerreport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFingerreportBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so its last value survives a break and can be
    // turned into a resource name for the error.
    int id;
    // Lookups stop at the first null, so only one missing view is ever reported. If tvCancer and
    // tvVirgo are both absent, id is R.id.tvCancer when the block exits, because tvCancer is
    // checked earlier.
    missingId: {
      id = R.id.lay_hand;
      RelativeLayout layHand = ViewBindings.findChildViewById(rootView, id);
      if (layHand == null) {
        break missingId;
      }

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

      id = R.id.tvVirgo;
      AppCompatTextView tvVirgo = ViewBindings.findChildViewById(rootView, id);
      if (tvVirgo == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views; the root cast to
      // RelativeLayout throws ClassCastException if the layout root is another type.
      return new ItemFingerreportBinding((RelativeLayout) rootView, layHand, tvAquarius, tvAries,
          tvCancer, tvCapricorn, tvGemini, tvLeo, tvLibra, tvPisces, tvSagittarius, tvScorpio,
          tvTaurus, tvVirgo);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows a
    // readable name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
