/*
 * Holds typed references to the views of the activity_moments layout, whose root is a
 * LinearLayout. The inflate methods inflate the layout without attaching it, add it to the parent
 * when asked, and pass the root to bind. bind checks twenty-five ids in a fixed order. Two of them
 * are included layouts, a chart and a profile picker, and each is wrapped in its own binding as
 * soon as it is found. The first missing id ends the process with a NullPointerException naming
 * it. Instances exist only through bind, and their fields stay tied to that single tree.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityMomentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the RelativeLayout roots of the other detail screens. getRoot
   * returns this type, and bind casts to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomCard;

  @NonNull
  public final ImageView imageCalNext;

  @NonNull
  public final ImageView imageCalPrevious;

  @NonNull
  public final ImageView imgInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  /**
   * Nested binding for the included chart layout. Its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final ItemMomentsGraphBinding includeChart;

  /**
   * Nested binding for the included profile picker, the same binding class used by the mantra
   * detail screen.
   */
  @NonNull
  public final LayoutProfilePickerBinding includeProfile;

  @NonNull
  public final LinearLayout layBottomBar;

  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final RelativeLayout layoutDataPicker;

  @NonNull
  public final LinearLayout layoutGolden;

  @NonNull
  public final LinearLayout layoutProductive;

  @NonNull
  public final LinearLayout layoutSilence;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayoutCompat llTitleSection;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Stored only as a view reference. No adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGolden;

  @NonNull
  public final TextView tvMomentTitle;

  @NonNull
  public final TextView tvProductive;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSilence;

  @NonNull
  public final TextView tvTopHighlightLine;

  /**
   * Private, so every instance comes from bind after all twenty-five lookups have succeeded.
   */
  private ActivityMomentsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomCard, @NonNull ImageView imageCalNext,
      @NonNull ImageView imageCalPrevious, @NonNull ImageView imgInfo,
      @NonNull ImageView imgTitleIcon, @NonNull ItemMomentsGraphBinding includeChart,
      @NonNull LayoutProfilePickerBinding includeProfile, @NonNull LinearLayout layBottomBar,
      @NonNull LinearLayout layoutAll, @NonNull RelativeLayout layoutDataPicker,
      @NonNull LinearLayout layoutGolden, @NonNull LinearLayout layoutProductive,
      @NonNull LinearLayout layoutSilence, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayoutCompat llTitleSection, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAll, @NonNull TextView tvDate,
      @NonNull TextView tvGolden, @NonNull TextView tvMomentTitle,
      @NonNull TextView tvProductive, @NonNull TextView tvReadMore, @NonNull TextView tvSilence,
      @NonNull TextView tvTopHighlightLine) {
    this.rootView = rootView;
    this.bottomCard = bottomCard;
    this.imageCalNext = imageCalNext;
    this.imageCalPrevious = imageCalPrevious;
    this.imgInfo = imgInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.includeChart = includeChart;
    this.includeProfile = includeProfile;
    this.layBottomBar = layBottomBar;
    this.layoutAll = layoutAll;
    this.layoutDataPicker = layoutDataPicker;
    this.layoutGolden = layoutGolden;
    this.layoutProductive = layoutProductive;
    this.layoutSilence = layoutSilence;
    this.layoutTop = layoutTop;
    this.llTitleSection = llTitleSection;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAll = tvAll;
    this.tvDate = tvDate;
    this.tvGolden = tvGolden;
    this.tvMomentTitle = tvMomentTitle;
    this.tvProductive = tvProductive;
    this.tvReadMore = tvReadMore;
    this.tvSilence = tvSilence;
    this.tvTopHighlightLine = tvTopHighlightLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind. This is the view to show, or to attach, when inflate
    // was called without attaching it.
    return rootView;
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMomentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root, which bind requires. Attaching
    // happens in the next step instead.
    View root = inflater.inflate(R.layout.activity_moments, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all the required ids. The root must also be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityMomentsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // id is set before each lookup. For example, with bottomCard through imgTitleIcon present and
    // includeChart absent, the break leaves id equal to R.id.includeChart, and the message reports
    // that entry.
    missingId: {
      id = R.id.bottomCard;
      // findChildViewById looks only below rootView, so none of these ids can be the root's own.
      RelativeLayout bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.imageCalNext;
      ImageView imageCalNext = ViewBindings.findChildViewById(rootView, id);
      if (imageCalNext == null) {
        break missingId;
      }

      id = R.id.imageCalPrevious;
      ImageView imageCalPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imageCalPrevious == null) {
        break missingId;
      }

      id = R.id.imgInfo;
      ImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.includeChart;
      // The include is found as a plain View first, so its absence is reported by this method's
      // error rather than inside the nested bind.
      View includeChart = ViewBindings.findChildViewById(rootView, id);
      if (includeChart == null) {
        break missingId;
      }
      // The chart binding is built before includeProfile is even looked up, so an exception from
      // the nested bind ends the method before any later id is checked.
      ItemMomentsGraphBinding binding_includeChart = ItemMomentsGraphBinding.bind(includeChart);

      id = R.id.includeProfile;
      View includeProfile = ViewBindings.findChildViewById(rootView, id);
      if (includeProfile == null) {
        break missingId;
      }
      // Any exception from the profile picker's bind passes out of this method unchanged.
      LayoutProfilePickerBinding binding_includeProfile = LayoutProfilePickerBinding.bind(includeProfile);

      id = R.id.lay_bottom_bar;
      LinearLayout layBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBar == null) {
        break missingId;
      }

      id = R.id.layoutAll;
      LinearLayout layoutAll = ViewBindings.findChildViewById(rootView, id);
      if (layoutAll == null) {
        break missingId;
      }

      id = R.id.layoutDataPicker;
      RelativeLayout layoutDataPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutDataPicker == null) {
        break missingId;
      }

      id = R.id.layoutGolden;
      LinearLayout layoutGolden = ViewBindings.findChildViewById(rootView, id);
      if (layoutGolden == null) {
        break missingId;
      }

      id = R.id.layoutProductive;
      LinearLayout layoutProductive = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductive == null) {
        break missingId;
      }

      id = R.id.layoutSilence;
      LinearLayout layoutSilence = ViewBindings.findChildViewById(rootView, id);
      if (layoutSilence == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.llTitleSection;
      LinearLayoutCompat llTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (llTitleSection == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvGolden;
      TextView tvGolden = ViewBindings.findChildViewById(rootView, id);
      if (tvGolden == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      id = R.id.tvProductive;
      TextView tvProductive = ViewBindings.findChildViewById(rootView, id);
      if (tvProductive == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvSilence;
      TextView tvSilence = ViewBindings.findChildViewById(rootView, id);
      if (tvSilence == null) {
        break missingId;
      }

      id = R.id.tvTopHighlightLine;
      TextView tvTopHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHighlightLine == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed. If the root is not a LinearLayout, the
      // cast throws ClassCastException even though every child was found.
      return new ActivityMomentsBinding((LinearLayout) rootView, bottomCard, imageCalNext,
          imageCalPrevious, imgInfo, imgTitleIcon, binding_includeChart, binding_includeProfile,
          layBottomBar, layoutAll, layoutDataPicker, layoutGolden, layoutProductive, layoutSilence,
          layoutTop, llTitleSection, progressBar, recyclerView, tvAll, tvDate, tvGolden,
          tvMomentTitle, tvProductive, tvReadMore, tvSilence, tvTopHighlightLine);
    }
    // Builds the readable package:type/entry name for the failing id. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout mismatch with NullPointerException, so callers that want to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
