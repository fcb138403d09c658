/*
 * Wraps the item_question_section_list layout, a RelativeLayout root with section image, border,
 * highlight tick, name label and an inner LinearLayoutCompat. bind looks up four children by id,
 * takes the root itself as rlTopLayer, and builds the binding only when every lookup succeeds.
 * Both inflate methods end in bind.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/** ViewBinding class to access the widgets of the xml layout. */
public final class ItemQuestionSectionListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgBorder;

  @NonNull
  public final AppCompatImageView imgHighlightTick;

  @NonNull
  public final AppCompatImageView imgSection;

  @NonNull
  public final LinearLayoutCompat llRootlayer;

  /**
   * The same object that getRoot returns, so changes made through either field affect one view.
   */
  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final AppCompatTextView txtName;

  private ItemQuestionSectionListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgBorder, @NonNull AppCompatImageView imgHighlightTick,
      @NonNull AppCompatImageView imgSection, @NonNull LinearLayoutCompat llRootlayer,
      @NonNull RelativeLayout rlTopLayer, @NonNull AppCompatTextView txtName) {
    this.rootView = rootView;
    this.imgBorder = imgBorder;
    this.imgHighlightTick = imgHighlightTick;
    this.imgSection = imgSection;
    this.llRootlayer = llRootlayer;
    this.rlTopLayer = rlTopLayer;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionSectionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionSectionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, because attachToRoot is false; addView attaches the
    // view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_question_section_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionSectionListBinding bind(@NonNull View rootView) {
    // After a break it names the lookup that failed; a missing txtName reports R.id.txtName even
    // though rlTopLayer was already taken.
    int id;
    missingId: {
      id = R.id.imgBorder;
      AppCompatImageView imgBorder = ViewBindings.findChildViewById(rootView, id);
      if (imgBorder == null) {
        break missingId;
      }

      id = R.id.imgHighlightTick;
      AppCompatImageView imgHighlightTick = ViewBindings.findChildViewById(rootView, id);
      if (imgHighlightTick == null) {
        break missingId;
      }

      id = R.id.imgSection;
      AppCompatImageView imgSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSection == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants and would never match the root's
      // own id, so rlTopLayer below comes from a cast, which throws ClassCastException if the root
      // is not a RelativeLayout.
      id = R.id.llRootlayer;
      LinearLayoutCompat llRootlayer = ViewBindings.findChildViewById(rootView, id);
      if (llRootlayer == null) {
        break missingId;
      }

      // The top layer is the root view itself.
      RelativeLayout rlTopLayer = (RelativeLayout) rootView;

      id = R.id.txtName;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemQuestionSectionListBinding((RelativeLayout) rootView, imgBorder,
          imgHighlightTick, imgSection, llRootlayer, rlTopLayer, txtName);
    }
    // The message gives the first missing id in package:id/entry form, for example ending in
    // id/imgHighlightTick when the tick image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
