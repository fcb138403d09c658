/*
 * Binds an inflated item_ep_finddates_list tree to fourteen typed view references, among them an
 * MCalendarView, a ProgressBar, a LottieAnimationView and a RecyclerView. Both inflate overloads
 * create the tree and hand it to bind, and bind can also wrap a tree inflated elsewhere. bind
 * resolves the views one after another. It either returns a fully populated binding or throws,
 * naming the first id it could not find, so no partly filled instance is ever built.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

import sun.bob.mcalendarview.MCalendarView;

/**
 * The private constructor makes bind the sole way to get an instance, and every public field is
 * final.
 */
public final class ItemEpFinddatesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ImageView calNext;

  @NonNull
  public final ImageView calPrev;

  @NonNull
  public final MCalendarView clanerarView;

  @NonNull
  public final ImageView imageGPS;

  @NonNull
  public final RelativeLayout layoutLocationPicker;

  /**
   * Has the same type as the root but is a separate descendant found by its own id. getRoot, not
   * this field, returns the outer container.
   */
  @NonNull
  public final LinearLayoutCompat llCalendarSection;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final TextView monthName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTopLayer;

  @NonNull
  public final RecyclerView rvCalendar;

  @NonNull
  public final TextView tvLocationName;

  @NonNull
  public final AppCompatTextView txtTitle;

  private ItemEpFinddatesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrow, @NonNull ImageView calNext, @NonNull ImageView calPrev,
      @NonNull MCalendarView clanerarView, @NonNull ImageView imageGPS,
      @NonNull RelativeLayout layoutLocationPicker, @NonNull LinearLayoutCompat llCalendarSection,
      @NonNull LottieAnimationView lottieAnim, @NonNull TextView monthName,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlTopLayer,
      @NonNull RecyclerView rvCalendar, @NonNull TextView tvLocationName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.calNext = calNext;
    this.calPrev = calPrev;
    this.clanerarView = clanerarView;
    this.imageGPS = imageGPS;
    this.layoutLocationPicker = layoutLocationPicker;
    this.llCalendarSection = llCalendarSection;
    this.lottieAnim = lottieAnim;
    this.monthName = monthName;
    this.progressBar = progressBar;
    this.rlTopLayer = rlTopLayer;
    this.rvCalendar = rvCalendar;
    this.tvLocationName = tvLocationName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpFinddatesListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached, and the root's layout_ attributes are not applied
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpFinddatesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. With attachToRoot set, it would return the parent
    // rather than the new root that bind has to receive.
    View root = inflater.inflate(R.layout.item_ep_finddates_list, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpFinddatesListBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so it always names the view being searched for when a break
    // occurs.
    int id;
    // Leaving this block by break skips the return and falls through to the exception below.
    // Lookups after the first missing view are never attempted.
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.cal_next;
      ImageView calNext = ViewBindings.findChildViewById(rootView, id);
      if (calNext == null) {
        break missingId;
      }

      id = R.id.cal_prev;
      ImageView calPrev = ViewBindings.findChildViewById(rootView, id);
      if (calPrev == null) {
        break missingId;
      }

      id = R.id.clanerarView;
      // If the view with this id is not an MCalendarView, this assignment fails with
      // ClassCastException rather than taking the break.
      MCalendarView clanerarView = ViewBindings.findChildViewById(rootView, id);
      if (clanerarView == null) {
        break missingId;
      }

      id = R.id.imageGPS;
      ImageView imageGPS = ViewBindings.findChildViewById(rootView, id);
      if (imageGPS == null) {
        break missingId;
      }

      id = R.id.layoutLocationPicker;
      RelativeLayout layoutLocationPicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutLocationPicker == null) {
        break missingId;
      }

      id = R.id.llCalendarSection;
      LinearLayoutCompat llCalendarSection = ViewBindings.findChildViewById(rootView, id);
      if (llCalendarSection == null) {
        break missingId;
      }

      id = R.id.lottieAnim;
      LottieAnimationView lottieAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnim == null) {
        break missingId;
      }

      id = R.id.monthName;
      TextView monthName = ViewBindings.findChildViewById(rootView, id);
      if (monthName == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTopLayer;
      RelativeLayout rlTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (rlTopLayer == null) {
        break missingId;
      }

      id = R.id.rvCalendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null. rootView is cast only at this
      // point, so a root of another type fails here with ClassCastException.
      return new ItemEpFinddatesListBinding((LinearLayoutCompat) rootView, arrow, calNext, calPrev,
          clanerarView, imageGPS, layoutLocationPicker, llCalendarSection, lottieAnim, monthName,
          progressBar, rlTopLayer, rvCalendar, tvLocationName, txtTitle);
    }
    // If, say, monthName is absent, id equals R.id.monthName, and the thrown message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
