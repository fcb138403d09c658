/*
 * Gives typed access to the content_dashboard layout: inflate builds the tree and bind finds
 * twenty views under its FrameLayout root, namely bottomBar, bottomCard, frameContainer,
 * rlFloatingShortCut, five tab groups and tvTopHighlightLine. bind checks them one after another
 * and stops at the first one missing, so an instance is returned only when all twenty are present.
 * Each view is exposed as a public final field that callers can read but not replace.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ContentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  /**
   * MaterialCardView from R.id.bottomCard; like every field it is set once in the constructor and
   * is never null after bind returns.
   */
  @NonNull
  public final MaterialCardView bottomCard;

  /**
   * FrameLayout with id frameContainer, a different view from the FrameLayout root returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * RelativeLayout with id rlFloatingShortCut; bind requires it just like the tab views.
   */
  @NonNull
  public final RelativeLayout rlFloatingShortCut;

  /**
   * First of five tab groups (Discover, Home, Planner, Prediction, Rituals), each a LinearLayout
   * plus an ImageView and a TextView whose ids add Image and Text to the tab's id.
   */
  @NonNull
  public final LinearLayout tabDiscover;

  @NonNull
  public final ImageView tabDiscoverImage;

  @NonNull
  public final TextView tabDiscoverText;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final ImageView tabHomeImage;

  @NonNull
  public final TextView tabHomeText;

  @NonNull
  public final LinearLayout tabPlanner;

  @NonNull
  public final ImageView tabPlannerImage;

  @NonNull
  public final TextView tabPlannerText;

  @NonNull
  public final LinearLayout tabPrediction;

  @NonNull
  public final ImageView tabPredictionImage;

  @NonNull
  public final TextView tabPredictionText;

  @NonNull
  public final LinearLayout tabRituals;

  @NonNull
  public final ImageView tabRitualsImage;

  @NonNull
  public final TextView tabRitualsText;

  /**
   * Last view bind looks up, so the error names it only when every other view exists.
   */
  @NonNull
  public final TextView tvTopHighlightLine;

  /**
   * Private, so bind is the only source of instances and all twenty fields hold views it found.
   */
  private ContentDashboardBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomBar,
      @NonNull MaterialCardView bottomCard, @NonNull FrameLayout frameContainer,
      @NonNull RelativeLayout rlFloatingShortCut, @NonNull LinearLayout tabDiscover,
      @NonNull ImageView tabDiscoverImage, @NonNull TextView tabDiscoverText,
      @NonNull LinearLayout tabHome, @NonNull ImageView tabHomeImage,
      @NonNull TextView tabHomeText, @NonNull LinearLayout tabPlanner,
      @NonNull ImageView tabPlannerImage, @NonNull TextView tabPlannerText,
      @NonNull LinearLayout tabPrediction, @NonNull ImageView tabPredictionImage,
      @NonNull TextView tabPredictionText, @NonNull LinearLayout tabRituals,
      @NonNull ImageView tabRitualsImage, @NonNull TextView tabRitualsText,
      @NonNull TextView tvTopHighlightLine) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.bottomCard = bottomCard;
    this.frameContainer = frameContainer;
    this.rlFloatingShortCut = rlFloatingShortCut;
    this.tabDiscover = tabDiscover;
    this.tabDiscoverImage = tabDiscoverImage;
    this.tabDiscoverText = tabDiscoverText;
    this.tabHome = tabHome;
    this.tabHomeImage = tabHomeImage;
    this.tabHomeText = tabHomeText;
    this.tabPlanner = tabPlanner;
    this.tabPlannerImage = tabPlannerImage;
    this.tabPlannerText = tabPlannerText;
    this.tabPrediction = tabPrediction;
    this.tabPredictionImage = tabPredictionImage;
    this.tabPredictionText = tabPredictionText;
    this.tabRituals = tabRituals;
    this.tabRitualsImage = tabRitualsImage;
    this.tabRitualsText = tabRitualsText;
    this.tvTopHighlightLine = tvTopHighlightLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the same object inflate adds to parent when
    // attachToParent is true.
    return rootView;
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only shapes layout params, and attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.content_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as all twenty ids are found under it.
   */
  @NonNull
  public static ContentDashboardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Lookups run in constructor argument order: the four containers, then each tab's
      // LinearLayout, image and text, then tvTopHighlightLine.
      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.bottomCard;
      MaterialCardView bottomCard = ViewBindings.findChildViewById(rootView, id);
      if (bottomCard == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.rlFloatingShortCut;
      RelativeLayout rlFloatingShortCut = ViewBindings.findChildViewById(rootView, id);
      if (rlFloatingShortCut == null) {
        break missingId;
      }

      id = R.id.tabDiscover;
      LinearLayout tabDiscover = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscover == null) {
        break missingId;
      }

      id = R.id.tabDiscoverImage;
      ImageView tabDiscoverImage = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverImage == null) {
        break missingId;
      }

      id = R.id.tabDiscoverText;
      TextView tabDiscoverText = ViewBindings.findChildViewById(rootView, id);
      if (tabDiscoverText == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabHomeImage;
      ImageView tabHomeImage = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeImage == null) {
        break missingId;
      }

      id = R.id.tabHomeText;
      TextView tabHomeText = ViewBindings.findChildViewById(rootView, id);
      if (tabHomeText == null) {
        break missingId;
      }

      id = R.id.tabPlanner;
      LinearLayout tabPlanner = ViewBindings.findChildViewById(rootView, id);
      if (tabPlanner == null) {
        break missingId;
      }

      id = R.id.tabPlannerImage;
      ImageView tabPlannerImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPlannerImage == null) {
        break missingId;
      }

      id = R.id.tabPlannerText;
      TextView tabPlannerText = ViewBindings.findChildViewById(rootView, id);
      if (tabPlannerText == null) {
        break missingId;
      }

      id = R.id.tabPrediction;
      LinearLayout tabPrediction = ViewBindings.findChildViewById(rootView, id);
      if (tabPrediction == null) {
        break missingId;
      }

      id = R.id.tabPredictionImage;
      ImageView tabPredictionImage = ViewBindings.findChildViewById(rootView, id);
      if (tabPredictionImage == null) {
        break missingId;
      }

      id = R.id.tabPredictionText;
      TextView tabPredictionText = ViewBindings.findChildViewById(rootView, id);
      if (tabPredictionText == null) {
        break missingId;
      }

      id = R.id.tabRituals;
      LinearLayout tabRituals = ViewBindings.findChildViewById(rootView, id);
      if (tabRituals == null) {
        break missingId;
      }

      id = R.id.tabRitualsImage;
      ImageView tabRitualsImage = ViewBindings.findChildViewById(rootView, id);
      if (tabRitualsImage == null) {
        break missingId;
      }

      id = R.id.tabRitualsText;
      TextView tabRitualsText = ViewBindings.findChildViewById(rootView, id);
      if (tabRitualsText == null) {
        break missingId;
      }

      id = R.id.tvTopHighlightLine;
      TextView tvTopHighlightLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTopHighlightLine == null) {
        break missingId;
      }

      // Only reached after all twenty lookups; the cast needs a FrameLayout root and throws
      // ClassCastException for any other root type.
      return new ContentDashboardBinding((FrameLayout) rootView, bottomBar, bottomCard,
          frameContainer, rlFloatingShortCut, tabDiscover, tabDiscoverImage, tabDiscoverText,
          tabHome, tabHomeImage, tabHomeText, tabPlanner, tabPlannerImage, tabPlannerText,
          tabPrediction, tabPredictionImage, tabPredictionText, tabRituals, tabRitualsImage,
          tabRitualsText, tvTopHighlightLine);
    }
    // id is the first missing view: with tabPlannerImage and tvTopHighlightLine both absent, the
    // lookups stop at tabPlannerImage, which the message names, and the eight views after it are
    // not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
