/*
 * Binds the activity_get_start layout, rooted at a LinearLayout, to 15 required child views,
 * including a Lottie animation view and a ViewPager. inflate builds the view tree and passes it to
 * bind, which searches for each id in a fixed order. bind builds the binding through the private
 * constructor only when every lookup succeeds. The first missing id ends the search and is
 * reported in a NullPointerException; fields are final, so a binding never changes which views it
 * holds.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;

@SuppressWarnings("ALL")
public final class ActivityGetStartBinding implements ViewBinding {
  /**
   * Not public; callers get it through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView imgAstroPlanner;

  @NonNull
  public final ImageView imgCosmicWeather;

  @NonNull
  public final ImageView imgRitualToolkit;

  @NonNull
  public final ImageView imgTimingIsEverything;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout llGetStarted;

  @NonNull
  public final TextView lllogin;

  @NonNull
  public final TextView login;

  @NonNull
  public final TextView oo;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvHere;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtHeadings;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind with 15 non-null views; it stores them without checks.
   */
  private ActivityGetStartBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView imgAstroPlanner,
      @NonNull ImageView imgCosmicWeather, @NonNull ImageView imgRitualToolkit,
      @NonNull ImageView imgTimingIsEverything, @NonNull RelativeLayout layoutLogin,
      @NonNull RelativeLayout llGetStarted, @NonNull TextView lllogin, @NonNull TextView login,
      @NonNull TextView oo, @NonNull TextView tvButton, @NonNull TextView tvHere,
      @NonNull TextView txtDescription, @NonNull TextView txtHeadings,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.imgAstroPlanner = imgAstroPlanner;
    this.imgCosmicWeather = imgCosmicWeather;
    this.imgRitualToolkit = imgRitualToolkit;
    this.imgTimingIsEverything = imgTimingIsEverything;
    this.layoutLogin = layoutLogin;
    this.llGetStarted = llGetStarted;
    this.lllogin = lllogin;
    this.login = login;
    this.oo = oo;
    this.tvButton = tvButton;
    this.tvHere = tvHere;
    this.txtDescription = txtDescription;
    this.txtHeadings = txtHeadings;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, which bind
    // needs. The addView below attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_get_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so a break carries the failing id out of the block. For
    // example, if animation_view and imgAstroPlanner exist but imgCosmicWeather does not, the
    // message names imgCosmicWeather and the remaining twelve ids are not searched.
    missingId: {
      id = R.id.animation_view;
      // LottieAnimationView is a library view. If the view with this id is of another class, the
      // cast on assignment throws ClassCastException instead of reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.imgAstroPlanner;
      ImageView imgAstroPlanner = ViewBindings.findChildViewById(rootView, id);
      if (imgAstroPlanner == null) {
        break missingId;
      }

      id = R.id.imgCosmicWeather;
      ImageView imgCosmicWeather = ViewBindings.findChildViewById(rootView, id);
      if (imgCosmicWeather == null) {
        break missingId;
      }

      id = R.id.imgRitualToolkit;
      ImageView imgRitualToolkit = ViewBindings.findChildViewById(rootView, id);
      if (imgRitualToolkit == null) {
        break missingId;
      }

      id = R.id.imgTimingIsEverything;
      ImageView imgTimingIsEverything = ViewBindings.findChildViewById(rootView, id);
      if (imgTimingIsEverything == null) {
        break missingId;
      }

      id = R.id.layoutLogin;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      id = R.id.llGetStarted;
      RelativeLayout llGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (llGetStarted == null) {
        break missingId;
      }

      id = R.id.lllogin;
      TextView lllogin = ViewBindings.findChildViewById(rootView, id);
      if (lllogin == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.oo;
      TextView oo = ViewBindings.findChildViewById(rootView, id);
      if (oo == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvHere;
      TextView tvHere = ViewBindings.findChildViewById(rootView, id);
      if (tvHere == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtHeadings;
      TextView txtHeadings = ViewBindings.findChildViewById(rootView, id);
      if (txtHeadings == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // ViewPager is checked last, so it is reported missing only when the 14 views before it were
      // all found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Seven of them are TextView, so a
      // swapped pair would compile but bind fields to the wrong views.
      return new ActivityGetStartBinding((LinearLayout) rootView, animationView, imgAstroPlanner,
          imgCosmicWeather, imgRitualToolkit, imgTimingIsEverything, layoutLogin, llGetStarted,
          lllogin, login, oo, tvButton, tvHere, txtDescription, txtHeadings, viewPager);
    }
    // The message carries the full resource name, for example "com.talledor:id/viewPager", so
    // the missing view can be traced to its layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception reaches whoever called inflate or bind, so a layout lacking
    // one of these ids fails when the binding is made rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
