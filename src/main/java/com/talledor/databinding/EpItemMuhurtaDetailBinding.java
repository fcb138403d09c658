/*
 * Binds the ep_item_muhurta_detail layout to typed fields. The layout's LinearLayout root holds
 * two images, a nested image layout, a RecyclerView, four text views and two plain views. inflate
 * creates the tree and passes its root to bind. bind finds all ten children by id in a fixed order
 * and builds the instance through the private constructor only after every one is found. The
 * fields are final, so a binding stays tied to the tree it was built from.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

public final class EpItemMuhurtaDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCaption;

  @NonNull
  public final ImageView imgCircle;

  @NonNull
  public final LinearLayout layoutImage;

  /**
   * Holds the RecyclerView found under id rvSupermeMember, spelled as it is in the layout.
   */
  @NonNull
  public final RecyclerView rvSupermeMember;

  @NonNull
  public final TextView tvDayNumber;

  @NonNull
  public final TextView tvDayText;

  @NonNull
  public final TextView tvNakshatra;

  @NonNull
  public final TextView tvTimings;

  /**
   * Declared as plain View, so any view class in the layout satisfies this lookup without a
   * narrower cast.
   */
  @NonNull
  public final View verticalView;

  @NonNull
  public final View verticalViewTop;

  private EpItemMuhurtaDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCaption,
      @NonNull ImageView imgCircle, @NonNull LinearLayout layoutImage,
      @NonNull RecyclerView rvSupermeMember, @NonNull TextView tvDayNumber,
      @NonNull TextView tvDayText, @NonNull TextView tvNakshatra, @NonNull TextView tvTimings,
      @NonNull View verticalView, @NonNull View verticalViewTop) {
    this.rootView = rootView;
    this.imageCaption = imageCaption;
    this.imgCircle = imgCircle;
    this.layoutImage = layoutImage;
    this.rvSupermeMember = rvSupermeMember;
    this.tvDayNumber = tvDayNumber;
    this.tvDayText = tvDayText;
    this.tvNakshatra = tvNakshatra;
    this.tvTimings = tvTimings;
    this.verticalView = verticalView;
    this.verticalViewTop = verticalViewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EpItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpItemMuhurtaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this layout's root rather than parent. addView attaches it
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.ep_item_muhurta_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpItemMuhurtaDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is updated before each search, so a break leaves the first missing id in it. For example,
    // if tvNakshatra and verticalViewTop were both absent, the block exits at the seventh check
    // and the message names tvNakshatra.
    missingId: {
      id = R.id.imageCaption;
      ImageView imageCaption = ViewBindings.findChildViewById(rootView, id);
      if (imageCaption == null) {
        break missingId;
      }

      id = R.id.imgCircle;
      ImageView imgCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgCircle == null) {
        break missingId;
      }

      id = R.id.layoutImage;
      // layoutImage is looked up as a descendant of the root, not as the root. The generic result
      // is cast to LinearLayout on assignment.
      LinearLayout layoutImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutImage == null) {
        break missingId;
      }

      id = R.id.rvSupermeMember;
      RecyclerView rvSupermeMember = ViewBindings.findChildViewById(rootView, id);
      if (rvSupermeMember == null) {
        break missingId;
      }

      id = R.id.tvDayNumber;
      // Assigning to TextView casts the found view. A view of another class under this id throws
      // ClassCastException instead of breaking out.
      TextView tvDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNumber == null) {
        break missingId;
      }

      id = R.id.tvDayText;
      TextView tvDayText = ViewBindings.findChildViewById(rootView, id);
      if (tvDayText == null) {
        break missingId;
      }

      id = R.id.tvNakshatra;
      TextView tvNakshatra = ViewBindings.findChildViewById(rootView, id);
      if (tvNakshatra == null) {
        break missingId;
      }

      id = R.id.tvTimings;
      TextView tvTimings = ViewBindings.findChildViewById(rootView, id);
      if (tvTimings == null) {
        break missingId;
      }

      id = R.id.verticalView;
      // Typed as View, so this lookup can only fail by the id being absent, never by class.
      View verticalView = ViewBindings.findChildViewById(rootView, id);
      if (verticalView == null) {
        break missingId;
      }

      id = R.id.verticalViewTop;
      View verticalViewTop = ViewBindings.findChildViewById(rootView, id);
      if (verticalViewTop == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast then requires a LinearLayout root.
      return new EpItemMuhurtaDetailBinding((LinearLayout) rootView, imageCaption, imgCircle,
          layoutImage, rvSupermeMember, tvDayNumber, tvDayText, tvNakshatra, tvTimings,
          verticalView, verticalViewTop);
    }
    // Reached only through a break. It reports the resource name of the id stored at that point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
