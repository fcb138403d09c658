/*
 * Gives typed access to the view tree of layout R.layout.ep_day_shimmer, whose root is a
 * LinearLayoutCompat holding thirty-six required child views. Either inflate overload builds the
 * tree and passes its root to bind, which looks up every child by id in a fixed order and calls
 * the private constructor only when all thirty-six are found. The constructor stores them in final
 * fields, so a binding keeps pointing at the same views for its whole life. Most field names come
 * in threes: one ending in Middle, one in Bottom, and one ending in Top or with no suffix.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class EpDayShimmerBinding implements ViewBinding {
  /**
   * The inflated root, kept private and reached through getRoot. bind casts it to
   * LinearLayoutCompat, so a layout whose root is another class fails there.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * cardBottom, cardMiddle and cardTop are the only MaterialCardView fields. Unlike most sets
   * here, the third member ends in Top instead of having no suffix.
   */
  @NonNull
  public final MaterialCardView cardBottom;

  @NonNull
  public final MaterialCardView cardMiddle;

  @NonNull
  public final MaterialCardView cardTop;

  /**
   * Typed CircularProgressIndicator, while its counterparts progressBarBottom and
   * progressBarMiddle are plain ProgressBar. Since the Material indicator extends ProgressBar,
   * code that handles all three at once can use ProgressBar as the common type.
   */
  @NonNull
  public final CircularProgressIndicator cirleProgressBar;

  @NonNull
  public final AppCompatImageView imgArrow;

  @NonNull
  public final AppCompatImageView imgArrowBottom;

  @NonNull
  public final AppCompatImageView imgArrowMiddle;

  @NonNull
  public final AppCompatImageView imgDownIcon;

  @NonNull
  public final AppCompatImageView imgDownIconBottom;

  @NonNull
  public final AppCompatImageView imgDownIconMiddle;

  @NonNull
  public final ProgressBar progressBarBottom;

  @NonNull
  public final ProgressBar progressBarMiddle;

  /**
   * The three progressLayout views are RelativeLayout containers. Their ids use underscores
   * (progress_layout, progress_layout_bottom and progress_layout_middle) while the fields are
   * camel case, so search the layout by the id form.
   */
  @NonNull
  public final RelativeLayout progressLayout;

  @NonNull
  public final RelativeLayout progressLayoutBottom;

  @NonNull
  public final RelativeLayout progressLayoutMiddle;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final TextView progressTextBottom;

  @NonNull
  public final TextView progressTextMiddle;

  /**
   * Two sets of RelativeLayout fields share nearly the same words. rlTopLayer, rlMiddleLayer and
   * rlBottomLayer put the position first, while rlLayerTop, rlLayerMiddle and rlLayerBottom put it
   * last. They are six separate ids, so swapping a name for its look-alike still compiles and
   * targets a different view.
   */
  @NonNull
  public final RelativeLayout rlBottomLayer;

  @NonNull
  public final RelativeLayout rlLayerBottom;

  @NonNull
  public final RelativeLayout rlLayerMiddle;

  @NonNull
  public final RelativeLayout rlLayerTop;

  @NonNull
  public final RelativeLayout rlMiddleLayer;

  @NonNull
  public final RelativeLayout rlTopLayer;

  /**
   * The twelve txt fields are AppCompatTextView in four sets of three: Date, Day, DayDes and
   * MembersCount. Each set has an unsuffixed, a Bottom and a Middle member.
   */
  @NonNull
  public final AppCompatTextView txtDate;

  @NonNull
  public final AppCompatTextView txtDateBottom;

  @NonNull
  public final AppCompatTextView txtDateMiddle;

  @NonNull
  public final AppCompatTextView txtDay;

  @NonNull
  public final AppCompatTextView txtDayBottom;

  @NonNull
  public final AppCompatTextView txtDayDes;

  @NonNull
  public final AppCompatTextView txtDayDesBottom;

  @NonNull
  public final AppCompatTextView txtDayDesMiddle;

  @NonNull
  public final AppCompatTextView txtDayMiddle;

  @NonNull
  public final AppCompatTextView txtMembersCount;

  @NonNull
  public final AppCompatTextView txtMembersCountBottom;

  @NonNull
  public final AppCompatTextView txtMembersCountMiddle;

  private EpDayShimmerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardBottom, @NonNull MaterialCardView cardMiddle,
      @NonNull MaterialCardView cardTop, @NonNull CircularProgressIndicator cirleProgressBar,
      @NonNull AppCompatImageView imgArrow, @NonNull AppCompatImageView imgArrowBottom,
      @NonNull AppCompatImageView imgArrowMiddle, @NonNull AppCompatImageView imgDownIcon,
      @NonNull AppCompatImageView imgDownIconBottom, @NonNull AppCompatImageView imgDownIconMiddle,
      @NonNull ProgressBar progressBarBottom, @NonNull ProgressBar progressBarMiddle,
      @NonNull RelativeLayout progressLayout, @NonNull RelativeLayout progressLayoutBottom,
      @NonNull RelativeLayout progressLayoutMiddle, @NonNull TextView progressText,
      @NonNull TextView progressTextBottom, @NonNull TextView progressTextMiddle,
      @NonNull RelativeLayout rlBottomLayer, @NonNull RelativeLayout rlLayerBottom,
      @NonNull RelativeLayout rlLayerMiddle, @NonNull RelativeLayout rlLayerTop,
      @NonNull RelativeLayout rlMiddleLayer, @NonNull RelativeLayout rlTopLayer,
      @NonNull AppCompatTextView txtDate, @NonNull AppCompatTextView txtDateBottom,
      @NonNull AppCompatTextView txtDateMiddle, @NonNull AppCompatTextView txtDay,
      @NonNull AppCompatTextView txtDayBottom, @NonNull AppCompatTextView txtDayDes,
      @NonNull AppCompatTextView txtDayDesBottom, @NonNull AppCompatTextView txtDayDesMiddle,
      @NonNull AppCompatTextView txtDayMiddle, @NonNull AppCompatTextView txtMembersCount,
      @NonNull AppCompatTextView txtMembersCountBottom,
      @NonNull AppCompatTextView txtMembersCountMiddle) {
    this.rootView = rootView;
    this.cardBottom = cardBottom;
    this.cardMiddle = cardMiddle;
    this.cardTop = cardTop;
    this.cirleProgressBar = cirleProgressBar;
    this.imgArrow = imgArrow;
    this.imgArrowBottom = imgArrowBottom;
    this.imgArrowMiddle = imgArrowMiddle;
    this.imgDownIcon = imgDownIcon;
    this.imgDownIconBottom = imgDownIconBottom;
    this.imgDownIconMiddle = imgDownIconMiddle;
    this.progressBarBottom = progressBarBottom;
    this.progressBarMiddle = progressBarMiddle;
    this.progressLayout = progressLayout;
    this.progressLayoutBottom = progressLayoutBottom;
    this.progressLayoutMiddle = progressLayoutMiddle;
    this.progressText = progressText;
    this.progressTextBottom = progressTextBottom;
    this.progressTextMiddle = progressTextMiddle;
    this.rlBottomLayer = rlBottomLayer;
    this.rlLayerBottom = rlLayerBottom;
    this.rlLayerMiddle = rlLayerMiddle;
    this.rlLayerTop = rlLayerTop;
    this.rlMiddleLayer = rlMiddleLayer;
    this.rlTopLayer = rlTopLayer;
    this.txtDate = txtDate;
    this.txtDateBottom = txtDateBottom;
    this.txtDateMiddle = txtDateMiddle;
    this.txtDay = txtDay;
    this.txtDayBottom = txtDayBottom;
    this.txtDayDes = txtDayDes;
    this.txtDayDesBottom = txtDayDesBottom;
    this.txtDayDesMiddle = txtDayDesMiddle;
    this.txtDayMiddle = txtDayMiddle;
    this.txtMembersCount = txtMembersCount;
    this.txtMembersCountBottom = txtMembersCountBottom;
    this.txtMembersCountMiddle = txtMembersCountMiddle;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayoutCompat, so callers get the concrete root
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EpDayShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpDayShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the root take layout params from
    // that parent while leaving the add to the next step. With attachToParent true and a null
    // parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ep_day_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional add, so when a child is missing the exception comes after the
    // root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static EpDayShimmerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // id is declared before this labeled block so it stays in scope after a break. Every break
    // follows an assignment to it, which makes id definitely assigned where the message is built.
    missingId: {
      // Lookups follow field declaration order, which is alphabetical by name, and stop at the
      // first miss. If both cardTop and txtDate were absent, the error would name only cardTop,
      // since card ids are checked before any txt id.
      id = R.id.cardBottom;
      // findChildViewById is generic, so the cast to MaterialCardView happens on this assignment.
      // A view found under this id but of another class throws ClassCastException instead of the
      // missing-view error.
      MaterialCardView cardBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardBottom == null) {
        break missingId;
      }

      id = R.id.cardMiddle;
      MaterialCardView cardMiddle = ViewBindings.findChildViewById(rootView, id);
      if (cardMiddle == null) {
        break missingId;
      }

      id = R.id.cardTop;
      MaterialCardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      // The id is cirle_progressBar, which mixes an underscore with camel case, while the field
      // drops the underscore.
      id = R.id.cirle_progressBar;
      // If the view found here is a ProgressBar but not a CircularProgressIndicator, the implicit
      // cast fails with ClassCastException, even though the Bottom and Middle progress bars below
      // accept any ProgressBar.
      CircularProgressIndicator cirleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cirleProgressBar == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      AppCompatImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowBottom;
      AppCompatImageView imgArrowBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowBottom == null) {
        break missingId;
      }

      id = R.id.imgArrowMiddle;
      AppCompatImageView imgArrowMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowMiddle == null) {
        break missingId;
      }

      id = R.id.imgDownIcon;
      AppCompatImageView imgDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIcon == null) {
        break missingId;
      }

      id = R.id.imgDownIconBottom;
      AppCompatImageView imgDownIconBottom = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIconBottom == null) {
        break missingId;
      }

      id = R.id.imgDownIconMiddle;
      AppCompatImageView imgDownIconMiddle = ViewBindings.findChildViewById(rootView, id);
      if (imgDownIconMiddle == null) {
        break missingId;
      }

      // Only the Bottom and Middle sets have a progressBar id; the unsuffixed set's progress view
      // was looked up earlier as cirle_progressBar.
      id = R.id.progressBarBottom;
      ProgressBar progressBarBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBottom == null) {
        break missingId;
      }

      id = R.id.progressBarMiddle;
      ProgressBar progressBarMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMiddle == null) {
        break missingId;
      }

      id = R.id.progress_layout;
      RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.progress_layout_bottom;
      RelativeLayout progressLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutBottom == null) {
        break missingId;
      }

      id = R.id.progress_layout_middle;
      RelativeLayout progressLayoutMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressLayoutMiddle == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_text_bottom;
      TextView progressTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressTextBottom == null) {
        break missingId;
      }

      id = R.id.progress_text_middle;
      TextView progressTextMiddle = ViewBindings.findChildViewById(rootView, id);
      if (progressTextMiddle == null) {
        break missingId;
      }

      // rlBottomLayer and rlLayerBottom are distinct ids, and both must be present because each
      // fills a @NonNull field. The same holds for the Middle and Top pairs.
      id = R.id.rlBottomLayer;
      RelativeLayout rlBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayer == null) {
        break missingId;
      }

      id = R.id.rlLayerBottom;
      RelativeLayout rlLayerBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerBottom == null) {
        break missingId;
      }

      id = R.id.rlLayerMiddle;
      RelativeLayout rlLayerMiddle = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerMiddle == null) {
        break missingId;
      }

      id = R.id.rlLayerTop;
      RelativeLayout rlLayerTop = ViewBindings.findChildViewById(rootView, id);
      if (rlLayerTop == null) {
        break missingId;
      }

      id = R.id.rlMiddleLayer;
      RelativeLayout rlMiddleLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlMiddleLayer == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      // Every remaining lookup is typed AppCompatTextView, so a view under any of these ids that
      // is only a plain TextView throws ClassCastException rather than the missing-view error.
      id = R.id.txtDate;
      AppCompatTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateBottom;
      AppCompatTextView txtDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtDateBottom == null) {
        break missingId;
      }

      id = R.id.txtDateMiddle;
      AppCompatTextView txtDateMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateMiddle == null) {
        break missingId;
      }

      id = R.id.txtDay;
      AppCompatTextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      id = R.id.txtDayBottom;
      AppCompatTextView txtDayBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtDayBottom == null) {
        break missingId;
      }

      id = R.id.txtDayDes;
      AppCompatTextView txtDayDes = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDes == null) {
        break missingId;
      }

      id = R.id.txtDayDesBottom;
      AppCompatTextView txtDayDesBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDesBottom == null) {
        break missingId;
      }

      id = R.id.txtDayDesMiddle;
      AppCompatTextView txtDayDesMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtDayDesMiddle == null) {
        break missingId;
      }

      id = R.id.txtDayMiddle;
      AppCompatTextView txtDayMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtDayMiddle == null) {
        break missingId;
      }

      id = R.id.txtMembersCount;
      AppCompatTextView txtMembersCount = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCount == null) {
        break missingId;
      }

      id = R.id.txtMembersCountBottom;
      AppCompatTextView txtMembersCountBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCountBottom == null) {
        break missingId;
      }

      id = R.id.txtMembersCountMiddle;
      AppCompatTextView txtMembersCountMiddle = ViewBindings.findChildViewById(rootView, id);
      if (txtMembersCountMiddle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast of the root to
      // LinearLayoutCompat runs only after all thirty-six lookups pass, so a wrong root class
      // surfaces here as ClassCastException, not as a missing id.
      return new EpDayShimmerBinding((LinearLayoutCompat) rootView, cardBottom, cardMiddle, cardTop,
          cirleProgressBar, imgArrow, imgArrowBottom, imgArrowMiddle, imgDownIcon,
          imgDownIconBottom, imgDownIconMiddle, progressBarBottom, progressBarMiddle, progressLayout,
          progressLayoutBottom, progressLayoutMiddle, progressText, progressTextBottom,
          progressTextMiddle, rlBottomLayer, rlLayerBottom, rlLayerMiddle, rlLayerTop,
          rlMiddleLayer, rlTopLayer, txtDate, txtDateBottom, txtDateMiddle, txtDay, txtDayBottom,
          txtDayDes, txtDayDesBottom, txtDayDesMiddle, txtDayMiddle, txtMembersCount,
          txtMembersCountBottom, txtMembersCountMiddle);
    }
    // getResourceName gives the full package:type/entry form, for example
    // com.talledor:id/txtDate, so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, since the return is the block's sole normal exit. A caller
    // that wants to recover from a layout lacking a view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
