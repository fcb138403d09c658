/*
 * Binds the views of the bottom_info_now layout to typed fields: four images, three LinearLayouts,
 * four RelativeLayouts, a progress bar, a RecyclerView and fourteen text views. inflate builds the
 * tree and passes its root to bind, which is the only caller of the private constructor. bind
 * resolves all 27 child ids in a fixed order. It returns a binding only when every id was found;
 * otherwise it throws with the name of the first id that was absent. The binding holds only these
 * final references and adds no behaviour of its own.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class BottomInfoNowBinding implements ViewBinding {
  /**
   * bind supplies this view by casting its argument, so the root of bottom_info_now must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are camelCase forms of the layout ids, and several ids use underscores, so this field
   * comes from R.id.img_close. An error message names the id, not the field.
   */
  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgDayBg;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgNow;

  /**
   * Each container must be an instance of its declared class in the layout. A different ViewGroup
   * under one of these ids makes bind throw ClassCastException instead of returning.
   */
  @NonNull
  public final LinearLayout layCardDetail;

  @NonNull
  public final LinearLayout layNowDetails;

  @NonNull
  public final LinearLayout layVideo;

  @NonNull
  public final RelativeLayout layoutAscendant;

  @NonNull
  public final RelativeLayout layoutHora;

  @NonNull
  public final RelativeLayout layoutPanchak;

  @NonNull
  public final RelativeLayout layoutPanchapakshi;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the reference is bound. Nothing in this class sets an adapter or items on the list.
   */
  @NonNull
  public final RecyclerView recyclerviewMoments;

  @NonNull
  public final TextView tvMomentTitle;

  /**
   * tvText1 through tvText66 are twelve separate ids, each looked up and checked on its own, so
   * dropping any one from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText11;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText22;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText33;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText44;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText55;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText66;

  @NonNull
  public final TextView watchvideo;

  private BottomInfoNowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgDayBg, @NonNull ImageView imgInfo, @NonNull ImageView imgNow,
      @NonNull LinearLayout layCardDetail, @NonNull LinearLayout layNowDetails,
      @NonNull LinearLayout layVideo, @NonNull RelativeLayout layoutAscendant,
      @NonNull RelativeLayout layoutHora, @NonNull RelativeLayout layoutPanchak,
      @NonNull RelativeLayout layoutPanchapakshi, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerviewMoments, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvText1, @NonNull TextView tvText11, @NonNull TextView tvText2,
      @NonNull TextView tvText22, @NonNull TextView tvText3, @NonNull TextView tvText33,
      @NonNull TextView tvText4, @NonNull TextView tvText44, @NonNull TextView tvText5,
      @NonNull TextView tvText55, @NonNull TextView tvText6, @NonNull TextView tvText66,
      @NonNull TextView watchvideo) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgDayBg = imgDayBg;
    this.imgInfo = imgInfo;
    this.imgNow = imgNow;
    this.layCardDetail = layCardDetail;
    this.layNowDetails = layNowDetails;
    this.layVideo = layVideo;
    this.layoutAscendant = layoutAscendant;
    this.layoutHora = layoutHora;
    this.layoutPanchak = layoutPanchak;
    this.layoutPanchapakshi = layoutPanchapakshi;
    this.progressBar = progressBar;
    this.recyclerviewMoments = recyclerviewMoments;
    this.tvMomentTitle = tvMomentTitle;
    this.tvText1 = tvText1;
    this.tvText11 = tvText11;
    this.tvText2 = tvText2;
    this.tvText22 = tvText22;
    this.tvText3 = tvText3;
    this.tvText33 = tvText33;
    this.tvText4 = tvText4;
    this.tvText44 = tvText44;
    this.tvText5 = tvText5;
    this.tvText55 = tvText55;
    this.tvText6 = tvText6;
    this.tvText66 = tvText66;
    this.watchvideo = watchvideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent, so the root is detached and gets no container layout params.
   */
  @NonNull
  public static BottomInfoNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomInfoNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent lets the root get layout params from it. attach stays false, so the
    // returned view is this layout's root, which bind needs.
    View root = inflater.inflate(R.layout.bottom_info_now, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomInfoNowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If img_close is present but img_day_bg and watchvideo are absent, the second step breaks
    // with id equal to R.id.img_day_bg, and the remaining 25 lookups never run.
    missingId: {
      id = R.id.img_close;
      // A null result means the id is absent under rootView. The assignment casts the found view,
      // so a view of the wrong class throws ClassCastException rather than being reported as
      // missing.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_day_bg;
      ImageView imgDayBg = ViewBindings.findChildViewById(rootView, id);
      if (imgDayBg == null) {
        break missingId;
      }

      id = R.id.img_info;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_now;
      ImageView imgNow = ViewBindings.findChildViewById(rootView, id);
      if (imgNow == null) {
        break missingId;
      }

      // The order of these steps decides which id is reported when several are missing. Reordering
      // them changes only the error message, not the result for a complete layout.
      id = R.id.lay_card_detail;
      LinearLayout layCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (layCardDetail == null) {
        break missingId;
      }

      id = R.id.lay_now_details;
      LinearLayout layNowDetails = ViewBindings.findChildViewById(rootView, id);
      if (layNowDetails == null) {
        break missingId;
      }

      id = R.id.lay_video;
      LinearLayout layVideo = ViewBindings.findChildViewById(rootView, id);
      if (layVideo == null) {
        break missingId;
      }

      id = R.id.layoutAscendant;
      RelativeLayout layoutAscendant = ViewBindings.findChildViewById(rootView, id);
      if (layoutAscendant == null) {
        break missingId;
      }

      id = R.id.layoutHora;
      RelativeLayout layoutHora = ViewBindings.findChildViewById(rootView, id);
      if (layoutHora == null) {
        break missingId;
      }

      id = R.id.layoutPanchak;
      RelativeLayout layoutPanchak = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchak == null) {
        break missingId;
      }

      id = R.id.layoutPanchapakshi;
      RelativeLayout layoutPanchapakshi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanchapakshi == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerview_moments;
      RecyclerView recyclerviewMoments = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewMoments == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText11;
      TextView tvText11 = ViewBindings.findChildViewById(rootView, id);
      if (tvText11 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText22;
      TextView tvText22 = ViewBindings.findChildViewById(rootView, id);
      if (tvText22 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText33;
      TextView tvText33 = ViewBindings.findChildViewById(rootView, id);
      if (tvText33 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText44;
      TextView tvText44 = ViewBindings.findChildViewById(rootView, id);
      if (tvText44 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText55;
      TextView tvText55 = ViewBindings.findChildViewById(rootView, id);
      if (tvText55 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText66;
      TextView tvText66 = ViewBindings.findChildViewById(rootView, id);
      if (tvText66 == null) {
        break missingId;
      }

      // A layout that lacks only this id fails after all 26 earlier lookups have succeeded.
      id = R.id.watchvideo;
      TextView watchvideo = ViewBindings.findChildViewById(rootView, id);
      if (watchvideo == null) {
        break missingId;
      }

      // Reached only when all 27 lookups succeed. The arguments follow the constructor's parameter
      // order and must be kept in step with it.
      return new BottomInfoNowBinding((LinearLayout) rootView, imgClose, imgDayBg, imgInfo, imgNow,
          layCardDetail, layNowDetails, layVideo, layoutAscendant, layoutHora, layoutPanchak,
          layoutPanchapakshi, progressBar, recyclerviewMoments, tvMomentTitle, tvText1, tvText11,
          tvText2, tvText22, tvText3, tvText33, tvText4, tvText44, tvText5, tvText55, tvText6,
          tvText66, watchvideo);
    }
    // A missing img_day_bg gives a resource name, and therefore a message, ending in
    // "id/img_day_bg".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and inflate calls bind without catching, so it reaches the caller
    // of inflate unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
