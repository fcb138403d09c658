/*
 * Binds item_dashboard_articles, whose root view also serves as the articles field, plus two
 * required descendants. The inflate overloads inflate the layout and pass its root to bind. bind
 * looks up layoutContainer, then tvMomentTitle, and throws a NullPointerException naming the first
 * one absent.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talledor.R;

/**
 * ViewBinding implementation for R.layout.item_dashboard_articles.
 */
@SuppressWarnings("unchecked")
public final class ItemDashboardArticlesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout articles;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvMomentTitle;

  private ItemDashboardArticlesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout articles, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvMomentTitle) {
    this.rootView = rootView;
    this.articles = articles;
    this.layoutContainer = layoutContainer;
    this.tvMomentTitle = tvMomentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardArticlesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardArticlesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when parent is given; attaching
    // happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dashboard_articles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardArticlesBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // articles is the root itself, cast rather than looked up, because findChildViewById does
      // not match the root. So articles and getRoot() are the same view, and a non-LinearLayout
      // root fails here with ClassCastException before any lookup.
      LinearLayout articles = (LinearLayout) rootView;

      // No break can occur before id is first assigned here, which the read of id after the block
      // depends on.
      id = R.id.layoutContainer;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.tvMomentTitle;
      TextView tvMomentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMomentTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the same root object goes in twice, once as the
      // root and once as articles.
      return new ItemDashboardArticlesBinding((LinearLayout) rootView, articles, layoutContainer,
          tvMomentTitle);
    }
    // If layoutContainer is found but tvMomentTitle is not, id still equals R.id.tvMomentTitle and
    // that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
