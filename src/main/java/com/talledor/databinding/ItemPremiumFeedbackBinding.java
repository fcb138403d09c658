/*
 * Holds the views of the item_premium_feedback layout under a LinearLayoutCompat root: header,
 * title texts, RecyclerView, PageIndicator and a button container with its text. inflate builds
 * the tree and hands it to bind. bind resolves seven children in a fixed order and constructs the
 * holder only once all of them exist. Otherwise it throws with the first id that returned null.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;

public final class ItemPremiumFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RelativeLayout layButton;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final AppCompatTextView txtHeaderTitle;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Only bind calls this, so each argument has already been checked for null.
   */
  private ItemPremiumFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RelativeLayout layButton, @NonNull LinearLayout llHeader,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvButton, @NonNull AppCompatTextView txtHeaderTitle,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.layButton = layButton;
    this.llHeader = llHeader;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.tvButton = tvButton;
    this.txtHeaderTitle = txtHeaderTitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form without a parent: the view is returned detached, with no container-derived
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPremiumFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflated root comes back instead of the parent. bind needs
    // that root to find the children.
    View root = inflater.inflate(R.layout.item_premium_feedback, parent, false);
    if (attachToParent) {
      // Callers passing attachToParent true must supply a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom, so with both pageIndicator and txtTitle missing only pageIndicator
    // is reported.
    missingId: {
      id = R.id.lay_button;
      RelativeLayout layButton = ViewBindings.findChildViewById(rootView, id);
      if (layButton == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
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

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      AppCompatTextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a non-LinearLayoutCompat root throws
      // ClassCastException only when every child exists.
      return new ItemPremiumFeedbackBinding((LinearLayoutCompat) rootView, layButton, llHeader,
          pageIndicator, recyclerView, tvButton, txtHeaderTitle, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if lay_button, llHeader and pageIndicator resolve but recyclerView does not, id
    // still equals R.id.recyclerView and the message ends with its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
