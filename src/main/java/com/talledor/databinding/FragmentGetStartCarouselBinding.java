/*
 * Wraps the R.layout.fragment_get_start_carousel tree and exposes four children under a
 * RelativeLayout root: an ImageView, a nested RelativeLayout, a PageIndicator and a RecyclerView.
 * Callers get an instance from inflate, which builds the tree and forwards it, or from bind on a
 * tree they already have. bind finds all four children before constructing, so every public field
 * is set once it returns. Its first failed lookup throws instead.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class FragmentGetStartCarouselBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RelativeLayout layBottomBar;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Fields are final and set only here, so a binding keeps the same four views for its whole life.
   */
  private FragmentGetStartCarouselBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTopBg, @NonNull RelativeLayout layBottomBar,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.imgTopBg = imgTopBg;
    this.layBottomBar = layBottomBar;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetStartCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetStartCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, and parent is used only for layout params. The explicit
    // addView below does the attaching and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_get_start_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetStartCarouselBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order of the fields, and the first null breaks out with id still set to
    // that view. For example, a missing pageIndicator leaves id as R.id.pageIndicator, and
    // recyclerView is never searched for.
    missingId: {
      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.lay_bottom_bar;
      RelativeLayout layBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (layBottomBar == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. layBottomBar is a separate, nested
      // RelativeLayout, not the root.
      return new FragmentGetStartCarouselBinding((RelativeLayout) rootView, imgTopBg, layBottomBar,
          pageIndicator, recyclerView);
    }
    // getResourceName converts the numeric id into a readable name, which the exception message
    // then appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
