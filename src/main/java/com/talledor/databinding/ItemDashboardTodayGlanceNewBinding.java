/*
 * Binds the item_dashboard_today_glance_new layout, rooted in a LinearLayoutCompat, to typed
 * fields for a title bar with icon and info images, a RecyclerView with a page indicator, and
 * title and read-more texts. inflate creates the view tree and passes it to bind, which resolves
 * the seven children by id in a fixed order and throws on the first one absent. The binding only
 * holds references: nothing here sets an adapter on the RecyclerView or connects the page
 * indicator to it.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class ItemDashboardTodayGlanceNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView imageInfo;

  @NonNull
  public final ImageView imgTitleIcon;

  @NonNull
  public final LinearLayoutCompat llTitleLayer;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerTodayGlance;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView txtTitle;

  private ItemDashboardTodayGlanceNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView imageInfo, @NonNull ImageView imgTitleIcon,
      @NonNull LinearLayoutCompat llTitleLayer, @NonNull PageIndicator pageIndicator,
      @NonNull RecyclerView recyclerTodayGlance, @NonNull TextView tvReadMore,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.imageInfo = imageInfo;
    this.imgTitleIcon = imgTitleIcon;
    this.llTitleLayer = llTitleLayer;
    this.pageIndicator = pageIndicator;
    this.recyclerTodayGlance = recyclerTodayGlance;
    this.tvReadMore = tvReadMore;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardTodayGlanceNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is inflated standalone, without container layout params, and
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardTodayGlanceNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the parent only shapes layout params. A true
    // attachToParent then adds the root via addView, which fails with a NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.item_dashboard_today_glance_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardTodayGlanceNewBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first absent child, so when several are missing
      // only the earliest is reported. For example, without imageInfo and tvReadMore the message
      // names imageInfo.
      id = R.id.imageInfo;
      ImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.imgTitleIcon;
      ImageView imgTitleIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgTitleIcon == null) {
        break missingId;
      }

      id = R.id.llTitleLayer;
      LinearLayoutCompat llTitleLayer = ViewBindings.findChildViewById(rootView, id);
      if (llTitleLayer == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_today_glance;
      RecyclerView recyclerTodayGlance = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTodayGlance == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only once every child is found; a root that is not a LinearLayoutCompat
      // then fails with ClassCastException.
      return new ItemDashboardTodayGlanceNewBinding((LinearLayoutCompat) rootView, imageInfo,
          imgTitleIcon, llTitleLayer, pageIndicator, recyclerTodayGlance, tvReadMore, txtTitle);
    }
    // getResourceName turns the int id held at the failed check into a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
