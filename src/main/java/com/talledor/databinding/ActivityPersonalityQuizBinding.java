/*
 * Wraps the activity_personality_quiz layout in an object with typed references to its root
 * RelativeLayout and thirteen child views. Among them are three LinearLayouts (layoutYes,
 * layoutNo, layoutMaybe), a confirm layer, and the text views for the profile and title. The
 * inflate overloads build the tree from the layout and always finish by calling bind. bind fills
 * the fields one id at a time and refuses to build the object if any of them is missing. A
 * finished instance therefore has every field set, and it stays tied to the view tree it was bound
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ActivityPersonalityQuizBinding implements ViewBinding {
  /**
   * Private root. The RelativeLayout cast in bind fills it, and getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgYellowBg;

  @NonNull
  public final LinearLayout layoutMaybe;

  @NonNull
  public final LinearLayout layoutNo;

  @NonNull
  public final RelativeLayout layoutProfilePicker;

  @NonNull
  public final LinearLayout layoutYes;

  @NonNull
  public final LinearLayout llQuizConfirmLayer;

  /**
   * Declared as a RelativeLayout. The view stored under R.id.materialToolbar must be of that
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout materialToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProfileFullName;

  @NonNull
  public final TextView tvProfileName;

  /**
   * Filled from R.id.txt_title, an id whose form differs from the field name.
   */
  @NonNull
  public final TextView txtTitle;

  /**
   * Reached only from bind, after all thirteen lookups have returned non-null views.
   */
  private ActivityPersonalityQuizBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgYellowBg, @NonNull LinearLayout layoutMaybe,
      @NonNull LinearLayout layoutNo, @NonNull RelativeLayout layoutProfilePicker,
      @NonNull LinearLayout layoutYes, @NonNull LinearLayout llQuizConfirmLayer,
      @NonNull RelativeLayout materialToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvDescription, @NonNull TextView tvProfileFullName,
      @NonNull TextView tvProfileName, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.back = back;
    this.imgYellowBg = imgYellowBg;
    this.layoutMaybe = layoutMaybe;
    this.layoutNo = layoutNo;
    this.layoutProfilePicker = layoutProfilePicker;
    this.layoutYes = layoutYes;
    this.llQuizConfirmLayer = llQuizConfirmLayer;
    this.materialToolbar = materialToolbar;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvProfileFullName = tvProfileFullName;
    this.tvProfileName = tvProfileName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. The caller decides where getRoot's view goes, for example by passing
    // it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can produce layout params. attachToRoot stays
    // false so that the addView below does the single attach.
    View root = inflater.inflate(R.layout.activity_personality_quiz, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound after it has been attached. A missing child therefore throws after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityQuizBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The lookups run in field order. The first missing id in that order is the one reported, even
    // if several are absent.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.imgYellowBg;
      ImageView imgYellowBg = ViewBindings.findChildViewById(rootView, id);
      // Example: back and imgYellowBg are both missing. back is checked first, so the break
      // happens there with id equal to R.id.back, and imgYellowBg is never looked up.
      if (imgYellowBg == null) {
        break missingId;
      }

      id = R.id.layoutMaybe;
      LinearLayout layoutMaybe = ViewBindings.findChildViewById(rootView, id);
      if (layoutMaybe == null) {
        break missingId;
      }

      id = R.id.layoutNo;
      LinearLayout layoutNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutNo == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicker;
      RelativeLayout layoutProfilePicker = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicker == null) {
        break missingId;
      }

      id = R.id.layoutYes;
      LinearLayout layoutYes = ViewBindings.findChildViewById(rootView, id);
      if (layoutYes == null) {
        break missingId;
      }

      id = R.id.llQuizConfirmLayer;
      LinearLayout llQuizConfirmLayer = ViewBindings.findChildViewById(rootView, id);
      if (llQuizConfirmLayer == null) {
        break missingId;
      }

      id = R.id.materialToolbar;
      RelativeLayout materialToolbar = ViewBindings.findChildViewById(rootView, id);
      if (materialToolbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProfileFullName;
      TextView tvProfileFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileFullName == null) {
        break missingId;
      }

      id = R.id.tvProfileName;
      TextView tvProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      // The id uses underscores while the local variable and field are named txtTitle, so a search
      // for one name will not find the other.
      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All thirteen locals are non-null at this point. The cast requires that bind was given this
      // layout's RelativeLayout root.
      return new ActivityPersonalityQuizBinding((RelativeLayout) rootView, back, imgYellowBg,
          layoutMaybe, layoutNo, layoutProfilePicker, layoutYes, llQuizConfirmLayer, materialToolbar,
          progressBar, tvDescription, tvProfileFullName, tvProfileName, txtTitle);
    }
    // Reached only through a break. id then holds the first id that was not found, and its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
