/*
 * Gives typed access to the sixteen child views of the bottom_sheet_sign_details layout and to its
 * LinearLayout root. Both inflate overloads inflate the layout and hand its root to bind. bind
 * looks up each id in a fixed order and constructs the holder only when every lookup returns a
 * view. The fields are final and are assigned once in the private constructor, so any instance
 * holds a complete set of non-null views.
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

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class BottomSheetSignDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView d1;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgTransitSign;

  /**
   * Bound as a RelativeLayout, so the lay_button view must be a RelativeLayout or a subclass, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final RelativeLayout layoutTopContainer;

  @NonNull
  public final RelativeLayout layoutTransitSignShare;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as TextView here, so the share view in this layout may be any TextView, including a
   * button subclass.
   */
  @NonNull
  public final TextView share;

  @NonNull
  public final TextView shareSignContent;

  @NonNull
  public final TextView shareTransitTitle;

  @NonNull
  public final ImageView signImage;

  @NonNull
  public final TextView signTitle;

  /**
   * Copies the references only. Every non-null guarantee rests on bind having checked each lookup
   * before calling.
   */
  private BottomSheetSignDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView d1,
      @NonNull ImageView imgClose, @NonNull ImageView imgNext, @NonNull ImageView imgPrev,
      @NonNull ImageView imgTransitSign, @NonNull RelativeLayout layButton,
      @NonNull RelativeLayout layoutTopContainer, @NonNull RelativeLayout layoutTransitSignShare,
      @NonNull PageIndicator pageIndicator, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView share,
      @NonNull TextView shareSignContent, @NonNull TextView shareTransitTitle,
      @NonNull ImageView signImage, @NonNull TextView signTitle) {
    this.rootView = rootView;
    this.d1 = d1;
    this.imgClose = imgClose;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgTransitSign = imgTransitSign;
    this.layButton = layButton;
    this.layoutTopContainer = layoutTopContainer;
    this.layoutTransitSignShare = layoutTransitSignShare;
    this.pageIndicator = pageIndicator;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.share = share;
    this.shareSignContent = shareSignContent;
    this.shareTransitTitle = shareTransitTitle;
    this.signImage = signImage;
    this.signTitle = signTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetSignDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes get no container to resolve against, and
    // the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetSignDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of the parent.
    // Attaching, when requested, is done separately with addView.
    View root = inflater.inflate(R.layout.bottom_sheet_sign_details, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetSignDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups stop at the first null, so only one missing view is ever reported per call, even
      // if several are absent.
      id = R.id.d1;
      TextView d1 = ViewBindings.findChildViewById(rootView, id);
      if (d1 == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      id = R.id.img_prev;
      ImageView imgPrev = ViewBindings.findChildViewById(rootView, id);
      if (imgPrev == null) {
        break missingId;
      }

      id = R.id.img_transit_sign;
      ImageView imgTransitSign = ViewBindings.findChildViewById(rootView, id);
      if (imgTransitSign == null) {
        break missingId;
      }

      // lay_button is checked between img_transit_sign and layoutTopContainer. If both it and a
      // later view are absent, the error names lay_button.
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.layoutTopContainer;
      RelativeLayout layoutTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopContainer == null) {
        break missingId;
      }

      id = R.id.layout_transit_sign_share;
      RelativeLayout layoutTransitSignShare = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransitSignShare == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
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

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.share_sign_content;
      TextView shareSignContent = ViewBindings.findChildViewById(rootView, id);
      if (shareSignContent == null) {
        break missingId;
      }

      id = R.id.share_transit_title;
      TextView shareTransitTitle = ViewBindings.findChildViewById(rootView, id);
      if (shareTransitTitle == null) {
        break missingId;
      }

      id = R.id.sign_image;
      ImageView signImage = ViewBindings.findChildViewById(rootView, id);
      if (signImage == null) {
        break missingId;
      }

      id = R.id.sign_title;
      TextView signTitle = ViewBindings.findChildViewById(rootView, id);
      if (signTitle == null) {
        break missingId;
      }

      // Runs only when all sixteen lookups succeeded. The LinearLayout cast of the root is the
      // final check and throws ClassCastException on any other root type.
      return new BottomSheetSignDetailsBinding((LinearLayout) rootView, d1, imgClose, imgNext,
          imgPrev, imgTransitSign, layButton, layoutTopContainer, layoutTransitSignShare,
          pageIndicator, progressBar, recyclerView, share, shareSignContent, shareTransitTitle,
          signImage, signTitle);
    }
    // Converts the numeric id kept from the failing step into its resource name, so the message
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // inflate does not catch this, so the exception reaches whoever called inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
