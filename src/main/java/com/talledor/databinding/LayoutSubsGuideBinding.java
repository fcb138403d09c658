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
 * A view binding class for the layout file "layout_subs_guide.xml".
 */
public final class LayoutSubsGuideBinding implements ViewBinding {
  /**
   * rootView and layItem refer to the same LinearLayout object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnTxt;

  @NonNull
  public final ImageView imgContent;

  /**
   * The field layButtton maps to the id lay_buttton. Both names must stay in step with the layout.
   */
  @NonNull
  public final RelativeLayout layButtton;

  @NonNull
  public final LinearLayout layItem;

  /**
   * This view's type is LottieAnimationView, so the layout must declare that class at id
   * lottieAnim.
   */
  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final RecyclerView recyclerColumn;

  @NonNull
  public final TextView txtContent;

  private LayoutSubsGuideBinding(@NonNull LinearLayout rootView,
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

  /**
   * Inflates {@link LayoutSubsGuideBinding} for the given {@link LayoutInflater}.
   * @param inflater The layout inflater used to inflate the view.
   * @return A new {@link LayoutSubsGuideBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutSubsGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link LayoutSubsGuideBinding} for the given {@link LayoutInflater}.
   * @param inflater The layout inflater used to inflate the view.
   * @param parent A {@link ViewGroup} to be the parent. This {@link ViewGroup} may not be
   * the actual parent of the inflated hierarchy, but can assist in correctly generating
   * {@link ViewGroup.LayoutParams} when {@code attachToParent} is {@code false}.
   * @param attachToParent {@code true} to attach the newly inflated {@link View} hierarchy as a
   * child of the optional {@code parent} parameter. Otherwise, the newly inflated
   * {@link View} hierarchy will not be attached to any parent.
   * @return A new {@link LayoutSubsGuideBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutSubsGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. Attaching happens only in the branch below, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.layout_subs_guide, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to create a new {@link LayoutSubsGuideBinding} containing the necessary views.
   * @param rootView The {@link View} object to bind to the binding.
   * @return A new {@link LayoutSubsGuideBinding} containing the necessary views.
   */
  @NonNull
  public static LayoutSubsGuideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and only the first missing id is reported. layItem is never
    // looked up, so it can never appear in the message.
    missingId: {
      AppCompatTextView btnTxt = ViewBindings.findChildViewById(rootView, R.id.btn_txt);
      if (btnTxt == null) {
        id = R.id.btn_txt;
        break missingId;
      }

      ImageView imgContent = ViewBindings.findChildViewById(rootView, R.id.imgContent);
      if (imgContent == null) {
        id = R.id.imgContent;
        break missingId;
      }

      RelativeLayout layButtton = ViewBindings.findChildViewById(rootView, R.id.lay_buttton);
      if (layButtton == null) {
        id = R.id.lay_buttton;
        break missingId;
      }

      // layItem is the root view itself.
      LinearLayout layItem = (LinearLayout) rootView;

      // The root cast above comes before this lookup. A root that is not a LinearLayout throws
      // ClassCastException only after btn_txt, imgContent and lay_buttton are found.
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, R.id.lottieAnim);
      if (lottieAnim == null) {
        id = R.id.lottieAnim;
        break missingId;
      }

      RecyclerView recyclerColumn = ViewBindings.findChildViewById(rootView, R.id.recycler_column);
      if (recyclerColumn == null) {
        id = R.id.recycler_column;
        break missingId;
      }

      TextView txtContent = ViewBindings.findChildViewById(rootView, R.id.txtContent);
      if (txtContent == null) {
        id = R.id.txtContent;
        break missingId;
      }

      // rootView fills two slots, as the root and as layItem.
      return new LayoutSubsGuideBinding((LinearLayout) rootView, btnTxt, imgContent, layButtton,
          layItem, lottieAnim, recyclerColumn, txtContent);
    }
    // Reached only when one of the six looked-up ids is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
