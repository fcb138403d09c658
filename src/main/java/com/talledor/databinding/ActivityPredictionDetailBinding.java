/*
 * Binds the views of the prediction detail screen's layout to typed fields, so callers reach each
 * child view without their own lookups. Callers obtain an instance through inflate, which builds
 * the view tree and passes its root to bind, or through bind with a tree they already have. bind
 * finds every required child by ID and stops at the first one that is absent, throwing an error
 * that names it. Only a complete lookup builds the object. Its fields are then final and non-null
 * and point into the one view tree under getRoot.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds direct references into one view tree. The constructor is private, so bind, reached
 * directly or through inflate, is the only way to build an instance.
 */
public final class ActivityPredictionDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to RelativeLayout, so this is always that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and bind only calls the constructor
   * after all lookups succeed. A field therefore never holds null on a built instance.
   */
  @NonNull
  public final AppCompatTextView askAstroButtton;

  @NonNull
  public final AppCompatTextView askAstroContent;

  @NonNull
  public final MaterialCardView bottomCard;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imgProfileImage;

  @NonNull
  public final ImageView imgTransitTopBg;

  @NonNull
  public final LinearLayoutCompat layAskAstro;

  @NonNull
  public final LinearLayout layBottomBar;

  @NonNull
  public final LinearLayout layToday;

  @NonNull
  public final LinearLayout layTomorrow;

  @NonNull
  public final LinearLayout layYesterday;

  @NonNull
  public final LinearLayout layoutDailyDetails;

  @NonNull
  public final LinearLayout layoutForYou;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvTopHighlightLine;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtToday;

  @NonNull
  public final TextView txtTomorrow;

  @NonNull
  public final TextView txtUserNaksha;

  @NonNull
  public final TextView txtYesterday;

  /**
   * Arguments follow the same order as the fields. bind passes them positionally, so adding or
   * reordering a view means changing the field list, this signature and the call in bind together.
   */
  private ActivityPredictionDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView askAstroButtton, @NonNull AppCompatTextView askAstroContent,
      @NonNull MaterialCardView bottomCard, @NonNull ImageView imageBack,
      @NonNull ImageView imgProfileImage, @NonNull ImageView imgTransitTopBg,
      @NonNull LinearLayoutCompat layAskAstro, @NonNull LinearLayout layBottomBar,
      @NonNull LinearLayout layToday, @NonNull LinearLayout layTomorrow,
      @NonNull LinearLayout layYesterday, @NonNull LinearLayout layoutDailyDetails,
      @NonNull LinearLayout layoutForYou, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout llHeader, @NonNull NestedScrollView nestedScroll,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull TextView tvProfileName,
      @NonNull TextView tvTopHighlightLine, @NonNull TextView txtDate, @NonNull TextView txtTitle,
      @NonNull TextView txtToday, @NonNull TextView txtTomorrow, @NonNull TextView txtUserNaksha,
      @NonNull TextView txtYesterday) {
    this.rootView = rootView;
    this.askAstroButtton = askAstroButtton;
    this.askAstroContent = askAstroContent;
    this.bottomCard = bottomCard;
    this.imageBack = imageBack;
    this.imgProfileImage = imgProfileImage;
    this.imgTransitTopBg = imgTransitTopBg;
    this.layAskAstro = layAskAstro;
    this.layBottomBar = layBottomBar;
    this.layToday = layToday;
    this.layTomorrow = layTomorrow;
    this.layYesterday = layYesterday;
    this.layoutDailyDetails = layoutDailyDetails;
    this.layoutForYou = layoutForYou;
    this.layoutProfilePicker = layoutProfilePicker;
    this.llHeader = llHeader;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvProfileName = tvProfileName;
    this.tvTopHighlightLine = tvTopHighlightLine;
    this.txtDate = txtDate;
    this.txtTitle = txtTitle;
    this.txtToday = txtToday;
    this.txtTomorrow = txtTomorrow;
    this.txtUserNaksha = txtUserNaksha;
    this.txtYesterday = txtYesterday;
  }

  /**
   * Returns the exact view that was passed to bind, cast to RelativeLayout, so the ancestor of
   * every bound field is the view shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the root is built without a parent's layout
   * parameters and is left detached.
   */
  @NonNull
  public static ActivityPredictionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPredictionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attachToParent is true. With true, LayoutInflater would
    // return the parent rather than the layout root, and bind needs the root. The parent is still
    // given so that the root's layout parameters are generated for it.
    View root = inflater.inflate(R.layout.activity_prediction_detail, parent, false);
    // Attaches the root by hand instead. If attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks each required child in turn below rootView, in field order. The first absent one ends
   * the search. If both txt_date and txt_title were absent, only txt_date would be reported, since
   * it is checked first.
   */
  @NonNull
  public static ActivityPredictionDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup most recently tried. After a break it is the ID of the
    // view that was missing, and the code after the block relies on that.
    int id;
    // A labelled block instead of nested ifs: any failed lookup breaks out past the return and
    // lands on the throw, and success returns from inside the block.
    missingId: {
      id = R.id.askAstroButtton;
      // ViewBindings.findChildViewById searches the views below rootView for the ID and returns
      // null when none matches. The result is assigned to the declared type without a check, so a
      // view of another class under this ID fails with ClassCastException.
      AppCompatTextView askAstroButtton = ViewBindings.findChildViewById(rootView, id);
      if (askAstroButtton == null) {
        break missingId;
      }

      id = R.id.askAstroContent;
      AppCompatTextView askAstroContent = ViewBindings.findChildViewById(rootView, id);
      if (askAstroContent == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.imageBack;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      ImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      // Underscore IDs in the layout map to camelCase fields, as img_transit_top_bg does to
      // imgTransitTopBg. Renaming an ID in the layout needs the R reference here to change with
      // it.
      id = R.id.img_transit_top_bg;
      ImageView imgTransitTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitTopBg == null) {
        break missingId;
      }

      id = R.id.layAskAstro;
      LinearLayoutCompat layAskAstro = ViewBindings.findChildViewById(rootView, id);
      if (layAskAstro == null) {
        break missingId;
      }

      id = R.id.lay_bottom_bar;
      LinearLayout layBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBar == null) {
        break missingId;
      }

      id = R.id.lay_today;
      LinearLayout layToday = ViewBindings.findChildViewById(rootView, id);
      if (layToday == null) {
        break missingId;
      }

      id = R.id.lay_tomorrow;
      LinearLayout layTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (layTomorrow == null) {
        break missingId;
      }

      id = R.id.lay_yesterday;
      LinearLayout layYesterday = ViewBindings.findChildViewById(rootView, id);
      if (layYesterday == null) {
        break missingId;
      }

      id = R.id.layout_daily_details;
      LinearLayout layoutDailyDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutDailyDetails == null) {
        break missingId;
      }

      id = R.id.layoutForYou;
      LinearLayout layoutForYou = ViewBindings.findChildViewById(rootView, id);
      if (layoutForYou == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = ViewBindings.findChildViewById(rootView, id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tvTopHighlightLine;
      TextView tvTopHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHighlightLine == null) {
        break missingId;
      }

      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_today;
      TextView txtToday = ViewBindings.findChildViewById(rootView, id);
      if (txtToday == null) {
        break missingId;
      }

      id = R.id.txt_tomorrow;
      TextView txtTomorrow = ViewBindings.findChildViewById(rootView, id);
      if (txtTomorrow == null) {
        break missingId;
      }

      id = R.id.txt_user_naksha;
      TextView txtUserNaksha = ViewBindings.findChildViewById(rootView, id);
      if (txtUserNaksha == null) {
        break missingId;
      }

      id = R.id.txt_yesterday;
      TextView txtYesterday = ViewBindings.findChildViewById(rootView, id);
      if (txtYesterday == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast means bind accepts any View but
      // needs the root to be a RelativeLayout. Any other root throws ClassCastException, and only
      // after all children were found.
      return new ActivityPredictionDetailBinding((RelativeLayout) rootView, askAstroButtton,
          askAstroContent, bottomCard, imageBack, imgProfileImage, imgTransitTopBg, layAskAstro,
          layBottomBar, layToday, layTomorrow, layYesterday, layoutDailyDetails, layoutForYou,
          layoutProfilePicker, llHeader, nestedScroll, progressBar, recyclerView1, recyclerView2,
          tvProfileName, tvTopHighlightLine, txtDate, txtTitle, txtToday, txtTomorrow, txtUserNaksha,
          txtYesterday);
    }
    // Turns the numeric ID into its readable resource name in Android's package:type/entry form,
    // so the message names the layout entry and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as an unchecked NullPointerException, although no null was
    // dereferenced. For an absent txt_date the message would be "Missing required view with ID:
    // com.talledor:id/txt_date".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
