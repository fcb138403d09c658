/*
 * Gives typed access to the six children of the item_discover layout under a LinearLayout root.
 * The inflate overloads build that layout and pass its root to bind. bind resolves each child by
 * id in a fixed order, casts the root and builds the holder. Callers that already hold an inflated
 * tree can call bind directly. The fields are final, so after construction the holder only hands
 * out the same view objects.
 */
package com.talledor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chahinem.pageindicator.PageIndicator;
import com.talledor.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDiscoverBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageViewSearch;

  @NonNull
  public final MaterialCardView materialCardView;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Reachable only from bind, which passes a found, non-null view for every argument.
   */
  private ItemDiscoverBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageViewSearch, @NonNull MaterialCardView materialCardView,
      @NonNull PageIndicator pageIndicator, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageViewSearch = imageViewSearch;
    this.materialCardView = materialCardView;
    this.pageIndicator = pageIndicator;
    this.recyclerView = recyclerView;
    this.tvSectionTitle = tvSectionTitle;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached and carries no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root
    // detached until the addView below attaches it on request. attachToParent true with a null
    // parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_discover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscoverBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child.
    int id;
    // The search order is fixed, so a layout lacking both pageIndicator and recyclerView reports
    // only pageIndicator, the earlier of the two.
    missingId: {
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.imageViewSearch;
      ImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearch == null) {
        break missingId;
      }

      id = R.id.materialCardView;
      MaterialCardView materialCardView = ViewBindings.findChildViewById(rootView, id);
      if (materialCardView == null) {
        break missingId;
      }

      // The lookup result is cast to the declared type on assignment, so a view with this id but
      // of another class throws ClassCastException instead of breaking out.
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

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; a root other than LinearLayout throws
      // ClassCastException here.
      return new ItemDiscoverBinding((LinearLayout) rootView, editText, imageViewSearch,
          materialCardView, pageIndicator, recyclerView, tvSectionTitle);
    }
    // Resolves the id left by the failed lookup into a readable resource name for the message,
    // e.g. com.talledor:id/pageIndicator in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
