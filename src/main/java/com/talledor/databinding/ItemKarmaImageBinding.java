/*
 * Holds the item_karma_image root, a background image, six RelativeLayout containers and eighteen
 * text views, three per section name (a bare one, one ending Desc, one ending Perc) for heart,
 * root, sacred, solar, third eye and throat. inflate builds the tree and passes it to bind, which
 * resolves all 25 children in a fixed order and returns a binding only if every one exists; the
 * first absent child stops the search and is reported by ID. Adding a view means adding a field, a
 * constructor parameter, a lookup and a constructor argument, all in the same position.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class ItemKarmaImageBinding implements ViewBinding {
  /**
   * This is the root of the tree; bind receives it as a plain View and casts it to
   * LinearLayoutCompat only after all 25 lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView imgBackground;

  /**
   * Each text view lookup searches from the root, not from the matching lay container, so a text
   * view is found wherever it sits in the tree.
   */
  @NonNull
  public final RelativeLayout layHeart;

  /**
   * layRoot is a child container whose name contains root; it is not rootView, which getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout layRoot;

  @NonNull
  public final RelativeLayout laySacred;

  @NonNull
  public final RelativeLayout laySolar;

  @NonNull
  public final RelativeLayout layThirdEye;

  @NonNull
  public final RelativeLayout layThroat;

  /**
   * The eighteen text views follow in heart, root, sacred, solar, third eye, throat order, and the
   * fields, constructor parameters, lookups and constructor arguments all keep that order.
   */
  @NonNull
  public final AppCompatTextView tvHeart;

  @NonNull
  public final AppCompatTextView tvHeartDesc;

  @NonNull
  public final AppCompatTextView tvHeartPerc;

  @NonNull
  public final AppCompatTextView tvRoot;

  @NonNull
  public final AppCompatTextView tvRootDesc;

  @NonNull
  public final AppCompatTextView tvRootPerc;

  @NonNull
  public final AppCompatTextView tvSacred;

  @NonNull
  public final AppCompatTextView tvSacredDesc;

  @NonNull
  public final AppCompatTextView tvSacredPerc;

  @NonNull
  public final AppCompatTextView tvSolar;

  @NonNull
  public final AppCompatTextView tvSolarDesc;

  @NonNull
  public final AppCompatTextView tvSolarPerc;

  @NonNull
  public final AppCompatTextView tvThirdEye;

  @NonNull
  public final AppCompatTextView tvThirdEyeDesc;

  @NonNull
  public final AppCompatTextView tvThirdEyePerc;

  @NonNull
  public final AppCompatTextView tvThroat;

  @NonNull
  public final AppCompatTextView tvThroatDesc;

  @NonNull
  public final AppCompatTextView tvThroatPerc;

  /**
   * Private, so instances come only from bind. With 26 parameters, of which 18 are
   * AppCompatTextView and 6 are RelativeLayout, the compiler cannot catch two arguments swapped
   * within one of those types.
   */
  private ItemKarmaImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView imgBackground, @NonNull RelativeLayout layHeart,
      @NonNull RelativeLayout layRoot, @NonNull RelativeLayout laySacred,
      @NonNull RelativeLayout laySolar, @NonNull RelativeLayout layThirdEye,
      @NonNull RelativeLayout layThroat, @NonNull AppCompatTextView tvHeart,
      @NonNull AppCompatTextView tvHeartDesc, @NonNull AppCompatTextView tvHeartPerc,
      @NonNull AppCompatTextView tvRoot, @NonNull AppCompatTextView tvRootDesc,
      @NonNull AppCompatTextView tvRootPerc, @NonNull AppCompatTextView tvSacred,
      @NonNull AppCompatTextView tvSacredDesc, @NonNull AppCompatTextView tvSacredPerc,
      @NonNull AppCompatTextView tvSolar, @NonNull AppCompatTextView tvSolarDesc,
      @NonNull AppCompatTextView tvSolarPerc, @NonNull AppCompatTextView tvThirdEye,
      @NonNull AppCompatTextView tvThirdEyeDesc, @NonNull AppCompatTextView tvThirdEyePerc,
      @NonNull AppCompatTextView tvThroat, @NonNull AppCompatTextView tvThroatDesc,
      @NonNull AppCompatTextView tvThroatPerc) {
    this.rootView = rootView;
    this.imgBackground = imgBackground;
    this.layHeart = layHeart;
    this.layRoot = layRoot;
    this.laySacred = laySacred;
    this.laySolar = laySolar;
    this.layThirdEye = layThirdEye;
    this.layThroat = layThroat;
    this.tvHeart = tvHeart;
    this.tvHeartDesc = tvHeartDesc;
    this.tvHeartPerc = tvHeartPerc;
    this.tvRoot = tvRoot;
    this.tvRootDesc = tvRootDesc;
    this.tvRootPerc = tvRootPerc;
    this.tvSacred = tvSacred;
    this.tvSacredDesc = tvSacredDesc;
    this.tvSacredPerc = tvSacredPerc;
    this.tvSolar = tvSolar;
    this.tvSolarDesc = tvSolarDesc;
    this.tvSolarPerc = tvSolarPerc;
    this.tvThirdEye = tvThirdEye;
    this.tvThirdEyeDesc = tvThirdEyeDesc;
    this.tvThirdEyePerc = tvThirdEyePerc;
    this.tvThroat = tvThroat;
    this.tvThroatDesc = tvThroatDesc;
    this.tvThroatPerc = tvThroatPerc;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the outer LinearLayoutCompat, the view to add to a hierarchy when inflate was called
    // with attachToParent false.
    return rootView;
  }

  @NonNull
  public static ItemKarmaImageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKarmaImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is left to addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_karma_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKarmaImageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order. Each one reassigns id before searching, so at any break id
      // names exactly the view that was missing.
      id = R.id.imgBackground;
      // The assignment casts the found view, so a view with this ID but another type throws
      // ClassCastException, not the missing-view exception.
      AppCompatImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      // The six containers are looked up before any text view, so a missing container is reported
      // even if its text views are also absent.
      id = R.id.lay_heart;
      RelativeLayout layHeart = ViewBindings.findChildViewById(rootView, id);
      if (layHeart == null) {
        break missingId;
      }

      id = R.id.lay_root;
      RelativeLayout layRoot = ViewBindings.findChildViewById(rootView, id);
      if (layRoot == null) {
        break missingId;
      }

      id = R.id.lay_sacred;
      RelativeLayout laySacred = ViewBindings.findChildViewById(rootView, id);
      if (laySacred == null) {
        break missingId;
      }

      id = R.id.lay_solar;
      RelativeLayout laySolar = ViewBindings.findChildViewById(rootView, id);
      if (laySolar == null) {
        break missingId;
      }

      id = R.id.lay_third_eye;
      RelativeLayout layThirdEye = ViewBindings.findChildViewById(rootView, id);
      if (layThirdEye == null) {
        break missingId;
      }

      id = R.id.lay_throat;
      RelativeLayout layThroat = ViewBindings.findChildViewById(rootView, id);
      if (layThroat == null) {
        break missingId;
      }

      id = R.id.tvHeart;
      AppCompatTextView tvHeart = ViewBindings.findChildViewById(rootView, id);
      if (tvHeart == null) {
        break missingId;
      }

      id = R.id.tvHeartDesc;
      AppCompatTextView tvHeartDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartDesc == null) {
        break missingId;
      }

      // Worked case: if tvHeartPerc is absent, the background, six containers, tvHeart and
      // tvHeartDesc are found in 9 lookups, the tenth breaks with id equal to R.id.tvHeartPerc,
      // and the 15 later lookups are skipped.
      id = R.id.tvHeartPerc;
      AppCompatTextView tvHeartPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartPerc == null) {
        break missingId;
      }

      id = R.id.tvRoot;
      AppCompatTextView tvRoot = ViewBindings.findChildViewById(rootView, id);
      if (tvRoot == null) {
        break missingId;
      }

      id = R.id.tvRootDesc;
      AppCompatTextView tvRootDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRootDesc == null) {
        break missingId;
      }

      id = R.id.tvRootPerc;
      AppCompatTextView tvRootPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvRootPerc == null) {
        break missingId;
      }

      id = R.id.tvSacred;
      AppCompatTextView tvSacred = ViewBindings.findChildViewById(rootView, id);
      if (tvSacred == null) {
        break missingId;
      }

      id = R.id.tvSacredDesc;
      AppCompatTextView tvSacredDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSacredDesc == null) {
        break missingId;
      }

      id = R.id.tvSacredPerc;
      AppCompatTextView tvSacredPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvSacredPerc == null) {
        break missingId;
      }

      id = R.id.tvSolar;
      AppCompatTextView tvSolar = ViewBindings.findChildViewById(rootView, id);
      if (tvSolar == null) {
        break missingId;
      }

      id = R.id.tvSolarDesc;
      AppCompatTextView tvSolarDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarDesc == null) {
        break missingId;
      }

      id = R.id.tvSolarPerc;
      AppCompatTextView tvSolarPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarPerc == null) {
        break missingId;
      }

      id = R.id.tvThirdEye;
      AppCompatTextView tvThirdEye = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdEye == null) {
        break missingId;
      }

      id = R.id.tvThirdEyeDesc;
      AppCompatTextView tvThirdEyeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdEyeDesc == null) {
        break missingId;
      }

      id = R.id.tvThirdEyePerc;
      AppCompatTextView tvThirdEyePerc = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdEyePerc == null) {
        break missingId;
      }

      id = R.id.tvThroat;
      AppCompatTextView tvThroat = ViewBindings.findChildViewById(rootView, id);
      if (tvThroat == null) {
        break missingId;
      }

      id = R.id.tvThroatDesc;
      AppCompatTextView tvThroatDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThroatDesc == null) {
        break missingId;
      }

      // A second absent view is reported only once every earlier one exists, since each failure
      // stops at the first break.
      id = R.id.tvThroatPerc;
      AppCompatTextView tvThroatPerc = ViewBindings.findChildViewById(rootView, id);
      if (tvThroatPerc == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; a swap among the text views, for
      // example tvRootDesc with tvRootPerc, compiles and silently binds each field to the other
      // view.
      return new ItemKarmaImageBinding((LinearLayoutCompat) rootView, imgBackground, layHeart,
          layRoot, laySacred, laySolar, layThirdEye, layThroat, tvHeart, tvHeartDesc, tvHeartPerc,
          tvRoot, tvRootDesc, tvRootPerc, tvSacred, tvSacredDesc, tvSacredPerc, tvSolar, tvSolarDesc,
          tvSolarPerc, tvThirdEye, tvThirdEyeDesc, tvThirdEyePerc, tvThroat, tvThroatDesc,
          tvThroatPerc);
    }
    // getResourceName gives the full form, e.g. "com.talledor:id/tvHeartPerc". That is more
    // than the bare ID name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name is thrown instead of returning null, so
    // callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
