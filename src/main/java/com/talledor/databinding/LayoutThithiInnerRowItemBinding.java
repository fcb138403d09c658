/*
 * Holds direct references to the views of one row layout: a RelativeLayout root, an image layer
 * with a dot and a bottom line, two linear layers, and four numbered sets of title, timing,
 * at-sunrise and divider text views. bind looks up each child by id once. It either returns a full
 * holder or throws naming the first id it could not find, so code that keeps the holder can read
 * the public fields without its own null checks. Both inflate overloads end in bind, and getRoot
 * returns the view to place in a parent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * Every field is final and set once in the private constructor, so a holder stays tied to the one
 * view tree it was built from; a new row needs a new inflate or bind.
 */
public final class LayoutThithiInnerRowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout flImageLayer;

  @NonNull
  public final ImageView imgBottomLine;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final LinearLayout llLayer4;

  @NonNull
  public final LinearLayout llUpcomingLayer;

  /**
   * Same object as rootView: bind sets it from the root itself rather than by lookup, so getRoot()
   * and rootlayer always return the same view.
   */
  @NonNull
  public final RelativeLayout rootlayer;

  @NonNull
  public final TextView txtAtSunrise1;

  @NonNull
  public final TextView txtAtSunrise2;

  @NonNull
  public final TextView txtAtSunrise3;

  @NonNull
  public final TextView txtAtSunrise4;

  @NonNull
  public final TextView txtDivider1;

  @NonNull
  public final TextView txtDivider2;

  @NonNull
  public final TextView txtDivider3;

  @NonNull
  public final TextView txtDivider4;

  @NonNull
  public final TextView txtTimings1;

  @NonNull
  public final TextView txtTimings2;

  @NonNull
  public final TextView txtTimings3;

  @NonNull
  public final TextView txtTimings4;

  @NonNull
  public final TextView txtTitle1;

  @NonNull
  public final TextView txtTitle2;

  @NonNull
  public final TextView txtTitle3;

  @NonNull
  public final TextView txtTitle4;

  /**
   * Private, so the only caller is bind, which passes views already checked for null; the argument
   * order must match that call, because many neighbouring parameters share the TextView type and a
   * swap would still compile.
   */
  private LayoutThithiInnerRowItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout flImageLayer, @NonNull ImageView imgBottomLine,
      @NonNull ImageView imgDot, @NonNull LinearLayout llLayer4,
      @NonNull LinearLayout llUpcomingLayer, @NonNull RelativeLayout rootlayer,
      @NonNull TextView txtAtSunrise1, @NonNull TextView txtAtSunrise2,
      @NonNull TextView txtAtSunrise3, @NonNull TextView txtAtSunrise4,
      @NonNull TextView txtDivider1, @NonNull TextView txtDivider2, @NonNull TextView txtDivider3,
      @NonNull TextView txtDivider4, @NonNull TextView txtTimings1, @NonNull TextView txtTimings2,
      @NonNull TextView txtTimings3, @NonNull TextView txtTimings4, @NonNull TextView txtTitle1,
      @NonNull TextView txtTitle2, @NonNull TextView txtTitle3, @NonNull TextView txtTitle4) {
    this.rootView = rootView;
    this.flImageLayer = flImageLayer;
    this.imgBottomLine = imgBottomLine;
    this.imgDot = imgDot;
    this.llLayer4 = llLayer4;
    this.llUpcomingLayer = llUpcomingLayer;
    this.rootlayer = rootlayer;
    this.txtAtSunrise1 = txtAtSunrise1;
    this.txtAtSunrise2 = txtAtSunrise2;
    this.txtAtSunrise3 = txtAtSunrise3;
    this.txtAtSunrise4 = txtAtSunrise4;
    this.txtDivider1 = txtDivider1;
    this.txtDivider2 = txtDivider2;
    this.txtDivider3 = txtDivider3;
    this.txtDivider4 = txtDivider4;
    this.txtTimings1 = txtTimings1;
    this.txtTimings2 = txtTimings2;
    this.txtTimings3 = txtTimings3;
    this.txtTimings4 = txtTimings4;
    this.txtTitle1 = txtTitle1;
    this.txtTitle2 = txtTitle2;
    this.txtTitle3 = txtTitle3;
    this.txtTitle4 = txtTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThithiInnerRowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root's layout_ attributes with no parent to resolve
    // against, so they are dropped until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThithiInnerRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the row is added below only when attachToParent is true,
    // and that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.layout_thithi_inner_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThithiInnerRowItemBinding bind(@NonNull View rootView) {
    // On a missing child view, breaks out of the block with its id set.
    int id;
    // The checks run in this order, so if both imgDot and txtTitle2 are absent, only imgDot is
    // reported.
    missingId: {
      id = R.id.flImageLayer;
      // findChildViewById searches beneath the root and the result is assigned to the declared
      // type, so a view with this id but of another class throws ClassCastException instead of
      // taking the missing-id path.
      RelativeLayout flImageLayer = ViewBindings.findChildViewById(rootView, id);
      if (flImageLayer == null) {
        break missingId;
      }

      id = R.id.imgBottomLine;
      ImageView imgBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomLine == null) {
        break missingId;
      }

      id = R.id.imgDot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.llLayer4;
      LinearLayout llLayer4 = ViewBindings.findChildViewById(rootView, id);
      if (llLayer4 == null) {
        break missingId;
      }

      id = R.id.llUpcomingLayer;
      LinearLayout llUpcomingLayer = ViewBindings.findChildViewById(rootView, id);
      if (llUpcomingLayer == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById only searches
      // below the root; this cast throws ClassCastException if the inflated root is not a
      // RelativeLayout.
      RelativeLayout rootlayer = (RelativeLayout) rootView;

      id = R.id.txtAtSunrise1;
      TextView txtAtSunrise1 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise1 == null) {
        break missingId;
      }

      id = R.id.txtAtSunrise2;
      TextView txtAtSunrise2 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise2 == null) {
        break missingId;
      }

      id = R.id.txtAtSunrise3;
      TextView txtAtSunrise3 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise3 == null) {
        break missingId;
      }

      id = R.id.txtAtSunrise4;
      TextView txtAtSunrise4 = ViewBindings.findChildViewById(rootView, id);
      if (txtAtSunrise4 == null) {
        break missingId;
      }

      id = R.id.txtDivider1;
      TextView txtDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider1 == null) {
        break missingId;
      }

      id = R.id.txtDivider2;
      TextView txtDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider2 == null) {
        break missingId;
      }

      id = R.id.txtDivider3;
      TextView txtDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider3 == null) {
        break missingId;
      }

      id = R.id.txtDivider4;
      TextView txtDivider4 = ViewBindings.findChildViewById(rootView, id);
      if (txtDivider4 == null) {
        break missingId;
      }

      id = R.id.txtTimings1;
      TextView txtTimings1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings1 == null) {
        break missingId;
      }

      id = R.id.txtTimings2;
      TextView txtTimings2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings2 == null) {
        break missingId;
      }

      id = R.id.txtTimings3;
      TextView txtTimings3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings3 == null) {
        break missingId;
      }

      id = R.id.txtTimings4;
      TextView txtTimings4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTimings4 == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      id = R.id.txtTitle2;
      TextView txtTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle2 == null) {
        break missingId;
      }

      id = R.id.txtTitle3;
      TextView txtTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle3 == null) {
        break missingId;
      }

      id = R.id.txtTitle4;
      TextView txtTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle4 == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; rootView is passed twice, once as the
      // root and once as rootlayer.
      return new LayoutThithiInnerRowItemBinding((RelativeLayout) rootView, flImageLayer,
          imgBottomLine, imgDot, llLayer4, llUpcomingLayer, rootlayer, txtAtSunrise1, txtAtSunrise2,
          txtAtSunrise3, txtAtSunrise4, txtDivider1, txtDivider2, txtDivider3, txtDivider4,
          txtTimings1, txtTimings2, txtTimings3, txtTimings4, txtTitle1, txtTitle2, txtTitle3,
          txtTitle4);
    }
    // Turns the numeric id into its resource name for the message, e.g.
    // "com.talledor:id/txtTitle3". Anything that throws here replaces the
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
