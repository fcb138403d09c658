/*
 * Holds typed references to twenty-four views inside an inflated new_rituals_item layout whose
 * root is a NestedScrollView. Both inflate overloads end in bind, which looks up the twenty-four
 * IDs one after another and either builds the holder through the private constructor or throws for
 * the first ID it cannot find. The references are public final fields set once, so code using the
 * binding reads them directly instead of calling findViewById.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class NewRitualsItemBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final RelativeLayout cardMantrasToday;

  @NonNull
  public final RelativeLayout cardSpecialEdition;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView imgMantrasToday;

  @NonNull
  public final ImageView imgMantrasTodayRightArrow;

  @NonNull
  public final ImageView imgRightArrow;

  @NonNull
  public final AppCompatImageView imgSectionBg;

  @NonNull
  public final ImageView imgSpecialSection;

  @NonNull
  public final LinearLayout layItem;

  @NonNull
  public final LinearLayoutCompat layRitualToday;

  @NonNull
  public final LinearLayout layoutCategoryList;

  @NonNull
  public final LinearLayout layoutMantrasToday;

  @NonNull
  public final LinearLayout layoutSpecialSection;

  @NonNull
  public final LinearLayout layoutTopRituals;

  @NonNull
  public final RecyclerView recyclerTopRituals;

  @NonNull
  public final RecyclerView recylerCategory;

  @NonNull
  public final TextView tvMantraTodaySubtitle;

  @NonNull
  public final TextView tvMantraTodayTitle;

  @NonNull
  public final TextView tvSpecialSubtitle;

  @NonNull
  public final TextView tvSpecialTitle;

  @NonNull
  public final AppCompatTextView txtStratNow;

  @NonNull
  public final AppCompatTextView txtSubText;

  @NonNull
  public final AppCompatTextView txtTitle;

  private NewRitualsItemBinding(@NonNull NestedScrollView rootView,
      @NonNull LottieAnimationView animationView, @NonNull RelativeLayout cardMantrasToday,
      @NonNull RelativeLayout cardSpecialEdition, @NonNull MaterialCardView cardView,
      @NonNull ImageView imgMantrasToday, @NonNull ImageView imgMantrasTodayRightArrow,
      @NonNull ImageView imgRightArrow, @NonNull AppCompatImageView imgSectionBg,
      @NonNull ImageView imgSpecialSection, @NonNull LinearLayout layItem,
      @NonNull LinearLayoutCompat layRitualToday, @NonNull LinearLayout layoutCategoryList,
      @NonNull LinearLayout layoutMantrasToday, @NonNull LinearLayout layoutSpecialSection,
      @NonNull LinearLayout layoutTopRituals, @NonNull RecyclerView recyclerTopRituals,
      @NonNull RecyclerView recylerCategory, @NonNull TextView tvMantraTodaySubtitle,
      @NonNull TextView tvMantraTodayTitle, @NonNull TextView tvSpecialSubtitle,
      @NonNull TextView tvSpecialTitle, @NonNull AppCompatTextView txtStratNow,
      @NonNull AppCompatTextView txtSubText, @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.cardMantrasToday = cardMantrasToday;
    this.cardSpecialEdition = cardSpecialEdition;
    this.cardView = cardView;
    this.imgMantrasToday = imgMantrasToday;
    this.imgMantrasTodayRightArrow = imgMantrasTodayRightArrow;
    this.imgRightArrow = imgRightArrow;
    this.imgSectionBg = imgSectionBg;
    this.imgSpecialSection = imgSpecialSection;
    this.layItem = layItem;
    this.layRitualToday = layRitualToday;
    this.layoutCategoryList = layoutCategoryList;
    this.layoutMantrasToday = layoutMantrasToday;
    this.layoutSpecialSection = layoutSpecialSection;
    this.layoutTopRituals = layoutTopRituals;
    this.recyclerTopRituals = recyclerTopRituals;
    this.recylerCategory = recylerCategory;
    this.tvMantraTodaySubtitle = tvMantraTodaySubtitle;
    this.tvMantraTodayTitle = tvMantraTodayTitle;
    this.tvSpecialSubtitle = tvSpecialSubtitle;
    this.tvSpecialTitle = tvSpecialTitle;
    this.txtStratNow = txtStratNow;
    this.txtSubText = txtSubText;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the NestedScrollView itself, narrower than the View that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static NewRitualsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRitualsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, letting parent supply layout params only; attaching happens
    // through addView, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.new_rituals_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRitualsItemBinding bind(@NonNull View rootView) {
    // Leaving the block jumps to the error below with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.animation_view;
      // findChildViewById is generic, so the target type comes from this variable; if the view
      // under this ID is of another class, the implicit cast throws ClassCastException here
      // instead of reaching the null check.
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.card_mantras_today;
      RelativeLayout cardMantrasToday = ViewBindings.findChildViewById(rootView, id);
      if (cardMantrasToday == null) {
        break missingId;
      }

      id = R.id.card_special_edition;
      RelativeLayout cardSpecialEdition = ViewBindings.findChildViewById(rootView, id);
      if (cardSpecialEdition == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_mantras_today;
      ImageView imgMantrasToday = ViewBindings.findChildViewById(rootView, id);
      if (imgMantrasToday == null) {
        break missingId;
      }

      id = R.id.img_mantras_today_right_arrow;
      ImageView imgMantrasTodayRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgMantrasTodayRightArrow == null) {
        break missingId;
      }

      id = R.id.img_right_arrow;
      ImageView imgRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgRightArrow == null) {
        break missingId;
      }

      id = R.id.imgSectionBg;
      // Resolved as AppCompatImageView, so a plain ImageView under imgSectionBg would fail the
      // cast rather than the null check.
      AppCompatImageView imgSectionBg = ViewBindings.findChildViewById(rootView, id);
      if (imgSectionBg == null) {
        break missingId;
      }

      id = R.id.img_special_section;
      ImageView imgSpecialSection = ViewBindings.findChildViewById(rootView, id);
      if (imgSpecialSection == null) {
        break missingId;
      }

      id = R.id.lay_item;
      LinearLayout layItem = ViewBindings.findChildViewById(rootView, id);
      if (layItem == null) {
        break missingId;
      }

      id = R.id.layRitualToday;
      // Typed as LinearLayoutCompat, unlike the LinearLayout sections around it; the layout's view
      // under this ID must match that class.
      LinearLayoutCompat layRitualToday = ViewBindings.findChildViewById(rootView, id);
      if (layRitualToday == null) {
        break missingId;
      }

      id = R.id.layout_category_list;
      LinearLayout layoutCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategoryList == null) {
        break missingId;
      }

      id = R.id.layout_mantras_today;
      LinearLayout layoutMantrasToday = ViewBindings.findChildViewById(rootView, id);
      if (layoutMantrasToday == null) {
        break missingId;
      }

      id = R.id.layout_special_section;
      LinearLayout layoutSpecialSection = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecialSection == null) {
        break missingId;
      }

      id = R.id.layout_top_rituals;
      LinearLayout layoutTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopRituals == null) {
        break missingId;
      }

      id = R.id.recycler_top_rituals;
      RecyclerView recyclerTopRituals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTopRituals == null) {
        break missingId;
      }

      id = R.id.recyler_category;
      // The ID is recyler_category, spelled as it stands in R.id; renaming only one side turns
      // this lookup null and makes bind throw.
      RecyclerView recylerCategory = ViewBindings.findChildViewById(rootView, id);
      if (recylerCategory == null) {
        break missingId;
      }

      id = R.id.tv_mantra_today_subtitle;
      TextView tvMantraTodaySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMantraTodaySubtitle == null) {
        break missingId;
      }

      id = R.id.tv_mantra_today_title;
      TextView tvMantraTodayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMantraTodayTitle == null) {
        break missingId;
      }

      id = R.id.tv_special_subtitle;
      TextView tvSpecialSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_special_title;
      TextView tvSpecialTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTitle == null) {
        break missingId;
      }

      id = R.id.txtStratNow;
      // When several views are absent the error names the earliest in this sequence: with
      // txtStratNow and txtTitle both gone, the message names txtStratNow.
      AppCompatTextView txtStratNow = ViewBindings.findChildViewById(rootView, id);
      if (txtStratNow == null) {
        break missingId;
      }

      id = R.id.txtSubText;
      AppCompatTextView txtSubText = ViewBindings.findChildViewById(rootView, id);
      if (txtSubText == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast still throws
      // ClassCastException if rootView is not a NestedScrollView.
      return new NewRitualsItemBinding((NestedScrollView) rootView, animationView, cardMantrasToday,
          cardSpecialEdition, cardView, imgMantrasToday, imgMantrasTodayRightArrow, imgRightArrow,
          imgSectionBg, imgSpecialSection, layItem, layRitualToday, layoutCategoryList,
          layoutMantrasToday, layoutSpecialSection, layoutTopRituals, recyclerTopRituals,
          recylerCategory, tvMantraTodaySubtitle, tvMantraTodayTitle, tvSpecialSubtitle,
          tvSpecialTitle, txtStratNow, txtSubText, txtTitle);
    }
    // id holds the ID that failed, and getResourceName gives its name in package:type/entry form
    // so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
