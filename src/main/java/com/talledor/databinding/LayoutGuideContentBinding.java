/*
 * Collects the views of the guide-content layout behind one object: six child views plus the
 * LinearLayout root, which layItem also refers to. inflate builds the tree without attaching it,
 * adds it to parent when asked, and calls bind. bind searches for six ids in order and stops at
 * the first absent one, throwing a NullPointerException with its resource name. The root must be a
 * LinearLayout because it is cast for both rootView and layItem.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

/**
 * Viewbinding for layout/layout_guide_content
 *
 */
public final class LayoutGuideContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final ImageView imgContent;

  @NonNull
  public final RelativeLayout layButtton;

  /**
   * This refers to the root view, not a child; bind assigns it from the cast rootView.
   */
  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recyclerColumn;

  @NonNull
  public final TextView txtContent;

  private LayoutGuideContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnTxt, @NonNull ImageView imgContent,
      @NonNull RelativeLayout layButtton, @NonNull LinearLayout layItem,
      @NonNull LottieAnimationView lottieAnim, @NonNull RecyclerView recyclerColumn,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnTxt = btnTxt;
    this.imgContent = imgContent;
    this.layButtton = layButtton;
    this.layItem = layItem;
    this.lottieAnim = lottieAnim;
    this.recyclerColumn = recyclerColumn;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here because attach is false, so the returned view is the
    // inflated root that bind casts. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_guide_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideContentBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the block with id set to the lookup that failed. For example, if btn_txt
    // and imgContent are found but lay_buttton is not, the three later lookups are skipped and the
    // message names lay_buttton.
    missingId: {
      id = R.id.btn_txt;
      AppCompatTextView btnTxt = ViewBindings.findChildViewById(rootView, id);
      if (btnTxt == null) {
        break missingId;
      }

      id = R.id.imgContent;
      ImageView imgContent = ViewBindings.findChildViewById(rootView, id);
      if (imgContent == null) {
        break missingId;
      }

      id = R.id.lay_buttton;
      RelativeLayout layButtton = ViewBindings.findChildViewById(rootView, id);
      if (layButtton == null) {
        break missingId;
      }

      // Placed between lookups, this cast leaves id unchanged, and any failure it causes is a
      // ClassCastException rather than the missing-view message.
      LinearLayout layItem = (LinearLayout) rootView;

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.recycler_column;
      RecyclerView recyclerColumn = ViewBindings.findChildViewById(rootView, id);
      if (recyclerColumn == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // The binding is built only here, after all six lookups return non-null values, so none of
      // its fields is null.
      return new LayoutGuideContentBinding((LinearLayout) rootView, btnTxt, imgContent, layButtton,
          layItem, lottieAnim, recyclerColumn, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
